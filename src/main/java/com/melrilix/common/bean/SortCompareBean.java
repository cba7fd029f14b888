/*
 * Orders strings for display: under a Chinese system language it compares only the upper-cased
 * first letter of each string's pinyin, otherwise plain String order. getLocaleLanguage picks the
 * language, and getPingYin converts text only in that same case.
 */
package com.melrilix.common.bean;

import android.os.Build;
import android.os.LocaleList;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Comparator;
import java.util.Locale;

public class SortCompareBean implements Comparator<String> {
    @Override
    public int compare(String s1, String s2) {
        if ("zh".equals(getLocaleLanguage())) {
            // Strings sharing an initial, such as 张三 and 赵四 (both Z), compare as 0, and an empty
            // string makes substring throw StringIndexOutOfBoundsException.
            return getPingYin(s1).substring(0, 1).toUpperCase().compareTo(getPingYin(s2).substring(0, 1).toUpperCase());
        } else {
            // Plain compareTo is case-sensitive, so uppercase letters sort before lowercase ones.
            return s1.compareTo(s2);
        }
    }

    public static String getPingYin(String src) {
        if ("zh".equals(getLocaleLanguage())) {
            return Pinyin.toPinyin(src, " ");
        } else {
            return src;
        }
    }

    public static String getLocaleLanguage() {
        final Locale locale;
        // LocaleList exists from API 24, so older systems fall back to Locale.getDefault().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage();
    }
}

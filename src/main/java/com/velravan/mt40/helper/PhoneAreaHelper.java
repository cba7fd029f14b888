package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main app's countries (abbreviation, area code, name), as the watch screens ask for them.
 */
public class PhoneAreaHelper extends com.ralsadex.velravan.helper.PhoneAreaHelper {

    /**
     * The area codes, in the order of getAbbrs.
     */
    public static List<String> getCodes() {
        List<String> codes = new ArrayList<>();
        for (String abbr : getAbbrs()) {
            codes.add(transToCode(abbr));
        }
        return codes;
    }

    /**
     * The names' string resources, in the order of getAbbrs.
     */
    public static List<Integer> getCountryResId() {
        List<Integer> ids = new ArrayList<>();
        for (String abbr : getAbbrs()) {
            ids.add(getCountrNameReId(abbr));
        }
        return ids;
    }

    public static List<String> getTransLateNameList(Context context) {
        return getTransLateNameList(context, null);
    }

    /**
     * The area code of a country given by its abbreviation, its name or its code; "" for none.
     */
    public static String getCountryCode(Context context, String country) {
        return getCountryCode(context, country, "");
    }

    public static String getCountryCode(Context context, String country, String none) {
        if (TextUtils.isEmpty(country)) {
            return none;
        }
        List<String> codes = getCodes();
        if (codes.contains(country)) {
            return country;
        }
        if (codes.contains("+" + country)) {
            return "+" + country;
        }
        int index = getAbbrs().indexOf(country.toUpperCase());
        if (index < 0) {
            index = getAbbrs().indexOf(getCountryAbbrs(context, country));
        }
        return index < 0 ? none : codes.get(index);
    }
}

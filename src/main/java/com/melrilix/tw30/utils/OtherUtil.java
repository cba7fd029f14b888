/*
 * Stateless helpers for case and byte-array conversions and for mapping noise-control and color
 * values onto widget enums. Others check whether any of several packages is installed, open a web
 * page, or fill a URL template with a language code chosen from the locale and
 * LanguageConn.langMap.
 */
package com.melrilix.tw30.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hiber.hiber.language.LangHelper;
import com.melrilix.common.utils.LanguageConn;
import com.melrilix.tw30.widget.EarbudWidget;
import com.melrilix.tw30.widget.NoiseWidget;
import com.vellanor.xble.ear.enums.NoiseControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OtherUtil {

    /**
     * 首字母大写
     *
     * @param str 原字符串内容
     * @return 首字母转为大写后的字符串
     */
    public static String turnFirstLetter(String str) {
        char[] n = str.toCharArray();
        // Subtracting 32 turns an ASCII lowercase letter into uppercase, so abc becomes Abc; any
        // other first character is left alone, and an empty string throws since n[0] does not
        // exist.
        if (n[0] >= 'a' && n[0] <= 'z') n[0] = (char) (n[0] - 32);
        return String.valueOf(n);
    }

    /**
     * 将byte数组转为Integer的List
     */
    public static List<Integer> turnBytesToIntsList(byte[] data) {
        List<Integer> intsTmp = new ArrayList<>();
        for (byte b : data) {
            // Masking with 0xFF reads each byte as unsigned, so byte -1 becomes 255.
            intsTmp.add(b & 0xFF);
        }
        return intsTmp;
    }

    /**
     * Copies data while skipping the indices listed in offsets; for data {10, 20, 30} and offsets
     * 0, 2 the result is [20]. Out-of-range or repeated offsets have no effect.
     */
    public static List<Byte> byte2List(byte[] data, int... offsets) {
        List<Integer> offsetList = new ArrayList<>();
        if (offsets.length > 0) {
            for (int o : offsets) {
                offsetList.add(o);
            }
        }
        List<Byte> bytes = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            if (!offsetList.contains(i)) {
                bytes.add(data[i]);
            }
        }
        return bytes;
    }


    /**
     * 通过降噪模式枚举获取对应的MODE
     *
     * @param noiseControlEnum 监听降噪模式 返回的枚举类
     * @return MODE ImageButton选择模式
     */
    public static NoiseWidget.MODE getNoiseMode(NoiseControl noiseControlEnum) {
        if (noiseControlEnum == NoiseControl.OFF)
            return NoiseWidget.MODE.OFF;
        else if (noiseControlEnum == NoiseControl.ANC)
            return NoiseWidget.MODE.CANCELLATION;
        else if (noiseControlEnum == NoiseControl.HEAR)
            return NoiseWidget.MODE.TRANSPARENCY;
        // Any other value, including null, falls back to OFF.
        return NoiseWidget.MODE.OFF;
    }

    public static boolean isAPKInstalled(Context context, List<String> pkgName) {
        for (String pkg : pkgName) {
            try {
                context.getPackageManager().getApplicationInfo(pkg, 0);
                // Returns at the first package the package manager knows; a missing package throws
                // and the loop moves on, so an empty list gives false.
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 打开网址
     *
     * @param context 上下文
     * @param url     网址
     */
    public static void openWebsite(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    public static EarbudWidget.DEV_COLOR getColorEnumByValue(int value) {
        for (EarbudWidget.DEV_COLOR color : EarbudWidget.DEV_COLOR.values()) {
            if (color.color == value) {
                return color;
            }
        }

        // WHITE is the fallback when no color constant has a matching value.
        return EarbudWidget.DEV_COLOR.WHITE;
    }

    /**
     * 获取统一格式使用的url
     *
     * @param urlTemplate 格式
     * @return url
     */
    public static String getUrlByLang(String urlTemplate, Context context) {
        Locale locale = LangHelper.getLocale(context);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // A single value without # replaces the language outright, while a single country#code
        // value replaces it only when the locale's country matches. With two or more values, each
        // matching country overwrites, so the last match wins and no match keeps the language. For
        // a key zh with values CN#zh-cn and TW#zh-tw, a zh_TW locale yields zh-tw.
        if (LanguageConn.langMap.containsKey(language)) {
            for (Map.Entry<String, String[]> entry : LanguageConn.langMap.entrySet()) {
                String key = entry.getKey();
                String[] value = entry.getValue();
                if (language.equalsIgnoreCase(key)) {
                    if (value.length == 1) {
                        if (!value[0].contains("#")) {
                            language = value[0];
                        } else {
                            String[] sp = value[0].split("#");
                            if (country.equalsIgnoreCase(sp[0])) {
                                language = sp[1];
                            }
                        }
                    }
                    if (value.length >= 2) {
                        for (String s : value) {
                            String[] sp = s.split("#");
                            if (country.equalsIgnoreCase(sp[0])) {
                                language = sp[1];
                            }
                        }
                    }
                }
            }
        }
        // The chosen code fills the template's %s placeholder.
        return String.format(urlTemplate, language);
    }
}

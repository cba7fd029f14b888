package com.melrilix.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Language tables of the web pages (FAQ, privacy) and the EU check.
 */
public class LanguageConn {
    /**
     * ISO codes of the EU countries, upper case, as the SIM reports them once upper-cased.
     */
    public static final String[] EuCountrys = {"AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR",
            "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK"};

    /**
     * Phone language to the language of the web pages. A value is either a plain code, which
     * replaces the language, or "country#code", which replaces it only for that country.
     */
    public static final Map<String, String[]> langMap = new HashMap<>();

    static {
        langMap.put("zh", new String[]{"CN#zh-cn", "TW#zh-tw", "HK#zh-tw"});
        langMap.put("pt", new String[]{"BR#pt-br"});
        langMap.put("in", new String[]{"id"});
        langMap.put("iw", new String[]{"he"});
        langMap.put("nb", new String[]{"no"});
    }
}

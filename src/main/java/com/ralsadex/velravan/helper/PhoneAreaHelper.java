/*
 * Keeps two parallel tables that share one index order: AREAS holds the abbreviation and area
 * code, and NAMES holds the name's string resource. The methods translate between abbreviation,
 * translated name and area code by walking these tables in order.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;

import com.ralsadex.velravan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries an account can be in: abbreviation, phone area code and name, the first being
 * the default.
 */
public class PhoneAreaHelper {

    /**
     * Row i here must match NAMES[i]. Adding or removing a country in only one table shifts every
     * name after it to the wrong country.
     */
    private static final String[][] AREAS = {
            {"US", "+1"},
            {"AT", "+43"},
            {"BE", "+32"},
            {"BG", "+359"},
            {"CY", "+357"},
            {"CZ", "+420"},
            {"DE", "+49"},
            {"DK", "+45"},
            {"EE", "+372"},
            {"ES", "+34"},
            {"FI", "+358"},
            {"FR", "+33"},
            {"GR", "+30"},
            {"HR", "+385"},
            {"HU", "+36"},
            {"IE", "+353"},
            {"IT", "+39"},
            {"LT", "+370"},
            {"LU", "+352"},
            {"LV", "+371"},
            {"MT", "+356"},
            {"NL", "+31"},
            {"PL", "+48"},
            {"PT", "+351"},
            {"RO", "+40"},
            {"SE", "+46"},
            {"SI", "+386"},
            {"SK", "+421"},
            {"GB", "+44"},
            {"CH", "+41"},
            {"NO", "+47"},
            {"CA", "+1"},
            {"MX", "+52"},
            {"BR", "+55"},
            {"AU", "+61"},
            {"NZ", "+64"},
            {"JP", "+81"},
            {"KR", "+82"},
            {"CN", "+86"},
            {"IN", "+91"},
    };

    private static final int[] NAMES = {
            R.string.country_us,
            R.string.country_at,
            R.string.country_be,
            R.string.country_bg,
            R.string.country_cy,
            R.string.country_cz,
            R.string.country_de,
            R.string.country_dk,
            R.string.country_ee,
            R.string.country_es,
            R.string.country_fi,
            R.string.country_fr,
            R.string.country_gr,
            R.string.country_hr,
            R.string.country_hu,
            R.string.country_ie,
            R.string.country_it,
            R.string.country_lt,
            R.string.country_lu,
            R.string.country_lv,
            R.string.country_mt,
            R.string.country_nl,
            R.string.country_pl,
            R.string.country_pt,
            R.string.country_ro,
            R.string.country_se,
            R.string.country_si,
            R.string.country_sk,
            R.string.country_gb,
            R.string.country_ch,
            R.string.country_no,
            R.string.country_ca,
            R.string.country_mx,
            R.string.country_br,
            R.string.country_au,
            R.string.country_nz,
            R.string.country_jp,
            R.string.country_kr,
            R.string.country_cn,
            R.string.country_in,
    };

    /**
     * Builds a new list on each call, in table order, so each index lines up with NAMES.
     */
    public static List<String> getAbbrs() {
        List<String> abbrs = new ArrayList<>();
        for (String[] area : AREAS) {
            abbrs.add(area[0]);
        }
        return abbrs;
    }

    /**
     * The name of the country; "not set" for one not in the list.
     */
    public static Integer getCountrNameReId(String abbr) {
        // The match is exact and case-sensitive. "GB" gives index 28 and R.string.country_gb,
        // while "gb" or null gives -1 and the not-set string.
        int index = getAbbrs().indexOf(abbr);
        return index < 0 ? R.string.Not_set : NAMES[index];
    }

    /**
     * The names of the countries, in the phone's language, less the unsupported ones.
     */
    public static List<String> getTransLateNameList(Context context, List<String> unsupported) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < AREAS.length; i++) {
            // A null list filters nothing. Names come out in table order, so a position in the
            // result matches AREAS only when no country was dropped.
            if (unsupported == null || !unsupported.contains(AREAS[i][0])) {
                names.add(context.getString(NAMES[i]));
            }
        }
        return names;
    }

    /**
     * Reverses getTransLateNameList by comparing each translated name exactly. A name in another
     * language, or one that is not listed, gives null.
     */
    public static String getCountryAbbrs(Context context, String name) {
        for (int i = 0; i < AREAS.length; i++) {
            if (context.getString(NAMES[i]).equals(name)) {
                return AREAS[i][0];
            }
        }
        return null;
    }

    /**
     * The area code ("+44") of a country abbreviation; anything else is returned as it is.
     */
    public static String transToCode(String country) {
        for (String[] area : AREAS) {
            // Case is ignored here, unlike in getCountrNameReId. "US" and "CA" both give "+1",
            // "gb" gives "+44", and "XX" comes back as "XX".
            if (area[0].equalsIgnoreCase(country)) {
                return area[1];
            }
        }
        return country;
    }

    /**
     * The number with its spaces, dashes and brackets taken out.
     */
    public static String compatiblePhone(String phone) {
        // Keeps only digits and plus signs, so "+1 (555) 010-2030" becomes "+15550102030". A null
        // phone throws NullPointerException.
        return phone.replaceAll("[^0-9+]", "");
    }
}

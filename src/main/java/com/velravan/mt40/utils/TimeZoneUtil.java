/*
 * Keeps two parallel lists that pair each zone a watch can take with the string resource naming
 * it, and works out the phone's current offset from UTC. Index i of TimeZoneValues and index i of
 * TimeZoneIDs describe the same zone, so a picker can show getString(TimeZoneIDs.get(i)) and send
 * TimeZoneValues.get(i). The offset methods form a chain: getTimeZoneID converts the milliseconds
 * from getTimeZoneOffset(), which asks the default TimeZone for its offset at the current instant.
 */
package com.velravan.mt40.utils;

import com.velravan.mt40.R;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * The phone's time zone offset, and the zones a watch can be set to: TimeZoneValues holds their
 * ids and TimeZoneIDs, at the same index, the string resource of their names.
 */
public class TimeZoneUtil {

    /**
     * Ids are in the form that TimeZone.getTimeZone accepts. Their order is what pairs them with
     * TimeZoneIDs, so an entry added, removed or moved here must change there at the same index.
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static final List<String> TimeZoneValues = Arrays.asList(
            "America/Anchorage", "America/Los_Angeles", "America/Tijuana",
            "America/Phoenix", "America/Chihuahua", "America/Denver",
            "America/Costa_Rica", "America/Chicago", "America/Mexico_City",
            "America/Regina", "America/Bogota", "America/New_York",
            "America/Caracas", "America/Barbados", "America/Halifax",
            "America/Manaus", "America/Santiago", "America/St_Johns",
            "America/Sao_Paulo", "America/Buenos_Aires", "America/Godthab",
            "America/Montevideo", "Atlantic/South_Georgia", "Atlantic/Azores",
            "Atlantic/Cape_Verde", "Africa/Casablanca", "Africa/Nairobi",
            "Africa/Windhoek", "Africa/Brazzaville", "Africa/Cairo",
            "Africa/Harare", "Asia/Jerusalem", "Asia/Amman",
            "Asia/Baghdad", "Asia/Beirut", "Asia/Kuwait",
            "Asia/Tehran", "Asia/Baku", "Asia/Tbilisi",
            "Asia/Yerevan", "Asia/Dubai", "Asia/Kabul",
            "Asia/Karachi", "Asia/Oral", "Asia/Yekaterinburg",
            "Asia/Calcutta", "Asia/Colombo", "Asia/Katmandu",
            "Asia/Almaty", "Asia/Rangoon", "Asia/Krasnoyarsk",
            "Asia/Bangkok", "Asia/Jakarta", "Asia/Shanghai",
            "Asia/Hong_Kong", "Asia/Irkutsk", "Asia/Kuala_Lumpur",
            "Australia/Perth", "Asia/Taipei", "Asia/Seoul",
            "Asia/Tokyo", "Asia/Yakutsk", "Asia/Vladivostok",
            "Asia/Manila", "Asia/Magadan", "Australia/Adelaide",
            "Australia/Darwin", "Australia/Brisbane", "Australia/Hobart",
            "Australia/Sydney", "Europe/London", "Europe/Amsterdam",
            "Europe/Belgrade", "Europe/Brussels", "Europe/Sarajevo",
            "Europe/Minsk", "Europe/Warsaw", "Europe/Moscow",
            "Europe/Athens", "Europe/Helsinki", "Pacific/Guam",
            "Pacific/Auckland", "Pacific/Fiji", "Pacific/Tongatapu",
            "Pacific/Majuro", "Pacific/Midway", "Pacific/Honolulu");

    /**
     * These are resource ids, not text; resolve them with Context.getString. Entry 0 names
     * America/Anchorage, entry 1 America/Los_Angeles, and so on in step with TimeZoneValues. If
     * the two lists differ in length or order, the picker shows one zone's name while setting
     * another.
     */
    public static final List<Integer> TimeZoneIDs = Arrays.asList(
            R.string.tz_america_anchorage, R.string.tz_america_los_angeles, R.string.tz_america_tijuana,
            R.string.tz_america_phoenix, R.string.tz_america_chihuahua, R.string.tz_america_denver,
            R.string.tz_america_costa_rica, R.string.tz_america_chicago, R.string.tz_america_mexico_city,
            R.string.tz_america_regina, R.string.tz_america_bogota, R.string.tz_america_new_york,
            R.string.tz_america_caracas, R.string.tz_america_barbados, R.string.tz_america_halifax,
            R.string.tz_america_manaus, R.string.tz_america_santiago, R.string.tz_america_st_johns,
            R.string.tz_america_sao_paulo, R.string.tz_america_buenos_aires, R.string.tz_america_godthab,
            R.string.tz_america_montevideo, R.string.tz_atlantic_south_georgia, R.string.tz_atlantic_azores,
            R.string.tz_atlantic_cape_verde, R.string.tz_africa_casablanca, R.string.tz_africa_nairobi,
            R.string.tz_africa_windhoek, R.string.tz_africa_brazzaville, R.string.tz_africa_cairo,
            R.string.tz_africa_harare, R.string.tz_asia_jerusalem, R.string.tz_asia_amman,
            R.string.tz_asia_baghdad, R.string.tz_asia_beirut, R.string.tz_asia_kuwait,
            R.string.tz_asia_tehran, R.string.tz_asia_baku, R.string.tz_asia_tbilisi,
            R.string.tz_asia_yerevan, R.string.tz_asia_dubai, R.string.tz_asia_kabul,
            R.string.tz_asia_karachi, R.string.tz_asia_oral, R.string.tz_asia_yekaterinburg,
            R.string.tz_asia_calcutta, R.string.tz_asia_colombo, R.string.tz_asia_katmandu,
            R.string.tz_asia_almaty, R.string.tz_asia_rangoon, R.string.tz_asia_krasnoyarsk,
            R.string.tz_asia_bangkok, R.string.tz_asia_jakarta, R.string.tz_asia_shanghai,
            R.string.tz_asia_hong_kong, R.string.tz_asia_irkutsk, R.string.tz_asia_kuala_lumpur,
            R.string.tz_australia_perth, R.string.tz_asia_taipei, R.string.tz_asia_seoul,
            R.string.tz_asia_tokyo, R.string.tz_asia_yakutsk, R.string.tz_asia_vladivostok,
            R.string.tz_asia_manila, R.string.tz_asia_magadan, R.string.tz_australia_adelaide,
            R.string.tz_australia_darwin, R.string.tz_australia_brisbane, R.string.tz_australia_hobart,
            R.string.tz_australia_sydney, R.string.tz_europe_london, R.string.tz_europe_amsterdam,
            R.string.tz_europe_belgrade, R.string.tz_europe_brussels, R.string.tz_europe_sarajevo,
            R.string.tz_europe_minsk, R.string.tz_europe_warsaw, R.string.tz_europe_moscow,
            R.string.tz_europe_athens, R.string.tz_europe_helsinki, R.string.tz_pacific_guam,
            R.string.tz_pacific_auckland, R.string.tz_pacific_fiji, R.string.tz_pacific_tongatapu,
            R.string.tz_pacific_majuro, R.string.tz_pacific_midway, R.string.tz_pacific_honolulu);

    /**
     * The phone zone's offset from UTC now, in hours (5.5 for India).
     */
    public static float getTimeZoneID() {
        // Divides by 3600000 ms per hour in float so that half and quarter hours survive. For
        // example, -12600000 ms gives -3.5 and 20700000 ms gives 5.75.
        return getTimeZoneOffset() / 3600000f;
    }

    /**
     * The phone zone's offset from UTC now, in milliseconds, daylight saving included.
     */
    public static int getTimeZoneOffset() {
        // Delegates to the overload with the phone's default zone, so both paths use the same
        // offset rule.
        return getTimeZoneOffset(TimeZone.getDefault());
    }

    /**
     * Works for any zone, such as TimeZone.getTimeZone(TimeZoneValues.get(i)). The result holds
     * for the current instant, so a zone at UTC+1 returns 7200000 while its daylight time is in
     * force and 3600000 otherwise.
     */
    public static int getTimeZoneOffset(TimeZone timeZone) {
        return timeZone.getOffset(System.currentTimeMillis());
    }
}

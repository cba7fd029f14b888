/*
 * Checks whether a newer build of the app is listed on the Google Play web store page, and can
 * send the user to the store to install it. checkNewVersion fetches the store details page in a
 * language chosen from the device locale and pulls the version and release notes out of the HTML
 * with regular expressions keyed by localized headings. It compares that version with
 * BuildConfig.VERSION_NAME and reports the outcome through the single CheckVersionListener set
 * beforehand. getLanguage and getLanguageKey share one locale lookup order, so the requested page
 * language and the headings searched for agree. upgradeApp is independent of the check and only
 * opens a store page.
 */
package com.ralsadex.velravan.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralsadex.velravan.BuildConfig;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.utils.SignatureUtil;
import com.melrilix.common.utils.AppUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

public class GooglePlayHelper {
    /**
     * Maps a locale key to two headings as they appear on the store page: index 0 fills
     * releastNotePattern to locate the release notes, and index 1 fills currentVersionPattern to
     * locate the version. Keys are either a bare language or language-country such as zh-TW, tried
     * in that order. The en entry is the fallback and keeps the page's HTML entity for the
     * apostrophe.
     */
    public static final HashMap<String, String[]> langageMap = new HashMap();
    /**
     * The %s is replaced by the localized current-version heading. getMatchString keeps only
     * capture group 1, the text after the heading's span up to the next '>', which is then
     * searched with appVersionPattern.
     */
    private final String currentVersionPattern = "<div[^>]*?>%s</div><span[^>]*?>(.*?)><div[^>]*?>(.*?)><span[^>]*?>(.*?)</span>";
    /**
     * The %s takes the localized release-notes heading; group 1 is what getReleastNote trims down
     * to the notes text.
     */
    private final String releastNotePattern = "<div[^>]*?><h2[^>]*?>%s</h2></div><div[^>]*?>(.*?)><div[^>]*?>(.*?)><span[^>]*?>(.*?)>";
    private final String appVersionPattern = "htlgb\">([^<]*)</s";
    /**
     * Accepts exactly three dot-separated digit runs, e.g. 2.14.0; 2.14 or 2.14.0-beta fail and
     * are reported as no update.
     */
    private final String appVersionFinalPattern = "\\d*\\.\\d*\\.\\d*";

    private static final String REQUEST_VERSION_BASE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Followed by the key from getLanguage, so the page is served in the language whose headings
     * getLanguageKey supplies.
     */
    private static final String SUFFIX = "&hl=";


    private static final String CONTENT_TYPE_LABEL = "Content-Type";
    private static final String CONTENT_TYPE_VALUE = "text/xml; charset=utf-8";

    /**
     * Store-app deep link that upgradeApp pins to GOOGLE_PLAY_PACKNAME, falling back to the https
     * details URL when nothing resolves.
     */
    private static final String GOOGLE_PALY_UPDATGE_BASE_URL = "market://details?id=";

    private static final String GOOGLE_PLAY_PACKNAME = "com.android.vending";

    private static final String USER_AGENT_LABEL = "User-Agent";
    /**
     * Header value sent with each details-page request in both check methods.
     */
    private static final String USER_AGENT_VALUE = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6";
    /**
     * Package whose store listing checkNewVersion queries and upgradeApp opens.
     */
    private String pkgName = "com.ralsadex.velravan";

    /**
     * Sole receiver of results; if it is unset when a request completes, the outcome is dropped.
     */
    private CheckVersionListener checkVersionListener;

    static {
        langageMap.put("ar", new String[]{"\u0645\u064a\u0632\u0627\u062a \u0627\u0644\u062c\u062f\u064a\u062f\u0629", "\u0627\u0644\u0625\u0635\u062f\u0627\u0631 \u0627\u0644\u062d\u0627\u0644\u064a"});
        langageMap.put("bg", new String[]{"\u041d\u043e\u0432\u0438\u0442\u0435 \u043d\u0435\u0449\u0430", "\u0422\u0435\u043a\u0443\u0449\u0430 \u0432\u0435\u0440\u0441\u0438\u044f"});
        langageMap.put("cs", new String[]{"Novinky", "Aktu\u00e1ln\u00ed verze"});
        langageMap.put("de", new String[]{"Neue Funktionen", "Aktuelle Version"});
        langageMap.put("el", new String[]{"\u03a4\u03b9 \u03bd\u03ad\u03bf \u03c5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9", "\u03a4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1 \u03ad\u03ba\u03b4\u03bf\u03c3\u03b7"});
        langageMap.put("en", new String[]{"What&#39;s New", "Current Version"});
        langageMap.put("es", new String[]{"Novedades", "Versi\u00f3n actual"});
        langageMap.put("fr", new String[]{"Nouveaut\u00e9s", "Version actuelle"});
        langageMap.put("hr", new String[]{"\u0160to je novo", "Trenuta\u010dna verzija"});
        langageMap.put("hu", new String[]{"\u00dajdons\u00e1gok", "Aktu\u00e1lis verzi\u00f3"});
        langageMap.put("it", new String[]{"Novit\u00e0", "Versione corrente"});
        langageMap.put("ja", new String[]{"\u65b0\u6a5f\u80fd", "\u73fe\u5728\u306e\u30d0\u30fc\u30b8\u30e7\u30f3"});
        langageMap.put("mk", new String[]{"\u0428\u0442\u043e \u0435 \u043d\u043e\u0432\u043e", "\u0422\u0435\u043a\u043e\u0432\u043d\u0430 \u0432\u0435\u0440\u0437\u0438\u0458\u0430"});
        langageMap.put("nl", new String[]{"Wat is er nieuw", "Huidige versie"});
        langageMap.put("pl", new String[]{"Nowo\u015bci", "Aktualna wersja"});
        langageMap.put("pt", new String[]{"O que h\u00e1 de novo", "Vers\u00e3o atual"});
        langageMap.put("ro", new String[]{"Ce este nou", "Versiunea actual\u0103"});
        langageMap.put("ru", new String[]{"\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e", "\u0422\u0435\u043a\u0443\u0449\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f"});
        langageMap.put("sk", new String[]{"Novinky", "Aktu\u00e1lna verzia"});
        langageMap.put("sl", new String[]{"Novosti", "Dodatne informacije"});
        langageMap.put("sr", new String[]{"\u0428\u0442\u0430 \u0458\u0435 \u043d\u043e\u0432\u043e", "\u0410\u043a\u0442\u0443\u0435\u043b\u043d\u0430 \u0432\u0435\u0440\u0437\u0438\u0458\u0430"});
        langageMap.put("tr", new String[]{"Yenilikler", "Mevcut S\u00fcr\u00fcm"});
        langageMap.put("zh-TW", new String[]{"\u6700\u65b0\u7570\u52d5", "\u76ee\u524d\u7248\u672c"});
        langageMap.put("zh-HK", new String[]{"\u65b0\u529f\u80fd", "\u76ee\u524d\u7248\u672c"});
        langageMap.put("zh-CN", new String[]{"\u65b0\u529f\u80fd", "\u5f53\u524d\u7248\u672c"});
    }

    public void checkNewVersion1() {
        // Unlike checkNewVersion, this queries a fixed package id instead of pkgName and runs
        // without the signature check; parsing and reporting are otherwise the same.
        RequestParams params = new RequestParams(REQUEST_VERSION_BASE_URL + "org.mozilla.focus" + SUFFIX + getLanguage());
        params.addHeader(USER_AGENT_LABEL, USER_AGENT_VALUE);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                String appVersionHtml = GooglePlayHelper.this.getMatchString(String.format(GooglePlayHelper.this.currentVersionPattern, new Object[]{GooglePlayHelper.this.getLanguageKey()[1]}), result);
                if (!TextUtils.isEmpty(appVersionHtml)) {
                    String versionNew = GooglePlayHelper.this.getMatchString("htlgb\">([^<]*)</s", appVersionHtml);
                    if (!TextUtils.isEmpty(versionNew) && versionNew.matches("\\d*\\.\\d*\\.\\d*")) {
                        GooglePlayHelper.this.compareNewVersion(result, versionNew);
                        return;
                    }
                }
                GooglePlayHelper.this.getVersionNext(false, null, null);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                GooglePlayHelper.this.getVersionNext(false, null, null);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            public void responseBody(UriRequest uriRequest) {

            }
        });
    }


    /**
     * 检查版本
     */
    public void checkNewVersion() {
        // A failed signature check returns before any request is made, so the listener is never
        // called for this attempt.
        if (!SignatureUtil.isSameSignature(AppUtils.getApplication()))
            return;
        RequestParams params = new RequestParams(REQUEST_VERSION_BASE_URL + pkgName + SUFFIX + getLanguage());
        params.addHeader(USER_AGENT_LABEL, USER_AGENT_VALUE);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // getMatchString returns null when the heading is absent, e.g. if the page came
                // back in a language other than the one getLanguageKey picked; TextUtils.isEmpty
                // treats null as empty.
                String appVersionHtml = getMatchString(String.format(currentVersionPattern, getLanguageKey()[1]), result);
                if (!TextUtils.isEmpty(appVersionHtml)) {
                    String versionNew = getMatchString(appVersionPattern, appVersionHtml);
                    // The format is validated before compareNewVersion, so compareVersion only
                    // sees digit runs separated by dots.
                    if (!TextUtils.isEmpty(versionNew) && versionNew.matches(appVersionFinalPattern)) {
                        compareNewVersion(result, versionNew);
                        return;
                    }
                }
                // Any parse miss is reported as no update rather than left unanswered.
                getVersionNext(false, null, null);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or HTTP failures also report no update, while cancellation and finish
                // report nothing.
                getVersionNext(false, null, null);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            public void responseBody(UriRequest uriRequest) {

            }
        });
    }

    /**
     * Finds the release-notes block by its localized heading, keeps the text between the first
     * jsslot> and the last </span, and splits it into lines. A missing block leaves note null so
     * substring throws, and misplaced markers can cause an index error. Both are caught, and the
     * caller gets an empty list instead.
     */
    private List<String> getReleastNote(String result) {
        try {
            String note = getMatchString(String.format(releastNotePattern, getLanguageKey()[0]), result);
            note = note.substring(note.indexOf("jsslot>") + 7, note.lastIndexOf("</span"));
            return splitNote(note);
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

    /**
     * Splits on each literal <br> and keeps empty pieces: a<br>b<br> gives a, b and an empty last
     * entry, and text without <br> gives a one-element list.
     */
    private List<String> splitNote(String originalNote) {
        List<String> splitNotes = new ArrayList<>();

        while (originalNote.contains("<br>")) {
            int splitIndex = originalNote.indexOf("<br>");
            splitNotes.add(originalNote.substring(0, splitIndex));
            // Skips the four characters of <br>.
            originalNote = originalNote.substring(splitIndex + 4);
        }
        splitNotes.add(originalNote);
        return splitNotes;
    }

    /**
     * Returns capture group 1 of the first match anywhere in the input, or null when nothing
     * matches or the pattern fails to compile. The pattern must contain at least one group.
     */
    private String getMatchString(String pattern, String orderString) {
        try {
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(orderString);
            if (m.find()) {
                return m.group(1);// 取第一个括号里面的内容
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void compareNewVersion(String result, String versionNew) {
        // Compared part by part as numbers against the installed version name. Only a strictly
        // greater store version reports an update with its notes.
        if (compareVersion(BuildConfig.VERSION_NAME, versionNew) < 0) {
            // Release notes are parsed only when an update is found.
            getVersionNext(true, versionNew, getReleastNote(result));
        } else {
            getVersionNext(false, null, null);
        }
    }

    /**
     * Compares version names part by part, numeric parts by value, so "1.10.0" is above "1.9.0".
     */
    static int compareVersion(String a, String b) {
        // Missing trailing parts count as 0, so 1.2 equals 1.2.0. Only the sign of the result
        // matters: it is negative when a is lower.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            // BigInteger keeps very long digit runs from overflowing. If either part is not all
            // digits, both are compared as text ignoring case; e.g. 3 against rc1 compares '3'
            // with 'r', so 3 sorts first.
            if (sa.matches("\\d+") && sb.matches("\\d+")) {
                c = new BigInteger(sa).compareTo(new BigInteger(sb));
            } else {
                c = sa.compareToIgnoreCase(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Opens the store listing for pkgName, first as a market link that only the store app may
     * handle, otherwise as the https details page in any app that can view it. When neither
     * resolves, nothing happens and the user gets no feedback.
     */
    public void upgradeApp(Context context) {
        try {
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(GOOGLE_PALY_UPDATGE_BASE_URL + pkgName));
            localIntent.setPackage(GOOGLE_PLAY_PACKNAME);
            // Checking resolution first keeps startActivity from throwing in the common no-handler
            // case.
            if (localIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(localIntent);
            } else {
                localIntent = new Intent(Intent.ACTION_VIEW);
                localIntent.setData(Uri.parse(REQUEST_VERSION_BASE_URL + pkgName));
                if (localIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(localIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every outcome of a completed request comes through here. notes is null when there is no
     * update, and may be empty when an update has no parseable notes.
     */
    private void getVersionNext(boolean hasNewVersion, String version, List<String> notes) {
        if (checkVersionListener != null) {
            checkVersionListener.success(hasNewVersion, version, notes);
        }
    }

    /**
     * For example, language zh with country TW misses the zh key and finds zh-TW, while an
     * unlisted locale such as sv-SE gets the en headings.
     */
    public String[] getLanguageKey() {
        String language = Ogg.getLocaleLanguage();
        String country = Ogg.getLocaleCountry();
        String[] strs = langageMap.get(language);
        if (strs == null) {
            strs = langageMap.get(language + "-" + country);
        }
        if (strs == null) {
            return langageMap.get("en");
        }
        return strs;
    }

    /**
     * This must resolve in the same order as getLanguageKey; otherwise the hl parameter and the
     * headings searched for could name different languages.
     */
    public String getLanguage() {
        String language = Ogg.getLocaleLanguage();
        String country = Ogg.getLocaleCountry();
        if (langageMap.containsKey(language)) {
            return language;
        } else if (langageMap.containsKey(language + "-" + country)) {
            return language + "-" + country;
        } else {
            return "en";
        }
    }

    /**
     * Replaces any earlier listener. Set it before calling checkNewVersion, because results arrive
     * asynchronously and are not kept.
     */
    public void setCheckVersionListener(CheckVersionListener checkVersionListener) {
        this.checkVersionListener = checkVersionListener;
    }

    /**
     * Called once per completed request, with hasNewVersion true only when the store version is
     * strictly higher; version and notes are then non-null.
     */
    public interface CheckVersionListener {
         void success(boolean hasNewVersion, String version, List<String> notes);
    }
}

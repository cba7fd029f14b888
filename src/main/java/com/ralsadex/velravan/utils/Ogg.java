package com.ralsadex.velravan.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hiber.tools.Sgg;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.ServerConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.PairListBean;
import com.velravan.mt40.utils.OggUtils;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarService;
import com.xnet.xnet2.core.Xhelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The main app's utilities: those of the watch module's OggUtils, plus the server choice (the
 * stored SERVER_URL, switched per region), web page addresses and a few view helpers.
 */
public class Ogg extends OggUtils {

    /**
     * The stored server: "scheme://host/" without the API version; the release server when none
     * is stored.
     */
    private static String getServerUrl(Context context) {
        return Sgg.getInstance(context).getString(ServerConn.SERVER_URL, ServerConn.BASE_URL_RELEASE);
    }

    public static String getXhelperBaseUrl(Context context) {
        return getServerUrl(context) + ServerConn.VERSION;
    }

    /**
     * Picks server index of ServerConn's list (release, api, test).
     */
    public static void changeBaseUrl(Context context, int index) {
        Sgg.getInstance(context).putInt(ServerConn.SERVER_URL_CODE, index);
        setServerUrl(context, ServerConn.urlFullList.get(index));
    }

    /**
     * Switches to the region's host; a host without a scheme keeps the stored server's scheme.
     */
    public static void changeBaseUrl(Context context, String hostname) {
        String url = hostname;
        if (!hostname.contains("://")) {
            String current = getServerUrl(context);
            url = current.substring(0, current.indexOf("://") + 3) + hostname;
        }
        setServerUrl(context, url.endsWith("/") ? url : url + "/");
    }

    private static void setServerUrl(Context context, String url) {
        Sgg.getInstance(context).putString(ServerConn.SERVER_URL, url);
        Xhelper.BASE_URL = getXhelperBaseUrl(context);
    }

    /**
     * The web pages (contact, e-badge) are served by the chosen server.
     */
    public static String getInitWebUIBaseUrl(Context context) {
        return getServerUrl(context);
    }

    /**
     * The login title names the server when it is not the release one; the release server gets
     * the login page's own title back.
     */
    public static Object getTestTitle(Context context) {
        return ServerConn.isRelease(context) ? R.string.log_in : getServerUrl(context);
    }

    /**
     * The inverse of OggUtils.encrypt: data is Base64 of a 16-byte IV followed by the payload under
     * AES/CFB/NoPadding with the keyLength-byte key; null when the payload is not length bytes or
     * can't be read.
     */
    public static byte[] decrypt(String data, int keyLength, int length) {
        try {
            byte[] ivAndData = Base64.decode(data, Base64.DEFAULT);
            if (ivAndData.length != 16 + length) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[keyLength], "AES"), new IvParameterSpec(ivAndData, 0, 16));
            return cipher.doFinal(ivAndData, 16, length);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPrivacyOldUrl(String url, Context context) {
        return url + getWebUrlLanguage() + ".html";
    }

    public static String getTeamsOfUseUrl(String url, Context context) {
        return url + getWebUrlLanguage() + ".html";
    }

    public static String getPrivacyKidUrl(String url) {
        return url + getWebUrlLanguage() + ".html";
    }

    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTimeStrFormat(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * The earbud's colour: the first digit of its uid after the scan header, one-based (as
     * Frag_splash reads it); a digit of no colour shows white.
     */
    public static PairListBean.DEV_COLOR getColorEar(String uuid) {
        int value = OtherUtils.getColorFromUid(uuid, EarService.SCAN_HEADER) - 1;
        for (PairListBean.DEV_COLOR color : PairListBean.DEV_COLOR.values()) {
            if (color.color == value) {
                return color;
            }
        }
        return PairListBean.DEV_COLOR.WHITE;
    }

    /**
     * True when the text holds a symbol or a space, which passwords may not.
     */
    public static boolean isSymbolOrSpaceMatch(String text) {
        return Pattern.compile(CommonConn.SYMBOL_MATCH).matcher(text).find();
    }

    public static boolean isBleAndLocationEnable(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return adapter != null && adapter.isEnabled() && lm != null
                && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Focuses the field with the cursor after its text.
     */
    public static void focus(EditText editText) {
        setEdFocus(editText);
        editText.setSelection(editText.getText().length());
    }

    public static void showKeyBoard(Activity activity, EditText editText) {
        setEdFocus(editText);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void textUnderline(TextView textView, String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(content);
    }

    /**
     * Offers the file to the apps that take it (mail, chat...).
     */
    public static void shareFile(Activity activity, String path) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

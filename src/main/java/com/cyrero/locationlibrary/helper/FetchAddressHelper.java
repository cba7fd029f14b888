/*
 * Turns a latitude and longitude into a readable address off the calling thread and posts the
 * result as a LocationAddressBean on the default EventBus. startService queues the lookup on a
 * shared cached thread pool and returns at once. The task runs Geocoder with the current locale
 * and takes the first address. For Arabic locales in listed countries it reverses the word order
 * within each comma-separated part. A failed or empty lookup still posts a bean, with an empty
 * address, so subscribers hear back in that case too.
 */
package com.cyrero.locationlibrary.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.cyrero.locationlibrary.bean.LocationAddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址解析
 *
 */

public class FetchAddressHelper {

    /**
     * Shared by every lookup; a cached pool reuses idle threads and creates new ones as needed, so
     * concurrent calls run in parallel and their events may arrive in any order.
     */
    private static ExecutorService executor=Executors.newCachedThreadPool();

    private static void handlerLocation(Context context , double latitude , double longitude) {
        executor.execute(() -> {
            Geocoder geocoder = new Geocoder(context,getLocale());
            List<Address> addresseList = null;

            try {
                //通过地理解析，获取地址列表
                addresseList = geocoder.getFromLocation(latitude, longitude, 5);
            } catch (IOException | IllegalArgumentException ioException) {
                //Catch network or other i/o problems
                //服务错误
            }

            // A caught IOException or IllegalArgumentException leaves the list null, so errors
            // land here too and post an address of "" with the original coordinates.
            if (addresseList == null || addresseList.size() == 0) {
                // 没有找到地址
                LocationAddressBean locationAddressBean = new LocationAddressBean("", latitude, longitude);
                EventBus.getDefault().post(locationAddressBean);
            } else {
                Address address = addresseList.get(0);
                //        admin :直辖市,省，州
                //        subAdmin：市
                //        locality: 区，街道
                String country = address.getCountryName();//国家英文名
                String countryCode = address.getCountryCode();//国家简码
                String admin = address.getAdminArea();//省
                String subAdmin = address.getSubAdminArea();
                String locality = address.getLocality();
                String subLocality = address.getSubLocality();
                String featureName = address.getFeatureName();
                // Only the first address line becomes the posted text, while the country name and
                // admin area go into their own fields.
                String allAddressOrigin = address.getAddressLine(0);
                String allAddress = handleArLanguage(allAddressOrigin, countryCode);
                LocationAddressBean locationAddressBean = new LocationAddressBean(allAddress, latitude, longitude, country, admin);
                EventBus.getDefault().post(locationAddressBean);
            }
        });
    }

    private static String handleArLanguage(String allAddress,String countyCode) {
        String [] arCountyCode = new String[] {"AE","BH","DJ","DZ","EG","EH","ER","IL","IQ","JO","KM","KW","LB","LY","MA","MR","OM","PS","QA","SA","SD","SO","SS","SY","TD","TN","YE"};
        List<String> arCountyCodeList = new ArrayList<>(Arrays.asList(arCountyCode));
        String result = allAddress;
        // Both checks must hold: a locale language of "ar", compared case-insensitively, and a
        // country code in the list above; otherwise the address is returned unchanged.
        if (getLocale().getLanguage().equalsIgnoreCase("ar") && arCountyCodeList.contains(countyCode)) {
            String [] addressSplit = allAddress.split(",");
            // An address without a comma is left as it is. For "A B,C D" the parts become "B A"
            // and "D C", and the result is "B A,D C"; empty parts are dropped before rejoining.
            if (addressSplit.length > 1) {
                List<String> reversedParts = new ArrayList<>();
                for (String str : addressSplit) {
                    if (!TextUtils.isEmpty(str)) {
                        reversedParts.add(reverString(str));
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (String s :reversedParts) {
                    stringBuilder.append(s);
                    stringBuilder.append(",");
                }
                String finalStr = stringBuilder.toString();
                // Drops the trailing comma added after the last part.
                result = finalStr.substring(0,finalStr.length()-1);
            }
        }
        return result;
    }

    //有空格的翻转
    private static String reverString(String str) {
        // Splits on single spaces; a single word comes back unchanged, and "x y z" becomes "z y
        // x".
        String[] words = str.split(" ");
        if (words.length > 1) {
            List<String> wordList = new ArrayList<>(Arrays.asList(words));
            Collections.reverse(wordList);
            StringBuilder reversed = new StringBuilder();
            for (String s : wordList) {
                reversed.append(s);
                reversed.append(" ");
            }
            str = reversed.substring(0,reversed.length()-1);
        }
        return str;
    }

    private static Locale getLocale() {
        Locale curLocale;
        // From API 24 the first entry of the default LocaleList is used, otherwise the default
        // Locale; the same choice drives both the Geocoder and the Arabic check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            curLocale= LocaleList.getDefault().get(0);
        }else {
            curLocale= Locale.getDefault();
        }
        return curLocale;
    }

    /**
     * Returns immediately; the address arrives later on the EventBus, posted from a pool thread.
     */
    public static void startService(Context context, double latitude, double longitude) {
        handlerLocation(context, latitude, longitude);
    }
}

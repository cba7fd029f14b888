/*
 * Holds server connection constants: three host names turned into base URLs, integer codes that
 * select a server, and numeric error codes. The static block fills three lists in matching order,
 * so the same index in urlCodeList, urlBaseList and urlFullList refers to one server. isRelease
 * reads the stored server code through Sgg and compares it with the release code.
 */
package com.melrilix.common.utils;

import android.content.Context;

import com.hiber.tools.Sgg;

import java.util.ArrayList;
import java.util.List;

public class ServerConn {
    public static final String SERVER_URL = "SERVER_URL";
    public static final String SERVER_URL_CODE = "is_release_server";
    private static final String PREFIX = "https://";
    private static final String URL_RELEASE = "www.service.example";
    private static final String URL_API = "api.service.example";
    private static final String URL_TEST = "test.service.example";
    /**
     * Each base URL is PREFIX, then the host, then "/", so it ends in a slash as VERSION does.
     */
    public static final String BASE_URL_RELEASE = PREFIX + URL_RELEASE + "/";
    private static final String BASE_URL_API = PREFIX + URL_API + "/";
    private static final String BASE_URL_TEST = PREFIX + URL_TEST + "/";
    public static final String VERSION = "v1.2/";
    /**
     * These lists are filled once by the static block. urlFullList is public and mutable, so
     * callers can change it for everyone.
     */
    private static List<Integer> urlCodeList = new ArrayList<>();
    private static List<String> urlBaseList = new ArrayList<>();
    public static List<String> urlFullList = new ArrayList<>();
    public static final int SERVER_URL_CODE_RELEASE = 0;
    /**
     * DEFAULT and RELEASE are both 0, so a comparison against either one gives the same result.
     */
    public static final int SERVER_URL_CODE_DEFAULT = 0;
    public static final int SERVER_URL_CODE_FOREIGN = 1;
    public static final int SERVER_URL_CODE_CHINA = 2;
    static {
        // Insertion order is what pairs the lists: index 0 holds the release code with
        // URL_RELEASE, index 1 holds FOREIGN with URL_API, and index 2 holds CHINA with URL_TEST.
        urlCodeList.add(SERVER_URL_CODE_RELEASE);

        urlCodeList.add(SERVER_URL_CODE_FOREIGN);

        urlCodeList.add(SERVER_URL_CODE_CHINA);



        urlBaseList.add(URL_RELEASE);
        urlBaseList.add(URL_API);
        urlBaseList.add(URL_TEST);


        urlFullList.add(BASE_URL_RELEASE);
        urlFullList.add(BASE_URL_API);
        urlFullList.add(BASE_URL_TEST);
    }

    /* ERROR CODE */
    public static final int NOERROR = 0;
    /**
     * The error codes run without gaps from NOERROR = 0 up to DUPLICATION_ERROR = 15.
     */
    public static final int UNSUPPORTED = 1;
    public static final int PARAMETER_MISSING = 2;
    public static final int TYPE_UNMATCH = 3;
    public static final int PARAMETER_ERROR = 4;
    public static final int INVALID_ERROR = 5;
    public static final int NOT_FOUND = 6;
    public static final int EXIST = 7;
    public static final int DATABASE_ERROR = 8;
    public static final int SERVER_ERROR = 9;
    public static final int UNAUTHORIZED = 10;
    public static final int FORBIDDEN = 11;
    public static final int LOCKED = 12;
    public static final int TOKEN_ERROR = 13;
    public static final int EXCESS_ERROR = 14;
    public static final int DUPLICATION_ERROR = 15;


    /**
     * Passes SERVER_URL_CODE_RELEASE as the default argument to getInt. The result is true only
     * when the returned value is 0; a stored 1 or 2 gives false.
     */
    public static boolean isRelease(Context context){
        return (Sgg.getInstance(context).getInt(SERVER_URL_CODE, SERVER_URL_CODE_RELEASE) == SERVER_URL_CODE_RELEASE);
    }
}

/*
 * Integer codes 1 to 5 naming Wi-Fi security types: none, WEP, PSK, EAP and unknown.
 */
package com.velravan.mt40.utils;

public class WifiUtils {
    public static final int SECURITY_NONE = 1;
    public static final int SECURITY_WEP = 2;
    public static final int SECURITY_PSK = 3;
    public static final int SECURITY_EAP = 4;
    public static final int SECURITY_UNKNOW = 5;
}

package com.solderix.solderix.utils;

/**
 * Router JSON-RPC method names and the address the calls go to.
 */
public class XCons {
    /**
     * The router's web API; the setting "solderix.router.url" (a system property) points it elsewhere,
     * such as at a stand-in on this machine.
     */
    public static String ROUTER_URL = System.getProperty("solderix.router.url", "http://192.168.1.1/jrd/webapi");

    public static final String METHOD_LOGIN = "Login";
    public static final String METHOD_GET_SYSTEM_INFO = "GetSystemInfo";
    public static final String METHOD_GET_MODEM_SYSTEM_INFO = "GetModemSystemInfo";
    public static final String METHOD_GET_CURRENT_PROFILE = "GetCurrentProfile";
    public static final String METHOD_ADD_NEW_PROFILE = "AddNewProfile";
    public static final String METHOD_EDIT_PROFILE = "EditProfile";
    public static final String METHOD_DISCONNECT = "DisConnect";

    /** Login firmware error codes. */
    public static final String LOGIN_ERROR_OTHER_USER = "010101";
    public static final String LOGIN_ERROR_PASSWORD = "010102";
    public static final String LOGIN_ERROR_TIMES_USED_OUT = "010103";
    public static final String LOGIN_ERROR_REBOOT = "010104";
}

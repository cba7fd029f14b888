/*
 * Holds fully qualified class names of activities and fragments from several app modules as public
 * string constants, grouped by prefix (APP, CPE5G, ROUTER, MT40, MKN0, MKN1, TW30), plus one RN
 * entry. Each value is a compile-time constant, so Java inlines it into every class that reads it,
 * and those classes must be recompiled after a value changes. Nothing checks that a named class
 * exists, so moving or renaming a target class leaves its constant stale without any build error.
 */
package com.melrilix.common.component;

/**
 * using className of frag
 */

public  class RootComponent {
    /**
     * Activities sit under a ue.activity package and fragments under ue.frag, a split that most
     * groups below also follow.
     */
    public static final String APP_MainActivity = "com.ralsadex.velravan.ue.activity.MainActivity";
    public static final String APP_MainActivity_HomeFrag = "com.ralsadex.velravan.ue.frag.Frag_home";
    public static final String APP_MainActivity_LoginFrag = "com.ralsadex.velravan.ue.frag.Frag_login";
    /**
     * Constant names do not always match their values: Choose maps to Frag_DeviceList and PARILIST
     * to Frag_pairing_list, so trace a screen by its value, not by its constant name.
     */
    public static final String APP_MainActivity_Choose = "com.ralsadex.velravan.ue.frag.Frag_DeviceList";
    public static final String APP_MainActivity_PARILIST = "com.ralsadex.velravan.ue.frag.Frag_pairing_list";
    public static final String APP_MainActivity_Survey = "com.ralsadex.velravan.ue.frag.Frag_SurveyWeb";
    /**
     * The CPE5G home fragment is Frag_Home with a capital H, while the APP one is Frag_home; Java
     * class names are case-sensitive, so the two values are not interchangeable.
     */
    public static final String CPE5G_MainActivity = "com.melrilix.cpe5g.ue.activity.MainActivity";
    public static final String CPE5G_MainActivity_MainFrag = "com.melrilix.cpe5g.ue.frag.Frag_Home";
    /**
     * Unlike every other activity here, this value has no ue.activity segment.
     */
    public static final String RN_CPE5G_MainActivity = "com.ralsadex.rn.MainActivity";
    public static final String ROUTER_MainActivity = "com.melrilix.router.ue.activity.MainActivity";
    /**
     * CPE5G and ROUTER both have Frag_AddDevice, Frag_AddDevice_ForgetHelp and
     * Frag_AddDevice_ConnectMode; only the package segment differs (cpe5g versus router), so a
     * value copied between groups needs that segment changed. Login and Guide exist only for
     * CPE5G.
     */
    public static final String CPE5G_MainActivity_Frag_AddDevice = "com.melrilix.cpe5g.ue.frag.Frag_AddDevice";
    public static final String CPE5G_MainActivity_Frag_AddDevice_Login = "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_Login";
    /**
     * The Help constant maps to Frag_AddDevice_ForgetHelp, not to a class named after Help alone.
     */
    public static final String CPE5G_MainActivity_Frag_AddDevice_Help = "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_ForgetHelp";
    public static final String CPE5G_MainActivity_Frag_AddDevice_ConnectMode = "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_ConnectMode";
    public static final String CPE5G_MainActivity_Frag_AddDevice_Guide = "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_Guide";
    /**
     * This name lacks the Frag_ segment that its CPE5G counterpart has, so the two constants
     * differ in more than their prefix.
     */
    public static final String ROUTER_MainActivity_AddDevice_Help = "com.melrilix.router.ue.frag.Frag_AddDevice_ForgetHelp";
    public static final String ROUTER_MainActivity_Frag_AddDevice_ConnectMode = "com.melrilix.router.ue.frag.Frag_AddDevice_ConnectMode";
    public static final String ROUTER_MainActivity_Frag_AddDevice = "com.melrilix.router.ue.frag.Frag_AddDevice";
    /**
     * AdvanceSetting, WifiSetting, VisitorNet and GuestWifi each appear once per group with the
     * same simple name, differing only in the package segment.
     */
    public static final String CPE5G_MainActivity_Frag_AdvanceSetting = "com.melrilix.cpe5g.ue.frag.Frag_AdvanceSetting";
    public static final String CPE5G_MainActivity_Frag_WifiSetting  = "com.melrilix.cpe5g.ue.frag.Frag_WifiSetting";
    public static final String ROUTER_MainActivity_Frag_AdvanceSetting = "com.melrilix.router.ue.frag.Frag_AdvanceSetting";
    public static final String ROUTER_MainActivity_Frag_WifiSetting  = "com.melrilix.router.ue.frag.Frag_WifiSetting";
    public static final String CPE5G_MainActivity_Frag_VisitorNet  = "com.melrilix.cpe5g.ue.frag.Frag_VisitorNet";
    public static final String ROUTER_MainActivity_Frag_VisitorNet = "com.melrilix.router.ue.frag.Frag_VisitorNet";
    public static final String CPE5G_MainActivity_Frag_GuestWifi  = "com.melrilix.cpe5g.ue.frag.Frag_GuestWifi";
    public static final String ROUTER_MainActivity_Frag_GuestWifi = "com.melrilix.router.ue.frag.Frag_GuestWifi";
    /**
     * The ROUTER main fragment is Frag_NetSetting, while the CPE5G one is Frag_Home, so the two
     * groups do not share a home fragment name.
     */
    public static final String ROUTER_MainActivity_MainFrag ="com.melrilix.router.ue.frag.Frag_NetSetting";





    /**
     * MT40 spreads its fragments over three activities: MainActivity, CallActivity and
     * AddDeviceActivity, each listed with the fragments that follow its constant.
     */
    public static final String MT40_MainActivity = "com.velravan.mt40.ue.activity.MainActivity";
    public static final String MT40_MainActivity_MessageFrag = "com.velravan.mt40.ue.frag.Frag_Messages";
    public static final String MT40_MainActivity_ChatFrag = "com.velravan.mt40.ue.frag.Frag_Chat";
    public static final String MT40_MainActivity_LocationFrag = "com.velravan.mt40.ue.frag.Frag_Location";
    /**
     * Frag_Location and Frag_Location_optimize are two separate classes, so changing one constant
     * leaves the other screen untouched.
     */
    public static final String MT40_MainActivity_LocationFrag_optimize = "com.velravan.mt40.ue.frag.Frag_Location_optimize";
    public static final String MT40_MainActivity_ChatFragDetail = "com.velravan.mt40.ue.frag.Frag_ChatDetail";
    public static final String MT40_MainActivity_CallFrag = "com.velravan.mt40.ue.frag.Frag_CallList";
    public static final String MT40_MainActivity_SettingFrag = "com.velravan.mt40.ue.frag.Frag_Setting";
    public static final String MT40_MainActivity_SettingSportFrag = "com.velravan.mt40.ue.frag.Frag_SettingSport";
    public static final String MT40_MainActivity_SettingContactFrag = "com.velravan.mt40.ue.frag.Frag_SettingContact";
    public static final String MT40_MainActivity_SettingFWUpdateFrag = "com.velravan.mt40.ue.frag.Frag_SettingFWUpdate";
    public static final String MT40_MainActivity_SettingUserInfoEditFrag = "com.velravan.mt40.ue.frag.Frag_SettingUserInfoEdit";
    /**
     * The constant is spelled SettingHelathy while its value ends in Frag_SettingHealthy; code
     * must reference the constant by its exact spelling.
     */
    public static final String MT40_MainActivity_SettingHelathy = "com.velravan.mt40.ue.frag.Frag_SettingHealthy";


    /**
     * CallActivity has a single content fragment listed with it.
     */
    public static final String MT40_CallActivity = "com.velravan.mt40.ue.activity.CallActivity";
    public static final String MT40_CallActivity_ContentFrag = "com.velravan.mt40.ue.frag.Frag_CallContent";

    /**
     * Title and Phone come in plain and Join variants; FillName and Code use an underscore form
     * such as Frag_AddDevice_FillName, while others run the words together, such as
     * Frag_AddDeviceConfirm.
     */
    public static final String MT40_AddDeviceActivity = "com.velravan.mt40.ue.activity.AddDeviceActivity";
    public static final String MT40_AddDeviceActivity_AddDeviceKidFrag = "com.velravan.mt40.ue.frag.Frag_AddDeviceKid";
    public static final String MT40_AddDeviceActivity_AddDeviceTitleFrag = "com.velravan.mt40.ue.frag.Frag_AddDeviceTitle";
    public static final String MT40_AddDeviceActivity_AddDeviceJoinTitleFrag = "com.velravan.mt40.ue.frag.Frag_AddDeviceJoinTitle";
    public static final String MT40_AddDeviceActivity_AddDevicePhoneFrag = "com.velravan.mt40.ue.frag.Frag_AddDevicePhone";
    public static final String MT40_AddDeviceActivity_AddDeviceJoinPhoneFrag = "com.velravan.mt40.ue.frag.Frag_AddDeviceJoinPhone";
    public static final String MT40_AddDeviceActivity_AddDeviceFillNameFrag = "com.velravan.mt40.ue.frag.Frag_AddDevice_FillName";
    public static final String MT40_AddDeviceActivity_AddDeviceConfirmFrag = "com.velravan.mt40.ue.frag.Frag_AddDeviceConfirm";
    public static final String MT40_AddDeviceActivity_AddDeviceCode = "com.velravan.mt40.ue.frag.Frag_AddDevice_Code";

    public static final String MKN0_MainActivity = "com.melrilix.mkn0.ue.activity.MainActivity";
    public static final String MKN0_MainActivity_HomeLocationFrag = "com.melrilix.mkn0.ue.frag.Frag_TrackerMap";
    public static final String MKN0_MainActivity_SettingFrag = "com.melrilix.mkn0.ue.frag.Frag_TrackerSetting";
    /**
     * Despite the Activity suffix, this value names a fragment class in the ue.frag package.
     */
    public static final String MKN0_MainActivity_TrackerHomeActivity = "com.melrilix.mkn0.ue.frag.Frag_TrackerActivity";
    public static final String MKN0_MainActivity_AddScan = "com.melrilix.mkn0.ue.frag.Frag_AddScan";
    public static final String MKN0_MainActivity_AddBindResult = "com.melrilix.mkn0.ue.frag.Frag_AddBindResult";
    /**
     * AddDeviceActivity is a separate activity from MainActivity, although the fragments of both
     * share one frag package.
     */
    public static final String MKN0_AddDeviceActivity = "com.melrilix.mkn0.ue.activity.AddDeviceActivity";
    public static final String MKN0_AddDeviceActivity_AddConfirm = "com.melrilix.mkn0.ue.frag.Frag_AddConfirm";
    public static final String MKN0_AddDeviceActivity_AskConfirm = "com.melrilix.mkn0.ue.frag.Frag_AddAskConfirm";
    public static final String MKN0_MainActivity_FirmwareUpdateFrag = "com.melrilix.mkn0.ue.frag.Frag_TrackerHomeSettingFirmwareUpdate";
    public static final String MKN0_MainActivity_UserEditFrag = "com.melrilix.mkn0.ue.frag.Frag_TrackerSettingUserEdit";
    public static final String MKN0_AddDeviceActivity_ConfigureProfileMessage = "com.melrilix.mkn0.ue.frag.Frag_ConfigureProfileMessage";
    /**
     * Despite its get prefix this is a field, not a method, so it is read without parentheses; its
     * value names Frag_ConfigureProfileDaily.
     */
    public static final String getMKN0_AddDeviceActivity_GOAL = "com.melrilix.mkn0.ue.frag.Frag_ConfigureProfileDaily";


    /**
     * MKN1 mirrors MKN0, but some simple names differ, such as Frag_TrackerHomeMap here against
     * Frag_TrackerMap in MKN0, so a value cannot be derived from its MKN0 counterpart by swapping
     * mkn0 for mkn1 alone.
     */
    public static final String MKN1_MainActivity = "com.melrilix.mkn1.ue.activity.MainActivity";
    public static final String MKN1_MainActivity_HomeLocationFrag = "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeMap";
    public static final String MKN1_MainActivity_HomeSettingFrag = "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeSetting";
    public static final String MKN1_MainActivity_TrackerHomeActivity = "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeActivity";
    public static final String MKN1_AddDeviceActivity = "com.melrilix.mkn1.ue.activity.AddDeviceActivity";
    public static final String MKN1_AddDeviceActivity_AddConfirm = "com.melrilix.mkn1.ue.frag.Frag_AddConfirm";
    public static final String MKN1_AddDeviceActivity_AskConfirm = "com.melrilix.mkn1.ue.frag.Frag_AddAskConfirm";
    public static final String MKN1_MainActivity_FirmwareUpdateFrag = "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeSettingFirmwareUpdate";
    public static final String MKN1_MainActivity_UserEditFrag = "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeSettingUserEdit";
    /**
     * MKN1 has a ConfigureProfilePhoto fragment where MKN0 lists ConfigureProfileMessage and
     * ConfigureProfileDaily instead.
     */
    public static final String MKN1_AddDeviceActivity_ConfigureProfilePhoto = "com.melrilix.mkn1.ue.frag.Frag_ConfigureProfilePhoto";

    /**
     * TW30 mixes case in simple names (Frag_about, Frag_Scan, Frag_splash); because Java class
     * names are case-sensitive, each value must keep the exact case of its class.
     */
    public static final String TW30_MainActivity = "com.melrilix.tw30.ue.activity.MainActivity";
    public static final String TW30_MainActivity_Frag_about = "com.melrilix.tw30.ue.frag.Frag_about";
    public static final String TW30_MainActivity_Frag_scan = "com.melrilix.tw30.ue.frag.Frag_Scan";
    public static final String TW30_MainActivity_Frag_shortcut2 = "com.melrilix.tw30.ue.frag.Frag_shortcut2";
    public static final String TW30_MainActivity_Frag_splash = "com.melrilix.tw30.ue.frag.Frag_splash";
}

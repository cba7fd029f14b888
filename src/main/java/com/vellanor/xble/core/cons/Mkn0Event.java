package com.vellanor.xble.core.cons;

/**
 * Codes run from 0 to 27, and FW_ERROR is the only negative code. They are separate from the MKN0
 * codes in AllState. For example, BIND_RETURN is 0 here but MKN0_BIND_RETURN is 40.
 */
public enum Mkn0Event {
    /**
     * 返回绑定事件
     */
    BIND_RETURN(0),
    /**
     * 绑定了
     */
    BINDED(1),
    /**
     * 绑定成功
     */
    BIND_SUCCESS(1),
    /**
     * 绑定失败
     */
    BIND_FAILED(2),
    /**
     * 解绑成功
     */
    UNBIND_SUCCESS(3),
    /**
     * 解绑失败
     */
    UNBIND_FAILED(4),
    /**
     * 关机成功
     */
    SHUT_DOWN_SUCCESS(5),
    /**
     * 关机失败
     */
    SHUT_DOWN_FAILED(6),
    /**
     * 重启成功
     */
    REBOOT_SUCCESS(7),
    /**
     * 重启失败
     */
    REBOOT_FAILED(8),
    /**
     * 直播成功
     */
    LIVE_SUCCESS(9),
    /**
     * 直播失败
     */
    LIVE_FAILED(10),
    /**
     * 时区发送成功
     */
    TIMEZONE_SUCCESS(11),
    /**
     * 时区发送失败
     */
    TIMEZONE_FAILED(12),
    /**
     * LED发送成功
     */
    LED_SUCCESS(13),
    /**
     * LED发送失败
     */
    LED_FAILED(14),
    /**
     * 睡眠成功
     */
    SLEEP_SUCCESS(15),
    /**
     * 睡眠失败
     */
    SLEEP_FAIL(16),
    /**
     * 返回经纬度
     */
    LAT_LNG(17),
    /**
     * 发送WIFI_ZONE成功
     */
    WIFIZONE_SUCCESS(18),
    /**
     * 发送WIFI_ZONE失败
     */
    WIFIZONE_FAIL(19),

    /**
     * WIFI 模块丢包5包
     */
    WIFI_LOSE_5_PKG(20),

    /**
     * WIFI 校验失败
     */
    WIFI_VERIFY_FAILED(21),

    /**
     * WIFI 校验成功
     */
    WIFI_VERIFY_SUCCESS(22),

    /**
     * WIFI 丢包N
     */
    WIFI_LOSE_N_PKG(23),

    PET_FINDING_SUCCESS(24),

    PET_FINDING_FAIL(25),

    /**
     * 定位结果
     */
    LOCATION_MODE_SUCCESS(26),

    /**
     * 定位失败
     */
    LOCATION_MODE_FAIL(27),
    /**
     * 固件异常
     */
    FW_ERROR(-1);


    public int event;

    Mkn0Event(int event) {
        this.event = event;
    }
}

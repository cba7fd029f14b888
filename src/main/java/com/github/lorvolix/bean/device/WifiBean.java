/*
 * Describes one Wi-Fi network for device setup: SSID, password, signal, status code, encryption
 * code and a home-network flag. Constructors of increasing size fill these, with encryption
 * starting at the PSK code 2 unless the six-argument constructor or setEncryption replaces it; the
 * nested Sercurity enum supplies the encryption codes.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

public class WifiBean implements Serializable {
    /*
     * status (int, optional): 状态码， 1(正常可落盘）， 2（连接中），3（错误），4（格式错误，不可连接，需主动通知硬件）,
     * password (str, optional): 密码 ,
     * ssid (str):  SSID ,
     * signal (int): 信号强度 ,
     * encryption (int): 加密方式 1 无 2 PSK 3 WEP  ,
     * home_wifi (bool): 是否家庭网络
     */

    /**
     * status : 1
     * password : 1
     * ssid : 1
     * signal : 1
     * encryption : 1
     * home_wifi : true
     */

    private String password;
    private String ssid;
    private int signal;

    private int status;
    /**
     * Set from Sercurity.PSK.toInt(), which is 2, at construction, so a bean built with only an
     * SSID still reports PSK.
     */
    private int encryption=Sercurity.PSK.toInt();


    private boolean home_wifi;

    public WifiBean() {
    }

    /**
     * The one- and two-argument forms leave status and signal at 0 and home_wifi false.
     */
    public WifiBean(String ssid) {
        this.ssid = ssid;
    }

    public WifiBean(String ssid,String password) {
        this.ssid = ssid;
        this.password = password;
    }

    /**
     * Argument order here is status, ssid, password, signal, while the six-argument constructor
     * takes password before ssid; both are Strings, so a mix-up compiles.
     */
    public WifiBean(int status, String ssid, String password, int signal) {
        this.status = status;
        this.password = password;
        this.ssid = ssid;
        this.signal = signal;
    }

    public WifiBean(int status, String password, String ssid, int signal, int encryption, boolean home_wifi) {
        this.status = status;
        this.password = password;
        this.ssid = ssid;
        this.signal = signal;
        this.encryption = encryption;
        this.home_wifi = home_wifi;
    }

    @Override
    public String toString() {
        return "WifiBean{" +
                "status=" + status +
                ", password='" + password + '\'' +
                ", ssid='" + ssid + '\'' +
                ", signal=" + signal +
                ", encryption=" + encryption +
                ", home_wifi=" + home_wifi +
                '}';
    }

    public int getEncryption() {
        return encryption;
    }

    public String getPassword() {
        return password;
    }

    public int getSignal() {
        return signal;
    }

    public String getSsid() {
        return ssid;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHome_wifi() {
        return home_wifi;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public void setHome_wifi(boolean home_wifi) {
        this.home_wifi = home_wifi;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Maps each encryption kind to its int code; the codes do not follow declaration order, so use
     * toInt and not ordinal: WEP.ordinal() is 1 but WEP.toInt() is 3.
     */
    public static enum Sercurity {
        NONE(1),
        WEP(3),
        PSK(2);

        private int encryption;

        private Sercurity(int encryption) {
            this.encryption = encryption;
        }

        public int toInt() {
            return this.encryption;
        }
    }

}

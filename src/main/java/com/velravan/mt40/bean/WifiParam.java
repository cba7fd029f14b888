/*
 * Serializable set of Wi-Fi values: ssid, password, a connect flag, an int encryption and a
 * home_wifi flag. The three-argument constructor fills only ssid, password and connect, leaving
 * encryption at its initial -1 and home_wifi false. The five-argument constructor sets everything,
 * and the setters can replace any field afterwards.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class WifiParam implements Serializable {
    private String ssid,password;
    private boolean connect;
    /**
     * The initializer runs before every constructor body, so -1 stays unless the five-argument
     * constructor or setEncryption supplies another value; for example, new WifiParam("a", "b",
     * true) leaves encryption at -1.
     */
    private int encryption=-1;
    private boolean home_wifi;

    /**
     * Leaves ssid and password null, connect and home_wifi false, and encryption at -1.
     */
    public WifiParam(){

    }
    public WifiParam(String ssid,String password,boolean connect){
        this.ssid=ssid;
        this.password=password;
        this.connect=connect;
    }

    public WifiParam(String ssid,String password,boolean connect,int encryption,boolean home_wifi){
        this.ssid=ssid;
        this.password=password;
        this.connect=connect;
        this.encryption=encryption;
        this.home_wifi=home_wifi;
    }


    /**
     * Lists all five fields, with the two strings in single quotes.
     */
    @Override
    public String toString() {
        return "WifiParam{" +
                "ssid='" + ssid + '\'' +
                ", password='" + password + '\'' +
                ", connect=" + connect +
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

    public String getSsid() {
        return ssid;
    }

    public boolean isConnect() {
        return connect;
    }

    public boolean isHome_wifi() {
        return home_wifi;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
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

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}

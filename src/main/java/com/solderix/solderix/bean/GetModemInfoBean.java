/*
 * Holds a modem's identity strings (IMEI, MSISDN, IMSI, ICCID, software version and sn) and an
 * integer MSISDN mark in a serializable bean. Each getter returns whatever its setter last stored,
 * with no checks or conversion.
 */
package com.solderix.solderix.bean;

import java.io.Serializable;

public class GetModemInfoBean implements Serializable {
  private String IMEI;
  private String MSISDN;
  private String IMSI;
  private String ICCID;
  private String SwVersion;
  private String sn;
  /**
   * Unlike the string fields, which read null until set, this int reads 0 if setMsisdnMark is
   * never called.
   */
  private int MsisdnMark;

  public String getICCID() {
    return ICCID;
  }

  public String getIMEI() {
    return IMEI;
  }

  public String getIMSI() {
    return IMSI;
  }

  public String getMSISDN() {
    return MSISDN;
  }

  public int getMsisdnMark() {
    return MsisdnMark;
  }

  public String getSn() {
    return sn;
  }

  public String getSwVersion() {
    return SwVersion;
  }

  public void setICCID(String ICCID) {
    this.ICCID = ICCID;
  }

  public void setIMEI(String IMEI) {
    this.IMEI = IMEI;
  }

  public void setIMSI(String IMSI) {
    this.IMSI = IMSI;
  }

  public void setMSISDN(String MSISDN) {
    this.MSISDN = MSISDN;
  }

  public void setMsisdnMark(int msisdnMark) {
    this.MsisdnMark = msisdnMark;
  }

  public void setSn(String sn) {
    this.sn = sn;
  }

  public void setSwVersion(String swVersion) {
    this.SwVersion = swVersion;
  }
}

/*
 * Carries a modem's network settings as five ints (selection mode, band, network mode, domestic
 * roaming and roaming reminder), plus named constants for the codes each takes. Setters store any
 * int unchecked, so nothing ties a field to its constant group. An unset field reads 0, which
 * matches the automatic, all-band and off constants.
 */
package com.solderix.solderix.bean;

import java.io.Serializable;

public class GetNetworkSettingsBean implements Serializable {

  //DomesticRoam 国内漫游开关
  public final static int CONS_DOMESTIC_ROAM_OFF = 0;
  public final static int CONS_DOMESTIC_ROAM_ON = 1;
  //DomesticRoamGuard 国内漫游提醒开关
  public final static int CONS_DOMESTIC_ROAMGUARD_OFF = 0;
  public final static int CONS_DOMESTIC_ROAMGUARD_ON = 1;

  //NetworkMode 网络模式
  public final static int CONS_AUTO_MODE = 0;
  public final static int CONS_ONLY_2G = 1;  //只使用2G
  public final static int CONS_ONLY_3G = 2;  //只使用3G
  public final static int CONS_ONLY_LTE = 3;  //只使用LTE
  public final static int CONS_GSM_LTE = 4;  //2G和LTE共存
  public final static int CONS_UMTS_LTE = 5;  //3G和LTE共存
  public final static int CONS_GSM_UMTS = 6;  //2G和3G共存

  //NetselectionMode 网络选择模式
  public final static int CONS_AUTO = 0; //自动选择
  public final static int CONS_MANUAL = 1; //手动选择

  //NetworkBand 网络频段
  public final static int CONS_ALL_BAND_1_6_10_GROUP = 0;   //全部频段
  public final static int CONS_GSM_ALL_BAND_2_3_4_5_GROUP = 1;   //GSM全频段
  public final static int CONS_GSM850 = 2;   //GSM850
  public final static int CONS_GSM900 = 3;   //GSM900
  public final static int CONS_GSM1800 = 4;   //GSM1800
  public final static int CONS_GSM1900 = 5;   //GSM1900
  public final static int CONS_WCDMA_ALL_BAND_7_8_9_GROUP = 6;   //WCDMA全频段
  public final static int CONS_WCDMA_900 = 7;   //WCDMA900
  public final static int CONS_WCDMA1800 = 8;   //WCDMA1800
  public final static int CONS_WCDMA2100 = 9;   //WCDMA2100
  public final static int CONS_LTE_ALL_BAND_11_12_13_14_GROUP = 10;   //LTE全频段
  public final static int CONS_LTE800_LTE_BAND20 = 11;   //LTE-BAND20 800
  public final static int CONS_LTE900_LTE_BAND8 = 12;   //LTE-BAND8 900
  public final static int CONS_LTE1800_LTE_BAND3 = 13;   //LTE-BAND3 1800
  public final static int CONS_LTE2600_LTE_BAND7 = 14;   //LTE-BAND7 2600
  public final static int CONS_LTE850_LTE_BAND26 = 15;   //LTE-BAND26 850
  public final static int CONS_LTE1900_LTE_BAND25 = 16;   //LTE-BAND25 1900
  public final static int CONS_LTE2600_LTE_BAND41 = 17;   //LTE-BAND41 2600

  //CDMA
  public final static int CONS_CDMA_EVDO_FOR_Y856_SPRINT = 7;
  public final static int CONS_LTE_CDMA_EVDO_FOR_Y856 = 8;
  public final static int CONS_ONLY_EVDO = 9;
  public final static int CONS_CDMA_EHRPD = 10;
  public final static int CONS_CDMA_ONLY_1X_SPRINT = 11;
  public final static int CONS_CDMA_BC0 = 18;  //800
  public final static int CONS_CDMA_BC1 = 19;  //1900
  public final static int CONS_CDMA_BC10 = 20;

  /**
   * 21 comes after the CDMA bands and names together the three LTE bands also listed singly as 16,
   * 15 and 17.
   */
  public final static int CONS_LTE_BAND25_BAND26_BAND41 = 21;   //LTE-BAND25 26 41

  private int NetselectionMode;
  /**
   * Read against the band constants above, where a value from 7 to 11 can match either a WCDMA/LTE
   * band or a CDMA code.
   */
  private int NetworkBand;
  private int NetworkMode;
  private int DomesticRoam;
  private int DomesticRoamGuard;

  public int getDomesticRoam() {
    return DomesticRoam;
  }

  public int getDomesticRoamGuard() {
    return DomesticRoamGuard;
  }

  public int getNetselectionMode() {
    return NetselectionMode;
  }

  public int getNetworkBand() {
    return NetworkBand;
  }

  public int getNetworkMode() {
    return NetworkMode;
  }

  public void setDomesticRoam(int DomesticRoam) {
    this.DomesticRoam = DomesticRoam;
  }

  public void setDomesticRoamGuard(int DomesticRoamGuard) {
    this.DomesticRoamGuard = DomesticRoamGuard;
  }

  public void setNetselectionMode(int NetselectionMode) {
    this.NetselectionMode = NetselectionMode;
  }

  public void setNetworkBand(int NetworkBand) {
    this.NetworkBand = NetworkBand;
  }

  public void setNetworkMode(int NetworkMode) {
    this.NetworkMode = NetworkMode;
  }
}

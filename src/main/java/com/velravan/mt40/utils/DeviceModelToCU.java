package com.velravan.mt40.utils;

//CU：     CU是终端型号含义，用于区分不同地区，OEM，不同功能的的产品，格式为  XXX-YZZCC  具体定义如下：

//XXX＝该产品的商品名（如T58）
//            '-' 为分割号，用来得到终端型号后几位标明的含义（）
//            Y  ＝ 区分不同的物流中心的（如调整或者发货工厂）固定为A 或者B
//            ZZ＝  区分不同的 OEM
//            CC = 区分不同的国家或地区
//            D  =（如厂基 为 X）
//            E =  区分是否有SIMLOCK 功能（有 SIMLOCK = 1, 无SIMLOCK = 0）
public class DeviceModelToCU {
    //example , CU:  T58-ACXFE  Y14-ACXFE
    public static String getCommercialname(String model){ // T58 ,Y14
        // Part before the first '-', e.g. "T58" from "T58-ACXFE". Without '-' the whole string is
        // returned.
        return model.split("-")[0];
    }

    public static String getLogisticCenter(String model){ //A ,A
        // Later getters read the part after '-' by position. 0 is logistic center, 1 color, 2-3
        // OEM, 4-5 country, 6 other and 7 SIM lock. Too short a part makes substring throw.
        return model.split("-")[1].substring(0,1);
    }
    public static String getColor(String model){ //C
        return model.split("-")[1].substring(1,2);
    }
    public static String getOEM(String model){
        return model.split("-")[1].substring(2,4);
    }
    public static String getCountry(String model){
        return model.split("-")[1].substring(4,6);
    }
    public static String getDistinguish_Others(String model){
        return model.split("-")[1].substring(6,7);
    }
    public static String getSIMCard(String model){ //  使用SIMLOCK
        return model.split("-")[1].substring(7,8);
    }

    /**
     * Only name, OEM and country are compared. Logistic center, color and SIM flag are ignored.
     */
    public static boolean isCU(String model,String Commercial, String OEM, String country){
        return getCommercialname(model).equals(Commercial) && getOEM(model).equals(OEM)
                && getCountry(model).equals(country);
    }
}

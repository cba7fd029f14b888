/*
 * Supplies the request parameter names and fixed values for firmware download requests, plus a
 * salt and the vk signature. getVK joins the values into a query string in a fixed field order,
 * hashes it with SHA-1 and returns the digest as uppercase hex.
 */
package com.melrilix.tw30.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OTAParamsUtil {
    //OTA请求参数名称
    public static final String DOWNLOAD_REQ_PARAM_ID = "id";
    public static final String DOWNLOAD_REQ_PARAM_SALT = "salt";
    public static final String DOWNLOAD_REQ_PARAM_CUREF = "curef";
    public static final String DOWNLOAD_REQ_PARAM_FV = "fv";
    public static final String DOWNLOAD_REQ_PARAM_TV = "tv";
    public static final String DOWNLOAD_REQ_PARAM_TYPE = "type";
    public static final String DOWNLOAD_REQ_PARAM_VK = "vk";
    public static final String DOWNLOAD_REQ_PARAM_FW_ID = "fw_id";
    public static final String DOWNLOAD_REQ_PARAM_MODE = "mode";
    public static final String DOWNLOAD_REQ_PARAM_CLTP = "cltp";
    public static final String DOWNLOAD_REQ_PARAM_CKTP = "cktp";

    //13位时间戳 + 123456
    public static String getSalt() {
        // Zero-pads the millisecond clock to 13 digits and appends 123456; a clock of 42 ms would
        // give 0000000000042123456.
        return String.format("%013d123456", System.currentTimeMillis());
    }

    //OTA校验类型
    public static String getCheckType() {
        return "2";
    }

    //OTA类型
    public static String getOTAType() {
        return "Firmware";
    }

    //OTA模式
    public static String getOTAMode() {
        return "2";
    }

    //客户端类型ID
    public static String getClientTypeId() {
        return "10";
    }

    //盐值
    public static final String CLTP_TAIL = "YOUR_CLTP_TAIL";

    /**
     * 注意参数顺序
     */
    public static String getVK(String salt, String tv, String fwId, String bdAddr, String fv, String curef) {

        // Field order in the string differs from the parameter order: bdAddr fills id and salt
        // follows it. CLTP_TAIL is appended directly after the client type value with no
        // separator, and vk and cktp are not part of the string.
        String ret = String.format("id=%s&salt=%s&curef=%s&fv=%s&tv=%s&type=%s&fw_id=%s&mode=%s&cltp=%s%s",
                bdAddr,
                salt,
                curef,
                fv, tv,
                getOTAType(), fwId, getOTAMode(),
                getClientTypeId(), CLTP_TAIL);
        return encryptToSHA1(ret);
    }


    public static String encryptToSHA1(String val) {
        byte[] digest = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(val.getBytes());
            digest = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byte2hex(digest);
    }

    private static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte b1 : b) {
            // Each byte becomes two hex digits, so a 20-byte SHA-1 digest yields 40 characters.
            sb.append(String.format("%02X", b1, "UTF-8"));
        }
        return sb.toString().toUpperCase();
    }

}

/*
 * Sends each message to Logg.i and also writes it through Logg.writeToSD in one of two layouts.
 * logiAndSD writes one line tagged with epoch seconds and holding tag and text, while record
 * frames only the text between dashed lines with a millisecond local timestamp; the tag reaches
 * only Logg.i there.
 */
package com.melrilix.common.utils;

import com.xnet.xnet2.log.Logg;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log 日志工具类
 */

public class LoggUtil {
    private static String getFormatString(String tag, String c) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("#ma#{'date':'");
        // Epoch milliseconds divided by 1000, remainder dropped.
        long timeStamp = System.currentTimeMillis() / 1000;
        stringBuffer.append(timeStamp + "','content':'");
        stringBuffer.append(tag + "---" + c);
        stringBuffer.append("'}");
        return stringBuffer.toString();
    }

    public static void logiAndSD(String tag,String str){
        Logg.i(tag,str);
        Logg.writeToSD(getFormatString(tag, str));
    }

    public static void record(String tag, String text) {
        Logg.i(tag, text);
        Logg.writeToSD(recordFormatter(text));

    }

    private static String recordFormatter(String text) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\n-------------------------------------------\n");
        stringBuffer.append("{'date':'");
        // A new SimpleDateFormat per call avoids sharing one across threads; it uses the default
        // locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String time = df.format(new Date());
        stringBuffer.append(time + "'\nMessage: ");
        stringBuffer.append(text);
        stringBuffer.append("\n-------------------------------------------\n");
        return stringBuffer.toString();
    }


}

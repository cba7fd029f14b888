/*
 * Wraps text in an HTML font tag with an unquoted color attribute, then appends a line break; the
 * shorter overloads default to an empty color and "<br>".
 */
package com.velravan.mt40.utils;

public class StringHtmlUtil {

    public static String stringToHtml(String str, String color, String linebreak) {
        return "<font color=" + color + ">" + str + "</font>" + linebreak;
    }

    public static String stringToHtml(String str) {
        return stringToHtml(str, "", "<br>");
    }

    public static String stringToHtml(String str, String color) {
        return stringToHtml(str, color, "<br>");
    }

}

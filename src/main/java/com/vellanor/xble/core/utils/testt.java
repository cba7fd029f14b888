/*
 * Reads the characters at positions 1 and 2 of a fixed string, parses each as a digit and prints
 * the two joined by a plus sign.
 */
package com.vellanor.xble.core.utils;

public class testt {
    public static void main(String[] args) {
        String digits = "";
        char two = digits.charAt(1);
        char one = digits.charAt(2);
        int A = Integer.parseInt(String.valueOf(two));
        int B = Integer.parseInt(String.valueOf(one));
        System.out.println(A + "+" + B);
    }

}

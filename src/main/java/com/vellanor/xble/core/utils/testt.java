package com.vellanor.xble.core.utils;

public class testt {
    public static void main(String[] args) {
        String sss = "";
        char two = sss.charAt(1);
        char one = sss.charAt(2);
        int A = Integer.parseInt(String.valueOf(two));
        int B = Integer.parseInt(String.valueOf(one));
        System.out.println(A + "+" + B);
    }

}

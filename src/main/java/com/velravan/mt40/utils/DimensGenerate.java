/*
 * Standalone main that writes test.xml in the working directory as one line of Android string
 * resources named mt40_dp_<n>_<unit>, whose values are percentages in the units sh, h, sw and w.
 * The file is deleted and recreated on each run.
 */
package com.velravan.mt40.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class DimensGenerate {

    public static String XML_FORMAT_1 = "<string name=\"mt40_dp_";
    public static String XML_FORMAT_2 = "\">";
    public static String XML_FORMAT_3 = "</string>";

    public static void main(String[] args) throws IOException {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        File file = new File("test.xml");
        if(file.exists()){
            file.delete();
        }
        file.createNewFile();
        OutputStream outputStream = new FileOutputStream(file);
        String titles = "<?xml version=\"1.0\" encoding=\"utf-8\"?> <resources>";
        outputStream.write(titles.getBytes());

        for(int i = 1; i<= 128; i++){
            // Keeps every n from 1 to 16 and only even n from 18 to 128, so each block writes 16 +
            // 56 = 72 entries, 288 in all.
            if(i>16 && i%2 !=0){
                continue;
            }
            String prefix = XML_FORMAT_1 + i + "_sh" + XML_FORMAT_2;
            String suffix = "%sh" + XML_FORMAT_3;
            // n is divided by 7.2 and formatted to two decimals, e.g. n 36 gives the entry
            // mt40_dp_36_sh with value 5.00%sh, and n 1 gives 0.14.
            String name = decimalFormat.format(i / (720F/100F));
            outputStream.write((prefix + name + suffix ).getBytes());
        }

        for(int i = 1; i<= 128; i++){
            if(i>16 && i%2 !=0){
                continue;
            }
            String prefix = XML_FORMAT_1 + i + "_h" + XML_FORMAT_2;
            String suffix = "%h" + XML_FORMAT_3;
            String name = decimalFormat.format(i / (720F/100F));
            outputStream.write((prefix + name + suffix ).getBytes());
        }

        for(int i = 1; i<= 128; i++){
            if(i>16 && i%2 !=0){
                continue;
            }
            String prefix = XML_FORMAT_1 + i + "_sw" + XML_FORMAT_2;
            String suffix = "%sw" + XML_FORMAT_3;
            // The width blocks divide by 3.6 instead, so n 36 gives 10.00%sw, twice the height
            // value.
            String name = decimalFormat.format(i / (360F/100F));
            outputStream.write((prefix + name + suffix ).getBytes());
        }

        for(int i = 1; i<= 128; i++){
            if(i>16 && i%2 !=0){
                continue;
            }
            String prefix = XML_FORMAT_1 + i + "_w" + XML_FORMAT_2;
            String suffix = "%w" + XML_FORMAT_3;
            String name = decimalFormat.format(i / (360F/100F));
            outputStream.write((prefix + name + suffix).getBytes());
        }

        String end = "</resources>";

        outputStream.write(end.getBytes());
        outputStream.flush();
        outputStream.close();

    }
}

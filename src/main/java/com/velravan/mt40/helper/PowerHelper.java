/*
 * Maps a battery level to one of eleven battery icon drawables through a chain of lower bounds
 * checked from high to low.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.R;

/**
 * 电量帮助
 */

public class PowerHelper extends BaseHelper {


    public PowerHelper() {
    }

    /**
     * The first bound the level meets wins: 95 fails 96 but meets 86 and gets the 80 icon, 4 gets
     * the 10 icon, and anything from 100 up gets the full icon. The bands are uneven, so 56 to 75
     * all show the 60 icon, and a negative level falls through to the 0 icon just like 0 itself.
     */
    public static int getPowerResourceId(int level) {
        int resourceId;
        if (level >=100){
            resourceId = R.drawable.mt40_ic_battery_100;
        } else if (level >= 96){
            resourceId = R.drawable.mt40_ic_battery_90;
        } else if (level >= 86){
            resourceId = R.drawable.mt40_ic_battery_80;
        } else if (level >= 76){
            resourceId = R.drawable.mt40_ic_battery_70;
        } else if (level >= 56){
            resourceId = R.drawable.mt40_ic_battery_60;
        } else if (level >= 46){
            resourceId = R.drawable.mt40_ic_battery_50;
        } else if (level >= 31){
            resourceId = R.drawable.mt40_ic_battery_40;
        } else if (level >= 21){
            resourceId = R.drawable.mt40_ic_battery_30;
        } else if (level >= 5){
            resourceId = R.drawable.mt40_ic_battery_20;
        } else if (level >= 1){
            resourceId = R.drawable.mt40_ic_battery_10;
        } else if (level >= 0){
            resourceId = R.drawable.mt40_ic_battery_0;
        } else {
            resourceId = R.drawable.mt40_ic_battery_0;
        }
        return resourceId;
    }
}

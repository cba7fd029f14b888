/*
 * Maps a battery percentage to one of eleven battery icon drawables. It checks the thresholds from
 * the top down and returns the first that matches.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.R;

public class PowerHelper
{
    public static int getPowerResourceId(int power)
    {
        // Values of 100 or more give the full icon. For example, 95 fails the 96 check but passes
        // 86, giving the 80 icon, and 4 gives the 10 icon.
        if (power >= 100)
        {
            return R.drawable.location_ic_battery_100;
        } else if (power >= 96)//90%
        {
            return R.drawable.location_ic_battery_90;
        } else if (power >= 86)//80%
        {
            return R.drawable.location_ic_battery_80;
        } else if (power >= 76)//70%
        {
            return R.drawable.location_ic_battery_70;
        } else if (power >= 56)//60%
        {
            return R.drawable.location_ic_battery_60;
        } else if (power >= 46)//50%
        {
            return R.drawable.location_ic_battery_50;
        } else if (power >= 31)//40%
        {
            return R.drawable.location_ic_battery_40;
        } else if (power >= 21)//30%
        {
            return R.drawable.location_ic_battery_30;
        } else if (power >= 5)//20%
        {
            return R.drawable.location_ic_battery_20;
        } else if (power >= 1)//10%
        {
            return R.drawable.location_ic_battery_10;
        } else if (power >= 0)//0%
        {
            return R.drawable.location_ic_battery_0;

        } else
        {

            // Negative values get the same 0 icon as 0 itself.
            return R.drawable.location_ic_battery_0;
        }
    }
}

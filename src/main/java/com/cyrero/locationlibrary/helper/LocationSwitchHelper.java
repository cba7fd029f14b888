/*
 * Toggles the map between two display types and swaps a round button's icon to match, using two
 * icons loaded once in the constructor.
 */
package com.cyrero.locationlibrary.helper;

import android.graphics.drawable.Drawable;

import com.cyrero.locationlibrary.R;
import com.hiber.hiber.RootFrag;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationSwitchHelper
{

    private RootFrag rootFrag;
    CircleImageView civMapSwitch;
    MapHelper mapHelper;

    private Drawable drawable2dMap;
    private Drawable drawableSatelliteMap;

    public LocationSwitchHelper(RootFrag rootFrag, CircleImageView civMapSwitch, MapHelper mapHelper)
    {
        this.civMapSwitch = civMapSwitch;
        this.mapHelper = mapHelper;
        this.rootFrag = rootFrag;

        drawable2dMap = rootFrag.getRootDrawable(R.drawable.location_ic_2d);

        drawableSatelliteMap = rootFrag.getRootDrawable(R.drawable.location_ic_3d);


    }

    public void initSwitch()
    {
        civMapSwitch.setImageDrawable(drawable2dMap);
    }

    public void switchMapType()
    {

        // Nothing changes until the map helper reports ready, which keeps the icon in step with
        // the map type.
        if (!mapHelper.isMapDone())
        //map is not done
        {
            return;
        }

        mapHelper.switchMapType();

        Drawable drawable = civMapSwitch.getDrawable();

        // The comparison is by reference to the drawables set in this class. Any other drawable on
        // the view makes the next tap show the 2D icon.
        if (drawable == drawable2dMap)
        {
            civMapSwitch.setImageDrawable(drawableSatelliteMap);
        } else
        {
            civMapSwitch.setImageDrawable(drawable2dMap);
        }
        
    }
}

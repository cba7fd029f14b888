/*
 * Location screen built on BaseLocationFrag that supplies CommonLocation.ALL_lIST as its pid list
 * and, on back, calls toFrag to go to Frag_home with its own class as source and in the class
 * array; its remaining hooks have empty bodies.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import com.cyrero.locationlibrary.ue.frag.BaseLocationFrag;
import com.cyrero.locationlibrary.utils.CommonLocation;

import java.util.List;

public class Frag_location extends BaseLocationFrag {

    @Override
    protected boolean onBack() {
        toFrag(getClass(), Frag_home.class, null, false, new Class[]{getClass()});
        return true;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected List<Integer> getPidList() {
        return CommonLocation.ALL_lIST;
    }

    @Override
    protected void mapInitDoneNext() {

    }

    @Override
    protected void markerShortClick() {

    }

    @Override
    protected void onNext(Object o) {

    }
}

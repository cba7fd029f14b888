/*
 * Runs the device-adding screens inside one activity, with each screen one of the fragment classes
 * listed in frags. initProperty collects the layout, the container id, the status bar colour, the
 * full-screen flag and that fragment list into one RootProperty and returns it to the base
 * activity. onNexts does nothing, and onBackClick returns true on every call.
 */
package com.velravan.mt40.ue.activity;

import com.hiber.bean.RootProperty;
import com.hiber.hiber.RootMAActivity;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.frag.Frag_AddDeviceConfirm;
import com.velravan.mt40.ue.frag.Frag_AddDeviceJoinPhone;
import com.velravan.mt40.ue.frag.Frag_AddDeviceJoinTitle_Child;
import com.velravan.mt40.ue.frag.Frag_AddDeviceJoinTitle_Old;
import com.velravan.mt40.ue.frag.Frag_AddDeviceKid;
import com.velravan.mt40.ue.frag.Frag_AddDeviceKidName;
import com.velravan.mt40.ue.frag.Frag_AddDeviceKidPhone;
import com.velravan.mt40.ue.frag.Frag_AddDevicePhone;
import com.velravan.mt40.ue.frag.Frag_AddDeviceSuccess;
import com.velravan.mt40.ue.frag.Frag_AddDeviceTitle_Child;
import com.velravan.mt40.ue.frag.Frag_AddDeviceTitle_Old;
import com.velravan.mt40.ue.frag.Frag_AddDevice_Code;
import com.velravan.mt40.ue.frag.Frag_AddDevice_Email;
import com.velravan.mt40.ue.frag.Frag_AddDevice_FillName;
import com.velravan.mt40.ue.frag.Frag_ClipImage;
import com.velravan.mt40.ue.frag.Frag_CountryCode;
import com.velravan.mt40.ue.frag.Frag_KidChoosePic;

/**
 * 主要功能：添加设备
 */
public class AddDeviceActivity extends RootMAActivity {

    /**
     * Fragment classes passed unchanged to setFragmentClazzs in initProperty; any screen this flow
     * should host has to be listed here.
     */
    private Class[] frags = {
            Frag_AddDevicePhone.class,
            Frag_AddDeviceConfirm.class,
            Frag_AddDeviceTitle_Child.class,
            Frag_AddDeviceTitle_Old.class,
            Frag_AddDeviceKid.class,
            Frag_AddDeviceKidPhone.class,
            Frag_AddDeviceKidName.class,
            Frag_ClipImage.class,
            Frag_AddDeviceSuccess.class,
            Frag_KidChoosePic.class,
            Frag_AddDeviceJoinTitle_Child.class,
            Frag_AddDeviceJoinTitle_Old.class,
            Frag_AddDeviceJoinPhone.class,
            Frag_CountryCode.class,
            Frag_AddDevice_FillName.class,
            Frag_AddDevice_Email.class,
            Frag_AddDevice_Code.class
    };

    /**
     * Builds a new RootProperty on each call. The values match CallActivity except for the layout
     * id and the fragment list, and saved instance state is switched off.
     */
    @Override
    public RootProperty initProperty() {
        RootProperty property = new RootProperty();
        property.setColorStatusBar(R.color.cr_statusbar_bg);
        property.setContainId(R.id.fl_contain);
        property.setFragmentClazzs(frags);
        property.setFullScreen(true);
        property.setLayoutId(R.layout.mt40_activity_normal);
        property.setSaveInstanceState(false);
        property.setPackageName("com.velravan.mt40");
        return property;
    }

    /**
     * Empty override: this activity does nothing on this callback.
     */
    @Override
    public void onNexts() {

    }

    /**
     * Returns true on every call without looking at which fragment is showing.
     */
    @Override
    public boolean onBackClick() {
        return true;
    }

}

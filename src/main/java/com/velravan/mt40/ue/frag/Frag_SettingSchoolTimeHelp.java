/*
 * Shows a help layout for school times and ignores incoming data. Both the title-bar back button
 * and the system back press return to Frag_SettingSchoolTime.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;

public class Frag_SettingSchoolTimeHelp extends RootFrag {

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_schooltime_help;
    }

    @Override
    public void initViewFinish(View view){
        super.initViewFinish(view);
    }

    @Override
    public void onNexts(Object data, View childView, String msg) {

    }

    @Override
    public boolean onBackPresss(){
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack(){
        toFrag(Frag_SettingSchoolTimeHelp.this.getClass()
                , Frag_SettingSchoolTime.class
                , null
                , true
                , new Class[]{this.getClass()});
    }

}

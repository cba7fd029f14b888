/*
 * Shows the add-device success layout and logs a bind-success analytics event once its views are
 * ready. Done opens the next screen in MainActivity and closes the current activity. Back also
 * finishes the activity but opens the home fragment, named by class-name strings.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

public class Frag_AddDeviceSuccess extends RootFrag {

    @BindView(R2.id.tv_titlebar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_done)
    TextView tvDone;

    @BindView(R2.id.iv_tips)
    ImageView ivTips;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddevice_success;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // The event is logged each time initViewFinish runs, so a recreated view logs it again.
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_success);
    }

    @Override
    public void onNexts(Object data, View view, String fragTag) {
    }

    @Override
    public boolean onBackPresss() {
        finishActivity();
        // The target activity and fragment are given as strings rather than class references.
        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                "com.ralsadex.velravan.ue.frag.Frag_home", null, true);
        return true;
    }

    @OnClick(R2.id.tv_done)
    void onDone() {
        // Because && stops at the first false, the properties are read only for pids in
        // MT_42_LIST. Such a device with email_plus set goes to the permission screen, with
        // lastFrag recording this class as the origin. Every other device goes to Frag_Location.
        if (CommonConn.MT_42_LIST.contains(CacheHelper.getSelectDevicePid()) && CacheHelper.getSelectDeviceProperties().email_plus){
            lastFrag = getClass();
            toFragActivity(getClass(), MainActivity.class, Frag_User_Permission_Managment.class, null, true);
        }else{
            toFragActivity(getClass(), MainActivity.class, Frag_Location.class, null, true);
        }
        // The activity is finished after navigation has been requested, in both branches.
        finishActivity();
    }

}

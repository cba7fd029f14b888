/*
 * Shows a paired device's model, MAC, version and case version, and returns to Frag_splash on
 * back. onNexts stores the PairingBean passed in, then fills the text views and wires the back
 * icon.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.tw30.R;

public class Frag_about extends RootFrag {

    @BindView(2425)
    TextView tvAboutModelDes;//型号
    @BindView(2423)
    TextView tvAboutMacDes;//mac
    @BindView(2428)
    TextView tvAboutVersionDes;//版本
    @BindView(2078)
    ImageView ivAboutBack;//退出按钮
    @BindView(2421)
    TextView tvAboutCaseVersionDes;//盒子版本

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_about;
    }

    @Override
    public void onNexts(Object obj, View view, String tag) {
        if (obj!=null){
            pairingBean = (PairingBean) obj;
        }

        initView();
        initClick();
    }

    /**
     * Set from onNexts and read by initView; a null argument keeps the previous bean, so the first
     * call must carry one.
     */
    private PairingBean pairingBean;

    private void initClick() {
        ivAboutBack.setOnClickListener(v->{
            onBackPresss();
        });
    }

    private void initView() {
        tvAboutMacDes.setText(pairingBean.getMac());
        tvAboutModelDes.setText(pairingBean.getModel());
        // Both version lines get a leading "v", so a version of 1.2 shows as v1.2.
        tvAboutVersionDes.setText("v"+pairingBean.getVersion());
        tvAboutCaseVersionDes.setText("v"+pairingBean.getCaseVersion());
    }

    @Override
    public boolean onBackPresss() {
        // Back always goes to Frag_splash, whichever screen opened this one, and returning true
        // marks the press handled.
        toFrag(getClass(), Frag_splash.class, null,false);
        return true;
    }
}

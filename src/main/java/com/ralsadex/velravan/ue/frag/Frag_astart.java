/*
 * Shows a launcher with six buttons. Each one opens a different module by passing an activity
 * class name and a fragment class name as strings to toFragModule. The click handlers are attached
 * in onNexts. onBackPresss returns false, where the other fragments here return true.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;

public class Frag_astart extends RootFrag {

    @BindView(R.id.bt_toMKN0)
    Button btToMKN0;
    @BindView(R.id.bt_toMt40)
    Button btToMt40;
    @BindView(R.id.bt_toMt40_old)
    Button btToMt40Old;

    @BindView(R.id.bt_toCPE5G)
    Button btToCPE5G;
    /**
     * This field is bound to the bt_toTW30 view id.
     */
    @BindView(R.id.bt_toTW30)
    Button   btToCTW30;

    @BindView(R.id.bt_toMKN1)
    Button btToMKN1;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_astart;
    }


    @Override
    public void onNexts(Object startConfig, View root, String aPageAllName) {


        // Targets are named only by strings, so renaming those module classes does not update
        // these calls.
        btToMt40.setOnClickListener(v ->
                toFragModule(Frag_astart.this.getClass(), "com.velravan.mt40.ue.activity.MainActivity", "com.velravan.mt40.ue.frag.Frag_Location", null, true));


        btToMKN0.setOnClickListener(v ->
                toFragModule(Frag_astart.this.getClass(), "com.melrilix.mkn0.ue.activity.AddDeviceActivity", "com.melrilix.mkn0.ue.frag.Frag_AddScan", null, true));

        btToMKN1.setOnClickListener(v ->
                toFragModule(Frag_astart.this.getClass(), "com.melrilix.mkn1.ue.activity.MainActivity", "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeMap", null, true));


        // Opens the same module as btToMt40 but a different activity and start fragment.
        btToMt40Old.setOnClickListener(v ->
                toFragModule(Frag_astart.this.getClass(), "com.velravan.mt40.ue.activity.AddDeviceActivity", "com.velravan.mt40.ue.frag.Frag_AddDevice_FillName", null, true));

        btToCPE5G.setOnClickListener(v ->
                toFragModule(Frag_astart.this.getClass(), "com.melrilix.cpe5g.ue.activity.MainActivity", "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_Guide", null, true));
        // Every handler passes null as the config and true as the last argument.
        btToCTW30.setOnClickListener(v ->
                toFragModule(Frag_astart.this.getClass(), "com.melrilix.tw30.ue.activity.MainActivity", "com.melrilix.tw30.ue.frag.Frag_shortcut2", null, true));

    }

    @Override
    public boolean onBackPresss() {
        return false;
    }


}

/*
 * Lists the devices a scan found and pairs with the one the user taps. onNexts pushes a passed
 * list into the ScanAdapter built in initViewFinish. Tapping a row runs a Tw30MatchHelper: its
 * callbacks toggle the loading widget, open Frag_splash with the bean on success, or show
 * pwPairing on a normal failure. Back presses close the loading or tip overlays before leaving for
 * the other module's device list.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.tw30.R;
import com.melrilix.tw30.adapter.ScanAdapter;
import com.melrilix.tw30.helper.Tw30MatchHelper;
import com.melrilix.tw30.widget.LoadingWidget;
import com.melrilix.tw30.widget.Tip_pairing_Widget;

import java.util.ArrayList;
import java.util.List;

public class Frag_pairing extends RootFrag {


    @BindView(2430)
    TextView tvAddCancel;
    @BindView(2079)
    ImageView ivAddHelp;
    @BindView(2265)
    RecyclerView rcvAdd;
    @BindView(2170)
    LoadingWidget lwAdd;
    @BindView(2261)
    Tip_pairing_Widget pwPairing;

    /**
     * Starts empty and is the list handed to ScanAdapter; rows arrive later through
     * adapter.notifys.
     */
    private List<PairingBean> pairingBeans = new ArrayList<>();

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_pairing;
    }

    @Override
    public void onNexts(Object obj, View view, String tag) {
        // Only a List updates the rows; null or any other object leaves the adapter untouched. The
        // cast is unchecked, so elements are taken to be PairingBean. adapter is created in
        // initViewFinish, so this must run after it.
        if (obj instanceof List) {
            List<PairingBean> pairingBeanList = (List<PairingBean>) obj;
            adapter.notifys(pairingBeanList);
        }

    }

    @Override
    public void initViewFinish(View view) {
        initView();
        initClick();
    }

    private ScanAdapter adapter;

    private void initView() {
        adapter = new ScanAdapter(activity, pairingBeans);
        rcvAdd.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rcvAdd.setAdapter(adapter);

        // The adapter's scan-again action reopens Frag_scan for a new search.
        adapter.setOnClickScanAgainListener(() -> {
            toFrag(getClass(), Frag_scan.class, null, true);
        });
    }


    private void initClick() {
        tvAddCancel.setOnClickListener(v -> {
            onBackPresss();
        });

        ivAddHelp.setOnClickListener(v -> {
            // Recorded so Frag_faq's back press returns here.
            lastFrag = getClass();
            toFrag(getClass(), Frag_faq.class, null, true);
        });

        adapter.setOnCLickPairingListener((position, bean) -> {
            toMatch(bean);
        });


        // A new Tw30MatchHelper is created just to call stopPair; the helper from toMatch is not
        // kept.
        pwPairing.setOnClickOKListener(() -> new Tw30MatchHelper().stopPair(activity.getApplication()));
    }

    private void toMatch(PairingBean bean) {
        // Each tap builds its own helper, so its listeners capture that row's bean.
        Tw30MatchHelper helper = new Tw30MatchHelper();
        helper.setOnPreparehelperListener(() -> {
            lwAdd.setVisible();

        });

        helper.setOnDonehelperListener(() -> {
            lwAdd.setGone();
        });


        helper.setOnMatchSuccessListener(() -> {
            toFrag(getClass(), Frag_splash.class, bean, true);
        });

        helper.setOnNormalFailedListener(() -> {
            pwPairing.setVisible();
        });

        helper.setOnBLENotOpenListener(() -> toast(R.string.tw30_ble_not_open, 2000));
        helper.setOnGPSNotOpenListener(() -> toast(R.string.tw30_gps_not_open, 2000));

        helper.connect(this, activity.getApplication(), bean);
    }

    /**
     * Duration passed to toast when back is blocked during pairing.
     */
    private int duration = 3000;

    @Override
    public boolean onBackPresss() {
        // Checks run in order: a visible loading widget blocks leaving, a visible tip is only
        // closed, and back leaves for the other module's Frag_DeviceList only when both are
        // hidden. Every path returns true.
        if (lwAdd.getVisibility() == View.VISIBLE) {
            toast(R.string.tw30_wait_scan_finish, duration);
            return true;
        } else if (pwPairing.getVisibility() == View.VISIBLE) {
            pwPairing.setGone();

            return true;
        }

        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_DeviceList", null, false);
        return true;
    }
}

/*
 * Asks for location permission, scans with Tw30ScanHelper and routes the result. Each onNexts
 * hides the tip and calls scan, which builds a new helper and wires its callbacks. Found devices
 * open Frag_pairing and a direct match opens Frag_splash. Bluetooth off, GPS off, no service and
 * unknown failure all show the not-detected tip with a scan-again action. The callbacks, help
 * button and back press share isStopScan, so after the user leaves or one result is routed, later
 * callbacks do nothing.
 */
package com.melrilix.tw30.ue.frag;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.melrilix.tw30.R;
import com.melrilix.tw30.helper.Tw30ScanHelper;
import com.melrilix.tw30.widget.ScanWidget;
import com.melrilix.tw30.widget.Tip_scan_Widget;

public class Frag_scan extends RootFrag {

    @BindView(2430)
    TextView tvAddCancel;
    @BindView(2079)
    ImageView ivAddHelp;
    @BindView(2380)
    ScanWidget swAdd;

    @BindView(2417)
    Tip_scan_Widget tswAdd;

    private Tw30ScanHelper helper;
    /**
     * True once the screen has been left or a result routed; reset only in onNexts.
     */
    private boolean isStopScan;

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_scan;
    }

    @Override
    public void initViewFinish(View view) {
        initClick();
    }

    private void initClick() {

        tvAddCancel.setOnClickListener(v -> {
            onBackPresss();
        });

        ivAddHelp.setOnClickListener(v -> {
            lastFrag = getClass();
            // Set before stopScan so a result arriving while the scan winds down cannot navigate
            // away from the help screen.
            isStopScan = true;
            helper.stopScan(activity.getApplication());
            toFrag(getClass(), Frag_faq.class, null, true);
        });
    }


    @Override
    public String[] initPermissed() {
        StringBean strs = new StringBean(getRootString(R.string.Permission_warning),
                getRootString(R.string.allow_permission_not_function),
                getRootString(R.string.cancel),
                getRootString(R.string.ok_AB));

        setPermissBean(new PermissBean(null, strs));

        // A denied request leaves through onBackPresss, which also stops any scan.
        setPermissedListener(((granted, permissions) -> {
            if (!granted) {
                onBackPresss();
            }
        }));

        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,};
    }

    @Override
    public void onNexts(Object obj, View view, String tag) {
        // Reset so the callbacks of the new scan may navigate again.
        isStopScan = false;

        tswAdd.setVisibility(View.GONE);
        scan();
    }

    private void scan() {
        // A new helper on every call; the field keeps only the latest, which the help button and
        // back press stop.
        helper = new Tw30ScanHelper();

        helper.setOnPreparehelperListener(() -> {
            swAdd.setVisibles();
            tswAdd.setState(Tip_scan_Widget.SCAN_ENUM.SCANNING);
            tswAdd.setVisibility(View.VISIBLE);
        });

        helper.setOnDonehelperListener(() -> {
            swAdd.setGone();
        });

        helper.setOnScanSuccessListener(pairingBeans -> {
            // The flag lets only the first success callback navigate; any later one is ignored.
            if (!isStopScan) {
                isStopScan = true;
                toFrag(getClass(), Frag_pairing.class, pairingBeans, true);
            }
        });

        helper.setOnBLENotOpenListener(this::notDetected);
        helper.setOnGPSNotOpenListener(this::notDetected);
        helper.setOnNoServiceListener(this::notDetected);
        helper.setOnUnknowFailedListener(this::notDetected);

        helper.setOnMatchSuccessListener(pairingBean -> {
            if (!isStopScan) {
                isStopScan = true;
                toFrag(getClass(), Frag_splash.class, pairingBean, true);
            }
        });

        helper.startScan(activity.getApplication(), this);
    }

    private void notDetected() {
        swAdd.setGone();
        tswAdd.setState(Tip_scan_Widget.SCAN_ENUM.NOT_DECTED);
        // Scan-again calls scan directly, so isStopScan keeps its value rather than being reset as
        // in onNexts.
        tswAdd.setOnScanAgainListener(this::scan);
        tswAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPresss() {
        isStopScan = true;
        swAdd.setGone();
        // helper is still null if no scan has started, hence the check.
        if (helper != null) helper.stopScan(activity.getApplication());
        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_DeviceList", null, false);
        return true;
    }
}

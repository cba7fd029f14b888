/*
 * Presents the add-device choices, which are scanning a QR code, entering an IMEI, or opening
 * help. Each choice logs a FireBaseHelper event and then moves to its own fragment. It also sets
 * up a quit-confirmation dialog: OK closes the dialog and goes to Frag_home, and cancel only
 * closes it. The title-bar back button and the system back action both close the dialog and return
 * to Frag_DeviceList.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_device_add extends RootFrag {
    @BindView(R.id.ndw_quit_dialog)
    NormalDialogWidget ndwQuit;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_device_add;
    }

    @Override
    public void onNexts(Object object, View to, String key) {
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    private void initView() {
        // The dialog's message and button actions are set once, after the views are bound.
        ndwQuit.getTvContent().setText(R.string.Quit_the_add_device);
        ndwQuit.getTvOk().setOnClickListener(view -> {
            ndwQuit.hide();
            toFrag(getClass(), Frag_home.class, null, false);
        });
        ndwQuit.getTvCancel().setOnClickListener(view -> {
            ndwQuit.hide();
        });
    }

    @Override
    public boolean onBackPresss() {
        // Returns true after running the same path as the title-bar back button.
        onBack();
        return true;
    }

    @OnClick(R.id.bt_title_left_back)
    void onBack() {
        // Hiding the dialog first keeps it from staying open over the device list.
        ndwQuit.hide();
        toFrag(getClass(), Frag_DeviceList.class, null, false);
    }

    @OnClick(R.id.scan_qr_code)
    void onScanQRCode() {
        // The event is logged before navigating, so it is recorded even for a screen the user then
        // leaves.
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_scan_qr_button);
        toFrag(getClass(), Frag_device_scan.class, null, true);
    }

    @OnClick(R.id.input_imei)
    void onInputIMEI() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_imei_text);
        toFrag(getClass(), Frag_device_imei.class, null, true);
    }

    @OnClick(R.id.help)
    void onHelp() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_help_button);
        // Passes this fragment's class as the navigation argument, so the help screen receives the
        // class it was opened from.
        toFrag(getClass(), Frag_device_help.class, getClass(), true);
    }
}

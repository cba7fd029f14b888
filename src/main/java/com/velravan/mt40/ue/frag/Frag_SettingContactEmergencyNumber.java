/*
 * Lets the user type the emergency number and sends it back to Frag_SettingContactEmergency. The
 * previous page supplies the current number as a String through onNexts. Save returns the text as
 * a PhoneBean, while back returns without a result.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.PhoneBean;
import com.velravan.mt40.utils.OggUtils;

public class Frag_SettingContactEmergencyNumber extends RootFrag {
    @BindView(R2.id.et_number)
    ClearEditText etNumber;
    @BindView(R2.id.tv_marquee)
    RootMaMarText tvTitle;
    @BindView(R2.id.tv_titlebar_save)
    TextView tvSave;

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact_em_number;
    }

    @Override
    public void onNexts(Object object, View view, String session) {
        if (object instanceof String) {
            String number = (String) object;
            etNumber.setText(number);
            // Moves the cursor to the end of the prefilled text.
            etNumber.setSelection(etNumber.length());
        }

    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        OggUtils.hideKeyBoard(activity);
        toFrag(getClass(), Frag_SettingContactEmergency.class, null,  false, new Class[]{getClass()});
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onClickSave() {
        OggUtils.hideKeyBoard(activity);
        String phoneNumStr = etNumber.getText().toString();
        // Text longer than four characters is refused, for example "12345". Anything up to four
        // characters, including empty text, is sent back.
        if (!TextUtils.isEmpty(phoneNumStr) && phoneNumStr.length() > 4) {
            toast(R.string.invalid_phone, 2000);
        } else {
            toFrag(getClass(), Frag_SettingContactEmergency.class, new PhoneBean(phoneNumStr,null),  false);
        }

    }

    private void initView() {
        // The limit of 4 passed here matches the length that onClickSave checks.
        etNumber.setMaxWords(4);
        tvTitle.setText(getRootString(R.string.emergency_number));
        etNumber.setClearStatusListener(clearStatus -> {

        });
        // Focus is requested so the field is ready for typing when the page opens.
        etNumber.setFocusable(true);
        etNumber.setFocusableInTouchMode(true);
        etNumber.requestFocus();
    }

}

/*
 * Lets the user edit a phone number and its country code, then returns them as a PhoneBean to the
 * screen held in lastFrag. onNexts fills the form from an EditDeviceBean, or replaces only the
 * country code from a CountryCodeBean. The countryCode field holds the code that onSave sends and
 * that decides whether the confirm dialog is needed. onSave checks the number first. If a code is
 * set and the number starts with "0", it shows ndwConfirmPhone, and that dialog's OK button does
 * the return; otherwise it returns at once.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.bean.PhoneBean;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.KeyboardUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.EditDeviceBean;

/**
 * 更换手机号码
 */
public class Frag_AddDeviceKidPhone extends RootFrag {

    @BindView(R2.id.et_phone)
    ClearEditText etNumber;
    @BindView(R2.id.tv_area)
    TextView etNumberCountry;
    @BindView(R2.id.tv_titlebar_save)
    TextView tvTitlebarSave;
    @BindView(R2.id.ndw_check_phone)
    NormalDialogWidget ndwConfirmPhone;
    /**
     * Empty means no country code. Only onNexts sets it, and onSave reads it both as the code to
     * send and as the trigger for the leading-zero check.
     */
    private String countryCode = "";

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddevice_kidphone;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    private void initView() {
        // Reads the field's text instead of the hasText flag, so Save is enabled exactly while the
        // field holds text.
        etNumber.setClearStatusListener(hasText -> {
            if (TextUtils.isEmpty(OggUtils.getEd(etNumber))) {
                tvTitlebarSave.setTextColor(getRootColor(R.color.cr_B3FFFFFF));
                tvTitlebarSave.setEnabled(false);
            } else {
                tvTitlebarSave.setTextColor(getRootColor(R.color.cr_FFFFFFFF));
                tvTitlebarSave.setEnabled(true);
            }
        });
        ndwConfirmPhone.setTvContent(R.string.confirm_initial_0)
                .setTvOk(R.string.Continue).setTvCancel(R.string.cancel);
        // OK sends the country label's text rather than countryCode. The dialog only opens when
        // countryCode is non-empty, and each onNexts branch then puts that code in the label.
        ndwConfirmPhone.getTvOk().setOnClickListener(view -> {
            ndwConfirmPhone.hide();
            toFrag(getClass(), lastFrag, new PhoneBean(OggUtils.getEd(etNumber), OggUtils.getTx(etNumberCountry)), false);
        });
        ndwConfirmPhone.getTvCancel().setOnClickListener(view -> ndwConfirmPhone.hide());

    }

    @Override
    public void onNexts(Object object, View view, String where) {
        if (object instanceof EditDeviceBean) {
            EditDeviceBean bean = (EditDeviceBean) object;
            String number = bean.getNumber();
            etNumber.setText(number);
            String number_country = bean.getNumber_country();
            // Null, empty or "none" in any letter case all count as no country. For example,
            // "NONE" shows the none_empty text and leaves countryCode as "".
            boolean country_is_none = TextUtils.isEmpty(number_country) || number_country.equalsIgnoreCase("none");
            etNumberCountry.setText(country_is_none ? getRootString(R.string.none_empty) : number_country);
            countryCode = country_is_none ? "" : number_country;
            // Save is only ever enabled here. An empty number leaves the button as it was, without
            // disabling it.
            if (!TextUtils.isEmpty(number)) {
                tvTitlebarSave.setTextColor(getRootColor(R.color.cr_FFFFFFFF));
                tvTitlebarSave.setEnabled(true);
            }
        } else if (object instanceof CountryCodeBean) {
            CountryCodeBean bean = (CountryCodeBean) object;
            // A bean whose isWord is true is ignored, so the current code and label stay
            // unchanged.
            if (bean.isWord()) return;
            String country_code = bean.getCountry_code();
            if (TextUtils.isEmpty(country_code)) {
                etNumberCountry.setText(getRootString(R.string.none_empty));
                countryCode = "";
            } else {
                countryCode = PhoneAreaHelper.getCountryCode(activity, country_code);
                etNumberCountry.setText(PhoneAreaHelper.getCountryCode(activity, country_code));
            }

        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }


    @OnClick({R2.id.bt_switch, R2.id.tv_area})
    void onSwitch() {
        // Opens the country picker and passes this fragment's class as the navigation object.
        toFrag(getClass(), Frag_CountryCode.class, getClass(), true);
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onBack() {
        // The first back press only hides a visible keyboard. A press with the keyboard hidden
        // returns to lastFrag with null, so no number is sent back.
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        } else {
            toFrag(getClass(), lastFrag, null, false);
        }
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onSave() {
        KeyboardUtils.hideSoftInput(activity);
        String ed = OggUtils.getEd(etNumber);
        // Invalid input shows a two-second toast and leaves the screen open.
        if (!OggUtils.isMobileNums(ed)) {
            toast(getRootString(R.string.invalid_phone), 2000);
            return;
        }
        // With countryCode set, a number such as "0123456" opens the dialog. With no countryCode,
        // the same number is sent straight back. The isShown check keeps a repeated tap from
        // showing the dialog again.
        if (!TextUtils.isEmpty(countryCode) && ed.startsWith("0")) {
            if (!ndwConfirmPhone.isShown()) {
                ndwConfirmPhone.show();
            }
        } else {
            toFrag(getClass(), lastFrag, new PhoneBean(ed, countryCode), false);
        }
    }
}

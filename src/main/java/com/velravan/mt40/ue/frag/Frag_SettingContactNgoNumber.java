/*
 * Edits the device's NGO number and its country code, then hands the result back to
 * Frag_SettingContactEmergency as an NgoNumberBean. initViewFinish creates the ContactsHelper
 * before calling initView, because initView reads the selected device settings from it to prefill
 * the fields. onNexts may later overwrite the number and code from an incoming NgoNumberBean, or
 * update only the area text after a pick on Frag_CountryCode. Saving checks the length and a
 * leading zero, and the warning dialog's Continue button saves the number and code captured by the
 * last save attempt.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.NgoNumberBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.KeyboardUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingContactNgoNumber extends RootFrag {
    @BindView(3531)
    ClearEditText etNumber;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_titlebar_save)
    TextView tvTitlebarSave;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(3933)
    NormalDialogWidget wgPhoneStartError;
    @BindView(3437)
    Button btSwitch;

    /**
     * number and code hold the values read by the latest onClickSave, so the dialog's Continue
     * button saves exactly what was checked; countryCode keeps the last code that was looked up or
     * received.
     */
    private String number, countryCode, code;
    private ContactsHelper contactsHelper;

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initHelper();
        initView();
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact_ngo_number;
    }

    @Override
    public void onNexts(Object object, View sourceFrageView, String markedWords) {
        if (object instanceof NgoNumberBean) {
            NgoNumberBean ngoNumberBean = (NgoNumberBean) object;
            String number = ngoNumberBean.getNumber();
            etNumber.setText(number);
            // Places the cursor after the last character of the restored number.
            etNumber.setSelection(etNumber.length());
            // When no country is stored, the code comes from the SIM or system country; if that
            // maps to no code, the none_empty text is shown as a placeholder, which saving treats
            // as no code.
            if (TextUtils.isEmpty(ngoNumberBean.getPhone_country())) {
                String simOrSystemCountry = OggUtils.getSimOrSystemCountry(activity);
                countryCode = PhoneAreaHelper.getCountryCode(activity, simOrSystemCountry);
                if (!TextUtils.isEmpty(countryCode)) {
                    tvArea.setText(countryCode);
                } else {
                    tvArea.setText(getRootString(R.string.none_empty));
                }
            } else {
                countryCode = ngoNumberBean.getPhone_country();
                tvArea.setText(ngoNumberBean.getPhone_country());
            }
        } else if (object instanceof CountryCodeBean) {
            CountryCodeBean countryCodeBean = (CountryCodeBean) object;
            // Entries whose isWord is true are ignored; for the others, a blank country code falls
            // back to the entry title, and otherwise the code is looked up from it.
            if (!countryCodeBean.isWord()) {
                if (TextUtils.isEmpty(countryCodeBean.getCountry_code())) {
                    tvArea.setText(countryCodeBean.getTitle());
                } else {
                    tvArea.setText(PhoneAreaHelper.getCountryCode(activity, countryCodeBean.getCountry_code()));
                }
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(3440)
    void onClickBack() {
        OggUtils.hideKeyBoard(activity);
        toFrag(getClass(), Frag_SettingContactEmergency.class, null, false, new Class[]{getClass()});
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onClickSave() {
        OggUtils.hideKeyBoard(activity);

        number = etNumber.getText().toString();
        code = tvArea.getText().toString();

        // Numbers longer than 15 characters are refused, which matches the limit set on the field;
        // an empty number passes the check and later clears the checkmark.
        if (!TextUtils.isEmpty(number) && (number.length() > 15)) {
            toast(R.string.invalid_phone, 2000);
            return;
        }
        // The leading-zero warning applies only when a real country code is shown; for example, a
        // code with the number 0123 opens the dialog, while the none_empty placeholder skips the
        // check.
        if (!TextUtils.isEmpty(code) && (!code.equals(getRootString(R.string.none_empty)))) {
            if (number.startsWith("0")) {
                wgPhoneStartError.setTvContent(R.string.confirm_initial_0);
                wgPhoneStartError.show();
                return;
            }
        }
        sava(code, number);
    }

    private void sava(String code, String number) {
        String phoneCode;
        // Either the none_empty placeholder or a blank code is saved as an empty country.
        phoneCode = TextUtils.isEmpty(code) || code.equals(getRootString(R.string.none_empty)) ? "" : code;
        NgoNumberBean ngoNumberBean = new NgoNumberBean();
        ngoNumberBean.setNumber(number);
        ngoNumberBean.setPhone_country(phoneCode);
        // An empty number sets the checkmark to false; otherwise setCheckmark is not called at
        // all.
        if (TextUtils.isEmpty(number)) {
            ngoNumberBean.setCheckmark(false);
        }
        // Returns to the emergency screen with the new bean as its toFrag object.
        toFrag(getClass(), Frag_SettingContactEmergency.class, ngoNumberBean, false, new Class[]{getClass()});
    }

    private void initView() {
        // Caps input at 15 characters, the same limit that onClickSave checks.
        etNumber.setMaxWords(15);
        tvTips.setText(getRootString(R.string.ngo_number_detail));

        etNumber.setClearStatusListener((change) -> {
        });
        etNumber.setFocusable(true);
        etNumber.setFocusableInTouchMode(true);
        etNumber.requestFocus();
        DeviceSettingsBean settingBean = contactsHelper.getSelectSettingBean();
        if (settingBean != null) {
            // Prefill happens only when the saved settings hold a non-null NGO number; an empty
            // saved number leaves the field blank but still sets the area text.
            if (settingBean.getNgo_number() != null && settingBean.getNgo_number().getNumber() != null) {
                if (settingBean.getNgo_number().getNumber().length() > 0) {
                    etNumber.setText(settingBean.getNgo_number().getNumber());
                }
                if (settingBean.getNgo_number().getPhone_country().length() > 0) {
                    tvArea.setText(settingBean.getNgo_number().getPhone_country());

                } else {
                    String simOrSystemCountry = OggUtils.getSimOrSystemCountry(activity);
                    countryCode = PhoneAreaHelper.getCountryCode(activity, simOrSystemCountry);
                    if (!TextUtils.isEmpty(countryCode)) {
                        tvArea.setText(countryCode);
                    } else {
                        tvArea.setText(getRootString(R.string.none_empty));
                    }
                }

            }
        }
        wgPhoneStartError.setTvContent(R.string.confirm_initial_0);
        // Continue on the leading-zero warning saves the values captured by onClickSave and skips
        // the check that raised the warning.
        wgPhoneStartError.getTvOk().setOnClickListener(v -> {
            wgPhoneStartError.hide();
            sava(code, number);
        });
        wgPhoneStartError.getTvCancel().setOnClickListener(v ->
                wgPhoneStartError.hide()
        );
        wgPhoneStartError.setTvCancel(R.string.cancel);
        wgPhoneStartError.setTvOk(R.string.Continue);

    }

    @OnClick(3437)
    public void onClick() {
        KeyboardUtils.hideSoftInput(activity);
        // lastFrag is set to this class before Frag_CountryCode opens; a CountryCodeBean that
        // later arrives in onNexts updates only the area text.
        lastFrag = getClass();
        toFrag(getClass(), Frag_CountryCode.class, null, true);
    }

    private void initHelper() {
        contactsHelper = new ContactsHelper();
        contactsHelper.setOnPreparehelperListener(() -> {
        });
        contactsHelper.setOnDonehelperListener(() -> {
        });
        // Connection failures and server failures both show the same can-not-connect toast for
        // 2000 ms, and the prepare and done callbacks do nothing.
        contactsHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        contactsHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    }
}

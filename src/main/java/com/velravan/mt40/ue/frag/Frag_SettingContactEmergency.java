/*
 * Shows and edits a device's emergency settings: the emergency number, an optional NGO number with
 * an on/off switch, and a list of contacts that can be marked as emergency contacts.
 * initViewFinish creates the helpers before building the view, because initView reads the selected
 * device's settings through contactsHelper. The two number sub-pages send their results back
 * through onNexts, which updates the shown text and the held phoneBean or ngoNumberBean. Saving
 * pushes the NGO number to the device through settingHelper when that row is shown, then returns
 * to Frag_SettingContact with an EmergencyBean holding the number and the contact list.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.contact.IContactFlag;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.NgoNumberBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.ContactsEmergencyAdapter;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.bean.ContactsBean;
import com.velravan.mt40.bean.EmergencyBean;
import com.velravan.mt40.bean.PhoneBean;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.helper.SettingHelper;
import com.velravan.mt40.widget.ImgSwitchWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;

import java.util.HashMap;
import java.util.List;

public class Frag_SettingContactEmergency extends RootFrag {
    @BindView(R2.id.tv_marquee)
    RootMaMarText tvTitle;
    @BindView(R2.id.mtsi_emergency)
    Mt40SettingItemWidget mtsiEmergency;
    @BindView(R2.id.siv_ngo_number)
    Mt40SettingItemWidget sivNgoNumber;
    @BindView(R2.id.rv_contact_list)
    RecyclerView rvContactList;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.imgSwitch)
    ImgSwitchWidget imgSwitch;
    @BindView(R2.id.rl)
    PercentRelativeLayout rl;
    private LinearLayoutManager layoutManager;
    private ContactsEmergencyAdapter contactsEmergencyAdapter;
    /**
     * Contacts chosen as emergency contacts in the adapter, keyed by String. The adapter's switch
     * callback replaces it, and onClickSave checks it against the limit of three.
     */
    private HashMap<String, ContactBean> selectContact;
    private SettingHelper settingHelper;
    private ContactsHelper contactsHelper;


    /**
     * Emergency number returned by Frag_SettingContactEmergencyNumber. initView creates an empty
     * one if it is still null, and save() passes it on inside the EmergencyBean.
     */
    private PhoneBean phoneBean;
    /**
     * Working copy of the NGO number. It is filled from the device settings in initView and from
     * the NGO sub-page in onNexts, sent to that sub-page on click, and copied into the device
     * settings by save().
     */
    private NgoNumberBean ngoNumberBean;

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Helpers must exist before initView runs, since initView reads the selected settings
        // through contactsHelper.
        initHelper();
        initView();
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact_emergency;
    }

    @Override
    public void onNexts(Object object, View view, String session) {
        if (object instanceof PhoneBean) {
            phoneBean = (PhoneBean) object;
            // The returned number is shown as it is, so an empty number leaves the row blank
            // instead of showing the Not_set label.
            mtsiEmergency.setTvRight(phoneBean.getNumber());

        }
        if (object instanceof NgoNumberBean) {
            NgoNumberBean ngoNumberBean = (NgoNumberBean) object;
            String number = ngoNumberBean.getNumber();
            String phone_country = ngoNumberBean.getPhone_country();
            boolean checkmark = ngoNumberBean.isCheckmark();
            // The fields are copied into the existing bean instead of replacing it, so the object
            // built in initView remains the one that is sent and saved.
            this.ngoNumberBean.setPhone_country(phone_country);
            this.ngoNumberBean.setNumber(number);
            this.ngoNumberBean.setCheckmark(checkmark);
            imgSwitch.changSwitch(checkmark);
            // An empty number shows the Not_set label. Otherwise the country code and number are
            // joined, for example "+1" and "5550" show "+15550".
            sivNgoNumber.setTvRight(TextUtils.isEmpty(number) ? getRootString(R.string.Not_set) : phone_country + number);
        }
        if (object instanceof ContactsBean) {
            ContactsBean contactsBean = (ContactsBean) object;
            //设置数据
            if (contactsBean.getContacts().size() > 0) {
                contactsEmergencyAdapter.setItems(contactsBean.getContacts());
                rvContactList.setAdapter(contactsEmergencyAdapter);
                int i = 0;
                // 256 marks a contact as an emergency contact
                for (ContactBean contact : contactsBean.getContacts()) {
                    if (contact.getFlag() == IContactFlag.Contact.EMERGENCY) i += 1;
                }
                // The counter reads count/3, so 2 emergency contacts show "2/3". Above three, the
                // limit grows to match the count, so 5 contacts show "5/5".
                if (i > 3) {
                    tvNumber.setText(i + "/" + i);
                } else {
                    tvNumber.setText(i + "/" + 3);
                }
            }

        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        // Goes back to the contact page with no result, so edits made here are dropped.
        toFrag(getClass(), Frag_SettingContact.class, null, false, new Class[]{getClass()});
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onClickSave() {
        // A null selection passes this check. Four or more selected contacts stop the save with a
        // toast.
        if (selectContact != null && selectContact.size() > 3) {
            toast(R.string.number_exceed_three, 2000);
            return;
        }
        save();
    }

    @OnClick(R2.id.mtsi_emergency)
    void onClickEmNumber() {
        //判断下一步是不是空，是的话发一个空的下去
        String tvEmNumber = getTvEmNumber();
        toFrag(getClass(), Frag_SettingContactEmergencyNumber.class, tvEmNumber, true);
    }

    @OnClick(R2.id.siv_ngo_number)
    void onClickNgoNumber() {
         // Passes the working bean object itself to the NGO number page.
         toFrag(getClass(), Frag_SettingContactNgoNumber.class, ngoNumberBean, true);
    }

   private String getTvNgoNumber() {
        String tvNgoNumber = ngoNumberBean.getPhone_country()+ngoNumberBean.getNumber();
        if (TextUtils.isEmpty(tvNgoNumber)||tvNgoNumber.equals(getRootString(R.string.Not_set))) {
            tvNgoNumber = "";
        }
        return tvNgoNumber;
    }
   /**
    * Reads the number back from the row text. The Not_set label becomes "", so the number page
    * opens with an empty field instead of the label text.
    */
   private String getTvEmNumber() {
        String tvEmNumber = mtsiEmergency.getTvRight().getText().toString();
        if (!TextUtils.isEmpty(tvEmNumber) && tvEmNumber.equals(getRootString(R.string.Not_set))) {
            tvEmNumber = "";
        }
        return tvEmNumber;
    }

    private void initView() {
        // The NGO bean and the phone bean are created only when null, so values set before the
        // view is built are kept.
        if (ngoNumberBean==null){
            ngoNumberBean=new NgoNumberBean();
        }
        tvTitle.setText(getRootString(R.string.emergency_contact));
        if (phoneBean == null)
            phoneBean = new PhoneBean();
        layoutManager = new LinearLayoutManager(activity);
        contactsEmergencyAdapter = new ContactsEmergencyAdapter(activity);
        rvContactList.setLayoutManager(layoutManager);
        // The adapter reports the new emergency count and selection on each switch change. Here
        // the counter always uses 3 as its limit, unlike the count shown in onNexts.
        contactsEmergencyAdapter.setOnItemSwitchListener((number, flag, selectContact) -> {
            Frag_SettingContactEmergency.this.selectContact = selectContact;

            tvNumber.setText(number + "/" + 3);
        });
        selectContact = contactsEmergencyAdapter.getSelectContact();

        // Without a selected settings bean, the number rows and the NGO row keep their layout
        // defaults.
        DeviceSettingsBean settingSelectedDevice = contactsHelper.getSelectSettingBean();
        if (settingSelectedDevice != null) {
            List<String> list_sos = settingSelectedDevice.getSos();
            // Only the first SOS number is shown; any further entries in the list are not shown
            // here.
            if (list_sos != null && list_sos.size() > 0) {
                mtsiEmergency.setTvRight(list_sos.get(0));
            }
            // A null NGO entry hides the NGO row. The visibility of rl later decides whether
            // save() sends settings to the device.
            if (settingSelectedDevice.getNgo_number() != null) {
                rl.setVisibility(View.VISIBLE);
                sivNgoNumber.setVisibility(View.VISIBLE);
                // A null or empty stored NGO number leaves ngoNumberBean empty and the switch
                // unchanged.
                if (settingSelectedDevice.getNgo_number().getNumber() != null && settingSelectedDevice.getNgo_number().getNumber().length() > 0) {
                    ngoNumberBean.setPhone_country(settingSelectedDevice.getNgo_number().getPhone_country());
                    ngoNumberBean.setNumber(settingSelectedDevice.getNgo_number().getNumber());
                    ngoNumberBean.setCheckmark(settingSelectedDevice.getNgo_number().isCheckmark());
                    if (settingSelectedDevice.getNgo_number().getPhone_country() != null) {
                        sivNgoNumber.setTvRight(settingSelectedDevice.getNgo_number().getPhone_country() + settingSelectedDevice.getNgo_number().getNumber());
                    } else {
                        sivNgoNumber.setTvRight(settingSelectedDevice.getNgo_number().getNumber());
                    }
                    // If the shown text equals the Not_set label, the switch is forced off;
                    // otherwise it follows the stored checkmark.
                    if (sivNgoNumber.getTvRight().getText().toString().equals(getResources().getString(R.string.Not_set))) {
                        imgSwitch.changSwitch(false);
                    } else {
                        imgSwitch.changSwitch(settingSelectedDevice.getNgo_number().isCheckmark());
                    }
                }

            } else {
                rl.setVisibility(View.GONE);
                sivNgoNumber.setVisibility(View.GONE);
            }
        }

        // Turning the switch on while no NGO number is set flips it back off and shows a toast.
        imgSwitch.setTurnOnClickListener(()->{
            if (sivNgoNumber.getTvRight().getText().toString().equals(getResources().getString(R.string.Not_set))) {
                imgSwitch.changSwitch(false);
                toast(getRootString(R.string.no_ngo_number), 2000);
            }
        });

    }


    private void save() {

        // The NGO row is visible only when the device has an NGO entry, so only in that case are
        // settings sent before leaving.
        if (rl.getVisibility()==View.VISIBLE){
            DeviceBean settingSelectedDevice = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
            DeviceSettingsBean settings = settingSelectedDevice.getSettings();
            // The cached settings' NGO object is edited in place, taking the switch state and the
            // working number.
            final NgoNumberBean ngo_number = settings.getNgo_number();
            ngo_number.setCheckmark(imgSwitch.getSelected());
            ngo_number.setNumber(ngoNumberBean.getNumber());
            ngo_number.setPhone_country(ngoNumberBean.getPhone_country());
            settings.setNgo_number(ngo_number);
            settingHelper.setSettings(CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getDevice_id(),settings);
            // In this branch, navigating back waits for this listener. When it runs, the cached
            // device is read again, given the NGO number and stored before the EmergencyBean is
            // returned.
            settingHelper.setSetSettingListener(((timeout, scheduleId) -> {
                DeviceBean settingSelectedDevice1 = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
                DeviceSettingsBean settings1 = settingSelectedDevice1.getSettings();
                settings1.setNgo_number(ngo_number);
                settingSelectedDevice1.setSettings(settings1);
                CacheDbHelper.getDeviceDbModel().setDeviceBean(settingSelectedDevice1);
                toFrag(getClass(), Frag_SettingContact.class, new EmergencyBean(phoneBean, contactsEmergencyAdapter.getItems()), false, new Class[]{getClass()});
            }));
        }else {
            // With no NGO row, nothing is sent and the page returns at once with the emergency
            // number and the contact list.
            toFrag(getClass(), Frag_SettingContact.class, new EmergencyBean(phoneBean, contactsEmergencyAdapter.getItems()), false, new Class[]{getClass()});
        }
    }

    private void initHelper() {
        // The prepare and done listeners do nothing. App and server errors from either helper show
        // the same connection toast.
        contactsHelper = new ContactsHelper();
        contactsHelper.setOnPreparehelperListener(() -> {

        });
        contactsHelper.setOnDonehelperListener(() -> {

        });
        contactsHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        contactsHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        settingHelper=new SettingHelper();
        settingHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        settingHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
    }

}

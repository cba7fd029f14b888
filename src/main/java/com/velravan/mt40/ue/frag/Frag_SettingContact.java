/*
 * Shows the contact settings for a device: a contact list filled by ContactsHelper, an add button
 * for setting admins, and an AddContactWidget pop-up that leads to a phone-contact edit page or a
 * QR share page. initViewFinish builds the views and then the helper. The helper reports back
 * through listeners that toggle the loading widget, toast errors, fill the adapter, keep the
 * emergency contacts and refresh the whitelist row. Data passed to onNexts decides what the helper
 * does next: load contacts for a chosen device, save emergency contacts, reload, or update the
 * whitelist flag. A MessageDBEntity listener re-reads the whitelist flag when a device config
 * update notice arrives.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ContactsAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ContactFraBean;
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.bean.ContactsBean;
import com.velravan.mt40.bean.EmergencyBean;
import com.velravan.mt40.bean.ReloadBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.widget.AddContactWidget;
import com.velravan.mt40.widget.LoadingWidget;

import java.util.List;

public class Frag_SettingContact extends RootFrag {

    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.rv_contact_list)
    RecyclerView rvContactList;
    @BindView(R.id.acw_add_contcat)
    AddContactWidget acwAddContcat;
    @BindView(R.id.bt_add)
    Button btAdd;
    private LinearLayoutManager layoutManager;
    private ContactsAdapter contactsAdapter;
    private ContactsHelper contactsHelper;
    /**
     * Holds the latest emergency contacts from the helper, and is set only when the callback is
     * not cancelled. It stays null until then, and while it is null a tap on the emergency row
     * does nothing.
     */
    private ContactsBean emergencyContactBeanList;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact;
    }

    @Override
    public void onNexts(Object data, View view, String flag) {
        ((MainActivity) activity).showBottomBar(false);
        // Dispatches on the runtime type of data; any other type, including null, is ignored.
        // Every branch uses contactsHelper, so this relies on initViewFinish having already run
        // initHelper.
        if (data instanceof DeviceBean) {
            DeviceBean deviceBean = (DeviceBean) data;
            // The device id is stored before getContacts runs; the event listener below reads the
            // same setting back through getSettingSelectedDevice.
            CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(deviceBean.getDevice_id());
            contactsHelper.getContacts(activity);
        } else if (data instanceof EmergencyBean) {
            EmergencyBean emergencyBean = (EmergencyBean) data;
            contactsHelper.setContactEmergency(emergencyBean, activity);
        } else if (data instanceof ReloadBean) {
            ReloadBean reloadBean = (ReloadBean) data;
            // A ReloadBean whose flag is false does nothing.
            if (reloadBean.isReload()) {
                contactsHelper.getContacts(activity);
            }
        } else if (data instanceof Boolean) {
            // A plain Boolean is taken as the call-whitelist on/off value.
            contactsHelper.updateCallWhitelist((Boolean) data);
        }
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);

        // Order matters: the helper callbacks use contactsAdapter, rvContactList and ldwLoading,
        // which initView sets up first.
        initView();
        initHelper();

        /**
         * 监听收到调用白名单的通知后，更新调用白名单的值
         */
        setEventBus();
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Back first closes the add-contact pop-up if it is showing; only a press with the pop-up
        // closed leaves for Frag_Setting.
        if (acwAddContcat.isShown()) {
            acwAddContcat.hide();
        } else {
            toFrag(this.getClass(), Frag_Setting.class, new BottomBarBean(true, true), false, new Class[]{Frag_SettingContact.class});
        }
    }

    @OnClick(R.id.bt_add)
    void onClickAdd() {
        acwAddContcat.show();
    }

    private void setEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity bean) {
                // Only messages with non-empty content and the DEVICE_CONFIG_UPDATE notice type
                // are handled; all others are dropped.
                if (!TextUtils.isEmpty(bean.getContent())) {
                    if (bean.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
                        // Prefers the device chosen in settings and falls back to the selected
                        // device; when both are null nothing is updated.
                        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
                        if (deviceBean == null) {
                            deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
                        }
                        if (deviceBean != null) {
                            contactsHelper.updateCallWhitelist(deviceBean.getSettings().isCall_whitelist());
                        }
                    }
                }
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }
        });
    }

    private void initView() {
        // The add button shows only when CacheHelper reports the user as device setting admin;
        // otherwise it is GONE and takes no space.
        if (CacheHelper.isDeviceSettingAdmin()) {
            btAdd.setVisibility(View.VISIBLE);
        } else {
            btAdd.setVisibility(View.GONE);
        }

        ldwLoading.getTvLoading().setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(activity);
        contactsAdapter = new ContactsAdapter(activity);
        // The adapter is not attached here; onContactsList attaches it when the first uncancelled
        // list arrives.
        rvContactList.setLayoutManager(layoutManager);
        contactsAdapter.setOnItemClickListener(new ContactsAdapter.onItemClickListener() {
            @Override
            public void onClickEmergency() {
                if (emergencyContactBeanList != null) {
                    toFrag(getClass(), Frag_SettingContactEmergency.class, emergencyContactBeanList.deepClone(), true);
                }
            }

            @Override
            public void onClickContact(ContactItemBean bean) {
                ContactFraBean contactBean = new ContactFraBean(false, getRootString(R.string.contact), bean, contactsHelper.getSelectDeviceBean());
                toFrag(getClass(), Frag_SettingContactItem.class, contactBean, true);
            }

            @Override
            public void onClickWhiteList(ContactItemBean bean) {
                // The whitelist counts as on only when the row title equals the localized on
                // string; a null or empty title, or any other text, counts as off. For example, a
                // title set by onCallWhitelist with enable true gives true here, and one set with
                // false gives false.
                boolean isOn = !TextUtils.isEmpty(bean.getTitle()) && bean.getTitle().equals(getRootString(R.string.on));
                toFrag(getClass(), Frag_SettingCallWhiteList.class, Boolean.valueOf(isOn), true);
            }
        });
        acwAddContcat.setOnPhoneContactSelect(view -> {
            // Closes the pop-up before leaving. The edit page gets a ContactFraBean with true as
            // its first argument and a null item, whereas onClickContact passes false and the
            // tapped item.
            acwAddContcat.hideRightNow();
            ContactFraBean bean = new ContactFraBean(true, getRootString(R.string.add_phone_contact), null, contactsHelper.getSelectDeviceBean());
            toFrag(getClass(), Frag_SettingContactEdit.class, bean, true);
        });
        acwAddContcat.setOnShareSelect(view -> {
            acwAddContcat.hideRightNow();
            // Records this class in the static Frag_SettingShareQR.lastFrag before opening that
            // page, and passes no data.
            Frag_SettingShareQR.lastFrag = getClass();
            toFrag(getClass(), Frag_SettingShareQR.class, null, true);
        });
    }

    private void initHelper() {
        contactsHelper = new ContactsHelper();
        contactsHelper.setOnPreparehelperListener(new ContactsHelper.OnPreparehelperListener() {
            @Override
            public void prepareHelper() {
                ldwLoading.show();
            }
        });
        contactsHelper.setOnDonehelperListener(new ContactsHelper.OnDonehelperListener() {
            @Override
            public void donehelper() {
                ldwLoading.hide();
            }
        });
        // App errors and server errors both show the same can_not_connect_server toast.
        contactsHelper.setOnAppErrorListener(new ContactsHelper.OnAppErrorListener() {
            @Override
            public void AppError() {
                toast(R.string.can_not_connect_server, 2000);
            }
        });
        contactsHelper.setOnServerErrorListener(new ContactsHelper.OnServerErrorListener() {
            @Override
            public void ServerError() {
                // 服务器错误
                toast(R.string.can_not_connect_server, 2000);
            }
        });
        contactsHelper.setOnContactsListListener(new ContactsHelper.OnContactsListListener() {
            @Override
            public void onContactsList(boolean cancel, List<ContactItemBean> dataList) {
                // A cancelled result leaves the shown list untouched. The adapter is set again on
                // every delivered list, which attaches it the first time.
                if (!cancel) {
                    contactsAdapter.setItems(dataList);
                    rvContactList.setAdapter(contactsAdapter);
                }
            }
        });
        contactsHelper.setOnEmergencyContactsListener(new ContactsHelper.OnEmergencyContactsListener() {
            @Override
            public void onList(boolean cancel, ContactsBean emergencyBeanList) {
                if (!cancel) {
                    emergencyContactBeanList = emergencyBeanList;
                }
            }
        });
        contactsHelper.setOnCallWhitelistListener(new ContactsHelper.OnCallWhitelistListener() {
            @Override
            public void onCallWhitelist(boolean enable) {
                // The refresh applies only when the settings-selected device pid equals
                // MT40_OLD_PID; every other device is ignored.
                if (CommonConn.MT40_OLD_PID != CacheHelper.getSettingSelectDevicePid()) {
                    return;
                }

                // the whitelist row sits at position 1
                if (contactsAdapter.getItems().size() <= 1) {
                    return;
                }

                ContactItemBean contact = contactsAdapter.getItem(1);
                if (contact != null) {
                    //刷新单项
                    contact.setTitle(getRootString(enable ? R.string.on : R.string.off));
                    contactsAdapter.setItem(1, contact);
                    // Redraws only row 1 rather than the whole list.
                    contactsAdapter.notifyItemChanged(1);
                }
            }
        });
    }
}

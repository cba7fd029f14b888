/*
 * Fetches, edits and groups the selected device's contacts through REST calls, and reports each
 * outcome through optional listeners. Each request method calls prepareHelperNext before sending
 * and donehelperNext in its finish callback; success and error callbacks go to the matching
 * notifier. getContacts passes the response to setContactItemList, which splits, sorts and
 * flattens the contacts into adapter rows and also emits the emergency contact set.
 * setContactEmergency sends the SOS number, then runs one edit per contact and counts them down in
 * pendingEmergencyEdits, so the last edit to finish starts a fresh getContacts. Setting an admin
 * chains into a device list refresh before its listener fires.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ContactsAdapter;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.bean.ContactsBean;
import com.velravan.mt40.bean.EmergencyBean;
import com.velravan.mt40.bean.PhoneBean;
import com.velravan.mt40.bean.UidBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.CommonConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 联系人相关
 */
public class ContactsHelper extends DeviceSettingBaseHelper {

    /**
     * 回调接口
     */
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    /**
     * Fired when an add or an edit is rejected with BaseBean.EXIST.
     */
    private onPhoneHasAddListener onPhoneHasAddListener;
    private OnAddContactListener onAddContactListener;
    /**
     * Fired only by addContact, when the server rejects the add with BaseBean.EXCESS_ERROR.
     */
    private OnAddMoreThanTenListener onAddMoreThanTenListener;
    private OnEditContactListener onEditContactListener;
    /**
     * Shared by deleteContact and deleteWatchFriend, so a listener cannot tell which of the two
     * endpoints succeeded.
     */
    private OnDeleteContactListener onDeleteContactListener;
    private OnSetAdminListener onSetAdminListener;
    private OnCallWhitelistListener onCallWhitelistListener;
    private OnContactsListListener onContactsListListener;
    private OnEmergencyContactsListener onEmergencyContactsListener;
    /**
     * Number of editContact requests started by setContactEmergency that have not finished yet. It
     * is set to the list size and decremented in each edit's finish callback; when it reaches
     * zero, the contacts are fetched again. A standalone editContact leaves it at zero, so no
     * refetch happens. Starting a new batch overwrites the count.
     */
    private int pendingEmergencyEdits;

    /**
     * 是本人吗?
     *
     * @param contactBean 联系人bean
     * @return 真假
     */
    public static boolean isSelf(ContactBean contactBean) {
        // A null contact is never treated as self.
        if (contactBean != null) {
            String uid = CacheDataHelper.getInstance().getUid();//系统uid
            String contactUid = contactBean.getUid();//联系人uid

            // Both uids must be non-empty, so two contacts that both lack a uid are not treated as
            // the same person.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(contactUid) && uid.equals(contactUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回调来电白名单状态
     *
     * @param isSure 是否开启
     */
    public void updateCallWhitelist(boolean isSure) {
        // No request is sent here; the flag is only forwarded to the whitelist listener, so the
        // caller must have saved the setting elsewhere.
        onCallWhitelistNext(isSure);
    }

    /**
     * 获取联系人信息
     */
    public void getContacts(Context context) {
        // Paired with the donehelperNext call in finish, which the callback calls after the
        // request ends.
        prepareHelperNext();
        String deviceId = getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        // GET device/{id}/contacts, where the id comes from the currently selected device at the
        // moment of the call.
        new Xhelper<ContactsBean>()
                .xUrl(String.format("device/%s/contacts", deviceId))
                .xGet(new XNormalCallback<ContactsBean>() {
                    @Override
                    public void successByValue(ContactsBean contactsBean) {
                        //解析完成后回调
                        setContactItemList(contactsBean, context);
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext();
                    }

                    @Override
                    public void successNoValue() {
                        //上边已经回调了，这里就不重复回调了
                    }

                    @Override
                    public void finish() {
                        // This is the only place the progress pair is closed for this request;
                        // successByValue does not call it.
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {
                    }
                });
    }

    /**
     * Pushes the SOS number and the edited emergency contacts to the server. A null phone bean or
     * a null number skips the SOS update but still runs the edits. The number is wrapped in a
     * one-element list under the key "sos" and handed to the inherited setAfterDeviceInfo.
     */
    public void setContactEmergency(EmergencyBean bean, Context context) {
        PhoneBean phoneBean = bean.getPhoneBean();
        if (phoneBean != null) {
            if (phoneBean.getNumber() != null) {
                List<String> list = new ArrayList<>();
                list.add(phoneBean.getNumber());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("sos", list);
                setAfterDeviceInfo(jsonObject);
            }
        }
        List<ContactBean> beanList = bean.getContactBeanList();
        if (beanList != null && beanList.size() > 0) {
            // Set before any edit is started, so the first finish callback sees the full count.
            // For example, three contacts set it to 3; finishes bring it to 2, 1 and then 0, and
            // the third finish calls getContacts.
            pendingEmergencyEdits = beanList.size();
            // The edits are sent in parallel with no ordering between them, so any of them may be
            // the one that reaches zero.
            for (ContactBean contactBean : beanList) {
                editContact(contactBean, context);
            }
            // Each editContact call and the fetch after the last edit finishes run their own
            // prepareHelperNext and donehelperNext pair, so listeners see one pair per request.
        }
    }

    /**
     * 添加联系人
     */
    public void addContact(ContactBean contactBean) {
        // POST device/{id}/contact with the contact bean as the body.
        prepareHelperNext();
        String deviceId = getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/contact", deviceId))
                .xParam(contactBean)
                .xPost(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError serverError) {
                    }

                    @Override
                    public void successNoValue() {
                        addContactSuccessNext();
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        // Error id 7 means the phone number is already added, and 14 means the
                        // contact limit is reached. Any other id, or a null error, falls back to
                        // the generic server error.
                        if (serverError != null) {
                            int error_id = serverError.getError_id();
                            if (error_id == BaseBean.EXIST) {
                                phoneHasAddNext();
                            } else if (error_id == BaseBean.EXCESS_ERROR) {
                                onAddMoreThanTenNext();
                            } else {
                                serverErrorNext();
                            }
                        } else {
                            serverErrorNext();
                        }
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {
                    }
                });
    }

    /**
     * PUT device/{id}/contact/{uid} with the bean as the body; the contact must already carry the
     * uid of the server-side record. The context is kept only so the batch countdown can refetch
     * and rebuild the list.
     */
    public void editContact(ContactBean contactBean, Context context) {
        prepareHelperNext();
        String deviceId = getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/contact/%s", deviceId, contactBean.getUid()))
                .xParam(contactBean)
                .xPut(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError user) {
                    }

                    @Override
                    public void successNoValue() {
                        editContactSuccessNext();
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        //这里根据服务器返回的错误码进行回调错误信息
                        if (serverError != null) {
                            int error_id = serverError.getError_id();
                            if (error_id == BaseBean.EXIST) {//手机号码已经存在
                                phoneHasAddNext();
                            } else {
                                serverErrorNext();
                            }
                        } else {
                            serverErrorNext();
                        }
                    }

                    @Override
                    public void finish() {
                        // The progress pair of this edit is closed before the refetch opens its
                        // own pair.
                        donehelperNext();
                        // The `> 0` check is evaluated first, so a standalone edit never
                        // decrements the counter below zero.
                        if (pendingEmergencyEdits > 0 && --pendingEmergencyEdits == 0) {
                            getContacts(context);
                        }
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {
                    }
                });
    }

    /**
     * 删除联系人
     */
    public void deleteContact(ContactBean contactBean) {
        // Returning before prepareHelperNext keeps the prepare and done calls paired when nothing
        // is sent.
        if (contactBean == null) {
            return;
        }

        prepareHelperNext();
        String deviceId = getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        // DELETE device/{id}/contact/{uid}, which removes a family or phone contact, not a watch
        // friend.
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/contact/%s", deviceId, contactBean.getUid()))
                .xDelete(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError serverError) {
                    }

                    @Override
                    public void successNoValue() {
                        deleteContactSuccessNext();
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext();
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {
                    }
                });
    }

    /**
     * 删除手表好友 DELETE /device/:device_uid/friend/:user_uid
     */
    public void deleteWatchFriend(ContactBean contactBean) {
        if (contactBean == null) {
            return;
        }

        prepareHelperNext();
        String deviceId = getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        // Uses the friend endpoint with the contact's uid as the friend's user uid; success reuses
        // the delete-contact listener.
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/friend/%s", deviceId, contactBean.getUid()))
                .xDelete(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError serverError) {

                    }

                    @Override
                    public void successNoValue() {
                        deleteContactSuccessNext();
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext();
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {
                    }
                });
    }

    /**
     * 设置管理员
     */
    public void setContactAdmin(ContactBean contactBean) {
        // Same early return as the delete methods, so no unmatched prepare call is made.
        if (contactBean == null) {
            return;
        }

        prepareHelperNext();
        String deviceId = getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        // PUT device/{id}/admin with only the new admin's uid in the body.
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/admin", deviceId))
                .xParam(new UidBean(contactBean.getUid()))
                .xPut(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError serverError) {

                    }

                    @Override
                    public void successNoValue() {
                        // Success is not reported directly: the device list is reloaded first, and
                        // the admin listener fires only after that reload succeeds.
                        getDeviceList();
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext();
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {
                    }
                });
    }

    /**
     * 管理员修改后，更新设备列表
     */
    public void getDeviceList() {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnGetDeviceListSuccessListener(deviceBeans -> {
            //修改数据库
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBeans);
            setAdminSuccessNext();
        });
        deviceHelper.getDeviceList();
    }

    /**
     * 将联系人分开,并将联系人排序
     */
    private void setContactItemList(ContactsBean contactsBean, Context context) {
        if (contactsBean != null) {
            List<ContactItemBean> contactItemBeans = new ArrayList<>();
            List<ContactBean> friendsBeans = new ArrayList<>();
            List<ContactBean> contactsBeans = new ArrayList<>();

            List<ContactBean> beans = contactsBean.getContacts();//家庭联系人和手机通讯录联系人
            List<ContactBean> friends = contactsBean.getFriends();//手表好友
            if (beans != null && beans.size() > 0) {
                for (ContactBean bean : beans) {
                    // Contacts with any type other than 1 or 0 go into neither list, so they
                    // appear neither in the rows nor in the emergency set.
                    if (bean.getType() == 1) {//1-家庭联系人,0-手机通讯录联系人
                        friendsBeans.add(bean);
                    } else if (bean.getType() == 0) {
                        contactsBeans.add(bean);
                    }
                }
            }

            //管理员优先,其次本人,其余按UID排序
            if (friendsBeans.size() > 0) {
                sortByAdminAndUID(friendsBeans);
            }

            //UID排序
            if (contactsBeans.size() > 0) {
                sortByUID(contactsBeans);
            }

            //添加顶部项
            ContactItemBean bean1 = new ContactItemBean();
            bean1.setItemType(ContactsAdapter.TYPE_EMERGENCY);
            // The emergency row is created every time but added only for an admin of the device
            // settings.
            if (CacheHelper.isDeviceSettingAdmin()) {
                contactItemBeans.add(bean1);
            }

            //添加来电白名单
            if (!CommonConn.MT_CHILD_LIST.contains(CacheHelper.getSettingSelectDevicePid()) && CacheHelper.getSettingSelectDevicePid() != CommonConn.MT43_OLD_PID) {
                if (CacheHelper.getSettingSelectDevicePid() == CommonConn.MT40_OLD_PID) {
                    ContactItemBean bean = new ContactItemBean();
                    bean.setItemType(ContactsAdapter.TYPE_WHITE_LIST);
                    if (getSelectDeviceBean() != null) {
                        DeviceSettingsBean settingsBean = getSelectDeviceBean().getSettings();
                        // Without settings the row keeps no title; otherwise it shows the on or
                        // off string for call_whitelist.
                        if (settingsBean != null) {
                            //更新状态
                            bean.setTitle(settingsBean.isCall_whitelist() ? context.getString(R.string.on) : context.getString(R.string.off));
                        }
                    }
                    if (CacheHelper.isDeviceSettingAdmin()) {
                        contactItemBeans.add(bean);
                    }
                }
            }

            //添加家庭
            if (friendsBeans.size() > 0) {
                ContactItemBean itemBean = new ContactItemBean();
                itemBean.setItemType(ContactsAdapter.TYPE_TITLE);
                itemBean.setTitle(context.getResources().getString(R.string.family));
                contactItemBeans.add(itemBean);
                for (ContactBean contactBean : friendsBeans) {
                    ContactItemBean contactItemBean = new ContactItemBean();
                    contactItemBean.setItemType(ContactsAdapter.TYPE_CONTACT);
                    contactItemBean.setContactType(ContactsAdapter.CONTACT_FAMILY);
                    contactItemBean.setContactBean(contactBean);
                    contactItemBeans.add(contactItemBean);
                }
            }

            //添加手机
            if (contactsBeans.size() > 0) {
                // Phone contacts exist in the response but are hidden from non-admins, together
                // with their section title.
                if (CacheHelper.isDeviceSettingAdmin()) {
                    ContactItemBean itemBean = new ContactItemBean();
                    itemBean.setItemType(ContactsAdapter.TYPE_TITLE);
                    itemBean.setTitle(context.getResources().getString(R.string.phone_contacts));
                    contactItemBeans.add(itemBean);
                    for (ContactBean contactBean : contactsBeans) {
                        ContactItemBean contactItemBean = new ContactItemBean();
                        contactItemBean.setItemType(ContactsAdapter.TYPE_CONTACT);
                        contactItemBean.setContactType(ContactsAdapter.CONTACT_FRIEND);
                        contactItemBean.setContactBean(contactBean);
                        contactItemBeans.add(contactItemBean);
                    }
                }
            }
            //添加手表好友
            if (friends != null && friends.size() > 0) {
                if (CacheHelper.isDeviceSettingAdmin()) {
                    ContactItemBean itemBean = new ContactItemBean();
                    itemBean.setItemType(ContactsAdapter.TYPE_TITLE);
                    itemBean.setTitle(context.getResources().getString(R.string.watch_friend));
                    contactItemBeans.add(itemBean);
                    // Watch friends are added in server order; unlike the other two groups, they
                    // are not sorted.
                    for (ContactBean contactBean : friends) {
                        ContactItemBean contactItemBean = new ContactItemBean();
                        contactItemBean.setItemType(ContactsAdapter.TYPE_CONTACT);
                        contactItemBean.setContactType(ContactsAdapter.CONTACT_WATCH);
                        contactItemBean.setContactBean(contactBean);
                        contactItemBeans.add(contactItemBean);
                    }
                }
            }

            // The list listener fires before the emergency listener, both on the same call.
            contactsListNext(contactItemBeans);

            //家庭联系人和手机联系人一起作为紧急联系人(SOS)回调
            ContactsBean bean = new ContactsBean();
            List<ContactBean> beanList = new ArrayList<>();
            beanList.addAll(friendsBeans);
            beanList.addAll(contactsBeans);
            bean.setContacts(beanList);
            emergencyContactsNext(bean);
        }
    }

    /**
     * Settings updates delivered by the base class are ignored by this helper.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean deviceSettingsBean) {

    }

    /**
     * 管理员优先,其次本人,其余按UID从大到小排序
     */
    private void sortByAdminAndUID(List<ContactBean> list) {
        Collections.sort(list, (a, b) -> {
            String s1 = a.getUid();
            String s2 = b.getUid();
            Long long1 = Long.parseLong(s1.substring(1));
            Long long2 = Long.parseLong(s2.substring(1));
            boolean isAdmin1 = a.isAdmin();
            boolean isAdmin2 = b.isAdmin();
            if (isAdmin1) {
                if (isAdmin2) {
                    // Two admins are treated as equal here, so their relative order depends on the
                    // stable merge sort that Collections.sort uses.
                    return 0;
                } else {
                    return -1;
                }
            } else {
                if (isAdmin2) {
                    return 1;
                }
            }
            //本人排在管理员之后
            if (isSelf(a)) {
                return -1;
            }

            if (isSelf(b)) {
                return 1;
            }

            // With a as "x5" and b as "x12", long2 - long1 is 7, which is positive, so 1 is
            // returned and the larger uid 12 is placed first.
            return (long2 - long1) <= 0 ? -1 : 1;
        });
    }

    /**
     * UID排序,从大到小
     */
    private void sortByUID(List<ContactBean> list) {
        Collections.sort(list, (a, b) -> {
            String s1 = a.getUid();
            String s2 = b.getUid();
            Long long1 = Long.parseLong(s1.substring(1));
            Long long2 = Long.parseLong(s2.substring(1));
            return (long2 - long1) <= 0 ? -1 : 1;
        });
    }

    /**
     * 回调函数
     */
    private void onCallWhitelistNext(boolean b) {
        if (onCallWhitelistListener != null) {
            onCallWhitelistListener.onCallWhitelist(b);
        }
    }

    /**
     * The empty flag is computed here so the listener need not check for null; setContactItemList
     * never passes null, but the list can be empty for a non-admin with no family contacts.
     */
    private void contactsListNext(List<ContactItemBean> list) {
        if (onContactsListListener != null) {
            boolean isEmpty = (list == null || list.size() == 0);
            onContactsListListener.onContactsList(isEmpty, list);
        }
    }

    private void emergencyContactsNext(ContactsBean list) {
        if (onEmergencyContactsListener != null) {
            // Empty when the family and phone lists together hold no contacts, even if the device
            // has watch friends.
            boolean isEmpty = (list == null || list.getContacts().size() == 0);
            onEmergencyContactsListener.onList(isEmpty, list);
        }
    }

    /**
     * Every notifier below checks for null first, so an event whose listener was never set is
     * silently dropped.
     */
    private void deleteContactSuccessNext() {
        if (onDeleteContactListener != null) {
            onDeleteContactListener.onSuccess();
        }
    }

    private void editContactSuccessNext() {
        if (onEditContactListener != null) {
            onEditContactListener.onSuccess();
        }
    }

    private void addContactSuccessNext() {
        if (onAddContactListener != null) {
            onAddContactListener.onSuccess();
        }
    }

    private void setAdminSuccessNext() {
        if (onSetAdminListener != null) {
            onSetAdminListener.onSuccess();
        }
    }

    /**
     * Public so the same generic error path can be triggered from outside this class.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    /**
     * Called for any server error that is not mapped to a more specific listener, and also when
     * the error object itself is null.
     */
    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    private void phoneHasAddNext() {
        if (onPhoneHasAddListener != null) {
            onPhoneHasAddListener.phoneHasAdded();
        }
    }

    private void onAddMoreThanTenNext() {
        if (onAddMoreThanTenListener != null) {
            onAddMoreThanTenListener.onAddMoreThanTen();
        }
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    /**
     * Setters only store the reference; a later call replaces the earlier listener, and passing
     * null turns that event off.
     */
    public void setOnPhoneHasAddListener(ContactsHelper.onPhoneHasAddListener onPhoneHasAddListener) {
        this.onPhoneHasAddListener = onPhoneHasAddListener;
    }

    public void setOnAddMoreThanTenListener(ContactsHelper.OnAddMoreThanTenListener onAddMoreThanTenListener) {
        this.onAddMoreThanTenListener = onAddMoreThanTenListener;
    }

    public void setOnCallWhitelistListener(ContactsHelper.OnCallWhitelistListener onCallWhitelistListener) {
        this.onCallWhitelistListener = onCallWhitelistListener;
    }

    public void setOnContactsListListener(ContactsHelper.OnContactsListListener onContactsListListener) {
        this.onContactsListListener = onContactsListListener;
    }

    public void setOnEmergencyContactsListener(ContactsHelper.OnEmergencyContactsListener onEmergencyContactsListener) {
        this.onEmergencyContactsListener = onEmergencyContactsListener;
    }

    public void setOnAddContactListener(ContactsHelper.OnAddContactListener onAddContactListener) {
        this.onAddContactListener = onAddContactListener;
    }

    public void setOnEditContactListener(ContactsHelper.OnEditContactListener onEditContactListener) {
        this.onEditContactListener = onEditContactListener;
    }

    public void setOnDeleteContactListener(ContactsHelper.OnDeleteContactListener onDeleteContactListener) {
        this.onDeleteContactListener = onDeleteContactListener;
    }

    public void setOnSetAdminListener(ContactsHelper.OnSetAdminListener onSetAdminListener) {
        this.onSetAdminListener = onSetAdminListener;
    }

    /**
     * 回调接口
     */

    public interface OnCallWhitelistListener {
        /**
         * The flag is the whitelist on/off state passed to updateCallWhitelist.
         */
        void onCallWhitelist(boolean enable);
    }

    public interface OnContactsListListener {
        /**
         * The rows arrive already grouped and ordered; the flag is true for an empty list.
         */
        void onContactsList(boolean isEmptyList, List<ContactItemBean> list);
    }

    public interface OnEmergencyContactsListener {
        /**
         * Receives family then phone contacts wrapped in a ContactsBean, with the flag true when
         * that list is empty.
         */
        void onList(boolean isEmptyList, ContactsBean list);
    }

    public interface OnAddContactListener {
        void onSuccess();
    }

    public interface OnEditContactListener {
        void onSuccess();
    }

    public interface OnDeleteContactListener {
        void onSuccess();
    }

    public interface OnSetAdminListener {
        /**
         * Called only after the device list has been reloaded and written to the cache database.
         */
        void onSuccess();
    }

    /*****基础接口*****/

    public interface OnAppErrorListener {
        /**
         * Called for client-side failures reported through appError by any of the requests.
         */
        void AppError();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface onPhoneHasAddListener {
        /**
         * Called from both addContact and editContact when the server reports BaseBean.EXIST.
         */
        void phoneHasAdded();
    }

    public interface OnAddMoreThanTenListener {
        /**
         * Called only from addContact, for BaseBean.EXCESS_ERROR.
         */
        void onAddMoreThanTen();
    }
}

/*
 * Wraps two device-contact requests: a POST that adds a user as a contact of a device, and a GET
 * that fetches a device's contact list. Each request first calls the inherited prepareHelperNext.
 * App errors, server errors and the finish callback go to the inherited appErrorNext,
 * serverErrorNext and donehelperNext. Successes reach a listener that the caller registers through
 * the setters before making the request. Each listener field holds one slot, so a later setter
 * call replaces the earlier listener.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.ContactParam;
import com.ralsadex.velravan.bean.ContactsBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

/**
 * ---------- 功能用途 ----------
 * 1.添加联系人
 * <p>
 * 2.获取联系人列表
 * ---------- END ---------
 */
public class ContactsHelper extends BaseHelper {


    //添加联系人成功
    public interface OnAddContactListener {
        void onSuccess();
    }


    /**
     * The single listener for addContact; while it is null, a successful add is silently dropped.
     */
    private OnAddContactListener onAddContactListener;

    private void addContactSuccessNext() {
        if (onAddContactListener != null) {
            onAddContactListener.onSuccess();
        }
    }


    /**
     * Posts the uid with type 1 to "device/{device_id}/contact", so device_id "A1" gives
     * "device/A1/contact". The listener fires only through successNoValue, because the
     * successByValue handler below is empty.
     */
    public void addContact(String device_id, String uid) {
        prepareHelperNext();
        final int CONTACT_TYPE_TEMP = 1;
        ContactParam param = new ContactParam();
        param.setType(CONTACT_TYPE_TEMP);
        param.setUid(uid);
        new Xhelper<ServerError>().xUrl(String.format("device/%s/contact", device_id)).xParam(param).xPost(new XNormalCallback<ServerError>() {

            @Override
            public void successByValue(ServerError ret) {
            }

            @Override
            public void successNoValue() {
                addContactSuccessNext();
            }

            @Override
            public void appError(Throwable e) {
                appErrorNext(e);
            }

            @Override
            public void serverError(ServerError e) {
                serverErrorNext(e);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            // Cancellation is ignored here, so a cancelled request reports neither success nor
            // error from this class.
            @Override
            public void cancel(Callback.CancelledException cce) {
            }
        });
    }

    //获取设备联系人
    public interface OnFamilyContactsListener {
        void onList(boolean isEmpty, ContactsBean contactsBean);
    }

    private OnFamilyContactsListener onFamilyContactsListener;

    /**
     * Sends a GET to "device/{deviceId}/contacts" and passes the parsed bean to
     * familyContactsNext. successNoValue is empty, so a reply without a body reaches no listener.
     */
    public void getContacts(String deviceId) {
        prepareHelperNext();
        new Xhelper<ContactsBean>().xUrl(String.format("device/%s/contacts", deviceId)).xGet(new XNormalCallback<ContactsBean>() {

            @Override
            public void successByValue(ContactsBean contactsBean) {
                familyContactsNext(contactsBean);
            }

            @Override
            public void appError(Throwable e) {
                appErrorNext(e);
            }

            @Override
            public void serverError(ServerError e) {
                serverErrorNext(e);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException cce) {
            }

            @Override
            public void successNoValue() {
            }
        });
    }

    /**
     * isEmpty is true when the bean is null or its contacts list has size 0. The bean is passed
     * through unchanged, so a listener can receive null together with isEmpty true.
     */
    private void familyContactsNext(ContactsBean bean) {
        if (onFamilyContactsListener != null) {
            onFamilyContactsListener.onList(bean == null || bean.getContacts().size() == 0 ? true : false, bean);
        }
    }


    public void setOnAddContactListener(OnAddContactListener listener) {
        onAddContactListener = listener;
    }

    public void setOnFamilyContactsListener(OnFamilyContactsListener listener) {
        onFamilyContactsListener = listener;
    }
}

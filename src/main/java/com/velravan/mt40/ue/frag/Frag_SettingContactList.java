/*
 * Lists the device's phone contacts so the user can pick one for the contact edit screen.
 * initViewFinish shows a loading widget, reads the contacts on a background thread, and then posts
 * the result to the calling thread's looper, which fills the adapter and hides the loader. Tapping
 * an entry sends its ContactBean to Frag_SettingContactEdit, while back returns there with no
 * object.
 */
package com.velravan.mt40.ue.frag;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChooseContactAdapter;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.widget.LoadingWidget;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingContactList extends RootFrag {
    @BindView(4150)
    RecyclerView rvContactList;
    @BindView(3811)
    LoadingWidget ldwLoading;

    private LinearLayoutManager layoutManager;
    private ChooseContactAdapter chooseContactAdapter;
    /**
     * Only the name and number columns are requested from the phone data table, which has one row
     * per phone number, so a contact with two numbers appears twice.
     */
    private static final String[] PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};

    @Override
    public void onNexts(Object object, View sourceFrageView, String markedWords) {
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
        ldwLoading.show();
        // The Handler is bound to the looper of the thread running initViewFinish, so the adapter
        // and the loader are touched on that thread and not on the worker.
        Handler handler = new Handler(Looper.myLooper());
        // activity is copied into a local before the thread starts, so the worker uses the value
        // seen at this moment.
        Context context = activity;
        new Thread(() -> {
            List<ContactBean> contacts = getContacts(context);
            handler.post(() -> {
                chooseContactAdapter.setItems(contacts);
                ldwLoading.hide();
            });
        }).start();
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact_list;
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(3440)
    void onClickBack() {
        toFrag(getClass(), Frag_SettingContactEdit.class, null, false, new Class[]{getClass()});
    }


    private void initView() {
        layoutManager = new LinearLayoutManager(activity);
        rvContactList.setLayoutManager(layoutManager);
        chooseContactAdapter = new ChooseContactAdapter(activity);
        // Each row tap forwards that row's ContactBean to Frag_SettingContactEdit as the toFrag
        // object.
        chooseContactAdapter.setOnItemClickListener((position, contactBean) -> toFrag(getClass(), Frag_SettingContactEdit.class, contactBean, false));
        rvContactList.setAdapter(chooseContactAdapter);
    }

    /**
     * Returns an empty list when the query yields no cursor, and returns the rows read so far if
     * an exception occurs, since errors are only printed; the cursor is closed in every case.
     */
    public List<ContactBean> getContacts(Context context) {
        List<ContactBean> list = new ArrayList<>();
        Cursor cursor = null;
        try//循环读取联系人数据
        {
            ContentResolver resolver = context.getContentResolver();
            //查询数据
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, "sort_key");
            if (cursor == null) {
                return list;
            }
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            //遍历每个联系人的数据
            while (cursor.moveToNext()) {
                //获得手机号码
                String phoneNumber = cursor.getString(numberFieldColumnIndex);
                //获得联系人姓名
                String contactName = cursor.getString(nameFieldColumnIndex);

                list.add(new ContactBean(phoneNumber, contactName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}

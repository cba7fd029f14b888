/*
 * Shows the device's school time entries in a RecyclerView and lets admin users add, remove,
 * toggle and open them. SchoolTimeHelper loads the list at start and again whenever a
 * DEVICE_CONFIG_UPDATE message arrives. Adapter callbacks forward removals and switches to the
 * helper by item index. Entries returned from the detail page come in through onNexts, are wrapped
 * under "school_time" in a JSON object and passed to setAfterDeviceInfo. initView must run before
 * initHelper, because the helper's list callback uses the adapter and loading widget that initView
 * creates.
 */
package com.velravan.mt40.ue.frag;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.SchoolTimeBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.SchoolTimeAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.SchooTimeFragBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.SchoolTimeHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.helper.FireBaseHelper;

import java.util.List;

public class Frag_SettingSchoolTime extends RootFrag {
    @BindView(R.id.rv_timelist)
    RecyclerView rvTimeList;
    @BindView(R.id.ddw_tips)
    NormalDialogWidget ndwTips;
    @BindView(R.id.bt_dateset_schooltime_add)
    Button btAdd;
    @BindView(R.id.bt_titlebar_add)
    Button btTitleAdd;
    @BindView(R.id.tv_dateset_schooltime_tips)
    TextView tvTips;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;

    private SchoolTimeHelper schoolTimeHelper;
    private LinearLayoutManager layoutManager;
    private SchoolTimeAdapter schoolTimeAdapter;


    /**
     * Adding is refused once the list holds this many entries. At 10 items the add buttons show a
     * tip instead of opening the detail page.
     */
    private static final int SCHOOLTIME_MAX_NUM = 10;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_schooltime;
    }

    @Override
    public void initViewFinish(View fragView) {
        super.initViewFinish(fragView);
        initView();
        initHelper();
        setEventBus();
    }

    @Override
    public void onNexts(Object o, View v, String pageTag) {
        if (o instanceof SchooTimeFragBean) {
            SchooTimeFragBean schooTimeFragBean = (SchooTimeFragBean) o;
            JSONObject jsonObject = new JSONObject();
            // The entries from the returned bean go under the key "school_time" before being
            // handed to the helper.
            jsonObject.put("school_time", schooTimeFragBean.getSchoolTimeBeans());
            schoolTimeHelper.setAfterDeviceInfo(jsonObject);
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Leaving always rebuilds the main settings page with a BottomBarBean(true, true).
        toFrag(getClass(), Frag_Setting.class, new BottomBarBean(true,true), false, new Class[]{Frag_SettingSchoolTime.class});
    }

    @OnClick(R.id.bt_dateset_schooltime_add)
    void onClickAdd() {
        onTitleAdd();
    }

    @OnClick(R.id.bt_titlebar_add)
    void onTitleAdd() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_add_school_item);
        List<SchoolTimeBean> schoolTimeBeans = schoolTimeAdapter.getItems();
        // A null item list, such as before the first load finishes, does not block adding. With 9
        // items the detail page opens, and with 10 the tip appears.
        if (schoolTimeBeans != null && schoolTimeBeans.size() >= SCHOOLTIME_MAX_NUM) {
            ndwTips.show();
        } else {
            // The add path passes true and index 0, whereas the item-select listener passes false
            // with the tapped index.
            toFrag(getClass(), Frag_SettingSchoolTimeDetail.class,new SchooTimeFragBean(true,0,null), true);
        }

    }


    private void setEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity data) {
                // Messages with empty content are ignored, and only config-update notices trigger
                // a refetch of the list.
                if (!TextUtils.isEmpty(data.getContent())) {
                    if (data.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
                        schoolTimeHelper.getSchoolTimeList();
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
        ndwTips.setSingleChoice();
        ndwTips.setTvContent(R.string.save_10_school_times);
        ndwTips.getTvOk().setOnClickListener(v -> {
            ndwTips.hide();
        });
        ldwLoading.getTvLoading().setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(activity);
        rvTimeList.setLayoutManager(layoutManager);
        schoolTimeAdapter = new SchoolTimeAdapter(activity);
        // Removals and switches pass the adapter position to the helper. The helper only exists
        // after initHelper, which is fine because these listeners fire only on user taps.
        schoolTimeAdapter.setOnItemRemoveListener((index, schoolTimeBean) -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_delete_school_item);
            schoolTimeHelper.removeIndex(index);
        });

        schoolTimeAdapter.setOnItemSwitchListener((index, enable, schoolTimeBean) -> {
            schoolTimeHelper.switchIndex(index, enable);
        });

        schoolTimeAdapter.setOnItemSelectListener((index, schoolTimeBean) ->
                toFrag(getClass(), Frag_SettingSchoolTimeDetail.class,new SchooTimeFragBean(false,index,null), true));
        // Before any load, admins see only the bottom add button and non-admins see neither. After
        // a successful load, the list callback swaps admins over to the title bar button.
        if (CacheHelper.isDeviceSettingAdmin()) {
            btAdd.setVisibility(View.VISIBLE);
            btTitleAdd.setVisibility(View.GONE);
        } else {
            btAdd.setVisibility(View.GONE);
            btTitleAdd.setVisibility(View.GONE);
        }
        // The localized help text plus ">" becomes one clickable span that opens the help page.
        // LinkMovementMethod is what lets a TextView pass taps to a ClickableSpan.
        SpannableString spannableString = new SpannableString(getRootString(R.string.help)+">");
        ClickableSpan helpClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toFrag(getClass(), Frag_SettingSchoolTimeHelp.class, null, true);

            }
        };
        spannableString.setSpan(helpClickSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.append(spannableString);
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void initHelper() {
        schoolTimeHelper = new SchoolTimeHelper();
        // The loading widget is shown and hidden around each helper request, the initial fetch and
        // refetches alike.
        schoolTimeHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        schoolTimeHelper.setOnDonehelperListener(() -> ldwLoading.hide());
        schoolTimeHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        schoolTimeHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        schoolTimeHelper.setOnSchoolTimeListListener((timeout, schoolTimeBeans) -> {
            // On timeout the list is left as it was and admins keep the bottom add button. On
            // success the items are replaced, the adapter is set again and admins get the title
            // bar button.
            if (timeout) {
                if (CacheHelper.isDeviceSettingAdmin()) {
                    btAdd.setVisibility(View.VISIBLE);
                    btTitleAdd.setVisibility(View.GONE);
                }
            } else {
                if (CacheHelper.isDeviceSettingAdmin()) {
                    btAdd.setVisibility(View.GONE);
                    btTitleAdd.setVisibility(View.VISIBLE);
                }

                schoolTimeAdapter.setItems(schoolTimeBeans);
                rvTimeList.setAdapter(schoolTimeAdapter);

            }
        });

        // The initial fetch runs last, once every listener above is registered.
        schoolTimeHelper.getSchoolTimeList();
    }

}

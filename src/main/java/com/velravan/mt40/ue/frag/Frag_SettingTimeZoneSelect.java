/*
 * Lets the user pick a time zone from a searchable list and returns the choice to
 * Frag_SettingTimeZone. The previous page passes its current area text in through onNexts. When
 * the TimeZoneHelper delivers the full list, the item whose title equals that text is selected and
 * scrolled into view. Typing in the search box filters the full list by a case-insensitive
 * substring match on titles. Picking an item stores it and navigates back with it, and the back
 * paths send whatever item is stored at that moment.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.TimeZoneAdapter;
import com.velravan.mt40.bean.TimeZoneItemBean;
import com.velravan.mt40.helper.EdWatcherHelper;
import com.velravan.mt40.helper.TimeZoneHelper;
import com.velravan.mt40.utils.OggUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 设置时区选择页面
 */
public class Frag_SettingTimeZoneSelect extends RootFrag {
    @BindView(R2.id.rv_timezone_selectlist)
    RecyclerView rvTimeZoneList;//所有地址集合
    @BindView(R2.id.et_timezone)
    ClearEditText etTimeZone;//搜索框

    private LinearLayoutManager layoutManager;//布局管理
    private TimeZoneAdapter zoneAdapter;
    /**
     * Holds the full unfiltered list once the helper delivers it. Searching and clearing always
     * start from this list, never from what the adapter currently shows.
     */
    private List<TimeZoneItemBean> data = new ArrayList<>();
     /**
      * The area text from the previous page, compared exactly, case included, with item titles to
      * pick the initial selection.
      */
     private String nowTimezone;//当前地址
    /**
     * Stays null until an item is clicked, so going back without a choice sends null, and the
     * previous page ignores it.
     */
    private  TimeZoneItemBean seletTimeZoneItemBean ;
    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_timezone_select;
    }
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object data, View v, String fragName) {
        if (data instanceof String){
            nowTimezone = (String) data;
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    /**
     * 后退按钮
     */
    @OnClick({R2.id.bt_titlebar_back})
    void onClickBack() {
        //带参跳转,将地址传递到设置页面Frag_SettingTimeZone
        toFrag(getClass(), Frag_SettingTimeZone.class,
                seletTimeZoneItemBean, false, new Class[]{getClass()});
        // The keyboard is hidden after the navigation call, since the search box may still have
        // focus when the page is left.
        OggUtils.hideKeyBoard(activity);

    }

    /**
     * 搜索框右侧清除
     */
    @OnClick({R2.id.bt_timezone_selectcancel})
    void onClickCancel() {
        // Clearing the text also fires the search watcher. The full list is then set again
        // explicitly, and the view is returned to the top.
        etTimeZone.setText("");
        zoneAdapter.setItems(data);
        zoneAdapter.notifyDataSetChanged();
        List<TimeZoneItemBean> items = zoneAdapter.getItems();
        if (items != null && items.size() > 0) {
            // scrollToPositionWithOffset with an offset of 0 puts the item flush with the top
            // edge; scrollToPosition alone only brings it somewhere into view.
            rvTimeZoneList.scrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        OggUtils.hideKeyBoard(activity);
    }
    //展示地址选择界面
    private void initView() {
        layoutManager = new LinearLayoutManager(activity);
        rvTimeZoneList.setLayoutManager(layoutManager);
        zoneAdapter = new TimeZoneAdapter(activity);
        //选择事件，返回时区设置页面并带参
        zoneAdapter.setOnItemClickListener((position, item) ->{
            seletTimeZoneItemBean = item;
            onClickBack();
        });


        //搜索框的监听
        etTimeZone.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //当输入框不存在值时候，隐藏键盘
                if (charSequence.toString().length() == 0) {
                    OggUtils.hideKeyBoard(activity);
                }
                //获取输入值
                String searchText = Objects.requireNonNull(etTimeZone.getText()).toString().trim().toLowerCase();

                // The search text is read from the box again rather than from charSequence, then
                // trimmed and lowercased; for example, " TOK " becomes "tok" and matches any title
                // containing "Tok". When data is still empty, the adapter is left unchanged.
                List<TimeZoneItemBean> list = data;
                List<TimeZoneItemBean> datas = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    //根据当前输入的字符查找符合的集合
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        if (list.get(i3).getTitle().trim().toLowerCase().contains(searchText)) {
                            datas.add(list.get(i3));
                        }
                    }
                    //重新赋值adapter
                    zoneAdapter.setItems(datas);
                    zoneAdapter.notifyDataSetChanged();
                }
            }
        });





    }

   //获取时区列表，并选中当前时区对应的条目
    private void initHelper() {
        // The helper is local, and only the list callback is set on it, so no loading or error
        // handler is attached for this fetch.
        TimeZoneHelper zoneHelper = new TimeZoneHelper();
        //set监听事件获得到data,后给成员变量data赋值
        zoneHelper.setOnGetTimeZonesListener(list -> {
            data = list;
            //储存进adapter的成员变量集合中，并给rv赋值
            zoneAdapter.setItems(list);
            // The adapter is attached here, once the list exists, rather than in initView.
            rvTimeZoneList.setAdapter(zoneAdapter);
            if (!TextUtils.isEmpty(nowTimezone) && list!= null && list.size()>0){
                for (int i = 0; i < list.size(); i++) {
                    // The loop does not stop at the first match. If several titles equal
                    // nowTimezone, each one is selected in turn and the view ends up at the last
                    // of them.
                    if (list.get(i).getTitle().equals(nowTimezone)){
                        zoneAdapter.select(i);
                        rvTimeZoneList.scrollToPosition(i);
                        layoutManager.scrollToPositionWithOffset(i,0);
                    }
                }
            }

        });
        zoneHelper.getTimeZoneList(activity);
    }




}

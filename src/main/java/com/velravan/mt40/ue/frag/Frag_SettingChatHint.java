/*
 * Lists the chat hint strings in a RecyclerView. Every entry through onNexts fetches the list
 * again with a new SettingChatHintHelper and hands the result to the adapter. Tapping a row opens
 * Frag_SettingChatInitDetail with that row's string, and both back paths return to Frag_Setting.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.SettingChatInitAdapter;
import com.velravan.mt40.helper.SettingChatHintHelper;

import java.util.List;

public class Frag_SettingChatHint extends RootFrag {
    @BindView(R.id.chat_rcv) RecyclerView chatRcv;
    private SettingChatInitAdapter adapter;
    private List<String> list;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_settingchat;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public void onNexts(Object obj, View view, String type) {
        // The list reloads on each entry, so returning from the detail screen after a save shows
        // the edited text.
        updateData();
    }

    private void initView() {
        adapter = new SettingChatInitAdapter(activity);
        chatRcv.setLayoutManager(new LinearLayoutManager(activity));
        chatRcv.setAdapter(adapter);
        // The tapped string itself is the navigation data, and the detail screen keeps it as the
        // original value to compare against.
        adapter.setOnItemClickListener(s -> toFrag(getClass()
                , Frag_SettingChatInitDetail.class
                , s
                , true));
    }

    public void updateData() {
        // A new helper is made for each load. Its listener fills the adapter when the fetch
        // completes.
        SettingChatHintHelper helper = new SettingChatHintHelper();
        helper.setOnChatUpdateListener(list -> adapter.notifys(list));
        helper.getChatHint();
    }

    @OnClick(R.id.bt_titlebar_back)
    public void onBackClick() {
        // Routing the title-bar button through onBackPresss keeps both back paths identical.
        onBackPresss();
    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(),
                Frag_Setting.class,
                null,
                false,
                new Class[]{getClass()});
        return true;
    }
}

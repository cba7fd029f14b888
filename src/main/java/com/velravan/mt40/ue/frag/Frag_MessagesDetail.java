/*
 * Shows every message of one notice code and marks them read while doing so. onNexts needs a
 * MessageAttachBean carrying the code and title. tvTitle and the adapter come from initViewFinish,
 * so that method must have run first. Read flags are written back to the database one message at a
 * time, and the code's stored unread counter is then cleared. When Frag_Messages is rebuilt after
 * back, its rows therefore show no unread count for this code.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.MessagesDetailAdapter;
import com.velravan.mt40.bean.MessageAttachBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 主要功能：消息详情. The messages of one notice code, newest first; opening them marks them read.
 */
public class Frag_MessagesDetail extends RootFrag {

    private TextView tvTitle;
    private MessagesDetailAdapter adapter;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_messages_detail;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        view.findViewById(R.id.bt_titlebar_back).setOnClickListener(v -> onBackPresss());
        tvTitle = view.findViewById(R.id.tv_titlebar_title);
        RecyclerView rvMessages = view.findViewById(R.id.rv_messages);
        rvMessages.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MessagesDetailAdapter(activity);
        // A weekly-report entry in the list opens Frag_Weekly_Report with that report as its
        // argument.
        adapter.setOnWeeklyReportListener(weeklyReport ->
                toFrag(getClass(), Frag_Weekly_Report.class, weeklyReport, true));
        rvMessages.setAdapter(adapter);
    }

    @Override
    public void onNexts(Object o, View view, String s) {
        // Any other argument, including null, leaves the screen as it was: the title is unchanged
        // and the list is not loaded.
        if (!(o instanceof MessageAttachBean)) {
            return;
        }
        MessageAttachBean bean = (MessageAttachBean) o;
        tvTitle.setText(bean.title);
        // Copied into a new list so that the reverse below reorders only this copy. The last row
        // the query returns is then shown first.
        List<MessageDBEntity> msgs = new ArrayList<>(
                CacheDbHelper.getMessageDbModel().getNotifyMessages(bean.noticeType, CommonConn.MT_ALL_LIST));
        Collections.reverse(msgs);
        for (MessageDBEntity msg : msgs) {
            // Only unread messages are written back, so reopening a code whose messages are all
            // read costs no database writes.
            if (!msg.getIsRead()) {
                msg.setIsRead(true);
                CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
            }
        }
        // The per-code counter kept apart from the message rows is reset too. Otherwise it would
        // still show a count after every message is marked read.
        CacheDbHelper.getUnReadCountDbModel().cleanNotifyUnreadCount(bean.noticeType, CommonConn.MT_ALL_LIST);
        // The adapter gets the messages after they are marked read, so they are already shown as
        // read.
        adapter.setItems(msgs);
    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), Frag_Messages.class, null, true);
        return true;
    }
}

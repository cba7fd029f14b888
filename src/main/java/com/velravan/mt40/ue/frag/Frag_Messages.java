/*
 * Builds the notice inbox from the local message database. There is one row per notice code,
 * carrying that code's newest message and its unread count. initViewFinish sets up the list and
 * its adapter. onNexts then rebuilds all rows through getNoticeList, so it depends on
 * initViewFinish having run first. Tapping a row opens Frag_MessagesDetail with the row's bean.
 * Back always returns to Frag_Location.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.MessagesAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.MessageAttachBean;
import com.velravan.mt40.bean.NoticeMsgListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 主要功能：消息通知. One row per notice code with its newest message and unread count; a row
 * opens that code's messages.
 */
public class Frag_Messages extends RootFrag {

    /**
     * Created in initViewFinish. onNexts dereferences it without a check.
     */
    private MessagesAdapter adapter;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_messages;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        view.findViewById(R.id.bt_titlebar_back).setOnClickListener(v -> onBackPresss());
        RecyclerView rvMessages = view.findViewById(R.id.rv_messages);
        rvMessages.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MessagesAdapter(activity);
        adapter.setOnItemClickListener(new MessagesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MessageAttachBean bean) {
                // The adapter's bean is passed on unchanged as the argument of the detail screen's
                // onNexts.
                toFrag(getClass(), Frag_MessagesDetail.class, bean, true);
            }

            @Override
            public void delete() {
            }
        });
        rvMessages.setAdapter(adapter);
    }

    @Override
    public void onNexts(Object o, View view, String s) {
        // Every call re-reads the database, so rows always reflect the current read state. This
        // includes what Frag_MessagesDetail has just marked read.
        adapter.setItems(getNoticeList());
    }

    /**
     * Newest notice code first.
     */
    private List<NoticeMsgListBean> getNoticeList() {
        // Keyed by notice code. The insertion order is lost anyway in the sort below.
        Map<Integer, NoticeMsgListBean> notices = new LinkedHashMap<>();
        for (MessageDBEntity msg : CacheDbHelper.getMessageDbModel().getNotifyMessagesWithPid(CommonConn.MT_ALL_LIST)) {
            NoticeMsgListBean bean = notices.get(msg.getNotice());
            if (bean == null) {
                bean = new NoticeMsgListBean();
                notices.put(msg.getNotice(), bean);
            }
            // With >=, a later row with an equal time replaces the earlier one. For example,
            // ctimes 5, 9, 9 keep the second message with time 9. The null check covers a code's
            // first message.
            if (bean.messageDBEntity == null || msg.getCtime() >= bean.messageDBEntity.getCtime()) {
                bean.messageDBEntity = msg;
            }
            // Messages from the local user never add to the unread count, even when they are not
            // marked read.
            if (!msg.getIsRead() && !msg.isLocalUser()) {
                bean.unreadCount++;
            }
        }
        List<NoticeMsgListBean> list = new ArrayList<>(notices.values());
        // Newest message first. Every bean in the map has a non-null messageDBEntity, because the
        // first message of a code always sets it, so this comparator cannot hit null.
        list.sort((a, b) -> Long.compare(b.messageDBEntity.getCtime(), a.messageDBEntity.getCtime()));
        return list;
    }

    @Override
    public boolean onBackPresss() {
        // Returns true so the back press stops here. The BottomBarBean goes to Frag_Location as
        // its argument.
        toFrag(getClass(), Frag_Location.class, new BottomBarBean(true, false), false);
        return true;
    }
}

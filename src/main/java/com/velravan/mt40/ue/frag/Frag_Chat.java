/*
 * Builds and maintains the chat list of one-to-one contacts and groups, ordered by latest
 * activity. initData computes the full list on a worker thread with getChatData, then applies it
 * on the UI thread by diffing against the adapter's current items. It is rerun on contact updates,
 * type-1 message updates and change notifications. Other events edit the adapter's list in place:
 * group add, delete and update, and a new last message that moves the matching row to the top. All
 * EventBus handlers run on the main thread, as does the posted UI update, so these edits never run
 * at the same time as each other.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.DraftDbBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ChatContactBean;
import com.velravan.mt40.bean.ChatSendMessageBean;
import com.velravan.mt40.bean.GroupUpdateBean;
import com.velravan.mt40.bean.MsgChangeNotifyBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ContactHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.EventBusUtils;
import com.velravan.mt40.utils.ListUtils;
import com.melrilix.common.bean.ChatUnreadUpdateBean;
import com.melrilix.common.bean.ContactsUpdateBean;
import com.melrilix.common.bean.MessageUpdateBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.AsyncUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：聊天分组列表
 */
public class Frag_Chat extends RootFrag {

    @BindView(R.id.pfl_title)
    View pflTitle;
    @BindView(R.id.rv_chat_list)
    RecyclerView rvChatList;
    private ChatAdapter adapter;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_chat;
    }

    /**
     * Shows or hides the bottom bar when the argument is a BottomBarBean, then always marks the
     * chat tab, which requires a MainActivity host.
     */
    @Override
    public void onNexts(Object arg, View view, String kind) {
        if (arg instanceof BottomBarBean) {
            BottomBarBean barBean = (BottomBarBean) arg;
            showBottomBar(barBean.isShow());
        }

        ((MainActivity) activity).changeChatTabSelect();
    }


    /**
     * The adapter must exist before initSetUp sets its click listener and before initData diffs
     * against its items.
     */
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);

        initMessageList();

        initSetUp();

        initData(true);
    }

    private void initMessageList() {
        rvChatList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ChatAdapter(activity);
        rvChatList.setAdapter(adapter);
    }

    /**
     * Gathers every cached watch device as a contact, plus every stored group, and finds each
     * one's latest activity time. It inserts each one so the list stays sorted newest first. Runs
     * off the UI thread when called from initData.
     */
    private List<ChatContactBean> getChatData() {
        List<IContact> contacts = new ArrayList<>();
        List<DeviceBean> deviceBeans = CacheHelper.getWatchDeviceBeanList();
        for (int i = 0; i < deviceBeans.size(); i++) {
            contacts.add(new ContactDBEntity(deviceBeans.get(i)));
        }
        contacts.addAll(CacheDbHelper.getGroupDbModel().getGroups());

        List<ChatContactBean> chatBeans = new ArrayList<>();
        Map<IContact, Long> chatTimeMap = new HashMap<>();
        for (int i = 0; i < contacts.size(); i++) {
            IContact contact = contacts.get(i);
            // maxTime starts as the draft time when a non-empty draft has a positive time, and
            // rises to the preview message's time if that is later.
            long maxTime = 0;
            List<MessageDBEntity> messageDBEntityList;
            ChatContactBean contactBean = new ChatContactBean();
            contactBean.contact = contact;
            if (contact instanceof ContactDBEntity) {
                messageDBEntityList = CacheDbHelper.getMessageDbModel().getUserChatMsg(((ContactDBEntity) contact).getUid());
            } else if (contact instanceof ChatGroupDBEntity) {
                messageDBEntityList = CacheDbHelper.getMessageDbModel().getGroupMsgs(((ChatGroupDBEntity) contact).getGid());
            } else {
                // Contacts of any other type are skipped and never appear in the list.
                continue;
            }
            DraftDbBean draftDbBean = CacheDbHelper.getDraftDbModel().getDraftBean(contact);
            if (draftDbBean != null && !TextUtils.isEmpty(draftDbBean.getDraft()) && draftDbBean.getCtime() > 0) {
                maxTime = draftDbBean.getCtime();
            }

            int insertIndex = chatBeans.size();
            if (!ListUtils.isEmpty(messageDBEntityList)) {
                // Walks the messages from the end and skips show type 3. The first other message
                // becomes the row's preview and supplies its time.
                for (int j = messageDBEntityList.size(); (j--) > 0; ) {
                    MessageDBEntity messageDBEntity = messageDBEntityList.get(j);
                    if (messageDBEntity.getMsgShowType() == 3) {
                        continue;
                    }
                    long time = messageDBEntity.getCtime();
                    if (time > maxTime) {
                        maxTime = time;
                    }
                    contactBean.messageDBEntity = messageDBEntity;
                    break;
                }
            }

            // Insertion step: scanning back from the end, the index moves left past every row
            // whose time is lower, and on ties the earlier row stays first. For example, rows with
            // times 50, 30, 10 and a new time 30 give insertIndex 2, so the new row lands after
            // the existing 30.
            if (!ListUtils.isEmpty(chatBeans)) {
                for (int j = chatBeans.size(); (j--) > 0; ) {
                    Long chatTime = chatTimeMap.get(chatBeans.get(j).contact);
                    // A row with no recorded time counts as 0.
                    if (null == chatTime) {
                        chatTime = 0L;
                    }
                    if (chatTime >= maxTime) {
                        break;
                    }
                    insertIndex = j;
                }
            }
            chatTimeMap.put(contact, maxTime);
            contactBean.setDraft();
            contactBean.setUnread();
            chatBeans.add(insertIndex, contactBean);
        }
        return chatBeans;
    }

    /**
     * isNetResult true also requests the group list from the network; on success
     * ContactsUpdateBean is posted, and contactChange below answers it with initData(false), so
     * the refreshed groups show up without another request.
     */
    private synchronized void initData(boolean isNetResult) {
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            List<ChatContactBean> newData = getChatData();
            activity.runOnUiThread(() -> {
                // Skips applying the result when the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // Diffs the current items (old) against newData (new), dispatches the updates, and
                // only then replaces the adapter's items.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new ChatAdapter.DiffCallback(adapter.getItems(), newData));
                diffResult.dispatchUpdatesTo(adapter);
                adapter.setItems(newData);
            });
        });

        if (isNetResult) {
            // 网络请求多聊数据
            ContactHelper helper = new ContactHelper();
            helper.setGetGroupListSuccessListener(() -> {
                EventBusUtils.post(new ContactsUpdateBean());
                EventBusUtils.post(new ChatUnreadUpdateBean());
            });
            helper.getGroupList(activity);
        }
    }

    private void initSetUp() {
        // A tapped row opens Frag_ChatDetail with its contact as the argument.
        adapter.setOnItemClickListener(contact -> toFrag(Frag_Chat.this.getClass(), Frag_ChatDetail.class, contact, true));
    }

    void onClickGroup() {
    }

    @Override
    public boolean onBackPresss() {
        toFragModule(this.getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0, new Class[0]);
        return true;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        onBackPresss();
    }

    private void showBottomBar(boolean isShow) {
        // Returns early when the activity is missing, destroyed or finishing, or is not a
        // MainActivity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || !(activity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) activity).showBottomBar(isShow);
    }

    /**
     * 功能描述：联系人信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contactChange(ContactsUpdateBean bean) {
        initData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupUpdateEvent(GroupUpdateBean updateBean) {
        if (updateBean == null) return;

        // ADD puts a new row for the group at index 0, while DELETE and UPDATE go through
        // updateGroup; any other operation does nothing.
        switch (updateBean.operation) {
            case GroupUpdateBean.Type.ADD:
                List<ChatContactBean> contactBeanList = adapter.getItems();
                ChatContactBean chatContactBean = new ChatContactBean(updateBean.groupDBEntity);
                contactBeanList.add(0, chatContactBean);
                adapter.setItems(contactBeanList);
                adapter.notifyDataSetChanged();
                break;
            case GroupUpdateBean.Type.DELETE:
                updateGroup(updateBean.groupDBEntity, true);
                break;
            case GroupUpdateBean.Type.UPDATE:
                updateGroup(updateBean.groupDBEntity, false);
                break;
        }
    }

    /**
     * Finds the first group row whose gid equals the given group's gid, then either removes it or
     * swaps in the new entity, keeping that row's position and last message. If no row matches,
     * the list is only redrawn.
     */
    private void updateGroup(ChatGroupDBEntity chatGroupDBEntity, boolean isRemove) {
        List<ChatContactBean> contactBeanList = adapter.getItems();
        for (int i = 0; i < contactBeanList.size(); i++) {
            if (contactBeanList.get(i).contact instanceof ChatGroupDBEntity &&
                    chatGroupDBEntity.getGid().equals(((ChatGroupDBEntity) contactBeanList.get(i).contact).getGid())) {
                if (isRemove) {
                    contactBeanList.remove(i);
                } else {
                    contactBeanList.get(i).contact = chatGroupDBEntity;
                }

                break;
            }
        }
        adapter.setItems(contactBeanList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageUpdate(MessageUpdateBean messageUpdateBean) {
        // An event with no id rebuilds the whole list only when its type is 1; otherwise the event
        // is ignored.
        if (TextUtils.isEmpty(messageUpdateBean.id)) {
            if (messageUpdateBean.type == 1) {
                initData(false);
            }
            return;
        }

        List<ChatContactBean> contactBeans = adapter.getItems();
        String id;
        List<MessageDBEntity> messageDBEntities;
        for (int i = 0; i < contactBeans.size(); i++) {
            ChatContactBean contactBean = contactBeans.get(i);

            // The group flag picks which kind of row to compare. Only the row whose gid or uid
            // equals the event id takes the last stored message for that id and moves to the top.
            if (messageUpdateBean.group && (contactBean.contact instanceof ChatGroupDBEntity)) {
                id = ((ChatGroupDBEntity) contactBean.contact).getGid();
                messageDBEntities = CacheDbHelper.getMessageDbModel().getGroupMsgs(messageUpdateBean.id);
            } else if (!messageUpdateBean.group && (contactBean.contact instanceof ContactDBEntity)) {
                id = ((ContactDBEntity) contactBean.contact).getUid();
                messageDBEntities = CacheDbHelper.getMessageDbModel().getUserChatMsg(messageUpdateBean.id);
            } else {
                continue;
            }

            if (messageUpdateBean.id.equals(id)) {
                MessageDBEntity messageDBEntity = messageDBEntities.get(messageDBEntities.size() - 1);
                contactBean.messageDBEntity = messageDBEntity;
                contactBeans.remove(i);
                contactBeans.add(0, contactBean);
                break;
            }
        }
        adapter.setItems(contactBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * 功能描述：最后一条消息改变(如发送消息、收到好友信息、有未读信息)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void lastMessageChange(ChatSendMessageBean chatSendMessageBean) {
        MessageDBEntity messageDBEntity = chatSendMessageBean.messageDBEntity;
        String userId;
        boolean group = false;

        // The row key is the group id for group messages. For one-to-one messages it is the other
        // party: the recipient when the current user sent it, and the sender otherwise. For
        // example, own uid "u1" with from "u1" and to "u7" gives key "u7".
        if (!TextUtils.isEmpty(messageDBEntity.getGid())) {
            userId = messageDBEntity.getGid();
            group = true;
        } else {
            if (CacheDataHelper.getInstance().sameUid(messageDBEntity.getFrom())) {
                userId = messageDBEntity.getTo();
            } else {
                userId = messageDBEntity.getFrom();
            }
        }

        List<ChatContactBean> contactBeans = adapter.getItems();
        int index = -1;
        for (int i = 0; i < contactBeans.size(); i++) {
            IContact contact = contactBeans.get(i).contact;
            boolean contains = group ? (contact instanceof ChatGroupDBEntity) && ((ChatGroupDBEntity) contact).getGid().equals(userId) :
                    (contact instanceof ContactDBEntity) && ((ContactDBEntity) contact).getUid().equals(userId);
            if (contains) {
                index = i;
                break;
            }
        }
        // When no row matches, the order stays as it is and the list is only redrawn.
        if (index != -1) {
            ChatContactBean chatBean = contactBeans.get(index);
            chatBean.messageDBEntity = messageDBEntity;
            contactBeans.remove(index);
            contactBeans.add(0, chatBean);
        }
        adapter.setItems(contactBeans);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(MsgChangeNotifyBean notifyBean) {
        // Any change notification rebuilds the whole list from local data, with no network
        // request.
        initData(false);
    }
}

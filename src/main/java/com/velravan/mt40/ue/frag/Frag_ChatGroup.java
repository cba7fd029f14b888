/*
 * Shows a chat group's members and settings. A group entity arrives through onNexts, fresh info is
 * fetched from the server, and the member list is cleaned, ordered and cached before being shown
 * in a five-column grid with a collapsed preview. The fields groupDBEntity, contacts and groupName
 * are shared by every handler, so initData must have run before renaming, muting or clearing
 * history. Renaming and muting send requests through GroupHelper and update the cache on success.
 * Leaving always goes through onClickBack to Frag_ChatDetail, with backMarker as the payload.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContactFlag;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatGroupAdapter;
import com.velravan.mt40.bean.GroupInfoUpdateParam;
import com.velravan.mt40.bean.GroupUpdateBean;
import com.velravan.mt40.bean.GroupUpdateParam;
import com.velravan.mt40.bean.MsgChangeNotifyBean;
import com.velravan.mt40.helper.GroupHelper;
import com.velravan.mt40.utils.EventBusUtils;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.GroupNameEditWidget;
import com.velravan.mt40.widget.MarqueeTextViewWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.helper.FireBaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Frag_ChatGroup extends Frag_Mt40Base {
    /**
     * Full member list, taken from groupDBEntity in setGroupInfo; expand shows all of it.
     */
    private List<ContactDBEntity> contacts;
    /**
     * Display name worked out only once: setGroupInfo formats it from the topic only while it is
     * empty, and a successful rename overwrites it with the new topic.
     */
    private String groupName;
    /**
     * Current group; replaced by the server copy in updateDbInfo and by the cached copy when a
     * rename fails.
     */
    private ChatGroupDBEntity groupDBEntity;
    private ChatGroupAdapter groupAdapter;
    /**
     * Items currently handed to the adapter: at most the first 15 members when collapsed, or all
     * of them after expand.
     */
    private List<ContactDBEntity> shownContacts;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    private GridLayoutManager gridLayoutManager;
    /**
     * Grid width; the 15-member preview in setGroupInfo fills exactly three rows of five.
     */
    private static final int COLUMN_COUNT = 5;
    @BindView(R.id.view_group_name_edit)
    GroupNameEditWidget groupNameEditWidget;
    @BindView(R.id.tv_title)
    MarqueeTextViewWidget tvTitle;
    @BindView(R.id.fl_show_all)
    View vShowAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.layout_mute)
    View muteLayout;
    @BindView(R.id.iv_mute)
    ImageView ivMute;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.reminder_dialog_widget)
    SimpleDialogWidget reminderDialogView;
    /**
     * Marker that onNexts accepts to reload the held group, and that is passed back to
     * Frag_ChatDetail when group data changed.
     */
    public static final String GROUP_UPDATE = "group_update";
    /**
     * Stays null until server info is saved or history is cleared, then becomes GROUP_UPDATE;
     * onClickBack sends it as the navigation payload.
     */
    private String backMarker = null;
    /**
     * Set by the mute and clear-history actions so that onClickBack posts a MsgChangeNotifyBean
     * before leaving.
     */
    boolean changed;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_chat_group;
    }

    @Override
    public void onNexts(Object data, View view, String str) {
        // A group entity starts a full load. The GROUP_UPDATE string instead looks up the held
        // group's gid in the local cache and loads that, so it needs an earlier entity in
        // groupDBEntity.
        if (data instanceof ChatGroupDBEntity) {
            ChatGroupDBEntity groupDBEntity = (ChatGroupDBEntity) data;
            initData(groupDBEntity);

        } else if (data instanceof String) {
            String temp = (String) data;
            if (GROUP_UPDATE.equals(temp)) {
                initData(CacheDbHelper.getGroupDbModel().getGroupInfo(groupDBEntity.getGid()));
            }
        }
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initChatGroupList();
        initSetup();
    }

    //初始化列表
    private void initChatGroupList() {
        gridLayoutManager = new GridLayoutManager(activity, COLUMN_COUNT);
        rvGroup.setLayoutManager(gridLayoutManager);
        groupAdapter = new ChatGroupAdapter(activity);
        rvGroup.setAdapter(groupAdapter);
    }

    private void initSetup() {
        // Tapping a member records this fragment in lastFrag and opens Frag_SettingContactItem
        // with the tapped item as data.
        groupAdapter.setOnItemClickListener(o -> {
            lastFrag = Frag_ChatGroup.class;
            toFrag(getClass(), Frag_SettingContactItem.class, o, true);
        });
        groupNameEditWidget.setDoneListener(str -> {
            // The new name is written into the held entity before modifyGroupInfo runs, because
            // the update request is built from that entity; if the request fails, onError restores
            // the cached copy.
            groupDBEntity.setTopic(str);
            modifyGroupInfo();
        });
    }


    private void initData(ChatGroupDBEntity groupDBEntity) {
        // A missing group cannot be shown, so the fragment navigates straight back instead.
        if (groupDBEntity == null) {
            onClickBack();
            return;
        }
        showLoading();
        this.groupDBEntity = groupDBEntity;
        GroupHelper.GetGroupInfo getGroupInfo = new GroupHelper.GetGroupInfo();
        // setGroupInfo renders whatever groupDBEntity holds when the request finishes: either the
        // entity passed in or the copy stored by updateDbInfo.
        getGroupInfo.setFinishListener(() -> {
            setGroupInfo();
            hideLoading();
        });
        // The response is copied into a ChatGroupDBEntity before it is cleaned, sorted and cached.
        getGroupInfo.setSuccessByValueListener(groupGetInfoBean -> {
            updateDbInfo(groupGetInfoBean.copy());
        });
        getGroupInfo.getGroupInfo(groupDBEntity.getGid());
    }

    /**
     * Normalises the member list in place and saves the group. Unregistered users are removed
     * while walking backwards, so removals do not shift indices not yet visited. The pairwise swap
     * sort orders uids by length first and then lexicographically, so uids 9, 10, 2 end up as 2,
     * 9, 10. The owner, if found among the members, is then moved to index 0. Setting backMarker
     * makes the back navigation carry GROUP_UPDATE.
     */
    private void updateDbInfo(ChatGroupDBEntity chatGroupDBEntity) {
        groupDBEntity = chatGroupDBEntity;
        List<ContactDBEntity> contacts = groupDBEntity.getContacts();
        if (!ListUtils.isEmpty(contacts)) {
            for (int i = contacts.size() - 1; i >= 0; i--) {
                if (contacts.get(i).getType() == IContactFlag.Type.USER_UNREGISTER) {
                    contacts.remove(i);
                }
            }
            // 按 uid 长度和字典序排序，群主放在首位
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = i + 1; j < contacts.size(); j++) {
                    String str1 = contacts.get(i).getUid();
                    String str2 = contacts.get(j).getUid();
                    if (str1.length() > str2.length() || str1.length() == str2.length() && str1.compareTo(str2) > 0) {
                        ContactDBEntity temp = contacts.get(j);
                        contacts.set(j, contacts.get(i));
                        contacts.set(i, temp);
                    }
                }
            }
            for (int i = 0; i < contacts.size(); i++) {
                if (groupDBEntity.getOwner().equals(contacts.get(i).getUid())) {
                    ContactDBEntity temp = contacts.get(i);
                    contacts.remove(i);
                    contacts.add(0, temp);
                    break;
                }
            }
            groupDBEntity.setContacts(contacts);
        }
        CacheDbHelper.getGroupDbModel().addOrUpdateGroupInfo(this.groupDBEntity);
        backMarker = GROUP_UPDATE;
    }

    /**
     * Pushes the held group into the views; returns without changes when no group is set.
     */
    private void setGroupInfo() {
        if (groupDBEntity == null) {
            return;
        }
        ivMute.setSelected(groupDBEntity.groupInMute());
        groupAdapter.setGroupOwner(isGroupOwner());
        contacts = groupDBEntity.getContacts();
        if (TextUtils.isEmpty(groupName)) {
            String format = getRootString(R.string.family_format);
            groupName = groupDBEntity.getFormatTopic(format, false);
        }
        tvGroupName.setText(groupName);
        muteLayout.setVisibility(View.VISIBLE);
        // The title shows the full member count, not the preview count: 20 members give the
        // chat_member text followed by (20).
        String memberTitle = getRootString(R.string.chat_member) + "(" + contacts.size() + ")";
        tvTitle.setText(memberTitle);

        shownContacts = new ArrayList<>();
        // With more than 15 members, only the first 15 are shown and the show-all row appears. For
        // example, 20 members give 15 cells, while exactly 15 shows everyone and hides the row.
        if (contacts.size() > 15) {
            vShowAll.setVisibility(View.VISIBLE);
            for (int i = 0; i < 15; i++) {
                shownContacts.add(contacts.get(i));
            }
        } else {
            vShowAll.setVisibility(View.GONE);
            shownContacts.addAll(contacts);
        }
        groupAdapter.setItems(shownContacts);
        groupAdapter.notifyDataSetChanged();
    }


    /**
     * Posts MsgChangeNotifyBean when mute or clear-history ran, then returns to Frag_ChatDetail
     * with backMarker. The back press and initData with no group also end here.
     */
    @OnClick(R.id.iv_back)
    void onClickBack() {
        if (changed) {
            EventBus.getDefault().post(new MsgChangeNotifyBean());
        }
        toFrag(Frag_ChatGroup.class, Frag_ChatDetail.class, backMarker, false);
    }

    @OnClick(R.id.fl_show_all)
    void onClickShowAll() {
        // Collapses only when the toggle label matches collapse_group_member; any other label
        // calls expand(false).
        if (OggUtils.getTx(tvShowAll).equals(R.string.collapse_group_member)) {
            collapse();
        } else {
            expand(false);
        }
    }

    /**
     * Shows every member. With b true the row switches to the collapse label. With b false, the
     * only case called here, the label resets to see-more and the whole show-all row is hidden.
     */
    private void expand(boolean b) {
        shownContacts = new ArrayList<>();
        shownContacts.addAll(contacts);
        groupAdapter.setItems(shownContacts);
        groupAdapter.notifyDataSetChanged();
        if (b) {
            tvShowAll.setText(R.string.collapse_group_member);
        } else {
            tvShowAll.setText(R.string.see_more_group_members);
            vShowAll.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the 15-member preview through setGroupInfo, which also shows the show-all row again
     * when needed, then restores the see-more label.
     */
    private void collapse() {
        setGroupInfo();
        tvShowAll.setText(R.string.see_more_group_members);
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    /**
     * False without a loaded group; otherwise compares the owner uid with the signed-in user's uid
     * through CacheDataHelper.
     */
    private boolean isGroupOwner() {
        return groupDBEntity != null && CacheDataHelper.getInstance().sameUid(groupDBEntity.getOwner());
    }

    @OnClick(R.id.layout_name)
    void onClickNameLayout() {
        // Only the owner can open the rename widget; taps by other members do nothing.
        if (isGroupOwner()) {
            groupNameEditWidget.show();
        }
    }

    /**
     * Sends the held entity, whose topic the rename listener has already changed, as the group
     * update.
     */
    private void modifyGroupInfo() {
        showLoading();
        GroupUpdateParam groupUpdateParam = new GroupUpdateParam();
        GroupInfoUpdateParam groupInfoUpdateParam = new GroupInfoUpdateParam(groupDBEntity);
        groupUpdateParam.group = groupInfoUpdateParam;
        GroupHelper.UpdateGroupInfo updateGroupInfo = new GroupHelper.UpdateGroupInfo();
        updateGroupInfo.setFinishListener(() -> {
            hideLoading();
            OggUtils.hideKeyBoard(activity);
        });
        updateGroupInfo.setAppErrorListener(appError -> onError(appError.getMessage()));
        updateGroupInfo.setServerErrorListener(serverError -> onError(serverError.getError_msg()));
        // On success, updateDbInfo re-sorts and caches the renamed group and sets backMarker. The
        // views are refreshed here rather than through setGroupInfo, which keeps a non-empty
        // groupName unchanged. A GroupUpdateBean UPDATE event is then posted.
        updateGroupInfo.setSuccessNoValueListener(() -> {
            updateDbInfo(groupDBEntity);
            groupName = groupDBEntity.getTopic();
            String memberTitle = getRootString(R.string.chat_member) + "(" + contacts.size() + ")";
            tvTitle.setText(memberTitle);
            tvGroupName.setText(groupName);
            ivMute.setSelected(groupDBEntity.groupInMute());
            EventBusUtils.post(new GroupUpdateBean(groupDBEntity, GroupUpdateBean.Type.UPDATE));
        });
        updateGroupInfo.updateGroupInfo(groupUpdateParam, groupDBEntity.getGid());
    }

    /**
     * Shows the error and replaces the locally edited entity with the cached one, which drops the
     * failed topic change.
     */
    private void onError(String msg) {
        showShort(msg);
        groupDBEntity = CacheDbHelper.getGroupDbModel().getGroupInfo(groupDBEntity.getGid());
    }

    void onClickDeleteExit() {
    }

    @OnClick(R.id.iv_mute)
    void onClickMute() {
        changed = true;
        // The new state is the opposite of the icon's current selection, so the icon also serves
        // as the current mute state.
        boolean setMute = !ivMute.isSelected();
        updateGroupMemberInfo(setMute);
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_chat_group_mute_button);
    }

    //控制消息通知是否屏蔽群消息
    private void updateGroupMemberInfo(boolean setMute) {
        showLoading();
        // The signed-in user's own member entry is flipped in place before the request, so the
        // held group already shows the new state while the request runs.
        String uid = CacheDataHelper.getInstance().getUid();
        ContactDBEntity muteEntity = null;
        for (ContactDBEntity entity : groupDBEntity.getContacts()) {
            if (uid.equals(entity.getUid())) {
                entity.setMute(setMute);
                muteEntity = entity;
                break;
            }
        }
        GroupHelper.UpdateGroupMemberInfo updateGroupMemberInfo = new GroupHelper.UpdateGroupMemberInfo();
        // Effectively final copy for the lambdas; stays null when the signed-in user is not among
        // the members.
        ContactDBEntity finalMuteEntity = muteEntity;
        // On success the icon follows the new state, and the entry is written back into the member
        // list before the group is cached.
        updateGroupMemberInfo.setSuccessNoValueListener(() -> {
            ivMute.setSelected(setMute);
            List<ContactDBEntity> contactDBEntities = groupDBEntity.getContacts();
            for (int i = 0; i < contactDBEntities.size(); i++) {
                if (uid.equals(contactDBEntities.get(i).getUid())) {
                    contactDBEntities.set(i, finalMuteEntity);
                    groupDBEntity.setContacts(contactDBEntities);
                    break;
                }
            }
            CacheDbHelper.getGroupDbModel().addOrUpdateGroupInfo(groupDBEntity);
        });
        // On either error the in-memory flag is reverted, so the entity again matches the
        // unchanged icon.
        updateGroupMemberInfo.setAppErrorListener(appError -> {
            showShort(appError.getMessage());
            if (finalMuteEntity != null) {
                finalMuteEntity.setMute(!setMute);
            }
        });
        updateGroupMemberInfo.setServerErrorListener(serverError -> {
            showShort(serverError.getError_msg());
            if (finalMuteEntity != null) {
                finalMuteEntity.setMute(!setMute);
            }
        });
        updateGroupMemberInfo.setFinishListener(this::hideLoading);
        updateGroupMemberInfo.updateGroupMemberInfo(muteEntity, groupDBEntity.getGid(), uid);
    }

    @OnClick(R.id.tv_clean)
    void onClickClean() {
        // Marked as changed when the dialog opens, whether or not the user confirms.
        changed = true;
        String content = getRootString(R.string.clear_all_chat_history);
        showReminderDialogView(content, new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                reminderDialogView.dismiss();
            }

            @Override
            public void onClickRight() {
                // Confirming deletes the group's stored messages and sets backMarker, so the back
                // navigation carries GROUP_UPDATE.
                if (groupDBEntity != null) {
                    backMarker = GROUP_UPDATE;
                    CacheDbHelper.getMessageDbModel().deleteGroupMessage(groupDBEntity.getGid());
                }
                reminderDialogView.dismiss();
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_chat_group_clear_button);
            }
        });
    }

    /**
     * Each call replaces the dialog text and listener; show is skipped when the dialog is already
     * visible.
     */
    private void showReminderDialogView(String content, SimpleDialogWidget.onClickListener onClickListener) {
        reminderDialogView.setTvContent(content);
        reminderDialogView.setOnClickListener(onClickListener);
        if (!reminderDialogView.isShowing()) {
            reminderDialogView.show();
        }
    }
}

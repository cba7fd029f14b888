/*
 * Lets the user pick contacts and create a chat group. After the views are set up, the contact
 * list is fetched without the signed-in user's own entry and shown as selectable rows, and the
 * done button is enabled once the adapter reports at least two. Done opens the name widget, whose
 * done listener sends the create request. On success the group gets its server gid, the owner is
 * put first, the result is cached, the screen moves to Frag_ChatDetail and a GroupUpdateBean ADD
 * event is posted.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatGroupEditAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ContactListBean;
import com.velravan.mt40.bean.CreateGroupBean;
import com.velravan.mt40.bean.GroupUpdateBean;
import com.velravan.mt40.helper.ContactHelper;
import com.velravan.mt40.utils.EventBusUtils;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.GroupNameEditWidget;
import com.melrilix.common.helper.CacheDataHelper;

import java.util.ArrayList;
import java.util.List;

public class Frag_ChatGroupCreate extends Frag_Mt40Base {
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.tv_done)
    TextView tvDown;
    @BindView(R.id.view_group_name_edit)
    GroupNameEditWidget groupNameEditWidget;
    private ChatGroupEditAdapter createGroupAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_chat_group_create;
    }

    @Override
    public void onNexts(Object data, View view, String str) {

    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initChatGroupList();
        initData();
    }

    //初始化列表
    private void initChatGroupList() {

        // Starts in the dimmed colour, matching the state before any selection.
        tvDown.setTextColor(getRootColor(R.color.cr_61FFFFFF));
        layoutManager = new LinearLayoutManager(activity);
        rvGroup.setLayoutManager(layoutManager);
        createGroupAdapter = new ChatGroupEditAdapter(activity);
        rvGroup.setAdapter(createGroupAdapter);

        // Done is enabled and turned white only when the adapter reports c of 2 or more; 1 or 0
        // leaves it dimmed and disabled.
        createGroupAdapter.setOnSelectChangeListener(c -> {
            tvDown.setEnabled(c >= 2);
            tvDown.setTextColor(getRootColor(c >= 2 ? R.color.cr_white : R.color.cr_61FFFFFF));
        });

    }

    private void initData() {
        showLoading();

        // Filled only by the success listener; the finish listener hands whatever it holds to the
        // adapter.
        List<ContactDBEntity> list = new ArrayList<>();
        ContactHelper<ContactListBean> helper = new ContactHelper<>();
        helper.setFinishListener(() -> {
            hideLoading();
            createGroupAdapter.setAdd(true);
            createGroupAdapter.setItems(list);
            createGroupAdapter.notifyDataSetChanged();

        });
        helper.setServerErrorListener(serverError -> showShort(serverError.getError_msg()));
        helper.setAppErrorListener(appError -> showShort(appError.getMessage()));
        helper.setSuccessByValueListener(bean -> {
            if (bean != null) {
                List<ContactDBEntity> enties = bean.contacts;
                if (!ListUtils.isEmpty(enties)) {
                    // Removes the signed-in user's own entry, searching from the end and stopping
                    // at the first match, so the creator cannot pick themself.
                    for (int i = enties.size() - 1; i >= 0; i--) {
                        if (CacheDataHelper.getInstance().sameUid(enties.get(i).getUid())) {
                            enties.remove(i);
                            break;
                        }
                    }
                    list.addAll(enties);
                }
            }

        });
        helper.getContactList();

    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        toFrag(Frag_ChatGroupCreate.class, Frag_Chat.class, new BottomBarBean(true, false), false);
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.tv_done)
    void onClickSave() {
        // Nothing happens when the selection is empty, even if the button was pressed.
        List<ContactDBEntity> selects = createGroupAdapter.getSelects();
        if (ListUtils.isEmpty(selects)) {
            return;
        }
        showGroupNameEditDialog();
    }

    private void showGroupNameEditDialog() {
        // The done listener is set again on every open, each time pointing at createChatGroup;
        // show runs only when the widget is not already visible.
        groupNameEditWidget.setDoneListener(groupName -> createChatGroup(groupName));
        if (groupNameEditWidget.getVisibility() != View.VISIBLE) {
            groupNameEditWidget.show();
        }
    }

    private void createChatGroup(String groupName) {
        showLoading();
        // The request entity holds the selected contacts, the entered name and the signed-in user
        // as owner.
        ChatGroupDBEntity chatGroupDBEntity = new ChatGroupDBEntity();
        chatGroupDBEntity.setContacts(createGroupAdapter.getSelects());
        chatGroupDBEntity.setTopic(groupName);
        chatGroupDBEntity.setOwner(CacheDataHelper.getInstance().getUid());
        ContactHelper<CreateGroupBean> contactHelper = new ContactHelper<>();
        contactHelper.setServerErrorListener(serverError -> showShort(serverError.getError_msg()));
        contactHelper.setAppErrorListener(appError -> showShort(appError.getMessage()));
        contactHelper.setFinishListener(() -> hideLoading());
        contactHelper.setSuccessByValueListener(createGroupBean -> {
            // The gid comes from the server response, while ctime is the device's current time in
            // milliseconds.
            chatGroupDBEntity.setGid(createGroupBean.gid);
            chatGroupDBEntity.setCtime(System.currentTimeMillis());
            List<ContactDBEntity> contactList = chatGroupDBEntity.getContacts();
            // The owner entry is built from the cached user profile and inserted at index 0,
            // matching the owner-first order that Frag_ChatGroup uses.
            ContactDBEntity ownerEntity = new ContactDBEntity();
            ownerEntity.setUid(CacheDataHelper.getInstance().getUid());
            ownerEntity.setProfile(CacheDbHelper.getUserDbModel().getUserBean().getProfile());
            ownerEntity.setNickname(CacheDbHelper.getUserDbModel().getUserBean().getNickname());
            ownerEntity.setPhone(CacheDbHelper.getUserDbModel().getUserBean().getPhone());
            ownerEntity.setPhone_country(CacheDbHelper.getUserDbModel().getUserBean().getPhone_country());

            contactList.add(0, ownerEntity);

            chatGroupDBEntity.setContacts(contactList);
            CacheDbHelper.getGroupDbModel().addOrUpdateGroupInfo(chatGroupDBEntity);
            if (groupNameEditWidget != null) {
                groupNameEditWidget.dismiss();
            }

            toFrag(getClass(), Frag_ChatDetail.class, chatGroupDBEntity, true);
            EventBusUtils.post(new GroupUpdateBean(chatGroupDBEntity, GroupUpdateBean.Type.ADD));
            OggUtils.hideKeyBoard(activity);
        });
        contactHelper.createGroup(chatGroupDBEntity);
    }
}

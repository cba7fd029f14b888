/*
 * Lets the user remove members from a chat group or pick contacts to add to it, then returns to
 * Frag_ChatGroup. onNexts receives a GroupEditBean, and initData reloads the group from the group
 * cache. The bean's add flag chooses whether the list shows current members (minus at most one
 * entry matched by sameUid) or cached contacts not yet in the group. Deletes and adds go through
 * ContactHelper callbacks, and only the success callback changes the in-memory group and writes it
 * back with addOrUpdateGroupInfo. The group field is set only in initData, so delete and save need
 * onNexts to have run first.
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
import com.velravan.mt40.bean.GroupAddMemberBean;
import com.velravan.mt40.bean.GroupEditBean;
import com.velravan.mt40.helper.ContactHelper;
import com.velravan.mt40.helper.NormalHelper;
import com.velravan.mt40.utils.ListUtils;
import com.melrilix.common.helper.CacheDataHelper;
import com.xnet.xnet2.core.ServerError;

import java.util.ArrayList;
import java.util.List;

public class Frag_ChatGroupEdit extends Frag_Mt40Base {

    /**
     * Payload handed to toFrag when going back to Frag_ChatGroup after a change or on back; a save
     * with nothing selected passes null instead.
     */
    public final static String GROUP_UPDATE = "group_update";

    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private ChatGroupEditAdapter editAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Group as read from the cache in initData; the delete and save success callbacks replace its
     * contact list and write it back.
     */
    private ChatGroupDBEntity group;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_chat_group_edit;
    }

    @Override
    public void onNexts(Object object, View clickView, String nextKey) {
        if (object instanceof GroupEditBean) {
            // initData uses editAdapter, which exists only after initViewFinish has built the
            // list, so this payload must arrive after the view is set up.
            initData((GroupEditBean) object);
        }
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initChatGroupList();
    }

    private void initChatGroupList() {
        layoutManager = new LinearLayoutManager(activity);
        rvGroup.setLayoutManager(layoutManager);
        editAdapter = new ChatGroupEditAdapter(activity);
        rvGroup.setAdapter(editAdapter);
        // The adapter reports a removal request with the contact and its position; the position is
        // kept so that a failed delete can put the contact back there.
        editAdapter.setOnOperationListener((contact, position) -> deleteGroupMember(contact, position));
    }

    private void deleteGroupMember(ContactDBEntity entity, int position) {
        // Sends a single-member delete; hideLoading is registered below as the finish listener.
        showLoading();
        List<ContactDBEntity> contacts = new ArrayList<>();
        contacts.add(entity);
        ContactHelper helper = new ContactHelper<>();
        // Both error paths call deleteError, which reinserts the contact at its old position and
        // shows the message.
        helper.setServerErrorListener(serverError -> deleteError(entity, position, serverError.getError_msg()));
        helper.setAppErrorListener(appError -> deleteError(entity, position, appError.getMessage()));
        helper.setFinishListener(this::hideLoading);
        helper.setSuccessByValueListener((NormalHelper.SuccessByValueListener<GroupAddMemberBean>) value -> {
            List<ContactDBEntity> entities = group.getContacts();
            List<String> uids = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                uids.add(contacts.get(i).getUid());
            }
            // Scans backwards so that removing an entry does not shift the ones still to check;
            // every entry whose uid matches is removed, e.g. members [A, B, A] with A deleted
            // become [B].
            for (int i = entities.size() - 1; i >= 0; i--) {
                if (uids.contains(entities.get(i).getUid())) {
                    entities.remove(i);
                }
            }
            group.setContacts(entities);
            CacheDbHelper.getGroupDbModel().addOrUpdateGroupInfo(group);
        });
        helper.deleteGroupMember(group, contacts);
    }

    private void deleteError(ContactDBEntity entity, int position, String msg) {
        if (editAdapter == null) {
            return;
        }
        // Reinserts at the original index; position must lie within 0..size of the current items
        // or add throws IndexOutOfBoundsException.
        editAdapter.getItems().add(position, entity);
        editAdapter.notifyDataSetChanged();
        showShort(msg);
    }

    private void initData(GroupEditBean bean) {
        group = CacheDbHelper.getGroupDbModel().getGroupInfo(bean.group.getGid());
        String format = getRootString(R.string.family_format);
        tvTitle.setText(group.getFormatTopic(format, false));
        // The add flag also switches the save button: it is hidden when removing members and shown
        // when adding.
        editAdapter.setAdd(bean.add);
        if (!bean.add) {
            tvSave.setVisibility(View.GONE);
            List<ContactDBEntity> entities = group.getContacts();
            // Because of the break, only the first entry found from the end for which sameUid is
            // true is removed.
            for (int i = entities.size() - 1; i >= 0; i--) {
                if (CacheDataHelper.getInstance().sameUid(entities.get(i).getUid())) {
                    entities.remove(i);
                    break;
                }
            }
            editAdapter.setItems(entities);
            editAdapter.notifyDataSetChanged();
        } else {
            tvSave.setVisibility(View.VISIBLE);
            editAdapter.setItems(getUnAddedContacts(group.getContacts()));
            editAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取可以加入群的联系人
     * 从数据库查询所有联系人,去掉已加入群的联系人
     */
    private List<ContactDBEntity> getUnAddedContacts(List<ContactDBEntity> addedContacts) {
        // Example: group uids {u1} and cached contacts [u1, u2, u3] give [u2, u3]; removal runs
        // backwards over the list from getContactsDistinctUid, and that same list is returned.
        List<String> addedUids = new ArrayList<>();
        for (int i = 0; i < addedContacts.size(); i++) {
            addedUids.add(addedContacts.get(i).getUid());
        }
        List<ContactDBEntity> contactDistinctUid = CacheDbHelper.getContactDbModel().getContactsDistinctUid();
        for (int i = contactDistinctUid.size() - 1; i >= 0; i--) {
            if (addedUids.contains(contactDistinctUid.get(i).getUid())) {
                contactDistinctUid.remove(i);
            }
        }
        return contactDistinctUid;
    }

    @Override
    public boolean onBackPresss() {
        // The back key behaves like the back arrow, and returning true consumes the key.
        onClickBack();
        return true;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        toFrag(Frag_ChatGroupEdit.class, Frag_ChatGroup.class, GROUP_UPDATE, false);
    }

    @OnClick(R.id.tv_save)
    void onClickSave() {
        // With no selection nothing is sent, and navigation passes null rather than GROUP_UPDATE.
        if (ListUtils.isEmpty(editAdapter.getSelects())) {
            toFrag(Frag_ChatGroupEdit.class, Frag_ChatGroup.class, null, false);
            return;
        }
        showLoading();
        List<ContactDBEntity> contacts = new ArrayList<>();
        // The merged list is applied to the in-memory group and written to the cache only on the
        // success path.
        contacts.addAll(group.getContacts());
        contacts.addAll(editAdapter.getSelects());

        ContactHelper helper = new ContactHelper<>();
        helper.setServerErrorListener((ServerError serverError) -> showShort(serverError.getError_msg()));
        helper.setAppErrorListener(appError -> showShort(appError.getMessage()));
        helper.setFinishListener(this::hideLoading);
        helper.setSuccessByValueListener((NormalHelper.SuccessByValueListener<GroupAddMemberBean>) value -> {
            group.setContacts(contacts);
            CacheDbHelper.getGroupDbModel().addOrUpdateGroupInfo(group);
            toFrag(Frag_ChatGroupEdit.class, Frag_ChatGroup.class, GROUP_UPDATE, false);
        });
        // Only the selected contacts are sent; the merged list built above is what the success
        // callback stores.
        helper.addGroupMember(group.getGid(), editAdapter.getSelects());
    }

}

/*
 * Sends contact and group requests to the server through Xhelper and mirrors the server's group
 * list into the local group database. Contact listing, group creation and member add or delete all
 * share one callback object, which overrides nothing here. getGroupList has its own callback: on
 * success it passes the response and a localized family title format to handleGroupData. That
 * method runs inside an async task, rewrites local groups to match the server and then calls
 * GetGroupListSuccessListener.
 */
package com.velravan.mt40.helper;

import android.app.Activity;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContactFlag;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.GroupAddMemberParam;
import com.velravan.mt40.bean.GroupCreateParam;
import com.velravan.mt40.bean.GroupInfoCreateParam;
import com.velravan.mt40.bean.GroupListBean;
import com.velravan.mt40.bean.GroupListItemBean;
import com.velravan.mt40.utils.ListUtils;
import com.melrilix.common.utils.AsyncUtils;
import com.xnet.xnet2.core.Xhelper;

import java.util.ArrayList;
import java.util.List;

public class ContactHelper<T> {

    private NormalHelper.AppErrorListener appErrorListener;
    private NormalHelper.CancelListener cancelListener;
    private NormalHelper.FinishListener finishListener;
    private GetGroupListSuccessListener getGroupListSuccessListener;
    private NormalHelper.ServerErrorListener serverErrorListener;
    private NormalHelper.SuccessByValueListener<T> successByValueListener;
    private NormalHelper.SuccessNoValueListener successNoValueListener;

    /**
     * The anonymous subclass adds no overrides, so responses to the shared requests are handled by
     * Mt40XNormalCallbackHelper's own behavior.
     */
    private Mt40XNormalCallbackHelper<T> mt40XNormalCallbackHelper = new Mt40XNormalCallbackHelper<T>() {
    };

    public ContactHelper() {
    }

    /**
     * 获取联系人列表
     */
    public void getContactList() {
        // A GET request with the cached user's bean as its parameters.
        new Xhelper<Object>()
                .xUrl("device/familys/contacts")
                .xParam(CacheDbHelper.getUserDbModel().getUserBean())
                .xGet(mt40XNormalCallbackHelper);
    }

    /**
     * 获取群列表
     */
    public void getGroupList(Activity activity) {
        new Xhelper<Object>().xUrl("im/groups")
                .xGet(new Mt40XNormalCallbackHelper<GroupListBean>() {
                    @Override
                    public void successByValue(GroupListBean result) {
                        // The format string is read from the activity when the response arrives,
                        // so the activity must still be usable then; a null result skips both
                        // syncing and the listener.
                        String familyFormat = activity.getString(R.string.family_format);
                        if (result != null) {
                            handleGroupData(result, familyFormat);
                        }
                    }
                });
    }

    /**
     * 将服务端群列表同步到本地数据库
     */
    private void handleGroupData(GroupListBean result, String formatString) {
        // All database work runs inside the task given to AsyncUtils, and onDataChanged is called
        // from inside that same task rather than from the caller.
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            if (result == null) {
                return;
            }
            List<GroupListItemBean> groups = result.groups;
            List<ChatGroupDBEntity> groupDbData = CacheDbHelper.getGroupDbModel().getGroups();

            // When the server returns no groups, every local group is deleted; if there were none
            // locally, the method returns before notifying the listener.
            if (ListUtils.isEmpty(groups)) {
                if (ListUtils.isEmpty(groupDbData)) {
                    return;
                }
                CacheDbHelper.getGroupDbModel().deleteGroupsDbData(groupDbData);
            } else {
                List<ChatGroupDBEntity> mGroupDbData = new ArrayList<>();
                List<String> ids = new ArrayList<>();

                for (int i = 0; i < groups.size(); i++) {
                    GroupListItemBean groupListItemBean = groups.get(i);
                    ChatGroupDBEntity dbEntity = groupListItemBean.toDbGroup();
                    List<ContactDBEntity> contactsDbData = dbEntity.getContacts();
                    // Iterates backwards so that removing an unregistered-user contact does not
                    // shift the entries still to be checked.
                    for (int j = contactsDbData.size() - 1; j >= 0; j--) {
                        if (contactsDbData.get(j).getType() == IContactFlag.Type.USER_UNREGISTER) {
                            contactsDbData.remove(j);
                        }
                    }
                    dbEntity.setContacts(contactsDbData);
                    // For each device contact with a local device record, the topic becomes the
                    // format string filled with that device user's nickname; if several device
                    // contacts match, the last one wins, and groups with none keep the topic set
                    // by toDbGroup.
                    for (int j = 0; j < contactsDbData.size(); j++) {
                        if (contactsDbData.get(j).getType() == IContactFlag.Type.DEVICE) {
                            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(contactsDbData.get(j).getUid());
                            if (deviceBean != null) {
                                String nickName = deviceBean.getUser().nickname;
                                String yourFamily = String.format(formatString, nickName);
                                dbEntity.setTopic(yourFamily);
                            }
                        }
                    }
                    mGroupDbData.add(dbEntity);
                    // ids collects the server gids for the delete pass below.
                    ids.add(dbEntity.getGid());
                }
                // With no local groups, every server group is simply added.
                if (ListUtils.isEmpty(groupDbData)) {
                    CacheDbHelper.getGroupDbModel().addOrUpdateGroupsInfo(mGroupDbData);
                } else {
                    // groupIds is built in the same order as groupDbData, so position i in one
                    // names the same group as position i in the other.
                    List<String> groupIds = new ArrayList<>();
                    for (int i = 0; i < groupDbData.size(); i++) {
                        groupIds.add(groupDbData.get(i).getGid());
                    }

                    // Deletes local groups missing from the server, then adds or updates every
                    // server group; for example, server gids a and b with local b and c delete c
                    // and add or update a and b.
                    for (int i = groupIds.size() - 1; i >= 0; i--) {
                        if (!ids.contains(groupIds.get(i))) {
                            CacheDbHelper.getGroupDbModel().deleteGroupDbData(groupDbData.get(i));
                        }
                    }
                    CacheDbHelper.getGroupDbModel().addOrUpdateGroupsInfo(mGroupDbData);
                }
            }
            // Reached after either the delete-all branch or the full sync.
            if (getGroupListSuccessListener != null) {
                getGroupListSuccessListener.onDataChanged();
            }
        });
    }

    /**
     * 创建群组
     */
    public void createGroup(ChatGroupDBEntity group) {
        // The entity is wrapped twice, first in a GroupInfoCreateParam built from it and then in
        // GroupCreateParam's group field, and POSTed to im/group.
        GroupCreateParam groupCreateParam = new GroupCreateParam();
        groupCreateParam.group = new GroupInfoCreateParam(group);
        new Xhelper<Object>()
                .xUrl("im/group")
                .xParam(groupCreateParam)
                .xPost(mt40XNormalCallbackHelper);
    }

    /**
     * POSTs the member list to the members path built from gid.
     */
    public void addGroupMember(String gid, List<ContactDBEntity> members) {
        GroupAddMemberParam groupAddMemberParam = new GroupAddMemberParam();
        groupAddMemberParam.members = members;
        new Xhelper<Object>()
                .xUrl("im/group/" + gid + "/members")
                .xParam(groupAddMemberParam)
                .xPost(mt40XNormalCallbackHelper);
    }

    /**
     * Uses the same path and body type as addGroupMember but sends a DELETE request, taking the
     * gid from the group entity.
     */
    public void deleteGroupMember(ChatGroupDBEntity groupDBEntity, List<ContactDBEntity> members) {
        GroupAddMemberParam groupAddMemberParam = new GroupAddMemberParam();
        groupAddMemberParam.members = members;
        new Xhelper<Object>()
                .xUrl("im/group/" + groupDBEntity.getGid() + "/members")
                .xParam(groupAddMemberParam)
                .xDelete(mt40XNormalCallbackHelper);
    }

    /**
     * Each setter replaces any earlier listener of its kind.
     */
    public void setAppErrorListener(NormalHelper.AppErrorListener appErrorListener) {
        this.appErrorListener = appErrorListener;
    }

    public void setCancelListener(NormalHelper.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setFinishListener(NormalHelper.FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setGetGroupListSuccessListener(GetGroupListSuccessListener getGroupListSuccessListener) {
        this.getGroupListSuccessListener = getGroupListSuccessListener;
    }

    public void setServerErrorListener(NormalHelper.ServerErrorListener serverErrorListener) {
        this.serverErrorListener = serverErrorListener;
    }

    public void setSuccessByValueListener(NormalHelper.SuccessByValueListener<T> successByValueListener) {
        this.successByValueListener = successByValueListener;
    }

    public void setSuccessNoValueListener(NormalHelper.SuccessNoValueListener successNoValueListener) {
        this.successNoValueListener = successNoValueListener;
    }

    /**
     * Called with no data after a group sync rewrites the local database, so the receiver must
     * reload groups itself; it is not called when the result is null or when both the server and
     * local lists are empty.
     */
    public interface GetGroupListSuccessListener {
        void onDataChanged();
    }

}

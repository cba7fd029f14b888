/*
 * Keeps the local contact and chat-group tables matched to the server. Each fetch reconciles the
 * cache with the server's list: cached entries whose id the server no longer returns are deleted,
 * the rest are added or updated, and a ContactsUpdateBean is posted on EventBus. Network and
 * server errors are ignored and leave the cache unchanged. The singleton holds no state of its
 * own, and each call starts a new request.
 */
package com.ralsadex.velravan.helper;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.bean.ContactListBean;
import com.ralsadex.velravan.bean.GroupListBean;
import com.ralsadex.velravan.bean.GroupListItemBean;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.bean.ContactsUpdateBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class ContactHelper {
    private static ContactHelper instance;

    /**
     * Double-checked creation, so concurrent first callers share one instance.
     */
    public static ContactHelper getInstance(){
        if (instance == null){
            synchronized (ContactHelper.class){
                if (instance == null){
                    instance = new ContactHelper();
                }
            }
        }
        return instance;
    }

    private ContactHelper(){

    }

    public void getContactList(){
        Xhelper<ContactListBean>contactListBeanXhelper = new Xhelper<>();
        // The cached UserBean is sent as the request parameters.
        contactListBeanXhelper.xUrl("device/familys/contacts").xParam(CacheDbHelper.getUserDbModel().getUserBean()).xGet(new XNormalCallback<ContactListBean>() {
            @Override
            public void appError(Throwable err) {
            }

            @Override
            public void serverError(ServerError err) {
            }

            @Override
            public void finish() {
            }

            @Override
            public void successByValue(ContactListBean homeFriendListBean) {
                // The response's own list is modified in place below.
                List<ContactDBEntity> friends = homeFriendListBean.contacts;
                List<ContactDBEntity> friendsDbModel = CacheDbHelper.getContactDbModel().getContactsDistinctUid();
                // Emptiness is checked before the own-uid filter, so a reply that holds only the
                // current user's uid takes the non-empty branch and continues with an empty list.
                if(Ogg.isEmpty(friends)){
                    if(Ogg.isEmpty(friendsDbModel)){
                        // nothing changed, no update event
                        return;
                    }else {
                        // The server returned no contacts but the cache has some, so every cached
                        // distinct-uid contact is deleted, and the update event is still posted.
                        CacheDbHelper.getContactDbModel().deleteContactDbData(friendsDbModel);
                    }

                }else {
                    // Walks backwards so that removing an element does not shift the elements
                    // still to be visited; the current user's own uid is removed so it is never
                    // stored as a contact.
                    for(int i = friends.size()-1;i>=0;i--){
                        ContactDBEntity contactDBEntity = friends.get(i);
                        if(CacheDataHelper.getInstance().sameUid(contactDBEntity.getUid())){
                            friends.remove(i);
                        }
                    }

                    if (Ogg.isEmpty(friendsDbModel)){
                        // A first fill of an empty cache goes through the device-id variant with
                        // an empty device id.
                        CacheDbHelper.getContactDbModel().addOrUpdateContactsWithDeviceId(friends,"");
                    }else {
                        List<String>listsql = new ArrayList<>();
                        List<String>listnet = new ArrayList<>();
                        // listsql keeps the same order as friendsDbModel, so index i in listsql
                        // and in friendsDbModel refers to the same contact during deletion.
                        for(int i = 0;i<friendsDbModel.size();i++){
                            listsql.add(friendsDbModel.get(i).getUid());
                        }

                        for(int i = 0;i<friends.size();i++){
                            listnet.add(friends.get(i).getUid());
                        }

                        // drop cached contacts the server no longer returns
                        for(int i = listsql.size()-1;i>=0;i--){
                            // Example: cached uids a, b, c against server uids b, c, d delete a,
                            // and the upsert below then writes b, c and d.
                            if(!listnet.contains(listsql.get(i))){
                                CacheDbHelper.getContactDbModel().deleteContactDbData(friendsDbModel.get(i));
                            }
                        }
                        CacheDbHelper.getContactDbModel().addOrUpdateContacts(friends);

                    }
                }
                // Posted on every path that reaches here; only the case where both the server list
                // and the cache are empty returns early without it.
                EventBus.getDefault().post(new ContactsUpdateBean());
            }

            @Override
            public void successNoValue() {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }
        });
    }

    public void getGroupList(){
        Xhelper<GroupListBean>groupListBeanXhelper = new Xhelper<>();
        groupListBeanXhelper.xUrl("im/groups").xGet(new XNormalCallback<GroupListBean>() {
            @Override
            public void appError(Throwable err) {
            }

            @Override
            public void serverError(ServerError err) {
            }

            @Override
            public void finish() {
            }

            @Override
            public void successByValue(GroupListBean groupListBeans) {
                // A null reply is ignored entirely, with no deletion and no event.
                if (groupListBeans!=null){
                    List<GroupListItemBean> groupListItemBeans = groupListBeans.groups;
                    List<ChatGroupDBEntity> groupsDbModel = CacheDbHelper.getGroupDbModel().getGroups();
                    if(Ogg.isEmpty(groupListItemBeans)){
                        if(Ogg.isEmpty(groupsDbModel)){
                            // nothing changed, no update event
                            return;
                        }else {
                            // The server returned no groups, so all cached groups are deleted and
                            // the event below still fires.
                            CacheDbHelper.getGroupDbModel().deleteGroupsDbData(groupsDbModel);
                        }
                    }else {
                        List<ChatGroupDBEntity> groupDbModels = new ArrayList<>();
                        List<String>listsql = new ArrayList<>();
                        List<String>listnet = new ArrayList<>();
                        for (int i = 0; i < groupListItemBeans.size(); i++) {
                            // Each server item is converted to its database form and its gid
                            // recorded in the same pass, so both lists keep the server's order.
                            groupDbModels.add(groupListItemBeans.get(i).toDbGroup());
                            listnet.add(groupListItemBeans.get(i).gid);
                        }
                        if(Ogg.isEmpty(groupsDbModel)){
                            // With an empty cache, every server group is written directly.
                            CacheDbHelper.getGroupDbModel().addOrUpdateGroupsInfo(groupDbModels);
                        }else {
                            for(int i = 0;i<groupsDbModel.size();i++){
                                listsql.add(groupsDbModel.get(i).getGid());
                            }
                            // drop cached groups the server no longer returns
                            for(int i = listsql.size()-1;i>=0;i--){
                                // Same reconciliation as for contacts: listsql index i matches
                                // groupsDbModel index i, so cached gids g1 and g2 against server
                                // gid g2 delete g1 and then upsert g2.
                                if(!listnet.contains(listsql.get(i))){
                                    CacheDbHelper.getGroupDbModel().deleteGroupDbData(groupsDbModel.get(i));
                                }
                            }
                            CacheDbHelper.getGroupDbModel().addOrUpdateGroupsInfo(groupDbModels);
                        }
                    }
                    EventBus.getDefault().post(new ContactsUpdateBean());
                }
            }

            @Override
            public void successNoValue() {
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }
        });
    }
}

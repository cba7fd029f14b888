/*
 * Three small request helpers, each nested class a subclass of XBaseHelper that passes itself as
 * the Xhelper callback, so results come back through the XBaseHelper hooks. One reads a group with
 * GET im/group/{id}. The other two PUT an update body to the group path or to
 * im/group/{groupId}/member/{memberId}.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.GroupGetInfoBean;
import com.velravan.mt40.bean.GroupUpdateParam;
import com.xnet.xnet2.core.Xhelper;

public class GroupHelper {
    public static class GetGroupInfo extends XBaseHelper<GroupGetInfoBean> {

        public void getGroupInfo(String id) {
            new Xhelper<GroupGetInfoBean>().xUrl(String.format("im/group/%s", id)).xGet(this);
        }

    }

    public static class UpdateGroupInfo extends XBaseHelper<BaseBean> {

        public void updateGroupInfo(GroupUpdateParam param, String id) {
            new Xhelper<BaseBean>().xUrl(String.format("im/group/%s", id)).xParam(param).xPut(this);
        }

    }

    public static class UpdateGroupMemberInfo extends XBaseHelper<BaseBean> {

        public void updateGroupMemberInfo(ContactDBEntity param, String groupId, String memberId) {
            new Xhelper<BaseBean>().xUrl(String.format("im/group/%s/member/%s", groupId, memberId)).xParam(param).xPut(this);
        }

    }
}

/*
 * Records permission choices per type in a shared in-memory map and posts each pending record to
 * the "device/permission/upload" endpoint. A record stays in the map until a success callback
 * removes that same bean, so records that fail to send stay queued. The no-arg uploadPermission
 * resends every queued entry and first fills in a missing uid from the cached user model. Because
 * the map is keyed by type, a newer record for a type replaces an unsent older one.
 */
package com.melrilix.common.helper;

import android.text.TextUtils;

import com.github.lorvolix.module.CacheDbHelper;
import com.melrilix.common.bean.PermissionBean;
import com.melrilix.common.utils.LoggUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * description ：  权限记录工具类
 */
public class PermissionUploadHelper {

    public static String TAG = "permissionUpload"; //记录log的TAG
    /**
     * Pending records keyed by permission type. An entry leaves the map only when an upload
     * callback reports success for the exact bean instance stored there.
     */
    public HashMap<Integer, PermissionBean> hashMap = new HashMap<>();

    private PermissionUploadHelper() {
    }

    /**
     * The holder class delays building the single instance until getInstence is first called, and
     * class initialization guarantees it is built once.
     */
    private static class SingletonHolder {
        private static PermissionUploadHelper singleton = new PermissionUploadHelper();
    }

    public static PermissionUploadHelper getInstence() {
        return PermissionUploadHelper.SingletonHolder.singleton;
    }

    /**
     * 上传权限
     * @param type 权限是类型
     * @param version the version of what was agreed to, for example "1.0"
     * @param state true:开 false：关
     */
    public void uploadPermission(int type, String version, boolean state, String msg){
        // Passes a null did, so the record gets no device id set.
        this.uploadPermission(type, version, state, msg,null);
    }

    /**
     * 上传权限
     * @param type 权限是类型
     * @param version the version of what was agreed to, for example "1.0"
     * @param state true:开 false：关
     */
    public void uploadPermission(int type, String version, boolean state, String msg,String did){
        PermissionBean permissionBean = new PermissionBean(type,version,state,msg);
        String uid = CacheDbHelper.getUserDbModel().getUid();
        permissionBean.setUid(uid);
        // did is set only when non-empty; otherwise the bean keeps whatever its constructor left
        // there.
        if(!TextUtils.isEmpty(did)){
            permissionBean.setDid(did);
        }
        permissionBean.setTime(""+System.currentTimeMillis());
        hashMap.put(type,permissionBean);
        LoggUtil.record(TAG, "save:" + permissionBean.toString());
        // With an empty uid the record is only stored, and it is sent by a later call to the
        // no-arg uploadPermission.
        if(!TextUtils.isEmpty(uid)){
            uploadPermission();
        }
    }

    /**
     * 上传权限
     */
    public void uploadPermission(){
        if(hashMap != null && hashMap.size() > 0){
            for (Map.Entry<Integer, PermissionBean> entry : hashMap.entrySet()) {
                System.out.println("Key: " + entry.getKey() + " Value: " + entry.getValue());
                PermissionBean permissionBean = entry.getValue();
                // Entries queued before a uid was known get the current cached uid just before
                // sending.
                if (TextUtils.isEmpty(permissionBean.getUid())) {
                    permissionBean.setUid(CacheDbHelper.getUserDbModel().getUid());
                }
                this.uploadPermission(permissionBean);
            }
        }
    }

    /**
     * 上传权限
     */
    private synchronized void uploadPermission(final PermissionBean permissionBean) {
        // synchronized serializes building and posting requests on this instance; the map itself
        // is changed inside the callbacks.
        new Xhelper<>()
                .xUrl("device/permission/upload")
                .xParam(permissionBean)
                .xPost(new XNormalCallback<Object>() {
                    @Override
                    public void successByValue(Object response) {
                        // Identity comparison removes the entry only if it is still the bean that
                        // was sent. A newer record stored for the same type while this request was
                        // pending stays queued.
                        if (hashMap.get(permissionBean.getType()) == permissionBean) {
                            hashMap.remove(permissionBean.getType());
                        }
                        LoggUtil.record(TAG, "upload successs:" + permissionBean.toString());
                    }

                    @Override
                    public void successNoValue() {
                        if (hashMap.get(permissionBean.getType()) == permissionBean) {
                            hashMap.remove(permissionBean.getType());
                        }
                    }

                    // The failure callbacks leave the entry in the map, so it is sent again on the
                    // next uploadPermission call.
                    @Override
                    public void serverError(ServerError serverError) {

                    }

                    @Override
                    public void appError(Throwable throwable) {

                    }

                    @Override
                    public void finish() {

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }
                });
    }
}

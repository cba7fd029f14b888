/*
 * Asks a remote firmware service whether a newer firmware exists for a device and, if so, fetches
 * its download details and passes them to listeners. getVersion fires the prepare callback and
 * calls doCheck, whose response goes to getNewVersion. getNewVersion cuts tag values out of the
 * response text, signs a POST download request with a salt and a vk from OTAParamsUtil, and on
 * reply builds an FWUpdateBean holding the URLs from getFilePath. Each error path shown ends the
 * helper and then reports no update needed, so failures look the same as being up to date. Each
 * listener kind has one field, and an unset one is skipped.
 */
package com.melrilix.tw30.helper;

import android.text.TextUtils;

import com.melrilix.common.utils.CommonConn;
import com.melrilix.tw30.bean.FWUpdateBean;
import com.melrilix.tw30.utils.OTAParamsUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XFotaCallback;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class FwVersionHelper {

    private OnNeedUpdateListener onNeedUpdateListener;    //需要升级
    private OnGetVersionFailedListener onGetVersionFailedListener;
    private OnNoNeedUpdateListener onNoNeedUpdateListener;  //不需要升级，当前是最新版本

    //=============helper状态监听==========//
    private OnPreparehelperListener onPreparehelperListener;  //准备helper
    private OnDonehelperListener onDonehelperListener;  //结束helper




    /**
     * Arguments arrive as version, reference, device id, but doCheck takes them as device id,
     * reference, version, so this order must be kept. The prepare callback fires before any
     * network work.
     */
    public void getVersion(String version1,String refenerce,String deviceId){
        prepareHelperNext();
        doCheck(deviceId,refenerce,version1);
    }

    //请求网络，看是否有新固件
    private synchronized void doCheck(String deviceid, String cuReference, String currentVersion) {
        // The device id, reference and current version fill the id, curef and fv query fields in
        // that order; the other fields are fixed.
        String basicUrl1 = CommonConn.outsideHost(String.format("https://fota-check.example/check.php?mode=1&cktp=2&cltp=10&type=Firmware&id=%s&curef=%s&fv=%s",
                deviceid, cuReference, currentVersion));
        new Xhelper<String>()
                .fotaUpgrade(basicUrl1,new XFotaCallback() {
                    @Override
                    public void trippleSuccess(String mFotaResult) {
                        // The raw response text, which may be empty, is parsed in getNewVersion.
                        getNewVersion(deviceid,cuReference,currentVersion,mFotaResult);
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        // The done callback fires before the no-update result, the same order used
                        // on every failure path.
                        donehelperNext();
                        noNeedUpdateNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        donehelperNext();
                        noNeedUpdateNext();
                    }

                    // cancel, kickOff and finish do nothing, so a cancelled or kicked-off check
                    // fires neither the done callback nor any result.
                    @Override
                    public void cancel(Callback.CancelledException e) {

                    }

                    @Override
                    public void kickOff(ServerError e) {

                    }

                    @Override
                    public void finish() {

                    }



                });
    }

    /**
     * Runs only after a successful check. For each tag it takes the text between the first opening
     * tag and the next closing tag, or the rest of the response when that closing tag is missing.
     */
    private void getNewVersion(String deviceid, String cuReference,String currentVersion,String response){
        // An empty response ends the helper and is reported as no update needed.
        if (TextUtils.isEmpty(response)) {
            donehelperNext();
            noNeedUpdateNext();
            return;
        }
        // Each tag must appear in the response; without it the helper ends and reports no
        // update needed.
        String[] split = response.split("<FV>");
        String[] tvResultArray = response.split("<TV>");
        String[] sizeResultArray = response.split("<SIZE>");
        String[] fwidArray = response.split("<FW_ID>");
        String[] fileNameArray = response.split("<FILENAME>");
        if (tvResultArray.length < 2 || sizeResultArray.length < 2 || fwidArray.length < 2 || fileNameArray.length < 2) {
            donehelperNext();
            noNeedUpdateNext();
            return;
        }
        // For a response holding <TV>AB1234567</TV>, the split gives AB1234567, nine characters,
        // so the next step keeps the last six, 234567; a value shorter than six characters is used
        // whole.
        final String tvResultStr = tvResultArray[1].split("</TV>")[0];
        String tvResult = tvResultStr;
        if (tvResultStr.length() >= 6) {
            tvResult = tvResultStr.substring(tvResultStr.length() - 6);
        }
        // The size stays text here and is parsed with Integer.valueOf only when the download reply
        // arrives, so a non-numeric value throws NumberFormatException there.
        final String sizeResult = sizeResultArray[1].split("</SIZE>")[0];
        String fwid = fwidArray[1].split("</FW_ID>")[0];
        String fileName = fileNameArray[1].split("</FILENAME")[0];
        // tvResult is reassigned above and so is not effectively final; these copies are what the
        // anonymous callback captures.
        String finalTvResult = tvResult;
        String finalFileName = fileName;
        Map<String, String> params = new HashMap<>();
        //download_request
        final String basicUrl2 = CommonConn.outsideHost("https://fota-download.example/download_request.php");
        params.put("fw_id", fwid);
        params.put("id", deviceid);
        params.put("mode", "2");
        params.put("cktp", "2");
        params.put("curef", cuReference);
        params.put("cltp", "10");
        // The same salt is sent as a parameter and fed into vk, so both must come from this one
        // call.
        String salt = OTAParamsUtil.getSalt();
        params.put("salt", salt);
        params.put("type", "Firmware");
        // vk is computed from salt, trimmed target version, firmware id, device id, current
        // version and reference, in that order, and the tv sent below is the same trimmed value.
        params.put("vk", OTAParamsUtil.getVK(salt, finalTvResult, fwid, deviceid, currentVersion, cuReference));
        params.put("fv", currentVersion);
        params.put("tv", finalTvResult);
        // Only successByXmlOther produces an update; successNoValue, successByValue, cancel and
        // finish do nothing, so those outcomes fire no done callback.
        new Xhelper<String>().xXml(true).xSelfUrl(basicUrl2).xParam(params).xPost(new XNormalCallback<String>() {
            @Override
            public void successNoValue() {
            }

            @Override
            public void successByValue(String s) {
            }

            @Override
            public void successByXmlOther(String response) {
                super.successByXmlOther(response);
                donehelperNext();
                // The bean carries current version, trimmed target version, parsed size, the
                // download URL list and the file name; done fires before the update is reported.
                FWUpdateBean bean = new FWUpdateBean(currentVersion, finalTvResult, Integer.valueOf(sizeResult), getFilePath(response), finalFileName);
                needUpdateNext(bean);
            }

            @Override
            public void appError(Throwable throwable) {
                donehelperNext();
                noNeedUpdateNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                donehelperNext();
                noNeedUpdateNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void finish() {

            }
        });
    }

    private List<String> getFilePath(String response){
        if (TextUtils.isEmpty(response)) return null;
        //解析固件下载地址
        String[] downloadUrlStr = response.split("<DOWNLOAD_URL>");
        String[] slaveStr = response.split("<SLAVE>");
        String downloadUrl = downloadUrlStr[1].split("</DOWNLOAD_URL>")[0];

        List<String> mFirmwereUrls=new ArrayList<>();
        // Index 0 is the text before the first SLAVE tag, so the loop starts at 1; a response with
        // no SLAVE tags gives an empty list.
        for (int i = 1; i < slaveStr.length; i++) {
            String slaveUrl = slaveStr[i];
            String slave = slaveUrl.split("</SLAVE>")[0];
            String firmwereUrl = CommonConn.outsideHost("https://" + slave + downloadUrl);
            mFirmwereUrls.add(firmwereUrl);
        }
        return mFirmwereUrls;
    }

    //==================================对外回调=====================================

    private void needUpdateNext(FWUpdateBean bean){
        // Each notifier does nothing when its listener is unset.
        if (onNeedUpdateListener != null){
            onNeedUpdateListener.needUpdate(bean);
        }
    }

    private void noNeedUpdateNext(){
        if (onNoNeedUpdateListener != null){
            onNoNeedUpdateListener.noNeedUpdate();
        }
    }

    private void getVersionFailedNext(){
        if (onGetVersionFailedListener != null){
            onGetVersionFailedListener.getVersionFailed();
        }
    }

    /**
     * Public, so callers can also fire the prepare and done callbacks themselves.
     */
    public void prepareHelperNext(){
        if (onPreparehelperListener != null){
            onPreparehelperListener.prepareHelper();
        }
    }

    public void donehelperNext(){
        if (onDonehelperListener != null){
            onDonehelperListener.donehelper();
        }
    }

    /**
     * Each setter replaces the single listener of its kind; passing null silences that callback.
     */
    public void setOnDonehelperListener(OnDonehelperListener onDonehelperListener) {
        this.onDonehelperListener = onDonehelperListener;
    }

    public void setOnGetVersionFailedListener(OnGetVersionFailedListener onGetVersionFailedListener) {
        this.onGetVersionFailedListener = onGetVersionFailedListener;
    }

    public void setOnNeedUpdateListener(OnNeedUpdateListener onNeedUpdateListener) {
        this.onNeedUpdateListener = onNeedUpdateListener;
    }

    public void setOnNoNeedUpdateListener(OnNoNeedUpdateListener onNoNeedUpdateListener) {
        this.onNoNeedUpdateListener = onNoNeedUpdateListener;
    }

    public void setOnPreparehelperListener(OnPreparehelperListener onPreparehelperListener) {
        this.onPreparehelperListener = onPreparehelperListener;
    }

    //需要升级
    public interface OnNeedUpdateListener{

        void needUpdate(FWUpdateBean bean);
    }

    //获取版本失败
    public interface OnGetVersionFailedListener{
        void getVersionFailed();
    }

    //不需要更新
    public interface OnNoNeedUpdateListener{
        void noNeedUpdate();
    }

    //准备执行helper
    public interface OnPreparehelperListener{
        void prepareHelper();
    }

    //helper执行完成
    public interface OnDonehelperListener{
        void donehelper();
    }

}

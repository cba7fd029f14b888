/*
 * Pairs the phone with an earbud in two stages: connect bonds the device through EarBonder and,
 * once bonded, starts a Tw30Helper connection whose many outcomes are folded into match success,
 * general failure, Bluetooth off and location off. A counter shared by the auto-reconnect and
 * device-lost callbacks decides when repeated trouble becomes a failure. These four outcomes reach
 * listeners only while the stored fragment is resumed and not hidden, and only then is the done
 * callback fired, so an event while the screen is away reaches nobody.
 */
package com.melrilix.tw30.helper;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.melrilix.common.bean.PairingBean;
import com.melrilix.common.helper.Tw30Helper;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarBonder;

/**
 * 功能：配对
 */
public class Tw30MatchHelper extends BaseHelper {

    private Tw30Helper helper;

    private Fragment fragment;
    private int connectFailCount;

    /**
     * Keeps the fragment for the visibility check, fires prepare, then bonds using a MAC derived
     * from the bean's uuid; a bond failure reports failure before any Tw30Helper is fetched, and a
     * bond success starts the connection stage.
     */
    public void connect(Fragment fragment, Application application, PairingBean bean){
        this.fragment = fragment;
        //helper执行开始
        prepareHelperNext();
        //先配对
        EarBonder earBonder = new EarBonder(application);
        earBonder.setOnPairFailListener(() -> {
            NormalFailedNext();
        });
        earBonder.setOnPairedSuccessListener(()->{
            connect(application, bean);
        });
        String systemMac = OtherUtils.getSystemMac(bean.getUuid());
        earBonder.createBond(systemMac, true);
    }

    private void connect(Application application, PairingBean bean) {
        // Each connection attempt starts with a zero count.
        connectFailCount = 0;
        helper = Tw30Helper.getHelper(application);
        ///*******滚动失败、连接失败、断开连接、滚动成功回调*******///

        //GPS没有打开
        helper.setOnRoll_GPSNotOpenListener(() -> {
            GPSNotOpenNext();
        });
        //蓝牙没有打开
        helper.setOnRoll_BLEUnableListener(() -> {
            BLENotOpenNext();
        });
        //连接失败，自动重连
        helper.setOnRoll_ConnectFaileAutoListener(() -> {
            // Starting from zero, the first six auto-reconnect failures raise the count to 6 and
            // the seventh sees 6 > 5, resets it and reports failure. The device-lost callback
            // below uses the same counter with a limit of 2, so mixed events add up together.
            if (connectFailCount > 5){
                connectFailCount = 0;
                //取消重连
                NormalFailedNext();
            }else {
                connectFailCount++;
            }
        });
        //连接失败，手动重连
        helper.setOnRoll_ConnectFailedManualListener(() -> {
            NormalFailedNext();
        });
        //断开激活
        helper.setOnRoll_DisconActiviteListener(() -> {
            NormalFailedNext();
        });
        //未知原因断开
        helper.setOnRoll_DisconUnknowListener(() -> {
            NormalFailedNext();
        });
        //设备消失
        helper.setOnRoll_DeviceLoseListener(() -> {
            // On their own, three device-lost events raise the count to 3 and the fourth reports
            // failure.
            if (connectFailCount > 2){
                connectFailCount = 0;
                //取消重连
                NormalFailedNext();
            }else {
                connectFailCount++;
            }
        });
        //通知打开成功
        helper.setOnRoll_NotifySuccessListener(i -> {
            // The bean is stored, with the MAC from the connect-success callback if that fired,
            // before success is reported.
            CacheHelper.setDbEarBean(bean);
            MatchSuccessNext();
        });
        //连接成功
        helper.setOnRoll_ConnectSuccessListener(mac -> {
            // Replaces the bean's MAC with the one the connection reports, so the cached bean
            // matches the live device.
            bean.setMac(mac);
        });

        //通知打开失败
        helper.setOnRoll_NotifyFailedListener(() -> {
            NormalFailedNext();
        });
        //开始滚动
        helper.register(bean.getMac(), bean.getUuid());
    }

    /**
     * Stops and disconnects through the Tw30Helper fetched for the application; no listener fires
     * here.
     */
    public void stopPair(Application application){
        //断开连接
        Tw30Helper.getHelper(application).stopRollAndDisconnect();
    }

    private boolean isFragValid(){
        return fragment != null && fragment.isResumed() && !fragment.isHidden();
    }

    //方法
    private void NoServiceNext(){
        if (onNoServiceListener != null){
            onNoServiceListener.NoService();
        }
    }
    /**
     * When the fragment is away or no listener is set, neither done nor the event fires.
     */
    private void GPSNotOpenNext(){
        if (isFragValid()){
            if (onGPSNotOpenListener != null){
                //helper执行结束
                donehelperNext();
                onGPSNotOpenListener.GPSNotOpen();
            }
        }
    }
    private void BLENotOpenNext(){
        if (isFragValid()){
            if (onBLENotOpenListener != null){
                //helper执行结束
                donehelperNext();
                onBLENotOpenListener.BLENotOpen();
            }
        }
    }
    private void MatchSuccessNext(){
        if (isFragValid()){
            if (onMatchSuccessListener != null){
                //helper执行结束
                donehelperNext();
                onMatchSuccessListener.MatchSuccess();
            }
        }
    }
    /**
     * helper is still null when bonding fails, so the roll is stopped only if the connection stage
     * started; stopping comes before done and the failure callback.
     */
    private void NormalFailedNext(){
        if (isFragValid()){
            if (onNormalFailedListener != null){
                if (helper != null){
                    helper.stopRoll();
                }
                //helper执行结束
                donehelperNext();
                onNormalFailedListener.NormalFailed();
            }
        }
    }


    ///*******滚动失败、连接失败、断开连接、滚动成功回调*******///
    private OnBLENotOpenListener onBLENotOpenListener;    //蓝牙没有打开
    private OnGPSNotOpenListener onGPSNotOpenListener;    //GPS没有打开
    public void setOnBLENotOpenListener(OnBLENotOpenListener onBLENotOpenListener) {
        this.onBLENotOpenListener = onBLENotOpenListener;
    }
    public void setOnGPSNotOpenListener(OnGPSNotOpenListener onGPSNotOpenListener) {
        this.onGPSNotOpenListener = onGPSNotOpenListener;
    }

    ///*******外部的配对成功回调*******///
    private OnMatchSuccessListener onMatchSuccessListener;    //配对成功
    private OnNormalFailedListener onNormalFailedListener;    //配对失败
    public void setOnMatchSuccessListener(OnMatchSuccessListener onMatchSuccessListener) {
        this.onMatchSuccessListener = onMatchSuccessListener;
    }
    public void setOnNormalFailedListener(OnNormalFailedListener onNormalFailedListener) {
        this.onNormalFailedListener = onNormalFailedListener;
    }
    public interface OnMatchSuccessListener{
        void MatchSuccess();
    }
    public interface OnNormalFailedListener{
        void NormalFailed();
    }



    ///*******蓝牙服务回调*******///
    private OnNoServiceListener onNoServiceListener;    //搜索蓝牙服务没有搜到
    public void setOnNoServiceListener(OnNoServiceListener onNoServiceListener) {
        this.onNoServiceListener = onNoServiceListener;
    }
    public interface OnNoServiceListener{
        void NoService();
    }

    public interface OnBLENotOpenListener {
        public void BLENotOpen();
    }
    public interface OnGPSNotOpenListener {
        public void GPSNotOpen();
    }

}

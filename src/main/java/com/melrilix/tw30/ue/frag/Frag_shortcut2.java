/*
 * Drives a screen for assigning earbud touch-panel shortcuts and the noise-cancelling mode through
 * a Tw30Helper link. onNexts keeps the PairingBean, registers the helper with its MAC and UUID,
 * then wires the widgets. Each device read follows one pattern: set a notify listener, then send
 * the request. Clicks are gated by isPermitClick, which the helper's check-error and
 * notify-success callbacks switch off and on. A shortcut pick checks the tapped earbud's
 * connection, writes the new action, then re-reads the panel 200 ms later so both side widgets
 * show the device's state.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.TimerHelper;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.tw30.R;
import com.melrilix.tw30.R2;
import com.melrilix.tw30.bean.TouchNotifyBean;
import com.melrilix.tw30.bean.TouchSendBean;
import com.melrilix.tw30.helper.CacheHelper;
import com.melrilix.tw30.utils.OtherUtil;
import com.melrilix.tw30.utils.TWConsUtil;
import com.melrilix.tw30.widget.LeftWidget;
import com.melrilix.tw30.widget.RightWidget;
import com.melrilix.tw30.widget.SelectModeWidget;
import com.melrilix.tw30.widget.ShortcutTab2Widget;
import com.melrilix.tw30.widget.Tip_Assistant_Widget;
import com.melrilix.tw30.widget.Tip_DefaultAssistant_Widget;
import com.melrilix.tw30.widget.Tip_Hello_Widget;
import com.vellanor.xble.ear.enums.SelectModeCycle;

public class Frag_shortcut2 extends RootFrag {
    @BindView(R2.id.hw_hello_google) Tip_Hello_Widget hwHelloGoogle;
    @BindView(R2.id.iv_shortcut_back2) ImageView ivBack;//关闭
    @BindView(R2.id.lw_shortcut_left2) LeftWidget lwShortcutLeft2;
    @BindView(R2.id.nsw_noise_mode2) SelectModeWidget nswNoiseMode2;
    @BindView(R2.id.aw_down_assistant) Tip_Assistant_Widget awDownAssistant;
    @BindView(R2.id.rw_shortcut_right2) RightWidget rwShortcutRight2;
    @BindView(R2.id.dw_default_assistant) Tip_DefaultAssistant_Widget dwDefaultAssistant;
    @BindView(R2.id.sw_shortcut_tab2) ShortcutTab2Widget swShortcutTab2;
    /**
     * Pairing record from onNexts: its MAC and UUID register the helper, its MAC is replaced on
     * connect, and it is handed to the splash screen on exit.
     */
    private PairingBean pairingBean;
    private Tw30Helper tw30Helper;
    private TimerHelper timerHelper;
    /**
     * Last actions read from the panel by updateTouch; they drive the exclusion checks and the
     * opposite-side index sent with each write.
     */
    private int leftTouchIndex,rightTouchIndex;
    /**
     * Starts true so clicks work before the helper reports; the check-error callback clears it and
     * notify-success sets it again.
     */
    private boolean isPermitClick=true;
    /**
     * Passed as the duration argument of every toast on this screen.
     */
    private int duration=3000;

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_shortcut2;
    }

    @Override
    public void onNexts(Object t, View v, String note) {
        if (t instanceof PairingBean){
            pairingBean = (PairingBean) t;
        }

        // The helper is set up first so its listeners and registration exist before any widget
        // callback can reach tw30Helper.
        initHelper();//1.初始化helper类
        initClick();//2.初始化监听
    }

    private void initClick() {
        ivBack.setOnClickListener(v -> onBackPresss());

        // Both side widgets get the current gate value whenever they report a click.
        lwShortcutLeft2.setOnClickAnyListener(()-> isPermitClick);
        rwShortcutRight2.setOnClickAnyListener(()-> isPermitClick);

        swShortcutTab2.setOnClickLeftListener(  ()-> turnTabWidget(true));
        swShortcutTab2.setOnClickRightListener( ()-> turnTabWidget(false));
        //点击项目
        lwShortcutLeft2.setOnClickItemExpandListener(item -> ClickShortCutTitle(item,R.string.tw30_ble_not_ready,true));
        rwShortcutRight2.setOnClickItemExpandListener(item -> ClickShortCutTitle(item,R.string.tw30_ble_not_ready, false));
        //点击互斥
        lwShortcutLeft2.setOnExclusiveListener(item-> !(item==TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT &rightTouchIndex==TWConsUtil.SHORT_CUT_PLAYBACK));
        lwShortcutLeft2.setOnNeedPopListener(()-> dwDefaultAssistant.setVisibility(true));
        rwShortcutRight2.setOnExclusiveListener(item-> !(item==TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT &leftTouchIndex==TWConsUtil.SHORT_CUT_PLAYBACK));
        rwShortcutRight2.setOnNeedPopListener(()-> dwDefaultAssistant.setVisibility(false));
        //主动降噪
        lwShortcutLeft2.setOnClickNoiseChildListener(()-> ClickNoise(R.string.tw30_ble_not_ready));
        rwShortcutRight2.setOnClickNoiseChildListener(()-> ClickNoise(R.string.tw30_ble_not_ready));
        // On confirm the picker closes and the mode is written; after a successful write the
        // status is read again with the picker kept hidden, so both side labels show the new mode.
        nswNoiseMode2.setOnClickOKSelectModeListener(selectMode -> {
            nswNoiseMode2.setVisibility(View.GONE);
            //点击三个位子时候到bt切换后，回调查询
            tw30Helper.send_set_noise_selectModeCycle(selectMode);
            tw30Helper.setOnSend_SetSuccessListener(()-> sendReqDevStatus(false));
        });
        // Hides the default-assistant prompt and runs the same assistant path as a list tap, for
        // the side the prompt reports.
        dwDefaultAssistant.setOngoogleAssistantListener(isLeft -> {
            dwDefaultAssistant.setVisibility(View.GONE);
            ClickShortCutTitle(TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT,R.string.tw30_ble_not_ready,isLeft);
        });

    }

    private void initHelper() {
        tw30Helper = Tw30Helper.getHelper(activity.getApplication());
        tw30Helper.setOnRoll_CheckErrorListener(()-> isPermitClick=false);
        //注册成功
        tw30Helper.setOnRoll_NotifySuccessListener(step->{
            isPermitClick=true;
            updateTouch();
            sendReqDevStatus(false);
        });
        //链接mac成功
        tw30Helper.setOnRoll_ConnectSuccessListener(ble->{
            // A newly connected MAC is stored in the pairing record and persisted through
            // CacheHelper.
            pairingBean.setMac(ble);
            CacheHelper.updateDBMac(pairingBean);
        });
        //注册
        tw30Helper.register(pairingBean.getMac(), pairingBean.getUuid());
    }
    /**
     * The null check covers onDestroy or back running when initHelper never did.
     */
    private void stopHelper(){
        if (tw30Helper!=null)
            tw30Helper.stopRoll();
    }
//-------------------------- 点击Action start--------------------------------------------
    private void ClickShortCutTitle(int touch_type,int stringId,boolean isLeft) {
        // A refused click toasts stringId and writes nothing.
        if (!isPermitClickAny(stringId))
            return;
        // An assistant shortcut goes ahead only when an assistant app is found; any other action
        // goes straight to the connection check.
        if (touch_type == TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT) {
            if (isGoogleAssistantInstalled())//判断是否有谷歌
                sendReqDevInfo(touch_type,isLeft);
        } else
            sendReqDevInfo(touch_type,isLeft);
    }
    /**
     * Only the tapped side's connection counts: with isLeft true and the left earbud down, the
     * first branch toasts and re-reads the panel, while both right branches fail on !isLeft, so
     * nothing is sent.
     */
    private void sendReqDevInfo(int touch_type,boolean isLeft){
        //查询耳机连接状态
        tw30Helper.setOnNotify_GetDevInfoListener(connectBean ->{
            boolean leftConnted=connectBean.isLeftConnted(),rightConnted=connectBean.isRightConnted();
            //若连接，并且点击是左，发送事件
            if (!leftConnted& isLeft) {
                toast(R.string.tw30_left_device_is_not_connected,duration);
                // Re-reading puts the widgets back to the device's actual actions after a refused
                // pick.
                reGetTouch();
            }else if (leftConnted & isLeft) {
                sendTouchCmdAndReGetTouch(touch_type, isLeft);
            }
            if (!isLeft & !rightConnted) {
                toast(R.string.tw30_right_device_is_not_connected, duration);
                reGetTouch();
            }else   if (rightConnted & !isLeft) {//若连接，并且点击是右，发送事件
                sendTouchCmdAndReGetTouch(touch_type, isLeft);
            }
        });
        tw30Helper.send_req_dev_info();

    }
    private void sendTouchCmdAndReGetTouch(int touch_type, boolean isLeft) {
        sendSetTouchBatch(isLeft,touch_type);
        reGetTouch();
    }
    private void sendSetTouchBatch(boolean isLeft,int touch_type) {
        // Carries the opposite side's current action (a left write takes rightTouchIndex), as last
        // read by updateTouch.
        int index=isLeft? rightTouchIndex:leftTouchIndex;
        TouchSendBean touchBean = new TouchSendBean(isLeft, touch_type,index);
        tw30Helper.send_set_panel_acts_batch2(touchBean.getTouchBeans());
    }
    /**
     * Any pending read is stopped and replaced, so several writes in quick succession end in one
     * panel read 200 ms after the last.
     */
    private void reGetTouch(){
        if(timerHelper!=null) {
            timerHelper.stop();
            timerHelper=null;
        }
        //200ms后重新获取触控信息
        timerHelper=new TimerHelper(activity) {
            @Override
            public void doSomething() {
                updateTouch();
            }
        };
        timerHelper.startDelay(200);
    }
    /**
     * Parses the reply into left and right indices and pushes them to both widgets; a side set to
     * no-op leaves the other widget's assistant colour unchanged.
     */
    private void updateTouch() {
        //回应
        tw30Helper.setOnNotify_GetTouchPanelListener( touchBeans -> {
            TouchNotifyBean touchNotifyBean = new TouchNotifyBean(touchBeans);
            leftTouchIndex = touchNotifyBean.getLeftTouchIndex();
            rightTouchIndex = touchNotifyBean.getRightTouchIndex();
            // Each widget is coloured by whether the opposite side holds the assistant, e.g. left
            // = GOOGLE_VOICE_ASSISTANT calls the right widget with true.
            if (leftTouchIndex != TWConsUtil.SHORT_CUT_NO_OPERATION)
                rwShortcutRight2.setDefaultAssistantColor(leftTouchIndex == TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT);
            if (rightTouchIndex != TWConsUtil.SHORT_CUT_NO_OPERATION )
                lwShortcutLeft2.setDefaultAssistantColor(rightTouchIndex == TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT );
            lwShortcutLeft2.updateItem( leftTouchIndex);
            rwShortcutRight2.updateItem( rightTouchIndex);
        });
        tw30Helper.send_req_panel_acts_batch();
    }
    //判断是否安装
    private boolean isGoogleAssistantInstalled() {
        // When a package from the assistant list is present, the hello tip is shown as well;
        // otherwise the user is asked to install one.
        if (OtherUtil.isAPKInstalled(activity, TWConsUtil.GOOGLE_PKG_LIST)) {
            hwHelloGoogle.setVisibility(View.VISIBLE);//google
            return true;
        } else
            toast(R.string.tw30_please_install_google_assistant,duration);
        return false;
    }
//-------------------------- 点击Action  end--------------------------------------------
//--------------------------降噪 start------------------------------------------------------------
    private void sendReqDevStatus(boolean visibleNoiseVisibility){
        tw30Helper.setOnNotify_GetDevStatusListener(devStatuBean -> {
            SelectModeCycle selectMode = devStatuBean.getSelectModeCycle();
            nswNoiseMode2.init(selectMode);//1.显示(初始化)选择降噪模式
            nswNoiseMode2.setVisibility(visibleNoiseVisibility? View.VISIBLE : View.GONE);//2.显示noise selectMode ui
            //其他界面点击时候的显示
            lwShortcutLeft2.setNoiseSelectText (selectMode);
            rwShortcutRight2.setNoiseSelectText(selectMode);
        });
        tw30Helper.send_req_dev_status();
    }
    private void ClickNoise(int resId){
        if (!isPermitClickAny(resId))
            return;
        sendReqDevStatus(true);
    }
//--------------------------降噪 end------------------------------------------------------------
//其他---------------------------------------------------------------------------------------------
    //判断是够否允许界面点击
    private boolean isPermitClickAny(int strId) {
        // When clicks are blocked the caller's message is toasted and false is returned.
        if (isPermitClick)
            return true;
        toast(strId,duration);
        return false;
    }
    //底部导航切换
    private void turnTabWidget(boolean isLeftTab) {
        lwShortcutLeft2.setVisibility(isLeftTab ? View.VISIBLE: View.GONE);
        // Right visibility is derived from left's result, so exactly one of the two is shown.
        rwShortcutRight2.setVisibility(lwShortcutLeft2.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
    }

    @Override
    public boolean onBackPresss() {
        // One overlay closes per press in this order; only with none open does back stop the
        // helper and move to the splash screen, and true is returned in every case.
        if (nswNoiseMode2.getVisibility()==View.VISIBLE)
            nswNoiseMode2.setVisibility(View.GONE);
        else    if (awDownAssistant.getVisibility()==View.VISIBLE)//谷歌操作
            awDownAssistant.setVisibility(View.GONE);
        else if (hwHelloGoogle.getVisibility()==View.VISIBLE)
            hwHelloGoogle.setVisibility(View.GONE);
        else {
            stopHelper();
            toFrag(this.getClass(), Frag_splash.class, pairingBean,false);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the helper's rolling work when the fragment goes away.
        stopHelper();
    }
}

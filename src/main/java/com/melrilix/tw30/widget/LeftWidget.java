/*
 * Presents five shortcut options for the left earbud, each a clickable title row with a radio icon
 * and, for the first four, an expandable description with a divider line. Parallel lists built in
 * initAny hold the rows by position, and initEvent wires each title so that a click, after a 350
 * ms delay, consults host-supplied listeners before moving the selection and expanding the chosen
 * description. The host decides through OnExclusiveListener and OnClickAnyListener whether a
 * change is allowed, is told of expansions or refusals through the other callbacks, and can set
 * the state directly with updateItem.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrilix.tw30.R;
import com.melrilix.tw30.utils.OtherUtil;
import com.melrilix.tw30.utils.TWConsUtil;
import com.vellanor.xble.ear.enums.SelectModeCycle;

import java.util.ArrayList;
import java.util.List;

public class LeftWidget extends RelativeLayout {
    private Context context;
    private View inflate;
    ScrollView svLeftShortcutTab2;
    ImageView ivLeftShortcutLogo;
    RelativeLayout rlLeftPlaybackTitle;
    View vLeftPlayback;
    ImageView ivLeftPlaybackRadio;
    LinearLayout llLeftPlaybackDescrption;
    TextView tvLeftPlaybackDefaultAssistant;
    TextView tvLeftPlaybackDes;
    RelativeLayout rlLeftNoiseTitle;
    View vLeftNoise;
    ImageView ivLeftNoiseRadio;
    LinearLayout llLeftNoiseDescrption;
    RelativeLayout rlLeftNoiseClick;
    TextView tvLeftNoiseSelectText;
    RelativeLayout rlLeftGoogleTitle;
    View vLeftGoogle;
    ImageView ivLeftGoogleRadio;
    LinearLayout llLeftGoogleDescrption;
    RelativeLayout rlLeftVolumeTitle;
    View vLeftVolume;
    ImageView ivLeftVolumeRadio;
    LinearLayout llLeftVolumeDescrption;
    RelativeLayout rlLeftNoOperationTitle;
    ImageView ivLeftNoOperationRadio;

    public LeftWidget(Context context) {
        this(context, null);
    }

    public LeftWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = inflate(context, R.layout.tw30_widget_left, this);

        svLeftShortcutTab2 = inflate.findViewById(R.id.sv_left_shortcut_tab2);
        ivLeftShortcutLogo = inflate.findViewById(R.id.iv_left_shortcut_logo);
        rlLeftPlaybackTitle = inflate.findViewById(R.id.rl_left_playback_title);
        vLeftPlayback = inflate.findViewById(R.id.v_left_playback);
        ivLeftPlaybackRadio = inflate.findViewById(R.id.iv_left_playback_radio);
        llLeftPlaybackDescrption = inflate.findViewById(R.id.ll_left_playback_descrption);
        tvLeftPlaybackDefaultAssistant = inflate.findViewById(R.id.tv_left_playback_default_assistant);
        tvLeftPlaybackDes = inflate.findViewById(R.id.tv_left_playback_des);
        rlLeftNoiseTitle = inflate.findViewById(R.id.rl_left_noise_title);
        vLeftNoise = inflate.findViewById(R.id.v_left_noise);
        ivLeftNoiseRadio = inflate.findViewById(R.id.iv_left_noise_radio);
        llLeftNoiseDescrption = inflate.findViewById(R.id.ll_left_noise_descrption);
        rlLeftNoiseClick = inflate.findViewById(R.id.rl_left_noise_control_click);
        tvLeftNoiseSelectText = inflate.findViewById(R.id.tv_left_noise_control_select_text);
        rlLeftGoogleTitle = inflate.findViewById(R.id.rl_left_google_title);
        vLeftGoogle = inflate.findViewById(R.id.v_left_google);
        ivLeftGoogleRadio = inflate.findViewById(R.id.iv_left_google_radio);
        llLeftGoogleDescrption = inflate.findViewById(R.id.ll_left_google_descrption);
        rlLeftVolumeTitle = inflate.findViewById(R.id.rl_left_volume_title);
        vLeftVolume = inflate.findViewById(R.id.v_left_volume);
        ivLeftVolumeRadio = inflate.findViewById(R.id.iv_left_volume_radio);
        llLeftVolumeDescrption = inflate.findViewById(R.id.ll_left_volume_descrption);
        rlLeftNoOperationTitle = inflate.findViewById(R.id.rl_left_no_operation_title);
        ivLeftNoOperationRadio = inflate.findViewById(R.id.iv_left_no_operation_radio);

        initAny();
        initEvent();
    }

    /** 设置默认助手的颜色 */
    public void setDefaultAssistantColor(boolean bDefaultAssitant){

        // Black is the normal color; when the flag is set, the label turns gray and the
        // description switches to the other string resource.
        int defaultColor = ContextCompat.getColor(context, R.color.tw30_000000);
        tvLeftPlaybackDefaultAssistant.setTextColor(bDefaultAssitant? ContextCompat.getColor(context, R.color.tw30_A6A6A6): defaultColor);
        tvLeftPlaybackDes.setText(bDefaultAssitant? R.string.tw30_to_user_your_mobile : R.string.tw30_continue_press_3_sec);
    }

    /** 根据模式设置降噪描述*/
    public void setNoiseSelectText(SelectModeCycle cycle){
        String strCancellation = context.getString(R.string.tw30_noise_cancellation);
        String strTransMode = context.getString(R.string.tw30_transparency_mode);
        String strOff = context.getString(R.string.tw30_off);

        // Each cycle value lists its modes joined by commas, for example ANC_OFF gives the
        // cancellation and off labels; any other value, including null, leaves the current text
        // unchanged.
        if(cycle == SelectModeCycle.ANC_HEAR){
            tvLeftNoiseSelectText.setText(strCancellation + "," + strTransMode);
        }else if(cycle == SelectModeCycle.ANC_OFF){
            tvLeftNoiseSelectText.setText(strCancellation + "," + strOff);
        }else if(cycle == SelectModeCycle.ANC_HEAR_OFF){
            tvLeftNoiseSelectText.setText(strCancellation + "," + strTransMode + "," + strOff);
        }else if(cycle ==SelectModeCycle.HEAR_OFF){
            tvLeftNoiseSelectText.setText(strTransMode + "," + strOff);
        }
    }

    /**
     * These lists are parallel and indexed by row position 0 to 4 (playback, noise, Google,
     * volume, no operation), which is also the index passed to listeners and to updateItem.
     */
    private List<RelativeLayout> rlTitles = new ArrayList<>();
    /**
     * Holds only four entries, one for each row that has a description; it is read only after a
     * non-null description check, so index 4 is never requested.
     */
    private List<View> vLines = new ArrayList<>();
    private List<ImageView> ivRadios = new ArrayList<>();
    private List<LinearLayout> llDescrptes = new ArrayList<>();
    private void initAny(){
        rlTitles.add(rlLeftPlaybackTitle);
        rlTitles.add(rlLeftNoiseTitle);
        rlTitles.add(rlLeftGoogleTitle);
        rlTitles.add(rlLeftVolumeTitle);
        rlTitles.add(rlLeftNoOperationTitle);

        // 条目栏
        vLines.add(vLeftPlayback);
        vLines.add(vLeftNoise);
        vLines.add(vLeftGoogle);
        vLines.add(vLeftVolume);

        // 单选框
        ivRadios.add(ivLeftPlaybackRadio);
        ivRadios.add(ivLeftNoiseRadio);
        ivRadios.add(ivLeftGoogleRadio);
        ivRadios.add(ivLeftVolumeRadio);
        ivRadios.add(ivLeftNoOperationRadio);

        // 描述条目栏
        llDescrptes.add(llLeftPlaybackDescrption);
        llDescrptes.add(llLeftNoiseDescrption);
        llDescrptes.add(llLeftGoogleDescrption);
        llDescrptes.add(llLeftVolumeDescrption);
        // The no-operation row has no description, so this null keeps the list the same size as
        // ivRadios while the loops skip expanding that row.
        llDescrptes.add(null);
    }

    /** 初始化事件 */
    private void initEvent(){
        // 1 设置title的点击事件
        for(int i = 0; i < rlTitles.size(); i++){
            // Effectively final copy of the loop index, so each listener keeps its own row.
            final int index = i;
            rlTitles.get(i).setOnClickListener(v -> {
                // All handling is deferred by 350 ms on the inflated view's queue, so radio states
                // are read when the delayed task runs, not at click time.
                inflate.postDelayed(()->{
                    for(int j = 0; j < ivRadios.size(); j++){
                        // The radio view's selected flag is the only record of which row is
                        // chosen.
                        boolean unSelect = !ivRadios.get(j).isSelected();
                        // Because == binds tighter than &, this fires only for the clicked row
                        // when it was not already selected; the host's Exclusive answer then picks
                        // between reporting an expansion and asking for a pop.
                        if(unSelect & j == index){
                            if(ExclusiveNext(j)){
                                ClickItemExpandNext(j);
                            }else{
                                // Also reached when no OnExclusiveListener is set, because
                                // ExclusiveNext then returns false.
                                NeedPopNext();
                            }
                        }
                        // Reads as ((index is not the Google row) or an assistant is installed)
                        // and ClickAny and Exclusive(index). The & and | operators do not
                        // short-circuit, so the install check and both host callbacks run on every
                        // loop pass, five times per click, and a missing listener makes the whole
                        // condition false.
                        if((index != TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT|isGoogleAssistantInstall()) &ClickAnyNext()&ExclusiveNext(index)){
                            ivRadios.get(j).setSelected(j == index);
                            LinearLayout llDescrption = llDescrptes.get(j);
                            if(llDescrption != null){
                                int visable = llDescrption.getVisibility();
                                boolean isGone= (visable==View.GONE);
                                boolean isChild = isExpandEnable;
                                // With isExpandEnable false, only the clicked row's description is
                                // shown and the others collapse; with it true, the clicked row
                                // toggles, shown only if it was gone, and every other row is
                                // hidden.
                                llDescrption.setVisibility((isChild ? (isGone &(j == index)) : (j == index))? View.VISIBLE : View.GONE);
                                // The divider copies its description's visibility so the two
                                // appear and disappear together.
                                vLines.get(j).setVisibility(llDescrption.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }, 350);
            });
        }

        // 2 降噪处理的点击事件
        rlLeftNoiseClick.setOnClickListener(v -> {
            // Taps here only notify the host; the text shown in this area changes only through
            // setNoiseSelectText.
            ClickNoiseChildNext();
        });
    }

    /**
     * Chooses between toggling and always opening the clicked row's description in the title click
     * handler.
     */
    private boolean isExpandEnable = false;
    /** 更新 Shortcut Tab2的显示UI */
    public void updateItem(int index){
        // Sets the state at once with no delay and no listener calls; an index outside 0 to 4
        // clears every radio and collapses every description.
        for(int i = 0; i < ivRadios.size(); i++){
            ivRadios.get(i).setSelected(i == index);
            LinearLayout llDescrption = llDescrptes.get(i);
            if(llDescrption != null){
                llDescrption.setVisibility( (i == index)?View.VISIBLE : View.GONE);
                vLines.get(i).setVisibility(llDescrption.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        }
    }

    private boolean isGoogleAssistantInstall(){
        // Delegates to OtherUtil with the package list from TWConsUtil; the result decides whether
        // the Google assistant row may be selected.
        return OtherUtil.isAPKInstalled(context, TWConsUtil.GOOGLE_PKG_LIST);
    }

    /** 点击未选中条目时的触发事件 */
    private void ClickItemExpandNext(int position) {
        // Each forwarding method below does nothing when its listener is unset, and each setter
        // keeps a single listener, replacing any earlier one.
        if(onClickItemExpandListener != null){
            onClickItemExpandListener.ClickItemExpand(position);
        }
    }
    private OnClickItemExpandListener onClickItemExpandListener;
    public void setOnClickItemExpandListener(OnClickItemExpandListener onExpandClickItemListener) {
        this.onClickItemExpandListener = onExpandClickItemListener;
    }

    private void NeedPopNext(){
        if(onNeedPopListener!=null){
            onNeedPopListener.NeedPop();
        }
    }
    public interface OnNeedPopListener{
        void NeedPop();
    }
    private OnNeedPopListener onNeedPopListener;
    public void setOnNeedPopListener(OnNeedPopListener onNeedPopListener){
        this.onNeedPopListener = onNeedPopListener;
    }

    /** 点击降噪编辑时的触发事件 */
    private void ClickNoiseChildNext() {
        if (onClickNoiseChildListener != null) {
            onClickNoiseChildListener.ClickNoiseChild();
        }
    }
    public interface OnClickNoiseChildListener {
        void ClickNoiseChild();
    }
    private OnClickNoiseChildListener onClickNoiseChildListener;
    public void setOnClickNoiseChildListener(OnClickNoiseChildListener onClickNoiseChildListener) {
        this.onClickNoiseChildListener = onClickNoiseChildListener;
    }

    /**
     * A missing listener counts as a refusal, which sends a click on an unselected row to NeedPop
     * and blocks the selection change.
     */
    private boolean ExclusiveNext(int position){
        if(onExclusiveListener!=null){
            return onExclusiveListener.Exclusive(position);
        }
        return false;
    }
    public interface OnExclusiveListener{
        boolean Exclusive(int i);
    }
    private OnExclusiveListener onExclusiveListener;
    public void setOnExclusiveListener(OnExclusiveListener onExclusiveListener) {
        this.onExclusiveListener = onExclusiveListener;
    }

    /** 点击标题时的触发事件 */
    private boolean ClickAnyNext(){
        if(onClickAnyListener!=null){
            return onClickAnyListener.ClickAny();
        }
        return false;
    }
    private OnClickAnyListener onClickAnyListener;
    public interface OnClickAnyListener{
        boolean ClickAny();
    }
    public void setOnClickAnyListener(OnClickAnyListener onClickAnyListener){
        this.onClickAnyListener = onClickAnyListener;
    }

    public interface OnClickItemExpandListener {
        void ClickItemExpand(int i);
    }
}

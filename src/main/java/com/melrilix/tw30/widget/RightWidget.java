/*
 * Shows the shortcut options for the right earbud as five rows (playback, noise control, voice
 * assistant, volume, no operation), each with a radio image and, except the last, a description
 * and a divider line. A title tap is handled after a delay: the owner is asked through the
 * exclusive and click-any listeners whether the change may go ahead, and only then does the widget
 * move the selection and expand that row's description. updateItem sets the selection from code
 * without asking any listener. The noise row's inner click and two text setters feed further state
 * to the owner and the screen.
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

import androidx.core.content.ContextCompat;

import com.melrilix.tw30.R;
import com.melrilix.tw30.utils.OtherUtil;
import com.melrilix.tw30.utils.TWConsUtil;
import com.vellanor.xble.ear.enums.SelectModeCycle;

import java.util.ArrayList;
import java.util.List;

public class RightWidget extends RelativeLayout {
    private Context context;

    private OnClickNoiseChildListener onClickNoiseChildListener;
    private OnClickItemExpandListener onClickItemExpandListener;
    private OnClickAnyListener onClickAnyListener;
    private OnExclusiveListener onExclusiveListener;
    private OnNeedPopListener onNeedPopListener;

    private View inflate;
    /**
     * These four lists are parallel and indexed by row position in the order built by initAny;
     * vLines holds only four entries and llDescrptes holds null at index 4, because the
     * no-operation row has neither.
     */
    private List<RelativeLayout> rlTitles = new ArrayList<>();
    private List<View> vLines = new ArrayList<>();
    private List<ImageView> ivRadios = new ArrayList<>();
    private List<LinearLayout> llDescrptes = new ArrayList<>();
    /**
     * When true, a tap on the already open row folds its description away; when false, the tapped
     * row's description always ends up visible.
     */
    private boolean isExpandEnable = false;
    ScrollView svRightShortcutTab2;
    ImageView ivRightShortcutLogo;
    RelativeLayout rlRightPlaybackTitle;
    View vRightPlayback;
    ImageView ivRightPlaybackRadio;
    LinearLayout llRightPlaybackDescrption;
    TextView tvRightPlaybackDefaultAssistant;
    TextView tvRightPlaybackDes;
    RelativeLayout rlRightNoiseTitle;
    View vRightNoise;
    ImageView ivRightNoiseRadio;
    LinearLayout llRightNoiseDescrption;
    RelativeLayout rlRightNoiseClick;
    TextView tvRightNoiseSelectText;
    RelativeLayout rlRightGoogleTitle;
    View vRightGoogle;
    ImageView ivRightGoogleRadio;
    LinearLayout llRightGoogleDescrption;
    RelativeLayout rlRightVolumeTitle;
    View vRightVolume;
    ImageView ivRightVolumeRadio;
    LinearLayout llRightVolumeDescrption;
    RelativeLayout rlRightNoOperationTitle;
    ImageView ivRightNoOperationRadio;

    public RightWidget(Context context) {
        this(context, null);
    }

    public RightWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = inflate(context, R.layout.tw30_widget_right, this);

        svRightShortcutTab2 = inflate.findViewById(R.id.sv_right_shortcut_tab2);
        ivRightShortcutLogo = inflate.findViewById(R.id.iv_right_shortcut_logo);
        rlRightPlaybackTitle = inflate.findViewById(R.id.rl_right_playback_title);
        vRightPlayback = inflate.findViewById(R.id.v_right_playback);
        ivRightPlaybackRadio = inflate.findViewById(R.id.iv_right_playback_radio);
        llRightPlaybackDescrption = inflate.findViewById(R.id.ll_right_playback_descrption);
        tvRightPlaybackDefaultAssistant = inflate.findViewById(R.id.tv_right_playback_default_assistant);
        tvRightPlaybackDes = inflate.findViewById(R.id.tv_right_playback_des);
        rlRightNoiseTitle = inflate.findViewById(R.id.rl_right_noise_title);
        vRightNoise = inflate.findViewById(R.id.v_right_noise);
        ivRightNoiseRadio = inflate.findViewById(R.id.iv_right_noise_radio);
        llRightNoiseDescrption = inflate.findViewById(R.id.ll_right_noise_descrption);
        rlRightNoiseClick = inflate.findViewById(R.id.rl_right_noise_control_click);
        tvRightNoiseSelectText = inflate.findViewById(R.id.tv_right_noise_control_select_text);
        rlRightGoogleTitle = inflate.findViewById(R.id.rl_right_google_title);
        vRightGoogle = inflate.findViewById(R.id.v_right_google);
        ivRightGoogleRadio = inflate.findViewById(R.id.iv_right_google_radio);
        llRightGoogleDescrption = inflate.findViewById(R.id.ll_right_google_descrption);
        rlRightVolumeTitle = inflate.findViewById(R.id.rl_right_volume_title);
        vRightVolume = inflate.findViewById(R.id.v_right_volume);
        ivRightVolumeRadio = inflate.findViewById(R.id.iv_right_volume_radio);
        llRightVolumeDescrption = inflate.findViewById(R.id.ll_right_volume_descrption);
        rlRightNoOperationTitle = inflate.findViewById(R.id.rl_right_no_operation_title);
        ivRightNoOperationRadio = inflate.findViewById(R.id.iv_right_no_operation_radio);

        initAny();
        initEvent();
    }

    public void setDefaultAssistantColor(boolean isDefaultAssistant) {
        // True greys the label and shows the mobile-use text; false uses black and the
        // press-for-three-seconds text.
        tvRightPlaybackDefaultAssistant.setTextColor(ContextCompat.getColor(context, isDefaultAssistant ? R.color.tw30_A6A6A6 : R.color.tw30_000000));
        tvRightPlaybackDes.setText(isDefaultAssistant ? R.string.tw30_to_user_your_mobile
                : R.string.tw30_continue_press_3_sec);
    }

    public void setNoiseSelectText(SelectModeCycle value) {
        String cancellation = context.getString(R.string.tw30_noise_cancellation);
        String mode = context.getString(R.string.tw30_transparency_mode);
        String off = context.getString(R.string.tw30_off);
        // Example: ANC_HEAR_OFF gives the three labels joined by commas, noise cancellation first;
        // any value not matched below leaves the current text unchanged.
        if (value == SelectModeCycle.ANC_HEAR) {
            tvRightNoiseSelectText.setText(cancellation + "," + mode);
        } else if (value == SelectModeCycle.ANC_OFF) {
            tvRightNoiseSelectText.setText(cancellation + "," + off);
        } else if (value == SelectModeCycle.ANC_HEAR_OFF) {
            tvRightNoiseSelectText.setText(cancellation + "," + mode + "," + off);
        } else if (value == SelectModeCycle.HEAR_OFF) {
            tvRightNoiseSelectText.setText(mode + "," + off);
        }
    }

    /**
     * Must run before initEvent, which reads these lists, and the order of adds fixes the position
     * each row has in every listener call.
     */
    private void initAny() {
        rlTitles.add(rlRightPlaybackTitle);
        rlTitles.add(rlRightNoiseTitle);
        rlTitles.add(rlRightGoogleTitle);
        rlTitles.add(rlRightVolumeTitle);
        rlTitles.add(rlRightNoOperationTitle);

        vLines.add(vRightPlayback);
        vLines.add(vRightNoise);
        vLines.add(vRightGoogle);
        vLines.add(vRightVolume);

        ivRadios.add(ivRightPlaybackRadio);
        ivRadios.add(ivRightNoiseRadio);
        ivRadios.add(ivRightGoogleRadio);
        ivRadios.add(ivRightVolumeRadio);
        ivRadios.add(ivRightNoOperationRadio);

        llDescrptes.add(llRightPlaybackDescrption);
        llDescrptes.add(llRightNoiseDescrption);
        llDescrptes.add(llRightGoogleDescrption);
        llDescrptes.add(llRightVolumeDescrption);
        llDescrptes.add(null);
    }

    private void initEvent() {
        for (int i = 0; i < rlTitles.size(); i++) {
            // Captured as an effectively final copy so the click lambda keeps the row index it was
            // created for.
            int finalI = i;
            rlTitles.get(i).setOnClickListener(view -> {
                // The whole decision runs 350 after the tap, through the inflated view's
                // postDelayed, not inside the click itself.
                inflate.postDelayed(() -> {
                    for (int index = 0; index < ivRadios.size(); index++) {
                        // Only the tapped row, and only while its radio is unselected, triggers a
                        // callback: an allowed change reports ClickItemExpand with the position,
                        // otherwise NeedPop. Because & does not short-circuit, the selected check
                        // and index test are both evaluated every pass.
                        if (!ivRadios.get(index).isSelected() & index == finalI) {
                            if (ExclusiveNext(index)) {
                                ClickItemExpandNext(index);
                            } else {
                                NeedPopNext();
                            }
                        }

                        // Passes for rows other than the voice assistant one, or for that row when
                        // an assistant package is installed, and only when both ClickAny and
                        // Exclusive return true. With non-short-circuit & and |, the install check
                        // and both listener calls run once per row of the loop, so five times per
                        // tap.
                        if ((finalI != TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT | isGoogleAssistantInstall()) & ClickAnyNext() & ExclusiveNext(finalI)) {
                            ivRadios.get(index).setSelected(index == finalI);
                            LinearLayout linearLayout = llDescrptes.get(index);
                            if (linearLayout != null) {
                                // with expanding enabled a second click on the same item collapses it
                                linearLayout.setVisibility((isExpandEnable ? index == finalI & linearLayout.getVisibility() == View.GONE : index == finalI) ? View.VISIBLE : View.GONE);
                                // Reached only when a description exists, so index is at most 3
                                // here and stays within the four-entry vLines list.
                                vLines.get(index).setVisibility(linearLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }, 350);
            });
        }

        rlRightNoiseClick.setOnClickListener(view -> {
            ClickNoiseChildNext();
        });
    }

    /**
     * Example: position 2 selects the voice assistant radio, opens its description and line, and
     * closes the others; a position outside 0 to 4 clears every radio and description. No listener
     * is notified.
     */
    public void updateItem(int position) {
        for (int index = 0; index < ivRadios.size(); index++) {
            ivRadios.get(index).setSelected(index == position);
            LinearLayout linearLayout = llDescrptes.get(index);
            if (linearLayout != null) {
                linearLayout.setVisibility(index == position ? View.VISIBLE : View.GONE);
                vLines.get(index).setVisibility(linearLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }

        }
    }

    private boolean isGoogleAssistantInstall() {
        // Delegates to OtherUtil with the package list from TWConsUtil, so the result reflects
        // what is installed at the moment of the tap.
        return OtherUtil.isAPKInstalled(context, TWConsUtil.GOOGLE_PKG_LIST);
    }

    private void NeedPopNext() {
        if (onNeedPopListener != null) {
            onNeedPopListener.NeedPop();
        }
    }

    /**
     * Returns false when no listener is set, so a tapped row then goes to NeedPop and the
     * selection is never changed.
     */
    private boolean ExclusiveNext(int position) {
        if (onExclusiveListener != null) {
            return onExclusiveListener.Exclusive(position);
        }
        return false;
    }

    private void ClickItemExpandNext(int position) {
        if (onClickItemExpandListener != null) {
            onClickItemExpandListener.ClickItemExpand(position);
        }
    }

    private void ClickNoiseChildNext() {
        if (onClickNoiseChildListener != null) {
            onClickNoiseChildListener.ClickNoiseChild();
        }
    }

    /**
     * Without a listener this also returns false, which on its own blocks every selection change
     * from a tap.
     */
    private boolean ClickAnyNext() {
        if (onClickAnyListener != null) {
            return onClickAnyListener.ClickAny();
        }
        return false;
    }

    public void setOnClickAnyListener(OnClickAnyListener onClickAnyListener) {
        this.onClickAnyListener = onClickAnyListener;
    }

    public void setOnClickItemExpandListener(OnClickItemExpandListener onClickItemExpandListener) {
        this.onClickItemExpandListener = onClickItemExpandListener;
    }

    public void setOnClickNoiseChildListener(OnClickNoiseChildListener onClickNoiseChildListener) {
        this.onClickNoiseChildListener = onClickNoiseChildListener;
    }

    public void setOnExclusiveListener(OnExclusiveListener onExclusiveListener) {
        this.onExclusiveListener = onExclusiveListener;
    }

    public void setOnNeedPopListener(OnNeedPopListener onNeedPopListener) {
        this.onNeedPopListener = onNeedPopListener;
    }

    public interface OnClickNoiseChildListener {
        void ClickNoiseChild();
    }


    public interface OnClickAnyListener {
        boolean ClickAny();
    }

    public interface OnClickItemExpandListener {
        void ClickItemExpand(int position);
    }

    public interface OnExclusiveListener {
        boolean Exclusive(int position);
    }

    public interface OnNeedPopListener {
        void NeedPop();
    }
}

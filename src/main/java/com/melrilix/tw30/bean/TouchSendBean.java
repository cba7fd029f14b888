/*
 * Builds the list of touch bindings to send for a chosen shortcut mode on one earbud, and also for
 * the other earbud when that side is in playback mode. The constructor fills the list once from
 * isLeft, mode and otherMode, and getTouchBeans hands it out. The long-press binding of a playback
 * side depends on whether the opposite side uses the voice-assistant mode, so both modes must be
 * given together.
 */
package com.melrilix.tw30.bean;

import com.melrilix.tw30.utils.TWConsUtil;
import com.vellanor.xble.ear.beans.TouchBean;
import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取要操作的set命令
 */
public class TouchSendBean implements Serializable {
    /**
     * Filled only in the constructor; an unmatched mode combined with a non-playback otherMode
     * leaves it empty.
     */
    private List<TouchBean> touchBeans = new ArrayList<>();

    /**
     * 根据 左右耳 ,选择模式以及另外一边的触摸模式,获取触摸集合
     *
     * @param isLeft    当前选择的左耳/右耳
     * @param mode      当前功能
     * @param otherMode 另外一侧的功能
     */
    public TouchSendBean(boolean isLeft, int mode, int otherMode) {
        // The case labels are TWConsUtil constants; a mode that matches no case adds nothing for
        // the chosen side.
        switch (mode) {
            // Playback binds tap, double tap and triple tap to play/pause, next track and previous
            // track, plus a long press.
            case TWConsUtil.SHORT_CUT_PLAYBACK: {
                TouchBean touchBean = new TouchBean();
                touchBean.setAction(isLeft ? Action.LEFT_TAP : Action.RIGHT_TAP);
                touchBean.setFunction(FuncTion.PLAY_PAUSE);
                touchBeans.add(touchBean);

                TouchBean touchBean1 = new TouchBean();
                touchBean1.setAction(isLeft ? Action.LEFT_DOUBLE : Action.RIGHT_DOUBLE);
                touchBean1.setFunction(FuncTion.NEXT_TRACK);
                touchBeans.add(touchBean1);

                TouchBean touchBean2 = new TouchBean();
                touchBean2.setAction(isLeft ? Action.LEFT_TRIPLE : Action.RIGHT_TRIPLE);
                touchBean2.setFunction(FuncTion.PREVIOUS_TRACK);
                touchBeans.add(touchBean2);

                TouchBean touchBean3 = new TouchBean();
                touchBean3.setAction(isLeft ? Action.LEFT_TAP_HOLE : Action.RIGHT_TAP_HOLE);
                // The long press becomes NO_OPERATION when the other side runs the assistant mode,
                // and otherwise triggers the default assistant. For example, isLeft true, mode
                // playback and otherMode assistant give LEFT_TAP_HOLE with NO_OPERATION and four
                // beans in all.
                touchBean3.setFunction(otherMode == TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT ? FuncTion.NO_OPERATION :FuncTion.TRIGGER_DEFAULT_ASSIANT);
                touchBeans.add(touchBean3);
            }
            break;
            // Uses the same three tap bindings as playback; only the long press differs, switching
            // to ANC_HEAR_OFF.
            case TWConsUtil.SHORT_CUT_NOISE_CONTROL: {
                TouchBean touchBean = new TouchBean();
                touchBean.setAction(isLeft ? Action.LEFT_TAP : Action.RIGHT_TAP);
                touchBean.setFunction(FuncTion.PLAY_PAUSE);
                touchBeans.add(touchBean);

                TouchBean touchBean1 = new TouchBean();
                touchBean1.setAction(isLeft ? Action.LEFT_DOUBLE : Action.RIGHT_DOUBLE);
                touchBean1.setFunction(FuncTion.NEXT_TRACK);
                touchBeans.add(touchBean1);

                TouchBean touchBean2 = new TouchBean();
                touchBean2.setAction(isLeft ? Action.LEFT_TRIPLE : Action.RIGHT_TRIPLE);
                touchBean2.setFunction(FuncTion.PREVIOUS_TRACK);
                touchBeans.add(touchBean2);

                TouchBean touchBean3 = new TouchBean();
                touchBean3.setAction(isLeft ? Action.LEFT_TAP_HOLE : Action.RIGHT_TAP_HOLE);
                touchBean3.setFunction(FuncTion.ANC_HEAR_OFF);
                touchBeans.add(touchBean3);
            }
            break;
            // Sends three bindings with no triple tap, and the long press starts the assistant.
            case TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT: {
                TouchBean touchBean = new TouchBean();
                touchBean.setAction(isLeft ? Action.LEFT_TAP : Action.RIGHT_TAP);
                touchBean.setFunction(FuncTion.STOP_GOOGLE_ASSISTANT);
                touchBeans.add(touchBean);

                TouchBean touchBean1 = new TouchBean();
                touchBean1.setAction(isLeft ? Action.LEFT_DOUBLE : Action.RIGHT_DOUBLE);
                touchBean1.setFunction(FuncTion.LISTEN_NOTIFICATION);
                touchBeans.add(touchBean1);

                TouchBean touchBean2 = new TouchBean();
                touchBean2.setAction(isLeft ? Action.LEFT_TAP_HOLE : Action.RIGHT_TAP_HOLE);
                touchBean2.setFunction(FuncTion.TRIGGER_GOOGLE_ASSISTANT);
                touchBeans.add(touchBean2);
            }
            break;
            // Volume down uses a continuous press rather than the tap-hold action, so only two
            // bindings are sent.
            case TWConsUtil.SHORT_CUT_VOLUMN_CONTROL: {
                TouchBean touchBean = new TouchBean();
                touchBean.setAction(isLeft ? Action.LEFT_TAP : Action.RIGHT_TAP);
                touchBean.setFunction(FuncTion.VOLUMN_UP);
                touchBeans.add(touchBean);

                TouchBean touchBean1 = new TouchBean();
                touchBean1.setAction(isLeft ? Action.LEFT_CONTINUE_PRESS : Action.RIGHT_CONTINUE_PRESS);
                touchBean1.setFunction(FuncTion.VOLUMN_DOWN);
                touchBeans.add(touchBean1);
            }
            break;
            case TWConsUtil.SHORT_CUT_NO_OPERATION: {
                TouchBean touchBean = new TouchBean();
                // A single ALL action for the side carries NO_OPERATION.
                touchBean.setAction(isLeft ? Action.LEFT_ALL : Action.RIGHT_ALL);
                touchBean.setFunction(FuncTion.NO_OPERATION);
                touchBeans.add(touchBean);
            }
            break;
        }
        // Only a playback other side gets bindings here; any other otherMode sends nothing for
        // that side. With isLeft false, mode assistant and otherMode playback, the list holds
        // three right-side beans and then four left-side ones, seven in all.
        if (otherMode == TWConsUtil.SHORT_CUT_PLAYBACK) {
            TouchBean touchBean = new TouchBean();
            // The negated isLeft picks the opposite side's actions.
            touchBean.setAction(!isLeft ? Action.LEFT_TAP : Action.RIGHT_TAP);
            touchBean.setFunction(FuncTion.PLAY_PAUSE);
            touchBeans.add(touchBean);

            TouchBean touchBean1 = new TouchBean();
            touchBean1.setAction(!isLeft ? Action.LEFT_DOUBLE : Action.RIGHT_DOUBLE);
            touchBean1.setFunction(FuncTion.NEXT_TRACK);
            touchBeans.add(touchBean1);

            TouchBean touchBean2 = new TouchBean();
            touchBean2.setAction(!isLeft ? Action.LEFT_TRIPLE : Action.RIGHT_TRIPLE);
            touchBean2.setFunction(FuncTion.PREVIOUS_TRACK);
            touchBeans.add(touchBean2);

            TouchBean touchBean3 = new TouchBean();
            touchBean3.setAction(!isLeft ? Action.LEFT_TAP_HOLE : Action.RIGHT_TAP_HOLE);
            // Mirrors the earlier check: the other side's long press is NO_OPERATION when the
            // chosen side is in assistant mode.
            touchBean3.setFunction(mode == TWConsUtil.SHORT_CUT_GOOGLE_VOICE_ASSISTANT ? FuncTion.NO_OPERATION  :FuncTion.TRIGGER_DEFAULT_ASSIANT);
            touchBeans.add(touchBean3);
        }

    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<TouchBean> getTouchBeans() {
        return touchBeans;
    }
}

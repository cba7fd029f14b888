/*
 * Turns a device's reported list of touch bindings into one shortcut index per earbud side. Each
 * bean whose action code falls in a side's action table updates that side's index from its
 * function. The two getters expose the results, and a side with no matching bean stays at the
 * no-operation index 4.
 */
package com.melrilix.tw30.bean;

import com.melrilix.tw30.utils.OtherUtil;
import com.vellanor.xble.ear.beans.TouchBean;
import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;

import java.io.Serializable;
import java.util.List;

/**
 * 根据上报的ear设备的信息,将各个动作的值转为索引;
 * 并提供左右两侧触摸索引的获取
 */
public class TouchNotifyBean implements Serializable {
    private int PLAYBACK_CONTROL = 0; //播放控制
    private int NOISE_CONTROL = 1; //降噪调节
    private int GOOGLE_VOICE_ASSISTANT = 2; //语音助手
    private int VOLUMN_CONTROL = 3; //音量+/-调节
    private int NO_OPERATION = 4; //无操作

    /**
     * Each bean's action code is compared against these tables after they are widened to Integer
     * lists; a code present in both tables updates both sides.
     */
    private byte[] leftActions = new byte[]{0, 2, 3, 6, 7, 8, 12, 16, 13, -3, -1};//左侧的的按钮范围
    private byte[] rightActions = new byte[]{1, 4, 5, 9, 10, 11, 14, 17, 15, -2, -1};//右侧的按钮范围

    private int leftTouchIndex = NO_OPERATION;
    private int rightTouchIndex = NO_OPERATION;

    public TouchNotifyBean(List<TouchBean> touchBeans) {
        List<Integer> leftActionList = OtherUtil.turnBytesToIntsList(leftActions);
        List<Integer> rightActionList = OtherUtil.turnBytesToIntsList(rightActions);
        for (TouchBean bean : touchBeans
        ) {
            // Beans with no action are skipped. A later matching bean overrides an earlier one, so
            // order matters: PLAY_PAUSE followed by ANC_HEAR_OFF ends at 1, and the reverse order
            // ends at 0.
            if (bean.getAction() != null) {
                Action action = bean.getAction();
                FuncTion function = bean.getFunction();
                if (leftActionList.contains(action.action)) {
                    leftTouchIndex = selectIndexByFunction(leftTouchIndex, function);
                }
                if (rightActionList.contains(action.action)) {
                    rightTouchIndex = selectIndexByFunction(rightTouchIndex, function);
                }
            }
        }


    }

    /**
     * 根据触摸的功能index值
     *
     * @return index
     */
    private int selectIndexByFunction(int index, FuncTion function) {
        // Functions not listed here, such as NEXT_TRACK or null, keep the index passed in, so they
        // never reset an earlier match.
        if (function == FuncTion.TRIGGER_DEFAULT_ASSIANT || function == FuncTion.PLAY_PAUSE) {
            return PLAYBACK_CONTROL;
        } else if (function == FuncTion.ANC_HEAR_OFF) {
            return NOISE_CONTROL;
        } else if (function == FuncTion.TRIGGER_GOOGLE_ASSISTANT) {
            return GOOGLE_VOICE_ASSISTANT;
        } else if (function == FuncTion.VOLUMN_DOWN) {
            return VOLUMN_CONTROL;
        }
        return index;
    }

    /**
     * 获取左侧的触摸操作的index
     *
     * @return index
     */
    public int getLeftTouchIndex() {
        return leftTouchIndex;
    }

    /**
     * 获取右侧的触摸操作的index
     *
     * @return index
     */
    public int getRightTouchIndex() {
        return rightTouchIndex;
    }
}

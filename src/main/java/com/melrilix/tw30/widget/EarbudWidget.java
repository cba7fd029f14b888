/*
 * Shows a pair of earbuds, each with a connection icon and battery text, built from an inflated
 * layout whose child views are looked up once in the constructor. Callers then drive it through
 * three independent setters: connection state swaps between two preloaded drawables, device color
 * picks images from parallel arrays by index, and battery values set the text and its visibility.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.tw30.R;

public class EarbudWidget extends RelativeLayout{
    private Context context;
    /**
     * Loaded once in the constructor and reused by every setBLEConnectIcon call, so toggling the
     * state never reloads resources.
     */
    private Drawable ble_pressed,ble_unpressed;
    private View inflate;

    public ImageView ivLeftEar, ivLeftConnectIcon, ivRightEar, ivRightConnectIcon;
    public TextView tvLeftBattery, tvRightBattery;


    public EarbudWidget(@NonNull Context context) {
        this(context,null);
    }

    public EarbudWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EarbudWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Because this widget is passed as root, the layout's children are attached to it and the
        // returned view is this widget, so the lookups below search those children.
        inflate = inflate(context, R.layout.tw30_widget_earbud,this);

        ble_pressed = context.getDrawable(R.drawable.tw30_lanya_pressed);
        ble_unpressed = context.getDrawable(R.drawable.tw30_lanya_unpressed);
        
        ivLeftEar = inflate.findViewById(R.id.iv_splash_left_ear);
        ivLeftConnectIcon = inflate.findViewById(R.id.iv_splash_left_battery_icon);
        tvLeftBattery = inflate.findViewById(R.id.tv_splash_left_battery);

        ivRightEar = inflate.findViewById(R.id.iv_splash_right_ear);
        ivRightConnectIcon = inflate.findViewById(R.id.iv_splash_right_battery_icon);
        tvRightBattery = inflate.findViewById(R.id.tv_splash_right_battery);
    }
    /** 设置左右耳机蓝牙连接情况 */
    public void setBLEConnectIcon(boolean isLeftActive, boolean isRightActive){
        // A true flag selects the pressed icon and false the unpressed one; the two sides are set
        // independently of each other.
        ivLeftConnectIcon.setImageDrawable(isLeftActive? ble_pressed : ble_unpressed);
        ivRightConnectIcon.setImageDrawable(isRightActive? ble_pressed : ble_unpressed);
    }

    /**
     * The three image arrays are parallel and indexed by DEV_COLOR.color, so each must keep four
     * entries in the same color order.
     */
    private int[] leftEarPic = new int[]{
            R.drawable.tw30_ear_white_left,   //  白- 0
            R.drawable.tw30_ear_silvery_left, //  银- 1
            R.drawable.tw30_ear_black_left,   //  黑- 2
            R.drawable.tw30_ear_blue_left};  //   蓝- 3
    private int[] rightEarPic = new int[]{
            R.drawable.tw30_ear_white_right,   //  白
            R.drawable.tw30_ear_silvery_right, //  银
            R.drawable.tw30_ear_black_right,   //  黑
            R.drawable.tw30_ear_blue_right};  //   蓝
    /**
     * The fourth entry repeats the white case, so BLUE shows the white case image.
     */
    private int[] casePic = new int[]{
            R.drawable.tw30_case_white,   //  白
            R.drawable.tw30_case_silvery, //  银
            R.drawable.tw30_case_black,   //  黑
            R.drawable.tw30_case_white};  //   白

    /**
     *  耳机的颜色
     **/
    public enum DEV_COLOR{
        // 白银黑蓝
        WHITE(0), SILVERY(1), BLACK(2), BLUE(3);
        /**
         * Index into the image arrays, 0 to 3, in the same order as the enum constants.
         */
        public int  color;
        DEV_COLOR(int color){
            this.color = color;
        }
    }

    /** 设置耳机颜色 */
    public void setDeviceColor(DEV_COLOR devColor, ImageView ivCase){
        // A fresh drawable is loaded on each call; ivCase belongs to the caller rather than this
        // layout, and both it and devColor must be non-null.
        ivLeftEar.setImageDrawable(context.getDrawable(leftEarPic[devColor.color]));
        ivRightEar.setImageDrawable(context.getDrawable(rightEarPic[devColor.color]));
        ivCase.setImageDrawable(context.getDrawable(casePic[devColor.color]));
    }

    /** 设置左右耳机左右电池电量    */
    public void setBattery(int leftBattery, int rightBattery){
        // The value is shown as given with a percent sign, for example 85 becomes "85%", with no
        // clamping to 0..100.
        tvLeftBattery.setText(leftBattery + "%");
        // A value of -1 marks an unknown level: the text is still set to "-1%" but hidden, and
        // INVISIBLE rather than GONE keeps its layout space.
        tvLeftBattery.setVisibility(leftBattery == -1? INVISIBLE : VISIBLE);

        tvRightBattery.setText(rightBattery + "%");
        tvRightBattery.setVisibility(rightBattery == -1? INVISIBLE : VISIBLE);
    }
}

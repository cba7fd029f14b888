/*
 * Builds a settings row with a right-hand label, an optional second label below it, a divider and
 * a switch image. All of these are set up from XML attributes after the row layout is inflated
 * into this frame. Tapping the switch does not flip it. Instead, the click handler reads the
 * image's selected state and calls the turn-off listener when it is on, or the turn-on listener
 * when it is off. The caller then shows the result with changSwitch, and getSelected reads the
 * same selected state back.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velravan.mt40.R;

public class Mt40SettingSwitchItemWidget extends FrameLayout {
    private TextView tv_right;
    private TextView tv_right_below;
    private View v_line;
    private ImageView img_switch;
    private String tv_right_text;
    private boolean needline;
    private String tv_right_below_text;
    private boolean tv_right_visible;
    private boolean tv_right_below_visible;
    private TurnOnClickListener turnOnClickListener;
    private TurnOffClickListener turnOffClickListener;
    private LinearLayout pll;

    public Mt40SettingSwitchItemWidget(Context context) {
        this(context, null, 0);
    }

    public Mt40SettingSwitchItemWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Mt40SettingSwitchItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mt40_view_switch_item_widget, this);
        initAttr(context, attrs);
        init(view);
        // Runs after init, because the click handler uses img_switch, which init looks up.
        initClick();
    }

    private void initClick() {

        img_switch.setOnClickListener(v -> {
            if(img_switch.isSelected()){
                turnOffClick();
            }else{
                turnOnClick();
            }
        });
    }

    private void init(View view) {
        pll = view.findViewById(R.id.pll);
        tv_right = view.findViewById(R.id.tv_right);
        tv_right_below = view.findViewById(R.id.tv_right_below);
        v_line = view.findViewById(R.id.v_line);
        img_switch = view.findViewById(R.id.turn_off_img);

        // Empty or missing texts keep whatever the layout sets. Visibility is applied separately,
        // so a label can be shown with the layout's own text.
        if (!TextUtils.isEmpty(tv_right_text)) {
            tv_right.setText(tv_right_text);
        }
        if (!TextUtils.isEmpty(tv_right_below_text)) {
            tv_right_below.setText(tv_right_below_text);
        }
        tv_right.setVisibility(tv_right_visible ? VISIBLE : GONE);
        tv_right_below.setVisibility(tv_right_below_visible ? VISIBLE : GONE);
        v_line.setVisibility(needline ? VISIBLE : GONE);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Mt40SettingSwitchItemWidget);
        tv_right_text = typedArray.getString(R.styleable.Mt40SettingSwitchItemWidget_mt40_right_text);
        tv_right_below_text = typedArray.getString(R.styleable.Mt40SettingSwitchItemWidget_mt40_right_below_text);
        // The divider and both labels are shown when their attribute is absent.
        needline = typedArray.getBoolean(R.styleable.Mt40SettingSwitchItemWidget_mt40_need_line, true);

        tv_right_visible = typedArray.getBoolean(R.styleable.Mt40SettingSwitchItemWidget_mt40_tv_right_visible, true);
        tv_right_below_visible = typedArray.getBoolean(R.styleable.Mt40SettingSwitchItemWidget_mt40_tv_right_below_visible, true);
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Any second child is sized and placed to cover the whole row. This class never adds such
        // a child itself, so this applies only when other code adds one.
        if (getChildCount() == 1) {
            return;
        }
        View child = getChildAt(1);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        layoutParams.height = getMeasuredHeight();
        layoutParams.width = getMeasuredWidth();
        child.setLayoutParams(layoutParams);
        child.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void changSwitch(boolean selected){
        // Only changes how the switch looks; neither listener is called.
        img_switch.setSelected(selected);
    }

    public boolean getSelected(){
        return img_switch.isSelected();
    }

    private void turnOnClick() {
        // With no listener set, a tap does nothing and the switch stays as it was.
        if(turnOnClickListener != null){
            turnOnClickListener.turnOn();
        }
    }

    private void turnOffClick() {
        if(turnOffClickListener != null){
            turnOffClickListener.turnOff();
        }
    }

    public interface TurnOnClickListener {
        void turnOn();
    }
    public void setTurnOffClickListener(TurnOffClickListener turnOffClickListener) {
        this.turnOffClickListener = turnOffClickListener;
    }

    public void setTurnOnClickListener(TurnOnClickListener turnOnClickListener) {
        this.turnOnClickListener = turnOnClickListener;
    }

    public interface TurnOffClickListener {
        void turnOff();
    }
}

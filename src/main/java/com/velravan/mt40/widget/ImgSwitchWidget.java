/*
 * A two-state image toggle. The constructor inflates a layout into this percent-based layout,
 * finds its image view and attaches a click handler to it. The image view's selected state is the
 * on/off value. Each tap flips that state and then notifies one listener: the off listener when
 * the image was selected, the on listener when it was not. changSwitch and getSelected write and
 * read the same state from code, and changSwitch calls neither listener.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;

public class ImgSwitchWidget extends PercentRelativeLayout {
    private ImageView imageView;

    private TurnOffClickListener turnOffClickListener;
    private TurnOnClickListener  turnOnClickListener;

    public ImgSwitchWidget(Context context) {
        this(context, null);
    }

    public ImgSwitchWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgSwitchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root puts the layout's views directly under the widget.
        // initView must run after this line and before initClick, because initClick dereferences
        // imageView.
        View contentView = View.inflate(context, R.layout.mt40_img_switch_widget, this);
        initView(contentView);
        initClick();
    }

    private void initView(View contentView) {
        imageView = contentView.findViewById(R.id.cpe5g_turn_off_img);
    }

    private void initClick(){
        imageView.setOnClickListener(v -> {
            // The state is flipped before the listener runs, so a listener that calls getSelected
            // already sees the new value.
            if(imageView.isSelected()){
                imageView.setSelected(false);
                turnOffClick();
            }else{
                imageView.setSelected(true);
                turnOnClick();
            }
        });
    }

    public void changSwitch(boolean is){
        imageView.setSelected(is);
    }

    public boolean getSelected(){
        return imageView.isSelected();
    }

    /**
     * Both listeners are optional; with none set, a tap only changes the image state.
     */
    private void turnOnClick(){
        if(turnOnClickListener != null) turnOnClickListener.turnOn();
    }

    private void turnOffClick(){
        if(turnOffClickListener != null) turnOffClickListener.turnOff();
    }

    public void setTurnOffClickListener(TurnOffClickListener turnOffClickListener) {
        this.turnOffClickListener = turnOffClickListener;
    }

    public void setTurnOnClickListener(TurnOnClickListener turnOnClickListener) {
        this.turnOnClickListener = turnOnClickListener;
    }

    public interface TurnOffClickListener{
        void turnOff();
    }

    public interface TurnOnClickListener {
        void turnOn();
    }
}

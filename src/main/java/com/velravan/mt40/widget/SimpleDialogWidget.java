/*
 * Dialog-like overlay with a message and left and right buttons, shown and dismissed by toggling
 * its own visibility. The constructor inflates the layout into this frame, caches the three text
 * views, and wires the background, content and button clicks. Button taps are forwarded to the
 * listener set through setOnClickListener. That listener never dismisses the overlay by itself,
 * and when no listener is set the taps do nothing. Taps on the background dismiss the overlay
 * unless setTouchOutsideCall(false) was called.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velravan.mt40.R;

public class SimpleDialogWidget extends FrameLayout {

    private TextView tvContent,tvRight,tvLeft;
    /**
     * When true, which is the default, a tap on the root layout outside the content hides the
     * widget.
     */
    private boolean touchOutsideCall=true;
    /**
     * Holds the nested two-button interface, not View's own click listener.
     */
    private com.velravan.mt40.widget.SimpleDialogWidget.onClickListener onClickListener;
    private Context mContext;
    public SimpleDialogWidget(Context context) {
        this(context, null);
    }

    public SimpleDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.mt40_dialog_simple, this);
        initView(dialogView);
        initListener();
    }

    private void initView(View rootView) {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvRight = rootView.findViewById(R.id.tv_right);
        tvLeft = rootView.findViewById(R.id.tv_left);
        rootView.findViewById(R.id.root_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchOutsideCall) {
                    dismiss();
                }
            }
        });
        // Swallow clicks on the content so they don't reach the root layout
        rootView.findViewById(R.id.pll_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Only sets the visibility to GONE; nothing is detached, so show() can bring it back.
     */
    public void dismiss() {
        setVisibility(GONE);
    }
    private void initListener() {
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.onClickLeft();
                }
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.onClickRight();
                }
            }
        });
    }

    /**
     * The int overloads take a string resource id and resolve it through the context given to the
     * constructor.
     */
    public void setTvContent(int content){
        this.tvContent.setText(mContext.getString(content));
    }

    public void setTvContent(String  content){
        this.tvContent.setText(content);
    }
    public void setTvRight(int content){
        this.tvRight.setText(mContext.getString(content));

    }
    public void setTvRight(String  content){
        this.tvRight.setText(content);
    }
    public void setTvLeft(int content){
       this.tvLeft.setText(mContext.getString(content));
    }
    public void setTvLeft(String  content){
        this.tvLeft.setText(content);
    }

    public void setTvLeftRightColor(int color){
        this.tvLeft.setTextColor(color);
        this.tvRight.setTextColor(color);
    }

    public void setTvRightColor(int color){
        this.tvRight.setTextColor(color);
    }
    public void setTvLeftColor(int color){
        this.tvLeft.setTextColor(color);
    }

    /**
     * Counts as showing only when VISIBLE; INVISIBLE and GONE both report false.
     */
    public boolean isShowing(){
       return getVisibility()==View.VISIBLE;
    }

    public void show(){
        setVisibility(VISIBLE);
    }
    /**
     * Overloads View.setOnClickListener with the nested interface type, so it only stores the
     * button callback and does not make the widget clickable; passing null stops button taps from
     * being forwarded.
     */
    public void setOnClickListener(onClickListener listener){
        this.onClickListener=listener;
    }

    public void setTouchOutsideCall(boolean touchOutsideCall) {
        this.touchOutsideCall = touchOutsideCall;
    }

    public interface onClickListener{
        void onClickLeft();
        void onClickRight();
    }
}

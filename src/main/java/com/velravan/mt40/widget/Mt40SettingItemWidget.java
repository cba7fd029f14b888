/*
 * Builds one row of a settings list by inflating a row layout into itself and filling its icon,
 * title, right-hand text, arrow, divider and checkbox from XML attributes. The row can be put in a
 * closed state: changeCloseState adds an extra child tinted with disableBgColor over the inflated
 * content. onLayout stretches that child over the whole row, and taps on it go to
 * OnClickWhenClosed instead of the row. Checkbox taps toggle its selected state and report the new
 * state through OnCheckSelectListener.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velravan.mt40.R;

public class Mt40SettingItemWidget extends FrameLayout {

    private Drawable picDrawable;
    private Drawable nextDrawable;

    private MarqueeTextViewWidget tvTitle;
    private ImageView ivPic;
    private ImageView ivNext;
    private TextView tvRight;
    private View vSplitLine;
    private View vCheckBox;
    private View msgTips;

    private String title;
    private String textRight;
    private boolean showSplitLine;
    private boolean showNext;
    private boolean showCheckbox;
    private boolean closed;
    private int disableBgColor;
    private OnCheckSelectListener onCheckSelectListener;
    private OnClickWhenClosed onClickWhenClosed;
    public Mt40SettingItemWidget(Context context) {
        this(context, null);
    }

    public Mt40SettingItemWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Mt40SettingItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating first makes the row content child 0; the closed-state logic treats any child
        // at index 1 as the overlay.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mt40_view_setting_item, this);
        // Attributes must be read before init, which applies them. changeCloseState runs last, so
        // any overlay is added after the content and is therefore drawn above it.
        initAttr(context, attrs);
        init(view);
        changeCloseState(closed);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Mt40SettingItemWidget);
        picDrawable = typedArray.getDrawable(R.styleable.Mt40SettingItemWidget_mt40_siv_pic);
        title = typedArray.getString(R.styleable.Mt40SettingItemWidget_mt40_siv_title);
        textRight = typedArray.getString(R.styleable.Mt40SettingItemWidget_mt40_siv_right_text);
        nextDrawable = typedArray.getDrawable(R.styleable.Mt40SettingItemWidget_mt40_siv_next);
        showSplitLine = typedArray.getBoolean(R.styleable.Mt40SettingItemWidget_mt40_siv_show_split_line, true);
        showNext = typedArray.getBoolean(R.styleable.Mt40SettingItemWidget_mt40_siv_show_next, true);
        showCheckbox = typedArray.getBoolean(R.styleable.Mt40SettingItemWidget_mt40_siv_show_checkbox, false);
        closed = typedArray.getBoolean(R.styleable.Mt40SettingItemWidget_mt40_siv_closed, false);
        disableBgColor = typedArray.getColor(R.styleable.Mt40SettingItemWidget_mt40_siv_disable_bg,0xFFC7C7C7);
        typedArray.recycle();
    }

    private void init(View view) {
        msgTips = view.findViewById(R.id.v_msg_tips);
        ivPic = view.findViewById(R.id.iv_pic);
        if(picDrawable != null){
            ivPic.setImageDrawable(picDrawable);
            ivPic.setVisibility(VISIBLE);
        } else {
            ivPic.setVisibility(GONE);
        }
        tvTitle = view.findViewById(R.id.tv_title);
        // An empty or missing title keeps whatever text the layout itself sets.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        ivNext = view.findViewById(R.id.iv_next);
        if(nextDrawable != null){
            ivNext.setImageDrawable(nextDrawable);
        }
        // showNext defaults to true, so the arrow shows even when no nextDrawable is given, using
        // the layout's own image.
        ivNext.setVisibility(showNext ? VISIBLE : GONE);
        tvRight = view.findViewById(R.id.tv_right);
        // The value shows whenever one is set, from the layout or later by the screen's code.
        tvRight.setText(textRight);
        vSplitLine =  view.findViewById(R.id.v_line);
        vSplitLine.setVisibility(showSplitLine ? VISIBLE : GONE);
        vCheckBox = view.findViewById(R.id.iv_checkbox);
        vCheckBox.setVisibility(showCheckbox ? VISIBLE : GONE);
        // The state is flipped before the listener hears of it, so the listener gets the new
        // value: an unselected box reports true.
        vCheckBox.setOnClickListener(v -> {
            vCheckBox.setSelected(!vCheckBox.isSelected());
            checkSelectNext(vCheckBox.isSelected());
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With only the content child there is nothing to stretch. Otherwise the overlay at index
        // 1 gets the row's full measured size and is placed at the origin, so it covers everything
        // beneath it.
        if(getChildCount() == 1){
            return ;
        }
        View child = getChildAt(1);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        layoutParams.height = getMeasuredHeight();
        layoutParams.width = getMeasuredWidth();
        child.setLayoutParams(layoutParams);
        child.layout(0,0,getMeasuredWidth(),getMeasuredHeight());
    }

    public interface OnClickWhenClosed   {
        void onClick();
    }

    public void changeCloseState(boolean closed) {
        this.closed = closed;
        // Each branch checks the child count first, so repeated calls with the same value never
        // add a second overlay or remove a child twice.
        if(closed){
            if(getChildCount() != 1){
                return;
            }
            View view = new View(getContext());
            view.setBackgroundColor(disableBgColor);
            // Giving the overlay a click listener makes it clickable, so it takes the taps that
            // would otherwise reach the row below.
            view.setOnClickListener(v -> {
                if(onClickWhenClosed != null){
                    onClickWhenClosed.onClick();
                }
            });
            addView(view);
            // Requests a layout pass so that onLayout sizes the new overlay.
            requestLayout();
        } else {
            if(getChildCount() == 1){
                return;
            }
            removeViewAt(1);
        }
    }

    public void setIvPic(int resId) {
        ivPic.setImageResource(resId);
    }

    public void showIvPic(boolean show){
        ivPic.setVisibility(show?VISIBLE:GONE);
    }

    public void showMsgTip(boolean show){
        msgTips.setVisibility(show?VISIBLE:GONE);
    }

    public void setIvNext(int resId) {
        ivNext.setImageResource(resId);
    }

    public void setTvTitle(int resId) {
        tvTitle.setText(getResources().getString(resId));
    }

    public void setTvTitle(String content) {
        tvTitle.setText(content);
    }

    public void setTvRight(int resId) {
        tvRight.setText(getResources().getString(resId));
    }

    public void setTvRight(String content) {
        tvRight.setText(content);
    }

    public String getTitleTxt(){
        return tvTitle.getText().toString();
    }

    public void setSplitLineVisible(boolean show){
        vSplitLine.setVisibility(show?VISIBLE:GONE);
    }

    public void setSplitLineColor(int color){
        vSplitLine.setBackgroundColor(color);
    }

    public void setCheckBoxVisible(boolean show){
        vCheckBox.setVisibility(show?VISIBLE:GONE);
    }

    public void setCheckBoxSelected(boolean checked){
        // Sets the state without calling OnCheckSelectListener; only taps on the checkbox notify
        // it.
        vCheckBox.setSelected(checked);
    }

    public boolean checkBoxSelected(){
        return vCheckBox.isSelected();
    }

    public interface OnCheckSelectListener{
        void OnCheckSelect(boolean checked);
    }

    /**
     * Public, so other code can also fire the listener directly; it does nothing when no listener
     * is set.
     */
    public void checkSelectNext(boolean selected){
        if(onCheckSelectListener != null){
            onCheckSelectListener.OnCheckSelect(selected);
        }
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setOnCheckSelectListener(OnCheckSelectListener onCheckSelectListener) {
        this.onCheckSelectListener = onCheckSelectListener;
    }

    public void setOnClickWhenClosed(OnClickWhenClosed onClickWhenClosed) {
        this.onClickWhenClosed = onClickWhenClosed;
    }
}

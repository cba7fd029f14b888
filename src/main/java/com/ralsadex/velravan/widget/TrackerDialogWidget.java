/*
 * A percent-based layout that inflates a dialog with an icon, a content text and open and cancel
 * buttons, and fades itself in and out through ViewVisibleHelper. Most setters return this, so a
 * caller can chain the content, button labels and icon before calling show. setSingleChoice and
 * setDoubleChoice decide whether the cancel button and its divider appear. The constructor
 * registers no click handlers, so callers attach them to the views returned by the getters.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;
import com.ralsadex.xiaokeluo.CircleImageView;

public class TrackerDialogWidget extends PercentRelativeLayout {

    private TextView tvContent;

    //view
    private CircleImageView circleImageView;


    private TextView tvOpen;
    private TextView tvCancel;
    private View divider;

    public TrackerDialogWidget(Context context) {
        this(context, null, 0);
    }

    public TrackerDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.widget_tracker_dialog, this);
        tvContent = view.findViewById(R.id.mkn0_led_dialog_content);
        tvOpen = view.findViewById(R.id.mkn0_led_dialog_open);
        tvCancel = view.findViewById(R.id.mkn0_led_dialog_cancel);
        circleImageView = view.findViewById(R.id.mkn0_led_dialog_icon);
        divider = view.findViewById(R.id.v_bottom_split);
    }



    public void show(){
        // show runs from 0 to 1 with 400 as the last argument, and hide runs from 1 to 0 with the
        // same 400, so change both together to keep the two fades matched.
        ViewVisibleHelper.showFade(this, 0, 1, 400);
    }

    public void hide(){
        ViewVisibleHelper.hideFade(this, 1, 0, 400);
    }



    /**
     * The divider is hidden along with cancel so no separator is left beside the lone open button.
     * This returns this for chaining, unlike setDoubleChoice.
     */
    public TrackerDialogWidget setSingleChoice(){
        divider.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        tvOpen.setVisibility(VISIBLE);
        return this;
    }
    /**
     * Makes all three views visible again, but it returns void, so it has to come last in a chain
     * of setters.
     */
    public void setDoubleChoice() {
        divider.setVisibility(VISIBLE);
        tvCancel.setVisibility(VISIBLE);
        tvOpen.setVisibility(VISIBLE);
    }


    /**
     * The int overload takes a string resource id that TextView.setText resolves, while the String
     * overload shows the text as given.
     */
    public TrackerDialogWidget setTvContent(int text) {
        tvContent.setText(text);
        return this;
    }

    public TrackerDialogWidget setTvContent(String text) {
        tvContent.setText(text);
        return this;
    }

    public TrackerDialogWidget setTvOpen(int text) {
        tvOpen.setText(text);
        return this;
    }

    public TrackerDialogWidget setTvCancel(int text) {
        tvCancel.setText(text);
        return this;
    }

    /**
     * src is a drawable resource id that is passed straight to setImageResource.
     */
    public TrackerDialogWidget  setTipCiv(int src) {
        circleImageView.setImageResource(src);
       return this;
    }

    //getter
    public TextView getTvCancel() {
        return tvCancel;
    }

    /**
     * The getters hand out the views themselves, which is how callers attach the click listeners
     * that this class never sets.
     */
    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOpen() {
        return tvOpen;
    }

}

/*
 * A survey prompt overlay with a checkbox image and cancel and OK buttons, shown and hidden by
 * fading through ViewVisibleHelper. The checkbox starts unchecked and toggles on tap. Both buttons
 * hide the overlay and pass the same boolean, derived from the checkbox, to their listener.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;

public class FoundSurveyWidget extends PercentRelativeLayout {

    private View vFoundRouter;
    private ImageView ivReminder;
    private TextView tvCancel;
    private TextView tvOk;
    private TextView tvUrl;
    private OnClickCancelListener onClickCancelListener;
    private OnOkListener onOkListener;
    private Context mContext;


    public FoundSurveyWidget(Context context) {
        this(context, null);
    }

    public FoundSurveyWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoundSurveyWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // The layout is inflated into this widget as its children, then wired in initView.
        View view = View.inflate(context, R.layout.widget_found_survey, this);
        initView(context, view);

    }

    private void initView(Context context, View v) {

        // The background gets a null click listener, which still makes it clickable, so taps
        // behind the dialog are consumed.
        vFoundRouter = v.findViewById(R.id.id_app_found_router_bg_v);
        ivReminder = v.findViewById(R.id.id_app_found_router_reminder_iv);
        tvCancel = v.findViewById(R.id.id_cpe5g_found_cancel);
        tvOk = v.findViewById(R.id.id_cpe5g_found_ok);
        tvUrl = v.findViewById(R.id.tv_url);
        //监听触发
        vFoundRouter.setOnClickListener(null);

        Drawable ok = context.getDrawable(R.drawable.ic_checkbox_on);
        Drawable cancel = context.getDrawable(R.drawable.ic_checkbox_off_b);

        // Starting with the exact unchecked instance lets the identity comparisons below toggle
        // correctly from the first tap.
        ivReminder.setImageDrawable(cancel);
        tvCancel.setOnClickListener(v1 -> {
            hide();
            // select is true when the box is not checked, so listeners receive the inverse of the
            // checked state. The same rule applies to the OK button.
            getCancelNext( ivReminder.getDrawable() != ok);
        });

        ivReminder.setOnClickListener(v2 -> {
            // Each tap swaps between the two stored instances, compared by reference.
            ivReminder.setImageDrawable(ivReminder.getDrawable() == cancel ? ok : cancel);
        });

        tvOk.setOnClickListener(v2 -> {
            hide();
            getConfirmNext(ivReminder.getDrawable() != ok);
        });
    }


    //外部调用
    public void show() {
        // A fade in from alpha 0 to 1, with 400 given as the duration.
        ViewVisibleHelper.showFade(this, 0f, 1f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1f, 0f, 400);
    }

    //取消事件
    private void getCancelNext( boolean select) {
        if (onClickCancelListener != null) {
            onClickCancelListener.cancel(select);
        }
    }

    //确定事件
    private void getConfirmNext(boolean select) {
        if (onOkListener != null) {
            onOkListener.confirm(select);
        }
    }

    //interface
    public interface OnClickCancelListener {
        public void cancel(boolean select );
    }

    public interface OnOkListener {
        public void confirm(boolean select);
    }

    public void setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

}

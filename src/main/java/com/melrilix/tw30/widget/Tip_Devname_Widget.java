/*
 * A popup for editing the device name. setDevicename fills the text field; OK reads the field's
 * current text, hides the view and passes the text to the listener if one is set, while Cancel
 * only hides it. The field is never cleared here, so reopening shows the last text unless
 * setDevicename is called again.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.tw30.R;

/**
 * 自定义提示弹窗 -- 设置设备名称
 */
public class Tip_Devname_Widget extends RelativeLayout {

    private View inflate;
    private EditText etInput;
    private TextView tvCancel;
    private TextView tvOk;

    public Tip_Devname_Widget(@NonNull Context context) {
        this(context,null);
    }

    public Tip_Devname_Widget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Tip_Devname_Widget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_tip_dev_name, this);

        // A null listener still makes the background clickable, so taps on it are consumed and do
        // not dismiss the popup.
        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(null);

        etInput = inflate.findViewById(R.id.et_tip_input);

        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> setVisibility(GONE));

        tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(v -> clickOk());

    }

    public void setDevicename(String name) {
        etInput.setText(name);
    }

    private void clickOk() {
        // The text is passed exactly as typed, with no trimming or empty check, so an empty name
        // reaches the listener.
        CLickOkNext(etInput.getText().toString());
    }

    public interface OnCLickOkListener {
        void CLickOk(String name);
    }

    private OnCLickOkListener onCLickOkListener;

    public void setOnCLickOkListener(OnCLickOkListener onCLickOkListener) {
        this.onCLickOkListener = onCLickOkListener;
    }

    private void CLickOkNext(String name) {
        setVisibility(GONE);
        if (onCLickOkListener != null) {
            onCLickOkListener.CLickOk(name);
        }
    }

}

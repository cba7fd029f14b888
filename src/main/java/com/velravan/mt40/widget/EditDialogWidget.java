/*
 * An overlay dialog with a title, a clearing text field, an error hint and OK/Cancel buttons, used
 * to collect a short text. The OK button is enabled only while the field holds between one and
 * maxWordsNumber characters. Pressing it hands the text to the DoneListener and empties the field.
 * Cancel fades the dialog out, show and hide fade over 400 ms, and setSingleChoice or
 * setDoubleChoice decide whether Cancel and its divider appear.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.de.xutils.widge.ClearEditText;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;
import com.velravan.mt40.utils.OggUtils;

public class EditDialogWidget extends PercentRelativeLayout {
    private ClearEditText etContent;
    private TextView tvTitle, tvCancel, tvOk;
    private View tvSplit;
    private DoneListener mDoneListener;
    private int maxWordsNumber = 30;
    private int minWordsNumber = 1;
    private TextView tvError;

    public EditDialogWidget(Context context) {
        this(context, null);
    }

    public EditDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.mt40_widget_edit_dialog, this);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvOk = inflate.findViewById(R.id.tv_click_ok);
        tvCancel = inflate.findViewById(R.id.tv_click_cancel);
        tvSplit = inflate.findViewById(R.id.v_bottom_split);
        etContent = inflate.findViewById(R.id.et_content);
        tvError = inflate.findViewById(R.id.tv_error);
        View view = inflate.findViewById(R.id.view);
        // Setting even a null click listener makes the view clickable, so taps on it are consumed
        // rather than reaching views behind the dialog.
        view.setOnClickListener(null);
        tvCancel.setOnClickListener(v -> hide());
        etContent.setMaxWords(maxWordsNumber);
        etContent.setClearStatusListener(hasContent -> {
            if (hasContent) {
                // Example with the default limit of 30: 31 characters disable OK and grey its
                // text, 1 to 30 characters enable it in blue, and an empty field disables it.
                if (etContent.getText().toString().length() > maxWordsNumber) {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_text_gray));
                } else {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_FF398EFF));
                }
            } else {
                tvOk.setEnabled(false);
                tvOk.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_text_gray));
            }
        });
        tvOk.setOnClickListener(v -> {
            String content = etContent.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                if (mDoneListener != null) {
                    mDoneListener.onDone(content);
                }
                // The field is cleared only after a non-empty value has been sent, and the dialog
                // stays visible until hide is called.
                etContent.setText("");
            }
        });
        // The hint fills one format argument with the limits: "1-30" by default, "1 до 30" for a
        // Russian system language, or just "30" for Hungarian. It is built once here from the
        // values held at construction.
        if (OggUtils.getSystemLanguage().contains("ru")) {
            tvError.setText(getResources().getString(R.string.enter_words_format, minWordsNumber + " до " + maxWordsNumber));
        } else if (OggUtils.getSystemLanguage().contains("hu")) {
            tvError.setText(getResources().getString(R.string.enter_words_format, String.valueOf(maxWordsNumber)));
        } else {
            tvError.setText(getResources().getString(R.string.enter_words_format, minWordsNumber + "-" + maxWordsNumber));
        }
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1f, 0f, 400);
    }

    public void setSingleChoice() {
        tvSplit.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        tvOk.setVisibility(VISIBLE);
    }

    public void setDoubleChoice() {
        tvSplit.setVisibility(VISIBLE);
        tvCancel.setVisibility(VISIBLE);
        tvOk.setVisibility(VISIBLE);
    }

    public ClearEditText getEtContent() {
        return etContent;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvOk() {
        return tvOk;
    }

    public void setDoneListener(EditDialogWidget.DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    public void setMaxWordsNumber(int maxWordsNumber) {// 设置最大字数
        // A later call changes only this field, which the length check in the clear-status
        // listener reads each time it runs.
        this.maxWordsNumber = maxWordsNumber;
    }

    public void setMinWordsNumber(int minWordsNumber) {// 设置 最小字数
        this.minWordsNumber = minWordsNumber;
    }

    public interface DoneListener {
        void onDone(String content);
    }
}

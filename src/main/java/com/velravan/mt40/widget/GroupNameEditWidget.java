/*
 * Presents an inline overlay for typing a group name, shown and hidden by toggling visibility. The
 * done button is enabled and coloured only while the field holds text. Tapping it passes the name
 * to the listener and closes the overlay. Tapping the cancel button or the backdrop closes it
 * without a callback.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velravan.mt40.R;

/**
 * 群组名称编辑视图
 *
 */
public class GroupNameEditWidget extends FrameLayout {
    private EditText etName;
    private TextView tvRight;
    private OnClickDoneListener doneListener;

    public GroupNameEditWidget(Context context) {
        this(context, null);
    }

    public GroupNameEditWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupNameEditWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mt40_dialog_create_group_name, this);
        initView(view);
    }

    private void initView(View rootView) {
        etName = rootView.findViewById(R.id.et_name);
        TextView tvLeft = rootView.findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(v -> dismiss());
        tvRight = rootView.findViewById(R.id.tv_right);
        tvRight.setOnClickListener(v -> checkName());
        View rootLayout = rootView.findViewById(R.id.root_layout);
        rootLayout.setOnClickListener(v -> dismiss());
        // The empty listener makes the content panel consume its own taps, so a tap inside the
        // card does not reach the backdrop and close the overlay.
        View contentView = rootView.findViewById(R.id.pll_content);
        contentView.setOnClickListener(v -> {
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Keeps the done button's colour and enabled state in step with whether any text is
            // entered. For example, clearing the field greys the button out and disables it.
            @Override
            public void afterTextChanged(Editable s) {
                tvRight.setTextColor(getContext().getResources().getColor(s.length() > 0 ? R.color.cr_FF398EFF : R.color.cr_61000000));
                tvRight.setEnabled(s.length() > 0);
            }
        });
    }


    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * Clearing the text runs the watcher, so the done button starts disabled on each show.
     */
    public void show() {
        setVisibility(VISIBLE);
        if (etName != null) {
            etName.setText("");
        }
    }

    /**
     * Nothing happens on empty input or when no listener is set, and in that second case the
     * overlay also stays open. Whitespace-only names count as non-empty.
     */
    private void checkName() {
        String name = etName.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            if (doneListener != null) {
                doneListener.onNameDone(name);
                dismiss();
            }
        }
    }

    public void setDoneListener(OnClickDoneListener doneListener) {
        this.doneListener = doneListener;
    }

    public interface OnClickDoneListener {
        void onNameDone(String name);
    }
}

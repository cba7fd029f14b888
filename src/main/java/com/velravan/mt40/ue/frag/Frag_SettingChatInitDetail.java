/*
 * Edits a single chat hint string. onNexts stores the original text in lastString and puts it in
 * the field. A watcher updates the character counter and enables save only when the text is
 * non-empty and differs from the original. Save sends the original and the edited text through
 * SettingChatHintHelper and returns to the list once the update arrives.
 */
package com.velravan.mt40.ue.frag;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.EdWatcherHelper;
import com.velravan.mt40.helper.SettingChatHintHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingChatInitDetail extends RootFrag {

    @BindView(R.id.et_setting_chat_detail) EditText etDetail;
    @BindView(R.id.iv_setting_chat_detail_delete) ImageView ivDelete;
    @BindView(R.id.tv_setting_chat_detail_count) TextView tvCount;
    @BindView(R.id.tv_save_chat_detail) TextView tvSave;
    @BindView(R.id.save_lw) LoadingWidget lwSave;

    /**
     * The hint as it was before editing. It is kept when onNexts receives something other than a
     * String, and it is the value the save sends to say which hint changes.
     */
    private String lastString;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_chat_detail;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public void onNexts(Object obj, View view, String type) {
        if (obj instanceof String) {
            lastString = (String) obj;
        }
        etDetail.setText(lastString);
    }

    private void initView() {
        // Caps input at 30 characters, the same limit the counter shows as "/30".
        etDetail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        etDetail.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the text from getEdContainSpace, the same value the save sends.
                // For example, "Hi there" shows "8/30".
                int currentEdLength = OggUtils.getEdContainSpace(etDetail).length();
                tvCount.setText(currentEdLength + "/30");

                // Save stays off for an empty field or for text equal to the original, so an
                // unchanged hint is never sent.
                if (currentEdLength == 0 || (OggUtils.getEdContainSpace(etDetail)).equals(lastString)) {
                    tvSave.setEnabled(false);
                } else {
                    tvSave.setEnabled(true);
                }
            }
        });

        ivDelete.setOnClickListener(v -> {
            // Clearing the text fires the watcher, which shows "0/30" and disables save.
            etDetail.setText("");
        });

        tvSave.setOnClickListener(v -> {
            updateData();
        });
    }

    public void updateData() {
        SettingChatHintHelper helper = new SettingChatHintHelper();
        // The loader is shown when the helper prepares the request and hidden when it finishes,
        // whatever the result.
        helper.setOnPreparehelperListener(()-> lwSave.show());
        helper.setOnDonehelperListener(()-> lwSave.hide());
        // The returned list is not used here. The hint screen reloads it itself in onNexts.
        helper.setOnChatUpdateListener(list -> {
            toFrag(getClass(),
                    Frag_SettingChatHint.class,
                    null,
                    false,
                    new Class[]{getClass()});
        });
        // The original string goes first and the edited text second.
        helper.setChatHint(lastString, OggUtils.getEdContainSpace(etDetail));
    }

    @OnClick(R.id.bt_titlebar_back)
    public void onBackClick() {
        onBackPresss();
    }

    @Override
    public boolean onBackPresss() {
        // Back leaves without saving and discards any edit.
        toFrag(getClass(),
                Frag_SettingChatHint.class,
                null,
                false,
                new Class[]{getClass()});
        return true;
    }
}

/*
 * Edits the child's name and returns it to whichever screen set lastFrag. onNexts pre-fills the
 * field from an EditDeviceBean, and the clear-status listener keeps the save button and tip in
 * step with the text. onSave returns a trimmed NameBean, while back returns with no payload.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.NameBean;
import com.velravan.mt40.utils.KeyboardUtils;
import com.melrilix.common.bean.EditDeviceBean;

public class Frag_AddDeviceKidName extends RootFrag {

    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.tv_titlebar_save)
    TextView tvSave;
    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddevice_kidname;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public void onNexts(Object object, View view, String tag) {
        if (object instanceof EditDeviceBean){
            EditDeviceBean kidBean = (EditDeviceBean) object;
            String name = kidBean.getNickname();
            // With no existing nickname the field stays empty and save keeps the state set by the
            // listener.
            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
                etName.setSelection(name.length());
                tvSave.setEnabled(true);
                tvSave.setTextColor(getRootColor(R.color.cr_white));
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onBack() {
        KeyboardUtils.hideSoftInput(activity);
        // A null payload means the caller keeps its previous name.
        toFrag(getClass(), lastFrag, null,false);
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onSave() {
        KeyboardUtils.hideSoftInput(activity);
        String name = etName.getText().toString();
        // Empty input does nothing and the screen stays open; text of only spaces passes and is
        // sent trimmed.
        if (!TextUtils.isEmpty(name)) {
            toFrag(getClass(), lastFrag, new NameBean(name.trim()),false);
        }
    }

    private void initView() {
        // The editor is capped at 22 words and the tip text quotes the same 22.
        etName.setMaxWords(22);
        tvTip.setText(activity.getString(R.string.max_words, "22"));
        tvTip.setVisibility(View.GONE);
        etName.setClearStatusListener(hasText -> {
            if (!hasText) {
                tvSave.setEnabled(false);
                tvSave.setTextColor(getRootColor(R.color.cr_B3FFFFFF));
                tvTip.setVisibility(View.GONE);
            } else {
                // The tip shows and save is disabled only when the text exceeds 30 characters.
                if (etName.getText().toString().length() > 30) {
                    tvTip.setVisibility(View.VISIBLE);
                    tvSave.setEnabled(false);
                    tvSave.setTextColor(getRootColor(R.color.cr_B3FFFFFF));
                } else {
                    tvTip.setVisibility(View.GONE);
                    tvSave.setEnabled(true);
                    tvSave.setTextColor(getRootColor(R.color.cr_white));
                }
            }
        });
    }
}

/*
 * Binds the eight view fields of Frag_SettingContactItem and connects the edit and back clicks to
 * onClickEdit and onClickBack. unbind clears the fields, detaches both listeners and throws if it
 * is called a second time.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_SettingContactItem_ViewBinding implements Unbinder {
    private Frag_SettingContactItem target;

    /**
     * Kept only so that unbind can detach the listeners of the edit and back views.
     */
    private View view2131296367;
    private View view2131296305;

    public Frag_SettingContactItem_ViewBinding(Frag_SettingContactItem target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvRelate = Utils.findRequiredViewAsType(source, R.id.tv_relate, "field 'tvRelate'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The edit view is fetched once and used for both the tvEdit field and its click listener,
        // so hiding tvEdit in the fragment also hides this click target.
        view = Utils.findRequiredView(source, R.id.tv_titlebar_edit, "field 'tvEdit' and method 'onClickEdit'");
        target.tvEdit = Utils.castView(view, R.id.tv_titlebar_edit, "field 'tvEdit'", TextView.class);
        view2131296367 = view;
        // Debouncing drops clicks that arrive while an earlier one is still pending, so a double
        // tap opens the edit screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitle'", TextView.class);
        target.tvLeftPhoto = Utils.findRequiredViewAsType(source, R.id.tv_left_photo, "field 'tvLeftPhoto'", TextView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvLeftPhone = Utils.findRequiredViewAsType(source, R.id.tv_left_phone, "field 'tvLeftPhone'", TextView.class);
        // The back button has no field in the fragment; this stored view is the only reference to
        // it.
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        Frag_SettingContactItem target = this.target;
        // target becomes null after the first unbind, so a repeated call fails here before it
        // touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvRelate = null;
        target.tvNumber = null;
        target.tvEdit = null;
        target.tvTitle = null;
        target.tvLeftPhoto = null;
        target.tvLeftTitle = null;
        target.tvLeftPhone = null;

        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
    }
}

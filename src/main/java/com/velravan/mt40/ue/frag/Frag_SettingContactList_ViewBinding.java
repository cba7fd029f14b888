/*
 * Binds the recycler view and loading widget of Frag_SettingContactList and routes back-button
 * clicks to onClickBack. unbind nulls both fields, removes the listener, and throws on a second
 * call.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingContactList_ViewBinding implements Unbinder {
    private Frag_SettingContactList target;

    /**
     * Stored only so that unbind can remove the back button's click listener.
     */
    private View view2131296305;

    public Frag_SettingContactList_ViewBinding(Frag_SettingContactList target, View source) {
        this.target = target;

        View view;
        target.rvContactList = Utils.findRequiredViewAsType(source, R.id.rv_relate, "field 'rvContactList'", RecyclerView.class);
        target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
        view2131296305 = view;
        // Debouncing drops a click that arrives while an earlier one is still pending, so a double
        // tap navigates back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        Frag_SettingContactList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContactList = null;
        target.ldwLoading = null;

        view2131296305.setOnClickListener(null);
        view2131296305 = null;
    }
}

/*
 * Wires the views of a Frag_SettingContactEmergency layout into the fragment's fields and routes
 * four clicks to its handler methods, using ButterKnife's Utils lookups, which fail on a missing
 * or wrongly typed view. The constructor does all of the binding in one pass, and unbind reverses
 * it by nulling the fragment fields and detaching each stored click listener. The four view fields
 * exist only so that unbind can reach the clickable views again, and unbind may run at most once
 * per binder.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.ImgSwitchWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;

public class Frag_SettingContactEmergency_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private Frag_SettingContactEmergency target;

    /**
     * These clickable views are kept so that unbind can remove their listeners; each one is set in
     * the constructor next to its setOnClickListener call.
     */
    private View view2131296444;
    private View view2131296305;
    private View view2131296497;
    private View view2131296367;

    public Frag_SettingContactEmergency_ViewBinding(Frag_SettingContactEmergency target, View source) {
        this.target = target;

        View view;
        target.rvContactList = Utils.findRequiredViewAsType(source, R.id.rv_relate, "field 'rvContactList'", RecyclerView.class);
        // A view that is both a field and a click target is looked up once with findRequiredView,
        // and castView then checks its type, so the same instance feeds the field, the stored
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.siv_emergency_number, "field 'mtsiEmergency' and method 'onClickEmNumber'");
        target.mtsiEmergency = Utils.castView(view, R.id.siv_emergency_number, "field 'mtsiEmergency'", Mt40SettingItemWidget.class);
        view2131296444 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending, so a fast double tap reaches onClickEmNumber once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmNumber();
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvTitle'", RootMaMarText.class);
        view = Utils.findRequiredView(source, R.id.siv_ngo_number, "field 'sivNgoNumber' and method 'onClickNgoNumber'");
        target.sivNgoNumber = Utils.castView(view, R.id.siv_ngo_number, "field 'sivNgoNumber'", Mt40SettingItemWidget.class);
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNgoNumber();
            }
        });
        target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImgSwitchWidget.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", PercentRelativeLayout.class);
        // The back and save buttons are bound only for their clicks; the fragment keeps no field
        // for either of them.
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "method 'onClickSave'");
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
    }

    @Override
    public void unbind() {
        Frag_SettingContactEmergency target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContactList = null;
        target.mtsiEmergency = null;
        target.tvNumber = null;
        target.tvTitle = null;
        target.sivNgoNumber = null;
        target.imgSwitch = null;
        target.rl = null;

        // The listeners are removed as well as the references, so a click after unbind cannot call
        // into a fragment whose fields are already null.
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
    }
}

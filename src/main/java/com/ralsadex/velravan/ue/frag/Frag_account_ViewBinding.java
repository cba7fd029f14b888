/*
 * Connects Frag_account to its inflated layout. The constructor looks up each bound view by id and
 * stores it in the fragment's field. For clickable ids, it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is kept in its own
 * field here so unbind can detach its listener. The findRequiredView calls require every id to be
 * present in the layout with the expected type; unbind then reverses the wiring and may be called
 * only once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.LogoutWidget;
import com.ralsadex.velravan.widget.SelectDateWidget;
import com.ralsadex.velravan.widget.SelectGenderWidget;
import com.ralsadex.velravan.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

/**
 * Implements Unbinder so the owner can release the view references and click listeners when the
 * view goes away.
 */
public class Frag_account_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings were already cleared.
     */
    private Frag_account target;

    /**
     * One field per clickable view, so unbind can remove each listener.
     */
    private View view7f0901e7;
    private View view7f0903db;
    private View view7f090413;
    private View view7f0903e0;
    private View view7f0903ea;
    private View view7f0903e7;
    private View view7f090083;
    private View view7f090565;
    private View view7f090692;
    private View view7f09056e;
    private View view7f090078;
    private View view7f0903fb;

    /**
     * Assigns every BindView field in Frag_account from source and attaches all the click
     * forwarders; it runs against the inflated layout before the fragment uses those fields.
     */
    public Frag_account_ViewBinding(Frag_account target, View source) {
        this.target = target;

        View view;
        target.civHeadPic = Utils.findRequiredViewAsType(source, R.id.civ_head_pic, "field 'civHeadPic'", CircleImageView.class);
        target.tvNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'tvNameDetail'", TextView.class);
        target.tvGenderDetail = Utils.findRequiredViewAsType(source, R.id.tv_gender_detail, "field 'tvGenderDetail'", TextView.class);
        target.tvBirthdayDetail = Utils.findRequiredViewAsType(source, R.id.tv_birthday_detail, "field 'tvBirthdayDetail'", TextView.class);
        target.vPhotoSelect = Utils.findRequiredViewAsType(source, R.id.spw_photo_select, "field 'vPhotoSelect'", SelectSheetWidget.class);
        target.vGenderSelect = Utils.findRequiredViewAsType(source, R.id.sgw_gender_select, "field 'vGenderSelect'", SelectGenderWidget.class);
        target.vBirthdaySelect = Utils.findRequiredViewAsType(source, R.id.sdw_birthday_select, "field 'vBirthdaySelect'", SelectDateWidget.class);
        target.vLogoutSelect = Utils.findRequiredViewAsType(source, R.id.lgw_logout_select, "field 'vLogoutSelect'", LogoutWidget.class);
        target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
        // This id is both a field and a click target, so it is looked up once and then cast,
        // rather than found twice.
        view = Utils.findRequiredView(source, R.id.rl_change_pw, "field 'changePwdRl' and method 'onViewClicked'");
        target.changePwdRl = Utils.castView(view, R.id.rl_change_pw, "field 'changePwdRl'", PercentRelativeLayout.class);
        view7f0903e0 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so quick repeat taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmailDetail = Utils.findRequiredViewAsType(source, R.id.tv_email_detail, "field 'tvEmailDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_email, "field 'emailRl' and method 'onViewClicked'");
        target.emailRl = Utils.castView(view, R.id.rl_email, "field 'emailRl'", PercentRelativeLayout.class);
        view7f0903e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRegionDetail = Utils.findRequiredViewAsType(source, R.id.tv_region_detail, "field 'tvRegionDetail'", TextView.class);
        // The head picture is only a click target, so it is stored here but not on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_head_pic, "method 'onViewClicked'");
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
        view7f0903fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
        view7f0903db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_logout, "method 'onViewClicked'");
        view7f090078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three sheet buttons also forward to onViewClicked, in addition to the listeners
        // initView sets on the sheet's own views.
        view = Utils.findRequiredView(source, R.id.tv_choose_from_photo, "method 'onViewClicked'");
        view7f09056e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onViewClicked'");
        view7f090692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f090565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
        view7f090083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_region, "method 'onViewClicked'");
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        Frag_account target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer holds the destroyed views.
        target.civHeadPic = null;
        target.tvNameDetail = null;
        target.tvGenderDetail = null;
        target.tvBirthdayDetail = null;
        target.vPhotoSelect = null;
        target.vGenderSelect = null;
        target.vBirthdaySelect = null;
        target.vLogoutSelect = null;
        target.wdDeviceLoading = null;
        target.changePwdRl = null;
        target.tvEmailDetail = null;
        target.emailRl = null;
        target.tvRegionDetail = null;

        // Each stored view has its listener removed before the reference is dropped, breaking the
        // link from view back to fragment.
        view7f0903e0.setOnClickListener(null);
        view7f0903e0 = null;
        view7f0903e7.setOnClickListener(null);
        view7f0903e7 = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0903fb.setOnClickListener(null);
        view7f0903fb = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f0903db.setOnClickListener(null);
        view7f0903db = null;
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f09056e.setOnClickListener(null);
        view7f09056e = null;
        view7f090692.setOnClickListener(null);
        view7f090692 = null;
        view7f090565.setOnClickListener(null);
        view7f090565 = null;
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
    }
}

/*
 * Lets the user say who the device's wearer is to them, either by tapping a head picture or by
 * typing a custom title, and carries that choice forward in an EditDeviceBean. onNexts receives
 * the bean and shows or hides the myself row by product id. Tapping a picture moves the highlight
 * border and enables next, while the other picture opens the title dialog instead. onNext, or the
 * dialog's done listener, writes the identity fields and moves to Frag_AddDeviceKid. onBack closes
 * the dialog, returns to Frag_AddDevicePhone, or leaves for the home module.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.utils.CommonConn;

public class Frag_AddDeviceTitle_Old extends RootFrag {

	@BindView(R.id.iv_husband_headpic)
	CircleImageView ivHusbandHeadpic;
	@BindView(R.id.iv_wife_headpic)
	CircleImageView ivWifeHeadpic;
	@BindView(R.id.iv_brother_headpic)
	CircleImageView ivBrotherHeadpic;
	@BindView(R.id.iv_sister_headpic)
	CircleImageView ivSisterHeadpic;
	@BindView(R.id.iv_other_headpic)
	CircleImageView ivOtherHeadpic;
	@BindView(R.id.iv_myself_headpic)
	CircleImageView ivMyselfHeadpic;
	@BindView(R.id.tv_next)
	TextView tvNext;
	@BindView(R.id.edw_title)
	EditDialogWidget edwTitle;
	@BindView(R.id.ndw_quit_dialog)
	NormalDialogWidget wgQuit;
	@BindView(R.id.ll_myself)
	PercentLinearLayout pllMySelf;

	private EditDeviceBean               editDeviceParam;
	/**
	 * Previous and current highlighted pictures; selectImageView stays null until a picture other
	 * than the other one is tapped, and onNext reads it to choose the identity code.
	 */
	private CircleImageView              lastSelectImageView;
	private CircleImageView              selectImageView;
	/**
	 * Border width given to the highlighted picture, while the previously highlighted one is reset
	 * to 0.
	 */
	private int		borderWidth = 3;

	@Override
	public int onInflateLayout() {
		return R.layout.mt40_old_frag_adddevice_title;
	}

	@Override
	public void initViewFinish(View view) {
		super.initViewFinish(view);
		initView();
	}

	@Override
	public void onNexts(Object data, View v, String tag) {
		if (data instanceof EditDeviceBean) {
			editDeviceParam = (EditDeviceBean) data;
			// Any other product id leaves the myself row as the layout set it.
			if (editDeviceParam.getPid() == CommonConn.MT40_OLD_PID){
				pllMySelf.setVisibility(View.GONE);
			}else if(editDeviceParam.getPid() == CommonConn.MT43_OLD_PID){
				pllMySelf.setVisibility(View.VISIBLE);
			}
		}
	}


	@Override
	public boolean onBackPresss() {
		onBack();
		return true;
	}

	/********************  人物头像选择  *************************/
	@OnClick({R.id.iv_husband_headpic, R.id.iv_wife_headpic, R.id.iv_brother_headpic,
			R.id.iv_sister_headpic, R.id.iv_myself_headpic, R.id.iv_other_headpic})
	void onHeadpicChoose(View view) {
		if(view instanceof CircleImageView){
			// The other picture neither moves the highlight nor changes selectImageView; it
			// disables next and leaves the choice to the title dialog.
			if(view.getId() == R.id.iv_other_headpic){
				tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
				tvNext.setEnabled(false);
				edwTitle.show();
			}else{
				tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
				tvNext.setEnabled(true);
				// remove the border from the previous selection, then mark the new one
				lastSelectImageView = selectImageView;
				selectImageView = (CircleImageView) view;
				if (lastSelectImageView != null)
					lastSelectImageView.setBorderWidth(0);
				if (selectImageView != null)
					selectImageView.setBorderWidth(borderWidth);
			}
		}
	}


	@OnClick(R.id.bt_titlebar_back)
	void onBack() {
		// An open title dialog takes the back press first, so one back only closes it.
		if (edwTitle.isShown()) {
			edwTitle.hide();
			return;
		}
		// lastFrag is cleared before going back, so a later back from here falls through to the
		// home module.
		if (lastFrag == Frag_AddDevicePhone.class) {
			lastFrag = null;
			toFrag(getClass(), Frag_AddDevicePhone.class, editDeviceParam, false);
		} else {
			finishActivity();
			toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
					"com.ralsadex.velravan.ue.frag.Frag_home", null, true);
		}
	}

	/********************  标题确认  *************************/
	@OnClick(R.id.tv_next)
	void onNext() {
		// Maps the highlighted picture to an identity code; with nothing highlighted the code
		// falls back to 11.
		if (selectImageView == ivBrotherHeadpic)
			editDeviceParam.setIdentity("15");
		else if (selectImageView == ivSisterHeadpic)
			editDeviceParam.setIdentity("16");
		else if (selectImageView == ivHusbandHeadpic)
			editDeviceParam.setIdentity("13");
		else if (selectImageView == ivWifeHeadpic)
			editDeviceParam.setIdentity("14");
		else if (selectImageView == ivMyselfHeadpic)
			editDeviceParam.setIdentity("17");
		else {
			editDeviceParam.setIdentity("11");
		}
		// Clears any alias left by the custom title path so a preset choice carries none.
		editDeviceParam.setIdentity_alias(null);
		toFrag(getClass(), Frag_AddDeviceKid.class, editDeviceParam, true);
	}

	private void initView() {
		// Starts with an empty bean so the dialog callback has something to fill; onNexts replaces
		// it when a bean is passed in.
		editDeviceParam = new EditDeviceBean();
		tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
		tvNext.setEnabled(false);

		// A custom title goes in trimmed, with identity 11, and skips onNext entirely.
		edwTitle.setDoneListener((name) -> {
			editDeviceParam.setIdentity_alias(name.trim());
			editDeviceParam.setIdentity("11");
			toFrag(getClass(), Frag_AddDeviceKid.class, editDeviceParam, true);
			edwTitle.hide();
		});

		wgQuit.getTvContent().setText(R.string.Quit_the_add_device);
		// Both quit dialog buttons only hide it.
		wgQuit.getTvOk().setOnClickListener((view ->wgQuit.hide()));
		wgQuit.getTvCancel().setOnClickListener((view ->wgQuit.hide()));
	}

}

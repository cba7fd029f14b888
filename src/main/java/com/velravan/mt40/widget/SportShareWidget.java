/*
 * Shows a full-screen card for sharing a user's activity: step counts, energy, distance, a goal
 * progress ring, an avatar and a QR code, plus share buttons the caller wires up. setData stores
 * the QR text and fills the views after a short delay. show fades the card in and, once the view
 * is laid out, encodes the QR code on a background task. clearView zeroes the figures. setData
 * should run before show, because show draws a QR code only when the stored text is non-empty.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.de.xutils.widge.CircleProgressBar;
import com.drarenex.qrcode.zxing.QRCodeEncoder;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.ViewVisibleHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.utils.AsyncUtils;

public class SportShareWidget extends PercentRelativeLayout {
	private TextView tvName;
	private TextView tvPhone;
	private TextView tvWalkNormal;
	private TextView tvWalkGoal;
	private TextView tvCal;
	private TextView tvKm;
	private com.ralsadex.xiaokeluo.CircleImageView ivHeadpic;
	private CircleProgressBar circleProgressBar;
	private PercentLinearLayout pllFacebook;
	private PercentLinearLayout plltwitter;
	private PercentLinearLayout pllMore;
	private PercentRelativeLayout prlShare;
	private ImageView ivQRCode;
	/**
	 * Written by setData and read when show encodes the QR image.
	 */
	private String qrCodeString;
	private PercentRelativeLayout prlGoalSuccess;
	private PercentLinearLayout prlGoal;

	public SportShareWidget(Context context) {
		this(context, null);
	}

	public SportShareWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SportShareWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		View view = View.inflate(context, R.layout.mt40_widget_sportshare, this);
		tvName = view.findViewById(R.id.tv_sportshare_name);
		tvPhone = view.findViewById(R.id.tv_sportshare_phone);
		tvWalkNormal = view.findViewById(R.id.tv_sportshare_normal);
		tvWalkGoal = view.findViewById(R.id.tv_sportshare_goal);
		tvCal = view.findViewById(R.id.tv_sportshare_cal);
		tvKm = view.findViewById(R.id.tv_sportshare_km);
		ivHeadpic = view.findViewById(R.id.iv_sportshare_headpic);
		ivQRCode = view.findViewById(R.id.iv_sportsetting_qrcode);
		circleProgressBar = view.findViewById(R.id.cb_activity_goalprogress);
		pllFacebook = view.findViewById(R.id.ll_sportshare_facebook);
		plltwitter = view.findViewById(R.id.ll_sportshare_twitter);
		pllMore = view.findViewById(R.id.ll_sportshare_more);
		prlShare = view.findViewById(R.id.prl_share);
		prlGoalSuccess = view.findViewById(R.id.prl_activity_success);
		prlGoal = view.findViewById(R.id.prl_goal);
	}

	public void show() {
		ViewVisibleHelper.showFade(this, 0, 1, 400);
		if (!TextUtils.isEmpty(qrCodeString)) {
			// Posting waits until the image view has a measured width; the bitmap is encoded at
			// twice that width off the UI thread, then set back on the UI thread.
			ivQRCode.post(() -> {
				AsyncUtils.getInstance().executeAsyncTask(() -> {
					final int qrCodeWidth = ivQRCode.getWidth();
					Bitmap qrBitmap = QRCodeEncoder.syncEncodeQRCode(qrCodeString, qrCodeWidth * 2);
					AsyncUtils.getInstance().runUiThread(() -> ivQRCode.setImageBitmap(qrBitmap));
				});
			});
		}
	}

	public void hide() {
		ViewVisibleHelper.hideFade(this, 1, 0, 400);
	}

	public void setData(int goal, String name, String phone, String steps, String walk, String energy, String distance,
						String qrCode, String profileId, String gender) {
		this.qrCodeString = qrCode;
		// The 10 ms delay defers filling the views; goal is treated as a percentage, so 100 or
		// more shows the success panel, and INVISIBLE keeps the hidden panel's space in the
		// layout.
		ivQRCode.postDelayed(() -> {
			if (goal >= 100) {
				prlGoalSuccess.setVisibility(View.VISIBLE);
				prlGoal.setVisibility(INVISIBLE);
			} else {
				prlGoalSuccess.setVisibility(INVISIBLE);
				prlGoal.setVisibility(View.VISIBLE);
			}
			tvName.setText(name);
			tvPhone.setText(phone);
			tvWalkGoal.setText(steps);
			tvWalkNormal.setText(walk);
			tvCal.setText(energy);
			tvKm.setText(distance);
			circleProgressBar.setProgress(goal, true, 500);

			// Both callbacks are set before getProfile is called: success loads the avatar with
			// the returned name, failure passes null, and the gender is handed to the loader in
			// either case.
			FileHelper fileHelper = new FileHelper();
			fileHelper.setgetProfileSuccess((paramterName) ->
					ImageLoaderUtils.getInstance().loadImageWithGender(getContext(), CacheHelper.getSettingSelectDevicePid(), paramterName, ivHeadpic, gender)
			);
			fileHelper.setgetProfileFail(() ->
					ImageLoaderUtils.getInstance().loadImageWithGender(getContext(), CacheHelper.getSettingSelectDevicePid(), null, ivHeadpic, gender)
			);

			fileHelper.getProfile(profileId);
		}, 10);
	}

	/**
	 * Only the numeric fields and the ring are reset; name, phone, avatar and QR image are left as
	 * they were.
	 */
	public void clearView() {
		tvWalkGoal.setText("0");
		tvWalkNormal.setText("0");
		tvCal.setText("0");
		tvKm.setText("0");
		circleProgressBar.setProgress(0, true, 500);
	}

	/**
	 * These getters expose the share buttons so the caller can attach its own click handlers.
	 */
	public PercentLinearLayout getPllFacebook() {
		return pllFacebook;
	}

	public PercentLinearLayout getPllMore() {
		return pllMore;
	}

	public PercentRelativeLayout getPllShare() {
		return prlShare;
	}

	public PercentLinearLayout getPlltwitter() {
		return plltwitter;
	}
}

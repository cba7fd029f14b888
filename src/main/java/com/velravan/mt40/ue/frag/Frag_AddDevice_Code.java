/*
 * Asks for a six character code and sends it, with the bean's sid and device id, through
 * AddDeviceHelper. On success the code is stored as the bean's vcode and the flow moves on to
 * Frag_AddDevicePhone. The bean must have arrived through onNexts before done is tapped. A server
 * error shows the incorrect-number message, and an app error shows a toast.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.AddDeviceHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.bean.EditDeviceBean;

public class Frag_AddDevice_Code extends RootFrag {

	@BindView(R.id.et_imei)
	ClearEditText etContent;
	@BindView(R.id.tv_incorrect)
	TextView tvIncorrect;
	@BindView(R.id.bt_done)
	Button btDone;
	@BindView(R.id.view_code_line)
	View viewLine;
	@BindView(R.id.wd_device_loading)
	LoadingWidget wdDeviceLoading;

	private EditDeviceBean editDeviceParam;

	@Override
	public int onInflateLayout() {
		return R.layout.mt40_frag_device_code;
	}

	@Override
	public void initViewFinish(View view) {
		super.initViewFinish(view);
		initView();
	}

	@Override
	public void onNexts(Object data, View v, String tag) {
		if (data instanceof EditDeviceBean)
			editDeviceParam = (EditDeviceBean) data;
	}

	@Override
	public boolean onBackPresss() {
		onBack();
		return true;
	}

	private void initView() {
		OggUtils.setEdFocus(etContent);
		// Input is capped at six characters, matching the length check below that enables done.
		etContent.setMaxWords(6);
		etContent.setClearStatusListener(v -> {
			// Done is enabled only when the listener's flag is true and exactly six characters are
			// in; a true flag with a shorter entry also hides an earlier error message.
			if (v && OggUtils.getEd(etContent).length() == 6) {
				btDone.setEnabled(true);
				viewLine.setSelected(true);
			} else if (v) {
				btDone.setEnabled(false);
				viewLine.setSelected(true);
				tvIncorrect.setVisibility(View.GONE);
			} else {
				btDone.setEnabled(false);
				viewLine.setSelected(false);
			}

		});
		// Posting defers the keyboard request until the view has finished its current setup on the
		// UI thread.
		etContent.post(() -> OggUtils.showKeyBoard(activity));
	}

	@OnClick(R.id.bt_titlebar_back)
	void onBack() {
		OggUtils.hideKeyBoard(activity);
		toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
				"com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0, new Class[0]);
	}

	@OnClick(R.id.bt_done)
	void onDone() {
		OggUtils.hideKeyBoard(activity);
		sendToServer();
	}

	/**
	 * 向服务器发送验证
	 */
	private void sendToServer() {
		AddDeviceHelper helper = new AddDeviceHelper();
		helper.setOnPreparehelperListener(() -> wdDeviceLoading.show());
		helper.setOnDonehelperListener(() -> wdDeviceLoading.hide());
		// The code is read again from the field at success time, so the text present then is what
		// gets stored.
		helper.setOnCheckCodeSuccessListener(() -> {
			editDeviceParam.setVcode(OggUtils.getEd(etContent));
			toFrag(getClass(), Frag_AddDevicePhone.class, editDeviceParam, true, new Class[]{getClass()});
		});
		// The prepare and done callbacks show and hide the loading widget, while the error
		// handlers only report.
		helper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
		helper.setOnServerErrorListener(this::showDeviceTvError);
		helper.checkCode(OggUtils.getEd(etContent),
				editDeviceParam.getSid(), editDeviceParam.getDeviceId());
	}

	private void showDeviceTvError() {
		// Done stays disabled until the clear-status listener runs again.
		btDone.setEnabled(false);
		tvIncorrect.setText(R.string.number_is_incorrect);
		tvIncorrect.setVisibility(View.VISIBLE);
	}

}

/*
 * Runs the wait for a device to accept a bind request. An EditDeviceBean arriving through onNexts
 * is stored, and AddDeviceHelper is asked to notify the device; the helper's prepare and done
 * callbacks show and hide the loading widget. Push messages of the bind-request notice type are
 * then parsed. A confirm reply forwards the stored bean, updated with the sender IMEI and any QR
 * string, to a fill-in page picked by product id. A refuse reply or a helper timeout shows a
 * one-button failure dialog that closes the activity. addDeviceHelper is only created in
 * initViewFinish, so onNexts, onHiddenChanged and the push listener depend on that having run
 * first.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BindIMEIResBean;
import com.velravan.mt40.helper.AddDeviceHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.CommonConn;

public class Frag_AddDeviceConfirm extends RootFrag {


	@BindView(R.id.wd_device_loading)
	LoadingWidget wdDeviceLoading;
	/**
	 * One dialog serves both the bind-failed and the quit-confirm prompts, so each show method
	 * rewrites its text, button mode and click handlers before showing it.
	 */
	@BindView(R.id.ndw_quit_dialog)
	NormalDialogWidget ndwQuit;
	private AddDeviceHelper addDeviceHelper;
	/**
	 * Set only in onNexts; fillInfomation later overwrites its device id and QR string and hands
	 * the same object to the next page.
	 */
	private EditDeviceBean deviceParam;

	@Override
	public int onInflateLayout() {
		return R.layout.mt40_frag_adddevice_confirm;
	}

	@Override
	public boolean isReloadData() {
		return false;
	}

	@Override
	public void initViewFinish(View view) {
		super.initViewFinish(view);
		initView();
		initHelper();
		setEventBus();
	}

	@Override
	public void onNexts(Object data, View view, String nexts_tag) {
		// Any other data type is ignored. The device id is passed as both arguments to
		// notifyAddIMEI.
		if (data instanceof EditDeviceBean) {
			deviceParam = (EditDeviceBean) data;
			String imei = deviceParam.getDeviceId();
			addDeviceHelper.notifyAddIMEI(deviceParam.getDeviceId(), imei);
		}
	}

	@Override
	public boolean onBackPresss() {
		onBack();
		return true;
	}

	/**
	 * Toggles: if either prompt is showing, back just dismisses it; otherwise the quit
	 * confirmation opens.
	 */
	@OnClick(R.id.bt_titlebar_back)
	void onBack() {
		if (ndwQuit.isShown()) {
			ndwQuit.hide();
		} else {
			showBackConfirm();
		}
	}

	/**
	 * 返回或者退出时调用
	 *
	 * @param hidden         当前 Fragment 是否隐藏
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The helper's removeHandle is called only when the page becomes hidden; becoming visible
		// again does not restart anything.
		if (hidden) {
			addDeviceHelper.removeHandle();
		}
	}

	/**
	 * 保持监听接收通知
	 */
	private void setEventBus() {
		setEventListener(MessageDBEntity.class,
				new RootEventListener<MessageDBEntity>() {

					@Override
					public boolean isCurrentPageEffectOnly() {
						return true;
					}


					@Override
					public void getData(MessageDBEntity t) { //从推送收到的信息
						String msgContent = t.getContent();
						String imei = t.getFrom();
						int notice = t.getNotice();
						// Empty content and other notice types are dropped. removeHandle runs
						// before the reply is handled, the same call made when the page hides.
						if (!TextUtils.isEmpty(msgContent) && notice == IMsgNoticeTypeBean.DEVICE_BIND_REQUEST) {
							addDeviceHelper.removeHandle();
							handleMsg(msgContent, imei);
						}
					}
				});

	}

	/**
	 * 处理收到的 msgContent
	 *
	 * @param msgContent
	 * @param imei
	 */
	private void handleMsg(String msgContent, String imei) {

		// A bare "confirm" needs a non-empty sender IMEI and continues with an empty QR string. A
		// bare "confirm" with an empty IMEI falls into the JSON branch instead.
		if (msgContent.equals("confirm") && !TextUtils.isEmpty(imei)) {
			// 跳转到 填入设备参数页面
			fillInfomation(imei, "");
		} else if (msgContent.equals("refuse")) {
			showBindFailed();
		} else {
			// JSON form, for example {"confirm":"confirm","qr_string":"abc"}, leads to
			// fillInfomation(imei, "abc"). A parse failure, a null result or any other confirm
			// value returns silently, leaving the page waiting.
			BindIMEIResBean bindbean;
			try {
				bindbean = JSONObject.parseObject(msgContent, BindIMEIResBean.class);
			} catch (JSONException e) {
				return;
			}
			if (bindbean == null) {
				return;
			}
			if ("confirm".equals(bindbean.getConfirm())) {
				fillInfomation(imei, bindbean.getQr_string());

			} else if ("refuse".equals(bindbean.getConfirm())) {
				showBindFailed();
			}

		}
	}






	private void initView() {
		// 隐藏 设备 loading 上面的文字
		wdDeviceLoading.getTvLoading().setVisibility(View.GONE);
	}

	/**
	 * OK hides the dialog and finishes the activity; single-choice mode leaves only that button.
	 */
	private void showBindFailed() {
		ndwQuit.getTvContent().setText(R.string.bind_failed);
		ndwQuit.getTvOk().setText(R.string.ok_Ab);
		ndwQuit.getTvOk().setOnClickListener(v -> {
			ndwQuit.hide();
			finishActivity();
		});
		ndwQuit.setSingleChoice();
		ndwQuit.show();
	}

	/**
	 * Double-choice prompt: cancel only hides it, while OK finishes this activity and opens the
	 * home fragment of the module named by the two class-name strings.
	 */
	private void showBackConfirm() {
		ndwQuit.getTvContent().setText(R.string.Quit_the_add_device);
		ndwQuit.getTvOk().setText(R.string.quit);
		ndwQuit.getTvOk().setOnClickListener(v -> {
			ndwQuit.hide();
			finishActivity();
			//主动退出到首页
			toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true);
		});
		ndwQuit.setDoubleChoice();
		ndwQuit.getTvCancel().setOnClickListener(v -> ndwQuit.hide());
		ndwQuit.show();
	}


	/**
	 * App and server errors only toast and leave the page as it is. A bind timeout reuses the
	 * failure dialog, and a successful notify tells the user to confirm on the device itself.
	 */
	private void initHelper() {

		addDeviceHelper = new AddDeviceHelper();
		addDeviceHelper.setOnPreparehelperListener(() -> wdDeviceLoading.show());
		addDeviceHelper.setOnDonehelperListener(() -> wdDeviceLoading.hide());

		addDeviceHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
		addDeviceHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
		addDeviceHelper.setOnBindIMEITimeoutListener(() -> showBindFailed());
		addDeviceHelper.setOnNotifySuccessListener(() -> toast(R.string.confirm_on_the_device, 2000));

	}

	/**
	 * 跳转到 填充页面
	 *
	 * @param imei
	 */
	private void fillInfomation(String imei, String qr_string) {
		// The IMEI taken from the push sender replaces the bean's device id. A pid in MT_42_LIST
		// goes to the name page; every other pid goes to the phone page.
		deviceParam.setDeviceId(imei);
		deviceParam.setQr_string(qr_string);
		// 跳转页面
		if (CommonConn.MT_42_LIST.contains(deviceParam.getPid())) {
			toFrag(getClass(), Frag_AddDevice_FillName.class, deviceParam, true);
		} else {
			toFrag(getClass(), Frag_AddDevicePhone.class, deviceParam, true);
		}
	}

}

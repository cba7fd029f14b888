/*
 * Shows a single keypad permission toggle. On view setup it creates a PermissionHelper, routes the
 * helper's loading and error callbacks to the loading widget and toasts, and asks for the current
 * permission, whose keypad value sets the icon's selected state. Tapping the icon flips that state
 * and sends it back through the helper, and back returns to Frag_SettingPermission.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.PermissionHelper;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingKeyPad extends RootFrag {


  @BindView(R.id.iv_permission_friends)
  ImageView ivSelect;
  @BindView(R.id.ldw_loading)
  LoadingWidget ldwLoading;

  private PermissionHelper permissionHelper;

  @Override
  public int onInflateLayout() {
    return R.layout.mt40_frag_setting_keypad;
  }


  @OnClick(R.id.bt_titlebar_back)
  public void onClick() {
    onBackPresss();
  }


  @Override
  public boolean onBackPresss() {
    toFrag(getClass(), Frag_SettingPermission.class, null, false, new Class[]{getClass()});
    return true;
  }

  @Override
  public void initViewFinish(View v) {
    super.initViewFinish(v);
    initHelper();
  }

  @OnClick(R.id.iv_permission_friends)
  public void onClickKeypad() {
    ivSelect.setSelected(!ivSelect.isSelected());
    permissionHelper.setKeypad(ivSelect.isSelected());
  }


  private void initHelper() {
    permissionHelper = new PermissionHelper();
    permissionHelper.setOnPreparehelperListener(() -> ldwLoading.show());
    permissionHelper.setOnDonehelperListener(() -> ldwLoading.hide());
    permissionHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    permissionHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    permissionHelper.setOnKeypadListener(bln -> ivSelect.setSelected(bln));
    permissionHelper.getPermission();
  }

  @Override
  public void onNexts(Object s, View v, String from) {

  }
}

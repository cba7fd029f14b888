/*
 * Lets the user pick a device language from a list. After the views are set up, a LanguageHelper
 * is created and asked for the languages, and its result fills the adapter along with the
 * currently selected entry. Tapping an item passes the chosen string back to the helper, and a
 * message event of the device-config-update type triggers a fresh fetch. Back returns to
 * Frag_Setting with a BottomBarBean(true, true).
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.LanguageAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.LanguageHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;

import java.util.List;

public class Frag_SettingLanguage extends RootFrag {

  @BindView(R.id.rv_language_list)
  RecyclerView rvLanguageList;
  @BindView(R.id.ldw_loading)
  LoadingWidget ldwLoading;

  private LanguageAdapter languageAdapter;
  private LinearLayoutManager layoutManager;

  private LanguageHelper languageHelper;


  @Override
  public int onInflateLayout() {
    return R.layout.mt40_frag_setting_language;
  }

  @Override
  public void initViewFinish(View v) {
    // initView must run first because the helper's language callback writes into languageAdapter
    // and rvLanguageList. setEventBus runs last because its handler calls languageHelper.
    super.initViewFinish(v);
    initView();
    initHelper();
    setEventBus();
  }

  @Override
  public boolean onBackPresss() {
    onClickBack();
    return true;
  }

  @OnClick(R.id.bt_titlebar_back)
  void onClickBack() {
    toFrag(Frag_SettingLanguage.class, Frag_Setting.class, new BottomBarBean(true, true), false, new Class[]{Frag_SettingLanguage.class});
  }

  @Override
  public void onNexts(Object s, View v, String from) {

  }

  private void setEventBus() {
    setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
      @Override
      public void getData(MessageDBEntity results) {
        // Messages with empty content are ignored before their notice type is checked.
        if (TextUtils.isEmpty(results.getContent())) {
          return;
        }
        // notice type 19 means the device language list changed
        if (results.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
          languageHelper.getLanguages();
        }
      }

      @Override
      public boolean isCurrentPageEffectOnly() {
        return true;
      }
    });
  }

  private void initView() {
    layoutManager = new LinearLayoutManager(activity);
    rvLanguageList.setLayoutManager(layoutManager);
    languageAdapter = new LanguageAdapter(activity);
    // The lambda reads languageHelper when an item is tapped, not when it is created, so it does
    // not matter that the helper is created later in initHelper.
    languageAdapter.setOnItemClickListener((i, s) -> {
      languageHelper.selectLanguage(s);
    });
    // Only the loading widget's text is hidden; the widget itself is still shown and hidden by the
    // helper callbacks.
    ldwLoading.getTvLoading().setVisibility(View.GONE);
  }


  private void initHelper() {
    languageHelper = new LanguageHelper();
    languageHelper.setOnPreparehelperListener(() -> ldwLoading.show());
    languageHelper.setOnDonehelperListener(() -> ldwLoading.hide());
    languageHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    languageHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    languageHelper.setOnGetLanguageListener((s, m) -> {
      updateLanguage(s, m);
    });

    languageHelper.getLanguages();
  }

  private void updateLanguage(String select, List<String> languagelist) {
    // Items are set before the adapter is attached and before the selection is applied, so
    // setSelectLanguage works on the new list. The adapter is reattached on every result.
    languageAdapter.setItems(languagelist);
    rvLanguageList.setAdapter(languageAdapter);
    languageAdapter.setSelectLanguage(select);
  }

}

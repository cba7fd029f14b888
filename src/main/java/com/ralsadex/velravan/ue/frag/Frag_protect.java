/*
 * Collects an email address and region to protect an account, then sends them for verification. On
 * start it fetches the unsupported-region list, picks a default region, and then runs an EU check
 * that decides which terms and privacy texts appear. Send is enabled only when the email field is
 * non-empty and the checkbox shows the ticked drawable. Send hands validation to ProtectHelper,
 * which reports each outcome through a callback; on success the ThirdInfoBean received in onNexts
 * gets the email and region and moves on to the verify screen.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.EuHelper;
import com.ralsadex.velravan.helper.PhoneAreaHelper;
import com.ralsadex.velravan.helper.ProtectHelper;
import com.ralsadex.velravan.helper.RegisterHelper;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description :  enter email address
 */
public class Frag_protect extends RootFrag {
  @BindView(R.id.rl_protect_country_title)
  PercentRelativeLayout rlProtectCountryTitle;
  @BindView(R.id.et_protect_email)
  EditText etProtectEmail;
  @BindView(R.id.tv_protect_send)
  TextView tvProtectSend;
  @BindView(R.id.iv_protect_back)
  ImageView ivProtectBack;
  @BindView(R.id.tv_protect_country)
  TextView tvProtectCountry;
  @BindView(R.id.iv_register_privacy_checkbox)
  ImageView ivPrivacybox;
  @BindView(R.id.tv_protect_title)
  TextView tvTitle;
  @BindView(R.id.tv_register_terms_text)
  TermsAndPrivacyWidget tvRegisterTermsText;
  @BindView(R.id.tv_register_privacy_text)
  TermsAndPrivacyWidget tvRegisterPrivacyText;
  @BindView(R.id.wv_register_privacy)
  CustomWebViewWidget wvRegister;
  @BindView(R.id.lw_protect)
  LoadingWidget lvProtect;
  /**
   * The region code shown in the country field and sent with the email; set by initRegion or by a
   * country chosen in onNexts.
   */
  private String defaultRgion;
  /**
   * The checkbox state is tested by reference against these exact Drawable instances, so only
   * these instances may be set on ivPrivacybox.
   */
  private Drawable ic_checkbox_check;
  private Drawable ic_checkbox_uncheck;

  private WebHelper webHelper;
  private ThirdInfoBean thirdInfoBean;
  /**
   * Starts empty so contains() and the country picker work before the server list arrives; the
   * list is replaced whole, never merged.
   */
  private List<String> unSupportCoutrys = new ArrayList<>();
  /**
   * Toast length in milliseconds for most send errors; the already-registered message uses 2000
   * instead.
   */
  private int duration = 3000;

  @Override
  public void initViewFinish(View view) {
    super.initViewFinish(view);
    initView();
    getRegion();
    initClick();
  }

  public void initView() {
    ic_checkbox_check = getRootDrawable(R.drawable.ic_select);
    ic_checkbox_uncheck = getRootDrawable(R.drawable.ic_unselect);
    webHelper = new WebHelper(lvProtect, wvRegister);
  }

  private void getRegion() {
    RegisterHelper registerHelper = new RegisterHelper();
    registerHelper.setOnUnSupportRegionListener(strings -> {
      unSupportCoutrys = strings;
      initRegion();
    });
    // The loading widget shown here stays up through the EU check and is hidden only in getEu's
    // done listener.
    registerHelper.setOnPreparehelperListener(() ->{lvProtect.show();});
    // The EU check is chained to the end of the region request rather than run in parallel.
    registerHelper.setOnDonehelperListener(this::getEu);
    registerHelper.getUnsupportRegion();
  }

  //Use the SIM or system country, falling back to the first known region if it is missing or unsupported
  private void initRegion() {
    defaultRgion = Ogg.getSimOrSystemCountry(activity);
    if (TextUtils.isEmpty(defaultRgion) || unSupportCoutrys.contains(defaultRgion)) {
      // Example: if the SIM reports a code that is in unSupportCoutrys, the first code from
      // PhoneAreaHelper.getAbbrs() is used instead.
      defaultRgion = PhoneAreaHelper.getAbbrs().get(0);
    }
    tvProtectCountry.setText(PhoneAreaHelper.getCountrNameReId(defaultRgion));
  }

  //Determine whether the country belongs to EU
  private void getEu() {
    EuHelper euHelper = new EuHelper();
    euHelper.setOnDonehelperListener(() ->lvProtect.hide());
    euHelper.setOnIsEuCountryListener(this::initTermsAndPrivacyUI);
    euHelper.checkPhoneArea(activity);
  }

  /**
   * For EU countries the terms widget shows only the terms-of-use text and the separate privacy
   * widget is visible; otherwise one combined terms-and-privacy text is shown and the privacy
   * widget is gone.
   */
  private void initTermsAndPrivacyUI(boolean euCountry) {
    tvRegisterTermsText.setVisibility(View.VISIBLE);
    String value1 = String.format(getRootString(R.string.agre_terms_of_use), getRootString(R.string.terms_of_use));
    String value2 = String.format(getRootString(R.string.read_terms_and_privacy1), getRootString(R.string.terms_of_use), getRootString(R.string.privacy_notice));
    tvRegisterTermsText.updateData(euCountry ? value1 : value2);
    tvRegisterTermsText.setOnCLickTermsOfUseListener(() -> {
      String url = "https://www.help-portal.example/help/Project/mt40/preo/terms_of_users/";
      url = Ogg.getTeamsOfUseUrl(url, activity);
      toPrivacyHtml(url);
      tvTitle.setText(R.string.terms_of_use);
    });
    tvRegisterTermsText.setOnCLickPrivacyNoticeListener(() -> {
      tvTitle.setText(getRootString(R.string.privacy_notice));
      String url = "https://www.help-portal.example/help/Project/mt40/preo/privacy_policy/";
      url = Ogg.getPrivacyOldUrl(url, activity);
      toPrivacyHtml(url);
    });
    tvRegisterPrivacyText.setVisibility(euCountry ? View.VISIBLE : View.GONE);
    String privacy = String.format(getRootString(R.string.about_details_privacy), getRootString(R.string.privacy_notice));
    tvRegisterPrivacyText.updateData(privacy);
    tvRegisterPrivacyText.setOnCLickPrivacyNoticeListener(() -> {
      tvTitle.setText(getRootString(R.string.privacy_notice));
      String url = "https://www.help-portal.example/help/Project/mt40/preo/privacy_policy/";
      url = Ogg.getPrivacyOldUrl(url, activity);
      toPrivacyHtml(url);
    });
  }

  private void toPrivacyHtml(String url) {
    // The keyboard is hidden before the page loads; callers set the title before or after calling
    // this.
    Ogg.hideKeyBoard(activity);
    webHelper.loadHtml(activity,url);
  }

  private void initClick() {
    ivProtectBack.setOnClickListener(v -> onBackPresss());
    rlProtectCountryTitle.setOnClickListener(v -> {
      // lastFrag is set before leaving for the picker and cleared in onNexts when data comes back.
      lastFrag = getClass();
      Ogg.hideKeyBoard(activity);
      toFrag(getClass(), Frag_register_country.class, unSupportCoutrys, false);
    });
    tvProtectSend.setOnClickListener(v -> {
      Ogg.hideKeyBoard(activity);
      toSend();
    });
    ivPrivacybox.setOnClickListener(v -> {
      // The layout's initial image is not the ic_checkbox_check instance, so the first tap always
      // sets the ticked state.
      boolean isCheck = ivPrivacybox.getDrawable() == ic_checkbox_check;
      ivPrivacybox.setImageDrawable(isCheck ? ic_checkbox_uncheck : ic_checkbox_check);
      updateSendBtnUI();
    });
    etProtectEmail.addTextChangedListener(new EdWatcherHelper() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        updateSendBtnUI();
      }
    });
  }

  private void updateSendBtnUI() {
    boolean isEdEmpty = TextUtils.isEmpty(Ogg.getEd(etProtectEmail));
    boolean isChecked = ivPrivacybox.getDrawable() == ic_checkbox_check;
    tvProtectSend.setEnabled(!isEdEmpty && isChecked);
  }

  private void toSend() {
    // Captured once at tap time; the success callback uses this value even if the field changes
    // later.
    String ed = Ogg.getEd(etProtectEmail);
    ProtectHelper protectHelper = new ProtectHelper();
    protectHelper.setOnPreparehelperListener(() -> {lvProtect.show();});
    protectHelper.setOnDonehelperListener(() ->{lvProtect.hide();});
    protectHelper.setOnEmailEmptyListener(() -> {toast(R.string.email_not_empty, duration);});
    protectHelper.setOnEmailNotRuleListener(() ->{toast(R.string.inalid_email_address, duration);});
    protectHelper.setOnCantConnectListener(() ->{toast(R.string.can_not_connect_server, duration);});
    protectHelper.setOnEmailRegisteredListener(() ->{toast(R.string.username_already_exists, 2000);});
    protectHelper.setOnSendSuccessListener(() -> {
      thirdInfoBean.setEmail(ed);
      thirdInfoBean.setCountry(defaultRgion);
      toFrag(getClass(),Frag_protect_verify.class, thirdInfoBean,true);
    });
    // This listener only refreshes the list and picks a region again; it does not call toSend a
    // second time.
    protectHelper.setOnInvalidRegionListener(strings -> {
      unSupportCoutrys = strings;
      initRegion();
    });
    protectHelper.checkRegionEmail(activity,ed,defaultRgion);
  }

  @Override
  public void onNexts(Object data, View view, String fromFrag) {
    lastFrag = null;
    // CountryCodeBean comes back from the country picker; ThirdInfoBean is kept for the success
    // path in toSend and used to prefill the email with the cursor at the end.
    if (data != null & data instanceof CountryCodeBean) {
      CountryCodeBean bean = (CountryCodeBean) data;
      String countryAbbr = bean.getCountryAbbr();
      defaultRgion = countryAbbr;
      tvProtectCountry.setText(PhoneAreaHelper.getCountrNameReId(countryAbbr));
    }else if (data instanceof ThirdInfoBean) {
      thirdInfoBean = (ThirdInfoBean) data;
      String email = thirdInfoBean.getEmail();
      if (!TextUtils.isEmpty(email)) {
        etProtectEmail.setText(email);
        etProtectEmail.setSelection(email.length());
      }
    }
  }

  @Override
  public boolean onBackPresss() {
    Ogg.hideKeyBoard(activity);
    // While a web page is open, back only closes it and restores the title; otherwise the web
    // helper is destroyed and login opens. Both paths return true.
    if (webHelper.isWebViewShow()) {
      webHelper.hideWebView();
      tvTitle.setText(R.string.protect_your_account);
    } else {
      webHelper.destory();
      toFrag(getClass(), Frag_login.class, null, false);
    }
    return true;
  }

  @Override
  public int onInflateLayout() {
    return R.layout.frag_protect;
  }
}

/*
 * Shows a country list from which the user picks a region, with a letter sidebar that jumps to
 * each letter's section. onNexts reads the extra, sets up the views and then loads the data off
 * the main thread. The sorted list is handed to the adapter on the UI thread. A pick either
 * returns at once through onBackPresss, which passes defaultCountryBean to the previous page, or,
 * when the user came from the account page, goes through a confirm dialog and a server region
 * change before returning.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.lorvolix.bean.user.UserBean;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.CountryCodeAdapter;
import com.ralsadex.velravan.bean.CountryBean;
import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.bean.RegisterFromBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.ChangeRegionHelper;
import com.ralsadex.velravan.helper.PhoneAreaHelper;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.SideBarWidget;
import com.melrilix.common.bean.SortCompareBean;
import com.melrilix.common.utils.AsyncUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Frag_register_country extends RootFrag {

    @BindView(R.id.bt_titlebar_back)
    Button btnBack;

    @BindView(R.id.rcv)
    RecyclerView recyclerView;

    @BindView(R.id.sbw)
    SideBarWidget sideBarWidget;

    @BindView(R.id.wd_device_loading)
    LoadingWidget mLoadingWidget;
    /**
     * Owned by this fragment and given to the adapter by reference. It is refilled in place on the
     * UI thread, never replaced.
     */
    private List<CountryCodeBean> countryCodeBeanList = new ArrayList<>();
    private List<String> unSupportCodeList = new ArrayList<>();
    private CountryCodeAdapter adapter;
    /**
     * The picked country, passed as the extra to the previous page on back. It stays null if the
     * user leaves without picking.
     */
    private CountryCodeBean defaultCountryBean;
    /**
     * True only when the extra is a RegisterFromBean that reports it came from the account page.
     * Such picks need confirmation and a server update.
     */
    private boolean isFromFragAccount = false;

    @Override
    public void onNexts(Object extra, View nextviewf, String nextframeTags) {
        // A List extra replaces the code list; any other extra leaves the current list in place,
        // which is empty on first entry. A List extra also leaves isFromFragAccount false.
        if (extra instanceof List) {
            unSupportCodeList = (List<String>) extra;
        }
        isFromFragAccount = extra instanceof RegisterFromBean && ((RegisterFromBean) extra).isFromFragAccount();
        initView();
        initData(unSupportCodeList);
    }

    private void initView() {
        btnBack.setOnClickListener(v -> onBackPresss());
        sideBarWidget.setOnTouchingLetterChangedListener((sb) -> {
            // The sidebar hands over a letter string, and only its first character is used. When
            // no entry starts with that letter, the adapter returns -1 and the list does not
            // scroll.
            int position = adapter.getFirstPosByASCII(sb.charAt(0));
            if (position != -1) {
                recyclerView.scrollToPosition(position);
            }
        });
        adapter = new CountryCodeAdapter(activity, countryCodeBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // This listener can fire only after initView has created the adapter. In initView the
        // adapter is built before any data arrives, so the list starts empty until initData posts
        // its results.
        adapter.setOnClickItemListener(countryCodeBean -> {
            if (isFromFragAccount) {
                showDialog(countryCodeBean);
            } else {
                defaultCountryBean = countryCodeBean;
                onBackPresss();
            }
        });
    }


    public void initData(List<String> countryCode) {

        // Name translation and sorting run on a background task. Nothing here touches a view until
        // the runUiThread block.
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            List<String> countryNameList = PhoneAreaHelper.getTransLateNameList(activity, countryCode);

            List<String> indexList = new ArrayList<>();
            List<CountryCodeBean> beanList = new ArrayList<>();
            if (countryNameList.size() > 0) {
                // The names are sorted before the index letters are collected, so the sidebar
                // letters come out in the order in which they first appear in the sorted list.
                Collections.sort(countryNameList, new SortCompareBean());
                for (String countryName : countryNameList) {
                    CountryCodeBean codeBean = new CountryCodeBean();
                    codeBean.setCountryAbbr(PhoneAreaHelper.getCountryAbbrs(activity, countryName));
                    String pinyin = SortCompareBean.getPingYin(countryName);
                    // The section letter is the first character of the name's pinyin string,
                    // upper-cased. For example, a pinyin string that starts with "f" gives "F". An
                    // empty pinyin string would make substring throw.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // Each letter is added once, however many countries share it.
                    if (!indexList.contains(sortString)) {
                        indexList.add(sortString);
                    }
                    codeBean.setSortLetters(sortString);
                    codeBean.setTitle(countryName);
                    beanList.add(codeBean);
                }
            }
            // The adapter's list and the sidebar are changed only here, on the UI thread, so views
            // are never touched from the worker.
            AsyncUtils.getInstance().runUiThread(() -> {
                countryCodeBeanList.clear();
                countryCodeBeanList.addAll(beanList);
                sideBarWidget.updateSideBar(indexList);
                adapter.notifys(countryCodeBeanList);
            });
        });

    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_register_country;
    }

    @Override
    public boolean onBackPresss() {
        // Navigation happens only when a previous page is known. Either way the press counts as
        // handled, so the host does not act on it as well.
        if (lastFrag != null) {
            toFrag(
                    getClass(),
                    lastFrag != null ? lastFrag : Frag_login.class,
                    defaultCountryBean,
                    false);
        }
        return true;
    }

    /**
     * ChangeRegionHelper drives the request. The prepare and done callbacks show and hide the
     * loading widget around it. Success reports the change, records the pick, writes the new
     * country abbreviation into the cached user and returns to the previous page. Both error kinds
     * show the same can't-connect toast and keep the user on this page.
     */
    private void changeRegion(final CountryCodeBean countryCodeBean) {
        ChangeRegionHelper helper = new ChangeRegionHelper();
        helper.setOnPreparehelperListener(this::showLoading);
        helper.setOnChangeRegionSuccessListener(
                () -> {
                    toast(R.string.changed_successfully, 2000);
                    defaultCountryBean = countryCodeBean;
                    // The cached user is read, changed and written back. This code assumes the
                    // cache holds a user; a null result would fail here.
                    UserBean user = CacheHelper.getUserBeanCache();
                    user.setCountry(countryCodeBean.getCountryAbbr());
                    CacheHelper.setUserBeanCache(user);
                    onBackPresss();
                });
        helper.setOnAppErrorListener(appError -> toast(R.string.can_not_connect_server, 2000));
        helper.setOnServerErrorListener(appError -> toast(R.string.can_not_connect_server, 2000));
        helper.setOnDonehelperListener(this::hideLoading);
        helper.changeRegion(new CountryBean(countryCodeBean.getCountryAbbr()));
    }

    /**
     * The dialog is shown through the global widget layer. Tapping OK hides it first and then
     * starts the region change.
     */
    private void showDialog(final CountryCodeBean codeBean) {
        GlobalWidgetUtil.showGloabal(
                activity -> {
                    NormalDialogWidget normalDialog =
                            new NormalDialogWidget(activity);
                    normalDialog.setTvContent(R.string.region_changed_tips);
                    normalDialog
                            .getTvOk()
                            .setOnClickListener(
                                    view -> {
                                        GlobalWidgetUtil.hideGlobal();
                                        changeRegion(codeBean);
                                    });
                    normalDialog.setFocusable(true);
                    normalDialog.setFocusableInTouchMode(true);
                    normalDialog.requestFocus();
                    // The key listener returns true for the back key, so back does not close the
                    // dialog; OK is the only handler set here.
                    normalDialog.setOnKeyListener(
                            (v, keyCode, event) -> keyCode == android.view.KeyEvent.KEYCODE_BACK);
                    return normalDialog;
                });
    }

    /**
     * Both loading helpers check isShown first, so repeated prepare or done callbacks do not show
     * or hide the widget twice.
     */
    private void showLoading() {
        if (!mLoadingWidget.isShown()) {
            mLoadingWidget.show();
        }
    }

    private void hideLoading() {
        if (mLoadingWidget.isShown()) {
            mLoadingWidget.hide();
        }
    }

}

/*
 * Edits the user's region setting: a switch chooses between an empty city and a city derived from
 * the phone's location, and Save uploads the result. Setup loads the two switch drawables,
 * disables Save, registers a listener for LocationAddressBean events, wires the clicks, fetches
 * the user info to fill the text and the switch, and finally creates MapHelper. While the switch
 * shows drawableOff, a location fix is handed to FetchAddressHelper, and its address comes back as
 * an event that may enable Save. A successful save caches the edited UserBean and returns to
 * lastFrag.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrero.locationlibrary.bean.LocationAddressBean;
import com.cyrero.locationlibrary.helper.FetchAddressHelper;
import com.cyrero.locationlibrary.helper.MapHelper;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.AccountHelper;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.Ogg;

import java.util.Objects;

public class Frag_Region extends RootFrag {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_select)
    ImageView ivSwitch;
    @BindView(R.id.tv_titlebar_save)
    TextView tvSave;
    @BindView(R.id.bt_titlebar_back)
    Button btvBack;

    /**
     * Created last in initViewFinish. The save success path, startGetPhoneAddress and onBackPresss
     * all use it.
     */
    private MapHelper mapHelper;
    /**
     * The last known address text, restored into tvLocation when the switch flips to drawableOff.
     */
    private String tempAddress;
    /**
     * The switch state exists only as which of these two drawable instances ivSwitch holds; every
     * check compares references.
     */
    private Drawable drawableOn, drawableOff;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_region;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initEvent();
        initClick();
        initData();
        initLocation();
    }

    private void initView(){
        drawableOn = getRootDrawable(R.drawable.ic_switch_on);
        drawableOff = getRootDrawable(R.drawable.ic_switch_off);
        // Save starts disabled. Only a switch change, a new and different address, or a finished
        // upload enables it.
        disableSave();
    }

    private void initClick() {
        // The UserBean is read once, and every Save tap edits this same object.
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        tvSave.setOnClickListener(view -> {
            // With drawableOn, the city becomes empty and region_status becomes "on". Otherwise
            // the shown location text is used, or the existing city if that text is empty, and
            // region_status becomes "off".
            userBean.setCity(ivSwitch.getDrawable() == drawableOn ? "" : TextUtils.isEmpty(tvLocation.getText()) ? userBean.getCity() : tvLocation.getText().toString());
            userBean.setRegion_status(ivSwitch.getDrawable() == drawableOn ? "on" : "off");
            UserHelper userHelper = new UserHelper();
            // A new UserHelper is created on each tap. Success caches the bean, stops location
            // updates and navigates to lastFrag; an upload error or no server only re-enables Save
            // and shows a toast.
            userHelper.setOnUploadUserSuccessListener(() -> {
                enableSave();
                CacheDbHelper.getUserDbModel().setUserBean(userBean);
                mapHelper.stopGetPhoneLocation();
                Ogg.hideKeyBoard(activity);
                toFrag(getClass(), lastFrag, null, true);
            });
            userHelper.setOnUploadUserErrorListener((error) -> {
                enableSave();
                toast(R.string.can_not_connect_server, 2000);
            });
            userHelper.setOnNoServerListener(() -> {
                enableSave();
                toast(R.string.can_not_connect_server, 2000);
            });
            userHelper.changeRegion(userBean);
        });
        btvBack.setOnClickListener(v -> onBackPresss());
        ivSwitch.setOnClickListener(v -> changeSwitch());
    }

    private void initLocation() {
        mapHelper = new MapHelper(activity);
        Sgg.getInstance(activity).putBoolean("is_open_system_location", true);
    }

    private void initData() {
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        AccountHelper accountHelper = new AccountHelper();
        // The callback also copies country into tempAddress, so that toggling back to drawableOff
        // can restore it.
        accountHelper.setOnGetUserInfoListener((nickname, email, gender, birthday, country, isShowRegion) -> {
            tvLocation.setText(country);
            tempAddress = country;
            ivSwitch.setImageDrawable(isShowRegion ? drawableOn : drawableOff);
        });
        accountHelper.getUserInfo(activity, userBean);
    }

    @Override
    public String[] initPermissed(){
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.allow_permission_not_function)
                ,getRootString(R.string.cancel), getRootString(R.string.ok_AB));
        setPermissBean(new PermissBean(null, stringBean));
        // If any location permission is refused, the screen goes back, which stops location
        // updates and returns to lastFrag.
        setPermissedListener((isAllGranted, list) -> {
            if (!isAllGranted){
                onBackPresss();
            }
        });
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    private void initEvent(){
        setEventListener(LocationAddressBean.class, new RootEventListener<LocationAddressBean>(){
            @Override
            public void getData(LocationAddressBean locationAddressBean) {
                // Address results from the fetch service arrive here and are turned into a city
                // string.
                String country = locationAddressBean.getCountry();
                String province = locationAddressBean.getProvince();
                updateNewBean(country, province);
            }
        });
    }

    private void updateNewBean(String country, String province) {
        String originCity = CacheDbHelper.getUserDbModel().getUserBean().getCity();
        // Example: country "A" and province "B" give "A, B"; only province "B" gives "B"; only
        // country "A" gives "A"; both empty give "".
        String city = TextUtils.isEmpty(country) || TextUtils.isEmpty(province) ?
                (TextUtils.isEmpty(province) && TextUtils.isEmpty(country)) ? "" : (TextUtils.isEmpty(country) ? province : country) : country + ", " + province;
        // Save is enabled only for a non-empty city that differs from the cached one; otherwise
        // Save is disabled, even if the switch was toggled before.
        if (!Objects.equals(originCity, city) && !TextUtils.isEmpty(city)){
            enableSave();
            tempAddress = city;
            tvLocation.setText(city);
        }else {
            disableSave();
        }
    }

    @Override
    public void onNexts(Object obj, View v, String flag) {
        startGetPhoneAddress();
    }

    @Override
    public boolean onBackPresss() {
        // Location updates are stopped before leaving, so no fix arrives after this screen is
        // gone.
        mapHelper.stopGetPhoneLocation();
        toFrag(getClass(), lastFrag, null, false);
        return true;
    }

    private void enableSave(){
        tvSave.setTextColor(getRootColor(R.color.color_white));
        tvSave.setEnabled(true);
    }

    private void disableSave(){
        tvSave.setTextColor(getRootColor(R.color.color_save_empty));
        tvSave.setEnabled(false);
    }

    private void changeSwitch(){
        enableSave();
        // The drawable is flipped first, so the text and the fetch below see the new state.
        // Switching to drawableOn shows Not_set and skips the fetch; switching to drawableOff
        // restores tempAddress and starts a fetch.
        ivSwitch.setImageDrawable(ivSwitch.getDrawable() == drawableOn ? drawableOff : drawableOn);
        tvLocation.setText(ivSwitch.getDrawable() == drawableOn ? getRootString(R.string.Not_set) : tempAddress);
        startGetPhoneAddress();
    }

    private void startGetPhoneAddress() {
        // A fix is requested only while the switch shows drawableOff. The first fix stops updates
        // and starts the address lookup with its latitude and longitude.
        if (ivSwitch.getDrawable() == drawableOff){
            mapHelper.setOnGetPhoneLocationSuccessListener(location -> {
                mapHelper.stopGetPhoneLocation();
                FetchAddressHelper.startService(activity, location.getLatitude(), location.getLongitude());
            });
            mapHelper.startGetPhoneLocation(false);
        }
    }
}

/*
 * Lets the user create or edit a geofence on a Google map, and shows the fence read-only to a
 * device user who is not an admin. The starting data comes in through onNexts. onMapReady then
 * centres the map on the device, restores the tab and radius, and installs a camera-idle listener.
 * That listener keeps the centre point, the metres-per-pixel scale and the address label current.
 * On save, onClickAdd validates the input and turns the drawn overlay shapes into coordinates. It
 * rejects any fence that overlaps one cached for the device, then submits through GeofenceHelper.
 * A success posts a GeofenceEventBean, which geofenceEvent answers by moving to the completion
 * screen.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.geofence.GeofenceDbEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.SphericalUtil;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.GeofenceAddParamBean;
import com.velravan.mt40.bean.GeofenceEventBean;
import com.velravan.mt40.bean.GeofenceLocationBean;
import com.velravan.mt40.bean.LocationAddressBean;
import com.velravan.mt40.bean.LocationNewPointBean;
import com.velravan.mt40.helper.FetchAddressHelper;
import com.velravan.mt40.helper.GeofenceHelper;
import com.velravan.mt40.helper.MapHelper;
import com.velravan.mt40.helper.Mt40XNormalCallbackHelper;
import com.velravan.mt40.utils.EventBusUtils;
import com.velravan.mt40.utils.KeyboardUtils;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.MapLocCalculatorUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.GeofenceView;
import com.ralsadex.xiaokeluo.PointLocation;
import com.ralsadex.xiaokeluo.PrecisionGeofenceView;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.log.Logg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most work needs the map, so methods that can run before onMapReady either check mMap or are
 * reached only after checkParams has confirmed it.
 */
public class Frag_SettingGeofenceAdd extends Frag_Mt40Base implements OnMapReadyCallback {
    private static final String TAG = "Frag_SettingGeofenceAdd";
    //请求码
    public static final int PLACE_PICKER_REQUEST = 2019;

    //地图缩放级别
    public static final int MAP_ZOOM = 15;
    //默认半径
    public static final int RADIUS_DEFAULT = 500;
    //最小半径
    public static final int RADIUS_START = 200;
    //最大半径
    public static final int RADIUS_END = 1000;

    @BindView(R.id.iv_geofence_proximity)
    ImageView ivProximity;
    @BindView(R.id.tv_geofence_proximity)
    TextView tvProximity;
    @BindView(R.id.iv_geofence_polygon)
    ImageView ivPolygon;
    @BindView(R.id.tv_geofence_polygon)
    TextView tvPolygon;
    @BindView(R.id.iv_geofence_percision)
    ImageView ivPercision;
    @BindView(R.id.tv_geofence_percision)
    TextView tvPercision;

    @BindView(R.id.al_geofence_name_value)
    EditText etNameValue;
    @BindView(R.id.rl_geofence_address)
    View vAddress;
    @BindView(R.id.al_geofence_address_value)
    TextView tvAddressValue;
    @BindView(R.id.pl_radius)
    View pllRadius;
    @BindView(R.id.al_geofence_radius_value)
    TextView tvRadiusValue;
    @BindView(R.id.al_geofence_radius_start)
    TextView tvRadiusStart;
    @BindView(R.id.al_geofence_radius_end)
    TextView tvRadiusEnd;
    @BindView(R.id.al_geofence_radius_seekbar)
    SeekBar sbRadius;
    @BindView(R.id.vl_move)
    View vMove;
    @BindView(R.id.al_geofence_delete_one)
    TextView btnDeleteOne;
    @BindView(R.id.al_geofence_delete_all)
    TextView btnDeleteAll;
    @BindView(R.id.vl_bottom)
    View vBottom;
    @BindView(R.id.save)
    TextView vSave;

    @BindView(R.id.pl_delete)
    PercentLinearLayout plDelete;
    @BindView(R.id.fag_map_view)
    View vMapLayout;
    @BindView(R.id.gv_area)
    GeofenceView gvArea;
    @BindView(R.id.al_geofence_percision)
    PrecisionGeofenceView precisionGeofenceView;
    @BindView(R.id.ndw_tips)
    NormalDialogWidget ndwTips;

    /**
     * Null until onMapReady stores it; checkParams refuses to save while it is still null.
     */
    private GoogleMap mMap;
    /**
     * Created in onMapReady and released by closeMap, which also nulls it so a second closeMap
     * skips the overlay cleanup.
     */
    private MapHelper mapHelper;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Built once in onMapReady, so updateLocation skips the marker and camera steps for any
     * location that arrives earlier.
     */
    private MarkerOptions currentLocationMarkerOption;//当前位置
    private String deviceId;
    /**
     * Set only from the server's device location in getLocation; it stays null when the phone's
     * last location is used instead, and then no marker is placed.
     */
    private LatLng kidTarget;//孩子的经纬度
    /**
     * Written by updateLocation and by every camera idle; onClickAdd saves it as the fence centre.
     */
    private LatLng centerTarget;//当前地图的中心点
    /**
     * Metres per screen pixel, recomputed on each camera idle and zero before the first one; the
     * overlap test divides a circle's radius by it to get pixels.
     */
    private float mapZoom;
    /**
     * Null for a new fence until checkParams creates it on save; in modify mode it is the bean
     * passed to onNexts, and onClickAdd mutates it in place.
     */
    private GeofenceAddParamBean geofenceInfo;
    /**
     * True only after onNexts received an existing fence bean; this picks modify over add and
     * skips the duplicate-name check.
     */
    private boolean modifyInfo;
    /**
     * Makes the saved polygon or precision outline load into the overlay only on the first camera
     * idle in modify mode, once screen projection is possible.
     */
    private boolean first = true;
    /**
     * Mirrors onHiddenChanged so that geofenceEvent ignores events while this fragment is hidden.
     */
    private boolean hidden;
    /**
     * Loaded from CacheDbHelper on the first save attempt and reused by later attempts for both
     * the name check and the overlap check.
     */
    private List<GeofenceDbEntity> dbEntities = null;
    /**
     * When true, the next camera idle skips reverse geocoding once, so a picked place name or a
     * saved address is not overwritten.
     */
    private boolean isSearchFromGoogleAndModify = false;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_geofence_add;
    }

    /**
     * A String starts a new fence for that device id, an existing bean switches to modify mode,
     * and a device location only moves the centre.
     */
    @Override
    public void onNexts(Object data, View v, String info) {
        if (data instanceof String) {
            geofenceInfo = null;
            deviceId = (String) data;
        } else if (data instanceof GeofenceAddParamBean) {
            geofenceInfo = (GeofenceAddParamBean) data;
            deviceId = geofenceInfo.deviceId;
            // Modify mode keeps the stored address by suppressing the reverse lookup on the first
            // camera idle.
            modifyInfo = true;
            isSearchFromGoogleAndModify = true;
        } else if (data instanceof DeviceLocationBean) {
            updateLocation((DeviceLocationBean) data, false);
        }
    }

    /**
     * The overlay listener, the map, the seek bar and the address listener are set up in that
     * order; the map arrives later through onMapReady.
     */
    @Override
    public void initViewFinish(View parent) {
        super.initViewFinish(parent);
        initView();
        initMap();
        initSetUp();
        //监听
        setEvent();

        // Panning keeps the map from being resized by the keyboard; onClickBack puts the resize
        // mode back.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initView() {
        // The precision overlay reports crossing edges and point-count changes back here.
        precisionGeofenceView.setOnPrecisionGeofenceListener(new PrecisionGeofenceView.OnPrecisionGeofenceListener() {
            @Override
            public void onCross() {
                // A single-choice dialog explains that edges may not cross, and its OK button
                // removes the offending point with the same call the delete-one button uses.
                ndwTips.hideTvTitle().setTvContent(R.string.line_not_cross)
                        .setSingleChoice().setTvOk(R.string.ok_AB)
                        .setOnClickOkListener(() -> {
                            ndwTips.hide();
                            precisionGeofenceView.deleteOnePoint();
                        });
                ndwTips.show();
            }

            @Override
            public void onPointSize(int pointSize, boolean visible) {
                // INVISIBLE rather than GONE keeps the buttons' layout space while they are
                // hidden.
                btnDeleteAll.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                btnDeleteOne.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void setEvent() {
        setEventListener(LocationAddressBean.class, new RootEventListener<LocationAddressBean>() {
            @Override
            public void getData(LocationAddressBean addressBean) {
                // An empty address falls back to a server lookup for the same coordinates; a
                // non-empty one is shown as is.
                String address = addressBean.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    Logg.i(TAG, "setEventListener setAddress:" + address);
                    tvAddressValue.setText(addressBean.getAddress());
                } else {
                    Logg.i(TAG, "setEventListener updateAddressWithCenterTarget" + address);
                    updateAddressWithCenterTarget(new LatLng(addressBean.getLat(), addressBean.getLng()));
                }
            }
        });
    }


    /**
     * The seek bar counts from 0, so its maximum is the width of the radius range (1000 − 200 =
     * 800) and updateRadiusInfo adds the minimum back.
     */
    private void initSetUp() {
        //设置OnSeekBarChangeListener监听器
        sbRadius.setMax(RADIUS_END - RADIUS_START);
        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateRadiusInfo(progress);
            }

        });
    }

    /**
     * Example: progress 300 becomes 300 + 200 = 500, which goes to the label (later parsed by save
     * and by the camera-idle scale) and to the circle overlay.
     */
    private void updateRadiusInfo(int progress) {
        progress += RADIUS_START;//初始半径值
        tvRadiusValue.setText(String.valueOf(progress));//显示当前选择值
        gvArea.setCircleRadius(progress);//设置半径值
    }

    /**
     * The map fragment is added to the child fragment manager and fills in asynchronously; nothing
     * that needs the map can run until onMapReady.
     */
    private void initMap() {
        FragmentManager fm = getChildFragmentManager();
        SupportMapFragment mapFragment = new SupportMapFragment();
        fm.beginTransaction()
                .replace(R.id.frag_map, mapFragment)
                .commit();
        mapFragment.getMapAsync(this);

        //google的api
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    /**
     * Returns true so the host does not also handle the back press; the back button's own handler
     * does the navigation.
     */
    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    /**
     * Tears down the map before leaving and restores ADJUST_RESIZE, undoing the ADJUST_PAN that
     * initViewFinish set.
     */
    @OnClick(R.id.al_geofence_back)
    void onClickBack() {
        closeMap();
        OggUtils.hideKeyBoard(activity);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        toFrag(this.getClass(), Frag_SafeZoneList.class, null, false, new Class[]{this.getClass()});
    }

    @OnClick(R.id.al_geofence_delete_all)
    void onClickDeleteAll() {
        // With no precision points there is nothing to clear, so no dialog is shown.
        if (precisionGeofenceView.getPointSize() <= 0)
            return;
        ndwTips.hideTvTitle().setTvContent(R.string.delete_the_geofence).setTvOk(R.string.Delete)
                .setOnClickOkListener(() -> {
                    ndwTips.hide();
                    precisionGeofenceView.deletePointAll();
                })
                .setOnClickCancelListener(() -> ndwTips.hide());

        ndwTips.show();
    }

    @OnClick(R.id.al_geofence_delete_one)
    void onClickDeleteOne() {
        precisionGeofenceView.deleteOnePoint();
    }

    /**
     * Consumes taps on the delete panel and the bottom bar so they are not drawn as points on the
     * overlay underneath.
     */
    @OnClick({R.id.pl_delete, R.id.vl_bottom})
    void onClickPl() {
        Logg.e(TAG, "这个只是屏蔽事件,不在这个区域绘制点");
    }

    /**
     * Called from both back navigation and onDestroyView; the null checks let it run twice without
     * harm.
     */
    private void closeMap() {
        SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frag_map));

        if (mapFragment != null) {
            // Allowing state loss lets the removal happen even after the state is saved, and
            // executing pending transactions removes the map at once rather than later.
            getChildFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
        }

        if (mapHelper != null) {
            mapHelper.clearTileOverlay();
            mapHelper = null;
        }
    }

    /**
     * Saving runs validation, then location, name and type-specific shape, then the overlap test,
     * then add or modify; any failed step returns without a request.
     */
    @OnClick(R.id.save)
    void onClickAdd() {//保存安全区
        //参数检查
        String attr_name = etNameValue.getText().toString().trim();
        String address = tvAddressValue.getText().toString();
        // Besides validating, checkParams fills centerTarget, loads dbEntities and creates
        // geofenceInfo for a new fence, so every later step depends on it.
        if (!checkParams(attr_name, address)) return;

        OggUtils.hideKeyBoard(activity);

        //地址
        DeviceLocationBean deviceLocation = new DeviceLocationBean();
        // checkParams guarantees centerTarget is set by this point, falling back to the camera
        // target.
        deviceLocation.setLat(centerTarget.latitude);
        deviceLocation.setLng(centerTarget.longitude);
        deviceLocation.setAddr(address);
        geofenceInfo.location = deviceLocation;
        //安全区名称
        geofenceInfo.name = attr_name;
        if (ivProximity.isSelected()) {//邻近区
            // The radius is read back from the label, which updateRadiusInfo and
            // initGeofenceDefaultValue keep as a plain integer in metres.
            geofenceInfo.radius = Integer.parseInt(tvRadiusValue.getText().toString());
            geofenceInfo.type = GeofenceAddParamBean.Type.CIRCLE;//类型
            geofenceInfo.locations = getGeofenceDotLats(GeofenceAddParamBean.Type.CIRCLE);
        } else if (ivPolygon.isSelected()) {
            geofenceInfo.type = GeofenceAddParamBean.Type.POLYGON;//类型
            geofenceInfo.locations = getGeofenceDotLats(GeofenceAddParamBean.Type.POLYGON);

        } else {
            geofenceInfo.type = GeofenceAddParamBean.Type.PRECISION;//类型
            // An unfinished precision outline aborts silently after the type and location were
            // already written into the bean.
            if (!precisionGeofenceView.isCompleteArea()) {
                return;
            }
            geofenceInfo.locations = getGeofenceDotLatsPrecision();
        }

        //覆盖检查
        if (checkGeofenceOverlay()) {
            // On overlap, a bean without a device id is discarded so the next attempt makes a
            // fresh one; in modify mode the bean passed in is kept.
            if (TextUtils.isEmpty(geofenceInfo.deviceId))
                geofenceInfo = null;
            showShort(R.string.safe_zone_overlaps);
            return;
        }

        //添加修改
        if (modifyInfo) {
            // The bean passed in carries its own identity, while a new fence is added under the
            // device id from onNexts.
            modifyGeofence(geofenceInfo);
        } else {
            addGeofence(deviceId, geofenceInfo);
        }
    }

    /**
     * Returns false, with a toast for empty fields or a duplicate name, and returns false silently
     * while the map is not ready.
     */
    private boolean checkParams(String attr_name, String address) {
        if (TextUtils.isEmpty(attr_name) || TextUtils.isEmpty(address)) {
            showShort(getRootString(R.string.name_address_empty));
            return false;
        }
        if (mMap == null) return false;

        // Without a camera-idle event or a location update, the current camera target becomes the
        // fence centre.
        if (centerTarget == null) centerTarget = mMap.getCameraPosition().target;

        if (dbEntities == null) {
            dbEntities = CacheDbHelper.getGeofenceDbModel().getAllGeofence(deviceId);
        }

        // Only a new fence is checked for a duplicate name, and it gets a fresh bean on every
        // attempt, so fields from a failed earlier attempt do not carry over.
        if (geofenceInfo == null || !modifyInfo) {
            //安全区名称重复判断
            if (!ListUtils.isEmpty(dbEntities)) {
                for (int i = 0; i < dbEntities.size(); i++) {
                    if (attr_name.equals(dbEntities.get(i).getName())) {
                        showShort(getRootString(R.string.name_repeate));
                        return false;
                    }
                }
            }

            geofenceInfo = new GeofenceAddParamBean();
        }
        return true;
    }

    /**
     * Tests the fence being saved against each cached fence and stops at the first one that
     * overlaps.
     */
    private boolean checkGeofenceOverlay() {
        if (ListUtils.isEmpty(dbEntities)) return false;
        for (int i = 0; i < dbEntities.size(); i++) {
            if (checkGeofenceOverlay(geofenceInfo, dbEntities.get(i)))
                return true;
        }
        return false;
    }

    /**
     * 跟老的安全区作比较，看是否相交
     */
    private boolean checkGeofenceOverlay(GeofenceAddParamBean geofence1, GeofenceDbEntity geofence2) {
        //修改自己
        if (geofence2.getFence_id().equals(geofence1.id)) return false;
        // A fence whose id matches the one being edited is skipped, so a fence never counts as
        // overlapping itself. Two circles overlap when their centres are closer than the sum of
        // their radii.
        if (geofence1.type == GeofenceAddParamBean.Type.CIRCLE && geofence2.getType() == geofence1.type) {//圆形安全区对比
            float res = MapLocCalculatorUtils.distanceBetween(geofence2.getLocation().lat, geofence2.getLocation().lng,
                    geofence1.location.lat, geofence1.location.lng);
            Logg.e(TAG, "circle and circle: res = " + res + ", radius sum = " + (geofence2.getRadius() + geofence1.radius));
            // Example: centres 600 m apart with radii 200 and 500 give 600 < 700, an overlap; at
            // 700 m apart they only touch and are not counted.
            return res < (geofence2.getRadius() + geofence1.radius);
        } else if ((geofence1.type == GeofenceAddParamBean.Type.CIRCLE && (geofence2.getType() == GeofenceAddParamBean.Type.POLYGON || geofence2.getType() == GeofenceAddParamBean.Type.PRECISION))
                || (geofence2.getType() == GeofenceAddParamBean.Type.CIRCLE && (geofence1.type == GeofenceAddParamBean.Type.POLYGON || geofence1.type == GeofenceAddParamBean.Type.PRECISION))) {
            // A circle against a polygon or precision fence: whichever side is the circle supplies
            // the centre and radius, and the other side supplies the vertices.
            List<DeviceLocationBean> DeviceLocationArray = null;
            LatLng circle_center = null;
            float radius = 0f;
            if (geofence1.type == GeofenceAddParamBean.Type.CIRCLE) {
                DeviceLocationArray = geofence2.getLocations();
                circle_center = new LatLng(geofence1.location.lat, geofence1.location.lng);
                radius = geofence1.radius;
            } else {
                DeviceLocationArray = geofence1.locations;
                circle_center = new LatLng(geofence2.getLocation().lat, geofence2.getLocation().lng);
                radius = geofence2.getRadius();
            }
            if (ListUtils.isEmpty(DeviceLocationArray)) return false;

            // The index advances inside the loop body, and the modulo wraps the last edge back to
            // the first vertex, so a 4-point outline gives edges 0–1, 1–2, 2–3 and 3–0.
            for (int i = 0; i < DeviceLocationArray.size(); ) {
                DeviceLocationBean dotGps1 = DeviceLocationArray.get(i);
                DeviceLocationBean dotGps2 = DeviceLocationArray.get(++i % DeviceLocationArray.size());

                Point start = toScreenLocation(new LatLng(dotGps1.lat, dotGps1.lng));
                Point end = toScreenLocation(new LatLng(dotGps2.lat, dotGps2.lng));
                Point center = toScreenLocation(circle_center);
                double res = MapLocCalculatorUtils.pointToLine(start, end, center);
                Logg.e(TAG, "circle and polygon: res = " + res + ", radius / mapZoom = " + radius / mapZoom);
                // Distances are measured in screen pixels, so the radius in metres is divided by
                // mapZoom. Example: 500 m at 2.5 m/px is 200 px, and an edge 150 px from the
                // centre counts as overlapping.
                if (radius / mapZoom > res) {
                    return true;
                }
            }
        }
        // Two edge-based fences overlap when any edge of one intersects any edge of the other.
        if ((geofence1.type == GeofenceAddParamBean.Type.POLYGON && (geofence2.getType() == GeofenceAddParamBean.Type.POLYGON || geofence2.getType() == GeofenceAddParamBean.Type.PRECISION))
                || (geofence1.type == GeofenceAddParamBean.Type.PRECISION && (geofence2.getType() == GeofenceAddParamBean.Type.POLYGON || geofence2.getType() == GeofenceAddParamBean.Type.PRECISION))) {
            // The new fence's vertices come from the field itself, which is the same bean that the
            // only caller passes in as geofence1.
            List<DeviceLocationBean> DeviceLocationArray1 = geofenceInfo.locations;
            List<DeviceLocationBean> DeviceLocationArray2 = geofence2.getLocations();
            if (ListUtils.isEmpty(DeviceLocationArray1) || ListUtils.isEmpty(DeviceLocationArray2)) {
                return false;
            }
            //逐直线比较
            Logg.e(TAG, "polygon and polygon: ");
            for (int i = 0; i < DeviceLocationArray1.size(); ) {
                Point start1 = toScreenLocation(new LatLng(DeviceLocationArray1.get(i).lat, DeviceLocationArray1.get(i).lng));
                // The first get increments i, and the second get reuses the incremented i, so both
                // coordinates come from the same next vertex, wrapping to 0 after the last one.
                Point end1 = toScreenLocation(new LatLng(DeviceLocationArray1.get(++i % DeviceLocationArray1.size()).lat, DeviceLocationArray1.get(i % DeviceLocationArray1.size()).lng));

                for (int j = 0; j < DeviceLocationArray2.size(); ) {
                    Point start2 = toScreenLocation(new LatLng(DeviceLocationArray2.get(j).lat, DeviceLocationArray2.get(j).lng));
                    Point end2 = toScreenLocation(new LatLng(DeviceLocationArray2.get(++j % DeviceLocationArray2.size()).lat, DeviceLocationArray2.get(j % DeviceLocationArray2.size()).lng));
                    //判断两个直线是否相交
                    if (MapLocCalculatorUtils.checkLineIntersect(start1.x, start1.y, end1.x, end1.y, start2.x, start2.y, end2.x, end2.y)) {
                        return true;
                    }
                }
            }
        }
        // Pairs not covered above, such as any mix where neither branch matches, count as not
        // overlapping.
        return false;
    }

    /**
     * The loading indicator is shown before the request, and finish hides it whether the request
     * succeeded or failed.
     */
    private void addGeofence(String deviceId, GeofenceAddParamBean geofence) {
        showLoading();
        GeofenceHelper.getInstance().addGeofence(deviceId, geofence, new Mt40XNormalCallbackHelper<BaseBean>() {
            @Override
            public void successNoValue() {
                // Posting ADD reaches geofenceEvent, which navigates away; errors only show a
                // toast and leave the screen in place.
                EventBusUtils.post(new GeofenceEventBean(GeofenceEventBean.Type.ADD, new BaseBean()));
            }

            @Override
            public void serverError(ServerError e) {
                showShort(e.getError_msg());
            }

            @Override
            public void appError(Throwable e) {
                showShort(e.getMessage());
            }

            @Override
            public void finish() {
                hideLoading();
            }

        });

    }

    private void modifyGeofence(GeofenceAddParamBean geofence) {
        showLoading();
        GeofenceHelper.getInstance().modifyGeofence(geofence, new Mt40XNormalCallbackHelper<BaseBean>() {
            @Override
            public void successNoValue() {
                // UPDATE carries the edited bean, and geofenceEvent reacts to it the same way it
                // reacts to ADD.
                EventBusUtils.post(new GeofenceEventBean(GeofenceEventBean.Type.UPDATE, geofence, null));
            }

            @Override
            public void serverError(ServerError e) {
                showShort(e.getError_msg());
            }

            @Override
            public void appError(Throwable e) {
                showShort(e.getMessage());
            }

            @Override
            public void finish() {
                hideLoading();
            }

        });
    }

    /**
     * Opens the Places autocomplete overlay; any failure to start it is printed and the click does
     * nothing else.
     */
    @OnClick(R.id.al_geofence_address_value)
    void onClickAddress() {
        //谷歌搜索组件显示
        try {
            // Places is initialised on every click with the key read from resources, before the
            // intent is built.
            Places.initialize(activity.getApplicationContext(), getRootString(R.string.google_api_key));

            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).build(activity);
            // The result comes back to onActivityResult under the same request code.
            startActivityForResult(intent, PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful place pick is used; a cancel leaves the map and the address untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Setting the flag first keeps the camera idle that follows the move from
                // replacing the picked place name with a geocoded address.
                isSearchFromGoogleAndModify = true;
                Place place = Autocomplete.getPlaceFromIntent(data);
                DeviceLocationBean location = new DeviceLocationBean();
                location.setLng(place.getLatLng().longitude);
                location.setLat(place.getLatLng().latitude);
                // The place's name, not a formatted address, becomes the address label; passing
                // false makes it move the centre even in modify mode.
                location.setAddr(place.getName());
                updateLocation(location, false);
            }
        }
    }

    /**
     * Sets all three together because the seek bar listener may not fire for this initial value.
     */
    private void initGeofenceDefaultValue() {
        sbRadius.setProgress(RADIUS_DEFAULT - RADIUS_START);//默认
        tvRadiusValue.setText(String.valueOf(RADIUS_DEFAULT));
        gvArea.setCircleRadius(RADIUS_DEFAULT);
    }

    /**
     * Selecting the circle tab again is ignored; a non-admin in modify mode never sees the radius
     * control.
     */
    @OnClick(R.id.rl_geofence_proximity)
    void onClickProximity() {
        if (!ivProximity.isSelected()) {//选中
            if (modifyInfo && !geofenceInfo.isDeviceAdmin) {
                pllRadius.setVisibility(View.GONE);
            } else {
                pllRadius.setVisibility(View.VISIBLE);
            }
            plDelete.setVisibility(View.GONE);
            changeTabStatue(ivProximity, tvProximity);
            // The integer tells the shared overlay which shape to draw; the polygon tab passes its
            // own value.
            gvArea.setType(1);
            showGeofenceView(true);
        }
    }

    @OnClick(R.id.rl_geofence_polygon)
    void onClickPolygon() {
        if (!ivPolygon.isSelected()) {//选中
            pllRadius.setVisibility(View.GONE);
            changeTabStatue(ivPolygon, tvPolygon);
            plDelete.setVisibility(View.GONE);
            gvArea.setType(2);
            showGeofenceView(true);
        }
    }

    /**
     * Precision uses its own overlay, so unlike the other tabs it sets no type on gvArea.
     */
    @OnClick(R.id.rl_geofence_percision)
    void onClickPrecision() {
        if (!ivPercision.isSelected()) {//选中
            pllRadius.setVisibility(View.GONE);
            plDelete.setVisibility(View.VISIBLE);
            changeTabStatue(ivPercision, tvPercision);
            showGeofenceView(false);
        }
    }

    /**
     * Clears all three tabs before marking one, so exactly one icon-and-label pair is ever
     * selected.
     */
    private void changeTabStatue(View iconView, View tvView) {
        ivProximity.setSelected(false);
        tvProximity.setSelected(false);
        ivPolygon.setSelected(false);
        tvPolygon.setSelected(false);
        ivPercision.setSelected(false);
        tvPercision.setSelected(false);

        //修改选中状态
        iconView.setSelected(true);
        tvView.setSelected(true);
    }

    /**
     * The circle and polygon overlay and the precision overlay are never visible together.
     */
    private void showGeofenceView(boolean isGeofence) {
        gvArea.setVisibility(isGeofence ? View.VISIBLE : View.GONE);
        precisionGeofenceView.setVisibility(isGeofence ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the map, adds the tile overlay and marker style, asks for the device location,
     * restores the tab from any existing fence, and installs the camera-idle listener.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mapHelper = new MapHelper(activity, mMap);
        //隐藏缩放控件
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mapHelper.addTileOverlay(true);

        //地图标记
        currentLocationMarkerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mt40_ic_gps_tracker_highlight1)))
                .anchor(0.5f, 0.5f);

        //默认当前位置
        getLocation();

        //恢复 || 修复
        if (geofenceInfo == null) {
            // A new fence starts on the circle tab with the default 500 m radius.
            onClickProximity();
            initGeofenceDefaultValue();
        } else {
            if (geofenceInfo.type == GeofenceAddParamBean.Type.CIRCLE) {
                onClickProximity();
                // Example: a saved radius of 700 gives progress 500. At radius 200 the progress is
                // 0, which SeekBar may treat as no change and not report, so updateRadiusInfo is
                // called directly.
                int progress = (int) geofenceInfo.radius - RADIUS_START;
                sbRadius.setProgress(progress);
                if (progress == 0) {
                    updateRadiusInfo(progress);
                }
            } else if (geofenceInfo.type == GeofenceAddParamBean.Type.POLYGON) {
                onClickPolygon();
            } else {
                onClickPrecision();
            }
            etNameValue.setText(geofenceInfo.name);
            // Passing false moves the centre to the saved fence location even though a fence is
            // being edited.
            updateLocation(geofenceInfo.location, false);
            // A non-admin sees the fence drawn on the map, with the editing controls hidden.
            if (isNormalUser()) showNormalUserViews();
        }
        //相机停止移动的时候地图的中心点
        mMap.setOnCameraIdleListener(() -> {
            // Every pan or zoom end updates the centre that will be saved, then recomputes the
            // scale.
            centerTarget = mMap.getCameraPosition().target;
            Point screenPosition1 = mMap.getProjection().toScreenLocation(centerTarget);

            // The radius label is parsed on every camera idle. It must hold an integer by then,
            // which the layout's default, initGeofenceDefaultValue or updateRadiusInfo ensures. The scale is derived
            // from this radius whatever the fence type.
            int cRadius = Integer.parseInt(tvRadiusValue.getText().toString());
            Logg.e(TAG, "onMapReady setOnCameraIdleListener cRadius = " + cRadius);

            // The scale comes from a point cRadius metres north of the centre. Example: 500 m
            // spanning 200 px gives mapZoom 2.5 m/px; the divisor is kept at least 1 px.
            LatLng latLng2 = SphericalUtil.computeOffset(centerTarget, cRadius, 0);
            Point screenPosition2 = mMap.getProjection().toScreenLocation(latLng2);
            //计算比例尺
            mapZoom = (cRadius * 1.0f) / Math.max(1, (int) Math.sqrt(Math.pow((screenPosition1.x - screenPosition2.x), 2) + Math.pow((screenPosition1.y - screenPosition2.y), 2)));
            Logg.e(TAG, "onMapReady setOnCameraIdleListener mapZoom = " + mapZoom);
            // Both overlays need the scale so they can size shapes from metres.
            gvArea.setMapZoom(mapZoom);
            precisionGeofenceView.setMapZoom(mapZoom);
            //获取中心点的地址
            if (isSearchFromGoogleAndModify) {
                // The flag skips exactly one reverse-geocode request and then resets.
                isSearchFromGoogleAndModify = false;
            } else {
                FetchAddressHelper.startService(activity, centerTarget.latitude, centerTarget.longitude);
            }
            // The saved vertices can only be projected to screen points once the map has settled
            // on the fence, which is why this waits for camera idle.
            if (geofenceInfo != null && geofenceInfo.type == GeofenceAddParamBean.Type.POLYGON && first && modifyInfo) {//首次进入修改模式，并且是多边形的修复颜色区域
                first = false;
                setPolygonDotInScreen(geofenceInfo.locations);//绘制安全区背景
            }

            //精度安全区修复
            if (geofenceInfo != null && geofenceInfo.type == GeofenceAddParamBean.Type.PRECISION && first && modifyInfo) {
                // Shares the same first flag as the polygon case; only one of the two types can
                // match.
                first = false;
                setPercisionDotInScreen(geofenceInfo.locations);
            }
        });
    }

    /**
     * Hides address, move, save and bottom controls, then draws the fence with map shapes instead
     * of the editable overlays.
     */
    private void showNormalUserViews() {
        vAddress.setVisibility(View.GONE);
        vMove.setVisibility(View.GONE);
        vSave.setVisibility(View.GONE);
        vBottom.setVisibility(View.GONE);
        pllRadius.setVisibility(View.GONE);

        // Because the user is a non-admin, this hides both overlays and the delete panel.
        showGvArea();//受子账号是否选着状态影响

        // Precision fences are drawn as a polygon here, the same as polygon fences.
        if (geofenceInfo.type == GeofenceAddParamBean.Type.CIRCLE) {
            drawNormalUserCircle();
        } else {
            drawNormalUserPolygon();
        }
    }

    /**
     * Also runs after every camera animation ends, so each move re-applies the overlay visibility
     * for the current tab and user.
     */
    private void showGvArea() {
        if (isNormalUser()) {//子账号不在这里绘制
            gvArea.setVisibility(View.GONE);
            precisionGeofenceView.setVisibility(View.GONE);
            plDelete.setVisibility(View.GONE);
        } else {
            if (ivPercision.isSelected()) {
                precisionGeofenceView.setVisibility(View.VISIBLE);
                gvArea.setVisibility(View.GONE);
            } else {
                gvArea.setVisibility(View.VISIBLE);
                precisionGeofenceView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only in modify mode for a fence whose bean does not mark the user as device admin.
     */
    private boolean isNormalUser() {
        return modifyInfo && geofenceInfo != null && !geofenceInfo.isDeviceAdmin;
    }

    /**
     * CircleOptions takes the radius in metres, matching the stored fence radius.
     */
    private void drawNormalUserCircle() {
        mMap.addCircle(new CircleOptions()
                .center(new LatLng(geofenceInfo.location.lat, geofenceInfo.location.lng))
                .radius(geofenceInfo.radius)
                .fillColor(getRootColor(R.color.cr_1A398EFF))
                .strokeColor(getRootColor(R.color.cr_FF398EFF))
                .strokeWidth(5f));
    }

    private void drawNormalUserPolygon() {
        List<LatLng> arrayPolygon = new ArrayList<>();
        // The loop runs one step past the end and wraps to index 0, so the first vertex is
        // repeated to close the outline.
        for (int i = 0; i <= geofenceInfo.locations.size(); i++) {
            DeviceLocationBean dotGps = geofenceInfo.locations.get(i % geofenceInfo.locations.size());
            arrayPolygon.add(new LatLng(dotGps.lat, dotGps.lng));
        }

        mMap.addPolygon(new PolygonOptions()
                .addAll(arrayPolygon)
                .fillColor(getRootColor(R.color.cr_1A398EFF))
                .strokeColor(getRootColor(R.color.cr_FF398EFF))
                .strokeWidth(5f));
    }

    /**
     * An empty result leaves the current label as it is.
     */
    private void updateAddressWithCenterTarget(LatLng latLng) {
        GeofenceHelper.getInstance().getAddressWithLatLng(latLng.latitude, latLng.longitude, new Mt40XNormalCallbackHelper<LocationNewPointBean.LocationBean>() {

            @Override
            public void successByValue(LocationNewPointBean.LocationBean bean) {
                if (bean != null && tvAddressValue != null) {
                    String setupAddress = bean.getAddr();
                    if (!TextUtils.isEmpty(setupAddress)) {
                        Logg.i(TAG, "updateAddressWithCenterTarget setAddress:" + setupAddress);
                        tvAddressValue.setText(bean.getAddr());
                    }
                }
            }
        });
    }

    /**
     * The server's latest device position is preferred; if none arrives, the phone's last known
     * location is used.
     */
    private void getLocation() {
        //设备最新位置
        DeviceLocationBean[] deviceLocationBean = {null};
        GeofenceHelper.getInstance().getLocationInfo(deviceId, new Mt40XNormalCallbackHelper<GeofenceLocationBean>() {
            @Override
            public void successByValue(GeofenceLocationBean bean) {
                if (null != bean) {
                    deviceLocationBean[0] = bean.location;
                    kidTarget = new LatLng(bean.location.getLat(), bean.location.getLng());
                }
            }

            @Override
            public void appError(Throwable cause) {
                Logg.e(TAG, cause.getMessage());
            }

            @Override
            public void serverError(ServerError error) {
                Logg.e(TAG, error.getError_msg());
            }

            @Override
            public void finish() {
                super.finish();
                // finish is where the choice between device and phone location is made, after
                // either a success or an error.
                if (deviceLocationBean[0] == null) {
                    getGoogleLastPos();
                } else {
                    updateLocation(deviceLocationBean[0], true);
                }
            }

        });

    }

    private void getGoogleLastPos() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without either location permission the map simply stays where it is; no permission
            // is requested here.
            return;
        }
        // A null last location is ignored; the listener is bound to the activity.
        fusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
            if (location != null) {
                DeviceLocationBean deviceLocationBean = new DeviceLocationBean();
                deviceLocationBean.setLat(location.getLatitude());
                deviceLocationBean.setLng(location.getLongitude());
                updateLocation(deviceLocationBean, true);
            }
        });
    }

    /**
     * isOrignal marks an automatic starting position (true), as opposed to a chosen place (false).
     */
    private void updateLocation(DeviceLocationBean locationBean, boolean isOrignal) {
        if (locationBean == null) return;
        // In modify mode an automatic position must not replace the saved centre or address, so
        // only chosen places or new fences update them.
        if (!isOrignal || geofenceInfo == null) {
            if (!TextUtils.isEmpty(locationBean.getAddr())) {
                Logg.i(TAG, "updateLocation setAddress:" + locationBean.getAddr());
                tvAddressValue.setText(locationBean.getAddr());
            }
            centerTarget = new LatLng(locationBean.getLat(), locationBean.getLng());
        }

        // Before onMapReady only the centre and address are recorded; the camera moves later, when
        // onMapReady restores the fence or gets a location.
        if (mMap == null || currentLocationMarkerOption == null) return;
        if (kidTarget != null) {
            currentLocationMarkerOption.position(kidTarget);
            mMap.addMarker(currentLocationMarkerOption);
        }
        // Zooms to level 15 on the centre, and the idle event that follows refreshes the scale and
        // address.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerTarget, MAP_ZOOM), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                showGvArea();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 订阅安全区事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void geofenceEvent(GeofenceEventBean events) {
        // Events that arrive while hidden are dropped entirely; otherwise ADD and UPDATE leave for
        // the completion screen, and the keyboard is hidden for any event type.
        if (events != null && !hidden) {
            switch (events.type) {
                case GeofenceEventBean.Type.ADD:
                case GeofenceEventBean.Type.UPDATE:
                    // The final false argument is passed the same way onClickBack passes it, but
                    // here without a class array.
                    toFrag(this.getClass(), Frag_SettingGeofenceComplete.class, null, false);
                    break;
            }

            KeyboardUtils.hideSoftInput(activity);
        }
    }

    /**
     * Calls the superclass first, then records the flag that geofenceEvent checks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    /**
     * Overlay points are relative to the overlay, so pt (the overlay's top minus the map layout's
     * top) is added to each y before projecting to map coordinates.
     */
    private List<DeviceLocationBean> getGeofenceDotLats(int type) {
        int pt = gvArea.getTop() - vMapLayout.getTop();//留下标题的位置

        float[][] arrayPolygon = type == GeofenceAddParamBean.Type.CIRCLE ?
                gvArea.getTempArrayProximity() : gvArea.getTempArrayPolygon();

        List<DeviceLocationBean> locations = new ArrayList<>();
        for (float[] floats : arrayPolygon) {
            // Example: a point at y 300 in an overlay starting 120 px below the map layout's top
            // becomes y 420 on the map; the fractions are truncated to whole pixels.
            Point screenPoint = new Point((int) floats[0], (int) floats[1] + pt);
            LatLng latLng = mMap.getProjection().fromScreenLocation(screenPoint);
            DeviceLocationBean deviceLocationBean = new DeviceLocationBean();
            deviceLocationBean.setLat(latLng.latitude);
            deviceLocationBean.setLng(latLng.longitude);
            locations.add(deviceLocationBean);
        }

        return locations;
    }

    /**
     * The same overlay-to-map offset, applied to the precision view's point list in its order.
     */
    private List<DeviceLocationBean> getGeofenceDotLatsPrecision() {
        int pt = precisionGeofenceView.getTop() - vMapLayout.getTop();//留下标题的位置
        List<PointLocation> arrayPolygon = precisionGeofenceView.getPointList();
        List<DeviceLocationBean> locations = new ArrayList<>();
        for (int i = 0; i < arrayPolygon.size(); i++) {
            Point screenPoint = new Point((int) arrayPolygon.get(i).x, (int) arrayPolygon.get(i).y + pt);
            LatLng latLng = mMap.getProjection().fromScreenLocation(screenPoint);
            DeviceLocationBean deviceLocationBean = new DeviceLocationBean();
            deviceLocationBean.setLat(latLng.latitude);
            deviceLocationBean.setLng(latLng.longitude);
            locations.add(deviceLocationBean);
        }
        return locations;
    }

    /**
     * The inverse of getGeofenceDotLats: each stored vertex is projected to a screen point, and pt
     * is subtracted so it lands in overlay coordinates.
     */
    private void setPolygonDotInScreen(List<DeviceLocationBean> locations) {
        if (ListUtils.isEmpty(locations)) return;
        int pt = gvArea.getTop() - vMapLayout.getTop();//留下标题的位置
        float[][] arrayPolygon = new float[locations.size()][2];
        for (int i = 0; i < locations.size(); i++) {
            Point screenPoint = toScreenLocation(new LatLng(locations.get(i).lat, locations.get(i).lng));
            arrayPolygon[i][0] = screenPoint.x;
            arrayPolygon[i][1] = screenPoint.y - pt;
        }
        gvArea.setArrayPolygon(arrayPolygon);//设置背景
    }

    /**
     * Mirrors setPolygonDotInScreen for the precision overlay, using that view's own top offset.
     */
    private void setPercisionDotInScreen(List<DeviceLocationBean> locations) {//设置精度围栏背景dots
        if (ListUtils.isEmpty(locations))
            return;

        int pt = precisionGeofenceView.getTop() - vMapLayout.getTop();//留下标题的位置
        float[][] arrayPolygon = new float[locations.size()][2];

        for (int i = 0; i < locations.size(); i++) {
            Point screenPoint = toScreenLocation(new LatLng(locations.get(i).lat, locations.get(i).lng));
            arrayPolygon[i][0] = screenPoint.x;
            arrayPolygon[i][1] = screenPoint.y - pt;
        }
        precisionGeofenceView.setArrayPrecision(arrayPolygon);//设置背景
    }

    /**
     * Uses the current camera projection, so results change with every pan or zoom and are only
     * meaningful for the view at the moment of the call.
     */
    private Point toScreenLocation(LatLng latLng) {
        return mMap.getProjection().toScreenLocation(latLng);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the map child fragment and tile overlay when the view is destroyed, the same
        // cleanup as back navigation.
        closeMap();
    }
}

/*
 * Drives a live tracking (pet finding) toggle on the map screen, with the button's current icon
 * standing for the state. With the closed icon, a tap runs device and network checks and asks for
 * confirmation before starting. With the open icon, a tap asks whether to stop. startPetFind sends
 * the command over Bluetooth when the tracker is connected, and falls back to the server otherwise
 * or when Bluetooth fails. A server success writes the new pet_finding value to the device cache
 * and updates the icon and state listeners, and a loading widget covers each attempt.
 */
package com.cyrero.locationlibrary.helper;

import android.graphics.drawable.Drawable;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.GlobalWidgetUtil;
import com.cyrero.locationlibrary.utils.NetWorkUtil;
import com.cyrero.locationlibrary.widget.LiveTracking3Widget;
import com.cyrero.locationlibrary.widget.LoadingWidget;
import com.cyrero.locationlibrary.widget.NormalDialogWidget;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.vellanor.xble.mkn0.ActionBean;

public class PetFindingHelper
{

    private MapHelper mapHelper;
    private RootFrag rootFrag;

    private boolean isBleing;

    private CircleImageView civLiveLocation;
    private NormalDialogWidget ltwCloseWidget;
    private LoadingWidget loadingWidget;

    private Drawable drawableLiveOpen;

    private Drawable drawableLiveClose;


    private OnPetFindCloseListener onPetFindCloseListener;

    private OnPetFindIngListener onPetFindIngListener;

    private OnPetFindOnListener onPetFindOnListener;


    public PetFindingHelper(RootFrag rootFrag, CircleImageView civLiveLocation,
                            NormalDialogWidget ltwCloseWidget, LoadingWidget loadingWidget, MapHelper mapHelper)
    {
        this.civLiveLocation = civLiveLocation;

        this.ltwCloseWidget = ltwCloseWidget;
        this.loadingWidget = loadingWidget;
        this.rootFrag = rootFrag;
        this.mapHelper = mapHelper;

        drawableLiveOpen = rootFrag.getRootDrawable(R.drawable.location_ic_live_selected);

        drawableLiveClose = rootFrag.getRootDrawable(R.drawable.location_ic_live_normal);
    }


    /**
     * call this method when map is done
     */
    public void liveTrackInit()
    {
        // Reads pet_finding from the cached selected settings. A value of 0 shows the closed icon,
        // 1 and 2 show the open one, and any other value changes nothing.
        int pet_finding = CacheHelper.getSelectSetting().getPet_finding();

        updatePetFindUI(pet_finding);

    }


    public void liveTrackManual(boolean isDeviceOffLine, boolean isDeviceLowBatteryAlamer,
                                boolean isDeviceSleeping, boolean isDeviceType)
    {
        // The state is read from the icon by reference, so it depends on updatePetFindUI having
        // set one of the two drawables. Before that happens, the last branch shows the
        // map-unavailable toast.
        if (civLiveLocation.getDrawable() == drawableLiveClose)
        {
            // The checks run in a fixed order: offline, low battery, sleeping, no network, then
            // safe zone. The first one that fails shows a toast and stops. isDeviceType only picks
            // between two wordings of the offline and low-battery messages.
            if (isDeviceOffLine)
            {
                if (isDeviceType)
                {
                    toast(R.string.live_track_device_offline);

                } else
                {
                    toast(R.string.live_track_tracker_offline);

                }

                return;

            }

            if (isDeviceLowBatteryAlamer)
            {

                if (isDeviceType)
                {

                    toast(R.string.live_track_battey_low);

                } else
                {

                    toast(R.string.live_track_battey_too_low);
                }

                return;

            }

            if (isDeviceSleeping)
            {
                toast(R.string.cannot_start_live_track_sleep);
                return;

            }
            if (!NetWorkUtil.isNetworkConnected(rootFrag.activity))
            {

                toast(R.string.network_disconnect_check);
                return;
            }


            if (CacheHelper.isSafeZone())
            {

                toast(R.string.in_safe_zone);

                return;

            }

            // Starting needs a confirmation in the global widget. Cancel only hides the widget,
            // while done starts pet finding and then hides it.
            GlobalWidgetUtil.showGloabal(activity -> {
                LiveTracking3Widget widget = new LiveTracking3Widget(activity);

                widget.setDoneListener(() -> {

                    startPetFind(true);

                    GlobalWidgetUtil.hideGlobal();

                });

                widget.setCancelListener(() -> {

                    GlobalWidgetUtil.hideGlobal();

                });

                return widget;
            });


        } else if (civLiveLocation.getDrawable() == drawableLiveOpen)
        {
            // This branch also covers state 2, because updateIngUI sets the same open drawable, so
            // a tap during state 2 offers to stop.
            if (!NetWorkUtil.isNetworkConnected(rootFrag.activity))
            {

                toast(R.string.network_disconnect_check);
                return;
            }


            // The dialog is wired and shown only when it is not already visible, so repeated taps
            // do not stack it. Its OK button stops pet finding.
            if (!ltwCloseWidget.isShown())
            {
                ltwCloseWidget.getTvContent().setText(R.string.stop_live_tracking);

                ltwCloseWidget.getTvOk().setOnClickListener(v -> {
                    ltwCloseWidget.hide();


                    startPetFind(false);


                });
                ltwCloseWidget.getTvCancel().setOnClickListener(v -> {
                    ltwCloseWidget.hide();

                });

                ltwCloseWidget.show();
            }

        } else
        {

            toast(R.string.google_map_not_avail);
        }
    }


    /**
     * Map timing is only touched when the map is ready. The dialog and the loading widget are
     * hidden in any case.
     */
    public void stopLivetacker()
    {
        if (mapHelper.isMapDone())
        {
            mapHelper.stopLiveTimeCount();

        }

        if (ltwCloseWidget.isShown())
        {
            ltwCloseWidget.hide();
        }

        hideLoading();
    }

    private void startPetFind(boolean isStart)
    {

        String bluetooth_address = CacheHelper.getSelectDeviceProperties().getBluetooth_address();

        // With a Bluetooth link to the selected device's address, the command goes out over
        // Bluetooth first and loading shows straight away. Otherwise it goes to the server with
        // sync set to true.
        if (TrackerBleHelper.getInstance().isConnected(bluetooth_address))
        {
            isBleing = true;

            showLoading();
            blePetFind(isStart);

        } else
        {

            serverPetFind(true, isStart);

        }

    }


    private void blePetFind(boolean isStart)
    {
        TrackerBleHelper trackerBleHelper = TrackerBleHelper.getInstance();

        // The listeners are set on the shared TrackerBleHelper instance before the action is sent.
        // After a Bluetooth success, the server is told with sync false. On a connect or write
        // failure, the request is retried through the server with sync true.
        trackerBleHelper.setOnPetFindingSuccessListener(() -> {

            isBleing = false;
            serverPetFind(false, isStart);


        });

        trackerBleHelper.setOnConnectFailListener(() -> {

            // isBleing lets only the first failure start the server fallback, and only while this
            // attempt is pending. A failure after success, or a second failure, sends no further
            // request.
            if (isBleing)
            {
                isBleing = false;
                serverPetFind(true, isStart);
            }

        });
        trackerBleHelper.setOnWriteFailLisener(() -> {

            if (isBleing)
            {
                isBleing = false;
                serverPetFind(true, isStart);
            }

        });

        ActionBean actionBean = new ActionBean();

        actionBean.setPetfindg_open(isStart);


        trackerBleHelper.handleAction(ActionBean.TYPE.PETFINDING, actionBean);
    }


    private void serverPetFind(boolean isBleFail, boolean isStart)
    {

        // With no selected device, nothing is sent.
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();

        if (selectedBean != null)
        {

            String device_id = selectedBean.getDevice_id();

            // A new server helper per call keeps each request's listeners bound to this call's
            // device and isStart value.
            PetFindServerHelper petFindServerHelper = new PetFindServerHelper();

            // showLoading and hideLoading are guarded by isShown, so loading already shown by the
            // Bluetooth path is not shown twice.
            petFindServerHelper.setOnPreparehelperListener(() -> {
                showLoading();
            });

            petFindServerHelper.setOnDonehelperListener(() -> {
                hideLoading();

            });

            petFindServerHelper.setOnPetFindCLoseFailListener(() -> {
                toast(R.string.network_disconnect_check);

            });

            petFindServerHelper.setOnPetFindCloseSuccessListener(() -> {

                // On close success isStart is false, so the cache gets pet_finding 0, matching the
                // UI state 0 shown next.
                updatePetFindDb(selectedBean.getUid(), isStart);

                updatePetFindUI(0);
            });

            petFindServerHelper.setOnPetFindOpenFailListener(() -> {

                toast(R.string.network_disconnect_check);

            });
            petFindServerHelper.setOnPetFindOpenSuccessListener(() -> {

                updatePetFindDb(selectedBean.getUid(), isStart);

                updatePetFindUI(1);

            });

            // isBleFail goes in as the sync value of the request.
            petFindServerHelper.controlPetFinding(device_id, isBleFail, isStart);
        }
    }

    /**
     * Nothing changes while the map is not ready, listeners included, so a state that arrives
     * early leaves the icon as it was.
     */
    private void updatePetFindUI(int petFind)
    {
        if (!mapHelper.isMapDone())
        {
            return;
        }

        switch (petFind)
        {
            case 0:
                updateCloseUI();
                PetFindCloseNext();
                break;

            case 1:
                updateOpenUI();
                PetFindOnNext();
                break;

            case 2:
                updateIngUI();
                PetFindIngNext();

                break;
        }
    }

    private void updatePetFindDb(String uid, boolean isOpen)
    {
        // An unknown uid leaves the cache untouched. A device without settings gets a new settings
        // bean, so the flag can still be saved.
        DeviceBean deviceBeanByUid = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(uid);

        if (null != deviceBeanByUid)
        {
            DeviceSettingsBean settings = deviceBeanByUid.getSettings();

            if (settings == null)
            {
                settings = new DeviceSettingsBean();
            }

            settings.setPet_finding(isOpen ? 1 : 0);

            deviceBeanByUid.setSettings(settings);

            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBeanByUid);

        }
    }


    private void showLoading()
    {
        if (!loadingWidget.isShown())
        {
            loadingWidget.setLoadingText(R.string.loading);
            loadingWidget.show();
        }
    }


    private void hideLoading()
    {
        if (loadingWidget.isShown())
        {
            loadingWidget.hide();
        }
    }


    private void toast(int stringId)
    {
        // Every toast passes a fixed 2000 as its second argument.
        rootFrag.toast(stringId, 2000);
    }


    private void updateCloseUI()
    {
        civLiveLocation.setImageDrawable(drawableLiveClose);
    }

    private void updateOpenUI()
    {
        civLiveLocation.setImageDrawable(drawableLiveOpen);
    }

    private void updateIngUI()
    {
        // State 2 has no icon of its own and reuses the open drawable.
        civLiveLocation.setImageDrawable(drawableLiveOpen);
    }


    private void PetFindOnNext()
    {
        if (null != onPetFindOnListener)
        {
            onPetFindOnListener.PetFindOn();
        }
    }

    private void PetFindCloseNext()
    {
        if (null != onPetFindCloseListener)
        {
            onPetFindCloseListener.PetFindClose();
        }
    }

    private void PetFindIngNext()
    {
        if (null != onPetFindIngListener)
        {
            onPetFindIngListener.PetFindIng();
        }
    }

    public void setOnPetFindCloseListener(OnPetFindCloseListener onPetFindCloseListener)
    {
        this.onPetFindCloseListener = onPetFindCloseListener;
    }

    public void setOnPetFindIngListener(OnPetFindIngListener onPetFindIngListener)
    {
        this.onPetFindIngListener = onPetFindIngListener;
    }

    public void setOnPetFindOnListener(OnPetFindOnListener onPetFindOnListener)
    {
        this.onPetFindOnListener = onPetFindOnListener;
    }


    public interface OnPetFindCloseListener
    {
        void PetFindClose();
    }

    public interface OnPetFindOnListener
    {
        void PetFindOn();
    }

    public interface OnPetFindIngListener
    {
        void PetFindIng();
    }
}

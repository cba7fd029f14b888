/*
 * Runs a repeating request for the location status of a list of devices and reports the results
 * through listener interfaces. startPollgetDeviceLocation builds a TimerHelper whose doSomething
 * calls getMoreDevicePoint. That method posts the device list and routes the response to the
 * success, app-error or server-error listener. prepareHelperNext runs before each request, and
 * donehelperNext runs from the request's finish callback. Any listener left unset makes its event
 * a no-op.
 */
package com.cyrero.locationlibrary.helper;

import android.app.Activity;

import com.cyrero.locationlibrary.bean.LocationStatusMoreBean;
import com.cyrero.locationlibrary.bean.LocationStatusMoreParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.List;

import org.xutils.common.Callback;

public class LocationStatusMoreHelper extends BaseHelper
{
    private TimerHelper timerHelper;
    private OnAppErrorListener onAppErrorListener;
    private OnLocationMoreSuccessListener onLocationMoreSuccessListener;
    private OnServerErrorListener onServerErrorListener;

    public void startPollgetDeviceLocation(Activity activity, List<String> devicesIds)
    {
        // An existing timer is stopped first, so a restart never leaves two timers issuing
        // requests.
        if (timerHelper != null)
        {
            timerHelper.stop();
            timerHelper = null;
        }

        timerHelper = new TimerHelper(activity)
        {
            @Override
            public void doSomething()
            {
                // While the activity is finishing, this tick sends no request. The timer itself is
                // not stopped here.
                if (activity.isFinishing())
                {
                    return;
                }

                getMoreDevicePoint(devicesIds);
            }

            @Override
            public void finish()
            {

            }
        };

        // Passes 0 and 30000 (30 * 1000) to TimerHelper, which sets the poll timing from these
        // values.
        timerHelper.startCountDown(0, 30 * 1000);
    }

    public void stopPollgetDeviceLocation()
    {
        if (timerHelper != null)
        {
            timerHelper.stop();
            timerHelper = null;
        }
    }


    public void getMoreDevicePoint(List<String> devicesIds)
    {
        prepareHelperNext();

        // The request body carries only the device id list given to startPollgetDeviceLocation, so
        // it is the same list on every tick.
        LocationStatusMoreParam locationStatusMoreParam = new LocationStatusMoreParam();

        locationStatusMoreParam.setDevices(devicesIds);

        new Xhelper<LocationStatusMoreBean>().xUrl("lbs/location/status").xParam(locationStatusMoreParam).xPost(new XNormalCallback<LocationStatusMoreBean>()
        {
            @Override
            public void successByValue(LocationStatusMoreBean result)
            {
                locationMoreSuccessNext(result);
            }

            // A success with no body reaches no listener, and neither does a cancel.
            @Override
            public void successNoValue()
            {

            }

            @Override
            public void appError(Throwable throwable)
            {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError)
            {
                serverErrorNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex)
            {

            }

            // finish calls donehelperNext to close the prepareHelperNext call made before the
            // request.
            @Override
            public void finish()
            {
                donehelperNext();
            }
        });
    }

    private void locationMoreSuccessNext(LocationStatusMoreBean bean)
    {
        if (onLocationMoreSuccessListener != null)
        {
            onLocationMoreSuccessListener.locationMoreSuccess(bean);
        }
    }

    public void appErrorNext()
    {
        if (onAppErrorListener != null)
        {
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext()
    {
        if (onServerErrorListener != null)
        {
            onServerErrorListener.ServerError();
        }
    }


    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener)
    {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnLocationMoreSuccessListener(OnLocationMoreSuccessListener onLocationMoreSuccessListener)
    {
        this.onLocationMoreSuccessListener = onLocationMoreSuccessListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener)
    {
        this.onServerErrorListener = onServerErrorListener;
    }

    public interface OnServerErrorListener
    {
        void ServerError();
    }

    public interface OnAppErrorListener
    {
        void AppError();
    }

    public interface OnLocationMoreSuccessListener
    {
        void locationMoreSuccess(LocationStatusMoreBean bean);
    }
}

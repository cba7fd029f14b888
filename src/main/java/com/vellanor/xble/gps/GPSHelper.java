/*
 * Builds a GPSService around the Activity or Fragment it is given, registers itself with
 * CoreManager, and passes start and stop to that service.
 */
package com.vellanor.xble.gps;

import com.vellanor.xble.core.CoreManager;

public class GPSHelper {

    private String TAG = "GPSHelper";
    private GPSService gpsService;


    public GPSHelper(Object conpont) {

        gpsService = new GPSService(conpont);
        CoreManager.putHelper(this);
    }

    /**
     * 开启服务
     */
    public void start(String[] macs) {
        gpsService.start(macs);
    }

    /**
     * 停止服务
     */
    public void stop() {
        gpsService.stop();
    }
}

/*
 * Wraps the user location-history endpoints under lbs/ through one shared instance. Fetch results
 * are either posted on the event bus inside an event bean or, in the overload that takes a
 * callback, passed to the caller's callback. Deletion ignores the response body.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.HistoryLocationListBean;
import com.velravan.mt40.bean.HistoryLocationsEventBean;
import com.velravan.mt40.bean.HistoryRecordEventBean;
import com.velravan.mt40.bean.HistoryRecordListBean;
import com.velravan.mt40.utils.EventBusUtils;
import com.xnet.xnet2.core.Xhelper;

public class HistoryLocationHelper {

    private static HistoryLocationHelper instance;

    private HistoryLocationHelper() {

    }

    /**
     * The second null check inside the lock stops threads that race on the first call from
     * building two instances.
     */
    public static HistoryLocationHelper getInstance() {
        if (null == instance) {
            synchronized (HistoryLocationHelper.class) {
                if (null == instance) {
                    instance = new HistoryLocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Only successByValue posts, so subscribers to HistoryLocationsEventBean get nothing from this
     * method when the request fails.
     */
    public void getHistoryLocations(String userId, long startTime, long endTime) {
        new Xhelper<HistoryLocationListBean>()
                .xUrl("lbs/" + userId + "/locations?start=" + startTime + "&end=" + endTime)
                .xGet(new Mt40XNormalCallbackHelper<HistoryLocationListBean>() {
                    @Override
                    public void successByValue(HistoryLocationListBean bean) {
                        EventBusUtils.post(new HistoryLocationsEventBean(bean));
                    }
                });
    }

    /**
     * Same request as above, but the caller's callback handles the result instead of the event
     * bus.
     */
    public void getHistoryLocations(String userId, long startTime, long endTime, Mt40XNormalCallbackHelper<HistoryLocationListBean> mt40XNormalCallbackHelper) {
        new Xhelper<HistoryLocationListBean>()
                .xUrl("lbs/" + userId + "/locations?start=" + startTime + "&end=" + endTime)
                .xGet(mt40XNormalCallbackHelper);
    }

    /**
     * On success, posts the user's history records as a HistoryRecordEventBean.
     */
    public void getHistory(String userId) {
        new Xhelper<HistoryRecordListBean>()
                .xUrl("lbs/" + userId + "/history")
                .xGet(new Mt40XNormalCallbackHelper<HistoryRecordListBean>() {

                    @Override
                    public void successByValue(HistoryRecordListBean bean) {
                        EventBusUtils.post(new HistoryRecordEventBean(bean));
                    }
                });
    }

    /**
     * Deletes the history entry matching time, which is appended to the query exactly as given.
     */
    public void deleteHistory(String userId, String time) {
        new Xhelper<BaseBean>()
                .xUrl("lbs/" + userId + "/history?time=" + time)
                .xDelete(new Mt40XNormalCallbackHelper<BaseBean>() {

                    @Override
                    public void successByValue(BaseBean bean) {
                    }

                });
    }


}

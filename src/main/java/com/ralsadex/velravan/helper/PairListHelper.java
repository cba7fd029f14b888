/*
 * Builds the list of paired earbuds once EarListHelper finishes loading. Each record from
 * CacheHelper.getNoLoginEars() becomes a PairListBean with a cleaned name, MAC, UUID, color, and a
 * connected or disconnected state taken from the current Bluetooth link for its UUID. The finished
 * list goes to the OnRefreshDataListener, which must be set before loading completes.
 */
package com.ralsadex.velravan.helper;

import android.app.Application;

import com.github.lorvolix.bean.device.EarDbBean;
import com.ralsadex.velravan.bean.PairListBean;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PairListHelper {
    private OnRefreshDataListener onRefreshDataListener;

    public void getPairList(Application application) {
        EarListHelper earListHelper = new EarListHelper();
        // The load listener is registered before earListHelper.getPairList runs, so the callback
        // is in place whenever loading finishes.
        earListHelper.setOnLoadDataListener(() -> {

            List<PairListBean> pairListBeans = new ArrayList<>();
            for (EarDbBean item : CacheHelper.getNoLoginEars()) {
                boolean connnect = AppUtils.isBTConnect(item.getUuid());
                // replace strips every "-LE" in the name, so "Buds-LE" is shown as "Buds".
                String name = item.getName().replace("-LE", "");
                PairListBean bean = new PairListBean();
                bean.setDeviceName(name);
                bean.setMac(item.getMac());
                bean.setUuid(item.getUuid());
                bean.setColor(Ogg.getColorEar(item.getUuid()));
                if (connnect) {
                    bean.setState(PairListBean.PAIR_ENUM.CONNECTEE);
                } else {
                    bean.setState(PairListBean.PAIR_ENUM.DISCONNECTED);
                }
                pairListBeans.add(bean);
            }
            RefreshDataNext(pairListBeans);
        });

        earListHelper.getPairList(application);

    }

    private void RefreshDataNext(List<PairListBean> pairListBeans) {
        // With no listener registered, the built list is dropped and nothing keeps it for later.
        if (onRefreshDataListener != null) {
            onRefreshDataListener.RefreshData(pairListBeans);
        }
    }

    public interface OnRefreshDataListener {
        void RefreshData(List<PairListBean> pairListBeans);
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }
}

/*
 * Base class for the feature helpers. Construction registers the new object with CoreManager,
 * which may stop older helpers first. It then unregisters earlier helpers of the same family from
 * the default EventBus, registers itself and records itself in the shared busList. The logging
 * methods tag output with TAG through Legg at three levels. Subclasses must supply three
 * reactions: Bluetooth off, GPS off and no matching service.
 */
package com.vellanor.xble.core;

import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.ear.EarHelper;
import com.vellanor.xble.esim.EXimHelper;
import com.vellanor.xble.mkn0.Mkn0Helper;
import com.vellanor.xble.ota.OTAHelper;
import com.vellanor.xble.qcom.QcomHelper;
import com.vellanor.xble.vl.VLHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有helper类的基类
 *
 */
public abstract class BaseHelper {

    /**
     * Subclass field initialisers run only after this constructor finishes. Any log written during
     * construction, such as the hash line, therefore carries the default "BaseHelper" tag.
     */
    public String TAG = "BaseHelper";

    /**
     * Static and shared by every helper, so it tracks all objects currently registered on the
     * default EventBus by this class.
     */
    public static List<Object> busList = new ArrayList<>();

    public BaseHelper() {
        // CoreManager is informed before EventBus registration, so older helpers it stops are
        // dealt with before this object subscribes.
        CoreManager.putHelper(this);
        removeLastBus();
    }

    //更新总线对象，确保当前最新任务能成功运行
    private void removeLastBus() {
        if (busList.size() > 0) {
            stopBus();
            // EventBus register throws if the subclass declares no @Subscribe method.
            EventBus.getDefault().register(this);
            busList.add(this);
        } else {
            EventBus.getDefault().register(this);
            busList.add(this);
        }
        printLog("当前对象: " + hashCode());
    }

    /**
     * 根据对象在总线中轮询查找同类对象进行清除
     */
    public void stopBus() {
        // An entry is removed only when it and this object share one of the six listed helper
        // types. For example, a new QcomHelper with an older QcomHelper and an OTAHelper in the
        // list unregisters and drops just the older QcomHelper.
        if (busList.size() > 0) {
            List<Object> needRemove = new ArrayList<>();
            for (Object object : busList) {
                if (object instanceof OTAHelper & this instanceof OTAHelper) {
                    EventBus.getDefault().unregister(object);
                    needRemove.add(object);
                } else if (object instanceof EXimHelper & this instanceof EXimHelper) {
                    EventBus.getDefault().unregister(object);
                    needRemove.add(object);
                } else if (object instanceof QcomHelper & this instanceof QcomHelper) {
                    EventBus.getDefault().unregister(object);
                    needRemove.add(object);
                } else if (object instanceof VLHelper & this instanceof VLHelper) {
                    EventBus.getDefault().unregister(object);
                    needRemove.add(object);
                } else if (object instanceof EarHelper & this instanceof EarHelper) {
                    EventBus.getDefault().unregister(object);
                    needRemove.add(object);
                } else if (object instanceof Mkn0Helper & this instanceof Mkn0Helper) {
                    EventBus.getDefault().unregister(object);
                    needRemove.add(object);
                }
            }

            // Removal happens after the scan because removing during the for-each loop would throw
            // ConcurrentModificationException.
            for (Object or :
                    needRemove) {
                busList.remove(or);
            }
            needRemove.clear();
        }
    }

    /**
     * log日志打印
     *
     * @param s
     */
    public void printLog(String s) {
        // VERBOSE for trace, INFO in printResult and ERROR in printError, all tagged with TAG and
        // the runtime class.
        Legg.t(TAG).recordLog(getClass(), s, Legg.VERBOSE);
    }

    /**
     * result日志打印
     *
     * @param s
     */
    public void printResult(String s) {
        Legg.t(TAG).recordLog(getClass(), s, Legg.INFO);
    }

    /**
     * error日志打印
     *
     * @param s
     */
    public void printError(String s) {
        Legg.t(TAG).recordLog(getClass(), s, Legg.ERROR);
    }

    /**
     * 蓝牙不可用
     */
    public abstract void bleIsUnable();

    /**
     * GPS未打开
     */
    public abstract void GPSIsUnable();

    /**
     * 该设备未查询到服务（指定的uuid未匹配到相应服务）
     */
    public abstract void noService();

}

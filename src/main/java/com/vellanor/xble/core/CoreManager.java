/*
 * Keeps a static registry of live helper objects and decides, when a helper is created, which
 * earlier ones to stop and drop. The rule depends on the old helper's type, on the new helper's
 * type and on OtherUtils.isSpecialModel. killAll stops every known helper type and then destroys
 * the BleManager singleton. Helpers enter through putHelper, which BaseHelper calls from its
 * constructor.
 */
package com.vellanor.xble.core;

import com.symevik.fastble.BleManager;
import com.vellanor.xble.core.cons.UpdateMode;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarHelper;
import com.vellanor.xble.esim.EXimHelper;
import com.vellanor.xble.gps.GPSHelper;
import com.vellanor.xble.mkn0.Mkn0Helper;
import com.vellanor.xble.ota.OTAHelper;
import com.vellanor.xble.qcom.QcomHelper;
import com.vellanor.xble.vl.VLHelper;

import java.util.ArrayList;
import java.util.List;

public class CoreManager {

    //----------------------核心配置---------------------
    public static boolean MANAGER_SOCKET = true;

    //----------------------设备配置---------------------
    public static List<String> specialModel = new ArrayList<>();//特殊型号

    public static List<String> noRssiModel = new ArrayList<>();//不使用rssi对准的机型

    //----------------------------------------------------------------------------------------------------

    public static List<Object> helpers = new ArrayList<>();

    //获取升级模式之类的是独立的方法，不会受某个helper的销毁影响，适作为工具类
    public static UpdateMode getUpdateMode(String currentVersion) {
        // Stateless pass-through to OtherUtils, so it works whatever helpers exist.
        return OtherUtils.getUpdateMode(currentVersion);
    }

    public static void killAll() {
        // Each entry hits at most one branch. Entries of any other type are skipped, and the list
        // itself is not changed here.
        for (Object helper : helpers) {
            if (helper instanceof OTAHelper) {
                ((OTAHelper) helper).stop();
            }else if (helper instanceof GPSHelper) {
                ((GPSHelper) helper).stop();
            }else if (helper instanceof EXimHelper) {
                ((EXimHelper) helper).stop();
            }else if (helper instanceof QcomHelper) {
                ((QcomHelper) helper).stop();
            }else if (helper instanceof VLHelper) {
                ((VLHelper) helper).stop();
            }else if (helper instanceof Mkn0Helper) {
                ((Mkn0Helper) helper).stop();
            }else if (helper instanceof EarHelper) {
                ((EarHelper) helper).stop();
            }
        }

        // Runs after every helper's stop, so helpers stop while BleManager is still alive.
        BleManager.getInstance().destroy();
    }

    //对helper进行管理，以免因为被覆盖调用引发异常
    public static void putHelper(Object newHelper) {
        // Collects entries here and removes them after the loop, because removing while iterating
        // helpers would throw ConcurrentModificationException.
        List<Object> needRemove = new ArrayList<>();

        if (MANAGER_SOCKET) {
            for (Object oldHelper : helpers) {
                //销毁并移除已有的helper（VLHelper仅在特殊机型时销毁，新helper为VLHelper时保留Mkn0Helper与EarHelper）
                if (oldHelper instanceof OTAHelper) {
                    ((OTAHelper) oldHelper).stop();
                    // OTA, GPS, eSIM and Qcom helpers are always replaced. For example, a new
                    // VLHelper arriving with an old OTAHelper, Mkn0Helper and EarHelper stops only
                    // the OTAHelper. It also stops any old VLHelper if isSpecialModel is true.
                    needRemove.add(oldHelper);
                }else if (oldHelper instanceof GPSHelper) {
                    ((GPSHelper) oldHelper).stop();
                    needRemove.add(oldHelper);
                }else if (oldHelper instanceof EXimHelper) {
                    ((EXimHelper) oldHelper).stop();
                    needRemove.add(oldHelper);
                }else if (oldHelper instanceof QcomHelper) {
                    ((QcomHelper) oldHelper).stop();
                    needRemove.add(oldHelper);
                }else if (oldHelper instanceof VLHelper & OtherUtils.isSpecialModel()) {
                    ((VLHelper) oldHelper).stop();
                    needRemove.add(oldHelper);
                }else if (oldHelper instanceof Mkn0Helper && !(newHelper instanceof VLHelper)) {
                    ((Mkn0Helper) oldHelper).stop();
                    needRemove.add(oldHelper);
                    // Only the Mkn0 stop is logged, under its own "xble1" tag.
                    Legg.t("xble1").recordLog(CoreManager.class,"stop mkn0helper", Legg.VERBOSE);
                }else if (oldHelper instanceof EarHelper && !(newHelper instanceof VLHelper)) {
                    ((EarHelper) oldHelper).stop();
                    needRemove.add(oldHelper);
                }
            }

            helpers.removeAll(needRemove);
            needRemove.clear();

            // Added last and never stopped here. It is being constructed, so it cannot already be
            // in the list, and a second helper of the same kind replaces the first.
            helpers.add(newHelper);
        }
    }

}

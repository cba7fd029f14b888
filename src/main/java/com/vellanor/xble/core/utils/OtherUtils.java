/*
 * Builds byte payloads for a BLE device, splits OTA firmware files into frames of at most
 * FastCore.BLE_MAX_FRAME_SIZE bytes, inspects OTA zip archives and queries bonded classic
 * Bluetooth devices; every member is static and no state is held. The OTA path runs getByte, which
 * clears the unzip directory, extracts the zip with zip4j, orders the files through sortFile and
 * orderBySize, and frames each file with file2ListByte. The result is an insertion-ordered map
 * from file name to frames, which getAllFramesSize, getByteByIndex, getNameByIndex and
 * getNameStrByIndex then read by position. Values stored through ShareUtils are "#"-separated
 * fields that several getters split and index. The Bluetooth helpers all start from
 * getPairDevice's map of bonded devices to a connection flag, which is obtained by calling
 * isConnected through reflection.
 */
package com.vellanor.xble.core.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.utils.HexUtil;
import com.vellanor.xble.core.CoreManager;
import com.vellanor.xble.core.FastCore;
import com.vellanor.xble.core.bean.EsimResponceBean;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.Cons;
import com.vellanor.xble.core.cons.EsimEnum;
import com.vellanor.xble.core.cons.EsimResEvent;
import com.vellanor.xble.core.cons.ResetMode;
import com.vellanor.xble.core.cons.RssiState;
import com.vellanor.xble.core.cons.UpdateMode;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;
import com.vellanor.xble.ear.EarService;
import com.vellanor.xble.ear.beans.TouchBean;
import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;
import com.vellanor.xble.ear.enums.NoiseControl;
import com.vellanor.xble.ear.enums.SelectModeCycle;
import com.vellanor.xble.mkn0.WifiZone;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.lingala.zip4j.core.ZipFile;

import org.greenrobot.eventbus.EventBus;

public class OtherUtils {
    /**
     * Builds a path under the app-specific external files directory. A leading "/" in sdFileName
     * is used as the separator, so "ota" and "/ota" both give "<externalFilesDir>/ota". Throws
     * NullPointerException when getExternalFilesDir(null) returns null, for example when shared
     * storage is unavailable.
     */
    public static String get_android_Q_SD_Path(Context context, String sdFileName){
        String fileSdPath = "";
        if (sdFileName.startsWith("/")){
            fileSdPath = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath()+sdFileName;
        } else {
            fileSdPath = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath()+ File.separator +sdFileName;
        }
        return fileSdPath;
    }

    /**
     * The directory that getByte clears with deleteUnZipFileDir, extracts the OTA zip into, and
     * then lists.
     */
    public static String getOTAUnZipPath(Context context) {
        return get_android_Q_SD_Path(context, Cons.UPDATE_PATH);
    }

    /**
     * Maps each AllState RSSI constant to the RssiState of the same meaning. Any other AllState
     * value falls through to the NOT_CONNECTED default.
     */
    public static RssiState inJustRssiState(AllState rssiState) {
        RssiState state = RssiState.NOT_CONNECTED;
        if (rssiState == AllState.RSSI_SUCCESS) {
            state = RssiState.SUCCESS;
        } else if (rssiState == AllState.RSSI_NOT_CONNECTED) {
            state = RssiState.NOT_CONNECTED;
        } else if (rssiState == AllState.RSSI_FAR_AWAY) {
            state = RssiState.FAR_AWAY;
        } else if (rssiState == AllState.RSSI_FAILED) {
            state = RssiState.FAILED;
        } else if (rssiState == AllState.RSSI_RESPECT) {
            state = RssiState.RESPECT;
        } else if (rssiState == AllState.RSSI_INIT) {
            state = RssiState.INIT;
        }
        return state;
    }


    /**
     * Uppercases each MAC in place, so the caller's array is modified, and joins the results with
     * "#" and no trailing separator. For example {"aa:bb","cc:dd"} gives "AA:BB#CC:DD", and an
     * empty array gives an empty builder.
     */
    public static StringBuilder turnMACUpper(String[] multiMAC) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < multiMAC.length; i++) {
            String element = multiMAC[i].toUpperCase();
            multiMAC[i] = element;
            if (i < multiMAC.length - 1) {
                stringBuilder.append(element).append("#");
            } else {
                stringBuilder.append(element);
            }
        }

        return stringBuilder;
    }

    /**
     * Returns the last key, in the LinkedHashMap's insertion order, whose event is not one of the
     * three app-layer failure or packet-loss events. Returns null when the map is empty or when
     * every key is such an event.
     */
    public static EsimResponceBean getLastEffectErb(LinkedHashMap<EsimResponceBean, List<byte[]>> smapDataMap) {
        List<EsimResponceBean> effect = new ArrayList<>();

        Set<EsimResponceBean> keys = smapDataMap.keySet();
        if (keys.size() > 0) {
            for (EsimResponceBean bean : keys) {
                if (bean.getEsimResEvent() != EsimResEvent.APP_FAILED
                        & bean.getEsimResEvent() != EsimResEvent.APP_LOSE_5_PKG
                        & bean.getEsimResEvent() != EsimResEvent.APP_LOSE_N_PKG) {
                    //如果不是app层的丢包信息
                    effect.add(bean);
                }

            }
        }

        // effect keeps insertion order, so its last element is the most recently inserted
        // qualifying key.
        return effect.size() == 0 ? null : effect.get(effect.size() - 1);
    }

    /**
     * Concatenates the arrays in argument order, for example {1,2} and {3} give {1,2,3}. Each byte
     * is boxed into the list and then copied back out through list2Byte.
     */
    public static byte[] mergeByte(byte[]... bytes) {
        List<Byte> mergeByte = new ArrayList<>();
        for (byte[] b : bytes) {
            for (byte element : b) {
                mergeByte.add(element);
            }
        }
        return OtherUtils.list2Byte(mergeByte);
    }

    /**
     * Logs the label of the current eSIM step through printLog. ESIM_SM_DP logs with an empty
     * label, and any enum value without a case logs nothing.
     */
    public static void printEvent(EsimEnum event, String flow, Class clazz) {
        switch (event) {
            case ESIM_SM_DP:
                printLog("", flow, clazz);
                break;

            case ESIM_INIT:
                printLog("当前流程: 初始化", flow, clazz);
                break;

            case ESIM_VERIFY:
                printLog("当前流程: 验证用户", flow, clazz);
                break;

            case ESIM_DOWNLOAD:
                printLog("当前流程: 下载", flow, clazz);
                break;

            case ESIM_ACTIVITE:
                printLog("当前流程: 激活", flow, clazz);
                break;

            case ESIM_PASSIVE:
                printLog("当前流程: 去活", flow, clazz);
                break;

            case ESIM_DELETED:
                printLog("当前流程: 删除", flow, clazz);
                break;

            case ESIM_PROFILE:
                printLog("当前流程: 发送PROFILE指令", flow, clazz);
                break;

            case ESIM_NORIFY:
                printLog("当前流程: 通知处理", flow, clazz);
                break;

            default:
                break;
        }
    }

    /**
     * Writes the record through Legg under tag info and also posts a LogBean on the default
     * EventBus, so subscribers receive the same event. The posted LogBean carries the event label,
     * not info.
     */
    private static void printLog(String event, String info, Class clazz) {
        Legg.t(info).recordLog(clazz, event, Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(event, LogEnum.VERBOSE, clazz));
    }

    /**
     * 获取qcom 的版本号
     *
     * @param qcomBin zip文件里面那个 xiiix_xx.bin 文件
     * @return 版本 xx
     */
    public static int getQcomBinVersion(File qcomBin) {
        // Takes the text after the last "_" and before the first "." of that segment, so
        // "abc_12.bin" gives "12" and then 12. A name whose segment there is not numeric throws
        // NumberFormatException.
        String[] names = qcomBin.getName().split("_");
        String versionStr = names[names.length - 1];
        String[] split_ = versionStr.split("\\.");
        return Integer.valueOf(split_[0]);
    }

    /**
     * The key is Build.BRAND and Build.MODEL joined with no separator, which is then checked for
     * membership in CoreManager.specialModel.
     */
    public static boolean isSpecialModel() {
        return CoreManager.specialModel.contains(Build.BRAND + Build.MODEL);
    }

    /**
     * Uses the same BRAND+MODEL key as isSpecialModel, checked against CoreManager.noRssiModel.
     */
    public static boolean isNoRssiModel() {
        return CoreManager.noRssiModel.contains(Build.BRAND + Build.MODEL);
    }

    /**
     * The output is 1 byte when error is 1. Otherwise it is 10 bytes: the error byte, v1 as 4-byte
     * big-endian, v as 4-byte big-endian, then the rounded accuracy.
     */
    public static byte[] turnLatLngByte(int error, double v, double v1, double accuracy) {
        //第一个字节是错误码，为1时只返回错误码
        //否则依次添加v1、v的4字节数值，以及1字节精度

        List<Byte> latLngByte = new ArrayList<>();

        latLngByte.add((byte) error);

        if (error == 1) {
            //如果出错，直接返回错误代码1
            return OtherUtils.list2Byte(latLngByte);
        } else {
            //如果没出错就添加8字节的经纬度和1字节精度
            int tmpV1 = (int) (v1 * Math.pow(10, 6));
            int tmpV = (int) (v * Math.pow(10, 6));

            //高字节在前，低字节在后
            latLngByte.add((byte) ((tmpV1 >> 24) & 0xFF));
            latLngByte.add((byte) ((tmpV1 >> 16) & 0xFF));
            latLngByte.add((byte) ((tmpV1 >> 8) & 0xFF));
            latLngByte.add((byte) (tmpV1 & 0xFF));

            latLngByte.add((byte) ((tmpV >> 24) & 0xFF));
            latLngByte.add((byte) ((tmpV >> 16) & 0xFF));
            latLngByte.add((byte) ((tmpV >> 8) & 0xFF));
            latLngByte.add((byte) (tmpV & 0xFF));

            //最后添加精度,最大255,四舍五入
            accuracy = accuracy > 255 ? 255 : accuracy;
            latLngByte.add((byte) Math.round(accuracy));

            return list2Byte(latLngByte);
        }
    }

    /**
     * Sorts the array in place in ascending order and returns the same array. swapped stops the
     * sort early once a full pass makes no swap, so an already sorted input costs only one pass.
     */
    public static int[] bubbleSort(int[] array) {
        int length = array.length;
        boolean swapped;
        for (int i = 0; i < length - 1; i++) {
            swapped = false;
            // After pass i, the largest i+1 values are already in their final places at the end,
            // which is why the inner bound shrinks.
            for (int j = 0; j < length - i - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    swapped = true;
                }
            }
            if (!swapped) {
                break;
            }
        }
        return array;
    }


    /**
     * Each value is followed by a space, including the last one, so {1,2} gives "1 2 ".
     */
    public static String turnString(int[] array) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int item : array) {
            stringBuilder.append(item).append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * 获取总包数
     *
     * @param binFileByteMap
     * @return
     */
    public static int getAllFramesSize(LinkedHashMap<String, List<byte[]>> binFileByteMap) {
        // Adds up the frame counts of every file entry. Every map value must be non-null.
        if (binFileByteMap.keySet().size() == 0) {
            return 0;
        } else {
            int frameSize = 0;

            Set<String> fileNames = binFileByteMap.keySet();

            for (String fileName : fileNames) {
                List<byte[]> frames = binFileByteMap.get(fileName);
                frameSize += frames.size();
            }

            return frameSize;
        }
    }

    /**
     * Returns the frame list at the given insertion position of the LinkedHashMap. Returns null
     * when index is negative or past the end. The walk is linear, so calling this for every index
     * costs time quadratic in the number of files.
     */
    public static List<byte[]> getByteByIndex(LinkedHashMap<String, List<byte[]>> binFileByteMap, int index) {
        int i = 0;
        Set<String> keySet = binFileByteMap.keySet();
        for (String key : keySet) {
            if (i == index) {
                return binFileByteMap.get(key);
            }
            i++;
        }
        return null;
    }

    /**
     * Does the same positional walk as getByteByIndex but returns the file name encoded as UTF-8
     * bytes.
     */
    public static byte[] getNameByIndex(LinkedHashMap<String, List<byte[]>> binFileByteMap, int index) {
        int i = 0;
        Set<String> keySet = binFileByteMap.keySet();
        for (String key : keySet) {
            if (i == index) {
                return key.getBytes(StandardCharsets.UTF_8);
            }
            i++;
        }
        return null;
    }

    /**
     * Returns the String form of the name from getNameByIndex. For the same map, its index
     * positions match those of getByteByIndex.
     */
    public static String getNameStrByIndex(LinkedHashMap<String, List<byte[]>> binFileByteMap, int index) {
        int i = 0;
        Set<String> keySet = binFileByteMap.keySet();
        for (String key : keySet) {
            if (i == index) {
                return key;
            }
            i++;
        }
        return null;
    }

    /**
     * @desc  : => 将list<Integer>转int[]
     *
     * @param list
     *
     * @return : int[]
     * @parms : [list]
     */
    public static int[] list2Int(List<Integer> list) {
        // Unboxing throws NullPointerException if the list contains a null element.
        int[] int_ = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            int_[i] = list.get(i);
        }
        return int_;
    }

    /**
     * @desc : int[]转list<Integer>
     * @parms : [ints]
     * @return : java.util.List<java.lang.Integer>
     */
    public static List<Integer> int2List(int[] ints) {
        List<Integer> integers = new ArrayList<>();
        for (int i : ints) {
            integers.add(i);
        }
        return integers;
    }

    /**
     * @desc : list<Byte>转为byte[]
     * @parms : [list]
     * @return : byte[]
     */
    public static byte[] list2Byte(List<Byte> list) {
        // Throws NullPointerException if the list contains a null element. Every List<Byte>
        // builder in this class ends with this copy.
        byte[] conf_byte = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            conf_byte[i] = list.get(i);
        }
        return conf_byte;
    }

    /**
     * @desc : 转为list<Byte>并剔除下标
     * @parms : [bytes, positions]
     * @return : java.util.List<java.lang.Byte>
     */
    public static List<Byte> byte2List(byte[] bytes, int... positions) {
        // positions holds the indexes to drop; out-of-range and duplicate positions have no
        // effect. With no positions this is a plain boxing copy, which the insert helpers rely on.
        // For example {10,20,30} with position 1 gives [10,30]. Because contains is called on a
        // list, the cost is bytes times positions.
        List<Integer> tickList = new ArrayList<>();
        if (positions.length > 0) {
            for (int tickPos : positions) {
                tickList.add(tickPos);
            }
        }
        List<Byte> list = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            if (!tickList.contains(i)) {
                list.add(bytes[i]);
            }
        }
        return list;
    }

    /**
     * Removes the bytes at the given indexes, so tickByte({1,2,3,4}, 0, 3) gives {2,3}.
     */
    public static byte[] tickByte(byte[] byteRefer, int... positions) {
        return OtherUtils.list2Byte(OtherUtils.byte2List(byteRefer, positions));
    }

    /**
     * 获取配置长度
     *
     * @param byte_
     * @return
     */
    public static int getDecimalLen(byte[] byte_) {
        // Reads bytes 1 and 2 as an unsigned 16-bit big-endian value and skips byte 0. For example
        // {x,0x01,0x02} gives 258. The array needs at least three bytes.
        int high = ((byte_[1] & 0xFF) << 8);
        return high | (byte_[2] & 0xFF);
    }

    public static int byteToInt(byte[] byte_) {
        // Reads an unsigned 16-bit big-endian value from bytes 0 and 1, so {0xFF,0x01} gives
        // 65281.
        int high = ((byte_[0] & 0xFF) << 8);
        return high | (byte_[1] & 0xFF);
    }

    /**
     * 获取配置长度
     *
     * @param byte_
     * @return
     */
    public static int getDecimalLenTw30(byte[] byte_) {
        // Reads a single unsigned length byte at index 2, giving a value from 0 to 255.
        return byte_[2] & 0xFF;
    }

    public static byte[] floatToByte(float f) {
        // Writes the IEEE-754 bit pattern big-endian, so 1.0f has bits 0x3F800000 and gives
        // {0x3F,0x80,0x00,0x00}. The (byte) cast keeps only the low 8 bits of each shift.
        int intBits = Float.floatToIntBits(f);
        byte[] arrByte = new byte[4];
        for (int k = 0; k < arrByte.length; k++) {
            arrByte[k] = (byte) (intBits >> 8 * (arrByte.length - k - 1));
        }
        return arrByte;
    }

    public static String getMac(String tag) {
        // The stored value is "#"-separated and the first field is returned. When the key is
        // absent, the default "1#-1" gives "1".
        String macs = ShareUtils.get(tag, "1" + "#" + "-1");
        return macs.split("#")[0];
    }

    public static String[] getRssiMac(String tag) {
        // Returns all fields of the stored "#" string; the default gives {"1","-1"}.
        String macs = ShareUtils.get(tag, "1" + "#" + "-1");
        return macs.split("#");
    }

    public static int[] getRssiStandard(String tag) {
        // Parses each "#" field as an int, and the default gives {-1,-1}. Any non-numeric field
        // throws NumberFormatException.
        String macs = ShareUtils.get(tag, "-1" + "#" + "-1");
        String[] standard_ = macs.split("#");
        int[] standardArr = new int[standard_.length];
        for (int i = 0; i < standard_.length; i++) {
            standardArr[i] = Integer.valueOf(standard_[i]);
        }

        return standardArr;
    }

    /**
     * Produces the format that getRssiStandard parses, so {-60,-70} gives "-60#-70" and an empty
     * array gives "".
     */
    public static String setRssiStandard(int[] rssiStandard) {
        StringBuilder rssiStandardStr = new StringBuilder();
        for (int i = 0; i < rssiStandard.length; i++) {
            if (i < rssiStandard.length - 1) {
                rssiStandardStr.append(String.valueOf(rssiStandard[i])).append("#");
            } else {
                rssiStandardStr.append(String.valueOf(rssiStandard[i]));
            }
        }
        return rssiStandardStr.toString();
    }


    public static ResetMode getResetMode(String saveMacAndMode) {
        // The record stored under saveMacAndMode must hold at least three "#" fields; the third
        // field is the mode number. getByte reads the second field of the same record as the zip
        // path.
        String mode = ShareUtils.get(saveMacAndMode, "1" + "#" + "1").split("#")[2];

        ResetMode resetMode = ResetMode.RESET;

        // Only an exact match with GO_ON.mode selects GO_ON; any other number means RESET.
        if (Integer.valueOf(mode) == ResetMode.GO_ON.mode) {
            resetMode = ResetMode.GO_ON;
        }

        return resetMode;
    }

    /**
     * @desc : 解压OTA文件并读取各文件的分包数据
     * @parms : [context, saveMacAndMode]
     * @return : LinkedHashMap<String, List<byte[]>>
     */
    public static LinkedHashMap<String, List<byte[]>> getByte(Context context, String saveMacAndMode) {
        // A LinkedHashMap keeps the order set by sortFile, so the index-based lookups address the
        // files in that order.
        LinkedHashMap<String, List<byte[]>> byteList = new LinkedHashMap<>();

        // Field 1 of the "#" record is the zip path. When nothing is stored, the split has no
        // index 1, and ArrayIndexOutOfBoundsException reaches the caller because this line runs
        // outside the try.
        String zipFilePath = ShareUtils.get(saveMacAndMode, "").split("#")[1];

        try {
            // Clears files left from the previous extraction, so they cannot become entries in the
            // frame map.
            deleteUnZipFileDir(getOTAUnZipPath(context));
            ZipFile zipFile = new ZipFile(zipFilePath);
            zipFile.extractAll(getOTAUnZipPath(context));

            //如果bin文件有多个，项目中的application只能读取最新的bin文件,故按照文件大小排序
            File[] files = new File(getOTAUnZipPath(context)).listFiles();
            File[] fileArrs = sortFile(files);
            for (File fileItem : fileArrs) {
                // Each file kept by sortFile becomes a key, its name, mapped to its data split
                // into frames.
                byteList.put(fileItem.getName(), file2ListByte(fileItem.getAbsolutePath()));
            }

        } catch (Exception e) {
            // Any failure during extraction or reading returns null, not a partial map.
            e.printStackTrace();
            Legg.t("xble").ee(e.getMessage() + "");

            return null;
        }

        return byteList;
    }

    /**
     * 删除某个文件夹下的所有文件夹和文件
     */
    public static void deleteUnZipFileDir(String filePath) {
        // Recursively deletes the files below filePath. Subdirectories are emptied but not
        // removed, and a missing path or a plain file is left alone.
        File root = new File(filePath);
        File files[] = root.listFiles();
        if (root.isDirectory()) {
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) { // 判断是否为文件夹
                        deleteUnZipFileDir(f.getAbsolutePath()); // 递规的方式删除文件夹
                    } else {
                        f.delete(); // 删除文件
                    }
                }
            }
        }
    }

    /**
     * 获取zip文件里面的文件列表
     *
     * @param zipFile
     * @return zip文件里面的文件名字<String>列表
     */
    public static List<String> getZipFiles(String zipFile) {
        // Collects the names of non-directory entries, in the order the stream reads their local
        // headers. Returns null on any I/O or zip error, and an empty list for a zip that holds no
        // files.
        List<String> strList = null;
        try {
            strList = new ArrayList<>();
            InputStream is = new BufferedInputStream(new FileInputStream(new File(zipFile)));
            //ZipInputStream 获取压缩包对象
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry entry = null;
            //遍历压缩包的内容
            while ((entry = zis.getNextEntry()) != null) {
                // 因为压缩包中有文件夹，所以对文件夹不做操作-------如果需要解压，只需要创建该文件夹即可（以下代码没创建文件夹）
                // mkdirs() 创建文件路径，这里是压缩包解压后的文件路径，如果改目录不存在，只需要创建该目录即可
                if (!entry.isDirectory()) {
                    strList.add(entry.getName());
                }
            }

            zis.closeEntry();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            strList = null;
        }

        return strList;
    }

    /**
     * 获悉bin文件的升级方式（从业务角度描述）
     */
    public static UpdateMode getUpdateMode(String zipFilePath) {
        // Returns MIX when any entry name ends with ".bin". Returns MAIN_ONLY when the zip has
        // files but none of them is a .bin. Returns UNKNONW when the zip cannot be read or holds
        // no files.
        List<String> zipFiles = getZipFiles(zipFilePath);

        if (zipFiles != null && zipFiles.size() > 0) {
            for (String item : zipFiles) {
                if (item.endsWith(".bin")) {
                    return UpdateMode.MIX;
                }else {
                    continue;
                }
            }
        } else {
            return UpdateMode.UNKNONW;
        }

        return UpdateMode.MAIN_ONLY;
    }

    /**
     * 获取qcom的binFile
     *
     * @param context
     * @param zipFilePath
     */
    public static File getQcomBinFile(Context context, String zipFilePath) {
        // Finds the first non-directory entry whose name ends with ".bin" and copies it into
        // external storage through is2File. Returns null when there is no such entry or on any
        // error.
        try {
            java.util.zip.ZipFile zFile = new java.util.zip.ZipFile(zipFilePath);
            InputStream is = new BufferedInputStream(new FileInputStream(new File(zipFilePath)));
            //ZipInputStream 获取压缩包对象
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry entry = null;
            //遍历压缩包的内容
            while ((entry = zis.getNextEntry()) != null) {
                // 因为压缩包中有文件夹，所以对文件夹不做操作-------如果需要解压，只需要创建该文件夹即可（以下代码没创建文件夹）
                // mkdirs() 创建文件路径，这里是压缩包解压后的文件路径，如果改目录不存在，只需要创建该目录即可
                if (!entry.isDirectory()) {
                    if (entry.getName().endsWith(".bin")) {
                        // The ZipInputStream only locates the entry; the java.util.zip.ZipFile
                        // supplies the stream for that entry's content.
                        return is2File(context, zFile.getInputStream(entry), entry.getName());
                    }
                }
            }

            zis.closeEntry();
            is.close();

            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * zip内所有文件的大小
     *
     * @param zipFilePath
     * @return
     */
    public static long getAllFileSize(String zipFilePath) {
        // Adds up the uncompressed sizes of all file entries. When read through ZipInputStream,
        // ZipEntry.getSize() is -1 if the local header does not record the size, and that -1 is
        // added to the total. Any error yields 0.
        long size = 0;
        try {
            InputStream is = new BufferedInputStream(new FileInputStream(new File(zipFilePath)));
            //ZipInputStream 获取压缩包对象
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry entry = null;
            //遍历压缩包的内容
            while ((entry = zis.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    size += entry.getSize();
                }
            }

            zis.closeEntry();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }

        return size;
    }


    /**
     * 获取OTA升级文件大小
     *
     * @param otaFilePath
     * @return
     */
    public static long getOtaFileSize(String otaFilePath) {
        // Does the same summation as getAllFileSize but only for non-.bin entries, which are the
        // files that getByte frames. Any error yields 0.
        long size = 0;
        try {
            InputStream is = new BufferedInputStream(new FileInputStream(new File(otaFilePath)));
            //ZipInputStream 获取压缩包对象
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry entry = null;
            //遍历压缩包的内容
            while ((entry = zis.getNextEntry()) != null) {
                // 因为压缩包中有文件夹，所以对文件夹不做操作-------如果需要解压，只需要创建该文件夹即可（以下代码没创建文件夹）
                // mkdirs() 创建文件路径，这里是压缩包解压后的文件路径，如果改目录不存在，只需要创建该目录即可
                if (!entry.isDirectory() && !entry.getName().endsWith(".bin")) {
                    size += entry.getSize();
                }
            }

            zis.closeEntry();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }

        return size;
    }

    /**
     * 获取qcom文件大小
     *
     * @param zipFilePath
     * @return
     */
    public static long getQcomFileSize(String zipFilePath) {
        // Counts only the ".bin" entries, the complement of getOtaFileSize. When every size is
        // recorded, the two results add up to getAllFileSize for the same zip.
        long size = 0;
        try {
            InputStream is = new BufferedInputStream(new FileInputStream(new File(zipFilePath)));
            //ZipInputStream 获取压缩包对象
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry entry = null;
            //遍历压缩包的内容
            while ((entry = zis.getNextEntry()) != null) {
                if (!entry.isDirectory() && entry.getName().endsWith(".bin")) {
                    size += entry.getSize();
                }
            }

            zis.closeEntry();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }

        return size;
    }

    /**
     * Writes the stream to "<externalFilesDir>/<entryName>", replacing any existing file, and
     * returns that file. Returns null on failure, and the input stream is closed on both paths.
     */
    private static File is2File(Context context, InputStream is, String entryName) {
        FileOutputStream fos = null;

        try {
            String qcomFilePath = get_android_Q_SD_Path(context, File.separator + entryName);
            File file = new File(qcomFilePath);

            // The canonical-path check rejects entry names such as "../x.bin" that would resolve
            // outside the app's external files directory. The IOException is caught below, so the
            // method returns null.
            String baseDir = Objects.requireNonNull(context.getExternalFilesDir(null)).getCanonicalPath();
            if (!file.getCanonicalPath().startsWith(baseDir + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + entryName);
            }

            // An existing file is deleted and recreated, so the copy always starts from an empty
            // file.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }

            fos = new FileOutputStream(file);

            int bufferLength;
            // Copies one byte per read and write call; neither side is buffered on the write path.
            while ((bufferLength = is.read()) != -1) {
                fos.write(bufferLength);
            }

            fos.close();
            is.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        } finally {
            // This block closes both streams when an exception skips the closes above. Calling
            // close a second time after the success path has no further effect on these streams.
            try {
                if (fos != null) {
                    fos.close();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Deletes the file if it exists and ignores the boolean result of delete.
     */
    public static void removeBin(File binFile) {
        if (binFile.exists()) {
            binFile.delete();
        }
    }

    /**
     * Builds the file order for getByte. It skips zero-length files and names ending in "bin",
     * sorts the rest largest first, and appends the entry named "version" (any case) last.
     */
    private static File[] sortFile(File[] files) {
        List<File> fileList = new ArrayList<>();
        File versionFile = null;
        //list排序
        for (File item : files) {
            // The name check comes before the length test, so the version file is kept even if it
            // is empty.
            if (item.getName().equalsIgnoreCase("version")) {
                versionFile = item;
                continue;
            } else if (item.length() == 0) {
                //空文件或者存在文件夹
                continue;
            } else if (item.getName().endsWith("bin")) {
                // Files ending in "bin" are skipped here, so they never enter the frame map that
                // getByte builds.
                continue;
            } else {
                fileList.add(item);
            }
        }

        List<File> orderFiles = orderBySize(fileList);

        //版本文件
        orderFiles.add(versionFile);

        //array排序
        File[] fileArr = new File[orderFiles.size()];
        for (int i = 0; i < orderFiles.size(); i++) {
            fileArr[i] = orderFiles.get(i);
        }

        return fileArr;
    }

    /**
     * Sorts the given list in place by descending length and returns the same list. For example,
     * sizes 10, 300 and 50 come out as 300, 50, 10.
     */
    public static List<File> orderBySize(List<File> files) {
        Collections.sort(files, new Comparator<File>() {
            public int compare(File arg0, File arg1) {
                // Uses the sign of the long difference instead of casting it to int, so very
                // different file sizes still compare correctly.
                long diff = arg0.length() - arg1.length();
                if (diff > 0)
                    return -1;
                else if (diff == 0)
                    return 0;
                else
                    return 1;
            }

            public boolean equals(Object obj) {
                return true;
            }
        });

        return files;
    }

    /**
     * @param filePath 读取文件并按BLE_MAX_FRAME_SIZE自动分包放入list
     * @return
     */
    public static List<byte[]> file2ListByte(String filePath) {

        // Reads the whole file and splits it into frames of at most BLE_MAX_FRAME_SIZE bytes.
        // Frames are added only after the full read, so an error during reading returns an empty
        // list.
        List<byte[]> file2ListByte = new ArrayList<>();

        try {
            File fileBin = new File(filePath);
            FileInputStream fin = new FileInputStream(fileBin);

            ByteArrayOutputStream output = new ByteArrayOutputStream();

            // The buffer is sized by available(), which for a local file is normally its full
            // length. For an empty file, read returns 0 and the loop ends with no data.
            byte[] bytes = new byte[fin.available()];

            //将文件中的内容读入到数组中
            int length = 0;
            while ((length = fin.read(bytes)) > 0) {
                output.write(bytes, 0, length);
            }

            fin.close();
            output.close();

            byte[] xByte_ = output.toByteArray();

            //数组不能满足包的长度,自动分包
            if (xByte_.length > FastCore.BLE_MAX_FRAME_SIZE) {
                // Uses ceiling division. For example, 500 bytes with a frame size of 200 gives 2
                // remainder 100, so there are 3 frames of 200, 200 and 100 bytes.
                int length_ = xByte_.length % FastCore.BLE_MAX_FRAME_SIZE == 0 ? xByte_.length / FastCore.BLE_MAX_FRAME_SIZE : xByte_.length / FastCore.BLE_MAX_FRAME_SIZE + 1;
                for (int i = 0; i < length_; i++) {
                    List<Byte> byteList = new ArrayList<>();
                    // The upper bound is the smaller of frameSize*(i+1) and the data length, so
                    // the last frame holds only the remainder.
                    for (int j = FastCore.BLE_MAX_FRAME_SIZE * i; j < (FastCore.BLE_MAX_FRAME_SIZE * (i + 1) >= xByte_.length ? xByte_.length : FastCore.BLE_MAX_FRAME_SIZE * (i + 1)); j++) {
                        byteList.add(xByte_[j]);
                    }

                    file2ListByte.add(OtherUtils.list2Byte(byteList));
                }
            } else {
                // Data no larger than one frame becomes a single frame, and that frame is the same
                // array without a copy.
                file2ListByte.add(xByte_);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file2ListByte;
    }

    /**
     * Applies the same framing as file2ListByte to data already in memory. When the input fits in
     * one frame, the input array itself is the only element, so later changes to it show in the
     * result.
     */
    public static List<byte[]> byte2ListByte(byte[] xByte) {

        List<byte[]> file2ListByte = new ArrayList<>();

        //数组不能满足包的长度,自动分包
        if (xByte.length > FastCore.BLE_MAX_FRAME_SIZE) {
            int length_ = xByte.length % FastCore.BLE_MAX_FRAME_SIZE == 0 ? xByte.length / FastCore.BLE_MAX_FRAME_SIZE : xByte.length / FastCore.BLE_MAX_FRAME_SIZE + 1;
            for (int i = 0; i < length_; i++) {
                List<Byte> byteList = new ArrayList<>();
                for (int j = FastCore.BLE_MAX_FRAME_SIZE * i; j < (FastCore.BLE_MAX_FRAME_SIZE * (i + 1) >= xByte.length ? xByte.length : FastCore.BLE_MAX_FRAME_SIZE * (i + 1)); j++) {
                    byteList.add(xByte[j]);
                }

                file2ListByte.add(OtherUtils.list2Byte(byteList));
            }
        } else {
            file2ListByte.add(xByte);
        }


        return file2ListByte;
    }

    public static String byte2Bit(byte b) {
        // Returns eight characters, most significant bit first, so (byte)0xA5 gives "10100101".
        // Each shift of a negative byte is sign-extended, but the mask reduces it to 0 or 1.
        return "" + (b >> 7 & 0x1) + (b >> 6 & 0x1)
                + (b >> 5 & 0x1) + (b >> 4 & 0x1)
                + (b >> 3 & 0x1) + (b >> 2 & 0x1)
                + (b >> 1 & 0x1) + (b & 0x1);
    }

    /**
     * 将字节码转换为mac
     *
     * @param bs
     * @return
     */
    public static String turnMAC(byte[] bs) {
        // Writes the bytes in reverse order, pads each to two hex digits and uppercases the
        // result. For example {0x01,0x02,0xAB} gives "AB:02:01".
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = bs.length - 1; i >= 0; i--) {
            int r = bs[i] & 0xff;
            String hex = Integer.toHexString(r);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            stringBuilder.append(hex);

            if (i != 0) {
                stringBuilder.append(":");
            }
        }

        String macStr = stringBuilder.toString();
        return macStr.toUpperCase();
    }

    /**
     * Prints each byte as a signed decimal and joins them with ".". Only the last part is padded
     * to two digits, so {1,2,5} gives "1.2.05"; bytes above 127 appear negative.
     */
    public static String getFwVersion(byte[] versionBytes) {
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < versionBytes.length; i++) {
            String versionLogo = versionBytes[i] + "";
            if (i == versionBytes.length - 1 && versionLogo.length() == 1) {
                versionLogo = "0" + versionLogo;
            }

            stringBuilder.append(versionLogo);
            if (i != versionBytes.length - 1) {
                stringBuilder.append(".");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Drops every zero byte anywhere in the array, not only trailing padding, so {0x41,0,0x42,0}
     * gives {0x41,0x42}.
     */
    public static byte[] getValidBytes(byte[] rawBytes) {
        List<Byte> nonZero = new ArrayList<>();
        for (byte item : rawBytes) {
            if (item != 0) {
                nonZero.add(item);
            }
        }

        return OtherUtils.list2Byte(nonZero);
    }

    /**
     * 0 maps to OFF, 1 to ANC and 2 to HEAR. Any other byte returns null, so callers must handle
     * null.
     */
    public static NoiseControl getNoiseControl(byte b) {
        if (b == 0) {
            return NoiseControl.OFF;
        } else if (b == 1) {
            return NoiseControl.ANC;
        } else if (b == 2) {
            return NoiseControl.HEAR;
        }
        return null;
    }

    /**
     * Values 0 to 3 map to the four cycle sets; any other byte returns null.
     */
    public static SelectModeCycle getSelectModeCycle(byte b) {
        if (b == 0) {
            return SelectModeCycle.ANC_HEAR;
        } else if (b == 1) {
            return SelectModeCycle.ANC_OFF;
        } else if (b == 2) {
            return SelectModeCycle.HEAR_OFF;
        } else if (b == 3) {
            return SelectModeCycle.ANC_HEAR_OFF;
        }
        return null;
    }

    /**
     * 获取byte对应的耳机的状态（第1位和第2位）
     *
     * @param moduleByte
     * @return
     */
    public static Boolean[] getTWSStatus(byte moduleByte) {
        // After reversal, index k of str is bit k counting from the least significant bit, so
        // charAt(1) and charAt(2) are bits 1 and 2. For example 0x06 gives {true,true} and 0x02
        // gives {true,false}.
        String byte_ = byte2Bit(moduleByte);
        String str = new StringBuffer().append(byte_).reverse().toString();
        char _01 = str.charAt(1);
        char _02 = str.charAt(2);

        return new Boolean[]{Character.getNumericValue(_01) == 1, Character.getNumericValue(_02) == 1};
    }

    /**
     * 获取sleep的字节
     *
     * @param volumeShare
     * @param sleepStart
     * @param SleepEnd
     * @return
     */
    public static byte[] getSleepByte(boolean volumeShare,
                                      int sleepStart,
                                      int SleepEnd) {
        // Returns 9 bytes: a flag of 1 or 0, then sleepStart and SleepEnd, each as 4-byte
        // big-endian through intTo4Byte.
        return OtherUtils.mergeByte(new byte[]{volumeShare ? (byte) 0x01 : (byte) 0x00}, OtherUtils.intTo4Byte(sleepStart), OtherUtils.intTo4Byte(SleepEnd));
    }

    /**
     * 获取所有zone的byte
     *
     * @param zones
     * @return
     */
    public static byte[] getWifiZoneByte(List<WifiZone> zones) {

        // Each zone is encoded as one length byte, then the active flag, the SSID in UTF-8 and the
        // name in UTF-8. Because aByte is empty, nothing separates the SSID from the name.
        List<Byte> wifiZoneByte = new ArrayList<>();

        for (WifiZone zone : zones) {
            //获取各个zone的名字
            String name = zone.getName();
            String ssid = zone.getSsid();
            byte[] activeByte = new byte[1];
            activeByte[0] = zone.isActive() ? (byte) 0x01 : (byte) 0x00;
            byte[] ssidByte = ssid.getBytes(StandardCharsets.UTF_8);
            byte[] nameByte = name.getBytes(StandardCharsets.UTF_8);
            byte[] aByte = new byte[]{};

            byte[] tmpByte = OtherUtils.mergeByte(activeByte, ssidByte, aByte, nameByte);

            // The length prefix counts the flag, SSID and name. The cast keeps only the low 8
            // bits, so a 300-byte zone is prefixed with 44.
            wifiZoneByte.add((byte) tmpByte.length);
            wifiZoneByte.addAll(OtherUtils.byte2List(tmpByte));
        }

        return OtherUtils.list2Byte(wifiZoneByte);
    }

    /**
     * Returns the MAC of the first scanned device whose advertised id from getTw30UUid equals
     * targetUid, contains it, or is contained in it. Returns "" when no device matches. Devices
     * without the header give "" and are skipped.
     */
    public static String getMacFromUid(List<BleDevice> scanResultDevices, String targetUid, String header) {
        for (BleDevice bleDevice : scanResultDevices) {
            String rawUid = getTw30UUid(bleDevice, header);

            if (!TextUtils.isEmpty(rawUid)) {
                if (Objects.equals(rawUid, targetUid) || rawUid.contains(targetUid) || targetUid.contains(rawUid)) {
                    return bleDevice.getMac();
                }
            }
        }
        return "";
    }

    /**
     * Uses the same matching rule as the list form of getMacFromUid but returns the device itself,
     * or null when none matches.
     */
    public static BleDevice getDeviceFromUid(List<BleDevice> scanResultDevices, String targetUid, String header) {
        for (BleDevice bleDevice : scanResultDevices) {
            String rawUid = getTw30UUid(bleDevice, header);

            if (!TextUtils.isEmpty(rawUid)) {
                if (rawUid.equals(targetUid) || rawUid.contains(targetUid) || targetUid.contains(rawUid)) {
                    return bleDevice;
                }
            }
        }
        return null;
    }

    /**
     * Single-device form: returns the MAC when the id matches, otherwise "".
     */
    public static String getMacFromUid(BleDevice bleDevice, String targetUid, String header) {

        String rawUid = getTw30UUid(bleDevice, header);
        if (!TextUtils.isEmpty(rawUid)) {
            if (Objects.equals(rawUid, targetUid) || rawUid.contains(targetUid) || targetUid.contains(rawUid)) {
                return bleDevice.getMac();
            }
        }

        return "";
    }

    /**
     * Single-device form that returns the device on a match, otherwise null.
     */
    public static BleDevice getDeviceFromUid(BleDevice bleDevice, String targetUid, String header) {
        String rawUid = getTw30UUid(bleDevice, header);
        if (!TextUtils.isEmpty(rawUid)) {
            if (Objects.equals(rawUid, targetUid) || rawUid.contains(targetUid) || targetUid.contains(rawUid)) {
                return bleDevice;
            }
        }

        return null;
    }

    /**
     * Keeps the devices whose scan record, as hex text, contains header anywhere. The match is on
     * characters, so it can start at an odd nibble position.
     */
    public static List<BleDevice> getDevices(List<BleDevice> scanResultDevices, String header) {
        List<BleDevice> bleDeviceList = new ArrayList<>(); //获取符合条件的设备
        for (BleDevice bleDevice : scanResultDevices) {
            byte[] scanRecord = bleDevice.getScanRecord();
            String str = HexUtil.formatHexString(scanRecord, false);

            int start = str.indexOf(header);
            if (start != -1) {
                bleDeviceList.add(bleDevice);
            }
        }
        return bleDeviceList;
    }

    public static String getSystemMac(String str) {
        // Takes hex characters 6 to 17, which are bytes 3 to 8 of the encoded data, and formats
        // them reversed as a colon-separated MAC through turnMAC. str needs at least 18
        // characters.
        return turnMAC(HexUtil.hexStringToBytes(str.substring(6, 6 + 12)));
    }

    /**
     * 获取TW30的UUID，从广播数据中header开始截取9字节
     *
     * @param bleDevice
     * @param header
     * @return
     */
    public static String getTw30UUid(BleDevice bleDevice, String header) {
        // Returns 18 hex characters, 9 bytes, starting at header and including it. Returns "" when
        // header is absent, and throws StringIndexOutOfBoundsException when fewer than 18
        // characters remain from that position.
        byte[] scanRecord = bleDevice.getScanRecord();
        String str = HexUtil.formatHexString(scanRecord, false);
        if (!TextUtils.isEmpty(str)) {
            int start = str.indexOf(header);
            if (start != -1) {
                return str.substring(start, start + 9 * 2);
            }
        }
        return "";
    }

    /**
     * 获取当前的颜色
     *
     * @param rawUid
     * @param header
     * @return
     */
    public static int getColorFromUid(String rawUid, String header) {
        // Removes every occurrence of header, then parses the first remaining character as a
        // decimal digit. A hex letter there throws NumberFormatException.
        rawUid = rawUid.replace(header, "");
        return Integer.parseInt(rawUid.substring(0, 1));
    }


    /**
     * @desc : 获取所有功能的字节
     * @parms : [content]
     * @return : byte[]
     */
    public static byte[] getActFuncByte(HashMap<Action, FuncTion> content) {
        // Writes two bytes per entry, the action code then the function code. The order is the
        // HashMap's iteration order, not insertion order; getActFuncByte2 follows list order
        // instead.
        Set<Action> actions = content.keySet();

        byte[] actFuncByte = new byte[actions.size() * 2];
        int i = 0;
        for (Action action : actions) {
            actFuncByte[i] = (byte) action.action;
            actFuncByte[i + 1] = (byte) content.get(action).function;

            i += 2;
        }

        return actFuncByte;
    }


    public static byte[] getActFuncByte2(List<TouchBean> touchBeanList) {
        // Uses the same pair layout as getActFuncByte but takes the order from the list.
        byte[] actFuncByte = new byte[touchBeanList.size() * 2];
        int i = 0;
        for (TouchBean touchBean : touchBeanList) {
            Action action = touchBean.getAction();
            FuncTion function = touchBean.getFunction();

            actFuncByte[i] = (byte) action.action;
            actFuncByte[i + 1] = (byte) function.function;

            i += 2;
        }

        return actFuncByte;
    }

    /**
     * @desc : 在指定下标插入一个字节
     *
     * @param index the position it will be insert
     * @param newInt insert element
     *
     * @return : byte[]
     * @parms : [index, newInt, array]
     */
    public static byte[] insertEleInBytes(int index, byte newInt, byte[] array) {
        // Inserts at index and shifts the later bytes right, so index 1, 9 and {1,2} give {1,9,2}.
        // An index equal to the length appends; a larger one throws IndexOutOfBoundsException.
        List<Byte> arrayList = byte2List(array);

        arrayList.add(index, newInt);

        return list2Byte(arrayList);
    }

    /**
     * @desc : 根据指定下标插入一个或者多个字节
     * @parms : [index, newInt, array]
     * @return : byte[]
     */
    public static byte[] insertElesInBytes(int index, byte[] newInt, byte[] array) {
        List<Byte> arrayList = byte2List(array);

        List<Byte> arrayByte = byte2List(newInt);

        // Reversing and then inserting each byte at the same index keeps newInt in its original
        // order. For example, {7,8} into {1,2} at 1 inserts 8 then 7 and gives {1,7,8,2}.
        Collections.reverse(arrayByte);

        for (byte newElement : arrayByte) {
            arrayList.add(index, newElement);
        }

        return list2Byte(arrayList);
    }

    /**
     * 判断指定mac的设备是否已配对并连接
     *
     * @param mac
     * @return
     */
    public static boolean isPairAndConn(String mac) {
        // True only for a bonded device whose address matches mac ignoring case and whose
        // reflective isConnected call returned true.
        HashMap<BluetoothDevice, Boolean> deviceBooleanHashMap = getPairDevice();
        Set<BluetoothDevice> bluetoothDevices = deviceBooleanHashMap.keySet();
        Iterator<BluetoothDevice> itrDevice = bluetoothDevices.iterator();
        while (itrDevice.hasNext()) {
            BluetoothDevice device = itrDevice.next();
            Boolean isConnected = deviceBooleanHashMap.get(device);
            String deviceMac = device.getAddress();
            if (isConnected && deviceMac.equalsIgnoreCase(mac)) {
                return true; //已经配对并且连接
            }
        }

        return false; //还没配对并且连接
    }

    /**
     * 判断指定mac的设备是否已配对但未连接
     *
     * @param mac
     * @return
     */
    public static boolean isPairAndNotConn(String mac) {
        // The counterpart of isPairAndConn: true for a bonded device that reports not connected,
        // and false when the address is not bonded at all.
        HashMap<BluetoothDevice, Boolean> deviceBooleanHashMap = getPairDevice();
        Set<BluetoothDevice> bluetoothDevices = deviceBooleanHashMap.keySet();
        Iterator<BluetoothDevice> itrDevice = bluetoothDevices.iterator();
        while (itrDevice.hasNext()) {
            BluetoothDevice device = itrDevice.next();
            Boolean isConnected = deviceBooleanHashMap.get(device);
            String deviceMac = device.getAddress();
            if (!isConnected && deviceMac.equalsIgnoreCase(mac)) {
                return true; //已经配对并且未连接
            }
        }

        return false;
    }

    /**
     * 是否有成对的tws耳机且已经连接，且在附近扫描到
     *
     * @param
     * @return
     */
    public static List<BleDevice> getScanedAndPairTw30(List<BleDevice> scanResultDevices) {
        // Compares each connected bonded device with the scanned devices that carry
        // EarService.SCAN_HEADER. A scanned device is added when its scan record, rendered by
        // turnMAC with the bytes reversed, contains that device's uppercase address. A scanned
        // device can be added once for each address it matches.
        List<BleDevice> twsDevice = new ArrayList<>(); //附近可以连接的小蓝牙设备
        List<BluetoothDevice> bluetoothDevices = getPairAndConnDevice(); //配对连接过的设备

        List<BleDevice> devices = getDevices(scanResultDevices, EarService.SCAN_HEADER);

        for (BluetoothDevice item : bluetoothDevices) { //配对连接过的设备
            // A null or empty address becomes "", and because every string contains "", every
            // header device is added for it.
            String mac = TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress().toUpperCase();
            for (BleDevice element : devices) {
                byte[] scanRecord = element.getScanRecord();

                if (turnMAC(scanRecord).contains(mac)) {
                    twsDevice.add(element);
                }
            }
        }

        return twsDevice;
    }

    /**
     * 获取所有配对连接的设备
     *
     * @return
     */
    public static List<BluetoothDevice> getPairAndConnDevice() {

        // Collects the bonded devices whose reflective isConnected returned true. The list is
        // empty when getPairDevice returns an empty map.
        List<BluetoothDevice> deviceList = new ArrayList<>();

        HashMap<BluetoothDevice, Boolean> deviceBooleanHashMap = getPairDevice();
        Set<BluetoothDevice> bluetoothDevices = deviceBooleanHashMap.keySet();
        Iterator<BluetoothDevice> itrDevice = bluetoothDevices.iterator();
        while (itrDevice.hasNext()) {
            BluetoothDevice device = itrDevice.next();
            Boolean isConnected = deviceBooleanHashMap.get(device);

            if (isConnected) {
                deviceList.add(device);
            }
        }

        return deviceList;
    }

    /**
     * 根据蓝牙设备的名字，查看是否已经配对连接
     *
     * @param bluetoothName
     * @return
     */
    public static List<BluetoothDevice> getPairAndConnectDevice(String bluetoothName) {

        // Collects the connected bonded devices whose name equals bluetoothName ignoring case; a
        // device with a null name never matches.
        List<BluetoothDevice> deviceList = new ArrayList<>();

        HashMap<BluetoothDevice, Boolean> deviceBooleanHashMap = getPairDevice();
        Set<BluetoothDevice> bluetoothDevices = deviceBooleanHashMap.keySet();
        Iterator<BluetoothDevice> itrDevice = bluetoothDevices.iterator();
        while (itrDevice.hasNext()) {
            BluetoothDevice device = itrDevice.next();
            Boolean isConnected = deviceBooleanHashMap.get(device);

            if (bluetoothName.equalsIgnoreCase(device.getName()) && isConnected) {
                deviceList.add(device);
            }
        }

        return deviceList;
    }


    /**
     * 根据蓝牙设备的名字，查看是否已经配对
     *
     * @param bluetoothName
     * @return
     */
    public static List<BluetoothDevice> getPairedDevice(String bluetoothName) {

        // Matches by name only, whatever the connection state.
        List<BluetoothDevice> deviceList = new ArrayList<>();

        HashMap<BluetoothDevice, Boolean> deviceBooleanHashMap = getPairDevice();
        Set<BluetoothDevice> bluetoothDevices = deviceBooleanHashMap.keySet();
        Iterator<BluetoothDevice> itrDevice = bluetoothDevices.iterator();
        while (itrDevice.hasNext()) {
            BluetoothDevice device = itrDevice.next();
            if (bluetoothName.equalsIgnoreCase(device.getName())) {
                deviceList.add(device);
            }
        }


        return deviceList;
    }


    /**
     * 获取已配对的设备及其连接状态
     *
     * @param
     * @return
     */
    public static HashMap<BluetoothDevice, Boolean> getPairDevice() {
        //通过反射获取设备连接状态
        HashMap<BluetoothDevice, Boolean> deviceMap = new HashMap<>();
        try {
            // getDefaultAdapter returns null on hardware without Bluetooth. The resulting
            // exception is caught, and the map is returned empty.
            Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter()
                    .getBondedDevices();
            if (bondedDevices != null && bondedDevices.size() > 0) {
                for (BluetoothDevice device : bondedDevices) {
                    // isConnected is called through reflection, and setAccessible allows the call
                    // even when the method is not public. If reflection fails for one device, the
                    // loop stops, but the devices already added stay in the map.
                    Method isConnectedMethod = device.getClass().getDeclaredMethod("isConnected");

                    isConnectedMethod.setAccessible(true);

                    boolean isConnected = (boolean) isConnectedMethod.invoke(device);

                    deviceMap.put(device, isConnected);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceMap;
    }

    /**
     * 根据mac发起配对
     */
    public static boolean createBond(String mac) {
        boolean result = false;
        try {
            // Uppercased because BluetoothAdapter.getRemoteDevice rejects addresses with lowercase
            // hex digits by throwing IllegalArgumentException.
            mac = mac.toUpperCase();
            //获得远程设备
            BluetoothDevice mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            Method creMethod = mDevice.getClass().getMethod("createBond");
            // Returns the boolean from BluetoothDevice.createBond, called through reflection, or
            // false on any exception.
            result = (Boolean) creMethod.invoke(mDevice);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解除指定mac设备的配对
     */
    public static void unBondDevice(String mac) {

        // Removes the bond of every bonded device whose address matches ignoring case, and ignores
        // the result of removeBond.
        Set<BluetoothDevice> devices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        if (devices != null) {
            Iterator<BluetoothDevice> iterator = devices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice bluetoothDevice = iterator.next();
                String deviceMac = bluetoothDevice.getAddress();
                if (deviceMac.equalsIgnoreCase(mac)) {
                    removeBond(bluetoothDevice);
                }
            }
        }


    }

    private static boolean removeBond(BluetoothDevice device) {
        boolean result = false;
        try {
            // removeBond is looked up and called through reflection. Failures are printed, and the
            // method returns false.
            Method rmBondMethod = device.getClass().getMethod("removeBond");
            result = (Boolean) rmBondMethod.invoke(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String getCurrentDate() {
        // Formats the current time in the default time zone as year-month-day
        // hours:minutes:seconds on a 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 获取当天零点的时间戳
     *
     * @return
     */
    public static long getZeroTime() {
        // Returns the start of the current day in the default time zone, as epoch milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 更新0-100
     *
     * @param a                当前码片所占百分比
     * @param binFileNumber    已完成的码片数量
     * @param percent_otaState 当前码片百分比
     * @param binFileTotal     码片总数
     * @return
     */
    public static float getOTAPercent(float a, long binFileNumber, long percent_otaState, long binFileTotal) {
        float total = binFileTotal;
        // Each completed file adds 100/total, and the current file adds its weight a times its own
        // percent divided by total. For example a = 1, one of four files done and the current file
        // at 50 give 50/4 + 100/4 = 12.5 + 25 = 37.5. Because total is a float, a binFileTotal of
        // 0 gives Infinity or NaN, not an exception.
        return a * percent_otaState / total + binFileNumber * 100 / total;
    }

    /**
     * qcom bin文件升级进度
     *
     * @param a                所占百分比
     * @param percent_otaState 当前码片百分比
     * @param binFileTotal     码片总数
     * @return
     */
    public static double getQcomPercent(double a, long percent_otaState, long binFileTotal) {
        // Scales the current percent by weight a over the file count, so a = 1, percent 80 and
        // total 2 give 40.0. The division is in double, so a total of 0 gives Infinity or NaN.
        return a * percent_otaState / binFileTotal;
    }

    public static byte[] intTo4Byte(int aInt) {
        // Returns the value as 4 bytes, big-endian, so 258 gives {0,0,1,2}. Negative values keep
        // their two's complement form, so -1 gives {0xFF,0xFF,0xFF,0xFF}.
        return new byte[]{(byte) ((aInt >> 24) & 0xFF), (byte) ((aInt >> 16) & 0xFF), (byte) ((aInt >> 8) & 0xFF), (byte) (aInt & 0xFF)};
    }

    /**
     * int转2字节，高字节在前
     *
     * @param value
     * @return
     */
    public static byte[] intToByte(int value) {
        // Keeps only the low 16 bits, so 70000 (0x11170) gives {0x11,0x70}.
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

}

/*
 * Fetches the device list or a single device from the server and parses scanned QR code text into
 * device or admin payloads. Every outcome is reported through optional listener callbacks rather
 * than return values. Network calls go through Xhelper with an XNormalCallback, and each success,
 * app-error or server-error branch maps to one or more listener events, with prepareHelperNext and
 * donehelperNext bracketing the list and single-device requests. QR parsing accepts three formats:
 * an admin payload after a "&&" separator, a URL carrying query parameters, or an encoded string
 * whose decoded bytes hold a product id, a MAC and an expiry. Callers register listeners through
 * the setters before starting work, because an event that fires with no listener set is dropped.
 */
package com.ralsadex.velravan.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.bean.DecyptDeviceBean;
import com.ralsadex.velravan.bean.DeviceListBean;
import com.ralsadex.velravan.bean.DeviceSingleBean;
import com.ralsadex.velravan.bean.QrCodeBean;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.helper.CacheDataHelper;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class DeviceHelper extends BaseHelper {

    /**
     * Every listener is optional, and each matching ...Next method checks it for null, so an event
     * with no registered listener is simply not delivered.
     */
    private OnGetDeviceListSuccessListener onGetDeviceListSuccessListener;
    private OnGetDeviceListErrorListener onGetDeviceListErrorListener;
    private OnGetDeviceSuccessListener onGetDeviceSuccessListener;
    private OnGetDeviceErrorListener onGetDeviceErrorListener;
    private OnNoServerListener onNoServerListener;
    private OnDecryptSuccessListener onDecryptSuccessListener;
    private OnDecryptFailListener onDecryptFailListener;
    private OnDecryptAppSuccessListener onDecryptAppSuccessListener;
    private OnDecryptAppTimeoutListener onDecryptAppTimeoutListener;

    /**
     * On success the server list is passed on. On either kind of failure, the devices cached in
     * CacheDbHelper go to the same list-success listener, so that listener fires in every outcome
     * except cancel and an empty success.
     */
    void getDeviceList() {
        prepareHelperNext();
        // The request is posted with zero delay to the calling thread's Looper, so it starts only
        // after the current message returns. The calling thread needs a Looper, because
        // Looper.myLooper() returns null otherwise.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            Xhelper<DeviceListBean> helper = new Xhelper<>();
            helper.xUrl(String.format("%s", "device/devices")).xGet(new XNormalCallback<DeviceListBean>() {
                @Override
                public void successByValue(DeviceListBean deviceListBean) {
                    // Copies the response list into a new ArrayList, so the listener receives a
                    // list separate from the bean's own.
                    List<DeviceBean> deviceBeans = new ArrayList<>();
                    List<DeviceBean> deviceBeanList = deviceListBean.getDevices();
                    for (DeviceBean deviceBean : deviceBeanList) {
                        deviceBeans.add(deviceBean);
                    }
                    setGetDeviceListSuccessNext(deviceBeans);
                }

                @Override
                public void successNoValue() {

                }

                @Override
                public void finish() {
                    donehelperNext();
                }

                @Override
                public void cancel(Callback.CancelledException e) {

                }

                @Override
                public void appError(Throwable ex) {
                    // On an app-side failure the list-error listener fires first, then the cached
                    // devices are delivered, with an empty list in place of a null cache result.
                    List<DeviceBean> all = CacheDbHelper.getDeviceDbModel().getAllDeviceBeans();
                    //test 本地保存的设备及已完成配网的设备
                    setGetDeviceListErrorNext();
                    setGetDeviceListSuccessNext(all == null ? new ArrayList<>() : all);
                }

                @Override
                public void serverError(ServerError serverError) {
                    // A server error is reported as a missing server rather than a list error,
                    // followed by the same cache fallback.
                    List<DeviceBean> all = CacheDbHelper.getDeviceDbModel().getAllDeviceBeans();
                    setNoServerNext();
                    setGetDeviceListSuccessNext(all == null ? new ArrayList<>() : all);
                }
            });
        }, 0l);
    }

    /**
     * Fetches one device by IMEI from device/<imei>. Unlike getDeviceList, it starts immediately
     * and has no cache fallback.
     */
    public void getDevice(String imei) {
        prepareHelperNext();
        Xhelper<DeviceSingleBean> helper = new Xhelper<>();
        helper.xUrl(String.format("device/%s", imei)).xGet(new XNormalCallback<DeviceSingleBean>() {
            @Override
            public void successByValue(DeviceSingleBean deviceSingleBean) {
                setGetDeviceSuccessNext(deviceSingleBean.getDevice());
            }

            @Override
            public void successNoValue() {

            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }

            // The failure mapping is the reverse of getDeviceList: here an app-side error signals
            // no server and a server error signals a device error.
            @Override
            public void appError(Throwable ex) {
                setNoServerNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                setGetDeviceErrorNext();
            }
        });
    }

    /**
     * Any exception thrown while parsing, such as a malformed number or too few fields, is caught
     * below and reported once through the decrypt-fail listener.
     */
    public void decryptQRcode(String imei) {
        try {
            // For text containing "&&", only the part after the first separator is used. If that
            // part splits into exactly four pairs it is an admin payload; otherwise it is parsed
            // as a device code.
            if (imei.contains("&&")) {
                String[] imeis = imei.split("&&");
                // If nothing follows the separator, split drops the trailing empty part, the
                // length is 1, and no listener fires at all.
                if (imeis.length >= 2) {
                    List<String> value = getValue(imeis[1]);
                    if (value != null) {
                        //decode bean
                        decyrptAdminQrcode(value);
                    } else {
                        //old qr code
                        decyrptDeviceQrcode(imeis[1]);
                    }
                }
            } else {
                decyrptDeviceQrcode(imei);
            }
        } catch (Exception e) {
            e.printStackTrace();
            getDecryptFailNext();
        }
    }

    /**
     * Handles two device code formats: a URL containing the host marker and a pid parameter, read
     * from its query string, or an encoded string that must decode to exactly 22 bytes.
     */
    private void decyrptDeviceQrcode(String imei) throws Exception {
        if (imei.contains("qrcode-host.example") && imei.contains("pid")) {
            if (imei.contains("?")) {
                String[] imeis = imei.split("\\?");
                if (imeis.length >= 2) {
                    String[] cmd = imeis[1].split("&");
                    List<String> result = new ArrayList<>();
                    for (int i = 0; i < cmd.length; i++) {
                        // Each query pair contributes only its value, in query order. A pair with
                        // no '=' makes tmp[1] throw, and decryptQRcode reports that as a decrypt
                        // failure.
                        String[] tmp = cmd[i].split("=");
                        result.add(tmp[1]);
                    }
                    // The first value must be the integer product id and the second the MAC. URL
                    // codes carry no expiry, so 0 and an empty raw string are passed and no
                    // timeout check is made.
                    getDecryptSuccessNext(new DecyptDeviceBean(Integer.valueOf(result.get(0)), result.get(1), 0L, ""));
                }
            }
        } else {
            // The 22 decoded bytes are laid out as 2 bytes of product id, 16 bytes of zero-padded
            // MAC text and 4 bytes of expiry in seconds, all big-endian. Any other length, or a
            // null result, throws.
            byte[] dec = Ogg.decrypt(imei, 16, 22);
            if (dec != null && dec.length == 22) {
                byte[] pid = new byte[2];
                for (int i = 0; i < pid.length; i++) {
                    pid[i] = dec[i];
                }
                int pid_int = bytesToInt(pid);
                byte[] mac = new byte[16];
                int macLength = 0;
                // The MAC stops at the first zero byte, so 12 MAC characters followed by four
                // zeros yield a 12-character string.
                for (int i = 0; i < mac.length; i++) {
                    byte b = dec[i + 2];
                    if (b == 0) {
                        break;
                    } else {
                        mac[i] = dec[i + 2];
                        macLength++;
                    }
                }
                String mac_string = new String(mac, 0, macLength);

                byte[] expired = new byte[4];
                for (int i = 0; i < expired.length; i++) {
                    expired[i] = dec[i + 18];
                }
                long expired_int = bytesToLong(expired);
                // The expiry is in epoch seconds, so the current millisecond time is divided by
                // 1000 before comparing. An expired code fires the timeout listener instead of
                // success.
                if (expired_int < System.currentTimeMillis() / 1000) {
                    getDecryptAppTimeoutNext();
                } else {
                    getDecryptSuccessNext(new DecyptDeviceBean(pid_int, mac_string, expired_int, imei));
                }
            } else {
                throw new Exception();
            }
        }
    }

    /**
     * Expects the values from getValue in order: product id, device MAC, expiry in seconds and an
     * encoded info string. Fewer than four values make get throw, which becomes a decrypt failure.
     */
    private void decyrptAdminQrcode(List<String> value) throws Exception {
        int pid = Integer.parseInt(value.get(0));
        String devMac = value.get(1);
        long expired = Long.parseLong(value.get(2));
        String iotInfo = value.get(3);
        String encode = null;
        // The decoded info bytes become a String handed to QrCodeBean. A null decode result, or a
        // bean with no IMEI, throws and is reported by decryptQRcode as a decrypt failure.
        byte[] dec = Ogg.decrypt(iotInfo, 16, 91);
        if (dec != null) {
            encode = new String(dec);
            QrCodeBean qrCodeBean = new QrCodeBean(pid, devMac, expired, encode);
            if (qrCodeBean.getImei() == null) {
                throw new Exception();
            } else {
                // Uses the same seconds-based expiry check as the device path, but reads the
                // expiry stored in the bean.
                if (qrCodeBean.getExpired_at() < System.currentTimeMillis() / 1000) {
                    getDecryptAppTimeoutNext();
                } else {
                    getDecryptAppSuccessNext(qrCodeBean);
                }
            }
        } else {
            throw new Exception();
        }
    }

    /**
     * Returns null unless the text has exactly four '&'-separated parts, which tells decryptQRcode
     * to treat it as an old device code. Each part keeps only the text after its '='.
     */
    private List<String> getValue(String imei) {
        List<String> result = new ArrayList<>();
        String[] imeis = imei.split("&");
        if (imeis.length == 4) {
            for (String o : imeis) {
                String[] v = o.split("=");
                // Splitting drops trailing empty strings, so a value ending in '=' loses it, and
                // the endsWith check adds one back: "d=xyz=" gives "xyz=". A part with no '=', or
                // with an '=' inside its value, is skipped.
                boolean b = o.endsWith("=");
                if (v.length == 2) {
                    if (b) {
                        result.add(v[1] + "=");
                    } else {
                        result.add(v[1]);
                    }
                }
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reads two bytes as an unsigned big-endian value: {0x01, 0x02} gives 0x0102 = 258. The masks
     * stop sign extension for bytes above 0x7F.
     */
    public static int bytesToInt(byte[] bytes) {
        int addr = bytes[1] & 0xFF;
        addr |= ((bytes[0] << 8) & 0xFF00);
        return addr;
    }

    /**
     * Reads four bytes big-endian: {0x00, 0x00, 0x01, 0x2C} gives 300.
     */
    public static long bytesToLong(byte[] bits) {
        return bits[3] & 0xFF | bits[2] << 8 & 0xFF00 | bits[1] << 16 & 0xFF0000 | bits[0] << 24 & 0xFF000000;
    }

    /**
     * Returns true only if some cached device has a non-empty family id equal to imei, ignoring
     * case, and an owner that CacheDataHelper.sameUid accepts. An empty cache gives false.
     */
    public static boolean isDeviceAdmin(String imei) {
        List<DeviceBean> data = CacheDbHelper.getDeviceDbModel().getAllDeviceBeans();
        for (DeviceBean deviceBean : data) {
            String familyid = deviceBean.getUser().getFamilyid();
            String owner = deviceBean.getUser().getOwner();
            if (!TextUtils.isEmpty(familyid) && familyid.equalsIgnoreCase(imei) && CacheDataHelper.getInstance().sameUid(owner)) {
                return true;
            }
        }
        return false;
    }

    private void getDecryptAppSuccessNext(QrCodeBean qrCodeBean) {
        if (onDecryptAppSuccessListener != null) {
            onDecryptAppSuccessListener.decryptSuccess(qrCodeBean);
        }
    }

    private void getDecryptAppTimeoutNext() {
        if (onDecryptAppTimeoutListener != null) {
            onDecryptAppTimeoutListener.decyrptTimeout();
        }
    }

    private void getDecryptSuccessNext(DecyptDeviceBean decyptDeviceBean) {
        if (onDecryptSuccessListener != null) {
            onDecryptSuccessListener.decyrptSuccess(decyptDeviceBean);
        }
    }

    private void getDecryptFailNext() {
        if (onDecryptFailListener != null) {
            onDecryptFailListener.decryptFail();
        }
    }

    private void setGetDeviceListSuccessNext(List<DeviceBean> deviceBeanList) {
        if (onGetDeviceListSuccessListener != null) {
            onGetDeviceListSuccessListener.getDeviceList(deviceBeanList);
        }
    }

    private void setGetDeviceSuccessNext(DeviceBean deviceBean) {
        if (onGetDeviceSuccessListener != null) {
            onGetDeviceSuccessListener.getDeviceSuccess(deviceBean);
        }
    }

    private void setGetDeviceErrorNext() {
        if (onGetDeviceErrorListener != null) {
            onGetDeviceErrorListener.getDeviceError();
        }
    }

    private void setGetDeviceListErrorNext() {
        if (onGetDeviceListErrorListener != null) {
            onGetDeviceListErrorListener.getDeviceListError();
        }
    }

    private void setNoServerNext() {
        if (onNoServerListener != null) {
            onNoServerListener.loginNoServer();
        }
    }

    public void setOnDecryptAppSuccessListener(OnDecryptAppSuccessListener onDecryptAppSuccessListener) {
        this.onDecryptAppSuccessListener = onDecryptAppSuccessListener;
    }

    public void setOnDecryptAppTimeoutListener(OnDecryptAppTimeoutListener onDecryptAppTimeoutListener) {
        this.onDecryptAppTimeoutListener = onDecryptAppTimeoutListener;
    }

    public void setOnDecryptFailListener(OnDecryptFailListener onDecryptFailListener) {
        this.onDecryptFailListener = onDecryptFailListener;
    }

    public void setOnDecryptSuccessListener(OnDecryptSuccessListener onDecryptSuccessListener) {
        this.onDecryptSuccessListener = onDecryptSuccessListener;
    }

    public void setOnGetDeviceErrorListener(OnGetDeviceErrorListener onGetDeviceErrorListener) {
        this.onGetDeviceErrorListener = onGetDeviceErrorListener;
    }

    public void setOnGetDeviceListErrorListener(OnGetDeviceListErrorListener onGetDeviceListErrorListener) {
        this.onGetDeviceListErrorListener = onGetDeviceListErrorListener;
    }

    public void setOnGetDeviceListSuccessListener(OnGetDeviceListSuccessListener onGetDeviceListSuccessListener) {
        this.onGetDeviceListSuccessListener = onGetDeviceListSuccessListener;
    }

    public void setOnGetDeviceSuccessListener(OnGetDeviceSuccessListener onGetDeviceSuccessListener) {
        this.onGetDeviceSuccessListener = onGetDeviceSuccessListener;
    }

    public void setOnNoServerListener(OnNoServerListener onNoServerListener) {
        this.onNoServerListener = onNoServerListener;
    }

    public interface OnGetDeviceErrorListener {
        void getDeviceError();
    }

    public interface OnGetDeviceListErrorListener {
        void getDeviceListError();
    }

    public interface OnGetDeviceListSuccessListener {
        void getDeviceList(List<DeviceBean> deviceBeanList);
    }

    public interface OnGetDeviceSuccessListener {
        void getDeviceSuccess(DeviceBean deviceBean);
    }

    public interface OnDecryptSuccessListener {
        void decyrptSuccess(DecyptDeviceBean decyptDeviceBean);
    }

    /**
     * Receives admin payloads, while OnDecryptSuccessListener receives device codes. Both formats
     * share the timeout and fail listeners.
     */
    public interface OnDecryptAppSuccessListener {
        void decryptSuccess(QrCodeBean qrCodeBean);
    }

    public interface OnDecryptFailListener {
        void decryptFail();
    }

    public interface OnNoServerListener {
        void loginNoServer();
    }

    public interface OnDecryptAppTimeoutListener {
        void decyrptTimeout();
    }

}

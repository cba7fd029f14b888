/*
 * Reads and edits a device's list of numeric permission codes and reports each one as a yes/no
 * flag to its own listener. Reads start from getPermission or the overridden updateSettingsNext,
 * which both pass a settings bean to updatePermissions, where the selectPermission field decides
 * whether one flag or all seven are reported. Each setter passes its code to upLoadPermissions,
 * which stores that code in selectPermission, adds it to or removes it from the current list, and
 * hands a JSON object with the new list to setAfterDeviceInfo. The field is only ever reassigned
 * there, so after any setter runs, later updates report only that code's flag.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
*设备权限
 */
public class PermissionHelper extends DeviceSettingBaseHelper {
    /**
     * Permission codes as they appear in the bean's list; the numbers 1 to 7 are what gets added,
     * removed and searched for, so changing one changes the meaning of stored lists.
     */
    private static final Integer PERMISSION_FRIEMDS = 1;
    private static final Integer PERMISSION_CHAT = 2;
    private static final Integer PERMISSION_VOICE = 3;
    private static final Integer PERMISSION_HANSTER = 4;
    private static final Integer PERMISSION_POWEROFF = 5;
    private static final Integer PERMISSION_KEYPAD = 6;
    private static final Integer PERMISSION_CAMERA = 7;

    /**
     * Code of the permission last changed through a setter; it starts at 0, which matches no code,
     * so until a setter runs updatePermissions takes its last branch and reports all seven flags.
     */
    private int selectPermission;

    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    private OnFriendListener onFriendListener;
    private OnChatListener onChatListener;
    private OnVoiceListener onVoiceListener;
    private OnHumsterListener onHumsterListener;
    private OnPoweroffListener onPoweroffListener;
    private OnCameraListener onCameraListener;
    private OnKeypadListener onKeypadListener;


    public PermissionHelper() {
    }



    /**
     * Reports flags from the selected settings bean: all seven if no setter has run yet, otherwise
     * only the one for the last changed code.
     */
    public void getPermission() {
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        updatePermissions(deviceSettingsBean);
    }

    /**
     * Does nothing for a null bean; a null list counts as every permission granted, while a
     * present list grants only the codes it contains.
     */
    private void updatePermissions(DeviceSettingsBean deviceSettingsBean){
        if (deviceSettingsBean != null) {
            List<Integer> permissionList = deviceSettingsBean.getPermissions();
            if (permissionList != null) {
                // The int field is compared with the Integer constants by value, because Java
                // unboxes the constant before comparing.
                if (selectPermission == PERMISSION_FRIEMDS) {
                    onFriendNext(hasPermission(permissionList, PERMISSION_FRIEMDS));
                } else if (selectPermission == PERMISSION_CHAT) {
                    onChatNext(hasPermission(permissionList, PERMISSION_CHAT));
                } else if (selectPermission == PERMISSION_VOICE) {
                    onVoiceNext(hasPermission(permissionList, PERMISSION_VOICE));
                } else if (selectPermission == PERMISSION_HANSTER) {
                    onHumsterNext(hasPermission(permissionList, PERMISSION_HANSTER));
                } else if (selectPermission == PERMISSION_POWEROFF) {
                    onPoweroffNext(hasPermission(permissionList, PERMISSION_POWEROFF));
                } else if (selectPermission == PERMISSION_KEYPAD) {
                    onKeypadNext(hasPermission(permissionList, PERMISSION_KEYPAD));
                } else if (selectPermission == PERMISSION_CAMERA){
                    onCameraNext(hasPermission(permissionList, PERMISSION_CAMERA));
                } else {
                    // Reached when selectPermission is 0 or any value outside 1 to 7, so all seven
                    // flags are sent in the order the constants are declared.
                    onFriendNext(hasPermission(permissionList, PERMISSION_FRIEMDS));
                    onChatNext(hasPermission(permissionList, PERMISSION_CHAT));
                    onVoiceNext(hasPermission(permissionList, PERMISSION_VOICE));
                    onHumsterNext(hasPermission(permissionList, PERMISSION_HANSTER));
                    onPoweroffNext(hasPermission(permissionList, PERMISSION_POWEROFF));
                    onKeypadNext(hasPermission(permissionList, PERMISSION_KEYPAD));
                    onCameraNext(hasPermission(permissionList, PERMISSION_CAMERA));
                }
            }else {
                // Every flag is reported as true here, which matches upLoadPermissions rebuilding
                // a missing list with all seven codes.
                onFriendNext(true);
                onChatNext(true);
                onVoiceNext(true);
                onHumsterNext(true);
                onPoweroffNext(true);
                onKeypadNext(true);
                onCameraNext(true);
            }
        }
    }


    /**
     * Each setter below turns one code on or off and uploads the whole list, not just the change.
     */
    public void setHasFriend(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_FRIEMDS);
    }

    public void setHasChat(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_CHAT);
    }

    public void setHasVoice(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_VOICE);
    }

    public void setHasHamster(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_HANSTER);
    }

    public void setPoweroff(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_POWEROFF);
    }

    public void setCamera(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_CAMERA);
    }

    public void setKeypad(boolean hasPermission) {
        upLoadPermissions(hasPermission,PERMISSION_KEYPAD);
    }

    /**
     * The parameter shadows the field, and the field is set first so the next updatePermissions
     * reports only this code. Example: setHasChat(false) on [1, 2, 3] stores 2 and passes
     * {"permissions": [1, 3]} to setAfterDeviceInfo.
     */
    private void upLoadPermissions(boolean hasPermission, int selectPermission){
        this.selectPermission = selectPermission;
        List<Integer> permissionList = getSelectSettingBean().getPermissions();
        if (permissionList == null) {
            // A missing list means every permission is granted, so it starts with all seven codes.
            // For example, turning voice off gives [1, 2, 4, 5, 6, 7].
            permissionList = new ArrayList<>(Arrays.asList(PERMISSION_FRIEMDS, PERMISSION_CHAT,
                    PERMISSION_VOICE, PERMISSION_HANSTER, PERMISSION_POWEROFF, PERMISSION_KEYPAD,
                    PERMISSION_CAMERA));
        }
        // The request carries the full edited list under the key permissions.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("permissions", selectPermission(permissionList, hasPermission, this.selectPermission));
        setAfterDeviceInfo(jsonObject);
    }

    /**
     * Edits the given list in place and returns that same list, or null when given null; the
     * contains check keeps a code from being added twice.
     */
    private List<Integer> selectPermission(List<Integer> permissionList, boolean isOn, Integer integer) {
        if (permissionList != null) {
            if (isOn) {
                if (!permissionList.contains(integer)) {
                    permissionList.add(integer);
                }
            } else {
                // Because the code is an Integer, this calls remove(Object) and deletes by value;
                // with an int it would delete by index, so removing code 2 from [1, 2, 3] would
                // drop the 3 instead.
                permissionList.remove(integer);
            }
        }
        return permissionList;
    }

    /**
     * True only for a non-null list that holds the code; a null list gives false here, unlike
     * updatePermissions, which treats a null list as all granted.
     */
    private boolean hasPermission(List<Integer> permissionList, Integer integer) {
        if (permissionList != null && permissionList.contains(integer)) {
            return true;
        }
        return false;
    }


    /**
     * Overrides the base helper's hook and applies the same selectPermission filter as
     * getPermission to the bean it receives.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean deviceSettingsBean){
        updatePermissions(deviceSettingsBean);
    }


    /**
     * Forwards an app-side error to its listener if one is set; serverErrorNext does the same for
     * server errors.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    /**
     * Each dispatcher below drops the flag silently when its listener has not been set.
     */
    private void onFriendNext(boolean hasFriend){
        if (onFriendListener != null){
            onFriendListener.onFriend(hasFriend);
        }
    }

    private void onChatNext(boolean hasChat){
        if (onChatListener != null){
            onChatListener.onChat(hasChat);
        }
    }

    private void onVoiceNext(boolean hasVoice){
        if (onVoiceListener != null) {
            onVoiceListener.onVoice(hasVoice);
        }
    }

    private void onHumsterNext(boolean hasHumster){
        if (onHumsterListener != null) {
            onHumsterListener.onHumster(hasHumster);
        }
    }

    private void onPoweroffNext(boolean hasPoweroff){
        if (onPoweroffListener != null) {
            onPoweroffListener.onPoweroff(hasPoweroff);
        }
    }

    private void onCameraNext(boolean hasCamera){
        if (onCameraListener != null) {
            onCameraListener.onCamera(hasCamera);
        }
    }

    private void onKeypadNext(boolean hasKeypad) {
        if (onKeypadListener != null) {
            onKeypadListener.Keypad(hasKeypad);
        }
    }


    /**
     * One single-method listener per flag or error; each setter replaces any earlier listener, so
     * only one listener of each kind receives calls.
     */
    public interface OnAppErrorListener {
        void AppError();
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public interface OnFriendListener {
        void onFriend(boolean hasFriend);
    }

    public void setOnFriendListener(OnFriendListener onFriendListener) {
        this.onFriendListener = onFriendListener;
    }

    public interface OnChatListener{
        void onChat(boolean hasChat);
    }

    public void setOnChatListener(OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }

    public interface OnVoiceListener {
        void onVoice(boolean hasVoice);
    }

    public void setOnVoiceListener(OnVoiceListener onVoiceListener) {
        this.onVoiceListener = onVoiceListener;
    }

    public interface OnHumsterListener {
        void onHumster(boolean hasHumster);
    }

    public void setOnHumsterListener(OnHumsterListener onHumsterListener) {
        this.onHumsterListener = onHumsterListener;
    }

    public interface OnPoweroffListener {
        void onPoweroff(boolean hasPoweroff);
    }

    public void setOnPoweroffListener(OnPoweroffListener onPoweroffListener) {
        this.onPoweroffListener = onPoweroffListener;
    }

    public interface OnCameraListener {
        void onCamera(boolean hasCamera);
    }

    public void setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
    }

    public interface OnKeypadListener {
        void Keypad(boolean hasKeypad);
    }

    public void setOnKeypadListener(OnKeypadListener onKeypadListener) {
        this.onKeypadListener = onKeypadListener;
    }


}

/*
 * Shows the device list as two kinds of rows, section titles and device rows, told apart by
 * isTypeTitle on each wrapper. Each device row gets a background chosen from its neighbours, so a
 * run of devices between titles reads as one card. It also gets an avatar picked by product id and
 * a status icon that becomes a spinning loader while the device is connecting. Taps reach
 * OnItemClick only when the device permits clicks; long presses go to the unpair listener whenever
 * one is set. Items, inflate and mContext come from BaseRecyclerAdapter.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeviceHomeBean;
import com.ralsadex.velravan.bean.DeviceHomeWrapperBean;
import com.ralsadex.velravan.bean.PairListBean;
import com.ralsadex.velravan.utils.FileUtil;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.utils.CommonConn;

/**
 * 设备列表
 */
public class DeviceHomeAdapter extends BaseRecyclerAdapter<DeviceHomeWrapperBean, RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClick onItemClick;
    private OnLongClickUnpairListener onLongClickUnpairListener;
    /**
     * Holds the most recently started loader animation; each bind of a connecting device replaces
     * it.
     */
    private RotateAnimation ra;
    //    设备标题
    private final int ITEM_TYPE_TITLE = 0;
    //    设备项
    private final int ITEM_TYPE_ITEM = 1;


    public void hello() {
    }

    /**
     * Shape codes for a device row's background, which getDrawable maps to drawables; any other
     * code falls back to the single shape.
     */
    interface BgType {
        /**
         * 顶部
         */
        int TOP = 1;
        /**
         * 中部
         */
        int MIDDLE = 2;
        /**
         * 底部
         */
        int BOTTOM = 3;
        /**
         * 单个
         */
        int SINGLE = 4;
    }

    public DeviceHomeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the wrapper's title flag, so onCreateView only ever sees these two
        // values.
        return getItem(position).isTypeTitle() ? ITEM_TYPE_TITLE : ITEM_TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the two handled below.
        RecyclerView.ViewHolder holder=null;
        switch (viewType) {
            case ITEM_TYPE_TITLE:
                holder = new DeviceTitleHolder(inflate(R.layout.item_device_list_type_item, parent));
                break;
            case ITEM_TYPE_ITEM:
                holder = new DeviceViewHolder(inflate(R.layout.item_device_list_item, parent));
                break;
        }
        return holder;
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        // Title rows only need text; returning early skips the divider, background and click
        // setup.
        if (holder instanceof DeviceTitleHolder) {
            ((DeviceTitleHolder) holder).tvName.setText(getItem(position).typeName);
            return;
        }

        // Any holder that is not a title holder is a device holder, since only two view types are
        // created.
        DeviceViewHolder deviceViewHolder= (DeviceViewHolder) holder;
        //        最后一个没有分割线
        deviceViewHolder.vSep.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // The background is set before the null check, so a wrapper without a device bean still
        // gets its card shape.
        setBackground(deviceViewHolder.vGroup, position);
        final DeviceHomeBean deviceItemBean = getItem(position).deviceHomeBean;
        // A wrapper without a device bean stops here, so its name, icons and click listeners are
        // not set in this bind.
        if (deviceItemBean == null) {
            return;
        }
        deviceViewHolder.tvName.setText(getItem(position).getDeviceName(context));
        //            图标
        int pid = deviceItemBean.getPid();
        boolean online = deviceItemBean.isOnline;
        // CPE ids, hotspot and MiFi ids, and the earphone list get fixed avatars. Every other pid
        // goes to the image loader with the saved head picture path, gender and pet type.
        if (CommonConn.WIFI_CPE_PID == pid || CommonConn.WIFI_CPE_HH63 == pid) {
            deviceViewHolder.ivHeadpic.setImageResource(R.drawable.ic_5gcpe_avatar);
        } else if (CommonConn.WIFI_HOTSPOT_PID == pid || CommonConn.WIFI_MIFI_MW45 == pid || CommonConn.WIFI_MIFI_MW63 == pid) {
            deviceViewHolder.ivHeadpic.setImageResource(R.drawable.ic_mifi);
        } else if (CommonConn.EAR_LIST.contains(pid)) {
            deviceViewHolder.ivHeadpic.setImageResource(R.drawable.ic_ear_list_default);
        } else {
            ImageLoaderUtils.getInstance().loadImageWithDeviceType( context,
                    pid,
                    FileUtil.getExistImgFilePath(deviceItemBean.headpic),
                    deviceViewHolder.ivHeadpic, deviceItemBean.gender, deviceItemBean.petType);
        }

        //            在线状态
        int img= getTypeImage(pid, online, deviceItemBean.getColor());
        // Unmapped ids fall back to this online icon.
        if (img == -1) {
            img = R.drawable.ic_mt40_kid_online;
        }

        // While the device is connecting, the spinning loader replaces the status icon. Otherwise
        // the loader is hidden and the status icon is shown.
        if (deviceItemBean.isConnecting) {
            setVisiblity(deviceViewHolder.ivLoad);
            deviceViewHolder.ivWatch.setVisibility(View.GONE);
        } else {
            deviceViewHolder.ivLoad.setVisibility(View.GONE);
            deviceViewHolder.ivWatch.setVisibility(View.VISIBLE);
            deviceViewHolder.ivWatch.setImageResource(img);
        }


        // getItem(position) is evaluated at click time with the position captured during this
        // bind.
        deviceViewHolder.itemView.setOnClickListener(v -> {
            onItemClickNext(getItem(position));

        });

        // Returning true consumes the long press, so the normal click listener does not also fire.
        deviceViewHolder.itemView.setOnLongClickListener(v -> {
            LongClickUnpairNext(getItem(position));
            return true;
        });
    }

    /**
     * Maps the product id and online flag to a status drawable. MKNO and MKN1 share the same pair,
     * the router icon ignores the online state, and -1 means no match.
     */
    private int getTypeImage(int pid, boolean online, PairListBean.DEV_COLOR color) {
        int img = -1;
        if (pid == CommonConn.MT40_CHILD_PID) {
            img = online ? R.drawable.ic_mt40_kid_online : R.drawable.ic_mt40_kid_offline;
        } else if (pid == CommonConn.MT40_OLD_PID) {
            img = online ? R.drawable.ic_mt40_old_online : R.drawable.ic_mt40_old_offline;
        } else if (pid == CommonConn.MT43_CHILD_PID) {
            img = online ? R.drawable.ic_mt43_kid_connect : R.drawable.ic_mt43_kid_disconnect;
        } else if (pid == CommonConn.MT43_OLD_PID) {
            img = online ? R.drawable.ic_mt43_old_online : R.drawable.ic_mt43_old_offline;
        } else if (pid == CommonConn.MT42_CHILD_PID) {
            img = online ? R.drawable.ic_mt42_home_online : R.drawable.ic_mt42_home_offline;
        } else if (pid == CommonConn.MKNO_PID) {
            img = online ? R.drawable.ic_mkn0_online : R.drawable.ic_mkn0_offline;
        } else if (pid == CommonConn.MKN1_PID) {
            img = online ? R.drawable.ic_mkn0_online : R.drawable.ic_mkn0_offline;
        } else if (pid == CommonConn.WIFI_ROUTER_PID) {
            img = R.drawable.ic_router;
        } else if (CommonConn.WIFI_LIST.contains(pid)) {
            img = online ? R.drawable.ic_hh500_home_online : R.drawable.ic_hh500_home_offline;
        } else if (CommonConn.TW30_PID == pid) {
            img = online ? R.drawable.ic_tw30_home_online : R.drawable.ic_tw30_home_offline;
        }
        return img;
    }


    /**
     * Makes the loader visible and spins it a full turn every 1.5 seconds around its own centre,
     * repeating without end at a constant speed.
     */
    public void setVisiblity(ImageView loadIcon) {
        loadIcon.setVisibility(View.VISIBLE);
        ra = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1500);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.INFINITE);
        ra.setInterpolator(new LinearInterpolator());
        ra.setFillAfter(true);
        loadIcon.setAnimation(ra);
        ra.startNow();
        loadIcon.startAnimation(ra);
    }


    /**
     * Position 0 is treated as a title, so position 1 is the first possible device row; the other
     * branches read position - 1 and rely on that. Example with [title, dev, dev, title, dev]:
     * position 1 is followed by a device, so it gets TOP. Position 2 sits between a device and a
     * title, so it gets BOTTOM. Position 4 is last and follows a title, so it gets SINGLE.
     */
    private void setBackground(View v, int position) {
        if (1 == position) {
            if (getItemCount() > position + 1 && !getItem(position + 1).isTypeTitle()) {
                v.setBackground(getDrawable(BgType.TOP));
            } else {
                v.setBackground(getDrawable(BgType.SINGLE));
            }
        } else if (getItemCount() - 1 == position) {
            if (getItem(position - 1).isTypeTitle()) {
                v.setBackground(getDrawable(BgType.SINGLE));
            } else {
                v.setBackground(getDrawable(BgType.BOTTOM));
            }
        } else {
            boolean isPreviousTypeTitle = getItem(position - 1).isTypeTitle();
            boolean isNextTypeTitle = getItem(position + 1).isTypeTitle();
            if (isPreviousTypeTitle && isNextTypeTitle) {
                v.setBackground(getDrawable(BgType.SINGLE));
            } else if (!isPreviousTypeTitle && isNextTypeTitle) {
                v.setBackground(getDrawable(BgType.BOTTOM));
            } else if (isPreviousTypeTitle) {
                v.setBackground(getDrawable(BgType.TOP));
            } else {
                v.setBackground(getDrawable(BgType.MIDDLE));
            }
        }
    }

    /**
     * Any code other than the first three gets the single shape. The drawable is loaded against
     * the base adapter's context theme.
     */
    private Drawable getDrawable(int type) {
        int res;
        switch (type) {
            case BgType.TOP:
                res = R.drawable.bg_devicelist_item_top;
                break;
            case BgType.MIDDLE:
                res = R.drawable.bg_devicelist_item_middle;
                break;
            case BgType.BOTTOM:
                res = R.drawable.bg_devicelist_item_bottom;
                break;
            case BgType.SINGLE:
            default:
                res = R.drawable.bg_devicelist_item_single;
                break;
        }
        return mContext.getResources().getDrawable(res, mContext.getTheme());
    }

    //    长按解除绑定回调
    private void LongClickUnpairNext(DeviceHomeWrapperBean deviceHomeWrapperBean) {
        // With no listener set, the long press is still consumed but nothing else happens.
        if (onLongClickUnpairListener != null) {
            onLongClickUnpairListener.LongClickUnpair(deviceHomeWrapperBean);
        }
    }

    private void onItemClickNext(DeviceHomeWrapperBean deviceHomeWrapperBean) {
        // A click goes through only when a listener exists and the device bean allows clicking.
        // This reads deviceHomeBean, which bind has already checked for null before attaching the
        // listener.
        if (onItemClick != null && deviceHomeWrapperBean.deviceHomeBean.isPermitClick) {
            onItemClick.onItemClick(deviceHomeWrapperBean);
        }
    }

    public static class DeviceTitleHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        private DeviceTitleHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Views of one device row, looked up once: vGroup carries the card background, vSep is the
     * divider, and ivLoad is the spinner.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        private CircleImageView ivHeadpic;

        private ImageView ivWatch;

        private View vSep;

        private View vGroup;

        private ImageView ivLoad;

        private DeviceViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHeadpic = itemView.findViewById(R.id.iv_headpic);
            ivWatch = itemView.findViewById(R.id.iv_watch);
            vSep = itemView.findViewById(R.id.v_sep);
            vGroup = itemView.findViewById(R.id.group);
            ivLoad = itemView.findViewById(R.id.iv_load);
        }
    }

    public interface OnItemClick {
        void onItemClick(DeviceHomeWrapperBean deviceItem);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnLongClickUnpairListener {
        void LongClickUnpair(DeviceHomeWrapperBean deviceHomeWrapperBean);
    }

    public void setOnLongClickUnpairListener(OnLongClickUnpairListener onLongClickUnpairListener) {
        this.onLongClickUnpairListener = onLongClickUnpairListener;
    }

}

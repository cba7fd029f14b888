/*
 * Binds one row per device in a call list, showing the user's avatar, nickname and phone number, a
 * missed-call dot, and video, phone and disabled controls. Each bind first resets the video button
 * to visible, then hides it for device pids in the MT-43 list. It covers the row with a disable
 * overlay when the device's call feature is off. Taps are forwarded to a single optional
 * OnItemClickListener with the row position captured at bind time. The missed-call state comes
 * from a persisted string read through Sgg.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.hiber.tools.Sgg;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.CommonConn;

public class CallListAdapter extends BaseRecyclerAdapter<DeviceBean, CallListAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public CallListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_call_list, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        final DeviceBean deviceBean = getItem(position);
        DeviceUserBean user = deviceBean.getUser();
        // Gender is passed so the loader can choose an avatar that fits when the profile image is
        // missing.
        ImageLoaderUtils.getInstance().loadImageWithGender(mContext, deviceBean.getPid(), user.getProfile(), holder.ivAvatar, user.getGender());
        holder.tvName.setText(user.getNickname());
        // Rows are recycled, so visibility is reset to visible here before the MT-43 check.
        // Without the reset, a row last used by an MT-43 device would keep the button hidden.
        holder.pflVideo.setVisibility(View.VISIBLE);
        if (CommonConn.MT_43_LIST.contains(deviceBean.getPid())) {
            setMT43Diff(holder);
        }
        // The overlay stays visible while calling is switched off. Its own click handler lets the
        // host react to taps on a disabled row.
        holder.vDisable.setVisibility(callOpened(deviceBean) ? View.GONE : View.VISIBLE);

        String countryCode = user.getNumber_country();
        if (TextUtils.isEmpty(countryCode))
            holder.tvPhone.setText(user.getNumber());
        else {

            // The country code is joined directly to the number with no separator, so "86" and
            // "1380000" show as "861380000".
            String strNumber = countryCode + user.getNumber();
            holder.tvPhone.setText(strNumber);
        }


        // Substring check on the stored value for the current account uid directly followed by the
        // device uid. Any stored text that contains that concatenation counts as a match.
        boolean containsKey = Sgg.getInstance(mContext).getString("sp_missed_call_id", "").contains(CacheDataHelper.getInstance().getUid() + deviceBean.getUid());
        holder.vUnread.setVisibility(containsKey ? View.VISIBLE : View.GONE);
        holder.pflVideo.setOnClickListener(v -> {
            // Hides the dot only in this view. The stored missed-call string is not changed here,
            // so a later rebind shows it again unless something else updates it.
            holder.vUnread.setVisibility(View.GONE);
            if(onItemClickListener!=null)
                onItemClickListener.onClickVideo(position);
        });
        holder.pflPhone.setOnClickListener(v -> {
            if(onItemClickListener!=null)
                onItemClickListener.onClickPhone(position);
        });
        holder.vDisable.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onDisableClick(position);
        });

    }

    /**
     * Reads the cached feature-switch flags for this device; true means calling is enabled.
     */
    private boolean callOpened(DeviceBean deviceBean) {
        return CacheHelper.getFeaturesSwitchBean(deviceBean).isCall();
    }

    private void setMT43Diff(ViewHolder holder) {
        holder.pflVideo.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every callback receives the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {

        void onClickVideo(int position);

        void onClickPhone(int position);

        void onDisableClick(int position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView ivAvatar;
        private TextView tvName;
        private TextView tvPhone;
        private View pflPhone;
        private View pflVideo;
        private View vUnread;
        private View vDisable;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            pflPhone = itemView.findViewById(R.id.pfl_phone);
            pflVideo = itemView.findViewById(R.id.pfl_video);
            vUnread = itemView.findViewById(R.id.v_unread);
            vDisable = itemView.findViewById(R.id.v_disable);

        }

    }

}

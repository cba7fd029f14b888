/*
 * Lists school-time schedules as swipeable rows showing topic, a morning and an afternoon time
 * range, repeat days and an on/off switch. Each bind reads the admin flag from CacheHelper. Admins
 * can swipe, tap a row to edit and toggle the switch, which report through the select and switch
 * listeners; for others those handlers are cleared. Unlike ReminderAdapter, deleting removes the
 * item from the adapter's list before the remove listener hears of it.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.SchoolTimeBean;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;

/**
 * The declared holder type is the plain ViewHolder, but onCreateView only ever creates
 * ItemViewHolder, which is what keeps the cast in onBindView valid.
 */
public class SchoolTimeAdapter extends BaseRecyclerAdapter<SchoolTimeBean, SchoolTimeAdapter.ViewHolder> {

    private OnItemRemoveListener onItemRemoveListener;

    private OnItemSwitchListener onItemSwitchListener;

    private OnItemSelectListener onItemSelectListener;

    public SchoolTimeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflate(R.layout.mt40_item_school_time, parent));
    }

    @Override
    protected void onBindView(final ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tvName.setText(String.valueOf(getItem(position).getTopic()));
        // Each bean needs at least two periods: index 0 fills the morning row and index 1 the
        // afternoon row. With fewer, get throws IndexOutOfBoundsException.
        String am_start = OggUtils.secondToString12(getItem(position).getPeriods().get(0).getStart());
        String am_end = OggUtils.secondToString12(getItem(position).getPeriods().get(0).getEnd());
        itemViewHolder.tvAm.setText(am_start + "-" + am_end);
        String pm_start = OggUtils.secondToString12(getItem(position).getPeriods().get(1).getStart());
        String pm_end = OggUtils.secondToString12(getItem(position).getPeriods().get(1).getEnd());
        itemViewHolder.tvPm.setText(pm_start + "-" + pm_end);
        itemViewHolder.tvRepeat.setText(OggUtils.getDayListString(mContext, getItem(position).getDays()));
        itemViewHolder.ivOpen.setSelected(getItem(position).isActive());
        // The morning and afternoon rows are shown or hidden by their own flags, while the switch
        // shows the overall active flag.
        itemViewHolder.prlAm.setVisibility(getItem(position).isActive_am() ? View.VISIBLE : View.GONE);
        itemViewHolder.prlPm.setVisibility(getItem(position).isActive_pm() ? View.VISIBLE : View.GONE);

        if (CacheHelper.isDeviceSettingAdmin()) {
            ((SwipeMenuLayoutWidget) itemViewHolder.itemView).setSwipeEnable(true);
            //  (编辑Edit)
            itemViewHolder.prlContainer.setOnClickListener(view -> {
                SchoolTimeBean timeBean = getItem(position);
                itemSelectNext(position, timeBean);
            });
            //(上课打开)
            itemViewHolder.ivOpen.setOnClickListener(view -> {
                // The switch flips its own selected state first and then reports the new state,
                // e.g. going from on to off reports isChecked false. The bean is not updated here.
                itemViewHolder.ivOpen.setSelected(!itemViewHolder.ivOpen.isSelected());
                itemSwitchNext(position, itemViewHolder.ivOpen.isSelected(), getItem(position));
            });
        } else {
            ((SwipeMenuLayoutWidget) itemViewHolder.itemView).setSwipeEnable(false);
            // Both handlers are cleared for non-admins so a recycled row does not keep listeners
            // from an earlier admin bind.
            itemViewHolder.prlContainer.setOnClickListener(null);
            itemViewHolder.ivOpen.setOnClickListener(null);
        }
        //  (Delete)
        itemViewHolder.ivDelete.setOnClickListener(view -> {
            // The bean is read before removal because afterwards position points at the next item
            // or past the end.
            SchoolTimeBean timeBean = getItem(position);
            getItems().remove(position);
            notifyItemRemoved(position);
            // Rebinding the whole range refreshes the positions captured by every row's click
            // lambdas after the shift.
            notifyItemRangeChanged(0, getItemCount());
            ((SwipeMenuLayoutWidget) holder.itemView).quickClose();
            // The listener gets the position the item had before removal, which may no longer
            // index the list.
            itemRemoveNext(position, timeBean);
        });
    }

    public void itemRemoveNext(int position, SchoolTimeBean bean) {
        if (onItemRemoveListener != null) {
            onItemRemoveListener.onItemRemove(position, bean);
        }
    }

    /**
     * 上课开启
     */
    public void itemSwitchNext(int position, boolean isChecked, SchoolTimeBean bean) {
        if (onItemSwitchListener != null) {
            onItemSwitchListener.onItemSwitch(position, isChecked, bean);
        }
    }

    /**
     * 编辑
     */
    public void itemSelectNext(int position, SchoolTimeBean bean) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(position, bean);
        }
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemSwitchListener(OnItemSwitchListener onItemSwitchListener) {
        this.onItemSwitchListener = onItemSwitchListener;
    }

    /**
     * Holds no views of its own; every row is built as the ItemViewHolder subclass.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private PercentRelativeLayout prlContainer;
        private TextView tvName, tvAm, tvPm, tvRepeat;
        private ImageView ivOpen, ivDelete;
        private PercentLinearLayout prlAm, prlPm;

        public ItemViewHolder(View itemView) {
            super(itemView);
            prlContainer = itemView.findViewById(R.id.prl_container);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAm = itemView.findViewById(R.id.tv_am_value);
            tvPm = itemView.findViewById(R.id.tv_pm_value);
            tvRepeat = itemView.findViewById(R.id.tv_repeat_value);
            ivOpen = itemView.findViewById(R.id.iv_open);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            prlAm = itemView.findViewById(R.id.pll_am);
            prlPm = itemView.findViewById(R.id.pll_pm);
        }
    }

    public interface OnItemRemoveListener {
        void onItemRemove(int position, SchoolTimeBean bean);
    }

    public interface OnItemSwitchListener {
        void onItemSwitch(int position, boolean isChecked, SchoolTimeBean bean);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, SchoolTimeBean bean);
    }

}

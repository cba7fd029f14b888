/*
 * Shows discovered devices in a RecyclerView list followed by one extra "scan again" row, and
 * forwards taps to two optional listeners set by the host. Every row uses the same layout and
 * ScanHolder, and binding decides which half of it is visible. notifys swaps in a new list and
 * redraws every row.
 */
package com.melrilix.tw30.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilix.common.bean.PairingBean;
import com.melrilix.tw30.R;

import java.util.List;

 public class ScanAdapter extends RecyclerView.Adapter<ScanHolder> {
    private Context context;
    private List<PairingBean> pairingBeans;

    public ScanAdapter(Context context, List<PairingBean> pairingBeans) {
        this.context = context;
        this.pairingBeans = pairingBeans;
    }

    /**
     * Replaces the list reference rather than copying it, then refreshes all rows because no
     * item-level changes are tracked.
     */
    public void notifys(List<PairingBean> beans){
        this.pairingBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public ScanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanHolder(LayoutInflater.from(context).inflate(R.layout.tw30_item_pairing, parent, false));
    }

    @Override
    public void onBindViewHolder(ScanHolder holder, int position) {
        // The position one past the last device is the footer. With three devices getItemCount is
        // 4, so positions 0 to 2 bind devices and position 3 binds the scan-again row.
        if (position == pairingBeans.size()) {
            // Both visibilities are set in each branch because holders are recycled between device
            // rows and the footer.
            holder.rlNormal.setVisibility(View.GONE);
            holder.tvScanAgain.setVisibility(View.VISIBLE);
            holder.tvScanAgain.setOnClickListener(v->ClickScanAgainNext());
        } else {
            holder.rlNormal.setVisibility(View.VISIBLE);
            holder.tvScanAgain.setVisibility(View.GONE);
            final PairingBean bean = pairingBeans.get(position);
            holder.tvDeviceName.setText(bean.getDeviceName());
            // The listener receives the position and bean captured at bind time.
            holder.tvPairing.setOnClickListener(v->CLickPairingNext(position,bean));
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list still shows the single scan-again row.
        return pairingBeans.size() + 1;
    }

    /**
     * notify scan again listener
     */
    private void ClickScanAgainNext(){
        // Taps are ignored until a listener is set.
        if (onClickScanAgainListener != null) {
            onClickScanAgainListener.ClickScanAgain();
        }
    }

    private void CLickPairingNext(int position, PairingBean bean){
        if (onCLickPairingListener != null) {
            onCLickPairingListener.CLickPairing(position,bean);
        }
    }

    private OnCLickPairingListener onCLickPairingListener;

    public void setOnCLickPairingListener(OnCLickPairingListener onCLickPairingListener) {
        this.onCLickPairingListener = onCLickPairingListener;
    }


    public interface OnCLickPairingListener {
        void CLickPairing(int position, PairingBean bean);
    }

    private OnClickScanAgainListener onClickScanAgainListener;

    public void setOnClickScanAgainListener(OnClickScanAgainListener onClickScanAgainListener) {
        this.onClickScanAgainListener = onClickScanAgainListener;
    }

    /**
     * scan again listener
     */

    public interface OnClickScanAgainListener {
        void ClickScanAgain();
    }
}

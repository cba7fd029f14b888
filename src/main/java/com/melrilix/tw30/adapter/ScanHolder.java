/*
 * Holds the views of one pairing-list row, looked up once by id. ScanAdapter can then toggle the
 * normal part and the scan-again text, and set text and click handlers, without repeated lookups.
 */
package com.melrilix.tw30.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilix.tw30.R;

public class ScanHolder extends RecyclerView.ViewHolder {
    public TextView tvPairing;
    public TextView tvDeviceName;
    public RelativeLayout rlNormal;
    public TextView tvScanAgain;

    public ScanHolder(View itemView) {
        super(itemView);
        rlNormal = itemView.findViewById(R.id.rl_pairing_normal);
        tvPairing = itemView.findViewById(R.id.tv_pairing);
        tvDeviceName = itemView.findViewById(R.id.tv_device_name);
        tvScanAgain = itemView.findViewById(R.id.tv_scan_again);
    }
}

/*
 * Assigns the nine @BindView fields of Frag_pairing_list from its inflated layout and nulls them
 * in unbind. Every lookup is required and typed, so a missing id or a wrong view class throws from
 * the constructor. No listeners are set here; Frag_pairing_list attaches them itself in initView
 * and initClick.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.PairListMoreWidget;
import com.ralsadex.velravan.widget.PermissonGPSWidget;
import com.ralsadex.velravan.widget.Tip_connect_Widget;
import com.melrilix.common.widget.UnpairWidget;

public class Frag_pairing_list_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the single allowed unbind call.
     */
    private Frag_pairing_list target;

    public Frag_pairing_list_ViewBinding(Frag_pairing_list target, View source) {
        this.target = target;

        // These ids match the @BindView annotations on the fragment's fields, since both refer to
        // the same layout views.
        target.rcvPairingList = Utils.findRequiredViewAsType(source, R.id.rcv_pairing_list, "field 'rcvPairingList'", RecyclerView.class);
        target.ivPairListMore = Utils.findRequiredViewAsType(source, R.id.iv_pair_list_more, "field 'ivPairListMore'", ImageView.class);
        target.ivPairListAdd = Utils.findRequiredViewAsType(source, R.id.iv_pair_list_add_dev, "field 'ivPairListAdd'", ImageView.class);
        target.tcwPairList = Utils.findRequiredViewAsType(source, R.id.tcw_pair_list, "field 'tcwPairList'", Tip_connect_Widget.class);
        target.pmwPairList = Utils.findRequiredViewAsType(source, R.id.pmw_pair_list, "field 'pmwPairList'", PairListMoreWidget.class);
        target.wd_unpair = Utils.findRequiredViewAsType(source, R.id.wd_unpair, "field 'wd_unpair'", UnpairWidget.class);
        target.ndwGps = Utils.findRequiredViewAsType(source, R.id.ndw_gps, "field 'ndwGps'", NormalDialogWidget.class);
        target.wd_per_gps = Utils.findRequiredViewAsType(source, R.id.wd_permisson_gps, "field 'wd_per_gps'", PermissonGPSWidget.class);
        target.ndwWifiWrong = Utils.findRequiredViewAsType(source, R.id.ndw_wifi_wrong, "field 'ndwWifiWrong'", NormalDialogWidget.class);
    }

    @Override
    public void unbind() {
        Frag_pairing_list target = this.target;
        // this.target is cleared before the fields, so a repeated call fails immediately instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvPairingList = null;
        target.ivPairListMore = null;
        target.ivPairListAdd = null;
        target.tcwPairList = null;
        target.pmwPairList = null;
        target.wd_unpair = null;
        target.ndwGps = null;
        target.wd_per_gps = null;
        target.ndwWifiWrong = null;
    }
}

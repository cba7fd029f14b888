package com.ralsadex.velravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;

/**
 * Holds a row of item_country_code: the group letter, the country name and the divider.
 */
public class CountryCodeHolder extends RecyclerView.ViewHolder {

    public TextView tvName;
    public TextView tvCountry;
    public View vLine;

    public CountryCodeHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvCountry = itemView.findViewById(R.id.tv_country);
        vLine = itemView.findViewById(R.id.v_line);
    }
}

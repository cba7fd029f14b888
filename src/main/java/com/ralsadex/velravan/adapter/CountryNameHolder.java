/*
 * Holds the single name text view of a country-name row, looked up once when the holder is created
 * so that binding only sets text.
 */
package com.ralsadex.velravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;

public class CountryNameHolder extends RecyclerView.ViewHolder {

    public TextView tvName;

    public CountryNameHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_item_country_name);
    }
}

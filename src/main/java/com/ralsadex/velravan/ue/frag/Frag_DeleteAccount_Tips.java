/*
 * Shows a tips screen whose first line is the code_reach_few_minutes text with a middle-dot bullet
 * in front. The system back press and the title-bar button both return to
 * Frag_DeleteAccount_verify.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;

public class Frag_DeleteAccount_Tips extends RootFrag {

    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @Override
    public void onNexts(Object o, View v, String name) {

    }

    @Override
    public int onInflateLayout( ) {
        return R.layout.frag_delete_account_tips;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initRes();
    }

    private void initRes() {
        // The bullet is a middle dot followed by a space, joined to the string before it is set.
        String dot = "\u00B7 ";
        String t1 = getRootString(R.string.code_reach_few_minutes);
        tvTips1.setText(dot+t1);

    }

    @Override
    public boolean onBackPresss() {
        // Navigates without data, passing false as the last toFrag argument.
        toFrag(getClass(), Frag_DeleteAccount_verify.class,null,false);
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    public void onViewClicked() {
        onBackPresss();
    }
}

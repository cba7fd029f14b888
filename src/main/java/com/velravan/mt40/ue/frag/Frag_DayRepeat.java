/*
 * Edits which weekdays repeat, using seven rp flags that mirror seven check widgets. onNexts can
 * preset them from a list of day numbers, and each widget's listener keeps its flag in step with
 * the user's taps. The back button and the back key both pack the flags into a DayRepeatBean and
 * pass it to toFrag with lastFrag. There is no separate save action, so leaving through either
 * back path returns the current selection.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.DayRepeatBean;
import com.velravan.mt40.widget.Mt40SettingItemWidget;

import java.util.Iterator;
import java.util.List;

public class Frag_DayRepeat extends RootFrag {

    public Frag_DayRepeat() {
    }
    /**
     * One flag per widget, all false until setDefault or a listener sets them.
     */
    private boolean rpMon,rpTue,rpWen,rpThu,rpFri,rpSat,rpSun;
    @BindView(R2.id.siv_repeat_mon)
    Mt40SettingItemWidget sivMon;
    @BindView(R2.id.siv_repeat_tue)
    Mt40SettingItemWidget sivTue;
    @BindView(R2.id.siv_repeat_wed)
    Mt40SettingItemWidget sivWen;
    @BindView(R2.id.siv_repeat_thu)
    Mt40SettingItemWidget sivThu;
    @BindView(R2.id.siv_repeat_fri)
    Mt40SettingItemWidget sivFri;
    @BindView(R2.id.siv_repeat_sat)
    Mt40SettingItemWidget sivSat;
    @BindView(R2.id.siv_repeat_syn)
    Mt40SettingItemWidget sivSun;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_schooltime_repeat;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
    }

    @Override
    public void onNexts(Object objBackData, View v, String source) {
        // The list is cast without checking its element type; setDefault expects Integer day
        // numbers.
        if (objBackData instanceof List) {
            setDefault((List) objBackData);
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        // Flags are passed in the sivMon-to-sivSun order in which they are declared.
        DayRepeatBean dayRepeatBean = new DayRepeatBean(rpMon,rpTue,rpWen,rpThu,rpFri,rpSat,rpSun);
        toFrag(Frag_DayRepeat.class, lastFrag, dayRepeatBean , false);
    }

    private void setDefault(List<Integer> dayrepeatlist){
        // A null or empty list leaves every box and flag as it was.
        if (dayrepeatlist!=null && dayrepeatlist.size() >0){
            Iterator<Integer> repeat_days = dayrepeatlist.iterator();
            while (repeat_days.hasNext()) {
                // Elements are unboxed here, so each must be a non-null Integer. Values 1 to 6 map
                // to sivMon through sivSat and 0 maps to sivSun; any other number is skipped.
                // Example: [0, 1, 5] checks sivSun, sivMon and sivFri.
                switch (repeat_days.next()) {
                    case 1:
                        // The flag is set directly alongside the widget; boxes are only ever
                        // turned on here, never cleared.
                        sivMon.setCheckBoxSelected(true);
                        rpMon = true;
                        break;
                    case 2:
                        sivTue.setCheckBoxSelected(true);
                        rpTue = true;
                        break;
                    case 3:
                        sivWen.setCheckBoxSelected(true);
                        rpWen = true;
                        break;
                    case 4:
                        sivThu.setCheckBoxSelected(true);
                        rpThu = true;
                        break;
                    case 5:
                        sivFri.setCheckBoxSelected(true);
                        rpFri = true;
                        break;
                    case 6:
                        sivSat.setCheckBoxSelected(true);
                        rpSat = true;
                        break;
                    case 0:
                        sivSun.setCheckBoxSelected(true);
                        rpSun = true;
                        break;
                }
            }
        }
    }

    private void initView() {
        // Each listener copies its widget's new checked state into its own flag, so onClickBack
        // reads what the user last chose.
        sivMon.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpMon = selected;
            }
        });
        sivTue.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpTue = selected;
            }
        });
        sivWen.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpWen = selected;
            }
        });
        sivThu.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpThu = selected;
            }
        });
        sivFri.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpFri = selected;
            }
        });
        sivSat.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpSat = selected;
            }
        });
        sivSun.setOnCheckSelectListener(new Mt40SettingItemWidget.OnCheckSelectListener() {
            @Override
            public void OnCheckSelect(boolean selected) {
                rpSun = selected;
            }
        });
    }


}

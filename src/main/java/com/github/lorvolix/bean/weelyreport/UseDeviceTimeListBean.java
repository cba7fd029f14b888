/*
 * Summary of device use over a period: a list of UseDeviceTimeBean entries plus total, average,
 * wow and haveValueDayfloat figures. None of the figures is computed here; each is stored as
 * passed to the constructor or set later, so nothing keeps total or average consistent with the
 * list. WeeklyReportDbBean stores an instance as one JSON column through Gson, which maps JSON
 * keys to these field names, so renaming a field changes the stored format and rows written before
 * the rename would no longer fill it.
 */
package com.github.lorvolix.bean.weelyreport;

import org.greenrobot.greendao.annotation.Keep;

import java.util.List;

public class UseDeviceTimeListBean {

        /**
         * haveValueDayfloat : 0
         * wow : 0.0
         * total : 1126
         * average : 160.85715
         * useDeviceTimeListBeans : [{"time":0,"type":"music.app","progress":83,"value":18},{"time":0,"type":"work.app","progress":82,"value":10},{"time":0,"type":"game.app","progress":98,"value":50},{"time":0,"type":"movie.app","progress":79,"value":5},{"time":0,"type":"social.app","progress":88,"value":23},{"time":0,"type":"music.app","progress":99,"value":44},{"time":0,"type":"movie.app","progress":92,"value":32},{"time":0,"type":"work.app","progress":82,"value":10},{"time":0,"type":"game.app","progress":93,"value":10},{"time":0,"type":"work.app","progress":100,"value":75},{"time":0,"type":"game.app","progress":92,"value":20},{"time":0,"type":"music.app","progress":97,"value":40},{"time":0,"type":"social.app","progress":99,"value":54},{"time":0,"type":"game.app","progress":91,"value":18},{"time":0,"type":"movie.app","progress":90,"value":18}]
         */

    /**
     * haveValueDayfloat : 0
     * wow : 1.484862E9
     * total : 1118334
     * average : 159762.0
     * useDeviceTimeListBeans : [{"time":73234231,"type":"music.app","progress":100,"value":90823},{"time":45504135,"type":"social.app","progress":76,"value":42402},{"time":61345950,"type":"social.app","progress":87,"value":106099},{"time":75880634,"type":"music.app","progress":105,"value":120128},{"time":52127817,"type":"music.app","progress":95,"value":58693},{"time":53050505,"type":"game.app","progress":86,"value":92316},{"time":35284847,"type":"game.app","progress":89,"value":46637},{"time":14349555,"type":"work.app","progress":60,"value":99325},{"time":56767632,"type":"social.app","progress":82,"value":22736},{"time":32400867,"type":"movie.app","progress":94,"value":85086},{"time":77039444,"type":"social.app","progress":117,"value":19115},{"time":55157642,"type":"movie.app","progress":101,"value":49234},{"time":81632875,"type":"music.app","progress":121,"value":85284},{"time":18262339,"type":"game.app","progress":40,"value":56075},{"time":16027968,"type":"movie.app","progress":28,"value":221}]
     */
    private List<UseDeviceTimeBean> useDeviceTimeListBeans;
    /**
     * wow is stored as given; no method here relates it to the list or to the other figures.
     */
    private float wow;
    /**
     * haveValueDayfloat is the only int figure; wow, total and average are floats.
     */
    private int haveValueDayfloat;
    /**
     * As floats, total and average hold every whole number exactly only up to 16777216 (2 to the
     * 24th). The second sample's total of 1118334 is within that, but larger sums would be
     * rounded.
     */
    private float total;
    private float average;

    @Override
    public String toString( ) {
        return "UseDeviceTimeListBean{" +
                "haveValueDayfloat=" + haveValueDayfloat +
                ", wow=" + wow +
                ", total=" + total +
                ", average=" + average +
                ", useDeviceTimeListBeans=" + useDeviceTimeListBeans +
                '}';
    }

    @Keep
    public UseDeviceTimeListBean(int haveValueDayfloat, float wow, float total, float average, List<UseDeviceTimeBean> useDeviceTimeListBeans) {
        this.haveValueDayfloat = haveValueDayfloat;
        this.wow = wow;
        this.total = total;
        this.average = average;
        this.useDeviceTimeListBeans = useDeviceTimeListBeans;
    }

    public float getAverage() {
        return this.average;
    }

    public int getHaveValueDayfloat() {
        return this.haveValueDayfloat;
    }

    public float getTotal() {
        return this.total;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object. It is null
     * if none was given.
     */
    public List<UseDeviceTimeBean> getUseDeviceTimeListBeans() {
        return this.useDeviceTimeListBeans;
    }

    public float getWow() {
        return this.wow;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public void setHaveValueDayfloat(int haveValueDayfloat) {
        this.haveValueDayfloat = haveValueDayfloat;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setUseDeviceTimeListBeans(List<UseDeviceTimeBean> useDeviceTimeListBeans) {
        this.useDeviceTimeListBeans = useDeviceTimeListBeans;
    }

    public void setWow(float wow) {
        this.wow = wow;
    }
}

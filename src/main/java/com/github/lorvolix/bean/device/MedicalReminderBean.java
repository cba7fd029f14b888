/*
 * Medical reminder that adds a list of timed entries to the shared reminder fields of
 * ReminderBaseBean.
 */
package com.github.lorvolix.bean.device;

import java.util.List;

public class MedicalReminderBean extends ReminderBaseBean {

    /**
     * times : [{"index":1,"time":234234235},{"index":2,"time":234234235}]
     * index : 1
     * topic : 吃药一次
     * repeat : 1
     */
    private List<MediacalReminderTimesBean> times;

    /**
     * Each constructor ends with setType(TYPE_MEDICAL), replacing the base default of 0 with 3, so
     * a medical reminder reports type 3 however it is built.
     */
    public MedicalReminderBean() {
        super();
        setType(IReminderType.TYPE_MEDICAL);
    }

    /**
     * Keeps the list reference as given, and leaves index, topic and repeat unset.
     */
    public MedicalReminderBean(List<MediacalReminderTimesBean> times) {
        this.times = times;
        setType(IReminderType.TYPE_MEDICAL);
    }

    public MedicalReminderBean(String index, String topic, int repeat, List<MediacalReminderTimesBean> times) {
        super(index, topic, repeat);
        this.times = times;
        setType(IReminderType.TYPE_MEDICAL);
    }

    public List<MediacalReminderTimesBean> getTimes() {
        return times;
    }

    public void setTimes(List<MediacalReminderTimesBean> times) {
        this.times = times;
    }
}

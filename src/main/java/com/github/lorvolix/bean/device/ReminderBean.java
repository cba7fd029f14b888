/*
 * Groups a device's reminders into five lists, one per kind: alarms, to-dos, events, medical and
 * voice reminders. Each list is a public field that also has a getter and setter, and the
 * constructors only store the lists they are given.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;
import java.util.List;

public class ReminderBean implements Serializable {


    /**
     * Fields are public and start null, so callers may read or assign them directly as well as
     * through the accessors.
     */
    public List<AlarmsBean> alarms;
    public List<TodoBean> todo;
    public List<EventReminderBean> event;
    public List<MedicalReminderBean> medical;
    public List<VoiceReminderBean> voice;


    public ReminderBean() {
    }

    public ReminderBean(List<AlarmsBean> alarms, List<TodoBean> todo) {
        this.alarms = alarms;
        this.todo = todo;
    }

    /**
     * Stores every list reference as passed, without copying.
     */
    public ReminderBean(List<AlarmsBean> alarms, List<TodoBean> todo, List<EventReminderBean> event, List<MedicalReminderBean> medical, List<VoiceReminderBean> voice) {
        this.alarms = alarms;
        this.todo = todo;
        this.event = event;
        this.medical = medical;
        this.voice = voice;
    }

    @Override
    public String toString() {
        return "ReminderBean{" +
                "alarms=" + alarms +
                ", todo=" + todo +
                '}';
    }

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    public List<EventReminderBean> getEvent() {
        return event;
    }

    public List<MedicalReminderBean> getMedical() {
        return medical;
    }

    public List<TodoBean> getTodo() {
        return todo;
    }

    public List<VoiceReminderBean> getVoice() {
        return voice;
    }

    public void setAlarms(List<AlarmsBean> alarms) {
        this.alarms = alarms;
    }

    public void setEvent(List<EventReminderBean> event) {
        this.event = event;
    }

    public void setMedical(List<MedicalReminderBean> medical) {
        this.medical = medical;
    }

    public void setTodo(List<TodoBean> todo) {
        this.todo = todo;
    }

    public void setVoice(List<VoiceReminderBean> voice) {
        this.voice = voice;
    }

}

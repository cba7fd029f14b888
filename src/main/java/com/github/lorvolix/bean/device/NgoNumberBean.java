/*
 * Holds one phone number with its country field and a checkmark flag, filled by the full
 * constructor or the setters; toString prints all three for logging.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

public class NgoNumberBean implements Serializable {
    private String number;
    private boolean checkmark;//介护者是否为数据权限人
    private String phone_country;

    @Override
    public String toString() {
        return "NgoNumberBean{" +
                "number='" + number + '\'' +
                ", checkmark=" + checkmark +
                ", phone_country='" + phone_country + '\'' +
                '}';
    }

    /**
     * Leaves number and phone_country null and checkmark false until the setters run.
     */
    public NgoNumberBean() {
    }

    /**
     * Arguments follow field order: number, then flag, then country.
     */
    public NgoNumberBean(String number, boolean checkmark, String phone_country) {
        this.number = number;
        this.checkmark = checkmark;
        this.phone_country = phone_country;
    }

    public String getNumber() {
        return number;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public boolean isCheckmark() {
        return checkmark;
    }

    public void setCheckmark(boolean checkmark) {
        this.checkmark = checkmark;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }
}

package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * A contact picked from the phone's address book: name, number and the path of its photo, if any.
 */
public class AddressBookBean implements Serializable {
    private String name;
    private String phone;
    private String photoPath;

    public AddressBookBean(String name, String phone, String photoPath) {
        this.name = name;
        this.phone = phone;
        this.photoPath = photoPath;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}

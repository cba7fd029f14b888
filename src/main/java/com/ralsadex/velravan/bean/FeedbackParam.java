package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The photos handed to the contact page, base64 each.
 */
public class FeedbackParam implements Serializable {

    private List<String> imageData;

    public List<String> getImageData() {
        return imageData;
    }

    public void setImageData(List<String> imageData) {
        this.imageData = imageData;
    }
}

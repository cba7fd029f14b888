package com.velravan.mt40.bean;

import android.content.Intent;

/**
 * An activity result for a share, posted to the screen that shared.
 */
public class ShareBean extends com.ralsadex.velravan.bean.ThirdBean {

    public ShareBean(int requestCode, int resultCode, Intent data) {
        super(requestCode, resultCode, data);
    }
}

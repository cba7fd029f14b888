package com.ralsadex.velravan.bean;

import android.content.Intent;

/**
 * A result that MainActivity receives for a social sign-in, posted sticky to Frag_login.
 */
public class ThirdBean {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public ThirdBean(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}

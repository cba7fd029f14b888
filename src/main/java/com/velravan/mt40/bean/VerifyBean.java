package com.velravan.mt40.bean;

/**
 * Reply of POST vcs; the same as the main app's.
 */
public class VerifyBean extends com.ralsadex.velravan.bean.VerifyBean {
}

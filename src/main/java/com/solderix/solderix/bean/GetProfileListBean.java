package com.solderix.solderix.bean;

import java.io.Serializable;

/**
 * Reply holder of the router's profile calls; ProfileBean is one profile, also sent by EditProfile.
 */
public class GetProfileListBean implements Serializable {

    public static class ProfileBean implements Serializable {
    }
}

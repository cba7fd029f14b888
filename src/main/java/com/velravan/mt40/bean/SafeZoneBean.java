package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * What every safe zone has: a name and whether it is on.
 */
public class SafeZoneBean implements Serializable {
    public String name;
    public boolean active;
}

package com.solderix.solderix.bean;

import java.io.Serializable;

/**
 * Parameters of the router's AddNewProfile call; callers set no field yet.
 */
public class AddNewProfileBean implements Serializable {
}

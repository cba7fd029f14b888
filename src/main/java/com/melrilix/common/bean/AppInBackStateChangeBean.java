/*
 * Serializable holder for one public boolean, inBack, which callers set and read directly.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

public class AppInBackStateChangeBean implements Serializable {
    public boolean inBack;
}

/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

public class WatchVideoBusyBean implements Serializable {
}

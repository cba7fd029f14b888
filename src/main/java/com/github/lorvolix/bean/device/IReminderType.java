/*
 * Integer codes naming reminder kinds, stored by reminder beans through setType.
 */
package com.github.lorvolix.bean.device;

public interface IReminderType {
    int TYPE_TODO = 1;
    int TYPE_EVENT = 2;
    int TYPE_MEDICAL = 3;
    int TYPE_VOICE = 4;
}

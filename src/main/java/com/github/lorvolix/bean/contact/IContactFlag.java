/*
 * Groups the integer codes for contact type, contact state and group flag. WAIT, EMERGENCY and
 * FAMILY are single-bit values, and EMERGENCY equals FAMILY.
 */
package com.github.lorvolix.bean.contact;

/**
 * 常量标志类
 */
public class IContactFlag {
    public interface Type {
        int USER_UNREGISTER = 0;
        int USER = 1;
        int DEVICE = 2;
    }

    public interface Contact {
        int DELETE = -1;
        int BLACK = 0;
        int FRIEND = 1;
        int WAIT = 0x00000080;
        int EMERGENCY = 0x00000100;
    }

    public interface Group {
        int FAMILY = 0x00000100;
    }
}

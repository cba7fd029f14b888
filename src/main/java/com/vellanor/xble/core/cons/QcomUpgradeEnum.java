/*
 * Plain static final int codes 0 to 4 for the upgrade steps. Because they are ints, they compare
 * directly with raw step values without any lookup.
 */
package com.vellanor.xble.core.cons;

public class QcomUpgradeEnum {

    public static final int DATA_TRANSFER = 0;
    public static final int VALIDATION = 1;
    public static final int TRANSFER_COMPLETE = 2;
    public static final int IN_PROGRESS = 3;
    public static final int COMMIT = 4;
}

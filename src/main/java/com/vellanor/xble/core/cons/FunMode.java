/*
 * Six function modes, each carrying a string equal to its own constant name in the public
 * nofityType field; for example, GPS holds "GPS".
 */
package com.vellanor.xble.core.cons;

public enum FunMode {
    ESIM("ESIM"),
    QCOM("QCOM"),
    UPGRAD("UPGRAD"),
    MKN0("MKN0"),
    TW30("TW30"),
    GPS("GPS");
    public String nofityType;

    FunMode(String nofityType) {
        this.nofityType = nofityType;
    }
}

/*
 * Scan settings made through the nested Builder, whose build copies its two values into a new
 * config; the outer class has no setters.
 */
package com.symevik.fastble.scan;

/**
 * How long a scan runs and whether a connection is made with autoConnect.
 */
public class BleScanRuleConfig {

    private long mScanTimeOut = 10000;
    private boolean mAutoConnect = false;

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public static class Builder {
        /**
         * Same defaults as the outer fields, so an untouched Builder builds the default config.
         */
        private long mScanTimeOut = 10000;
        private boolean mAutoConnect = false;

        public Builder setScanTimeOut(long timeOut) {
            this.mScanTimeOut = timeOut;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.mAutoConnect = autoConnect;
            return this;
        }

        /**
         * Each call makes a new config, unaffected by later setter calls.
         */
        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mScanTimeOut = mScanTimeOut;
            config.mAutoConnect = mAutoConnect;
            return config;
        }
    }
}

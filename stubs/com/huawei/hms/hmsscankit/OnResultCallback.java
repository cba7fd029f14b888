// Stand-in for an unserved SDK, written from the app's callers: receives the codes the scan view reads.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}

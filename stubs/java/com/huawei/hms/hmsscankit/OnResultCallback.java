/*
 * Stand-in for the HMS Scan Kit's result callback (vendor SDK): the codes decoded in one frame.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}

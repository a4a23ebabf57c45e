// Stand-in for LiteAV's camera2 capture callback "a$4" (com.tencent.liteav.videoproducer.capture.b),
// only the two members the first commit's d.java and e.java call. No camera runs here, so nothing
// makes one and the callbacks have no capture session to report to.
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class a$4 {
    private a$4() {
    }

    static void access$15600(a$4 owner, TotalCaptureResult result, CaptureRequest request) {
    }

    static void access$15500(a$4 owner, CaptureRequest request) {
    }
}

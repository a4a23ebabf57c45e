/*
 * Holds an a$4 owner together with a capture result and the request that produced it, so that the
 * call a$4.access$15600 on those three values can be handed off and run later. The private
 * constructor makes the static factory the only way to build one.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * 回调
 */
final class d implements Runnable
{
    private final a$4                      a_4;
    private final TotalCaptureResult       b;
    private final CaptureRequest           c;

    private d(a$4 a_4,
              TotalCaptureResult b,
              CaptureRequest c)
    {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
    }

    public static Runnable a(a$4 owner,
                             TotalCaptureResult result,
                             CaptureRequest request)
    {
        return new d(owner, result, request);
    }

    @Override
    public final void run()
    {
        a$4.access$15600(this.a_4, this.b, this.c);
    }
}

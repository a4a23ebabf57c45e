/*
 * Packs an a$4 owner and a capture request into a Runnable whose run passes both to
 * a$4.access$15500, so that call is made by whoever runs it.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;

/**
 * 请求回调
 */
final class e implements Runnable
{
    private final a$4                      a_4;
    private final CaptureRequest           b;

    private e(a$4 a_4, CaptureRequest b)
    {
        this.a_4 = a_4;
        this.b = b;
    }

    public static Runnable a(a$4 owner, CaptureRequest request)
    {
        return new e(owner, request);
    }

    @Override
    public final void run()
    {
        a$4.access$15500(this.a_4, this.b);
    }
}

// Stand-in for LiteAV's camera2 capturer class "a" (com.tencent.liteav.videoproducer.capture.b),
// only the size comparison that the first commit's c.java calls.
package com.tencent.liteav.videoproducer.capture.b;

final class a {
    private a() {
    }

    /** Orders {width, height} sizes by area, then by width. */
    static int access$16700(int[] first, int[] second) {
        int byArea = Long.compare((long) first[0] * first[1], (long) second[0] * second[1]);
        return byArea != 0 ? byArea : Integer.compare(first[0], second[0]);
    }
}

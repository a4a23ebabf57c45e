/*
 * A single shared comparator that casts both arguments to int[] and returns whatever
 * a.access$16700 yields for that pair.
 */
package com.tencent.liteav.videoproducer.capture.b;

import java.util.Comparator;

/**
 * int[] 比较器
 */
final class c implements Comparator
{
    private static final c a_4 = new c();

    private c()
    {
    }

    public static Comparator a()
    {
        return a_4;
    }

    @Override
    public final int compare(Object first, Object second)
    {
        return a.access$16700((int[]) first, (int[]) second);
    }
}

// Stand-in for WheelView by wx (com.wx.wheelview), not served here: shows each item as its text.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    public ArrayWheelAdapter(Context context) {
    }

    public String getItemText(T item) {
        return String.valueOf(item);
    }
}

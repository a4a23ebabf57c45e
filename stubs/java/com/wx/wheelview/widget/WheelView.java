// Stand-in for WheelView by wx (com.wx.wheelview), not served here: the Android-PickerView wheel
// stand-in (rows picked by a tap) with this library's data, skin and style calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on the Android-PickerView wheel rather than, as in the wx library, a ListView; the Common
 * and Holo skins both just set a light gray divider, and the style's alpha scales only the
 * unselected text.
 */
public class WheelView<T> extends com.contrarywind.view.WheelView {
    private ArrayWheelAdapter<T> mAdapter;
    private List<T> mData = new ArrayList<>();

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public float textAlpha = 1f;
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWheelSize(int wheelSize) {
        setVisibleItems(wheelSize);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        setWheelData(mData);
    }

    public void setSkin(Skin skin) {
        if (skin != Skin.None) {
            setDividerColor(Color.LTGRAY);
        }
    }

    public void setStyle(WheelViewStyle style) {
        setTextSize(style.textSize, style.selectedTextSize);
        setTextColorCenter(style.selectedTextColor);
        int alpha = Math.round(style.textAlpha * Color.alpha(style.textColor));
        setTextColorOut((style.textColor & 0x00FFFFFF) | (alpha << 24));
    }

    public void setWheelData(List<T> data) {
        mData = data;
        List<String> texts = new ArrayList<>();
        for (T item : data) {
            texts.add(mAdapter != null ? mAdapter.getItemText(item) : String.valueOf(item));
        }
        setItems(texts);
    }

    public void setSelection(int selection) {
        setCurrentItem(selection);
    }

    public T getSelectionItem() {
        return mData.get(getCurrentItem());
    }
}

/*
 * Text view that puts a red asterisk in front of the text it was created with.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 必填项的标题: 文字前加红色 *
 */
public class RedStarTextView extends AppCompatTextView {

    public RedStarTextView(Context context) {
        this(context, null);
    }

    public RedStarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the text that super applied from XML, so only that text gets the star; a later
        // setText replaces it without one.
        SpannableStringBuilder text = new SpannableStringBuilder("*").append(getText());
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}

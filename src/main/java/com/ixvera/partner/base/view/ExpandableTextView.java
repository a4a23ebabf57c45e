/*
 * Lays the text out with StaticLayout at a width given by the caller and, if it takes more than
 * MAX_LINES lines, replaces it with a folded form. The folded form ends in an ellipsis and a
 * clickable "全文". The clickable span flips expanded and re-runs showText, which rebuilds the text
 * from origText each time, so the folded and unfolded forms never feed into each other.
 */
package com.ixvera.partner.base.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixvera.partner.base.R;

/**
 * Text that folds to MAX_LINES lines with "全文" to unfold it and "收起" to fold it again.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_LINES = 3;

    /**
     * The full text. Every shown form, folded or unfolded, is built from it again.
     */
    private CharSequence origText = "";
    /**
     * Row width in pixels from the caller, used instead of getWidth() because a view being bound
     * in a RecyclerView may not be measured yet.
     */
    private int width;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text for a row of the given width, folded.
     */
    public void updateForRecyclerView(CharSequence text, int width) {
        origText = text == null ? "" : text;
        this.width = width;
        // Resets to folded so a recycled row does not keep the previous item's unfolded state.
        expanded = false;
        showText();
    }

    private void showText() {
        // Padding is taken off so that the measured lines match what this TextView actually draws.
        int textWidth = width - getPaddingLeft() - getPaddingRight();
        Layout layout = textWidth <= 0 ? null
                : StaticLayout.Builder.obtain(origText, 0, origText.length(), getPaint(), textWidth).build();
        // Short text, or a width that is not yet known, is shown plainly. Clearing the movement
        // method stops a recycled view from keeping link handling for text that has no span.
        if (layout == null || layout.getLineCount() <= MAX_LINES) {
            setMovementMethod(null);
            setText(origText);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        String action;
        if (expanded) {
            text.append(origText).append(' ');
            action = "收起";
        } else {
            action = "全文";
            // The tail needs room on the last kept line. For example, with textWidth 300 and a
            // tail of 40, characters are dropped from the third line until it measures 260 or
            // less.
            float tailWidth = getPaint().measureText("…" + action);
            int lineStart = layout.getLineStart(MAX_LINES - 1);
            int end = layout.getLineEnd(MAX_LINES - 1);
            // A trailing newline is dropped too, so the ellipsis stays on the third line instead
            // of starting a fourth.
            while (end > lineStart && (origText.charAt(end - 1) == '\n'
                    || getPaint().measureText(origText, lineStart, end) + tailWidth > textWidth)) {
                end--;
            }
            text.append(origText.subSequence(0, end)).append('…');
        }
        int start = text.length();
        text.append(action);
        // Tapping the action toggles between the folded and unfolded forms by running showText
        // again with the other state.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The action is drawn in the app's main color without the default link underline.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod a ClickableSpan receives no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }
}

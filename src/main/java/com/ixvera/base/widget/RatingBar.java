/*
 * Rating bar limited to whole-star steps, with a listener that reports the new rating together
 * with the number of stars.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 整星评分, 默认 5 颗星
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1);
    }

    public void setSelectedNumber(int number) {
        setRating(number);
    }

    public void setListener(OnStarChangeListener listener) {
        // Wraps the framework listener, so it fires on every rating change, including changes made
        // through setSelectedNumber. The listener must be non-null, or the first change throws.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> listener.OnStarChanged(rating, getNumStars()));
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float selectedNumber, int max);
    }
}

/*
 * Horizontal bar of five text-view stars built in the constructor. A tap on a star stores its
 * 1-based number as the rating, redraws filled and empty stars, and reports the value to the
 * listener if one is set.
 */
package com.example.mp_test.others.otherClasses;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of stars: a tap on star n sets the rating to n and tells the listener. */
public final class SimpleRatingBar extends LinearLayout {
    /** Told of each rating the user picks. */
    public interface OnRatingBarChangeListener {
        void submitRating(float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private OnRatingBarChangeListener listener;
    private float rating;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Stars are numbered 1 to 5, so a tap can never set a rating of 0.
        for (int i = 1; i <= NUMBER_OF_STARS; i++) {
            TextView star = new TextView(context);
            star.setTextSize(32f);
            star.setGravity(Gravity.CENTER);
            final int value = i;
            star.setOnClickListener(v -> setRating(value, true));
            addView(star);
        }
        // Draws all five stars empty; the listener is still null here, so this call reports
        // nothing.
        setRating(0, false);
    }

    public int getNumberOfStars() {
        return NUMBER_OF_STARS;
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float value, boolean fromUser) {
        rating = value;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            // Assumes the first five children are the stars the constructor added.
            TextView star = (TextView) getChildAt(i);
            // Star i is filled when i is less than value, so a rating of 3 fills children 0, 1 and
            // 2.
            star.setText(i < value ? "\u2605" : "\u2606");
            star.setTextColor(i < value ? Color.rgb(255, 160, 0) : Color.GRAY);
        }
        if (listener != null) {
            listener.submitRating(value, fromUser);
        }
    }
}

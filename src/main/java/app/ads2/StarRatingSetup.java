/*
 * Takes a SimpleRatingBar when constructed, creating a BounceInterpolator and reading the bar's
 * number of stars.
 */
package app.ads2;

import android.view.animation.BounceInterpolator;

import com.example.mp_test.others.otherClasses.SimpleRatingBar;

public final class StarRatingSetup {
    public StarRatingSetup(SimpleRatingBar simpleRatingBar) {
        BounceInterpolator bounce = new BounceInterpolator();

        int count = simpleRatingBar.getNumberOfStars();
    }
}

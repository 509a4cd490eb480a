// Temporary placeholder until app/ads2/RatingController.java compiles: signatures only.
package app.ads2;

import android.app.Activity;

import com.example.mp_test.others.otherClasses.SimpleRatingBar;

public final class RatingController implements SimpleRatingBar.OnRatingBarChangeListener {
    public RatingController(Activity activity, AppPreferences tinyDB) {}

    @Override
    public void submitRating(float rating, boolean fromUser) {}
}

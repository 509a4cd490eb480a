/*
 * Handles a star rating and then sends the user to in-app review, the store page or a feedback
 * email. submitRating picks the path from network state and the rating value, then records the
 * rating and a next-allowed time in preferences. When in-app review is requested, a new controller
 * receives the review-info task in onComplete, which marks the rating as done and either launches
 * the review flow or opens the store's web page.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.util.AppUtilsKt;
import com.example.mp_test.others.otherClasses.SimpleRatingBar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import musicplayer.audioplayer.mp3.R;

public final class RatingController implements SimpleRatingBar.OnRatingBarChangeListener, OnCompleteListener<ReviewInfo> {
    public final Activity activity;
    public final AppPreferences tinyDB;

    /**
     * When shouldSubmit is false this does nothing at all, so no rating or time is stored.
     */
    public final void submitRating(final float rating, final boolean shouldSubmit) {
        Activity activity = this.activity;
        AppPreferences tinyDB = this.tinyDB;

        if (!shouldSubmit) {
            return;
        }

        AppPreferences prefs = tinyDB;

        if (AppUtilsKt.isNetworkAvailable(activity)) {
            // The test is strictly above 3: a rating of 4 or 5 goes toward review, while 3 or
            // lower takes the feedback branch.
            if (rating > 3f) {
                // When the prompt flag is false, a loading dialog built from the rating layout is
                // shown while the review info is fetched; otherwise the store app is opened
                // directly.
                if (!prefs.shouldShowRatingPrompt()) {
                    Intrinsics.checkNotNull(activity);
                    LoadingDialog.dismissDialog();
                    View view = activity.getLayoutInflater().inflate(R.layout.loading_rating_dialog, null, false);
                    Intrinsics.checkNotNull(activity);
                    if (LoadingDialog.createDialog(view) != null) {
                        Dialog dialog = LoadingDialog.dialog;
                        if (dialog != null && !dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialog.dialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                    }
                    // A fresh controller with the same activity and prefs becomes the completion
                    // listener, run on the main thread.
                    RatingController ratingController = new RatingController(activity, prefs);
                    ReviewManagerFactory.create(activity).requestReviewFlow().addOnCompleteListener(ratingController);
                } else {
                    String playStoreLink = "market://details?id=" + activity.getPackageName();
                    try {
                        // The market URI needs a store app; without one the start throws, and the
                        // https page below is used instead.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playStoreLink)));
                    } catch (ActivityNotFoundException exception) {
                        String playStoreLink1 = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playStoreLink1)));
                    }
                }
            } else {
                AppUtilsKt.sendFeedbackEmail(activity);
                // Low ratings mark rating as done once the feedback email has been offered.
                prefs.putBoolean("ratingPreference", true);
                Intrinsics.checkNotNull(activity);
                LoadingDialog.dismissDialog();
            }
        } else {
            String msg = activity.getResources().getString(R.string.noInternet);
            AppUtilsKt.showToast(activity, msg);
        }

        prefs.putFloat("lastRatingValue", rating);
        // The stored value is the current time plus 86,400,000 ms, i.e. 24 hours ahead; e.g. a
        // submit at 1,000 ms stores 86,401,000.
        long tomorrowMillis = System.currentTimeMillis() + 86400000; // 24 hours later
        SharedPreferences prefs1 = prefs.prefs;
        SharedPreferences.Editor editor = prefs1.edit();
        // Written straight through the underlying preferences with apply, which commits in memory
        // at once and to disk in the background.
        editor.putLong("lastRatingTime", tomorrowMillis).apply();

        Intrinsics.checkNotNull(activity);
        LoadingDialog.dismissDialog();
    }

    public RatingController(final Activity activity, final AppPreferences tinyDB) {
        super();
        this.activity = activity;
        this.tinyDB = tinyDB;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Activity activity = this.activity;
        AppPreferences tinyDB = this.tinyDB;
        Intrinsics.checkNotNull(activity);
        LoadingDialog.dismissDialog();
        boolean isSuccessful = task.isSuccessful();
        // This is set before the success check, so the rating counts as done whether or not review
        // info was obtained.
        tinyDB.putBoolean("ratingPreference", true);
        if (isSuccessful) {
            Object result = task.getResult();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
        } else {
            String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            AppUtilsKt.openLink(activity, storeLink);
        }
    }
}

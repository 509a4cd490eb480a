package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.util.AppUtilsKt;
import com.google.android.play.core.review.ReviewInfo;

import dialogs.LoadingDialog;
import executors.MainThreadExecutor;
import musicplayer.audioplayer.mp3.R;
import playcore.RequestReviewRunnable;
import playcore.ReviewException;
import playservice.ServiceConnector;
import review.InAppReviewClient;
import taskqueue.ListenerQueue;
import tasks.CompletionListenerEntry;
import tasks.ReviewListener;
import tasks.TaskExecutors;
import tasks.TaskSource;

public final class RatingController implements FoldersFragment, ReviewListener {
    public final Activity activity;
    public final AppPreferences tinyDB;

    /**
     * Nothing happens unless shouldSubmit is true. When the check on the activity fails, a
     * no-internet toast is shown. A rating above 3 starts an in-app review or opens the store
     * page; 3 or below sends a feedback email. Every submitted rating is stored with a time one
     * day ahead, and the loading dialog is dismissed.
     */
    public final void submitRating(final float rating, final boolean shouldSubmit) {
        Activity activity = this.activity;
        AppPreferences tinyDB = this.tinyDB;

        // Returns before saving, so lastRatingValue and lastRatingTime stay unchanged.
        if (!shouldSubmit) {
            return;
        }

        AppPreferences prefs = tinyDB;

        if (com.bumptech.glide.e_2.q(activity)) {
            // The comparison is strict, so a rating of exactly 3 takes the feedback branch.
            if (rating > 3f) {
                // The review flow runs only when shouldShowRatingPrompt returns false; otherwise
                // the store page opens directly.
                if (!prefs.shouldShowRatingPrompt()) {
                    androidx.work.p_2.n(activity);
                    // Any earlier dialog is dismissed before the loading dialog is built from the
                    // layout.
                    LoadingDialog.dismissDialog();
                    View view = activity.getLayoutInflater().inflate(R.layout.loading_rating_dialog, null, false);
                    androidx.work.p_2.n(activity);
                    if (LoadingDialog.createDialog(view) != null) {
                        Dialog dialog = LoadingDialog.dialog;
                        // Shown only when it is not already on screen.
                        if (dialog != null && !dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialog.dialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                    }
                    androidx.emoji2.text.s reviewInfoTask;
                    Context appContext;

                    // Falls back to the activity itself when no application context is available.
                    Context context = activity.getApplicationContext();
                    if (context != null) {
                        appContext = context;
                    } else {
                        appContext = activity;
                    }

                    InAppReviewClient manager = new InAppReviewClient(appContext);
                    Handler handler = new Handler(Looper.getMainLooper());

                    Object[] objArray = new Object[1];
                    objArray[0] = manager.packageName;
                    android.support.v4.media.e_2 logger = InAppReviewClient.logger;

                    logger.t("requestInAppReview (%s)", objArray);
                    ServiceConnector connector = manager.service;
                    // Without a service connector no request is sent. The task gets a
                    // ReviewException(-1, 1) instead, and the same listener is still attached
                    // below.
                    if (connector == null) {
                        logger.r("Play Store app is either not installed or not the official version");
                        ReviewException reviewException = new ReviewException(-1, 1);
                        reviewInfoTask = new androidx.emoji2.text.s();
                        reviewInfoTask.g(reviewException);
                    } else {
                        TaskSource taskSource = new TaskSource();
                        connector.execute(new RequestReviewRunnable(manager, taskSource, taskSource, 3), taskSource);
                        reviewInfoTask = taskSource.task;
                    }

                    // A fresh controller with the same activity and prefs becomes the completion
                    // listener, run on the main-thread executor.
                    RatingController ratingController = new RatingController(activity, prefs);

                    MainThreadExecutor executor = TaskExecutors.mainThread;
                    ((ListenerQueue) reviewInfoTask.c).add(new CompletionListenerEntry(executor, ratingController));
                    reviewInfoTask.h();
                } else {
                    // Tries the market scheme first and falls back to the web store page when no
                    // activity can handle it.
                    String playStoreLink = "market://details?id=" + activity.getPackageName();
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playStoreLink)));
                    } catch (ActivityNotFoundException exception) {
                        String playStoreLink1 = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playStoreLink1)));
                    }
                }
            } else {
                AppUtilsKt.sendFeedbackEmail(activity);
                // Sets the same ratingPreference flag that onComplete sets after a review attempt.
                prefs.putBoolean2("ratingPreference", true);
                androidx.work.p_2.n(activity);
                LoadingDialog.dismissDialog();
            }
        } else {
            String msg = activity.getResources().getString(R.string.noInternet);
            AppUtilsKt.showToast(activity, msg);
        }

        // Runs for every submitted rating, including the no-internet branch.
        prefs.putFloat2("lastRatingValue", rating);
        // The stored time is one day (86,400,000 ms) after the submit, not the submit time itself.
        long tomorrowMillis = System.currentTimeMillis() + 86400000; // 24 hours later
        SharedPreferences prefs1 = prefs.prefs;
        SharedPreferences.Editor editor = prefs1.edit();
        // apply() writes to disk asynchronously, but the new value is readable from these prefs at
        // once.
        editor.putLong("lastRatingTime", tomorrowMillis).apply();

        androidx.work.p_2.n(activity);
        LoadingDialog.dismissDialog();
    }

    public RatingController(final Activity activity, final AppPreferences tinyDB) {
        super();
        this.activity = activity;
        this.tinyDB = tinyDB;
    }

    @Override
    public final void onComplete(androidx.emoji2.text.s task) {
        Activity activity = this.activity;
        AppPreferences tinyDB = this.tinyDB;
        androidx.work.p_2.n(activity);
        LoadingDialog.dismissDialog();
        boolean isSuccessful = task.f();
        tinyDB.putBoolean2("ratingPreference", true);
        if (isSuccessful) {
            Object result = task.c();
            ReviewInfo reviewInfo = (ReviewInfo) result;
        } else {
            String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            AppUtilsKt.openLink(activity, storeLink);
        }
    }
}

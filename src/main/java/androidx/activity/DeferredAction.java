/*
 * Bundles many unrelated small tasks into one Runnable: the kind code, fixed at construction,
 * selects the single branch run() executes against the stored target. Branches recreate an
 * activity, send process-wide pause and stop events, reset a tracker and close its resource under
 * two locks, and show or load an app-open ad. Others remove a fragment with custom animations,
 * poll the player's position once a second, refresh queue and equalizer views, and advance a side
 * sheet's settle step. Branches share no state with each other; each reads and writes only fields
 * of its own target. Only branch 8 schedules further work, by posting a fresh instance of itself.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import fragment.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import lifecycle.ProcessLifecycleOwner;

import b0.e_2;
import b0.f_2;
import b0.g_2;

import com.example.mp_test.others.otherClasses.AppOpenManager;
import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.HomeScreen;
import com.example.mp_test.views.activities.PackageOpenActivity;
import com.example.mp_test.views.activities.SplashActivity;
import com.example.mp_test.views.activities.SplashScreenFromPlayer;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import sidesheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;

import ui.binding.BoosterBinding;
import ui.binding.RecyclerLayoutBinding;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import k6.EqualizerState;

import app.util.AppUtilsKt;

import musicplayer.audioplayer.mp3.R;

import app.ads2.AppOpenContentCallback;

import app.adapters.RecentFilesAdapter;

import app.callbacks.ActivityCallback;

import app.library.EqualizerFragment;
import app.library.SearchFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions on a single target object. The kind picks the branch and
 * the target must have the type that branch casts to, or run() throws ClassCastException. Any kind
 * not handled below, including 15, falls through to the FirebaseInstallations branch.
 */
public final class DeferredAction implements Runnable {
    /**
     * Final, so one instance always runs the same branch, however often it is posted.
     */
    public final int kind;
    /**
     * A null target passes every cast; branches with a checkNotNullParameter call throw there, and
     * the rest throw on first use.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((j_2) this.target).invalidateOptionsMenu();
                return;
            case 1:
                k_2.a((k_2) this.target);
                return;
            case 2:
                ((o_2) this.target).b();
                return;
            case 3: {
                Activity activity = (Activity) this.target;
                Object ignored = e_2.a;
                // A finishing activity is skipped entirely, so recreation never brings back a
                // screen that is already going away.
                if (!activity.isFinishing()) {
                    // Before API 28 the activity is relaunched through ActivityThread reflection; Activity.recreate() is the fallback.
                    boolean recreated = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    Class cls = g_2.a;
                    // From API 28 the platform recreate() is used directly and no lifecycle
                    // callback is registered.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // On API 26 and 27 the reflective path is taken only if g_2.f resolved. On
                        // older versions it still needs g_2.e or g_2.d.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method method = g_2.f;
                        // For example, on API 27 with f null the test fails, recreated stays false
                        // and recreate() runs below; on API 24 with e or d non-null the reflective
                        // block runs and recreate() is called inside it.
                        if ((!needsRelaunch || method != null) && (g_2.e != null || g_2.d != null)) {
                            try {
                                // A null from c or b ends the block with recreated still false, so
                                // the plain recreate() below handles it.
                                Object token = g_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = g_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        f_2 recreateCallback = new f_2(activity);
                                        // Registered before the relaunch starts so the callback
                                        // can observe the relaunch that follows.
                                        application.registerActivityLifecycleCallbacks(recreateCallback);
                                        // Both posts go to handler g, which runs them in posting
                                        // order: first the one built with the token, then the one
                                        // built with the application.
                                        Handler handler = g_2.g;
                                        handler.post(new androidx.appcompat.widget.j_2(recreateCallback, token, 2));
                                        try {
                                            if (needsRelaunch) {
                                                method.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Because this is in finally, the second post is
                                            // queued even when invoke or recreate() throws; the
                                            // throw then lands in the outer catch.
                                            handler.post(new androidx.appcompat.widget.j_2(application, recreateCallback, 3));
                                        }
                                        // Only reached when nothing threw, so any failure,
                                        // including a reflective one, falls back to the recreate()
                                        // below.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 4:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                // ON_PAUSE is dispatched only when k is zero. ON_STOP is dispatched only when j is
                // zero and l has been set, so this branch never dispatches stop before pause.
                if (processLifecycleOwner.k == 0) {
                    processLifecycleOwner.l = true;
                    processLifecycleOwner.o.e(Lifecycle.Event.ON_PAUSE);
                }
                // For example, with k and j both 0, l becomes true, ON_PAUSE then ON_STOP are
                // passed to o.e and m is set; with k at 1 and l still false, nothing is sent.
                if (processLifecycleOwner.j == 0 && processLifecycleOwner.l) {
                    processLifecycleOwner.o.e(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.m = true;
                    return;
                }
                return;
            case 5:
                t1.n_2 tracker = (t1.n_2) this.target;
                // Takes tracker.m and then tableTracker's monitor. Any code that holds both should
                // lock them in this same order.
                synchronized (tracker.m) {
                    // g is cleared while m is held, so code that reads it under the same monitor
                    // sees false from here on.
                    tracker.g = false;
                    t1.j_2 tableTracker = tracker.i;
                    synchronized (tableTracker) {
                        // b is cleared and d is set inside one locked step, so nothing holding
                        // tableTracker's monitor sees one change without the other.
                        Arrays.fill(tableTracker.b, false);
                        tableTracker.d = true;
                    }
                    // h is read and closed while m is still held; a null h skips the close.
                    Closeable closeable = tracker.h;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // The IOException leaves unchecked and unwrapped. The monitor is
                            // released as it propagates.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return;
            case 6:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                Intrinsics.checkNotNullParameter(appOpenManager, "this$0");
                // Any Exception from the checks, the load or the show is swallowed, and the branch
                // ends.
                try {
                    Log.e("abcd", "Constants.isLoadOrShowAppOpen>true>so showing or fetching ad");
                    Activity activity2 = appOpenManager.currentActivity;
                    // No ad is shown over an ad activity, over the splash screen, or when no
                    // activity is tracked.
                    if ((activity2 instanceof AdActivity) || (activity2 instanceof SplashActivity) || activity2 == null) {
                        Log.e("abcd", "Constants.isLoadOrShowAppOpen>false>empty app open");
                        return;
                    } else if (AppOpenManager.isShowingAd || !appOpenManager.isAdAvailable()) {
                        appOpenManager.loadAd();
                        return;
                    } else {
                        // The content callback is attached before show(), so it is in place for
                        // every event of this showing.
                        AppOpenContentCallback appOpenContentCallback = new AppOpenContentCallback(appOpenManager);
                        AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                        if (appOpenAd != null) {
                            appOpenAd.setFullScreenContentCallback(appOpenContentCallback);
                        }
                        AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
                        if (appOpenAd2 != null) {
                            Activity activity3 = appOpenManager.currentActivity;
                            // currentActivity passed the null test above; checkNotNull throws
                            // NullPointerException if it has been cleared since.
                            Intrinsics.checkNotNull(activity3);
                            appOpenAd2.show(activity3);
                            return;
                        }
                        return;
                    }
                } catch (Exception unused4) {
                    return;
                }
            case 7:
                Fragment fragment = (Fragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$this_closeOtherFragmentsAnimation");
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                ArrayList arrayList = new ArrayList(supportFragmentManager.getFragments());
                if (arrayList != null) {
                    arrayList.size();
                }
                // The fragment enters with nothing_transition and exits with
                // bottom_down_transition. The two remaining transitions are 0.
                backStackRecord.b = R.anim.nothing_transition;
                backStackRecord.c = R.anim.bottom_down_transition;
                backStackRecord.d = 0;
                backStackRecord.e = 0;
                backStackRecord.i(fragment);
                backStackRecord.f(true);
                // The transaction above runs first. After that, this queues an operation on the
                // same manager with -1 and 0.
                supportFragmentManager.popBackStack();
                return;
            case 8:
                PlayerService playerService = (PlayerService) this.target;
                Intrinsics.checkNotNullParameter(playerService, "this$0");
                // The player is read once per tick, so a player the service swaps in is used from
                // the next tick on.
                MediaPlayer mediaPlayer = playerService.mediaPlayer;
                // While paused, nothing is sent to loadingLiveData, so observers keep the last
                // position.
                if (mediaPlayer.isPlaying()) {
                    // getCurrentPosition can throw IllegalStateException in some player states.
                    // That tick's update is skipped, but the loop keeps going.
                    try {
                        // LiveData.setValue is only allowed on the main thread, so handler must
                        // run on the main looper for this update to land.
                        playerService.getPlayerViewModel().loadingLiveData.setValue(mediaPlayer.getCurrentPosition());
                    } catch (IllegalStateException unused5) {
                    }
                }
                // Reposts itself every 1000 ms even while paused. Nothing in this branch ends the
                // chain.
                playerService.handler.postDelayed(new DeferredAction(playerService, 8), 1000L);
                return;
            case 9:
                HomeScreen homeScreen = (HomeScreen) this.target;
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                // Only the flag is reset; this branch shows nothing and finishes nothing.
                homeScreen.exitPressedOnce = false;
                return;
            case 10:
                PackageOpenActivity packageOpenActivity = (PackageOpenActivity) this.target;
                Intrinsics.checkNotNullParameter(packageOpenActivity, "this$0");
                RecentFilesAdapter recentFilesAdapter = packageOpenActivity.filesAdapter;
                if (recentFilesAdapter != null) {
                    ArrayList queue = PlayerService.playlist;
                    // The adapter is refilled from the shared PlayerService.playlist, and the
                    // header shows that list's size.
                    RecentFilesAdapter.setFiles(recentFilesAdapter, queue, true, false, 4);
                    String string = packageOpenActivity.getResources().getString(R.string.queue_);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.queue_)");
                    // The count is read after setFiles, so an empty playlist shows 0 next to the
                    // queue_ string.
                    packageOpenActivity.updateHeader(queue.size(), string);
                    RecyclerLayoutBinding recyclerLayoutBinding = packageOpenActivity.binding;
                    if (recyclerLayoutBinding != null) {
                        // This is scheduled after the adapter has the new list, so the layout
                        // animation plays over the refreshed rows.
                        recyclerLayoutBinding.recyclerView.scheduleLayoutAnimation();
                        return;
                    }
                    // Reaching this branch before binding or packagesAdapter is assigned throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("packagesAdapter");
                throw null;
            case 11:
                SplashScreenFromPlayer splashScreenFromPlayer = (SplashScreenFromPlayer) this.target;
                Intrinsics.checkNotNullParameter(splashScreenFromPlayer, "this$0");
                // The intent names HomeScreen explicitly, so no intent resolution is involved.
                splashScreenFromPlayer.startActivity(new Intent(splashScreenFromPlayer, HomeScreen.class));
                // Finishing here keeps this splash screen off the back stack behind HomeScreen.
                splashScreenFromPlayer.finish();
                return;
            case 12:
                EqualizerFragment equalizerFragment = (EqualizerFragment) this.target;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                BoosterBinding boosterBinding = equalizerFragment.binding;
                if (boosterBinding != null) {
                    // Syncs the switch with the stored EqualizerState flag. It throws if binding
                    // is not yet assigned.
                    boosterBinding.toggleSwitch.setChecked(EqualizerState.boosterEnabled);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 13:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                AppUtilsKt.withActivity(searchFragment, (kotlin.jvm.functions.Function1) new ActivityCallback(searchFragment, 3));
                return;
            case 14:
                g5.k_2 controller = (g5.k_2) this.target;
                // getClass() makes a null target throw NullPointerException here, before the
                // callback is built.
                controller.getClass();
                q0.a_2 callback = new q0.a_2(controller, 11);
                ((h5.k_2) controller.d).u(callback);
                return;
            case 16:
                q5.d_2 settleTracker = (q5.d_2) this.target;
                // Cleared first so a new settle run can be scheduled.
                settleTracker.c = false;
                // e must hold a SideSheetBehavior, or this cast throws ClassCastException.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.e;
                u0.d_2 dragHelper = sideSheetBehavior.i;
                // While the drag helper reports g() true, settling goes on with the same target b.
                // Otherwise r(b) is called only when h is 2.
                if (dragHelper != null && dragHelper.g()) {
                    settleTracker.a(settleTracker.b);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settleTracker.b);
                    return;
                } else {
                    return;
                }
            case 17:
                ((h6.d_2) this.target).t(true);
                return;
            case 18:
                h6.k_2 dropdownDelegate = (h6.k_2) this.target;
                // The popup state is read once and used for both t and m, so the two always agree.
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                // m keeps the popup state as it was when t was last called.
                dropdownDelegate.m = isPopupShowing;
                return;
            default:
                // Negative kinds and kinds above 18 land here as well as 15.
                FirebaseInstallations.b((FirebaseInstallations) this.target);
                return;
        }
    }

    // Rethrows a checked exception from run() without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the same
        // exception object is thrown; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}

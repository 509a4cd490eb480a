/*
 * Builds the music library home screen and decides what the back button does. onCreate inflates
 * the layout, checks that every required child view exists and builds the binding from them. It
 * then fills a tab pager with five library fragments, wires the buttons to click listeners and
 * observes three repository LiveData streams, all tied to this activity's lifecycle. onBackPressed
 * reads the binding and nativeAd, so it relies on onCreate having finished. It works through the
 * search and add-to-playlist screens, the tab position, an exit sheet carrying a native ad, a
 * rating dialog and a press-twice-to-exit toast, in that order. The view model and preference
 * store are created lazily on their first getter call.
 */
package com.example.mp_test.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.RecentFiles;
import com.example.mp_test.others.otherClasses.AppOpenManager;
import com.example.mp_test.others.otherClasses.LocaleHelper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseActivity;


import k6.EqualizerState;

import app.util.AppUtilsKt;
import kotlin.Lazy;

import musicplayer.audioplayer.mp3.R;

import androidx.viewbinding.ViewBindings;

import app.ads2.AppPreferences;
import app.ads2.AdsKt;

import app.dispatch.CallbackDispatcher;

import app.player.PreferenceStoreFactory;

import app.viewmodels.LibraryViewModel;

import home.HomeScreenClickListener;
import app.player.callbacks.ViewModelSupplier;
import app.player.callbacks.TabPagerAdapter;
import app.player.callbacks.HomeScreenObserver;
import app.player.callbacks.CallbackAdapter;

import app.library.TracksFragment;
import app.library.PlaylistsFragment;
import app.library.ArtistsFragment;
import app.library.AlbumsFragment;
import app.library.FoldersFragment;
import app.library.AddToPlaylistFragment;
import app.library.SearchFragment;

import ui.binding.HomeScreenBinding;

import app.dialog.TaggedClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HomeScreen extends BaseActivity {

    public static final int START_INDEX = 0;
    /**
     * Assigned only in onCreate, and only after every required view was found; onBackPressed
     * dereferences binding.tabViewpager, so it depends on onCreate having completed.
     */
    public HomeScreenBinding binding;
    /**
     * Set true by the first back press on tab 0 when neither the exit sheet nor the rating dialog
     * is shown; a back press while it is true tears down the app open ad manager and calls
     * finishAffinity.
     */
    public boolean exitPressedOnce;
    public FilesInfo filesInfo;
    /**
     * Registered as a final field in the constructor because registerForActivityResult must be
     * called before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher activityLauncher;
    /**
     * Uses LazyThreadSafetyMode.NONE, so initialization is unsynchronized and the value should
     * only be read from one thread, the main thread here.
     */
    public final Lazy mainViewModelLazy;
    /**
     * Uses LazyThreadSafetyMode.SYNCHRONIZED, so concurrent first reads still build a single
     * preference store.
     */
    public final Lazy tinyDBLazy;
    public RecentFiles recentFiles;
    /**
     * When non-null, a back press on the first tab shows the exit sheet with this ad instead of
     * the rating or toast path; exitFromSheet sets it back to null.
     */
    public NativeAd nativeAd;

    /**
     * Only wraps the suppliers in Lazy instances here, so the view model and preference store are
     * built on first use rather than during construction.
     */
    public HomeScreen() {
        this.mainViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 0));
        this.tinyDBLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 2));
        this.activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 3));
    }

    /**
     * The first call runs the supplier behind mainViewModelLazy; later calls return the same
     * cached instance, cast to LibraryViewModel.
     */
    public final LibraryViewModel getMainViewModel() {
        return (LibraryViewModel) this.mainViewModelLazy.getValue();
    }

    /**
     * Same lazy pattern as getMainViewModel: the store is created on first access and reused
     * afterwards.
     */
    public final AppPreferences getTinyDB() {
        return (AppPreferences) this.tinyDBLazy.getValue();
    }

    /**
     * Dismisses the sheet first and drops the ad reference, then calls the base back handling
     * through superOnBackPressed. Going through it skips this class's onBackPressed cascade, so
     * leaving from the sheet does not reach the rating dialog or the double-press logic.
     */
    public static void exitFromSheet(BottomSheetDialog bottomSheetDialog, HomeScreen activity) {
        bottomSheetDialog.dismiss();
        activity.nativeAd = null;
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The fragment under the tag "lastOpenedFragment" marks an overlay screen opened on top of
        // the tabs.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("lastOpenedFragment");
        // When the search or add-to-playlist screen is the tagged fragment, default back handling
        // applies and none of the tab or exit logic runs.
        if (fragment != null && fragment instanceof SearchFragment || fragment != null && fragment instanceof AddToPlaylistFragment) {
            super.onBackPressed();
            return;
        }
        // Exit logic runs only on the first tab. Any other tab first jumps back to index 0: from
        // Albums at index 3, one press shows Tracks and the next press starts the exit flow.
        if (this.binding.tabViewpager.getCurrentItem() == 0) {
            if (this.nativeAd != null) {
                // Inflated with no parent and attachToRoot false; the view becomes the bottom
                // sheet's content below.
                View view = getLayoutInflater().inflate(R.layout.exit_native_sheet, null, false);
                // Every view of the exit sheet layout must be present before the ad is shown
                int missingId = R.id.Ad_attribute;
                // missingId is updated before each lookup, so if a check fails, the exception
                // after the nesting names the first absent view; if ad_body is missing, the
                // message names ad_body.
                if (ViewBindings.findChildViewById(view, R.id.Ad_attribute) != null) {
                    missingId = R.id.ad_app_icon;
                    if (ViewBindings.findChildViewById(view, R.id.ad_app_icon) != null) {
                        missingId = R.id.ad_body;
                        if (ViewBindings.findChildViewById(view, R.id.ad_body) != null) {
                            missingId = R.id.ad_call_to_action;
                            if (ViewBindings.findChildViewById(view, R.id.ad_call_to_action) != null) {
                                missingId = R.id.ad_headline;
                                if (ViewBindings.findChildViewById(view, R.id.ad_headline) != null) {
                                    missingId = R.id.cardIcon;
                                    if (ViewBindings.findChildViewById(view, R.id.cardIcon) != null) {
                                        missingId = R.id.constraintHeader;
                                        if (ViewBindings.findChildViewById(view, R.id.constraintHeader) != null) {
                                            // The layout's root view itself is cast to
                                            // NativeAdView, so the exit sheet layout must have a
                                            // NativeAdView as its root.
                                            NativeAdView exitAd = (NativeAdView) view;
                                            missingId = R.id.exitButton;
                                            if (ViewBindings.findChildViewById(view, R.id.exitButton) != null) {
                                                missingId = R.id.viewExitAd;
                                                if (ViewBindings.findChildViewById(view, R.id.viewExitAd) != null) {
                                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogExitTheme);
                                                    bottomSheetDialog.setContentView(exitAd);
                                                    // The ad is bound into the view before the dialog is
                                                    // shown, so the sheet never appears empty.
                                                    AdsKt.populateNativeAdView(this, this.nativeAd, exitAd, false, null, "homeScreen");
                                                    // The exit button gets a TaggedClickListener built
                                                    // with tag 1, the dialog and this activity.
                                                    exitAd.findViewById(R.id.exitButton).setOnClickListener(new TaggedClickListener(1, bottomSheetDialog, this));
                                                    bottomSheetDialog.show();
                                                    // Returning here means the rating dialog and the
                                                    // exit toast are skipped while an ad sheet is shown.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; getResourceName gives
                // the full package:type/entry name of that ID.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The rating path is tried only when shouldShowRatingPrompt returns false.
            if (!this.getTinyDB().shouldShowRatingPrompt()) {
                long currentTimeMillis = System.currentTimeMillis();
                // The default for a missing "ratingTime" is a time read just before, and the
                // second currentTimeMillis call cannot be earlier, so a missing key passes this
                // check. The static isRatingDialogShown flag and a network check must also allow
                // the dialog.
                if (this.getTinyDB().prefs.getLong("ratingTime", currentTimeMillis) <= System.currentTimeMillis()
                        && !EqualizerState.isRatingDialogShown
                        && AppUtilsKt.isNetworkAvailable(this)) {
                    // Shows the rating dialog in place of the exit toast and returns, so this
                    // press neither sets nor reads exitPressedOnce.
                    AppUtilsKt.showRatingDialog(this, this.getTinyDB(), true);
                    return;
                }
            }

            if (this.exitPressedOnce) {
                // The repository owns the app open ad manager, so it is cleared there before the
                // app exits.
                app.ads.LibraryRepository repository = this.getMainViewModel().repository;
                AppOpenManager appOpenManager = repository.appOpenManager;
                // Release the app open ad manager before leaving
                if (appOpenManager != null) {
                    // Clears the ad and activity references, unregisters the activity lifecycle
                    // callbacks and the process lifecycle observer, then nulls the repository
                    // field so this teardown is not repeated.
                    appOpenManager.appOpenAd = null;
                    appOpenManager.currentActivity = null;
                    appOpenManager.application.unregisterActivityLifecycleCallbacks(appOpenManager);
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager);
                    repository.appOpenManager = null;
                }

                // finishAffinity finishes this activity and every activity below it in the same
                // task, not just the home screen.
                this.finishAffinity();
            } else {
                // First press: sets the flag, shows the "press again" toast and posts a deferred
                // action to the main looper 2000 ms later.
                this.exitPressedOnce = true;
                String message = this.getResources().getString(R.string.pressAgainToExit);
                AppUtilsKt.showToast(this, message);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DeferredAction(this, 9), 2000L);
            }
        } else {
            // From any non-first tab, back only switches to the first tab.
            this.binding.tabViewpager.setCurrentItem(0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.INSTANCE.onAttach(this);
        // Inflated without a parent; the binding below is assembled by hand from the views found
        // in it.
        View view = getLayoutInflater().inflate(R.layout.activity_home_screen, null, false);
        // Same missing-ID pattern as the exit sheet: each lookup updates missingId, and any null
        // result falls through to the exception at the end. filesTitle and titleText are checked
        // for presence but not kept in the binding.
        int missingId = R.id.albumName;
        TextView albumName = (TextView) ViewBindings.findChildViewById(view, R.id.albumName);
        if (albumName != null) {
            missingId = R.id.favouritesBtn;
            LinearLayout favouritesBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.favouritesBtn);
            if (favouritesBtn != null) {
                missingId = R.id.fileSeekBar;
                SeekBar fileSeekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.fileSeekBar);
                if (fileSeekBar != null) {
                    missingId = R.id.filesThumb;
                    CircleImageView filesThumb = (CircleImageView) ViewBindings.findChildViewById(view, R.id.filesThumb);
                    if (filesThumb != null) {
                        missingId = R.id.filesTitle;
                        if (ViewBindings.findChildViewById(view, R.id.filesTitle) != null) {
                            missingId = R.id.frameContainer;
                            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameContainer);
                            if (frameContainer != null) {
                                missingId = R.id.recentBtn;
                                LinearLayout recentBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recentBtn);
                                if (recentBtn != null) {
                                    missingId = R.id.recentFilesTitle;
                                    TextView recentFilesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.recentFilesTitle);
                                    if (recentFilesTitle != null) {
                                        missingId = R.id.recentPlayPauseButton;
                                        AppCompatImageView recentPlayPauseButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.recentPlayPauseButton);
                                        if (recentPlayPauseButton != null) {
                                            missingId = R.id.recentView;
                                            ConstraintLayout recentView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recentView);
                                            if (recentView != null) {
                                                missingId = R.id.recentlyPlayedTrackView;
                                                CardView recentlyPlayedTrackView = (CardView) ViewBindings.findChildViewById(view, R.id.recentlyPlayedTrackView);
                                                if (recentlyPlayedTrackView != null) {
                                                    missingId = R.id.searchBtn;
                                                    AppCompatTextView searchBtn = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.searchBtn);
                                                    if (searchBtn != null) {
                                                        missingId = R.id.settingsBtn;
                                                        AppCompatImageView settingsBtn = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                R.id.settingsBtn);
                                                        if (settingsBtn != null) {
                                                            missingId = R.id.tabLayout;
                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                            if (tabLayout != null) {
                                                                missingId = R.id.tabViewpager;
                                                                ViewPager tabViewpager = (ViewPager) ViewBindings.findChildViewById(view,
                                                                        R.id.tabViewpager);
                                                                if (tabViewpager != null) {
                                                                    missingId = R.id.titleText;
                                                                    if (ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                        // activity_home_screen must have a ConstraintLayout
                                                                        // as its root.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        this.binding = new HomeScreenBinding(root, albumName, favouritesBtn,
                                                                                fileSeekBar, filesThumb, frameContainer, recentBtn,
                                                                                recentFilesTitle, recentPlayPauseButton, recentView,
                                                                                recentlyPlayedTrackView, searchBtn, settingsBtn, tabLayout,
                                                                                tabViewpager);
                                                                        // The content view is set only after all checks pass
                                                                        // and the binding exists.
                                                                        setContentView(root);
                                                                        // The extra is removed from the activity's intent
                                                                        // before SettingsActivity is started, so later reads
                                                                        // of the same intent in this activity do not open
                                                                        // settings again.
                                                                        if (getIntent().getBooleanExtra("isFromSettings", false)) {
                                                                            getIntent().removeExtra("isFromSettings");
                                                                            startActivity(new Intent(this, SettingsActivity.class));
                                                                        }
                                                                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                                                                        // The order of addFragment calls sets the tab
                                                                        // indices: Tracks 0, Playlists 1, Artists 2, Albums
                                                                        // 3, Folders 4. Index 0 is the tab where
                                                                        // onBackPressed starts the exit flow.
                                                                        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager);
                                                                        pagerAdapter.addFragment(new TracksFragment(),
                                                                                getResources().getString(R.string.tracks));
                                                                        pagerAdapter.addFragment(new PlaylistsFragment(),
                                                                                getResources().getString(R.string.playlists));
                                                                        pagerAdapter.addFragment(new ArtistsFragment(),
                                                                                getResources().getString(R.string.artists));
                                                                        pagerAdapter.addFragment(new AlbumsFragment(),
                                                                                getResources().getString(R.string.albums));
                                                                        pagerAdapter.addFragment(new FoldersFragment(),
                                                                                getResources().getString(R.string.folders));
                                                                        this.binding.tabViewpager.setAdapter(pagerAdapter);
                                                                        // Called after setAdapter so the tabs take their
                                                                        // labels from the titles given to addFragment.
                                                                        this.binding.tabLayout.setupWithViewPager(this.binding.tabViewpager);
                                                                        // A limit of 7 is more than the five pages, so every
                                                                        // page is kept alive once created instead of being
                                                                        // destroyed when off screen.
                                                                        this.binding.tabViewpager.setOffscreenPageLimit(7);
                                                                        // Each button gets its own HomeScreenClickListener,
                                                                        // told apart by the index passed with this activity,
                                                                        // 0 to 5.
                                                                        this.binding.favouritesBtn.setOnClickListener(new HomeScreenClickListener(this, 0));
                                                                        this.binding.recentBtn.setOnClickListener(new HomeScreenClickListener(this, 1));
                                                                        this.binding.settingsBtn.setOnClickListener(new HomeScreenClickListener(this, 2));
                                                                        this.binding.searchBtn.setOnClickListener(new HomeScreenClickListener(this, 3));
                                                                        this.binding.recentView.setOnClickListener(new HomeScreenClickListener(this, 4));
                                                                        this.binding.recentPlayPauseButton.setOnClickListener(new HomeScreenClickListener(this, 5));
                                                                        // Observing with this activity as lifecycle owner
                                                                        // delivers updates only while it is active and
                                                                        // removes the observers when it is destroyed; each
                                                                        // HomeScreenObserver is wrapped in a
                                                                        // CallbackAdapter.
                                                                        this.getMainViewModel().repository.observeRecentFile()
                                                                                .observe(this, new CallbackAdapter(0, new HomeScreenObserver(this, 3)));
                                                                        this.getMainViewModel().repository.loadingLiveData
                                                                                .observe(this, new CallbackAdapter(0, new HomeScreenObserver(this, 4)));
                                                                        this.getMainViewModel().repository.playlistsLiveData
                                                                                .observe(this, new CallbackAdapter(0, new HomeScreenObserver(this, 5)));
                                                                        // Preload the native ad shown in the exit sheet
                                                                        AdsKt.loadNativeAd(this,
                                                                                "ca-app-pub-0000000000000000/0000000000",
                                                                                null, "homeScreen",
                                                                                this.getMainViewModel().repository.isAdEnabled("exitNative"),
                                                                                this.getTinyDB().getBoolean("canRequestAds"),
                                                                                new HomeScreenObserver(this, 2));
                                                                        // Returning here skips the exception below, which is
                                                                        // reached only when a required view is absent.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the first view that was not found in activity_home_screen.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * A private bridge to the base back handling, needed because the static exitFromSheet cannot
     * call super.onBackPressed itself and must bypass this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

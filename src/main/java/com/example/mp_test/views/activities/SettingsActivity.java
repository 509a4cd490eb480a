/*
 * Builds the settings screen. onCreate inflates activity_settings and checks that every expected
 * child view is present by ID. It then wraps the views it needs in an ActivitySettingsBinding and
 * wires click listeners, posted runnables and an ad-loaded observer, each of which receives this
 * activity. The preference store, a second preference-backed object and the SettingsViewModel are
 * created lazily on first use. updateThemeLabel reads darkModeValue through getTinyDB and writes
 * the matching string into the theme label, so it only works after binding has been assigned. If
 * any view is missing, creation stops with an exception naming the first absent ID.
 */
package com.example.mp_test.views.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.example.mp_test.others.otherClasses.LocaleHelper;

import app.player.callbacks.CallbackAdapter;
import app.player.callbacks.SettingsClickListener;
import app.player.callbacks.SettingsResultHandler;
import app.player.callbacks.SettingsSyncRunnable;
import app.player.callbacks.ViewModelSupplier;
import compat.BaseCompatActivity;
import ui.binding.ActivitySettingsBinding;
import app.player.PreferenceStoreFactory;
import app.ads2.AppPreferences;
import musicplayer.audioplayer.mp3.R;
import kotlin.Lazy;
import app.viewmodels.SettingsViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingsActivity extends BaseCompatActivity {
    /**
     * Stays null until onCreate's lookup succeeds. updateThemeLabel and the listeners read its
     * fields, so running any of them before onCreate reaches the assignment dereferences null.
     */
    public ActivitySettingsBinding binding;
    /**
     * The SYNCHRONIZED mode means the factory runs at most once, on the first getValue call, even
     * if several threads ask at the same moment; later calls return that same instance.
     */
    public final Lazy themeViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 10));
    /**
     * Backs getTinyDB with the same locking lazy mode. The cast in getTinyDB assumes this factory
     * variant produces an AppPreferences.
     */
    public final Lazy tinyDB = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 11));
    /**
     * The NONE mode takes no lock, so behaviour is undefined if two threads read it first
     * together. Here the first read happens in onCreate on the main thread.
     */
    public final Lazy<SettingsViewModel> settingsViewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 3));

    /**
     * The first call runs the factory; every later call returns the cached AppPreferences.
     */
    public final AppPreferences getTinyDB() {
        return (AppPreferences) tinyDB.getValue();
    }

    /**
     * Chooses a string resource ID per branch and then does one shared lookup and setText.
     * Example: a stored value of 26 fails the first test, matches the second, and the label shows
     * R.string.light. Any other value, including whatever getInt returns for an absent key, falls
     * through to R.string.systemDefault. The preference is read again for the second test rather
     * than cached.
     */
    public final void updateThemeLabel() {
        ActivitySettingsBinding settingsBinding;
        Resources resources;
        int themeName;
        // 25 is dark, 26 is light, anything else follows the system
        if (getTinyDB().getInt("darkModeValue") == 25) {
            settingsBinding = binding;
            resources = getResources();
            themeName = R.string.dark;
        } else if (getTinyDB().getInt("darkModeValue") == 26) {
            settingsBinding = binding;
            resources = getResources();
            themeName = R.string.light;
        } else {
            settingsBinding = binding;
            resources = getResources();
            themeName = R.string.systemDefault;
        }
        // The string resolves against this activity's current Resources, so it follows whatever
        // configuration they carry at call time.
        String label = resources.getString(themeName);
        settingsBinding.selectedUserTheme.setText(label);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.INSTANCE.onAttach(this);
        // Inflates with no parent and attachToRoot false, so the returned view is the layout's own
        // root. That root is later cast to ConstraintLayout and passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // id is set to the next ID before each lookup, so when a lookup fails and breaks out, id
        // still holds the ID of the view that was missing. Starting with backBtn covers a failure
        // on the very first lookup.
        int id = R.id.backBtn;
        // Every view of the layout must be present; the first missing one is reported below.
        lookup:
        {
            // Only views later handed to the binding are kept in locals (backBtn,
            // currentSleepTime, the clickable rows, selectedUserTheme, the switch). The rest are
            // looked up purely to prove they exist and are then dropped.
            AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backBtn == null) break lookup;
            id = R.id.clockIcon;
            // The cast is applied to the lookup result only for the null test; it throws
            // ClassCastException if the view exists but has a different type.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.clockIcon) == null) break lookup;
            id = R.id.currentSleepTime;
            TextView currentSleepTime = (TextView) ViewBindings.findChildViewById(view, R.id.currentSleepTime);
            if (currentSleepTime == null) break lookup;
            id = R.id.driveIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.driveIcon) == null) break lookup;
            id = R.id.driveMode;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.driveMode) == null) break lookup;
            id = R.id.driveModeDesc;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.driveModeDesc) == null) break lookup;
            id = R.id.driveModeViewView;
            ConstraintLayout driveModeViewView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.driveModeViewView);
            if (driveModeViewView == null) break lookup;
            id = R.id.faqIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.faqIcon) == null) break lookup;
            id = R.id.fastForward;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.fastForward) == null) break lookup;
            id = R.id.fastForwardView;
            ConstraintLayout fastForwardView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fastForwardView);
            if (fastForwardView == null) break lookup;
            id = R.id.feedback;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.feedback) == null) break lookup;
            id = R.id.feedbackIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.feedbackIcon) == null) break lookup;
            id = R.id.feedbackText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.feedbackText) == null) break lookup;
            id = R.id.feedbackView;
            ConstraintLayout feedbackView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.feedbackView);
            if (feedbackView == null) break lookup;
            id = R.id.generalText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.generalText) == null) break lookup;
            id = R.id.help;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.help) == null) break lookup;
            id = R.id.historyIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.historyIcon) == null) break lookup;
            id = R.id.languageIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.languageIcon) == null) break lookup;
            id = R.id.languageText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.languageText) == null) break lookup;
            id = R.id.languageView;
            ConstraintLayout languageView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.languageView);
            if (languageView == null) break lookup;
            id = R.id.libraryDesc;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.libraryDesc) == null) break lookup;
            id = R.id.libraryIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.libraryIcon) == null) break lookup;
            id = R.id.libraryText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.libraryText) == null) break lookup;
            id = R.id.libraryView;
            ConstraintLayout libraryView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.libraryView);
            if (libraryView == null) break lookup;
            id = R.id.manageScanListText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.manageScanListText) == null) break lookup;
            id = R.id.musicText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.musicText) == null) break lookup;
            id = R.id.playerTextHeading;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.playerTextHeading) == null) break lookup;
            id = R.id.privacyIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.privacyIcon) == null) break lookup;
            id = R.id.privacyPolicy;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.privacyPolicy) == null) break lookup;
            id = R.id.privacyPolicyText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.privacyPolicyText) == null) break lookup;
            id = R.id.privacyView;
            ConstraintLayout privacyView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.privacyView);
            if (privacyView == null) break lookup;
            id = R.id.rating;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.rating) == null) break lookup;
            id = R.id.ratingIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ratingIcon) == null) break lookup;
            id = R.id.ratingText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.ratingText) == null) break lookup;
            id = R.id.ratingView;
            ConstraintLayout ratingView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ratingView);
            if (ratingView == null) break lookup;
            id = R.id.selectedUserLanguage;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.selectedUserLanguage) == null) break lookup;
            id = R.id.selectedUserTheme;
            TextView selectedUserTheme = (TextView) ViewBindings.findChildViewById(view, R.id.selectedUserTheme);
            if (selectedUserTheme == null) break lookup;
            id = R.id.shakeToChange;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.shakeToChange) == null) break lookup;
            id = R.id.shakeToChangeDesc;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.shakeToChangeDesc) == null) break lookup;
            id = R.id.shakeToChangeSwitch;
            // This is the only SwitchCompat in the lookup. Both posted SettingsSyncRunnables later
            // run through this view's message queue.
            SwitchCompat shakeToChangeSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.shakeToChangeSwitch);
            if (shakeToChangeSwitch == null) break lookup;
            id = R.id.share;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.share) == null) break lookup;
            id = R.id.shareDesc;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.shareDesc) == null) break lookup;
            id = R.id.shareView;
            ConstraintLayout shareView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shareView);
            if (shareView == null) break lookup;
            id = R.id.showHistoryView;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.showHistoryView) == null) break lookup;
            id = R.id.sleepMode;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.sleepMode) == null) break lookup;
            id = R.id.sleepModeView;
            ConstraintLayout sleepModeView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sleepModeView);
            if (sleepModeView == null) break lookup;
            id = R.id.themeIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.themeIcon) == null) break lookup;
            id = R.id.themeText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.themeText) == null) break lookup;
            id = R.id.themeView;
            ConstraintLayout themeView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.themeView);
            if (themeView == null) break lookup;
            id = R.id.timeToForwardIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.timeToForwardIcon) == null) break lookup;
            id = R.id.titleText;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText) == null) break lookup;
            id = R.id.version;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.version) == null) break lookup;
            id = R.id.versionIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.versionIcon) == null) break lookup;
            id = R.id.versionText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.versionText) == null) break lookup;

            // Assumes the layout's root element is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            ConstraintLayout root = (ConstraintLayout) view;
            // The arguments are positional, so swapping two views of the same type would still
            // compile but bind the wrong view to a field.
            binding = new ActivitySettingsBinding(root, backBtn, currentSleepTime, driveModeViewView,
                    fastForwardView, feedbackView, languageView, libraryView,
                    privacyView, ratingView, selectedUserTheme, shakeToChangeSwitch,
                    shareView, sleepModeView, themeView);
            // The binding is assigned before the content is set, so any later code that reads
            // binding sees a non-null value.
            setContentView(root);
            // View.post runs the runnable on the UI thread after onCreate returns; if the view is
            // not yet attached, it is held until attachment. The switch state is therefore applied
            // later, not during this call.
            binding.shakeToChangeSwitch.post(new SettingsSyncRunnable(this, 0));
            // Must come after the binding assignment above, because it writes into
            // binding.selectedUserTheme.
            updateThemeLabel();
            // This first getValue creates the view model; later getValue calls return this same
            // instance.
            SettingsViewModel viewModel = (SettingsViewModel) settingsViewModel.getValue();
            // The handler gets this activity and variant 0, and stays registered on the view
            // model's adCommunicator for as long as that object keeps it.
            viewModel.adCommunicator.addListener(new SettingsResultHandler(this, 0));
            // Each listener receives this activity plus an integer that selects its action. The
            // integers do not follow screen order: library 0, share 1, privacy 2, back 3, then 4
            // to 10 for the rest.
            binding.libraryView.setOnClickListener(new SettingsClickListener(this, 0));
            binding.backBtn.setOnClickListener(new SettingsClickListener(this, 3));
            binding.languageView.setOnClickListener(new SettingsClickListener(this, 4));
            binding.themeView.setOnClickListener(new SettingsClickListener(this, 5));
            binding.driveModeViewView.setOnClickListener(new SettingsClickListener(this, 6));
            binding.sleepModeView.setOnClickListener(new SettingsClickListener(this, 7));
            binding.fastForwardView.setOnClickListener(new SettingsClickListener(this, 8));
            // This is a second posted runnable (variant 1) on the same view. It is queued after
            // variant 0, so it runs after it on the UI thread.
            binding.shakeToChangeSwitch.post(new SettingsSyncRunnable(this, 1));
            binding.ratingView.setOnClickListener(new SettingsClickListener(this, 9));
            binding.feedbackView.setOnClickListener(new SettingsClickListener(this, 10));
            binding.shareView.setOnClickListener(new SettingsClickListener(this, 1));
            binding.privacyView.setOnClickListener(new SettingsClickListener(this, 2));
            // Reads the cached view model again through the lazy and takes its adLoadedEvent
            // LiveData without a type parameter.
            LiveData adLoadedEvent = ((SettingsViewModel) settingsViewModel.getValue()).adCommunicator.adLoadedEvent;
            SettingsResultHandler onAdLoaded = new SettingsResultHandler(this, 2);
            // With this activity as lifecycle owner, updates arrive only while the activity is at
            // least started, and the observer is removed when it is destroyed. CallbackAdapter
            // variant 4 forwards each value to onAdLoaded.
            adLoadedEvent.observe(this, new CallbackAdapter(4, onAdLoaded));
            // Returning here skips the throw below. The code after the labelled block runs only
            // when a break left it.
            return;
        }
        // getResourceName returns the full "package:type/entry" form, so the message identifies
        // the missing view by name rather than by a bare integer.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Thrown from onCreate, so the activity fails to start instead of running with a partly
        // built binding.
        throw new NullPointerException(message);
    }
}

/*
 * Holds the settings screen's views as final fields, set once by the constructor with one
 * parameter per view, and returns the root through getRoot. The clickable rows are
 * ConstraintLayouts, and two text views show the current sleep time and the selected theme.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_settings, looked up by SettingsActivity.onCreate. The shake switch is also
 * read as shakeToggle.
 */
public final class ActivitySettingsBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backBtn;
    public final TextView currentSleepTime;
    public final ConstraintLayout driveModeViewView, fastForwardView, feedbackView, languageView, libraryView, privacyView, ratingView;
    public final TextView selectedUserTheme;
    /**
     * shakeToggle has no constructor parameter of its own; it always holds the same SwitchCompat
     * as shakeToChangeSwitch.
     */
    public final SwitchCompat shakeToChangeSwitch, shakeToggle;
    public final ConstraintLayout shareView, sleepModeView, themeView;

    /**
     * Parameters follow the field order, except that shakeToggle is not taken. Ten of them share
     * the ConstraintLayout type, so arguments passed in the wrong order still compile and bind
     * views to the wrong fields.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, AppCompatImageView backBtn, TextView currentSleepTime,
                                   ConstraintLayout driveModeViewView, ConstraintLayout fastForwardView, ConstraintLayout feedbackView,
                                   ConstraintLayout languageView, ConstraintLayout libraryView, ConstraintLayout privacyView,
                                   ConstraintLayout ratingView, TextView selectedUserTheme, SwitchCompat shakeToChangeSwitch,
                                   ConstraintLayout shareView, ConstraintLayout sleepModeView, ConstraintLayout themeView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.currentSleepTime = currentSleepTime;
        this.driveModeViewView = driveModeViewView;
        this.fastForwardView = fastForwardView;
        this.feedbackView = feedbackView;
        this.languageView = languageView;
        this.libraryView = libraryView;
        this.privacyView = privacyView;
        this.ratingView = ratingView;
        this.selectedUserTheme = selectedUserTheme;
        // The chained assignment stores one reference in both fields, so a change made to the
        // switch through either name is seen through the other.
        this.shakeToChangeSwitch = this.shakeToggle = shakeToChangeSwitch;
        this.shareView = shareView;
        this.sleepModeView = sleepModeView;
        this.themeView = themeView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}

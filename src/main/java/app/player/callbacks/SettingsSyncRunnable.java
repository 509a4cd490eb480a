/*
 * Runnable posted for the settings screen, with two jobs chosen by actionId. With 0 it sets the
 * shake switch from the stored shakeToChange flag. With any other id it attaches the
 * ShakeToggleListener that saves and broadcasts later changes.
 */
package app.player.callbacks;

import com.example.mp_test.views.activities.SettingsActivity;

import ui.binding.ActivitySettingsBinding;

public final class SettingsSyncRunnable implements Runnable {
    public final int actionId;
    public final SettingsActivity activity;

    public SettingsSyncRunnable(SettingsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                {
                    ActivitySettingsBinding binding = activity.binding;
                    boolean isChecked = activity.getTinyDB().getBoolean("shakeToChange");
                    binding.shakeToggle.setChecked(isChecked);
                    return;
                }
            default:
                {
                    ActivitySettingsBinding binding = activity.binding;
                    // Setting the checked state and attaching the listener are separate steps. If
                    // the sync runs first, the initial setChecked does not fire a save and
                    // broadcast.
                    ShakeToggleListener listener = new ShakeToggleListener(activity, 0);
                    binding.shakeToggle.setOnCheckedChangeListener(listener);
                    return;
                }
        }
    }
}

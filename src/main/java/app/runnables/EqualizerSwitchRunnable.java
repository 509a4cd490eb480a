/*
 * When run, attaches a new EqualizerSwitchListener, built from the fragment and activity, to the
 * fragment's toggle switch.
 */
package app.runnables;

import android.app.Activity;

import app.library.EqualizerFragment;
import app.library.EqualizerSwitchListener;

/** Posted on the equalizer switch once the screen is ready (kind 12): registers the switch's listener. */
public final class EqualizerSwitchRunnable implements Runnable {
    private final int kind;
    private final EqualizerFragment fragment;
    private final Activity activity;

    public EqualizerSwitchRunnable(int kind, EqualizerFragment fragment, Activity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Replaces any earlier listener; it fires on later check changes, not for the current
        // state, and fragment.binding must already be set.
        fragment.binding.toggleSwitch.setOnCheckedChangeListener(new EqualizerSwitchListener(fragment, activity));
    }
}

/*
 * Checked-change listener with two roles picked by actionId. With 0 the owner is a
 * SettingsActivity: the new shake state is saved under shakeToChange in TinyDB. It is then sent as
 * a shakeValueUpdate local broadcast on Music_Play_Control. Any other id treats the owner as a
 * Chip and hands the change on.
 */
package app.player.callbacks;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.mp_test.views.activities.SettingsActivity;
import com.google.android.material.chip.Chip;

public final class ShakeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    /**
     * Typed KeyEvent.Callback, which both activities and views implement, so one field can hold
     * either owner. The cast in each branch must match the id, or a ClassCastException follows.
     */
    public final KeyEvent.Callback owner;

    public ShakeToggleListener(KeyEvent.Callback owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (actionId) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) owner;
                    // Saved before broadcasting, so a receiver that reads TinyDB on the broadcast
                    // sees the new value.
                    activity.getTinyDB().putBoolean("shakeToChange", isChecked);
                    if ("shakeValueUpdate".equals("shakeValueUpdate")) {
                        Intent intent = new Intent("Music_Play_Control");
                        intent.putExtra("BC_TYPE", "shakeValueUpdate");
                        intent.putExtra("shake", isChecked);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                    return;
                }
            default:
                {
                    // Forwards the change to the chip's own listener
                    CompoundButton.OnCheckedChangeListener listener = com.google.android.material.chip.ChipListener.of((Chip) owner);
                    // A null result means no listener is found and the change is not forwarded.
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    return;
                }
        }
    }
}

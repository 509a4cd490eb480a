/*
 * Maps a preset in a sleep timer dialog to a Long duration for callback. The presets rise in
 * ten-minute steps from 0 up to one hour.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

/**
 * Each index picks a fixed sleep time. Every branch passes it to callback.invoke first, then hides the
 * custom view and dismisses the dialog.
 */
public final class SleepTimerClickListener implements View.OnClickListener {
    // Selects the sleep time passed to the callback
    public final int index;
    /**
     * Raw Function1 that receives a Long on every branch.
     */
    public final Function1 callback;
    public final ConstraintLayout customView;
    public final Dialog dialog;

    public SleepTimerClickListener(Function1 callback, ConstraintLayout customView, Dialog dialog, int index) {
        this.index = index;
        this.callback = callback;
        this.customView = customView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Sleep times are in milliseconds
        switch (index) {
            case 0:
                // Index 0 sends 0 ms, the only preset with no length.
                callback.invoke(0L);
                // Every preset sets the custom view to GONE. TaggedClickListener index 0 does the
                // opposite, making a ConstraintLayout and a TextView visible.
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            case 1:
                // Each step adds 600000 ms, which is ten minutes. Index n from 1 to 5 sends n ×
                // 600000, so index 3 sends 1800000 ms, thirty minutes.
                callback.invoke(600000L);
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            case 2:
                callback.invoke(1200000L);
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            case 3:
                callback.invoke(1800000L);
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            case 4:
                callback.invoke(2400000L);
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            case 5:
                callback.invoke(3000000L);
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            default:
                // Index 6 and every other value, negatives included, land here and send 3600000
                // ms, one hour.
                callback.invoke(3600000L);
                customView.setVisibility(View.GONE);
                dialog.dismiss();
                break;
        }
    }
}

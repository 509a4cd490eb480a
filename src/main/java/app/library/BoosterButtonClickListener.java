/*
 * Handles the four booster preset buttons of an EqualizerFragment, with actionId choosing which
 * button this instance serves. While EqualizerState.boosterEnabled is true, a click stores the
 * button's number under the "boosterButtons" preference, redraws the buttons from the value read
 * back, and applies the matching preset through owner.applyPreset. While the flag is false, the
 * click only shows the boosterOff toast. That global flag, which EqualizerSwitchListener sets, is
 * the only gate.
 */
package app.library;

import android.app.Activity;
import android.view.View;

import k6.EqualizerState;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;

public final class BoosterButtonClickListener implements View.OnClickListener {
    /**
     * actionId decides the stored value and the preset argument: 0 gives 1 and 1, 1 gives 2 and 8,
     * 2 gives 3 and 7, and any other value gives 4 and 9.
     */
    public final int actionId;
    public final EqualizerFragment owner;
    public final Activity activity;

    public BoosterButtonClickListener(EqualizerFragment owner, Activity activity, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // These Kotlin checks throw if owner or activity is null; the quoted names only
                // label the failing value in the exception message.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$this_clicklisteners");
                if (EqualizerState.boosterEnabled) {
                    // putInt takes the value before the key. For example, actionId 0 writes 1
                    // under boosterButtons, and the next line reads it back so the buttons show
                    // what was actually stored.
                    owner.getPreferences().putInt(1, "boosterButtons");
                    owner.updateButtonStates(owner.getPreferences().getInt("boosterButtons"));
                    owner.applyPreset(activity, 1);
                } else {
                    String string = activity.getResources().getString(R.string.boosterOff);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.boosterOff)");
                    // With the booster off nothing is written, so the stored selection and the
                    // button states stay as they were.
                    AppUtilsKt.showToast(activity, string);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$this_clicklisteners");
                if (EqualizerState.boosterEnabled) {
                    owner.getPreferences().putInt(2, "boosterButtons");
                    owner.updateButtonStates(owner.getPreferences().getInt("boosterButtons"));
                    owner.applyPreset(activity, 8);
                } else {
                    String string = activity.getResources().getString(R.string.boosterOff);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.boosterOff)");
                    AppUtilsKt.showToast(activity, string);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$this_clicklisteners");
                if (EqualizerState.boosterEnabled) {
                    owner.getPreferences().putInt(3, "boosterButtons");
                    owner.updateButtonStates(owner.getPreferences().getInt("boosterButtons"));
                    owner.applyPreset(activity, 7);
                } else {
                    String string = activity.getResources().getString(R.string.boosterOff);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.boosterOff)");
                    AppUtilsKt.showToast(activity, string);
                }
                return;
            // default also catches any actionId below 0 or above 3; all of those act as the fourth
            // button.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$this_clicklisteners");
                if (EqualizerState.boosterEnabled) {
                    owner.getPreferences().putInt(4, "boosterButtons");
                    owner.updateButtonStates(owner.getPreferences().getInt("boosterButtons"));
                    owner.applyPreset(activity, 9);
                } else {
                    String string = activity.getResources().getString(R.string.boosterOff);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.boosterOff)");
                    AppUtilsKt.showToast(activity, string);
                }
                return;
        }
    }
}

/*
 * Turns the audio effects on or off when the equalizer switch changes. Switching on sets
 * EqualizerState.boosterEnabled, then requires a running service and a non-zero audio session. It
 * then creates any missing Equalizer, BassBoost and PresetReverb for that session and enables all
 * three. If no service is running or an exception is thrown, it shows a toast and clears the flag.
 * Switching off calls EqualizerFragment.disableEffects().
 */
package app.library;

import android.app.Activity;
import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.widget.CompoundButton;

import k6.EqualizerState;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;

public final class EqualizerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EqualizerFragment owner;
    public final Activity activity;

    public EqualizerSwitchListener(EqualizerFragment owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$this_clicklisteners");
        if (isChecked) {
            // The flag is set before any check; the no-service and exception paths below set it
            // back to false.
            EqualizerState.boosterEnabled = true;
            try {
                if (AppUtilsKt.isServiceRunning(context)) {
                    // Session id 0 is refused: this path shows errorBoostMessage and calls
                    // disableEffects() instead of building effects.
                    if (EqualizerState.audioSessionId == 0) {
                        String string = context.getResources().getString(R.string.errorBoostMessage);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.errorBoostMessage)");
                        AppUtilsKt.showToast(context, string);
                        EqualizerFragment.disableEffects();
                    } else {
                        // Effects are created lazily for the current audio session
                        if (EqualizerState.equalizer == null) {
                            // The first constructor argument is the effect priority, 0 for each of
                            // the three effects.
                            EqualizerState.equalizer = new Equalizer(0, EqualizerState.audioSessionId);
                        }
                        if (EqualizerState.bassBoost == null) {
                            EqualizerState.bassBoost = new BassBoost(0, EqualizerState.audioSessionId);
                        }
                        if (EqualizerState.presetReverb == null) {
                            EqualizerState.presetReverb = new PresetReverb(0, EqualizerState.audioSessionId);
                        }
                        AudioEffect equalizer = EqualizerState.equalizer;
                        Intrinsics.checkNotNull(equalizer);
                        // All three effects are enabled even if they already existed, so a reused
                        // instance that had been disabled comes back on.
                        equalizer.setEnabled(true);
                        AudioEffect bassBoost = EqualizerState.bassBoost;
                        Intrinsics.checkNotNull(bassBoost);
                        bassBoost.setEnabled(true);
                        AudioEffect presetReverb = EqualizerState.presetReverb;
                        Intrinsics.checkNotNull(presetReverb);
                        presetReverb.setEnabled(true);
                    }
                } else {
                    String string = context.getResources().getString(R.string.noMediaPlaying);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.noMediaPlaying)");
                    AppUtilsKt.showToast(context, string);
                    EqualizerState.boosterEnabled = false;
                }
            } catch (Exception e) {
                String string = context.getResources().getString(R.string.errorBoostMessage);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.errorBoostMessage)");
                AppUtilsKt.showToast(context, string);
                String string1 = context.getResources().getString(R.string.noMediaPlaying);
                Intrinsics.checkNotNullExpressionValue(string1, "resources.getString(R.string.noMediaPlaying)");
                AppUtilsKt.showToast(context, string1);
                EqualizerState.boosterEnabled = false;
            }
        } else {
            // Unchecking leaves all teardown to the static EqualizerFragment.disableEffects().
            EqualizerFragment.disableEffects();
        }
    }
}

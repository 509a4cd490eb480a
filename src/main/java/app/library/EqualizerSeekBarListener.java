package app.library;

import android.app.Activity;
import android.media.audiofx.Equalizer;
import android.util.Log;
import android.widget.SeekBar;

import k6.EqualizerState;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener per band. Progress starts at 0, so level = progress + minLevel; with minLevel -1500
 * and progress 1200 the band is set to -300 millibels.
 */
public final class EqualizerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final short bandIndex;
    public final short minLevel;
    public final EqualizerFragment owner;


    public EqualizerSeekBarListener(short s, short s10, EqualizerFragment equalizerFragment, Activity activity) {
      this.bandIndex = s;
      this.minLevel = s10;
      this.owner = equalizerFragment;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i10, boolean z10) {
        short s = this.bandIndex;
        short s10 = this.minLevel;
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        if (EqualizerState.equalizer != null) {
            try {
              Log.e("kxkjska", "onProgressChanged");
              Equalizer equalizer = EqualizerState.equalizer;
              Intrinsics.checkNotNull(equalizer);
              // If setting the level fails, the failure is logged and the arrays below are still
              // updated.
              equalizer.setBandLevel(s, (short) (i10 + s10));
            } catch (UnsupportedOperationException e10) {
              Log.e("kxkjska", "onProgressChanged ex" + e10.getMessage());
            }
            // The seek bar id is used as the array index, so ids must be 0-based band positions.
            // points stores the level read back minus minLevel; the other arrays store the
            // requested level and raw progress.
            float[] fArr = this.owner.points;
            if (fArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("points");
                throw null;
            } else {
                boolean z11 = EqualizerState.equalizerActive;
                Equalizer equalizer2 = EqualizerState.equalizer;
                Intrinsics.checkNotNull(equalizer2);
                fArr[seekBar.getId()] = (float) (equalizer2.getBandLevel(s) - s10);
                this.owner.bandLevels[seekBar.getId()] = i10 + s10;
                this.owner.bandValues[seekBar.getId()] = i10 + s10;
                this.owner.progressValues[seekBar.getId()] = i10;
            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.e("kxkjska", "onStartTrackingTouch");
        // Touching any band clears the booster selection, on screen and by storing 0.
        this.owner.updateButtonStates(0);
        this.owner.getPreferences().putInt(0, "boosterButtons");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.e("kxkjska", "onStopTrackingTouch");
    }


}

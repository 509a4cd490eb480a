/*
 * Keeps one Equalizer band in step with its SeekBar. The progress is shifted by the band's minimum
 * level and written to EqualizerState.equalizer, then mirrored into the owner's four band arrays
 * at the seek bar's id. Touching a bar clears the booster preset selection.
 */
package app.library;

import android.app.Activity;
import android.media.audiofx.Equalizer;
import android.util.Log;
import android.widget.SeekBar;

import k6.EqualizerState;
import kotlin.jvm.internal.Intrinsics;

public final class EqualizerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final short bandIndex;
    public final short minLevel;
    public final EqualizerFragment owner;


    public EqualizerSeekBarListener(short bandIndex, short minLevel, EqualizerFragment equalizerFragment, Activity activity) {
      this.bandIndex = bandIndex;
      this.minLevel = minLevel;
      this.owner = equalizerFragment;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // With no equalizer instance the change is ignored and none of the arrays are updated.
        if (EqualizerState.equalizer != null) {
            try {
              Log.e("kxkjska", "onProgressChanged");
              Equalizer equalizer = EqualizerState.equalizer;
              Intrinsics.checkNotNull(equalizer);
              // SeekBar progress starts at 0 while band levels start at minLevel; for example,
              // minLevel -1500 with progress 900 requests level -600.
              equalizer.setBandLevel(bandIndex, (short) (progress + minLevel));
            } catch (UnsupportedOperationException e) {
              Log.e("kxkjska", "onProgressChanged ex" + e.getMessage());
            }
            float[] fArr = this.owner.points;
            if (fArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("points");
                throw null;
            } else {
                Equalizer equalizer2 = EqualizerState.equalizer;
                Intrinsics.checkNotNull(equalizer2);
                // points gets the level read back from the equalizer, so it reflects a failed
                // setBandLevel, while the other arrays keep the requested value. seekBar.getId()
                // must be a valid index into all four arrays.
                fArr[seekBar.getId()] = (float) (equalizer2.getBandLevel(bandIndex) - minLevel);
                this.owner.bandLevels[seekBar.getId()] = progress + minLevel;
                this.owner.bandValues[seekBar.getId()] = progress + minLevel;
                this.owner.progressValues[seekBar.getId()] = progress;
            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.e("kxkjska", "onStartTrackingTouch");
        // Starting a manual drag resets the button states and the stored boosterButtons value to
        // 0, a value none of the four booster buttons use.
        this.owner.updateButtonStates(0);
        this.owner.getPreferences().putInt(0, "boosterButtons");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.e("kxkjska", "onStopTrackingTouch");
    }


}

/*
 * Checks that a keyframe turns its start and end frames into fractions of the composition's frame
 * range, and that a keyframe without an end frame runs to the end.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieComposition;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class KeyframeTest {
    @Test
    public void spansItsFramesAsFractionsOfTheComposition() {
        LottieComposition composition = new LottieComposition();
        // The composition runs from frame 10 to frame 110 at 30 fps, a span of 100 frames.
        composition.init(new Rect(0, 0, 10, 10), 10f, 110f, 30f, Collections.emptyList(), new LongSparseArray<>(),
                Collections.emptyMap(), Collections.emptyMap(), 1f, new SparseArrayCompat<>(), Collections.emptyMap(),
                Collections.emptyList());

        // The values go from 1 to 2 with no interpolator, over frames 20 to 50.
        Keyframe keyframe = new Keyframe(composition, 1f, 2f, null, 20f, 50f);
        Keyframe lastKeyframe = new Keyframe(composition, 2f, 3f, null, null, 50f);

        // (20 − 10) / 100 = 0.1 and (50 − 10) / 100 = 0.4.
        assertEquals(0.1f, keyframe.getStartProgress(), 1e-6f);
        assertEquals(0.4f, keyframe.getEndProgress(), 1e-6f);
        // A null end frame gives an end progress of exactly 1, so the tolerance is zero.
        assertEquals(1f, lastKeyframe.getEndProgress(), 0f);
    }
}

/*
 * Holds one animation segment: a start and end value, the frame it starts on, an optional end
 * frame, and either one interpolator or a separate x and y pair. getStartProgress and
 * getEndProgress turn those frames into fractions of the composition's frame range and store the
 * results in startProgress and endProgress, so only the first call does the division.
 * getEndProgress calls getStartProgress, so asking for the end also fills in the start. Without a
 * composition the progress is always 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {

    public final Object startValue;

    /**
     * Not final, unlike startValue, so it can be replaced after construction.
     */
    public Object endValue;

    public final Interpolator interpolator;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public final LottieComposition composition;

    public final float startFrame;
    /**
     * Null means no explicit end; with a composition set, getEndProgress then returns 1.
     */
    public Float endFrame;

    public float startProgressCache = -3.9876458E6f;

    public float endProgressCache = -3.9876458E6f;
    public int startFrameCache = 784923401;
    public int endFrameCache = 784923401;
    /**
     * Float.MIN_VALUE marks a progress that is not computed yet; each getter checks for it and
     * overwrites it on first use.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathStartPoint = null;

    public PointF pathEndPoint = null;
    /**
     * Builds a constant keyframe: end value equals start value, no composition and no
     * interpolator, so progress spans 0 to 1 and hasNoInterpolator is true.
     */
    public Keyframe(Object startValue) {
        composition = null;
        this.startValue = startValue;
        endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * For values animated on x and y separately; endFrame stays null, so with a composition the
     * end progress is 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        if (composition == null)
            return 1;

        // Computed once, so a later change to endFrame is not reflected here.
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Example: composition frames 0 to 100, startFrame 25 and endFrame 50 give 0.25 +
                // 25 / 100 = 0.5.
                endProgress = startProgress + (endFrame - startFrame) / (composition.getEndFrame() - composition.getStartFrame());
            }
        }
        return endProgress;
    }
    public final float getStartProgress() {
        if (composition == null)
            return 0;

        if (startProgress == Float.MIN_VALUE) {
            // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }

        return startProgress;
    }

    /**
     * True only when all three are null, as the one-argument constructor leaves them.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return ("Keyframe{startValue=" +
                startValue +
                ", endValue=" +
                endValue +
                ", startFrame=" +
                startFrame +
                ", endFrame=" +
                endFrame +
                ", interpolator=" +
                interpolator +
                "}");
    }
}

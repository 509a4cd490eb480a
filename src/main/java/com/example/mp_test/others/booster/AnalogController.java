/*
 * Round rotary knob view with 24 positions around the dial. Only steps 3 to 21 are reachable,
 * which gives a progress of 1 to 19. Each touch point is mapped to a 15-degree sector, and
 * dragging moves deg by the number of sectors crossed. onDraw paints coloured dots up to deg, grey
 * dots past it, and a pointer line. Each touch also pushes the current progress into the owning
 * equalizer fragment, as either a bass-boost strength or a reverb preset, through EqualizerState's
 * shared effect objects. midx and midy are set by onDraw and read by onTouchEvent, so touch
 * geometry relies on an earlier draw.
 */
package com.example.mp_test.others.booster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.BassBoost;
import android.media.audiofx.PresetReverb;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.library.EqualizerFragment;
import app.library.EqualizerRef;

import listeners.AnalogControllerListener;

import k6.EqualizerState;

public final class AnalogController extends View {
    public String angle;
    public Paint circlePaint;
    public Paint circlePaint2;
    /**
     * Dial position in steps, which touch handling keeps between 3 and 21. It starts at 3, which
     * is progress 1.
     */
    public float deg = 3.0f;
    /**
     * Sector (0 to 23) of the last touch point, used as the reference for the next move.
     */
    public float downdeg;
    public Paint linePaint;
    public int lineColor;
    public String label;
    public AnalogControllerListener mListener;
    /**
     * Centre of the view, recomputed on every draw.
     */
    public float midx;
    public float midy;
    public Paint textPaint;

    public final String getAngle() {
        return this.angle;
    }

    public final float getDeg() {
        return this.deg;
    }

    public final float getDowndeg() {
        return this.downdeg;
    }

    public int progressColor;
    /**
     * Sector of the latest move event.
     */
    public float currdeg;

    public AnalogController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textPaint = new Paint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(33.0f);
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.circlePaint = new Paint();
        this.circlePaint.setColor(Color.parseColor("#fcae05"));
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint2 = new Paint();
        this.circlePaint2.setColor(Color.parseColor("#FB5A8A"));
        this.circlePaint2.setStyle(Paint.Style.FILL);
        this.linePaint = new Paint();
        this.linePaint.setColor(Color.parseColor("#FB5A8A"));
        this.linePaint.setStrokeWidth(7.0f);
        this.angle = "0.0";
        this.label = "";
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final AnalogControllerListener getMListener() {
        return this.mListener;
    }

    /**
     * deg 3 to 21 maps to progress 1 to 19. setProgress applies the inverse, so setProgress(10)
     * gives deg 12.
     */
    public final int getProgress() {
        return (int) (this.deg - 2);
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    public final Paint getCirclePaint() {
        return this.circlePaint;
    }

    public final Paint getCirclePaint2() {
        return this.circlePaint2;
    }

    public final float getCurrdeg() {
        return this.currdeg;
    }

    public final Paint getLinePaint() {
        return this.linePaint;
    }

    public final float getMidx() {
        return this.midx;
    }

    public final float getMidy() {
        return this.midy;
    }

    public final Paint getTextPaint() {
        return this.textPaint;
    }

    public final void setAngle(String angle) {
        this.angle = angle;
    }

    public final void setCirclePaint(Paint paint) {
        this.circlePaint = paint;
    }

    public final void setCirclePaint2(Paint paint) {
        this.circlePaint2 = paint;
    }

    public final void setCurrdeg(float currdeg) {
        this.currdeg = currdeg;
    }

    public final void setDeg(float deg) {
        this.deg = deg;
    }

    public final void setDowndeg(float downdeg) {
        this.downdeg = downdeg;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public final void setLinePaint(Paint paint) {
        this.linePaint = paint;
    }

    public final void setMListener(AnalogControllerListener listener) {
        this.mListener = listener;
    }

    public final void setMidx(float midx) {
        this.midx = midx;
    }

    public final void setMidy(float midy) {
        this.midy = midy;
    }

    public final void setProgress(int progress) {
        this.deg = progress + 2;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public final void setTextPaint(Paint paint) {
        this.textPaint = paint;
    }

    public final void setOnProgressChangedListener(AnalogControllerListener listener) {
        this.mListener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        AnalogControllerListener listener = this.mListener;
        if (listener != null) {
            // Progress is read from deg before this event's own movement is applied below, so the
            // effect value trails the dial by one event.
            int progress = (int) (this.deg - 2);
            // The listener must be an EqualizerRef. Any other AnalogControllerListener fails this
            // cast.
            EqualizerRef equalizerRef = (EqualizerRef) listener;
            EqualizerFragment fragment = equalizerRef.owner;
            // Type 0 drives the bass boost, any other type the reverb preset.
            switch (equalizerRef.index) {
                case 0:
                    if (EqualizerState.boosterEnabled) {
                        // Progress 1 to 19 is scaled into BassBoost's 0 to 1000 strength range: 19
                        // × 52.63158 truncates to 1000, and 1 gives 52.
                        fragment.bassStrength = (short) (int) (progress * 52.63158f);
                        // Any exception from the effect, including one from a missing effect
                        // object, is printed and ignored. The fragment keeps the new value either
                        // way.
                        try {
                            BassBoost bassBoost = EqualizerState.bassBoost;
                            bassBoost.setStrength(fragment.bassStrength);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    if (EqualizerState.boosterEnabled) {
                        // Integer division spreads progress over presets 0 to 6: progress 1 gives
                        // 0, 10 gives 60/19 = 3, and 19 gives 6.
                        fragment.reverbPreset = (short) (progress * 6 / 19);
                        try {
                            PresetReverb presetReverb = EqualizerState.presetReverb;
                            presetReverb.setPreset(fragment.reverbPreset);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // atan2 in screen coordinates minus 90° puts 0° directly below the centre, increasing
            // clockwise, and negative results are wrapped into 0 to 360. For example, a touch
            // directly left of centre gives 180 − 90 = 90°, which is sector 6.
            this.downdeg = ((float) (((double) 180) * Math.atan2(motionEvent.getY() - this.midy, motionEvent.getX() - this.midx) / Math.PI)) - ((float) 90);
            if (this.downdeg < 0.0f) {
                this.downdeg += (float) 360;
            }
            // Dividing by 15 and flooring gives a sector from 0 to 23, the same indices onDraw
            // uses for its dots.
            this.downdeg = (float) Math.floor((double) (this.downdeg / 15));
            return true;
        } else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
            // ACTION_UP is consumed; every other action that isn't a move goes to View's default
            // handling.
            return motionEvent.getAction() == MotionEvent.ACTION_UP || super.onTouchEvent(motionEvent);
        } else {
            this.currdeg = ((float) (((double) 180) * Math.atan2(motionEvent.getY() - this.midy, motionEvent.getX() - this.midx) / Math.PI)) - ((float) 90);
            if (this.currdeg < 0.0f) {
                this.currdeg += (float) 360;
            }
            this.currdeg = (float) Math.floor((double) (this.currdeg / 15));
            // Crossing the top of the dial moves one step instead of a full turn.
            if (this.currdeg == 0.0f && this.downdeg == 23.0f) {
                this.deg++;
                if (this.deg > 21.0f) {
                    this.deg = 21.0f;
                }
            } else if (this.currdeg == 23.0f && this.downdeg == 0.0f) {
                float f2 = this.deg - 1.0f;
                this.deg = f2;
                if (f2 < 3.0f) {
                    this.deg = 3.0f;
                }
            } else {
                // Relative drag: with downdeg 5, currdeg 8 and deg 10 the result is deg 13
                // (progress 11), clamped to the range 3 to 21.
                this.deg = (this.currdeg - this.downdeg) + this.deg;
                if (this.deg > 21.0f) {
                    this.deg = 21.0f;
                }
                if (this.deg < 3.0f) {
                    this.deg = 3.0f;
                }
            }
            // Moving the reference to this sector means the next move counts only newly crossed
            // sectors.
            this.downdeg = this.currdeg;
            this.angle = String.valueOf(this.deg);
            invalidate();
            return true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stored for onTouchEvent, which measures touch angles from this centre.
        this.midx = (float) (canvas.getWidth() / 2);
        this.midy = (float) (canvas.getHeight() / 2);
        // Dot-ring radius is 0.90625 of the smaller half-dimension. For a 320×400 view, midx is
        // 160, midy is 200 and min is 145.
        int min = (int) (((float) Math.min(this.midx, this.midy)) * 0.90625f);
        float max = Math.max(3.0f, this.deg);
        float min2 = Math.min(this.deg, 21.0f);
        // Grey dots run from the current step to 21. The paint colour is reset on each pass
        // because the disc drawing at the end of onDraw changes it.
        if (((int) max) <= 21) {
            int i = (int) max;
            while (true) {
                // Step i sits at angle 2π(1 − i/24), with x taken from sin and y from cos. Step 0
                // is therefore directly below the centre and steps run clockwise, matching the
                // touch sectors.
                double stepAngle = 6.283185307179586d * (1.0 - (((float) i) / 24.0f));
                float x = this.midx + ((float) (Math.sin(stepAngle) * min));
                float y = this.midy + ((float) (Math.cos(stepAngle) * min));
                this.circlePaint.setColor(Color.parseColor("#f6f6f6"));
                canvas.drawCircle(x, y, ((float) min) / 15.0f, this.circlePaint);
                if (i == 21) {
                    break;
                }
                i++;
            }
        }
        // Coloured dots from 3 up to the current step are drawn second, so the step at deg appears
        // coloured even though the grey loop also drew it.
        if (3 <= ((int) min2)) {
            int i2 = 3;
            while (true) {
                double stepAngle = 6.283185307179586d * (1.0 - (((float) i2) / 24.0f));
                float x = this.midx + ((float) (Math.sin(stepAngle) * min));
                float y = this.midy + ((float) (Math.cos(stepAngle) * min));
                canvas.drawCircle(x, y, ((float) min) / 15.0f, this.circlePaint2);
                if (i2 == ((int) min2)) {
                    break;
                }
                i2++;
            }
        }
        // The pointer uses the unrounded deg and runs from 0.4 to 0.6 of the ring radius.
        float fraction = this.deg / 24.0f;
        double innerRadius = (double) (min * 0.4f);
        double pointerAngle = 6.283185307179586d * (1.0 - fraction);
        float lineStartX = this.midx + ((float) (Math.sin(pointerAngle) * innerRadius));
        float lineStartY = this.midy + ((float) (Math.cos(pointerAngle) * innerRadius));
        double outerRadius = (double) (min * 0.6f);
        float lineEndX = this.midx + ((float) (Math.sin(pointerAngle) * outerRadius));
        float lineEndY = this.midy + ((float) (Math.cos(pointerAngle) * outerRadius));
        this.circlePaint.setColor(Color.parseColor("#f6f6f6"));
        // Both discs stay inside the dot ring: the larger disc reaches 0.867 of the radius, while
        // the dots' inner edge lies at 1 − 1/15 ≈ 0.933.
        canvas.drawCircle(this.midx, this.midy, ((float) min) * 0.8666667f, this.circlePaint);
        this.circlePaint.setColor(Color.parseColor("#70FFCADD"));
        canvas.drawCircle(this.midx, this.midy, ((float) min) * 0.6111111f, this.circlePaint);
        // The label sits 1.1 ring radii below the centre, and the line is drawn last so it appears
        // over the discs.
        canvas.drawText(this.label, this.midx, this.midy + ((float) (((double) min) * 1.1d)), this.textPaint);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, this.linePaint);
    }
}

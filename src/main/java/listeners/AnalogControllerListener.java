package listeners;

/**
 * The listener an AnalogController knob reports to. Its one implementation is EqualizerRef, whose
 * effect the knob applies itself (AnalogController.onTouchEvent), so no method is called on it.
 */
public interface AnalogControllerListener {
}

/*
 * Pairs an EqualizerFragment with an index so the pair can be handed out as an
 * AnalogControllerListener.
 */
package app.library;

import listeners.AnalogControllerListener;

public final class EqualizerRef implements AnalogControllerListener {
    public final int index;
    public final EqualizerFragment owner;

    public EqualizerRef(EqualizerFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}

// Stand-in for the shrunk read Chip.r (Material's private Chip.onCheckedChangeListener, the listener set through setOnCheckedChangeListener); reads it by reflection.
package com.google.android.material.chip;

import android.widget.CompoundButton;

public final class ChipListener {
    private ChipListener() {}

    public static CompoundButton.OnCheckedChangeListener of(Chip chip) {
        try {
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

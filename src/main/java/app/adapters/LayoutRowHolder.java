package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.v1_2;

import app.bindings.LayoutRowBinding;

public final class LayoutRowHolder extends v1_2 {
    public final LayoutRowBinding binding;

    /**
     * The binding is taken from the same layout passed to super, so both share one root.
     */
    public LayoutRowHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
        this.binding = LayoutRowBinding.bind(constraintLayout);
    }
}

/*
 * Wraps a row whose root is the given ConstraintLayout and binds its child views once, at
 * construction, so later binds reuse them.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.LayoutRowBinding;

public final class LayoutRowHolder extends RecyclerView.ViewHolder {
    public final LayoutRowBinding binding;

    public LayoutRowHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
        this.binding = LayoutRowBinding.bind(constraintLayout);
    }
}

package app.adapters;

import androidx.recyclerview.widget.v1_2;

import ui.binding.PackagesRowBinding;

/**
 * Holds a packages row binding. MenuClickListener reads this holder for row clicks.
 */
public final class ItemRowHolder extends v1_2 {
    public final PackagesRowBinding binding;

    public ItemRowHolder(PackagesRowBinding packageRowBinding) {
        super(packageRowBinding.rootLayout);
        this.binding = packageRowBinding;
    }
}

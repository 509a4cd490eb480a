package app.adapters;

import androidx.recyclerview.widget.v1_2;

import ui.binding.PackagesRowBinding;

/**
 * Holds a packages row binding whose root layout becomes the item view.
 */
public final class PackageRowHolder extends v1_2 {
    public final PackagesRowBinding binding;

    public PackageRowHolder(PackagesRowBinding packageRowBinding) {
        super(packageRowBinding.rootLayout);
        this.binding = packageRowBinding;
    }
}

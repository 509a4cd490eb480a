/*
 * Pairs a row binding with its ViewHolder, so a recycled row's child views are at hand when the
 * adapter rebinds it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PackagesRowBinding;

/**
 * A row of the folders list: holds a packages row binding whose root layout becomes the item view.
 */
public final class FolderRowHolder extends RecyclerView.ViewHolder {
    public final PackagesRowBinding binding;

    public FolderRowHolder(PackagesRowBinding packageRowBinding) {
        super(packageRowBinding.rootLayout);
        this.binding = packageRowBinding;
    }
}

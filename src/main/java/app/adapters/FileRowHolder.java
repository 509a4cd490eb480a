package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PackagesRowBinding;

/**
 * Holds a packages row binding whose root layout becomes the item view.
 */
public final class FileRowHolder extends RecyclerView.ViewHolder {
    public final PackagesRowBinding binding;

    public FileRowHolder(PackagesRowBinding packageRowBinding) {
        super(packageRowBinding.rootLayout);
        this.binding = packageRowBinding;
    }
}

package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PackagesRowBinding;

/**
 * Holds a packages row binding. MenuClickListener reads this holder for row clicks.
 */
public final class ItemRowHolder extends RecyclerView.ViewHolder {
    public final PackagesRowBinding binding;

    public ItemRowHolder(PackagesRowBinding packageRowBinding) {
        super(packageRowBinding.rootLayout);
        this.binding = packageRowBinding;
    }
}

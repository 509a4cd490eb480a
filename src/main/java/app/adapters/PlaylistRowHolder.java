/*
 * Pairs a row binding with its ViewHolder; the binding's rootLayout becomes the view that
 * RecyclerView recycles and positions.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PackagesRowBinding;

/**
 * Holds a packages row binding. MenuClickListener reads this holder for row clicks.
 */
public final class PlaylistRowHolder extends RecyclerView.ViewHolder {
    public final PackagesRowBinding binding;

    public PlaylistRowHolder(PackagesRowBinding packageRowBinding) {
        super(packageRowBinding.rootLayout);
        this.binding = packageRowBinding;
    }
}

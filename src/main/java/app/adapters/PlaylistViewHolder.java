/*
 * Holds one row built from PackagesRowBinding. Its rootLayout becomes the item view, and the
 * binding stays public for binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PackagesRowBinding;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final PackagesRowBinding binding;

    public PlaylistViewHolder(PackagesRowBinding packagesRowBinding) {
        super(packagesRowBinding.rootLayout);
        this.binding = packagesRowBinding;
    }
}

/*
 * Holds one album row for the adapter: the binding's CardView root becomes the item view, and the
 * binding stays public.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final androidx.fragment.app.AlbumsRowOrShimmerBinding binding;

    public AlbumViewHolder(androidx.fragment.app.AlbumsRowOrShimmerBinding albumsRowBinding) {
        super((CardView) albumsRowBinding.root);
        this.binding = albumsRowBinding;
    }
}

package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final androidx.fragment.app.g_2 binding;

    public AlbumViewHolder(androidx.fragment.app.g_2 albumsRowBinding) {
        // The binding's j view is cast to CardView and becomes the row root.
        super((CardView) albumsRowBinding.j);
        this.binding = albumsRowBinding;
    }
}

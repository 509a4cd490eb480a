/*
 * Holds the playlist screen's root and its single list. Two fields name the same RecyclerView,
 * both set from one constructor argument, so callers using either name reach one view; kind is
 * stored exactly as passed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_playlists (root and list, read as playlistRecycler and playlistsRecycler).
 * The first argument is the layout kind of the merged binding the code was built against; only
 * fragment_playlists (9) uses this class.
 */
public final class PlaylistsBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final RecyclerView playlistRecycler;
    public final RecyclerView playlistsRecycler;

    public PlaylistsBinding(int kind, ConstraintLayout root, RecyclerView playlistRecycler) {
        this.kind = kind;
        this.root = root;
        this.playlistRecycler = playlistRecycler;
        this.playlistsRecycler = playlistRecycler;
    }

    public View getRoot() {
        return root;
    }
}

/*
 * Posted work that copies a package list and gives the copy to the adapter of the albums, artists
 * or folders fragment, chosen by kind.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

import app.library.AlbumsFragment;
import app.library.ArtistsFragment;
import app.library.FoldersFragment;

/** Hands a loaded package list to its tab's adapter: 10 albums, 11 artists, 13 folders. */
public final class ShowPackagesRunnable implements Runnable {
    private final int kind;
    private final Object fragment;
    private final List<?> packages;

    public ShowPackagesRunnable(int kind, Object fragment, List<?> packages) {
        this.kind = kind;
        this.fragment = fragment;
        this.packages = packages;
    }

    @Override
    public void run() {
        // The copy means that later changes to the caller's list do not reach the adapter.
        ArrayList<Object> items = new ArrayList<>(packages);
        switch (kind) {
            case 10:
                ((AlbumsFragment) fragment).albumsAdapter.setItems(items);
                return;
            case 11:
                ((ArtistsFragment) fragment).artistsAdapter.setItems(items);
                return;
            // Any kind other than 10 or 11 lands here, not just 13. A fragment whose class does
            // not match its kind throws ClassCastException at the cast.
            default:
                ((FoldersFragment) fragment).foldersAdapter.setItems(items);
        }
    }
}

/*
 * Shows the list of playlists. onCreateView needs one child view, playlistRecycler, and wraps it
 * in a PlaylistsBinding. onViewCreated and onPlaylistsRefresh both hand off to
 * PlaylistDialogLambda through withActivity, with tags 2 and 1. Opening a playlist goes to a
 * PackageSheetLambda and deleting one goes to a CategoryOpener. PlaylistOptionsClickListener reads
 * playlistViewModel directly from this class. Of the other callbacks, createPlaylist forwards its
 * arguments and addTrackToPlaylist only null-checks its name; the rest are empty.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import app.adapters.PackageAdapter;
import app.adapters.RecentFileHolder;
import app.databinding.PlaylistsBinding;
import app.player.PreferenceStoreFactory;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.listeners.FileClickListener;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;

public final class PlaylistsFragment
        extends Fragment
        implements FileClickListener {

    public PlaylistsBinding binding;
    /**
     * Read directly by PlaylistOptionsClickListener, which calls getValue on it.
     */
    public final Lazy<app.viewmodels.LibraryViewModel> playlistViewModel;
    public PackageAdapter playlistsAdapter;

    /**
     * Lazy with SYNCHRONIZED mode, so its first read builds the value once even if several threads
     * read it at the same time.
     */
    public final Lazy settings;
    public static final int DEFAULT_STATE = 0;

    public PlaylistsFragment() {
        // The view model lazy uses NONE and tag 6. The settings lazy reuses the same local
        // variable with a PreferenceStoreFactory given 19.
        Lazy s = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, new ActivityProvider(this, 6), 6));
        this.playlistViewModel = s;
        s = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 19));
        this.settings = s;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_playlists, container, false);

        RecyclerView playlistRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.playlistRecycler);
        if (playlistRecycler != null) {
            // The binding takes 9, then the root as a ConstraintLayout, then the recycler.
            binding = new PlaylistsBinding(9, (ConstraintLayout) root, playlistRecycler);
            ConstraintLayout root2 = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
            return root2;
        }

        // Only one view is checked, so the message always names playlistRecycler.
        String missingId = root.getResources().getResourceName(R.id.playlistRecycler);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppUtilsKt.withActivity(this, new PlaylistDialogLambda(this, 2));
    }


    @Override
    public void addTrackToPlaylist(String playListName, FilesInfo selectedTrack) {
        // Only checks the name for null.
        Intrinsics.checkNotNullParameter(playListName, "playListName");
    }

    @Override
    public void onPlaylistsRefresh() {
        // The refresh runs the same lambda class as onViewCreated, but with tag 1 instead of 2.
        AppUtilsKt.withActivity(this, new PlaylistDialogLambda(this, 1));
    }

    @Override
    public void onTrackUnselected(FilesInfo item) {
        /* nothing */
    }

    @Override
    public void onPlaylistDeleted(PackageInfo packageInfo) {
        // Tag 3 here; FoldersFragment builds CategoryOpener with 2.
        CategoryOpener cb = new CategoryOpener(packageInfo, 3);
        AppUtilsKt.withActivity(this, cb);
    }

    @Override
    public void onLibraryChanged() {
        /* nothing */
    }

    @Override
    public void onTrackRemoved(FilesInfo selectedTrack) {
        /* nothing */
    }

    @Override
    public void onTrackDeleted(FilesInfo selectedTrack) {
        /* nothing */
    }

    @Override
    public void onShuffleRequested() {
        /* nothing */
    }

    @Override
    public void onTrackMenuClick(FilesInfo trackFile, int menuItemId) {
        /* nothing */
    }

    @Override
    public void onFolderTrackClick(PackageInfo packageInfo, FilesInfo fileInfo) {
        /* nothing */
    }

    @Override
    public void onSelectionChanged(RecentFileHolder selectedItem) {
        /* nothing */
    }


    @Override
    public void createPlaylist(String listName, String filesPath) {
        com.bumptech.glide.c_2.I(listName, filesPath);
    }

    @Override
    public void onPlaylistOpened(PackageInfo relatedPlaylist) {
        // Tag 1 here, while PlaylistOptionsClickListener uses tag 2 for the lookup result.
        PackageSheetLambda cb = new PackageSheetLambda(this, relatedPlaylist, 1);
        AppUtilsKt.withActivity(this, cb);
    }

}

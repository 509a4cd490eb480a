/*
 * Shows folders in a list. onCreateView builds a ListContainerBinding from three required child
 * views, or throws a NullPointerException naming the first one it could not find. onViewCreated
 * passes setup to a FolderListLambda through withActivity. The folder view model is created lazily
 * on first read. Of the FileClickListener callbacks, only onPlaylistDeleted and createPlaylist do
 * anything; addTrackToPlaylist only null-checks its name, and the rest are empty.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import app.adapters.PackageAdapter;
import app.adapters.RecentFileHolder;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.listeners.FileClickListener;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;
import ui.binding.ListContainerBinding;

public final class FoldersFragment
        extends Fragment
        implements FileClickListener {
    /**
     * Lazy with LazyThreadSafetyMode.NONE. ActivityProvider and ViewModelProviderLambda are both
     * built with 5, and the first read creates the view model without locking.
     */
    public final Lazy<app.viewmodels.LibraryViewModel> folderViewModel;
    /**
     * Set in onCreateView. foldersAdapter is not assigned by this class's methods.
     */
    public ListContainerBinding binding;
    public PackageAdapter foldersAdapter;

    public static final int DEFAULT_STATE = 0;

    public FoldersFragment() {
        ActivityProvider vmk = new ActivityProvider(this, 5);
        folderViewModel =
                (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, vmk, 5));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_folders, container, false);
        // missingId follows the lookup in progress, so the exception names the first view that
        // failed.
        int missingId = R.id.folderRecycler;
        RecyclerView folderRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.folderRecycler);
        if (folderRecycler != null) {
            missingId = R.id.noDataImageview;
            AppCompatImageView uploadBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.noDataImageview);
            if (uploadBtn != null) {
                missingId = R.id.noDataView;
                LinearLayout uploadBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.noDataView);
                if (uploadBtnContainer != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    // Only the recycler and the noDataView layout go into the binding, with 2 as
                    // the last argument. The noDataImageview lookup still has to succeed, or the
                    // throw below runs.
                    binding = new ListContainerBinding(root, folderRecycler, uploadBtnContainer, 2);
                    // root is the inflated view itself, so this checks the same object the binding
                    // holds.
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // error scenario
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Setup runs as a FolderListLambda with tag 1, through withActivity.
        AppUtilsKt.withActivity(this, new FolderListLambda(this, 1));
    }

    @Override
    public void createPlaylist(String listName, String filesPath) {
        com.bumptech.glide.c_2.I(listName, filesPath);
    }

    @Override
    public void onPlaylistsRefresh() { /* none needed */ }

    @Override
    public void onTrackRemoved(FilesInfo selectedTrack) { /* none needed */ }

    @Override
    public void onTrackDeleted(FilesInfo selectedTrack) { /* none needed */ }

    @Override
    public void onTrackMenuClick(FilesInfo trackFile, int menuItemId) { /* none needed */ }

    @Override
    public void onPlaylistOpened(PackageInfo relatedPlaylist) { /* none needed */ }

    @Override
    public void addTrackToPlaylist(String playListName, FilesInfo selectedTrack) {
        // Only checks the name for null; nothing else happens here.
        Intrinsics.checkNotNullParameter(playListName, "playListName");
    }

    @Override
    public void onLibraryChanged() { /* none needed */ }

    @Override
    public void onTrackUnselected(FilesInfo item) { /* none needed */ }

    @Override
    public void onShuffleRequested() { /* none needed */ }

    @Override
    public void onFolderTrackClick(PackageInfo packageInfo, FilesInfo fileInfo) { /* none needed */ }

    @Override
    public void onSelectionChanged(RecentFileHolder selectedItem) { /* none needed */ }

    @Override
    public void onPlaylistDeleted(PackageInfo packageInfo) {
        // Runs a CategoryOpener built with this packageInfo and tag 2 through withActivity.
        // PlaylistsFragment uses tag 3 for the same callback.
        CategoryOpener cb = new CategoryOpener(packageInfo, 2);
        AppUtilsKt.withActivity(this, cb);
    }

}

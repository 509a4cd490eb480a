/*
 * Screen that lists all tracks. The constructor sets up a lazy view model and two lazy
 * preference-backed objects. It also registers a result launcher for delete requests, because
 * registerForActivityResult must be called before the fragment is created. onCreateView builds a
 * TracksBinding from three required views; onViewCreated and onLibraryChanged run
 * FilesScreenHandler with tags 4 and 5. Track callbacks go to TrackMenuHandler,
 * ToggleTrackFavouriteHandler or the view model's repository. Shuffle changes a preference and
 * redraws the adapter's first row.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;
import com.l4digital.fastscroll.FastScrollRecyclerView;

import app.adapters.HomeFilesAdapter;
import app.adapters.RecentFileHolder;
import app.ads2.AppPreferences;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import androidx.viewbinding.ViewBindings;
import app.databinding.TracksBinding;
import app.dispatch.CallbackDispatcher;
import app.dialog.DialogHelper;
import app.listeners.FileClickListener;
import app.player.PreferenceStoreFactory;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.viewmodels.LibraryViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;

public final class TracksFragment extends Fragment implements FileClickListener {

    /**
     * Lazy with NONE mode, built from ActivityProvider and ViewModelProviderLambda with tag 4, and
     * read through getPlaylistViewModel.
     */
    private final Lazy playlistViewModel;
    public FilesInfo selectedFile;
    public HomeFilesAdapter filesRowAdapter;
    public TracksBinding binding;
    /**
     * SYNCHRONIZED lazy from a PreferenceStoreFactory given 17. getStore and getDialogHelper both
     * cast it to DialogHelper.
     */
    private final Lazy store = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 17));

    /**
     * Results of requests started through this launcher go to a CallbackDispatcher with tag 6.
     */
    public final ActivityResultLauncher deleteRequestLauncher;
    /**
     * Tag 18. getPreferences casts the value to AppPreferences and throws ClassCastException if
     * the factory builds another type.
     */
    private final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 18));

    public final DialogHelper getStore() {
        return (DialogHelper) this.store.getValue();
    }

    public TracksFragment() {
        Lazy s = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, new ActivityProvider(this, 4), 4));
        this.playlistViewModel = s;
        ActivityResultLauncher deleteLauncher = this.registerForActivityResult(new StartIntentSenderForResult(),
                new CallbackDispatcher(this, 6));
        Intrinsics.checkNotNullExpressionValue(deleteLauncher, "registerForActivityResul\u2026}\n            }\n        }");
        this.deleteRequestLauncher = deleteLauncher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_tracks, container, false);

        // Each lookup below throws at once with its own view's name, instead of tracking a missing
        // id through nested checks.
        int recyclerId = R.id.filesRecycler;
        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, recyclerId);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(recyclerId));

        int emptyImageId = R.id.noDataImageview;
        AppCompatImageView uploadBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, emptyImageId);
        if (uploadBtn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(emptyImageId));

        int emptyTextBtnId = R.id.noDataView;
        LinearLayout uploadTextBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, emptyTextBtnId);
        if (uploadTextBtn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(emptyTextBtnId));

        // The argument order is recycler, image view, then the noDataView layout.
        binding = new TracksBinding((ConstraintLayout) rootView, recyclerView, uploadBtn, uploadTextBtn);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AppUtilsKt.withActivity(this, new FilesScreenHandler(this, 4));
    }

    // playlistViewModel getter
    public final LibraryViewModel getPlaylistViewModel() {
        return (LibraryViewModel) this.playlistViewModel.getValue();
    }

    // the names the track sheet reads them by
    public final LibraryViewModel getViewModel() { return getPlaylistViewModel(); }

    /**
     * Returns the same object as getStore.
     */
    public final DialogHelper getDialogHelper() { return getStore(); }

    // preferences getter
    public final AppPreferences getPreferences() {
        return (AppPreferences) this.preferences.getValue();
    }

    @Override
    public void createPlaylist(String listName, String filesPath) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(filesPath, "filesPath");
        // Both arguments are null-checked first. After this call, the repository receives the same
        // name and path.
        com.bumptech.glide.c_2.I(listName, filesPath);
        LibraryViewModel viewModel = this.getPlaylistViewModel();
        viewModel.repository.loadFilesForList(listName, filesPath);
    }

    @Override
    public void addTrackToPlaylist(String playListName, FilesInfo selectedTrack) {
        Intrinsics.checkNotNullParameter(playListName, "playListName");
        LibraryViewModel viewModel = this.getPlaylistViewModel();
        // Only the playlist name is null-checked; the track is passed to the repository as given.
        viewModel.repository.addFileToPlaylist(playListName, selectedTrack);
    }

    // public stubs
    @Override
    public void onPlaylistDeleted(PackageInfo packageInfo) { /* nothing */ }

    @Override
    public void onTrackRemoved(FilesInfo selectedTrack) {
        // Removing, deleting and folder clicks all use TrackMenuHandler with the track, through
        // withActivity, with tags 1, 2 and 0.
        AppUtilsKt.withActivity(this, new TrackMenuHandler(this, selectedTrack, 1));
    }

    @Override
    public void onTrackDeleted(FilesInfo selectedTrack) {
        AppUtilsKt.withActivity(this, new TrackMenuHandler(this, selectedTrack, 2));
    }

    @Override
    public void onTrackMenuClick(FilesInfo trackFile, int position) {
        // The favourite flag and the path are read now and handed over, so the handler gets their
        // values at the time of the click. The second argument is passed on as the position.
        boolean isFav = trackFile.isFavourite();
        String songPath = trackFile.getSongPath();
        AppUtilsKt.withActivity(this, new ToggleTrackFavouriteHandler(isFav, this, songPath, position));
    }

    @Override
    public void onLibraryChanged() {
        AppUtilsKt.withActivity(this, new FilesScreenHandler(this, 5));
    }

    @Override
    public void onTrackUnselected(FilesInfo item) { /* nothing */ }

    @Override
    public void onShuffleRequested() {
        // The toggle must come before the read below, so the adapter gets the value stored after
        // the change.
        AppUtilsKt.toggleShuffleMode(this.getPreferences());

        HomeFilesAdapter adapter = this.filesRowAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filesRowAdapter");
        }
        // The int stored under "shuffle" is passed to setRepeatMode. filesRowAdapter must be set,
        // or the check above throws.
        adapter.setRepeatMode(this.getPreferences().getInt("shuffle"));
        // Only position 0 is redrawn, so the row that shows this value must stay first in the
        // adapter.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onFolderTrackClick(PackageInfo packageInfo, FilesInfo fileInfo) {
        AppUtilsKt.withActivity(this, new TrackMenuHandler(this, fileInfo, 0));
    }


    // not applicable here
    @Override
    public void onSelectionChanged(RecentFileHolder selectedItem) { /* nothing */
    }
    @Override
    public void onPlaylistsRefresh() { /* nothing */
    }
    @Override
    public void onPlaylistOpened(PackageInfo relatedPlaylist) { /* nothing */
    }

    public static final int DEFAULT_STATE = 0;
}

/*
 * Screen for picking tracks to add to a named playlist. onCreateView inflates the layout and
 * builds the binding, or throws a NullPointerException that names the first child view it could
 * not find. onViewCreated passes setup to a PlaylistDetailLambda through withActivity. Row taps
 * reach onTrackUnselected, which edits selectedTracks. AddToPlaylistClickListener reads the same
 * lists, binding, adapter and listName for its select-all and add actions. Most FileClickListener
 * callbacks are empty here.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import app.adapters.FilesAdapter;
import app.adapters.RecentFileHolder;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.listeners.FileClickListener;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import musicplayer.audioplayer.mp3.R;

public final class AddToPlaylistFragment
        extends Fragment
        implements FileClickListener {


    /**
     * Set in onCreateView. Every read checks it and throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public android.support.v4.media.FragmentAddingToPlaylistBinding binding;
    /**
     * Neither this field nor listName is assigned by this class's methods. The select-all and add
     * paths throw if they are still null when used.
     */
    public FilesAdapter addingToPlaylistRowAdapter;
    public String listName;

    /**
     * Both lists are final and shared by reference with the click listener, so they are changed in
     * place and never replaced. The select-all icon compares their sizes, so selectedTracks must
     * hold no duplicates and only tracks from allTracks.
     */
    public final ArrayList allTracks = new ArrayList();
    public final ArrayList selectedTracks = new ArrayList();


    /**
     * Lazy with LazyThreadSafetyMode.NONE: the first getValue builds the view model through
     * ViewModelProviderLambda and ActivityProvider, both given 0, without locking. That first read
     * must therefore stay on a single thread.
     */
    public final Lazy<app.viewmodels.PlaylistsViewModel> viewModel;
    public static final int DEFAULT_STATE = 0;

    public AddToPlaylistFragment() {
        this.viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, new ActivityProvider(this, 0), 0));
    }

    @Override
    public void onTrackMenuClick(FilesInfo trackFile, int menuItemId) {
        /* nothing */
    }

    @Override
    public void onPlaylistDeleted(PackageInfo packageInfo) {
        /* nothing */
    }

    @Override
    public void onPlaylistOpened(PackageInfo relatedPlaylist) {
        /* nothing */
    }

    @Override
    public void addTrackToPlaylist(String playListName, FilesInfo selectedTrack) {
        // Throws NullPointerException on a null name, even though the method does nothing else.
        Intrinsics.checkNotNullParameter(playListName, "playListName");
        /* nothing */
    }

    @Override
    public void onPlaylistsRefresh() {
        /* nothing */
    }

    @Override
    public void onTrackDeleted(FilesInfo selectedTrack) {
        /* nothing */
    }

    @Override
    public void onTrackRemoved(FilesInfo selectedTrack) {
        /* nothing */
    }

    @Override
    public void onFolderTrackClick(PackageInfo packageInfo, FilesInfo fileInfo) { /* nothing */
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // View setup runs as a PlaylistDetailLambda with tag 1, through withActivity.
        AppUtilsKt.withActivity(this, new PlaylistDetailLambda(this, 1));
    }

    @Override
    public void onLibraryChanged() {
        /* stub */
    }

    // Toggles the track's selection and updates the select-all icon and the add button.
    @Override
    public void onTrackUnselected(FilesInfo item) {
        ArrayList selected = this.selectedTracks;
        // contains and remove use FilesInfo.equals. Tapping a selected track with 10 of 10
        // selected leaves 9 and resets the icon. Tapping the last selected track leaves 0 and also
        // hides the add button.
        if (selected.contains(item)) {

            selected.remove(item);

            // Any removal means not every track is selected, so the icon is always reset to the
            // unchecked square.
            com.bumptech.glide.RequestBuilder request = Glide.with(this)
                    .load(R.drawable.square_uncheck);

            android.support.v4.media.FragmentAddingToPlaylistBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            request.into(binding2.selectAllBtn);
            // The button is hidden only when the selection becomes empty. With one track left it
            // stays visible.
            if (selected.size() == 0) {
                android.support.v4.media.FragmentAddingToPlaylistBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatTextView addToListBtn = binding3.addToListBtn;
                Intrinsics.checkNotNullExpressionValue(addToListBtn, "binding.addToListBtn");
                AppUtilsKt.hideView(addToListBtn);
            }
        } else {

            android.support.v4.media.FragmentAddingToPlaylistBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            AppCompatTextView addToListBtn = binding4.addToListBtn;
            Intrinsics.checkNotNullExpressionValue(addToListBtn, "binding.addToListBtn");
            // Shown on every addition, because the selection cannot be empty after add.
            AppUtilsKt.showView(addToListBtn);
            selected.add(item);
            // Checked after the add. Reaching 10 of 10 switches the icon to the double check. This
            // depends on selectedTracks holding no duplicates.
            if (selected.size() == this.allTracks.size()) {
                com.bumptech.glide.RequestBuilder request = Glide.with(this).load(R.drawable.double_check);
                binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                request.into(binding4.selectAllBtn);
            }
        }
    }

    @Override
    public void onShuffleRequested() {
        /* nothing */
    }

    @Override
    public void onSelectionChanged(RecentFileHolder selectedItem) {
        /* nothing */
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int missingId;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_adding_to_playlist, container, false);
        // missingId is updated before each lookup, so the error below names the first view that
        // was not found.
        missingId = R.id.addToListBtn;
        AppCompatTextView addToListBtn = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.addToListBtn);
        if (addToListBtn != null) {
            missingId = R.id.backBtn;
            AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.backBtn);
            if (backBtn != null) {
                missingId = R.id.filesRecycler;
                RecyclerView filesRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.filesRecycler);
                if (filesRecycler != null) {
                    missingId = R.id.noDataImageview;
                    AppCompatImageView noDataImageview = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.noDataImageview);
                    if (noDataImageview != null) {
                        missingId = R.id.noDataView;
                        LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.noDataView);
                        if (noDataView != null) {
                            missingId = R.id.selectAllBtn;
                            AppCompatImageView selectAllBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.selectAllBtn);
                            if (selectAllBtn != null) {
                                missingId = R.id.titleText;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.titleText);
                                if (titleText != null) {
                                    // The binding is built only after all seven child views were
                                    // found. Any null exits to the throw below.
                                    binding = new android.support.v4.media.FragmentAddingToPlaylistBinding((ConstraintLayout) root, addToListBtn, backBtn, filesRecycler, noDataImageview, noDataView, selectAllBtn, titleText);
                                    ConstraintLayout root2 = binding.root;
                                    Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                                    return root2;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the stored id into a
        // readable name for the message.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }


    @Override
    public void createPlaylist(String listName, String filesPath) {
        com.bumptech.glide.c_2.I(listName, filesPath);
    }
}

/*
 * Handles the two buttons on the add-to-playlist screen. The mode field picks the action, and both
 * actions work on the owning AddToPlaylistFragment's shared selectedTracks and allTracks lists.
 * Mode 0 either selects every track or clears the selection, then swaps the select-all icon with
 * Glide and shows or hides the add button. Any other mode starts one background coroutine per
 * selected track, shows a toast and runs an ActivityCallback. The fragment's binding, adapter and
 * listName must be set before either button is clicked.
 */
package app.library;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.mp_test.data.appDB.FilesInfo;

import app.actions.ActionLambda;
import app.adapters.FilesAdapter;
import app.ads.LibraryRepository;
import app.ads.PlaylistContainsLoader;
import app.callbacks.ActivityCallback;
import app.util.AppUtilsKt;
import app.viewmodels.PlaylistsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import musicplayer.audioplayer.mp3.R;

public final class AddToPlaylistClickListener implements View.OnClickListener {
    /**
     * 0 picks the select-all branch; every other value, not just 1, takes the add branch.
     */
    public final int mode;
    public final AddToPlaylistFragment fragment;
    public final Activity activity;

    public AddToPlaylistClickListener(AddToPlaylistFragment fragment, Activity activity, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String s;
        AddToPlaylistFragment owner;
        Activity activity;

        if (mode == 0) {
            // Select-all toggle
            owner = this.fragment;
            activity = this.activity;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$this_clickListeners");
            ArrayList selectedTracks = owner.selectedTracks;
            int size = selectedTracks.size();
            ArrayList allTracks = owner.allTracks;
            // Sizes decide the branch. With 3 of 10 selected, everything gets selected. Only equal
            // sizes clear the selection: 10 of 10, or 0 of 0 when allTracks is empty.
            if (size != allTracks.size()) {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).load(R.drawable.double_check);
                android.support.v4.media.FragmentAddingToPlaylistBinding binding2 = owner.binding;
                if (binding2 == null) {
                    // The call always throws, so execution never goes on with a null binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                request.into(binding2.selectAllBtn);
                // Clearing before addAll makes the selection hold each track once, rather than
                // repeating tracks that were already selected. The size comparison above depends
                // on that.
                selectedTracks.clear();
                selectedTracks.addAll(allTracks);
                FilesAdapter rowAdapter2 = owner.addingToPlaylistRowAdapter;
                if (rowAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addingToPlaylistRowAdapter");
                }
                // This branch passes false and the clearing branch passes true. The adapter
                // changes together with selectedTracks so the rows and the list do not drift
                // apart.
                rowAdapter2.setAllSelected(false);
                // The binding is read and checked again instead of reusing the earlier local.
                binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                AppCompatTextView addToListBtn = binding2.addToListBtn;
                Intrinsics.checkNotNullExpressionValue(addToListBtn, "binding.addToListBtn");
                // Shown because the selection now matches allTracks and is not empty.
                AppUtilsKt.showView(addToListBtn);
            } else {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).load(R.drawable.square_uncheck);
                android.support.v4.media.FragmentAddingToPlaylistBinding binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                request.into(binding2.selectAllBtn);
                selectedTracks.clear();
                FilesAdapter rowAdapter2 = owner.addingToPlaylistRowAdapter;
                if (rowAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addingToPlaylistRowAdapter");
                }
                rowAdapter2.setAllSelected(true);
                binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                AppCompatTextView addToListBtn = binding2.addToListBtn;
                Intrinsics.checkNotNullExpressionValue(addToListBtn, "binding.addToListBtn");
                // Hidden because nothing is selected now, the same state onTrackUnselected hides
                // it for when the last track is deselected.
                AppUtilsKt.hideView(addToListBtn);
            }
        } else {
            // Add the selected tracks to the playlist
            owner = this.fragment;
            activity = this.activity;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$this_clickListeners");
            ArrayList selectedTracks = owner.selectedTracks;
            // With an empty selection, no coroutine starts and only the noTracksSelected toast
            // appears.
            if (selectedTracks.size() > 0) {
                for (FilesInfo it : (ArrayList<FilesInfo>) selectedTracks) {
                    // The first read of the lazy view model creates it. Later iterations get the
                    // same instance.
                    PlaylistsViewModel viewModel = (PlaylistsViewModel) owner.viewModel.getValue();
                    String songPath = it.getSongPath();
                    s = owner.listName;
                    // listName must already be set, or the add path throws here on the first
                    // track.
                    if (s == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listName");
                    }
                    // Each track gets its own ActionLambda, built with tag 4, the fragment and
                    // that track. The loader is given it as its callback.
                    ActionLambda onAdded = new ActionLambda(4, owner, it);
                    Intrinsics.checkNotNullParameter(songPath, "trackPath");
                    LibraryRepository repository = viewModel.repository;
                    // Each launch uses a new CoroutineScope on the IO dispatcher that is not bound
                    // to the fragment. launch returns at once, so the loop does not wait and the
                    // loaders may finish after the screen is closed.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistContainsLoader(repository, songPath, s, onAdded, null));
                }

                String added = activity.getResources().getString(R.string.tracksAddedToPlaylist);
                Intrinsics.checkNotNullExpressionValue(added, "resources.getString(R.st\u2026ng.tracksAddedToPlaylist)");
                // The toast appears as soon as every launch has been queued, before any loader has
                // finished.
                AppUtilsKt.showToast(activity, added);
                // The callback runs through withActivity right after the toast, while the loaders
                // may still be working.
                AppUtilsKt.withActivity(owner, (kotlin.jvm.functions.Function1) new ActivityCallback(owner, 3));
            } else {
                s = activity.getResources().getString(R.string.noTracksSelected);
                Intrinsics.checkNotNullExpressionValue(s, "resources.getString(R.string.noTracksSelected)");
                AppUtilsKt.showToast(activity, s);
            }
        }
    }
}

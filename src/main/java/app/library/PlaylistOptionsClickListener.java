/*
 * Handles the two options in a playlist's bottom sheet, with the mode field picking the action.
 * Mode 0 starts a FindPlaylistLoader on the IO dispatcher that looks up the playlist by name, with
 * a PackageSheetLambda as its callback. Any other mode passes the name to an ActionLambda that
 * runs through withActivity. Both paths close the sheet at once, without waiting for the work they
 * start.
 */
package app.library;

import android.view.View;

import com.example.mp_test.others.models.PackageInfo;

import app.actions.ActionLambda;
import app.ads.FindPlaylistLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.AppUtilsKt;
import app.viewmodels.LibraryViewModel;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistOptionsClickListener implements View.OnClickListener {
    /**
     * 0 runs the lookup; every other value takes the second option.
     */
    public final int mode;
    public final PlaylistsFragment fragment;
    public final PackageInfo packageInfo;
    public final BottomSheetDialog bottomSheetDialog;

    public PlaylistOptionsClickListener(PlaylistsFragment fragment, PackageInfo packageInfo, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.packageInfo = packageInfo;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.mode == 0) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(packageInfo, "$packageInfo");
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
            // The first read of the fragment's lazy playlistViewModel creates the view model.
            LibraryViewModel viewModel = (LibraryViewModel) fragment.playlistViewModel.getValue();
            // The playlist is identified by packageInfo's getPackageName value, which must not be
            // null or the check below throws.
            String playlistName = packageInfo.getPackageName();
            // PackageSheetLambda with tag 2 gets the lookup result. PlaylistsFragment uses tag 1
            // when a playlist is opened directly.
            PackageSheetLambda onFound = new PackageSheetLambda(fragment, packageInfo, 2);
            Intrinsics.checkNotNullParameter(playlistName, "listName");
            app.ads.LibraryRepository repository = viewModel.repository;
            // Looks up the playlist in the background
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindPlaylistLoader(repository, playlistName, onFound, null));
            // launch has already returned, so the sheet closes before the lookup finishes.
            bottomSheetDialog.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(packageInfo, "$packageInfo");
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
            String deletePlaylistName = packageInfo.getPackageName();
            // ActionLambda tag 8 gets the playlist name and the fragment. The sheet is dismissed
            // whatever that lambda does.
            ActionLambda openDialog = new ActionLambda(8, deletePlaylistName, fragment);
            AppUtilsKt.withActivity(fragment, openDialog);
            bottomSheetDialog.dismiss();
        }
    }
}

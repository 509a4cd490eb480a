/*
 * Routes a click to one of three actions chosen by the action number, reading source and sheet in
 * roles that depend on that action. Action 0 answers a package-list row. Action 1 starts loading
 * an album's first song in the background. The default case opens the album's package screen.
 * Action 1 and the default case both dismiss the bottom sheet afterwards.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import com.example.mp_test.others.models.PackageInfo;

import app.ads.FirstSongByAlbumLoader;
import app.ads.LibraryRepository;
import app.library.AlbumsFragment;
import app.library.PackageActionHandler;
import app.listeners.FileClickListener;
import app.util.AppUtilsKt;
import app.viewmodels.RepositoryViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One listener for three menus. The action decides the casts: 0 needs an PlaylistRowHolder and
 * PackageAdapter, 1 an AlbumsFragment and sheet, others an Activity and sheet. Any other pairing
 * throws ClassCastException on click.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The clicked row's holder for action 0, the fragment for action 1, and the activity
     * otherwise.
     */
    public final Object source;
    public final PackageInfo packageInfo;
    /**
     * Holds the bottom sheet for action 1 and above, but the PackageAdapter for action 0.
     */
    public final Object sheet;

    public MenuClickListener(Object source, PackageInfo packageInfo, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.source = source;
        this.packageInfo = packageInfo;
        this.sheet = bottomSheetDialog;
    }

    /**
     * Row-click form: always action 0, with the adapter stored in sheet so onClick can reach its
     * owner.
     */
    public MenuClickListener(PlaylistRowHolder playlistRowHolder, PackageAdapter packageAdapter, PackageInfo packageInfo) {
        this.action = 0;
        this.source = playlistRowHolder;
        this.sheet = packageAdapter;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Row of the package list: the first row clears the selection, the others load their package.
                PlaylistRowHolder holder = (PlaylistRowHolder) source;
                PackageAdapter adapter = (PackageAdapter) sheet;
                // The position is read at click time, so it follows any moves made after the row
                // was bound.
                int position = holder.getAdapterPosition();
                FileClickListener owner = (FileClickListener) adapter.owner;
                if (position == 0) {
                    owner.onSelectionCleared();
                } else {
                    owner.loadPackage(packageInfo);
                }
                break;
            }
            case 1: {
                AlbumsFragment albumsFragment = (AlbumsFragment) source;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) sheet;
                final RepositoryViewModel value = albumsFragment.viewModel.getValue();
                String listName = packageInfo.getPackageName();
                PackageActionHandler callback = new PackageActionHandler(albumsFragment, packageInfo, 1);
                LibraryRepository dataLoaderViewModel = value.viewModel;
                // The load runs in a scope on the IO dispatcher that is created just for this
                // launch, with the album name and the handler passed in; nothing here waits for
                // it, so the sheet closes at once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstSongByAlbumLoader(dataLoaderViewModel, listName, callback, null));
                bottomSheetDialog.dismiss();
                break;
            }
            default: {
                Activity activity = (Activity) source;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) sheet;
                AppUtilsKt.openPackage(activity, "albums", packageInfo.getPackageName(), packageInfo.getPackageThumb());
                // The sheet is dismissed only after the package screen has been asked to open.
                bottomSheetDialog2.dismiss();
            }
        }
    }
}

/*
 * Builds the albums list screen. onCreateView inflates fragment_albums, requires albumsRecycler,
 * the empty-state image and noDataView, and keeps the recycler and container in a
 * ListContainerBinding. After that, onViewCreated passes an AlbumsListHandler to
 * AppUtilsKt.withActivity. Package taps go to CategoryOpener and option taps go to
 * PackageActionHandler. The binding field stays null until onCreateView succeeds, so anything that
 * reads it must run after the view exists.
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

import com.bumptech.glide.c_2;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;
import ui.binding.ListContainerBinding;
import m4.FileClickListener;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.adapters.PackageAdapter;
import app.adapters.RecentFileHolder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;

public final class AlbumsFragment extends Fragment implements FileClickListener {
    public static final int initialValue = 0;
    public ListContainerBinding binding;

    public PackageAdapter albumsAdapter;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so read viewModel from one thread only.
     * ViewModelProviderLambda builds the value on the first getValue(), and later reads return
     * that same object. The integer passed here and to ActivityProvider is 1, against 2 in
     * ArtistsFragment and 7 in SearchFragment.
     */
    public final Lazy<app.viewmodels.LibraryViewModel> viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, new ActivityProvider(this, 1), 1));

    @Override
    public final void onFileLongClicked(FilesInfo info) {
    }

    @Override
    public final void onFileClicked(FilesInfo info) {
    }

    @Override
    public final void onAddToPlaylist(String playListName, FilesInfo info) {
      Intrinsics.checkNotNullParameter(playListName, "playListName");
    }

    @Override
    public final void onListChanged() {
    }

    @Override
    public final void onPackageFileClicked(PackageInfo packageInfo, FilesInfo filesInfo) {
    }

    @Override
    public final void onPackageOptionsClicked(PackageInfo packageInfo) {
      // The tapped packageInfo goes, with the integer 0, into a PackageActionHandler that is given
      // to AppUtilsKt.withActivity; this method does no work itself.
      AppUtilsKt.withActivity(this, new PackageActionHandler(this, packageInfo, 0));
    }

    @Override
    public final void onSelectionStarted() {
    }

    @Override
    public final void onSelectionFinished() {
    }

    @Override
    public final void onFileRemoved(FilesInfo info) {
    }

    @Override
    public final void onRecentFileClicked(RecentFileHolder holder) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container;
        // attaching here as well would give the view two parents.
        View root = inflater.inflate(R.layout.fragment_albums, container, false);
        // missingId always holds the id being looked up, so the exception at the end names the view that
        // was actually missing.
        int missingId = R.id.albumsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.albumsRecycler);
        if (recyclerView != null) {
            missingId = R.id.noDataImageview;
            // The empty-state image must exist, yet only the recycler and noDataView are passed to
            // the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.noDataImageview)) != null) {
                missingId = R.id.noDataView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.noDataView);
                if (linearLayout != null) {
                    // The layout's root element must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    binding = new ListContainerBinding(constraintLayout, recyclerView, linearLayout, 0);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // Reached when any lookup returns null. For example, if albumsRecycler is present but
        // noDataImageview is absent, missingId is noDataImageview and getResourceName puts its
        // full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Fragment calls onViewCreated after onCreateView returns, so binding is already set when
        // AlbumsListHandler is handed to withActivity.
        AppUtilsKt.withActivity(this, new AlbumsListHandler(this, 1));
    }

    @Override
    public final void showMessage(String title, String message) {
      c_2.I(title, message);
    }

    @Override
    public final void onPackageClicked(PackageInfo packageInfo) {
      // Opening a tapped album goes through CategoryOpener with 0; ArtistsFragment passes 1 here.
      AppUtilsKt.withActivity(this, new CategoryOpener(packageInfo, 0));
    }

    @Override
    public final void onFileItemClicked(FilesInfo filesInfo, int position) {
    }
}

/*
 * Builds the artists list screen the same way AlbumsFragment builds the albums one. onCreateView
 * inflates fragment_artists, insists on artistsRecycler, the empty-state image and noDataView, and
 * stores a ListContainerBinding. Once the view exists, onViewCreated hands an ArtistsListHandler
 * to AppUtilsKt.withActivity, and a tapped package is passed to CategoryOpener.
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

public final class ArtistsFragment extends Fragment implements FileClickListener {
    public static final int initialValue = 0;
    public ListContainerBinding binding;

    public PackageAdapter artistsAdapter;
    /**
     * Read the view model from one thread only: LazyThreadSafetyMode.NONE skips synchronization.
     * The first getValue() builds the instance through ViewModelProviderLambda, and later reads
     * reuse it.
     */
    public final Lazy<app.viewmodels.LibraryViewModel> viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, new ActivityProvider(this, 2), 2));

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
        // Inflates without attaching (false), which leaves it to the fragment manager to add the
        // returned root to container.
        View root = inflater.inflate(R.layout.fragment_artists, container, false);
        // missingId follows the id being looked up so the thrown message names the missing view.
        int missingId = R.id.artistsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.artistsRecycler);
        if (recyclerView != null) {
            missingId = R.id.noDataImageview;
            // This image is only checked for presence; the binding receives the recycler and the
            // noDataView container.
            if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.noDataImageview)) != null) {
                missingId = R.id.noDataView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.noDataView);
                if (linearLayout != null) {
                    // The cast assumes fragment_artists has a ConstraintLayout root element; any
                    // other root type throws ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    binding = new ListContainerBinding(constraintLayout, recyclerView, linearLayout, 1);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // Thrown only after a failed lookup. Because missingId is advanced before each lookup, a
        // missing noDataView gives a message that names noDataView, not artistsRecycler.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // By this point onCreateView has returned and set binding, so it is assigned before
        // ArtistsListHandler reaches withActivity.
        AppUtilsKt.withActivity(this, new ArtistsListHandler(this, 1));
    }

    @Override
    public final void showMessage(String title, String message) {
      c_2.I(title, message);
    }

    @Override
    public final void onPackageClicked(PackageInfo packageInfo) {
      // Same routing as AlbumsFragment.onPackageClicked, but CategoryOpener receives 1 rather than
      // 0.
      AppUtilsKt.withActivity(this, new CategoryOpener(packageInfo, 1));
    }

    @Override
    public final void onFileItemClicked(FilesInfo filesInfo, int position) {
    }
}

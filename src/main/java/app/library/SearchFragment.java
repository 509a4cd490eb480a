/*
 * Builds the search screen. onCreateView requires six views: back button, empty-state image and
 * container, results list, search field and title. It keeps all of them in a
 * FragmentSearchBinding. onViewCreated passes a SearchResultHandler to AppUtilsKt.withActivity,
 * and tapped tracks and packages are forwarded through ActionLambda. Loaded tracks sit in items
 * and albums or artists in selectedItems; SearchFragmentWrapper filters these into
 * searchRowAdapter as the query changes.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.FragmentSearchBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c_2;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;
import java.util.ArrayList;
import app.actions.ActionLambda;
import m4.FileClickListener;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.adapters.MediaAdapter;
import app.adapters.RecentFileHolder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.audioplayer.mp3.R;

public final class SearchFragment extends Fragment implements FileClickListener {
    public static final int initialValue = 0;
    public FragmentSearchBinding binding;

    public MediaAdapter searchRowAdapter;
    /**
     * Same text as the "Tracks" literal SearchFragmentWrapper compares adapter.mode with to pick
     * track filtering.
     */
    public String defaultTitle = "Tracks";
    /**
     * LazyThreadSafetyMode.NONE gives no locking, so read viewModel from one thread only. The 7
     * passed here and to ActivityProvider differs from the albums (1) and artists (2) screens.
     */
    public final Lazy<app.viewmodels.LibraryViewModel> viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, new ActivityProvider(this, 7), 7));
    /**
     * Raw list that SearchFragmentWrapper reads as FilesInfo in track mode; any other element type
     * would fail that cast.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Holds the PackageInfo entries that SearchFragmentWrapper matches by package name outside
     * track mode; filtering never changes this list.
     */
    public final ArrayList selectedItems = new ArrayList();

    @Override
    public final void onFileLongClicked(FilesInfo info) {
    }

    @Override
    public final void onFileClicked(FilesInfo filesInfo) {
      // Track taps go through ActionLambda with code 11 and the tapped filesInfo; package taps
      // below use code 10.
      AppUtilsKt.withActivity(this, new ActionLambda(11, this, filesInfo));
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
        // Not attached to container (false); the fragment manager adds the returned root itself.
        View root = inflater.inflate(R.layout.fragment_search, container, false);
        // missingId always holds the id currently looked up, so the exception names the view that failed.
        int missingId = R.id.backBtn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.backBtn);
        if (appCompatImageView != null) {
            missingId = R.id.noDataImageview;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.noDataImageview);
            if (appCompatImageView2 != null) {
                missingId = R.id.noDataView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.noDataView);
                if (linearLayout != null) {
                    missingId = R.id.searchRecyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.searchRecyclerview);
                    if (recyclerView != null) {
                        missingId = R.id.searchView;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, R.id.searchView);
                        if (searchView != null) {
                            missingId = R.id.titleText;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.titleText);
                            if (appCompatTextView != null) {
                                // Unlike the album and artist screens, every looked-up view is
                                // kept in the binding, including the empty-state image.
                                FragmentSearchBinding binding = new FragmentSearchBinding((ConstraintLayout) root, appCompatImageView, appCompatImageView2, linearLayout, recyclerView, searchView, appCompatTextView);
                                this.binding = binding;
                                ConstraintLayout constraintLayout = binding.root;
                              Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null. For example, if everything up to
        // searchView exists but titleText does not, the message names titleText.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is set. SearchFragmentWrapper reads both binding and
        // searchRowAdapter, so both must be assigned before any query event reaches it.
        AppUtilsKt.withActivity(this, new SearchResultHandler(this, 3));
    }

    @Override
    public final void showMessage(String title, String message) {
      c_2.I(title, message);
    }

    @Override
    public final void onPackageClicked(PackageInfo packageInfo) {
      AppUtilsKt.withActivity(this, new ActionLambda(10, this, packageInfo));
    }

    @Override
    public final void onFileItemClicked(FilesInfo filesInfo, int position) {
    }
}

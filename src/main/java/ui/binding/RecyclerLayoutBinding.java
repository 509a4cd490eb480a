/*
 * Holds the views of a list screen with an ad area, a back button, a package header and an
 * empty-state view; it does no lookup itself and only stores what its constructor receives.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    public final ConstraintLayout adView;
    public final FrameLayout adViewContainer;
    public final AppCompatImageView backBtn;
    public final RecyclerView recyclerView, filesRecycler;
    public final androidx.fragment.app.AlbumsRowOrShimmerBinding includedShimmer;
    public final LinearLayout noDataView;
    public final AppCompatImageView optionButton, packageThumb;
    public final AppCompatTextView titleText;
    public final AppCompatTextView packageTittle;
    public final AppCompatTextView packageTotalSongs;

    /**
     * root is not stored. recyclerView and filesRecycler end up as the same RecyclerView, and
     * optionButton and packageThumb as the same image view, so changes through one name show
     * through the other.
     */
    public RecyclerLayoutBinding(ConstraintLayout root, ConstraintLayout adView, FrameLayout adViewContainer, AppCompatImageView backBtn, RecyclerView filesRecycler, androidx.fragment.app.AlbumsRowOrShimmerBinding includedShimmer, LinearLayout noDataView, AppCompatImageView packageThumb, AppCompatTextView packageTittle, AppCompatTextView packageTotalSongs, AppCompatTextView titleText) {
        this.adView = adView;
        this.adViewContainer = adViewContainer;
        this.backBtn = backBtn;
        this.recyclerView = this.filesRecycler = filesRecycler;
        this.includedShimmer = includedShimmer;
        this.noDataView = noDataView;
        this.optionButton = this.packageThumb = packageThumb;
        this.packageTittle = packageTittle;
        this.packageTotalSongs = packageTotalSongs;
        this.titleText = titleText;
    }
}

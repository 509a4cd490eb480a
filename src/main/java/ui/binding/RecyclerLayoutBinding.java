package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one screen layout. Every field is final and set once in the constructor, so a
 * binding cannot be rebound to a different view tree. Inflate the layout again to get new views.
 */
public final class RecyclerLayoutBinding {
    public final ConstraintLayout adView;
    public final FrameLayout adViewContainer;
    public final AppCompatImageView backBtn;
    public final RecyclerView recyclerView, filesRecycler;
    public final androidx.fragment.app.g_2 includedShimmer;
    public final LinearLayout noDataView;
    public final AppCompatImageView optionButton, packageThumb;
    public final AppCompatTextView titleText;
    public final AppCompatTextView packageTittle;
    public final AppCompatTextView packageTotalSongs;

    public RecyclerLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout container, FrameLayout backButton, AppCompatImageView optionButton, RecyclerView titleText, androidx.fragment.app.g_2 subtitleText, LinearLayout countText, AppCompatImageView recyclerView, AppCompatTextView bottomBar, AppCompatTextView fragment, AppCompatTextView textView) {
        this.adView = container;
        this.adViewContainer = backButton;
        this.backBtn = optionButton;
        this.recyclerView = this.filesRecycler = titleText;
        this.includedShimmer = subtitleText;
        this.noDataView = countText;
        this.optionButton = this.packageThumb = recyclerView;
        this.packageTittle = bottomBar;
        this.packageTotalSongs = fragment;
        this.titleText = textView;
    }
}

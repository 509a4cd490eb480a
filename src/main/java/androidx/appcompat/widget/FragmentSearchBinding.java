// The view binding of fragment_search.
package androidx.appcompat.widget;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps seven views of one inflated layout in final public fields with no getters; the constructor
 * stores each argument unchecked, so a null stays null.
 */
public final class FragmentSearchBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView noDataImageview;
    public final LinearLayout noDataView;
    public final RecyclerView searchRecyclerview;
    /**
     * SearchView and the two AppCompat types resolve to this file's own package,
     * androidx.appcompat.widget, which is why they need no import.
     */
    public final SearchView searchView;
    public final AppCompatTextView titleText;

    public FragmentSearchBinding(ConstraintLayout root, AppCompatImageView backBtn, AppCompatImageView noDataImageview, LinearLayout noDataView, RecyclerView searchRecyclerview, SearchView searchView, AppCompatTextView titleText) {
        this.root = root;
        this.backBtn = backBtn;
        this.noDataImageview = noDataImageview;
        this.noDataView = noDataView;
        this.searchRecyclerview = searchRecyclerview;
        this.searchView = searchView;
        this.titleText = titleText;
    }
}

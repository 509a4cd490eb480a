// The view binding of fragment_search.
package androidx.appcompat.widget;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSearchBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView noDataImageview;
    public final LinearLayout d;
    public final RecyclerView e;
    public final SearchView f;
    public final AppCompatTextView titleText;

    public FragmentSearchBinding(ConstraintLayout root, AppCompatImageView backBtn, AppCompatImageView noDataImageview, LinearLayout noDataView, RecyclerView searchRecyclerview, SearchView searchView, AppCompatTextView titleText) {
        this.root = root;
        this.backBtn = backBtn;
        this.noDataImageview = noDataImageview;
        this.d = noDataView;
        this.e = searchRecyclerview;
        this.f = searchView;
        this.titleText = titleText;
    }
}

// The view binding of fragment_search (FragmentSearchBinding) under the name the shrinker gave it.
package androidx.appcompat.widget;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class d4_2 {
    public final ConstraintLayout a;
    public final AppCompatImageView b;
    public final AppCompatImageView c;
    public final LinearLayout d;
    public final RecyclerView e;
    public final SearchView f;
    public final AppCompatTextView g;

    public d4_2(ConstraintLayout root, AppCompatImageView backBtn, AppCompatImageView noDataImageview, LinearLayout noDataView, RecyclerView searchRecyclerview, SearchView searchView, AppCompatTextView titleText) {
        this.a = root;
        this.b = backBtn;
        this.c = noDataImageview;
        this.d = noDataView;
        this.e = searchRecyclerview;
        this.f = searchView;
        this.g = titleText;
    }
}

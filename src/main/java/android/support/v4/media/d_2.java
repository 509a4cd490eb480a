// The view binding of fragment_adding_to_playlist (FragmentAddingToPlaylistBinding) under the name the shrinker gave it.
package android.support.v4.media;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class d_2 {
    public final ConstraintLayout a;
    public final AppCompatTextView b;
    public final AppCompatImageView c;
    public final RecyclerView d;
    public final AppCompatImageView e;
    public final LinearLayout f;
    public final AppCompatImageView g;
    public final AppCompatTextView h;

    public d_2(ConstraintLayout root, AppCompatTextView addToListBtn, AppCompatImageView backBtn, RecyclerView filesRecycler, AppCompatImageView noDataImageview, LinearLayout noDataView, AppCompatImageView selectAllBtn, AppCompatTextView titleText) {
        this.a = root;
        this.b = addToListBtn;
        this.c = backBtn;
        this.d = filesRecycler;
        this.e = noDataImageview;
        this.f = noDataView;
        this.g = selectAllBtn;
        this.h = titleText;
    }

    public RecyclerView getFilesRecycler() { return d; }

    public LinearLayout getNoDataView() { return f; }

    public AppCompatImageView getSelectAllBtn() { return g; }

    public AppCompatTextView getAddToListBtn() { return b; }

    public AppCompatImageView getBackBtn() { return c; }
}

/*
 * Holds the tracks screen's root, list and empty-state views. filesRecycler and recyclerView are
 * assigned the same FastScrollRecyclerView, so either name reaches one list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.l4digital.fastscroll.FastScrollRecyclerView;

/** View binding of fragment_tracks; the list is read as filesRecycler and as recyclerView. */
public final class TracksBinding {
    public final ConstraintLayout root;
    public final FastScrollRecyclerView filesRecycler;
    public final FastScrollRecyclerView recyclerView;
    /**
     * The image and its LinearLayout container make up the no-data state; the binding only holds
     * them and leaves showing or hiding them to callers.
     */
    public final AppCompatImageView noDataImageview;
    public final LinearLayout noDataView;

    public TracksBinding(ConstraintLayout root, FastScrollRecyclerView filesRecycler, AppCompatImageView noDataImageview, LinearLayout noDataView) {
        this.root = root;
        this.filesRecycler = filesRecycler;
        this.recyclerView = filesRecycler;
        this.noDataImageview = noDataImageview;
        this.noDataView = noDataView;
    }

    public View getRoot() {
        return root;
    }
}

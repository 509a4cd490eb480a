// The view binding of fragment_adding_to_playlist.
package android.support.v4.media;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the views of one inflated layout as final references; nothing here inflates or looks up
 * views, so each field is exactly what the caller passed, null included.
 */
public final class FragmentAddingToPlaylistBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView addToListBtn;
    public final AppCompatImageView backBtn;
    public final RecyclerView filesRecycler;
    public final AppCompatImageView noDataImageview;
    public final LinearLayout noDataView;
    public final AppCompatImageView selectAllBtn;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored in parameter order with no checks, so swapping two arguments of the
     * same type, such as backBtn and selectAllBtn, compiles and binds the wrong view.
     */
    public FragmentAddingToPlaylistBinding(ConstraintLayout root, AppCompatTextView addToListBtn, AppCompatImageView backBtn, RecyclerView filesRecycler, AppCompatImageView noDataImageview, LinearLayout noDataView, AppCompatImageView selectAllBtn, AppCompatTextView titleText) {
        this.root = root;
        this.addToListBtn = addToListBtn;
        this.backBtn = backBtn;
        this.filesRecycler = filesRecycler;
        this.noDataImageview = noDataImageview;
        this.noDataView = noDataView;
        this.selectAllBtn = selectAllBtn;
        this.titleText = titleText;
    }

    /**
     * The getters cover five of the eight fields; root, noDataImageview and titleText are read
     * through the public fields.
     */
    public RecyclerView getFilesRecycler() { return filesRecycler; }

    public LinearLayout getNoDataView() { return noDataView; }

    public AppCompatImageView getSelectAllBtn() { return selectAllBtn; }

    public AppCompatTextView getAddToListBtn() { return addToListBtn; }

    public AppCompatImageView getBackBtn() { return backBtn; }
}

/*
 * Holds a list and an empty-state layout; recyclerView and folderRecycler point to the same
 * RecyclerView, so either name reaches it.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
    public final RecyclerView recyclerView, folderRecycler;
    public final LinearLayout noDataView;

    public ListContainerBinding(ConstraintLayout root, RecyclerView recyclerView, LinearLayout container, int variant) {
        this.recyclerView = folderRecycler = recyclerView;
        this.noDataView = container;
    }
}

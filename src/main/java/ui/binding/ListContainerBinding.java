package ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout container;

    /**
     * Only the list and its container are stored. The root view and the variant argument are not
     * kept.
     */
    public ListContainerBinding(ConstraintLayout root, RecyclerView recyclerView, LinearLayout container, int variant) {
        this.recyclerView = recyclerView;
        this.container = container;
    }
}

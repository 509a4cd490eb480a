/*
 * Supplies, each time it is invoked, a new ItemTouchHelper that lets the activity's file list be
 * reordered by vertical drag and never by swipe. Every move swaps the two positions both in the
 * adapter's files and in PlayerService.playlist. The two lists therefore keep the same indexes,
 * and the queue stays in the order shown.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.PackageOpenActivity;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Builds the ItemTouchHelper of PackageOpenActivity's queue (listPlayer) mode. A row is dragged from
 * its handle (the adapter starts the drag through playItem, not by long press), and the play queue
 * takes the new order with the list. The activity builds it with kind 5, the only one there is.
 */
public final class QueueTouchHelperFactory implements Function0<ItemTouchHelper> {
    private final PackageOpenActivity activity;

    public QueueTouchHelperFactory(PackageOpenActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public ItemTouchHelper invoke() {
        // UP | DOWN allows vertical drags only; 0 swipe directions means onSwiped is never
        // reached.
        return new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromPosition = from.getBindingAdapterPosition();
                int toPosition = to.getBindingAdapterPosition();
                // Both lists are indexed by adapter position, so they must have the same length
                // and order for this to move the same track. For example, dragging row 2 onto row
                // 3 swaps indexes 2 and 3 in each.
                Collections.swap(activity.filesAdapter.files, fromPosition, toPosition);
                Collections.swap(PlayerService.playlist, fromPosition, toPosition);
                activity.filesAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the
                // drag from the new position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
    }
}

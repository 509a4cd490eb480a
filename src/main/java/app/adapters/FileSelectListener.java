/*
 * Handles a click on a selectable file row: it flips the row's adapter position in the adapter's
 * shared selectedPositions list, redraws only that row, then reports the file to the adapter's
 * callback. The position is read from the holder at click time rather than captured at bind time,
 * so a row that has moved since binding toggles its current position.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mp_test.data.appDB.FilesInfo;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/** Toggles the selection of a file row; mode 0 is set on the row, mode 1 on its check icon. */
public final class FileSelectListener implements View.OnClickListener {
    /**
     * Both modes run the same toggle; mode only records which view the listener is attached to.
     */
    public final int mode;

    public final FilesAdapter adapter;
    public final SelectableFileHolder holder;
    public final FilesInfo fileInfo;

    public FileSelectListener(FilesAdapter adapter, SelectableFileHolder holder, FilesInfo fileInfo, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.fileInfo = fileInfo;
    }

    @Override
    public final void onClick(View view) {
        FilesInfo filesInfo = this.fileInfo;
        RecyclerView.ViewHolder viewHolder = this.holder;
        FilesAdapter filesAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(filesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(filesInfo, "$fileInfo");
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the
                // holder has no current position, and that -1 is then toggled like any other
                // value.
                ArrayList selectedPositions = filesAdapter.selectedPositions;
                // A position already present is removed and an absent one is added, so each click
                // flips just that position.
                if (selectedPositions.contains(viewHolder.getAdapterPosition())) {
                    // Boxing picks remove(Object); remove(int) would instead drop whatever entry
                    // sits at that index.
                    selectedPositions.remove(Integer.valueOf(viewHolder.getAdapterPosition()));
                } else {
                    selectedPositions.add(Integer.valueOf(viewHolder.getAdapterPosition()));
                }
                // Only this row is rebound, so other rows keep their drawn state.
                filesAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                // The callback runs whether the row was just selected or just deselected.
                filesAdapter.callback.onTrackUnselected(filesInfo);
                return;
            default:
                Intrinsics.checkNotNullParameter(filesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(filesInfo, "$fileInfo");
                ArrayList selectedPositions2 = filesAdapter.selectedPositions;
                // Mode 1 repeats mode 0 step for step, so a change to one branch has to be copied
                // to the other.
                if (selectedPositions2.contains(viewHolder.getAdapterPosition())) {
                    selectedPositions2.remove(Integer.valueOf(viewHolder.getAdapterPosition()));
                } else {
                    selectedPositions2.add(Integer.valueOf(viewHolder.getAdapterPosition()));
                }
                filesAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                filesAdapter.callback.onTrackUnselected(filesInfo);
        }
    }
}

package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.mp_test.others.models.PackageInfo
import kotlin.jvm.internal.Ref
import musicplayer.audioplayer.mp3.R
import app.adapters.PlaylistViewHolder
import app.adapters.PlaylistSelectAdapter

/**
 * A click listener for dialog actions whose arguments depend on the action
 *
 * @param first sorting result for action 0, otherwise the view holder
 * @param second ordering result for action 0, otherwise the adapter
 * @param third sorting callback for action 0, otherwise the package info
 * @param fourth dialog for action 0, otherwise the context
 * @param action 0 applies the chosen sorting, any other value adds or removes the selected file
 */
class DialogActionListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val action: Int
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // The four arguments are cast according to the action, so an argument of the wrong type
        // throws ClassCastException when the view is clicked.
        when (action) {
            0 -> {
                val sortingResult = first as Ref.IntRef
                val orderingResult = second as Ref.IntRef
                val callback = third as (Int, Int) -> Unit
                val dialog = fourth as Dialog
                // 13 marks an option that was not chosen
                if (sortingResult.element != 13) {
                    // When a sorting is chosen but no ordering is, ordering falls back to 11, the
                    // same code OrderingClickListener stores for choice 0.
                    if (orderingResult.element == 13) {
                        orderingResult.element = 11
                    }
                    callback(sortingResult.element, orderingResult.element)
                }
                // The dialog closes whether or not a sorting was chosen.
                dialog.dismiss()
            }
            else -> {
                val holder = first as PlaylistViewHolder
                val adapter = second as PlaylistSelectAdapter
                val info = third as PackageInfo
                val context = fourth as Context
                val binding = holder.binding
                val resources = context.resources

                val position = holder.adapterPosition
                val listener = adapter.listener
                // Position 0 closes the dialog and passes the selected file to onPackageSelected;
                // other positions toggle the file in or out of the package. Neither path does
                // anything with the file when selectedFile is null.
                if (position == 0) {
                    adapter.dialog?.dismiss()
                    adapter.selectedFile?.let { listener.onPackageSelected(info, it) }
                } else
                    adapter.selectedFile?.let { file ->
                        val selected = adapter.selected
                        val total : Int
                        val countText : TextView
                        val labelRes : Int
                        // Membership in selected decides between removal and addition, and the
                        // shown count moves by one to match, e.g. 5 tracks become 4 on removal or
                        // 6 on addition.
                        if (selected.contains(holder.adapterPosition)) {
                            listener.removeSong(info.packageName, file.songPath)
                            selected.remove(holder.adapterPosition)
                            total = info.packageTotalSongs - 1
                            countText = binding.albumNameText
                            // The singular label is used only when the new total is exactly 1.
                            labelRes = if (total == 1) R.string.track else R.string.tracks
                        } else {
                            listener.addSong(info.packageName, file)
                            selected.add(holder.adapterPosition)
                            total = info.packageTotalSongs + 1
                            countText = binding.albumNameText
                            labelRes = if (total == 1) R.string.track else R.string.tracks
                        }
                        countText.text = "$total ${resources.getString(labelRes)}"
                        // The new total is written back to info so the next toggle counts from it.
                        info.packageTotalSongs = total
                        adapter.notifyItemChanged(holder.adapterPosition)
                    }
            }
        }
    }

}

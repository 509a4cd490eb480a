/*
 * Routes a track-row control click to the holder's listener by mode, passing the bound file.
 */
package app.viewholders

import android.view.View
import com.example.mp_test.data.appDB.FilesInfo

/** A track row's controls: 0 options, 1 play, 2 favourite (with the row's position). */
class RowClickListener(private val holder: FileViewHolder, private val file: FilesInfo, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time; RecyclerView gives -1 once the row has left the
        // adapter.
        when (mode) {
            0 -> holder.listener.onTrackRemoved(file)
            1 -> holder.listener.onTrackDeleted(file)
            else -> holder.listener.onTrackMenuClick(file, holder.absoluteAdapterPosition)
        }
    }
}

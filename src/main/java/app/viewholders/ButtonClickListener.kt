/*
 * Routes a header control click to the holder's listener: mode 0 calls onLibraryChanged, any other
 * mode onShuffleRequested.
 */
package app.viewholders

import android.view.View

/** The list header's controls: 0 sort, 1 and 2 (text and icon) the repeat mode. */
class ButtonClickListener(private val holder: FileViewHolder, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) holder.listener.onLibraryChanged() else holder.listener.onShuffleRequested()
    }
}

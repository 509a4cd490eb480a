package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import ui.binding.FilesOptionsBinding

/** A native-ad slot of the tracks list (native_list_layout). */
class NativeAdViewHolder(val binding: FilesOptionsBinding) : RecyclerView.ViewHolder(binding.root)

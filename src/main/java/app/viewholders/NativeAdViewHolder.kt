package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import layouts.NativeListLayoutBinding

/** A native-ad slot of the tracks list (native_list_layout). */
class NativeAdViewHolder(val binding: NativeListLayoutBinding) : RecyclerView.ViewHolder(binding.root)

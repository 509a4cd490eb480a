package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.listeners.FileClickListener
import ui.binding.FilesRowBinding

/** A track row of the tracks list (files_row_layout); keeps the list's callback for its click listeners. */
class FileViewHolder(val binding: FilesRowBinding, val listener: FileClickListener) :
    RecyclerView.ViewHolder(binding.nativeAdView)

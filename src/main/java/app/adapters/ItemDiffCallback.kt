/*
 * Only the same instance counts as the same row, so an equal copy is diffed as a removal plus an
 * insertion, never as a change.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil

/** Row identity for the tracks list's differ: the same object, or equal contents. */
class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

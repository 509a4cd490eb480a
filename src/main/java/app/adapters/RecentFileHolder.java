/*
 * Holds a recent-file row: the binding's nativeAdView, a LinearLayout, becomes the item view, and
 * the binding exposes the row's child views.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FilesRowBinding;

public final class RecentFileHolder extends RecyclerView.ViewHolder {
    public final FilesRowBinding binding;

    public RecentFileHolder(FilesRowBinding nativeLayoutBinding) {
        super((LinearLayout) nativeLayoutBinding.nativeAdView);
        this.binding = nativeLayoutBinding;
    }
}

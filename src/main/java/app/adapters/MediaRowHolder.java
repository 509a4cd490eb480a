/*
 * Holds a media search row: the binding's nativeAdView, a LinearLayout, becomes the item view, and
 * the binding gives the adapter its child views.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FilesRowBinding;

public final class MediaRowHolder extends RecyclerView.ViewHolder {
    public final FilesRowBinding binding;

    public MediaRowHolder(FilesRowBinding nativeLayoutBinding) {
        super((LinearLayout) nativeLayoutBinding.nativeAdView);
        this.binding = nativeLayoutBinding;
    }
}

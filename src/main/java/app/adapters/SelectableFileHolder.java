/*
 * Pairs a file row's binding with a ViewHolder; FileSelectListener reads this holder's adapter
 * position at click time to toggle the row's selection.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FilesRowBinding;

public final class SelectableFileHolder extends RecyclerView.ViewHolder {
    public SelectableFileHolder(FilesRowBinding filesRowBinding) {
        // The binding's nativeAdView is cast to LinearLayout and becomes the row's item view.
        super((LinearLayout) filesRowBinding.nativeAdView);
        this.binding = filesRowBinding;
    }

    public final FilesRowBinding binding;
}

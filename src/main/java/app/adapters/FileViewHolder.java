package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.v1_2;

import ui.binding.FilesRowBinding;

public final class FileViewHolder extends v1_2 {
    public FileViewHolder(FilesRowBinding filesRowBinding) {
        // The binding's nativeAdView is cast to LinearLayout and becomes the row's item view.
        super((LinearLayout) filesRowBinding.nativeAdView);
        this.binding = filesRowBinding;
    }

    public final FilesRowBinding binding;
}

/*
 * Shows a checklist of audio files, each row with a thumbnail, the song title, the album name and
 * a check icon. Callers fill the public filesList and selectedPositions directly. Each bind reads
 * both lists by the holder's adapter position, so the adapter must be notified after either one
 * changes. Clicks on a row or its icon go to a FileSelectListener that gets this adapter, the
 * holder and the file.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.example.mp_test.data.appDB.FilesInfo;

import java.util.ArrayList;

import musicplayer.audioplayer.mp3.R;

import app.library.AddToPlaylistFragment;
import app.listeners.ItemActionListener;
import app.util.AppUtilsKt;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FilesRowBinding;

public final class FilesAdapter extends RecyclerView.Adapter {
    /**
     * Holds the fragment passed in; no method of this class calls it directly.
     */
    public final ItemActionListener callback;
    public final ArrayList filesList;
    /**
     * Holds boxed Integer indexes into filesList, so they no longer match the right files if
     * filesList is reordered or shortened.
     */
    public final ArrayList selectedPositions;

    /**
     * Both lists start empty; getItemCount() reports filesList.size(), not the selection size.
     */
    public FilesAdapter(AddToPlaylistFragment addToPlayListAdapter) {
        this.callback = addToPlayListAdapter;
        this.filesList = new ArrayList();
        this.selectedPositions = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.filesList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectableFileHolder fileViewHolder = (SelectableFileHolder) viewHolder;
        // The same getAdapterPosition() value indexes filesList and is looked up in selectedPositions for the check
        // icon.
        Object obj = this.filesList.get(fileViewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "filesList[holder.adapterPosition]");
        FilesInfo filesInfo = (FilesInfo) obj;
        View view = fileViewHolder.itemView;
        Context context = view.getContext();
        FilesRowBinding filesRowBinding = fileViewHolder.binding;
        AppCompatImageView favouritesButton = (AppCompatImageView) filesRowBinding.favouritesButton;
        Intrinsics.checkNotNullExpressionValue(favouritesButton, "holder.binding.favouritesButton");
        // The favourites button is hidden on every row of this list.
        AppUtilsKt.hideView(favouritesButton);

        AppCompatImageView repeatIcon = (AppCompatImageView) filesRowBinding.repeatIcon;
        // setPadding takes pixels, so this is 25 px on each side on any screen density.
        repeatIcon.setPadding(25, 25, 25, 25);
        ((RequestBuilder) Glide.with(context).load(filesInfo.getTrackThumb()).error(R.drawable.error_drawable_placeholder)).into(filesRowBinding.thumbImage);
        filesRowBinding.repeatText.setText(filesInfo.getSongTitle());
        filesRowBinding.albumNameText.setText(filesInfo.getSongAlbum());
        ArrayList arrayList = this.selectedPositions;
        // contains() compares Integers by value. Example: with selectedPositions [0, 2], rows 0
        // and 2 show square_check and row 1 shows square_uncheck.
        Glide.with(repeatIcon.getContext()).load(arrayList.contains(Integer.valueOf(fileViewHolder.getAdapterPosition())) ? R.drawable.square_check : R.drawable.square_uncheck).into(repeatIcon);
        // Listener mode 0 is for the whole row and mode 1 for the check icon. Both are rebuilt on
        // every bind so they carry the file now shown by this recycled holder.
        view.setOnClickListener(new FileSelectListener(this, fileViewHolder, filesInfo, 0));
        repeatIcon.setOnClickListener(new FileSelectListener(this, fileViewHolder, filesInfo, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        FilesRowBinding filesRowInflate = FilesRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new SelectableFileHolder(filesRowInflate);
    }

    /** Clears the selection; when the flag is false, selects every position instead. */
    public final void setAllSelected(boolean select) {
        ArrayList arrayList = this.selectedPositions;
        arrayList.clear();
        if (!select) {
            // Example: with 3 files the selection becomes [0, 1, 2]; with an empty filesList it
            // stays empty.
            int size = this.filesList.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        // Rebinds every row so each check icon is reloaded from the new selection.
        notifyDataSetChanged();
    }
}

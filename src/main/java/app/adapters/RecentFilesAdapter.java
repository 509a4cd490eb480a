/*
 * Shows a list of FilesInfo tracks, optionally reversed, and highlights the one whose path matches
 * lastPlayed. The static setFiles replaces the contents and sets whether the option button shows
 * queue icons. In that mode, FileTouchListener turns a press on the button into a sort request.
 * Each bind also sets item and button listeners that report back through RecentFileClickListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

import app.listeners.FileClickListener;
import app.util.AppUtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.RecentFiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import musicplayer.audioplayer.mp3.R;
import ui.binding.FilesRowBinding;

public final class RecentFilesAdapter extends RecyclerView.Adapter {
    public final FileClickListener listener;
    public final ArrayList files;
    /**
     * Read only during binding, so a new value appears once the rows are rebound.
     */
    public RecentFiles lastPlayed;
    /**
     * Read when binding and also by FileTouchListener on every press.
     */
    public boolean useQueueIcons;

    public RecentFilesAdapter(FileClickListener fileClickListener) {
        super();
        this.listener = fileClickListener;
        this.files = new ArrayList();
    }

    /**
     * Reversing works on the caller's list itself, which stays reversed after it is copied into
     * files.
     */
    public static void setFiles(RecentFilesAdapter recentFilesAdapter, ArrayList list, boolean useQueueIcons, boolean reverse, int defaultsMask) {
        // Bits 2 and 4 of the mask replace the matching argument with its default value.
        if ((defaultsMask & 2) != 0) {
            useQueueIcons = false;
        }
        // Example: mask 6 forces no queue icons and no reversal, whatever is passed, while mask 0
        // uses both arguments.
        boolean shouldReverse = (defaultsMask & 4) != 0 ? false : reverse;
        if (shouldReverse) {
            Collections.reverse(list);
        }
        recentFilesAdapter.files.clear();
        recentFilesAdapter.files.addAll(list);
        recentFilesAdapter.useQueueIcons = useQueueIcons;
        recentFilesAdapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecentFileHolder recentFileHolder = (RecentFileHolder) holder;
        final FilesInfo fileInfo = (FilesInfo) this.files.get(recentFileHolder.getBindingAdapterPosition());
        View itemView = recentFileHolder.itemView;
        Context context = itemView.getContext();
        RecentFiles recentFiles = this.lastPlayed;
        // A null lastPlayed, or one with another path, leaves the title dark blue, and a path
        // match turns it pink. Every bind sets a color, so a recycled row doesn't carry the
        // highlight over.
        if (recentFiles != null && Objects.equals(recentFiles.getSongPath(), fileInfo.getSongPath())) {
            recentFileHolder.binding.repeatText.setTextColor(ContextCompat.getColor(context, R.color.newPink));
        } else {
            recentFileHolder.binding.repeatText.setTextColor(ContextCompat.getColor(context, R.color.dark_blue));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) recentFileHolder.binding.favouritesButton;
        AppUtilsKt.hideView(appCompatImageView);
        AppCompatImageView optionButton = (AppCompatImageView) recentFileHolder.binding.repeatIcon;
        // queue_lines in queue mode and ic_options otherwise, loaded through Glide like the
        // thumbnail.
        Glide.with(context).load(this.useQueueIcons ? R.drawable.queue_lines : R.drawable.ic_options).into(optionButton);
        ((RequestBuilder) Glide.get(context).getRequestManagerRetriever().get(context).load(fileInfo.getTrackThumb()).error(R.drawable.error_drawable_placeholder)).into(recentFileHolder.binding.thumbImage);
        recentFileHolder.binding.repeatText.setText(fileInfo.getSongTitle());
        recentFileHolder.binding.albumNameText.setText(fileInfo.getSongAlbum());
        optionButton.setOnClickListener(new RecentFileClickListener(this, fileInfo, 0));
        // A tap on the row itself is reported with action 1 and this row's file.
        itemView.setOnClickListener(new RecentFileClickListener(this, fileInfo, 1));
        // The touch listener sees each press before click handling does, so in queue mode a press
        // on the button reaches onSortChanged first.
        optionButton.setOnTouchListener(new FileTouchListener(this, recentFileHolder));
        optionButton.setOnClickListener(new RecentFileClickListener(this, fileInfo, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerview, int viewType) {
        return new RecentFileHolder(FilesRowBinding.inflate(LayoutInflater.from(recyclerview.getContext()), recyclerview));
    }
}

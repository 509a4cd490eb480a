/*
 * Shows search results in one of two forms, chosen by mode: "Tracks" lists FilesInfo tracks, and
 * any other mode lists PackageInfo packages. setItems switches the mode and fills the matching
 * list, and getItemCount and binding read the same mode to pick their list. Both forms reuse one
 * row layout, hide its favourites and repeat icons, load a thumbnail with Glide and set a click
 * listener. Clicks go through TaggedClickListener, with tag 7 for tracks and tag 8 for packages.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import java.util.ArrayList;
import java.util.Objects;

import app.dialog.TaggedClickListener;
import app.library.SearchFragment;
import m4.FileClickListener;
import app.util.AppUtilsKt;
import com.bumptech.glide.Glide;
import musicplayer.audioplayer.mp3.R;
import ui.binding.FilesRowBinding;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Compared with Objects.equals, so a null mode counts as a package mode.
     */
    public String mode;
    public ArrayList tracks;
    public ArrayList packages;
    public final FileClickListener listener;

    public MediaAdapter(SearchFragment searchFragment) {
        super();
        this.listener = searchFragment;
        this.tracks = new ArrayList();
        this.packages = new ArrayList();
        this.mode = "Tracks";
    }

    @Override
    public final int getItemCount() {
        // Example: mode "Tracks" with 3 tracks gives 3, while mode "albums" counts packages.
        // setItems empties both lists first, so the list not in use is empty after it runs.
        return (Objects.equals(this.mode, "Tracks") ? this.tracks : this.packages).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaRowHolder mediaRowHolder = (MediaRowHolder) holder;
        String packageDescription;
        if (Objects.equals(this.mode, "Tracks")) {
            final FilesInfo fileInfo = (FilesInfo) this.tracks.get(mediaRowHolder.getBindingAdapterPosition());
            final View itemView = mediaRowHolder.itemView;
            final Context context = itemView.getContext();
            AppCompatImageView favouritesButton = (AppCompatImageView) mediaRowHolder.binding.favouritesButton;
            AppUtilsKt.hideView(favouritesButton);
            AppCompatImageView optionButton = (AppCompatImageView) mediaRowHolder.binding.repeatIcon;
            AppUtilsKt.hideView(optionButton);
            ((RequestBuilder) Glide.with(context).load(fileInfo.getTrackThumb()).error(R.drawable.error_drawable_placeholder)).into(mediaRowHolder.binding.thumbImage);
            mediaRowHolder.binding.repeatText.setText(fileInfo.getSongTitle());
            mediaRowHolder.binding.albumNameText.setText(fileInfo.getSongAlbum());
            itemView.setOnClickListener(new TaggedClickListener(7, this, fileInfo));
        } else {
            final PackageInfo packageInfo = (PackageInfo) this.packages.get(mediaRowHolder.getBindingAdapterPosition());
            final View itemView = mediaRowHolder.itemView;
            final Context context = itemView.getContext();
            AppCompatImageView favouritesButton = (AppCompatImageView) mediaRowHolder.binding.favouritesButton;
            AppUtilsKt.hideView(favouritesButton);
            AppCompatImageView optionButton = (AppCompatImageView) mediaRowHolder.binding.repeatIcon;
            AppUtilsKt.hideView(optionButton);
            ((RequestBuilder) Glide.with(context).load(packageInfo.getPackageThumb()).error(R.drawable.error_drawable_placeholder)).into(mediaRowHolder.binding.thumbImage);
            mediaRowHolder.binding.repeatText.setText(packageInfo.getPackageName());
            TextView textView = mediaRowHolder.binding.albumNameText;
            // "albums" rows show the package description, and other package modes show a song
            // count that is singular only for exactly one. For example, 1 gives "1 " plus the
            // track string, and 4 gives "4 " plus the tracks string.
            if (Objects.equals(this.mode, "albums")) {
                packageDescription = packageInfo.getPackageDescription();
            } else if (packageInfo.getPackageTotalSongs() == 1) {
                packageDescription = packageInfo.getPackageTotalSongs() + " " + context.getResources().getString(R.string.track);
            } else {
                packageDescription = packageInfo.getPackageTotalSongs() + " " + context.getResources().getString(R.string.tracks);
            }
            textView.setText(packageDescription);
            itemView.setOnClickListener(new TaggedClickListener(8, this, packageInfo));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerview, int viewType) {
        FilesRowBinding nativeLayoutBinding = FilesRowBinding.inflate(LayoutInflater.from(recyclerview.getContext()), recyclerview);
        return new MediaRowHolder(nativeLayoutBinding);
    }

    public final void setItems(String mode, ArrayList filesList) {
        // Both lists are cleared whichever mode is set, so switching from tracks to albums drops
        // the old tracks.
        this.tracks.clear();
        this.packages.clear();
        this.mode = mode;
        (Objects.equals(mode, "Tracks") ? this.tracks : this.packages).addAll(filesList);
        // The whole list is redrawn, since both its contents and its length may change.
        this.notifyDataSetChanged();
    }
}

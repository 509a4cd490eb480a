/*
 * Lists playlists, as PackageInfo, for a picker dialog, and treats the first row as a
 * create-playlist entry. Rows are inflated by hand, and each required child view is checked.
 * Binding gives row 0 the add-playlist icon, its description and no option button. Other rows get
 * their own thumbnail, a song count and a radio icon that is checked when the row's position is in
 * selected. Each row click goes to a DialogActionListener with action 1, built from the holder,
 * this adapter, the package and the context.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.dialog.DialogActionListener;
import app.listeners.FileClickListener;
import app.util.AppUtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;
import com.google.android.material.imageview.ShapeableImageView;
import java.util.ArrayList;
import musicplayer.audioplayer.mp3.R;
import ui.binding.PackagesRowBinding;

public final class PlaylistSelectAdapter extends RecyclerView.Adapter {
    public final ArrayList files;
    /**
     * Holds row positions as boxed Integers. Binding tests membership with the row's adapter
     * position, so the entries must be positions, not packages.
     */
    public final ArrayList selected;
    public FilesInfo selectedFile;
    public final FileClickListener listener;
    public Dialog dialog;

    public PlaylistSelectAdapter(FileClickListener fileClickListener) {
        this.listener = fileClickListener;
        this.files = new ArrayList();
        this.selected = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerview, int viewType) {
        View view = LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.alert_playlist_row_layout, recyclerview, false);
        // Id of the child view that is checked next; reported if it is missing.
        int missingId = R.id.albumName;
        TextView albumName = (TextView) ViewBindings.findChildViewById(view, R.id.albumName);
        if (albumName != null) {
            // Each step moves missingId forward before its lookup, so if filesThumb is absent, the
            // exception names filesThumb and not albumName.
            missingId = R.id.filesThumb;
            ShapeableImageView filesThumb = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.filesThumb);
            if (filesThumb != null) {
                missingId = R.id.filesTitle;
                TextView filesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.filesTitle);
                if (filesTitle != null) {
                    missingId = R.id.optionButton;
                    AppCompatImageView optionButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.optionButton);
                    if (optionButton != null) {
                        PackagesRowBinding binding = new PackagesRowBinding((ConstraintLayout) view, albumName, filesThumb, filesTitle, optionButton, 0);
                        return new PlaylistViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message names the first missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
        final PackageInfo packageInfo = (PackageInfo) this.files.get(playlistViewHolder.getAdapterPosition());
        final View view = playlistViewHolder.itemView;
        final Context context = view.getContext();
        // Row 0 hides the option button and other rows show it again, which a recycled row needs
        // because it may have been row 0 before.
        if (playlistViewHolder.getAdapterPosition() == 0) {
            AppCompatImageView optionButton = playlistViewHolder.binding.optionButton;
            AppUtilsKt.hideView(optionButton);
        } else {
            AppCompatImageView optionButton = playlistViewHolder.binding.optionButton;
            AppUtilsKt.showView(optionButton);
        }
        RequestManager requestManager = Glide.with(context);
        // Example: with selected holding 2, row 2 gets ic_radio_check and every other row gets
        // ic_radio_uncheck. Row 0 also gets an icon, even though its button is hidden.
        int checkIcon = this.selected.contains(playlistViewHolder.getAdapterPosition()) ? R.drawable.ic_radio_check : R.drawable.ic_radio_uncheck;
        Drawable drawable = ContextCompat.getDrawable(context, checkIcon);
        requestManager.load(drawable).into(playlistViewHolder.binding.optionButton);

        // This chain resolves the same request manager as Glide.with(context).
        RequestManager thumbRequestManager = Glide.get(context).getRequestManagerRetriever().get(context);
        // Row 0 shows the bundled add-playlist drawable. Other rows load the package thumbnail and
        // fall back to the error placeholder if that fails.
        final Object thumbSource = playlistViewHolder.getAdapterPosition() == 0 ? Integer.valueOf(R.drawable.ic_add_playlist) : packageInfo.getPackageThumb();
        ((RequestBuilder) thumbRequestManager.asDrawable().load(thumbSource).error(R.drawable.error_drawable_placeholder)).into(playlistViewHolder.binding.thumbImage);

        String packageName = packageInfo.getPackageName();
        playlistViewHolder.binding.titleText.setText(packageName);
        TextView textView = playlistViewHolder.binding.albumNameText;
        String packageDescription;
        // Row 0 shows its description, and other rows show a count: "1 " plus the track string for
        // one song, or "3 " plus the tracks string for three.
        if (playlistViewHolder.getAdapterPosition() == 0) {
            packageDescription = packageInfo.getPackageDescription();
        } else if (packageInfo.getPackageTotalSongs() == 1) {
            packageDescription = packageInfo.getPackageTotalSongs() + " " + context.getResources().getString(R.string.track);
        } else {
            packageDescription = packageInfo.getPackageTotalSongs() + " " + context.getResources().getString(R.string.tracks);
        }
        textView.setText(packageDescription);
        view.setOnClickListener(new DialogActionListener(playlistViewHolder, this, packageInfo, context, 1));
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }
}

/*
 * Shows one of five kinds of list, chosen by a mode number fixed at construction. For modes 0 to 3
 * the rows are PackageInfo items loaded with setItems(). Their clicks go out through
 * PackageClickListener, TaggedClickListener or MenuClickListener. Mode 4, set by the second
 * constructor, shows GenericModel entries as radio buttons from a list the caller passes in.
 * onCreateViewHolder() builds one holder type per mode, and onBindViewHolder() casts to that same
 * type and fills it from the item at the holder's adapter position.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.mp_test.others.models.PackageInfo;
import com.example.mp_test.others.otherClasses.GenericModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import musicplayer.audioplayer.mp3.R;

import app.bindings.LayoutRowBinding;
import app.dialog.LanguageSelectAction;
import app.dialog.TaggedClickListener;
import app.listeners.ItemActionListener;
import app.util.AppUtilsKt;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PackagesRowBinding;

/**
 * Adapter whose row layout depends on the mode given at construction:
 * 0 albums, 1 artists, 2 folders, 3 playlists, 4 languages.
 */
public final class PackageAdapter extends RecyclerView.Adapter {

    /**
     * This is fixed at construction. It picks both the holder made in onCreateViewHolder() and the cast in onBindViewHolder(), so
     * the two must agree or the cast throws ClassCastException.
     */
    public final int mode;
    /**
     * Holds the ItemActionListener from the first constructor or the LanguageSelectAction from the
     * second. It is stored as Object, and PackageClickListener casts it back to
     * ItemActionListener.
     */
    public final Object owner;
    /**
     * Holds PackageInfo items in modes 0 to 3 and GenericModel items in mode 4. onBindViewHolder()
     * casts each element to the type its mode expects.
     */
    public final ArrayList packages;


    /**
     * Every branch stores the listener and a new empty list. The mode only matters later, when
     * rows are created, bound and counted. Any value outside 0 to 3 falls to default and is
     * treated as mode 4 by the other methods.
     */
    public PackageAdapter(ItemActionListener listener, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.owner = listener;
                this.packages = new ArrayList();
                return;
            case 1:
                this.owner = listener;
                this.packages = new ArrayList();
                return;
            case 2:
                this.owner = listener;
                this.packages = new ArrayList();
                return;
            case 3:
                this.owner = listener;
                this.packages = new ArrayList();
                return;
            default:
                this.owner = listener;
                this.packages = new ArrayList();
        }
    }

    /**
     * Fixes mode 4 and keeps the caller's list object itself rather than a copy. Changes the
     * caller makes to that list show only after a notify call, and setItems() clears and refills
     * that same object.
     */
    public PackageAdapter(ArrayList arrayList, LanguageSelectAction languageSelectAction) {
        this.mode = 4;
        this.packages = arrayList;
        this.owner = languageSelectAction;
    }

    /**
     * Every branch counts the same list, so the result is packages.size() in any mode; an empty
     * list gives 0 rows.
     */
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.packages;
        switch (this.mode) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            case 2:
                return arrayList.size();
            case 3:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each case casts the holder to the type that onCreateViewHolder() creates for this mode.
        ArrayList arrayList = this.packages;

        switch (this.mode) {
            case 0:
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                // The item is fetched by the holder's adapter position, not by the position
                // argument.
                Object obj = arrayList.get(albumViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "packageList[holder.adapterPosition]");
                PackageInfo packageInfo = (PackageInfo) obj;
                View view = albumViewHolder.itemView;
                ((RequestBuilder) Glide.with(view.getContext()).load(packageInfo.getPackageThumb()).error(R.drawable.error_drawable_package)).into((ShapeableImageView) albumViewHolder.binding.l);
                ((TextView) albumViewHolder.binding.albumName).setText(packageInfo.getPackageName());
                ((TextView) albumViewHolder.binding.albumDetails).setText(packageInfo.getPackageDescription());
                // The row click uses listener mode 0 and the options icon mode 1, so each calls a
                // different ItemActionListener method.
                view.setOnClickListener(new PackageClickListener(this, packageInfo, 0));
                ((ImageView) albumViewHolder.binding.albumOptions).setOnClickListener(new PackageClickListener(this, packageInfo, 1));
                return;
            case 1:
                ArtistRowHolder artistRowHolder = (ArtistRowHolder) viewHolder;
                Object obj2 = arrayList.get(artistRowHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj2, "packageList[holder.adapterPosition]");
                PackageInfo packageInfo2 = (PackageInfo) obj2;
                View view2 = artistRowHolder.itemView;
                Context context = view2.getContext();
                ((RequestBuilder) Glide.with(context).load(packageInfo2.getPackageThumb()).error(R.drawable.error_drawable_package)).into(artistRowHolder.binding.thumbImage);
                artistRowHolder.binding.titleText.setText(packageInfo2.getPackageName());
                // The singular string is used only for exactly 1. A count of 1 gives "1 " plus
                // R.string.track, while 0 or 5 gives the count plus R.string.tracks.
                String string = (packageInfo2.getPackageTotalSongs() != 1 ? new StringBuilder().append(packageInfo2.getPackageTotalSongs()).append(' ').append(context.getResources().getString(R.string.tracks)) : new StringBuilder().append(packageInfo2.getPackageTotalSongs()).append(' ').append(context.getResources().getString(R.string.track))).toString();
                artistRowHolder.binding.albumNameText.setText(string);
                // Only a null description puts the ic_forward icon into the option button. Glide
                // loads it through the request manager retriever for this context.
                if (packageInfo2.getPackageDescription() == null) {
                    RequestBuilder requestBuilder = Glide.get(context).getRequestManagerRetriever().get(context).load(R.drawable.ic_forward);
                    requestBuilder.into(artistRowHolder.binding.optionButton);
                }
                // Tag 2 goes with artist rows. The other TaggedClickListener uses here pass 3 for
                // folders, 6 for playlist option buttons and 4 for language rows.
                view2.setOnClickListener(new TaggedClickListener(2, this, packageInfo2));
                return;
            case 2:
                FolderRowHolder folderRowHolder = (FolderRowHolder) viewHolder;
                Object obj3 = arrayList.get(folderRowHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj3, "filesList[holder.adapterPosition]");
                PackageInfo packageInfo3 = (PackageInfo) obj3;
                View view3 = folderRowHolder.itemView;
                Context context2 = view3.getContext();
                // Folder rows always show the fixed ic_folder icon, never a thumbnail from the
                // item.
                Glide.with(context2).load(R.drawable.ic_folder).into(folderRowHolder.binding.thumbImage);
                String packageName = packageInfo3.getPackageName();
                folderRowHolder.binding.titleText.setText(packageName);
                String string2 = (packageInfo3.getPackageTotalSongs() != 1 ? new StringBuilder().append(packageInfo3.getPackageTotalSongs()).append(' ').append(context2.getResources().getString(R.string.tracks)) : new StringBuilder().append(packageInfo3.getPackageTotalSongs()).append(' ').append(context2.getResources().getString(R.string.track))).toString();
                folderRowHolder.binding.albumNameText.setText(string2);
                AppCompatImageView appCompatImageView = folderRowHolder.binding.optionButton;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.optionButton");
                // Folder rows hide the option button and set no listener on it; only the row
                // click, tagged 3, is wired.
                AppUtilsKt.hideView(appCompatImageView);
                view3.setOnClickListener(new TaggedClickListener(3, this, packageInfo3));
                return;
            case 3:
                PlaylistRowHolder playlistRowHolder = (PlaylistRowHolder) viewHolder;
                Object obj5 = arrayList.get(playlistRowHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj5, "filesList[holder.adapterPosition]");
                PackageInfo packageInfo4 = (PackageInfo) obj5;
                View view4 = playlistRowHolder.itemView;
                Context context3 = view4.getContext();
                // The first row is the "add playlist" entry and has no options button.
                if (playlistRowHolder.getAdapterPosition() == 0) {
                    AppCompatImageView appCompatImageView2 = playlistRowHolder.binding.optionButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.binding.optionButton");
                    AppUtilsKt.hideView(appCompatImageView2);
                } else {
                    // Showing the button again matters because holders are recycled: a holder last
                    // bound at position 0 would otherwise keep it hidden.
                    AppCompatImageView appCompatImageView3 = playlistRowHolder.binding.optionButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "holder.binding.optionButton");
                    AppUtilsKt.showView(appCompatImageView3);
                }
                RequestManager with = Glide.with(context3);
                // Position 0 shows the ic_add_playlist resource id and other rows load the item's
                // thumbnail; both fall back to error_drawable_placeholder.
                Object packageThumb = playlistRowHolder.getAdapterPosition() == 0 ? Integer.valueOf(R.drawable.ic_add_playlist) : packageInfo4.getPackageThumb();
                with.getClass();
                ((RequestBuilder) with.load(packageThumb).error(R.drawable.error_drawable_placeholder)).into(playlistRowHolder.binding.thumbImage);
                String packageName2 = packageInfo4.getPackageName();
                playlistRowHolder.binding.titleText.setText(packageName2);
                // Position 0 shows the item's own description and other rows show the track count.
                // The item at position 0 is always drawn as the add-playlist entry, whatever it
                // holds.
                String packageDescription = playlistRowHolder.getAdapterPosition() != 0 ? (packageInfo4.getPackageTotalSongs() != 1 ? new StringBuilder().append(packageInfo4.getPackageTotalSongs()).append(' ').append(context3.getResources().getString(R.string.tracks)) : new StringBuilder().append(packageInfo4.getPackageTotalSongs()).append(' ').append(context3.getResources().getString(R.string.track))).toString() : packageInfo4.getPackageDescription();
                playlistRowHolder.binding.albumNameText.setText(packageDescription);
                // The row click goes to a MenuClickListener that also gets the holder, while the
                // option button uses tag 6.
                view4.setOnClickListener(new MenuClickListener(playlistRowHolder, this, packageInfo4));
                playlistRowHolder.binding.optionButton.setOnClickListener(new TaggedClickListener(6, this, packageInfo4));
                return;
            default:
                LayoutRowHolder layoutRowHolder = (LayoutRowHolder) viewHolder;
                Object obj7 = arrayList.get(layoutRowHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj7, "languagesList[holder.adapterPosition]");
                GenericModel genericModel = (GenericModel) obj7;
                // The checked state comes only from isSelected(), so it changes on screen only
                // after the model is updated and the row is bound again.
                RadioButton radioButton = (RadioButton) layoutRowHolder.binding.radioButton;
                radioButton.setText(genericModel.getName());
                radioButton.setChecked(genericModel.isSelected());
                ((RadioButton) layoutRowHolder.binding.radioButton).setOnClickListener(new TaggedClickListener(4, this, layoutRowHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // missingId starts as albumName, so the error names albumName when that lookup fails,
        // because nothing reassigns it before that point.
        int missingId = R.id.albumName;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                View inflate = from.inflate(R.layout.albums_row_layout, recyclerView, false);

                // Each required child is looked up in turn. The first one missing ends the chain,
                // and its id is left in missingId for the exception message.
                int lookupId = R.id.albumDetails;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.albumDetails);
                if (textView != null) {
                    lookupId = R.id.albumImage;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.albumImage);
                    if (shapeableImageView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.albumName);
                        if (textView2 != null) {
                            missingId = R.id.albumOptions;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.albumOptions);
                            if (imageView != null) {
                                // All four children were found, so the binding is built around the
                                // inflated CardView root.
                                return new AlbumViewHolder(new androidx.fragment.app.AlbumsRowOrShimmerBinding((CardView) inflate, textView, shapeableImageView, textView2, imageView));
                            }
                        }
                    } else {
                        // lookupId still names the view whose lookup failed.
                        missingId = lookupId;
                    }
                } else {
                    missingId = lookupId;
                }
                // Reached only when a required child is missing. It throws NullPointerException
                // with that id's resource name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Modes 1 and 2 inflate the same row binding but wrap it in the different holder
                // types that onBindViewHolder() casts to.
                PackagesRowBinding packagesRowInflate = PackagesRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new ArtistRowHolder(packagesRowInflate);
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                PackagesRowBinding packagesRowInflate2 = PackagesRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new FolderRowHolder(packagesRowInflate2);
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                // Mode 3 inflates its own layout, playlist_fragment_row_layout, but builds the
                // same PackagesRowBinding class used by modes 1 and 2.
                View inflate2 = from2.inflate(R.layout.playlist_fragment_row_layout, recyclerView, false);

                // Same pattern as mode 0: playlistMissingId is set before each lookup, so it names the id that
                // was missing.
                int playlistMissingId = R.id.albumName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.albumName);
                if (textView3 != null) {
                    playlistMissingId = R.id.filesThumb;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.filesThumb);
                    if (shapeableImageView2 != null) {
                        playlistMissingId = R.id.filesTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.filesTitle);
                        if (textView4 != null) {
                            playlistMissingId = R.id.optionButton;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.optionButton);
                            if (appCompatImageView != null) {
                                return new PlaylistRowHolder(new PackagesRowBinding((ConstraintLayout) inflate2, textView3, shapeableImageView2, textView4, appCompatImageView, 2));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(playlistMissingId)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Language rows inflate item_languages without attaching it to the parent. The
                // holder receives only the root view.
                LayoutRowBinding layoutRowInflate = LayoutRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_languages, recyclerView, false));
                ConstraintLayout root = (ConstraintLayout) layoutRowInflate.root;
                Intrinsics.checkNotNullExpressionValue(root, "inflate(\n               \u2026ext), parent, false).root");
                return new LayoutRowHolder(root);
        }
    }

    /**
     * Replaces the contents in place: the list is cleared, refilled from the argument, and every
     * row is rebound. All branches do the same; an empty argument leaves 0 rows.
     */
    public final void setItems(ArrayList arrayList) {
        ArrayList arrayList2 = this.packages;
        switch (this.mode) {
            case 0:
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                notifyDataSetChanged();
                return;
            case 1:
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                notifyDataSetChanged();
                return;
            case 2:
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                notifyDataSetChanged();
                return;
            default:
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                notifyDataSetChanged();
        }
    }
}

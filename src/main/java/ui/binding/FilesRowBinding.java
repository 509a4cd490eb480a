/*
 * Binds a files list row. Its fields use broad view types so that two constructors with different
 * argument types can fill them: the first takes a NativeAdView and a LinearLayout option area, the
 * second a LinearLayout root and image-view controls. inflate finds ten children by id, in order,
 * and builds the binding through the second constructor, throwing with the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import musicplayer.audioplayer.mp3.R;

public final class FilesRowBinding {
    public final ImageView repeatIcon;
    public final TextView albumNameText;
    public final ImageView favouritesButton;
    public final TextView repeatText;
    public final ImageView thumbImage;
    public final ConstraintLayout rootLayout;
    public final ImageView sortingButton;
    /**
     * Typed View so it can hold the LinearLayout from the first constructor or the
     * AppCompatImageView from the second.
     */
    public final View optionButton;
    /**
     * Typed ViewGroup: holds the NativeAdView in the first constructor and the row's root
     * LinearLayout in the second.
     */
    public final ViewGroup nativeAdView;
    public final TextView sortText;

    /**
     * Copies each argument to the field of the same name; no argument is checked, and a null is
     * stored as given.
     */
    public FilesRowBinding(ImageView repeatIcon, TextView albumNameText, ImageView favouritesButton, TextView repeatText, ImageView thumbImage, ConstraintLayout rootLayout, ImageView sortingButton, LinearLayout optionButton, NativeAdView nativeAdView, TextView sortText) {
        this.repeatIcon = repeatIcon;
        this.albumNameText = albumNameText;
        this.favouritesButton = favouritesButton;
        this.repeatText = repeatText;
        this.thumbImage = thumbImage;
        this.rootLayout = rootLayout;
        this.sortingButton = sortingButton;
        this.optionButton = optionButton;
        this.nativeAdView = nativeAdView;
        this.sortText = sortText;
    }

    /**
     * Here the row's LinearLayout root goes into nativeAdView and the inner ConstraintLayout
     * rootLayout2 into rootLayout, so reaching the outermost view means reading nativeAdView.
     */
    public FilesRowBinding(LinearLayout rootLayout, TextView albumNameText, AppCompatImageView favouritesButton, CircleImageView thumbImage, TextView repeatText, AppCompatImageView repeatIcon, AppCompatImageView sortingButton, TextView sortText, ConstraintLayout rootLayout2, AppCompatImageView optionButton) {
        this.nativeAdView = rootLayout;
        this.albumNameText = albumNameText;
        this.favouritesButton = favouritesButton;
        this.thumbImage = thumbImage;
        this.repeatText = repeatText;
        this.repeatIcon = repeatIcon;
        this.sortingButton = sortingButton;
        this.sortText = sortText;
        this.rootLayout = rootLayout2;
        this.optionButton = optionButton;
    }

    /**
     * Inflates files_row_layout against parent so the root gets its layout params, but does not
     * attach it; attaching is left to the caller.
     */
    public static FilesRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.files_row_layout, parent, false);

        // id tracks the current lookup so the exception names the first missing view; for example,
        // if albumName, favouritesButton and filesThumb are found but filesTitle is not, the
        // message names filesTitle.
        int id = R.id.albumName;
        TextView albumName = (TextView) ViewBindings.findChildViewById(root, R.id.albumName);
        if (albumName != null) {
            id = R.id.favouritesButton;
            AppCompatImageView favouritesBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.favouritesButton);
            if (favouritesBtn != null) {
                id = R.id.filesThumb;
                CircleImageView filesThumb = (CircleImageView) ViewBindings.findChildViewById(root, R.id.filesThumb);
                if (filesThumb != null) {
                    id = R.id.filesTitle;
                    TextView filesTitle = (TextView) ViewBindings.findChildViewById(root, R.id.filesTitle);
                    if (filesTitle != null) {
                        id = R.id.filesView;
                        ConstraintLayout filesView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.filesView);
                        if (filesView != null) {
                            id = R.id.optionButton;
                            AppCompatImageView optionButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.optionButton);
                            if (optionButton != null) {
                                id = R.id.repeatIcon;
                                AppCompatImageView repeatIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.repeatIcon);
                                if (repeatIcon != null) {
                                    id = R.id.repeatText;
                                    TextView repeatText = (TextView) ViewBindings.findChildViewById(root, R.id.repeatText);
                                    if (repeatText != null) {
                                        id = R.id.sortView;
                                        ConstraintLayout sortView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.sortView);
                                        if (sortView != null) {
                                            id = R.id.sortingBtn;
                                            AppCompatImageView sortingBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.sortingBtn);
                                            if (sortingBtn != null) {
                                                // Arguments bind to the second constructor by
                                                // position, not by name, so reordering either list
                                                // changes which field holds which view; the root is
                                                // cast to LinearLayout.
                                                return new FilesRowBinding((LinearLayout) root, albumName, favouritesBtn, filesThumb, filesTitle, optionButton, repeatIcon, repeatText, sortView, sortingBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached by every failed lookup; the resource name of the last id set goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Binds a package list row: inflate finds four children by id, in order, and hands them with the
 * root to the constructor, which stores each as a final field; a missing view throws with its
 * resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import musicplayer.audioplayer.mp3.R;

public final class PackagesRowBinding {
    public final ConstraintLayout rootLayout;
    public final TextView albumNameText;
    public final ShapeableImageView thumbImage;
    public final TextView titleText;
    public final AppCompatImageView optionButton;

    /**
     * Stores the five views as given; variant is accepted but not kept.
     */
    public PackagesRowBinding(ConstraintLayout rootLayout, TextView albumNameText, ShapeableImageView thumbImage, TextView titleText, AppCompatImageView optionButton, int variant) {
        this.rootLayout = rootLayout;
        this.albumNameText = albumNameText;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.optionButton = optionButton;
    }

    /**
     * Inflates packages_row_layout with parent for layout params, without attaching it, and casts
     * the root to ConstraintLayout.
     */
    public static PackagesRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.packages_row_layout, parent, false);

        // id follows each lookup, so if albumName and filesThumb are found but filesTitle is not,
        // the exception names filesTitle.
        int id = R.id.albumName;
        TextView albumName = (TextView) ViewBindings.findChildViewById(root, R.id.albumName);
        if (albumName != null) {
            id = R.id.filesThumb;
            ShapeableImageView filesThumb = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.filesThumb);
            if (filesThumb != null) {
                id = R.id.filesTitle;
                TextView filesTitle = (TextView) ViewBindings.findChildViewById(root, R.id.filesTitle);
                if (filesTitle != null) {
                    id = R.id.optionButton;
                    AppCompatImageView optionButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.optionButton);
                    if (optionButton != null) {
                        return new PackagesRowBinding((ConstraintLayout) root, albumName, filesThumb, filesTitle, optionButton, 1);
                    }
                }
            }
        }

        // Every null lookup ends here with the id last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

// R8 merged two view bindings into this name: albums_row_layout's (fields by layout order) and shimmer_layout's (the ad placeholder).
package androidx.fragment.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class AlbumsRowOrShimmerBinding {
    /**
     * These fields are declared as View, so callers must cast to reach text or image methods; l
     * holds the album image in the row form and the shimmer in the other.
     */
    public final View root, albumDetails, l, albumName, albumOptions;
    public final ShimmerFrameLayout shimmerView, shimmerLayout;

    /**
     * Row form: both shimmer fields are null.
     */
    public AlbumsRowOrShimmerBinding(CardView root, TextView albumDetails, ShapeableImageView albumImage, TextView albumName, ImageView albumOptions) {
        this.root = root;
        this.albumDetails = albumDetails;
        this.l = albumImage;
        this.albumName = albumName;
        this.albumOptions = albumOptions;
        this.shimmerView = this.shimmerLayout = null;
    }

    /**
     * Shimmer form: root and the album views are null, so reading root here gives null, not the
     * layout.
     */
    private AlbumsRowOrShimmerBinding(ShimmerFrameLayout shimmer) {
        this.root = this.albumDetails = this.albumName = this.albumOptions = null;
        this.l = this.shimmerView = this.shimmerLayout = shimmer;
    }

    public static AlbumsRowOrShimmerBinding bindShimmer(View view) {
        // Throws ClassCastException when view is not a ShimmerFrameLayout; no child lookup is
        // done.
        return new AlbumsRowOrShimmerBinding((ShimmerFrameLayout) view);
    }
}

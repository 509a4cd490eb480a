// R8 merged two view bindings into this name: albums_row_layout's (fields by layout order) and shimmer_layout's (the ad placeholder).
package androidx.fragment.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class g_2 {
    public final View j, k, l, m, n;
    public final ShimmerFrameLayout shimmerView, shimmerLayout;

    public g_2(CardView root, TextView albumDetails, ShapeableImageView albumImage, TextView albumName, ImageView albumOptions) {
        this.j = root;
        this.k = albumDetails;
        this.l = albumImage;
        this.m = albumName;
        this.n = albumOptions;
        this.shimmerView = this.shimmerLayout = null;
    }

    private g_2(ShimmerFrameLayout shimmer) {
        this.j = this.k = this.m = this.n = null;
        this.l = this.shimmerView = this.shimmerLayout = shimmer;
    }

    public static g_2 b(View view) {
        return new g_2((ShimmerFrameLayout) view);
    }
}

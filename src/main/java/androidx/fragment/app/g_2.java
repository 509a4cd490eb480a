// The view binding of albums_row_layout, under the name the app's code gives it (fields by layout order).
package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public final class g_2 {
    public final CardView j;
    public final TextView k;
    public final ShapeableImageView l;
    public final TextView m;
    public final ImageView n;

    public g_2(CardView root, TextView albumDetails, ShapeableImageView albumImage, TextView albumName, ImageView albumOptions) {
        this.j = root;
        this.k = albumDetails;
        this.l = albumImage;
        this.m = albumName;
        this.n = albumOptions;
    }
}

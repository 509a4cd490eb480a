/*
 * Holds the views of one ad row of a list: the ad view, an included placeholder and a divider
 * line. bind looks each child up by id inside the given row view and wraps the included
 * placeholder in its own binding, so it must receive the row's root view, which it casts to
 * ConstraintLayout.
 */
package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import musicplayer.audioplayer.mp3.R;

/** View binding of native_list_layout (the native-ad row of the tracks list, with its shimmer placeholder). */
public final class NativeListLayoutBinding {
    public final ConstraintLayout root;
    public final NativeAdView nativeAdView;
    public final androidx.fragment.app.AlbumsRowOrShimmerBinding includedShimmer;
    public final View lineView;

    public NativeListLayoutBinding(ConstraintLayout root, NativeAdView nativeAdView, androidx.fragment.app.AlbumsRowOrShimmerBinding includedShimmer, View lineView) {
        this.root = root;
        this.nativeAdView = nativeAdView;
        this.includedShimmer = includedShimmer;
        this.lineView = lineView;
    }

    public static NativeListLayoutBinding bind(View view) {
        return new NativeListLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.nativeAdView),
                androidx.fragment.app.AlbumsRowOrShimmerBinding.bindShimmer(view.findViewById(R.id.includedShimmer)), view.findViewById(R.id.lineView));
    }
}

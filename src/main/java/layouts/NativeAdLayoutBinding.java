/*
 * Holds typed references to the views of one inflated native-ad layout. bind looks each child up
 * by id under the given root, wraps the shimmer child in its own binding, and passes them all to
 * the constructor, which stores them in public final fields.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import musicplayer.audioplayer.mp3.R;

/** View binding of native_ad_layout (the native-ad slot with its shimmer placeholder). */
public final class NativeAdLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView adAppIcon;
    public final TextView adAttribute, adBody, adCallToAction, adHeadline;
    public final CardView appIconLayout;
    public final androidx.fragment.app.AlbumsRowOrShimmerBinding includedShimmer, shimmerContainer;
    public final NativeAdView nativeAdView;
    public final ConstraintLayout upperView;

    public NativeAdLayoutBinding(ConstraintLayout root, ImageView adAppIcon, TextView adAttribute, TextView adBody,
            TextView adCallToAction, TextView adHeadline, CardView appIconLayout, androidx.fragment.app.AlbumsRowOrShimmerBinding includedShimmer,
            NativeAdView nativeAdView, ConstraintLayout upperView) {
        this.root = root;
        this.adAppIcon = adAppIcon;
        this.adAttribute = adAttribute;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.appIconLayout = appIconLayout;
        // Chained assignment: shimmerContainer and includedShimmer are the same object.
        this.includedShimmer = this.shimmerContainer = includedShimmer;
        this.nativeAdView = nativeAdView;
        this.upperView = upperView;
    }

    /**
     * Each findViewById result takes its type from the matching constructor parameter, so a view
     * of another class fails at run time.
     */
    public static NativeAdLayoutBinding bind(View view) {
        // The root must itself be a ConstraintLayout or the cast throws; a missing id makes
        // findViewById return null, which is stored as it is.
        return new NativeAdLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.ad_app_icon),
                view.findViewById(R.id.ad_attribute), view.findViewById(R.id.ad_body),
                view.findViewById(R.id.ad_call_to_action), view.findViewById(R.id.ad_headline),
                view.findViewById(R.id.appIconLayout),
                androidx.fragment.app.AlbumsRowOrShimmerBinding.bindShimmer(view.findViewById(R.id.includedShimmer)),
                view.findViewById(R.id.nativeAdView), view.findViewById(R.id.upperView));
    }
}

// Temporary placeholder until src/main/java/layouts/NativeAdLayoutBinding.java (partition A) compiles: signatures only.
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutBinding {
    public androidx.fragment.app.g_2 includedShimmer, shimmerContainer;
    public NativeAdView nativeAdView;

    public NativeAdLayoutBinding(ConstraintLayout root, ImageView adAppIcon, TextView adAttribute, TextView adBody,
            TextView adCallToAction, TextView adHeadline, CardView appIconLayout, androidx.fragment.app.g_2 includedShimmer,
            NativeAdView nativeAdView, ConstraintLayout upperView) {}
}

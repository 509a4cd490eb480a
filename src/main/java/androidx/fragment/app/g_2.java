package androidx.fragment.app;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of shimmer_layout (the ad placeholder), under the name the code reads it by. */
public final class g_2 {
    public final ShimmerFrameLayout l, shimmerView, shimmerLayout;

    private g_2(ShimmerFrameLayout shimmer) {
        this.l = this.shimmerView = this.shimmerLayout = shimmer;
    }

    public static g_2 b(View view) {
        return new g_2((ShimmerFrameLayout) view);
    }
}

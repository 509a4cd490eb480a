// Temporary placeholder until src/main/java/androidx/fragment/app/g_2.java (partition A) compiles: signatures only.
package androidx.fragment.app;

public final class g_2 {
    public com.facebook.shimmer.ShimmerFrameLayout l, shimmerView, shimmerLayout;

    public static g_2 b(android.view.View view) { return null; }
}

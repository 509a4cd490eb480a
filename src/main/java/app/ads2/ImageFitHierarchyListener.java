/*
 * Sets every ImageView added as a direct child of the watched ViewGroup to adjust its bounds and
 * scale FIT_CENTER, so its image keeps its aspect ratio inside the view. Both mode values run the
 * same code. Removals only check their arguments, and exceptions thrown while configuring an
 * ImageView are printed instead of propagating.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFitHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final int mode;

    public ImageFitHierarchyListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (this.mode) {
            case 0: {
                // Throws NullPointerException for a null parent or child before any view is
                // touched.
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(child, "child");
                try {
                    // Children that are not ImageViews are left as they are; only direct children
                    // trigger this callback, not deeper descendants.
                    if (child instanceof ImageView) {
                        ((ImageView) child).setAdjustViewBounds(true);
                        ((ImageView) child).setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(child, "child");
                try {
                    if (child instanceof ImageView) {
                        ((ImageView) child).setAdjustViewBounds(true);
                        ((ImageView) child).setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (this.mode) {
            // Removing a child needs no work beyond the null checks.
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(child, "child");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(child, "child");
            }
        }
    }


}

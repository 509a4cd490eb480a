// Stand-in for the name viewutils.ViewFinder, which the settings screen calls for androidx.viewbinding.ViewBindings; hands on.
package viewutils;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {}

    public static <T extends View> T findChildViewById(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}

// Stand-in for androidx.viewbinding.ViewBindings under the name the app imports it by.
package util;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {}

    public static <T extends View> T findChildViewById(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}

// Stand-in for androidx.viewbinding.ViewBindings under the name the app imports it by (k = findChildViewById).
package p2;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {}

    public static <T extends View> T k(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}

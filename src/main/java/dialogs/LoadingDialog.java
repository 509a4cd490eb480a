/*
 * Keeps at most one dialog in a static field: creating a new one first dismisses and drops the old
 * one.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

/** The one loading/rating dialog on screen, built from a view. */
public final class LoadingDialog {
    public static Dialog dialog;

    private LoadingDialog() {
    }

    /** Replaces the held dialog by one showing view (not yet shown). */
    public static Dialog createDialog(View view) {
        dismissDialog();
        dialog = new Dialog(view.getContext());
        dialog.setContentView(view);
        return dialog;
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared whether or not it was showing, so the next create starts fresh.
        dialog = null;
    }
}

/*
 * Closes its dialog on every click, whatever index it was built with. All ten numbered cases and
 * the default make the same dismiss call.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Stored but never changes the outcome. Any int, negatives included, leads to the same
     * dismissal.
     */
    public final int index;
    /**
     * Dismissed on each click, so repeated clicks call dismiss again on the same dialog.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}

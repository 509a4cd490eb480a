/*
 * Turns a click on one fixed choice in a dialog into one call of callback with a constant chosen
 * by index, then dismisses the dialog. The index is set in the constructor, so an instance sends
 * the same value on every click.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The boxed type given to callback.invoke depends on index: Integer for 0–4, Float for 6–10, Boolean
 * for 11–14, and null for 5 and all others. The callback always runs before dismissal.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    // Selects the value passed to the callback before the dialog closes
    public final int index;
    /**
     * Raw Function1, so nothing at compile time checks that the receiver accepts the boxed type
     * its index sends. A mismatch shows up only inside the receiver.
     */
    public final Function1 callback;
    /**
     * Dismissed only after callback returns. If callback throws, dismiss is not reached and the
     * dialog stays open.
     */
    public final Dialog dialog;

    public ChoiceClickListener(Function1 callback, Dialog dialog, int index) {
        this.index = index;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Indexes 0 to 4 send 28 + index, so index 3 sends 31, boxed as an Integer.
                callback.invoke(28);
                dialog.dismiss();
                break;
            case 1:
                callback.invoke(29);
                dialog.dismiss();
                break;
            case 2:
                callback.invoke(30);
                dialog.dismiss();
                break;
            case 3:
                callback.invoke(31);
                dialog.dismiss();
                break;
            case 4:
                callback.invoke(32);
                dialog.dismiss();
                break;
            case 5:
                // Index 5 sends null, the same as any index outside 0 to 14 that reaches the
                // default branch.
                callback.invoke(null);
                dialog.dismiss();
                break;
            case 6:
                // Value order does not follow index order: 6 sends 1.0, then 7 to 10 send 0.5,
                // 1.5, 2.0 and 3.0.
                callback.invoke(1.0F);
                dialog.dismiss();
                break;
            case 7:
                callback.invoke(0.5F);
                dialog.dismiss();
                break;
            case 8:
                callback.invoke(1.5F);
                dialog.dismiss();
                break;
            case 9:
                callback.invoke(2.0F);
                dialog.dismiss();
                break;
            case 10:
                callback.invoke(3.0F);
                dialog.dismiss();
                break;
            case 11:
                // Indexes 11 and 13 both send false, and 12 and 14 both send true, so the receiver
                // cannot tell the two pairs apart by value.
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                break;
            case 12:
                callback.invoke(Boolean.TRUE);
                dialog.dismiss();
                break;
            case 13:
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                break;
            case 14:
                callback.invoke(Boolean.TRUE);
                dialog.dismiss();
                break;
            default:
                // Negative indexes and anything above 14 land here.
                callback.invoke(null);
                dialog.dismiss();
                break;
        }
    }
}

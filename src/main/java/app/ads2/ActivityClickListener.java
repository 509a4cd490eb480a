/*
 * Click handler whose action is chosen once, by the code given at construction, and bound to one
 * activity. Code 0 dismisses the shared loading dialog and closes the activity, code 1 only
 * dismisses the dialog, and any other code runs the activity's back action.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;

import dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int actionType;
    public final Activity activity;
    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                Activity target = this.activity;
                // Codes 0 and 1 fail fast on a null activity before touching the dialog.
                Intrinsics.checkNotNull(target);
                LoadingDialog.dismissDialog();
                target.finish();
                break;
            case 1:
                target = this.activity;
                Intrinsics.checkNotNull(target);
                LoadingDialog.dismissDialog();
                break;
            case 2:
                target = this.activity;
                target.onBackPressed();
                break;
            default:
                target = this.activity;
                target.onBackPressed();
                break;
        }

    }
    public ActivityClickListener(Activity activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }
}

// Temporary placeholder until src/main/java/app/dialog/DismissClickListener.java (partition B1) compiles: signatures only.
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(Dialog dialog, int index) {}

    @Override
    public void onClick(View view) {}
}

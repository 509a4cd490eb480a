// Temporary placeholder until src/main/java/app/dialog/ChoiceClickListener.java (partition B1) compiles: signatures only.
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public ChoiceClickListener(kotlin.jvm.functions.Function1 callback, Dialog dialog, int index) {}

    @Override
    public void onClick(View view) {}
}

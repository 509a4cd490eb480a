/*
 * Reads an EditText when a dialog view is clicked, checks the text according to index, and either
 * hands a value to callback or shows a toast through context. Index 0 treats the text as minutes
 * and sends milliseconds as a Long. It dismisses the dialog whether or not the input was accepted.
 * Every other index sends the raw string and closes the dialog only when the text is non-empty, so
 * an empty entry leaves the dialog open for another try.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import musicplayer.audioplayer.mp3.R;

import androidx.appcompat.app.AppCompatActivity;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;

public final class InputClickListener implements View.OnClickListener {
    // Selects which input is validated and passed to the callback
    public final int index;
    public final EditText editText;
    public final Context context;
    /**
     * Receives a Long for index 0 and a String for every other index.
     */
    public final Function1 callback;
    public final Dialog dialog;

    /**
     * Builds the index-0 listener, with the activity serving as the context for strings and
     * toasts.
     */
    public InputClickListener(EditText editText, AppCompatActivity context, Function1 callback, Dialog dialog) {
        this.index = 0;
        this.editText = editText;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    public InputClickListener(EditText editText, Function1 callback, Dialog dialog, Context context, int index) {
        this.index = index;
        this.editText = editText;
        this.callback = callback;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                CharSequence text = editText.getText();
                // Empty text and the exact strings "0", "00" and "000" are rejected. Entering
                // 15 passes 15 × 60 × 1000 = 900000 ms.
                if (text.length() != 0 && !"0".equals(editText.getText().toString())
                        && !"00".equals(editText.getText().toString()) && !"000".equals(editText.getText().toString())) {
                    // The int check sits between the multiply and the widening back to long. So
                    // 35791 minutes (2147460000 ms) passes, while 35792 minutes (2147520000 ms)
                    // goes past Integer.MAX_VALUE and reaches the toast. Text that is not a whole
                    // number, such as 1.5, throws NumberFormatException and reaches the same
                    // toast.
                    try {
                        // Minutes entered by the user, converted to milliseconds. More minutes than
                        // the timer's int of milliseconds holds are rejected like the zeros.
                        callback.invoke((long) Math.toIntExact(Math.multiplyExact(Long.parseLong(editText.getText().toString()), 60 * 1000L)));
                    } catch (NumberFormatException | ArithmeticException e) {
                        AppUtilsKt.showToast(context, context.getString(R.string.invalidInput));
                    }
                } else {
                    String message = context.getString(R.string.invalidInput);
                    AppUtilsKt.showToast(context, message);
                }
                // Reached on both acceptance and rejection, so a rejected entry still closes the
                // dialog after its toast.
                dialog.dismiss();
                break;
            }
            case 1: {
                CharSequence text = editText.getText();
                if (text.length() > 0) {
                    // Only the length is tested, so text made only of spaces is passed on
                    // unchanged.
                    callback.invoke(editText.getText().toString());
                    dialog.dismiss();
                } else {
                    String message = context.getResources().getString(R.string.emptyPlaylistName);
                    AppUtilsKt.showToast(context, message);
                }
                break;
            }
            case 2: {
                CharSequence text = editText.getText();
                if (text.length() > 0) {
                    callback.invoke(editText.getText().toString());
                    dialog.dismiss();
                } else {
                    String message = context.getResources().getString(R.string.emptyTrackName);
                    AppUtilsKt.showToast(context, message);
                }
                break;
            }
            // Indexes other than 0 to 2 behave exactly like index 2 and use the empty track name
            // message.
            default: {
                CharSequence text = editText.getText();
                if (text.length() > 0) {
                    callback.invoke(editText.getText().toString());
                    dialog.dismiss();
                } else {
                    String message = context.getResources().getString(R.string.emptyTrackName);
                    AppUtilsKt.showToast(context, message);
                }
                break;
            }
        }
    }
}

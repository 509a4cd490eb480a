// Plain stand-in for Material's DropdownMenuEndIconDelegate under R8's shrunk name: its text view h, popup state m, t = set end icon checked.
package h6;

import android.widget.AutoCompleteTextView;

public abstract class k_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public abstract void t(boolean checked);
}

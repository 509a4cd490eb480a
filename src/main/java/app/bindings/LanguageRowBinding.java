/*
 * Holds a language row's root layout and radio button, both set once in the constructor and final
 * afterwards.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of language_screen_item (the row and its radio button). */
public final class LanguageRowBinding {
    public final ConstraintLayout rootLayout;
    public final View radioButton;

    public LanguageRowBinding(int variant, ConstraintLayout rootLayout, View radioButton) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }
}

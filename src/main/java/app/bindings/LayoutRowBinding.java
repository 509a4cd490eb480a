/*
 * Looks up the row's radio button in an already inflated view and wraps both views. bind and
 * inflate do the same work, and the private constructor makes them the only way to get an
 * instance.
 */
package app.bindings;

import android.view.View;
import android.widget.RadioButton;

import musicplayer.audioplayer.mp3.R;

/** View binding of item_languages: the row root and its one radio button. */
public final class LayoutRowBinding {
    public final View root;
    public final RadioButton radioButton;

    private LayoutRowBinding(View root, RadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    public static LayoutRowBinding bind(View root) {
        RadioButton radioButton = root.findViewById(R.id.rbLanguage);
        // Failing here reports a layout that lacks rbLanguage by its resource name at bind time,
        // instead of as a later null dereference.
        if (radioButton == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rbLanguage));
        return new LayoutRowBinding(root, radioButton);
    }

    public static LayoutRowBinding inflate(View root) {
        return bind(root);
    }

    public View getRoot() {
        return root;
    }
}

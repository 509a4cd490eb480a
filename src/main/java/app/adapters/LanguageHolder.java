/*
 * Holds a language row: the binding's root layout becomes the item view, and the binding is kept
 * so the adapter can reach the radio button.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.LanguageRowBinding;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final LanguageRowBinding binding;

    public LanguageHolder(LanguageRowBinding languageRowBinding) {
        super((ConstraintLayout) languageRowBinding.rootLayout);
        this.binding = languageRowBinding;
    }
}

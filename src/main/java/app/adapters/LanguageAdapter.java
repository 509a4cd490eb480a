/*
 * Shows a list of languages as radio-button rows. Each row's checked state and text come from the
 * GenericModel at that position. A click on a row goes to a TaggedClickListener built with tag 5,
 * this adapter and the row's holder. Row views are inflated from a layout that must contain
 * rbLanguage.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bindings.LanguageRowBinding;
import app.dialog.TaggedClickListener;
import com.example.mp_test.others.otherClasses.GenericModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;

import musicplayer.audioplayer.mp3.R;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList languages = new ArrayList();
    /**
     * items is the same list object as languages, so anything added through either field is seen
     * by getItemCount and by binding.
     */
    public final ArrayList items = languages;
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LanguageHolder languageHolder = (LanguageHolder) holder;
        // The model is read at the holder's current adapter position, not at the position
        // argument.
        final GenericModel languageModel = (GenericModel) this.languages.get(languageHolder.getAdapterPosition());

        ((MaterialRadioButton) languageHolder.binding.radioButton).setChecked(languageModel.isSelected());
        ((MaterialRadioButton) languageHolder.binding.radioButton).setText(languageModel.getName());

        languageHolder.itemView.setOnClickListener(new TaggedClickListener(5, this, languageHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerview, int viewType) {
        View inflate = LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.language_screen_item, recyclerview, false);
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.rbLanguage);
        if (materialRadioButton != null) {
            LanguageRowBinding binding = new LanguageRowBinding(10, (ConstraintLayout) inflate, materialRadioButton);
            return new LanguageHolder(binding);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rbLanguage)));
        }
    }
}

/*
 * Inflates the language dialog layout and keeps its list and the tvPositive text view, each found
 * by id once in the constructor.
 */
package musicplayer.audioplayer.mp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import musicplayer.audioplayer.mp3.R;

/** View binding of language_dialog. */
public final class LanguageDialogBinding {
    public final View root;
    public final RecyclerView rvData;
    public final TextView tvPositive;

    private LanguageDialogBinding(View root) {
        this.root = root;
        this.rvData = root.findViewById(R.id.rvData);
        this.tvPositive = root.findViewById(R.id.tvPositive);
    }

    public View getRoot() {
        return root;
    }

    /**
     * When attach is true, LayoutInflater returns parent instead of the inflated view, so root
     * becomes the parent and the ids are searched from there.
     */
    public static LanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LanguageDialogBinding(inflater.inflate(R.layout.language_dialog, parent, attach));
    }
}

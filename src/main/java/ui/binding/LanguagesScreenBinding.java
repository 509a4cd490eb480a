/*
 * Inflates the languages screen with no parent and finds its done button, language list and
 * included ad block by id. The ad block is wrapped in NativeAdLayoutBinding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layouts.NativeAdLayoutBinding;
import musicplayer.audioplayer.mp3.R;

/** View binding of activity_languages_screen. */
public final class LanguagesScreenBinding {
    public final View root;
    public final TextView doneBtn;
    public final RecyclerView languageRecycler;
    public final NativeAdLayoutBinding nativeAdIncludedView;

    private LanguagesScreenBinding(View root) {
        this.root = root;
        this.doneBtn = root.findViewById(R.id.doneBtn);
        this.languageRecycler = root.findViewById(R.id.languageRecycler);
        // bind receives the included block's own root view, found by its include id.
        this.nativeAdIncludedView = NativeAdLayoutBinding.bind(root.findViewById(R.id.nativeAdIncludedView));
    }

    public static LanguagesScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes produce no
        // LayoutParams here.
        return new LanguagesScreenBinding(inflater.inflate(R.layout.activity_languages_screen, null, false));
    }
}

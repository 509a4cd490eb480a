package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one screen layout. Every field is final and set once in the constructor, so a
 * binding cannot be rebound to a different view tree. Inflate the layout again to get new views.
 */
public final class RecyclerLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout container;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;
    public final androidx.fragment.app.g_2 fragment;
    public final LinearLayout bottomBar;
    public final AppCompatImageView optionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;

    public RecyclerLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout container, FrameLayout backButton, AppCompatImageView optionButton, RecyclerView titleText, androidx.fragment.app.g_2 subtitleText, LinearLayout countText, AppCompatImageView recyclerView, AppCompatTextView bottomBar, AppCompatTextView fragment, AppCompatTextView textView) {
        this.rootLayout = container;
        this.container = backButton;
        this.backButton = optionButton;
        this.recyclerView = titleText;
        this.fragment = subtitleText;
        this.bottomBar = countText;
        this.optionButton = recyclerView;
        this.titleText = bottomBar;
        this.subtitleText = fragment;
        this.countText = textView;
    }
}

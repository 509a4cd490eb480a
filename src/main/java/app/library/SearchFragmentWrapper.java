package app.library;

import androidx.appcompat.widget.f3_2;

/**
 * Keeps the SearchFragment it was built for; the reference is final and set once.
 */
public final class SearchFragmentWrapper implements f3_2 {
    public final SearchFragment fragment;

    public SearchFragmentWrapper(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

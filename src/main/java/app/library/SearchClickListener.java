/*
 * Handles clicks on the search screen, with the mode field picking the action. Mode 0 expands the
 * fragment's SearchView. Any other mode runs an ActionLambda, given the clicked view and the
 * fragment, through withActivity.
 */
package app.library;

import android.view.View;

import androidx.appcompat.widget.FragmentSearchBinding;

import app.actions.ActionLambda;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.mode == 0) {
            SearchFragment fragment1 = this.fragment;
            int state = SearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(fragment1, "this$0");
            FragmentSearchBinding binding = fragment1.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // setIconified(false) expands the SearchView into its input field. The fragment's
            // binding must already be set, or the check above throws.
            binding.searchView.setIconified(false);

        } else {
            SearchFragment fragment1 = this.fragment;
            int state = SearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(fragment1, "this$0");
            // The clicked view v is passed on, so the lambda receives the view the user tapped.
            AppUtilsKt.withActivity(fragment1, new ActionLambda(9, v, fragment1));
        }
    }
}

// Temporary placeholder until app/library/SearchFragment.java compiles: signatures only.
package app.library;

public final class SearchFragment extends androidx.fragment.app.Fragment {
}

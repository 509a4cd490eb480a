// Temporary placeholder until src/main/java/app/library/SearchFragment.java (partition B2) compiles: signatures only.
package app.library;

public class SearchFragment extends androidx.fragment.app.Fragment {}

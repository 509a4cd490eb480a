// Temporary placeholder until src/main/java/app/library/FoldersFragment.java (partition B2) compiles: signatures only.
package app.library;

public class FoldersFragment extends androidx.fragment.app.Fragment {}

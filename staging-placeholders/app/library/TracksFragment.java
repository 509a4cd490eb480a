// Temporary placeholder until src/main/java/app/library/TracksFragment.java (partition B2) compiles: signatures only.
package app.library;

public class TracksFragment extends androidx.fragment.app.Fragment {}

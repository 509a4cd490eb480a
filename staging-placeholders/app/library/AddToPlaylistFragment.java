// Temporary placeholder until src/main/java/app/library/AddToPlaylistFragment.java compiles: signatures only.
package app.library;

public final class AddToPlaylistFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_STATE = 0;
}

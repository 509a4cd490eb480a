// Temporary placeholder until src/main/java/app/library/PlaylistsFragment.java (partition B2) compiles: signatures only.
package app.library;

public class PlaylistsFragment extends androidx.fragment.app.Fragment {}

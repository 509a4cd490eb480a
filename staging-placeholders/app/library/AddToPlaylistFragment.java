// Temporary placeholder until src/main/java/app/library/AddToPlaylistFragment.java (partition B2) compiles: signatures only.
package app.library;

public class AddToPlaylistFragment extends androidx.fragment.app.Fragment {}

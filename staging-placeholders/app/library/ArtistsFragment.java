// Temporary placeholder until src/main/java/app/library/ArtistsFragment.java (partition B2) compiles: signatures only.
package app.library;

public class ArtistsFragment extends androidx.fragment.app.Fragment {}

// Temporary placeholder until src/main/java/app/library/AlbumsFragment.java (partition B2) compiles: signatures only.
package app.library;

public class AlbumsFragment extends androidx.fragment.app.Fragment {}

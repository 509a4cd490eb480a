// Temporary placeholder until src/main/java/app/library/PlaylistsFragment.java (partition wb2) compiles: signatures only.
package app.library;

public final class PlaylistsFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_STATE = 0;
    public kotlin.Lazy<app.viewmodels.LibraryViewModel> playlistViewModel;
    public kotlin.Lazy settings;
}

/*
 * Adapts the callbacks of ItemActionListener to the slot names that PackageOpenActivity
 * implements. Each of the thirteen inherited callbacks gets a default body that passes its
 * arguments unchanged to one abstract method declared here. An implementer therefore writes only
 * these methods. A list adapter calls the ItemActionListener name, and control lands in the paired
 * method with the same arguments. Because it extends app.listeners.FileClickListener, an
 * implementer can be handed to code that expects either interface.
 */
package listeners;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import app.adapters.RecentFileHolder;

/** The list callback interface under the slot names of PackageOpenActivity. */
public interface FileClickListener extends app.listeners.FileClickListener {
    void addFilesToPlaylist(String listName, String filesPath);
    void addFileToPlaylist(String listName, FilesInfo file);
    void showCreatePlaylistDialog(PackageInfo pkg, FilesInfo file);
    void onPackageChanged(PackageInfo pkg);
    /**
     * This also overrides a method of the parent interface, so a direct onPackageSelected call and
     * an onPlaylistOpened call reach the same implementation.
     */
    @Override void onPackageSelected(PackageInfo pkg);
    void showFileOptions(FilesInfo file);
    void onSongChosen(FilesInfo file);
    void onFileDeleted(FilesInfo file);
    void onFileChanged(FilesInfo file, int position);
    void onCancel();
    void onRefresh();
    void onDataChanged();
    void playItem(RecentFileHolder holder);

    /**
     * The pairings are set by these bodies, not by the names: for example, onTrackRemoved arrives
     * in showFileOptions and onShuffleRequested arrives in onRefresh.
     */
    @Override default void createPlaylist(String listName, String filesPath) { addFilesToPlaylist(listName, filesPath); }
    @Override default void addTrackToPlaylist(String listName, FilesInfo file) { addFileToPlaylist(listName, file); }
    @Override default void onFolderTrackClick(PackageInfo pkg, FilesInfo file) { showCreatePlaylistDialog(pkg, file); }
    @Override default void onPlaylistDeleted(PackageInfo pkg) { onPackageChanged(pkg); }
    @Override default void onPlaylistOpened(PackageInfo pkg) { onPackageSelected(pkg); }
    @Override default void onTrackRemoved(FilesInfo file) { showFileOptions(file); }
    @Override default void onTrackDeleted(FilesInfo file) { onSongChosen(file); }
    @Override default void onTrackUnselected(FilesInfo file) { onFileDeleted(file); }
    @Override default void onTrackMenuClick(FilesInfo file, int position) { onFileChanged(file, position); }
    @Override default void onLibraryChanged() { onCancel(); }
    @Override default void onShuffleRequested() { onRefresh(); }
    @Override default void onPlaylistsRefresh() { onDataChanged(); }
    @Override default void onSelectionChanged(RecentFileHolder holder) { playItem(holder); }
}

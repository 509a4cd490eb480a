/*
 * Adapts the callbacks of ItemActionListener to the slot names used by the albums, artists and
 * search screens. Each of the thirteen inherited callbacks gets a default body that forwards its
 * arguments unchanged to one abstract method declared here, so implementers override only those.
 * An adapter calls the ItemActionListener name, and control reaches the paired method, with no
 * state kept in between. It extends ItemActionListener directly rather than
 * app.listeners.FileClickListener.
 */
package m4;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import app.adapters.RecentFileHolder;
import app.listeners.ItemActionListener;

/** The list callback interface under the slot names of the albums, artists and search screens. */
public interface FileClickListener extends ItemActionListener {
    void showMessage(String title, String message);
    void onAddToPlaylist(String playListName, FilesInfo info);
    void onPackageFileClicked(PackageInfo packageInfo, FilesInfo filesInfo);
    void onPackageClicked(PackageInfo packageInfo);
    void onPackageOptionsClicked(PackageInfo packageInfo);
    void onFileClicked(FilesInfo info);
    void onFileLongClicked(FilesInfo info);
    void onFileRemoved(FilesInfo info);
    void onFileItemClicked(FilesInfo filesInfo, int position);
    void onListChanged();
    void onSelectionStarted();
    void onSelectionFinished();
    void onRecentFileClicked(RecentFileHolder holder);

    /**
     * A playlist-creation request arrives as showMessage, with the list name as the title and the
     * files path as the message.
     */
    @Override default void createPlaylist(String listName, String filesPath) { showMessage(listName, filesPath); }
    @Override default void addTrackToPlaylist(String listName, FilesInfo file) { onAddToPlaylist(listName, file); }
    @Override default void onFolderTrackClick(PackageInfo packageInfo, FilesInfo file) { onPackageFileClicked(packageInfo, file); }
    @Override default void onPlaylistDeleted(PackageInfo packageInfo) { onPackageClicked(packageInfo); }
    @Override default void onPlaylistOpened(PackageInfo packageInfo) { onPackageOptionsClicked(packageInfo); }
    @Override default void onTrackRemoved(FilesInfo file) { onFileClicked(file); }
    @Override default void onTrackDeleted(FilesInfo file) { onFileLongClicked(file); }
    @Override default void onTrackUnselected(FilesInfo file) { onFileRemoved(file); }
    @Override default void onTrackMenuClick(FilesInfo file, int position) { onFileItemClicked(file, position); }
    @Override default void onLibraryChanged() { onListChanged(); }
    /**
     * These two events land in selection slots: onShuffleRequested reaches onSelectionStarted and
     * onPlaylistsRefresh reaches onSelectionFinished.
     */
    @Override default void onShuffleRequested() { onSelectionStarted(); }
    @Override default void onPlaylistsRefresh() { onSelectionFinished(); }
    @Override default void onSelectionChanged(RecentFileHolder holder) { onRecentFileClicked(holder); }
}

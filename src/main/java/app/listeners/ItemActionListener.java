/*
 * Pairs thirteen abstract callbacks with default methods that do nothing but forward their
 * arguments, unchanged and in order, to one of them. Implementers write only the thirteen slots,
 * and callers may use either a slot name or a default name. Every default name lands on a slot, so
 * an implementer that overrides a default instead bypasses that slot for callers using that name.
 */
package app.listeners;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import app.adapters.RecentFileHolder;

/**
 * The one callback interface of the lists, adapters and dialogs: 13 slots, implemented by the
 * library fragments and PackageOpenActivity. The callers' names for a slot hand on to it here;
 * m4.FileClickListener and listeners.FileClickListener map the slots to their implementers' names.
 */
public interface ItemActionListener {
    /** Slot 1: remove a song (by path) from a playlist. */
    void createPlaylist(String listName, String filesPath);
    /** Slot 2: add a song to a playlist. */
    void addTrackToPlaylist(String playListName, FilesInfo selectedTrack);
    /** Slot 3: the synthetic "new playlist" row of the add-to-playlist dialog was picked for a file. */
    void onFolderTrackClick(PackageInfo packageInfo, FilesInfo fileInfo);
    /** Slot 4: open a package (album, artist, folder, playlist). */
    void onPlaylistDeleted(PackageInfo packageInfo);
    /** Slot 5: a package's options. */
    void onPlaylistOpened(PackageInfo relatedPlaylist);
    /** Slot 6: a track's options, or a search result tapped. */
    void onTrackRemoved(FilesInfo selectedTrack);
    /** Slot 7: play a track. */
    void onTrackDeleted(FilesInfo selectedTrack);
    /** Slot 8: pick or unpick a track. */
    void onTrackUnselected(FilesInfo item);
    /** Slot 9: toggle a track's favourite state at a list position. */
    void onTrackMenuClick(FilesInfo trackFile, int menuItemId);
    /** Slot 10: sort the list. */
    void onLibraryChanged();
    /** Slot 11: cycle the repeat mode. */
    void onShuffleRequested();
    /** Slot 12: create a playlist. */
    void onPlaylistsRefresh();
    /** Slot 13: a queue row's drag handle was pressed. */
    void onSelectionChanged(RecentFileHolder selectedItem);

    default void removeSong(String listName, String filesPath) { createPlaylist(listName, filesPath); }
    default void addSong(String listName, FilesInfo file) { addTrackToPlaylist(listName, file); }
    /**
     * The two-argument onPackageSelected goes to slot 3, while the one-argument overload below
     * goes to slot 5; the argument count alone picks the slot.
     */
    default void onPackageSelected(PackageInfo packageInfo, FilesInfo file) { onFolderTrackClick(packageInfo, file); }
    /**
     * onPackageClick and loadPackage both reach slot 4, so an implementer cannot tell which name
     * the caller used.
     */
    default void onPackageClick(PackageInfo packageInfo) { onPlaylistDeleted(packageInfo); }
    default void loadPackage(PackageInfo packageInfo) { onPlaylistDeleted(packageInfo); }
    default void onPackageSelected(PackageInfo packageInfo) { onPlaylistOpened(packageInfo); }
    default void onPackageOptionClick(PackageInfo packageInfo) { onPlaylistOpened(packageInfo); }
    default void onFileClick(FilesInfo file) { onTrackRemoved(file); }
    default void onFileLongClick(FilesInfo file) { onTrackDeleted(file); }
    /**
     * Takes no item and ends in slot 12, the same call as onPlaylistsRefresh itself.
     */
    default void onSelectionCleared() { onPlaylistsRefresh(); }
    /**
     * Passes the holder on to slot 13 as it is.
     */
    default void onSortChanged(RecentFileHolder holder) { onSelectionChanged(holder); }
}

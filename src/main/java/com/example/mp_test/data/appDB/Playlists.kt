/*
 * Pairs one song's details with a playlist number and name, and converts back to a FilesInfo.
 */
package com.example.mp_test.data.appDB

import java.io.Serializable

/**
 * Each instance carries one playlistName; isFavourite is read-only here, unlike in FilesInfo.
 */
data class Playlists(val number:Int,
                     val playlistName:String,
                     val songPath:String,
                     val songID:String,
                     val songTitle:String,
                     val songArtist:String,
                     val songAlbum:String,
                     val songDuration:Long,
                     val trackThumb:String,
                     val songSize:Long,
                     val songDateModified:Long,
                     val parentDirectory:String,
                     val isFavourite : Boolean): Serializable{
    /**
     * Drops number and playlistName and copies the other eleven fields by name; changing the
     * returned isFavourite leaves this object unchanged.
     */
    fun toFileInfo(): FilesInfo {
        return FilesInfo(
            songPath = songPath,
            songID = songID,
            songTitle = songTitle,
            songArtist = songArtist,
            songAlbum = songAlbum,
            songDuration = songDuration,
            trackThumb = trackThumb,
            songSize = songSize,
            songDateModified = songDateModified,
            parentDirectory = parentDirectory,
            isFavourite = isFavourite
        )
    }
}

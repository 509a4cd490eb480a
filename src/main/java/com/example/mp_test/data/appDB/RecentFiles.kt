/*
 * Records one recently used song with an id and a playing flag, and converts back to a FilesInfo.
 */
package com.example.mp_test.data.appDB

import java.io.Serializable

/**
 * isSongPlaying and isFavourite are both read-only, so a state change needs a copy with new
 * values.
 */
data class RecentFiles(val id:Int,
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
                       val isSongPlaying:Boolean,
                       val isFavourite : Boolean): Serializable {

    /**
     * Drops id and isSongPlaying and copies the other eleven fields by name, so the FilesInfo
     * result carries no playback state.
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

/*
 * Describes one song file: path, identifiers, tags, duration, size, modified time and parent
 * folder.
 */
package com.example.mp_test.data.appDB

import java.io.Serializable

/**
 * Only isFavourite is var, so it can change after construction; data-class equality compares all
 * eleven fields.
 */
data class FilesInfo(val songPath:String,
                     val songID:String,
                     val songTitle:String,
                     val songArtist:String,
                     val songAlbum:String,
                     val songDuration:Long,
                     val trackThumb:String,
                     val songSize:Long,
                     val songDateModified:Long,
                     val parentDirectory:String,
                     var isFavourite : Boolean): Serializable {

}

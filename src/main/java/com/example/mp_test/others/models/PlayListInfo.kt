/*
 * Pairs a playlist name with a song count that may be null.
 */
package com.example.mp_test.others.models

data class PlayListInfo(
    val playlistName: String,
    val totalSongs:   Int?,
)

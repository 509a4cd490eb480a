package com.example.mp_test.others.models

/**
* Model class representing package information
* @param packageName - Name of the package (cannot be null)
* @param packageTotalSongs - Total number of songs in the package
* @param packageThumb - Thumbnail of the package
* @param packageDescription - Optional description of the package
*/
data class PackageInfo(
    val packageName: String,
    var packageTotalSongs: Int = 0,
    val packageThumb: String,
    val packageDescription: String? = "",
)

/*
 * Compares two FilesInfo rows by one key chosen from the code: title ignoring case, modification
 * date, size, or the lowercase text after the last dot of the path. A path without a dot compares
 * by its whole text.
 */
package sorting

import com.example.mp_test.data.appDB.FilesInfo

/**
 * Orders tracks for the sort dialog: 13 name, 14 date, 15 size, 16 type (file extension)
 * ascending; 17-20 the same keys descending.
 */
class FileComparator(private val code: Int) : Comparator<FilesInfo> {
    override fun compare(a: FilesInfo, b: FilesInfo): Int {
        // (code - 13) % 4 maps 13..16 and 17..20 onto the same four keys. For example, 18 gives 1,
        // the date, and because 18 is at least 17 the result is negated.
        val ascending = when ((code - 13) % 4) {
            0 -> a.songTitle.compareTo(b.songTitle, ignoreCase = true)
            1 -> a.songDateModified.compareTo(b.songDateModified)
            2 -> a.songSize.compareTo(b.songSize)
            else -> a.songPath.substringAfterLast('.').lowercase().compareTo(b.songPath.substringAfterLast('.').lowercase())
        }
        return if (code >= 17) -ascending else ascending
    }
}

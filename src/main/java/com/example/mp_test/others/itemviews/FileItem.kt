/*
 * List entry that wraps one FilesInfo and reports priority 0, which sets it apart from ad entries.
 */
package com.example.mp_test.others.itemviews

import app.ads2.PriorityProvider
import com.example.mp_test.data.appDB.FilesInfo

/** A track row of the tracks list (view type 0). */
class FileItem(val fileInfo: FilesInfo) : PriorityProvider() {
    override fun getPriority(): Int = 0
}

/*
 * Bundles a FilesInfo record with two type strings and a drive-mode flag so the whole set can be
 * passed through a Parcel. The FilesInfo goes out through Java serialization, so it must be
 * Serializable.
 */
package com.example.mp_test.others.models

import android.os.Parcel
import android.os.Parcelable
import com.example.mp_test.data.appDB.FilesInfo

data class FileToPlay(
    var filesInfo: FilesInfo,
    val fileType: String,
    val fileTypeName: String,
    val isDriveMode: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(filesInfo)
        out.writeString(fileType)
        out.writeString(fileTypeName)
        // The Boolean is written as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(if (isDriveMode) 1 else 0)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them
        @JvmField
        val CREATOR: Parcelable.Creator<FileToPlay> = object : Parcelable.Creator<FileToPlay> {
            override fun createFromParcel(parcel: Parcel): FileToPlay {
                // The !! checks hold because the constructor only accepts non-null strings, so
                // writeToParcel never writes a null.
                return FileToPlay(
                    parcel.readSerializable() as FilesInfo,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FileToPlay?> {
                return arrayOfNulls(size)
            }
        }
    }
}

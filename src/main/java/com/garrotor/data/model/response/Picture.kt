/*
 * Holds one picture's metadata and the URLs of its size variants, and carries it through an
 * Android Parcel using hand-written code. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both methods together. Boolean values travel as ints, and
 * strings are written as they are.
 */
package com.garrotor.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Picture(
    val approved: Boolean,
    val caption: String,
    val content_type: String,
    val created_at: String,
    val file_size: Int,
    val id: Int,
    val position: Int,
    val primary_status: String,
    val url: String,
    val url_for_medium: String,
    val url_for_small: String,
    val url_for_tiny: String,
    val url_for_vertical_medium: String,
    val user_id: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = Creator()
    }

    class Creator : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel): Picture {
            // Each read must match the type and position of the write at the same step: for
            // example approved is read first as an int, then caption as a string, then file_size
            // after three strings. Every string is asserted non-null with !!, so a parcel that
            // holds a null string throws NullPointerException.
            return Picture(
                approved = parcel.readInt() != 0,
                caption = parcel.readString()!!,
                content_type = parcel.readString()!!,
                created_at = parcel.readString()!!,
                file_size = parcel.readInt(),
                id = parcel.readInt(),
                position = parcel.readInt(),
                primary_status = parcel.readString()!!,
                url = parcel.readString()!!,
                url_for_medium = parcel.readString()!!,
                url_for_small = parcel.readString()!!,
                url_for_tiny = parcel.readString()!!,
                url_for_vertical_medium = parcel.readString()!!,
                user_id = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Picture?> {
            return arrayOfNulls<Picture>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // approved is written as 1 or 0, and on reading any nonzero value becomes true.
        parcel.writeInt(if (approved) 1 else 0)
        parcel.writeString(caption)
        parcel.writeString(content_type)
        parcel.writeString(created_at)
        parcel.writeInt(file_size)
        parcel.writeInt(id)
        parcel.writeInt(position)
        parcel.writeString(primary_status)
        parcel.writeString(url)
        parcel.writeString(url_for_medium)
        parcel.writeString(url_for_small)
        parcel.writeString(url_for_tiny)
        parcel.writeString(url_for_vertical_medium)
        parcel.writeInt(user_id)
    }
}

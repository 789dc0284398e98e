/*
 * Holds post-broadcast figures as strings, plus optional video highlights, and passes them between
 * Android components as a Parcelable. writeToParcel and CREATOR must match field for field. The
 * order is six strings, then a 0/1 flag for the list, then its size, then each highlight written
 * by VideoHighlightModel itself.
 */
package com.garrotor.main.livestreaming.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@SuppressLint("ParcelCreator")
data class BroadcastSummary(
    var allTimeCount: String, var streamMinutes: String, var viewerCount: String, var likeCount: String, var giftCount: String,
    var diamondCount: String, val videoHighlights: List<VideoHighlightModel>? = null
) : Parcelable {
    /**
     * Returns streamMinutes unchanged; no suffix is appended.
     */
    fun streamMinutesWithSuffix() = "${this.streamMinutes}"


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BroadcastSummary> {
            // The string fields are non-null, so writeString never writes null into these slots
            // and the !! reads hold for parcels made by writeToParcel.
            override fun createFromParcel(parcel: Parcel): BroadcastSummary = BroadcastSummary(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<VideoHighlightModel>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(VideoHighlightModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<BroadcastSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(allTimeCount)
            writeString(streamMinutes)
            writeString(viewerCount)
            writeString(likeCount)
            writeString(giftCount)
            writeString(diamondCount)
            if (videoHighlights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(videoHighlights.size)
                videoHighlights.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

}

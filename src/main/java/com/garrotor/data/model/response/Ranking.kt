/*
 * Carries a rank number and badge string across Parcels and formats the rank for display.
 */
package com.garrotor.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Ranking(
    val rank: Int,
    val badge: String
) : Parcelable {
    /**
     * Reads rank then badge, matching writeToParcel's order; a null badge string fails the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeString(badge)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Caps the display at 99: rank 150 gives "#99+", 0 or a negative rank gives "#-", and 7 gives
     * "#7".
     */
    val ranking: String
        get() = "#" + if (rank > 99) "99+" else if (rank < 1) "-" else "$rank"

    companion object CREATOR : Parcelable.Creator<Ranking> {
        override fun createFromParcel(parcel: Parcel): Ranking {
            return Ranking(parcel)
        }

        override fun newArray(size: Int): Array<Ranking?> {
            return arrayOfNulls(size)
        }
    }
}

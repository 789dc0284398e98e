/*
 * Pairs a user with an amount and makes the pair Parcelable, writing the user as a Serializable
 * and the amount as an Int.
 */
package com.garrotor.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.garrotor.main.profile.pojo.User

data class Rankers(
    val user: User,
    val amount: Int
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, user then amount; changing
     * either side alone would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as User,
        parcel.readInt()
    ) {
    }

    /**
     * Gives "following" when the user is favorited, otherwise "follow".
     */
    val followKey: String
        get() = if (user.favorited) "following" else "follow"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(user)
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rankers> {
        override fun createFromParcel(parcel: Parcel): Rankers {
            return Rankers(parcel)
        }

        override fun newArray(size: Int): Array<Rankers?> {
            return arrayOfNulls(size)
        }
    }
}

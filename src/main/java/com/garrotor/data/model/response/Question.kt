/*
 * A question with an optional answer, carried through a Parcel by hand: id, then title, then a 1
 * or 0 flag that says whether Answer's own parcel data follows.
 */
package com.garrotor.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val id: Int,
    val title: String,
    var answer: Answer?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // The flag is read before any answer data, so a 0 reads nothing further. A nonzero
            // flag passes the same parcel on to Answer.CREATOR, which must read exactly what
            // Answer.writeToParcel wrote.
            return Question(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                answer = (if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Answer>().createFromParcel(
                    parcel
                ))
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls<Question>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // With no answer, only the 0 flag is written and no payload follows, which keeps the
        // reader in step.
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            answer!!.writeToParcel(parcel, flags)
        }
    }
}

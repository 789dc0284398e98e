/*
 * Carries love-note settings for a live stream and moves them through a Parcel field by field.
 * diamondRange spans the tiers ordered by position and stores its lower bound, which
 * getDisplayDiamonds then adds to slider progress, so diamondRange must be read first.
 */
package com.garrotor.data.model.local

import android.os.Parcel
import android.os.Parcelable
import android.util.Range

data class LiveRoomLoveNoteNotification(
    val live_stream_id: Int,
    val love_note_diamonds: Int,
    val love_note_message_length: Int,
    val love_notes: List<LoveNote>?,
    private var lowerDiamondRange: Int = 0,
) : LiveRoomDataTask(), Parcelable {

    /**
     * Checks tiers in list order, not by position, and returns the first whose inclusive bounds
     * contain the count; null if the list is null or none match.
     */
    fun getSelectedLoveNote(currentDiamonds: Int): LoveNote? {
        love_notes?.forEach {
            if (currentDiamonds in it.diamonds..it.max_diamonds) {
                return it
            }
        }
        return null
    }

    val diamondRange: Range<Int> get() {
        val loveNotes = love_notes?.sortedBy { it.position }
        // Stored so getDisplayDiamonds can offset progress; a null or empty list gives 0 for both
        // bounds.
        lowerDiamondRange = loveNotes?.firstOrNull()?.diamonds ?: 0
        return Range(lowerDiamondRange, loveNotes?.lastOrNull()?.max_diamonds ?: 0)
    }

    fun getDisplayDiamonds(currentProgress: Int): Int {
        // For example, with the lowest tier starting at 10, progress 5 gives 15; until
        // diamondRange is read the offset is 0 or the parceled value.
        return currentProgress + lowerDiamondRange
    }

    /**
     * Reads in the order writeToParcel writes: a 0 or 1 null flag, then the count and each
     * LoveNote, and finally the stored lower bound.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            kotlinx.parcelize.parcelableCreator<LoveNote>().createFromParcel(parcel)
        },
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(live_stream_id)
            writeInt(love_note_diamonds)
            writeInt(love_note_message_length)
            if (love_notes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(love_notes.size)
                love_notes.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeInt(lowerDiamondRange)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomLoveNoteNotification> {
        override fun createFromParcel(parcel: Parcel): LiveRoomLoveNoteNotification {
            return LiveRoomLoveNoteNotification(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomLoveNoteNotification?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the settings for an interest picker (a title, option rows grouped under optional headings,
 * the selection mode, the current picks and some flags) and carries them between Android
 * components in a Parcel. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same encodings: a
 * pair count, then the serialized pairs, then strings, int flags and string lists.
 */
package com.garrotor.main.profile.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class InterestSelectionConfigModel(
    val title: String,
    val list: List<Pair<String?, List<List<String>>>>,
    val type: String,
    val isMultipleSelection: Boolean,
    var selectedValues: List<String>,
    var selectedTitles: List<String>? = null,
    var isCompulsory: Boolean = false,
    val hasOthers: Boolean = false,
    val isRegisterBottomSheet: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count goes first so the reader knows how many serialized pairs to read before it
        // reaches the type string.
        parcel.writeInt(list.size)
        for (pair in list) {
            // Each heading and its option rows are written as one object with Java serialization.
            // kotlin.Pair is Serializable, but the nested lists must also be serializable at
            // runtime or the write fails.
            parcel.writeSerializable(pair as Serializable)
        }
        parcel.writeString(type)
        // Booleans are written as the ints 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isMultipleSelection) 1 else 0)
        parcel.writeStringList(selectedValues)
        // A null selectedTitles is written as a null list, and createStringArrayList reads that
        // back as null.
        parcel.writeStringList(selectedTitles)
        parcel.writeInt(if (isCompulsory) 1 else 0)
        parcel.writeInt(if (hasOthers) 1 else 0)
        parcel.writeInt(if (isRegisterBottomSheet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, the class gets the static CREATOR field that the
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<InterestSelectionConfigModel> {
        override fun createFromParcel(parcel: Parcel): InterestSelectionConfigModel {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<Pair<String?, List<List<String>>>>(size)
            repeat(size) {
                // Generic types are erased, so at runtime this cast only checks that the object is
                // a Pair.
                @Suppress("UNCHECKED_CAST")
                list.add((parcel.readSerializable() as Pair<String?, List<List<String>>>))
            }
            val type = parcel.readString()!!
            val isMultipleSelection = parcel.readInt() != 0
            val selectedValues: ArrayList<String> = parcel.createStringArrayList()!!
            val selectedTitles: ArrayList<String>? = parcel.createStringArrayList()
            val isCompulsory: Boolean = parcel.readInt() != 0
            val hasOthers: Boolean = parcel.readInt() != 0
            val isRegisterBottomSheet: Boolean = parcel.readInt() != 0

            return InterestSelectionConfigModel(
                title = title,
                list = list,
                type = type,
                isMultipleSelection = isMultipleSelection,
                selectedValues = selectedValues,
                selectedTitles = selectedTitles,
                isCompulsory = isCompulsory,
                hasOthers = hasOthers,
                isRegisterBottomSheet = isRegisterBottomSheet
            )
        }

        override fun newArray(size: Int): Array<InterestSelectionConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Options grouped under optional headings, with the picks shown at first. Every option
     * screen lays its choices out as rows, so [isRowLayout] changes nothing.
     */
    constructor(
        title: String,
        categorizedOptions: List<Pair<String?, List<List<String>>>>,
        type: String,
        isMultipleSelection: Boolean,
        defaultSelections: List<String>,
        isRowLayout: Boolean
    ) : this(title, categorizedOptions, type, isMultipleSelection, defaultSelections)
}

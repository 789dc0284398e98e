/*
 * Parcelable announcement model that adapts its title and message to the running app flavor.
 * htmlMessage swaps the brand text, then uses isHtml to choose between parseHTML and a plain
 * SpannableString. The parcel constructor and writeToParcel must handle the seven fields in the
 * same order.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.parseHTML
import java.util.regex.Pattern

data class OfficialCommunitcation(
    val id: String,
    val image: Image?,
    val title: String,
    val message: String,
    var read: Boolean,
    var kind: String?,
    var published_at: String
): Parcelable {

    fun title(): String {
        // The when must cover every flavor; for LatinoHive, "EME Update" becomes "LATINO Hive
        // Update".
        return when (getAppVariant()) {
            ProductFlavor.EmeHive -> title
            ProductFlavor.LatinoHive -> title.replace("EME", "LATINO Hive")
        }
    }

    fun showTitle(): Boolean {
        return title.isNotEmpty()
    }

    fun showMessage(): Boolean {
        return message.isNotEmpty()
    }

    fun showImage(): Boolean {
        // False when image is null, when its url is null, or when the url is empty.
        return !image?.url.isNullOrEmpty()
    }

    fun htmlMessage(): Spanned {
        val message = when (getAppVariant()) {
            ProductFlavor.EmeHive -> message
            ProductFlavor.LatinoHive -> message.replace("EME", "LATINO")
        }
        return if (isHtml()) {
            // Curly double quotes become straight ones so that the parser reads quoted attribute
            // values as quotes.
            message.replace("\u201d", "\"").replace("\u201c", "\"").parseHTML()
        } else {
            SpannableString(message)
        }
    }

    // True if the message contains anything that looks like an HTML tag
    fun isHtml(): Boolean {
        // Quoted runs may contain >, so <a title='x>y'> matches as one tag; a lone < with no
        // closing > does not match.
        val htmlPattern: Pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        return htmlPattern.matcher(message).find()
    }

    fun getTimeString(context: Context, type: Int): String {
        val millis = DateTimeUtil.formatDateToMillis(published_at)
        // Type 1 gives the relative ago text; any other type gives the formatted date, or an empty
        // string when that is null.
        return if (type == 1) {
            DateTimeUtil.getAgoTimeString(context, millis)
        } else {
            DateTimeUtil.formatEMECommDate(millis) ?: ""
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Image?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(image)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeString(kind)
        parcel.writeString(published_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfficialCommunitcation> {
        override fun createFromParcel(parcel: Parcel): OfficialCommunitcation {
            return OfficialCommunitcation(parcel)
        }

        override fun newArray(size: Int): Array<OfficialCommunitcation?> {
            return arrayOfNulls(size)
        }
    }
}

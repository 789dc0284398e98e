package com.garrotor.main.livestreaming.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.logE
import com.google.gson.annotations.SerializedName
import java.io.ByteArrayOutputStream

/***
 * Video highlight item
 */
data class VideoHighlightModel(
	@SerializedName("type")
	val title: String,// highlight category, see displayTitle for ui label
	@SerializedName("url")
	val videoLink: String,
	var description: String,// formatted date time, see setTimeInDescription
	val date: String? = null,
	var visibility: String? = null,// private, restrict, public
	var thumbnail: ByteArray? = null
) : Parcelable {

	/**
	 * Unknown or empty categories yield an empty string.
	 */
	fun getDisplayTitle(): String {
		return when(title) {
			"battle_mode" -> "bs_battle"
			"comments" -> "bs_comments"
			"gift" -> "bs_diamond_gift"
			else -> ""
		}
	}

	/**
	 * Accepts both the long API value and the short form; null or any other value maps to public.
	 */
	val visibilityType: VideoHighlightVisibilityType get() {
		return when(visibility){
			"private_video_highlights", "private" -> VideoHighlightVisibilityType.PRIVATE_VIDEO_HIGHLIGHTS
			"restrict_video_highlights", "restrict" -> VideoHighlightVisibilityType.RESTRICT_VIDEO_HIGHLIGHTS
			else -> VideoHighlightVisibilityType.PUBLIC_VIDEO_HIGHLIGHTS
		}
	}

	/**
	 * Converts the ISO-8601 UTC timestamp to "MM/dd/yy HH:mm"; a null date leaves description
	 * empty.
	 */
	fun setTimeInDescription(){
		description = date?.let {
			changeDatePattern(
				it,
				"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
				"MM/dd/yy HH:mm"
			)
		} ?: ""
	}

	/**
	 * A null bitmap stores an empty array, not null.
	 */
	fun setBitmap(bitmap: Bitmap?, compressionQuality: Int = 20){
		try {
			val stream = ByteArrayOutputStream()
			bitmap?.compress(Bitmap.CompressFormat.JPEG, compressionQuality, stream)
			thumbnail = stream.toByteArray()
		} catch (e: Exception) {
			e.toString().logE()
		}
	}

	val bitmap: Bitmap? get() {
		return thumbnail?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
	}

	/**
	 * Anything not starting with "http", which also covers "https", counts as local.
	 */
	val isLocalVideo get() = !videoLink.startsWith("http")

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Write order must match the read order in createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(videoLink)
		parcel.writeString(description)
		parcel.writeString(date)
		parcel.writeString(visibility)
		parcel.writeByteArray(thumbnail)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VideoHighlightModel> = object : Parcelable.Creator<VideoHighlightModel> {

			// The !! reads assume the first three fields were written non-null.
			override fun createFromParcel(parcel: Parcel): VideoHighlightModel {
				return VideoHighlightModel(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.createByteArray()
				)
			}

			override fun newArray(size: Int): Array<VideoHighlightModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}

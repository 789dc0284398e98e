/*
 * Describes a stream stage with its rank, levels and a mutable expanded flag.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.StreamLevel

data class LiveStreamStage(
	private val color: String,
	val name : String,
	val rank      : Int,
	val level_range_text    : String,
	val levels    : List<StreamLevel>,
	var isExpanded : Boolean = false
) {
	fun getHashColor() : String {
		// Adds "#" only when none appears anywhere, so "ff0000" becomes "#ff0000".
		return if (color.contains("#")) color else "#$color"
	}
}

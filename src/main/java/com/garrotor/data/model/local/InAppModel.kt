/*
 * Describes one in-app purchase option and derives two display values from its id: the diamond
 * value before the promotion and a tag that falls back to a configured promo label.
 */
package com.garrotor.data.model.local

import android.content.Context
import com.garrotor.helper.util.getConfigString

data class InAppModel(
    val diamonds_value: Int?,
    val id: String,
    val parent_id: String?,
    val tag: String?,
    val position: String?,
    val default_selected: Boolean?
) {
    val oldDiamondValue: String? get() {
        var old: String? = null
        // For an id such as pack.100.promo, the split gives pack, 100 and promo, and the
        // second-to-last piece, 100, is returned. Ids without this suffix yield null.
        if (id.endsWith(".promo")) {
            old = try {
                val list = id.split(".")
                list[list.size-2]
            } catch (e: Exception) {
                null
            }
        }
        return old
    }

    fun getTagValue(context: Context): String {
        // A non-empty tag always wins. An empty or null tag gives the promo config string for
        // promo ids and an empty string otherwise.
        return if (tag.isNullOrEmpty()) {
            if (id.endsWith(".promo")) {
                context.getConfigString("promo")
            } else {
                ""
            }
        } else {
            tag
        }
    }
}

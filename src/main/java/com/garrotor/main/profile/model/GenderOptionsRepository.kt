/*
 * Loads gender options once from the bottom-sheet JSON model and keeps them in this process-wide
 * object, so later loads ignore the context.
 */
package com.garrotor.main.profile.model

import android.content.Context
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.firstCapital
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag

object GenderOptionsRepository {
    private var cachedOptions: List<GenderOption>? = null
    
    fun loadGenderOptions(context: Context): List<GenderOption> {
        if (cachedOptions == null) {
            val model = BottomSheetUtil.getModel(context, EditProfileInterestFrag.GENDER_JSON)
            // Each option row's first entry becomes the display text and its second the value.
            cachedOptions = model.options.map { GenderOption(it[0], it[1]) }
        }
        return cachedOptions!!
    }
    
    fun getDisplayText(value: String): String {
        // Before any load, or when nothing matches, the raw value comes back with its first letter
        // capitalised.
        return cachedOptions?.find { it.matches(value) }?.displayText ?: value.firstCapital()
    }
}

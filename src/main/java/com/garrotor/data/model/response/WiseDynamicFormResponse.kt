package com.garrotor.data.model.response

import com.google.gson.JsonObject

/** The recipient form: its fields in groups, and input_form holding the values already entered, by field key. */
data class WiseDynamicFormResponse(
    val quote_id: String? = null,
    val dynamic_form: DynamicForm? = null,
    val input_form: JsonObject? = null
) {
    data class DynamicForm(
        val type: String = "",
        val title: String = "",
        val fields: List<Field?>? = null
    ) {
        data class Field(
            val name: String = "",
            val group: List<FieldGroup>? = null
        )
    }
}

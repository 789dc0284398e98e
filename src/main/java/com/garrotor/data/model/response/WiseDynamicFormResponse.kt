package com.garrotor.data.model.response

import com.google.gson.JsonObject

data class WiseDynamicFormResponse(
    val quote_id: String? = null,
    val dynamic_form: DynamicForm? = null,
    val input_form: JsonObject? = null
) {
    data class DynamicForm(
        val type: String? = null,
        val title: String? = null,
        val fields: List<Field?>? = null
    ) {
        data class Field(
            val name: String? = null,
            val group: List<FieldGroup>? = null
        )
    }
}

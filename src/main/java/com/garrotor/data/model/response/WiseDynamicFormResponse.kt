package com.garrotor.data.model.response

data class WiseDynamicFormResponse(
    val quote_id: String? = null,
    val dynamic_form: List<DynamicForm> = emptyList()
) {
    data class DynamicForm(
        val type: String = "",
        val title: String = "",
        val fields: List<Field> = emptyList()
    ) {
        data class Field(
            val name: String = "",
            val group: List<FieldGroup> = emptyList()
        )
    }
}

/*
 * Describes one input field: key, name, type, optional length bounds, an example and a regular
 * expression. It also holds a list of allowed values that, unlike the other fields, can be
 * replaced and edited.
 */
package com.garrotor.data.model.response

data class FieldGroup(
    val key: String = "",
    val name: String = "",
    val type: String = "",
    val required: Boolean? = null,
    val refreshRequirementsOnChange: Boolean? = null,
    val example: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val validationRegexp: String? = null,
    var valuesAllowed: MutableList<ValuesAllowed>? = null
)

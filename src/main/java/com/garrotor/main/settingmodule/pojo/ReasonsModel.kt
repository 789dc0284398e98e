/*
 * A selectable reason with display text, keys, and a mutable checked flag.
 */
package com.garrotor.main.settingmodule.pojo

data class ReasonsModel(
    val text: String,
    val keys: String,
    var isChecked:Boolean,
)

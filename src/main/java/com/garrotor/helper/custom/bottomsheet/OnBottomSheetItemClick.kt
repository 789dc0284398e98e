package com.garrotor.helper.custom.bottomsheet

/** Told which option of a constants bottom sheet was picked: its position, label and value. */
interface OnBottomSheetItemClick {
    fun onItemClicked(position: Int, label: String, value: String)
}

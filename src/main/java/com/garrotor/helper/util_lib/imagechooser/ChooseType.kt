package com.garrotor.helper.util_lib.imagechooser

/** Where a photo comes from: the camera or the gallery. */
enum class ChooseType {
    REQUEST_CAPTURE_PICTURE,
    REQUEST_PICK_PICTURE
}

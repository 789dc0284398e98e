package com.garrotor.helper.imageselect

import com.garrotor.helper.custom.bottomsheet.ImageSelectBsd
import com.smokelaboratory.freedom.FreedomStatus

/** Opens the gallery picker once the asked permission is granted. */
class OpenGalleryResponse(private val act: ImagePickAct) : (Boolean, Map<String, FreedomStatus>) -> Unit {
    override fun invoke(allGranted: Boolean, permissionsStatusMap: Map<String, FreedomStatus>) {
        if (allGranted) act.openPicker(ImageSelectBsd.ImageSelectionType.GALLERY)
    }
}

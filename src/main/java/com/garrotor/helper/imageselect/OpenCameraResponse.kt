package com.garrotor.helper.imageselect

import com.garrotor.helper.custom.bottomsheet.ImageSelectBsd
import com.smokelaboratory.freedom.FreedomStatus

/** Opens the camera picker once the camera permission is granted. */
class OpenCameraResponse(private val act: ImagePickAct) : (Boolean, Map<String, FreedomStatus>) -> Unit {
    override fun invoke(allGranted: Boolean, permissionsStatusMap: Map<String, FreedomStatus>) {
        if (allGranted) act.openPicker(ImageSelectBsd.ImageSelectionType.CAMERA)
    }
}

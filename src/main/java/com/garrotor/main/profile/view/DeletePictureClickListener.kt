/*
 * Handles the confirm button of a delete dialog: it looks up the picture at the given position,
 * records it on the activity and asks the presenter to delete it by id.
 */
package com.garrotor.main.profile.view

import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.logE

class DeletePictureClickListener(private val act: EditPhotoAct, private val position: Int) :
    DialogUtils.OnDialogClickListener {

    override fun onPositiveButtonClick() {
        // getOrNull returns null for an out-of-range position, so a stale position only logs and
        // deletes nothing.
        val picture = act.user.pictures.getOrNull(position)
        if (picture != null) {
            act.deletePicture = picture
            act.mPresenter.deletePhoto(picture.id.toString())
        } else {
            logE("Invalid position or picture is null: $position")
        }
    }

    override fun onNegativeButtonClick() {}
}

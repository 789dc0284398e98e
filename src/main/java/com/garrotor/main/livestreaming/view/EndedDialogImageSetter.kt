/*
 * Image-load callback that puts the loaded bitmap, or else the drawable, into the stream-ended
 * dialog and then shows it.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.garrotor.databinding.DialLiveStreamEndedBinding

internal class EndedDialogImageSetter(private val dialogPair: Pair<Dialog, DialLiveStreamEndedBinding>):
    (Bitmap?, Drawable?) -> Unit {
    override fun invoke(bitmap: Bitmap?, drawable: Drawable?) {
        if (bitmap != null) {
            dialogPair.second.imageView.setImageBitmap(bitmap)
        } else if (drawable != null){
            dialogPair.second.imageView.setImageDrawable(drawable)
        }
        // Shown even when both are null, which keeps whatever image the view already had.
        dialogPair.first.show()
    }
}

// Stand-in for accompanist-glide (not served): rememberGlidePainter, a Compose painter that loads
// its request (URL, resource id, Uri...) through Glide and shows nothing until it has loaded.
package com.google.accompanist.glide

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun rememberGlidePainter(request: Any?): Painter {
    val context = LocalContext.current.applicationContext
    var painter by remember(request) { mutableStateOf<Painter>(ColorPainter(Color.Transparent)) }
    DisposableEffect(request) {
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                painter = BitmapPainter(resource.toBitmap().asImageBitmap())
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        Glide.with(context).load(request).into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    // The painter stays transparent when a load fails and has no load state to read, unlike the
    // accompanist painter.
    return painter
}

/*
 * Creates a MediaRecorder for the given Context; noOp has an empty body.
 */
package com.garrotor.base

import android.content.Context
import android.media.MediaRecorder

object MediaRecorderFactory {
    fun create(context: Context): MediaRecorder = MediaRecorder(context)

    fun noOp() {
        // Do nothing
    }
}

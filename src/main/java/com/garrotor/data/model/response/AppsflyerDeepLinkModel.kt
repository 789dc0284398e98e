/*
 * Wraps a deep-link Uri in an Announcement subclass.
 */
package com.garrotor.data.model.response

import android.net.Uri

import com.smokelaboratory.announcer.Announcement

data class AppsflyerDeepLinkModel(val uri: Uri) : Announcement()

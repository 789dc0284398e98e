/*
 * One-method contract: the caller passes a visibility string and a video URL string and gets
 * nothing back.
 */
package com.garrotor.main.livestreaming.presenter

interface VideoHighlightVTMPresenter {
    fun setVisibilityVideoHighlight(visibility: String, video_url: String)
}

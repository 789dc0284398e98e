/*
 * Sends feedback as two strings, content and body.
 */
package com.garrotor.main.settingmodule.presenter

interface FeedbackVTMPresenter {
    fun callFeedBack(content: String, body: String)
}

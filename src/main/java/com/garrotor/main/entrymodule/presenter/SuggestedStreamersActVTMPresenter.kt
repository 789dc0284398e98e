package com.garrotor.main.entrymodule.presenter

interface SuggestedStreamersActVTMPresenter {
    fun getSuggestedStreamers()
    fun bulkFollow(userIds: String)
}

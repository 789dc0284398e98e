package com.garrotor.main.entrymodule.presenter

interface LoginMailActVTMPresenter {
    fun callLoginApi(email: String, password: String, client_id: String, client_time: String, client_digest: String)
    fun getMyProfile()
}

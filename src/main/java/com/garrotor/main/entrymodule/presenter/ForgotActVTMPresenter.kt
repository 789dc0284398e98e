package com.garrotor.main.entrymodule.presenter

interface ForgotActVTMPresenter {
    fun sendPasswordResetLink(email: String)
}

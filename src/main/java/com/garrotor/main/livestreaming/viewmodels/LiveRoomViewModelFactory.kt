/*
 * Gives a ViewModelProvider a LiveRoomActVM built with the stored application and presenter, and
 * throws IllegalArgumentException for any other requested class.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrotor.base.presenter.BasePresenter

/**
 * Builds the live room's LiveRoomActVM with the application and the room as its presenter.
 */
class LiveRoomViewModelFactory(
    private val application: Application,
    private val basePresenter: BasePresenter
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of LiveRoomActVM, so the unchecked cast to T
        // holds.
        if (modelClass.isAssignableFrom(LiveRoomActVM::class.java)) {
            return LiveRoomActVM(application, basePresenter) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
    }
}

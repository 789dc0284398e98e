/*
 * Provides a base AndroidViewModel whose coroutine helpers run on viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. It also looks up config strings through the application
 * context.
 */
package com.garrotor.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.garrotor.helper.util.getConfigString

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class BaseVM(application: Application) : AndroidViewModel(application) {

    /**
     * Returns a Deferred whose await yields the block's result; the default dispatcher is IO.
     */
    fun <T> asyncScope(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        executable: suspend CoroutineScope.() -> T
    ): Deferred<T> =
        viewModelScope.async(dispatcher, block = { executable() })

    fun <T> scope(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        executable: suspend CoroutineScope.() -> T
    ): Job = viewModelScope.launch(dispatcher, block = { executable() })

    fun getString(
        key: String,
        args: Array<String>? = null,
        isArgKey: Boolean = true
    ): String {
        return getConfigString(getApplication<Application>().applicationContext, key, args, isArgKey)
    }

    /**
     * The JvmName avoids a clash, since both overloads compile to getString(String, String[],
     * boolean); isTranslation is passed on as isArgKey.
     */
    @JvmName("getStringWithArgs")
    fun getString(key: String, vararg args: String, isTranslation: Boolean = true): String =
        getString(key, arrayOf(*args), isTranslation)
}

/*
 * Defines the callback contract for presenters that use an ApiCall. Only getClassName and
 * provideApiCall must be implemented. Every other member has an empty default body or returns
 * null, so implementers override just the hooks they need. Response callbacks come in success and
 * error forms, and the richer variants add a response code plus a string request id or an integer
 * page.
 */
package com.garrotor.base.presenter

import android.content.Context
import com.garrotor.api.ApiCall
import com.garrotor.data.Prefs
import org.json.JSONException

interface BasePresenter {
    fun getClassName(): Class<*>
    fun getScreenContext(): Context?{return null}
    fun provideApiCall(): ApiCall
    fun providePrefs(): Prefs?{return null}
    fun showProgress(){}
    fun hideProgress(){}
    fun showError(message : String, type : Int = 400){}
    fun showSuccess(message : String, type : Int = 200){}
    fun onResponseComplete(clsGson: Any?, requestCode: Int){
    }
    fun onResponseCompleteWithId(clsGson: Any?, requestCode: Int, responseCode : Int, requestId: String? = null){
    }
    fun onResponseCompleteWithPage(clsGson: Any?, requestCode: Int, responseCode : Int, requestPage: Int? = null){
    }


    fun onResponseError(errorMessage : String, requestCode: Int){
    }
    fun onResponseError(errorMessage : String, requestCode: Int, responseCode : Int){
    }
    fun onResponseErrorWithId(errorMessage : String, requestCode: Int, responseCode : Int, requestId: String? = null){
    }
    fun onResponseErrorWithPage(errorMessage : String, requestCode: Int, responseCode : Int, requestPage: Int? = null){
    }

    @Throws(JSONException::class)
    fun onResponseError(errorMessage : String, requestCode: Int, responseCode : Int, errorBody : Any?){
    }
}

// Models read the presenter's tag class as a property, presenter.className.
val BasePresenter.className: Class<*> get() = getClassName()

/*
 * Runs an Instagram OAuth authorization flow inside a WebView and returns the outcome to the
 * calling activity as an activity result. initViews binds the layout, builds the model with this
 * activity as its presenter, then loads the authorize URL. The WebViewClient checks each
 * navigation for the configured redirect URL. A code query parameter goes to the model's
 * getShortLivedToken, while an error parameter ends the activity as cancelled. onInstaDataFetched
 * returns the uid and token as extras and finishes, and the progress bar tracks page loads and
 * presenter calls.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.ViewDataBinding

import com.garrotor.AppConstants
import com.garrotor.Configs
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActInstagramBinding
import com.garrotor.main.profile.model.InstaActModel
import com.garrotor.main.profile.presenter.InstaActPresenter
import com.garrotor.main.profile.presenter.InstaVTMPresenter

class InstagramAct : BaseAct(), InstaActPresenter{

        private lateinit var dBinding: ActInstagramBinding
    private lateinit var model: InstaVTMPresenter

    override val className = javaClass.simpleName
    override fun getSimpleClassName(): String {
        return className
    }

    override fun getLayout(): Int {
        return R.layout.act_instagram
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = viewDataBinding as ActInstagramBinding
        // The model must be set before setWv loads the page, because the redirect handler calls
        // model.getShortLivedToken.
        this.model = InstaActModel(this) as InstaVTMPresenter

        setWv()
    }

    private fun setWv() {
        dBinding.wv.settings.javaScriptEnabled = true
        dBinding.wv.settings.domStorageEnabled = true
        dBinding.wv.webViewClient = WvClient()
        dBinding.wv.webChromeClient = WebChromeClient()
        // With response_type=code, the redirect carries a one-time authorization code as a query
        // parameter rather than a token.
        dBinding.wv.loadUrl(
            AppConstants.Api.INSTAGRAM_URL + "oauth/authorize?client_id="
                + Configs.INSTA_APP_ID
                + "&redirect_uri="
                + Configs.INSTA_REDIRECT_URL
                + "&scope=user_profile,user_media&response_type=code"
        )
    }

    inner class WvClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // A null request or URL skips the redirect check and falls through to the default
            // handling below.
            request?.url?.let { url ->
                return with(url.toString()) {

                    // Intercept the OAuth redirect and read the authorization code or error from it
                    if (this.contains(Configs.INSTA_REDIRECT_URL, true)) {
                        val code = url.getQueryParameter("code")
                        // A redirect with neither a code nor an error parameter leaves the
                        // activity open on the redirect page.
                        code?.let { model.getShortLivedToken(it) }
                            ?: run {

                                if (url.getQueryParameter("error") != null) {
                                    onDataFetchFailure()

                                }
                            }
                    }
                    // The default result, false, is still returned after the redirect is handled,
                    // so the WebView goes on to load the redirect page itself.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            dBinding.progress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dBinding.progress.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // The spinner is hidden on a load error so it does not stay on screen over the failed
            // page.
            dBinding.progress.visibility = View.GONE
        }
    }

    override fun onInstaDataFetched(uid: String, token: String) {
        // The caller must read the result with the same keys: "24" holds the uid and "25" holds
        // the token.
        Intent().apply {
            putExtras(Bundle().apply{
                putString("24", uid)
                putString("25", token)
            }

            )
        }.apply { setResult(Activity.RESULT_OK, this) }
            .run { finish() }
    }

    /**
     * This is also called from the WebView when the redirect carries an error, so the caller
     * receives RESULT_CANCELED with no extras.
     */
    override fun onDataFetchFailure() {

        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun provideApiCall() = apiCall

    override fun getClassName() = javaClass
    override fun showProgress() {
         dBinding.progress.visibility = View.VISIBLE
        }

    override fun hideProgress() {
        dBinding.progress.visibility = View.GONE
    }
}

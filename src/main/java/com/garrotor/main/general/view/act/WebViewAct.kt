/*
 * Shows one web page inside the app: FAQ, terms, privacy, cash-out FAQ, banner and splash links,
 * links tapped in chat. Callers pass the page title under "title" (may be empty) and the address
 * under "url". Links on the page open in the same view; Back steps back through the page history
 * before closing the screen.
 */
package com.garrotor.main.general.view.act

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActWebViewBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView

class WebViewAct : BaseAct() {

    override val className: String
        get() = this::class.java.simpleName

    private lateinit var mBinding: ActWebViewBinding

    override fun getLayout(): Int = R.layout.act_web_view

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActWebViewBinding
        mBinding.tvTitle.text = intent.extras?.getString("title").orEmpty()
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    mBinding.progress.showView()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    mBinding.progress.hideView()
                }
            }
            intent.extras?.getString("url")?.takeIf { it.isNotEmpty() }?.let { loadUrl(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack()
        else super.onBackPressed()
    }
}

/*
 * Lets the user choose between English and Chinese. initViews binds the layout and sets this
 * activity as the click handler. setData then shows only the radio buttons whose codes appear in
 * getSupportedLocales, and checks the one that matches the device's default language. Tapping
 * Apply sends "zh" to updateLanguage if Chinese is checked, otherwise "en".
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActChooseLanguageBinding

import java.util.Locale

class ChooseLanguageAct : BaseAct(), BasePresenter, View.OnClickListener {

    private lateinit var dBinding: ActChooseLanguageBinding

    //overridden Function
    override fun provideApiCall(): ApiCall {
        return this.apiCall
    }

    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return this::class.java.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.act_choose_language
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Binding
        dBinding = viewDataBinding as ActChooseLanguageBinding
        // The layout's click variable points at this activity, so its clicks arrive in onClick.
        dBinding.click = this@ChooseLanguageAct
        setData()
    }

    private fun setData() {
        val supportedLocales = getSupportedLocales()
        dBinding.rbEnglish.visibility = getRbVisibility(supportedLocales, "en")
        dBinding.rbChinese.visibility = getRbVisibility(supportedLocales, "zh")

        val language = Locale.getDefault().language
        // If the default language is neither en nor zh, no button starts checked, and Apply then
        // sends "en".
        dBinding.rbEnglish.isChecked = language.equals("en", ignoreCase = true)
        dBinding.rbChinese.isChecked = language.equals("zh", ignoreCase = true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the Apply button is handled; clicks from any other id are ignored.
            R.id.bt_apply -> {
                updateLanguage(
                    if (dBinding.rbChinese.isChecked)
                        "zh"
                    else
                        "en"
                )
            }
        }
    }

    private fun getRbVisibility(supportedLocales: Array<String>, locale: String): Int {
        // This needs an exact, case-sensitive match: an entry such as "zh-CN" does not match "zh",
        // so that button would be hidden.
        return if (supportedLocales.indexOfFirst { it == locale } > -1)
            View.VISIBLE
        else
            View.GONE
    }
}

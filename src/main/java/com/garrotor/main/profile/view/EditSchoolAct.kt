/*
 * Lets the user edit the school name from the stored profile, capped at 64 characters, with a live
 * counter. The right toolbar action returns the trimmed text under key "33" with RESULT_OK, and
 * the left action closes the screen without a result. No API request is made here.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActEditSchoolBinding

class EditSchoolAct: BaseAct(), BasePresenter{
    override val className: String = javaClass.simpleName
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
    private lateinit var binding: ActEditSchoolBinding
    /**
     * The same limit drives the input filter and the counter's denominator.
     */
    private val maxChar = 64
    override fun getLayout(): Int = R.layout.act_edit_school

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = (viewDataBinding as ActEditSchoolBinding)

        // Listeners are attached before setText, so the watcher fires on the prefilled text and
        // the counter starts with its length.
        listeners()

        binding.etSchool.apply {
            setText(prefs.userInfo.user.profile.school)
            // The length filter stops typing past 64, so the counter tops out at "64/64".
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChar))
        }

    }

    private fun listeners() {
        binding.toolbar.setOnRightTextClick {
            val intent = Intent()
            // The text is trimmed only when returned, so "  MIT " counts as 6 but returns "MIT".
            intent.putExtra("33", binding.etSchool.text.toString().trim())
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.toolbar.setOnLeftTextClick {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish()
        }

        binding.etSchool.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the raw, untrimmed text length.
                binding.tvCharCount.text = StringBuilder().append(s?.toString().orEmpty().length).append("/").append(maxChar).toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun provideApiCall(): ApiCall = apiCall
}

/*
 * Shows a number picker limited to 0 through 74. The toolbar's right action returns the picked
 * value under key "32" with RESULT_OK, and the left action closes without setting a result.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActEditAgeBinding

class EditAgeAct : BaseAct(), BasePresenter {

    override val className = javaClass.simpleName
    private lateinit var binding: ActEditAgeBinding

    override fun getLayout(): Int = R.layout.act_edit_age

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActEditAgeBinding
        (binding.np).apply {
            minValue = 0
            maxValue = 74
        }
        listeners()

    }

    private fun listeners() {
        binding.toolbar.apply {
            setOnRightTextClick {
                // The picker's value is sent as a plain Int and is not mapped to any other scale.
                setResult(RESULT_OK, Intent().putExtra("32", binding.np.value))
                finish()
            }

            // Finishing without setResult leaves the caller with the default canceled result.
            setOnLeftTextClick {
                finish()
            }
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

}

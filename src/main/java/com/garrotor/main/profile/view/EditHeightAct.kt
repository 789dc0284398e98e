/*
 * Lets the user pick a height on a seek bar and returns it in centimetres to the caller. The bar
 * works in offsets from minStartHeight. setUi turns the incoming text into an offset. The change
 * listener updates both the label and the stored offset. The right toolbar action adds
 * minStartHeight back and puts the result under key "34".
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActEditHeightBinding
import com.garrotor.helper.util.Util

class EditHeightAct : BaseAct(), BasePresenter {
    private lateinit var binding: ActEditHeightBinding
    override val className: String = this::class.java.simpleName

    // Seek bar progress, i.e. the height in cm minus minStartHeight
    private var heightInCm: Int? = null
    private var minStartHeight = 30
    override fun getClassName(): Class<Any>  = this::class.java as Class<Any>


    override fun getLayout() = R.layout.act_edit_height

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActEditHeightBinding

        // Listeners are attached before setUi so that setting the initial progress fires
        // onProgressChanged and fills the height label.
        listeners()
        setUi()
    }

    private fun setUi() {
        // The incoming text carries the height in centimetres as "(<value>cm)"
        val height = intent.extras?.getString("34").orEmpty()
        heightInCm = if (height.isNotEmpty()) {
            // For example, text ending in "(175cm)" gives 175 - 30 = progress 145. Text with no
            // "(" or with a non-number there throws.
            height.split("(")[1].split("cm)")[0].toInt() - minStartHeight
        } else null
        heightInCm?.let { binding.sbHeight.progress = it }
    }

    private fun listeners() {
        binding.toolbar.apply {
            setOnRightTextClick {
                // Progress 145 is returned as 175. This stays null when no height came in and the
                // bar was never moved.
                val heightInCmWithMinHeight = heightInCm?.let { it + minStartHeight }

                setResult(RESULT_OK, Intent().putExtra("34", heightInCmWithMinHeight))
                finish()

            }
            setOnLeftTextClick {
                finish()
            }
        }
        binding.sbHeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val heightInCm = progress + minStartHeight
                binding.tvHeightValue.text = Util.centimeterToFeet("$heightInCm")
                // Keeps the raw progress, not the shown centimetres, in the same form that setUi
                // writes.
                this@EditHeightAct.heightInCm = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    override fun provideApiCall(): ApiCall = apiCall

}

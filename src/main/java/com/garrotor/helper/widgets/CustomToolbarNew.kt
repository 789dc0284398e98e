/*
 * A toolbar that inflates a data-bound layout into itself and sets up its title, left icon or
 * text, right icon or text, and info icon from XML attributes. Text attributes hold string keys
 * that are passed to the hosting BaseAct's getString; the BaseAct is found by walking the
 * context's wrapper chain. If none is found, those texts are set to null. Once configured, the
 * left and right icons default to the activity's onClickBack and onClickSetting. The public
 * setters adjust views afterwards, and the click setters assert with !! that a BaseAct host
 * exists, so they throw without one.
 */
package com.garrotor.helper.widgets

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ToolbarNewBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.clickListener
import java.util.Locale

class CustomToolbarNew : FrameLayout  {
    /**
     * Assigned once at the end of init; every other method reaches views through safe calls on it.
     */
    private var binding: ToolbarNewBinding? = null

    constructor (context: Context) : super(context) {
        init(null, 0)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot makes the inflated views children of this FrameLayout.
        val binding = DataBindingUtil.inflate<ToolbarNewBinding>(inflater, R.layout.toolbar_new, this, true)
        binding?.let {
            // The typed array must be recycled after the last read, which happens at the end of
            // this block.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbarNew, defStyle, 0)


            it.tvTitle.text = getBaseAct(context)?.getString(array.getString(R.styleable.CustomToolbarNew_titleKey).orEmpty())
            // Uppercasing runs on the already looked-up text, so it applies to whatever getString
            // returned.
            if (array.getBoolean(R.styleable.CustomToolbarNew_allCaps,  false))
                it.tvTitle.text = it.tvTitle.text.toString().uppercase(Locale.getDefault())

            if (array.getBoolean(R.styleable.CustomToolbarNew_showInfo, false))
                it.ivInfo.visibility = View.VISIBLE

            // A left text and the else branch's icon setup are exclusive, but the left icon's
            // final visibility is decided again below.
            if (array.getBoolean(R.styleable.CustomToolbarNew_hasLeftText, false)) {
                // A null or empty key falls back to the key "clear", so the let always yields a
                // non-null value and the !! cannot throw.
                it.tvLeftText.text = getBaseAct(it.tvLeftText.context)?.getString(array.getString(R.styleable.CustomToolbarNew_leftTextKey).let { key->
                    return@let if (key.isNullOrEmpty())
                        "clear"
                    else key
                }!!)

                it.tvLeftText.visibility = View.VISIBLE
            } else {
                it.ivLeftIcon.visibility = View.VISIBLE
                it.ivLeftIcon.setImageResource(array.getResourceId(R.styleable.CustomToolbarNew_leftIcon, R.drawable.ic_left_arrow))
            }

            // This overrides the visibility set above: hasLeftIcon defaults to true, so the icon
            // stays visible even next to a left text unless the attribute is false. INVISIBLE
            // keeps its layout space.
            it.ivLeftIcon.visibility = if ( array.getBoolean(R.styleable.CustomToolbarNew_hasLeftIcon, true)) View.VISIBLE else View.INVISIBLE

            // When both hasRightIcon and hasRightText are true, only the icon is shown.
            if (array.getBoolean(R.styleable.CustomToolbarNew_hasRightIcon, false)) {
                it.ivRightIcon.visibility = View.VISIBLE
                it.ivRightIcon.setImageResource(array.getResourceId(R.styleable.CustomToolbarNew_rightIcon, R.drawable.ic_settings_new))
            }
            else if (array.getBoolean(R.styleable.CustomToolbarNew_hasRightText, false)) {
                it.tvRightText.visibility = View.VISIBLE
                // Same fallback as the left text, with "save" as the default key.
                it.tvRightText.text = getBaseAct(it.tvRightText.context)?.getString(array.getString(R.styleable.CustomToolbarNew_rightTextKey).let { key->
                    return@let if (key.isNullOrEmpty())
                        "save"
                    else key
                }!!)
            }
            array.recycle()
        }
        this.binding = binding

        listeners()
    }

    // Walks the ContextWrapper chain up to the hosting BaseAct, if any.
    private fun getBaseAct(context: Context): BaseAct? {
        // Recurses through baseContext until it hits a BaseAct or a context that is not a wrapper.
        if (context is BaseAct) return context
        if (context is ContextWrapper) return getBaseAct(context.baseContext)
        return null
    }
    
    fun setTitle(title: String) {
        binding?.tvTitle?.text = title
    }

    fun setOnLeftIconClick(listener: () -> Unit) {
        binding?.ivLeftIcon?.let {
            // Throws if the view is not hosted in a BaseAct.
            it.clickListener(getBaseAct(context)!!){ listener() }
        }
    }
    fun setRightIcon(resDrawable: Int) {
        binding?.ivRightIcon?.let { it.setImageResource(resDrawable) }
    }

    fun setRightText(text: String) {
        binding?.tvRightText?.text = text
    }

    fun setLeftIcon(resDrawable: Int) {
        binding?.ivLeftIcon?.let { it.setImageResource(resDrawable) }
    }

    fun hideLeftIcon() {
        binding?.ivLeftIcon?.visibility = View.INVISIBLE
    }

    fun hideRightText() {
        binding?.tvRightText?.visibility = View.INVISIBLE
    }

    fun showRightText() {
        binding?.tvRightText?.visibility = View.VISIBLE
    }

    fun setOnRightTextClick(listener: () -> Unit) {
        binding?.tvRightText?.let {
            it.clickListener(getBaseAct(context)!!){
                listener()
            }
        }
    }

    fun setOnLeftTextClick(listener: () -> Unit) {
        binding?.tvLeftText?.let {
            it.clickListener(getBaseAct(context)!!){
                listener()
            }
        }
    }

    fun setOnRightIconClick(listener: () -> Unit) {
        binding?.ivRightIcon?.let {
            it.clickListener(getBaseAct(context)!!){
                listener()
            }
        }
    }

    fun setOnInfoClick(listener: () -> Unit) {
        binding?.ivInfo?.let {
            // The click listener is attached inside onAnimationEnd of clickAnimation, so it is
            // wired only once that animation callback fires.
            it.clickAnimation(object: AnimationListener {
                override fun onAnimationEnd(v: View) {
                    v.clickListener(getBaseAct(context)!!){ listener() }
                }
            })
        }
    }

    /**
     * Installs the default back and settings handlers only when a BaseAct host is found; otherwise
     * the icons keep no handler until a setter is called.
     */
    private fun listeners() {
        binding?.let { binding->
            getBaseAct(context)?.let {
                binding.ivLeftIcon.setOnClickListener { _->  it.onClickBack() }
                binding.ivRightIcon.setOnClickListener { _->  it.onClickSetting() }
            }
        }
    }
}

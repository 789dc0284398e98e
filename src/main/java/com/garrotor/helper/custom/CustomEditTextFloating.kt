package com.garrotor.helper.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.garrotor.helper.util.getConfigString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field with a floating label (the text of the key the layout's android:hint names) and an
 * error line under it.
 * A click listener turns it into a picker field that opens something instead of the keyboard.
 */
class CustomEditTextFloating @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The views of the field, as its callers reach them. */
    class Views(val etField: EditText, val layout: TextInputLayout)

    val binding: Views?

    init {
        val layout = TextInputLayout(context)
        val field = TextInputEditText(layout.context)
        layout.addView(field)
        attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "hint")?.let {
            layout.hint = if (it.startsWith("@")) null else context.getConfigString(it)
        }
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = Views(field, layout)
    }

    var etText: String
        get() = binding?.etField?.text?.toString() ?: ""
        @JvmName("etText") set(value) {
            if (value != etText) binding?.etField?.setText(value)
            binding?.layout?.error = null
        }

    fun setEtText(text: String?) { etText = text ?: "" }

    /** Makes the field open [onClick] when tapped instead of taking typing. */
    fun setClickListener(onClick: () -> Unit) {
        binding?.etField?.apply {
            isFocusable = false
            isCursorVisible = false
            setOnClickListener { onClick() }
        }
    }

    /** Shows the text of [errorKey] under the field. */
    fun showError(errorKey: String) {
        binding?.layout?.error = context.getConfigString(errorKey)
    }

    object TwoWayBinding {
        @JvmStatic
        @BindingAdapter("etText")
        fun setText(view: CustomEditTextFloating, text: String?) {
            if (text != null && text != view.etText) view.etText = text
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "etText")
        fun getText(view: CustomEditTextFloating): String = view.etText

        @JvmStatic
        @BindingAdapter("etTextAttrChanged")
        fun setTextListener(view: CustomEditTextFloating, listener: InverseBindingListener?) {
            view.binding?.etField?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener?.onChange()
                }
            })
        }
    }

    /** Lets the user type in the field, or not. */
    fun setEnability(enabled: Boolean) {
        binding?.etField?.isEnabled = enabled
    }

    /** Calls [onChange] with the field's text after each edit. */
    fun getTextChangeEvent(onChange: (String) -> Unit) {
        binding?.etField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString() ?: "")
            }
        })
    }
}

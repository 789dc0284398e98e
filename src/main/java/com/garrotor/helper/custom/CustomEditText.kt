/*
 * A FrameLayout inflates the edit_text layout through data binding and adds it as its own child,
 * then configures the inner field "et" from the CustomEditText styled attributes. The attributes
 * control a drop-down arrow, a rounded background, centred text, a multiline mode or an input
 * type. When the input type marks a password field, the view also adds an end icon that shows or
 * masks the text when tapped; isPasswordVisible holds the state that both the toggle and the icon
 * read. The public methods forward to the inner field and do nothing while binding is null.
 */
package com.garrotor.helper.custom

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.databinding.EditTextBinding
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.unFocusParent

class CustomEditText : FrameLayout
{
    // Starts false, so a password field begins masked with ic_password_visible as its end icon.
    private var isPasswordVisible = false
    // Set only in init's single-line branch, and only when the inputType attribute is exactly
    // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD; other password variations go
    // through the else branch.
    private var isPasswordField = false
    private var binding: EditTextBinding? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_text, this, true)

        binding.let { bind ->
            bind?.et?.run {
                // With the one-argument constructor, attrs is null, so every read below returns
                // its default.
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyle, 0)

                if(typedArray.getBoolean(R.styleable.CustomEditText_is_drop_down,false))
                    // On a password field, setupPasswordToggle later replaces this arrow, because
                    // it resets all four compound drawables.
                    setCompoundDrawablesWithIntrinsicBounds(null,null,AppCompatResources.getDrawable(context,R.drawable.ic_arrow_down),null)

                if(typedArray.getBoolean(R.styleable.CustomEditText_isRectBg,false))
                    background = ContextCompat.getDrawable(context,R.drawable.bg_rounded_white)

                if(typedArray.getBoolean(R.styleable.CustomEditText_is_center,false))
                    gravity = Gravity.CENTER

                // The multiline branch ignores the inputType attribute, so a multiline field is
                // never a password field.
                if (typedArray.getBoolean(R.styleable.CustomEditText_is_multiline, false)){
                    inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    setSingleLine(false)
                    unFocusParent(this, true)
                    setLines(5)
                }
                else {
                    val inputTypeValue =
                        typedArray.getInt(R.styleable.CustomEditText_inputType, InputType.TYPE_CLASS_TEXT)
                    when (inputTypeValue) {
                        // In this case inputType is left unchanged and only the transformation
                        // masks the characters.
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                            isPasswordField = true
                            transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        else -> {
                            inputType = inputTypeValue
                        }
                    }
                }
                // isRectBg is read again here, so only fields without the rounded background get a
                // focus tint that switches between two colours.
                if(!typedArray.getBoolean(R.styleable.CustomEditText_isRectBg,false))
                {
                    onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                        view.applyTint(if (hasFocus) R.color.edt_focus_color else R.color.grey_border)
                    }
                }

                // This must come after the last read from typedArray.
                typedArray.recycle()
            }
        }

        // This runs after the binding block, so isPasswordField already reflects the attribute.
        if (isPasswordField) {
            setupPasswordToggle()
        }
    }

    private fun setupPasswordToggle() {
        binding?.et?.let { editText ->
            updatePasswordToggleIcon()

            // The listener returns true only for an ACTION_UP inside the icon, which consumes that
            // tap. Every other event returns false and gets the field's normal handling.
            editText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawables = editText.compoundDrawables
                    // Index 2 is the right-hand drawable, matching the third argument of
                    // setCompoundDrawablesWithIntrinsicBounds.
                    if (drawables != null && drawables.size > 2 && drawables[2] != null) {
                        val drawableEnd = drawables[2]

                        drawableEnd?.let { drawable ->
                            val drawableWidth = drawable.bounds?.width() ?: 0
                            // A tap hits the end icon when its x is within the icon's width of the
                            // field's right edge. For example, with width = 600 and a 48-wide
                            // icon, any x of 552 or more toggles.
                            if (event.x >= (editText.width - drawableWidth)) {
                                // Toggle password visibility
                                togglePasswordVisibility()
                                return@setOnTouchListener true
                            }
                        }
                    }
                }
                false
            }
        }
    }

    private fun togglePasswordVisibility() {
        // The flag flips first, because the transformation and the icon below are both chosen from
        // its new value.
        isPasswordVisible = !isPasswordVisible

        binding?.et?.transformationMethod = if (isPasswordVisible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }

        updatePasswordToggleIcon()
        // This puts the cursor after the last character, or at 0 when there is no text.
        binding?.et?.setSelection(binding?.et?.text?.length ?: 0)
    }

    private fun updatePasswordToggleIcon() {
        // The icon shows the action a tap will take: while the text is visible it shows
        // ic_password_invisible.
        val icon = if (isPasswordVisible) {
            R.drawable.ic_password_invisible
        } else {
            R.drawable.ic_password_visible
        }

        binding?.et?.setCompoundDrawablesWithIntrinsicBounds(
            null,  // left
            null,  // top
            AppCompatResources.getDrawable(context, icon),  // right
            null   // bottom
        )
    }

    fun setText(text: String){
        binding?.et?.setText(text)
    }
    fun setHint(text: String){
        binding?.et?.hint = text
    }
    // Leading and trailing whitespace is removed; spaces inside the text stay.
    fun getTextTrim() : String {
        return binding?.et?.text.toString().trim()
    }

    // The JvmName keeps this property's getter from clashing with the getEditText() function below
    // on the JVM.
    @get:JvmName("editTextValue") val editText: EditText? get() {
        return binding?.et
    }

    // The text stays displayed, but it can no longer be typed into, scrolled or focused.
    fun disableEditing(){
        binding?.et?.apply {
            movementMethod = null  // Disables scrolling
            keyListener = null  // Disables keyboard input
            isClickable = false  // Disables click actions
            isFocusable = false  // Prevents focus on the view
        }
    }

    fun setMaxLength(length: Int){
        // This replaces every existing filter with this single length limit.
        binding?.et?.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setTextChangeListener(textWatcher: TextWatcher){
        // Watchers are added rather than replaced, so repeated calls stack them.
        binding?.et?.addTextChangedListener(textWatcher)
    }

    fun setError(error: String){
        binding?.et?.error = error
    }

    /** The field inside, for listeners and errors set on it directly. */
    fun getEditText(): EditText? = binding?.et
}

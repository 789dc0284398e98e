/*
 * Empty-state view that inflates a title, description and icon layout into itself and fills it
 * once from XML attributes. All three constructors funnel into init, which reads the NoDataView
 * styleable set, resolves both texts through the hosting BaseAct, and hides any text that comes
 * out empty.
 */
package com.garrotor.helper.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ViewNoDataBinding

class NoDataView : FrameLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Assigned in init, which every constructor calls, so it holds the inflated layout from
     * construction on.
     */
    private var binding: ViewNoDataBinding? = null

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attach true adds the inflated layout as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_no_data, this, true)
        binding?.run {
            val a = context.obtainStyledAttributes(attrs, R.styleable.NoDataView, defStyle, 0)
            // If the context is not a BaseAct, both texts stay empty and are hidden.
            val activity = context as? BaseAct
            val title = activity?.getString(a.getString(R.styleable.NoDataView_title_key) ?: "") ?: ""
            tvTitle.text = title
            // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
            tvTitle.visibility = if (title.isEmpty()) GONE else VISIBLE
            val description = activity?.getString(a.getString(R.styleable.NoDataView_description_key) ?: "") ?: ""
            tvDescription.text = description
            tvDescription.visibility = if (description.isEmpty()) GONE else VISIBLE
            // When the icon attribute is absent, getResourceId returns the default 0, and that 0
            // is passed to setImageResource.
            a.getResourceId(R.styleable.NoDataView_icon, 0).run {
                ivIcon.setImageResource(this)
            }
            // Recycled only after every attribute has been read, because the TypedArray must not
            // be used once it is recycled.
            a.recycle()
        }
    }
}

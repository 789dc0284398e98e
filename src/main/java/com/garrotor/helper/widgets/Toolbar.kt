/*
 * A custom toolbar view that inflates its layout into itself and reads the XML attributes once
 * during construction. It passes each attribute through a property setter that changes the
 * visibility, text, color or image of a child view found by id. The setters act only on those
 * child views and never assign the backing field, so reading a property returns its declared
 * initial value, not what is on screen. Several setters change the same views, so the order of
 * assignments decides the final state. Clicks on the back, settings and private-stream views are
 * passed on to the hosting BaseAct.
 */
package com.garrotor.helper.widgets

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.ImageViewCompat
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.User
import com.google.accompanist.glide.rememberGlidePainter

/**
 * likesCount receives the likeCount attribute in init; manageLikes and showLikesCount take their
 * own count parameter instead of reading this field.
 */
class Toolbar : FrameLayout, View.OnClickListener {
    private var likesCount: Int = 0

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Every setter called here uses findViewById, so inflate has to run before the first
     * assignment; otherwise the lookups find no child views.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        if (!isInEditMode) {
            // The hardware layer is skipped in edit mode, so layout previews render without it.
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }
        inflate(context, R.layout.toolbar, this)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.Toolbar, defStyle, 0
        )

        title = typedArray.getString(R.styleable.Toolbar_android_title)
        // setTitleStyle runs after the title text is set and replaces the text appearance of
        // txt_title only; tv_title_center keeps its own style.
        if (typedArray.getBoolean(R.styleable.Toolbar_isNewStyle, false)) {
            setTitleStyle(R.style.TextViewNewStyle)
        }
        // showRightText makes img_setting visible when false, but showRightIcon is assigned later
        // and overrides it. With both attributes false, img_setting is shown and then hidden
        // again.
        showRightText = typedArray.getBoolean(R.styleable.Toolbar_showRightText, false)
        likesCount = typedArray.getInteger(R.styleable.Toolbar_likeCount, 0)
        showDiamondIcon = typedArray.getBoolean(R.styleable.Toolbar_showDiamondIcon, false)
        showBack = typedArray.getBoolean(R.styleable.Toolbar_showBack, true)
        // isTitleInCenter, isChat and showLogo each hide txt_title when true and never show it
        // again, so any one of them set to true leaves the plain title hidden.
        isTitleInCenter = typedArray.getBoolean(R.styleable.Toolbar_isTitleInCenter, false)
        isChat = typedArray.getBoolean(R.styleable.Toolbar_isChat, false)
        showLogo = typedArray.getBoolean(R.styleable.Toolbar_showLogo, false)
        showRightIcon = typedArray.getBoolean(R.styleable.Toolbar_showRightIcon, false)
        showDivider = typedArray.getBoolean(R.styleable.Toolbar_includeDivider, false)
        // The color goes to the inner my_toolbar view, not to this FrameLayout.
        toolbarBackground = typedArray.getColor(R.styleable.Toolbar_backgroundColor, Color.WHITE)
        backDrawable = typedArray.getResourceId(R.styleable.Toolbar_backDrawable, R.drawable.ic_arrow_back)
        rightDrawable = typedArray.getResourceId(R.styleable.Toolbar_rightDrawable, R.drawable.ic_setting)
        titleTextColor = typedArray.getColor(R.styleable.Toolbar_titleTextColor, Color.BLACK)
        tintLeftIcon = typedArray.getColor(R.styleable.Toolbar_tintLeftIcon, Color.BLACK)
        // Right text
        rightText = typedArray.getString(R.styleable.Toolbar_rightText)
        // When the context is not a BaseAct, the label gets an empty string.
        findViewById<TextView>(R.id.tv_people_liked_you).text =
            (context as? BaseAct)?.getString("people_liked_you") ?: ""
        setListeners()
        // All attribute reads must come before recycle, because the TypedArray cannot be used
        // after it is recycled.
        typedArray.recycle()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_setting).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_diamond).setOnClickListener(this)
        // fl_private_stream registers as a plain View, so the whole container responds to taps,
        // not just an icon.
        findViewById<View>(R.id.fl_private_stream).setOnClickListener(this)
    }

    /**
     * Only one level of ContextWrapper is unwrapped. A base context that is not a BaseAct, or any
     * other context, leaves preContext null, so the click does nothing.
     */
    override fun onClick(v: View) {
        var preContext: Context? = context
        if (context is BaseAct) {
            preContext = context
        } else if (context is ContextWrapper) {
            // The safe cast gives null for a wrapped base context that is not a BaseAct, so the
            // calls below are skipped.
            preContext = (context as ContextWrapper).baseContext as? BaseAct
        } else {
            preContext = null
        }
        when (v.id) {
            R.id.img_back -> (preContext as BaseAct?)?.onClickBack()

            R.id.img_setting -> (preContext as BaseAct?)?.onClickSetting()

            R.id.fl_private_stream -> (preContext as BaseAct?)?.onClickPrivateStream()
        }
    }

    fun setTitleStyle(style: Int) {
        findViewById<TextView>(R.id.txt_title).setTextAppearance(context, style)
    }

    fun showTitle() {
        findViewById<TextView>(R.id.tv_title_center).visibility = View.VISIBLE
    }

    /**
     * This only shows the like count; unlike manageLikes, it leaves the centered title as it is.
     */
    fun showLikesCount(likeCount: Int) {
        findViewById<View>(R.id.ll_like_count).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_like_count).text = likeCount.toString()
    }

    /**
     * A count of zero or less leaves the container's visibility and text unchanged. Counts above
     * 99 are capped for display: 150 shows as "99+" and 99 shows as "99".
     */
    fun showFreePrivateStreamCount(count: Int) {
        if (count > 0) {
            findViewById<View>(R.id.fl_private_stream).showView()
            findViewById<TextView>(R.id.tv_free_private_stream_count).text =
                if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * Both title views get the same text, and the visibility setters decide which of them is seen.
     */
    var title: String? = null
        set(value) {
            findViewById<TextView>(R.id.txt_title).text = value
            findViewById<TextView>(R.id.tv_title_center).text = value
        }
    var showBack: Boolean = true
        set(value) {
            findViewById<ImageView>(R.id.img_back).visibility =
                if (value) View.VISIBLE else View.GONE
        }

    val backBtn: AppCompatImageView
        get() = findViewById<AppCompatImageView>(R.id.img_back)

    val profileViewBtn: ComposeView
        get() = findViewById<ComposeView>(R.id.profile_compose_view)

    val profileLayout: LinearLayout
        get() = findViewById<LinearLayout>(R.id.ll_chat)


    /**
     * The value is force-unwrapped, so assigning null throws a NullPointerException.
     */
    var titleTextColor: Int? = null
        set(value) {
            findViewById<TextView>(R.id.txt_title).setTextColor(value!!)
        }

    /**
     * A single color becomes a ColorStateList, so the back icon keeps the same tint in every
     * state. Null throws, as with titleTextColor.
     */
    var tintLeftIcon: Int? = null
        set(value) {
            ImageViewCompat.setImageTintList(
                findViewById<ImageView>(R.id.img_back),
                ColorStateList.valueOf(value!!)
            )
        }

    var isChat: Boolean = true
        set(value) {
            findViewById<View>(R.id.ll_chat).visibility = if (value) View.VISIBLE else View.GONE
            if (value){
                findViewById<TextView>(R.id.txt_title).visibility = View.GONE
            }
        }

    var showLogo: Boolean = true
        set(value) {
            findViewById<ImageView>(R.id.iv_logo).visibility =
                if (value) View.VISIBLE else View.GONE
            if (value){
                findViewById<TextView>(R.id.txt_title).visibility = View.GONE
            }
        }

    var isTitleInCenter: Boolean = true
        set(value) {
            findViewById<TextView>(R.id.tv_title_center).visibility =
                if (value) View.VISIBLE else View.GONE
            if (value){
                findViewById<TextView>(R.id.txt_title).visibility = View.GONE
            }
        }
    var rightText: String? = null
        set(value) {
            findViewById<TextView>(R.id.tv_right_text).text = value
        }
    /**
     * Setting this to true also hides the settings icon; setting it to false makes that icon
     * visible.
     */
    var showRightText: Boolean = true
        set(value) {
            findViewById<TextView>(R.id.tv_right_text).visibility =
                if (value) View.VISIBLE else View.GONE
            findViewById<View>(R.id.img_setting).visibility = if (value) View.GONE else View.VISIBLE
        }

    val rightTextView: TextView get() = findViewById<TextView>(R.id.tv_right_text)

    var showRightIcon: Boolean = false
        set(value) {
            findViewById<ImageView>(R.id.img_setting).visibility =
                if (value) View.VISIBLE else View.GONE
        }

    val rightBtn: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.img_setting)

    var showDiamondIcon: Boolean = true
        set(value) {
            findViewById<ImageView>(R.id.img_diamond).visibility =
                if (value) View.VISIBLE else View.GONE
        }

    val diamondBtn: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.img_diamond)

    var showDivider: Boolean = false
        set(value) {
            findViewById<View>(R.id.include_divider).visibility =
                if (value) View.VISIBLE else View.GONE
        }

    var toolbarBackground: Int = Color.WHITE
        set(value) {
            findViewById<android.widget.Toolbar>(R.id.my_toolbar).setBackgroundColor(value)
        }

    var backDrawable: Int = R.drawable.ic_arrow_back
        set(value) {
            findViewById<ImageView>(R.id.img_back).setImageResource(value)
        }

    var rightDrawable: Int = R.drawable.ic_setting
        set(value) {
            findViewById<ImageView>(R.id.img_setting).setImageResource(value)
        }

    /**
     * Showing likes hides the centered title. Hiding likes makes the centered title visible again
     * even if isTitleInCenter was false.
     */
    fun manageLikes(showLikes: Boolean, likesCount: Int) {
        findViewById<View>(R.id.ll_like_count).visibility = if (showLikes) View.VISIBLE else View.GONE
        if (showLikes) {
            findViewById<View>(R.id.tv_title_center).visibility = View.GONE
            findViewById<TextView>(R.id.tv_like_count).text = likesCount.toString()
        } else {
            findViewById<View>(R.id.tv_title_center).visibility = View.VISIBLE
        }
    }

    fun setLeadingProfileWithPercent(user: User) {
        // Pictures whose primary_status is "denied" are dropped, and the rest are sorted by
        // position, so the first remaining picture is the one shown.
        val pictures = user.pictures.filter { it.primary_status != "denied" }.sortedBy { it.position }

        val leadingBackBtnView = findViewById<View>(R.id.img_back)
        // The profile view takes the back button's place; it is not changed back anywhere in this
        // class.
        leadingBackBtnView.hideView()
        val composeProfileIcon = findViewById<View>(R.id.profile_compose_view)
        composeProfileIcon.showView()
        findViewById<ComposeView>(R.id.profile_compose_view).apply {
            // Each call replaces the composition with new content for the given user.
            setContent {
                val painter = rememberGlidePainter(
                    request = if (!user.isNoPictures() && pictures.isNotEmpty())
                        pictures.first().url_for_medium
                        else user.getProfilePlaceHolderId()
                )
                ProfileWithPercent(
                    modifier = Modifier
                        .padding(6.dp)
                        .fillMaxSize(),
                    percent = (user.profile_completion_percentage.toFloat()/100),
                    painter = painter
                )
            }}
    }

    /**
     * The three callbacks have the same names as the BaseAct methods that onClick calls for back,
     * settings and private stream.
     */
    interface OnClickListenerToolbar {
        fun onClickBack()
        fun onClickSetting()
        fun onClickPrivateStream()
    }

    /**
     * tvRight2 is another getter for the same tv_right_text view.
     */
    val tvRight2: TextView get() = rightTextView

    /**
     * JvmName keeps this function from having the same JVM signature as the rightText property's
     * generated setter. It sets the text and then shows it, which also hides the settings icon.
     */
    @JvmName("setRightTextFn") fun setRightText(text: String) {
        rightText = text
        showRightText = true
    }
}

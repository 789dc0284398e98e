/*
 * A profile row that inflates a data-bound layout with a title, icon, optional value text,
 * optional arrow and an optional like heart. The init step reads XML attributes that fix the
 * interest key, title, icon and selection mode. Binding adapters then set the value, the arrow and
 * the click behaviour. A click maps the key to an options JSON, packs the title, the options and
 * the current values into an InterestSelectionConfigModel, and starts InterestSelectAct for a
 * result. The hosting context must be a BaseAct, because the title lookup and the click handler
 * both cast to it.
 */
package com.garrotor.helper.widgets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.data.Prefs
import com.garrotor.databinding.InterestViewBinding
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.view.InterestSelectAct
import com.garrotor.main.profile.view.ProfileLikedListener
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InterestView : FrameLayout, KoinComponent {

    /**
     * Assigned once in init, and read through safe calls everywhere else.
     */
    var binding: InterestViewBinding? = null

    /**
     * Read from the interestKey attribute, or empty when it is absent; it picks both the title
     * string and the options JSON.
     */
    private var interestKey: String = ""
    private var isMultipleSelection: Boolean = false
    private val prefs: Prefs by inject()

    object Binding {
        @BindingAdapter("value")
        @JvmStatic
        fun InterestView.setValue(value: String) {
            // An empty value hides the text view; any other value shows it with surrounding
            // whitespace trimmed.
            binding?.tvValue?.let {
                it.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
                it.text = value.trim()
            }
        }

        @BindingAdapter("showArrow")
        @JvmStatic
        fun InterestView.showArrow(showArrow: Boolean) {
            // Only ever makes the arrow visible; passing false leaves the layout's own visibility
            // as it is.
            if (showArrow) binding?.ivArrow?.visibility = View.VISIBLE
        }

        @BindingAdapter("canClick")
        @JvmStatic
        fun InterestView.canClick(showArrow: Boolean) {
            // The flag decides only whether a click listener is attached; false attaches nothing
            // and leaves any earlier listener on the root.
            if (showArrow) {
                binding?.root?.setOnClickListener {
                    (context as BaseAct).run {
                        // Current values come from splitting the shown text: "Reading, Music"
                        // gives ["Reading", "Music"], while empty text gives a list holding one
                        // empty string.
                        val mBundle = Bundle()
                        // Any key not listed, including the empty default, falls back to
                        // SORT_JSON.
                        val sortJson = when (this@canClick.interestKey) {
                            "smoke" -> EditProfileInterestFrag.SMOKE_JSON
                            "drink" -> EditProfileInterestFrag.DRINK_JSON
                            "faith" -> EditProfileInterestFrag.FAITH_JSON
                            "body_type" -> EditProfileInterestFrag.BODY_TYPE_JSON
                            "has_children" -> EditProfileInterestFrag.CHILDREN_JSON
                            "like_kids_in_future" -> EditProfileInterestFrag.LIKE_KIDS_IN_FUTURE_JSON
                            "marital_status" -> EditProfileInterestFrag.MARITAL_JSON
                            "education" -> EditProfileInterestFrag.EDUCATION_JSON
                            "ethnicity" -> EditProfileInterestFrag.ETHNICITY_JSON
                            "preferred_ethnicity" -> EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON
                            "income" -> EditProfileInterestFrag.INCOME_JSON
                            "languages" -> EditProfileInterestFrag.LANGUAGE_JSON
                            "sports" -> EditProfileInterestFrag.SPORT_JSON
                            "interests" -> EditProfileInterestFrag.INTEREST_JSON
                            else -> EditProfileInterestFrag.SORT_JSON
                        }
                        // Selection config handed to InterestSelectAct; current values are ", " separated
                        mBundle.putParcelable(
                            "30",
                            InterestSelectionConfigModel(
                                this@canClick.binding?.tvTitle?.text.toString(),
                                listOf(
                                    Pair(
                                        first = null,
                                        second = BottomSheetUtil.getModel(this@canClick.context, sortJson).options
                                    )
                                ),
                                sortJson,
                                this@canClick.isMultipleSelection,
                                this@canClick.binding?.tvValue?.text?.toString()?.split(", ")
                                    ?: listOf()
                            )
                        )
                        // The chosen values come back to the hosting activity's result handling
                        // under request code 2.
                        startActivityForResult(InterestSelectAct::class.java, 2, mBundle)
                    }
                }
            }
        }
    }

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

    private fun init(attrs: AttributeSet?, defStyle: Int) {

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to root makes the inflated layout a child of this FrameLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.interest_view, this, true)
        binding?.let { viewBinding ->
            val a = context.obtainStyledAttributes(attrs, R.styleable.InterestView, defStyle, 0)
            isMultipleSelection = a.getBoolean(R.styleable.InterestView_isMultipleSelection, false)
            interestKey = a.getString(R.styleable.InterestView_interestKey) ?: ""
            // The title is looked up from the interest key through BaseAct's string-by-key lookup.
            viewBinding.tvTitle.text = (context as BaseAct).getString(interestKey)
            // Without a logo attribute the resource id is 0.
            viewBinding.ivLogo.setImageResource(a.getResourceId(R.styleable.InterestView_logo, 0))
            // The TypedArray has to be recycled after the last attribute read.
            a.recycle()
        }
    }

    fun setShowLike(liked: Boolean, likedListener: ProfileLikedListener) {
        // The heart is shown only when the remote like settings allow it for this environment and
        // the user's test group; otherwise the view is left unchanged.
        if (LiveRoomRemoteConfig(context).getProfileLikeSettingsConfig()
                .isAboutLikeEligible(prefs.isStagingEnvironment, prefs.userInfo.user.ab_test_group_v2)
        ) {
            binding?.cvLike?.showView()
            binding?.ivLike?.setImageResource(if (liked) R.drawable.ic_heart_original_rounded else R.drawable.ic_heart_rounded_grey)
            binding?.ivLike?.setOnClickListener {
                // Reports the toggled state, but the icon is not redrawn here; it changes only if
                // setShowLike is called again with the new state.
                likedListener.onProfileAboutLiked(!liked)
            }
        }
    }

    fun setTitle(titleKey: String) {
        // Replaces the title that init set from interestKey, using the same key-based lookup.
        binding?.tvTitle?.text = (context as BaseAct).getString(titleKey)
    }
}

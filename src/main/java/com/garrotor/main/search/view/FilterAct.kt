/*
 * Shows a search filter screen and sends the chosen filters to the server. initViews fills every
 * widget from the optional incoming FilterValue and stored prefs, then attaches listeners that
 * keep field values such as mAgeLow, mDistance and the height progress values in step with the
 * controls. The age range bar is offset by mMinAgeStart, and the height bars by mMinSartHeight
 * centimetres; each height has a feet bar and a cm bar that mirror each other. applyFilter reads
 * every widget into filterVal and passes it to the presenter. onResponseComplete stores that
 * value, returns it as the activity result and closes the screen.
 */
package com.garrotor.main.search.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.data.model.local.StaticContentModel
import com.garrotor.databinding.ActFilterBinding
import com.garrotor.helper.util.AnimationUtil
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.InterestButtonView
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import com.garrotor.main.search.model.FilterActModel
import com.garrotor.main.search.pojo.FilterValue
import com.garrotor.main.search.presenter.FilterActMTVPresenter
import com.garrotor.main.search.presenter.FilterActVTMPresenter
import kotlin.math.floor

/**
 * Serves as the presenter's callback target (onResponseComplete, onResponseError and the progress
 * methods) and handles clicks through mBinding.click.
 */
class FilterAct : BaseAct(), FilterActMTVPresenter, View.OnClickListener {

    /**
     * Set while the user is dragging a height bar. They stop the mirrored feet or cm bar's
     * listener from writing the value back while the other bar is being moved.
     */
    var isCmHeightFromSeekbarStartTrack = false
    var isFeetHeightFromSeekbarStartTrack = false
    lateinit var mBinding: ActFilterBinding
    var isCmHeightToSeekbarStartTrack = false
    var isFeetHeightToSeekbarStartTrack = false
    /**
     * Set only when the caller passes a "filter" extra; every read is guarded with isInitialized.
     */
    lateinit var mFilterValue: FilterValue
    private lateinit var currentUser: User
    /**
     * Centimetre offset added to height bar progress to get the shown and sent height, so progress
     * 140 means 170 cm.
     */
    var mMinSartHeight = 30
    private var mAgeHigh = 40
    private var mAgeLow = 25
    /**
     * Holds the distance in steps of 5; 0 stands for the seekbar's maximum, shown as "anywhere".
     */
    private var mDistance = 50
    /**
     * Holds raw seekbar progress, not centimetres; 30 is added only when the request is built.
     */
    var mHeightFromCm = 0
    var mHeightToCm = 0
    /**
     * Offset between range bar positions and ages: position 7 is age 25.
     */
    var mMinAgeStart = 18
    /**
     * Set once the user confirms a clear, so leaving without applying returns RESULT_FIRST_USER.
     */
    var isClearData = false
    private lateinit var mPresenter: FilterActVTMPresenter
    /**
     * Rebuilt on each apply and kept so the response callback can store and return it.
     */
    var filterVal = FilterValue()

    override fun getSimpleClassName(): String {
        return this::class.java.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.act_filter
    }

    /**
     * setData runs before resetRangebar, but its age restore is posted, so the saved ages are
     * applied after the 25–40 reset. Listeners are attached last, yet the posted progress writes
     * still reach them and update the fields.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActFilterBinding

        mBinding.click = this
        if (intent.hasExtra("filter")) {
            mFilterValue = intent.getSerializableExtra("filter") as FilterValue
        }
        currentUser = prefs.userInfo.user


        setData()
        initPresenter()
        resetRangebar()
        listener()
    }

    private fun initPresenter() {
        mPresenter = FilterActModel(this)
    }

    private fun handleSubscriptionFilter() {
        if (prefs.isKeyPresent("subscription")) {
            val subscriptionFeature = prefs.subscriptionInfo.subscription_features

            //body type
            mBinding.btBodyType.findViewById<View>(R.id.lin_header).isEnabled =
                subscriptionFeature.search_filter_body_type

            //has children
            mBinding.btHasChildren.findViewById<View>(R.id.lin_header).isEnabled =
                subscriptionFeature.search_filter_has_children

            //marital status
            mBinding.btMaritalStatus.findViewById<View>(R.id.lin_header).isEnabled =
                subscriptionFeature.search_filter_marital_status
        }
    }

    private fun listener() {
        // Converts bar positions back to ages, for example min 7 and max 22 give "25-40" followed
        // by the localized year suffix.
        mBinding.rangeBar.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            mAgeLow = minValue.toInt() + mMinAgeStart
            mAgeHigh = maxValue.toInt() + mMinAgeStart
            mBinding.txtAge.text = "${mAgeLow}-$mAgeHigh ${getString("yr")}"
        }
        mBinding.seekbarDistance.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // Integer division already drops the remainder, so the value is floored to a
                // multiple of 5: progress 47 gives 9, then 45.
                val pVar = p1 / 5
                val pVarNew = Math.round(pVar.toDouble()).toInt()
                val pFinal = pVarNew * 5

                // Below 5 the previous mDistance is kept, so the label never shows 0 while
                // dragging.
                if (pFinal < 5) {
                    mBinding.txtDistance.text = "$mDistance${getString("mi")}"
                } else {
                    mDistance = pFinal
                }
                mBinding.txtDistance.text = "$mDistance${getString("mi")}"

                // The maximum position means no distance limit; 0 is stored and the label reads
                // "anywhere".
                if (pFinal == seekBar!!.max) {
                    mBinding.txtDistance.text = getString("anywhere")
                    mDistance = 0
                }

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })

        mBinding.seekbarHeghtFromFeet.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {

                // This bar writes to the cm bar, which fires the cm listener; that listener skips
                // its own write-back because isFeetHeightFromSeekbarStartTrack is true while this
                // bar is being dragged.
                if (!isCmHeightFromSeekbarStartTrack) {
                    mBinding.tvSubHeightFrom.text = centimeterToFeet((mMinSartHeight + p1).toString())
                    mBinding.seekbarHeghtFromCm.progress = p1
                    mHeightFromCm = p1
                }
            }

            // Cleared again on stop, so changes made from code later, such as restore or reset,
            // update both bars.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                isFeetHeightFromSeekbarStartTrack = true
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                isFeetHeightFromSeekbarStartTrack = false
            }
        })
        mBinding.seekbarHeghtFromCm.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                if (!isFeetHeightFromSeekbarStartTrack) {
                    mBinding.tvSubHeightFrom.text = centimeterToFeet((mMinSartHeight + p1).toString())
                    mBinding.seekbarHeghtFromFeet.progress = p1
                    mHeightFromCm = p1
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                isCmHeightFromSeekbarStartTrack = true
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                isCmHeightFromSeekbarStartTrack = false
            }
        })


        mBinding.seekbarHeghtToFeet.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                if (!isCmHeightToSeekbarStartTrack) {
                    mBinding.tvSubHeightTo.text = centimeterToFeet((mMinSartHeight + p1).toString())

                    mBinding.seekbarHeghtToCm.progress = p1
                    mHeightToCm = p1
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                isFeetHeightToSeekbarStartTrack = true

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                isFeetHeightToSeekbarStartTrack = false

            }
        })
        mBinding.seekbarHeghtToCm.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                if (!isFeetHeightToSeekbarStartTrack) {
                    mBinding.tvSubHeightTo.text = centimeterToFeet((mMinSartHeight + p1).toString())

                    mBinding.seekbarHeghtToFeet.progress = p1
                    mHeightToCm = p1
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                isCmHeightToSeekbarStartTrack = true

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                isCmHeightToSeekbarStartTrack = false

            }
        })
    }

    /**
     * Converts a centimetre string into a feet and inches label that ends with the original value.
     * Example: "170" is 66.93 in, 5 feet, and ceil(6.93) gives 7 inches, so the label is 5' 7''
     * (170 cm).
     */
    fun centimeterToFeet(centemeter: String): String {
        val cmTemp: Double
        val cm: Double
        var feet: Int
        var inches: Int
        if (!TextUtils.isEmpty(centemeter)) {
            cm = centemeter.toDouble()
            cmTemp = cm / 2.54
            feet = (floor(cmTemp / 12)).toInt()
            // Inches are rounded up, so a remainder above 11 gives 12, which the step below turns
            // into a whole foot.
            inches = (Math.ceil((cm / 2.54) - (12 * feet))).toInt()
            val totalFeet: Double = cm / 2.54
            val totalInches = 12 * feet

            val newInches = (totalFeet - totalInches)
            println(newInches)
        } else {
            feet = 0
            inches = 0
        }

        // 12 inches roll over into the next foot
        if (inches == 12) {
            // For example 182 cm is 71.65 in, which gives 5 feet and ceil(11.65) = 12 inches, and
            // this becomes 6' 0''.
            feet++
            inches = 0
        }
        // The cm part shows the input string as given, not a re-formatted number.
        return "%d' %d'' (%s cm)".format(feet, inches, centemeter)
    }

    private fun updateAgeRangeBar() {
        // Posted to the UI thread's queue, so it runs after initViews returns and after the
        // synchronous reset.
        mBinding.rangeBar.post {
            mBinding.rangeBar.setMinStartValue((mFilterValue.ageLow - mMinAgeStart).toFloat())
            mBinding.rangeBar.setMaxStartValue((mFilterValue.ageHigh - mMinAgeStart).toFloat())
            mBinding.rangeBar.apply()
        }

    }

    private fun resetRangebar() {
        // Default ages 25 and 40 become bar positions 7 and 22; these match the initial mAgeLow
        // and mAgeHigh.
        mBinding.rangeBar.setMinStartValue((25 - mMinAgeStart).toFloat())
        mBinding.rangeBar.setMaxStartValue((40 - mMinAgeStart).toFloat())
        mBinding.rangeBar.apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK result from a child screen reloads all widgets from prefs and
        // mFilterValue.
        if (resultCode == RESULT_OK) {
            setData()
        }
    }

    private fun setData() {
        // The city label is filled only when the "2" pref key exists; otherwise it keeps its
        // layout text.
        if (prefs.isKeyPresent("2")) {
            mBinding.txtCity.text = prefs.userInfo.user.profile.city
        }

        // The keyword field is cleared and hidden on every load, so a saved keyword is not shown
        // again.
        mBinding.edtKeyword.setText("")
        mBinding.keywordField.hideView()
        mBinding.btEthnicity.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.ETHNICITY_JSON),
            if (::mFilterValue.isInitialized) mFilterValue.ethnicity else null
        )

        mBinding.btEducation.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.EDUCATION_JSON),
            null,
            if (::mFilterValue.isInitialized) mFilterValue.education else null

        )
        mBinding.btDrink.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.DRINK_JSON),
            null,
            if (::mFilterValue.isInitialized) mFilterValue.drink else null

        )
        mBinding.btLanguage.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.LANGUAGE_JSON),
            if (::mFilterValue.isInitialized) mFilterValue.language else null

        )

        mBinding.btSmoke.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.SMOKE_JSON),
            null,
            if (::mFilterValue.isInitialized) mFilterValue.smoke else null

        )

        mBinding.btIncome.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.INCOME_JSON),
            null,
            if (::mFilterValue.isInitialized) mFilterValue.income else null

        )

        mBinding.btHasPhoto.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.CHILDREN_JSON),
            null,
            if (::mFilterValue.isInitialized) mFilterValue.hasPhoto else null
        )

        mBinding.btFaith.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.FAITH_JSON),
            if (::mFilterValue.isInitialized) mFilterValue.faith else null
        )
        mBinding.btInterests.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.INTEREST_JSON),
            if (::mFilterValue.isInitialized) mFilterValue.interests else null
        )

        mBinding.btFutureChildren.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.LIKE_KIDS_IN_FUTURE_JSON),
            null,
            if (::mFilterValue.isInitialized) mFilterValue.likeKidsInFuture else null
        )

        mBinding.btSports.setData(
            BottomSheetUtil.getModel(this, EditProfileInterestFrag.SPORT_JSON),
            if (::mFilterValue.isInitialized) mFilterValue.sport else null
        )

        // Builds 76 entries for ages 0 through 75. Each pair holds the display text and the same
        // text with spaces replaced by underscores.
        val ageList: MutableList<List<String>> = mutableListOf()
        for (i in 0..75) {
            val model = getString("x_year_old_or_younger", arrayOf(i.toString()), false)
            ageList.add(listOf(model, model.replace(" ", "_")))
        }
        val ageArriveModel = StaticContentModel(ageList.toMutableList(), "age_arrived")
        mBinding.btAgeArrived.setData(
            ageArriveModel,
            null,
            if (::mFilterValue.isInitialized) mFilterValue.ageArrive else null
        )

        if (prefs.isKeyPresent("subscription")) {
            // Counts as active when a subscription is active or the profile is not male; the gated
            // filters need this and their feature flag.
            var subscriptionActive =
                prefs.subscriptionInfo.subscription.active || !prefs.userInfo.user.profile.isMale
            val subscriptionFeature = prefs.subscriptionInfo.subscription_features

            // Sort options get the age-order and newest-order feature flags, which control what
            // the widget allows.
            mBinding.btSortBy.setDataWithSubscriptionHandle(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.SORT_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.sortBy else null,
                subscriptionFeature.search_order_age,
                subscriptionFeature.search_order_newest
            )

            //handle btBodyType
            mBinding.btBodyType.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.BODY_TYPE_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.bodyType else null,
                subscriptionFeature.search_filter_body_type && subscriptionActive,
                "search_filter_body_type"
            )

            //handle btMaritalStatus
            mBinding.btMaritalStatus.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.MARITAL_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.maritialStatus else null,
                subscriptionFeature.search_filter_marital_status && subscriptionActive,
                "search_filter_marital_status"
            )

            //handle btHasChildren
            mBinding.btHasChildren.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.CHILDREN_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.hasChildren else null,
                subscriptionFeature.search_filter_has_children && subscriptionActive,
                "search_filter_has_children"
            )
        } else {
            // Without subscription info, the four gated widgets are filled without any feature
            // limits.
            mBinding.btSortBy.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.SORT_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.sortBy else null
            )

            mBinding.btBodyType.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.BODY_TYPE_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.bodyType else null
            )

            mBinding.btMaritalStatus.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.MARITAL_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.maritialStatus else null
            )

            mBinding.btHasChildren.setData(
                BottomSheetUtil.getModel(this, EditProfileInterestFrag.CHILDREN_JSON),
                null,
                if (::mFilterValue.isInitialized) mFilterValue.hasChildren else null
            )
        }

        // Progress is restored in a posted runnable so it runs later on the UI thread; the changes
        // reach the listeners attached afterward and refill mDistance and the height fields.
        if (::mFilterValue.isInitialized) {
            mBinding.seekbarHeghtToCm.post(Runnable {
                // An empty distance counts as 0, and 0 moves the bar to its maximum ("anywhere");
                // non-numeric text makes parseInt throw.
                val distance = if (mFilterValue.distance.isEmpty()) 0 else Integer.parseInt(mFilterValue.distance)
                mBinding.seekbarDistance.progress =
                    if (distance == 0) (mBinding.seekbarDistance.max) else distance
                // Saved heights are raw progress values, the same ones applyFilter stored, so they
                // go back in unchanged.
                mBinding.seekbarHeghtFromFeet.progress = mFilterValue.heightFrom
                mBinding.seekbarHeghtFromCm.progress = mFilterValue.heightFrom
                mBinding.seekbarHeghtToFeet.progress = mFilterValue.heightTo
                mBinding.seekbarHeghtToCm.progress = mFilterValue.heightTo
            })

            // Ages are restored only when a filter was passed; otherwise the 25–40 defaults from
            // resetRangebar stay.
            updateAgeRangeBar()
        }

    }

    private fun clearAll() {
        // Nothing changes unless the user confirms; "no" leaves every widget and field as it was.
        DialogUtils.openDialog(this,
            """${getString("are_you_sure_clear_your_filter_preference")}""",
            """${getString("yes")}""",
            """${getString("no")}""",
            object : DialogUtils.OnDialogClickListener {
                override fun onPositiveButtonClick() {
                    // Field defaults mirror the initializers: ages 25–40, heights unset and
                    // distance 50.
                    isClearData = true
                    mAgeHigh = 40
                    mAgeLow = 25
                    mHeightFromCm = 0
                    mHeightToCm = 0
                    mDistance = 50

                    // Widget resets happen after the field reset, and the seekbar listeners then
                    // write matching values back, so distance 50 goes through the rounding to 50.
                    resetRangebar()
                    resetAllSeekbar()
                    mBinding.btEthnicity.clearAll()
                    mBinding.btBodyType.clearAll()

                    mBinding.btEducation.clearAll()
                    mBinding.btMaritalStatus.clearAll()
                    mBinding.btDrink.clearAll()
                    mBinding.btLanguage.clearAll()
                    mBinding.btSmoke.clearAll()
                    mBinding.btHasChildren.clearAll()
                    mBinding.btFutureChildren.clearAll()
                    mBinding.btFaith.clearAll()
                    mBinding.btInterests.clearAll()
                    mBinding.btSports.clearAll()
                    mBinding.btAgeArrived.clearAll()
                    mBinding.btIncome.clearAll()
                    mBinding.edtKeyword.setText("")

                    // Sort and has-photo are not simply emptied; they are set to "special_blend"
                    // and "yes".
                    mBinding.btSortBy.setData(
                        BottomSheetUtil.getModel(this@FilterAct, EditProfileInterestFrag.SORT_JSON), null, "special_blend"
                    )

                    mBinding.btHasPhoto.setData(
                        BottomSheetUtil.getModel(this@FilterAct, EditProfileInterestFrag.CHILDREN_JSON), null, "yes"
                    )
                }

                override fun onNegativeButtonClick() {
                }
            })
    }

    private fun resetAllSeekbar() {
        // Matches the mDistance default of 50, a multiple of 5, so the rounding keeps it
        // unchanged.
        mBinding.seekbarDistance.progress = 50

        mBinding.seekbarHeghtFromFeet.progress = 0
        mBinding.seekbarHeghtFromCm.progress = 0

        mBinding.seekbarHeghtToFeet.progress = 0
        mBinding.seekbarHeghtToCm.progress = 0

        // The height listeners label progress 0 as 1' 0'' (30 cm); a second later both labels are
        // blanked so they end empty.
        Handler().postDelayed(
            Runnable {
                mBinding.tvSubHeightFrom.text = ""
                mBinding.tvSubHeightTo.text = ""
            },
            1000
        )
    }

    override fun onClick(v: View) {
        // The two height rows toggle their detail panels and rotate the arrow to 270° when open
        // and 90° when closed.
        when (v.id) {
            R.id.rel_height_from -> {
                if (mBinding.linHeightFromDetails.isShown) {
                    AnimationUtil.collapse(mBinding.linHeightFromDetails)
                    mBinding.imgViewMoreHeightFrom.animate().rotation(90f).setDuration(300).start()
                } else {
                    AnimationUtil.expand(mBinding.linHeightFromDetails)
                    mBinding.imgViewMoreHeightFrom.animate().rotation(270f).setDuration(300).start()
                }
            }
            R.id.rel_height_to -> {
                if (mBinding.linHeightToDetails.isShown) {
                    AnimationUtil.collapse(mBinding.linHeightToDetails)
                    mBinding.imgViewMoreHeightTo.animate().rotation(90f).setDuration(300).start()
                } else {
                    AnimationUtil.expand(mBinding.linHeightToDetails)
                    mBinding.imgViewMoreHeightTo.animate().rotation(270f).setDuration(300).start()
                }
            }
            R.id.tv_clear -> {
                clearAll()
            }
            R.id.bt_cancel -> {

                onBackPressed()
            }
            R.id.bt_send -> {
                applyFilter()
            }
        }
    }

    private fun applyFilter() {
        filterVal = FilterValue()

        filterVal.distance = "" + mDistance
        filterVal.ethnicity = mBinding.btEthnicity.getSelectedArrayItem()
        filterVal.bodyType = mBinding.btBodyType.getSelectedItem()
        filterVal.education = mBinding.btEducation.getSelectedItem()
        filterVal.hasPhoto = mBinding.btHasPhoto.getSelectedItem()
        filterVal.sortBy = mBinding.btSortBy.getSelectedItem()
        filterVal.keyword = mBinding.edtKeyword.text?.trim().toString()
        filterVal.maritialStatus = mBinding.btMaritalStatus.getSelectedItem()
        filterVal.drink = mBinding.btDrink.getSelectedItem()
        filterVal.language = mBinding.btLanguage.getSelectedArrayItem()
        filterVal.smoke = mBinding.btSmoke.getSelectedItem()
        filterVal.income = mBinding.btIncome.getSelectedItem()
        filterVal.ageArrive = mBinding.btAgeArrived.getSelectedItem()
        filterVal.likeKidsInFuture = mBinding.btFutureChildren.getSelectedItem()
        filterVal.hasChildren = mBinding.btHasChildren.getSelectedItem()
        filterVal.faith = mBinding.btFaith.getSelectedArrayItem()
        filterVal.interests = mBinding.btInterests.getSelectedArrayItem()
        filterVal.sport = mBinding.btSports.getSelectedArrayItem()
        filterVal.ageHigh = mAgeHigh
        filterVal.ageLow = mAgeLow
        filterVal.heightFrom = if (mHeightFromCm == 0) 0 else mHeightFromCm
        filterVal.heightTo = if (mHeightToCm == 0) 0 else mHeightToCm

        // The ethnicity, sport, interests, language and faith selections must be non-null here,
        // because !! throws otherwise. Heights are sent as progress plus 30 cm, and an empty
        // string when unset.
        mPresenter.saveFiltersValue(
            filterVal.sortBy,
            filterVal.ethnicity!!,
            filterVal.sport!!,
            filterVal.interests!!,
            filterVal.language!!,
            filterVal.bodyType,
            filterVal.hasPhoto,
            filterVal.maritialStatus,
            filterVal.drink,
            filterVal.smoke,
            filterVal.income,
            filterVal.ageArrive,
            filterVal.hasChildren,
            filterVal.likeKidsInFuture,
            filterVal.faith!!,
            if (filterVal.heightFrom != 0) (filterVal.heightFrom + 30).toString() else "",
            if (filterVal.heightTo != 0) (filterVal.heightTo + 30).toString() else "",
            filterVal.education,
            filterVal.keyword,
            filterVal.distance,
            filterVal.ageLow.toString(),
            filterVal.ageHigh.toString(),
            currentUser.profile.latitude,
            currentUser.profile.longitude
        )
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Runs only after a successful save, so prefs hold the last filter the server accepted.
        prefs.filterInfo = filterVal
        hideProgress()
        val intent = Intent()
        intent.putExtra("filter", filterVal)
        setResult(RESULT_OK, intent)
        finish()
        // Set after finish so the search screen reloads when it is shown again.
        AppConstants.App.SHOULD_REFRESH_SEARCH = true
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // On failure the screen stays open with the user's selections intact.
        errorToast(errorMessage)
    }

    override fun onBackPressed() {
        // A confirmed clear that was never applied is reported with RESULT_FIRST_USER; otherwise
        // the default result of back navigation is used.
        if (isClearData) {
            setResult(RESULT_FIRST_USER)
        }
        super.onBackPressed()
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    /**
     * The presenter toggles these around the request; hideProgress runs on success only, in
     * onResponseComplete.
     */
    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }
}

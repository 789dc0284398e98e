/*
 * Lets the user edit profile details on a screen hosted by ProfileOldAct. setData fills the height
 * seek bar and the option buttons from a Profile. The save button gathers every field into a
 * SendProfileInterest and passes it to the presenter, and onResponseComplete writes the returned
 * profile back to preferences and to the activity. Height is kept as a seek bar offset in
 * mHeightFromCm and only turned into centimetres when saving, by adding mMinStartHeight. initViews
 * must run before any listener or callback, because it sets mProfileAct, mPresenter and mBinding,
 * which later methods use.
 */
package com.garrotor.main.profile.view.fragment

import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragEditProfileIntrestBinding
import com.garrotor.helper.util.AnimationUtil
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.getTextTrim
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.EditProfileAboutFragModel
import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter
import com.garrotor.main.profile.view.ProfileOldAct

/**
 * Implements BasePresenter so this fragment can be handed to EditProfileAboutFragModel, which is
 * constructed with it in initPresenter.
 */
class EditProfileInterestFrag : BaseFrag(), BasePresenter, View.OnClickListener {

    private lateinit var mPresenter: EditProfileAboutVTMPresenter
    lateinit var mProfileAct: ProfileOldAct
    lateinit var mBinding: FragEditProfileIntrestBinding
    lateinit var profileData: Profile
    /**
     * Read through isPartOfViewPager and changed only through setPartOfViewPager; false until a
     * caller sets it.
     */
    private var isPartOfViewPager: Boolean = false
    /**
     * Holds seek bar progress, not centimetres: the height in centimetres is this value plus
     * mMinStartHeight, and null means no height is known, so none is sent.
     */
    private var mHeightFromCm: Int? = null
    /**
     * Lowest height in centimetres the seek bar can represent, so progress 0 stands for 30 cm.
     */
    var mMinStartHeight = 30

    /**
     * Asset file names that BottomSheetUtil.getModel loads option lists from; only some of them
     * are used in this file.
     */
    companion object {
        var LANGUAGE_JSON = "languages.json"
        var CHILDREN_JSON = "has_children.json"
        var LIKE_KIDS_IN_FUTURE_JSON = "like_kids_in_future.json"
        var FAITH_JSON = "faith.json"
        var INCOME_JSON = "income.json"
        var BODY_TYPE_JSON = "body_type.json"
        var DRINK_JSON = "drink.json"
        var GENDER_JSON = "gender.json"
        var SEEKING_JSON = "seeking.json"
        var EDUCATION_JSON = "education.json"
        var INTEREST_JSON = "interest.json"
        var MARITAL_JSON = "marital_status.json"
        var SMOKE_JSON = "smoke.json"
        var SPORT_JSON = "sport.json"
        /**
         * Chosen per build flavour; the when expression has no else branch, so any new
         * ProductFlavor value needs its own branch here.
         */
        var ETHNICITY_JSON = when (getAppVariant()) {
            ProductFlavor.EmeHive -> "ethnicity.json"
            ProductFlavor.LatinoHive -> "ethnicity_latino.json"
        }
        var PREFERRED_ETHNICITY_JSON = "preferred_ethnicity.json"
        var SORT_JSON = "sort_by.json"
        var AGE_ARRIVEVED_JSON = "age_arrived.json"
        var COUNTRY_JSON = "country.json"
        /**
         * Sets profileData directly instead of through arguments; setData falls back to the "18"
         * argument only when this field was never set.
         */
        fun newInstance(profile: Profile): EditProfileInterestFrag {
            val fragment = EditProfileInterestFrag()
            fragment.profileData = profile
            return fragment
        }
    }

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(tf: Boolean) {
        isPartOfViewPager = tf
    }

    private fun initPresenter() {
        mPresenter = EditProfileAboutFragModel(this)
    }

    override val className: String
        get() = this.javaClass.simpleName

    override fun getLayout(): Int {
        return R.layout.frag_edit_profile_intrest
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mProfileAct = activity as ProfileOldAct
        initPresenter()
        mBinding = viewDataBinding as FragEditProfileIntrestBinding
        mBinding.click = this

        // setData runs before listeners, so setting the seek bar progress there does not fire
        // onProgressChanged, and the label keeps the profile's original height text.
        setData()
        listeners()

    }

    private fun listeners() {
        mBinding.btnEditPhoto.setOnClickListener {
            // A visible progress bar means a save is in flight, so further taps are ignored until
            // hideProgress runs.
            if (!mBinding.progressBar.isShown && isValid()) {
                // Single-choice buttons are read with getSelectedItem and multi-choice ones with
                // getSelectedArrayItem. An empty age field is sent as 0. Height is progress plus
                // 30, so progress 140 sends 170, or null if no height is known.
                val sendProfile = SendProfileInterest(
                    age = if (TextUtils.isEmpty(mBinding.edtAge.getTextTrim())) 0 else mBinding.edtAge.getTextTrim()
                        .toInt(),
                    body_type = mBinding.btnBodyType.getSelectedItem().toString(),
                    drink = mBinding.btnDrinking.getSelectedItem().toString(),
                    education = mBinding.btnEducation.getSelectedItem().toString(),
                    faith = mBinding.btnFaith.getSelectedItem().toString(),
                    has_children = mBinding.btnChildren.getSelectedItem().toString(),
                    like_kids_in_future = mBinding.btnLikeKidsInFuture.getSelectedItem().toString(),
                    height = mHeightFromCm?.plus(mMinStartHeight),
                    income = mBinding.btnIncome.getSelectedItem().toString(),
                    interests = mBinding.btnInterest.getSelectedArrayItem(),
                    ethnicity = mBinding.btnPreferredEthnicity.getSelectedArrayItem(),
                    languages = mBinding.btnLanguage.getSelectedArrayItem(),
                    marital_status = mBinding.btnRelationship.getSelectedItem().toString(),
                    school = mBinding.edtSchool.getTextTrim().toString(),
                    smoke = mBinding.btnSmoke.getSelectedItem().toString(),
                    sports = mBinding.btnSport.getSelectedArrayItem()


                )
                mPresenter.saveAllProfile(sendProfile)
            }

        }
        mBinding.seekbarHeghtFromFeet.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Shows the converted height for progress plus the offset; for example, progress
                // 140 passes "170" to Util.centimeterToFeet.
                mBinding.tvSubHeightFrom.setText(Util.centimeterToFeet("${progress + mMinStartHeight}"))
                // Stores the raw progress, not centimetres; the offset is added back only when
                // saving.
                mHeightFromCm = progress

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }

    /**
     * Rejects only a non-empty height field whose number is below 50; an empty field passes, and
     * no other field is checked.
     */
    private fun isValid(): Boolean {
        if (!TextUtils.isEmpty(mBinding.edtHeight.getTextTrim()) && mBinding.edtHeight.getTextTrim()
                .toInt() < 50
        ) {
            // On rejection, the save is skipped and an error toast is shown instead.
            errorToast(getString("enter_your_coorect_height"))
            return false
        }


        return true
    }

    private fun setData() {

        // profileData is normally set by newInstance; otherwise it is read from the arguments
        // bundle under the key "18".
        if (!::profileData.isInitialized)
            profileData = arguments?.getSerializable("18") as Profile

        mBinding.profile = profileData
        mBinding.tvSubHeightFrom.setText(profileData.height)
        // The centimetre value sits inside "(...cm)"; the seek bar counts from mMinStartHeight
        mHeightFromCm =
            if (TextUtils.isEmpty(profileData.height))
                // With no stored height, the seek bar keeps its default position, and no height is
                // sent unless the user moves it.
                null
            else
                profileData.height.split("(").get(1).split("cm)").get(0)
                    .toInt() - (mMinStartHeight)
        // For a height such as "x (170cm)", the splits yield "170", so the progress set here is
        // 140.
        mHeightFromCm?.let {
            mBinding.seekbarHeghtFromFeet.progress = it
        }

        // The !! throws if the fragment has no activity at this point.
        val context = activity!!
        // The two-argument setData fills a multi-choice button from the profile's list, while the
        // three-argument form with null fills a single value; this matches how listeners reads
        // each button back.
        mBinding.btnLanguage.setData(
            BottomSheetUtil.getModel(context, LANGUAGE_JSON),
            profileData.languages
        )
        mBinding.btnEducation.setData(
            BottomSheetUtil.getModel(
                context,
                EDUCATION_JSON
            ), null, profileData.education
        )
        mBinding.btnIncome.setData(
            BottomSheetUtil.getModel(context, INCOME_JSON),
            null,
            profileData.income
        )
        mBinding.btnBodyType.setData(
            BottomSheetUtil.getModel(context, BODY_TYPE_JSON),
            null,
            profileData.body_type
        )
        mBinding.btnFaith.setData(BottomSheetUtil.getModel(context, FAITH_JSON), null, profileData.faith)
        mBinding.btnChildren.setData(
            BottomSheetUtil.getModel(context, CHILDREN_JSON),
            null,
            profileData.has_children
        )
        mBinding.btnRelationship.setData(
            BottomSheetUtil.getModel(context, MARITAL_JSON),
            null,
            profileData.marital_status
        )
        mBinding.btnSmoke.setData(BottomSheetUtil.getModel(context, SMOKE_JSON), null, profileData.smoke)
        mBinding.btnDrinking.setData(BottomSheetUtil.getModel(context, DRINK_JSON), null, profileData.drink)
        mBinding.btnInterest.setData(
            BottomSheetUtil.getModel(context, INTEREST_JSON),
            profileData.interests
        )
        mBinding.btnSport.setData(BottomSheetUtil.getModel(context, SPORT_JSON), profileData.sports)
    }

    /**
     * showProgress and hideProgress toggle the progress bar that the save click checks to block
     * repeat submits.
     */
    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    /**
     * Toggles the height panel: it collapses the panel if shown and expands it otherwise, rotating
     * the arrow to 90 or 270 degrees over 300 ms.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_height -> {
                if (mBinding.linHeight.isShown) {
                    AnimationUtil.collapse(mBinding.linHeight)
                    mBinding.imgViewMoreHeightFrom.animate().rotation(90f).setDuration(300).start()

                } else {
                    AnimationUtil.expand(mBinding.linHeight)
                    mBinding.imgViewMoreHeightFrom.animate().rotation(270f).setDuration(300).start()

                }
            }
        }
    }

    /**
     * requestCode is ignored, so every response arriving here is cast to ProfilePojo, and the cast
     * throws for any other type.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        val pojo: ProfilePojo = clsGson as ProfilePojo
        // Updates the stored user info and the host activity's data and binding, so the activity's
        // own views show the saved values without a reload.
        prefs.userInfo = pojo
        mProfileAct.mProfileData = pojo
        mProfileAct.mBinding.profile = pojo.user.profile
        // 200 is passed as the type, but showSuccess ignores it and only shows a toast.
        showSuccess(getString("profile_updated_successfully"), 200)
    }

    /**
     * Errors only show a toast; the form keeps its values, so the user can tap save again.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }
}

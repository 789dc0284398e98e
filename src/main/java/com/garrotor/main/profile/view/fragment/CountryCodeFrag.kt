/*
 * Shows a searchable country list as a dialog and reports the tapped country to an
 * OnCountryPickListner before dismissing. initViews reads the selection mode from the arguments
 * and attaches the back and search listeners. It then builds the adapter from a bundled JSON
 * asset, with remotely banned codes removed. The full filtered list stays in countryList, and each
 * search rebuilds the adapter rows from it. The mode flag decides both what the row layout is
 * bound with and which pair of strings the listener receives.
 */
package com.garrotor.main.profile.view.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.data.model.local.CountryListLocalModel
import com.garrotor.databinding.ActCountryListBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CountryCodeFrag : BaseDialFrag() {
    private var isDialCodeSelection = false
    private lateinit var mBinding: ActCountryListBinding
    private lateinit var countryAdapter: BindingRecyclerAdapter<CountryListLocalModel>
    private lateinit var countryList: List<CountryListLocalModel>
    /**
     * Optional; when setListener is never called, a tap only dismisses the dialog.
     */
    private var mListener: OnCountryPickListner? = null
    private var isSignupFlow = false

    override val className: String
        get() = javaClass.simpleName


    fun setListener(countryPicklistener: OnCountryPickListner) {
        mListener = countryPicklistener
    }

    override fun getLayout(): Int = R.layout.act_country_list

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as ActCountryListBinding
        mBinding.toolbar.title = getString("select_country")
        // Both flags are read before setAdapter runs, because the adapter captures the value of
        // isDialCodeSelection when it is constructed.
        isDialCodeSelection = arguments?.getBoolean("20") ?: false
        isSignupFlow = arguments?.getBoolean("112") ?: false
        listeners()
        setAdapter()
    }

    private fun listeners() {

        mBinding.toolbar.backBtn.setOnClickListener {
            dismiss()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each search filters the full list rather than the visible rows, so deleting
                // characters brings rows back. The match is a case-insensitive substring of the
                // name, and an empty query matches every country.
                countryAdapter.addData(countryList.filter { it.name.contains(p0.toString(), true) }, true)
            }
        })
    }

    private fun setAdapter() {
        val gson = Gson()
        countryList = gson.fromJson<List<CountryListLocalModel>>(
            FileUtils.loadJSONFromAsset(
                requireContext(),
                "constants/country_dial_codes.json"
            ), object : TypeToken<List<CountryListLocalModel>>() {}.type
        ).filter {
            // Countries banned in the remote signup settings are left out; an unreadable config bans none
            val bannedCountriesList: List<String> = try {
                val json =
                    prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject["new_signup_setting"].asJsonObject["banned_countries"].asJsonArray
                Gson().fromJson(json, object : TypeToken<List<String?>?>() {}.type)
            } catch (e: Exception) {
                emptyList()
            }
            !bannedCountriesList.contains(it.code)
        }
        // Each row is bound with the country as BR.country and the mode flag as
        // BR.isDialCodeSelection, so row_country_code can vary by mode.
        countryAdapter = BindingRecyclerAdapter(
            R.layout.row_country_code, BR.country,
            countryList,
            mapOf(Pair(BR.isDialCodeSelection, isDialCodeSelection))
        ) { _, item, _ ->
            var code = ""
            var dialCode = ""
            // In dial-code mode the listener gets (code, dial_code); otherwise it gets (name,
            // code), so a caller must know which mode it asked for to read the two strings.
            if (isDialCodeSelection) {
                code = item.code
                dialCode = item.dial_code
            } else {
                code = item.name
                dialCode = item.code
            }
            mListener?.onCountrySelect(code, dialCode)
            dismiss()
        }
        mBinding.rvUser.adapter = countryAdapter
    }

}

/*
 * Shows the birthday step of onboarding and keeps its value in an observable field bound to the
 * layout. initViews hands dobValue to the binding and only then wires the click listener, which
 * needs the binding. A click opens a date picker seeded with the current text, and the picked date
 * goes through setBirthday into the field. The host reads the value through getBirthday and marks
 * problems through showError.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingBirthdayBinding
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.OnDatePickListner

class OtherInfoStepBirthday() : BaseFrag() {

    /**
     * Null until initViews runs; until then the listeners and showError do nothing.
     */
    var binding: FragOnboardingBirthdayBinding? = null
    private val dobValue = ObservableField("")
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true

    override fun getSimpleClassName(): String = className
    override fun isPartOfViewPager(): Boolean = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getLayout(): Int = R.layout.frag_onboarding_birthday

    override fun initViews(viewDataBinding: ViewDataBinding) {
        (viewDataBinding as FragOnboardingBirthdayBinding).let {
            it.dob = dobValue
            binding = it
            // Called after binding is assigned, because listeners reads it.
            listeners()
        }
    }

    private fun listeners() {
        binding?.etBirthday?.setClickListener {
            DateTimeUtil.openBatePicker(
                requireContext(),
                binding?.etBirthday?.etText ?: "",
                true,
                object : OnDatePickListner {
                    override fun onDatePick(date: String) {
                        setBirthday(date)
                    }
                }
            )
        }
    }

    fun setBirthday(birthday: String) {
        dobValue.set(birthday)
    }

    /**
     * Returns an empty string if the field holds null.
     */
    fun getBirthday(): String = dobValue.get() ?: ""

    fun showError(errorKey: String) {
        binding?.run {
            etBirthday?.showError(errorKey)
        }
    }
}

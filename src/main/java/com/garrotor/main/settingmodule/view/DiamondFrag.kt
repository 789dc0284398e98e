/*
 * Holds one of two diamond store screens, chosen from the user's feature switches, and passes
 * product lists, progress and purchase success from DiamondAct on to it. The inner screen is
 * created in initViews, so calls that arrive before that find no inner fragment and do nothing.
 * Destroying this fragment logs a dismissal event.
 */
package com.garrotor.main.settingmodule.view

import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.welrovo.inapputils.SkuRowData

class DiamondFrag : BaseFrag() {

    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    /**
     * This holds either a DiamondNewFrag or a DiamondOldFrag, and it stays null until initViews
     * runs.
     */
    private var diamondFrag: BaseFrag? = null
    override fun initViews(viewDataBinding: ViewDataBinding) {
        // The new UI is used only when an enabled switch has the id allow_new_buy_diamonds_ui.
        // Otherwise, including when the switch list is empty, the old UI is shown.
        if((getPrefs().userInfo.user.getEnabledFeatureSwitches().any { it.id=="allow_new_buy_diamonds_ui" })) {
            diamondFrag = DiamondNewFrag()
            addFrag(diamondFrag!!, R.id.fl_container)
        }
        else {
            diamondFrag = DiamondOldFrag()
            addFrag(diamondFrag!!, R.id.fl_container)

        }


    }

    /**
     * Each forwarding method checks the concrete type, because the two screens share only BaseFrag
     * here. A null inner screen matches neither branch, so the call is ignored.
     */
    fun inAppProductList(inList: List<SkuRowData>) {
        if(diamondFrag is DiamondNewFrag) {
            (diamondFrag as DiamondNewFrag).inAppProductList(inList)
        } else if(diamondFrag is DiamondOldFrag) {
            (diamondFrag as DiamondOldFrag).inAppProductList(inList)
        }

    }

    fun handleIapSuccess() {
        if(diamondFrag is DiamondNewFrag) {
            (diamondFrag as DiamondNewFrag).handleIapSuccess()
        } else if(diamondFrag is DiamondOldFrag) {
            (diamondFrag as DiamondOldFrag).handleIapSuccess()
        }
    }

    fun showProgress() {
        if(diamondFrag is DiamondNewFrag) {
            (diamondFrag as DiamondNewFrag).showProgress()
        } else if(diamondFrag is DiamondOldFrag) {
            (diamondFrag as DiamondOldFrag).showProgress()
        }
    }
    fun hideProgress() {
        if(diamondFrag is DiamondNewFrag) {
           (diamondFrag as DiamondNewFrag).hideProgress()
        } else if(diamondFrag is DiamondOldFrag) {
            (diamondFrag as DiamondOldFrag).hideProgress()
        }
    }


    override fun getSimpleClassName(): String = this.javaClass.simpleName

    override fun getLayout(): Int = R.layout.frag_diamond
    /**
     * The event is sent every time this fragment is destroyed, whether or not a purchase was made.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackEventAmplitude("diamonds_purchase_dismissed")
    }

        }

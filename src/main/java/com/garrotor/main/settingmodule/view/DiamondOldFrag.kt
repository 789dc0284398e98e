/*
 * Shows the user's diamond balance, a selectable list of diamond packages, and terms and privacy
 * links, and hands the chosen package to the host activity to buy. The product list can arrive
 * before or after the views are bound: inAppProductList stores it and builds the list only once
 * the binding exists, and uiManagement builds it during initViews from whatever was stored. The
 * selected row lives in the adapter's mSelectedPos, where -1 means nothing is selected. After a
 * purchase, the host calls handleIapSuccess to refresh the balance and clear the selection, and it
 * uses getProduct, showProgress and hideProgress in between.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragDiamondOldBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.welrovo.inapputils.SkuRowData
import org.json.JSONObject

class DiamondOldFrag : BaseFrag() {

    private lateinit var mBinding: FragDiamondOldBinding
    private lateinit var rvHelper: RecyclerViewHelper
    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Last product list received, kept so initRv can run once the views exist.
     */
    private var inList: List<SkuRowData>? = null

    override fun getLayout(): Int = R.layout.frag_diamond_old

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragDiamondOldBinding
        uiManagement()
        setListeners()
        trackEventAppsFlyer("af_intiate_checkout_diamonds")
        trackEventAmplitude("diamonds_purchase_shown")
    }

    /**
     * Safe to call before initViews: the list is stored and then built by uiManagement. A null
     * list is stored but does not rebuild the rows.
     */
    fun inAppProductList(inList: List<SkuRowData>?) {
        this.inList = inList
        if (inList != null && ::mBinding.isInitialized) {
            initRv(inList)
        }
    }

    private fun uiManagement() {
        // The balance is read once here from prefs. handleIapSuccess is the only other place that
        // refreshes it.
        mBinding.txtDiamond.text = getPrefs().diamonds.toString()
        mBinding.tvTermsPolicy.apply {
            text = getString("terms_and_privacy")
            val array = arrayOf(getString("tnc"), getString("privacy"))
            // The tnc and privacy labels inside the combined text are highlighted, and the lambda
            // receives the text of the tapped span.
            highlightSubStrings(array.toList(), false, false, R.color.black, {
                val bundle = Bundle()
                when {
                    // Spans are matched by their text. Any highlighted span containing the privacy
                    // label (in any case) opens the policy page, and every other span opens the terms.
                    it.contains(getString("privacy"), true) -> {
                        bundle.putString("title", getString("privacy"))
                        bundle.putString("url", AppConstants.Api.EndUrl.PRIVACY_POLICY)
                    }
                    else -> {
                        bundle.putString("title", getString("tnc"))
                        bundle.putString("url", AppConstants.Api.EndUrl.TERMS_OF_SERVICE)
                    }
                }
                startActivity(WebViewAct::class.java, bundle)
            })
        }
        // Covers the case where inAppProductList ran before the binding was ready.
        inList?.let { initRv(it) }
    }

    private fun setListeners() {
        mBinding.apply {
            tvContinue.clickListener(this@DiamondOldFrag, 2000) {
                try {
                    // Until a product list has been built, rvHelper is unset and the tap does
                    // nothing.
                    if (::rvHelper.isInitialized) {
                        val rvAdapter = rvHelper.rvAdapter as BindingRecyclerAdapter<*>
                        if (rvAdapter.mSelectedPos == -1) {
                            errorToast(getString("please_select_one"))
                        } else {
                            // mSelectedPos indexes the adapter's own list, so it points at the row
                            // the user tapped.
                            val data = (rvAdapter.list as List<SkuRowData>)[rvAdapter.mSelectedPos]
                            val jsonObject = JSONObject()
                            jsonObject.put("diamonds", data.diamond)
                            jsonObject.put("productIdentifier", data.details.productId)
                            trackEventAmplitude("diamonds_purchase_tapped", jsonObject)
                            // Only these two host types receive the purchase. Under any other
                            // host, the tap only sends the analytics event.
                            when (val act = requireActivity()) {
                                is DiamondAct -> {
                                    act.purchaseDiamond(data)
                                }
                                is LiveRoomAct -> {
                                    act.purchaseDiamond(data)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun initRv(inList: List<SkuRowData>) {
        // Every call replaces the helper and adapter, so a new product list drops any earlier
        // selection.
        rvHelper = RecyclerViewHelper()
        rvHelper.init(mBinding.rvPurchaseList)
        try {
            // Falls back to the activity when the fragment's context is null.
            val decoration = DividerItemDecoration(context ?: requireActivity(), 1)
            decoration.setSpace(resources.getDimension(R.dimen._10sdp).toInt())
            rvHelper.setDecoration(decoration)
        } catch (e: Exception) {
        }
        rvHelper.setAdapter(
            BindingRecyclerAdapter<SkuRowData>(
                R.layout.row_diamond_balance,
                BR.model,
                inList
            ) { bindingItem, item, position ->
                // Tapping a row marks it as the selected package
                when (bindingItem.id) {
                    R.id.lin_diamond -> {
                        val rvAdapter = rvHelper.rvAdapter as BindingRecyclerAdapter<*>
                        // notifyDataSetChanged rebinds every row, not just the tapped one.
                        rvAdapter.mSelectedPos = position
                        rvAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Looks up a package by SKU in the shown list. It throws if the list was never built or no row
     * has that SKU, so callers must pass a SKU taken from this list.
     */
    fun getProduct(sku: String): SkuRowData {
        return ((rvHelper.rvAdapter as BindingRecyclerAdapter<*>).list as MutableList<SkuRowData>).find { it.getSku() == sku }!!
    }

    private fun clearSelection() {
        val rvAdapter = rvHelper.rvAdapter as BindingRecyclerAdapter<*>
        // -1 is the value the continue button treats as "nothing selected".
        rvAdapter.mSelectedPos = -1
        rvAdapter.notifyDataSetChanged()
    }

    /**
     * Call after the purchase completes and prefs hold the new balance. It needs the list to have
     * been built, because clearSelection reads rvHelper.
     */
    fun handleIapSuccess() {
        mBinding.txtDiamond.text = getPrefs().diamonds.toString()
        clearSelection()
    }

    /**
     * Errors are swallowed, so calling before the binding is set does nothing instead of crashing.
     */
    fun showProgress() {
        try {
            mBinding.includeLoader.showView()
        } catch (e: Exception) {
        }
    }

    fun hideProgress() {
        try {
            mBinding.includeLoader.hideView()
        } catch (e: Exception) {
        }
    }

}

/*
 * Lists diamond purchase packages in a RecyclerView, lets the user select one row, and on the
 * continue button passes the chosen SkuRowData to the hosting DiamondAct or LiveRoomAct to buy.
 * The product list can arrive before or after the views are bound. inAppProductList stores it in
 * inList, and it is rendered either at once or later by uiManagement when initViews runs. The
 * adapter's mSelectedPos holds the selection shared by the row click handler, the continue button
 * and clearSelection. After a purchase, handleIapSuccess reloads the balance from prefs and resets
 * the selection, and showProgress and hideProgress toggle the loader.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragDiamondNewBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.welrovo.inapputils.SkuRowData
import org.json.JSONObject

class DiamondNewFrag : BaseFrag() {

    private lateinit var mBinding: FragDiamondNewBinding
    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Holds a list delivered before the binding exists so uiManagement can render it later; null
     * means no list has arrived yet.
     */
    private var inList: List<SkuRowData>? = null
    /**
     * Assigned only in initRv, so every member that reads it needs initRv to have run first.
     */
    private lateinit var rvHelper: RecyclerViewHelper


    override fun initViews(viewDataBinding: ViewDataBinding) {
        // The binding must be assigned before uiManagement and setListeners, because both read
        // mBinding.
        mBinding = viewDataBinding as FragDiamondNewBinding
        uiManagement()
        setListeners()
        trackEventAppsFlyer("af_intiate_checkout_diamonds")
        trackEventAmplitude("diamonds_purchase_shown")
    }

    private fun setListeners() {
        with(mBinding){
            // If no list has been rendered yet, rvHelper is unset and a tap does nothing; any
            // exception inside is only logged.
            tvContinue.clickListener(this@DiamondNewFrag,2000L){
                try {
                    if(::rvHelper.isInitialized) {
                        val adapter = rvHelper.rvAdapter as BindingRecyclerAdapter<*>
                        // -1 is the no-selection value, the same one clearSelection writes.
                        if (adapter.mSelectedPos == -1) {
                            errorToast(getString("please_select_one"), mBinding.root)
                        } else {
                            // The selected position indexes the adapter's list, which is the same
                            // list object initRv received, including the colours it assigned.
                            val purchaseData = (adapter.list as List<SkuRowData>)[adapter.mSelectedPos]
                            JSONObject().apply {
                                put("diamonds", purchaseData.diamond)
                                put("productIdentifier", purchaseData.details.productId)
                            }.let {
                                trackEventAmplitude("diamonds_purchase_tapped", it)
                            }
                            
                            // requireActivity throws when the fragment is detached, so the
                            // purchase stops here with only a log entry.
                            if (!isAdded) {
                                logE("Fragment is not attached to an activity")
                                return@clickListener
                            }
                            
                            // Any other host activity falls through the when, so no purchase
                            // starts.
                            when (val activity = requireActivity()) {
                                is DiamondAct -> activity.purchaseDiamond(purchaseData)
                                is LiveRoomAct -> activity.purchaseDiamond(purchaseData)
                            }
                        }
                    }
                } catch (e: Exception) {
                    logE("Error in click listener: ${e.message}")
                }
            }
        }
    }


    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.frag_diamond_new
    }

    /**
     * Each call with a non-null list after binding builds a new helper and adapter. Before
     * binding, the list is only stored.
     */
    fun inAppProductList(inList: List<SkuRowData>?) {
        this.inList = inList
        if (inList != null && this::mBinding.isInitialized) {
            initRv(inList)
        }
    }

    private fun uiManagement() {
        with(mBinding) {

            // The balance shown comes from prefs, read here and again after a successful purchase.
            tvDiamonds.text = prefs.diamonds.toString()

            tvTermsPolicy.text = getString("terms_and_privacy")
            tvTermsPolicy.highlightSubStrings(listOf(getString("tnc"), getString("privacy")),false,false, R.color.black,{ text ->
                Bundle().apply {
                    // The tapped text is matched against the localized privacy text ignoring case.
                    // Any other highlighted text opens the terms page.
                    if (text.contains(this@DiamondNewFrag.getString("privacy"), true)) {
                        putString("title", this@DiamondNewFrag.getString("privacy"))
                        putString("url", AppConstants.Api.EndUrl.PRIVACY_POLICY)
                    } else {
                        putString("title", this@DiamondNewFrag.getString("tnc"))
                        putString("url", AppConstants.Api.EndUrl.TERMS_OF_SERVICE)
                    }
                }.let {
                    // Opens WebViewAct with the title and url extras chosen above.
                    startActivity(WebViewAct::class.java, it)
                }
            })

            // Renders a list that arrived before the views were bound.
            inList?.let {
                initRv(it)
            }
        }

    }


    /**
     * Creates a fresh helper and adapter on every call, replacing the previous adapter and its
     * selection.
     */
    private fun initRv(inList: List<SkuRowData>) {
        // Returns early because resources and requireActivity below need an attached fragment.
        if (!isAdded) {
            logE("Fragment is not attached to an context")
            return
        }
        
        rvHelper = RecyclerViewHelper().apply {
            init(mBinding.rvPurchaseList)
        }
        
        // If building the decoration fails, the error is swallowed and the list still shows, only
        // without the spacing.
        try{
            DividerItemDecoration(context ?: requireActivity(),
                        1, true).apply {
                        setSpace(resources.getDimension(R.dimen._12sdp).toInt())
            }.let {
                rvHelper.setDecoration(it)
            }
        }catch (e:Exception){}

        // Assigning colours and backgrounds to the rows in rotation
        inList.forEachIndexed { index, skuRowData ->
            when (index % 8) {
                // Styles cycle every eight rows. For example, index 9 gives 9 % 8 = 1, so row 10
                // gets #DEDEDE/#42AEEA and bg_diamonds_2. These fields are written onto the
                // SkuRowData objects themselves.
                0 -> {
                    skuRowData.primaryColor = "#A1E7AD"
                    skuRowData.secondaryColor = "#00CB52"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_1, null)
                }

                1 -> {
                    skuRowData.primaryColor = "#DEDEDE"
                    skuRowData.secondaryColor = "#42AEEA"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_2, null)
                }

                2 -> {
                    skuRowData.primaryColor = "#FFAAF7"
                    skuRowData.secondaryColor = "#F132B5"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_3, null)
                }

                3 -> {
                    skuRowData.primaryColor = "#FFBBBB"
                    skuRowData.secondaryColor = "#FF923E"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_4, null)
                }

                4 -> {
                    skuRowData.primaryColor = "#CDB4FF"
                    skuRowData.secondaryColor = "#A269E3"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_5, null)
                }

                5 -> {
                    skuRowData.primaryColor = "#8E8E8E"
                    skuRowData.secondaryColor = "#9A9A9A"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_6, null)
                }

                6 -> {
                    skuRowData.primaryColor = "#00DFC1"
                    skuRowData.secondaryColor = "#33BC99"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_7, null)
                }

                7 -> {
                    skuRowData.primaryColor = "#CAC931"
                    skuRowData.secondaryColor = "#AEBE00"
                    skuRowData.bgImage =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_diamonds_8, null)
                }
            }
        }


        // Setting adapter
        BindingRecyclerAdapter(
            R.layout.row_diamonds,
            BR.sku, inList, { view: View, _: SkuRowData, i: Int ->
                when (view.id) {
                    // Only taps on the row root change the selection. notifyDataSetChanged redraws
                    // every row, so the previously selected row loses its highlight.
                    R.id.root -> {
                        val adapter = rvHelper.rvAdapter as BindingRecyclerAdapter<*>
                        adapter.mSelectedPos = i
                        adapter.notifyDataSetChanged()
                    }
                }
            }).apply {
            rvHelper.setAdapter(this)
        }
    }


    /**
     * Returns the first row whose getSku equals sku. The !! throws NullPointerException when no
     * row matches, and rvHelper must already be set.
     */
    fun getProduct(sku: String): SkuRowData {
        return ((rvHelper.rvAdapter as BindingRecyclerAdapter<*>).list as MutableList<SkuRowData>)
            .find { it.getSku() == sku }!!
    }

    /**
     * Reads rvHelper directly, so it needs initRv to have run. It redraws all rows with nothing
     * selected.
     */
    private fun clearSelection() {
        val adapter = rvHelper.rvAdapter as BindingRecyclerAdapter<*>
        adapter.mSelectedPos = -1
        adapter.notifyDataSetChanged()
    }

    /**
     * The balance label is updated only when the binding exists, but the selection is cleared in
     * every case.
     */
    fun handleIapSuccess() {
        if(this::mBinding.isInitialized) {
            mBinding.tvDiamonds.text = prefs.diamonds.toString()
        }
        clearSelection()
    }


    /**
     * Any failure here, such as calling before mBinding is assigned, is ignored, so the loader
     * simply does not appear.
     */
    fun showProgress() {
        try {
            mBinding.includeLoader.showView()
        } catch (e: Exception) {
        }
    }

    /**
     * Like showProgress, this ignores failures, so the loader stays as it was.
     */
    fun hideProgress() {
        try {
            mBinding.includeLoader.hideView()
        } catch (e: Exception) {
        }
    }
}

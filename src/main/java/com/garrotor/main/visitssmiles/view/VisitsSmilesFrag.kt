/*
 * Hosts a two-page pager with visits and smiles fragments and custom tabs above it. initViews
 * builds the page list and requests smiles with the progress bar shown. The success and error
 * callbacks both end in setUi. setUi attaches the adapter and tab mediator first, then inflates
 * the custom tab views, so the tabs exist before they are styled. Tab selection swaps the title
 * font, and onResume copies the activity's smile badge count onto the smiles tab.
 */
package com.garrotor.main.visitssmiles.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragmentFragAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SmilesResModel
import com.garrotor.databinding.FragVisitsSmilesBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.visitssmiles.smiles.model.SmilesFragModel
import com.garrotor.main.visitssmiles.smiles.presenter.SmilesFragPresenter
import com.garrotor.main.visitssmiles.smiles.view.frag.SmileOldFreshFrag
import com.garrotor.main.visitssmiles.visits.view.frag.VisitsFrag
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VisitsSmilesFrag : BaseFrag(), BasePresenter {
    private lateinit var binding: FragVisitsSmilesBinding
    private lateinit var model: SmilesFragPresenter
    /**
     * Kept apart from fragList so onRefresh can reach the smiles page whatever its position in the
     * list.
     */
    private var smilesFrag: SmileOldFreshFrag? = null
    /**
     * Pairs a title resource name, looked up by getString(fragList[i].first), with its page; list
     * order is tab order.
     */
    private val fragList = mutableListOf<Pair<String, Fragment>>()

    override val className: String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragVisitsSmilesBinding
        model = SmilesFragModel(this)
        prepareFragList()
        // Runs the request, whose callback calls setUi to build the pager and tabs.
        getSmiles()
        setListeners()
    }

    private fun getSmiles() {
        showProgress()
        model.getSmiles(HashMap())
    }

    private fun setUi() {
        setVp()
        setTl()
    }

    private fun setTl() {
        binding.tl.run {
            // The range includes tabCount, but getTabAt gives null for that index, so the null
            // check skips it.
            for (i in 0..tabCount) {
                val tab = getTabAt(i)
                if (tab != null) {
                    val tabLayout =
                        LayoutInflater.from(requireContext()).inflate(R.layout.lay_tab, null)
                    tabLayout.findViewById<TextView>(R.id.tv_title)?.text = getString(fragList[i].first)
                    tab.customView = tabLayout
                }
            }
            // Applies the selected font to the first tab by hand, since the listener only reacts
            // to later changes.
            this@VisitsSmilesFrag.selectTab(getTabAt(0))
        }
    }

    private fun setListeners() {
        binding.toolbar.backBtn.setOnClickListener { openProfile() }
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                selectTab(tab, false)
            }

            // Reselecting keeps the current font, so nothing is needed here.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    fun selectSmileFrag() {
        // May be called before initViews has run; until then there is no pager to move.
        if (::binding.isInitialized) {
            binding.vp.currentItem = getSmileTabIndex()
        }
    }

    private fun setVp() {
        binding.vp.run {
            // Pages change only through tab taps, not swipes.
            isUserInputEnabled = false
            // A limit of 2 keeps both pages alive when switching tabs.
            offscreenPageLimit = 2
            adapter =
                BaseVpFragmentFragAdapter(this@VisitsSmilesFrag, fragList.map { pair -> pair.second })
            // The config lambda is empty because setTl sets each tab's custom view afterwards.
            TabLayoutMediator(binding.tl, binding.vp) { _, _ -> }.attach()
        }
    }

    /**
     * Selected titles get the medium font in bold and unselected ones the book font in normal
     * weight.
     */
    private fun selectTab(tab: TabLayout.Tab?, isSelected: Boolean = true) {
        tab?.let {
            it.customView?.let { v ->
                v.findViewById<TextView>(R.id.tv_title)?.let { tv ->
                    if (isSelected) tv.setTypeface(
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.gotham_rounded_medium
                        ), Typeface.BOLD
                    ) else tv.setTypeface(
                        ResourcesCompat.getFont(requireContext(), R.font.gotham_rounded_book),
                        Typeface.NORMAL
                    )
                }
            }
        }
    }

    private fun setSmileBadge(smiles: Int) {
        binding.tl.run {
            getTabAt(getSmileTabIndex())?.run {
                customView?.run {
                    findViewById<TextView>(R.id.notifications_badge)?.run {
                        // A count of zero hides the badge rather than showing "0".
                        if (smiles == 0) hideView(this)
                        else {
                            text = smiles.toString()
                            showView(this)
                        }
                    }
                }
            }
        }
    }

    fun onRefresh() {
        smilesFrag?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        var smiles = 0
        try {
            // A missing activity or badge gives the text "null", which fails to parse; the catch
            // then leaves smiles at 0.
            smiles = Integer.parseInt((requireActivity() as? MainOldFreshAct)?.smileBadge?.text.toString())
        } catch (e: Exception) {
            // missing or non-numeric badge text counts as no smiles
        }
        // Before the response arrives there are no tabs yet, so getTabAt returns null and no badge
        // is set.
        setSmileBadge(smiles)
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        (clsGson as? SmilesResModel)?.smiles?.let { smiles ->
            if (smiles.isNotEmpty()) {
                // With a non-empty result, reversing [visits, smiles] puts the smiles page and its
                // tab first.
                fragList.reverse()
                // After the reverse, index 0 is the smiles page, which receives the list under key
                // "77".
                fragList[0].second.arguments =
                    Bundle().apply { putParcelableArray("77", smiles.toTypedArray()) }
            }
        }

        setUi()
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // An error still builds the pager, with its original order and no arguments.
        setUi()
    }

    private fun prepareFragList() {
        fragList.add(Pair("visits", VisitsFrag()))
        smilesFrag = SmileOldFreshFrag()
        fragList.add(Pair("smiles", smilesFrag!!))
    }

    private fun getSmileTabIndex() =
        fragList.indexOfFirst { pair -> pair.second is SmileOldFreshFrag }.run {
            // indexOfFirst gives -1 when no page matches; both that and 0 map to index 0.
            if (this > 0) this else 0
        }

    override fun hideProgress() {
        hideView(binding.progressBar)
    }

    override fun showProgress() {
        showView(binding.progressBar)
    }

    override fun getLayout() = R.layout.frag_visits_smiles
}

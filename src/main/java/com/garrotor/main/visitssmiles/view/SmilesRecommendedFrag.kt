/*
 * Hosts a pager of child fragments: a smiles page always, and a recommended-users page when the
 * remote setting says the user is eligible. initViews builds the page list. When the recommended
 * page is on, it asks the presenter for smiles first. onResponseComplete may then chain a
 * recommended-users request before calling setUi to bind the pager and tabs. The order of fragList
 * is shared by the pager adapter, the tab titles and the argument bundles, and currentItem is set
 * from responses before setUi so the pager opens on the chosen page.
 */
package com.garrotor.main.visitssmiles.view

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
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
import com.garrotor.data.model.response.RecommendedUsersResModel
import com.garrotor.data.model.response.Smile
import com.garrotor.data.model.response.SmilesResModel
import com.garrotor.databinding.FragSmilesRecommendedBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.livestreaming.RecommendedUserSetting
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.visitssmiles.smiles.model.SmilesRecommendedFragModel
import com.garrotor.main.visitssmiles.smiles.presenter.SmilesRecommendedFragPresenter
import com.garrotor.main.visitssmiles.smiles.view.frag.RecommendedUserFrag
import com.garrotor.main.visitssmiles.smiles.view.frag.SmileOldFreshFrag
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import kotlin.math.max

class SmilesRecommendedFrag : BaseFrag(), BasePresenter {

    private lateinit var binding: FragSmilesRecommendedBinding
    private lateinit var model: SmilesRecommendedFragPresenter
    /**
     * Ordered pairs of a title key and a page fragment. The pager adapter, the tab labels in setTl
     * and the bundles in onResponseComplete all index into this list, so its order must stay as
     * prepareFragList builds it.
     */
    private val fragList = ArrayList<Pair<String, Fragment>>()
    private var smilesFrag: SmileOldFreshFrag? = null
    private var recommendedUserFrag: RecommendedUserFrag? = null
    private lateinit var currentUser: User
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Page the pager opens on when setUi runs. It stays 0 unless a non-empty recommended-users
     * response moves it to the recommended page.
     */
    private var currentItem: Int = 0
    private val recommendedUserSetting: RecommendedUserSetting? by lazy { otherRemoteConfig.recommendedUserSetting }
    /**
     * Set once in initViews. A null setting counts as not eligible, so only the smiles page is
     * built.
     */
    private var isRecommendedUserEnabled = false

    override fun getLayout() = R.layout.frag_smiles_recommended

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragSmilesRecommendedBinding
        model = SmilesRecommendedFragModel(this)
        currentUser = prefs.userInfo.user
        binding.profile = currentUser

        // Computed before prepareFragList, because that method reads this flag to decide whether
        // to add the second page.
        isRecommendedUserEnabled = recommendedUserSetting?.isEligible(
            isStaging = prefs.isStagingEnvironment,
            gender = prefs.userInfo.user.profile.gender
        ) ?: false

        prepareFragList()

        // With the recommended page on, setUi is deferred until a response or error callback
        // arrives. Without it, the pager is built at once and the smiles page gets no arguments
        // from here.
        if (isRecommendedUserEnabled) {
            getSmiles()
        } else {
            // hide tabs & logo, show title instead
            hideView(binding.tl)
            binding.toolbar.showLogo = false
            binding.toolbar.title = getString("smiles")
            binding.toolbar.showTitle()
            hideView(binding.viewDivider)

            setUi()
        }

        setListeners()

    }

    private fun setUi() {
        setVp()
        setTl()
    }

    /**
     * Gives each tab a lay_tab view titled with its fragList key through getString, then styles
     * the current tab as selected. It must run after setVp, because the mediator is what creates
     * the tabs.
     */
    private fun setTl() {
        val tabCount: Int = binding.tl.tabCount
        for (i in 0..tabCount) {
            val tab = binding.tl.getTabAt(i)
            if (tab != null) {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.lay_tab, null)
                view.findViewById<TextView>(R.id.tv_title)?.text = getString(fragList[i].first)
                tab.customView = view
            }
        }
        // The tab listener only fires on later changes, so the tab that starts selected is styled
        // bold here.
        selectTab(binding.tl.getTabAt(currentItem))
    }


    private fun setListeners() {
        binding.toolbar.profileViewBtn.setOnClickListener {
            openProfile()
        }
        binding.toolbar.rightBtn.setOnClickListener {
            startActivity(SettingAct::class.java)
        }

        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                selectTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    /**
     * Does nothing before initViews has bound the layout.
     */
    fun selectSmileFrag() {
        if (::binding.isInitialized) binding.vp.currentItem = getSmileTabIndex()
    }

    /**
     * Rebinds the toolbar profile only while the fragment is attached, and any exception from the
     * binding is swallowed.
     */
    fun updateMyProfileData(data: ProfilePojo) {
        if (isAdded()) {
            try {
                binding.profile = data.user
            } catch (e: Exception) {
            }
        }
    }

    private fun setVp() {
        val list = fragList.map { it.second }
        with(binding.vp) {
            // Swiping is off, so pages change only through tab taps or selectSmileFrag. A limit of
            // 2 keeps both pages alive.
            isUserInputEnabled = false
            offscreenPageLimit = 2
            adapter = BaseVpFragmentFragAdapter(this@SmilesRecommendedFrag, list)
            // The mediator's tab callback leaves tabs untouched, because setTl adds the custom
            // views afterwards.
            TabLayoutMediator(binding.tl, binding.vp) { _, _ -> }.attach()
            // Jumps straight to the chosen page without a scroll animation. Page 0 needs no call.
            if (currentItem > 0) binding.vp.setCurrentItem(currentItem, false)
        }
    }

    /**
     * A selected title uses the medium font in bold, and a deselected one uses the regular font.
     * Tabs without a custom view are left as they are.
     */
    private fun selectTab(tab: TabLayout.Tab?, isSelected: Boolean = true) {
        if (tab?.customView != null) {
            tab.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                if (isSelected) {
                    setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_medium), Typeface.BOLD)
                } else {
                    setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_regular), Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * A count of 0 hides the badge on the smiles tab. Any other count is shown as text. If that
     * tab has no custom view yet, nothing happens.
     */
    private fun setSmileBadge(badgeCount: Int) {

        binding.tl.getTabAt(getSmileTabIndex())?.customView?.findViewById<TextView>(R.id.notifications_badge)?.apply {
            if (badgeCount == 0) {
                hideView(this)
            } else {
                text = badgeCount.toString()
                showView(this)
            }
        }
    }

    fun onRefresh() {
        smilesFrag?.onRefresh()
    }

    /**
     * Copies the badge count from the host activity's smile badge. If the host is not
     * MainOldFreshAct, the text is null and becomes "null", which fails to parse, so the count
     * stays 0 and the badge hides. A text of "5" shows 5.
     */
    override fun onResume() {
        super.onResume()
        binding.profile = prefs.userInfo.user
        var badgeCount = 0
        try {
            val badgeText = (requireActivity() as? MainOldFreshAct)?.smileBadge?.text
            badgeCount = Integer.parseInt(badgeText.toString())
        } catch (e: Exception) {
        }
        setSmileBadge(badgeCount)
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    @Suppress("UNCHECKED_CAST")
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // smiles response
            23 -> {
                val res = clsGson as? SmilesResModel
                val smiles = res?.smiles
                // Missing or empty smiles with the recommended page on trigger a recommended-users
                // request, and setUi waits for that reply. Otherwise the smiles go as a parcelable
                // array to the first page, which is always the smiles page.
                if (smiles.isNullOrEmpty() && isRecommendedUserEnabled) {
                    getRecommendedUsers()
                } else {

                    val bundle = Bundle().apply {
                        putParcelableArray(
                            "77",
                            smiles?.toTypedArray() as Array<Parcelable>?
                        )
                    }
                    fragList[0].second.arguments = bundle
                    setUi()
                }
            }
            // recommended users response
            1057 -> {
                // A non-empty user list goes to the second page with its refresh date, and
                // currentItem moves to the recommended page. An empty list leaves the smiles page
                // current. setUi runs in both cases.
                val res = clsGson as RecommendedUsersResModel
                if (res.users.isNotEmpty()) {
                    val bundle = Bundle().apply {
                        putSerializable("141", ArrayList(res.users))
                        putSerializable("refresh_at_date", res.refreshAtDate as Serializable?)
                    }
                    fragList[1].second.arguments = bundle
                    val index = fragList.indexOfFirst { it.second is RecommendedUserFrag }
                    if (index != -1) {
                        currentItem = index
                    }
                }
                setUi()
            }
        }

    }

    /**
     * On any error the pager is still built, using whatever arguments the pages already hold.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        setUi()
    }

    /**
     * The smiles page always comes first and the recommended page is added only when eligible, so
     * the list holds one or two entries.
     */
    private fun prepareFragList() {
        smilesFrag = SmileOldFreshFrag()
        fragList.add(Pair("smiles", smilesFrag!!))
        if (isRecommendedUserEnabled) {
            recommendedUserFrag = RecommendedUserFrag()
            fragList.add(Pair("Recommended", recommendedUserFrag!!))
        }
    }

    /**
     * indexOfFirst returns -1 when no smiles page exists, and max clamps that to 0.
     */
    private fun getSmileTabIndex(): Int {
        return max(fragList.indexOfFirst { it.second is SmileOldFreshFrag }, 0)
    }

    override fun hideProgress() {
        hideView(binding.progressBar)
    }

    override fun showProgress() {
        showView(binding.progressBar)
    }

    /**
     * Sends the request with an empty parameter map, and the reply comes back through
     * onResponseComplete or onResponseError.
     */
    private fun getSmiles() {
        showProgress()
        model.getSmiles(hashMapOf())
    }

    /**
     * Called only from the smiles response handler, so this request always follows a smiles reply.
     */
    private fun getRecommendedUsers() {
        showProgress()
        model.getRecommendedUsers()
    }

}

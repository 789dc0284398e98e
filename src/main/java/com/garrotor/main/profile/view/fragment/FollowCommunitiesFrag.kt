/*
 * Shows the user's communities as selectable chips, with a search box that filters them and a
 * trailing chip for creating a new one. initViews binds the layout, builds a CommunityPointsModel
 * that reports back to this fragment, and calls refreshCommunities, which starts two requests.
 * Each response in onResponseComplete appends to allCommunities and rebuilds the chips through
 * updateCommunityChips. Search text goes into a state flow, and the collector refilters the same
 * list. The host must call setListeners before the user taps anything, because the callbacks are
 * lateinit.
 */
package com.garrotor.main.profile.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.databinding.FragFollowCommunitiesBinding
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.communities.view.CommunityAddDialFrag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class FollowCommunitiesFrag : BaseFrag(), BasePresenter, View.OnClickListener {

    override val className: String = this.javaClass.simpleName
    private var isPartOfViewPager = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    private lateinit var binding: FragFollowCommunitiesBinding
    private lateinit var onCommunitiesFollowed: () -> Unit
    private lateinit var onBackPressed: () -> Unit
    private lateinit var onCreateNewCommunity: () -> Unit
    private lateinit var onSkip: () -> Unit
    private lateinit var model: CommunityPointsPresenter
    private var restrictionPopup: DialogFragment? = null
    private lateinit var searchFlow: MutableStateFlow<String>
    /**
     * Holds the results of both requests together; refreshCommunities clears it before asking
     * again, so a reload does not duplicate entries.
     */
    var allCommunities: MutableList<Community> = mutableListOf()

    /**
     * The current selection; the chip handler refuses to remove the last entry, so once anything
     * is selected at least one community stays selected.
     */
    private val selectedCommunities: MutableList<Community> = mutableListOf()

    override fun getLayout(): Int = R.layout.frag_follow_communities

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragFollowCommunitiesBinding
        binding.click = this
        // Must be created before refreshCommunities, which uses it to send the requests; passing
        // this routes the results into onResponseComplete and onResponseError.
        model = CommunityPointsModel(this)
        refreshCommunities()
        listeners()
    }

    private fun listeners() {
        binding.toolbar.setOnLeftIconClick { onBackPressed() }
        binding.toolbar.setOnInfoClick {
            InfoMessageDialFrag(
                getString("following"),
                getString("following_community_description"),
                getString("okay")
            ).apply {
                setListeners(object : InfoMessageDialFrag.InfoDialButtonClickListener { override fun onInfoDialFragButtonClicked() {} }, false)
            }.show(childFragmentManager, "")
        }
        binding.etSearch.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sets the flow value, but debounce(200) passes on only text that
                // stays unchanged for 200 ms, so typing "a" then "ab" quickly filters once, for
                // "ab".
                s?.toString()?.let { searchFlow.value = it }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        viewLifecycleOwner.lifecycleScope.launch {
            searchFlow = MutableStateFlow("")
            // contains(search, true) ignores case, so "TOK" matches "Tokyo"; an empty search
            // matches every name, which shows the full list again.
            searchFlow.debounce(200).distinctUntilChanged().collect { search ->
                allCommunities?.let { list ->
                    // Selected communities always stay visible; the rest are filtered by name
                    addCommunityChips(
                        list.filter { it.isSelected || it.name.contains(search, true) }
                            .sortedByDescending { it.isSelected }
                    )
                }
            }
        }
    }

    private fun updateCommunityChips() {
        // map returns the same objects after changing them, so the chips are built from
        // allCommunities itself with every joined community marked selected; the contains check
        // keeps one entry per community when both responses pass through here.
        allCommunities?.let { list ->
            list.map { community ->
                if (community.joined) {
                    if (!selectedCommunities.contains(community)) {
                        selectedCommunities.add(community)
                    }
                    community.isSelected = true
                }
                community
            }.let {
                addCommunityChips(it)
            }
        }
    }

    internal fun addCommunityChips(communities: List<Community>) {
        // Type 2 marks a regular community chip, type 1 the trailing "add community" chip
        binding.flowCommunity.setUp(binding.clFlow, communities.map {
            // The type is written on every element each time the chips are rebuilt, so a community
            // never keeps the add-chip type.
            it.type = 2
            it
        } + Community(type = 1)) { community, binding ->
            if (community.type == 1) {
                // The add chip opens the create flow only when the user's can_add_community flag
                // is set; otherwise it shows the restriction dialog.
                if (getPrefs().userInfo.user.can_add_community) {
                    onCreateNewCommunity()
                } else {
                    // The dialog instance is created once and reused; the tag lookup stops a
                    // second tap from showing it while it is already on screen.
                    if (restrictionPopup == null) {
                        restrictionPopup = CommunityAddDialFrag()
                    }
                    if (childFragmentManager.findFragmentByTag("restrictionPopup") == null) {
                        restrictionPopup?.show(childFragmentManager, "restrictionPopup")
                    }
                }
            } else {
                // A community not yet selected is added to the selection only if missing, which
                // keeps entries unique and the chip activated.
                if (!community.isSelected) {
                    if (!selectedCommunities.contains(community)) {
                        selectedCommunities.add(community)
                        binding.root.isActivated = true
                        community.isSelected = true
                    }
                } else if (selectedCommunities.size == 1) {
                    errorToast(getString("cant_leave_last_community"))
                } else {
                    selectedCommunities.remove(community)
                    binding.root.isActivated = false
                    community.isSelected = false
                }
            }
        }
    }

    /**
     * All four callbacks are lateinit, so any chip, toolbar or skip tap before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setListeners(
        onCommunitiesFollowed: () -> Unit,
        onCreateNewCommunity: () -> Unit,
        onSkip: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        this.onCommunitiesFollowed = onCommunitiesFollowed
        this.onCreateNewCommunity = onCreateNewCommunity
        this.onSkip = onSkip
        this.onBackPressed = onBackPressed
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.tvSkip.id -> {
                onSkip()
            }
            binding.tvDone.id -> {
                // With an empty selection, Done does nothing; otherwise the selection becomes the
                // followed communities (response 1114).
                if (selectedCommunities.isNotEmpty()) {
                    model.followCommunities(selectedCommunities.map { it.id.toString() })
                }
            }
        }
    }

    override fun provideApiCall(): ApiCall = getApiCall()

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Both request codes are handled the same way, so allCommunities grows as each of the
            // two responses arrives and the chips are rebuilt each time.
            92 -> {
                hideProgress()
                (clsGson as CommunityListResModel).activeCommunities.let {
                    allCommunities?.addAll(it)
                    updateCommunityChips()
                }

            }
            96 -> {
                hideProgress()
                (clsGson as CommunityListResModel).activeCommunities.let {
                    allCommunities?.addAll(it)
                    updateCommunityChips()
                }
            }
            1114 -> onCommunitiesFollowed()
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Any failed request hides the progress bar and shows the message as it was received.
        hideProgress()
        errorToast(errorMessage)
    }
    fun refreshCommunities(){
        // Clearing the search box first makes the chips rebuilt from the new data show the full
        // list rather than an old filter.
        binding.etSearch.setText("")
        allCommunities?.clear()
        selectedCommunities.clear()
        model.getUserCommunities()
        model.getSearchCommunities()
    }
}

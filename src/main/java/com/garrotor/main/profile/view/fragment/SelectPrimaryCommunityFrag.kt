/*
 * Lists the user's communities and lets them pick one as their primary community, then sends that
 * choice to the server. initViews builds the list, creates the CommunityPointsModel and starts
 * loading data. Results arrive in onResponseComplete, which fills allCommunities and redraws the
 * list. Typing in the search box feeds searchFlow, which filters allCommunities into the list.
 * Tapping a row's select button moves the selection, and the done button sends the update and
 * fires the host's callback once the server confirms.
 */
package com.garrotor.main.profile.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.databinding.FragSelectPrimaryCommunityBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.communities.view.CommunityAddDialFrag

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class SelectPrimaryCommunityFrag : BaseFrag(), BasePresenter, View.OnClickListener {

    private lateinit var binding: FragSelectPrimaryCommunityBinding

    /**
     * The host must call setListeners before the user can tap back, close, skip, create or done;
     * an uninitialized lateinit callback throws UninitializedPropertyAccessException.
     */
    private lateinit var onCommunitySelected: () -> Unit
    private lateinit var onCreateNewCommunity: () -> Unit
    private lateinit var onSkip: () -> Unit
    private lateinit var onBackPressed: () -> Unit

    /**
     * Holds the one community marked isSelected, or null. The done button does nothing while this
     * is null.
     */
    private var selectedCommunity: Community? = null

    @set:JvmName("updatePartOfViewPager")
    private var isPartOfViewPager: Boolean = false
        set(value) {
            field = value
        }
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getSimpleClassName(): String = className

    override val className = this.javaClass.simpleName

    lateinit var rvHelper: RecyclerViewHelper

    private lateinit var model: CommunityPointsPresenter
    /**
     * Set from the arguments in setUi and passed to every searchPrimaryCommunities request.
     */
    private var isOnboarding = false

    /**
     * Created once and reused, so repeated taps show the same dialog instance.
     */
    private var restrictionPopup: DialogFragment? = null

    /**
     * Created inside the coroutine in listeners(), so it is assigned only once that coroutine has
     * started.
     */
    private lateinit var searchFlow: MutableStateFlow<String>
    /**
     * The full unfiltered list from the server. The RecyclerView shows a filtered or copied view
     * of it, and isSelected flags are changed on these same objects.
     */
    val allCommunities = ArrayList<Community>()

    override fun getLayout(): Int = R.layout.frag_select_primary_community

    /**
     * The order matters: rvHelper must exist before listeners() starts the collector that writes
     * into it, and model must exist before refreshCommunities() asks it for data.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = (viewDataBinding as FragSelectPrimaryCommunityBinding)
        binding.setClick(this)
        initRv()
        model = CommunityPointsModel(this)
        setUi()
        listeners()
        refreshCommunities()
        prefs.shouldShowCommunitySelectPopup = false
    }

    private fun setUi() {
        // The button label depends on the arguments. Key "81" true gives "done"; otherwise key
        // "48" equal to "primary" gives "continue"; anything else, including missing arguments,
        // gives "next".
        isOnboarding = arguments?.getBoolean("60") ?: false
        val notFromViewPager = arguments?.getBoolean("81") ?: false
        val btnText = when {
            notFromViewPager -> {
                "done"
            }
            arguments?.getString("48") == "primary" -> {
                "continue"
            }
            else -> {
                "next"
            }
        }
        binding.buttonText = getString(btnText)
    }

    private fun listeners() {
        binding.toolbar.setOnLeftIconClick {
            onBackPressed()
        }
        binding.toolbar.setOnInfoClick {
            val frag = InfoMessageDialFrag(
                getString("primary_community"),
                getString("primary_community_description"),
                getString("okay")
            )
            frag.setListeners(object : InfoMessageDialFrag.InfoDialButtonClickListener {
                override fun onInfoDialFragButtonClicked() {}
            }, false)
            frag.show(childFragmentManager, "")
        }

        // Each keystroke replaces the StateFlow value, so only the latest text matters to the
        // collector below.
        binding.etSearch.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let { searchFlow.value = it }
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        viewLifecycleOwner.lifecycleScope.launch {
            searchFlow = MutableStateFlow("")
            // A query is applied only after 200 ms with no further typing, and a query equal to
            // the previous one is skipped.
            searchFlow.debounce(200).distinctUntilChanged().collect { query ->
                // The selected community always stays in the list, whatever the query
                val filtered =
                    allCommunities.filter {
                        it.isSelected || it.name.contains(query, ignoreCase = true)
                    }.sortedByDescending { it.isSelected }
                rvHelper.addData(filtered, true)
            }
        }
    }

    /**
     * Marks every community flagged primary as selected. If several are primary, all are flagged
     * but only the last becomes selectedCommunity. The same objects are then shown with no query
     * filter.
     */
    private fun updateCommunities() {
        rvHelper.addData(allCommunities.map {
            if (it.primary) {
                selectedCommunity = it
                it.isSelected = true
            }
            return@map it
        }, true)
    }

    private fun initRv() {
        rvHelper = RecyclerViewHelper()
        rvHelper.init(binding.rvCommunities)

        // Rows are bound from each Community's fields. Only the iv_btn_select view in a row reacts
        // to taps.
        rvHelper.setAdapter(
            BaseAdapter(
                R.layout.row_select_community,
                ArrayList(),
                { holder, item: Community ->
                    CustomBindingAdapter.loadUrlImage(
                        holder.itemView.findViewById<ImageView>(R.id.iv_community_thumbnail),
                        item.s128_thumbnail_url,
                        item.getPlaceholderThumbnail(requireContext())
                    )

                    val tvLevel = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_community_level)
                    val level = item.community_level
                    // A missing community_level hides the badge. Otherwise the badge shows the
                    // level's id.
                    if (level == null)
                        tvLevel.hideView()
                    else {
                        tvLevel.showView()
                        tvLevel.text = level.id.toString()
                    }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_community_name).text =
                        item.name
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_community_desc).text =
                        item.description

                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_btn_select)
                        .setImageResource(
                            if (item.isSelected) R.drawable.ic_minus_purple
                            else R.drawable.ic_add_circle
                        )
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundResource(
                        if (item.isSelected) R.drawable.bg_community_chip else R.drawable.bg_community_chip_black
                    )
                },
                listOf(R.id.iv_btn_select),
                { view: View, item: Community, position: Int ->
                    if (selectedCommunity != item) {
                        selectCommunity(item)
                        rvHelper.notifyAdapter()
                    }
                }
            )
        )
    }

    /**
     * The selection moves by flipping flags on the shared objects. The caller must redraw the
     * adapter for the icon and background to change.
     */
    private fun selectCommunity(community: Community) {
        community.isSelected = true
        selectedCommunity?.isSelected = false
        selectedCommunity = community
    }

    /**
     * Stores the host's callbacks: onCommunitySelected runs after a successful update, and the
     * others run on create, skip and back or close.
     */
    fun setListeners(
        onCommunitySelected: () -> Unit,
        onCreateNewCommunity: () -> Unit,
        onSkip: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        this.onCommunitySelected = onCommunitySelected
        this.onCreateNewCommunity = onCreateNewCommunity
        this.onSkip = onSkip
        this.onBackPressed = onBackPressed
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.ivBtnCreateCommunity.id -> {
                // Users allowed to add communities go to the host's create flow. Others get the
                // restriction dialog.
                if (prefs.userInfo.user.can_add_community) {
                    onCreateNewCommunity.invoke()
                } else {
                    if (restrictionPopup == null)
                        restrictionPopup = CommunityAddDialFrag()

                    // The tag lookup stops the dialog from being shown a second time while it is
                    // already attached.
                    if (childFragmentManager.findFragmentByTag("restrictionPopup") == null)
                        restrictionPopup?.show(childFragmentManager, "restrictionPopup")
                }
            }
            binding.ivClose.id ->
                onBackPressed.invoke()
            binding.tvSkip.id ->
                onSkip.invoke()
            binding.tvDone.id -> {
                // The progress bar stays visible until onResponseComplete or onResponseError hides
                // it.
                selectedCommunity?.let {
                    showProgress()
                    model.updatePrimaryCommunity("${it.id}")
                }
            }
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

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
            // Community lists
            92,
            159 -> {
                hideProgress()
                val data = clsGson as CommunityListResModel
                // refreshCommunities clears the list before each request, so addAll here does not
                // duplicate entries from an earlier load.
                allCommunities.addAll(data.activeCommunities)
                updateCommunities()
            }
            // Community list without the primary ones
            96 -> {
                hideProgress()
                val data = clsGson as CommunityListResModel
                allCommunities.addAll(data.activeCommunities.filter { !it.primary })
                updateCommunities()
            }
            // Primary community updated
            94 -> {
                hideProgress()
                // The cache is cleared before the host is told, so anything it loads next is not
                // served from stale data.
                model.invalidateCommunityCache()
                onCommunitySelected.invoke()
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Every failed request hides the progress bar and shows the message, whatever the request
        // code.
        hideProgress()
        errorToast(errorMessage)
    }

    /**
     * Clears the search text and the current list, then asks the model again. Pass disregardCache
     * = true to skip any cached result; the response then refills allCommunities.
     */
    fun refreshCommunities(disregardCache: Boolean = false) {
        binding.etSearch.setText("")
        allCommunities.clear()
        model.searchPrimaryCommunities(isOnboarding, disregardCache)
    }
}

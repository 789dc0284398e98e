/*
 * Shows the communities passed in the intent as chips and filters them live by the search text.
 * Text changes feed a state flow, which is debounced and collected in lifecycleScope, and each
 * emission rebuilds the chip layout. Tapping a chip opens CommunityUsersDf for that community.
 * Going back always returns RESULT_OK to the caller.
 */
package com.garrotor.main.profile.view.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.databinding.ActUserCommunitiesBinding
import com.garrotor.main.livestreaming.view.CommunityUsersDf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class UserCommunitiesAct : BaseAct(), BasePresenter {

    lateinit var binding: ActUserCommunitiesBinding

    override val className: String = this::class.java.simpleName
    var userCommunities : CommunityListResModel? = null
    /**
     * Assigned inside the coroutine started in listeners, and written to by the text watcher.
     */
    private lateinit var  searchFlow: MutableStateFlow<String>

    override fun getLayout(): Int = R.layout.act_user_communities

    override fun getClassName() = this::class.java

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActUserCommunitiesBinding
        userCommunities = intent?.extras?.getParcelable("44")
        listeners()
    }

    private fun listeners() {
        binding.toolbar.setOnLeftIconClick {
            onBackPressed()
        }
        binding.etSearch.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            // Every keystroke sets the flow value, but debounce(200) and distinctUntilChanged mean
            // that a burst of typing triggers only one filter pass.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                text?.let { searchFlow.value = it.toString() }
            }

            override fun afterTextChanged(p0: Editable?) = Unit

        })

        lifecycleScope.launch {
                    // The starting value "" passes the name check for every community, so all of
                    // them are shown about 200 ms after launch.
                    searchFlow = MutableStateFlow<String>("")
            searchFlow.debounce(200)
                .distinctUntilChanged()
                .collect { value ->
                    val filterListResult =
                        userCommunities?.communities?.filter { (it.isSelected) || (it.name.contains(value, true)) }
                    // Sorting on a Boolean in descending order puts selected communities first.
                    // Because the sort is stable, each group keeps its original order.
                    val sortedList =
                        filterListResult?.sortedByDescending { it.isSelected } // sorting in descending order

                    // If no communities came in the intent, nothing is drawn.
                    sortedList?.let {
                        addCommunityChips(it)
                    }
                }
        }

    }

    fun addCommunityChips(list: List<Community>) {
        // Each Community object is changed in place to type 4 before it is passed to the chip
        // layout.
        binding.flowCommunity.setUp(
            binding.clFlow, list.map { it.apply { type = 4 } }
        ) { item, _ ->
            CommunityUsersDf()
                .apply {
                    setListeners(
                        onReportSuccess = {},
                        onDismiss = {}
                    )
                    // The tapped community is passed to the dialog under key "43".
                    arguments = Bundle().apply {
                        putParcelable("43", item)
                    }
                }.show(supportFragmentManager, "")
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun onBackPressed() {
        // The result is set before super so that the caller receives RESULT_OK when the activity
        // finishes.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

}

/*
 * Drives the random video chat search hosted by RvcSearchAct. It shows one step page at a time in
 * fl_container: RvcStepOneFrag (start), RvcStepTwoFrag (searching, waits for a MatchNotification)
 * and RvcStepThreeFrag (the offered match, with its accept countdown). The step pages report back
 * through the on* calls below; the server calls go through RvcPresenter. When both users accept,
 * RvcAct opens on the match's channel. A "91" argument set to true starts searching at once.
 */
package com.garrotor.main.rvc.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.signals.RvcMatchSignal
import com.garrotor.databinding.FragRvcBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.rvc.model.RvcVM
import com.garrotor.main.rvc.presenter.RvcPresenter
import com.google.gson.Gson
import com.google.gson.JsonElement

class RvcFrag : BaseFrag(), BasePresenter {

    override val className: String = this::class.java.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = this::class.java as Class<Any>

    private var isPartOfViewPager = false

    override fun isPartOfViewPager(): Boolean = isPartOfViewPager

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }

    private lateinit var binding: FragRvcBinding
    private lateinit var model: RvcPresenter

    /**
     * Channel of the current match: the Agora channel of the call and the Centrifuge channel that
     * RvcStepThreeFrag listens on for the match's status. Empty while no match is offered.
     */
    var privateChannelName = ""
        private set

    /**
     * The user offered by the current match, shown by RvcStepThreeFrag.
     */
    var matchedUser: User? = null
        private set

    override fun getLayout(): Int = R.layout.frag_rvc

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragRvcBinding
        model = RvcVM(this)
        binding.ivClose.setOnClickListener {
            if (privateChannelName.isNotEmpty()) model.closeRvc(privateChannelName)
            requireActivity().finish()
        }
        if (arguments?.getBoolean("91") == true) searchMatch() else showStepOne()
    }

    private fun showStep(frag: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.fl_container, frag).commitNow()
    }

    private fun showStepOne() {
        privateChannelName = ""
        matchedUser = null
        val stepOne = RvcStepOneFrag()
        showStep(stepOne)
        stepOne.enableMatching(true)
    }

    fun onSearchStarted() {
        searchMatch()
    }

    /**
     * Puts the user in the match queue and waits on the searching page for a match.
     */
    fun searchMatch() {
        privateChannelName = ""
        matchedUser = null
        showStep(RvcStepTwoFrag())
        model.searchRvc()
    }

    fun onMatchFound(channelName: String, user: User) {
        privateChannelName = channelName
        matchedUser = user
        showStep(RvcStepThreeFrag())
    }

    fun onMatchSkipped() {
        model.skipRvc(privateChannelName)
    }

    fun onMatchAccepted() {
        model.startRvc(privateChannelName)
    }

    /**
     * Both users accepted: the call opens, and the search starts over from the first page when
     * the user comes back.
     */
    fun onMatchAcceptedMutual() {
        val user = matchedUser ?: return
        startActivity(RvcAct::class.java, Bundle().apply {
            putInt("user_id", user.id)
            putString("76", privateChannelName)
        })
        showStepOne()
    }

    fun onSearchClosed() {
        if (privateChannelName.isNotEmpty()) model.closeRvc(privateChannelName)
        showStepOne()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // A skipped match goes straight back into the queue.
        if (requestCode == 146) searchMatch()
        // A partner already waiting is matched by the search itself; its signal may come before the searching page listens.
        if (requestCode == 144 && matchedUser == null) Gson().fromJson(clsGson as JsonElement, RvcMatchSignal::class.java).takeIf { it.status == "matched" }
            ?.let { match -> onMatchFound(match.channel_name, match.users.first { it.id != prefs.userInfo.user.id }) }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
        if (requestCode == 144) showStepOne()
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun showProgress() = binding.progress.showView()

    override fun hideProgress() = binding.progress.hideView()
}

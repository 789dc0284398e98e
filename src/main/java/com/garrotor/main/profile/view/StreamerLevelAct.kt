/*
 * Shows a user's streamer level: a card with the user, a selectable row of stages with the chosen
 * stage's perks below, and an expandable list of every stage. The user comes from the intent
 * extras, from the details response, or both, and each path runs setUser and then
 * setStreamerStageData. Network results reach onResponseComplete by request code and are pushed
 * into RecyclerViewHelper instances, which have to be created before that data lands.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.SimpleItemAnimator

import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveStreamStage
import com.garrotor.data.model.response.StreamerStagesResModel
import com.garrotor.databinding.ActStreamerLevelBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.main.profile.model.StreamerLevelActModel
import com.garrotor.main.profile.pojo.LiveStreamStagePerk
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.StreamerLevelPresenter
import com.fondesa.recyclerviewdivider.DividerDecoration

class StreamerLevelAct : BaseAct(), BasePresenter {
    private lateinit var binding: ActStreamerLevelBinding
    private lateinit var model: StreamerLevelPresenter

    private var rvStageHelper: RecyclerViewHelper? = null
    var rvStreamerPerkHelper: RecyclerViewHelper? = null
    private var rvStreamerStageHelper: RecyclerViewHelper? = null
    override val className= this::class.java.simpleName

    override fun getSimpleClassName(): String {
        return className
    }

    override fun getLayout(): Int {
        return R.layout.act_streamer_level
    }

    /** Shows the user passed in the intent and fetches level details when a user id is given. */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The model and the stage list must exist before the extras are read, because setUser
        // requests stages through the model and the stage response fills rvStageHelper.
        binding = viewDataBinding as ActStreamerLevelBinding
        model = StreamerLevelActModel(this)
        setStageRv()

        // A serialized user in the extras is shown at once; a user id in the extras also fetches
        // fresh details, so both branches can run and fill the screen twice.
        intent.extras?.let { bundle ->
            bundle.getSerializable("user_details")?.let { value ->
                val user = value as? User
                user?.let {
                    setUser(it)
                    setStreamerStageData(it)
                }
            }
        }

        intent.extras?.let { bundle ->
            bundle.getString("user_id")?.let {
                model.getStreamerLevelDetails(it)
            }
        }
    }

    private fun setUser(user: User) {
        // The stage list is requested here rather than in initViews, so it loads only once a user
        // is known.
        model.getStreamerStages()
        binding.user = user
        CustomBindingAdapter.loadUrlImage(binding.ivProPic, user.picture.url, user.getProfilePlaceHolder(this))
        binding.clStreamerLevelSection.visibility= View.VISIBLE
    }

    private fun setStageRv() {
        val helper = RecyclerViewHelper()
        binding.rvStreamerLevels.let { view ->
            view.itemAnimator.takeIf { it is SimpleItemAnimator }?.let { animator ->
                (animator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            helper.init(view)
            helper.setAdapter(BindingRecyclerAdapter<LiveStreamStage>(R.layout.row_streamer_stage, BR.stage, emptyList()) { _, pojo, pos ->
                pojo.isExpanded= !pojo.isExpanded
                rvStageHelper?.itemChanged(pos)
            })
            helper.setDecoration(
                DividerDecoration.builder(this).size(
                    resources.getDimensionPixelSize(R.dimen._5sdp)
                ).asSpace().build()
            )
            rvStageHelper = helper
        }
    }

    private fun setStreamerPerkRv(currentStageRank: Int) {
        val helper = RecyclerViewHelper()
        binding.rvStreamerStages.let { view ->
            helper.init(view)
            helper.setAdapter(BindingRecyclerAdapter<LiveStreamStagePerk>(R.layout.row_streamer_stage_perk, BR.streamerStage, emptyList(), mapOf(BR.currentStageIndex to currentStageRank)) { _, currentStage, pos ->
                helper.setSelectedPos(pos)
                rvStreamerPerkHelper?.addBindingData(currentStage.perk_levels)
                setPerksViewBg(currentStage)
            })
            // The user's current stage starts out selected, using the same mirrored index that
            // each row receives as currentStageIndex.
            helper.setSelectedPos(currentStageRank)
            rvStreamerStageHelper= helper
        }

        val streamerPerkHelper = RecyclerViewHelper()
        binding.rvStreamerPerks.let { view ->
            streamerPerkHelper.init(view)
            streamerPerkHelper.setAdapter(BindingRecyclerAdapter<Any>(R.layout.row_streamer_perk, BR.streamerPerk, emptyList()))
            rvStreamerPerkHelper= streamerPerkHelper
        }
    }

    private fun setStreamerStageData(user: User) {
        try {
            user.current_live_stream_level?.let {
                // Perks are listed from the highest stage down, so the rank is mirrored into an index
                val currentStageRank = 5 - it.stage_rank
                // For example, stage_rank 5 gives index 0 and stage_rank 1 gives index 4.
                setStreamerPerkRv(currentStageRank)
                user.perks?.let { perks ->
                    val currentStage = perks[currentStageRank]
                    rvStreamerStageHelper?.addBindingData(perks)
                    rvStreamerPerkHelper?.addBindingData(currentStage.perk_levels)
                    setPerksViewBg(currentStage)
                }
            }
        }catch (e: Exception){}
    }

    fun setPerksViewBg(currentStage: LiveStreamStagePerk){
        // The perks list gets a white background whose stroke takes the selected stage's
        // perksColor, with width and corner sized from dimension resources.
        binding.rvStreamerPerks.background = BackgroundUtil.getBackgroundWithStroke("#ffffff", currentStage.perksColor, resources.getDimensionPixelOffset(R.dimen._2sdp), resources.getDimension(R.dimen._10sdp))
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Request code 83 carries a ProfilePojo with the user's details, and 84 carries the list
        // of all stages.
        when(requestCode){
            83->{
                val profilePojo = clsGson as? ProfilePojo
                if (profilePojo != null) {
                    setUser(profilePojo.user)
                    setStreamerStageData(profilePojo.user)
                }
            }

            84->{
                val response= clsGson as? StreamerStagesResModel
                response?.let {
                    // The title gets the stage count and the total number of levels across all
                    // stages; for example, stages with 4, 5 and 6 levels give 3 and 15.
                    binding.tvStageTitle.text= getString("streamer_levels_stage_title", arrayOf(it.live_stream_stages.size.toString(), it.live_stream_stages.map { it.levels }.flatten().size.toString()))
                    rvStageHelper?.addBindingData(it.live_stream_stages)
                }
                // The section is shown even when the response is not a StreamerStagesResModel.
                binding.llStreamerStagesSection.visibility= View.VISIBLE
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Any failed request, whatever its code, only shows the message as a toast.
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }
}

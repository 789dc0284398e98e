/*
 * Shows the users who sent likes in a pull-to-refresh list and acts as the BasePresenter that
 * receives the results. initViews creates LikesFragModel with this fragment, reads the
 * subscription flag from prefs and builds the adapter. onResume asks the model for received likes,
 * at most once per 30-second window. The reply reaches onResponseComplete, which fills the list
 * and the count. Only subscribed users can open a profile from a row; others get tvUnlock, which
 * opens MembershipAct.
 */
package com.garrotor.main.visitssmiles.smiles.view.frag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LikeResModel
import com.garrotor.databinding.FragLikeBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.garrotor.main.visitssmiles.smiles.model.LikesFragModel
import com.garrotor.main.visitssmiles.smiles.presenter.LikesFragPresenter

class LikeFrag : BaseFrag(), View.OnClickListener, BasePresenter {
    /**
     * Set in setRv, which initViews calls, so responses must not arrive before initViews has run.
     */
    private lateinit var rvUtil: RecyclerViewHelper
    private lateinit var binding: FragLikeBinding
    private lateinit var model: LikesFragPresenter
    /**
     * Read once in initViews. It decides blurring, row clicks and the binding flag.
     */
    private var isSubscribed: Boolean = false
    private var isPartOfViewPager: Boolean = true
    override val className = this::class.java.simpleName
    /**
     * Starts true so the first onResume loads. A load clears it and the timer's onFinish sets it
     * again.
     */
    private var shouldRefresh = true
    /**
     * Created lazily on the first onResume and reused after that, so only one timer exists.
     */
    private var apiTimer: CountDownTimer? = null


    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getSimpleClassName(): String {
        return className
    }

    override fun getLayout() = R.layout.frag_like

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // The cast only holds because getLayout returns frag_like.
        binding = viewDataBinding as FragLikeBinding
        // Must be assigned before listeners() and onResume use it.
        model = LikesFragModel(this)
        isSubscribed = prefs.subscriptionInfo.subscription.active
        binding.isSubscribed = isSubscribed
        binding.click = this
        listeners()
        setRv()
    }

    private fun listeners() {
        // A swipe reloads right away and skips the 30-second throttle. The spinner is stopped in
        // onResponseComplete or onResponseError.
        binding.srl.setOnRefreshListener { model.getReceivedLikes() }
    }

    private fun setRv() {
        rvUtil = RecyclerViewHelper().apply {
            init(
                rv = this@LikeFrag.binding.rvLikes,
                grNoData = this@LikeFrag.binding.grNoData,
                viewsToBlur = if (isSubscribed) listOf() else listOf(binding.tvUnlock)
            )

            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_like,
                    BR.user,
                    listOf<User>(),
                    mapOf(BR.isSubscribed to isSubscribed),
                    { view, item, _ ->
                        if (isSubscribed) {
                            // Request code 11; a RESULT_OK reply is passed on to MainNewAct in
                            // onActivityResult.
                            openProfile(Bundle().apply {
                                putString("user_id", item.id.toString())
                                putSerializable("user", item)
                                putSerializable("16", AppConstants.App.HideSource.SMILE)
                                putBoolean("show_dating_profile", true)
                            }, 11)
                        }
                    }
                ),
                true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    requireContext(),
                    R.dimen._2sdp,
                    R.color.orange_light,
                    enabledSides = true
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Allows a reload of the likes at most once every 30 seconds
        if (apiTimer == null) {
            // Interval equals total, so onTick does nothing useful and onFinish fires once, 30 s
            // after start.
            apiTimer = object : CountDownTimer(30000, 30000) {
                override fun onTick(p0: Long) {

                }

                override fun onFinish() {
                    shouldRefresh = true
                }
            }
        }
        // Example: a resume at 0 s loads and starts the timer. A resume at 10 s skips. After 30 s
        // onFinish re-enables loading, so a resume at 31 s loads again.
        if (shouldRefresh) {
            model.getReceivedLikes()
            shouldRefresh = false
            apiTimer?.start()
        }
    }

    override fun onClick(view: View) {
        clickAnimation(view, object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                if (v == binding.tvFindPeople) {
                    (requireActivity() as MainNewAct).switchToSearchTab()
                }else if(v == binding.tvUnlock){
                    // Request code 5 is handled in onActivityResult.
                    startActivityForResult(MembershipAct::class.java,5)
                }
            }

        })
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
    /**
     * Assumes every reply is a LikeResModel; requestCode is not checked.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        binding.srl.isRefreshing = false
        val model = clsGson as LikeResModel
        // Sized to the number of likes, keeping each like's user in response order.
        val likedUsers = ArrayList<User>(model.likes.size)
        model.likes.forEach {
            likedUsers.add(it.user)
        }
        rvUtil.addBindingData(likedUsers, scrollTop = true)
        // The count is the number of likes, so it matches the rows just passed in.
        binding.likesCount = model.likes.size
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        binding.srl.isRefreshing = false
        errorToast(errorMessage)
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                11->{
                    (requireActivity() as MainNewAct).onActivityResult(requestCode, resultCode, data)
                }

                5->{
                    // Rebuilds the adapter and decoration, then rebinds the stored flag.
                    setRv()
                    binding.isSubscribed = isSubscribed
                }


            }
        }
    }

}

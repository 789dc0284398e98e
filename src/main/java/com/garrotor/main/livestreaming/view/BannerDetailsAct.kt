/*
 * Shows one leaderboard event banner with its name, flyer image, an optional external link and
 * tabbed ranker lists. On init it reads an event id from the intent extras and asks the presenter
 * for that event's details. The answer comes back through onResponseComplete, which stores the
 * banner in bannerDetails on the UI thread and calls setBannerDetails to draw the screen. A second
 * response path swaps bannerDetails for the entry with the same id from a banner list, then
 * redraws. A click on the bound views plays an animation and then opens WebViewAct with the
 * banner's name and link.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import android.view.View
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.garrotor.R
import com.garrotor.api.APICallBack
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LeaderboardBannerResModel
import com.garrotor.data.model.response.LeaderboardBannersResModel
import com.garrotor.data.model.response.LeaderboardEventBanners
import com.garrotor.databinding.ActBannerDetailsBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.livestreaming.model.BannerDetailsModel
import com.garrotor.main.livestreaming.presenter.BannerDetailsVTMPresenter

/**
 * Serves as the presenter's callback target through BasePresenter and as the layout's click
 * handler through data binding.
 */
class BannerDetailsAct : BaseAct(), BasePresenter, View.OnClickListener {

    private lateinit var binding: ActBannerDetailsBinding
    private lateinit var presenter: BannerDetailsVTMPresenter
    /**
     * Null only when the intent has no extras; a missing key inside the extras makes Bundle.getInt
     * return 0, so a request is still sent with id 0.
     */
    private var bannerEventID: Int? = null
    /**
     * Set only by the two response handlers, so it stays null until the first response arrives,
     * and the click handler passes null values until then.
     */
    private var bannerDetails: LeaderboardEventBanners? = null

    override val className: String = javaClass.simpleName

    override fun getLayout(): Int {
        return R.layout.act_banner_details
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        this.binding = viewDataBinding as ActBannerDetailsBinding
        this.binding.click = this
        // Must be assigned before getArgData runs, because that call uses the presenter right
        // away.
        presenter = BannerDetailsModel(this)

        getArgData()
    }

    private fun getArgData() {
        bannerEventID = intent.extras?.getInt("137")
        bannerEventID?.also {
            presenter.getLeaderboardEventDetails(it)
        }

    }

    /**
     * Rebuilds the screen from bannerDetails and may run more than once, after each response. If
     * bannerDetails is null, only the toolbar action and the borders are set.
     */
    private fun setBannerDetails() {
        var titleList = mutableListOf<String>()

        binding.toolbar.setOnLeftIconClick { finish() }

        bannerDetails?.let { details ->
            binding.tvEventName.text = details.name

            showView(binding.pbFlyer)
            // The progress bar stays visible until the loader's callback delivers the bitmap.
            ImageLoader.loadImageWithListener(this, details.flyer_url) { bitmap, drawable ->
                hideView(binding.pbFlyer)
                binding.ivFlyer.setImageBitmap(bitmap)
            }

            binding.tvVisitLink.text = if (details.external_link_name.isNullOrEmpty()) getString("banner_external_link_title") else details.external_link_name
            // The link row is shown only when a link exists, so a later refresh without one
            // hides it.
            binding.tvVisitLink.visibility = View.GONE
            details.external_link?.let {
                binding.tvVisitLink.visibility = View.VISIBLE
            }

            // The leaderboard area is shown when at least one list is included; nothing in this
            // method hides it again.
            if (details.include_gifters || details.include_streamers) {
                binding.clLeaderboard.visibility = View.VISIBLE
                binding.vpRanks.visibility = View.VISIBLE
            }

            binding.vpRanks.apply {
                // Users cannot swipe between pages, so a page changes only when a tab is selected.
                isUserInputEnabled = false
                offscreenPageLimit = 2

                // The order of the adds sets the tab order: streamers first, then gifters.
                // titleList grows in step with it, so index i names page i. For example, with only
                // gifters included there is one page and titleList is ["Top Gifters"].
                var fragmentList = mutableListOf<Fragment>()

                if (details.include_streamers) {
                    fragmentList.add(
                        BannerRankerListFrag().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("41", bannerDetails!!.streamers)
                            }
                        })
                    titleList.add("Top Streamers")
                }

                if (details.include_gifters) {
                    fragmentList.add(
                        BannerRankerListFrag().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("41", bannerDetails!!.gifters)
                            }
                        })
                    titleList.add("Top Gifters")
                }

                adapter = BaseVpFragAdapter(this@BannerDetailsAct, fragmentList)


                // Each tab takes its label from titleList at the page's position, which works
                // because both lists have the same length and order.
                TabLayoutMediator(binding.tlRanks, binding.vpRanks) { tab, position ->
                    tab.text = getString(titleList[position])
                }.attach()
            }
        }

        // The borders are applied even when bannerDetails is null.
        setBorder(binding.clFlyer, resources.getColor(R.color.golden))
        setBorder(binding.clLeaderboard, resources.getColor(R.color.purple))
    }

    /**
     * Replaces the view's whole background with a rounded shape that has a 4-pixel stroke.
     */
    private fun setBorder(view: View, color: Int) {
        view.background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen._10sdp)
            setStroke(4, color)
        }
    }

    /**
     * Navigation waits until the click animation ends.
     */
    override fun onClick(view: View) {
        clickAnimation(view, object : AnimationListener {
            override fun onAnimationEnd(view: View) {
                var bundle = Bundle()
                bundle.putString("title", bannerDetails?.name)
                bundle.putString("url", bannerDetails?.external_link)
                startActivity(WebViewAct::class.java, bundle)
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    /**
     * Both branches post their work to APICallBack.activity, so nothing runs if that activity is
     * null. Code 129 uses a safe cast and skips other types; code 59 casts directly.
     */
    override fun onResponseComplete(resObj: Any?, requestCode: Int) {
        when (requestCode) {
            129 -> {
                APICallBack.activity?.runOnUiThread {
                    (resObj as? LeaderboardBannerResModel)?.let {
                        bannerDetails = it.leaderboard_event_banner
                        setBannerDetails()
                    }
                }
            }

            59 -> {
                APICallBack.activity?.runOnUiThread {
                    updateBannerDetails(resObj as LeaderboardBannersResModel)
                }
            }
        }
    }

    /**
     * Only errors for request code 59 reach the user; errors for other codes are dropped here.
     */
    override fun onResponseError(msg: String, requestCode: Int) {
        when (requestCode) {
            59 -> {
                errorToast(msg)
            }
        }
    }

    // Replaces the shown banner with its entry from the refreshed list
    private fun updateBannerDetails(resModel: LeaderboardBannersResModel) {
        if (resModel.leaderboard_event_banners.isEmpty())
            return

        // Matches on the id of the banner already shown. If no entry carries that id, the banner
        // on screen is kept.
        bannerDetails = resModel.leaderboard_event_banners.firstOrNull {
            // For example, if the banner on screen has id 7 and the list ids are [3, 7], entry 7
            // replaces it.
            it.id == bannerDetails?.id
        } ?: return

        setBannerDetails()
    }
}

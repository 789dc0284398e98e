/*
 * Bottom sheet that shows one gifter or streamer level notification and, when tapped, opens the
 * matching level screen. onCreateView inflates the layout, registers this sheet as the click
 * handler, reads the notification from the arguments and only then fills the UI, because setUI
 * reads the lateinit notification. The binding's type value picks which layout variant is shown.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseBsd
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LevelUpdateNotification
import com.garrotor.databinding.DialLiveRoomGifterLevelPopUpBinding
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.main.profile.view.GifterLevelAct
import com.garrotor.main.profile.view.StreamerLevelAct

class GifterLevelStatusBsd : BaseBsd(), BasePresenter, View.OnClickListener {

    private lateinit var notification: LevelUpdateNotification
    private lateinit var mBinding: DialLiveRoomGifterLevelPopUpBinding

    override fun getClassName(): Class<Any>
        = javaClass as Class<Any>

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate<DialLiveRoomGifterLevelPopUpBinding>(
            inflater,
            R.layout.dial_live_room_gifter_level_pop_up,
            container,
            false
        )
        mBinding.click = this
        getArgData()
        setUI()
        return mBinding.root
    }

    private fun getArgData() {
        // The arguments must carry a LevelUpdateNotification under key "68"; a missing or
        // different value makes this cast throw.
        notification = arguments?.getSerializable("68") as LevelUpdateNotification
    }

    private fun setUI() {
        mBinding.title = notification.title
        mBinding.description = notification.description

        // Only the two downgrade strings get their own type. Any other value, including an unknown
        // one, falls through to the upgrade look with type 0 and the stroked background.
        when (notification.type) {
            "before_downgrade" -> mBinding.type = 1
            "downgrade" -> {
                mBinding.type = 2
            }
            else -> {
                mBinding.llUpgradeView.background =
                    BackgroundUtil.getBackgroundWithStroke("#ffffff", "#C200FF", 10, 50f)
                mBinding.type = 0
            }
        }
    }

    override fun onClick(v: View) {
        // Any click routed here closes the sheet before the next screen opens.
        dismiss()
        // A taskName containing that text opens the streamer level screen, and everything else
        // opens the gifter one; both get the signed-in user's id.
        val className =
            if (notification.taskName.contains("LiveRoomStreamerLevelUpdateNotification"))
                StreamerLevelAct::class.java
            else
                GifterLevelAct::class.java

        startActivity(className, Bundle().apply {
            putString("user_id", prefs.userInfo.user.id.toString())
        })
    }
}

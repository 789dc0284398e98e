/*
 * Picks the on-screen view that a viewer first-time hint should point at, one per hint type.
 */
package com.garrotor.main.livestreaming.view

import android.view.View

import com.garrotor.AppConstants.App

// Falls back to an empty view when the free gift view is unavailable
internal suspend fun LiveRoomAct.liveStreamViewerFtuiView(type: App.FtuiLiveStreamViewerType) : View {
    val parentView = when (type) {
        App.FtuiLiveStreamViewerType.LIKE -> {
            mBinding.ivLike
        }

        App.FtuiLiveStreamViewerType.MESSAGE -> {
            mBinding.rvPredefinedMessages
        }

        App.FtuiLiveStreamViewerType.GIFT -> {
            mBinding.ivGift
        }

        // Only this branch can produce null, when the gift sheet is absent or has no free gift
        // view.
        App.FtuiLiveStreamViewerType.FREE_GIFT -> {
            giftBsd?.getFreeGiftView()
        }
    }

    return parentView ?: View(this)
}

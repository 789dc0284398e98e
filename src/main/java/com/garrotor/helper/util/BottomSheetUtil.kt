/*
 * Builds and shows the app's bottom sheets from one place. Each open function creates a new sheet,
 * hands it its data through a Bundle of arguments, setters or constructor arguments, attaches the
 * caller's listeners, and then calls show on the given FragmentManager. Several functions return
 * the sheet so the caller keeps a handle on it after it is shown. getModel loads the JSON content
 * for the generic BottomSheetDialog. Bundle keys are short numeric strings, and the receiving
 * sheet must read each value back under the same key.
 */
package com.garrotor.helper.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LevelUpdateNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.StaticContentModel
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.data.model.response.LiveRoomViewer
import com.garrotor.helper.custom.bottomsheet.BottomSheetDialog
import com.garrotor.helper.custom.bottomsheet.GiftBsd
import com.garrotor.helper.custom.bottomsheet.GiftBsdClickListener
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.custom.bottomsheet.HideReportBsd
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.custom.bottomsheet.MessageBsd
import com.garrotor.helper.custom.bottomsheet.MessageBsdClickListener
import com.garrotor.helper.custom.bottomsheet.OnBottomSheetItemClick
import com.garrotor.helper.custom.bottomsheet.PhotoPickerBottomSheetDialog
import com.garrotor.helper.custom.bottomsheet.RvcBsd
import com.garrotor.helper.custom.bottomsheet.StreamerRankingsBsdClickListener
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification
import com.garrotor.main.communities.view.CommunityPastPerformanceBsd
import com.garrotor.main.livestreaming.view.GifterLevelStatusBsd
import com.garrotor.main.livestreaming.view.LiveRoomViewersBsd
import com.garrotor.main.livestreaming.view.StreamerRankingsBsd
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import com.google.gson.Gson

object BottomSheetUtil {

    /**
     * The file is read and parsed by getModel on the calling thread before the sheet is built, so
     * the sheet receives a ready StaticContentModel rather than the file name.
     */
    fun openBottomSheetDialog(
        context: Activity,
        filename: String,
        onBottomSheetItemClick: OnBottomSheetItemClick,
        fragmentManager: FragmentManager
    ) {
        BottomSheetDialog(
            context,
            getModel(context, filename),
            onBottomSheetItemClick
        ).show(
            fragmentManager, ""
        )
    }

    /**
     * Gson parses whichever source is chosen into a StaticContentModel, and the returned model is
     * tagged with the file it came from.
     */
    fun getModel(context: Context, filename: String): StaticContentModel {
        // The ethnicity list may have been saved to internal storage; everything else comes from assets
        val staticContentModel = Gson().fromJson(
            if (filename == EditProfileInterestFrag.ETHNICITY_JSON && FileUtils.doesFileExistInInternal(
                    context, filename
                )
            ) FileUtils.loadJsonFromInternal(
                context, filename
            )
            else FileUtils.loadJSONFromAsset(
                context, "constants/$filename"
            ),
            StaticContentModel::class.java
        )

        // replace removes every ".json" in the name, not only a suffix; for example "gender.json"
        // becomes "gender", and "a.json.json" becomes "a".
        staticContentModel.type = filename.replace(".json", "")
        return staticContentModel
    }

    fun openRvcBsd(
        fragmentManager: FragmentManager, hideReportBsdClickListener: HideReportBsdClickListener
    ) {
        // The listener is attached before show, so it is already set when the sheet is added.
        RvcBsd().apply {
            setHideReportListener(hideReportBsdClickListener)
            show(fragmentManager, "")
        }
    }

    /**
     * All flags go into the fragment's arguments, which the framework keeps when the fragment is
     * recreated. The listener is set separately and is not part of those arguments. From this
     * entry point, key "75" is always false.
     */
    fun openHideReportBsdFromProfile(
        hideUnhideText: String,
        isFollowing: Boolean = false,
        isProtector: Boolean = false,
        showProtector: Boolean = false,
        showBlock: Boolean = true,
        showReport: Boolean = true,
        fragmentManager: FragmentManager,
        hideReportBsdClickListener: HideReportBsdClickListener
    ) {
        HideReportBsd().apply {
            arguments = Bundle().apply {
                putBoolean("75", false)
                putBoolean("10", showBlock)
                putBoolean("136", showReport)
                putBoolean("83", isFollowing)
                putBoolean("135", isProtector)
                putBoolean("134", showProtector)
                putString("58", hideUnhideText)
            }
            setHideReportListener(hideReportBsdClickListener)
        }.show(fragmentManager, "")
    }

    /**
     * The sheet is returned so the caller can keep using it after it is shown.
     */
    fun openGiftBsd(
        fragmentManager: FragmentManager,
        gifts: List<Pair<String, List<GiftLocalModel>>>,
        giftClickedListener: GiftBsdClickListener
    ): GiftBsd {
        return GiftBsd().apply {
            // setGifts is not called at once. It is wrapped in the sheet's show listener, so the
            // gifts and listener are handed over from that callback.
            setOnShowListener { setGifts(gifts, giftClickedListener) }
            show(fragmentManager, "")
        }
    }

    /**
     * openDexGiftTab and leaderboardEventId stay null unless given, and are passed through
     * unchanged. hideTabs, showInvite and heartCount go to the show listener alongside the gift
     * callback.
     */
    fun openGiftNewBsd(
        fragmentManager: FragmentManager,
        gifts: List<Pair<String, GiftLocalNewModel>>,
        giftClickedListener: GiftBsdClickListener,
        openDexGiftTab: Boolean? = null,
        leaderboardEventId: Int? = null,
        hideTabs: Boolean? = false,
        showInvite: Boolean? = false,
        heartCount: Int = 0
    ): GiftNewBsd {
        return GiftNewBsd().apply {
            this.setOnShowListener(
                {
                    setGifts(
                        gifts,
                        giftClickedListener,
                        leaderboardEventId,
                        openDexGiftTab
                    )
                }, hideTabs, showInvite, heartCount
            )
            show(fragmentManager, "")
        }
    }

    fun openLiveStreamOptions(
        fragmentManager: FragmentManager,
        isFaceFilterAvailable: Boolean,
        list: List<LiveRoomOptions.LiveRoomOptionsPojo>,
        faceFilterCallback: ((Int) -> Unit)?,
        callback: (
            LiveRoomOptions,
            LiveRoomOptions.LiveRoomOptionsPojo
        ) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ): LiveRoomOptions {
        // Every callback and flag is set on the instance before show. isBroadcaster receives the
        // isFaceFilterAvailable value.
        val liveRoomOptions = LiveRoomOptions()
        liveRoomOptions.onProgressChanged = faceFilterCallback
        liveRoomOptions.onOptionClick = callback
        liveRoomOptions.isBroadcaster = isFaceFilterAvailable
        liveRoomOptions.onDismiss = dismissCallback
        // Clear before addAll so the sheet shows exactly list, with nothing left in the
        // list from before.
        liveRoomOptions.liveRoomOptionsList.clear()
        liveRoomOptions.liveRoomOptionsList.addAll(list)
        liveRoomOptions.show(fragmentManager, "")
        return liveRoomOptions
    }

    /**
     * The parameter is an ArrayList because putSerializable needs a Serializable value, and
     * ArrayList is one.
     */
    fun openStreamerRankingsBsd(
        fragmentManager: FragmentManager,
        tabs: ArrayList<LeaderboardTab>,
        onUserClickedListener: StreamerRankingsBsdClickListener
    ): StreamerRankingsBsd {
        val bsd = StreamerRankingsBsd()
        val bund = Bundle()
        bund.putSerializable("95", tabs)
        bsd.arguments = bund
        bsd.show(fragmentManager, "")
        return bsd
    }

    fun openMessageBsd(
        context: Context,
        fragmentManager: FragmentManager,
        targetUser: LiveRoomUser,
        isBroadcaster: Boolean,
        messageBsdClickListener: MessageBsdClickListener
    ) {
        try {
            // The sheet takes its user, role and listener through the constructor rather than
            // through arguments.
            MessageBsd(context, targetUser, isBroadcaster, messageBsdClickListener).show(
                fragmentManager, ""
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * The viewers list is cast to ArrayList before it is stored, so the caller must pass an
     * ArrayList at run time. totalViewers is stored separately from the list, so it does not have
     * to equal the list's size. streamerId may be null and is stored as given.
     */
    fun openLiveRoomViewersBsd(
        fragmentManager: FragmentManager,
        channelId: String,
        viewers: List<LiveRoomViewer>,
        totalViewers: Int,
        streamerId: String? = null,
        showProtector: Boolean = false
    ): LiveRoomViewersBsd {
        val liveRoomViewersBsd = LiveRoomViewersBsd()
        val bundle = Bundle()
        bundle.putString("4", channelId)
        bundle.putSerializable("6", viewers as ArrayList<LiveRoomViewer>)
        bundle.putString("9", streamerId)
        // Key "134" carries showProtector here and in openHideReportBsdFromProfile.
        bundle.putBoolean("134", showProtector)
        bundle.putInt("94", totalViewers)
        liveRoomViewersBsd.arguments = bundle
        liveRoomViewersBsd.show(fragmentManager, "")
        return liveRoomViewersBsd
    }

    fun openLiveRoomGifterLevelStatusBsd(
        fragmentManager: FragmentManager, notification: LevelUpdateNotification
    ): GifterLevelStatusBsd {
        val gifterLevelStatusBsd = GifterLevelStatusBsd()
        val bundle = Bundle()
        // The notification object goes into the arguments as a Serializable under key "68".
        bundle.putSerializable("68", notification)
        gifterLevelStatusBsd.arguments = bundle
        gifterLevelStatusBsd.show(fragmentManager, "")
        return gifterLevelStatusBsd
    }

    fun openCommunityPastPerformanceBsd(
        fragmentManager: FragmentManager, notification: CommunityPastPerformanceNotification
    ): CommunityPastPerformanceBsd {
        val communityPastPerformanceBsd =
            CommunityPastPerformanceBsd().apply { isCancelable = true }
        communityPastPerformanceBsd.apply {
            arguments = Bundle().apply {
                putSerializable("69", notification)
            }
        }
        communityPastPerformanceBsd.show(fragmentManager, "")
        return communityPastPerformanceBsd
    }

    fun openPhotoPickerSheetDialog(
        context: Context, fragmentManager: FragmentManager,
        onPhotoPickLitners: PhotoPickerBottomSheetDialog.OnPhotoPickLitners
    ) {
        // The picker receives the context and the pick listener through its constructor and is
        // shown at once.
        PhotoPickerBottomSheetDialog(
            context, onPhotoPickLitners
        ).show(
            fragmentManager, ""
        )
    }

}

/*
 * Plays a list of video highlights, received as intent extras, in an ExoPlayer and shows the same
 * list in a RecyclerView for picking an item. initViews builds the player, reads the extras, sets
 * up the list and starts the video at the given position through changeVideo. The shared
 * currentSelectedIndex is what the next, previous, save and privacy actions act on. A privacy
 * change stores a pending item and visibility, calls the presenter, and on success marks the
 * screen as edited so that going back returns RESULT_OK.
 */
package com.garrotor.main.livestreaming.view

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActVideoHighlightsPlayBinding
import com.garrotor.helper.custom.bottomsheet.PrivacySettingsBsdClickListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.model.VideoHighlightActModel
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.model.VideoHighlightVisibilityType
import com.garrotor.main.livestreaming.presenter.VideoHighlightVTMPresenter
import com.garrotor.main.profile.view.MomentPrivacySettingsAudienceBsd
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.smokelaboratory.freedom.freedom

class VideoHighlightsPlayAct : BaseAct(), BasePresenter, View.OnClickListener {
    override val className = javaClass.name

    override fun getLayout() = R.layout.act_video_highlights_play

    private lateinit var binding: ActVideoHighlightsPlayBinding
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Holds a VideoHighlightActModel; its request results come back to onResponseComplete or
     * onResponseError on this activity.
     */
    private var model: VideoHighlightVTMPresenter? = null
    private var rvVideo: RecyclerViewHelper? = null
    /**
     * Pending privacy change: set just before the presenter call and cleared on both success and
     * error, so a response can only apply the latest request.
     */
    private var selectedVHModel: VideoHighlightModel? = null
    private var selectedVisibilityType: VideoHighlightVisibilityType? = null
    private var videoHighlights: ArrayList<VideoHighlightModel>? = null
    /**
     * These defaults stay in effect when the intent has no extras, because setUi still runs.
     */
    private var showSave: Boolean = true
    private var showSettings: Boolean = false
    /**
     * Set only after a visibility change succeeds; onBackPressed reads it to choose the result.
     */
    private var isEdited: Boolean = false

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActVideoHighlightsPlayBinding
        binding.click = this
        model = VideoHighlightActModel(this)

        // The player must exist before the extras are processed, because changeVideo only prepares
        // media inside exoPlayer?.let.
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        val playerView: PlayerView = binding.exoPlayer
        playerView.requestFocus()
        playerView.player = exoPlayer
        playerView.player?.addListener(object : Player.Listener {
            // Maps player state to the button icon: ready and set to play shows pause, ended
            // clears the image with 0, and anything else shows play. For example, playWhenReady
            // true while STATE_BUFFERING still shows the play icon.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                binding.ivPlayPause.setImageResource(
                    when {
                        playWhenReady && playbackState == Player.STATE_READY ->
                            R.drawable.ic_pause

                        playbackState == Player.STATE_ENDED ->
                            0

                        else ->
                            R.drawable.ic_play
                    }
                )
            }
        })

        // Without extras the list stays null, no video is prepared and no RecyclerView adapter is
        // set.
        intent.extras?.let {
            videoHighlights = it.getParcelableArrayList("99")
            showSave = it.getBoolean("109", true)
            showSettings = it.getBoolean("140", false)

            // setRv must come before changeVideo, which writes rvVideo.selectedPos and reads
            // rvVideo.dataList to decide whether to hide the next arrow.
            setRv()

            val position = it.getInt("107", 0)

            binding.rvVideo.scrollToPosition(position)

            rvVideo?.selectedPos = position
            currentSelectedIndex = position
            changeVideo(currentSelectedIndex)

        }
        setUi()

    }

    private fun setUi() {
        binding.grShare.visibility = if (showSave) View.VISIBLE else View.GONE
        binding.ivPrivacySetting.visibility = if (showSettings) View.VISIBLE else View.GONE
    }

    /**
     * A local item is parsed with Uri.parse and starts playing as soon as it is ready, because
     * playWhenReady is set.
     */
    private fun prepareExoPlayerForLocal(videoUri: Uri) {
        exoPlayer?.let { player ->
            val mediaSourceFactory =
                ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, "user_agent"))
            val mediaSource: MediaSource = mediaSourceFactory
                .createMediaSource(MediaItem.fromUri(videoUri))
            player.prepare(mediaSource)
            player.playWhenReady = true
            trackEventAmplitude("moments_liveroom_endscreen_played")

        }
    }

    /**
     * Same flow as the local variant, but built from the link string and logged under a different
     * event name.
     */
    private fun prepareExoPlayerForUrl(videoUrl: String) {
        exoPlayer?.let { player ->
            val mediaSourceFactory =
                ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, "user_agent"))
            val mediaSource: MediaSource = mediaSourceFactory
                .createMediaSource(MediaItem.fromUri(videoUrl))
            player.prepare(mediaSource)
            player.prepare()
            player.playWhenReady = true
            trackEventAmplitude("moments_video_played")

        }
    }

    /**
     * Each row binds videoData and a fixed isPlayable of true. Because the when has only an else
     * branch, a click on any view in a row selects that row's position.
     */
    private fun setRv() {
        rvVideo = RecyclerViewHelper().apply {
            init(binding.rvVideo)
            setAdapter(

                BindingRecyclerAdapter(
                    R.layout.row_video_highlights_list,
                    BR.videoData,
                    videoHighlights,
                    mapOf(
                        BR.isPlayable to true,
                    ),

                    { v: View, data: VideoHighlightModel, position: Int ->
                        when (v.id) {
                            else -> {
                                // Updating the shared index lets next and previous continue from
                                // the tapped row.
                                currentSelectedIndex = position
                                changeVideo(currentSelectedIndex)
                            }
                        }

                    }

                )
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.ivNext.id -> {
                // The pre-increment changes the index before changeVideo runs, so the event name
                // below is chosen from the newly selected item.
                changeVideo(++currentSelectedIndex)
                videoHighlights?.apply {
                    trackEventAmplitude(
                        if (get(currentSelectedIndex).isLocalVideo())
                            "moments_liveroom_endscreen_playednext"
                        else
                            "moments_video_playednext")
                }

            }
            binding.ivPrev.id -> {
                changeVideo(--currentSelectedIndex)

                videoHighlights?.apply {
                    trackEventAmplitude(
                        if (get(currentSelectedIndex).isLocalVideo())
                            "moments_liveroom_endscreen_playedprevious"
                        else
                            "moments_video_playedprevious")
                }

            }
            // Only start or pause the player here; the player listener then swaps the icon.
            binding.ivPlayPause.id -> {
                binding.exoPlayer.player?.let { player ->
                    if (player.isPlaying)
                        player.pause()
                    else
                        player.play()
                }

            }
            binding.tvSave.id -> {
                try {
                    // The permission callback ignores both of its arguments and calls saveVh
                    // whatever the user answered.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Storage permission is only needed below Android 10
                        freedom = freedom {
                            setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            setUserResponse { _, _ -> saveVh() }
                        }
                    } else {
                        saveVh()
                    }
                } catch (e: Exception) {
                    errorToast("something_went_wrong")
                }
            }
            binding.ivClose.id -> {
                finish()
            }
            binding.ivPrivacySetting.id -> {
                videoHighlights?.get(currentSelectedIndex)?.let { openPrivacySettingsBsd(it) }
            }
        }
    }

    /**
     * Saves the item at currentSelectedIndex through Util.saveVh; if the list is null, nothing
     * happens.
     */
    fun saveVh() {
        videoHighlights?.get(currentSelectedIndex)?.let {
            Util.saveVh(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PlayerView holds the same instance as exoPlayer, so releasing it here frees the
        // player created in initViews.
        binding.exoPlayer.player?.release()
    }

    /**
     * Shared selection index that every action reads; it is changed by row taps, the arrows and
     * the starting position from the extras.
     */
    private var currentSelectedIndex = 0
    /**
     * Marks the row as selected, prepares the item as local or remote, then sets the arrows. For a
     * list of 3, newPos 0 hides prev, newPos 2 hides next, and with a single item both are hidden.
     */
    private fun changeVideo(newPos: Int) {
        rvVideo?.selectedPos = newPos
        videoHighlights?.get(newPos)?.let {

            if (it.isLocalVideo()) {
                val videoUri: Uri = Uri.parse(it.videoLink)
                prepareExoPlayerForLocal(videoUri)
            } else
                prepareExoPlayerForUrl(it.videoLink)
            binding.ivPrev.showView()
            binding.ivNext.showView()
            if (newPos == 0) {
                // INVISIBLE instead of GONE keeps the arrow's space in the layout, so the other
                // controls do not shift.
                binding.ivPrev.visibility = View.INVISIBLE
            }
            if (rvVideo?.dataList != null && newPos == rvVideo?.dataList?.lastIndex) {
                binding.ivNext.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * The listener keeps the moment and the chosen visibility so onResponseComplete can apply
     * them, and sends the visibility's api_value together with the moment's videoLink to the
     * presenter.
     */
    private fun openPrivacySettingsBsd(moment: VideoHighlightModel) {
        val listener: PrivacySettingsBsdClickListener = object : PrivacySettingsBsdClickListener {
            override fun onPrivacySettingAudienceChanged(visibilityType: VideoHighlightVisibilityType) {
                if (model != null) {
                    selectedVHModel = moment
                    selectedVisibilityType = visibilityType
                    model?.setVisibilityVideoHighlight(visibilityType.api_value, moment.videoLink)
                }
            }
        }
        val bsd = MomentPrivacySettingsAudienceBsd().apply {
            // Passes the user's public video highlight feature flag and the moment's current
            // visibility, so the sheet can show the current choice.
            arguments = Bundle().apply {
                putBoolean(
                    "138",
                    prefs.userInfo.user.features_setting.public_video_highlights
                )
                putString("139", moment.getVisibilityType().api_value)
            }
            setPrivacySettingListener(listener)
        }

        bsd.show(
            supportFragmentManager,
            "privacy_settings_bottom_sheet_dialog"
        )
    }

    /**
     * Hands the inherited apiCall to the presenter for its network requests.
     */
    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

    /**
     * After a successful visibility request, the stored moment is updated. The current list item
     * is only updated when its videoLink matches, because the index may have moved since the sheet
     * was opened.
     */
    override fun onResponseComplete(data: Any?, requestCode: Int) {
        hideProgress()
        when (requestCode) {
            1055 -> {
                if (selectedVHModel != null && selectedVisibilityType != null) {
                    selectedVHModel!!.visibility = selectedVisibilityType!!.api_value
                    isEdited = true
                    videoHighlights?.get(currentSelectedIndex)?.let {
                        if (it.videoLink == selectedVHModel!!.videoLink) {
                            it.visibility = selectedVisibilityType!!.api_value
                        }
                    }
                }
                // Cleared after every response with this code, so a later response cannot apply a
                // stale choice.
                selectedVHModel = null
                selectedVisibilityType = null
            }
        }
    }

    /**
     * On failure the pending change is dropped, and no visibility value or isEdited flag is
     * changed.
     */
    override fun onResponseError(msg: String, requestCode: Int, responseCode: Int) {
        selectedVHModel = null
        selectedVisibilityType = null
        hideProgress()
    }

    /**
     * RESULT_OK is returned only when a visibility change succeeded, which tells the caller that
     * its data may be out of date.
     */
    override fun onBackPressed() {
        if (isEdited) {
            setResult(Activity.RESULT_OK)
            finish()
        } else
            super.onBackPressed()
    }

    private fun refreshAfterFinish() {
    }
}

package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.logE
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.recorder.EncodingService
import com.garrotor.recorder.FrameGenerator
import com.garrotor.recorder.WatermarkConfig
import com.welrovo.base.BaseInAppActivity
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.internal.AudioRecordingConfiguration
import java.io.File
import java.io.IOException
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(),
    BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    lateinit var mBinding: ActLiveRoomBinding

    private var mRtcEngine: RtcEngine? = null
    private var streamerProfile: LiveStream? = null
    lateinit var vm: LiveRoomActVM


    private val videoHighlights: MutableList<VideoHighlightModel> = mutableListOf()

    /**
     * Records a highlight of durationInSec seconds from the room view plus engine audio and
     * reports the result only through callback. Every exception is caught, so callers get a
     * failure Result rather than a throw.
     */
    suspend fun recordVideoHighlight(
        durationInSec: Int,
        eventType: String,
        callback: (Result<VideoHighlightModel>) -> Unit
    ) {
        try {
            val jsonAmplitude = JSONObject()
            jsonAmplitude.put("action", eventType)
            jsonAmplitude.put("streamer_id", streamerProfile?.user?.id ?: 0)
            jsonAmplitude.put("stream_id", streamerProfile?.id ?: 0)
            trackEventAmplitude("moments_liveroom_started", jsonAmplitude)

            // Each recording gets its own folder, named by the current time in millis, to hold the
            // audio and frames. Deleting first clears a leftover file at that path so mkdirs can
            // create the directory.
            val file = File(cacheDir.absolutePath, System.currentTimeMillis().toString())
            file.delete()
            file.mkdirs()

            val audioFilePath = file.absolutePath + File.separator + "vh_audio.aac"

            var uriList = arrayListOf<Uri>()


            val config = AudioRecordingConfiguration()
            config.filePath = audioFilePath

            // Start audio recording
            mRtcEngine?.startAudioRecording(config)

            val generator = FrameGenerator(this)
            val videoFile = Uri.fromFile(file)

            val username=getUserInfo().user.profile.first_name
            val watermark = getVhWatermark(username)
            val watermarkConfig = WatermarkConfig(watermark, resources.getDimension(R.dimen._10sdp), resources.getDimension(R.dimen._55sdp))
            // Capture the frames of the room view with the watermark
            val frames = generator.generateFrames(mBinding.root, durationInSec, videoFile, watermarkConfig)
            uriList.addAll(frames)

            // Audio stops only after frame capture returns, so the audio spans the same window as
            // the frames.
            mRtcEngine?.stopAudioRecording()

            // The final video goes directly in cacheDir, outside the per-recording folder.
            val outputFile = "${cacheDir.absolutePath}${File.separator}${System.currentTimeMillis()}final.mp4"

            // An empty frame list fails before encoding. Audio recording has already been stopped
            // at this point.
            if (uriList.isEmpty()) {
                logD("Uri list is null or empty")
                callback(Result.failure(Exception("Uri list is null or empty")))
                return
            }

            val encodingService = EncodingService(this)
            val audioUri = File(audioFilePath)

            // Encode frames and audio into the final video
            encodingService.encode(uriList, if (audioUri.exists()) Uri.fromFile(audioUri) else null, outputFile, durationInSec)

            // Frames are deleted once encoding returns, whether or not an output file was
            // produced.
            generator.deleteFrames()

            val savedFile = File(outputFile)

            if (savedFile.exists()) {
                val videoUri = Uri.fromFile(savedFile)

                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(this, videoUri)

                try {
                    // The duration is a millisecond string, such as "15000" for 15 s. A missing
                    // value becomes "", and toInt on it throws, which the catch below turns into a
                    // failure.
                    val dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
                    val bmp = retriever.getFrameAtTime()


                    val videoHighlightModel = VideoHighlightModel(eventType, videoUri.toString(), DateTimeUtil.convertMillisTommss(dur.toInt())
                    ).apply { setBitmap(bmp) }
                    // The highlight is stored locally before the callback runs and before the
                    // upload starts.
                    videoHighlights.add(videoHighlightModel)

                    retriever.release()
                    callback(Result.success(videoHighlightModel))

                    val videoFile = videoUri.toFile()
                    vm.createVideoHighlight(videoFile,eventType)

                    val jsonAmplitude = JSONObject()
                    jsonAmplitude.put("action", eventType)
                    jsonAmplitude.put("streamer_id", streamerProfile?.user?.id ?: 0)
                    jsonAmplitude.put("stream_id", streamerProfile?.id ?: 0)
                    jsonAmplitude.put("length", durationInSec)
                    trackEventAmplitude("moments_liveroom_ended", jsonAmplitude)
                } catch (e: Exception) {
                    retriever.release()
                    callback(Result.failure(e))
                }
            } else {
                logD("Output file not found at path: ${savedFile.absolutePath}")
                callback(Result.failure(Exception("Output file not found at path")))
            }
        } catch (e: Exception) {
            logE(e.toString())
            callback(Result.failure(e))
        }
    }


    /**
     * From API 31 the recorder is built with this context, and older levels use the no-arg
     * constructor. Source, format, output file and encoder are set in the order MediaRecorder
     * requires before prepare().
     */
    private fun startAudioRecording(fileName: String): MediaRecorder? {
        // Initialize MediaRecorder using MediaRecorder.AudioSource.DEFAULT
        val mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this).apply {
                setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            }
        } else {
            MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            }
        }.apply {
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            try {
                prepare()
            } catch (e: IOException) {}
            start()
        }

        return mRecorder
    }

    /**
     * After release the recorder cannot be reused, so a new one is needed per recording.
     */
    private fun stopAudioRecording(mediaRecorder: MediaRecorder) {
        mediaRecorder.apply {
            stop()
            release()
        }
    }

    /**
     * Builds a watermark with the logo at top right and the username below it. Any failure,
     * including a missing drawable hitting the !!, returns null.
     */
    private fun getVhWatermark(userName: String): Bitmap? {
        try {
            val d = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_watermark,
                null
            )?.toBitmap(
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._50sdp),
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._25sdp)
            )

            val logoWidth = d!!.width
            val logoHeight = d.height

            val textPaint = TextPaint()
            textPaint.style = Paint.Style.FILL
            textPaint.isAntiAlias = true
            textPaint.typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_bold)
            textPaint.textSize = resources.getDimension(com.intuit.sdp.R.dimen._12sdp)
            textPaint.color = ContextCompat.getColor(this, R.color.colorAccentNew)
            textPaint.textAlign = Paint.Align.RIGHT
            textPaint.isLinearText = true


            // The canvas is 1.5× the logo width. For a 100×50 px logo and 24 px text, that gives a
            // 150 px wide by 87 px high bitmap (50 + 13 + 24).
            val additionalWidth = logoWidth * 1.5f // Width with room for the text
            val additionalHeight = logoHeight + 13 + textPaint.textSize // Height with room for the text

            val b = Bitmap.createBitmap(
                additionalWidth.toInt(), // Width including space for text
                additionalHeight.toInt(), // Height including space for text
                Bitmap.Config.ARGB_8888
            )

            // The name is cut with an ellipsis so it fits the bitmap width.
            val formatText = TextUtils.ellipsize(
                userName,
                textPaint,
                b.width.toFloat(),
                TextUtils.TruncateAt.END
            )

            val canvas = Canvas(b)
            // The logo fills the right-most logoWidth strip, leaving the left part free for longer
            // names.
            canvas.drawBitmap(d, null, RectF(additionalWidth - logoWidth, 0F, additionalWidth, logoHeight.toFloat()), null) // Draw logo in top right corner

            // With right alignment, x = additionalWidth makes the text end at the right edge. The
            // baseline sits 6 px plus one text height below the logo.
            canvas.drawText(
                formatText,
                0,
                formatText.length,
                additionalWidth,
                logoHeight + 6 + textPaint.textSize, // Draw text below the logo
                textPaint
            )

            return b
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }




}

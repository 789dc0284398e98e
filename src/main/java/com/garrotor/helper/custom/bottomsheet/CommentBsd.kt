/*
 * Shows a bottom sheet where the user types a comment and can upgrade it to a love note, whose
 * diamond amount is picked on a seek bar. Arguments read in onCreateView supply the love note data
 * and two flags, and onViewCreated then opens the keyboard, sizes the seek bar and attaches the
 * listeners. Each seek bar change goes through setLoveNoteUi, which restyles the sheet and sets
 * the message length limit for the chosen note. Sending passes the text, note and diamonds to the
 * callback from setTextSentListener and then dismisses. A KeyboardHeightProvider follows the
 * fragment's resume and pause and closes the sheet once the keyboard is hidden.
 */
package com.garrotor.helper.custom.bottomsheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.local.LoveNote
import com.garrotor.databinding.DialCommentBsdNewBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.setMaxLength
import com.garrotor.helper.util.showSoftKeyboard
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider

class CommentBsd : BaseBsd(), View.OnClickListener {

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Starts at 0, so a first report of height 0 is only stored and does not dismiss the sheet.
     */
    private var prevKeyboardHeight = 0

    private lateinit var binding: DialCommentBsdNewBinding

    private var loveNoteSignal: LiveRoomLoveNoteNotification? = null
    private var onTextSent: ((text: String, love_note: LoveNote?, diamonds: Int?) -> Unit)? = null

    private var isLoveNoteEnabled = false
    private var isLoveNoteComment = false
    /**
     * Starts at -1 so that the first selected gift is loaded, unless a gift id is itself -1.
     */
    private var prevGiftId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so that the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BsdResizeTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dial_comment_bsd_new, container, false
        )
        binding.click = this
        loveNoteSignal = arguments?.getParcelable("114")
        // Comparing with true turns a null result from missing arguments into false.
        isLoveNoteEnabled = arguments?.getBoolean("116", false) == true
        isLoveNoteComment = arguments?.getBoolean("119", false) == true

        manageLoveNoteLogo()
        return binding.root
    }

    private fun checkLoveNoteComment() {
        if (isLoveNoteComment) {
            openLoveNoteView()
        }
    }

    private fun manageLoveNoteLogo() {
        binding.ivLoveNote.visibility = if (isLoveNoteEnabled && loveNoteSignal != null) View.VISIBLE
        else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        initTasks()
        listeners()
        // Runs after listeners(), so the seek bar listener is already attached when
        // openLoveNoteView changes the progress.
        checkLoveNoteComment()
    }

    private fun initTasks() {
        binding.etMessage.showSoftKeyboard(requireContext())
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
        // Progress is an offset from the range's lower bound. For a range of 10 to 100, max is 90
        // and progress 0 stands for 10 diamonds. A missing bound counts as 0.
        binding.sbLn.max = (loveNoteSignal?.diamondRange?.upper ?: 0) - (loveNoteSignal?.diamondRange?.lower
            ?: 0)
    }

    private fun listeners() {

        binding.sbLn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean,
            ) {
                setLoveNoteUi(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A non-empty message enables send and hides the love note icon. An empty one
                // greys out send and shows the icon again only if love notes are enabled and the
                // love note panel is closed.
                if ((sequence?.length ?: 0) > 0) {
                    binding.ivSend.isEnabled = true
                    binding.ivSend.clearTint()
                    binding.ivLoveNote.hideView()
                } else {
                    binding.ivSend.isEnabled = false
                    binding.ivSend.applyTint(R.color.grey_border)
                    if (isLoveNoteEnabled && binding.isLoveNote != true) binding.ivLoveNote.showView()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        keyboardHeightProvider?.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                // Keyboard closed after having been open: close the sheet too
                if (height == 0 && prevKeyboardHeight > 0) {
                    dismiss()
                } else prevKeyboardHeight = height
            }
        })
    }

    private fun setLoveNoteUi(progress: Int) {
        // If there is no signal, or no note matches the diamonds, the method returns early and the
        // previous styling stays.
        val noteSignal = loveNoteSignal ?: return
        val diamonds = noteSignal.getDisplayDiamonds(progress)
        val loveNote = noteSignal.getSelectedLoveNote(diamonds) ?: return
        val chars = loveNote.getDisplayChars(diamonds)
        binding.ivBg.setImageResource(loveNote.bg)
        CustomBindingAdapter.setBackground(
            binding.llLnStats, loveNote.color, ContextCompat.getColor(requireContext(), R.color.white_38),
            resources.getDimensionPixelSize(R.dimen._1sdp), resources.getDimensionPixelSize(R.dimen._10sdp)
        )
        binding.layPinnedTime.tvValue.text = loveNote.getDisplayDuration(requireContext(), diamonds)
        binding.layChars.tvValue.text = getString("x_chars", arrayOf(chars))
        binding.layDiamonds.tvValue.text = diamonds.toString()
        binding.sbLn.thumb = ContextCompat.getDrawable(requireContext(), loveNote.sbThumb)
        binding.sbLn.progressTintList = ColorStateList.valueOf(Color.parseColor(loveNote.color))
        CustomBindingAdapter.setBackground(
            binding.ivHideLoveNote, ContextCompat.getColor(requireContext(), R.color.white), loveNote.color,
            resources.getDimensionPixelSize(R.dimen._1sdp), resources.getDimensionPixelSize(R.dimen._20sdp)
        )
        CustomBindingAdapter.setBackground(
            binding.llComment, ContextCompat.getColor(requireContext(), R.color.white_38), loveNote.color,
            resources.getDimensionPixelSize(R.dimen._1sdp), resources.getDimensionPixelSize(R.dimen._20sdp)
        )
        // Limits the message to the selected note's character count. Choosing a cheaper note can
        // shorten text that is already typed.
        setEditTextMaxLength(chars.toInt())
        loveNote.gift?.let {
            // Gift visuals reload only when the gift id changes, so dragging within one note does
            // not restart the animation. A gift without an animation URL shows its static image
            // instead.
            if (it.id != prevGiftId) {
                if (it.animation_url.isNullOrEmpty()) {
                    binding.lottieLn.cancelAnimation()
                    binding.lottieLn.visibility = View.INVISIBLE
                    binding.ivGift.visibility = View.VISIBLE
                    CustomBindingAdapter.loadUrlImage(binding.ivGift, it.image_url)
                } else {
                    binding.lottieLn.visibility = View.VISIBLE
                    binding.ivGift.visibility = View.INVISIBLE
                    binding.lottieLn.setAnimationFromUrl(it.animation_url)
                    binding.lottieLn.playAnimation()
                }
                prevGiftId = it.id
            }
        }
    }

    fun setLoveNoteData(loveNoteData: LiveRoomLoveNoteNotification?) {
        // Updates are ignored while the sheet is visible. A value set before onCreateView is
        // replaced by the argument read there, and the binding check skips the icon update until
        // the view exists.
        if (!isVisible) {
            loveNoteSignal = loveNoteData
            if (::binding.isInitialized) {
                manageLoveNoteLogo()
            }
        }
    }
    fun setTextSentListener(onTextSent: (String, LoveNote?, Int?) -> Unit) {
        this.onTextSent = onTextSent
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_send -> sendMessage()
            R.id.iv_hide_love_note -> {
                // Closing the panel restores the plain comment style and removes the length limit,
                // and the icon comes back only if the field is empty.
                binding.isLoveNote = false
                if (binding.etMessage.text.toString().isEmpty()) binding.ivLoveNote.showView()
                CustomBindingAdapter.setBackground(
                    binding.llComment, "#F9F9F9", "#E0E0E0",
                    resources.getDimensionPixelSize(R.dimen._1sdp), resources.getDimensionPixelSize(R.dimen._20sdp)
                )
                setEditTextMaxLength(Int.MAX_VALUE)
            }
            R.id.iv_love_note -> {
                openLoveNoteView()
                // Logs the click only when the icon is tapped, not when the sheet opens straight
                // into love note mode.
                trackEventAmplitude("lovenote_clicked")
            }
        }
    }

    private fun setEditTextMaxLength(maxValue: Int) {
        binding.etMessage.setMaxLength(maxValue)
        // Setting the text again enters the current text under the new limit. The cursor is then
        // moved to the end, because setText resets it.
        binding.etMessage.setText(binding.etMessage.text.toString())
        binding.etMessage.setSelection(binding.etMessage.length())
    }

    private fun openLoveNoteView() {
        binding.isLoveNote = true
        binding.ivLoveNote.hideView()
        loveNoteSignal?.let { signal ->
            val lnDiamond =
                signal.love_notes?.find { it.default }?.diamonds ?: signal.love_notes?.first()?.diamonds ?: 0
            val defaultProgress = lnDiamond - (signal.diamondRange?.lower ?: 0)
            // Setting the seek bar to the progress it already has does not call onProgressChanged,
            // so the UI is refreshed directly.
            if (binding.sbLn.progress == defaultProgress) setLoveNoteUi(defaultProgress)
            else binding.sbLn.progress = defaultProgress
        }
        // Posting delays the expansion until after the view has laid out with the love note panel
        // shown.
        binding.ivLoveNote.post {
            expandBsd()
        }
    }

    private fun sendMessage() {
        // With no listener set, nothing is sent and the sheet stays open. In love note mode with
        // no signal, the listener is skipped but the sheet is still dismissed.
        onTextSent?.let { listener ->
            if (binding.isLoveNote == true) {
                loveNoteSignal?.let { signal ->
                    val diamonds = signal.getDisplayDiamonds(binding.sbLn.progress)
                    val loveNote = signal.getSelectedLoveNote(diamonds)
                    listener.invoke(binding.etMessage.text.toString(), loveNote, diamonds)
                }
            } else {
                listener.invoke(binding.etMessage.text.toString(), null, null)
            }
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard provider is resumed and paused together with the fragment, so it reports
        // heights only while the sheet is in the foreground.
        keyboardHeightProvider?.onResume()
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.onPause()
    }
}

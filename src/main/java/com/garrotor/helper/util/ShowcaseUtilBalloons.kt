package com.garrotor.helper.util

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.skydoves.balloon.Balloon

/**
 * The first-time-use balloons: the live room's invite, community and viewer tour steps, and the
 * dating profile's smile and message steps. Each balloon's view holds tv_title, tv_message,
 * iv_close and iv_skip, which the callers fill and wire.
 */
object ShowcaseUtil {

    private fun content(act: Activity, title: String?, message: String?, isSkippable: Boolean = false): View {
        val pad = (12 * act.resources.displayMetrics.density).toInt()
        return LinearLayout(act).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            addView(LinearLayout(act).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(TextView(act).apply {
                    id = R.id.tv_title
                    text = title
                    visibility = if (title == null) View.GONE else View.VISIBLE
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(ImageView(act).apply {
                    id = R.id.iv_close
                    setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                })
            })
            addView(TextView(act).apply {
                id = R.id.tv_message
                text = message
            })
            addView(TextView(act).apply {
                id = R.id.iv_skip
                text = getConfigString(act, "skip")
                visibility = if (isSkippable) View.VISIBLE else View.GONE
            })
        }
    }

    private fun build(act: Activity, view: View, onClick: (() -> Unit)?): Balloon {
        // A tap anywhere on the balloon's layout counts as a tap on the balloon.
        onClick?.let { click -> view.setOnClickListener { click() } }
        return Balloon.Builder(act)
            .setLayout(view)
            .setDismissWhenTouchOutside(false)
            .build()
    }

    /** The live room's invite step; tapping it runs [showcaseBalloonCallback]. */
    fun buildInviteShowcaseBalloon(act: Activity, anchorView: View?, showcaseBalloonCallback: () -> Unit): Balloon {
        lateinit var balloon: Balloon
        balloon = build(act, content(act, null, getConfigString(act, "ls_showcase_invite_message"))) {
            balloon.dismiss()
            showcaseBalloonCallback()
        }
        return balloon
    }

    /** The live room's community step; tapping it runs the showcase callback, then [click]. */
    fun buildCommunitySelectShowcaseBalloon(
        act: Activity,
        anchorView: View?,
        showcaseBalloonCallback: () -> Unit,
        click: () -> Unit
    ): Balloon {
        lateinit var balloon: Balloon
        balloon = build(act, content(act, null, getConfigString(act, "ls_showcase_community_select_message"))) {
            balloon.dismiss()
            showcaseBalloonCallback()
            click()
        }
        return balloon
    }

    /** One step of the viewer tour; the caller fills its texts and wires iv_skip and iv_close. */
    fun buildStreamViewerShowcaseBalloonNew(
        act: Activity,
        anchorView: View?,
        isSkippable: Boolean,
        isNewUi: Boolean,
        onSkipClick: () -> Unit,
        onCloseClick: () -> Unit
    ): Balloon {
        val view = content(act, "", "", isSkippable)
        view.findViewById<View>(R.id.iv_skip).setOnClickListener { onSkipClick() }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { onCloseClick() }
        if (isNewUi) view.setBackgroundColor(Color.parseColor("#FF00BA"))
        return build(act, view, null)
    }

    /** The dating profile's first step: smile at this profile. */
    fun showProfileSmileDatingFtui(act: BaseAct, view: View, onClick: () -> Unit) =
        showDatingStep(act, view, "dating_ftui_smile_message", 1, onClick)

    /** The dating profile's second step: message this profile. */
    fun showProfileMessageDatingFtui(act: BaseAct, view: View, onClick: () -> Unit) =
        showDatingStep(act, view, "dating_ftui_message_message", 2, onClick)

    /** Shows the step above [view]; a tap on it completes the step and moves the counter on. */
    private fun showDatingStep(act: BaseAct, view: View, messageKey: String, step: Int, onClick: () -> Unit) {
        lateinit var balloon: Balloon
        val done = {
            balloon.dismiss()
            if (act.prefs.datingFtuiCounter < step) act.prefs.datingFtuiCounter = step
            onClick()
        }
        balloon = build(act, content(act, null, getConfigString(act, messageKey))) { done() }
        balloon.showAlignTop(view, 0, 0)
    }
}

/*
 * Shows one promotional splash card passed in as a Parcelable, sized to a 9:16 card that fits the
 * screen. setUI sizes the card and setData fills in the front image, an optional back image, the
 * call-to-action button and the close icon. The button either opens OneTimeSubsAct for the
 * three-day-trial route or reports the tap through ApiCall. The API callbacks then open the web
 * link, flip to the back image or close. The same analytics payload is sent as splash_shown in
 * onCreate and splash_closed in onDestroy, and back presses are ignored.
 */
package com.garrotor.main.general.view.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseApp
import com.garrotor.data.Prefs
import com.garrotor.data.model.response.Splash
import com.garrotor.databinding.ActSplashesBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.main.subscriptions.view.act.OneTimeSubsAct
import kotlin.math.max
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class SplashesAct : Activity(), OnApiResponseListener<Any>,
    View.OnClickListener {

    private val prefs: Prefs by KoinJavaComponent.inject(Prefs::class.java)
    private lateinit var dBinding: ActSplashesBinding
    private lateinit var splash: Splash
    private var isBackImageAvailable = false
    /**
     * Built once in onCreate and shared by both analytics events.
     */
    private lateinit var amplitudeData: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dBinding = DataBindingUtil.setContentView(this, R.layout.act_splashes)
        dBinding.click = this
        // Callers must supply a Splash under the key "23"; without it the !! throws.
        splash = intent.getParcelableExtra<Splash>("23")!!

        // If building the payload throws, an empty object is used so the events are still sent.
        amplitudeData = try {
            JSONObject()
                .put("user_id", prefs.userInfo.user.id)
                .put("splash_id", splash.id)
        } catch (_: Exception) {
            JSONObject()
        }

        setUI()
        setData()
        (applicationContext as? BaseApp)?.trackAmplitudeEvent(
            "splash_shown",
            amplitudeData
        )
    }

    private fun setUI() {
        // Insets can be null when the root is not yet attached; each inset then counts as 0.
        val compatInsets = ViewCompat.getRootWindowInsets(dBinding.root)
        val statusBar = compatInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
        val topInset = statusBar?.top ?: 0
        val bottomInset = statusBar?.bottom ?: 0

        val displayMetrics = resources.displayMetrics
        // Example: a 1080x2340 screen with 80 and 40 insets gives width 1040 and available
        // 2340-max(140,40)=2200; 1040*16/9≈1849 fits. On 1080x1600 with no insets, available is
        // 1560, so height becomes 1560 and width 877.5.
        val maxCardWidth = displayMetrics.widthPixels - 40
        val availableHeight =
            displayMetrics.heightPixels - max(topInset + bottomInset + 20, 40)

        var cardWidth = maxCardWidth.toFloat()
        var cardHeight = cardWidth * (16f / 9f)

        if (cardHeight > availableHeight) {
            cardHeight = availableHeight.toFloat()
            cardWidth = cardHeight * (9f / 16f)
        }

        dBinding.cardView.apply {
            updateLayoutParams {
                // toInt truncates, so 877.5 becomes 877.
                width = cardWidth.toInt()
                height = cardHeight.toInt()
            }
        }
    }

    private fun setData() {
        CustomBindingAdapter.loadUrlImage(dBinding.ivSplashFront, splash.front_image_url)
        // The back image loads only for a non-empty URL, and this flag decides later whether the
        // card can flip.
        if (!splash.back_image_url.isNullOrEmpty()) {
            isBackImageAvailable = true
            CustomBindingAdapter.loadUrlImage(dBinding.ivSplashBack, splash.back_image_url)
        }
        if (splash.front_button_title.isNullOrEmpty()) {
            dBinding.tvSplashCta.visibility = View.GONE
        } else {
            dBinding.tvSplashCta.apply {
                text = splash.front_button_title
                // The color is stored without '#', which is prefixed here; parseColor throws on a
                // value it cannot parse.
                splash.front_button_color?.let { color ->
                    background.setColorFilter(
                        Color.parseColor("#$color"),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
        // When the splash is not dismissable, the icon keeps whatever visibility the layout gives
        // it.
        if (splash.dismissable)
            dBinding.ivSplashClose.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_root -> {
                // A root tap closes the screen only once the back image is showing.
                if (dBinding.ivSplashBack.isVisible)
                    closeScreen()
            }

            R.id.tv_splash_cta -> {
                // The trial route skips the API call; FLAG_ACTIVITY_FORWARD_RESULT lets
                // OneTimeSubsAct answer whoever started this splash, so finish sets no result
                // here.
                if (splash.route == "three_day_trial") {
                    Intent(this, OneTimeSubsAct::class.java).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        startActivity(it)
                    }
                    finish()
                } else {
                    // The spinner stays up until one of the two API callbacks hides it.
                    dBinding.progressBar.visibility = View.VISIBLE
                    ApiCall().putSplashCtaClick(
                        splash.id.toString(),
                        this,
                        this::class.java
                    )
                }
            }

            R.id.iv_splash_close -> closeScreen()
        }
    }


    /**
     * The response body is ignored. In order of precedence, a web link opens WebViewAct with an
     * empty title, an available back image replaces the front, and otherwise the screen closes.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        dBinding.progressBar.visibility = View.GONE
        val splashWebLink = splash.web_link
        if (!splashWebLink.isNullOrEmpty()) {
            Intent(this, WebViewAct::class.java).also {
                it.putExtras(Bundle().apply {
                    putString("title", "")
                    putString("url", splashWebLink)
                })
                startActivity(it)
            }
            finish()
        } else if (isBackImageAvailable) {
            dBinding.flFrontImage.visibility = View.GONE
            dBinding.ivSplashBack.visibility = View.VISIBLE
        } else closeScreen()
    }

    /**
     * Any API error closes the screen with RESULT_OK, the same as a dismiss.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        dBinding.progressBar.visibility = View.GONE
        closeScreen()
    }

    private fun closeScreen() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * onDestroy also runs when the activity is recreated for a configuration change, so
     * splash_closed is sent then too.
     */
    override fun onDestroy() {
        super.onDestroy()
        (applicationContext as? BaseApp)?.trackAmplitudeEvent(
            "splash_closed",
            amplitudeData
        )
    }

    /**
     * Empty and without super, so the system back button never leaves this screen.
     */
    override fun onBackPressed() {}

}

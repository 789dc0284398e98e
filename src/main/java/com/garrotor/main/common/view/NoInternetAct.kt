/*
 * Offers a retry screen that, on any click routed to it, checks the current connection and then
 * either restarts from SplashActivity or briefly locks the retry button. A maintenance_mode intent
 * extra, false when absent, is handed to the layout binding.
 */
package com.garrotor.main.common.view

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActNoInternetBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.entrymodule.view.SplashActivity

class NoInternetAct : BaseAct(), View.OnClickListener {
	private var binding: ActNoInternetBinding? = null

	override fun getSimpleClassName(): String {
		return this.javaClass.simpleName
	}

	override fun getLayout(): Int {
		return R.layout.act_no_internet
	}

	override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
		val binding = viewDataBinding as ActNoInternetBinding
		binding.click = this
        binding.isMaintenance = intent.getBooleanExtra("maintenance_mode", false)
		this.binding = binding
	}

	/**
	 * No view id is checked, so every view bound to this listener runs the same retry path.
	 * finishAffinity closes this activity and the ones below it in the task with the same
	 * affinity, leaving the splash screen as the way back in.
	 */
	override fun onClick(v: View?) {
		v?.clickAnimation(object : AnimationListener {
			override fun onAnimationEnd(view: View) {
				if (isNetworkAvailable()) {
					startActivity(SplashActivity::class.java)
					finishAffinity()
				} else {
					// Briefly disable the retry button before allowing another attempt
					binding?.tvRetry?.let { tvRetry ->
						tvRetry.isEnabled = false
						tvRetry.applyTint(R.color.grey)
						// The block passed with 2000 restores both the enabled state and the tint,
						// undoing the two steps above together.
						handler({
							tvRetry.isEnabled = true
							tvRetry.clearTint()
						}, 2000)
					}
				}
			}
		})
	}


	/**
	 * Reports true only when a default network exists and reports itself connected; a null
	 * activeNetworkInfo counts as offline.
	 */
	private fun isNetworkAvailable(): Boolean {
		val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
		val isConnected =  activeNetwork != null && activeNetwork.isConnected
		return isConnected
	}
}

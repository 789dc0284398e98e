/*
 * Lazily resolves a ReferralHelper from the Koin scope of the given Android component, passing
 * along the optional qualifier and parameters.
 */
package com.garrotor.main.profile.view

import android.content.ComponentCallbacks

import com.garrotor.helper.util.ReferralHelper

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ReferralHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ReferralHelper>(0), Function0<ReferralHelper> {
    /**
     * Nothing is cached here, so each invocation asks the scope again.
     */
    override fun invoke(): ReferralHelper {
        return callbacks.getKoinScope()
            .get(ReferralHelper::class, qualifier, parameters)
    }
}

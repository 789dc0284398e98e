/*
 * Builds a context whose resources use a chosen language tag. setLocale sets the process default
 * locale, updates the given context's resources in place, then returns a new context built from
 * the same configuration. onAttach only forwards to it.
 */
package com.garrotor.helper.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the app's chosen language to a context. */
object LocaleHelper {

    fun onAttach(context: Context, language: String): Context = setLocale(context, language)

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}

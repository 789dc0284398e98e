package com.garrotor.helper.util

import com.garrotor.BuildConfig

/** The build flavours of the app; the flavour name of BuildConfig picks one. */
enum class ProductFlavor {
    EmeHive,
    LatinoHive
}

fun getAppVariant(): ProductFlavor =
    ProductFlavor.values().firstOrNull { it.name.equals(BuildConfig.FLAVOR, true) } ?: ProductFlavor.EmeHive

@get:JvmName("appVariantValue")
val appVariant: ProductFlavor
    get() = getAppVariant()

package com.miui.referrer.api;

/**
 * Stand-in for the Xiaomi install-referrer library's listener type, which the AppsFlyer SDK names
 * but does not bring. Only the type is needed here: with no referrer client present, the SDK
 * never connects one, so nothing calls into it.
 */
public interface GetAppsReferrerStateListener {
}

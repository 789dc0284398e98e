package com.garrotor.main.livestreaming.view

/**
 * Shows the given error message.
 */
internal suspend fun showResponseErrorToast(frag: StreamListNewFrag, errorMessage: String) {
    // The message is shown unchanged, without formatting or fallback.
    frag.errorToast(errorMessage)
}

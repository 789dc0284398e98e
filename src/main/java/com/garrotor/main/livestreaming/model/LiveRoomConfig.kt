/*
 * Holds nullable live-room settings and checks whether a user group is in one of two test lists. A
 * missing list always gives false.
 */
package com.garrotor.main.livestreaming.model

data class LiveRoomConfig(
    val android_post_viewing: Boolean?,
    val android_get_session_ranks: Boolean?,
    val beam_in_count_limit: Int?,
    val suggested_messages_hide_duration: Double?,
    val android_limits: AndroidLimits?,
    val public_announcements: List<PublicAnnouncement>?,
    val slide_up_to_jump_ftui_abtest: List<String>?,
    val ftui_showcase_abtest: List<String>?,
    val milestones_event: MilestonesEvent?,
    val screenshot_settings: ScreenshotSettings?
) {

    /**
     * Both sides are uppercased, so "b" matches "B". A null ftui_showcase_abtest makes the chain
     * null, and the elvis turns that into false.
     */
    fun isViewerFtuiEligible(userGroup: String): Boolean {
        return ftui_showcase_abtest?.map { it.uppercase() }?.contains(userGroup.uppercase()) ?: false
    }

    /**
     * This uses the same case-insensitive rule as the viewer check, but against
     * slide_up_to_jump_ftui_abtest.
     */
    fun isSwipeStreamFtuiEligible(userGroup: String): Boolean {
        return slide_up_to_jump_ftui_abtest?.map { it.uppercase() }?.contains(userGroup.uppercase()) ?: false
    }
}

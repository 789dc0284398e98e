/*
 * Reacts to a mission subject: the two listed subjects close the mission sheet and open the
 * broadcaster options, and all others are ignored.
 */
package com.garrotor.main.livestreaming.view

internal class MissionSubjectListener(
    private val missionBsd: MissionChallengeBsd,
    private val act: LiveRoomAct
) : (String) -> Unit {
    override fun invoke(subject: String) {
        when(subject) {
            "potd_reactions", "qotd_answers" -> {
                missionBsd.dismiss()
                act.mBinding.ivBroadcasterOptions.performClick()
            }
        }
    }
}

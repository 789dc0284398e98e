/*
 * Releases the server lock on a combo gift, sends the combo signal and stores the diamond balance
 * returned by the server; an HTTP error passes the combo back to act.releaseComboGiftLock.
 */
package com.garrotor.main.livestreaming.view

import retrofit2.HttpException
import com.garrotor.data.model.response.GiftParent
import com.garrotor.helper.util.logD
import com.google.gson.JsonElement

suspend fun releaseComboGiftLockRoutine(act: LiveRoomAct, currentCombo: GiftParent?)
{
    val combo = currentCombo ?: return

    try
    {
        // Each attempt uses one of releaseComboTryCount; at zero no request is made and only the
        // progress is hidden, and a success resets the count to 3.
        if (act.releaseComboTryCount > 0)
        {
            act.releaseComboTryCount -= 1
            val balance: JsonElement = act.vm.releaseComboGiftLock(combo.id, act.streamerProfile?.user_id ?: 0, combo.combo_gift_count, combo.combo_gift_created)

            act.sendComboGiftSignal(combo, true)

            // update the stored diamond balance
            act.prefs.diamonds = balance.asJsonObject.get("gift_credit_balance").asInt

            act.releaseComboTryCount = 3
        }
        act.hideProgress()
    }
    catch (e: HttpException)
    {
        // retry releasing the lock
        act.releaseComboGiftLock(combo)
    }
    catch (e: Exception)
    {
        logD(e.stackTraceToString())
        act.hideProgress()
    }
}

package com.garrotor.helper.custom.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.garrotor.data.model.response.GiftParent

/** Told what the user does in the gift sheets. */
interface GiftBsdClickListener {
    fun onGiftClicked(gift: GiftParent)

    /** A tap on the top or bottom gift of a two-gift column of the old gift sheet. */
    fun onGiftClicked(holder: RecyclerView.ViewHolder, top: GiftParent?, bottom: GiftParent?, isTop: Boolean) {
        (if (isTop) top else bottom)?.let { onGiftClicked(it) }
    }

    /** One more send of the running combo; the combo is paid for all its sends when its lock is released. */
    fun onComboGiftClicked(gift: GiftParent) {}

    fun onRechargeClicked()
    fun onFreeGiftShown(gift: GiftParent)
    fun onGiftInviteClicked()
    fun onGiftInviteInfoClicked()
    fun onDexGiftSendClicked(dexGiftAmount: Int) {}
    fun onDexGiftLeaderboardClicked() {}
}

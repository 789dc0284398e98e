/*
 * Compares b's purchaseTime to a's, so times 100 and 200 give a positive result and 200 sorts
 * first.
 */
package com.garrotor.main.entrymodule.view

import com.android.billingclient.api.Purchase

// Orders purchases newest first
class MainOldFreshActCanRestoreIAPComparator<T> : Comparator<Purchase> {
    override fun compare(a: Purchase, b: Purchase): Int = b.purchaseTime.compareTo(a.purchaseTime)
}

/*
 * Holds a list of IapTransaction records as an ArrayList that callers can edit in place.
 */
package com.garrotor.data.model.local

data class UnfinishedIapTransactionModel(
    val iapTransactions: ArrayList<IapTransaction>
)

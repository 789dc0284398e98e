package com.garrotor.main.subscriptions.model

import android.content.Context

class SubscriptionDetailsModel(
    val context: Context
)

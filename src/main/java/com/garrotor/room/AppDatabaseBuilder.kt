package com.garrotor.room

import android.content.Context
import androidx.room.Room

/**
 * The callers read the cache from coroutines on the main thread, so main-thread queries are
 * allowed.
 */
fun Context.toDatabase(): AppDatabase =
    Room.databaseBuilder(this, AppDatabase::class.java, "garrotor.db")
        .allowMainThreadQueries()
        .build()

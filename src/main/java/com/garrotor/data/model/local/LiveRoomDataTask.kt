package com.garrotor.data.model.local

/**
 * The base of every realtime live-room signal; LiveRoomSignal picks the subclass from the task name.
 */
open class LiveRoomDataTask

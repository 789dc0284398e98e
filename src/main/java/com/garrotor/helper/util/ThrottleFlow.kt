package com.garrotor.helper.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The Strategy
 * 1. When event occurs, check last emit time
 * 2. If time is over than threshold, emit event
 * 3. Update last emit time
 */
class ThrottleFlow<T> {
    private val flow = MutableSharedFlow<T>()
    private var emitTime: Long = 0
    private var delayMillis: Long = 0
    private val mutex = Mutex()

    /**
     * With 0, every value passes. With 500, emits at 1000 and 1300 pass only the first.
     */
    fun throttle(delayMillis: Long): ThrottleFlow<T> {
        this.delayMillis = delayMillis
        return this
    }

    suspend fun collect(collector: (T) -> Unit) {
        flow.collect {
            collector(it)
        }
    }

    suspend fun emit(value: T) {
        // The lock keeps two concurrent emits from both passing the same time check.
        mutex.withLock {
            val now = DateTimeUtil.currentMillis

            if (now - emitTime >= delayMillis) {
                flow.emit(value)
                emitTime = now
            }
        }
    }
}

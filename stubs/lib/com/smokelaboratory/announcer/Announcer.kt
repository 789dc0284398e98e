// Stand-in for the smokelaboratory announcer library: an in-app event bus. Each event name is a
// shared flow; announce emits on it and listeners collect it in the scope they pass.
package com.smokelaboratory.announcer

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/** Base class of everything sent through the Announcer. */
open class Announcement

class Announcer(private val context: Context) {
    @PublishedApi
    internal val channels = HashMap<String, MutableSharedFlow<Announcement>>()

    /** Registers an event name; nothing is replayed to later listeners. */
    fun registerAnnouncement(eventName: String) {
        channel(eventName, 0)
    }

    /** Registers an event name; with sticky, the last [replay] announcements reach later listeners. */
    fun <T : Announcement> registerAnnouncement(eventName: String, sticky: Boolean, replay: Int) {
        channel(eventName, if (sticky) replay.coerceAtLeast(1) else replay)
    }

    fun unregisterAnnouncement(eventName: String) {
        synchronized(channels) { channels.remove(eventName) }
    }

    fun announce(eventName: String, announcement: Announcement) {
        channel(eventName, 0).tryEmit(announcement)
    }

    /** Calls [action] on [dispatcher] with each announcement of type T made under [eventName]. */
    inline fun <reified T : Announcement> listenAnnouncement(
        eventName: String,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        crossinline action: (T) -> Unit
    ): Job = scope.launch(dispatcher) {
        channel(eventName, 0).filterIsInstance<T>().collect { action(it) }
    }

    @PublishedApi
    internal fun channel(eventName: String, replay: Int) = synchronized(channels) {
        channels.getOrPut(eventName) { MutableSharedFlow(replay, extraBufferCapacity = 64) }
    }
}

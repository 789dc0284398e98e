package com.garrotor.background.service.local

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.garrotor.api.servicemodule.EntryModule
import com.garrotor.room.AppDatabase
import com.garrotor.room.Profile
import com.garrotor.main.profile.pojo.User
import com.google.gson.Gson

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Retrofit

/**
 * Bound service; clients reach prefetchProfiles through LocalBinder.getService().
 */
class ProfilePrefetchService : Service(), KoinComponent {

    private val binder = LocalBinder()

    private val retrofit: Retrofit by inject()
    private val db: AppDatabase by inject()
    /**
     * No replay or buffer: ids emitted while no collector is subscribed are lost, and emit
     * suspends until the collector takes the value.
     */
    val userIdFlow = MutableSharedFlow<String>()
    private lateinit var apiJob: Job
    val prefetchUserIds: MutableList<String> = mutableListOf()
    override fun onCreate() {
        super.onCreate()

        val entryModule = retrofit.create(EntryModule::class.java)
        val profileDao = db.profileDao()

        entryModule?.let { api ->
            apiJob = CoroutineScope(Dispatchers.IO).launch {
                // One collector handles ids in order, so the contains/add check is sequential. An
                // id is tried once per service lifetime, even if its fetch fails.
                userIdFlow.collect { id ->
                    if (!prefetchUserIds.contains(id)) {
                        // Add the user ID to the list of prefetch user IDs
                        prefetchUserIds.add(id)
                        // Launch a coroutine to fetch the profile for the current ID
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // Fetch the profile for the current ID using the API service
                                if (!profileDao.isProfileCached(id)) {
                                    // Caches the first user of the response as JSON; an empty list
                                    // throws and is ignored below.
                                    profileDao.insertAll(Profile(id, Gson().toJson(api.prefetchProfiles(userId = id).users.first(), User::class.java)))
                                }
                            } catch (e: Exception) {
                                // Prefetch failures are ignored
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Return the local service instance
        return binder
    }

    /**
     * Each call emits from its own coroutine, so ids from separate calls may interleave.
     */
    fun prefetchProfiles(vararg userIds: String) {
        // Launch a coroutine that emits each ID to the userIdFlow
        CoroutineScope(Dispatchers.IO).launch {
            userIds.forEach { id ->
                // Emit the ID to the userIdFlow
                userIdFlow.emit(id)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the collector is cancelled; fetches already launched in their own scopes keep
        // running.
        apiJob.cancel(CancellationException())
    }

    inner class LocalBinder : Binder() {
        val service: ProfilePrefetchService get() = this@ProfilePrefetchService
    }
}

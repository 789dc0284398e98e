package com.garrotor.background.service

import com.garrotor.AppTest
import com.garrotor.background.service.local.ProfilePrefetchService
import com.garrotor.main.profile.pojo.User
import com.garrotor.room.AppDatabase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Profiles prefetched into the Room cache that the profile screen reads. */
@RunWith(RobolectricTestRunner::class)
class ProfilePrefetchServiceTest : AppTest() {

    @Test
    fun aPrefetchedProfileIsCached() {
        logIn()
        val other = server.state.newUser { profile.addProperty("first_name", "Lena") }
        val service = Robolectric.buildService(ProfilePrefetchService::class.java).create().get()
        val dao = GlobalContext.get().get<AppDatabase>().profileDao()
        // Ids sent before the service's collector subscribes are dropped, as the service says.
        assertTrue(waitFor { service.userIdFlow.subscriptionCount.value > 0 })
        service.prefetchProfiles(other.id.toString())
        assertTrue(waitFor { dao.isProfileCached(other.id.toString()) })
        // The cached profile column holds JSON text, so it is parsed with Gson to check that the
        // name set on the server, Lena, came through intact.
        assertEquals("Lena", Gson().fromJson(dao.findById(other.id.toString()).profile, User::class.java).profile.first_name)
    }
}

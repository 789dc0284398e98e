package com.garrotor.background.service.local

import com.garrotor.AppTest
import com.garrotor.main.settingmodule.waitFor
import com.garrotor.room.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** F18: profiles asked for are fetched from the server into the Room cache the profile screen reads. */
@RunWith(RobolectricTestRunner::class)
class ProfilePrefetchServiceTest : AppTest() {

    @Test
    fun prefetchedProfileLandsInTheCache() {
        logIn()
        val other = server.state.newUser()
        val service = Robolectric.buildService(ProfilePrefetchService::class.java).create().get()
        service.prefetchProfiles("${other.id}")
        val dao = GlobalContext.get().get<AppDatabase>().profileDao()
        assertTrue(waitFor { dao.isProfileCached("${other.id}") })
        assertTrue(dao.findById("${other.id}").jsonData.contains("\"id\":${other.id}"))
    }
}

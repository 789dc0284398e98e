/*
 * Supplies the network interfaces the app calls by handing each accessor's interface to one
 * Retrofit instance obtained from Koin. Every accessor reads the same getter, so the Retrofit is
 * resolved once, on first use, and then shared. Each accessor call invokes Retrofit.create again
 * and returns a fresh proxy, and nothing here caches those results.
 */
package com.garrotor.api

import com.garrotor.api.servicemodule.CommonModule
import com.garrotor.api.servicemodule.CommunitiesModule
import com.garrotor.api.servicemodule.EntryModule
import com.garrotor.api.servicemodule.InstaModule
import com.garrotor.api.servicemodule.LeaderBoardModule
import com.garrotor.api.servicemodule.LiveStreamModule
import com.garrotor.api.servicemodule.MessagesModule
import com.garrotor.api.servicemodule.ProfileModule
import com.garrotor.api.servicemodule.RecommendedUsersModule
import com.garrotor.api.servicemodule.RoseModule
import com.garrotor.api.servicemodule.RvcModule
import com.garrotor.api.servicemodule.SettingModule
import com.garrotor.api.servicemodule.SmilesModule
import com.garrotor.api.servicemodule.SplashModule
import com.garrotor.api.servicemodule.SubscriptionModule
import com.garrotor.api.servicemodule.VisitsModule
import com.garrotor.api.servicemodule.WiseModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit

object Api : KoinComponent {

    /**
     * Koin's inject is lazy, so a Retrofit definition must be registered before any accessor runs,
     * or the first call fails at resolution.
     */
    private val retrofit by inject<Retrofit>()
    /**
     * Only forwards to the lazy delegate; reading it is what triggers the Koin lookup.
     */
    private val retrofitInstance get() = retrofit
    /**
     * Retrofit.create checks that the class is an interface and returns a dynamic proxy whose
     * methods become HTTP calls driven by their annotations.
     */
    fun entryModule() = retrofitInstance.create(EntryModule::class.java)
    fun rvcModule() = retrofitInstance.create(RvcModule::class.java)
    fun liveStreamModule() = retrofitInstance.create(LiveStreamModule::class.java)
    fun settingModule() = retrofitInstance.create(SettingModule::class.java)
    fun profileModule() = retrofitInstance.create(ProfileModule::class.java)
    fun communitiesModule() = retrofitInstance.create(CommunitiesModule::class.java)
    fun roseModule() = retrofitInstance.create(RoseModule::class.java)
    fun leaderBoardModule() = retrofitInstance.create(LeaderBoardModule::class.java)
    fun visitsModule() = retrofitInstance.create(VisitsModule::class.java)
    fun smilesModule() = retrofitInstance.create(SmilesModule::class.java)
    fun recommendedUsersModule() = retrofitInstance.create(RecommendedUsersModule::class.java)
    fun messageModule() = retrofitInstance.create(MessagesModule::class.java)
    fun subscriptionModule() = retrofitInstance.create(SubscriptionModule::class.java)
    fun wiseModule() = retrofitInstance.create(WiseModule::class.java)
    fun commonModule() = retrofitInstance.create(CommonModule::class.java)
    fun splashModule() = retrofitInstance.create(SplashModule::class.java)
    fun instaModule() = retrofitInstance.create(InstaModule::class.java)

}

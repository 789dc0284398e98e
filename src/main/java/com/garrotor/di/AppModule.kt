package com.garrotor.di

import com.garrotor.AppConstants
import com.garrotor.data.Prefs
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.ReferralHelper
import com.garrotor.helper.util.appVariant
import com.garrotor.room.AppDatabase
import com.garrotor.room.toDatabase
import com.google.gson.GsonBuilder
import com.smokelaboratory.announcer.Announcer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

const val TIMEOUT_SECONDS = 120
val TIMEOUT_UNIT = TimeUnit.SECONDS
val appModule = module {
    single {
        Prefs(
            androidApplication()
        )
    }
    single {
        ReferralHelper(
            androidApplication()
        )
    }
    single {
        Announcer(
            androidApplication()
        )
    }
    single {
        androidApplication().toDatabase()
    }
    // This is a factory, not a single, so every injection builds a new OkHttpClient and Retrofit
    // that share no connection pool.
    factory {
        val prefs: Prefs by inject()
        val client = provideOkHttpClient(prefs)
        Retrofit.Builder()
            .baseUrl(AppConstants.Api.BASE_URL)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setPrettyPrinting().create()
                )
            )
            .client(client)
            // Answers come back on the main thread, as Retrofit's Android platform does on a device.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build()
    }

}

private fun provideInterceptor(prefs: Prefs): Interceptor {
    // Prefs are read on every request, so a changed token or device id goes out on the next call
    // without rebuilding the client. Null values are sent as empty headers.
    return Interceptor { chain ->
        val request = chain.request()
        // header() replaces any header of the same name set by the caller instead of adding a
        // second one.
        val builder = request.newBuilder()
            .header(
                "Authorization", "Bearer " + AppConstants.AppSettings.TOKEN
            )
            .header(
                "Device-Id", prefs.deviceId ?: ""
            )
            .header(
                "Disabled-Status", prefs.deviceBanStatus ?: ""
            )
            .header("OneSignal-PlayerId", AppConstants.AppSettings.ONE_SIGNAL_PLAYER_ID)
        // Other flavors send no App-Name header.
        when (appVariant) {
            ProductFlavor.EmeHive -> builder.header("App-Name", "EME")
            ProductFlavor.LatinoHive -> builder.header("App-Name", "Latino Hive")
            else -> {}
        }
        builder
            .header(
                "Firebase-Token", prefs.fcmToken ?: ""
            )
            .header(
                "Facebook-AccessToken", prefs.fbToken ?: ""
            )
            .header(
                "AppsFlyer-UID", AppConstants.AppSettings.APPS_FLYER_ID
            )
            .header(
                "Advertising-Id", AppConstants.AppSettings.AD_ID
            )
            .header("Accept", "application/json")
            .header(
                "User-Agent", AppConstants.AppSettings.userAgent()
            )
            .method(request.method, request.body)
            .build()
            .let { newRequest ->
                chain.proceed(newRequest)
            }
    }
}

internal fun provideOkHttpClient(
    prefs: Prefs
): OkHttpClient {
    // Read and connect timeouts are 120 seconds each. The write timeout keeps OkHttp's default.
    val okHttpClientBuilder = OkHttpClient.Builder()
        .readTimeout(TIMEOUT_SECONDS.toLong(), TIMEOUT_UNIT)
        .connectTimeout(TIMEOUT_SECONDS.toLong(), TIMEOUT_UNIT)
        .addInterceptor(provideInterceptor(prefs))
    // This is added after the header interceptor, so it sees the rewritten request. At level NONE
    // it logs nothing.
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }
    return okHttpClientBuilder.addInterceptor(loggingInterceptor)
        .build()
}

package eu.welsalor.mobile.appconfig.di

import eu.welsalor.mobile.BuildConfig
import eu.welsalor.mobile.data.appsflyer.AppsFlyerIdSource

/**
 * The AppsFlyer key the SDK is started with: the build names none, so the application id stands for it.
 */
object AppsFlyerModule {
    fun provideAppsFlyerKeyProvider(): AppsFlyerIdSource = object : AppsFlyerIdSource {
        override fun getAppsFlyerId(): String = BuildConfig.APPLICATION_ID
    }
}

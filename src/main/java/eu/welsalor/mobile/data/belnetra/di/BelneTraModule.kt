package eu.welsalor.mobile.data.belnetra.di

import eu.welsalor.mobile.backend.api.belnetra.BelneTraApi
import retrofit2.Retrofit

object BelneTraModule {

    /**
     * Retrofit generates the BelneTraApi implementation using the given instance's base URL and
     * converters.
     */
    fun provideBelneTraService(retrofit: Retrofit): BelneTraApi =
        retrofit.create(BelneTraApi::class.java)
}

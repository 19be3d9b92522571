package eu.welsalor.mobile.data.deleteaccount.di

import eu.welsalor.mobile.api.mdm.deleteaccount.DeleteAccountApi
import retrofit2.Retrofit

/**
 * Creates the delete account API from Retrofit.
 */
object DeleteAccountModule {

    /**
     * Each call creates a new service proxy from the given Retrofit, which supplies its base URL
     * and converters.
     */
    fun provideDeleteAccountService(
        retrofit: Retrofit
    ): DeleteAccountApi = retrofit.create(DeleteAccountApi::class.java)
}

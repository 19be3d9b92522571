/*
 * Builds the Retrofit service implementations for the two pickup-point APIs from one shared
 * Retrofit instance.
 */
package eu.welsalor.mobile.data.pickuppoint.di

import eu.welsalor.mobile.api.enp.dhl.DhlApi
import eu.welsalor.mobile.api.enp.parcel.ParcelApi
import retrofit2.Retrofit

internal object ApiServiceModule {
    fun provideDhlParcelShopApi(retrofit: Retrofit): DhlApi = retrofit.create(DhlApi::class.java)

    fun provideParcelLockerApi(retrofit: Retrofit): ParcelApi = retrofit.create(ParcelApi::class.java)
}

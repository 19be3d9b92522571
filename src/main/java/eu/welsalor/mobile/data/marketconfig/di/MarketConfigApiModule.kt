/*
 * Creates the Retrofit-generated MarketConfigApi implementation from the supplied Retrofit
 * instance.
 */
package eu.welsalor.mobile.data.marketconfig.di

import eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi
import retrofit2.Retrofit

object MarketConfigApiModule {

    fun provideMarketConfigApi(retrofit: Retrofit): MarketConfigApi =
        retrofit.create(MarketConfigApi::class.java)
}

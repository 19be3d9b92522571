/*
 * Creates the Retrofit implementation of IxleraSearchService; @JvmName fixes this internal
 * function's JVM-visible name as provideIxleraService.
 */
package eu.welsalor.mobile.data.ixlera.common.di

import eu.welsalor.mobile.data.ixlera.common.api.service.IxleraSearchService
import retrofit2.Retrofit

object ServiceModule {


    @JvmName("provideIxleraService")
    internal fun provideIxleraService(retrofit: Retrofit): IxleraSearchService {
        return retrofit.create(IxleraSearchService::class.java)
    }
}

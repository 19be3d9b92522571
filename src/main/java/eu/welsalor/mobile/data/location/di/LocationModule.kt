/*
 * Builds the domain LocationProvider from a mobile-services location client provider and app
 * dispatchers.
 */
package eu.welsalor.mobile.data.location.di

import eu.welsalor.mobile.data.location.FusedLocationProvider
import eu.welsalor.mobile.domain.data.location.LocationProvider
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers

interface LocationModule {

    companion object {

        fun createLocationRepository(
            fusedLocationClientProvider: eu.welsalor.mobile.mobileservices.location.FusedLocationProvider,
            appDispatchers: AppDispatchers
        ): LocationProvider {
            // This resolves to the imported data-layer class, because the parameter's same-named
            // type is written fully qualified.
            return FusedLocationProvider(fusedLocationClientProvider, appDispatchers)
        }
    }
}

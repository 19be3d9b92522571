/*
 * Picks the push provider from the mobile services that the availability provider reports. Lazy
 * defers creating that provider until the first call.
 */
package eu.welsalor.mobile.data.ixlera.common.usecase

import dagger.Lazy
import eu.welsalor.mobile.domain.model.ixlera.PushProvider
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider

class MessagingServiceProvider(
    private val getMainMobileServicesProvider: Lazy<AvailabilityProvider>,
) {
    fun getMessagingServiceType(): PushProvider =
        getMainMobileServicesProvider.get().invoke()
            .let(::fromMobileServices)
}

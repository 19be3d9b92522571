/*
 * Opens the delivery tracking screen inside the main tab.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenDeliveryTrackingUseCase(
    private val navigator: Navigator,
) {

    /**
     * The tracking Url goes into the request unchanged; it is not checked or rewritten here, so
     * its validity is the caller's concern.
     */
    fun openDeliveryTracking(trackingUrl: Url) {
        navigator.navigate(
            request = NavigationRequest.Main.Tab.DeliveryTrackingScreen(
                trackingUrl = trackingUrl,
            ),
        )
    }
}

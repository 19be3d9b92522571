/*
 * Builds the map fragment that matches the device's mobile services. It passes the transport
 * method, pickup method and summary flag unchanged to either the Huawei or the Google fragment.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.internal.map.google.GooglePickupPointMapFragment
import eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType

internal class MapFragmentFactory(getMainMobileServicesProvider: AvailabilityProvider) {
    /**
     * The provider is called once, at construction, so the service type stays fixed for this
     * factory's lifetime. The when below has no else branch, so Huawei and Google must cover every
     * MobileServiceType.
     */
    private val mobileServices: MobileServiceType = getMainMobileServicesProvider()

    fun createFragment(
        transportMethod: ChoosableTransportMethod,
        pickupMethod: PickupMethod,
        updateSummaryFlow: Boolean,
    ): BaseMapFragment {
        return when (mobileServices) {
            MobileServiceType.Huawei -> HuaweiPickupPointMapFragment.newInstance(
                transportMethod, pickupMethod, updateSummaryFlow
            )
            MobileServiceType.Google -> GooglePickupPointMapFragment.newInstance(
                transportMethod, pickupMethod, updateSummaryFlow
            )
        }
    }
}

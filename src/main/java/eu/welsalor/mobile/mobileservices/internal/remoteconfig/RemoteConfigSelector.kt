/*
 * Returns the remote config interactor for the platform that the availability provider selects,
 * using the same per-call selection as the location selectors.
 */
package eu.welsalor.mobile.mobileservices.internal.remoteconfig

import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigInteractor
import eu.welsalor.mobile.mobileservices.remoteconfig.RemoteConfigProvider

internal class RemoteConfigSelector(
    private val googleRemoteConfigInteractor: RemoteConfigInteractor,
    private val huaweiRemoteConfigInteractor: RemoteConfigInteractor,
    private val getMainMobileServicesProvider: AvailabilityProvider,
) : RemoteConfigProvider {

    /**
     * Resolution happens on each get call, so a caller that keeps the returned interactor stays on
     * that platform even if a later call would choose differently.
     */
    override fun get(): RemoteConfigInteractor = when (getMainMobileServicesProvider()) {
        MobileServiceType.Google -> googleRemoteConfigInteractor
        MobileServiceType.Huawei -> huaweiRemoteConfigInteractor
    }
}

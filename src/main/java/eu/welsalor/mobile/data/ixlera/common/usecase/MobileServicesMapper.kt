/*
 * Maps the detected mobile-services type to the matching push provider, Google to Google and
 * Huawei to Huawei. Because the when has no else branch, a new enum value won't compile until it
 * is mapped here.
 */
package eu.welsalor.mobile.data.ixlera.common.usecase

import eu.welsalor.mobile.domain.model.ixlera.PushProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType

fun fromMobileServices(mobileServiceType: MobileServiceType): PushProvider =
    mapMobileService(mobileServiceType)

private fun mapMobileService(mobileServiceType: MobileServiceType): PushProvider =
    when (mobileServiceType) {
        MobileServiceType.Google -> PushProvider.Google
        MobileServiceType.Huawei -> PushProvider.Huawei
    }

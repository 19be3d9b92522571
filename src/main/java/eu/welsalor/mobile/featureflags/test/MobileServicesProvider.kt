/*
 * Selects the mobile services provider option: Google, Huawei, or the default CurrentlyAvailable.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class MobileServicesProvider : Feature<MobileServicesProvider> {
    Google, Huawei, CurrentlyAvailable;
    override val defaultOption: MobileServicesProvider get() = CurrentlyAvailable
}

package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class MobileServicesProvider : c<MobileServicesProvider> {
    /**
     * This enum has no description field and three constants, with ordinals 0 to 2.
     */
    Google, Huawei, CurrentlyAvailable;
    /**
     * S returns CurrentlyAvailable, the last constant, rather than either named provider.
     */
    override fun S(): MobileServicesProvider = CurrentlyAvailable
}

/*
 * Opens the scan list in the main tab's EsizeMe section, but only when the cart feature set
 * reports that feature enabled; otherwise it does nothing. The request marks the screen context as
 * Irrelevant.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.tracking.ScreenType

internal class ScanListIfEnabledUseCase(
    private val navigator: Navigator,
    private val config: CartFeatureSet,
) {
    suspend operator fun invoke() {
        if (config.isEsizeMeEnabled()) {
            navigator.navigate(
                NavigationRequest.Main.Tab.EsizeMe.ScanList(context = ScreenType.Irrelevant),
            )
        }
    }
}

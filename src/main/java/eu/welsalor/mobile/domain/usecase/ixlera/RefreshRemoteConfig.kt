/*
 * Refreshes remote configuration by calling reset on the user session and returning whatever reset
 * returns.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession

class RefreshRemoteConfig(
    private val ixleraRemoteConfigurationRepository: IxleraUserSession,
) {
    fun refresh() = ixleraRemoteConfigurationRepository.reset()
}

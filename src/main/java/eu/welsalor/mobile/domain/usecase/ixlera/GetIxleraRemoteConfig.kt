/*
 * Returns onboarding hint content straight from the user session's fetchUser call, and a null
 * result from that call passes through.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent

internal class GetIxleraRemoteConfig(
    private val repository: IxleraUserSession,
) {
    suspend fun fetchRemoteConfig(): OnboardingHintContent? {
        return repository.fetchUser()
    }
}

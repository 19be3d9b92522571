/*
 * Logs out by clearing the session store's cache; nothing else is reset here.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore

class IxleraLogoutUseCase(
    private val ixleraAuthenticator: IxleraSessionStore,
) {
    fun logout() {
        ixleraAuthenticator.clearCache()
    }
}

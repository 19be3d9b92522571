/*
 * Calling authenticate signs the user out, passing the call straight to the session store's
 * signOut and adding nothing else.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore

class AuthenticateIxlera(
    private val ixleraAuthenticator: IxleraSessionStore,
) {

    suspend fun authenticate() {
        ixleraAuthenticator.signOut()
    }
}

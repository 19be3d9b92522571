/*
 * Passes an access token and optional email straight to the session store's sign-in and suspends
 * until it returns.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore

class IxleraLoginUseCase(
    private val ixleraAuthenticator: IxleraSessionStore,
) {
    suspend fun login(
        accessToken: String,
        email: String?,
    ) {
        ixleraAuthenticator.signIn(accessToken, email)
    }
}

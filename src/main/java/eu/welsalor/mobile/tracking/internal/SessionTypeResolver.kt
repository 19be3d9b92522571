/*
 * Reports whether tracking sees a logged-in user or a guest, asking the session store on every
 * call rather than caching the answer.
 */
package eu.welsalor.mobile.tracking.internal

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.tracking.internal.model.LoginState

class SessionTypeResolver(
    private val loginStore: SessionStore,
) {
    fun resolveSessionType(): LoginState = when {
        loginStore.isLoggedIn() -> LoginState.LoggedIn
        else -> LoginState.Guest
    }
}

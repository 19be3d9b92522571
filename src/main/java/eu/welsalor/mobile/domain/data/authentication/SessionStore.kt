/*
 * Declares session state: a logged-in flag that can be read once or observed as a Flow, plus
 * stored access and refresh tokens.
 */
package eu.welsalor.mobile.domain.data.authentication

import kotlinx.coroutines.flow.Flow

interface SessionStore {

    fun observeLoggedIn(): Flow<Boolean>

    fun isLoggedIn(): Boolean

    fun refreshSession()

    fun clearSession()

    fun setLoggedIn(isUserLoggedIn: Boolean)

    fun getRefreshToken(): String

    fun getAccessToken(): String

    fun saveAccessToken(token: String)

    fun saveRefreshToken(refreshToken: String)
}

/*
 * Declares suspending sign-in with a token and an optional email, suspending sign-out, and a
 * synchronous cache clear.
 */
package eu.welsalor.mobile.domain.data.ixlera

interface IxleraSessionStore {
    suspend fun signIn(accessToken: String, email: String?)
    suspend fun signOut()
    fun clearCache()
}

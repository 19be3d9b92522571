/*
 * Supplies an access token for the ENP service by refreshing the session with a stored refresh
 * token, or by authenticating anonymously when none is stored. Concurrent callers of getToken
 * share one in-flight Deferred, guarded by a mutex, so only one retrieval runs at a time.
 * Retrieved tokens go into the SessionStore. When the store reports a logged-in user, the Ixlera
 * token is also refreshed.
 */
package eu.welsalor.mobile.service.enp.authorization

import eu.welsalor.mobile.api.enp.model.authentication.AuthorizationBody
import eu.welsalor.mobile.api.enp.model.authentication.LoginUserResponse
import eu.welsalor.mobile.api.enp.model.authentication.SessionRefreshBody
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally
import eu.welsalor.mobile.domain.usecase.ixlera.AuthenticateIxlera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlin.coroutines.coroutineContext
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.map

/**
 * This class retrieve access token from ENP service
 */
@Suppress("LateinitUsage")
class TokenRetriever(
    private val logoutUserLocally: LogoutUserLocally,
    private val loginStore: SessionStore,
    private val service: AuthTokenApi,
    private val refreshIxleraToken: AuthenticateIxlera
) {

    // Region: public methods
    // =============================================================================================
    suspend fun getToken(): String =
        coroutineSafeDeferred().await()

    // Region: private methods
    // =============================================================================================
    private var tokenDeferred: Deferred<String>? = null
    /**
     * Serialises reads and writes of tokenDeferred so two callers cannot both start a retrieval.
     */
    private val mutex: Mutex = Mutex()

    private suspend fun coroutineSafeDeferred(): Deferred<String> =
        mutex.withLock {
            // An active deferred is shared. A completed or cancelled one is not reused, so every
            // call after it finishes starts a new retrieval.
            tokenDeferred
                ?.takeIf { it.isActive }
                ?.let { return@withLock it }
            refreshTokenAsync().also { tokenDeferred = it }
        }

    /**
     * The async job is built from the calling coroutine's context, so it runs as a child of that
     * first caller's Job.
     */
    private suspend fun refreshTokenAsync(): Deferred<String> =
        CoroutineScope(coroutineContext).async { retrieveToken() }

    @SuppressWarnings("ReturnCount", "TooGenericExceptionCaught")
    private suspend fun retrieveToken(): String {
        // An empty stored refresh token means there is no session to refresh, so the anonymous
        // path is taken.
        if (hasRefreshToken()) {
            return refreshToken(refreshToken = loginStore.getRefreshToken())
        }
        return getNewToken()
    }

    private fun hasRefreshToken(): Boolean = loginStore.getRefreshToken().isNotEmpty()

    private suspend fun getNewToken(): String {
        // Any failure from authenticate is logged and turned into null, which leads to an
        // empty-string result.
        val accessToken = service
            .authenticate(AuthorizationBody())
            .map { it.accessToken }
            .getOrElse { exception ->
                Timber.e(exception, "Anonymous authentication failed")
                null
            }

        val tokenResponse = accessToken?.also {
            // Only the access token is saved here, and any stored refresh token is left unchanged.
            storeTokens(it)
        }?.also {
            waitForLoginState()
        }

        // Callers get an empty string, not an exception, when anonymous authentication fails.
        return tokenResponse ?: ""
    }

    private suspend fun logoutAndGetNewToken(): String {
        // A 401 on refresh clears the local login before falling back to anonymous authentication.
        logoutUserLocally.logoutLocally()
        return getNewToken()
    }

    // Refreshes the Ixlera token when the user is logged in
    private suspend fun waitForLoginState() {
        if (loginStore.isLoggedIn()) {
            refreshIxleraToken.authenticate()
        }
    }

    @SuppressWarnings("ReturnCount")
    private suspend fun refreshToken(refreshToken: String): String {
        val response = service.refreshSession(
            SessionRefreshBody(refreshToken = refreshToken)
        )

        val refreshTokenResponse = response.getOrElse { exception ->
            Timber.e(exception, "Refresh token session failed")
            // Only a RequestFailureException with code 401 triggers the logout. Other failures
            // return the literal "INVALID" and leave the stored tokens as they were.
            if (exception is RequestFailureException && exception.errorCode == 401) {
                return logoutAndGetNewToken()
            }
            return "INVALID"
        }
        // Ixlera is refreshed before the new tokens are stored; if either token is missing, the
        // throw below reaches every caller awaiting the shared deferred.
        waitForLoginState()
        storeLoginResponse(refreshTokenResponse)

        return refreshTokenResponse.accessToken ?: ""
    }

    private fun storeLoginResponse(loginUserResponse: LoginUserResponse) {
        val accessToken = loginUserResponse.accessToken
        val refreshToken = loginUserResponse.refreshToken

        // Both tokens must be present, otherwise nothing is stored and ApiParseException is
        // thrown.
        if (accessToken == null || refreshToken == null) {
            throw ApiParseException()
        }

        storeTokens(accessToken, refreshToken)
    }

    /**
     * A null refreshToken saves only the access token and keeps the stored refresh token.
     */
    private fun storeTokens(accessToken: String, refreshToken: String? = null) {
        loginStore.saveAccessToken(accessToken)
        refreshToken?.let { loginStore.saveRefreshToken(it) }
    }
}

/*
 * Checks how TokenRetriever.getToken reacts when refreshing a logged-in session fails. retriever
 * wires it to a real AuthPreferencesStore, to an AuthTokenApi whose authenticate always answers
 * "client-token" and whose refreshSession returns the given result, and to a LogoutUserLocally
 * built on proxies that do nothing. Each test stores a logged-in flag and a refresh token first,
 * then inspects the returned token and the store.
 */
package eu.welsalor.mobile.service.enp.authorization

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.api.enp.model.authentication.AuthorizationBody
import eu.welsalor.mobile.api.enp.model.authentication.LoginUserResponse
import eu.welsalor.mobile.api.enp.model.authentication.SessionRefreshBody
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.data.authentication.AuthPreferencesStore
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally
import eu.welsalor.mobile.domain.usecase.ixlera.AuthenticateIxlera
import eu.welsalor.mobile.domain.usecase.ixlera.IxleraLogoutUseCase
import eu.welsalor.mobile.utils.result.Result
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRetrieverTest {

    /**
     * A dynamic proxy for interface T whose every method returns null. It only fits calls whose
     * result is unused or nullable, because a null returned for a primitive return type throws
     * when unboxed.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The same store serves the retriever's parts and the assertions, so what getToken writes can
     * be read back.
     */
    private val store = AuthPreferencesStore(
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE),
    )

    private fun retriever(refreshResult: Result<LoginUserResponse>): TokenRetriever {
        val ixlera = noOp<IxleraSessionStore>()
        val api = object : AuthTokenApi {
            override suspend fun authenticate(body: AuthorizationBody) =
                Result.success(LoginUserResponse(accessToken = "client-token", refreshToken = null))

            override suspend fun refreshSession(body: SessionRefreshBody) = refreshResult
        }
        val logout = LogoutUserLocally(store, IxleraLogoutUseCase(ixlera), noOp<UserProfileRepository>(), noOp<ClubCardRepository>())
        return TokenRetriever(logout, store, api, AuthenticateIxlera(ixlera))
    }

    @Test
    fun refreshRejectedWith401LogsOutAndFetchesANewClientToken() = runBlocking {
        store.setLoggedIn(true)
        store.saveRefreshToken("refresh-1")

        // A 401 on refresh ends the session locally and falls back to authenticate.
        val token = retriever(Result.failure(RequestFailureException.Server(errorCode = 401))).getToken()

        assertEquals("client-token", token)
        assertEquals("client-token", store.getAccessToken())
        assertFalse(store.isLoggedIn())
        // Logging out clears the refresh token and the logged-in flag, and the client token
        // becomes the stored access token.
        assertEquals("", store.getRefreshToken())
    }

    @Test
    fun refreshFailingOtherwiseGivesInvalidAndKeepsTheSession() = runBlocking {
        store.setLoggedIn(true)
        store.saveRefreshToken("refresh-1")

        val token = retriever(Result.failure(RequestFailureException.Server(errorCode = 500))).getToken()

        // Any other failure, here a 500, yields the "INVALID" token with no logout: the refresh
        // token stays "refresh-1".
        assertEquals("INVALID", token)
        assertEquals("refresh-1", store.getRefreshToken())
    }
}

/*
 * Runs the SDK's session handling against the shared loopback backend, with configure called
 * before each test. One test stores an expired token and checks that requesting a session ends the
 * old session and causes exactly one more anonymous login. The other stores a valid token and
 * reads the request headers back from the backend's request log.
 */
package com.ixlera.sdk

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason
import com.ixlera.sdk.core.types.model.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTokenTest {

    @Before
    fun setUp() = SdkTestBackend.configure()

    /**
     * A signed-in client's expired token ends the session (SESSION_EXPIRATION) and the next
     * session request logs in again, with the new token stored and valid.
     */
    @Test
    fun expiredClientTokenEndsTheSessionAndIsRenewedByLogin() {
        val session = ClientSessionManager.getInstance()
        val endReasons = mutableListOf<Any?>()
        SessionEventBus.getInstance().addListener { _, extras -> endReasons += extras[SessionEventBus.REASON_KEY] }
        session.saveToken(Token.createToken(SdkTestBackend.jwt("signed-in-client"), System.currentTimeMillis() - 1000, "client", "ixlera", null))
        // The request log is shared by every test in the process, so only the increase from this
        // count is checked.
        val loginsBefore = SdkTestBackend.server.requests.count { it.path.endsWith("/login/client/anonymous") }

        val renewed = SessionManager.getInstance().getSession().blockingGet()

        assertEquals(listOf(ClientSessionEndReason.SESSION_EXPIRATION), endReasons)
        assertEquals(loginsBefore + 1, SdkTestBackend.server.requests.count { it.path.endsWith("/login/client/anonymous") })
        // anonymous-client is the clientId inside the token the backend's login returns, not
        // signed-in-client, which shows the stored token was replaced.
        assertEquals("anonymous-client", renewed.token.clientId)
        assertTrue(renewed.isSessionValid)
    }

    /**
     * A valid token goes out as the Bearer authorization of the SDK's requests.
     */
    @Test
    fun requestsCarryTheSessionTokenAsBearer() {
        val session = ClientSessionManager.getInstance()
        val jwt = SdkTestBackend.jwt("bearer-client")
        session.saveToken(Token.createToken(jwt, System.currentTimeMillis() + 3_600_000, "client", "ixlera", null))

        EventsService.getInstance().sendEvents(emptyList()).blockingGet()

        val request = SdkTestBackend.server.requests.last { it.path == "/v4/events/batch" }
        assertEquals("Bearer $jwt", request.headers["Authorization"])
        assertEquals("test-app", request.headers["Application-id"])
    }
}

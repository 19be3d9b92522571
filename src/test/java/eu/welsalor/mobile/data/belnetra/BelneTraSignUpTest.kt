/*
 * Runs BelneTraPaymentLinkRepositoryImpl against the local ShopServer through the BelneTra
 * Retrofit setup. A plain Retrofit serves AuthService, which feeds BelneTraAuthInterceptor. That
 * interceptor sits on the client of the auth Retrofit that serves BelneTraApi. Client id and
 * secret come from local system properties. A known customer gets the same payment link on a
 * repeat registration, an unknown one gets a 422 server failure, and a missing client id never
 * yields success.
 */
package eu.welsalor.mobile.data.belnetra

import eu.welsalor.mobile.backend.api.belnetra.BelneTraApi
import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig
import eu.welsalor.mobile.backend.network.belnetra.internal.AuthService
import eu.welsalor.mobile.backend.network.belnetra.internal.BelneTraAuthInterceptor
import eu.welsalor.mobile.backend.network.belnetra.internal.BelneTraModule
import eu.welsalor.mobile.domain.model.belnetra.BelneTraResult
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUrl
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUserData
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_BELNETRA_CLIENT_ID_PROPERTY
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY
import eu.welsalor.mobile.utils.either.Either
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.ShopServer

class BelneTraSignUpTest {

    private val server = ShopServer(File("stubs/server/catalogue.json")).start()

    @After
    fun stopServer() = server.close()

    private fun repository(clientId: String?) = object : BelneTraConfig {
        // The secret is read only when a client id is given, so repository(null) has neither an id
        // nor a secret.
        override val clientSecret: String? = clientId?.let { System.getProperty(LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY) }
        override val baseUrl: String = server.url + "belnetra/"
        override val clientId: String? = clientId
    }.let { config ->
        val auth = BelneTraModule.provideRetrofit(BelneTraModule.provideRetrofitBuilder(BelneTraModule.provideMoshi()), { OkHttpClient() }, config)
            .create(AuthService::class.java)
        // AuthService runs on a plain client without this interceptor, so the interceptor's own
        // token calls are not intercepted again.
        val client = OkHttpClient.Builder().addInterceptor(BelneTraAuthInterceptor(auth, config)).build()
        BelneTraPaymentLinkRepositoryImpl(BelneTraModule.provideAuthRetrofit(BelneTraModule.provideRetrofitBuilder(BelneTraModule.provideMoshi()), { client }, config)
            .create(BelneTraApi::class.java))
    }

    @Test
    fun aKnownCustomerGetsAPaymentLinkOnce() = runBlocking {
        val first = repository(System.getProperty(LOCAL_BELNETRA_CLIENT_ID_PROPERTY)).registerBelneTraUser(BelneTraUserData("anna@example.com")) as Either.Success<BelneTraUrl>
        assertTrue(first.value.value.startsWith(server.url + "belnetra/pay/"))
        assertEquals(first, repository(System.getProperty(LOCAL_BELNETRA_CLIENT_ID_PROPERTY)).registerBelneTraUser(BelneTraUserData("anna@example.com")))
        assertEquals(Either.Failure(BelneTraResult.Server(422, "No customer bob@example.com")),
            repository(System.getProperty(LOCAL_BELNETRA_CLIENT_ID_PROPERTY)).registerBelneTraUser(BelneTraUserData("bob@example.com")))
        // Either a thrown exception or a non-success result passes, since getOrDefault turns a
        // failed call into true.
        assertTrue(runCatching { repository(null).registerBelneTraUser(BelneTraUserData("anna@example.com")) !is Either.Success }.getOrDefault(true))
    }
}

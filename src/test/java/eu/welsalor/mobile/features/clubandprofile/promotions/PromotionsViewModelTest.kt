/*
 * Builds the promotions view model over the real repository, the SDK-backed promotion service and
 * the mapper, with the SDK answering from canned responses in SdkTestBackend.answers. Interfaces
 * the test only needs in passing are reflection proxies that answer just the named methods. The
 * test sets the answer for the promotions endpoint and waits for the first state past loading. It
 * then checks which promotions remain, their order, and the first one's code details and image.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions

import android.app.Application
import android.content.Context
import com.ixlera.sdk.SdkTestBackend
import com.ixlera.sdk.promotions.Promotions
import eu.welsalor.mobile.data.club.ClubCardPromotionsRepositoryImpl
import eu.welsalor.mobile.data.club.utils.PromotionMapper
import eu.welsalor.mobile.data.clubandprofile.ClubPointsStore
import eu.welsalor.mobile.data.ixlera.internal.promotion.IxleraPromotionServiceImpl
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.code.CodeFormat
import eu.welsalor.mobile.domain.usecase.GetClubCardPromotions
import eu.welsalor.mobile.domain.usecase.PromotionCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The club promotions list, fetched through the Ixlera SDK from the loopback backend. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsViewModelTest {

    /**
     * A minimal IxleraInternal: session refresh, token storage and key migration do nothing, and
     * the SDK always reports itself enabled.
     */
    private val sdk = object : IxleraInternal() {
        override suspend fun refreshSession() = Unit
        override fun storeToken(token: String) = Unit
        override fun observeEnabled() = MutableStateFlow(true)
        override fun migrateApiKey(oldApiKey: String?, newApiKey: String) = Unit
    }

    /**
     * Returns a proxy of the interface type whose methods, looked up by name alone, return the
     * paired answer. Any other method throws, so an unexpected call fails the test. Overloads that
     * share a name get the same answer.
     */
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not used: ${method.name}")
        },
    )

    @Before
    fun setUp() {
        SdkTestBackend.configure()
        // Any exception from Promotions.init is swallowed, so setup goes on even when init throws.
        runCatching { Promotions.init() }
        // Main-dispatcher work in the view model runs eagerly on the calling thread; tearDown
        // restores the real main dispatcher afterwards.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aSignedOutClientSeesThePromotionsWithAnImageInTheirSortOrder() = runBlocking {
        // Four promotions are given: a members-only one, one with no images, and two with images
        // whose sort_index values of 2 and 1 reverse their order in the response. The assertions
        // expect only First then Second. So for a signed-out client, the members-only and
        // image-less entries must be dropped and sort_index must set the order.
        SdkTestBackend.answers["/v4/promotions/promotion/get-for-client"] = """{"data":[
            {"uuid":"m","type":"MEMBERS_ONLY","status":"ACTIVE","name":"Members","images":[{"url":"https://img.example/m.jpg"}]},
            {"uuid":"n","type":"GENERAL","status":"ACTIVE","name":"No image","images":[]},
            {"uuid":"b","type":"GENERAL","status":"ACTIVE","name":"Second","images":[{"url":"https://img.example/b.jpg"}],"params":{"sort_index":2}},
            {"uuid":"a","type":"CUSTOM","status":"ASSIGNED","name":"First","code":"SALE10",
             "images":[{"url":"https://img.example/a.jpg"}],"params":{"sort_index":1,"ean":false}}]}"""
        val badge = ClubPointsStore()
        val repository = ClubCardPromotionsRepositoryImpl(
            fake(ClubCardRepository::class.java, "observeClubCard" to flowOf(LoginState.LoggedOut)),
            IxleraPromotionServiceImpl(sdk),
            PromotionMapper(),
        )
        val vm = PromotionsViewModel(
            GetClubCardPromotions(repository, badge),
            PromotionCounter(RuntimeEnvironment.getApplication().getSharedPreferences("promotions", Context.MODE_PRIVATE)),
            fake(SessionStore::class.java, "observeLoggedIn" to flowOf(false)),
        )

        // Waits up to ten seconds for the first state that is not LoadingState; on timeout
        // withTimeout throws and the test fails.
        val loaded = withTimeout(10_000) { vm.state.first { it !is PromotionsState.LoadingState } }

        val promotions = (loaded as PromotionsState.LoadedState).userPromotions
        assertEquals(listOf("First", "Second"), promotions.map { it.name })
        // First's code SALE10 from the response must come out as a Downloaded plain-text code
        // whose first field is null.
        assertEquals(PromotionCodeDetails.Downloaded(null, CodeFormat.PLAIN_TEXT, "SALE10"), promotions.first().codeDetails)
        assertEquals("https://img.example/a.jpg", promotions.first().imageUrl)
    }
}

/*
 * Builds an InfoboxViewModel over the real repository, URL opener and preference store, with a
 * fixed clock and fakes that serve a given JSON document and record navigation and analytics
 * events. Each test feeds in entries and turns visibility on. It then checks which entry is
 * current by its dates, what a click opens and tracks, and whether the infobox shows. viewModel
 * installs an unconfined Main dispatcher, which tearDown resets.
 */
package eu.welsalor.mobile.features.infobox

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.InfoboxContentRepositoryImpl
import eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkParser
import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.usecase.deeplinks.ParseDeepLink
import eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraInfo
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen
import eu.welsalor.mobile.tracking.TrackInfoboxClicked
import eu.welsalor.mobile.tracking.TrackInfoboxShown
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoboxViewModelTest {

    /**
     * One fixed clock is passed to both the repository and the view model, so the entry whose date
     * range holds the current moment is the same on every run.
     */
    private val clock = Clock.fixed(Instant.parse("2026-12-16T12:00:00Z"), ZoneOffset.UTC)
    private val requests = mutableListOf<NavigationRequest>()
    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * This navigator only records navigate calls; the other members do nothing, and
     * navigateForResult fails if it is reached.
     */
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) { requests += request }
        override fun setFlowResult(result: NavigationResult) = Unit
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        override suspend fun navigateForResult(request: NavigationRequest) = error("not used")
    }
    /**
     * Records each event in order, so a test can check exactly which events were sent.
     */
    private val analytics = object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
    }

    /**
     * Undoes the Main dispatcher set in viewModel, so the next test starts from the default.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(json: String): InfoboxViewModel {
        // An unconfined dispatcher as Main starts the view model's coroutines eagerly on the
        // calling thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Answers only the infobox slug with the test's JSON; any other selector fails the test.
        val documents = object : IxleraDocumentSource {
            override suspend fun fetchDocument(documentId: Selector) =
                if (documentId == Selector.Slug("infobox")) Result.success(DocumentJson(json))
                else error("unexpected $documentId")
        }
        val repository = InfoboxContentRepositoryImpl(clock, documents, LastShownInfoboxIdCache(), Moshi.Builder().build())
        // Throws on any call; the first test expects the action URL to open as a website screen.
        val parser = object : DeepLinkParser {
            override fun parseDeepLink(uri: String) = error("not a deep link: $uri")
        }
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("infobox", Context.MODE_PRIVATE)
        return InfoboxViewModel(
            GetIxleraInfo(repository),
            OpenUrl(OpenDeepLink(navigator), OpenWebsiteScreen(navigator), ParseDeepLink(parser)),
            InfoboxIdPreferenceStore(preferences),
            TrackInfoboxClicked(analytics),
            TrackInfoboxShown(analytics),
            clock,
        )
    }

    @Test
    fun theCurrentInfoboxShowsAndAClickOpensItsPageAndHidesIt() = runBlocking {
        // Entry 1 ended before the clock, entry 2's range contains it, and the third has no id;
        // only entry 2 is expected to be current.
        val vm = viewModel(
            """{"infoboxes":[
              {"id":1,"text":"Old sale","start_date":"2026-11-01T00:00:00+0000","end_date":"2026-11-30T00:00:00+0000"},
              {"id":2,"text":"Winter sale","action_url":"https://shop.example/winter?creative_name=winter",
               "start_date":"2026-12-01T00:00:00+0000","end_date":"2026-12-31T00:00:00+0000"},
              {"text":"no id"}]}""",
        )
        vm.emitVisibility(true)

        assertEquals(2L, vm.infobox.value?.id)
        // withTimeout bounds the wait for the flow's first value, so a flow that never emits fails
        // the test instead of hanging it.
        assertEquals(true, withTimeout(5_000) { vm.isInfoboxVisible.first() })

        vm.onInfoboxClicked()

        // The action URL is passed on whole, query included, as a website screen.
        assertEquals(listOf(NavigationRequest.External.WebsiteScreen("https://shop.example/winter?creative_name=winter")), requests)
        val opened = events.single() as CategorizedEvent
        // The click is tracked as one categorized event that carries the entry's id as a string.
        assertEquals("banner.open" to mapOf("id" to "2"), opened.ixleraAction to opened.ixleraParams)
        // first { !it } waits for the flow to turn false, because the click hides the infobox.
        assertEquals(false, withTimeout(5_000) { vm.isInfoboxVisible.first { !it } })
    }

    @Test
    fun noInfoboxIsShownWhenEveryEntryIsOutOfItsDates() = runBlocking {
        // Entry 1 ended before the clock and entry 2 starts after it, so neither entry is current.
        val vm = viewModel(
            """{"infoboxes":[
              {"id":1,"text":"Expired","end_date":"2026-12-01T00:00:00+0000"},
              {"id":2,"text":"Upcoming","start_date":"2027-01-01T00:00:00+0000"}]}""",
        )
        vm.emitVisibility(true)

        assertEquals(null, vm.infobox.value)
        assertEquals(false, withTimeout(5_000) { vm.isInfoboxVisible.first() })
        // With no current entry, neither showing nor dismissing tracks any event.
        vm.dismissInfobox()
        assertEquals(emptyList<AnalyticsEvent>(), events)
    }
}

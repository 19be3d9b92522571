/*
 * Builds UserPreferencesViewModel from real use cases over a SharedPreferences-backed store, an
 * analytics tracker that records events into a list, and a reflection proxy of IxleraUserSession
 * that answers only observeNavigation, with one image URL flow per header image. setUp swaps the
 * main dispatcher for an UnconfinedTestDispatcher before any view model is built, so the view
 * model's coroutines run eagerly, and tearDown restores it. The tests check that each creation
 * counts a launch, that only the last chosen audience is checked and has its image, that saving
 * stores, emits and tracks it once, and that Woman is stored when nothing is checked.
 */
package eu.welsalor.mobile.features.userpreferences

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.data.userpreferences.UserPreferenceStoreImpl
import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl
import eu.welsalor.mobile.domain.usecase.userpreferences.IncrementPreferenceCountUseCase
import eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferencesImages
import eu.welsalor.mobile.domain.usecase.userpreferences.SetOnboardingPreferenceUseCase
import eu.welsalor.mobile.tracking.UserPreferenceTracker
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesViewModelTest {

    /**
     * Robolectric gives each test a fresh application, so the launch count asserted as 2 starts
     * from zero in every test.
     */
    private val store = UserPreferenceStoreImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE),
    )
    /**
     * Every event tracked through UserPreferenceTracker lands here in order; legal consent updates
     * are ignored.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
    }
    // The header images come from the Ixlera session, one per audience.
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IxleraUserSession::class.java)) { _, method, args ->
        check(method.name == "observeNavigation") { "not used: ${method.name}" }
        when (args!![0] as ScreenHeaderImage) {
            ScreenHeaderImage.PreferenceWoman -> flowOf(Url.parse("https://img.example/woman.jpg").getOrThrow())
            ScreenHeaderImage.PreferenceMan -> flowOf(Url.parse("https://img.example/man.jpg").getOrThrow())
            else -> flowOf(Url.parse("https://img.example/child.jpg").getOrThrow())
        }
    } as IxleraUserSession

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Each call builds a new view model with new use cases, all sharing the same store and
     * tracker.
     */
    private fun viewModel() = UserPreferencesViewModel(
        SetOnboardingPreferenceUseCase(store, UserPreferenceTracker(analytics)),
        IncrementPreferenceCountUseCase(store),
        ObservePreferencesImages(ObserveScreenUrl(session)),
    )

    @Test
    fun theChosenAudienceIsSavedAndTrackedAndEachScreenCountsOnce() = runBlocking {
        // This first view model is discarded; it only exists to add one launch to the count, so
        // two creations give 2.
        viewModel()
        val vm = viewModel()
        assertEquals(2, store.getLaunchCount())

        // Choosing Child and then Man must leave only Man checked, which the filter below asserts.
        vm.selectType(Audience.Child)
        vm.selectType(Audience.Man)
        // first { it } suspends until hasSelection emits true.
        assertEquals(true, vm.hasSelection.first { it })
        // The image URLs arrive through the session's flows, so this waits up to 5 s until every
        // item has one.
        val shown = withTimeout(5_000) { vm.userPreferencesState.first { items -> items.all { it.imageUrl != null } } }
        assertEquals(listOf(Audience.Man to "https://img.example/man.jpg"), shown.filter { it.isChecked }.map { it.type to it.imageUrl })

        vm.saveAndContinue()

        // events emits Unit once the save has finished; this fails with a timeout if nothing is
        // emitted within 5 s.
        assertEquals(Unit, withTimeout(5_000) { vm.events.first() })
        assertEquals(Audience.Man, store.getPreferences())
        // single() asserts that selecting tracked nothing and that saving tracked exactly one
        // event.
        val tracked = events.single() as CategorizedEvent
        assertEquals(mapOf("preferences" to "Man", "context" to "onboarding"), tracked.ixleraParams)
    }

    @Test
    fun withNothingCheckedWomanIsSaved() {
        // Saving without any selection stores Woman.
        viewModel().saveAndContinue()

        assertEquals(Audience.Woman, store.getPreferences())
    }
}

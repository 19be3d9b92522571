/*
 * Builds the club view model from real use cases and a real market-config store. The profile and
 * club-card repositories are faked with JDK dynamic proxies that answer only the methods named.
 * shownFor writes a market config into shared preferences, sets up a signed-in profile with a card
 * and the given member status, calls initialize, and returns the first barcode-and-status content.
 * A fixed clock makes the degradation window independent of the real date, so each test places the
 * degradation date relative to it and checks which lower level, if any, the warning names.
 */
package eu.welsalor.mobile.features.club

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.club.ClubCatalogSource
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubLevel
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.domain.model.club.ClubPointsRange
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.usecase.club.GetClubCards
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMember
import eu.welsalor.mobile.domain.usecase.club.RemoveClubMembership
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsClubDelayEnabled
import eu.welsalor.mobile.domain.usecase.userprofile.ClearUserProfile
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import eu.welsalor.mobile.features.club.ClubScreenState.Content.BarcodeAndClubStatus
import eu.welsalor.mobile.features.club.level.UiClubLevel
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubHistoryScreen
import eu.welsalor.mobile.utils.result.Result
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import java.lang.reflect.Proxy

/** The club card screen of a signed-in member, with the level warning within 30 days of a degradation. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubViewModelTest {

    private val currency = Currency(symbol = "zł", code = "PLN")
    private fun points(amount: Int) = ClubPoints(amount, currency)
    /**
     * Three touching point ranges, each lower bound equal to the upper bound below it. Their list
     * order puts Standard lowest and Silver directly below Gold.
     */
    private val levels = listOf(
        ClubConfigLevel(ClubLevel.Standard, "Standard", null, ClubPointsRange(points(0), points(500))),
        ClubConfigLevel(ClubLevel.Silver, "Silver", null, ClubPointsRange(points(500), points(1500))),
        ClubConfigLevel(ClubLevel.Gold, "Gold", null, ClubPointsRange(points(1500), points(1_000_000))),
    )
    /**
     * createOrNull returns null for a number it rejects, so the !! fails the class at construction
     * in that case.
     */
    private val card = ClubCard.createOrNull("2900000000001")!!
    /**
     * The level loader gets this fixed instant in UTC, so a degradation date's distance from today
     * does not depend on when the test runs.
     */
    private val clock = Clock.fixed(Instant.parse("2026-12-16T12:00:00Z"), ZoneOffset.UTC)
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) = Unit
        override fun setFlowResult(result: NavigationResult) = Unit
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        override suspend fun navigateForResult(request: NavigationRequest) = error("not used")
    }

    /**
     * Every call on the proxy looks up the method's name in answers and returns the paired value
     * whatever the arguments, so overloads sharing a name share an answer. Any name not listed
     * throws, which fails the test on a call the view model was not expected to make.
     */
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not used: ${method.name}")
        },
    )

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Each call installs a fresh UnconfinedTestDispatcher as Main and builds a new view model, so
     * one test can call it twice. tearDown resets Main once at the end.
     */
    private fun shownFor(status: ClubMemberStatus): BarcodeAndClubStatus = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("market", Context.MODE_PRIVATE)
        // commit writes the config synchronously before the store and view model are built from
        // these preferences.
        preferences.edit().putString(
            "PREF_MARKET_CONFIG_JSON",
            """{"id":"pl-1","isEnabled":true,"langCode":"pl","countryCode":"PL","websiteId":1,"maintenance":"none",
               "appVersions":{},"isClubEnabled":true,"isEsizeMeEnabled":false,"phonePrefix":"+48","postCodePattern":"00-000",
               "currencySymbol":"zł","currencyCode":"PLN","ixleraKey":"key","maxCartItemsCount":8}""",
        ).commit()
        // observeAccount is the only method this proxy answers: a signed-in user holding the card
        // that the tests expect back as clubCard.
        val profiles = fake(
            UserProfileRepository::class.java,
            "observeAccount" to flowOf(UserLoginState.LoggedIn(UserId("u1"), null, UserName("Anna", "Nowak"), "anna@shop.example", card)),
        )
        // Only observeClubCard is answered, with a logged-in state that carries the status under
        // test.
        val clubCards = fake(ClubCardRepository::class.java, "observeClubCard" to flowOf(LoginState.LoggedIn(null, status)))
        // fetchBenefits supplies the three levels. fetchMemberships throws if the view model ever
        // reaches it.
        val catalog = object : ClubCatalogSource {
            override suspend fun fetchBenefits() = Result.success(levels)
            override suspend fun fetchMemberships(): Nothing = error("not used")
        }
        // The same loadLevel instance serves both loadData and the reload step.
        val loadLevel = LoadClubLevelState(ObserveClubMember(clubCards), GetClubCards(catalog), clock)
        val loadData = LoadClubDataState(ObserveUserProfileDetails(profiles), loadLevel)
        val vm = ClubViewModel(
            OpenClubHistoryScreen(navigator), OpenClubBenefitsScreen(navigator),
            ReloadClubDataState(ClearUserProfile(profiles), RemoveClubMembership(clubCards), loadData, loadLevel), loadData,
            ObserveIsClubDelayEnabled(MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi())),
        )
        vm.initialize()
        // Waits for the first Content state. The cast fails the test if that content is another
        // Content type.
        withTimeout(5_000) { vm.state.first { it is ClubScreenState.Content } } as BarcodeAndClubStatus
    }

    @Test
    fun aGoldMemberLosingTheLevelIn20DaysIsWarnedOfSilver() {
        // Gold with 1800 points and a degradation date 20 days after the clock's day: 20 is within
        // 30, so the warning names Silver, the level below Gold, and shows the date as day, month
        // and year joined by dashes.
        val shown = shownFor(ClubMemberStatus(ClubLevel.Gold, points(1800), LocalDate.of(2027, 1, 5)))

        // The profile's card is shown, and canAddBirthDate is expected to be true for this
        // profile.
        assertEquals(card to true, shown.clubCard to shown.canAddBirthDate)
        assertEquals(ClubLevelVisibility.Visible(UiClubLevel.Silver.nameResId, "05-01-2027"), shown.levelDegradationWarning)
    }

    @Test
    fun noWarningMoreThan30DaysAheadNorBelowTheLowestLevel() {
        // This degradation date is 66 days after the clock's day (15 left in the month, 31, then
        // 20), which is outside the 30-day window.
        val farAhead = shownFor(ClubMemberStatus(ClubLevel.Gold, points(1800), LocalDate.of(2027, 2, 20)))
        // Standard is the lowest level, so there is nothing to warn of, even at 20 days.
        val lowest = shownFor(ClubMemberStatus(ClubLevel.Standard, points(100), LocalDate.of(2027, 1, 5)))

        assertEquals(ClubLevelVisibility.Hidden to ClubLevelVisibility.Hidden, farAhead.levelDegradationWarning to lowest.levelDegradationWarning)
    }
}

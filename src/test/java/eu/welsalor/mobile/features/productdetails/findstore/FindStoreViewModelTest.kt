/*
 * Tests FindStoreViewModel with its real use cases wired to hand-written fakes. A repository
 * answers the product's store search from a supplied lambda, a permission mapper always denies,
 * location lookups find nothing, and a navigator records each request in `navigated`. The first
 * test runs all coroutines on an unconfined test dispatcher installed as Main, so each call's
 * effect can be read from the flows as soon as the call returns. The second test resets Main and
 * answers from Dispatchers.IO, polling loadingFlow while it drains the main looper. Both tests
 * check the size choices, the order of the stores and their availability for the chosen size.
 */
package eu.welsalor.mobile.features.productdetails.findstore

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.data.location.LocationProvider
import eu.welsalor.mobile.domain.data.location.LocationStore
import eu.welsalor.mobile.domain.data.permissions.PermissionMapper
import eu.welsalor.mobile.domain.data.permissions.PermissionRequester
import eu.welsalor.mobile.domain.data.stores.StoreSearchRepository
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability
import eu.welsalor.mobile.domain.model.store.StoresWithSizeAvailability
import eu.welsalor.mobile.domain.usecase.GetStoresWithSizeAvailability
import eu.welsalor.mobile.domain.usecase.location.GetLocation
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker
import eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.usecase.OpenFindStoreMapUseCase
import eu.welsalor.mobile.platform.api.DeviceInfo
import eu.welsalor.mobile.tracking.StoreSelectionTracker
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.view.sizelistview.SpecificSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The stores carrying a product, filtered by the chosen size and the typed phrase; a store
 * opens on the map.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindStoreViewModelTest {

    /**
     * One unconfined dispatcher serves as Main (installed in setUp) and fills every AppDispatchers
     * slot, so launched work runs eagerly on the calling thread.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    /**
     * Collects each NavigationRequest the fake navigator gets; the first test expects exactly one,
     * from onStoreSelected.
     */
    private val navigated = mutableListOf<NavigationRequest>()

    /**
     * Main must be replaced before any view model is built, because initialize() launches work
     * that the first test reads back at once.
     */
    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    /**
     * Restores the real Main after each test so the swap does not carry over to other test
     * classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Stores differ only by id, name and city; every other field is fixed, since the tests compare
     * only ids, availability and the name filter.
     */
    private fun store(id: Int, name: String, city: String) = Store(
        id = id, name = name, city = City(city), street = "Main", houseNumber = "1",
        postcode = PostCode("00-001"), phoneNumber = null, latitude = 0f, longitude = 0f,
        workingHours = emptyList(), isEsizemeAvailable = false,
    )

    /**
     * Sizes 38 and 40 are offered: Arkadia (id 1) lists only 40, Galeria (id 2) lists 38 and 40.
     * So with 38 chosen only Galeria has it, and with 40 both do. The boolean second argument is
     * false for both stores.
     */
    private val stores = StoresWithSizeAvailability(
        availableSizes = listOf("38", "40"),
        value = listOf(
            StoreWithSizeAvailability(store(1, "Arkadia", "Warszawa"), false, listOf("40")),
            StoreWithSizeAvailability(store(2, "Galeria", "Krakow"), false, listOf("38", "40")),
        ),
    )

    /**
     * `find` supplies the answer to findStoreForProduct and defaults to an immediate success with
     * `stores`; the second test passes a lambda that switches to Dispatchers.IO first.
     */
    private fun viewModel(find: suspend () -> Result<StoresWithSizeAvailability> = { Result.success(stores) }): FindStoreViewModel {
        // Both store searches return an empty success.
        val repository = object : StoreSearchRepository {
            override suspend fun searchStores(filterPhrase: String?, location: LocationResult): Result<List<StoreItem>> =
                Result.success(emptyList())
            override suspend fun searchStoresCached(filterPhrase: String?, location: LocationResult): Result<List<StoreItem>> =
                Result.success(emptyList())
            // Ignores the product id and location and returns whatever the test's lambda produces.
            override suspend fun findStoreForProduct(productId: ProductId, location: LocationResult) = find()
        }
        // Every permission type maps to Denied with the first declared DenialReason, so the flow
        // runs as it does for a user who refused location.
        val denied = object : PermissionMapper {
            override fun mapPermission(permission: PermissionType): PermissionResult =
                PermissionResult.Denied(PermissionResult.Denied.DenialReason.values().first())
        }
        // Starts as NotFound; any writes from the use cases are kept in this var.
        val locationStore = object : LocationStore {
            override var location: LocationResult = LocationResult.NotFound
        }
        val checkPermission = CheckLocationPermission(denied)
        // Location services report off; reading windowSize throws, so any use of it fails the
        // test.
        val device = object : DeviceInfo {
            override val installationId = "test"
            override val isLocationEnabled = false
            override val windowSize: eu.welsalor.mobile.platform.api.model.ScreenSize get() = error("not used")
        }
        val obtainLocation = ObtainUserLocation(
            object : LocationProvider {
                override suspend fun fetchLocation(): LocationResult = LocationResult.NotFound
            },
            locationStore, checkPermission, device,
        )
        // A permission request answers with the same denial as the mapper, and permission results
        // from an activity are ignored.
        val requester = object : PermissionRequester {
            override suspend fun requestPermission(permission: PermissionType, isRequired: Boolean) =
                denied.mapPermission(permission)
            override suspend fun onRequestPermissionsResult(
                activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
            ) = Unit
        }
        // Reports false both for the settings request and for any activity result.
        val settings = object : LocationSettingsProvider {
            override fun get() = object : LocationSettingsChecker {
                override suspend fun requestSettings() = false
                override fun onActivityResult(requestCode: Int, resultCode: Int) = false
            }
        }
        // All three slots are the test dispatcher; in the second test it is the withContext(IO)
        // inside the lambda that moves the work off this thread.
        val dispatchers = object : AppDispatchers {
            override val main = dispatcher
            override val io = dispatcher
            override val defaultDispatcher = dispatcher
        }
        // Only navigate does anything, appending to `navigated`; navigateForResult throws, so
        // calling it fails the test.
        val navigator = object : Navigator {
            override fun navigate(request: NavigationRequest) { navigated += request }
            override fun setFlowResult(result: NavigationResult) = Unit
            override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
            override fun finishWithResult(result: NavigationResult) = Unit
            override fun navigateUp() = Unit
            override fun completeFlow(result: NavigationResult) = Unit
            override suspend fun navigateForResult(request: NavigationRequest): NavigationResult = error("not used")
        }
        // Discards every event and every consent update.
        val analytics = object : AnalyticsTracker {
            override fun track(event: eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent) = Unit
            override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
        }
        // The SavedStateHandle carries ProductId(7) under the EXTRA_PRODUCT_ID key.
        return FindStoreViewModel(
            GetStoresWithSizeAvailability(repository, checkPermission, obtainLocation, GetLocation(locationStore)),
            RequestLocationPermissionAndImprovedAccuracy(requester, settings),
            dispatchers,
            OpenFindStoreMapUseCase(navigator, StoreSelectionTracker(analytics)),
            SavedStateHandle(mapOf("EXTRA_PRODUCT_ID" to ProductId(7))),
        )
    }

    @Test
    fun storesWithTheChosenSizeComeFirstAndThePhraseFilters() {
        val viewModel = viewModel()
        // With the unconfined dispatcher and the default immediate answer, the flows are filled by
        // the time initialize returns.
        viewModel.initialize()

        // The first size is chosen by itself.
        assertEquals(listOf("38", "40"), viewModel.sizeChoicesFlow.value.map { it.size })
        // 38 is selected and 40 is not.
        assertEquals(listOf(true, false), viewModel.sizeChoicesFlow.value.map { it.isSelected })
        assertEquals(2, viewModel.storesFlow.value.size)

        // Only Galeria has 38, so it comes first.
        viewModel.onSizeSelected(SpecificSize("38"))
        // Galeria (id 2) has 38, so it comes first with availability true; Arkadia (id 1) follows
        // with false.
        assertEquals(listOf(2, 1), viewModel.storesFlow.value.map { it.store.id })
        assertEquals(listOf(true, false), viewModel.storesFlow.value.map { it.isProductAvailable })

        viewModel.onSizeSelected(SpecificSize("40"))
        // Both stores list 40, so both are available; the order is not checked here.
        assertEquals(listOf(true, true), viewModel.storesFlow.value.map { it.isProductAvailable })

        // The lowercase phrase still matches the store named Arkadia and leaves only id 1.
        viewModel.onFindStoreTextChanged("arkadia")
        assertEquals(listOf(1), viewModel.storesFlow.value.map { it.store.id })

        // single() throws unless exactly one store remains after the filter.
        viewModel.onStoreSelected(viewModel.storesFlow.value.single())
        assertEquals(1, navigated.size)
    }

    @Test
    fun storesAnsweredOffTheMainThreadShowTheFirstSizesAvailability() {
        // Drops the test Main so the real main looper serves Main, while the lambda answers from
        // IO.
        Dispatchers.resetMain()
        val viewModel = viewModel { withContext(Dispatchers.IO) { Result.success(stores) } }
        viewModel.initialize()
        // Sleeps 10 ms and idles the main looper on each pass, so results posted back to Main get
        // run; the loop ends only when loadingFlow turns false.
        while (viewModel.loadingFlow.value) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() }

        // 38 is chosen by itself; only Galeria has it.
        assertEquals(listOf(2, 1), viewModel.storesFlow.value.map { it.store.id })
        // The availability matches the first test, although here the answer arrived from another
        // thread.
        assertEquals(listOf(true, false), viewModel.storesFlow.value.map { it.isProductAvailable })
    }
}

/*
 * Drives a map screen for a single Store read from saved state. The checkout feature flag becomes
 * a Visibility in uiState, and mapState carries the store's formatted details and weekly hours.
 * pinFlow centres on the store and repeats that on each details click. userLocationFlow carries
 * the user's position, but only after permission is granted and a location is found. The other
 * handlers pass the store or phone number to the dialler, clipboard and map navigation.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.WorkHours
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.datetime.formatTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

internal class MapViewModel(
    private val openMapNavigationScreen: OpenMapNavigationScreen,
    private val requestLocationPermission: RequestLocationPermissionAndImprovedAccuracy,
    private val obtainUserLocation: ObtainUserLocation,
    private val openPhoneDialer: NavigateToCallDialler,
    private val clock: Clock,
    private val clipboard: Clipboard,
    config: CartFeatureSet,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The saved state must hold a Store under STORE; if it is missing, the !! throws and the view
     * model cannot be built.
     */
    private val store: Store = savedStateHandle.get<Store>(STORE)!!
    private val storeCoordinates: MapCoordinates = store.toMapCoordinates()

    /**
     * Lazily starts collecting the flag on the first subscriber and keeps it running in
     * viewModelScope. replay = 1 lets later collectors get the current Visibility at once.
     */
    val uiState: SharedFlow<Visibility> = config.observeCheckout()
        .map { isEnabled -> if (isEnabled) Visibility.Visible(store.isEsizemeAvailable) else Visibility.Hidden }
        .shareIn(scope = viewModelScope, started = SharingStarted.Lazily, replay = 1)

    private val eventChannel = EventChannel<Unit>()
    val events: Flow<Unit> = eventChannel.asFlow()

    /**
     * The details, including the highlighted day, are computed once here and are not refreshed by
     * anything in this class.
     */
    private val mutableMapState = MutableStateFlow(store.toMapState())
    val mapState: Flow<StoreDetails> = mutableMapState

    private val mutableAddressFlow = MutableStateFlow(store.phoneNumber ?: "")
    val addressFlow: Flow<String> = mutableAddressFlow
    /**
     * With replay = 1, a collector that subscribes after a details click gets the store position
     * from onStart and then the last replayed request.
     */
    private val pinChannel = MutableSharedFlow<MapCoordinates>(replay = 1)

    // Every collector first receives the store position, then later re-centre requests.
    val pinFlow: Flow<MapCoordinates> = pinChannel
        .onStart { emit(storeCoordinates) }
    /**
     * Nothing is emitted until a location is found; after that, the latest position is replayed to
     * new collectors.
     */
    private val userLocationChannel = MutableSharedFlow<MapCoordinates>(replay = 1)
    val userLocationFlow: Flow<MapCoordinates> = userLocationChannel

    /**
     * Emitting runs in viewModelScope so the caller is not suspended, and the returned Job lets it
     * wait for or cancel the emission.
     */
    fun onDetailsClicked(): Job = viewModelScope.launch {
        pinChannel.emit(storeCoordinates)
    }

    fun onGetUserLocationClicked() {
        viewModelScope.launch {
            // Any result other than Granted, or any location result other than Found, ends the
            // attempt silently with no emission.
            if (requestLocationPermission(isRequired = true) == PermissionResult.Granted) {
                when (val result = obtainUserLocation()) {
                    is LocationResult.Found -> {
                        userLocationChannel.emit(result.coordinates)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun onPhoneClicked(phoneNumber: String) {
        openPhoneDialer.navigateToCallDialler(phoneNumber)
    }

    fun onPhoneNumberCopied(phoneNumber: String) {
        clipboard.copyText(phoneNumber, TranslationStrings.phoneNumberCopied)
        // After the copy, a Unit event goes out on events so collectors learn that the copy
        // happened.
        eventChannel.emitUnit()
    }

    fun onNavigateClicked() {
        openMapNavigationScreen.open(store.toNavigationParams())
    }

    private fun WorkHours.getWorkingHoursTime(): String {
        // Joins the formatted open and close times with a hyphen. For example, "9:00" and "18:00"
        // give "9:00-18:00".
        return openHours.formatTime() + '-' + closeHours.formatTime()
    }

    private fun List<WorkHours>.formatDayHours(dayOfWeek: DayOfWeek): String? {
        // If several entries share the day, the first one is used. If no entry matches, the result
        // is null.
        return find { workHours -> workHours.dayOfWeek == dayOfWeek }?.getWorkingHoursTime()
    }

    private fun List<WorkHours>.toWorkingHours(dayOfWeek: DayOfWeek): WorkingHours {
        val time = formatDayHours(dayOfWeek)
        return if (time != null) WorkingHours.Available(time) else WorkingHours.Unavailable
    }

    /**
     * Every DayOfWeek gets a key, so the map always has seven entries. An empty list makes all
     * seven Unavailable.
     */
    private fun List<WorkHours>.mapHoursByDay(): Map<DayOfWeek, WorkingHours> =
        DayOfWeek.values().associateWith { dayOfWeek -> toWorkingHours(dayOfWeek) }

    /**
     * The address joins the street and the city name with ", ". The highlighted day comes from the
     * injected clock, so it can be fixed in tests.
     */
    private fun Store.toMapState(): StoreDetails = StoreDetails(
        city = city,
        name = name,
        address = "$street, ${city.name}",
        phoneNumber = phoneNumber,
        workingHoursDetails = StoreDetails.WorkingHoursDetails(
            dayOfWeekWorkingHours = workingHours.mapHoursByDay(),
            highlightedDayOfWeek = LocalDate.now(clock).dayOfWeek,
        ),
    )

    companion object {
        // The saved-state key under which the Store must be supplied.
        private const val STORE = "STORE"
    }
}

private fun Store.toMapCoordinates(): MapCoordinates = MapCoordinates(latitude.toDouble(), longitude.toDouble())

/**
 * Sends the store name with the same coordinates that the pin uses.
 */
private fun Store.toNavigationParams(): OpenMapNavigationScreen.Params =
    OpenMapNavigationScreen.Params(
        storeName = name,
        latitude = latitude.toDouble(),
        longitude = longitude.toDouble(),
    )

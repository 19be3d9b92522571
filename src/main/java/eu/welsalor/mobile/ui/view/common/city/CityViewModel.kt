package eu.welsalor.mobile.ui.view.common.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.address.CityValidator
import eu.welsalor.mobile.forms.postCode.PostCodeValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds the state of the city input. Depending on [CartFeatureSet.isCityFromPostCodeEnabled]
 * the city is either typed in by the user or resolved from the post code validation.
 */
class CityViewModel(
    private val cityValidator: CityValidator,
    private val config: CartFeatureSet
) {

    /**
     * City name last entered or selected by the user.
     */
    private var selectedCity: String? = null

    /**
     * Whether the city can be typed in; false when the city is resolved from the post code.
     **/
    private val _editable: MutableLiveData<Boolean> = MutableLiveData(!config.isCityFromPostCodeEnabled())
    /**
     * Set once from the feature flag and never changed afterwards.
     */
    val editable: LiveData<Boolean> = _editable

    /** City entered by the user. */
    private val _city: MutableLiveData<City> = MutableLiveData()
    val city: LiveData<City> = _city

    /**
     * The result of the city validation
     **/
    private val _formResult = MutableLiveData<ValidationResult>()
    val formResult: LiveData<ValidationResult> = _formResult

    val state: LiveData<CityViewState> get() = _state
    private val _state: MutableLiveData<CityViewState> = MutableLiveData()

    val clearEvent: LiveData<Unit> get() = _clearEvent
    private val _clearEvent: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Emits on each validation, so a city typed over a valid one is reported too. In post-code
     * mode validate() returns early, so nothing is ever posted here and this flow never emits.
     */
    val validityFlow: Flow<Boolean> = formResult.asFlow().map { it is ValidationResult.Valid }

    /**
     * Maps the post code [ValidationResult] to the [CityViewState]
     * @return calculated [CityViewState]
     */
    private fun ValidationResult.toState(): CityViewState {
        // Empty list gives EmptyState, one city gives SingleCityState, more give
        // MultipleCitiesState. An IncorrectLength or Valid result without a city list gives
        // ErrorState; any other result clears to EmptyState.
        return if (this is PostCodeValidationResult.CitiesListResult) {
            when {
                this.cities.isEmpty() -> CityViewState.EmptyState
                this.cities.size == 1 -> {
                    CityViewState.SingleCityState(selectedCity = this.cities.first())
                }

                else -> {
                    // Narrowed to the matching city before the lookup below, so a fresh list of
                    // several cities starts with nothing selected unless it holds the chosen city.
                    selectedCity = findMatchingCityName(this.cities)?.name
                    CityViewState.MultipleCitiesState(
                        selectedCity = findMatchingCityName(this.cities),
                        cities = this.cities
                    )
                }
            }
        } else if (this is PostCodeValidationResult.IncorrectLength ||
            this is PostCodeValidationResult.Valid
        ) {
            CityViewState.ErrorState
        } else {
            CityViewState.EmptyState
        }
    }

    /**
     * Finds the name of the city in the list matching the [City.sameName]
     * to [selectedCity], null otherwise
     */
    private fun findMatchingCityName(cities: List<City>): City? {
        // With no selected city the elvis returns null from this whole function, so no city is
        // compared.
        return cities.firstOrNull {
            it.name.equals(selectedCity ?: return null, ignoreCase = true)
        }
    }

    /** Clears the currently input value. */
    fun clearCity() {
        // setValue, unlike the postValue calls elsewhere, must run on the main thread.
        _clearEvent.value = Unit
    }

    /**
     * Stores the selected city and refreshes the selection of the
     * [CityViewState.MultipleCitiesState], if that is the current state.
     * @param city Selected city name by which to filter the [CityViewState.MultipleCitiesState]
     */
    fun selectCity(city: String) {
        // state.value lags behind a postValue that has not been dispatched yet, so a state posted
        // just before may not be seen here.
        selectedCity = city
        (state.value as? CityViewState.MultipleCitiesState)?.let {
            _state.postValue(
                CityViewState.MultipleCitiesState(
                    selectedCity = findMatchingCityName(it.cities),
                    cities = it.cities
                )
            )
        }
    }

    /**
     * Called when the user enters the city.
     * When [CartFeatureSet.isCityFromPostCodeEnabled] is false the entered value is stored
     * and validated.
     *
     * @param city the entered city name
     */
    fun onCityEntered(city: String) {
        selectedCity = city
        // In post-code mode only the selection is kept; the city is neither published nor
        // validated.
        if (config.isCityFromPostCodeEnabled()) return
        _city.postValue(City(city))
        validate(city)
    }

    /**
     * Invoked when a post code validation result is received. Sets an appropriate
     * [CityViewState] as a result.
     *
     * @param result the result of the post code validation
     */
    fun onFormResult(result: ValidationResult) {
        // Ignored when the city is typed in, so state stays unset in that mode.
        if (!config.isCityFromPostCodeEnabled()) return
        _state.postValue(result.toState())
    }

    /**
     * Validates the city [value] by calling [CityValidator.validate] method.
     * Activated by [onCityEntered]
     * @param value the city name that is validated
     *
     */
    fun validate(value: String) {
        if (config.isCityFromPostCodeEnabled()) return
        val result = cityValidator.validate(City(value))
        _formResult.postValue(result)
    }
}

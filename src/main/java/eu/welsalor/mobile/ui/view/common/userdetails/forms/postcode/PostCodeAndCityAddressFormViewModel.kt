/*
 * Drives a post-code-and-city address form. An edited code is validated, and when validation
 * passes with city-from-post-code enabled, the cities for that code are looked up and published in
 * place of the validation result. The combined flow turns that result and the selected city into
 * one form-level outcome. The shared postCode field is always assigned before a result is
 * published, so lookups can compare against it to drop stale answers. Cities reach the view either
 * through the picker callback or through the rendezvous channel.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.postcode.PostCodeLookupResult
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.usecase.PostCodeLookup
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.postCode.PostCodeValidationResult
import eu.welsalor.mobile.forms.postCode.PostCodeValidator
import eu.welsalor.mobile.ui.view.common.city.CityValidationResult
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

class PostCodeAndCityAddressFormViewModel(
    private val marketConfigStore: MarketConfigStore,
    private val getCitiesForPostCode: PostCodeLookup,
    private val validatePostCode: PostCodeValidator,
    private val config: CartFeatureSet,
) : ViewModel() {

    private var postCode: PostCode? = null

    /**
     * Emits Unit each time the market's mask changes, skipping the value present at subscription,
     * so the view only reacts to later mask updates.
     */
    val postCodeMaskLiveData: LiveData<Unit> = marketConfigStore
        .extractAsFlow { it.postCodeMask }
        .map { }
        .drop(1)
        .asLiveData()

    private val mutableValidationResult = MutableLiveData<ValidationResult>()
    val validationResult = mutableValidationResult as LiveData<ValidationResult>

    private val mutableIsLoading = MutableLiveData(false)
    val isLoading = mutableIsLoading as LiveData<Boolean>

    private val cityEventLiveData = SingleLiveEvent<Unit>()
    val eventLiveData = cityEventLiveData as LiveData<Unit>

    // sends the city to select together with the available cities to the view
    private val eventChannel = Channel<CitySelectionData>(capacity = Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Holds a placeholder city until a real one is chosen; isCityChanged treats the placeholder as
     * "nothing selected".
     */
    private val selectedCity = MutableStateFlow(City(CityConstants.notSelectedCity))

    /**
     * Emits only once validationResult has a value, which only happens after postCode is assigned,
     * so the non-null assertion below holds. Until then the state reads Invalid.
     */
    val postCodeWithCityValidationResultFlow = combine(
        validationResult.asFlow(),
        selectedCity,
    ) { validationResult, selectedCity ->
        runBuildValidationResult(validationResult, selectedCity)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PostCodeWithCityValidationResult.Invalid)

    val postCodeMaskFlow = marketConfigStore.extractAsFlow { it.postCodeMask }

    init {
        // This is the only path that starts a lookup, and only for a distinct, non-blank code's
        // result. Publishing the lookup result re-enters here, but isApplicable stops a loop
        // because a cities list is not ValidationResult.Valid.
        validationResult.asFlow().distinctUntilChanged()
            .onEach { validationResult ->
                postCode?.takeIf { postCode -> postCode.code.isNotBlank() }?.let { postCode ->
                    checkPostCode(validationResult, postCode)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Empty unless the last published result came from a successful lookup.
     */
    private val currentCitiesAccessor: List<City>
        get() = when (val validationResult = validationResult.value) {
            is PostCodeValidationResult.CitiesListResult -> validationResult.cities
            else -> emptyList()
        }

    /**
     * The loading check means a second lookup never starts while one is running; the catch-up at
     * the end of checkPostCode covers codes typed meanwhile.
     */
    private val ValidationResult.isApplicable: Boolean
        get() = this is ValidationResult.Valid && config.isCityFromPostCodeEnabled() && isLoading.value == false

    private fun resetSelectedCity() {
        selectedCity.value = City(CityConstants.notSelectedCity)
    }

    /**
     * A lookup's cities list counts as valid, so the form can become valid after the lookup
     * replaces the plain Valid result.
     */
    private val ValidationResult.isValid: Boolean
        get() = this is ValidationResult.Valid || this is PostCodeValidationResult.CitiesListResult

    private val isCityChanged: Boolean
        get() = selectedCity.value != City(CityConstants.notSelectedCity)

    private fun PostCodeLookupResult.toFormResult(): PostCodeValidationResult {
        return when (this) {
            is PostCodeLookupResult.Success -> PostCodeValidationResult.CitiesListResult(cities)
            // PostCodeValidationResult.Valid is the tree's not-found result (the city and post code views show it as an error).
            is PostCodeLookupResult.NotFound -> PostCodeValidationResult.Valid
        }
    }

    /**
     * With exactly one city the choice is made for the user, e.g. cities [A] selects A and the
     * form turns Valid; two or more cities leave the selection to the view.
     */
    private fun autoSelectSingleCity() {
        val list = currentCitiesAccessor
        if (list.size == 1) setSelectedCity(list.first().name)
    }

    /**
     * Example: typing 1234 starts a lookup, then typing 12345 is skipped because loading is true.
     * When 1234 returns, its result is dropped and 12345 is looked up.
     */
    private fun checkPostCode(validationResult: ValidationResult, code: PostCode) {
        viewModelScope.launch {
            if (!validationResult.isApplicable) {
                return@launch
            }

            mutableIsLoading.value = true
            val result = getCitiesForPostCode.lookupPostCode(code)

            // Only results for the code that is still current are published.
            if (code == postCode) result.onSuccess { citiesListResult ->
                mutableValidationResult.value = citiesListResult.toFormResult()
                autoSelectSingleCity()
            }.onFailure {
                // A failed lookup is treated the same as a not-found code.
                mutableValidationResult.value = PostCodeValidationResult.Valid
            }

            // Loading is cleared before the catch-up call, otherwise its isApplicable check would
            // fail.
            mutableIsLoading.value = false
            // A result for an older code is dropped, and the current code is looked up instead.
            val current = postCode
            if (code != current && current != null) mutableValidationResult.value?.let { checkPostCode(it, current) }
        }
    }

    /**
     * Resolves the city to select (the given default city or, if it is empty, the first available city)
     * and sends it together with the available cities to the view.
     */
    fun selectDefaultCity(defaultCity: String) {
        val cities = currentCitiesAccessor
        if (cities.isNotEmpty()) {
            val city = resolveCity(defaultCity, cities)
            viewModelScope.launch {
                eventChannel.send(CitySelectionData(city, cities))
            }
        }
    }

    private fun resolveCity(defaultCity: String, citiesList: List<City>): City {
        // An empty default falls back to the first available city; any other name is passed
        // through without checking that it is in the list.
        return if (defaultCity.isNullOrEmpty()) citiesList.first()
        else City(defaultCity)
    }

    private fun runBuildValidationResult(
        postCodeValidationResult: ValidationResult,
        selectedCity: City,
    ):
        PostCodeWithCityValidationResult {
        // Both conditions are needed: a valid code with the placeholder city stays Invalid.
        if (postCodeValidationResult.isValid && isCityChanged) {
            val code = postCode!!
            return PostCodeWithCityValidationResult.Valid(code, selectedCity)
        }
        return PostCodeWithCityValidationResult.Invalid
    }

    fun onCityPickerResult(result: CityValidationResult) {
        // With city-from-post-code enabled, cities come only from the lookup, so picker results
        // are ignored.
        if (config.isCityFromPostCodeEnabled()) return
        if (result is CityValidationResult.ValidCityState) {
            setSelectedCity(city = result.city.name)
        } else {
            resetSelectedCity()
        }
    }

    fun onPostCodeChanged(value: PostCode) {
        val codeChanged = value != postCode
        // The edit is ignored when the new code equals the market mask pattern, or when the
        // code is unchanged.
        val maskChanged = value.code != marketConfigStore.getCachedConfig()?.postCodeMask?.pattern
        // A mask-equal value is how an empty masked field appears, so it starts no validation.
        if (codeChanged && maskChanged) {
            // The old city may not belong to the new code, so it is cleared before revalidating.
            if (config.isCityFromPostCodeEnabled()) resetSelectedCity()
            handlePostCodeValidation(value)
        }
    }

    fun handlePostCodeValidation(value: PostCode) {
        viewModelScope.launch {
            // postCode is assigned before publishing, so the observer in init and checkPostCode
            // see the new code.
            postCode = value
            val result = validatePostCode.validate(value)
            mutableValidationResult.value = result
        }
    }

    fun setSelectedCity(city: String) {
        selectedCity.value = City(city)
    }

    fun triggerCityEvent() {
        // postValue allows calling from any thread; delivery happens on the main thread.
        cityEventLiveData.postValue(Unit)
    }
}

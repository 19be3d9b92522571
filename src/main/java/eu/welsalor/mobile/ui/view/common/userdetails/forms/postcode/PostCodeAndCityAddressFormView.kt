/*
 * A compound Android form view that pairs a post code field with a city field and sends their
 * input through a view model that is scoped to a host fragment. bindToFragment must run before
 * setPostCode, prefillPostCode or any focus change, because each of these calls the lateinit view
 * model. Post code edits and focus loss push the current value to the view model. LiveData and
 * flows coming back drive error display, loading state, masking, the info panel toggle and city
 * choice. Combined post code and city results go to an optional listener.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.ui.view.common.databinding.AddressFieldsBinding
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PostCodeAndCityAddressFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    PostCodeAndCityAddressFormViewBase(context, attrs, defStyle) {

    /**
     * Inflating with this view as the parent adds the field views directly to this layout, which
     * the init block then stacks vertically.
     */
    private val binding = AddressFieldsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until setCityLookup is called; while it is null, city selection events are
     * ignored.
     */
    private var cityLookup: CitySelector? = null

    private var resultListener: PostCodeValidationListener? = null

    private lateinit var viewModel: PostCodeAndCityAddressFormViewModel

    init {
        orientation = VERTICAL
    }

    fun setCity(
        city: City
    ) {
        binding.cityView.setCity(city)
    }

    fun setPostCode(
        postCode: PostCode
    ) {
        binding.postCodeView.setPostCode(postCode)
        notifyPostCodeChanged()
    }

    fun bindToFragment(
        parentFragment: Fragment
    ) {
        // The view model is scoped to the parent fragment
        viewModel = parentFragment.viewModels<PostCodeAndCityAddressFormViewModel>(ownerProducer = { parentFragment }).value
        bindListeners()
        // The observers use the fragment's view lifecycle, so they stop when the fragment's view
        // is destroyed; the fragment's view must already exist at this point.
        observeViewModel(parentFragment.viewLifecycleOwner)
        setupObservers(parentFragment.viewLifecycleOwner)
    }

    fun setResultListener(
        action: PostCodeValidationListener
    ) {
        this.resultListener = action
    }

    fun setCityLookup(
        action: CitySelector
    ) {
        cityLookup = action
    }

    fun getPostCode(): PostCode {
        return binding.postCodeView.getPostCode()
    }

    fun getCity(): City {
        return binding.cityView.cityRaw
    }

    fun prefillPostCode(prefilledPostCode: PostCode) {
        // Editing is disabled before the value is set, so the prefilled post code stays fixed; it
        // is then validated at once.
        binding.postCodeView.setEditingEnabled(false)
        binding.postCodeView.setPostCode(prefilledPostCode)
        notifyPostCodeChanged()
    }

    private fun bindListeners() {
        binding.postCodeView.setOnPostCodeChangeListener { viewModel.onPostCodeChanged(it) }
        // Each keystroke only reaches onPostCodeChanged; full validation runs when the field loses
        // focus.
        binding.postCodeView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) notifyPostCodeChanged()
        }
        binding.cityView.setOnCityClickListener { viewModel.selectDefaultCity(it.name) }
    }

    private fun setupObservers(
        lifecycleOwner: LifecycleOwner,
    ) {
        bindCityCallbacks()
        observeCityUpdates(lifecycleOwner)
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.validationResult.observe(lifecycleOwner) { setPostCodeValidation(it) }
        viewModel.isLoading.observe(lifecycleOwner) { setPostCodeLoading(it) }
        // A new mask re-validates the text already in the field, because the emitted value itself
        // is ignored.
        viewModel.postCodeMaskLiveData.observe(lifecycleOwner) { notifyPostCodeChanged() }
        viewModel.eventFlow.onEach { selectCity(it) }.launchIn(lifecycleOwner.lifecycleScope)
        viewModel.postCodeWithCityValidationResultFlow.onEach { notifyPostCodeWithCityResultChanged(it) }.launchIn(lifecycleOwner.lifecycleScope)
        viewModel.postCodeMaskFlow.onEach { setPostCodeMask(it) }.launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun setPostCodeValidation(
        validationResult: ValidationResult
    ) {
        // The same result is applied to both fields, so the city view can react to whether the
        // post code is valid.
        binding.postCodeView.setPostCodeError(validationResult)
        binding.cityView.setPostCodeValidationResult(validationResult)
    }

    private fun setPostCodeLoading(isLoading: Boolean) {
        binding.postCodeView.setLoading(isLoading)
    }

    private fun setPostCodeMask(postCodeMask: PostCodeMask) {
        binding.postCodeView.setPostCodeMask(postCodeMask)
    }

    private fun notifyPostCodeChanged() {
        viewModel.handlePostCodeValidation(getPostCode())
    }

    private fun selectCity(cityLookUpData: CitySelectionData) =
        getViewLifecycleScope().launch {
            // A selection event is dropped if no CitySelector has been set.
            val cityLookup = cityLookup ?: return@launch
            val city = cityLookup.selectCity(
                defaultCity = cityLookUpData.defaultCity,
                cities = cityLookUpData.cities,
            )
            // The chosen city is shown in the field first, and then its name is reported to the
            // view model.
            binding.cityView.setChosenCity(city)
            viewModel.setSelectedCity(city.name)
        }

    private fun bindCityCallbacks() {
        // Taps on the city field go to triggerCityEvent, and picker results go to
        // onCityPickerResult.
        binding.cityView.initialize(
            { viewModel.triggerCityEvent() },
            { viewModel.onCityPickerResult(it) })
    }

    private fun observeCityUpdates(lifecycleOwner: LifecycleOwner) {
        binding.infoView.observe(lifecycleOwner)
        observeToggleEvents(lifecycleOwner)
    }

    private fun observeToggleEvents(lifecycleOwner: LifecycleOwner) {
        // Each emission toggles the info view, whatever its value, so two emissions return the
        // view to its earlier state.
        viewModel.eventLiveData.observe(lifecycleOwner) { binding.infoView.toggle() }
    }

    private fun notifyPostCodeWithCityResultChanged(
        postCodeWithCityValidationResult: PostCodeWithCityValidationResult
    ) {
        // With no listener set, the result is discarded.
        resultListener?.onValidationResult(postCodeWithCityValidationResult)
    }
}

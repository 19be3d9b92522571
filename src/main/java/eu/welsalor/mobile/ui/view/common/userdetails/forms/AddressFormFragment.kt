/*
 * Fragment for an address form with street, house number and apartment inputs plus a nested post
 * code and city form. Each input sends its text to a setter on AddressFormViewModel and, on
 * submit, asks the view model to validate it. The view model's LiveData results then set or clear
 * the error on the matching input layout. Post code results from the nested form go to the same
 * view model, and when it needs a city choice, selectCity suspends on a chooser dialog. The post
 * code and the validation flag come from the arguments that newInstance writes.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.forms.ApiValidationError
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.address.AddressValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonLayoutIds
import eu.welsalor.mobile.ui.view.common.databinding.PostCodeAddressFormBinding
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.CitySelector
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeValidationListener
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import eu.welsalor.mobile.ui.view.common.utils.WhitespaceInputFilter
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.setTextWithoutHintAnimation

@AndroidEntryPoint
class AddressFormFragment : Hilt_AddressFormFragment(CommonLayoutIds.addressFormLayoutId), CitySelector {

    // The binding names the street, house number and apartment views userData, first and second.
    private val binding by lifecycleViewBinding(PostCodeAddressFormBinding::bind)
    /**
     * House and apartment numbers are trimmed strings, while street returns the field's text as it
     * stands, untrimmed.
     */
    val apartmentNumber get() = binding.secondInput.text.toString().trim()
    val houseNumber get() = binding.firstInput.text.toString().trim()
    val street get() = binding.userDataInput.text
    val postCode get() = binding.postCodeForm.getPostCode()
    val cityName get() = binding.postCodeForm.getCity()
    val currentHouseAddress get() = viewModel.getAddress()
    val validatedHouseAddress get() = viewModel.getRawAddress()

    /**
     * Null when no post code was passed, since newInstance defaults it to null; NONE skips
     * locking, so this must only be read from one thread.
     */
    private val prefilledPostCode by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<PostCode>(ARG_POSTCODE)
    }
    override val viewModel: AddressFormViewModel by viewModels()

    override fun setupViews() {
        with(viewModel) {
            streetResult.observe(viewLifecycleOwner, ::setStreetValidation)
            houseNumberResult.observe(viewLifecycleOwner, ::setBuildingNumberValidation)
            apartmentResult.observe(viewLifecycleOwner, ::setFlatNumberValidation)
        }
    }

    override fun setupListeners() {
        with(binding) {
            userDataInput.bindEditText(viewModel::setStreet) { submitStreet() }
            firstInput.bindEditText(viewModel::setHouseNumber) { submitHouseNumber() }
            secondInput.bindEditText(viewModel::setApartmentNumber) { submitApartmentNumber() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated and the post code setup below, so the view model already
        // has the flag when they run; it defaults to true in newInstance.
        viewModel.setShouldValidate(requireArguments().getBoolean(ARG_SHOULD_VALIDATE_POST_CODE))

        super.onViewCreated(view, savedInstanceState)
        // The result listener is attached before the prefill, so any result the prefill produces
        // reaches the view model.
        setupPostCodeView()
        applyPrefilledPostCode()
        setupStreetFilters()
    }

    /**
     * Applies remote validation errors.
     */
    fun showErrorMessage(message: String) {
        // Shown as a street result, so setStreetValidation puts the server message under the
        // street field.
        viewModel.reportStreetResult(ApiValidationError(message))
    }

    /**
     * Prefills the addressForm with the provided data.
     */
    fun applyAddress(address: Address) = with(binding) {
        // Street and house number are validated straight after being set. The apartment number is
        // set without validation, and the post code and city are taken as valid.
        userDataLayout.setTextWithoutHintAnimation(address.street)
        submitStreet()
        firstInputLayout.setTextWithoutHintAnimation(address.houseNumber)
        submitHouseNumber()
        secondInputLayout.setTextWithoutHintAnimation(address.apartmentNumber)
        applyPostCodeAndCity(address.postCode, address.city)
    }

    private fun applyPostCodeAndCity(postCode: PostCode, city: City) {
        with(binding.postCodeForm) {
            setPostCode(postCode)
            setCity(city)
            // A Valid result is built from the given values, so the view model gets them without a
            // new post code check.
            with(PostCodeWithCityValidationResult.Valid(postCode, city)) {
                viewModel.applyPostCodeResult(this)
            }
        }
    }

    private fun applyPrefilledPostCode() = with(binding) {
        prefilledPostCode?.let {
            // 0 is the unspecified IME action, so the apartment field no longer carries its
            // configured keyboard action when a post code is prefilled.
            secondInput.imeOptions = 0
            postCodeForm.prefillPostCode(it)
        }
    }

    private fun setupPostCodeView() {
        with(binding.postCodeForm) {
            setResultListener(PostCodeValidationListener(viewModel::applyPostCodeResult))
            setCityLookup(this@AddressFormFragment)
            bindToFragment(this@AddressFormFragment)
        }
    }

    private fun setupStreetFilters() {
        // Replaces any filters already on the street field with only the whitespace filter.
        binding.userDataInput.filters = arrayOf(WhitespaceInputFilter)
    }

    /**
     * Suspends until the dialog, shown on the child fragment manager, returns the chosen city.
     */
    override suspend fun selectCity(defaultCity: City, cities: List<City>): City {
        return CityChooserDialogFragment
            .newInstance(defaultCity, cities)
            .showForResult(childFragmentManager)
    }

    /**
     * TooShort shows the translated message, an ApiValidationError shows its message as given, and
     * any other result clears the error.
     */
    private fun setStreetValidation(validationResult: ValidationResult) {
        with(binding.userDataLayout) {
            when (validationResult) {
                AddressValidationResult.TooShort -> error =
                    getViewString(TranslationStrings.streetTooShortError)
                is ApiValidationError -> error = validationResult.message
                else -> clearError()
            }
        }
    }

    /**
     * Only IncorrectCharacters shows an error here; every other result, TooShort included, clears
     * it.
     */
    private fun setFlatNumberValidation(validationResult: ValidationResult) {
        with(binding.secondInputLayout) {
            when (validationResult) {
                AddressValidationResult.IncorrectCharacters ->
                    error =
                        getViewString(TranslationStrings.apartmentNumberIncorrectCharactersError)
                else -> clearError()
            }
        }
    }

    /**
     * Both TooShort and IncorrectCharacters have their own messages; anything else clears the
     * error.
     */
    private fun setBuildingNumberValidation(validationResult: ValidationResult) {
        with(binding.firstInputLayout) {
            when (validationResult) {
                AddressValidationResult.TooShort -> error =
                    getViewString(TranslationStrings.houseNumberTooShortError)

                AddressValidationResult.IncorrectCharacters -> error =
                    getViewString(TranslationStrings.houseNumberIncorrectCharactersError)
                else -> clearError()
            }
        }
    }

    private fun submitStreet() {
        // Unlike the two numbers, street text is handed to validation through bindValidatedText on
        // the view rather than read from the trimmed property.
        binding.userDataInput.bindValidatedText { viewModel.validateStreet(it) }
    }

    private fun submitHouseNumber() {
        viewModel.validateHouseNumber(houseNumber)
    }

    private fun submitApartmentNumber() {
        viewModel.validateApartmentNumber(apartmentNumber)
    }

    companion object {

        private const val ARG_POSTCODE = "ARG_POSTCODE"
        private const val ARG_SHOULD_VALIDATE_POST_CODE = "ARG_SHOULD_VALIDATE_POST_CODE"

        /**
         * Both keys are always written, so the post code may be stored as null and the flag is
         * true unless the caller turns it off.
         */
        fun newInstance(
            prefilledPostCode: PostCode? = null,
            shouldValidatePostCode: Boolean = true,
        ): AddressFormFragment {
            return AddressFormFragment().withArguments(
                ARG_POSTCODE to prefilledPostCode,
                ARG_SHOULD_VALIDATE_POST_CODE to shouldValidatePostCode,
            )
        }
    }
}

/*
 * Text field for a city whose contents and mode are driven by an injected view model. After
 * initialize, typing or losing focus sends the current text to the view model for validation,
 * while LiveData observers apply its editable flag, selected city, post-code form result and view
 * state to the field. Each validityFlow emission becomes a CityValidationResult for the registered
 * listener. The public setters feed cities and post-code results into the view model rather than
 * changing the field directly, except setCity, which also writes the text.
 */
package eu.welsalor.mobile.ui.view.common.city

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.address.AddressValidationResult
import eu.welsalor.mobile.translations.R as TranslationsR
import eu.welsalor.mobile.ui.view.common.R
import eu.welsalor.mobile.ui.view.common.databinding.TextInputFieldBinding
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.removeCompoundDrawables
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic
import eu.welsalor.mobile.utils.view.setOnTextChangedAndFocusLostListener
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CityViewBase(context, attrs, defStyleAttr) {

    private val binding: TextInputFieldBinding =
        TextInputFieldBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var viewModel: CityViewModel

    /**
     * Called with the field's current text as a City when the field is tapped in the
     * multiple-cities state; while null, such taps are still consumed but do nothing.
     */
    private var cityClickCallback: ((City) -> Unit)? = null

    /**
     * Until initialize assigns this, validity results are not delivered anywhere.
     */
    private var validationListener: CityResultListener? = null

    private fun clearCityText() {
        binding.inputText.text?.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setReadOnlyMode() {
        with(binding.inputText) {
            setFieldEnabled(this, false)
            setCompoundDrawablesIntrinsic(right = DesignR.drawable.ic_info)
            alpha = 0.5f
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewModel.clearCity()
                }
                true
            }
        }
    }

    private fun setEditableMode() {
        with(binding.inputText) {
            setFieldEnabled(this, true)
            removeCompoundDrawables()
            alpha = 1.0f
        }
    }

    /**
     * Both triggers run the same validation of the field's current text.
     */
    private fun bindCityTextChanges() {
        with(binding.inputText) {
            setOnTextChangedAndFocusLostListener(
                onTextChanged = { onCityTextChanged() },
                onFocusLost = { onCityTextChanged() }
            )
        }
    }

    /**
     * The LiveData observers and the validityFlow collection are all bound to the view's lifecycle
     * owner; initialize ignores the returned job.
     */
    private fun observeViewModel(
        onInfoClicked: () -> Unit
    ): Job {
        viewModel.run {
            editable.observe(getViewLifecycleOwner()) {
                setCityInputEditable(it)
            }

            city.observe(getViewLifecycleOwner()) {
                binding.inputText.setText(it.name)
            }

            formResult.observe(getViewLifecycleOwner()) {
                showValidationError(it)
            }

            state.observe(getViewLifecycleOwner()) {
                applyState(it)
            }

            clearEvent.observe(getViewLifecycleOwner()) {
                onInfoClicked()
            }

            return validityFlow
                .onEach(::updateCityValidationResult)
                .launchIn(getViewLifecycleOwner().lifecycleScope)
        }
    }

    /**
     * ErrorState empties the text before going read-only, while EmptyState goes read-only and
     * keeps any text; the two city states restyle the field as below.
     */
    private fun applyState(result: CityViewState) {
        if (result is CityViewState.ErrorState) {
            clearCityText()
            setReadOnlyMode()
        } else if (result is CityViewState.EmptyState) {
            setReadOnlyMode()
        } else if (result is CityViewState.SingleCityState) {
            setCityInternally(result.selectedCity)
        } else if (result is CityViewState.MultipleCitiesState) {
            setOnCityClickListener(result.selectedCity)
        }
    }

    private fun setCityInputEditable(isEditable: Boolean) {
        if (isEditable) {
            setEditableMode()
        } else {
            setReadOnlyMode()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setCityInternally(city: City) {
        with(binding.inputText) {
            setText(city.name)
            removeCompoundDrawables()
            alpha = 1.0f
            setOnTouchListener(null)
        }
    }

    /**
     * A null selectedCity keeps the current text, and a tap passes cityRaw, so the callback gets
     * whatever the field shows rather than an entry of the cities list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnCityClickListener(selectedCity: City?) {
        with(binding.inputText) {
            selectedCity?.let { setText(it.name) }
            setFieldEnabled(this, false)
            setCompoundDrawablesIntrinsic(right = R.drawable.ic_warning)
            alpha = 1.0f
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    cityClickCallback?.invoke(cityRaw)
                }
                true
            }
        }
    }

    /**
     * Only AddressValidationResult.TooShort shows the post-code/city error; every other result
     * clears it.
     */
    private fun showValidationError(validationResult: ValidationResult) {
        with(binding.inputLayout) {
            if (validationResult == AddressValidationResult.TooShort) {
                error = getViewString(TranslationsR.string.post_code_city_error)
            } else {
                clearError()
            }
        }
    }

    /**
     * Built from the field's current text on each read rather than stored.
     */
    val cityRaw: City
        get() = City(binding.inputText.text.toString())

    /**
     * A disabled field shows long text cut off with an end ellipsis and has its key listener set
     * to null; enabling restores focus and clicks but sets no key listener.
     */
    private fun setFieldEnabled(editText: EditText, enabled: Boolean) {
        editText.apply {
            isClickable = enabled
            isFocusable = enabled
            isFocusableInTouchMode = enabled
            isActivated = enabled
            if (enabled) {
                ellipsize = null
            } else {
                ellipsize = TextUtils.TruncateAt.END
                keyListener = null
            }
        }
    }

    /**
     * The valid case captures the text at emission time, so a field reading "Gent" yields
     * ValidCityState(City("Gent")).
     */
    private fun updateCityValidationResult(isValid: Boolean) {
        validationListener?.onResult(
            if (isValid) {
                CityValidationResult.ValidCityState(city = cityRaw)
            } else {
                CityValidationResult.InvalidCityState
            }
        )
    }

    /**
     * Only informs the view model; the field changes when its city or state observers fire.
     */
    fun setChosenCity(city: City) {
        viewModel.selectCity(city.name)
    }

    fun setCity(city: City) {
        binding.inputText.setText(city.name)
        viewModel.onCityEntered(city.name)
    }

    fun setOnCityClickListener(callback: (City) -> Unit) {
        cityClickCallback = callback
    }

    /**
     * The result comes back through formResult to showValidationError.
     */
    fun setPostCodeValidationResult(result: ValidationResult) {
        viewModel.onFormResult(result)
    }

    /**
     * Each call registers a further set of LiveData observers and another flow collection.
     */
    fun initialize(
        onInfoClicked: () -> Unit,
        onCityValidationResultChange: CityResultListener
    ) {
        bindCityTextChanges()
        observeViewModel(onInfoClicked)
        validationListener = onCityValidationResultChange
    }

    fun onCityTextChanged() {
        viewModel.validate(cityRaw.name)
    }
}

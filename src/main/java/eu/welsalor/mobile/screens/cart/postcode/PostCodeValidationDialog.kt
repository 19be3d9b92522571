/*
 * Shows a dialog that collects a post code with its city and suspends the caller until a result
 * comes back. showForResult stores the continuation and then shows the dialog. The form sends
 * every state change to the view model, and its state flow enables the action button only for
 * Valid. Pressing the button or dismissing the dialog in any other way resumes the continuation
 * with the latest state, so the caller can get back Invalid. When the form asks for a city, a
 * nested chooser opens on the child fragment manager.
 */
package eu.welsalor.mobile.screens.cart.postcode

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.databinding.DialogPostCodeValidationBinding
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.ui.view.common.userdetails.forms.CityChooserDialogFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.CitySelector
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class PostCodeValidationDialog : Hilt_PostCodeValidationDialog(), CitySelector {

    /**
     * Set by showForResult and resumed by finishWithResult, called from either the action button
     * or onDismiss.
     */
    private var resultContinuation: CancellableContinuation<PostCodeWithCityValidationResult>? = null

    private val viewModel by viewModels<PostCodeValidationViewModel>()
    private val binding by lifecycleViewBinding(DialogPostCodeValidationBinding::bind)

    private fun setupPostCodeForm() {
        binding.postCodeForm.apply {
            setResultListener(viewModel::onPostCodeWithCityStateChange)
            setCityLookup(this@PostCodeValidationDialog)
            bindToFragment(parentFragment = this@PostCodeValidationDialog)
        }
    }

    private fun observeValidationState() {

        // Collection is tied to the view lifecycle. Because the state flow hands over its current
        // value at once, the button starts disabled from the initial Invalid.
        viewModel.validationState
            .onEach { postCodeValidationResult ->
                binding.actionButton.isEnabled =
                    postCodeValidationResult is PostCodeWithCityValidationResult.Valid
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun finishWithResult() {
        // After this resume the continuation is no longer active, so the onDismiss that dismiss()
        // triggers does not resume it a second time.
        resultContinuation?.resumeWith(Result.success(viewModel.validationState.value))
        dismiss()
    }

    override suspend fun selectCity(
        defaultCity: City,
        cities: List<City>,
    ): City {

        val fragment = CityChooserDialogFragment.newInstance(
            selectedCity = defaultCity,
            citiesList = cities,
        )

        // Suspends until the chooser dialog returns the picked city.
        return fragment.showForResult(this@PostCodeValidationDialog.childFragmentManager)
    }

    private fun setupClickListeners() = with(binding) {
        // Closing through the image still gives the caller a result, because onDismiss resumes
        // with the current state.
        image.setOnClickListener { dismiss() }
        actionButton.setOnClickListener { finishWithResult() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DialogPostCodeValidationBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPostCodeForm()
        observeValidationState()
        setupClickListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {

        // A caller still waiting gets the current validation state.
        if (resultContinuation?.isActive == true) {
            finishWithResult()
        }

        super.onDismiss(dialog)
    }

    suspend fun showForResult(
        fragmentManager: FragmentManager,
    ): PostCodeWithCityValidationResult {
        // The continuation is stored before show, so the button and onDismiss can resume it once
        // the dialog is visible.
        return suspendCancellableCoroutine { continuation ->

            resultContinuation = continuation

            show(fragmentManager, PostCodeValidationDialog::class.java.simpleName)
        }
    }
}

/*
 * Shows a list of delivery addresses behind a loading view and lets the user pick one, press
 * update, or add a new address. The view model exposes one flow per concern. Each flow is
 * collected in the view's lifecycle scope, most of them through launcher functions that restart
 * collection whenever the view reaches STARTED. Errors become snackbars. A back event that carries
 * a result is published as the fragment result "changeDeliveryAddress" before navigating back. The
 * companion helpers give those launcher and emitter classes access to the private binding and
 * adapter.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.databinding.LoadingListBinding
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbar
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import io.mehow.laboratory.Laboratory
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeliveryAddressSelectionFragment : Hilt_DeliveryAddressSelectionFragment(R.layout.loading_list) {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var experiments: Laboratory

    @Inject
    lateinit var marketConfigStore: MarketConfigStore

    @Inject
    lateinit var navigateOrderTransportScreenBack: NavigateBackToPrevious

    @Inject
    lateinit var platformApi: StringResources

    /**
     * Scoped to this fragment, so the same instance survives view recreation and configuration
     * changes.
     */
    internal val viewModel: DeliveryAddressSelectionViewModel by viewModels()

    private val binding by lifecycleViewBinding(LoadingListBinding::bind)

    /**
     * Held on the fragment rather than the view, so the same adapter is reattached when the view
     * is recreated; it is created on first access in onViewCreated, on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        DeliveryAddressAdapter(DeliveryAddressSelectionFragmentSelectionListener(this), marketConfigStore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setPresenter(viewModel.errorHandler)
        binding.recyclerView.adapter = adapter
        binding.primaryButton.setOnClickListener { viewModel.onUpdateClicked() }
        binding.secondaryButton.setOnClickListener { viewModel.openCartAddAddressScreen() }
        // The fragment is passed twice to each launcher: once as the owner whose view lifecycle
        // drives repeatOnLifecycle, and once as the target that receives the values.
        val fragment = this
        // Collection runs while the view is at least STARTED and is cancelled when it stops.
        val state = Lifecycle.State.STARTED
        with(viewLifecycleOwner.lifecycleScope) {
            launch { ResumedLoadingStateLauncher(fragment, state, viewModel.loadingStateFlow, fragment) }
            launch { ResumedErrorLauncher(fragment, state, viewModel.navigationEventFlow, fragment) }
            launch { ResumedListLauncher(fragment, state, viewModel.addressesFlow, fragment) }
            launch { ResumedBooleanLauncher(fragment, state, viewModel.selectedAddressChangedFlow, fragment) }
            launch { ResumedUnitLauncher(fragment, state, viewModel.validationFlow, fragment) }
            // Unlike the launchers above, these two collectors run for the whole view lifetime,
            // not only while STARTED.
            launch { viewModel.submittingStateFlow.collect(LoadingEmitter(fragment)) }
            launch { viewModel.backEventFlow.collect { handleBackEvent(it) } }
        }
    }

    private fun handleBackEvent(event: DeliveryAddressSelectionViewModel.DeliveryAddressEvent) {
        // Any other event type is ignored here.
        if (event is DeliveryAddressSelectionViewModel.DeliveryAddressEvent.BackWithResult) {
            // Listeners must register under "changeDeliveryAddress" and read
            // "deliveryAddressChanged"; the result is set before navigating back.
            setFragmentResult("changeDeliveryAddress", bundleOf("deliveryAddressChanged" to event.changed))
            navigateOrderTransportScreenBack.navigateBackToPrevious()
        }
    }

    fun showLoadingStateFrom(state: LoadingState) {
        binding.loadingView.setState(state)
    }

    fun showErrorSnackbarFrom(error: DeliveryAddressError) {
        // CustomError shows its own reason text unchanged; UnknownError falls back to the
        // translated general error message.
        val message = when (error) {
            is DeliveryAddressError.CustomError -> error.reason
            DeliveryAddressError.UnknownError -> platformApi.getString(TranslationStrings.generalErrorMessage)
        }
        // requireView throws if no view exists; the callers run inside view-scoped collection,
        // where a view is present.
        requireView().makeSnackbar(message).show()
    }

    companion object {
        private const val SELECTED_ADDRESS = "SELECTED_ADDRESS"

        val tag: String = DeliveryAddressSelectionFragment::class.java.name

        /**
         * A null address is allowed and is stored under SELECTED_ADDRESS as it is.
         */
        fun newInstance(selectedAddress: Address.WithRecipent?) =
            DeliveryAddressSelectionFragment().withArguments(SELECTED_ADDRESS to selectedAddress)

        /**
         * Exposes the private binding to the collector classes outside this fragment.
         */
        fun getBindingFrom(fragment: DeliveryAddressSelectionFragment): LoadingListBinding = fragment.binding

        @Suppress("UNCHECKED_CAST")
        fun showAddressesFrom(fragment: DeliveryAddressSelectionFragment, addresses: List<*>) {
            // Callers must pass a list whose elements are SelectableDeliveryAddress.
            fragment.adapter.submitList(addresses as List<SelectableDeliveryAddress>)
        }

        fun setUpdateButtonEnabledFrom(fragment: DeliveryAddressSelectionFragment, isEnabled: Boolean) {
            fragment.binding.primaryButton.isEnabled = isEnabled
        }

        /**
         * The post code of the chosen address was not confirmed for delivery.
         */
        fun requestPostCodeUpdate(fragment: DeliveryAddressSelectionFragment) {
            fragment.showErrorSnackbarFrom(DeliveryAddressError.UnknownError)
        }
    }
}

package eu.welsalor.mobile.screens.cart.transport.transportaddress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.LoadingListBinding
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.features.addresses.AddressIdViewModel
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.screens.cart.postcode.PostCodeValidationDialog
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel.Companion.ARG_IS_ADDRESS_CHANGEABLE
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel.Companion.ARG_POST_CODE
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel.Companion.ARG_TRANSPORT_METHOD
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel.Companion.ARG_UPDATE_SUMMARY_FLOW
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbar
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Contact and delivery address step: the saved transport addresses of the account, one of them
 * chosen, and the next step.
 */
@AndroidEntryPoint
class CustomerDataFormFragment : Hilt_CustomerDataFormFragment(R.layout.loading_list) {

    @Inject
    internal lateinit var autofillValueEnabled: ServiceAvailabilityChecker

    @Inject
    lateinit var marketConfigStore: MarketConfigStore

    @Inject
    lateinit var navigateOrderScreenBackToSummary: NavigateBackToSummary

    @Inject
    lateinit var stringResources: StringResources

    private val viewModel: CustomerDataFormViewModel by viewModels()

    private val addressIdViewModel: AddressIdViewModel by activityViewModels()

    /** The address id the add-address screen last set that this step has loaded (the one set before it opened isn't its own). */
    private var addedAddressId: AddressId? = null

    private val binding by lifecycleViewBinding(LoadingListBinding::bind)

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectableAddressAdapter(ViewModelForwarder(this), marketConfigStore)
    }

    internal fun viewModelOf(): CustomerDataFormViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addedAddressId = addressIdViewModel.addressId.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setPresenter(viewModel.errorHandler)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadingView.initViewModel(this)
        binding.primaryButton.setOnClickListener { viewModel.onNextClicked() }
        binding.secondaryButton.setOnClickListener {
            PostCodeForwarder(this).invoke(viewModel.state.value.header?.postCode ?: PostCode(""))
        }
        // A transport address added from here (the add-address screen sets its id) is loaded and chosen.
        addressIdViewModel.addressId.observe(viewLifecycleOwner) { if (it != addedAddressId) viewModel.loadAccount(it.also { addedAddressId = it }) }
        val state = Lifecycle.State.STARTED
        with(viewLifecycleOwner.lifecycleScope) {
            launch { ViewResumedObserver(this@CustomerDataFormFragment, state, viewModel.state, this@CustomerDataFormFragment)() }
            launch { ResumedStateCollector(state, viewModel.addressStep, this@CustomerDataFormFragment) }
            launch { ResumedListCollector(state, viewModel.addresses, this@CustomerDataFormFragment) }
            launch { ResumedSignalCollector(state, viewModel.postCodeRequests, this@CustomerDataFormFragment) }
            launch { ViewResumedUnitObserver(this@CustomerDataFormFragment, state, viewModel.transportChanged, this@CustomerDataFormFragment)() }
            launch { ViewResumedDataObserver(this@CustomerDataFormFragment, state, viewModel.errors, this@CustomerDataFormFragment)() }
            launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    ViewResumedCollector4Flow(viewModel.nextEnabled, this@CustomerDataFormFragment)()
                }
            }
        }
    }

    fun selectTab(index: Int) {
        viewModel.selectTab(index)
    }

    internal fun bindTransportItem(state: CustomerDataFormState) {
        binding.loadingView.setState(if (state.fullViewLoading) LoadingState.Visible() else LoadingState.Hidden)
        binding.primaryButton.isLoading = state.fullViewLoading
        state.header?.let { binding.primaryButton.subtext = it.toListItem(stringResources).title.toString() }
    }

    fun setAddressStep(step: AddressStep) {
        binding.recyclerView.isVisible = step == AddressStep.ContactAndTransport || step == AddressStep.Transport
        binding.secondaryButton.isVisible = requireArguments().getBoolean(ARG_IS_ADDRESS_CHANGEABLE, true)
    }

    internal fun showAddresses(addresses: List<SelectableSavedTransportAddress>) {
        adapter.submitList(addresses)
    }

    fun setNextEnabled(isEnabled: Boolean) {
        binding.primaryButton.isEnabled = isEnabled
    }

    fun showError(error: FormError) {
        val message = when (error) {
            is FormError.Custom -> error.message
            FormError.General -> stringResources.getString(TranslationStrings.generalErrorMessage)
        }
        requireView().makeSnackbar(message).show()
    }

    fun showEmailError(message: String) {
        showError(FormError.Custom(message))
    }

    /**
     * In the summary update flow the new data goes back to the order summary, which reloads.
     */
    fun notifyTransportChanged() {
        setFragmentResult("changeTransport", bundleOf("transportChanged" to true))
        navigateOrderScreenBackToSummary.navigateBackToSummary()
    }

    /**
     * The post code of the chosen address could not be confirmed for delivery: the dialog asks for
     * the post code and city, and its result goes back to the validation.
     */
    fun updatePostCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onPostCodeValidated(PostCodeValidationDialog().showForResult(childFragmentManager))
        }
    }

    companion object {
        val tag: String = CustomerDataFormFragment::class.java.name

        fun showPhoneErrorStatic(fragment: CustomerDataFormFragment, message: String?) {
            message?.let(fragment::showEmailError)
        }

        fun showStreetErrorStatic(fragment: CustomerDataFormFragment, message: String?) {
            message?.let(fragment::showEmailError)
        }

        fun showCityErrorStatic(fragment: CustomerDataFormFragment, message: String?) {
            message?.let(fragment::showEmailError)
        }

        fun newInstance(
            transportMethod: ChoosableTransportMethod,
            isTransportAddressChangeable: Boolean,
            postCode: PostCode?,
            updateSummaryFlow: Boolean,
        ) = CustomerDataFormFragment().withArguments(
            ARG_TRANSPORT_METHOD to transportMethod,
            ARG_IS_ADDRESS_CHANGEABLE to isTransportAddressChangeable,
            ARG_POST_CODE to postCode,
            ARG_UPDATE_SUMMARY_FLOW to updateSummaryFlow,
        )
    }
}

package eu.welsalor.mobile.screens.cart.transport.transportaddress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.LoadingListBinding
import eu.welsalor.mobile.designsystem.components.tabs.view.Tab
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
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
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsFormFragment
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbar
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import eu.welsalor.mobile.view.loading.LoadingView
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun CustomerDataFormFragment.observeTabIndex() {
    // Only index changes pass, so unrelated state updates never reselect the tab.
    val tabIndexFlow = vm.state.map { it.selectedTabIndex }.distinctUntilChanged()
    // Collects only while the view lifecycle is at least resumed
    viewLifecycleOwner.lifecycleScope.launch {
        // The first value collected after each resume passes the distinct filter even if it is
        // unchanged since the pause.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            tabIndexFlow.collect { tabIndex ->
                binding.tabs.selectedTabIndex = tabIndex
                selectTab(tabIndex)
            }
        }
    }
}

fun CustomerDataFormFragment.observeContentLoadingState() {
    val loadingFlow = vm.state.map { it.fullViewLoading }.distinctUntilChanged()
    // Collects only while the view lifecycle is at least resumed
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadingFlow.collect { isLoading ->
                binding.loadingView.setLoading(isLoading)
            }
        }
    }
}

fun CustomerDataFormFragment.observeLoadingState() {
    vm.paymentsViewModel.state.map { it.loadingState }.distinctUntilChanged()
        .observeValue(::renderLoading)
}

fun CustomerDataFormFragment.observeSubscriptionConsents() {
    vm.paymentsViewModel.state.map { it.paymentsCommonPart.consents }.distinctUntilChanged()
        .observeValue(::renderConsents)
}

fun CustomerDataFormFragment.observeIncompleteAccount() {
    vm.paymentsViewModel.state.map { it.incompleteAccount }.distinctUntilChanged()
        .filterNotNull()
        .observeValue(::renderIncompleteAccount)
}

fun CustomerDataFormFragment.observeCustomer() {
    vm.paymentsViewModel.state
        .map { it.paymentsCommonPart.customer }.distinctUntilChanged().filterNotNull()
        .observeValue(::renderCompleteAccount)
}

private fun LoadingView.setLoading(isLoading: Boolean) = setState(if (isLoading) LoadingState.Visible() else LoadingState.Hidden)

/**
 * Contact and delivery address step: the saved transport addresses of the account, one of them
 * chosen, and the next step. An account without complete data, or a guest, types its contact,
 * address and billing data (private or company) into the user details form.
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

    internal val vm: CustomerDataFormViewModel by viewModels()

    private val addressIdViewModel: AddressIdViewModel by activityViewModels()

    /** The address id the add-address screen last set that this step has loaded (the one set before it opened isn't its own). */
    private var addedAddressId: AddressId? = null

    internal val binding by lifecycleViewBinding(LoadingListBinding::bind)

    private lateinit var form: UserDetailsFormFragment

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectableAddressAdapter(ViewModelForwarder(this), marketConfigStore)
    }

    internal fun viewModelOf(): CustomerDataFormViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addedAddressId = addressIdViewModel.addressId.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setPresenter(vm.errorHandler)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadingView.initViewModel(this)
        binding.primaryButton.text = getString(TranslationStrings.confirmButton)
        binding.secondaryButton.text = getString(R.string.order_step_new_transport_address)
        binding.tabs.tabItems = listOf(
            Tab(text = getString(TranslationStrings.customerTabTitle)),
            Tab(text = getString(TranslationStrings.companyTabTitle)),
        )
        binding.tabs.onTabSelected = vm::selectTab
        // The contact, address and company forms, for an account without complete data and for a guest.
        form = childFragmentManager.findFragmentById(binding.scrollView.id) as? UserDetailsFormFragment ?: UserDetailsFormFragment.newInstance(requireArguments().getParcelable<PostCode>(ARG_POST_CODE))
        childFragmentManager.commit {
            replace(binding.scrollView.id, form)
            runOnCommit { form.setOnFormValidatedListener { valid -> vm.onDetailsChanged(valid, form.getFormData()) } }
        }
        binding.primaryButton.setOnClickListener { vm.onNextClicked() }
        binding.secondaryButton.setOnClickListener {
            PostCodeForwarder(this).invoke(vm.state.value.header?.postCode ?: PostCode(""))
        }
        // A transport address added from here (the add-address screen sets its id) is loaded and chosen.
        addressIdViewModel.addressId.observe(viewLifecycleOwner) { if (it != addedAddressId) vm.loadAccount(it.also { addedAddressId = it }) }
        observeTabIndex()
        observeContentLoadingState()
        observeLoadingState()
        observeSubscriptionConsents()
        observeIncompleteAccount()
        observeCustomer()
        val state = Lifecycle.State.STARTED
        with(viewLifecycleOwner.lifecycleScope) {
            launch { ViewResumedObserver(this@CustomerDataFormFragment, state, vm.state, this@CustomerDataFormFragment)() }
            launch { ResumedStateCollector(state, vm.addressStep, this@CustomerDataFormFragment) }
            launch { ResumedListCollector(state, vm.addresses, this@CustomerDataFormFragment) }
            launch { ResumedSignalCollector(state, vm.postCodeRequests, this@CustomerDataFormFragment) }
            launch { ViewResumedUnitObserver(this@CustomerDataFormFragment, state, vm.transportChanged, this@CustomerDataFormFragment)() }
            launch { ViewResumedDataObserver(this@CustomerDataFormFragment, state, vm.errors, this@CustomerDataFormFragment)() }
            launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    ViewResumedNextEnabledCollector(vm.nextEnabled, this@CustomerDataFormFragment)()
                }
            }
        }
    }

    /** The company tab shows the company form (name, tax number) below the customer's. */
    fun selectTab(index: Int) {
        if (index == 1) form.showCompanyForm() else form.hideCompanyForm()
    }

    internal fun <T> Flow<T>.observeValue(render: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect(render) }
        }
    }

    internal fun renderLoading(loadingState: LoadingState) {
        binding.primaryButton.isLoading = loadingState is LoadingState.Visible
    }

    /** The subscription consents the order sends along; the step has no consents of its own to tick. */
    internal fun renderConsents(consents: List<CheckableConsent>) {
        binding.footer.isVisible = consents.isNotEmpty()
    }

    /** An account without complete data: its name and e-mail are the form's start; the e-mail stays the account's. */
    internal fun renderIncompleteAccount(account: Account) {
        form.setUserName(account.name)
        form.setContact(account.contact)
        form.resetContactForm()
    }

    /** A complete account needs no form: the account's data goes to the order as it is. */
    internal fun renderCompleteAccount(customer: Customer) {
        binding.tabs.isVisible = false
        binding.scrollView.isVisible = false
    }

    /** The chosen address's post code is checked again for express delivery. */
    fun selectCccExpress() {
        vm.addresses.value.firstOrNull { it.isSelected }?.let(vm::onAddressSelected)
    }

    internal fun bindTransportItem(state: CustomerDataFormState) {
        state.header?.let { binding.primaryButton.subtext = it.toListItem(stringResources).title.toString() }
    }

    fun setAddressStep(step: AddressStep) {
        binding.recyclerView.isVisible = step == AddressStep.ContactAndTransport || step == AddressStep.Transport
        binding.tabs.isVisible = step == AddressStep.None || step == AddressStep.Transport
        binding.scrollView.isVisible = binding.tabs.isVisible
        // A guest has no account to save a delivery address on.
        binding.secondaryButton.isVisible = requireArguments().getBoolean(ARG_IS_ADDRESS_CHANGEABLE, true) && vm.canSaveAddresses()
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
            vm.onPostCodeValidated(PostCodeValidationDialog().showForResult(childFragmentManager))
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

package eu.welsalor.mobile.features.addresses.savedtransportaddresses

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.features.addresses.AddressIdViewModel
import eu.welsalor.mobile.features.addresses.AddressesIds
import eu.welsalor.mobile.features.addresses.AddressesLayouts
import eu.welsalor.mobile.features.addresses.AddressesStrings
import eu.welsalor.mobile.features.addresses.databinding.FragmentAddressListBinding
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.findMenuItem
import eu.welsalor.mobile.utils.view.getMenuItemActionView
import javax.inject.Inject

@AndroidEntryPoint
class SavedTransportAddressesFragment : Hilt_SavedTransportAddressesFragment() {

    /**
     * The ViewModel of this Fragment.
     */
    private val viewModel by viewModels<SavedTransportAddressesViewModel>()

    /**
     * The ViewModel shared between this and other Fragments, representing the id of the address.
     */
    private val addressIdViewModel by activityViewModels<AddressIdViewModel>()

    /**
     * The layout resource identifier of this Fragment.
     */
    @get:LayoutRes
    override val layoutRes get() = AddressesLayouts.headerLayout

    /**
     * The Android binding to the screen.
     */
    private val binding by lifecycleViewBinding(FragmentAddressListBinding::bind)

    /**
     * An adapter initialized to the RecyclerView.
     */
    private val adapter: SavedTransportAddressAdapter by lazy {
        // Lazy so the injected marketConfigStore is read on first use (setUpRecyclerView), after
        // Hilt has set it; touching the adapter earlier would throw
        // UninitializedPropertyAccessException.
        SavedTransportAddressAdapter(
            { userAddress -> viewModel.openEditTransportAddress(userAddress) },
            marketConfigStore
        )
    }

    /**
     * Initializes the toolbar, observers, click listeners and list of the screen.
     */
    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar menu is set before the observers run, so setMenuVisibility calls from
        // showLoading and showSavedTransportAddresses can find the close item instead of skipping
        // on null.
        setUpToolbar()
        observeState()
        setUpClickListeners()
        setUpRecyclerView()
        viewModel.reloadAddresses()
    }

    override val errorHandler: ErrorPresenter get() = viewModel.errorHandler

    /**
     * Observes the ViewModel states, which examine events of this screen.
     */
    private fun observeState() {
        with(viewModel) {
            guest.observe(this@SavedTransportAddressesFragment, ::showIncompleteCustomerDetailsLayout)
            completeAccount.observe(this@SavedTransportAddressesFragment, ::showCustomerDetailsLayout)

            addresses.observe(this@SavedTransportAddressesFragment, ::showSavedTransportAddresses)
            loading.observe(this@SavedTransportAddressesFragment, ::showLoading)
        }

        // Fires on every addressId change, whatever its value; if a value is already set, LiveData
        // delivers it on registration, so a retry can follow the initial reloadAddresses.
        addressIdViewModel.addressId.observe(this) {
            viewModel.retryFetch()
        }

    }

    /**
     * Sets the click listeners of the buttons.
     */
    private fun setUpClickListeners() {
        with(binding) {
            primaryButton.setOnClickListener { viewModel.openAddTransportAddress() }
            layoutTop.setOnClickListener { viewModel.openEditCustomerAddress() }
            footerButton.setOnClickListener { viewModel.openEditCustomerAddress() }
        }
    }

    /**
     * Sets the [adapter] of the RecyclerView.
     */
    private fun setUpRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows the customer's details of the given account.
     */
    private fun showCustomerDetailsLayout(account: CompleteAccount) = with(binding) {
        // A customer emission forces the complete layout, overriding an earlier guest flag.
        layoutMiddle.isGone = true
        layoutTop.isVisible = true
        addressView.setCustomer(account.customer)
    }

    /**
     * Changes between the incomplete and complete customer details views based on the completeness of the customer's details.
     */
    private fun showIncompleteCustomerDetailsLayout(isIncomplete: Boolean) = with(binding) {
        // The two layouts are always shown mutually exclusively.
        layoutMiddle.isVisible = isIncomplete
        layoutTop.isVisible = !isIncomplete
    }

    /**
     * Changes between the progress bar and the layout container based on the loading state.
     */
    private fun showLoading(isLoading: Boolean) = with(binding) {
        progressBar.isVisible = isLoading
        scrollView.isVisible = !isLoading
        // The menu item is hidden while loading. Whichever of loadingState or addresses emits last
        // decides its final visibility.
        setMenuVisibility(!isLoading)
    }

    /**
     * Changes between the empty message and the addresses based on their existence.
     */
    private fun showSavedTransportAddresses(addresses: List<SavedTransportAddress>) = with(binding) {
        // Arriving addresses end the loading view regardless of loadingState.
        progressBar.isGone = true
        scrollView.isVisible = true
        footerLayout.isVisible = addresses.isEmpty()
        // The close item is shown only when there is at least one address.
        setMenuVisibility(addresses.isNotEmpty())
        adapter.submitList(addresses)
    }

    /**
     * Sets up the toolbar menu.
     */
    fun setUpToolbar() {
        with(binding.toolbar) {
            setMenu(AddressesStrings.messageString)
            // The listener goes on the action view, so nothing is attached when the item has none.
            getMenuItemActionView(AddressesIds.closeButtonId)?.setOnClickListener { viewModel.openAddTransportAddress() }
        }
    }

    /**
     * Only the toolbar item is toggled; super is not called, so the Fragment's own menu-visibility
     * flag stays unchanged.
     */
    override fun setMenuVisibility(isVisible: Boolean) {
        binding.toolbar.findMenuItem(AddressesIds.closeButtonId)?.isVisible = isVisible
    }

    @Inject
    internal lateinit var marketConfigStore: MarketConfigStore

    companion object {
        fun newInstance() = SavedTransportAddressesFragment()
    }

}

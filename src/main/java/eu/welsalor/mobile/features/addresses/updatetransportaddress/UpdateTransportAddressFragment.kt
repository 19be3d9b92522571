/*
 * Runs the screen for creating or editing a saved transport address. A name form and an address
 * form are placed as child fragments, each reports its validity to
 * UpdateTransportAddressViewModel, and the action button sends a TransportAddressForm built from
 * both. The ARG_ADDRESS argument picks the mode: with an address, the forms and switch are
 * prefilled, save edits it and the close button deletes it; without one, save creates a new
 * address. Once the view model reports an updated address ID, the ID goes to the activity-scoped
 * AddressIdViewModel and the screen navigates back.
 */
package eu.welsalor.mobile.features.addresses.updatetransportaddress

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.features.addresses.AddressIdViewModel
import eu.welsalor.mobile.features.addresses.R
import eu.welsalor.mobile.features.addresses.databinding.FragmentAddressSwitchBinding
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Adds a saved transport address, or edits or deletes the one given: recipient and address forms,
 * a default switch and a save button.
 */
@AndroidEntryPoint
class UpdateTransportAddressFragment :
    Hilt_UpdateTransportAddressFragment(R.layout.fragment_address_switch) {

    /**
     * Scoped to this fragment, so it is discarded along with it.
     */
    private val viewModel: UpdateTransportAddressViewModel by viewModels()
    /**
     * Scoped to the activity, so the ID stored here is still there after this screen is left.
     */
    private val addressViewModel: AddressIdViewModel by activityViewModels()
    private val binding by lifecycleViewBinding(FragmentAddressSwitchBinding::bind)

    /**
     * Lazy, so the arguments are read on first use rather than at construction. Null means add
     * mode and non-null means edit mode.
     */
    private val initialAddress by lazy { requireArguments().getParcelable<SavedTransportAddress>(ARG_ADDRESS) }

    /**
     * Both forms are assigned in onViewCreated. onViewStateRestored, saveAddress and the error
     * collectors use them, so they must not run earlier.
     */
    private lateinit var userNameForm: UserNameFormFragment
    private lateinit var addressForm: AddressFormFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New form instances are created on every view creation, and the replace calls below put
        // them in place of whatever the containers held.
        userNameForm = UserNameFormFragment.newInstance()
        addressForm = AddressFormFragment.newInstance(
            prefilledPostCode = requireArguments().getParcelable(ARG_POST_CODE),
        )
        // commitNow runs the transaction at once instead of scheduling it, so both forms are
        // attached before their listeners are set.
        childFragmentManager.commitNow {
            replace(binding.containerLayout.id, userNameForm)
            replace(binding.switchContainer.id, addressForm)
        }
        // The name form reports through setNewFormValid and the address form through
        // setEditFormValid.
        userNameForm.setFormValidatedListener(viewModel::setNewFormValid)
        addressForm.setFormValidatedListener(viewModel::setEditFormValid)
        setupViews()
        observeViewModel()
    }

    // The forms' views exist once this fragment's view is created, which onViewCreated runs before.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Edit mode only. Fills the name with immediate validation, then the address, then sets
        // the default switch from isDefault.
        super.onViewStateRestored(savedInstanceState)
        initialAddress?.let {
            userNameForm.populateName(it.recipient, validateFormFieldsImmediately = true)
            addressForm.applyAddress(it)
            binding.switchView.isChecked = it.isDefault
        }
    }

    /**
     * The back button is set up in both modes. The close button, which deletes the address, is set
     * up only in edit mode.
     */
    private fun setupViews() = with(binding) {
        toolbar.setUpBackButton()
        initialAddress?.let { address ->
            toolbar.setUpCloseButton { viewModel.onDeleteAddressClick(address.id.value) }
        }
        actionButton.setOnClickListener { saveAddress() }
    }

    /**
     * Form values are read when the button is clicked. The user name and currentHouseAddress are
     * combined into one PostalAddress.
     */
    private fun saveAddress() {
        val form = TransportAddressForm(
            isDefault = binding.switchView.isChecked,
            address = PostalAddress(userNameForm.getUserName(), addressForm.currentHouseAddress),
        )
        // Copied to a local so the null check smart-casts it for the edit call.
        val address = initialAddress
        if (address == null) {
            viewModel.onSaveNewTransportAddress(form)
        } else {
            viewModel.onEditTransportAddress(address.id.value, form)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // The button is enabled only while formValid is true, and it is hidden while loading is
        // true.
        formValid.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = it }
        loading.observe(viewLifecycleOwner) { binding.actionButton.isVisible = !it }
        // The ID is stored before leaving, so whoever reads AddressIdViewModel after the back
        // press sees it.
        updatedAddressId.observe(viewLifecycleOwner) {
            addressViewModel.setAddressId(it.value)
            requireActivity().onBackPressed()
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // First errors go to the address form and second errors go to the name form.
        firstErrorMessage.onEach(addressForm::showErrorMessage).launchIn(viewLifecycleOwner.lifecycleScope)
        secondErrorMessage.onEach(userNameForm::showCustomError).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        val className: String = UpdateTransportAddressFragment::class.java.name

        private const val ARG_ADDRESS = "ARG_ADDRESS"
        private const val ARG_POST_CODE = "ARG_POST_CODE"
        private const val ARG_SHOW_BOTTOM_MENU = "ARG_SHOW_BOTTOM_MENU"
        private const val ARG_UPDATE_SUMMARY_FLOW = "ARG_UPDATE_SUMMARY_FLOW"

        /**
         * With the defaults, the screen is in add mode with no prefilled post code.
         */
        fun create(
            initialAddress: SavedTransportAddress? = null,
            showBottomMenu: Boolean = false,
            updateSummaryFlow: Boolean = true,
            postCode: PostCode? = null,
        ) = UpdateTransportAddressFragment().withArguments(
            ARG_ADDRESS to initialAddress,
            ARG_SHOW_BOTTOM_MENU to showBottomMenu,
            ARG_UPDATE_SUMMARY_FLOW to updateSummaryFlow,
            ARG_POST_CODE to postCode,
        )
    }
}

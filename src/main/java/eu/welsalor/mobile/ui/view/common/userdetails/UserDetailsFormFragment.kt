/*
 * Hosts four child forms for name, contact, company and address, and routes each child's
 * validation callback into UserDetailsViewModel. The view model's validity LiveData is observed
 * with the view lifecycle and passed on to one optional external listener. Callers read either raw
 * current input or a fully checked snapshot that is null when anything is incomplete. Setters and
 * error methods push straight into the matching child.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.account.BasicCompanyData
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.ui.view.common.R
import eu.welsalor.mobile.ui.view.common.databinding.UserDetailsFormFragmentBinding
import eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
internal class UserDetailsFormFragment : Hilt_UserDetailsFormFragment(R.layout.user_details_form_fragment) {

    companion object {
        private const val ARG_POSTCODE = "ARG_POSTCODE"

        /**
         * A null postCode is still stored under ARG_POSTCODE and reaches the address form as null.
         */
        fun newInstance(postCode: PostCode? = null) = UserDetailsFormFragment().withArguments(
            ARG_POSTCODE to postCode,
        )
    }

    private val viewModel by viewModels<UserDetailsViewModel>()
    private val binding by lifecycleViewBinding(UserDetailsFormFragmentBinding::bind)
    /**
     * Unsynchronized; it is first read on the main thread from onCreate, through
     * createChildFragments.
     */
    private val postCode by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<PostCode?>(
            ARG_POSTCODE
        )
    }

    /**
     * Assigned in onCreate; calling any public method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userNameFormFragment: UserNameFormFragment
    private lateinit var contactFormFragment: ContactFormFragment
    private lateinit var companyFormFragment: CompanyFormFragment
    private lateinit var addressFormFragment: AddressFormFragment
    /**
     * Only the latest listener is kept, and validity changes that arrive while it is null are not
     * stored for later.
     */
    private var onFormValidated: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createChildFragments()
        setupChildFragments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFormValidity()
    }

    private fun createChildFragments() {
        userNameFormFragment = UserNameFormFragment.newInstance()
        contactFormFragment = ContactFormFragment.newInstance()
        companyFormFragment = CompanyFormFragment()
        addressFormFragment = AddressFormFragment.newInstance(postCode)
    }

    /**
     * Runs on every onCreate, including after recreation, so replace swaps any restored children
     * in the four containers for the fresh instances.
     */
    private fun setupChildFragments() {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.userNameFormFragmentContainer, userNameFormFragment)
            replace(R.id.contactFormFragmentContainer, contactFormFragment)
            replace(R.id.companyFormFragmentContainer, companyFormFragment)
            replace(R.id.addressFormFragmentContainer, addressFormFragment)
        }.commit()

        // Listeners are set on the instances directly, so they do not wait for the asynchronous
        // commit to finish.
        userNameFormFragment.setFormValidatedListener(viewModel::onNamesFormValidated)
        contactFormFragment.setFormValidatedListener(viewModel::onContactFormValidated)
        addressFormFragment.setFormValidatedListener(viewModel::onAddressFormValidated)
        companyFormFragment.setFormValidatedListener(viewModel::onCompanyFormValidated)
    }

    /**
     * getValidFormData rejects the form when the child exposes no validated address.
     */
    private fun isAddressEmpty() = addressFormFragment.validatedHouseAddress == null

    private fun isContactEmpty() = contactFormFragment.contactDraft == null

    private fun observeFormValidity() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed even though
        // the fragment may live on.
        viewModel.validity.observe(
            viewLifecycleOwner,
            ::setFormValidation,
        )
    }

    private fun setFormValidation(isFormValid: Boolean) {
        onFormValidated?.invoke(isFormValid)
    }

    fun setUserName(userName: UserName) {
        userNameFormFragment.populateName(userName, false)
    }

    /**
     * Returns whatever the children hold now, without a validity check; for example, an invalid
     * address leaves basicCompanyData null.
     */
    fun getFormData(): UserDetails {
        val name = userNameFormFragment.getUserName()
        val contact = contactFormFragment.contact
        val companyData = if (viewModel.isAddressValid) {
            companyFormFragment.basicCompanyData
        } else {
            null
        }
        val address = addressFormFragment.currentHouseAddress

        return UserDetails(
            userName = name,
            contact = contact,
            basicCompanyData = companyData,
            address = address,
        )
    }

    fun getValidFormData(): UserDetails? {
        // If any check fails it returns null, so a valid view model state is not enough without a
        // validated address and a contact draft.
        if (!viewModel.isFormValid || isAddressEmpty() || isContactEmpty()) {
            return null
        }

        // Relies on the name being present whenever the checks above pass; a null here throws
        // NullPointerException.
        val name = userNameFormFragment.getUserNameOrNull()!!
        val contact = contactFormFragment.contactDraft!!
        // Uses the same address rule as getFormData, but takes the snapshot instead of live
        // basicCompanyData.
        val companyData = if (viewModel.isAddressValid) {
            companyFormFragment.companyDataSnapshot
        } else {
            null
        }
        val address = addressFormFragment.validatedHouseAddress!!

        return UserDetails(
            userName = name,
            contact = contact,
            basicCompanyData = companyData,
            address = address,
        )
    }

    /**
     * Needs a live view because binding is read; visibility also goes to the view model so its
     * state matches the screen.
     */
    fun hideCompanyForm() {
        binding.companyFormFragmentContainer.isVisible = false
        viewModel.setVisible(false)
    }

    fun setOnFormValidatedListener(onFormValidated: (Boolean) -> Unit) {
        this.onFormValidated = onFormValidated
    }

    fun showCompanyForm() {
        binding.companyFormFragmentContainer.isVisible = true
        viewModel.setVisible(true)
    }

    /**
     * A null message does not call the child at all and returns null.
     */
    fun setUserNameError(errorMessage: String?) =
        errorMessage?.let { userNameFormFragment.showCustomError(it) }

    fun setContactError(errorMessage: String?) =
        errorMessage?.let(contactFormFragment::showError)

    fun setAddressError(errorMessage: String?) =
        errorMessage?.let(addressFormFragment::showErrorMessage)

    fun setCompanyError(errorMessage: String?) =
        errorMessage?.let(companyFormFragment::showError)

    /**
     * Only disables email editing; this method clears no contact field.
     */
    fun resetContactForm() {
        contactFormFragment.disableEmailEditing()
    }

    fun setAddress(address: Address) {
        addressFormFragment.applyAddress(address)
    }

    fun setCompanyData(basicCompanyData: BasicCompanyData) {
        companyFormFragment.populateForm(basicCompanyData)
    }

    fun setContact(contact: Contact) {
        contactFormFragment.populate(contact, false)
    }

}

/*
 * Edits a customer's name, contact, address and optional company data in an embedded
 * UserDetailsFormFragment. The fragment collects state flows from EditCustomerAddressViewModel and
 * pushes them into its own views and the form. User input goes back to the view model through tab
 * selection, form validation callbacks and the save button. The form child must exist before any
 * flow that touches it is collected. Account updates are forwarded to the activity-scoped
 * AddressIdViewModel so other screens in the same activity can see the saved account.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.designsystem.components.tabs.view.Tab
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.features.addresses.AddressIdViewModel
import eu.welsalor.mobile.features.addresses.R
import eu.welsalor.mobile.features.addresses.databinding.EditCustomerAddressFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsFormFragment
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.fragment.setHostSoftInputMode
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditCustomerAddressFragment : Hilt_EditCustomerAddressFragment() {

  companion object {
    private val CLASS_NAME = EditCustomerAddressFragment::class.java.name

    fun create() = EditCustomerAddressFragment()

    /**
     * These internal accessors let same-module code reach private state without widening its
     * visibility.
     */
    internal fun addressViewModelOf(fragment: EditCustomerAddressFragment) = fragment.addressViewModel

    /**
     * Returns null instead of throwing UninitializedPropertyAccessException when the form child
     * has not been created yet.
     */
    internal fun userDetailsFormOf(fragment: EditCustomerAddressFragment): UserDetailsFormFragment? =
      if (fragment::userDetailsFormFragment.isInitialized) fragment.userDetailsFormFragment else null

    internal fun setLoadingOf(editCustomerAddressFragment: EditCustomerAddressFragment, loading: Boolean) =
      editCustomerAddressFragment.setLoading(loading)
  }

  /**
   * Assigned in addUserDetailsFragment; any read before that assignment throws.
   */
  internal lateinit var userDetailsFormFragment: UserDetailsFormFragment
  private val viewModel: EditCustomerAddressViewModel by viewModels()
  /**
   * Scoped to the activity, so this instance is shared with every fragment in the same activity
   * that requests it.
   */
  private val addressViewModel: AddressIdViewModel by activityViewModels()
  private val fragmentLayout = R.layout.edit_customer_address_fragment
  private val binding: EditCustomerAddressFragmentBinding by lifecycleViewBinding(EditCustomerAddressFragmentBinding::bind)

  /**
   * Each call builds a new form and replaces whatever was in the container. This means repeated
   * calls leave only the latest form attached.
   */
  private fun addUserDetailsFragment() {
    userDetailsFormFragment = UserDetailsFormFragment.newInstance()
    childFragmentManager.commit {
      replace(
        R.id.errorContainer,
        userDetailsFormFragment,
      )
      // The listener setup is deferred until the transaction commits so that the child is attached
      // when resetContactForm and the validation listener are applied.
      runOnCommit {
        setupUserDetailsListener()
      }
    }
  }

  /**
   * Each flow gets its own coroutine because collect suspends until cancelled. repeatOnLifecycle
   * cancels every collector on stop and relaunches it on start, so the latest values are applied
   * again after returning to the screen.
   */
  private fun observeViewModel() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isSavingFlow.collect { setSaveLoading(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isFormValidFlow.collect { setSaveEnabled(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null accounts are ignored, so the form keeps whatever it last showed.
        viewModel.accountFlow.collect { it?.let(::bindAccount) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isAccountLoadingFlow.collect { setLoading(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The completed account goes to the shared view model rather than to this screen's views.
        viewModel.completeAccountFlow.collect { addressViewModel.onAccountUpdated(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.lastNameErrorFlow.collect { userDetailsFormFragment.setUserNameError(it) }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.streetNameErrorFlow.collect { userDetailsFormFragment.setAddressError(it) }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.taxNumberErrorFlow.collect { userDetailsFormFragment.setCompanyError(it) }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The view model's firstNameErrorFlow carries the phone number message.
        viewModel.firstNameErrorFlow.collect { userDetailsFormFragment.setContactError(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isCompanySelectedFlow.collect { setCompanyFieldsVisible(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.selectedTabFlow.collect { setSelectedTab(it) }
      }
    }
  }

  /**
   * Name and contact are always written. The address is written only for CompleteAccount and
   * company data only for CompanyAccount, so an account of both types gets both.
   */
  private fun bindAccount(account: Account) {
    if (account is CompleteAccount) {
      userDetailsFormFragment.setAddress(account.customer.address)
    }
    userDetailsFormFragment.setUserName(account.name)
    userDetailsFormFragment.setContact(account.contact)
    if (account is CompanyAccount) {
      userDetailsFormFragment.setCompanyData(account.companyData)
    }
  }

  /**
   * The progress layout and the content are shown exclusively. For example, true hides the form
   * and shows the spinner.
   */
  private fun setLoading(isLoading: Boolean) {
    binding.contentLoadingProgressBarLayout.isVisible = isLoading
    binding.layoutContainer.isVisible = !isLoading
  }

  private fun setSaveEnabled(isProvided: Boolean) {
    binding.actionButton.isEnabled = isProvided
  }

  private fun setSaveLoading(isLoading: Boolean) {
    binding.actionButton.isLoading = isLoading
  }

  private fun setCompanyFieldsVisible(areCompanyFieldsVisible: Boolean) {
    if (areCompanyFieldsVisible) {
      userDetailsFormFragment.showCompanyForm()
    } else {
      userDetailsFormFragment.hideCompanyForm()
    }
  }

  private fun setSelectedTab(index: Int) {
    binding.tabsView.selectedTabIndex = index
  }

  /**
   * getValidFormData yields null when the form is not valid, and then the click saves nothing.
   */
  private fun setupSaveButton() {
    binding.actionButton.setOnClickListener {
      userDetailsFormFragment.getValidFormData()?.run(viewModel::saveAddress)
    }
  }

  override val errorHandler: ErrorPresenter get() = viewModel.errorPresenter

  override val layoutRes: Int get() = fragmentLayout

  private fun setupPresenter() {
    binding.errorLayout.setPresenter(viewModel.errorPresenter)
  }

  override fun onStart() {
    super.onStart()
    // Panning keeps focused fields visible above the keyboard while this screen is started.
    setHostSoftInputMode(SOFT_INPUT_ADJUST_PAN)
  }

  override fun onStop() {
    // The mode is reset before super.onStop so the host window no longer pans once this screen is
    // stopped.
    setHostSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
    super.onStop()
  }

  private fun setupUserDetailsListener() {
    userDetailsFormFragment.resetContactForm()
    // Every validation result from the form is passed to the view model. The view model then
    // decides through isFormValidFlow whether the save button is enabled.
    userDetailsFormFragment.setOnFormValidatedListener(viewModel::updateSaveButton)
  }

  private fun setupTabs() {
    binding.tabsView.apply {
      // Tab index 0 is the customer tab and index 1 is the company tab, in list order.
      val tabs = listOf(
        Tab(text = getString(TranslationStrings.customerTabTitle)),
        Tab(text = getString(TranslationStrings.companyTabTitle)),
      )
      tabItems = tabs
      // A tap only reports the index to the view model. The visible selection is set back through
      // selectedTabFlow.
      onTabSelected = { index ->
        viewModel.selectTab(index)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collection is started on every view creation because the collectors are bound to
    // viewLifecycleOwner and end with the view.
    observeViewModel()
  }

  override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onFirstViewCreated(view, savedInstanceState)
    // Tabs, the form child, the save click and the error presenter are wired here, while the flows
    // are observed in onViewCreated.
    setupTabs()
    addUserDetailsFragment()
    setupSaveButton()
    setupPresenter()
  }
}

/*
 * A fragment of the order summary where the customer's personal details are edited. A two-tab
 * header switches between customer and company data, and a child UserDetailsFormFragment holds the
 * inputs. The view model's flows drive the view through collectors started in onViewCreated. Both
 * form validation and a loaded account cache their details and report them to the view model with
 * onDetailsChanged. handleAccountEvent saves that cache, and a BackWithResult event posts a
 * fragment result before leaving.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.TabsErrorBinding
import eu.welsalor.mobile.designsystem.components.tabs.view.Tab
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack
import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel.NavigationEvent
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetails
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsFormFragment
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbar
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderChangePersonalDetailsFragment : Hilt_OrderChangePersonalDetailsFragment() {

    @Inject
    lateinit var navigateBack: NavigateBack

    private val viewModel: OrderChangePersonalDetailsViewModel by viewModels()

    private val binding by lifecycleViewBinding(TabsErrorBinding::bind)

    /**
     * Null until the form first validates or an account is bound, and while it is null
     * handleAccountEvent saves nothing.
     */
    private var details: UserDetails? = null

    /**
     * Set in onFirstViewCreated. setIsCompany and bindAccount throw
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var form: UserDetailsFormFragment

    override val layoutRes: Int = R.layout.tabs_error

    override val errorHandler: ErrorPresenter
        get() = viewModel.errorHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = Lifecycle.State.STARTED
        // The collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed. All of them share the STARTED state set above.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { observeAccount(this@OrderChangePersonalDetailsFragment, state, viewModel.accountEvents, this@OrderChangePersonalDetailsFragment) }
            launch { observeEnabledState(this@OrderChangePersonalDetailsFragment, state, viewModel.saveEnabled, this@OrderChangePersonalDetailsFragment) }
            launch { observeFlagState(this@OrderChangePersonalDetailsFragment, state, viewModel.loading, this@OrderChangePersonalDetailsFragment) }
            launch { observeResumedFlow(this@OrderChangePersonalDetailsFragment, state, viewModel.isCompany, this@OrderChangePersonalDetailsFragment) }
            launch { ResumedFlagLaunchBlock(this@OrderChangePersonalDetailsFragment, state, viewModel.saving, this@OrderChangePersonalDetailsFragment).run() }
            launch { ResumedIntLaunchBlock(this@OrderChangePersonalDetailsFragment, state, viewModel.tab, this@OrderChangePersonalDetailsFragment).run() }
            launch { ResumedStateLaunchBlock(this@OrderChangePersonalDetailsFragment, state, viewModel.navigationEvents, this@OrderChangePersonalDetailsFragment).run() }
            launch { ResumedStringFlowObserver(this@OrderChangePersonalDetailsFragment, state, viewModel.errorMessage, this@OrderChangePersonalDetailsFragment).observe() }
            launch { ResumedUnitFlowObserver(this@OrderChangePersonalDetailsFragment, state, viewModel.saveEvents, this@OrderChangePersonalDetailsFragment).observe() }
            launch { viewModel.backEvents.collect(ActionEmitter(this@OrderChangePersonalDetailsFragment)) }
        }
    }

    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onFirstViewCreated(view, savedInstanceState)
        binding.errorLayout.setPresenter(viewModel.errorHandler)
        // The list order fixes the tabs: customer first, company second.
        binding.tabs.tabItems = listOf(
            Tab(text = getString(TranslationStrings.customerTabTitle)),
            Tab(text = getString(TranslationStrings.companyTabTitle)),
        )
        binding.tabs.onTabSelected = viewModel::selectTab
        binding.primaryButton.setOnClickListener { viewModel.onSaveClicked() }
        // The contact, address and company forms: what is typed is the details the view model compares and saves.
        form = UserDetailsFormFragment.newInstance()
        childFragmentManager.commit {
            replace(binding.frameLayout.id, form)
            // Runs only after the replace transaction has executed, so the form is in the child
            // fragment manager before it is reset and given its listener.
            runOnCommit {
                form.resetContactForm()
                // Each validation takes a fresh snapshot with getFormData, caches it in details
                // and passes it on with the validity flag.
                form.setOnFormValidatedListener { valid -> viewModel.onDetailsChanged(valid, form.getFormData().also { details = it }) }
            }
        }
    }

    fun setSelectedTab(index: Int) {
        binding.tabs.selectedTabIndex = index
    }

    fun setIsCompany(isCompany: Boolean) {
        // The form frame is shown for both tabs; only the bottom frame and the company fields
        // follow the flag.
        binding.frameLayout.isVisible = true
        binding.bottomFrame.isVisible = isCompany
        if (isCompany) form.showCompanyForm() else form.hideCompanyForm()
    }

    fun setSaveEnabled(isSaving: Boolean) {
        binding.primaryButton.isLoading = isSaving
    }

    /**
     * The save event carries no data: the details last handed to the view model are saved.
     */
    fun handleAccountEvent() {
        details?.let(viewModel::saveChanges)
    }

    fun showError(error: ChangeDetailsError?) {
        when (error) {
            is ChangeDetailsError.CustomError -> showMessage(error.message)
            ChangeDetailsError.GeneralError -> showMessage(getString(TranslationStrings.generalErrorMessage))
            // No error means nothing is shown.
            null -> Unit
        }
    }

    fun showMessage(message: String) {
        // Needs an attached view, because requireView throws otherwise.
        requireView().makeSnackbar(message).show()
    }

    companion object {
        /**
         * The fully qualified class name.
         */
        val TAG: String = OrderChangePersonalDetailsFragment::class.java.name

        fun createInstance() = OrderChangePersonalDetailsFragment()

        /**
         * Accounts that are not CompleteAccount are ignored. The form is filled field by field,
         * and the same details are cached and reported to the view model as valid.
         */
        fun bindAccount(fragment: OrderChangePersonalDetailsFragment, account: Account) {
            if (account !is CompleteAccount) return
            // Null for any account that is not a CompanyAccount, and in that case setCompanyData
            // below is skipped.
            val company = (account as? CompanyAccount)?.companyData
            val details = UserDetails(account.name, account.contact, company, account.customer.address)
            fragment.details = details
            fragment.form.setUserName(account.name)
            fragment.form.setContact(account.contact)
            fragment.form.setAddress(account.customer.address)
            company?.let(fragment.form::setCompanyData)
            fragment.viewModel.onDetailsChanged(true, details)
        }

        fun handleNavigation(fragment: OrderChangePersonalDetailsFragment, event: NavigationEvent) {
            // Any other NavigationEvent is ignored.
            if (event is NavigationEvent.BackWithResult) {
                // Posts the changed flag under "dataChanged" in the "changeData" result, before
                // navigateBack runs.
                fragment.setFragmentResult("changeData", bundleOf("dataChanged" to event.changed))
                fragment.navigateBack.navigateBack()
            }
        }

        fun setSaveButtonEnabled(fragment: OrderChangePersonalDetailsFragment, isEnabled: Boolean) {
            fragment.binding.primaryButton.isEnabled = isEnabled
        }

        fun setLoading(fragment: OrderChangePersonalDetailsFragment, isLoading: Boolean) {
            // The layout is hidden while loading and shown again otherwise.
            fragment.binding.linearLayout.isVisible = !isLoading
        }
    }
}

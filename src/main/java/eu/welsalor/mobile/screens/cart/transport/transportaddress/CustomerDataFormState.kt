package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the form screen shows apart from the address list: the chosen tab, the full-screen loader
 * and the header of the chosen transport method (null until it is built).
 */
data class CustomerDataFormState(
    val selectedTabIndex: Int = 0,
    val fullViewLoading: Boolean = true,
    val header: HeaderData? = null,
)

/**
 * The account part of the step: the account's loading, what the order sends along (consents) and
 * whose data it is: a complete account's customer, or an account whose data is incomplete.
 */
class PaymentsViewModel(val state: StateFlow<PaymentsState>)

data class PaymentsState(
    val loadingState: LoadingState = LoadingState.Hidden,
    val paymentsCommonPart: PaymentsCommonPart = PaymentsCommonPart(),
    val incompleteAccount: Account? = null,
)

data class PaymentsCommonPart(
    val consents: List<CheckableConsent> = emptyList(),
    val customer: Customer? = null,
)

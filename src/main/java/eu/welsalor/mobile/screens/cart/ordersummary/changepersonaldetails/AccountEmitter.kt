/*
 * Forwards each Account collected from a flow to the fragment's bindAccount, passing the fragment
 * it was built with.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import eu.welsalor.mobile.domain.model.account.Account
import kotlinx.coroutines.flow.FlowCollector

class AccountEmitter(
    private val fragment: OrderChangePersonalDetailsFragment,
) : FlowCollector<Account> {
    override suspend fun emit(value: Account) = OrderChangePersonalDetailsFragment.bindAccount(fragment, value)
}

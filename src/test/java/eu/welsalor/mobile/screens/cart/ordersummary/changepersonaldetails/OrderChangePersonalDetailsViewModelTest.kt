/*
 * Checks the first state of OrderChangePersonalDetailsViewModel, and that saving without edits
 * leads back without a change. The repository is a proxy that answers getAccount with a personal
 * account and no transport addresses, and throws on any other method. The change and order use
 * cases get proxies that throw on any call, so a save that tried to write would fail the test. The
 * initial state is read right after construction; then onSaveClicked is called and the first back
 * event is checked.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import android.app.Application
import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository
import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.usecase.GetCustomerOrders
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCompanyAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress
import eu.welsalor.mobile.utils.result.Result
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Changing the personal data from the order summary. Saving untouched data goes back to the
 * summary without a change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderChangePersonalDetailsViewModelTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not expected here")
        } as T

    @Test
    fun savingUntouchedDataGoesBackWithoutChange() {
        val name = UserName("Jan", "Nowak")
        val home = PostalAddress(name, null, "1", "Long", PostCode("00001"), City("Warsaw"))
        val account = PersonalAccount(AddressId(1), PrivatePerson(Contact(PhoneNumber("500600700"), "jan@example.com"), home))
        // getAccount's answer is the only success the view model can get: wrapped in
        // Result.success with an empty address list, it fills the state checked below.
        val repository = Proxy.newProxyInstance(
            TransportAddressRepository::class.java.classLoader,
            arrayOf(TransportAddressRepository::class.java),
        ) { _, method, _ ->
            if (method.name == "getAccount") Result.success(AccountWithTransportAddresses(account, emptyList()))
            else error(method.name)
        } as TransportAddressRepository

        val viewModel = OrderChangePersonalDetailsViewModel(
            GetTransportAddress(repository),
            ChangePersonalAddress(unused()),
            ChangeCompanyAddress(unused()),
            GetCustomerOrders(unused()),
        )

        // These values are read with no idling or waiting, so the test expects the account load to
        // be over once the constructor returns: loading off, a private person rather than a
        // company, and the Person tab selected.
        assertFalse(viewModel.loading.value)
        assertFalse(viewModel.isCompany.value)
        assertEquals(OrderChangePersonalDetailsViewModel.AddressTab.Person.index, viewModel.tab.value)
        // first() suspends until the flow's first emission, which must equal the account the
        // repository returned.
        assertEquals(account, runBlocking { viewModel.accountEvents.first() })

        viewModel.onSaveClicked()

        // changed = false is expected because no field was edited; the proxies behind the change
        // use cases would throw if the save had tried to store anything.
        assertEquals(
            OrderChangePersonalDetailsViewModel.NavigationEvent.BackWithResult(changed = false),
            runBlocking { viewModel.backEvents.first() },
        )
    }
}

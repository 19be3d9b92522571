/*
 * Checks that DeliveryAddressValidationHelper turns a chosen saved address into cart customer-data
 * params. The feature set is a proxy that answers isLoyaltyEnabled with false and throws on any
 * other method. The post code lookup, transport address update and address change use cases sit on
 * proxies that throw on any call, so this path must reach its event without them.
 * onAccountSelected runs in a child coroutine while the test waits for the helper's first event.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import android.app.Application
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.usecase.PostCodeLookup
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData
import eu.welsalor.mobile.domain.usecase.UpdateTransportAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCompanyAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The delivery address chosen on the order summary goes to the cart as the transport address
 * when the market has no post code validation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressValidationHelperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not expected here")
        } as T

    @Test
    fun chosenSavedAddressIsSentWithTheAccountCustomer() = runBlocking {
        val config = Proxy.newProxyInstance(
            CartFeatureSet::class.java.classLoader,
            arrayOf(CartFeatureSet::class.java),
        ) { _, method, _ -> if (method.name == "isLoyaltyEnabled") false else error(method.name) } as CartFeatureSet
        val helper = DeliveryAddressValidationHelper(
            config,
            PostCodeLookup(unused(), unused()),
            UpdateTransportAddress(unused()),
            ChangeCustomerAddress(ChangePersonalAddress(unused()), ChangeCompanyAddress(unused())),
        )
        val name = UserName("Jan", "Nowak")
        val home = PostalAddress(name, null, "1", "Long", PostCode("00001"), City("Warsaw"))
        val account = PersonalAccount(AddressId(1), PrivatePerson(Contact(PhoneNumber("500600700"), "jan@example.com"), home))
        // The saved address differs from the account's home in every field, so the check that the
        // params carry it cannot pass on the home address.
        val saved = SavedTransportAddress(AddressId(7), false, name, "2", "5", "Short", PostCode("30001"), City("Cracow"))

        // launch only queues the call on runBlocking's single thread. It starts once first() below
        // suspends, so the collector is already waiting when the helper emits.
        launch {
            helper.onAccountSelected(account, SelectableDeliveryAddress(DeliveryAddressWithRecipient.Additional(saved), true))
        }
        // Both casts throw ClassCastException if the first event or its params are of another
        // kind, so the test fails if the helper takes a different branch.
        val event = helper.events.first() as CustomerDataEvent.ParamsReady
        val params = event.params as SetCartCustomerData.Params.WithTransportAddress

        assertEquals(saved, params.transportAddress)
        // The customer must be the account's own, not one built from the chosen address.
        assertEquals(account.customer, params.customer)
    }
}

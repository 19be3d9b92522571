/*
 * Checks that copying the number on the order confirmation reaches the real clipboard and raises
 * one event. An OrderCompletedViewModel gets a real ClipboardAdapter over Robolectric's clipboard
 * service and string resources, while its other collaborators get proxies that fail on any call,
 * so copying must not touch navigation or inspirations. The summary and order number come in
 * through the SavedStateHandle. A counter observes copiedEventLiveData, copyOrderNumber is called
 * once, and then both the clip text and the count are checked.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.OrderNumber
import eu.welsalor.mobile.domain.model.order.OrderPrices
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.PaymentFlowParams
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.domain.model.order.payment.PaymentName
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.usecase.ixlera.GetOrderSummaryInspirations
import eu.welsalor.mobile.navigation.domain.usecase.OnOrderCompletedScreenClosedUseCase
import eu.welsalor.mobile.navigation.domain.usecase.SelectHomeTab
import eu.welsalor.mobile.platform.impl.ClipboardAdapter
import eu.welsalor.mobile.platform.impl.StringResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * On the order confirmation the order number is copied (the part before '-') and the copy
 * is announced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCompletedViewModelTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not expected here")
        } as T

    @Test
    fun copyingTheOrderNumberPutsItsPrefixOnTheClipboard() {
        val context = RuntimeEnvironment.getApplication() as Context
        // The same clipboard manager is handed to the adapter below, so whatever the view model
        // copies can be read back from it at the end.
        val clipboardManager = context.getSystemService(ClipboardManager::class.java)!!
        val home = PostalAddress(UserName("Jan", "Nowak"), null, "1", "Long", PostCode("00001"), City("Warsaw"))
        val zero = Money(0)
        // No part of the summary is asserted on; it only has to be a complete value for the saved
        // state, so every price is the same zero amount and both lists are empty.
        val summary = OrderSummary(
            TransportMethod(1, "Courier", null, null, null, TransportMethod.TransportType.PostOrCourier),
            PaymentMethod.Base(PaymentName("Card"), null, PaymentMethodType.Card, null),
            PaymentFlowParams.Card,
            PrivatePerson(Contact(PhoneNumber("500600700"), "jan@example.com"), home),
            null,
            home,
            emptyList(),
            emptyList(),
            OrderPrices(zero, zero, zero, zero, zero, zero, zero, zero, zero),
        )
        // The saved-state keys must match the ones the view model reads. With "12345-A" as the
        // number, a copy of the whole number would fail the clipboard check below.
        val viewModel = OrderCompletedViewModel(
            OnOrderCompletedScreenClosedUseCase(unused()),
            SelectHomeTab(unused()),
            ClipboardAdapter(clipboardManager, StringResourceProvider(context)),
            GetOrderSummaryInspirations(unused()),
            SavedStateHandle(mapOf("EXTRA_ORDER_SUMMARY" to summary, "EXTRA_ORDER_NUMBER" to OrderNumber("12345-A"))),
        )
        var copied = 0
        // observeForever needs no lifecycle owner. For the later check of exactly 1, the live data
        // must hold no value at registration, since a held value would already raise the count.
        viewModel.copiedEventLiveData.observeForever { copied++ }

        viewModel.copyOrderNumber()

        // From "12345-A" only "12345" is expected on the clipboard; the ?. chain turns a missing
        // clip into null, which fails the comparison instead of throwing.
        assertEquals("12345", clipboardManager.primaryClip?.getItemAt(0)?.text?.toString())
        // One copy must give one event, so both a second emission and no emission fail.
        assertEquals(1, copied)
    }
}

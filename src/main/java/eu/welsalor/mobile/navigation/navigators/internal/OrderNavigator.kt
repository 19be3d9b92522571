/*
 * Runs the checkout screens inside the order container of an attached OrderFragment while tracking
 * which OrderStep is current. navigateTo posts requests to a LiveData whose observer, bound to the
 * fragment's lifecycle, sends them to dispatchRequest. Each show method replaces the container's
 * fragment and pushes a step, and popStep pops steps and the fragment back stack together. The
 * head of stepStack is the current step, and stepStates publishes it to observers. Attaching
 * always starts at the transport methods screen, and detaching clears the steps and the request
 * source.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressFragment
import eu.welsalor.mobile.features.delivery.zasilkovna.ZasilkovnaPickupPointSelectionFragment
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment
import eu.welsalor.mobile.navigation.common.NavigationCallback
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.screens.cart.order.OrderFragment
import eu.welsalor.mobile.screens.cart.order.OrderStep
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryFragment
import eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentFragment
import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsFragment
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment
import eu.welsalor.mobile.utils.kotlin.exhaustive
import java.util.Deque
import java.util.LinkedList

internal class OrderNavigator : FragmentNavigator<OrderFragment>() {

    /**
     * Set to the host fragment on attach; popStep calls its onNavigated when only one step is
     * left, and a null here makes that call do nothing.
     */
    private var fragmentHost: NavigationCallback? = null

    private var requestCode = 0

    /**
     * Replaced by a fresh LiveData on detach, so it is a var; the observer below stays the same
     * instance so it can be removed.
     */
    private var flowRequests = MutableLiveData<NavigationRequest.Order>()
    private val flowObserver = Observer<NavigationRequest.Order> { flow ->
        dispatchRequest(flow)
    }

    private val containerId = IdResources.orderContainer
    private val stepState = MutableLiveData<OrderStep>()
    /**
     * Exposed read-only so screens can follow the current step without changing it.
     */
    val stepStates: LiveData<OrderStep> = stepState
    /**
     * Head first: push and pop both work on the front, so first is the current step while the
     * deque is non-empty.
     */
    private val stepStack: Deque<OrderStep> = LinkedList()

    /**
     * NavigateBack pops one step, NavigateBackToSummary pops back to the summary, and
     * InstantOrderSummaryScreen, unlike OrderSummaryScreen, resets the whole flow.
     */
    private fun dispatchRequest(flow: NavigationRequest.Order) {
        when (flow) {
            is NavigationRequest.Order.ParcelLockerScreen -> showInpostLocker(
                flow.transportMethod,
                flow.updateSummaryFlow,
            )
            is NavigationRequest.Order.DhlParcelShopScreen -> showDhlParcelShop(
                flow.transportMethod,
                flow.updateSummaryFlow,
            )
            is NavigationRequest.Order.TransportMethodsScreen -> showTransportMethods()
            is NavigationRequest.Order.CustomerDataFormScreen -> showCustomerDataForm(
                flow.transportMethod,
                flow.isTransportAddressChangeable,
                flow.postCode,
                flow.updateSummaryFlow,
            )
            is NavigationRequest.Order.PaymentMethodsScreen -> showPaymentMethods(flow.postCodeUpdateResult)
            is NavigationRequest.Order.OrderSummaryScreen -> showOrderSummaryWithResult(flow.postCodeUpdateResult)
            is NavigationRequest.Order.AddTransportAddressScreen -> showUpdateTransportAddress(flow.postCode)
            is NavigationRequest.Order.PickupAtStoreScreen -> showStorePickup(
                flow.transportMethod,
                flow.updateSummaryFlow,
            )
            is NavigationRequest.Order.ZasilkovnaScreen -> showZasilkovna(
                flow.transportMethod,
                flow.updateSummaryFlow,
            )
            is NavigationRequest.Order.OrderSummaryChangeDeliveryAddressScreen -> showChangeDeliveryAddress(flow.selectedAddress)
            is NavigationRequest.Order.NavigateBack -> popStep()
            is NavigationRequest.Order.OrderSummaryChangePaymentMethodScreen -> showChangePayment()
            is NavigationRequest.Order.OrderSummaryChangeDeliveryMethodScreen -> showChangeDeliveryMethod()
            is NavigationRequest.Order.NavigateBackToSummary -> popStep(
                tag = OrderSummaryFragment.getTag(),
            )
            is NavigationRequest.Order.OrderSummaryChangeUserDataScreen -> showChangeUserData()
            is NavigationRequest.Order.InstantOrderSummaryScreen -> showOrderSummary()
        }.exhaustive
    }

    /**
     * setValue rather than postValue updates stepState at once, keeping it matched to stepStack;
     * it must run on the main thread, as it does from the LiveData observer and from attach.
     */
    private fun pushStep(orderStep: OrderStep) {
        stepStack.push(orderStep)
        stepState.value = orderStep
    }

    /**
     * With a single step left nothing is popped, and the host is told through onNavigated.
     * Otherwise steps come off the head, then the fragment back stack is popped by the same tag,
     * which is null for a plain back. Example, head first [OrderSummaryChangePayment,
     * OrderSummary, PaymentMethods, TransportMethods]: NavigateBackToSummary pops one entry and
     * publishes OrderSummary.
     */
    private fun popStep(tag: String? = null) {
        if (stepStack.size == 1) {
            fragmentHost?.onNavigated()
        } else {
            if (tag == OrderSummaryFragment.getTag()) {
                popUntil(
                    stepStack,
                    OrderStep.OrderSummary,
                )
            } else {
                stepStack.pop()
            }
            // getFirst throws NoSuchElementException when the deque is empty, which happens if
            // popUntil never finds OrderSummary.
            stepState.value = stepStack.first

            createNavigationManager().popBackStack(tag)
        }
    }

    /**
     * Every screen of the flow is shown in the single order container under the given tag; the
     * summary's tag is also what popStep hands to popBackStack.
     */
    private fun replaceFragment(fragment: Fragment, fragmentTag: String) {
        createNavigationManager().replaceFragmentByTag(
            containerId,
            fragment,
            fragmentTag,
        )
    }

    private fun showUpdateTransportAddress(postCode: PostCode?) {
        replaceFragment(
            UpdateTransportAddressFragment.create(updateSummaryFlow = false, postCode = postCode),
            UpdateTransportAddressFragment.className,
        )
        pushStep(OrderStep.NewTransportAddress)
    }

    private fun showCustomerDataForm(
        transportMethod: ChoosableTransportMethod,
        isTransportAddressChangeable: Boolean,
        postCode: PostCode?,
        updateSummaryFlow: Boolean,
    ) {
        replaceFragment(
            CustomerDataFormFragment.newInstance(
                transportMethod,
                isTransportAddressChangeable,
                postCode,
                updateSummaryFlow,
            ),
            CustomerDataFormFragment.tag,
        )
        // In the update-summary flow the step is recorded as OrderSummaryChangeDeliveryMethod
        // rather than the form's own step, so stepStates observers see the screen as part of
        // changing delivery from the summary. The pickup and Zasilkovna screens make the same
        // choice.
        pushStep(
            if (updateSummaryFlow) {
                OrderStep.OrderSummaryChangeDeliveryMethod
            } else {
                OrderStep.CustomerDataForm
            },
        )
    }

    private fun showDhlParcelShop(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        // DHL, Inpost and store pickup share PickupPointSelectionFragment and its className tag,
        // differing only in pickupMethod.
        replaceFragment(
            PickupPointSelectionFragment.newInstance(
                transportMethod = transportMethod,
                pickupMethod = PickupMethod.Dhl,
                updateSummaryFlow = updateSummaryFlow,
            ),
            PickupPointSelectionFragment.className,
        )
        pushStep(
            if (updateSummaryFlow) {
                OrderStep.OrderSummaryChangeDeliveryMethod
            } else {
                OrderStep.DhlParcelShop
            },
        )
    }

    /**
     * Clears the fragment back stack and all steps so the summary is the only entry; a
     * NavigateBack from it then finds one step and calls onNavigated instead of popping.
     */
    private fun showOrderSummary() {
        createNavigationManager().clearBackStack()

        replaceFragment(
            OrderSummaryFragment.newInstance(isOneClickToPayPossible = true),
            OrderSummaryFragment.getTag(),
        )
        stepStack.clear()
        pushStep(OrderStep.OrderSummary)
    }
    private fun showChangeDeliveryAddress(selectedAddress: Address.WithRecipent?) {
        replaceFragment(
            DeliveryAddressSelectionFragment.newInstance(selectedAddress),
            DeliveryAddressSelectionFragment.tag,
        )
        pushStep(OrderStep.OrderSummaryChangeDeliveryAddress)
    }

    /**
     * Each summary-edit screen pushes its own step on top of OrderSummary, so
     * NavigateBackToSummary can pop back to it.
     */
    private fun showChangeDeliveryMethod() {
        replaceFragment(
            OrderChangeDeliveryFragment.createInstance(),
            OrderChangeDeliveryFragment.TAG,
        )
        pushStep(OrderStep.OrderSummaryChangeDeliveryMethod)
    }

    private fun showChangePayment() {
        replaceFragment(
            OrderChangePaymentFragment.createInstance(),
            OrderChangePaymentFragment.getTag(),
        )
        pushStep(OrderStep.OrderSummaryChangePayment)
    }

    private fun showChangeUserData() {
        replaceFragment(
            OrderChangePersonalDetailsFragment.createInstance(),
            OrderChangePersonalDetailsFragment.TAG,
        )
        pushStep(OrderStep.OrderSummaryChangeUserData)
    }

    /**
     * Unlike showOrderSummary, this keeps the earlier steps and does not clear the back stack,
     * pushing the summary on top of them.
     */
    private fun showOrderSummaryWithResult(postCodeUpdateResult: UpdateOutcome?) {
        replaceFragment(
            OrderSummaryFragment.newInstance(
                postCodeUpdateResult = postCodeUpdateResult,
            ),
            OrderSummaryFragment.getTag(),
        )
        pushStep(OrderStep.OrderSummary)
    }

    private fun showInpostLocker(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        replaceFragment(
            PickupPointSelectionFragment.newInstance(
                transportMethod = transportMethod,
                pickupMethod = PickupMethod.Inpost,
                updateSummaryFlow = updateSummaryFlow,
            ),
            PickupPointSelectionFragment.className,
        )
        pushStep(
            if (updateSummaryFlow) {
                OrderStep.OrderSummaryChangeDeliveryMethod
            } else {
                OrderStep.ParcelLocker
            },
        )
    }

    private fun showPaymentMethods(postCodeUpdateResult: UpdateOutcome) {
        replaceFragment(
            PaymentMethodsFragment.newInstance(postCodeUpdateResult),
            PaymentMethodsFragment.getTag(),
        )
        pushStep(OrderStep.PaymentMethods)
    }

    private fun showStorePickup(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        replaceFragment(
            PickupPointSelectionFragment.newInstance(
                transportMethod = transportMethod,
                pickupMethod = PickupMethod.Store,
                updateSummaryFlow = updateSummaryFlow,
            ),
            PickupPointSelectionFragment.className,
        )
        pushStep(
            if (updateSummaryFlow) {
                OrderStep.OrderSummaryChangeDeliveryMethod
            } else {
                OrderStep.Store
            },
        )
    }

    /**
     * Also the first request on attach; because detach empties the stack, it becomes the bottom
     * step, and a NavigateBack from it calls onNavigated.
     */
    private fun showTransportMethods() {
        replaceFragment(
            TransportMethodsFragment.newFragment(),
            TransportMethodsFragment.tagValue,
        )
        pushStep(OrderStep.TransportMethods)
    }

    private fun showZasilkovna(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        replaceFragment(
            ZasilkovnaPickupPointSelectionFragment.newInstance(
                transportMethod = transportMethod,
                updateSummaryFlow = updateSummaryFlow,
            ),
            ZasilkovnaPickupPointSelectionFragment.tag,
        )
        pushStep(
            if (updateSummaryFlow) {
                OrderStep.OrderSummaryChangeDeliveryMethod
            } else {
                OrderStep.Zasilkovna
            },
        )
    }

    /**
     * The first request is set directly with setValue, so every attach begins at the transport
     * methods screen; the observer runs it once the fragment's lifecycle is at least started.
     */
    override fun onAttachInternal(fragment: OrderFragment) {
        fragmentHost = fragment
        flowRequests.observe(fragment, flowObserver)
        flowRequests.value = NavigationRequest.Order.TransportMethodsScreen
    }

    override fun onDetachInternal() {
        fragmentHost = null
        flowRequests.removeObserver(flowObserver)
        flowRequests = MutableLiveData()
        // Emptying the steps makes the next attach start from a one-step stack holding
        // TransportMethods.
        stepStack.clear()
    }

    /**
     * postValue allows calls from any thread; several posts before the main thread runs deliver
     * only the last request.
     */
    fun navigateTo(request: NavigationRequest.Order, requestCode: Int) {
        this.requestCode = requestCode
        flowRequests.postValue(request)
    }
}

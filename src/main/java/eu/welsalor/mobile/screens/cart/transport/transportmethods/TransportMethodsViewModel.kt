/*
 * Runs the cart's transport-method chooser. It loads the available methods into LiveData with a
 * loading flag and an error view that can retry. When the user picks a method, it saves the choice
 * behind a loader dialog, sends a tracking event and opens the screen that the method's type
 * needs. Express methods take an extra step: the account's address state decides whether the view
 * is asked, through a shared flow, for a post code first, which then comes back through
 * submitWithZipCode, or whether the customer data form opens at once. Nothing loads until
 * initialize is called.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.CccCourier
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.CccExpress
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.DhlParcelShop
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.InpostParcelLocker
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.PickupAtStore
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.PostOrCourier
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.Unsupported
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType.Zasilkovna
import eu.welsalor.mobile.domain.usecase.GetCartTransportMethods
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.domain.usecase.SelectTransportMethod
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm.Params as CustomerDataFormParams
import eu.welsalor.mobile.navigation.domain.usecase.OpenDhlParcelShopScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenPickupAtStoreScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenZasilkovnaScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AccountStateMapper
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AddressStep.Contact
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AddressStep.ContactAndTransport
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AddressStep.None
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AddressStep.Transport
import eu.welsalor.mobile.tracking.TransportSelectionTracker
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.either.onSuccess
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.map

internal class TransportMethodsViewModel(
    private val getCartTransportMethods: GetCartTransportMethods,
    private val openCustomerDataFormScreen: NavigateToCustomerDataForm,
    private val getAccountWithTransportAddresses: GetTransportAddress,
    private val openParcelLockerScreen: OpenParcelLockerScreen,
    private val openDhlParcelShopScreen: OpenDhlParcelShopScreenUseCase,
    private val openPickupAtStoreScreen: OpenPickupAtStoreScreenUseCase,
    private val openZasilkovnaScreen: OpenZasilkovnaScreen,
    private val setCartTransportMethod: SelectTransportMethod,
    private val determineUserAddressState: AccountStateMapper,
    private val openErrorScreen: ShowError,
    private val cartRepository: CartRepository,
    private val trackAddShippingInfo: TransportSelectionTracker,
    private val loaderManager: LoaderManager,
) : ViewModel() {

    /**
     * Read-only view of the flag below. Only submitWithZipCode sets it, to true, and nothing in
     * this class resets it.
     */
    val isPostCodeSubmitted get() = isZipCodeSubmitted
    private var isZipCodeSubmitted = false

    /**
     * The retry action of the error view calls onRetry, which runs the same fetch that initialize
     * starts.
     */
    val errorHandler = ErrorPresenter { onRetry() }

    private val mutableTransportMethods = MutableLiveData<List<ChoosableTransportMethod>>()
    val transportMethods = mutableTransportMethods as LiveData<List<ChoosableTransportMethod>>

    /**
     * Default MutableSharedFlow has no replay, so an express method emitted while the view is not
     * collecting is dropped and no post-code prompt appears.
     */
    private val mutableCccExpressMethods = MutableSharedFlow<ChoosableTransportMethod>()
    val cccExpressMethods: SharedFlow<ChoosableTransportMethod> = mutableCccExpressMethods.asSharedFlow()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading as LiveData<Boolean>

    /**
     * Each call starts a new fetch, so calling it twice loads the list twice.
     */
    fun initialize() {
        viewModelScope.launch { fetchTransportMethods() }
    }

    /**
     * Final step of the express path: the post code the view collected after a cccExpressMethods
     * emission is passed to the form along with the chosen method.
     */
    fun submitWithZipCode(transportMethod: ChoosableTransportMethod, zipCode: PostCode) {
        isZipCodeSubmitted = true
        openCustomerDataFormScreen.navigateToCustomerDataForm(
                params = CustomerDataFormParams(
                        transportMethod = transportMethod,
                        isTransportAddressChangeable = true,
                        postCode = zipCode,
                        updateSummaryFlow = false
                )
        )
    }

    fun onTransportMethodClicked(
        transportMethod: ChoosableTransportMethod,
    ) {
        // The loader covers only the save call. It is hidden before tracking and navigation start,
        // so the cart fetch for tracking runs without it.
        viewModelScope.launch {
            loaderManager.show()
            val result = setCartTransportMethod(transportMethod)
            loaderManager.hide()
            result
                    .onSuccess {
                        // Tracking suspends on a cart fetch before navigation, so navigation waits
                        // for it. If the cart cannot be fetched, no event is sent, but navigation
                        // still happens.
                        trackAddShippingInfoEvent(transportMethod)
                        navigateToTransportMethod(transportMethod)
                    }
                    .onFailure {
                        // A failed save shows an error and does not navigate, so the user stays on
                        // the list.
                        openErrorScreen.showErrorRes(
                                messageResId = TranslationStrings.transportChooserError
                        )
                    }
        }
    }

    private suspend fun fetchTransportMethods() {
        // Clears any earlier error first, so a retry starts from a clean view; loading is switched
        // off after both success and failure.
        errorHandler.hideError()
        mutableLoading.value = true
        // On failure the previous list, if any, stays in transportMethods, and only the error view
        // is shown.
        getCartTransportMethods.getCartTransportMethods()
                .onSuccess { mutableTransportMethods.value = it }
                .onFailure { errorHandler.showError() }
        mutableLoading.value = false
    }

    private fun onRetry() {
        viewModelScope.launch { fetchTransportMethods() }
    }

    private fun navigateToTransportMethod(transportMethod: ChoosableTransportMethod) {
        // exhaustive makes the when an expression, so a new TransportType that is not handled here
        // stops the build.
        when (transportMethod.type) {
            CccExpress -> handleCccExpress(transportMethod)
            // Post and courier methods go straight to the form without a post code; the form is
            // told the transport address may be changed.
            PostOrCourier,
            CccCourier,
            -> openCustomerDataFormScreen.navigateToCustomerDataForm(
                    params = CustomerDataFormParams(
                            transportMethod = transportMethod,
                            isTransportAddressChangeable = true,
                            updateSummaryFlow = false,
                    )
            )
            InpostParcelLocker -> openParcelLockerScreen(
                transportMethod = transportMethod,
                updateSummaryFlow = false
            )
            DhlParcelShop -> openDhlParcelShopScreen.openDhlParcelShop(
                transportMethod = transportMethod,
                updateSummaryFlow = false
            )
            PickupAtStore -> openPickupAtStoreScreen.openPickupAtStore(
                transportMethod = transportMethod,
                updateSummaryFlow = false
            )
            Zasilkovna -> openZasilkovnaScreen(
                transportMethod = transportMethod,
                updateSummaryFlow = false
            )
            // Unsupported reuses the save-failure message even though the save itself succeeded.
            Unsupported -> openErrorScreen.showErrorRes(
                    TranslationStrings.transportChooserError
            )
        }.exhaustive
    }

    /**
     * Runs in its own coroutine because the address check suspends, while
     * navigateToTransportMethod is a plain function.
     */
    private fun handleCccExpress(transportMethod: ChoosableTransportMethod) {
        viewModelScope.launch {
            val shouldValidateZipCode = shouldValidatePostCode()
            if (shouldValidateZipCode) {
                mutableCccExpressMethods.emit(transportMethod)
            } else {
                openCustomerDataFormScreen.navigateToCustomerDataForm(
                        params = CustomerDataFormParams(
                                transportMethod = transportMethod,
                                isTransportAddressChangeable = true,
                                updateSummaryFlow = false,
                        )
                )
            }
        }
    }

    // Falls back to validating the post code when the account can't be loaded.
    private suspend fun shouldValidatePostCode(): Boolean =
            getAccountWithTransportAddresses.fetchAccount()
                    .map { account ->
                        when (determineUserAddressState.toAccountState(account)) {
                            // States that include Contact skip the prompt and open the form
                            // directly. Transport and None, which lack it, ask for a post code
                            // first. For example, an account mapped to Transport gives true, so
                            // the method is emitted to cccExpressMethods.
                            ContactAndTransport -> false
                            Contact -> false
                            Transport -> true
                            None -> true
                        }
                    }
                    .fold(
                            onSuccess = { it },
                            onFailure = { true },
                    )

    /**
     * The current cart is fetched again to pass it to the tracker along with the method's name, so
     * tracking reflects the cart after the save.
     */
    private suspend fun trackAddShippingInfoEvent(transportMethod: ChoosableTransportMethod) {
        cartRepository.fetchCart()
                .onSuccess { trackAddShippingInfo.trackTransportSelected(it, transportMethod.name) }
    }

}

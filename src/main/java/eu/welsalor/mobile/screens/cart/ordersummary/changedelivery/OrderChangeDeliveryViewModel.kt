/*
 * Loads the cart's transport methods once on creation, drops CccExpress entries, maps the rest to
 * display models and exposes them as Compose state alongside a progress overlay and a failure
 * flag. The overlay is hidden on both success and failure. Selecting a domain method routes to a
 * screen chosen by its type, always passing updateSummaryFlow = true. reload clears the flag and
 * repeats the same fetch.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType
import eu.welsalor.mobile.domain.usecase.GetCartTransportMethods
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm
import eu.welsalor.mobile.navigation.domain.usecase.OpenDhlParcelShopScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenPickupAtStoreScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenZasilkovnaScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.launch

internal class OrderChangeDeliveryViewModel(
    private val getCartTransportMethods: GetCartTransportMethods,
    private val openCustomerDataFormScreen: NavigateToCustomerDataForm,
    private val openParcelLockerScreen: OpenParcelLockerScreen,
    private val openDhlParcelShopScreen: OpenDhlParcelShopScreenUseCase,
    private val openZasilkovnaScreen: OpenZasilkovnaScreen,
    private val openErrorScreen: ShowError,
    private val openPickupAtStoreScreen: OpenPickupAtStoreScreenUseCase,
    private val uiChoosableTransportMethodMapper: UiChoosableTransportMethodMapper,
) : ViewModel() {
    /**
     * Starts visible, so progress shows before the fetch coroutine first runs.
     */
    var progressOverlay by mutableStateOf(ProgressOverlayState(isVisible = true))
        private set

    /**
     * Empty until the first successful fetch; a failed fetch leaves the previous list unchanged.
     */
    var transportMethods by mutableStateOf<List<UiChoosableTransportMethod>>(emptyList())
        private set

    /**
     * Set to true only when a fetch fails; reload sets it back to false.
     */
    var isLoading by mutableStateOf(false)
        private set

    init {
        fetchDeliveryMethods()
    }

    private fun fetchDeliveryMethods() {
        viewModelScope.launch {
            // Showing again is needed on reload, where an earlier fetch has already hidden the
            // overlay.
            progressOverlay = progressOverlay.show()
            getCartTransportMethods.getCartTransportMethods()
                .onSuccess { methods ->
                    progressOverlay = progressOverlay.hide()
                    // Order is kept: for example, [PostOrCourier, CccExpress, Zasilkovna] becomes
                    // two display items, PostOrCourier then Zasilkovna.
                    transportMethods = methods
                        .filter { it.type != TransportType.CccExpress }
                        .map(::toUiMethod)
                }
                .onFailure {
                    progressOverlay = progressOverlay.hide()
                    // A failed fetch sets the flag to true.
                    isLoading = true
                }
        }
    }

    private fun toUiMethod(method: ChoosableTransportMethod): UiChoosableTransportMethod =
        uiChoosableTransportMethodMapper.map(method)

    /**
     * Takes the domain method rather than the display model, because each navigation use case
     * receives it as is.
     */
    fun onMethodSelected(method: ChoosableTransportMethod) {
        when (method.type) {
            // These three types share the customer data form, which is opened with the transport
            // address marked as changeable.
            TransportType.PostOrCourier,
            TransportType.CccCourier,
            TransportType.CccExpress,
            -> openCustomerDataFormScreen.navigateToCustomerDataForm(
                NavigateToCustomerDataForm.Params(
                    transportMethod = method,
                    updateSummaryFlow = true,
                    isTransportAddressChangeable = true,
                ),
            )

            TransportType.PickupAtStore ->
                openPickupAtStoreScreen.openPickupAtStore(method, updateSummaryFlow = true)

            TransportType.InpostParcelLocker ->
                openParcelLockerScreen(method, updateSummaryFlow = true)

            TransportType.DhlParcelShop ->
                openDhlParcelShopScreen.openDhlParcelShop(method, updateSummaryFlow = true)

            TransportType.Zasilkovna ->
                openZasilkovnaScreen(method, updateSummaryFlow = true)

            // An Unsupported type shows a translated error instead of opening a screen; any type
            // not listed does nothing.
            TransportType.Unsupported ->
                openErrorScreen.showErrorRes(TranslationStrings.UnsupportedTransportMethod)

            else -> Unit
        }
    }

    /**
     * The flag is cleared before fetching, so a repeated failure sets it to true again.
     */
    fun reload() {
        isLoading = false
        fetchDeliveryMethods()
    }
}

/*
 * Declares every screen, dialog and flow step a caller can ask for as one sealed hierarchy, so the
 * compiler checks a when over any group for exhaustiveness. Requests with arguments are data
 * classes compared by value, and those without are singleton objects. The groups nest: Main holds
 * Tab, and both Tab and External hold their own EsizeMe group. Every request exposes screenName,
 * taken from its runtime class, and a Tab request can name a bottom tab.
 */
package eu.welsalor.mobile.navigation.domain.data

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.order.OrderNumber
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.navigation.domain.model.FlowEntryPoint
import eu.welsalor.mobile.navigation.domain.model.HeaderType
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.model.ProductDetailsPhotos
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments
import eu.welsalor.mobile.navigation.domain.model.SupportCategory
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.tracking.ScreenType

/**
 * What a screen asks the navigators for. AppNavigator hands each group to its navigator: Main to
 * MainNavigator (Tab requests go on to the tab navigators), External to ExternalNavigator, Dialog
 * to DialogNavigator, Order to OrderNavigator, Authentication to AuthenticationNavigator and
 * CreateClubCardRegisterFlow to ClubCardRegisterNavigator.
 */
sealed class NavigationRequest {

    /**
     * Uses only the simple class name, without the enclosing classes, so it is not unique.
     * Main.Tab.MapScreen and External.MapScreen both yield "MapScreen", and the four NavigateBack
     * objects all yield "NavigateBack".
     */
    val screenName: String
        get() = this::class.java.simpleName

    /**
     * Deep links, bottom tab selection, going back, and the Tab screens that open inside a tab.
     */
    sealed class Main : NavigationRequest() {
        data class DeepLinkScreen(val deepLink: DeepLink) : Main()
        /**
         * Selects a tab chosen at run time. The four Select...Tab objects below carry no tab
         * value, so their handler decides which tab each one selects.
         */
        data class TabSelected(val tab: MainTab) : Main()
        object SelectHomeTab : Main()
        object SelectCartTab : Main()
        object SelectCategoryTab : Main()
        object SelectProfileTab : Main()
        /**
         * A different object from Order.NavigateBack, Authentication.NavigateBack and
         * CreateClubCardRegisterFlow.NavigateBack, so a when matches it only through Main.
         */
        object NavigateBack : Main()

        /**
         * A screen inside a bottom tab. A request with a bottomTab switches to that tab first;
         * otherwise it opens in the tab that is selected.
         */
        sealed class Tab : Main() {
            /**
             * Null for every Tab request unless overridden. Among the requests here,
             * ProductListScreen is the only one that sets it, through a constructor parameter.
             */
            open val bottomTab: MainTab? get() = null

            object AddTransportAddressScreen : Tab()
            object CategoriesScreen : Tab()
            object ContactScreen : Tab()
            object DeleteAccountScreen : Tab()
            /**
             * Takes the typed Url, while the External web requests carry plain String urls.
             */
            data class DeliveryTrackingScreen(val trackingUrl: Url) : Tab()
            data class DocumentScreen(val slug: String) : Tab()
            object EditCustomerAddressScreen : Tab()
            data class EditSavedTransportAddressScreen(val address: SavedTransportAddress) : Tab()
            object EnterPromoCodeScreen : Tab()
            object FavoritesListDeepLink : Tab()
            data class FindSimilarProducts(val productSku: String) : Tab()
            object JoinClubDeepLink : Tab()
            data class MapScreen(val store: Store) : Tab()
            /**
             * Has the same payload as OrderDetailsScreen below but is a distinct type, so a when
             * can handle the deep-link case separately.
             */
            data class OrderDetailsDeepLink(val orderId: OrderId) : Tab()
            data class OrderDetailsScreen(val orderId: OrderId) : Tab()
            object OrderListDeepLink : Tab()
            object OrderListScreen : Tab()
            object PermissionsScreen : Tab()
            /**
             * personalizationData is required here. ProductListScreen and the two product details
             * requests take it as an optional argument that defaults to null.
             */
            data class PersonalizedProductListScreen(
                val title: String,
                val personalizationData: PersonalizationData,
            ) : Tab()
            /**
             * Carries no personalizationData, unlike ProductDetailsScreen.
             */
            data class ProductDetailsFromOrderDetailsScreen(
                val product: Product,
                val productContextData: ProductContextData,
            ) : Tab()
            data class ProductDetailsScreen(
                val product: Product,
                val productContextData: ProductContextData,
                val personalizationData: PersonalizationData? = null,
            ) : Tab()
            /**
             * Opens product details when only the id is at hand, where ProductDetailsScreen needs
             * the whole Product.
             */
            data class ProductDetailsScreenForProductId(
                val productId: ProductId,
                val productContextData: ProductContextData,
                val personalizationData: PersonalizationData? = null,
            ) : Tab()
            /**
             * creativeName must be passed even when it is null, because only personalizationData
             * and bottomTab have defaults. Example: ProductListScreen(categoryId = 5, name =
             * "Shoes", creativeName = null) leaves bottomTab null, so it opens in the selected
             * tab.
             */
            data class ProductListScreen(
                val categoryId: Long,
                val name: String,
                val creativeName: String?,
                val personalizationData: PersonalizationData? = null,
                override val bottomTab: MainTab? = null,
            ) : Tab()
            /**
             * Accepts only the Registered results (ClubVerificationNeeded, WithClub, WithoutClub)
             * and never RegisterUser.Cancelled. Null means there is no registration result.
             */
            data class ProfileScreen(val registrationResult: NavigationResult.RegisterUser.Registered?) : Tab()
            /**
             * Shares PromotionScreenArguments with PromotionScreen, so only the type tells the two
             * apart.
             */
            data class PromotionDeepLink(val arguments: PromotionScreenArguments) : Tab()
            data class PromotionScreen(val arguments: PromotionScreenArguments) : Tab()
            object PromotionsScreen : Tab()
            /**
             * Has the same fields as External.RequestSizeEmailNotifications, but this one belongs
             * to the Tab group. email may be null.
             */
            data class RequestSizeEmailNotifications(
                val productId: ProductId,
                val size: String,
                val email: String?,
            ) : Tab()
            /**
             * Carries no screen of its own.
             */
            object ResetBackStack : Tab()
            object ReturnsScreen : Tab()
            object SavedTransportAddressesScreen : Tab()
            object SearchScreen : Tab()
            data class SearchedProductListScreen(val query: SearchProductsQuery) : Tab()
            object SettingsScreen : Tab()
            data class SizeTableScreen(
                val sizeTable: ProductSizeTable,
                val modelCode: String,
                val scanId: ScanId?,
            ) : Tab()
            object UserPreferenceScreen : Tab()
            object VisualSearchProductListScreen : Tab()

            /**
             * FitScreen and ScanList here have namesakes with the same fields in External.EsizeMe,
             * and the group that is sent decides which navigator handles the request.
             * FindStoreWithScanner exists only in this group.
             */
            sealed class EsizeMe : Tab() {
                data class FindStoreWithScanner(val context: ScreenType) : EsizeMe()
                data class FitScreen(
                    val skuOrEan: String,
                    val scanId: ScanId?,
                    val isForScanSelection: Boolean,
                    val context: ScreenType,
                ) : EsizeMe()
                data class ScanList(val context: ScreenType) : EsizeMe()
            }
        }
    }

    /**
     * Several entries here have namesakes in other groups (MapScreen,
     * RequestSizeEmailNotifications, EsizeMe.FitScreen, EsizeMe.ScanList), and only the enclosing
     * group tells them apart.
     */
    sealed class External : NavigationRequest() {
        object AppNotificationSettingsScreen : External()
        object BelneTraOfflineScreen : External()
        data class BelneTraScreen(val paymentDetails: BelneTraPaymentDetails) : External()
        /**
         * Takes a plain String url, as WebsiteScreen and PromotionTermsAndConditionScreen do. This
         * type applies no format check.
         */
        data class BelneTraWebsiteScreen(val url: String) : External()
        data class BlikScreen(val paymentDetails: OrderPaymentDetails) : External()
        /**
         * phoneNumber is a plain String with no validation in this type.
         */
        data class CallDiallerScreen(val phoneNumber: String) : External()
        /**
         * ChangeInitialMarketUseCase sends this request with shouldSaveButtonConfirmChange =
         * false.
         */
        data class ChangeMarketScreen(
            val markets: MarketsWithCurrent,
            val shouldSaveButtonConfirmChange: Boolean,
        ) : External()
        data class ClubBenefitsScreen(val clubBenefitsHeaderType: HeaderType) : External()
        object ClubHistoryScreen : External()
        object ClubTermsAndConditionsScreen : External()
        object CreateClubCardScreen : External()
        object CustomerSupportScreen : External()
        object DeleteAccountFormScreen : External()
        object EditUserDataScreen : External()
        object EditUserPasswordScreen : External()
        /**
         * reasoning defaults to SupportCategory.None, so EmailChooserScreen(email) alone is a
         * complete request.
         */
        data class EmailChooserScreen(
            val email: String,
            val reasoning: SupportCategory = SupportCategory.None,
        ) : External()
        object EmailClientScreen : External()
        data class FilterScreen(val args: FilterScreenArgs) : External()
        data class FindStoreScreen(val productId: ProductId) : External()
        data class ForgotPasswordScreen(val email: String) : External()
        object GiftCardBalanceScreen : External()
        /**
         * Every parameter has a default: registration and guest mode off, back navigation on, no
         * login info header, and FlowEntryPoint.None. Authentication.LoginScreen below has no
         * defaults and takes a SignInInfoboxContent instead of a FlowEntryPoint.
         */
        data class LoginUserScreen(
            val isRegistrationEnabled: Boolean = false,
            val isGuestModeEnabled: Boolean = false,
            val isNavigationBackEnabled: Boolean = true,
            val shouldDisplayLoginInfoHeader: Boolean = false,
            val signInContext: FlowEntryPoint = FlowEntryPoint.None,
        ) : External()
        object MainScreen : External()
        data class MapNavigationScreen(val mapCoordinates: MapCoordinates) : External()
        /**
         * Has the same field as Main.Tab.MapScreen and OpenFindStoreMap. MapNavigationScreen takes
         * raw coordinates instead of a Store.
         */
        data class MapScreen(val store: Store) : External()
        object OneClickToPayOrderScreen : External()
        data class OpenFindStoreMap(val store: Store) : External()
        /**
         * Both values are required, and neither has a default.
         */
        data class OrderCompletedScreen(
            val orderSummary: OrderSummary,
            val orderNumber: OrderNumber,
        ) : External()
        /**
         * Takes the same Filters.ValueFilter type that NavigationResult.OrderFiltersResult
         * carries.
         */
        data class OrderFiltersScreen(val valueFilter: Filters.ValueFilter) : External()
        object OrderScreen : External()
        object PrivacyPolicyScreen : External()
        object PrivacyPolicyWebsite : External()
        data class ProductDetailsPhotosScreen(val productDetailsPhotos: ProductDetailsPhotos) : External()
        data class PromotionTermsAndConditionScreen(val termsUrl: String) : External()
        object QuestionsAndAnswersScreen : External()
        object RegisterUserScreen : External()
        object RegistrationFlow : External()
        data class RequestSizeEmailNotifications(
            val productId: ProductId,
            val size: String,
            val email: String?,
        ) : External()
        data class ResetPasswordScreen(val token: ResetPasswordToken) : External()
        object Restart : External()
        object ReturnPolicyScreen : External()
        object ScanBarcodeScreen : External()
        object SearchProductByBarcodeScreen : External()
        object SplashScreen : External()
        object SystemSettingsScreen : External()
        data class TryOnScreen(val product: Product) : External()
        object VisualSearchCameraPermissionScreen : External()
        object VisualSearchScreen : External()
        /**
         * This type sets no size rule on webPaymentMethods, so an empty list is accepted.
         */
        data class WebPaymentChooserScreen(
            val paymentDetails: OrderPaymentDetails,
            val webPaymentMethods: List<WebPaymentMethod>,
        ) : External()
        object WebReturnsFormScreen : External()
        object WebServiceTermsAndConditionsScreen : External()
        data class WebsiteScreen(val url: String) : External()

        /**
         * AddScan exists only in this group, while FitScreen and ScanList mirror those under
         * Main.Tab.EsizeMe.
         */
        sealed class EsizeMe : External() {
            data class AddScan(val context: ScreenType) : EsizeMe()
            data class FitScreen(
                val skuOrEan: String,
                val scanId: ScanId?,
                val isForScanSelection: Boolean,
                val context: ScreenType,
            ) : EsizeMe()
            data class ScanList(val context: ScreenType) : EsizeMe()
        }
    }

    /**
     * Of these dialogs, only CartNumber and Error carry data.
     */
    sealed class Dialog : NavigationRequest() {
        object CancelPayment : Dialog()
        data class CartNumber(val cartNumber: String) : Dialog()
        object ChangeEmailCustomerSupport : Dialog()
        object MarketDisabled : Dialog()
        object PaymentError : Dialog()
        object ScannedProductNotFound : Dialog()

        /**
         * The message takes one of three forms: a default text, an Android string resource id, or
         * a literal String.
         */
        data class Error(val message: ErrorMessage) : Dialog() {
            sealed class ErrorMessage {
                object DefaultMessage : ErrorMessage()
                /**
                 * messageResId is a plain Int, and this type does not check that it names a
                 * resource.
                 */
                data class CustomResourceMessage(val messageResId: Int) : ErrorMessage()
                data class CustomStringMessage(val message: String) : ErrorMessage()
            }
        }
    }

    /**
     * Five requests here (CustomerDataFormScreen, DhlParcelShopScreen, ParcelLockerScreen,
     * PickupAtStoreScreen, ZasilkovnaScreen) each carry a ChoosableTransportMethod and an
     * updateSummaryFlow flag.
     */
    sealed class Order : NavigationRequest() {
        /**
         * postCode may be null.
         */
        data class AddTransportAddressScreen(val postCode: PostCode?) : Order()
        data class CustomerDataFormScreen(
            val transportMethod: ChoosableTransportMethod,
            val isTransportAddressChangeable: Boolean,
            val postCode: PostCode?,
            val updateSummaryFlow: Boolean,
        ) : Order()
        data class DhlParcelShopScreen(
            val transportMethod: ChoosableTransportMethod,
            val updateSummaryFlow: Boolean,
        ) : Order()
        object InstantOrderSummaryScreen : Order()
        object NavigateBack : Order()
        /**
         * Distinct from NavigateBack, so a when can tell the two apart.
         */
        object NavigateBackToSummary : Order()
        /**
         * selectedAddress may be null.
         */
        data class OrderSummaryChangeDeliveryAddressScreen(val selectedAddress: Address.WithRecipent?) : Order()
        object OrderSummaryChangeDeliveryMethodScreen : Order()
        object OrderSummaryChangePaymentMethodScreen : Order()
        object OrderSummaryChangeUserDataScreen : Order()
        /**
         * postCodeUpdateResult defaults to null, while PaymentMethodsScreen requires an
         * UpdateOutcome.
         */
        data class OrderSummaryScreen(val postCodeUpdateResult: UpdateOutcome? = null) : Order()
        data class ParcelLockerScreen(
            val transportMethod: ChoosableTransportMethod,
            val updateSummaryFlow: Boolean,
        ) : Order()
        data class PaymentMethodsScreen(val postCodeUpdateResult: UpdateOutcome) : Order()
        data class PickupAtStoreScreen(
            val transportMethod: ChoosableTransportMethod,
            val updateSummaryFlow: Boolean,
        ) : Order()
        object TransportMethodsScreen : Order()
        data class ZasilkovnaScreen(
            val transportMethod: ChoosableTransportMethod,
            val updateSummaryFlow: Boolean,
        ) : Order()
    }

    /**
     * LoginScreen has no defaults, so every call passes all five arguments. signInInfobox may be
     * null.
     */
    sealed class Authentication : NavigationRequest() {
        data class ConfirmEmailScreen(val userLoginData: UserLoginData) : Authentication()
        data class LoginScreen(
            val isRegistrationEnabled: Boolean,
            val isGuestModeEnabled: Boolean,
            val isNavigationBackEnabled: Boolean,
            val shouldDisplayLoginInfoHeader: Boolean,
            val signInInfobox: SignInInfoboxContent?,
        ) : Authentication()
        object NavigateBack : Authentication()
        object RegisterScreen : Authentication()
    }

    /**
     * None of the steps in this flow carries data.
     */
    sealed class CreateClubCardRegisterFlow : NavigationRequest() {
        object AddBirthDateClubCardScreen : CreateClubCardRegisterFlow()
        object ConfirmRegulationsClubCardScreen : CreateClubCardRegisterFlow()
        object NavigateBack : CreateClubCardRegisterFlow()
    }
}

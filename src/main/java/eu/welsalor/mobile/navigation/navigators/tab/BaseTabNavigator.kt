/*
 * Turns tab navigation requests into screen fragments for one main tab and hands them to the
 * fragment operations inherited from TabNavigator. navigateTo may store a request code and then
 * emits the request on requestFlow. handleRequest checks the request's class against the
 * subclass's supportedRequestTypes and dispatches it through one when block to a private open*
 * method. Each open* method builds one fragment, or a short fixed sequence for deep links, and
 * passes it to attachFragment, detachFragment, addFragment or showDialog. The only mutable field
 * declared here is requestCode, written by navigateTo and read when the promo-code dialog opens.
 */
package eu.welsalor.mobile.navigation.navigators.tab

import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowFragment
import eu.welsalor.mobile.esizeme.flow.FlowType
import eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressFragment
import eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesFragment
import eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressFragment
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragment
import eu.welsalor.mobile.features.categories.CategoriesFragment
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileFragment
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionFragment
import eu.welsalor.mobile.features.clubandprofile.returns.ReturnsFragment
import eu.welsalor.mobile.features.deleteaccount.DeleteAccountFragment
import eu.welsalor.mobile.features.favorites.FavoritesFragment
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsFragment
import eu.welsalor.mobile.features.orders.details.OrderDetailsFragment
import eu.welsalor.mobile.features.orders.list.OrderListFragment
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory
import eu.welsalor.mobile.features.productdetails.model.ProductData
import eu.welsalor.mobile.features.products.list.ProductListFragment
import eu.welsalor.mobile.features.products.list.ProductListScreenArgs
import eu.welsalor.mobile.features.products.search.SearchFragment
import eu.welsalor.mobile.features.settings.SettingsFragment
import eu.welsalor.mobile.features.settings.contact.ContactFragment
import eu.welsalor.mobile.features.sizenotificationrequest.ProductSizeNotificationRequest
import eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment
import eu.welsalor.mobile.features.sizetable.SizeTableFragment
import eu.welsalor.mobile.features.storemaplocation.StoreLocationFragment
import eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListFragment
import eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsFragment
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListFragment
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchStrategy
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments
import eu.welsalor.mobile.screens.document.DocumentFragment
import eu.welsalor.mobile.screens.web.WebFragment
import eu.welsalor.mobile.screens.web.WebScreenParams
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.kotlin.exhaustive
import kotlin.reflect.KClass

/**
 * Executes [NavigationRequest.Main.Tab] requests on the particular [MainTab].
 * Every request is passed to [handleRequest], which rejects request types that are not listed
 * in [supportedRequestTypes] and then opens the matching screen.
 *
 * @param initialTabFragmentProvider needs to implement [TabFragmentFactory] to provide proper root fragment for this tab.
 */
@Suppress("TooManyFunctions")
abstract class BaseTabNavigator(
    tab: MainTab,
    initialTabFragmentProvider: TabFragmentFactory,
    private val productDetailsFragmentFactory: ProductDetailsFragmentFactory,
) : TabNavigator(
    tab = tab,
    initialTabFragmentProvider = initialTabFragmentProvider,
) {
    /**
     * Holds the last non-null code given to navigateTo and starts at 0, so a promo-code dialog
     * opened before any code was supplied receives 0. Example: navigateTo(a, 7) followed by
     * navigateTo(EnterPromoCodeScreen) opens the dialog with 7, because the second call leaves the
     * field unchanged.
     */
    private var requestCode: Int = 0

    /**
     * handleRequest compares the request's exact runtime class against this list, so a type
     * missing here is rejected even though a when branch below could open it; the order of the
     * list and any duplicates have no effect.
     */
    protected abstract val supportedRequestTypes: List<KClass<out NavigationRequest.Main.Tab>>

    private fun openContact() {
        attachFragment(ContactFragment.create())
    }

    private fun openDeleteAccount() {
        val fragmentFactory = DeleteAccountFragment

        attachFragment(fragmentFactory.create())
    }

    private fun openDeliveryTracking(trackingUrl: Url) {
        // The Url is unwrapped to its raw string and shown in a web screen titled with the
        // delivery-tracking string; both flags are false, and isStartedFromExternalNavigation is
        // false in every screen built in this class that takes it.
        attachFragment(
            WebFragment.newInstance(
                WebScreenParams.UrlString(
                    url = trackingUrl.rawUrl,
                    titleRes = TranslationStrings.deliveryTrackingTitle,
                    onlyCloseNavigationEnabled = false,
                ),
                isStartedFromExternalNavigation = false,
            ),
        )
    }

    private fun openDocument(slug: String) {
        // The slug is forwarded unchanged as the only argument of the document screen.
        attachFragment(DocumentFragment.newInstance(slug))
    }

    private fun openEditCustomerAddress() {
        attachFragment(EditCustomerAddressFragment.create())
    }

    private fun openEditSavedTransportAddress(address: SavedTransportAddress) {
        // Preloads the address editor with the saved address; openAddTransportAddress builds the
        // same fragment without initialAddress, and that is the only difference between edit and
        // add, since both show the bottom menu.
        val fragment = UpdateTransportAddressFragment.create(
            initialAddress = address,
            showBottomMenu = true,
        )

        attachFragment(fragment)
    }

    private fun openEnterPromoCode(currentRequestCode: Int) {
        // The only screen in this class passed to showDialog; the code it receives is the value
        // stored by navigateTo at the time the request is handled.
        showDialog(EnterPromoCodeFragment.newInstance((currentRequestCode)))
    }

    /**
     * One of three entry points into EsizeMeFlowFragment, along with openFitScreen and
     * openScanList; they differ only in FlowType and all forward the caller's ScreenType as
     * context.
     */
    private fun openFindStoreWithScanner(context: ScreenType) {
        attachFragment(
            EsizeMeFlowFragment.create(
                flowType = FlowType.FindStoreWithScanner,
                isStartedFromExternalNavigation = false,
                context = context,
            ),
        )
    }

    private fun openFitScreen(
        sku: String,
        scanId: ScanId?,
        isForScanSelection: Boolean,
        context: ScreenType,
    ) {
        // Receives the request's skuOrEan value as sku and packs it with the nullable scanId and
        // the selection flag into FlowType.FitScreen.
        attachFragment(
            EsizeMeFlowFragment.create(
                flowType = FlowType.FitScreen(sku, scanId, isForScanSelection),
                isStartedFromExternalNavigation = false,
                context = context,
            ),
        )
    }

    private fun openScanList(context: ScreenType) {
        attachFragment(
            EsizeMeFlowFragment.create(
                flowType = FlowType.ScanList,
                isStartedFromExternalNavigation = false,
                context = context,
            ),
        )
    }

    private fun openFavorites() {
        // Passed to detachFragment rather than attachFragment. Join club, profile and promotions
        // do the same, and so does the first step of the order-list and promotion deep links.
        detachFragment(FavoritesFragment.newInstance())
    }

    private fun openVisualSearchBySku(productSku: String) {
        val fragment = VisualSearchProductListFragment.newInstance(
            VisualSearchStrategy.ByProductSku(productSku),
        )
        attachFragment(fragment)
    }

    private fun openJoinClub() {
        // Sets only shouldJoinClubInstantly; openProfile and openPromotions build the same club
        // screen with registrationResult or clubAndProfileTab instead.
        detachFragment(
            ClubAndProfileFragment.create(
                shouldJoinClubInstantly = true,
            ),
        )
    }

    private fun openStoreMap(store: Store) {
        attachFragment(StoreLocationFragment.newInstance(store))
    }

    private fun openOrderDetailsDeepLink(orderId: OrderId) {
        // Deep-link order: openOrderListDeepLink runs its two steps first (the club screen on the
        // orders tab, then the order list), and only then is the details screen attached, so three
        // fragment operations occur. openOrderDetails below performs just the last of them.
        openOrderListDeepLink()
        attachFragment(OrderDetailsFragment.newInstance(orderId))
    }

    private fun openOrderDetails(orderId: OrderId) {
        attachFragment(OrderDetailsFragment.newInstance(orderId))
    }

    private fun openOrderListDeepLink() {
        // The club screen is opened on the ProfileData tab titled with the orders string before
        // the list is attached; openOrderList skips this first step and attaches only the list.
        detachFragment(
            ClubAndProfileFragment.create(
                clubAndProfileTab = ClubAndProfileTab.ProfileData(
                    titleRes = TranslationStrings.profileOrdersTitle,
                ),
            ),
        )

        attachFragment(OrderListFragment.create())
    }

    private fun openOrderList() {
        attachFragment(OrderListFragment.create())
    }

    private fun openPermissions() {
        attachFragment(PermissionSettingsFragment.create())
    }

    private fun openPersonalizedProductList(
        title: String,
        personalizationData: PersonalizationData,
    ) {
        // Title and personalization come straight from the request; unlike openSubcategory,
        // personalizationData is non-nullable here.
        attachFragment(PersonalizedProductListFragment.newInstance(title, personalizationData))
    }

    private fun openProductDetails(
        product: Product,
        productContextData: ProductContextData,
        personalizationData: PersonalizationData?,
    ) {
        // The full Product is already known, so the factory gets ProductData.Complete with the
        // optional personalization; openProductDetailsById sends ProductData.Id when only the id
        // is available.
        attachFragment(
            productDetailsFragmentFactory.createFragment(
                productData = ProductData.Complete(
                    product = product,
                    productContextData = productContextData,
                    personalizationData = personalizationData,
                ),
            ),
        )
    }

    private fun openProductDetailsById(
        productId: ProductId,
        productContextData: ProductContextData,
        personalizationData: PersonalizationData?,
    ) {
        attachFragment(
            productDetailsFragmentFactory.createFragment(
                productData = ProductData.Id(
                    productId = productId,
                    productContextData = productContextData,
                    personalizationData = personalizationData,
                ),
            ),
        )
    }

    private fun openProductDetailsFromOrder(product: Product, productContextData: ProductContextData,) {
        // Same as openProductDetails except that personalizationData is not passed, so
        // ProductData.Complete uses its own default for it.
        attachFragment(
            productDetailsFragmentFactory.createFragment(
                productData = ProductData.Complete(
                    product = product,
                    productContextData = productContextData,
                ),
            ),
        )
    }

    private fun openProfile(registrationResult: NavigationResult.RegisterUser.Registered?) {
        // registrationResult may be null and is forwarded unchanged to the club screen.
        detachFragment(
            ClubAndProfileFragment.create(
                registrationResult = registrationResult,
            ),
        )
    }

    private fun openPromotionDeepLink(arguments: PromotionScreenArguments) {
        // Same two-step pattern as the order deep link: the club screen on the Promotions tab
        // first, then the single promotion. openPromotion attaches only the second, and
        // openPromotions performs only the first.
        detachFragment(
            ClubAndProfileFragment.create(
                clubAndProfileTab = ClubAndProfileTab.Promotions,
            ),
        )
        attachFragment(PromotionFragment.newInstance(arguments))
    }

    private fun openPromotion(arguments: PromotionScreenArguments) {
        attachFragment(PromotionFragment.newInstance(arguments))
    }

    private fun openPromotions() {
        detachFragment(
            ClubAndProfileFragment.create(
                clubAndProfileTab = ClubAndProfileTab.Promotions,
            ),
        )
    }

    private fun openRequestSizeEmail(
        productId: ProductId,
        size: String,
        email: String?,
    ) {
        // Wraps the id, size and optional email in one ProductSizeNotificationRequest; a null
        // email is passed through as is.
        val fragment = RequestSizeEmailNotificationFragment.newInstance(
            request = ProductSizeNotificationRequest(
                productId = productId,
                size = size,
                email = email,
            ),
        )
        attachFragment(fragment)
    }

    private fun openReturns() {
        attachFragment(ReturnsFragment.create())
    }

    private fun openSearch() {
        attachFragment(SearchFragment.createFragment())
    }

    private fun openSearchedProductList(query: SearchProductsQuery) {
        // Search results reuse ProductListFragment with Search arguments; openSubcategory uses the
        // same fragment with Subcategory arguments.
        attachFragment(
            ProductListFragment.newInstance(
                ProductListScreenArgs.Search(
                    query = query,
                ),
            ),
        )
    }

    private fun openSettings() {
        attachFragment(SettingsFragment.newInstance())
    }

    private fun openSizeTable(sizeTable: ProductSizeTable, modelCode: String, scanId: ScanId?) {
        // scanId may be null and is passed to the size table together with the table and model
        // code.
        attachFragment(SizeTableFragment.newInstance(sizeTable, modelCode, scanId))
    }

    private fun openUserPreferences() {
        attachFragment(UserPreferencesSettingsFragment.newInstance())
    }

    private fun openVisualSearchByPhoto() {
        // The only screen in this class passed to addFragment; the request carries no data, and
        // the strategy is fixed to ByAlreadyTakenPhoto.
        addFragment(
            VisualSearchProductListFragment.newInstance(
                strategy = VisualSearchStrategy.ByAlreadyTakenPhoto,
            ),
        )
    }

    private fun openAddTransportAddress() {
        val fragment = UpdateTransportAddressFragment.create(
            showBottomMenu = true,
        )

        attachFragment(fragment)
    }

    private fun openSavedTransportAddresses() {
        attachFragment(SavedTransportAddressesFragment.newInstance())
    }

    private fun openCategories() {
        attachFragment(CategoriesFragment.createInstance())
    }

    private fun openSubcategory(
        categoryId: Long,
        name: String,
        creativeName: String?,
        personalizationData: PersonalizationData?,
    ) {
        // The Long from the request is wrapped in CategoryId here; creativeName and
        // personalizationData may be null and are forwarded unchanged.
        attachFragment(
            ProductListFragment.newInstance(
                ProductListScreenArgs.Subcategory(
                    categoryId = CategoryId(categoryId),
                    name = name,
                    creativeName = creativeName,
                    personalizationData = personalizationData,
                ),
            ),
        )
    }

    /**
     * Opens the screen for the given request after checking that the request type is supported
     * by this [BaseTabNavigator].
     * If the check fails, method throws an [IllegalArgumentException].
     * The stored request code is only used for [NavigationRequest.Main.Tab.EnterPromoCodeScreen].
     */
    override fun handleRequest(request: NavigationRequest.Main.Tab) {
        // Compares the request's runtime KClass for equality, so a subtype of a listed class does
        // not pass. For example, a SearchScreen request sent to CartTabNavigator fails here before
        // the when is reached.
        require(request::class in supportedRequestTypes) {
            "Unsupported request: ${request.screenName} in ${this::class}"
        }

        // Each branch delegates to one open* method, or for ResetBackStack to
        // executePendingTransactions without opening a screen. A type that passes the check but
        // has no branch reaches else, which throws IllegalStateException through error instead of
        // the IllegalArgumentException from require.
        when (request) {
            is NavigationRequest.Main.Tab.ProductDetailsScreen ->
                openProductDetails(request.product, request.productContextData, request.personalizationData)

            is NavigationRequest.Main.Tab.ProductDetailsScreenForProductId ->
                openProductDetailsById(request.productId, request.productContextData, request.personalizationData)

            is NavigationRequest.Main.Tab.EnterPromoCodeScreen -> openEnterPromoCode(requestCode)
            is NavigationRequest.Main.Tab.ResetBackStack -> executePendingTransactions()

            is NavigationRequest.Main.Tab.EsizeMe.ScanList ->
                openScanList(request.context)

            is NavigationRequest.Main.Tab.EsizeMe.FitScreen ->
                openFitScreen(
                    request.skuOrEan,
                    request.scanId,
                    request.isForScanSelection,
                    request.context,
                )

            is NavigationRequest.Main.Tab.EsizeMe.FindStoreWithScanner ->
                openFindStoreWithScanner(request.context)

            is NavigationRequest.Main.Tab.FindSimilarProducts ->
                openVisualSearchBySku(request.productSku)

            is NavigationRequest.Main.Tab.RequestSizeEmailNotifications ->
                openRequestSizeEmail(request.productId, request.size, request.email)

            is NavigationRequest.Main.Tab.SizeTableScreen ->
                openSizeTable(request.sizeTable, request.modelCode, request.scanId)

            is NavigationRequest.Main.Tab.SearchScreen -> openSearch()
            is NavigationRequest.Main.Tab.ProductListScreen -> openSubcategory(
                categoryId = request.categoryId,
                name = request.name,
                creativeName = request.creativeName,
                personalizationData = request.personalizationData
            )
            is NavigationRequest.Main.Tab.PersonalizedProductListScreen -> openPersonalizedProductList(
                title = request.title,
                personalizationData = request.personalizationData
            )

            is NavigationRequest.Main.Tab.SearchedProductListScreen -> openSearchedProductList(
                query = request.query
            )
            is NavigationRequest.Main.Tab.CategoriesScreen -> openCategories()

            is NavigationRequest.Main.Tab.VisualSearchProductListScreen -> openVisualSearchByPhoto()

            is NavigationRequest.Main.Tab.FavoritesListDeepLink -> openFavorites()

            is NavigationRequest.Main.Tab.MapScreen -> openStoreMap(store = request.store)
            is NavigationRequest.Main.Tab.DocumentScreen -> openDocument(request.slug)
            is NavigationRequest.Main.Tab.ProfileScreen -> openProfile(request.registrationResult)
            is NavigationRequest.Main.Tab.SettingsScreen -> openSettings()

            is NavigationRequest.Main.Tab.OrderDetailsScreen -> openOrderDetails(request.orderId)
            is NavigationRequest.Main.Tab.OrderDetailsDeepLink -> openOrderDetailsDeepLink(request.orderId)

            is NavigationRequest.Main.Tab.JoinClubDeepLink -> openJoinClub()
            is NavigationRequest.Main.Tab.ContactScreen -> openContact()
            is NavigationRequest.Main.Tab.DeleteAccountScreen -> openDeleteAccount()
            is NavigationRequest.Main.Tab.OrderListScreen -> openOrderList()
            is NavigationRequest.Main.Tab.OrderListDeepLink -> openOrderListDeepLink()
            is NavigationRequest.Main.Tab.ProductDetailsFromOrderDetailsScreen -> {
                // The order-detail product opens without personalization data, unlike the other
                // two product-details branches.
                openProductDetailsFromOrder(
                    request.product,
                    request.productContextData,
                )
            }

            is NavigationRequest.Main.Tab.SavedTransportAddressesScreen -> {
                openSavedTransportAddresses()
            }

            is NavigationRequest.Main.Tab.AddTransportAddressScreen -> {
                openAddTransportAddress()
            }

            is NavigationRequest.Main.Tab.EditSavedTransportAddressScreen -> {
                // The address carried by the request preloads the editor.
                openEditSavedTransportAddress(request.address)
            }

            is NavigationRequest.Main.Tab.EditCustomerAddressScreen -> {
                openEditCustomerAddress()
            }
            is NavigationRequest.Main.Tab.ReturnsScreen -> openReturns()

            is NavigationRequest.Main.Tab.PromotionsScreen -> openPromotions()
            is NavigationRequest.Main.Tab.PromotionDeepLink -> openPromotionDeepLink(request.arguments)
            is NavigationRequest.Main.Tab.PromotionScreen -> openPromotion(request.arguments)

            is NavigationRequest.Main.Tab.PermissionsScreen -> openPermissions()
            is NavigationRequest.Main.Tab.UserPreferenceScreen -> openUserPreferences()

            is NavigationRequest.Main.Tab.DeliveryTrackingScreen -> openDeliveryTracking(request.trackingUrl)
            else -> error("Can't open ${request.screenName} in ${this::class.simpleName}")
        }.exhaustive
    }

    /**
     * Passes the request on to be handled by this navigator.
     * @param navigationRequest is the request to handle as [NavigationRequest],
     * @param requestCode is optional code of the origin request; when null, the previously stored code is kept.
     */
    fun navigateTo(
        navigationRequest: NavigationRequest.Main.Tab,
        requestCode: Int? = null,
    ) {
        // Stored before emitting, so the code is already in place when the promo-code branch reads
        // it. A code passed with any other request type also overwrites it:
        // navigateTo(ProductDetailsScreen, 3) makes a later promo dialog receive 3.
        requestCode?.let {
            this.requestCode = requestCode
        }

        // The request is emitted on requestFlow instead of being handled here, so this method
        // never runs the supportedRequestTypes check itself; an unsupported request only fails
        // once handleRequest processes it.
        requestFlow.tryEmit(navigationRequest)
    }
}

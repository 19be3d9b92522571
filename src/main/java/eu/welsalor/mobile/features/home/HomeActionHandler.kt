/*
 * Routes the home screen's modular-view callbacks to navigation, favorite and tracking use cases,
 * with each override forwarding to one injected collaborator. Several URL entry points all end in
 * the same deep-link navigator, and the nullable ones ignore null. Login, join-club and barcode
 * search set a tracking context first and only then call the navigation use case, so that order
 * should be kept. The class keeps no state of its own. A new product list source is handed
 * straight to the data source.
 */
package eu.welsalor.mobile.features.home

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.usecase.DeepLinkNavigator
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.data.ProductListDataSource
import eu.welsalor.mobile.features.modularview.data.ProductListSource
import eu.welsalor.mobile.features.modularview.model.ListTitle
import eu.welsalor.mobile.features.modularview.model.creativeNameOrNull
import eu.welsalor.mobile.logging.TitledException
import eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToPersonalizedProducts
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreen
import eu.welsalor.mobile.navigation.domain.usecase.SelectProfileTabAndOpenJoinClub
import eu.welsalor.mobile.navigation.domain.usecase.SelectProfileTabUseCase
import eu.welsalor.mobile.tracking.EntryPoint
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.tracking.TrackBarcodeContext
import timber.log.Timber

@Suppress("TooManyFunctions", "LongParameterList")
class HomeActionHandler(
    private val openSearchScreen: NavigateToSearch,
    private val findProductsByPicture: FindProductsByPicture,
    private val openSearchProductByBarcodeScreen: OpenSearchProductByBarcodeScreen,
    private val openProductDetailsScreen: OpenProductDetailsScreen,
    private val toggleFavoriteState: ToggleFavoriteState,
    private val openProductListScreen: OpenProductList,
    private val openUrl: DeepLinkNavigator,
    private val openMapFragment: OpenStoreMapScreen,
    private val openMapNavigationScreen: OpenMapNavigationScreen,
    private val modularViewDeferredProductRepository: ProductListDataSource,
    private val openLoginScreen: OpenLoginUserScreenUseCase,
    private val openJoinClubScreen: SelectProfileTabAndOpenJoinClub,
    private val openProfileTab: SelectProfileTabUseCase,
    private val openPersonalizedProductListScreen: NavigateToPersonalizedProducts,
    private val setAuthPlaceContext: TrackAuthContext,
    private val setBarcodeContext: TrackBarcodeContext,
) : ModularViewCallbacks {

    private fun buildMapNavigationArgs(store: Store): OpenMapNavigationScreen.Params =
        OpenMapNavigationScreen.Params(
            storeName = store.name,
            latitude = store.latitude.toDouble(),
            longitude = store.longitude.toDouble(),
        )

    override fun navigateToUrl(url: String) {
        openUrl.handleUrl(url)
    }

    /**
     * Opens the search screen, and nothing is reloaded here.
     */
    override fun refresh() {
        openSearchScreen.navigateToSearch()
    }

    override fun onLogInClick() {
        // The HomeWelcomeMessage auth context is set before the login screen opens. The literal
        // true argument is passed through as is.
        setAuthPlaceContext.setAuthContext(ScreenType.HomeWelcomeMessage)
        openLoginScreen.openLoginUserScreen(true)
    }

    /**
     * Toggles the item's favorite state with ProductHome as the source. onProductLongClick uses
     * this same path.
     */
    override suspend fun addProductToCart(item: ListProduct) {
        toggleFavoriteState.toggleListProductFavorite(item, ProductSource.ProductHome)
    }

    /**
     * A null action URL does nothing. Otherwise it goes to the same deep-link navigator as
     * navigateToUrl, onUrlSelected and onActionUrl.
     */
    override fun onActionLink(actionUrl: String?) {
        actionUrl?.let { openUrl.handleUrl(it) }
    }

    override fun onUrlSelected(url: String) {
        openUrl.handleUrl(url)
    }

    override fun onClubLevelClick() {
        openProfileTab.selectProfileTab()
    }

    override fun onProductClick(
        item: ListProduct,
        productContextData: ProductContextData
    ) {
        openProductDetailsScreen.openListProductDetails(item, productContextData)
    }

    /**
     * Opens the store map screen with the whole Store object.
     */
    override fun onStoreLoaded(store: Store) {
        openMapFragment.open(store)
    }

    /**
     * Does the same navigation as onProductClick but also forwards the personalization data. No
     * separate tracking call is made here.
     */
    override fun trackProductClick(
        item: ListProduct,
        productContextData: ProductContextData,
        personalizationData: PersonalizationData
    ) {
        openProductDetailsScreen.openListProductDetails(item, productContextData, personalizationData)
    }

    override fun onActionUrl(actionUrl: String) {
        openUrl.handleUrl(actionUrl)
    }

    override fun openDocumentList(documentId: Selector, productListTitle: ListTitle) {
        //Not handled here
    }

    override fun openCategoryList(categoryId: CategoryId, productListTitle: ListTitle) {
        // Passes the category id's raw value and the title text, with creativeNameOrNull as the
        // third argument.
        openProductListScreen.openProductList(categoryId.value, productListTitle.title, productListTitle.creativeNameOrNull)
        // Logs at debug level by wrapping the category id in a TitledException. The exception is
        // never thrown.
        Timber.d(
            TitledException("onMoreItemsButtonClick: categoryId=$categoryId")
        )
    }

    /**
     * Starts the picture-based product search, and no page of products is loaded here.
     */
    override suspend fun loadNextPage() {
        findProductsByPicture()
    }

    /**
     * Opens the personalized products list, using the section title and the personalization data.
     */
    override fun trackSectionView(title: String, personalizationData: PersonalizationData) {
        openPersonalizedProductListScreen.navigateToPersonalizedProducts(title, personalizationData)
    }

    override suspend fun loadPreviousPage() {
        // The Home entry point is stored as barcode context before the barcode search screen
        // opens.
        setBarcodeContext.storeBarcodeContext(EntryPoint.Home)
        openSearchProductByBarcodeScreen()
    }

    override fun onJoinClubClick() {
        // Uses the same auth context as onLogInClick, but opens the join-club profile tab instead
        // of login.
        setAuthPlaceContext.setAuthContext(ScreenType.HomeWelcomeMessage)
        openJoinClubScreen.selectProfileTabAndOpenJoinClub()
    }

    /**
     * The store is first turned into map navigation params by buildMapNavigationArgs.
     */
    override fun onStoreReleased(store: Store) {
        openMapNavigationScreen.open(buildMapNavigationArgs(store))
    }

    /**
     * Uses the same favorite toggle as addProductToCart, called here from a non-suspending
     * callback.
     */
    override fun onProductLongClick(item: ListProduct) {
        toggleFavoriteState.toggleListProductFavorite(item, ProductSource.ProductHome)
    }

    /**
     * A null Url is ignored. Otherwise only its rawUrl string is handed to the deep-link
     * navigator.
     */
    override fun onUrlSelected(url: Url?) {
        url?.let { openUrl.handleUrl(it.rawUrl) }
    }

    /**
     * The icon's display name is used as the list title and its originalName as the third
     * argument.
     */
    override fun onCategoryIconClick(categoryIcon: SubcategoryWithIcon) {
        openProductListScreen.openProductList(categoryIcon.id.value, categoryIcon.name, categoryIcon.originalName)
    }

    override fun showProductListSource(
        productListSource: ProductListSource,
    ) {
        // Returns the Unit result of setProductListSource.
        return modularViewDeferredProductRepository.setProductListSource(productListSource)
    }

}

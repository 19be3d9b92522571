package eu.welsalor.mobile;

import android.content.SharedPreferences;
import android.view.View;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker;
import eu.welsalor.mobile.features.tryon.sdk.TryOnVisibility;

import java.util.List;

public final class DaggerAppComponent {

  /**
   * Holds references to every enclosing component, so bindings in this scope can reach singleton,
   * activity-retained, activity and fragment dependencies.
   */
  private static final class ViewComponentImpl2 extends ServiceComponentBase {

    private final SingletonComponentImpl singletonComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ViewComponentImpl2 self = this;

    private ViewComponentImpl2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View view) {
      // All four parents are stored before any binding in this component can be resolved. The
      // constructor is therefore the only place they are set.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Provider fields are typed only by their value type, and several share one type (`okhttp3.z` at
   * 51 and 73, `retrofit2.x` at 63 and 77, `LocationClient` at 101 and 103). The field used, not
   * the type, decides which instance a dependent receives.
   */
  private static final class SingletonComponentImpl extends ApplicationEntryPoints {

    private final eu.welsalor.mobile.di.api.ApiServicesModule apiModule;

    private dagger.internal.e<eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigRepositoryImpl> remoteConfigProvider;

    private dagger.internal.e<io.mehow.laboratory.g> laboratoryProvider;

    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.TimedCache<Money>> moneyCache;

    private dagger.internal.e<eu.welsalor.mobile.service.enp.authorization.TokenRetriever> authorizationProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.PlaybackController> tryOnSdkProvider;

    private dagger.internal.e<okhttp3.z> okHttpClientProvider;

    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.ObservableCache<eu.welsalor.mobile.domain.model.club.LoginState>> clubCache;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.internal.MainNavigator> internalNavigatorProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnStateHolder> tryOnStateHolderProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.legal.ConsentDateStore> legalRepository;

    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder> tryOnPartNumberHolderProvider;

    private dagger.internal.e<retrofit2.x> retrofit2;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache> infoBoxContentProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnFpsFlow> tryOnRepositoryProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.legal.ConsentsRepository> legalDataSource;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.common.push.IxleraPushReceiver> pushProvider;

    private dagger.internal.e<okhttp3.z> okHttpClientSeven;

    private dagger.internal.e<eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceRecorder> seenOnceRecorderProvider;

    private dagger.internal.e<retrofit2.x> pushRetrofit;

    private dagger.internal.e<eu.welsalor.mobile.data.securestorage.SecureStorageImpl> secureStorageProvider;

    private dagger.internal.e<eu.welsalor.mobile.platform.impl.share.ShareCompletedNotifier> shareCompletedNotifierProvider;

    private dagger.internal.e<eu.welsalor.mobile.legal.LegalScreensInitializingListener> legalScreensInitializingListenerProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl> clubCacheProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow> bottomTabsProvider;

    private dagger.internal.e<eu.welsalor.mobile.api.enp.categories.CategoriesApi> categoriesApiProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.promotion.PromotionServiceImpl> promotionServiceProvider;

    private dagger.internal.e<eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder> topActivityHolderProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl> ixleraProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigWriter> ixleraConfigCacheProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigReader> ixleraConfigReaderProvider;

    private dagger.internal.e<eu.welsalor.mobile.mobileservices.core.location.LocationClient> locationProvider;

    private dagger.internal.e<eu.welsalor.mobile.mobileservices.core.location.LocationClient> fallbackLocationClientProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigCache> configAccessProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl> recommendedBrandsRepositoryProvider;

    private dagger.internal.e<eu.welsalor.mobile.domain.data.location.LocationProvider> locationDataProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences> onboardingHintProvider;

    private dagger.internal.e<eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater> googleInAppUpdaterProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.scancache.SelectedScanStore> scanCacheProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper> bannerItemMapperProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl> marketConfigProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper> personalizedElementMapperProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.userprofile.UserProfileLoader> userProfileProvider;

    private dagger.internal.e<eu.welsalor.mobile.domain.data.club.ValueStorage<List<eu.welsalor.mobile.domain.model.club.ClubHistory>>> clubDataProviderList;

    private dagger.internal.e<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<ParcelLocker>> parcelLockerCacheProvider;

    private dagger.internal.e<eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker> availabilityProvider;

    private dagger.internal.e<eu.welsalor.mobile.mobileservices.internal.remoteconfig.RemoteConfigSelector> internalRemoteConfigProvider;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.internal.TabNavigator> bannerProvider;

    /**
     * A single provider class serves every binding in this range. The id chosen at construction
     * decides which case `create2` runs.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.e<T> {

      private final SingletonComponentImpl singletonComponent;

      /**
       * The id is fixed at construction and never changes, so a given provider always builds the
       * same binding.
       */
      private final int id;

      // Creates the bindings with ids 100 to 194.
      private T create2() {
        // The id alone picks what is built, and every `(T)` cast here is unchecked. If a
        // provider's id points at a case of the wrong type, nothing fails in this method; the
        // ClassCastException appears later, where the caller first uses the value as its declared
        // type.
        switch (id) {
          // `FavoritesListIdRepository` depends only on the wishlist API.
          // `FavoriteProductsRepositoryImpl` in case 159 takes this repository through its
          // provider.
          case 100: return (T) new eu.welsalor.mobile.data.favorites.internal.FavoritesListIdRepository(SingletonComponentImpl.getWishlistApi(singletonComponent));
          // Two dependencies come from `.get()` at build time, while the use cases and config
          // store come from helper methods. Reordering the arguments must follow the listener's
          // constructor, because the session store and market config store are cast and passed
          // positionally.
          case 101: return (T) new eu.welsalor.mobile.repository.esizeMe.EsizeMeRootActivityLifecycleListener(SingletonComponentImpl.getConfigStore(singletonComponent), (eu.welsalor.mobile.domain.data.authentication.SessionStore) SingletonComponentImpl.getSessionStoreProvider(singletonComponent).get(), SingletonComponentImpl.esizeMeUseCaseProvider(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 102: return (T) new eu.welsalor.mobile.features.cart.applifecycle.CartRootActivityLifecycleListener((eu.welsalor.mobile.domain.data.authentication.SessionStore) SingletonComponentImpl.getSessionStoreProvider(singletonComponent).get(), (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get(), SingletonComponentImpl.getCartUseCase2(singletonComponent), SingletonComponentImpl.getCartUseCase(singletonComponent), SingletonComponentImpl.getConfigStore(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          // A fresh `GiftcardModule` is created each time this case runs, so it is never shared
          // with other bindings.
          case 103: return (T) new eu.welsalor.mobile.data.cart.CartRepositoryImpl(SingletonComponentImpl.getCartApi(singletonComponent), (eu.welsalor.mobile.domain.data.cart.CartCountStore) SingletonComponentImpl.getCartCountProvider(singletonComponent).get(), SingletonComponentImpl.getCartMapper(singletonComponent), new eu.welsalor.mobile.data.cart.giftcard.GiftcardModule(), SingletonComponentImpl.getConfigStore(singletonComponent), SingletonComponentImpl.getGiftCardRepository(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 104: return (T) new eu.welsalor.mobile.data.cart.CartCountRepository();
          // A fresh `PromotionMapper` is created each time, in the same way.
          case 105: return (T) new eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter(SingletonComponentImpl.getAttributesMapper(singletonComponent));
          case 106: return (T) eu.welsalor.mobile.data.location.di.LocationRepositoryFactory.provideLocationRepository((eu.welsalor.mobile.mobileservices.location.LocationService) SingletonComponentImpl.getLocationServiceProvider(singletonComponent).get(), (eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers) SingletonComponentImpl.getAppDispatchersProvider(singletonComponent).get());
          // Primary and fallback clients share the `LocationClient` type, so swapping the second
          // and third arguments compiles without complaint. Which client is preferred depends only
          // on this argument order.
          case 107: return (T) new eu.welsalor.mobile.mobileservices.internal.location.FusedLocationClientSelector((eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider) SingletonComponentImpl.getAvailabilityProvider(singletonComponent).get(), (eu.welsalor.mobile.mobileservices.core.location.LocationClient) SingletonComponentImpl.getPrimaryLocationClientProvider(singletonComponent).get(), (eu.welsalor.mobile.mobileservices.core.location.LocationClient) SingletonComponentImpl.getFallbackLocationClientProvider(singletonComponent).get());
          case 108: return (T) eu.welsalor.mobile.mobileservices.di.ContextLocationProvider.provideLocationService(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 109: return (T) eu.welsalor.mobile.mobileservices.di.FallbackLocationProvider.provideFallbackLocationService(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 110: return (T) new eu.welsalor.mobile.data.location.LastLocationHolder();
          case 111: return (T) new eu.welsalor.mobile.data.permissions.PermissionStatusProviderImpl(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 112: return (T) new eu.welsalor.mobile.platform.impl.DeviceInfoProvider(SingletonComponentImpl.getWindowManager(singletonComponent), SingletonComponentImpl.getLocationManager(singletonComponent), SingletonComponentImpl.getContentResolver(singletonComponent), SingletonComponentImpl.getDeviceInfo(singletonComponent), new eu.welsalor.mobile.platform.impl.device.InstallationIdGenerator());
          case 113: return (T) new eu.welsalor.mobile.data.stores.StoresRepositoryImpl((eu.welsalor.mobile.api.enp.stores.StoresApi) SingletonComponentImpl.storesApiProvider(singletonComponent).get(), SingletonComponentImpl.getStoresRepository(singletonComponent), SingletonComponentImpl.storesProvider(singletonComponent));
          case 114: return (T) eu.welsalor.mobile.data.stores.di.StoresApiFactory.provideStoresApi((retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          // The scan store here has no constructor arguments; each call of this case returns a new
          // instance.
          case 115: return (T) new eu.welsalor.mobile.esizeme.scancache.SelectedScanStore();
          case 116: return (T) new eu.welsalor.mobile.tracking.internal.store.TextStore();
          case 117: return (T) new eu.welsalor.mobile.features.cart.CartViewTracker(SingletonComponentImpl.getViewCartTracker(singletonComponent), SingletonComponentImpl.getCartItemsTracker(singletonComponent));
          case 118: return (T) new eu.welsalor.mobile.domain.usecase.club.GetClubCards((eu.welsalor.mobile.domain.data.club.ClubCatalogSource) SingletonComponentImpl.getClubCatalogSourceProvider(singletonComponent).get());
          // Both storages go through a raw `ValueStorage` cast, so swapping the single-value and
          // list arguments would still compile. The order here must match the constructor's
          // parameter order, with the single value first and the list second.
          case 119: return (T) new eu.welsalor.mobile.data.club.ClubRepositoryImpl(SingletonComponentImpl.getClubApi(singletonComponent), SingletonComponentImpl.getClubMapper2(singletonComponent), (eu.welsalor.mobile.domain.data.club.ValueStorage) SingletonComponentImpl.getClubDataProvider(singletonComponent).get(), (eu.welsalor.mobile.domain.data.club.ValueStorage) SingletonComponentImpl.getClubDataProviderList(singletonComponent).get());
          case 120: return (T) eu.welsalor.mobile.data.club.di.ClubListRepositoryFactory.provideClubListRepository();
          case 121: return (T) eu.welsalor.mobile.data.club.di.ClubCategoryRepositoryFactory.provideClubCategoryRepository();
          // The benefits use case gets the single-value club storage. The list storage goes to
          // `ClubRepositoryImpl` in case 119.
          case 122: return (T) new eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits(SingletonComponentImpl.getIxleraUseCase2(singletonComponent), (eu.welsalor.mobile.domain.data.club.ValueStorage) SingletonComponentImpl.getClubDataProviderSingle(singletonComponent).get());
          case 123: return (T) eu.welsalor.mobile.data.club.di.ClubRepositoryFactory.provideClubRepository();
          case 124: return (T) new eu.welsalor.mobile.features.inappreview.PlayInAppReviewLauncher(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)), (eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider) SingletonComponentImpl.getAvailabilityProvider(singletonComponent).get());
          case 125: return (T) new eu.welsalor.mobile.data.orders.OrdersRepositoryImpl(SingletonComponentImpl.getCustomersApi(singletonComponent), (eu.welsalor.mobile.api.enp.orders.OrdersApi) SingletonComponentImpl.getOrdersApiProvider(singletonComponent).get(), SingletonComponentImpl.getProductMapper2(singletonComponent), SingletonComponentImpl.getOrderDetailsMapper(singletonComponent));
          // API bindings of this shape (cases 126, 148, 156, 157, 158 and 177) combine the
          // app-config API with the secondary retrofit. Cases 114 and 127 use only the retrofit.
          case 126: return (T) eu.welsalor.mobile.di.api.OrdersApiProvider.provideOrdersApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 127: return (T) eu.welsalor.mobile.data.order.di.PaymentApiFactory.providePaymentApi((retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          // This is the auth variant of the builder in case 131: it takes the client from case 130
          // rather than the plain client. Keep the two builders paired with their own clients.
          case 128: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraRetrofitBuilderFactory.provideBelnetraRetrofitBuilder(SingletonComponentImpl.getTrackingRetrofit(singletonComponent), dagger.internal.b.a(SingletonComponentImpl.getBelnetraAuthOkHttpClientProvider(singletonComponent)), SingletonComponentImpl.getBackendApi(singletonComponent));
          case 129: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraMoshiFactory.provideBelnetraMoshi();
          // The base client is created afresh inside this case, not taken from a provider. This
          // client and the one in case 132 therefore never share a base instance, even though both
          // start from the same factory.
          case 130: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraAuthOkHttpClientFactory.provideBelnetraAuthOkHttpClient(eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraHttpClientFactory.provideBelnetraHttpClient(), SingletonComponentImpl.getBelneTraApi(singletonComponent), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 131: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraRetrofitFactory.provideBelnetraRetrofit(SingletonComponentImpl.getTrackingRetrofit(singletonComponent), dagger.internal.b.a(SingletonComponentImpl.getOkHttpClientProvider(singletonComponent)), SingletonComponentImpl.getBackendApi(singletonComponent));
          case 132: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraOkHttpClientFactory.provideBelnetraOkHttpClient(eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraHttpClientFactory.provideBelnetraHttpClient(), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 133: return (T) new eu.welsalor.mobile.libraries.utils.packshots.PackshotSource((eu.welsalor.mobile.platform.api.PlatformInfo) SingletonComponentImpl.getPlatformProvider(singletonComponent).get());
          case 134: return (T) new eu.welsalor.mobile.view.loaderdialog.LoaderManager(SingletonComponentImpl.getTopActivityHolder(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          // `ConsentDateStore`, `CartOnboardingPreferences`, `BrandSelectionStorage` and both
          // onboarding-hint preference classes take their `SharedPreferences` from the same
          // provider (cases 135, 145, 161, 164 and 165). Their keys therefore sit side by side in
          // whatever store that provider returns, so no two of these classes may use the same key.
          case 135: return (T) new eu.welsalor.mobile.data.legal.ConsentDateStore((SharedPreferences) SingletonComponentImpl.getModularViewStoreProvider(singletonComponent).get());
          case 136: return (T) new eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache();
          case 137: return (T) new eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceRecorder(SingletonComponentImpl.getIxleraConsumers(singletonComponent));
          case 138: return (T) new eu.welsalor.mobile.features.modularview.observators.onion.analytics.DeferredProductListTracking(SingletonComponentImpl.getProductListTracker(singletonComponent), SingletonComponentImpl.getProductClickTracker(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent), SingletonComponentImpl.getMarketConfigUseCase2(singletonComponent));
          case 139: return (T) new eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedImageAnalytics(SingletonComponentImpl.getImageViewTracker(singletonComponent), SingletonComponentImpl.getImageClickTracker(singletonComponent));
          case 140: return (T) new eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedProductAnalytics(SingletonComponentImpl.getProductViewTracker(singletonComponent), SingletonComponentImpl.getProductSelectTracker(singletonComponent));
          case 141: return (T) new eu.welsalor.mobile.features.modularview.observators.onion.analytics.ProductListAnalytics(SingletonComponentImpl.getProductListTracker(singletonComponent), SingletonComponentImpl.getProductClickTracker(singletonComponent), SingletonComponentImpl.getMarketConfigUseCase2(singletonComponent));
          case 142: return (T) new eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerStateProvider(SingletonComponentImpl.getConfigStore(singletonComponent), SingletonComponentImpl.getUserProfileStateUseCase(singletonComponent));
          // The click handler takes the banner state provider from case 142 through its provider.
          // The state it acts on comes from that same provider's instance.
          case 143: return (T) new eu.welsalor.mobile.view.joinclub.banner.HandleJoinClubBannerClicked((eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerStateProvider) SingletonComponentImpl.getJoinClubBannerProvider2(singletonComponent).get(), SingletonComponentImpl.orderNavigationProvider(singletonComponent), SingletonComponentImpl.getUserProfileUseCase2(singletonComponent), SingletonComponentImpl.navigationActionsProvider(singletonComponent), (eu.welsalor.mobile.domain.data.authentication.SessionStore) SingletonComponentImpl.getSessionStoreProvider(singletonComponent).get(), SingletonComponentImpl.getLoginNavigation(singletonComponent), SingletonComponentImpl.navigationProvider(singletonComponent));
          case 144: return (T) new eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl((eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
          case 145: return (T) new eu.welsalor.mobile.data.cart.CartOnboardingPreferences((SharedPreferences) SingletonComponentImpl.getModularViewStoreProvider(singletonComponent).get());
          // The auth retrofit is built from the same builder and network API as case 193; only the
          // client provider passed in differs. Changing one of these two cases without the other
          // makes the auth and plain Ixlera endpoints diverge.
          case 146: return (T) new eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow();
          case 147: return (T) eu.welsalor.mobile.data.categories.di.CategoriesCacheFactory.provideCategoriesCache();
          // As in the Belnetra pair, the auth client gets its own freshly built base client plus both
          // multibinding sets. Interceptors contributed to those sets reach both Ixlera clients.
          case 148: return (T) eu.welsalor.mobile.di.api.CategoriesApiProvider.provideCategoriesApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 149: return (T) new eu.welsalor.mobile.data.club.ClubCardPromotionsRepositoryImpl((eu.welsalor.mobile.domain.data.club.ClubCardRepository) SingletonComponentImpl.getClubCardRepositoryProvider(singletonComponent).get(), (eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository) SingletonComponentImpl.tertiaryProvider(singletonComponent).get(), new eu.welsalor.mobile.data.club.utils.PromotionMapper());
          // `PromotionServiceImpl` receives the Ixlera internal component through its provider.
          // `ClubCardPromotionsRepositoryImpl` in case 149 reaches promotions through a separate
          // provider.
          case 150: return (T) new eu.welsalor.mobile.data.ixlera.internal.promotion.PromotionServiceImpl((eu.welsalor.mobile.domain.data.ixlera.IxleraInternal) SingletonComponentImpl.ixleraConfigProvider(singletonComponent).get());
          case 151: return (T) new eu.welsalor.mobile.data.clubandprofile.ClubPointsStore();
          case 152: return (T) new eu.welsalor.mobile.domain.usecase.club.GetClubStatuses((eu.welsalor.mobile.domain.data.club.ClubCatalogSource) SingletonComponentImpl.getClubCatalogSourceProvider(singletonComponent).get());
          case 153: return (T) new eu.welsalor.mobile.data.transportaddress.TransportAddressRepositoryImpl(SingletonComponentImpl.getCustomersApi(singletonComponent), SingletonComponentImpl.getMapperUtils(singletonComponent));
          case 154: return (T) new eu.welsalor.mobile.data.order.OrderRepositoryImpl(SingletonComponentImpl.getCartApi(singletonComponent), SingletonComponentImpl.getOrderApi(singletonComponent), SingletonComponentImpl.getProductMapper2(singletonComponent), SingletonComponentImpl.getRepositoryMappers(singletonComponent), SingletonComponentImpl.getMapperUtils(singletonComponent), SingletonComponentImpl.getConfigStore(singletonComponent), SingletonComponentImpl.getOrderAccess(singletonComponent));
          // Each of the four APIs is fetched from its own provider and cast to its API interface.
          // A provider returning another type fails here with ClassCastException.
          case 155: return (T) new eu.welsalor.mobile.data.products.ProductRepositoryImpl((eu.welsalor.mobile.api.enp.categories.CategoriesApi) SingletonComponentImpl.getCategoriesProvider(singletonComponent).get(), (eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi) SingletonComponentImpl.getProductOffersApiProvider(singletonComponent).get(), (eu.welsalor.mobile.api.enp.search.SearchApi) SingletonComponentImpl.getEnpSearchProvider(singletonComponent).get(), (eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi) SingletonComponentImpl.getSortOptionsApiProvider(singletonComponent).get(), SingletonComponentImpl.getProductRepositoryMapper(singletonComponent), SingletonComponentImpl.getProductMapper(singletonComponent), SingletonComponentImpl.getClubUseCase(singletonComponent));
          case 156: return (T) eu.welsalor.mobile.di.api.ProductOffersApiProvider.provideProductOffersApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 157: return (T) eu.welsalor.mobile.di.api.SearchApiProvider.provideSearchApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 158: return (T) eu.welsalor.mobile.di.api.SortApiProvider.provideSortApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 159: return (T) new eu.welsalor.mobile.data.favorites.internal.FavoriteProductsRepositoryImpl(SingletonComponentImpl.getWishlistApi(singletonComponent), SingletonComponentImpl.getProductRepositoryMapper(singletonComponent), (eu.welsalor.mobile.data.favorites.internal.FavoritesListIdRepository) SingletonComponentImpl.getFavoritesListIdRepositoryProvider(singletonComponent).get());
          case 160: return (T) new eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl(SingletonComponentImpl.getHomeContentRepository(singletonComponent), (com.squareup.moshi.r) SingletonComponentImpl.getMoshiProvider(singletonComponent).get());
          case 161: return (T) new eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage((SharedPreferences) SingletonComponentImpl.getModularViewStoreProvider(singletonComponent).get(), SingletonComponentImpl.getCurrentMarketUseCase(singletonComponent));
          case 162: return (T) eu.welsalor.mobile.di.ResourcesProvider.provideResources(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 163: return (T) new eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor(SingletonComponentImpl.getHomeContentRepository(singletonComponent));
          case 164: return (T) new eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences((SharedPreferences) SingletonComponentImpl.getModularViewStoreProvider(singletonComponent).get());
          case 165: return (T) new eu.welsalor.mobile.data.onboardinghint.OnboardingHintProcessPreferences((SharedPreferences) SingletonComponentImpl.getModularViewStoreProvider(singletonComponent).get());
          case 166: return (T) new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper(SingletonComponentImpl.getPersonalizationMapper(singletonComponent), new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizationDataBuilderFactory(), SingletonComponentImpl.getPersonalizationDataFactory(singletonComponent));
          case 167: return (T) new eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper();
          case 168: return (T) new eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper();
          case 169: return (T) new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper(SingletonComponentImpl.getPersonalizationDataFactory(singletonComponent));
          case 170: return (T) new eu.welsalor.mobile.data.ixlera.internal.personalization.PersonalizedContentCache();
          case 171: return (T) new eu.welsalor.mobile.data.pickuppoint.internal.DhlParcelShopRepositoryImpl(SingletonComponentImpl.getDhlApi(singletonComponent), (eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache) SingletonComponentImpl.getDhlCacheProvider(singletonComponent).get());
          // Each pickup-point cache gets its own clock from `ClockModule.provideClock` (cases 172,
          // 174 and 176). Expiry is measured against that clock, so a test clock has to be
          // supplied through the clock module to affect all three caches.
          case 172: return (T) eu.welsalor.mobile.data.pickuppoint.di.DhlParcelShopCacheFactory.provideDhlParcelShopCache(eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(SingletonComponentImpl.getClockModule(singletonComponent)));
          case 173: return (T) new eu.welsalor.mobile.data.pickuppoint.internal.ParcelLockerRepositoryImpl(SingletonComponentImpl.getParcelApi(singletonComponent), (eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache) SingletonComponentImpl.getParcelLockerCacheProvider(singletonComponent).get());
          case 174: return (T) eu.welsalor.mobile.data.pickuppoint.di.ParcelLockerCacheFactory.provideParcelLockerCache(eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(SingletonComponentImpl.getClockModule(singletonComponent)));
          case 175: return (T) new eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl((eu.welsalor.mobile.api.enp.stores.StoresApi) SingletonComponentImpl.storesApiProvider(singletonComponent).get(), (eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache) SingletonComponentImpl.getPickupStoreCacheProvider(singletonComponent).get());
          case 176: return (T) eu.welsalor.mobile.data.pickuppoint.di.PickupStoreCacheFactory.providePickupStoreCache(eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(SingletonComponentImpl.getClockModule(singletonComponent)));
          case 177: return (T) eu.welsalor.mobile.di.api.TransportApiProvider.provideTransportApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.x) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          // A new `SystemTimeProvider` is created for each timed cache (cases 178 and 179). Both
          // caches read system time, and neither shares a time source object with the other.
          case 178: return (T) eu.welsalor.mobile.repository.transport.ChoosableTransportMethodsCacheModule.provideChoosableTransportMethodsCache(new eu.welsalor.mobile.libraries.cache.TimedCache.SystemTimeProvider());
          case 179: return (T) eu.welsalor.mobile.repository.transport.MoneyCacheModule.provideMoneyCache(new eu.welsalor.mobile.libraries.cache.TimedCache.SystemTimeProvider());
          case 180: return (T) new eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepositoryImpl(SingletonComponentImpl.getProductAvailabilityService(singletonComponent));
          case 181: return (T) new eu.welsalor.mobile.features.tryon.sdk.PlaybackController();
          case 182: return (T) new eu.welsalor.mobile.features.tryon.sdk.TryOnFlowHolder();
          case 183: return (T) new eu.welsalor.mobile.features.tryon.sdk.TryOnResultChannel();
          case 184: return (T) new TryOnVisibility();
          case 185: return (T) new eu.welsalor.mobile.features.tryon.sdk.TryOnStateHolder();
          case 186: return (T) new eu.welsalor.mobile.features.tryon.sdk.TryOnEventBus();
          case 187: return (T) new eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder();
          case 188: return (T) new eu.welsalor.mobile.features.tryon.sdk.TryOnFpsFlow();
          case 189: return (T) new eu.welsalor.mobile.features.visualsearch.VisualSearchEngine(SingletonComponentImpl.getIxleraUseCase(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 190: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraAuthRetrofitFactory.provideIxleraAuthRetrofit(SingletonComponentImpl.getIxleraRetrofitBuilder(singletonComponent), dagger.internal.b.a(SingletonComponentImpl.getTryOnOkHttpProvider(singletonComponent)), SingletonComponentImpl.ixleraNetworkApiProvider(singletonComponent));
          case 191: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraMoshiFactory.provideMoshi();
          case 192: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraAuthOkHttpClientFactory.provideAuthOkHttpClient(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraBaseOkHttpClientFactory.provideBaseOkHttpClient(), SingletonComponentImpl.interceptorProvider(singletonComponent), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 193: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraRetrofitFactory.provideIxleraRetrofit(SingletonComponentImpl.getIxleraRetrofitBuilder(singletonComponent), dagger.internal.b.a(SingletonComponentImpl.getSecondaryOkHttpClientProvider(singletonComponent)), SingletonComponentImpl.ixleraNetworkApiProvider(singletonComponent));
          case 194: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraOkHttpClientFactory.provideOkHttpClient(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraBaseOkHttpClientFactory.provideBaseOkHttpClient(), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          // Any id without a case here fails at once with the id in the error. A new binding
          // therefore needs both a new case and a provider built with exactly that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

package eu.welsalor.mobile;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.analytics.ScreenViewTracker;
import eu.welsalor.mobile.api.enp.categories.CategoriesApi;
import eu.welsalor.mobile.api.enp.orders.OrdersApi;
import eu.welsalor.mobile.api.enp.payment.PaymentApi;
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi;
import eu.welsalor.mobile.api.enp.search.SearchApi;
import eu.welsalor.mobile.api.enp.stores.StoresApi;
import eu.welsalor.mobile.api.enp.transport.TransportApi;
import eu.welsalor.mobile.backend.api.enp.sort.SortApi;
import eu.welsalor.mobile.backend.api.enp.token.TokenApi;
import eu.welsalor.mobile.common.topactivityholder.RootActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;
import eu.welsalor.mobile.common.topactivityholder.TopActivityObserver;
import eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerSinkWithBuffer;
import eu.welsalor.mobile.data.appsflyer.sdk.AppsFlyerSdk;
import eu.welsalor.mobile.data.authentication.AuthPreferencesStore;
import eu.welsalor.mobile.domain.data.cart.CartRepository;
import eu.welsalor.mobile.data.cart.CartStore;
import eu.welsalor.mobile.data.cart.CartSynchroniser;
import eu.welsalor.mobile.data.categories.model.CategoryEntry;
import eu.welsalor.mobile.data.club.ClubDataRepository;
import eu.welsalor.mobile.data.club.ClubMemberRepository;
import eu.welsalor.mobile.data.club.ClubRepository;
import eu.welsalor.mobile.data.clubandprofile.ClubAndProfileRepository;
import eu.welsalor.mobile.data.esizeme.internal.EsizeMeScansStore;
import eu.welsalor.mobile.data.favorites.internal.FavoritesCache;
import eu.welsalor.mobile.data.favorites.internal.FavoritesRepository;
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore;
import eu.welsalor.mobile.data.favorites.internal.FavoritesSynchroniser;
import eu.welsalor.mobile.data.favorites.internal.helpers.FavoritesHelper;
import eu.welsalor.mobile.data.legal.ConsentDateStore;
import eu.welsalor.mobile.data.legal.LegalRepository;
import eu.welsalor.mobile.data.legal.OneTrustRepository;
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentFlow;
import eu.welsalor.mobile.data.location.LocationDataRepository;
import eu.welsalor.mobile.data.marketconfig.MarketConfigRepository;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;
import eu.welsalor.mobile.data.marketconfig.internal.MarketRepository;
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences;
import eu.welsalor.mobile.data.onboardinghint.OnboardingHintRepository;
import eu.welsalor.mobile.domain.data.order.OrderRepository;
import eu.welsalor.mobile.data.orders.OrdersRepository;
import eu.welsalor.mobile.data.permissions.PermissionsRepository;
import eu.welsalor.mobile.data.permissions.PermissionsStore;
import eu.welsalor.mobile.data.pickuppoint.internal.DhlParcelShopRepository;
import eu.welsalor.mobile.data.pickuppoint.internal.ParcelLockerRepository;
import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepository;
import eu.welsalor.mobile.data.products.ProductRepository;
import eu.welsalor.mobile.data.securestorage.SecurePreferences;
import eu.welsalor.mobile.domain.data.secureStorage.SecureStorage;
import eu.welsalor.mobile.data.stores.StoresRepository;
import eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper;
import eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper;
import eu.welsalor.mobile.data.ixlera.common.push.IxleraPushReceiver;
import eu.welsalor.mobile.data.ixlera.common.status.IxleraStatusManager;
import eu.welsalor.mobile.data.ixlera.common.uuid.IxleraUuidRepository;
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal;
import eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.BrandRecommendationsRepository;
import eu.welsalor.mobile.data.ixlera.internal.configuration.IxleraConfigurationManager;
import eu.welsalor.mobile.data.ixlera.internal.configuration.IxleraRemoteConfigurationRepository;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigCache;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigCacheLoader;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigCacheStore;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigCacheUpdater;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigurationCacheProvider;
import eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor;
import eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.InfoBoxContentRepository;
import eu.welsalor.mobile.data.ixlera.internal.personalization.PersonalizedContentCache;
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper;
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper;
import eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository;
import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository;
import eu.welsalor.mobile.data.userprofile.UserProfileRepository;
import eu.welsalor.mobile.di.api.ApiServicesModule;
import eu.welsalor.mobile.domain.data.club.ClubDataSource;
import eu.welsalor.mobile.domain.data.location.LocationRepository;
import eu.welsalor.mobile.domain.model.club.ClubAccount;
import eu.welsalor.mobile.domain.model.club.ClubCard;
import eu.welsalor.mobile.domain.model.club.ClubCoupon;
import eu.welsalor.mobile.domain.model.club.ClubMembership;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop;
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker;
import eu.welsalor.mobile.domain.model.userprofile.UserProfile;
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally;
import eu.welsalor.mobile.domain.usecase.club.GetClubCards;
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMember;
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveIxleraUuid;
import eu.welsalor.mobile.esizeme.scancache.ScanCache;
import eu.welsalor.mobile.features.authentication.AuthenticationNavigator;
import eu.welsalor.mobile.features.bottomtabs.BottomTabsStateHolder;
import eu.welsalor.mobile.features.cart.CartFeature;
import eu.welsalor.mobile.features.cart.applifecycle.CartAppLifecycleObserver;
import eu.welsalor.mobile.features.clock.real.di.ZoneModule;
import eu.welsalor.mobile.features.filters.storage.FiltersStorage;
import eu.welsalor.mobile.features.home.session.HomeSessionCache;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.DeferredProductListTracking;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedImageAnalytics;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedProductAnalytics;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.ProductListAnalytics;
import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceTracker;
import eu.welsalor.mobile.features.payu.real.PayUClient;
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkCallback;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkConfig;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkController;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkLauncher;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkRepository;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkResources;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkTracker;
import eu.welsalor.mobile.features.tryon.sdk.TryOnVisibility;
import eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder;
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine;
import eu.welsalor.mobile.inappupdate.InAppUpdater;
import eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater;
import eu.welsalor.mobile.legal.LegalScreensInitializingListener;
import eu.welsalor.mobile.libraries.cache.MemoryCache;
import eu.welsalor.mobile.libraries.cache.TimedCache;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotUrlProvider;
import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker;
import eu.welsalor.mobile.mobileservices.core.location.LocationClientSource;
import eu.welsalor.mobile.mobileservices.core.location.RawLocationClient;
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigClient;
import eu.welsalor.mobile.mobileservices.google.service.GoogleMobileService;
import eu.welsalor.mobile.mobileservices.huawei.service.HuaweiMobileService;
import eu.welsalor.mobile.mobileservices.internal.availability.SupportedServicesAvailabilityChecker;
import eu.welsalor.mobile.mobileservices.internal.location.FusedLocationClientSelector;
import eu.welsalor.mobile.mobileservices.internal.location.SelectedLocationClientProvider;
import eu.welsalor.mobile.navigation.navigators.AppNavigator;
import eu.welsalor.mobile.navigation.navigators.external.DialogNavigator;
import eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.ClubCardRegisterNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.MainNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator;
import eu.welsalor.mobile.navigation.navigators.root.RootNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator;
import eu.welsalor.mobile.platform.impl.DeviceInfoProvider;
import eu.welsalor.mobile.platform.impl.StringResourceProvider;
import eu.welsalor.mobile.platform.impl.share.ShareHandler;
import eu.welsalor.mobile.repository.config.ConfigRepository;
import eu.welsalor.mobile.repository.esizeMe.EsizeMeRepository;
import eu.welsalor.mobile.screens.club.ClubScreens;
import eu.welsalor.mobile.service.enp.authorization.AuthorizationService;
import eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigFetcher;
import eu.welsalor.mobile.ixlera.IxleraPublic;
import eu.welsalor.mobile.tracking.analytics.real.RealAnalytics;
import eu.welsalor.mobile.tracking.internal.store.TrackingEventStore;
import eu.welsalor.mobile.tracking.internal.store.TrackingStatusStore;
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule;
import eu.welsalor.mobile.utils.repositories.mappers.product.attributes.ProductAttributesMapper;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerInteractor;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerStateProvider;
import eu.welsalor.mobile.view.loaderdialog.LoaderManager;

import java.util.List;

// Generated Hilt component: the builders for the activity and activity-retained components,
// the application-level builder, and the singleton component with its providers.
public final class DaggerAppComponent {

  /**
   * Each call returns a fresh Builder, so two callers never share module state through this
   * method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the application context module is required. The other three are filled with defaults
   * inside build() when they are still unset.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called, and build() rejects a null value here.
     */
    private ApplicationContextModule hiltModule;

    /**
     * Left null on purpose; build() creates a ZoneModule only when nothing was set, so a value
     * placed here first is kept.
     */
    private ZoneModule clockModule;

    private ApiServicesModule apiModule;

    private AppDispatchersModule appDispatchersModule;

    /**
     * Private, so the only way to get a Builder is builder(), which always starts with every
     * module unset.
     */
    private Builder() {
    }

    /**
     * Calling this twice replaces the earlier module. Only the last one reaches build().
     */
    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws NullPointerException here, at the call site, instead of surfacing
      // later in build().
      this.hiltModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new SingletonComponentImpl. On a second call the default modules made by
     * the first call are no longer null, so both components share those same module instances.
     */
    public App build() {
      // Throws IllegalStateException when applicationModule(...) was never called. It runs before
      // any default module is allocated, so a failed build leaves the defaults unset.
      Preconditions.checkBuilderRequirement(hiltModule, ApplicationContextModule.class);
      // Defaults are created only for modules that are still null, so this step never overwrites a
      // module that was already supplied.
      if (appDispatchersModule == null) {
        this.appDispatchersModule = new AppDispatchersModule();
      }
      if (clockModule == null) {
        this.clockModule = new ZoneModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiServicesModule();
      }
      // Argument order follows the constructor's parameters, not the order the fields are declared
      // in. The dispatchers module comes first and the context module second.
      return new SingletonComponentImpl(appDispatchersModule, hiltModule, clockModule, apiModule);
    }
  }

  /**
   * Creates activity-retained components that are all tied to one singleton component. The
   * SavedStateHandleHolder must be supplied before build().
   */
  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    /**
     * Required; build() fails when this is still null.
     */
    private SavedStateHandleHolder activityRetainedManager;

    /**
     * Private, so only code inside this class can create one, and it always comes with its
     * singleton parent already bound.
     */
    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder manager) {
      // Null throws NullPointerException immediately. A second call replaces the holder set
      // earlier.
      this.activityRetainedManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public ActivityRetainedLifecycleComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(activityRetainedManager, SavedStateHandleHolder.class);
      // Every build() returns a new retained component. Calling it twice with the same holder
      // still gives two separate instances.
      return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedManager);
    }
  }

  /**
   * Activity components need both parents, the singleton component and one retained component,
   * plus the Activity they serve.
   */
  private static final class ActivityComponentBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Required; build() throws when it is still null.
     */
    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Null throws NullPointerException here. Calling this again replaces the earlier Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity(...) was never called, so a component is never
      // created without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The parent components passed here are the ones given to the constructor, so every
      // component from this builder shares the same parents.
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Application-wide component. Each field below holds the provider for one binding and is not
   * final, so it stays null until it is assigned. Calling get() on it before then throws
   * NullPointerException.
   */
  private static final class SingletonComponentImpl extends App {
    /**
     * Fields are grouped by nothing in particular. Declaration order does not show dependency
     * order, so a neighbouring field may be wired later than this one.
     */
    private Provider<RemoteConfigFetcher> remoteConfigFetcherProvider;
    private Provider<BundleCache> bundleCacheProvider;
    private Provider<OrdersApi> ordersApiProvider;
    private Provider<TransportApi> transportApiProvider;
    private Provider<io.mehow.laboratory.e> laboratoryProvider2;
    private Provider<HomeTabNavigator> homeTabNavigatorProvider;
    private Provider<PaymentApi> paymentApiProvider;
    /**
     * Its type argument is the only thing that tells this cache apart from moneyCacheProvider.
     * Both are TimedCache, so a change to the element type changes which binding is used.
     */
    private Provider<TimedCache<List<ChoosableTransportMethod>>> transportMethodsCacheProvider;
    private Provider<io.mehow.laboratory.g> laboratoryHelperProvider;
    private Provider<CategoriesTabNavigator> categoriesTabNavigatorProvider;
    private Provider<OrdersRepository> ordersRepositoryProvider;
    private Provider<TimedCache<Money>> moneyCacheProvider;
    private Provider<AuthorizationService> authorizationServiceProvider;
    private Provider<FavoritesTabNavigator> favoritesTabNavigatorProvider;
    /**
     * Six fields share this type. Each one is a separate binding, and the numeric suffix only
     * keeps the names apart. Check where a field is assigned before using it instead of one of the
     * others.
     */
    private Provider<com.squareup.moshi.r> moshiProvider;
    private Provider<ProductAvailabilityRepository> productAvailabilityRepositoryProvider;
    private Provider<com.squareup.moshi.r> moshiProvider2;
    private Provider<CartTabNavigator> cartTabNavigatorProvider;
    /**
     * Nine providers share this client type. Swapping one for another still compiles but gives the
     * wrong client, so go by where each field is assigned.
     */
    private Provider<okhttp3.z> httpClientProvider;
    private Provider<TryOnSdkConfig> tryOnSdkConfigProvider;
    private Provider<okhttp3.z> httpClientProvider2;
    private Provider<ProfileTabNavigator> profileTabNavigatorProvider;
    /**
     * Six providers share this type, and the same rule as for the clients above applies: the same
     * type does not mean an interchangeable binding.
     */
    private Provider<retrofit2.x> retrofitProvider;
    private Provider<TryOnSdkCallback> tryOnSdkCallbackProvider;
    private Provider<okhttp3.z> httpClientProvider3;
    private Provider<PermissionsRepository> permissionsRepositoryProvider;
    private Provider<okhttp3.z> httpClientProvider4;
    private Provider<TryOnSdkResources> tryOnSdkResourcesProvider;
    /**
     * MemoryCache is reused here for club membership, categories and user profile. Only the type
     * argument tells the three bindings apart.
     */
    private Provider<MemoryCache<ClubMembership>> clubMembershipCacheProvider;
    private Provider<TrackingStatusStore> trackingStatusStoreProvider;
    private Provider<retrofit2.x> retrofitProvider2;
    private Provider<TryOnVisibility> tryOnVisibilityProvider;
    private Provider<ClubMemberRepository> clubMemberRepositoryProvider;
    private Provider<ClubCardRegisterNavigator> clubCardRegisterNavigatorProvider;
    private Provider<PackshotUrlProvider> packshotUrlProvider;
    private Provider<TryOnSdkLauncher> tryOnSdkLauncherProvider;
    private Provider<LogoutUserLocally> logoutUserLocallyProvider;
    private Provider<AuthenticationNavigator> authenticationNavigatorProvider;
    private Provider<LoaderManager> loaderManagerProvider;
    private Provider<TryOnSdkRepository> tryOnSdkRepositoryProvider;
    private Provider<okhttp3.z> httpClientProvider5;
    private Provider<MainNavigator> mainNavigatorProvider;
    private Provider<LegalRepository> legalRepositoryProvider;
    private Provider<TryOnSdkTracker> tryOnSdkTrackerProvider;
    private Provider<retrofit2.x> retrofitProvider3;
    private Provider<OrderNavigator> orderNavigatorProvider;
    private Provider<InfoBoxContentRepository> infoBoxContentRepositoryProvider;
    private Provider<TryOnSdkController> tryOnSdkControllerProvider;
    private Provider<TokenApi> tokenApiProvider;
    private Provider<AppNavigator> appNavigatorProvider;
    private Provider<DeferredProductListTracking> deferredProductListTrackingProvider;
    private Provider<com.squareup.moshi.r> moshiProvider3;
    private Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<PersonalizedImageAnalytics> personalizedImageAnalyticsProvider;
    private Provider<okhttp3.z> httpClientProvider6;
    private Provider<ConsentDateStore> consentDateStoreProvider;
    private Provider<MarketConfigRepository> marketConfigRepositoryProvider;
    private Provider<PersonalizedProductAnalytics> personalizedProductAnalyticsProvider;
    private Provider<retrofit2.x> retrofitProvider4;
    private Provider<OneTrustConsentFlow> oneTrustConsentFlowProvider;
    private Provider<IxleraPushReceiver> ixleraPushReceiverProvider;
    private Provider<ProductListAnalytics> productListAnalyticsProvider;
    private Provider<okhttp3.z> httpClientProvider7;
    private Provider<OneTrustRepository> oneTrustRepositoryProvider;
    private Provider<ApplicationLifecycleDelegate> applicationLifecycleDelegateProvider;
    private Provider<SeenOnceTracker> seenOnceTrackerProvider;
    private Provider<retrofit2.x> retrofitProvider5;
    private Provider<SecurePreferences> securePreferencesProvider;
    private Provider<ScreenViewTracker> screenViewTrackerProvider;
    private Provider<JoinClubBannerStateProvider> joinClubBannerStateProvider;
    private Provider<VisualSearchEngine> visualSearchEngineProvider;
    private Provider<SecureStorage> secureStorageProvider;
    private Provider<ShareHandler> shareHandlerProvider;
    private Provider<JoinClubBannerInteractor> joinClubBannerInteractorProvider;
    private Provider<LegalScreensInitializingListener> legalScreensInitializingListenerProvider;
    /**
     * Two providers share this type, as do rawLocationClientProvider/rawLocationClientProvider2,
     * remoteConfigClientProvider/remoteConfigClientProvider2 and
     * availabilityCheckerProvider/availabilityCheckerProvider2. Each pair holds two distinct
     * bindings.
     */
    private Provider<LocationClientSource> locationClientSourceProvider;
    private Provider<ClubScreens> clubScreensProvider;
    private Provider<GoogleMobileService> googleMobileServiceProvider;
    private Provider<LocationClientSource> locationClientSourceProvider2;
    private Provider<CartStore> cartStoreProvider;
    private Provider<HuaweiMobileService> huaweiMobileServiceProvider;
    /**
     * Declared as its own type, separate from the two location sources, so code that needs the
     * chosen client goes through this field.
     */
    private Provider<SelectedLocationClientProvider> selectedLocationClientProvider;
    private Provider<BottomTabsStateHolder> bottomTabsStateHolderProvider;
    private Provider<IxleraUuidRepository> ixleraUuidRepositoryProvider;
    private Provider<PayUClient> payUClientProvider;
    private Provider<MemoryCache<List<CategoryEntry>>> categoriesCacheProvider;
    private Provider<ObserveIxleraUuid> observeIxleraUuidProvider;
    private Provider<TryOnPartNumberHolder> tryOnPartNumberHolderProvider;
    private Provider<CategoriesApi> categoriesApiProvider;
    private Provider<EsizeMeScansStore> esizeMeScansStoreProvider;
    /**
     * The type argument is Object, so this helper puts no limit on element type. Any narrower type
     * has to be checked by the code that uses it.
     */
    private Provider<FavoritesHelper<Object>> favoritesHelperProvider;
    private Provider<PromotionRepository> promotionRepositoryProvider;
    private Provider<TopActivityHolder> topActivityHolderProvider;
    private Provider<FavoritesCache> favoritesCacheProvider;
    private Provider<ClubDataRepository> clubDataRepositoryProvider;
    private Provider<AppsFlyerSdk> appsFlyerSdkProvider;
    private Provider<FavoritesSynchroniser> favoritesSynchroniserProvider;
    private Provider<ClubAndProfileRepository> clubAndProfileRepositoryProvider;
    private Provider<AppsFlyerSinkWithBuffer> appsFlyerSinkWithBufferProvider;
    private Provider<FavoritesStore> favoritesStoreProvider;
    private Provider<ObserveClubMember> observeClubMemberProvider;
    private Provider<IxleraInternal> ixleraInternalProvider;
    private Provider<EsizeMeRepository> esizeMeRepositoryProvider;
    private Provider<TransportAddressRepository> transportAddressRepositoryProvider;
    private Provider<RealAnalytics> realAnalyticsProvider;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<IxleraPublic> ixleraPublicProvider;
    private Provider<ProductAttributesMapper> productAttributesMapperProvider;
    private Provider<ProductOffersApi> productOffersApiProvider;
    private Provider<coil.e> coilProvider;
    private Provider<AppDispatchers> appDispatchersProvider;
    private Provider<CartSynchroniser> cartSynchroniserProvider;
    private Provider<SearchApi> searchApiProvider;
    private Provider<okhttp3.z> httpClientProvider8;
    private Provider<IxleraConfigCacheStore> ixleraConfigCacheStoreProvider;
    private Provider<CartAppLifecycleObserver> cartAppLifecycleObserverProvider;
    private Provider<SortApi> sortApiProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<IxleraConfigCacheLoader> ixleraConfigCacheLoaderProvider;
    private Provider<RawLocationClient> rawLocationClientProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<AuthPreferencesStore> authPreferencesStoreProvider;
    private Provider<IxleraConfigCacheUpdater> ixleraConfigCacheUpdaterProvider;
    private Provider<RawLocationClient> rawLocationClientProvider2;
    private Provider<FavoritesRepository> favoritesRepositoryProvider;
    private Provider<IxleraStatusManager> ixleraStatusManagerProvider;
    private Provider<IxleraConfigurationCacheProvider> ixleraConfigurationCacheProvider;
    private Provider<FusedLocationClientSelector> fusedLocationClientSelectorProvider;
    private Provider<BrandRecommendationsRepository> brandRecommendationsRepositoryProvider;
    private Provider<androidx.core.app.p> androidxCoreAppProvider;
    private Provider<IxleraConfigCache> ixleraConfigCacheProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<FiltersStorage> filtersStorageProvider;
    private Provider<com.squareup.moshi.r> moshiProvider4;
    private Provider<IxleraConfigurationManager> ixleraConfigurationManagerProvider;
    private Provider<LocationDataRepository> locationDataRepositoryProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<retrofit2.h.a> retrofitFactoryProvider;
    private Provider<com.squareup.moshi.r> moshiProvider5;
    private Provider<PermissionsStore> permissionsStoreProvider;
    private Provider<HomeContentInteractor> homeContentInteractorProvider;
    private Provider<okhttp3.z> httpClientProvider9;
    private Provider<IxleraRemoteConfigurationRepository> ixleraRemoteConfigurationRepositoryProvider;
    private Provider<DeviceInfoProvider> deviceInfoProvider;
    private Provider<OnboardingHintPreferences> onboardingHintPreferencesProvider;
    private Provider<retrofit2.x> retrofitProvider6;
    private Provider<HomeSessionCache> homeSessionCacheProvider;
    private Provider<StoresApi> storesApiProvider;
    private Provider<OnboardingHintRepository> onboardingHintRepositoryProvider;
    private Provider<MemoryCache<UserProfile>> userProfileCacheProvider;
    private Provider<MarketRepository> marketRepositoryProvider;
    private Provider<StoresRepository> storesRepositoryProvider;
    private Provider<CategoryItemMapper> categoryItemMapperProvider;
    private Provider<com.squareup.moshi.r> moshiProvider6;
    private Provider<GoogleInAppUpdater> googleInAppUpdaterProvider;
    private Provider<ScanCache> scanCacheProvider;
    private Provider<BannerItemMapper> bannerItemMapperProvider;
    private Provider<MarketConfigStore> marketConfigStoreProvider;
    private Provider<InAppUpdater> inAppUpdaterProvider;
    private Provider<TrackingEventStore> trackingEventStoreProvider;
    private Provider<PersonalizedElementMapper> personalizedElementMapperProvider;
    private Provider<UserProfileRepository> userProfileRepositoryProvider;
    private Provider<TopActivityObserver> topActivityObserverProvider;
    private Provider<CartFeature> cartFeatureProvider;
    private Provider<PersonalizedContentMapper> personalizedContentMapperProvider;
    private Provider<io.mehow.laboratory.e> laboratoryProvider;
    private Provider<RootNavigator> rootNavigatorProvider;
    /**
     * ClubDataSource is bound three times with different type arguments (cards, coupons, account).
     * Changing one of those arguments changes which binding this field stands for.
     */
    private Provider<ClubDataSource<List<ClubCard>>> clubCardsDataSourceProvider;
    private Provider<PersonalizedContentCache> personalizedContentCacheProvider;
    private Provider<RemoteConfigClient> remoteConfigClientProvider;
    private Provider<RootActivityTopHolder> rootActivityTopHolderProvider;
    private Provider<ClubDataSource<List<ClubCoupon>>> clubCouponsDataSourceProvider;
    /**
     * Pickup point caches are split by element type. The DHL parcel shop cache and the parcel
     * locker cache are separate bindings and do not share entries through this component.
     */
    private Provider<PickupPointCache<DhlParcelShop>> dhlParcelShopCacheProvider;
    private Provider<RemoteConfigClient> remoteConfigClientProvider2;
    private Provider<StringResourceProvider> stringResourceProvider;
    private Provider<ClubRepository> clubRepositoryProvider;
    private Provider<DhlParcelShopRepository> dhlParcelShopRepositoryProvider;
    private Provider<AvailabilityChecker> availabilityCheckerProvider;
    private Provider<ExternalNavigator> externalNavigatorProvider;
    private Provider<GetClubCards> getClubCardsProvider;
    private Provider<PickupPointCache<ParcelLocker>> parcelLockerCacheProvider;
    private Provider<AvailabilityChecker> availabilityCheckerProvider2;
    private Provider<DialogNavigator> dialogNavigatorProvider;
    private Provider<ClubDataSource<ClubAccount>> clubAccountDataSourceProvider;
    private Provider<ParcelLockerRepository> parcelLockerRepositoryProvider;
    /**
     * Declared as its own concrete type, apart from the two AvailabilityChecker fields, so it is a
     * distinct binding from both of them.
     */
    private Provider<SupportedServicesAvailabilityChecker> supportedServicesAvailabilityCheckerProvider;
  }
}

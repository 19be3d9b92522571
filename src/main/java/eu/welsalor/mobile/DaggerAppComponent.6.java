package eu.welsalor.mobile;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import com.google.common.collect.ImmutableSet;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker;
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore;
import eu.welsalor.mobile.platform.impl.share.ShareCompletedBroadcastReceiver;
import eu.welsalor.mobile.tracking.ConsentsTracker;

import java.util.List;
import java.util.Set;

// Hilt component graph of the application: the singleton component and the builders of its child components.
public final class DaggerAppComponent {

  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentC {
    /**
     * Self-reference kept under the same field name the parent components use, so child code can
     * reach any level of the chain by name.
     */
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      // All four parent components are stored so that bindings at this level can reach anything
      // from the singleton down to the fragment.
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  private static final class ActivityCBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected as soon as it is passed, not later at build time.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // Throws if activity() was never called. build() can be called more than once, and each call
      // creates a separate activity component for the same activity.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }

    private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      // The builder only holds its parents; the activity is supplied later through activity().
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  private static final class ActivityRetainedCBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponentImpl;

    @Override
    public ActivityRetainedLifecycleComponent build() {
      // A retained component cannot be built until a SavedStateHandleHolder has been supplied.
      // Each build creates a new component.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponentImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, so build() only fails when the holder was never set.
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }
  }

  private static final class SingletonComponentImpl extends SingletonCBase {

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.transport.TransportApi> transportApiProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.TimedCache<List<ChoosableTransportMethod>>> timedCacheProvider2;

    private dagger.internal.Provider<io.mehow.laboratory.g> laboratoryProvider;

    /**
     * Categories, profile and general tab navigators each have their own provider field, so each
     * one is looked up as a separate binding.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator> categoriesTabNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.TimedCache<Money>> timedCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.service.enp.authorization.AuthorizationService> authorizationServiceProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator> profileTabNavigatorProvider;

    private dagger.internal.Provider<okhttp3.z> httpClientProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdk> tryOnSdkProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerState> joinClubBannerProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.secureStorage.SecureStorage> secureStorageProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.categories.CategoriesApi> categoriesApiProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.clubandprofile.ClubAndProfileRepository> clubAndProfileRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.favorites.FavoritesStore> favoritesStoreProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.IxleraInitializer> ixleraInitializerProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.tracking.analytics.real.AnalyticsTrackerReal> analyticsTrackerRealProvider;

    private dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.authentication.AuthenticationRepository> authenticationRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintRepository> onboardingHintRepositoryProvider;

    private dagger.internal.Provider<retrofit2.Retrofit> enpRetrofitProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.scancache.ScanCache> scanCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore> marketConfigStoreProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.CartViewTracker> cartViewTrackerProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfig> remoteConfigProvider;

    /**
     * A second provider of the same RemoteConfig type. It is a separate binding, so its instance
     * need not be the same as the one from remoteConfigProvider.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfig> remoteConfigAltProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator> externalNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.ObserveClubMember> observeClubMemberProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<ParcelLocker>> parcelLockerCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.availability.MobileServicesAvailability> mobileServicesAvailabilityProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.external.ExternalAppNavigator> externalAppNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.club.ValueStorage<eu.welsalor.mobile.domain.model.club.ClubBenefits>> valueStorageProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.PickupPointRepository> pickupPointRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.internal.availability.MobileServicesAvailabilityImpl> mobileServicesAvailabilityImplProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.MainTabState> mainTabStateProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.RefreshClubMember> refreshClubMemberProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<PickupStore>> pickupStoreCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.internal.remoteconfig.RemoteConfigImpl> internalRemoteConfigProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.internal.TabNavigator> tabNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.inappreview.InAppReviewManager> inAppReviewManagerProvider;

    private final eu.welsalor.mobile.features.clock.real.di.ZoneModule clockModule;

    /**
     * The create methods below are unscoped: every call returns a new object. Only the values
     * taken from provider fields follow that provider's own scoping.
     */
    private eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper createClubPointsMapper() {
      return new eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.prices.GetPriceConfig createGetPriceConfig() {
      return new eu.welsalor.mobile.domain.usecase.prices.GetPriceConfig(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.backend.mdm.MdmBackendConfig createMdmBackendConfig() {
      // The authorization service and market config store are wrapped in DoubleCheck.lazy, so they
      // are not created until the config first uses them, and then only once per wrapper. Each
      // call builds a new MdmBackendConfig, so the interceptor and the MDM Retrofit each hold
      // their own instance.
      return new eu.welsalor.mobile.backend.mdm.MdmBackendConfig(dagger.internal.DoubleCheck.lazy(authorizationServiceProvider),
          authenticationRepositoryProvider.get(), dagger.internal.DoubleCheck.lazy(marketConfigStoreProvider),
          eu.welsalor.mobile.di.variantconfig.VariantConfigModule.provideVariantConfig());
    }

    private eu.welsalor.mobile.data.postcode.PostcodeRepository createPostcodeRepository() {
      return new eu.welsalor.mobile.data.postcode.PostcodeRepository(createPostcodeApi());
    }

    private eu.welsalor.mobile.domain.usecase.securestorage.StoreSecureValue createStoreSecureValue() {
      return new eu.welsalor.mobile.domain.usecase.securestorage.StoreSecureValue(secureStorageProvider.get());
    }

    private eu.welsalor.mobile.data.transport.TransportRepository createTransportRepository() {
      // The two caches differ only by type argument: the first holds the list of choosable
      // transport methods, the second a Money value.
      return new eu.welsalor.mobile.data.transport.TransportRepository(transportApiProvider.get(), timedCacheProvider2.get(),
          timedCacheProvider.get(), createTransportMethodMapper());
    }

    private eu.welsalor.mobile.data.club.mapper.ClubLevelMapper createClubLevelMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubLevelMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.securestorage.GetSecureValue createGetSecureValue() {
      return new eu.welsalor.mobile.domain.usecase.securestorage.GetSecureValue(secureStorageProvider.get());
    }

    private eu.welsalor.mobile.backend.mdm.internal.MdmInterceptor createMdmInterceptor() {
      return new eu.welsalor.mobile.backend.mdm.internal.MdmInterceptor(createMdmBackendConfig());
    }

    private eu.welsalor.mobile.api.enp.postcode.PostcodeApi createPostcodeApi() {
      // Postcode and product availability APIs share the single ENP Retrofit from its provider
      // instead of building their own.
      return eu.welsalor.mobile.data.postcode.di.PostcodeModule.providePostcodeApi(enpRetrofitProvider.get());
    }

    private eu.welsalor.mobile.data.stores.StoreOpeningHoursMapper createStoreOpeningHoursMapper() {
      // The clock comes from the clockModule instance passed to the constructor, so a different
      // module instance changes the time source.
      return new eu.welsalor.mobile.data.stores.StoreOpeningHoursMapper(
          eu.welsalor.mobile.features.clock.real.di.ZoneModule_ProvideClockFactory.provideClock(clockModule));
    }

    private eu.welsalor.mobile.config.real.RealFeatureFlags createRealFeatureFlags() {
      return new eu.welsalor.mobile.config.real.RealFeatureFlags(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.data.club.mapper.ClubMemberDataMapper createClubMemberDataMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubMemberDataMapper(new eu.welsalor.mobile.data.club.mapper.ClubDateMapper(),
          marketConfigStoreProvider.get(), new eu.welsalor.mobile.data.club.mapper.ClubStatusMapper());
    }

    private eu.welsalor.mobile.data.ixlera.common.usecase.IsIxleraAvailable createIsIxleraAvailable() {
      // The availability implementation is lazy, so creating IsIxleraAvailable does not create
      // it; it is created on the first check and reused after that.
      return new eu.welsalor.mobile.data.ixlera.common.usecase.IsIxleraAvailable(
          dagger.internal.DoubleCheck.lazy(mobileServicesAvailabilityImplProvider));
    }

    private retrofit2.Retrofit createMdmRetrofit() {
      // Each call builds a new MDM Retrofit with a fresh backend config and builder. The HTTP
      // client is lazy, so it is only obtained when Retrofit first needs it.
      return eu.welsalor.mobile.backend.mdm.internal.MdmRetrofitModule.provideMdmRetrofit(createMdmBackendConfig(),
          createMdmRetrofitBuilder(), dagger.internal.DoubleCheck.lazy(httpClientProvider));
    }

    private eu.welsalor.mobile.backend.api.enp.productavailability.ProductAvailabilityApi createProductAvailabilityApi() {
      return eu.welsalor.mobile.data.productavailability.di.ProductAvailabilityModule.provideProductAvailabilityApi(
          enpRetrofitProvider.get());
    }

    private eu.welsalor.mobile.libraries.storelauncher.internal.StoreLauncherImpl createStoreLauncher() {
      // A new AppConfigImpl is made for every launcher, while the availability implementation
      // comes from its shared provider.
      return new eu.welsalor.mobile.libraries.storelauncher.internal.StoreLauncherImpl(createTopActivityHolder(),
          new eu.welsalor.mobile.appconfig.AppConfigImpl(), provideAppCoroutineScope(),
          mobileServicesAvailabilityImplProvider.get());
    }

    private ConsentsTracker createConsentsTracker() {
      return new ConsentsTracker(analyticsTrackerRealProvider.get());
    }

    private eu.welsalor.mobile.api.mdm.club.ClubApi createClubApi() {
      // The club API sits on the MDM Retrofit, not the shared ENP one, and gets a new Retrofit
      // every time this is called.
      return eu.welsalor.mobile.data.club.di.ClubModule.provideClubApi(createMdmRetrofit());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraUuid createGetIxleraUuid() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraUuid(createIxleraClient());
    }

    private eu.welsalor.mobile.tracking.internal.store.TrackingStore createTrackingStore() {
      return new eu.welsalor.mobile.tracking.internal.store.TrackingStore(sharedPreferencesProvider.get());
    }

    private eu.welsalor.mobile.data.products.mapper.ProductsResponseMapper createProductsResponseMapper() {
      return new eu.welsalor.mobile.data.products.mapper.ProductsResponseMapper(createProductMapper());
    }

    private eu.welsalor.mobile.features.prices.internal.formatter.PriceFormatter createPriceFormatter() {
      return new eu.welsalor.mobile.features.prices.internal.formatter.PriceFormatter(
          new eu.welsalor.mobile.features.prices.internal.formatter.CurrencyFormatter());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ObserveFavorites createObserveFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ObserveFavorites(favoritesStoreProvider.get(), createRealConfig());
    }

    private eu.welsalor.mobile.data.deeplinks.DeepLinksRepository createDeepLinksRepository() {
      return new eu.welsalor.mobile.data.deeplinks.DeepLinksRepository(createNavigatorCache(), createDeepLinkResolver(),
          createAppLinkResolver(), createAppsFlyerLinkResolver());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.GetUserProfile createGetUserProfile() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.GetUserProfile(createUserProfileRepository());
    }

    private eu.welsalor.mobile.config.real.RealExperimentsConfig createRealExperimentsConfig() {
      return new eu.welsalor.mobile.config.real.RealExperimentsConfig(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.config.real.RealLayoutConfig createRealLayoutConfig() {
      return new eu.welsalor.mobile.config.real.RealLayoutConfig(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.data.categories.CategoriesRepository createCategoriesRepository() {
      return new eu.welsalor.mobile.data.categories.CategoriesRepository(createCategoryEntityMapper());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig createUpdateMarketConfig() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig(marketConfigInternalProvider.get(),
          configRepositoryProvider.get(), marketConfigProvider.get());
    }

    @Override
    public void injectApplication(ReleaseApplication application) {
      injectApplication2(application);
    }

    @Override
    public void injectShareReceiver(ShareCompletedBroadcastReceiver receiver) {
      injectShareReceiver2(receiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module sets this flag, so Hilt keeps its default fragment context
      // behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public eu.welsalor.mobile.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder bound to this singleton component. Every retained
      // component built from it shares the same singleton bindings.
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    private SingletonComponentImpl(
        eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
        eu.welsalor.mobile.features.clock.real.di.ZoneModule clockModule,
        eu.welsalor.mobile.di.api.ApiServicesModule apiModule) {
      this.applicationContextModule = applicationContextModule;
      this.apiModule = apiModule;
      this.appDispatchersModule = appDispatchersModule;
      this.clockModule = clockModule;
      // Module fields are assigned before the initialize calls so that any binding built during
      // initialization, such as the clock mapper that reads clockModule, already sees them.
      initializeBindings(appDispatchersModule, applicationContextModule, clockModule, apiModule);
      initializeProviders(appDispatchersModule, applicationContextModule, clockModule, apiModule);
    }

    // Provider that creates the binding selected by its id.
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      /**
       * Fixed at construction and chooses which binding this provider creates. Two providers with
       * the same id build the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }
    }
  }
}

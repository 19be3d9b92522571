package eu.welsalor.mobile;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import eu.welsalor.mobile.analytics.ScreenViewTracker;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.features.tryon.sdk.TryOnVisibility;

import java.util.List;

/**
 * Top-level holder of the singleton component and its providers.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider field per binding for the life of the component. Several fields share a
   * type and differ only by name.
   */
  private static final class SingletonComponentImpl extends SingletonCBase {
    private dagger.internal.e<eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache> bundleCacheProvider;
    private dagger.internal.e<eu.welsalor.mobile.api.enp.transport.TransportApi> transportApiProvider;
    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.MemoryCache<List<ChoosableTransportMethod>>> transportMethodsCacheProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.orders.OrdersRepository> ordersRepositoryProvider;
    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.MemoryCache<Money>> moneyCacheProvider;
    private dagger.internal.e<com.squareup.moshi.r> moshiProvider;
    /**
     * Four fields hold okhttp3.z providers: this general one and the ENP, ENP-auth and MDM ones
     * below. The type does not tell them apart, so assign them by field name only.
     */
    private dagger.internal.e<okhttp3.z> okHttpClientProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnSdk> tryOnSdkProvider;
    private dagger.internal.e<okhttp3.z> enpOkHttpClientProvider;
    private dagger.internal.e<okhttp3.z> enpAuthOkHttpClientProvider;
    private dagger.internal.e<okhttp3.z> mdmOkHttpClientProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnService> tryOnServiceProvider;
    private dagger.internal.e<TryOnVisibility> tryOnVisibilityProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.club.ClubRepositoryImpl> clubRepositoryProvider;
    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.internal.InternalNavigator> internalNavigatorProvider;
    private dagger.internal.e<eu.welsalor.mobile.libraries.utils.packshots.PackshotResolver> packshotResolverProvider;
    private dagger.internal.e<eu.welsalor.mobile.domain.usecase.authentication.AuthenticationUseCase> authenticationUseCaseProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.authentication.AuthenticationFeature> authenticationFeatureProvider;
    private dagger.internal.e<eu.welsalor.mobile.view.loaderdialog.LoaderDialog> loaderDialogProvider;
    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.internal.InternalNavigationHolder> internalNavigationHolderProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnController> tryOnControllerProvider;
    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.AppNavigator> appNavigatorProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionAnalyticsObserver> onionAnalyticsObserverProvider;
    private dagger.internal.e<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    private dagger.internal.e<eu.welsalor.mobile.repository.config.ConfigRepository> configRepositoryProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.legal.LegalStore> legalStoreProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.legal.utils.ConsentUtils> consentUtilsProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler> ixleraPushHandlerProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.legal.LegalRepository> legalRepositoryProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver> seenOnceObserverProvider;
    private dagger.internal.e<eu.welsalor.mobile.domain.data.secureStorage.SecureStorage> secureStorageProvider;
    private dagger.internal.e<ScreenViewTracker> screenViewTrackerProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.visualsearch.VisualSearch> visualSearchProvider;
    private dagger.internal.e<eu.welsalor.mobile.platform.impl.share.ShareHandler> shareHandlerProvider;
    private dagger.internal.e<eu.welsalor.mobile.view.joinclub.banner.JoinClubBanner> joinClubBannerProvider;
    private dagger.internal.e<eu.welsalor.mobile.legal.LegalManager> legalManagerProvider;
    private dagger.internal.e<eu.welsalor.mobile.mobileservices.core.location.LocationProvider> locationProviderProvider;
    private dagger.internal.e<eu.welsalor.mobile.mobileservices.huawei.service.HuaweiService> huaweiServiceProvider;
    private dagger.internal.e<eu.welsalor.mobile.mobileservices.internal.location.InternalLocationProvider> internalLocationProviderProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.payu.real.PayUService> payUServiceProvider;
    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.TimedCache<List<eu.welsalor.mobile.data.categories.model.Category>>> categoriesCacheProvider;
    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.internal.TryOnInternal> tryOnInternalProvider;
    private dagger.internal.e<eu.welsalor.mobile.api.enp.categories.CategoriesApi> categoriesApiProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.esizeme.internal.EsizeMeStore> esizeMeStoreProvider;
    private dagger.internal.e<eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder> topActivityHolderProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.appsflyer.sdk.AppsFlyerSdk> appsFlyerSdkProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.clubandprofile.ClubAndProfileRepository> clubAndProfileRepositoryProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.favorites.internal.FavoritesRepository> favoritesRepositoryProvider;
    private dagger.internal.e<eu.welsalor.mobile.domain.usecase.club.ClubUseCase> clubUseCaseProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl> ixleraInternalProvider;
    private dagger.internal.e<eu.welsalor.mobile.domain.data.orders.OrderDataSource> orderDataSourceProvider;
    private dagger.internal.e<eu.welsalor.mobile.utils.repositories.mappers.product.attributes.ProductAttributesMapper> productAttributesMapperProvider;
    private dagger.internal.e<eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi> productOffersApiProvider;
    private dagger.internal.e<eu.welsalor.mobile.api.enp.search.SearchApi> searchApiProvider;
    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AppConfigurationPreferenceCache> appConfigurationPreferenceCacheProvider;

    /**
     * One provider class serves many bindings. The id, fixed at construction, picks which case
     * runs in the switch, so every id must have exactly one case.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.e<T> {
      private final SingletonComponentImpl singletonComponent;
      private final int id;

      // Creates the instance bound to ids 0 to 99.
      private T provideFirstHundred() {
        // Ids are positional. Each number stays tied to one binding for as long as the
        // SwitchingProvider instances created with it exist, so renumbering or reusing a case
        // silently changes what those holders receive.
        switch (id) {
          // Every case must return the type its caller expects for that id. The (T) casts are
          // unchecked, so a mismatch shows up as a ClassCastException where the result is used,
          // not here.
          case 0:
            return (T) eu.welsalor.mobile.utils.imageloader.coil.real.di.ImageLoaderFactory.provideImageLoader(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 1:
            // The ENP Retrofit, like the auth Retrofit in case 12, is built on the base OkHttp
            // client. Case 29 uses the default client instead.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpRetrofitFactory.provideRetrofit((okhttp3.z) SingletonComponentImpl.getBaseOkHttpClientProvider(singletonComponent).get(), SingletonComponentImpl.getEnpBaseUrl(singletonComponent), SingletonComponentImpl.getConverterFactory(singletonComponent),
                SingletonComponentImpl.getCallAdapterFactory(singletonComponent));
          case 2:
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpBaseUrlFactory.provideBaseUrl();
          case 3:
            // The service fetches the authentication use case and repository with get(). Building
            // it therefore also builds case 4, which fetches the same authentication repository.
            return (T) new eu.welsalor.mobile.service.enp.authorization.EnpAuthorizationService((eu.welsalor.mobile.domain.usecase.authentication.AuthenticationUseCase) SingletonComponentImpl.getAuthenticationUseCaseProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonComponent).get(),
                (eu.welsalor.mobile.backend.api.enp.token.TokenApi) SingletonComponentImpl.getTokenApiProvider(singletonComponent).get(), SingletonComponentImpl.getAuthorizationCallback(singletonComponent));
          case 4:
            // The use case fetches the ClubRepository at construction, so creating it also builds
            // the club repository in case 27 and its dependencies.
            return (T) new eu.welsalor.mobile.domain.usecase.authentication.AuthenticationUseCase((eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonComponent)
                .get(), SingletonComponentImpl.getUserSessionRepository(singletonComponent), SingletonComponentImpl.getClearSessionUseCase(singletonComponent), (eu.welsalor.mobile.domain.data.club.ClubRepository) SingletonComponentImpl.getClubRepositoryProvider(singletonComponent).get());
          case 5:
            return (T) new eu.welsalor.mobile.data.authentication.AuthenticationRepositoryImpl((SharedPreferences) SingletonComponentImpl.getSharedPreferencesProvider(singletonComponent).get());
          case 6:
            return (T) eu.welsalor.mobile.platform.impl.di.SharedPreferencesFactory.provideSharedPreferences(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 7:
            return (T) new eu.welsalor.mobile.data.ixlera.common.status.IxleraStatusHolder();
          case 8:
            return (T) eu.welsalor.mobile.di.AppPreferencesFactory.provideAppPreferences(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 9:
            // This client differs from case 33 only in the last argument, the authorization
            // binding here and the authenticator there. Only that argument goes through
            // dagger.internal.b.a; the builder and interceptors are passed as plain values.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpOkHttpClientFactory.provideOkHttpClient(SingletonComponentImpl.getOkHttpClientBuilder(singletonComponent), SingletonComponentImpl.getEnpInterceptors(singletonComponent), dagger.internal.b.a(SingletonComponentImpl.getEnpAuthorizationProvider(singletonComponent)));
          case 10:
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpLoggingFactory.provideLogging();
          case 11:
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpAuthBaseUrlFactory.provideBaseUrl();
          case 12:
            // The auth Retrofit takes two base URLs, the auth one first and the ENP one second.
            // Both are URLs, so their order carries the meaning.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpAuthRetrofitFactory.provideRetrofit((okhttp3.z) SingletonComponentImpl.getBaseOkHttpClientProvider(singletonComponent).get(), SingletonComponentImpl.getEnpAuthBaseUrl(singletonComponent), SingletonComponentImpl.getEnpBaseUrl(singletonComponent),
                SingletonComponentImpl.getConverterFactory(singletonComponent), SingletonComponentImpl.getCallAdapterFactory(singletonComponent));
          case 13:
            return (T) eu.welsalor.mobile.data.userprofile.di.UserProfileCacheFactory.provideUserProfileCache();
          case 14:
            return (T) new eu.welsalor.mobile.data.userprofile.UserProfileRepository(SingletonComponentImpl.getUserProfileApi(singletonComponent),
                (eu.welsalor.mobile.libraries.cache.TimedCache) SingletonComponentImpl.getUserProfileCacheProvider(singletonComponent).get(), SingletonComponentImpl.getUserProfileMapper(singletonComponent), SingletonComponentImpl.getUserProfileRequestMapper(singletonComponent),
                (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonComponent).get());
          case 15:
            // Market config storage takes its Moshi from getMoshiProvider. Case 16 creates a
            // market-config Moshi and case 61 a separate Ixlera one, so the two serializers are
            // never the same instance.
            return (T) new eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStorage((SharedPreferences) SingletonComponentImpl.getSharedPreferencesProvider(singletonComponent).get(),
                (com.squareup.moshi.r) SingletonComponentImpl.getMoshiProvider(singletonComponent).get());
          case 16:
            return (T) eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory.provideMoshi();
          case 17:
            return (T) eu.welsalor.mobile.features.laboratory.real.di.LaboratoryFactory.provideLaboratory(SingletonComponentImpl.getLaboratoryFeatureFactories(singletonComponent),
                (io.mehow.laboratory.e) SingletonComponentImpl.getLocalFeatureStorageProvider(singletonComponent).get(), (io.mehow.laboratory.e) SingletonComponentImpl.getRemoteFeatureStorageProvider(singletonComponent).get());
          case 18:
            return (T) eu.welsalor.mobile.features.laboratory.localstorage.memory.di.MemoryFeatureStorageFactory.provideFeatureStorage();
          case 19:
            return (T) eu.welsalor.mobile.features.laboratory.real.di.RemoteFeatureStorageFactory.provideFeatureStorage((eu.welsalor.mobile.services.remoteconfig.RemoteConfigService) SingletonComponentImpl.getRemoteConfigServiceProvider(singletonComponent)
                .get());
          case 20:
            // The mobile remote config reaches this service through dagger.internal.b.a rather
            // than a get() call. The application scope is passed as a plain value.
            return (T) new eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigServiceImpl(dagger.internal.b.a(SingletonComponentImpl.getMobileRemoteConfigProvider(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 21:
            // Both the GMS and the HMS remote config are fetched with get() whenever this object
            // is built. Neither is skipped on a device that lacks one of the services.
            return (T) new eu.welsalor.mobile.mobileservices.internal.remoteconfig.MobileRemoteConfig((eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfig) SingletonComponentImpl.getGmsRemoteConfigProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfig) SingletonComponentImpl.getHmsRemoteConfigProvider(singletonComponent).get(),
                (eu.welsalor.mobile.mobileservices.availability.MobileServicesAvailability) SingletonComponentImpl.getMobileServicesAvailabilityProvider(singletonComponent).get());
          case 22:
            return (T) eu.welsalor.mobile.mobileservices.di.GmsRemoteConfigFactory.provideRemoteConfig(SingletonComponentImpl.getLogger(singletonComponent));
          case 23:
            return (T) eu.welsalor.mobile.mobileservices.di.HmsRemoteConfigFactory.provideRemoteConfig();
          case 24:
            // Both the GMS and HMS availability checks are created here, whichever service the
            // device actually has.
            return (T) new eu.welsalor.mobile.mobileservices.internal.availability.MobileServicesAvailabilityImpl(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getLogger(singletonComponent), (eu.welsalor.mobile.mobileservices.core.availability.ServiceAvailability) SingletonComponentImpl.getGmsAvailabilityProvider(singletonComponent).get(),
                (eu.welsalor.mobile.mobileservices.core.availability.ServiceAvailability) SingletonComponentImpl.getHmsAvailabilityProvider(singletonComponent).get());
          case 25:
            return (T) eu.welsalor.mobile.mobileservices.di.GmsAvailabilityFactory.provideAvailability();
          case 26:
            return (T) eu.welsalor.mobile.mobileservices.di.HmsAvailabilityFactory.provideAvailability();
          case 27:
            // ClubStatusMapper is created new for each repository instead of coming from a getter
            // like the other club mappers.
            return (T) new eu.welsalor.mobile.data.club.ClubRepositoryImpl(SingletonComponentImpl.getClubApi(singletonComponent),
                (eu.welsalor.mobile.libraries.cache.TimedCache) SingletonComponentImpl.getClubCacheProvider(singletonComponent).get(), SingletonComponentImpl.getClubProfileMapper(singletonComponent), SingletonComponentImpl.getClubCardMapper(singletonComponent), SingletonComponentImpl.getClubPointsMapper(singletonComponent), SingletonComponentImpl.getClubBenefitsMapper(singletonComponent),
                SingletonComponentImpl.getClubCouponsMapper(singletonComponent), SingletonComponentImpl.getClubMemberMapper(singletonComponent), new eu.welsalor.mobile.data.club.mapper.ClubStatusMapper(), SingletonComponentImpl.getLogger(singletonComponent));
          case 28:
            return (T) eu.welsalor.mobile.backend.mdm.internal.MdmBaseUrlFactory.provideBaseUrl();
          case 29:
            // MDM uses the default OkHttp client and its own base URL, but shares the converter
            // and call adapter factories with the ENP Retrofits.
            return (T) eu.welsalor.mobile.backend.mdm.internal.MdmRetrofitFactory.provideRetrofit((okhttp3.z) SingletonComponentImpl.getDefaultOkHttpClientProvider(singletonComponent).get(), SingletonComponentImpl.getMdmBaseUrl(singletonComponent), SingletonComponentImpl.getConverterFactory(singletonComponent),
                SingletonComponentImpl.getCallAdapterFactory(singletonComponent));
          case 30:
            return (T) eu.welsalor.mobile.backend.mdm.internal.MdmLoggingFactory.provideLogging();
          case 31:
            return (T) eu.welsalor.mobile.data.club.di.ClubCacheFactory.provideClubCache();
          case 32:
            return (T) eu.welsalor.mobile.di.api.ApiServiceFactory.provideApiService(SingletonComponentImpl.getApiModule(singletonComponent), (retrofit2.x) SingletonComponentImpl.getEnpRetrofitProvider(singletonComponent).get());
          case 33:
            // This is the authenticator counterpart of case 9. It uses the same builder and ENP
            // interceptors, but takes the authenticator binding instead of the authorization one.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpAuthOkHttpClientFactory.provideOkHttpClient(SingletonComponentImpl.getOkHttpClientBuilder(singletonComponent), SingletonComponentImpl.getEnpInterceptors(singletonComponent), dagger.internal.b.a(SingletonComponentImpl.getEnpAuthenticatorProvider(singletonComponent)));
          case 34:
            return (T) new eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate(SingletonComponentImpl.getLifecycleCallbacks(singletonComponent));
          case 35:
            return (T) new eu.welsalor.mobile.legal.LegalManager(SingletonComponentImpl.getConsentRepository(singletonComponent), SingletonComponentImpl.getConsentObserver(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 36:
            // LegalRepository and ConsentUtils (case 38) read the OneTrust SDK and LegalStore
            // through the same provider getters. Building this repository also resolves
            // ConsentUtils, which fetches those same two bindings again.
            return (T) new eu.welsalor.mobile.data.legal.LegalRepository((OTPublishersHeadlessSDK) SingletonComponentImpl.getOneTrustSdkProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.legal.utils.ConsentUtils) SingletonComponentImpl.getConsentUtilsProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.legal.LegalStore) SingletonComponentImpl.getLegalStoreProvider(singletonComponent).get(), SingletonComponentImpl.getLocaleProvider(singletonComponent),
                new eu.welsalor.mobile.data.legal.utils.ConsentMapper(), SingletonComponentImpl.getMarketProvider(singletonComponent), SingletonComponentImpl.getLegalEventsTracker(singletonComponent));
          case 37:
            return (T) eu.welsalor.mobile.data.legal.di.OneTrustFactory.provideOneTrustSdk(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 38:
            return (T) new eu.welsalor.mobile.data.legal.utils.ConsentUtils((OTPublishersHeadlessSDK) SingletonComponentImpl.getOneTrustSdkProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.legal.LegalStore) SingletonComponentImpl.getLegalStoreProvider(singletonComponent).get());
          case 39:
            return (T) new eu.welsalor.mobile.data.legal.LegalStore(SingletonComponentImpl.getLegalSecureStorage(singletonComponent));
          case 40:
            // SecureStorageImpl wraps another SecureStorage binding. That binding must resolve to
            // something other than this case, or its get() would re-enter construction of the
            // object being built.
            return (T) new eu.welsalor.mobile.data.securestorage.SecureStorageImpl((eu.welsalor.mobile.domain.data.secureStorage.SecureStorage) SingletonComponentImpl.getSecureStorageProvider(singletonComponent)
                .get());
          case 41:
            return (T) eu.welsalor.mobile.data.securestorage.di.SecureStorageFactory.provideSecureStorage(dagger.hilt.android.internal.modules.d.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 42:
            // Ixlera configuration uses the Ixlera Moshi getter, not the general one used by
            // MarketConfigStorage in case 15.
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.IxleraConfigurationRepository(SingletonComponentImpl.getIxleraConfigurationApi(singletonComponent),
                new eu.welsalor.mobile.data.ixlera.internal.configuration.mapper.IxleraConfigurationMapper(),
                (eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationCacheManager) SingletonComponentImpl.getCacheManagerProvider(singletonComponent).get(), SingletonComponentImpl.getApplicationScope(singletonComponent),
                (com.squareup.moshi.r) SingletonComponentImpl.getIxleraMoshiProvider(singletonComponent).get());
          case 43:
            return (T) new eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl(SingletonComponentImpl.getIxleraClient(singletonComponent), SingletonComponentImpl.getIxleraVariables(singletonComponent), SingletonComponentImpl.getIxleraClientWrapper(singletonComponent), SingletonComponentImpl.getIxleraPushTokenRepository(singletonComponent),
                SingletonComponentImpl.getIxleraProfile(singletonComponent), SingletonComponentImpl.getIxleraSettings(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 44:
            return (T) eu.welsalor.mobile.mobileservices.di.GmsPushFactory.providePushService();
          case 45:
            return (T) eu.welsalor.mobile.mobileservices.di.HmsPushFactory.providePushService();
          case 46:
            return (T) new eu.welsalor.mobile.tracking.analytics.real.AnalyticsTrackerImpl(SingletonComponentImpl.getFirebaseAnalytics(singletonComponent), SingletonComponentImpl.getAnalyticsMapper(singletonComponent), SingletonComponentImpl.getEventTracker(singletonComponent),
                dagger.internal.b.a(SingletonComponentImpl.getAppsFlyerTrackerProvider(singletonComponent)), SingletonComponentImpl.getIxleraAnalytics(singletonComponent), SingletonComponentImpl.getAnalyticsConsents(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 47:
            return (T) new eu.welsalor.mobile.domain.usecase.ixlera.IxleraUuidUseCase((eu.welsalor.mobile.domain.data.ixlera.IxleraUuidRepository) SingletonComponentImpl.getIxleraUuidRepositoryProvider(singletonComponent)
                .get());
          case 48:
            return (T) new eu.welsalor.mobile.data.ixlera.common.uuid.IxleraUuidStore();
          case 49:
            return (T) new eu.welsalor.mobile.data.esizeme.internal.EsizeMeStore();
          case 50:
            // Each BufferedAppsFlyer gets its own new AppsFlyerEventBuffer. The buffer is owned by
            // that instance and is not shared through the graph.
            return (T) new eu.welsalor.mobile.data.appsflyer.buffered.BufferedAppsFlyer(SingletonComponentImpl.getAppsFlyerSdk(singletonComponent), SingletonComponentImpl.getAppsFlyerConsent(singletonComponent),
                new eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerEventBuffer());
          case 51:
            // The app config is built inline with AppConfigFactory.provideAppConfig() every time
            // this case runs, not taken from a provider.
            return (T) new eu.welsalor.mobile.data.appsflyer.sdk.AppsFlyerSdk(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                eu.welsalor.mobile.appconfig.di.AppConfigFactory.provideAppConfig(), SingletonComponentImpl.getTopActivityHolder(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 52:
            return (T) new eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder(dagger.hilt.android.internal.modules.d.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 53:
            return (T) new eu.welsalor.mobile.ixlera.IxleraServiceImpl();
          case 54:
            return (T) eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersFactory.provideAppDispatchers(SingletonComponentImpl.getDispatchersModule(singletonComponent));
          case 55:
            // The cache manager needs all five Ixlera caches created in cases 56 to 60, plus the
            // Ixlera cache repository. Each cache is fetched through its own provider getter.
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationCacheManager(SingletonComponentImpl.getIxleraConfigurationProvider(singletonComponent),
                (eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AppConfigurationMemoryCache) SingletonComponentImpl.getAppConfigurationMemoryCacheProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AppConfigurationPreferenceCache) SingletonComponentImpl.getAppConfigurationPreferenceCacheProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraSdkConfigMemoryCache) SingletonComponentImpl.getIxleraSdkConfigMemoryCacheProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AuthConfigCache) SingletonComponentImpl.getAuthConfigCacheProvider(singletonComponent).get(),
                (eu.welsalor.mobile.data.ixlera.internal.configuration.cache.DeviceHashCache) SingletonComponentImpl.getDeviceHashCacheProvider(singletonComponent).get(), SingletonComponentImpl.getIxleraCacheRepository(singletonComponent));
          case 56:
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AppConfigurationMemoryCache();
          case 57:
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AppConfigurationPreferenceCache();
          case 58:
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraSdkConfigMemoryCache();
          case 59:
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.AuthConfigCache();
          case 60:
            return (T) new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.DeviceHashCache();
          case 61:
            return (T) eu.welsalor.mobile.data.ixlera.common.di.IxleraMoshiFactory.provideMoshi();
          case 62:
            return (T) new eu.welsalor.mobile.features.home.session.HomeSession();
          case 63:
            // The implementation receives another MarketConfigRepository binding. That binding
            // must not lead back to this case, or get() would recurse into this constructor.
            return (T) new eu.welsalor.mobile.data.marketconfig.MarketConfigRepositoryImpl(SingletonComponentImpl.getLogger(singletonComponent), SingletonComponentImpl.getMarketConfigApi(singletonComponent),
                (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get(),
                new eu.welsalor.mobile.repository.config.ConfigMapper(), SingletonComponentImpl.getMarketConfigStorage(singletonComponent));
          case 64:
            return (T) new eu.welsalor.mobile.repository.config.ConfigRepository((eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.inappupdate.InAppUpdater) SingletonComponentImpl.getInAppUpdaterProvider(singletonComponent).get(), SingletonComponentImpl.getAppVersionProvider(singletonComponent), SingletonComponentImpl.getFeatureFlags(singletonComponent),
                (eu.welsalor.mobile.domain.usecase.authentication.AuthenticationUseCase) SingletonComponentImpl.getAuthenticationUseCaseProvider(singletonComponent).get(), SingletonComponentImpl.getLanguageProvider(singletonComponent),
                (eu.welsalor.mobile.domain.data.ixlera.IxleraConfigurationSource) SingletonComponentImpl.getIxleraConfigurationSourceProvider(singletonComponent).get(),
                (eu.welsalor.mobile.ixlera.IxleraService) SingletonComponentImpl.getIxleraServiceProvider(singletonComponent).get(), SingletonComponentImpl.getIxleraPushTokenRepository(singletonComponent));
          case 65:
            return (T) new eu.welsalor.mobile.inappupdate.internal.InAppUpdaterImpl(SingletonComponentImpl.getGoogleInAppUpdater(singletonComponent), SingletonComponentImpl.getInAppUpdateFallback(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 66:
            return (T) new eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater(SingletonComponentImpl.getAppUpdateManager(singletonComponent), SingletonComponentImpl.getInAppUpdatePreferences(singletonComponent), SingletonComponentImpl.getInAppUpdateStore(singletonComponent));
          case 67:
            // AppNavigator pulls in ExternalNavigator, RootNavigator and InternalNavigator.
            // ExternalNavigator (case 68) and InternalNavigator (case 74) in turn fetch
            // RootNavigator and ExternalNavigator again through the same getters.
            return (T) new eu.welsalor.mobile.navigation.navigators.AppNavigator((eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator) SingletonComponentImpl.getExternalNavigatorProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.navigation.navigators.root.RootNavigator) SingletonComponentImpl.getRootNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.external.ExternalBrowserNavigator) SingletonComponentImpl.getExternalBrowserNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.internal.InternalNavigator) SingletonComponentImpl.getInternalNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.features.authentication.AuthenticationFeature) SingletonComponentImpl.getAuthenticationFeatureProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.internal.InternalNavigationHolder) SingletonComponentImpl.getInternalNavigationHolderProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.internal.ModalNavigator) SingletonComponentImpl.getModalNavigatorProvider(singletonComponent).get());
          case 68:
            return (T) new eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator((eu.welsalor.mobile.navigation.navigators.root.RootNavigator) SingletonComponentImpl.getRootNavigatorProvider(singletonComponent)
                .get(), SingletonComponentImpl.getTopActivityHolder(singletonComponent), SingletonComponentImpl.getTopActivityListener(singletonComponent), dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                new eu.welsalor.mobile.features.processhelper.internal.ProcessHelper(), SingletonComponentImpl.getIntentFactory(singletonComponent));
          case 69:
            return (T) new eu.welsalor.mobile.navigation.navigators.root.RootNavigator(SingletonComponentImpl.getTopActivityCallbacks(singletonComponent));
          case 70:
            return (T) new eu.welsalor.mobile.common.topactivityholder.TopActivityCallbacks(dagger.hilt.android.internal.modules.d.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 71:
            return (T) new eu.welsalor.mobile.common.topactivityholder.TopActivityListener(dagger.hilt.android.internal.modules.d.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 72:
            return (T) new eu.welsalor.mobile.platform.impl.PlatformInfo(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 73:
            return (T) new eu.welsalor.mobile.navigation.navigators.external.ExternalBrowserNavigator(SingletonComponentImpl.getTopActivityHolder(singletonComponent), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 74:
            // InternalNavigator and TabsNavigator (case 75) both take BottomTabsState from
            // getBottomTabsStateProvider.
            return (T) new eu.welsalor.mobile.navigation.navigators.internal.InternalNavigator((eu.welsalor.mobile.navigation.navigators.internal.TabsNavigator) SingletonComponentImpl.getTabsNavigatorProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator) SingletonComponentImpl.getHomeTabNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator) SingletonComponentImpl.getCategoriesTabNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator) SingletonComponentImpl.getFavoritesTabNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator) SingletonComponentImpl.getCartTabNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator) SingletonComponentImpl.getProfileTabNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator) SingletonComponentImpl.getExternalNavigatorProvider(singletonComponent).get(),
                (eu.welsalor.mobile.features.bottomtabs.BottomTabsState) SingletonComponentImpl.getBottomTabsStateProvider(singletonComponent).get(), SingletonComponentImpl.getDeepLinkResolver(singletonComponent),
                (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonComponent).get(), SingletonComponentImpl.getLogger(singletonComponent), SingletonComponentImpl.getNavigationTracker(singletonComponent), SingletonComponentImpl.getActivityStarter(singletonComponent));
          case 75:
            return (T) new eu.welsalor.mobile.navigation.navigators.internal.TabsNavigator((eu.welsalor.mobile.features.bottomtabs.BottomTabsState) SingletonComponentImpl.getBottomTabsStateProvider(singletonComponent)
                .get());
          case 76:
            return (T) new eu.welsalor.mobile.features.bottomtabs.BottomTabsState();
          case 77:
            // Each tab navigator gets its own new BackStack. Tabs never share one, so a new tab
            // needs its own BackStack in the same way.
            return (T) new eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator(new eu.welsalor.mobile.navigation.common.BackStack(),
                SingletonComponentImpl.getFragmentFactory(singletonComponent));
          case 78:
            // BundleCache sits between the tab navigators. Ids are not grouped by feature, so do
            // not renumber them to tidy up.
            return (T) new eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache();
          case 79:
            return (T) new eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator(new eu.welsalor.mobile.navigation.common.BackStack(),
                SingletonComponentImpl.getFragmentFactory(singletonComponent));
          case 80:
            return (T) new eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator(new eu.welsalor.mobile.navigation.common.BackStack(),
                SingletonComponentImpl.getFragmentFactory(singletonComponent));
          case 81:
            return (T) new eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator(new eu.welsalor.mobile.navigation.common.BackStack(),
                SingletonComponentImpl.getFragmentFactory(singletonComponent));
          case 82:
            return (T) new eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator(new eu.welsalor.mobile.navigation.common.BackStack(),
                SingletonComponentImpl.getFragmentFactory(singletonComponent));
          case 83:
            return (T) new eu.welsalor.mobile.data.permissions.PermissionsRepository(SingletonComponentImpl.getTopActivityHolder(singletonComponent));
          case 84:
            return (T) new eu.welsalor.mobile.tracking.internal.store.TrackingStore();
          case 85:
            return (T) new eu.welsalor.mobile.features.authentication.AuthenticationFeature();
          case 86:
            return (T) new eu.welsalor.mobile.navigation.navigators.internal.InternalNavigationHolder();
          case 87:
            return (T) new eu.welsalor.mobile.navigation.navigators.internal.ModalNavigator();
          case 88:
            return (T) new eu.welsalor.mobile.data.marketconfig.MarketConfigHolder();
          case 89:
            return (T) new eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler(SingletonComponentImpl.getIxleraPushTokenRepository(singletonComponent), SingletonComponentImpl.getIxleraClientWrapper(singletonComponent), SingletonComponentImpl.getNotificationManager(singletonComponent), SingletonComponentImpl.getPushMapper(singletonComponent));
          case 90:
            return (T) new ScreenViewTracker(SingletonComponentImpl.getScreenViewEvents(singletonComponent));
          case 91:
            return (T) new eu.welsalor.mobile.platform.impl.share.ShareHandler(SingletonComponentImpl.getShareIntentFactory(singletonComponent));
          case 92:
            // Both location providers are fetched with get() at construction, together with the
            // availability object also used in case 21.
            return (T) new eu.welsalor.mobile.mobileservices.internal.location.InternalLocationProvider((eu.welsalor.mobile.mobileservices.availability.MobileServicesAvailability) SingletonComponentImpl.getMobileServicesAvailabilityProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.mobileservices.core.location.LocationProvider) SingletonComponentImpl.getGmsLocationProviderProvider(singletonComponent).get(),
                (eu.welsalor.mobile.mobileservices.core.location.LocationProvider) SingletonComponentImpl.getHmsLocationProviderProvider(singletonComponent).get());
          case 93:
            return (T) eu.welsalor.mobile.mobileservices.di.GmsLocationFactory.provideLocationProvider(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent), SingletonComponentImpl.getLocationSettings(singletonComponent));
          case 94:
            return (T) eu.welsalor.mobile.mobileservices.di.HmsLocationFactory.provideLocationProvider(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent), SingletonComponentImpl.getLocationSettings(singletonComponent));
          case 95:
            return (T) new eu.welsalor.mobile.features.payu.real.PayUService();
          case 96:
            return (T) new eu.welsalor.mobile.features.tryon.sdk.internal.TryOnInternal();
          case 97:
            return (T) new eu.welsalor.mobile.data.favorites.internal.FavoritesRepository((eu.welsalor.mobile.data.favorites.internal.helpers.FavoritesSyncHelper) SingletonComponentImpl.getFavoritesSyncHelperProvider(singletonComponent)
                .get(), (eu.welsalor.mobile.domain.data.favorites.FavoritesDataSource) SingletonComponentImpl.getFavoritesDataSourceProvider(singletonComponent).get());
          case 98:
            return (T) new eu.welsalor.mobile.data.favorites.internal.helpers.FavoritesSyncHelper<>(SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 99:
            return (T) new eu.welsalor.mobile.data.favorites.internal.FavoritesDataSourceImpl(SingletonComponentImpl.getFavoritesApi(singletonComponent),
                (eu.welsalor.mobile.data.favorites.internal.FavoritesLocalStore) SingletonComponentImpl.getFavoritesLocalStoreProvider(singletonComponent).get());
          default:
            // Any id outside 0 to 99 ends up here and fails at once, with the id in the error
            // message.
            throw new AssertionError(id);
        }
      }
    }
  }
}

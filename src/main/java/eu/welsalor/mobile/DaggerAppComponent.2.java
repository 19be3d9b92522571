package eu.welsalor.mobile;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.view.View;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore;
import eu.welsalor.mobile.tracking.MessagingTokenTracker;

import java.util.List;

// Generated dependency graph of the application: component builders and the singleton component's factory methods.
public final class DaggerAppComponent {
  /**
   * Collects the one View a view component needs; the singleton, retained and activity components
   * are fixed at construction, so every view component built here shares those three parents.
   */
  private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.d {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Starts as null and is set only through a(...). Calling a(...) again replaces the earlier
     * view.
     */
    private View view;

    private ViewComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder a(View view) {
      // The stored value is what build() hands on, so a(...) has to run before build().
      this.view = dagger.internal.d.b(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      dagger.internal.d.a(view, View.class);
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent,
          activityComponent, view);
    }
  }

  /**
   * Collects the Activity for an activity component; the two parent components are final and
   * shared by every component it builds.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.a {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    /**
     * Private, so only code inside DaggerAppComponent can create the builder with these parents.
     */
    private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = dagger.internal.d.b(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      dagger.internal.d.a(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Collects the retained manager that ActivityRetainedComponentImpl is built around; only the
   * singleton parent is fixed here.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.b {
    private final SingletonComponentImpl singletonComponent;

    private dagger.hilt.android.internal.managers.h activityRetainedManager;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.h activityRetainedManager) {
      this.activityRetainedManager = dagger.internal.d.b(activityRetainedManager);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      dagger.internal.d.a(activityRetainedManager, dagger.hilt.android.internal.managers.h.class);
      return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedManager);
    }
  }

  /**
   * Fields of type dagger.internal.e are read through get(), while each create* method runs new
   * (or a module factory) on every call. A create* result is therefore never shared between two
   * callers unless a field holds it. Fields are tied to their type argument, and the name does not
   * always follow the type: tabNavigationHelper holds a CategoriesTabNavigator, and
   * tabNavigationStateHolder holds a CartTabNavigator.
   */
  private static final class SingletonComponentImpl extends ApplicationEntryPoints {
    private final eu.welsalor.mobile.di.api.ApiServicesModule apiModule;

    private final eu.welsalor.mobile.features.clock.real.di.ZoneModule clockModule;

    private final eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule;

    private final dagger.hilt.android.internal.modules.c applicationContextModule;

    private final SingletonComponentImpl self = this;

    private dagger.internal.e<eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigRepositoryImpl> remoteConfigProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache> productDetailsBundleCache;

    private dagger.internal.e<eu.welsalor.mobile.api.enp.orders.OrdersApi> enpOrdersApi;

    private dagger.internal.e<eu.welsalor.mobile.api.enp.transport.TransportApi> enpTransportApi;

    private dagger.internal.e<io.mehow.laboratory.e> laboratoryEntry;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator> homeTabNavigator;

    private dagger.internal.e<eu.welsalor.mobile.api.enp.payment.PaymentApi> enpPaymentApi;

    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.TimedCache<List<ChoosableTransportMethod>>> transportMethodsCache;

    private dagger.internal.e<io.mehow.laboratory.g> laboratoryProvider;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator> tabNavigationHelper;

    private dagger.internal.e<eu.welsalor.mobile.data.orders.OrdersRepositoryImpl> ordersRepository;

    private dagger.internal.e<eu.welsalor.mobile.libraries.cache.TimedCache<Money>> moneyCache;

    private dagger.internal.e<eu.welsalor.mobile.service.enp.authorization.TokenRetriever> authorizationProvider;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator> favoritesTabNavigator;

    /**
     * moshi and moshiAdapterTwo are two separate holders of the same type, com.squareup.moshi.r.
     * Replacing one with the other can change which instance a consumer receives. The same applies
     * to laboratoryEntry and laboratoryConfig, both io.mehow.laboratory.e.
     */
    private dagger.internal.e<com.squareup.moshi.r> moshi;

    private dagger.internal.e<eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepositoryImpl> productAvailabilityRepository;

    private dagger.internal.e<com.squareup.moshi.r> moshiAdapterTwo;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator> tabNavigationStateHolder;

    private dagger.internal.e<okhttp3.z> okHttpClient;

    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.TryOnFlowHolder> tryOnSdk;

    private dagger.internal.e<eu.welsalor.mobile.view.loaderdialog.LoaderManager> loaderDialog;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.AppNavigator> navigator;

    private dagger.internal.e<OTPublishersHeadlessSDK> oneTrustSdk;

    private dagger.internal.e<eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl> clubCacheProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.payu.real.RealPayUPaymentProcess> payUCache;

    private dagger.internal.e<eu.welsalor.mobile.data.club.ClubCardPromotionsRepositoryImpl> clubRepository;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl> ixleraProvider;

    private dagger.internal.e<eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter> productAttributesMapperProvider;

    private dagger.internal.e<SharedPreferences> sharedPreferences;

    private dagger.internal.e<eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl> recommendedBrandsRepository;

    private dagger.internal.e<androidx.core.app.p> notificationCompat;

    private dagger.internal.e<eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage> filtersStorage;

    private dagger.internal.e<eu.welsalor.mobile.platform.impl.DeviceInfoProvider> platformProvider;

    private dagger.internal.e<retrofit2.x> retrofit;

    private dagger.internal.e<eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl> marketConfigProvider;

    private dagger.internal.e<io.mehow.laboratory.e> laboratoryConfig;

    private dagger.internal.e<eu.welsalor.mobile.domain.data.club.ValueStorage<List<eu.welsalor.mobile.domain.model.club.ClubConfigLevel>>> clubDataProviderList;

    private dagger.internal.e<eu.welsalor.mobile.domain.data.club.ValueStorage<List<eu.welsalor.mobile.domain.model.club.ClubHistory>>> clubDataProvider2;

    private dagger.internal.e<eu.welsalor.mobile.domain.data.club.ValueStorage<eu.welsalor.mobile.domain.model.club.ClubBenefits>> clubDataProvider3;

    private dagger.internal.e<eu.welsalor.mobile.features.bottomtabs.MainTabState> bottomTabsProvider2;

    private dagger.internal.e<eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits> clubMembershipUseCaseProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<PickupStore>> pickupStoreCache;

    private dagger.internal.e<eu.welsalor.mobile.mobileservices.internal.remoteconfig.RemoteConfigSelector> internalRemoteConfigProvider;

    private dagger.internal.e<eu.welsalor.mobile.navigation.navigators.internal.TabNavigator> bannerProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.inappreview.PlayInAppReviewLauncher> inAppReviewController;

    private dagger.internal.e<eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl> pickupStoreInternal;

    /**
     * Arguments are positional and must match the CombinedConfig constructor order:
     * EnvironmentConfigImpl first, then 21 factory calls, 22 in all. Each call builds a new
     * CombinedConfig and new sub-configs. For example, createProductMapperFull reaches this method
     * twice, once through createProductPriceMapper and once through createProductMapper, so it
     * builds 2 × 22 config objects.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.config.real.CombinedConfig createRealConfig() {
      return new eu.welsalor.mobile.config.real.CombinedConfig(new eu.welsalor.mobile.config.real.EnvironmentConfigImpl(), createConfigF(), createConfigRealB(), createLaboratoryConfig(), createConfigRepositoryN(), createConfigRealP(), createConfigUnit(), createConfigWriter(), createConfigI(), createConfigK(), createLaboratoryConfigA(), createConfigRepositoryR(), createConfigLoader(), createLaboratoryConfig2(), createConfigHelper(), createConfigMode(), createConfigRepositoryO(), createConfigStore(), createConfigT(), createConfigRepositoryS(), createVersionConfig(), createConfigRealJ());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails createUserProfileUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails(createUserProfileRepository());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.mobileservices.MobileServicesLifecycleListener createMobileServices(
        ) {
      return new eu.welsalor.mobile.mobileservices.MobileServicesLifecycleListener(createPushHandler(), createMobileServicesService(), createIxleraProcessor(), createAppsFlyerUseCase());
    }

    /**
     * productDetailsBundleCache.get() is read once, when the factory is built, and the factory
     * keeps that value.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory createProductDetailsUseCase(
        ) {
      return new eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory(productDetailsBundleCache.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.categories.CategoryEntityMapper createCategoriesRepository() {
      return new eu.welsalor.mobile.data.categories.CategoryEntityMapper(createCategoriesRepository2());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.deeplinks.resolvers.DeeplinkPersonalizerImpl createDeeplinkResolver(
        ) {
      return new eu.welsalor.mobile.data.deeplinks.resolvers.DeeplinkPersonalizerImpl(new eu.welsalor.mobile.data.deeplinks.resolvers.DeeplinkBuilderProvider());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.consents.ConsentsRepositoryImpl createConsentsRepository() {
      return new eu.welsalor.mobile.data.consents.ConsentsRepositoryImpl(createEnpConsentsApi(), createClubApi());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfig createGetMarketConfig() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfig(marketConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.config.real.PromoAndProductConfigImpl createConfigMode() {
      return new eu.welsalor.mobile.config.real.PromoAndProductConfigImpl(laboratoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper createProductMapper(
        ) {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper(createProductMapperImpl(), createProductUtils());
    }

    /**
     * The analytics mapper is built fresh here. ixleraProvider goes through dagger.internal.b.a
     * instead of get(), unlike createIxleraCommon and createIxleraInitListener.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.common.analytics.IxleraAnalyticsSink createIxleraAnalytics(
        ) {
      return new eu.welsalor.mobile.data.ixlera.common.analytics.IxleraAnalyticsSink(createIxleraAnalyticsMapper(), dagger.internal.b.a(ixleraProvider));
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.userprofile.store.UserIdStore createUserProfileStore() {
      return new eu.welsalor.mobile.data.userprofile.store.UserIdStore(sharedPreferences.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker createLegalUtils() {
      return new eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker(oneTrustSdk.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.config.real.GiftCardConfigImpl createConfigHelper() {
      return new eu.welsalor.mobile.config.real.GiftCardConfigImpl(laboratoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter createFormatter() {
      return new eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter(createMarketConfigUseCase4());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductDisplayNameMapper createProductMapperImpl(
        ) {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductDisplayNameMapper(new eu.welsalor.mobile.utils.repositories.mappers.product.ProducerNameMapper());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams createIxleraNetworkClient(
        ) {
      return new eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams(marketConfigProvider.get(), platformProvider.get(), new eu.welsalor.mobile.data.ixlera.common.api.IxleraApiConfig(), createIxleraClient());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.userpreferences.UserPreferenceStoreImpl createUserPreferences() {
      return new eu.welsalor.mobile.data.userpreferences.UserPreferenceStoreImpl(sharedPreferences.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.backend.api.enp.consents.ConsentsApi createEnpConsentsApi() {
      return eu.welsalor.mobile.data.consents.di.ConsentsApiFactory.provideConsentsApi(retrofit.get());
    }

    /**
     * Gets its own CombinedConfig from createRealConfig, separate from the one in
     * createUserProfileRepository.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.cart.giftcard.GiftcardDataSource createGiftCardRepository() {
      return new eu.welsalor.mobile.data.cart.giftcard.GiftcardDataSource(createRealConfig(), createCartsApi(), new eu.welsalor.mobile.data.cart.giftcard.GiftcardMapper());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.navigation.navigators.AppLifecycleNavigator createTabNavigatorImpl() {
      return new eu.welsalor.mobile.navigation.navigators.AppLifecycleNavigator(navigator.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.product.features.AttributeFeatureMapper createProductFeaturesMapper(
        ) {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.features.AttributeFeatureMapper(productAttributesMapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.common.token.ApiTokenStore createIxleraTokenStore() {
      return new eu.welsalor.mobile.data.ixlera.common.token.ApiTokenStore(sharedPreferences.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.userprofile.mapper.ProfileDataMapper createUserProfileMapper() {
      return new eu.welsalor.mobile.data.userprofile.mapper.ProfileDataMapper(createMappersJ());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository createIxleraCommon() {
      return new eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository(ixleraProvider.get(), dispatchersA.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.service.payu.GooglePayMerchantConfig createPayUService() {
      return new eu.welsalor.mobile.service.payu.GooglePayMerchantConfig(laboratoryProvider.get(), marketConfigProvider.get());
    }

    /**
     * The preference stores multiply on this path. createIxleraPushStore builds a
     * NotificationPreferences directly, one through createIxleraPushCommon, and one more through
     * createIxleraPushDispatcher → createIxleraPushCommon. This method adds a fourth. All four
     * wrap sharedPreferences.get(), so state kept in the fields of one instance is not seen by the
     * others.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.inapppermissions.NotificationPermissionManagerImpl createInAppPermissionsStore(
        ) {
      return new eu.welsalor.mobile.data.inapppermissions.NotificationPermissionManagerImpl(createIxleraPushStore(), createInAppPermissionsCache(), notificationCompat.get());
    }

    /**
     * Same two inputs as createProductMapper: a new ProductDisplayNameMapper and an
     * AkeneoNameMapper with its own CombinedConfig. Only the mapper class built around them
     * differs.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper2 createProductPriceMapper(
        ) {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper2(createProductMapperImpl(), createProductUtils());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraAppLifecycleListener createIxleraInitListener(
        ) {
      return new eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraAppLifecycleListener(createListenerSet(), createIxleraUseCaseM(), ixleraProvider.get(), provideAppCoroutineScope());
    }

    /**
     * Nine positional arguments. The address-error and password mappers are new on every call, and
     * so is the CombinedConfig from createRealConfig.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.userprofile.UserProfileRepositoryImpl createUserProfileRepository(
        ) {
      return new eu.welsalor.mobile.data.userprofile.UserProfileRepositoryImpl(createCustomersApi(), userProfileCacheProvider.get(), userProfileProvider.get(), createUserProfileStore(), createUserProfileMapper2(), createMapperCache(), new eu.welsalor.mobile.data.userprofile.mapper.AddressErrorMapper(), new eu.welsalor.mobile.data.userprofile.mapper.ChangePasswordMapper(), createRealConfig());
    }

    @SuppressWarnings("unchecked")
    private ContentResolver createContentResolver() {
      return eu.welsalor.mobile.platform.impl.di.ContentResolverModule.provideContentResolver(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable createBalanceUseCase() {
      return new eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable(createM5UseCase(), createRestartApp(), dagger.internal.b.a(marketConfigProvider), dagger.internal.b.a(authenticationUseCase));
    }

    /**
     * The three create* arguments are built separately. This object and
     * createIxleraPushDispatcher each get their own NotificationStatusProvider.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.internal.push.NotificationPermissionServiceImpl createIxleraPushStore(
        ) {
      return new eu.welsalor.mobile.data.ixlera.internal.push.NotificationPermissionServiceImpl(createIxleraPushCommon(), createTrackNotificationsStatus(), notificationCompat.get(), createInAppPermissionsCache(), createIxleraPushDispatcher());
    }

    /**
     * Same repository and internals factories as createPriceFormatterChars. The two differ only in
     * the formatter argument and in the display type parameter.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper<androidx.compose.ui.text.d> createPriceFormatter(
        ) {
      return eu.welsalor.mobile.features.prices.di.PriceTextDisplayFactory.provideTextDisplay(createPricesRepository(), createPriceTextFormatter(), createPricesInternal());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.internal.IxleraAuthenticatorImpl createIxleraStore(
        ) {
      return new eu.welsalor.mobile.data.ixlera.internal.IxleraAuthenticatorImpl(createIxleraPushCommon());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.userprofile.mapper.ProfileDataRequestMapper createUserProfileMapper2(
        ) {
      return new eu.welsalor.mobile.data.userprofile.mapper.ProfileDataRequestMapper(marketConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.localization.MarketLocaleProvider createLocalization() {
      return new eu.welsalor.mobile.localization.MarketLocaleProvider(dagger.internal.b.a(marketConfigProvider));
    }

    /**
     * Combines a file cache built from the application context with the shared preferences value.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.ConfigurationCache createIxleraConfigCache(
        ) {
      return new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.ConfigurationCache(createGlideCache(), sharedPreferences.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.inapppermissions.NotificationPreferences createInAppPermissionsCache(
        ) {
      return new eu.welsalor.mobile.data.inapppermissions.NotificationPreferences(sharedPreferences.get());
    }

    /**
     * Counterpart of createPriceFormatter that produces CharSequence output. Each call builds a
     * new repository and internals object.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper<CharSequence> createPriceFormatterChars(
        ) {
      return eu.welsalor.mobile.features.prices.di.PriceCharSequenceDisplayFactory.provideCharSequenceDisplay(createPricesRepository(), createPriceCharSequenceFormatter(), createPricesInternal());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink createAnalyticsSink() {
      return eu.welsalor.mobile.data.ixlera.common.di.AnalyticsSinkFactory.provideAnalyticsSink(createIxleraAnalytics());
    }

    @SuppressWarnings("unchecked")
    private MessagingTokenTracker createIxleraProcessor() {
      return new MessagingTokenTracker(analyticsProvider.get(), createTrackingStore());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper createTrackingMapper() {
      return new eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper(marketConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper createMapperCache() {
      return new eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper(createMappersJ(), marketConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.navigation.botomtabs.HomeTabReselectedSource createBottomTabsNav() {
      return new eu.welsalor.mobile.navigation.botomtabs.HomeTabReselectedSource(createBottomTabsHelper());
    }

    /**
     * ixleraStatusB.get() is also passed to createIxleraPushCommon, so this registrar and its
     * status provider both receive the value that field returns.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.internal.push.NotificationTokenRegistrarImpl createIxleraPushDispatcher(
        ) {
      return new eu.welsalor.mobile.data.ixlera.internal.push.NotificationTokenRegistrarImpl(createIxleraUseCase(), createIxleraPushCommon(), ixleraStatusB.get());
    }

    /**
     * Nine positional arguments. ProducerNameMapper, ProductNameMapper3 and ProductPriceMapper are
     * created inline on each call, and the price and name mapper calls each build their own
     * ProducerNameMapper and CombinedConfig.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper createProductMapperFull(
        ) {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper(createImageUrlResolver(), createProductFeaturesMapper(), new eu.welsalor.mobile.utils.repositories.mappers.product.ProducerNameMapper(), new eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper3(), createProductPriceMapper(), createProductMapper(), createProductMapper2(), new eu.welsalor.mobile.utils.repositories.mappers.product.ProductPriceMapper(), marketConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.config.real.IxleraConfigImpl createConfigUnit() {
      return new eu.welsalor.mobile.config.real.IxleraConfigImpl(laboratoryProvider.get());
    }

    /**
     * A new AppConfigImpl each call. It is separate from the one passed to IxleraConfigProvider
     * in createIxleraInstance.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.features.modularview.data.state.AppConfigVersionStateSource createModularViewState(
        ) {
      return new eu.welsalor.mobile.features.modularview.data.state.AppConfigVersionStateSource(new eu.welsalor.mobile.appconfig.AppConfigImpl());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.platform.impl.ClipboardAdapter createPlatformServices() {
      return new eu.welsalor.mobile.platform.impl.ClipboardAdapter(createClipboardManager(), platformD.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.api.enp.customers.CustomersApi createCustomersApi() {
      return eu.welsalor.mobile.data.userprofile.di.CustomersApiFactory.provideCustomersApi(retrofit.get());
    }

    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache createGlideCache() {
      return eu.welsalor.mobile.utils.imageloader.glide.di.GlideCacheModule2.provideGlideCache(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
    }

    /**
     * Builds its own NotificationPreferences, so callers that also pass
     * createInAppPermissionsCache() hold two distinct preference wrappers.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.ixlera.common.push.NotificationStatusProvider createIxleraPushCommon(
        ) {
      return new eu.welsalor.mobile.data.ixlera.common.push.NotificationStatusProvider(ixleraStatusB.get(), createInAppPermissionsCache(), notificationCompat.get());
    }

    /**
     * Each call builds a new CombinedConfig, so every name mapper built from this gets its own
     * config graph.
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.utils.repositories.mappers.product.AkeneoNameMapper createProductUtils(
        ) {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.AkeneoNameMapper(createRealConfig());
    }

    /**
     * Gets its own AppConfigImpl, and reads marketConfigProvider through dagger.internal.b.a
     * instead of get().
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.ixlera.IxleraConfigProvider createIxleraInstance() {
      return new eu.welsalor.mobile.ixlera.IxleraConfigProvider(dagger.internal.b.a(marketConfigProvider), createInAppPermissionsCache(), ixlera.get(), new eu.welsalor.mobile.appconfig.AppConfigImpl(), laboratoryProvider.get());
    }

  }
}

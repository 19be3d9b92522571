package eu.welsalor.mobile;

import android.app.Activity;
import android.content.ClipboardManager;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import eu.welsalor.mobile.api.enp.categories.CategoriesApi;
import eu.welsalor.mobile.api.enp.orders.OrdersApi;
import eu.welsalor.mobile.api.enp.parcel.ParcelApi;
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi;
import eu.welsalor.mobile.api.enp.search.SearchApi;
import eu.welsalor.mobile.appconfig.AppConfigImpl;
import eu.welsalor.mobile.backend.BackendEnvironment;
import eu.welsalor.mobile.backend.BelneTraConfigAdapter;
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;
import eu.welsalor.mobile.backend.network.belnetra.internal.AuthService;
import eu.welsalor.mobile.backend.network.belnetra.internal.BelneTraApi;
import eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraApiFactory;
import eu.welsalor.mobile.common.util.AppConfigLifecycleDelegate;
import eu.welsalor.mobile.data.appsflyer.sink.AppsFlyerTrackingSink;
import eu.welsalor.mobile.data.authentication.AuthPreferencesStore;
import eu.welsalor.mobile.data.authentication.AuthRepositoryImpl;
import eu.welsalor.mobile.data.cart.CartRepositoryImpl;
import eu.welsalor.mobile.data.categories.CategoriesRepositoryImpl;
import eu.welsalor.mobile.data.categories.CategoriesTreeLoader;
import eu.welsalor.mobile.data.categories.CategoryLeafMapper;
import eu.welsalor.mobile.data.categories.CategoryNodeFinder;
import eu.welsalor.mobile.data.categories.CategoryNodeMapper;
import eu.welsalor.mobile.data.categories.CategoryRootMapper;
import eu.welsalor.mobile.data.categories.CategoryTreeBuilder;
import eu.welsalor.mobile.data.categories.CategoryTreeMapper;
import eu.welsalor.mobile.data.categories.CategoryTreeRepositoryImpl;
import eu.welsalor.mobile.data.categories.SectionTypeMapper;
import eu.welsalor.mobile.data.categories.model.CategoryRoot;
import eu.welsalor.mobile.data.club.ClubMemberRepositoryImpl;
import eu.welsalor.mobile.data.forgotpassword.ForgotPasswordRepositoryImpl;
import eu.welsalor.mobile.data.imageurlresolver.ImageUrlResolverImpl;
import eu.welsalor.mobile.data.language.LocalizationAccessor;
import eu.welsalor.mobile.data.marketconfig.MarketConfigRepositoryImpl;
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl;
import eu.welsalor.mobile.data.order.GetPaymentFlowParams;
import eu.welsalor.mobile.data.order.OrderRepositoryImpl;
import eu.welsalor.mobile.data.order.OrderSummaryMapper;
import eu.welsalor.mobile.data.order.PaymentRepositoryImpl;
import eu.welsalor.mobile.data.orders.OrdersRepositoryImpl;
import eu.welsalor.mobile.data.belnetra.BelneTraPaymentLinkRepositoryImpl;
import eu.welsalor.mobile.data.pickuppoint.di.ParcelApiFactory;
import eu.welsalor.mobile.data.products.ProductRepositoryImpl;
import eu.welsalor.mobile.data.stores.FetchCurrentWeekFreeDays;
import eu.welsalor.mobile.data.ixlera.common.search.SearchFilterMapper;
import eu.welsalor.mobile.data.ixlera.common.search.SearchMapper;
import eu.welsalor.mobile.data.ixlera.common.search.IxleraSearchRepository;
import eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl;
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationCacheManager;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.ConfigCacheC;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.ConfigCacheD;
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.ConfigCacheE;
import eu.welsalor.mobile.data.ixlera.internal.ordersummaryinspirations.OrderSummaryInspirationRepositoryImpl;
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedCollectionElementMapper;
import eu.welsalor.mobile.debugutils.DebugApplicationInterceptors;
import eu.welsalor.mobile.debugutils.DebugNetworkInterceptors;
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState;
import eu.welsalor.mobile.domain.usecase.EmailIntentProvider;
import eu.welsalor.mobile.domain.usecase.GetDeviceSystemInfo;
import eu.welsalor.mobile.domain.usecase.GetLoggedUserEmailOrNull;
import eu.welsalor.mobile.domain.usecase.SupportEmailSender;
import eu.welsalor.mobile.domain.usecase.club.GetClubCards;
import eu.welsalor.mobile.domain.usecase.club.GetClubStatuses;
import eu.welsalor.mobile.domain.usecase.club.SearchClubMember;
import eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan;
import eu.welsalor.mobile.domain.usecase.marketconfig.FetchMarketConfigPeriodically;
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency;
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId;
import eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits;
import eu.welsalor.mobile.domain.usecase.ixlera.SearchByImageUseCase;
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfile;
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails;
import eu.welsalor.mobile.favorites.LifecycleDelegateFactory;
import eu.welsalor.mobile.features.authentication.AuthenticationNavigator;
import eu.welsalor.mobile.features.bottomtabs.MainTabState;
import eu.welsalor.mobile.features.cart.applifecycle.CartRootActivityLifecycleListener;
import eu.welsalor.mobile.features.clock.real.di.ClockModule;
import eu.welsalor.mobile.features.clock.real.di.ZoneModule;
import eu.welsalor.mobile.features.home.session.SessionScrollLifecycle;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver;
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine;
import eu.welsalor.mobile.libraries.cache.ObservableCache;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;
import eu.welsalor.mobile.localization.BuildConfigProvider;
import eu.welsalor.mobile.localization.LocalizationLifecycleDelegate;
import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.mobileservices.core.location.LocationClient;
import eu.welsalor.mobile.mobileservices.internal.availability.DefaultMobileServicesProvider;
import eu.welsalor.mobile.mobileservices.internal.service.MobileServicesServiceRouter;
import eu.welsalor.mobile.navigation.botomtabs.CategoriesTabReselectedSource;
import eu.welsalor.mobile.navigation.navigators.external.DialogNavigator;
import eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator;
import eu.welsalor.mobile.platform.impl.ClipboardAdapter;
import eu.welsalor.mobile.platform.impl.DeviceInfoProvider;
import eu.welsalor.mobile.platform.impl.StringResourceProvider;
import eu.welsalor.mobile.platform.impl.di.ClipboardManagerModule;
import eu.welsalor.mobile.platform.impl.di.LocationManagerModule;
import eu.welsalor.mobile.services.firebase.di.FirebaseAnalyticsModule;
import eu.welsalor.mobile.services.firebase.internal.FirebaseAnalyticSink;
import eu.welsalor.mobile.services.firebase.internal.FirebaseParamsFactory;
import eu.welsalor.mobile.services.firebase.internal.PendingEventBuffer;
import eu.welsalor.mobile.ixlera.AlwaysEnabledIxleraFeatures;
import eu.welsalor.mobile.tracking.CartEventTracker;
import eu.welsalor.mobile.tracking.CheckoutEventTracker;
import eu.welsalor.mobile.tracking.ClubEventTracker;
import eu.welsalor.mobile.tracking.FeatureEventTracker;
import eu.welsalor.mobile.tracking.MarketEventTracker;
import eu.welsalor.mobile.tracking.NotificationTracker;
import eu.welsalor.mobile.tracking.ProductEventTracker;
import eu.welsalor.mobile.tracking.ScreenViewTracker;
import eu.welsalor.mobile.tracking.SearchEventTracker;
import eu.welsalor.mobile.tracking.SessionTracker;
import eu.welsalor.mobile.tracking.TrackingEventDispatcher;
import eu.welsalor.mobile.tracking.UserTracker;
import eu.welsalor.mobile.tracking.WindowEventTracker;
import eu.welsalor.mobile.tracking.analytics.real.RealAnalyticsTracker;
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink;
import eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper;
import eu.welsalor.mobile.ui.font.implementation.FontProviderImpl;
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule;
import eu.welsalor.mobile.utils.repositories.mappers.InvoiceDataMapper;
import eu.welsalor.mobile.utils.repositories.mappers.OrderDetailsMapper;
import eu.welsalor.mobile.utils.repositories.mappers.OrderPricesMapper;
import eu.welsalor.mobile.utils.repositories.mappers.OrderStatusMapper;
import eu.welsalor.mobile.utils.repositories.mappers.product.ForFreeProductMapper;
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductAggregationMapper;
import eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter;
import eu.welsalor.mobile.utils.repositories.mappers.product.attributes.ResourceTemplateAttributeLoader;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.j0;

public final class DaggerAppComponent {

    /**
     * Builds one FragmentComponentImpl on top of the singleton, activity-retained and activity
     * components it was created with. The interface is written with its full package name because
     * inside this class the simple name FragmentComponentBuilder refers to this class itself.
     */
    private static final class FragmentComponentBuilder
            implements eu.welsalor.mobile.FragmentComponentBuilder {
        /**
         * Not final because it is set after construction by fragment(...). It holds null until
         * that call, so build() hands on null if fragment(...) was never called.
         */
        private Fragment fragment;
        /**
         * These three parents are fixed at construction and passed to every component this builder
         * builds, in this order: singleton, retained, activity.
         */
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * Each call creates a new FragmentComponentImpl. The builder keeps its fragment, so
         * calling build() twice yields two components around the same fragment.
         */
        @Override
        public FeatureEntryPoints build() {
            dagger.internal.d.a(fragment, Fragment.class);
            // The argument order must match the FragmentComponentImpl constructor: singleton,
            // retained, activity, then the fragment.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        /**
         * Returns this builder so the fragment can be set and build() called in one chain. A later
         * call replaces the earlier fragment.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = dagger.internal.d.b(fragment);
            return this;
        }

        /**
         * Private, so only DaggerAppComponent can create this builder, and the parents come from
         * whoever already holds them.
         */
        private FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds one ActivityComponentImpl for a given Activity on top of the singleton and
     * activity-retained components. As with the fragment builder, the interface name is fully
     * qualified because the simple name is shadowed by this class.
     */
    private static final class ActivityComponentBuilder
            implements eu.welsalor.mobile.ActivityComponentBuilder {
        /**
         * Set only through activity(...), and null until then. build() passes this field on as it
         * is.
         */
        private Activity activity;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Returns this builder for chaining. Calling it again replaces the stored activity.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = dagger.internal.d.b(activity);
            return this;
        }

        /**
         * Every call creates a new ActivityComponentImpl sharing the same parents and the same
         * stored activity.
         */
        @Override
        public ActivityComponent build() {
            dagger.internal.d.a(activity, Activity.class);
            // The argument order must match the ActivityComponentImpl constructor: singleton,
            // retained, then the activity.
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }

        /**
         * Private, so only DaggerAppComponent creates activity builders.
         */
        private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Application-wide graph. Each `...Provider` field is kept and read through get() wherever the
     * object is needed. Each private factory method builds new objects with `new` on every call,
     * so two calls never return the same instance from such a method.
     */
    private static final class SingletonComponentImpl extends ApplicationEntryPoints {
        private dagger.internal.e<OrdersApi> ordersApiProvider;
        private dagger.internal.e<OrdersRepositoryImpl> ordersRepositoryProvider;
        /**
         * Two separate Retrofit fields are kept. belneTraApi() is built from belneTraRetrofitProvider
         * and parcelApi() from enpRetrofitProvider, so swapping them hands each API the other
         * configuration.
         */
        private dagger.internal.e<retrofit2.x> belneTraRetrofitProvider;
        private dagger.internal.e<ClubMemberRepositoryImpl> clubMemberRepositoryProvider;
        private dagger.internal.e<PackshotSource> packshotSourceProvider;
        private dagger.internal.e<AuthenticationNavigator> authenticationNavigatorProvider;
        private dagger.internal.e<OrderNavigator> orderNavigatorProvider;
        private dagger.internal.e<MarketConfigRepositoryImpl> marketConfigRepositoryProvider;
        private dagger.internal.e<VisualSearchEngine> visualSearchEngineProvider;
        /**
         * categoryTreeRepository() and categoriesTreeLoader() both read this field. They see one
         * cache only if its get() returns the same instance each time.
         */
        private dagger.internal.e<ObservableCache<List<CategoryRoot>>> categoriesCacheProvider;
        private dagger.internal.e<CategoriesApi> categoriesApiProvider;
        private dagger.internal.e<GetClubStatuses> getClubStatusesProvider;
        private dagger.internal.e<IxleraInternalImpl> ixleraInternalProvider;
        private dagger.internal.e<RealAnalyticsTracker> analyticsTrackerProvider;
        private dagger.internal.e<OrderRepositoryImpl> orderRepositoryProvider;
        private dagger.internal.e<AlwaysEnabledIxleraFeatures> ixleraFeaturesProvider;
        private dagger.internal.e<CachedTemplateAttributeFilter> attributeFilterProvider;
        private dagger.internal.e<ProductOffersApi> productOffersApiProvider;
        private dagger.internal.e<AppDispatchers> appDispatchersProvider;
        private dagger.internal.e<CartRepositoryImpl> cartRepositoryProvider;
        private dagger.internal.e<SearchApi> searchApiProvider;
        private dagger.internal.e<ConfigCacheD> configCacheDProvider;
        private dagger.internal.e<CartRootActivityLifecycleListener> cartLifecycleListenerProvider;
        private dagger.internal.e<SortOptionsApi> sortOptionsApiProvider;
        private dagger.internal.e<ConfigCacheE> configCacheEProvider;
        private dagger.internal.e<LocationClient> locationClientProvider;
        private dagger.internal.e<ProductRepositoryImpl> productRepositoryProvider;
        private dagger.internal.e<AuthRepositoryImpl> authRepositoryProvider;
        private dagger.internal.e<ConfigCacheC> configCacheCProvider;
        private dagger.internal.e<AppConfigurationCacheManager> appConfigurationCacheManagerProvider;
        private dagger.internal.e<DeviceInfoProvider> deviceInfoProvider;
        private dagger.internal.e<retrofit2.x> enpRetrofitProvider;
        private dagger.internal.e<ObservableCache<UserLoginState>> userLoginStateCacheProvider;
        private dagger.internal.e<MarketConfigStoreImpl> marketConfigStoreProvider;
        private dagger.internal.e<StringResourceProvider> stringResourceProvider;
        private dagger.internal.e<ExternalNavigator> externalNavigatorProvider;
        private dagger.internal.e<GetClubCards> getClubCardsProvider;
        private dagger.internal.e<DialogNavigator> dialogNavigatorProvider;
        private dagger.internal.e<DefaultMobileServicesProvider> mobileServicesAvailabilityProvider;
        private dagger.internal.e<MainTabState> mainTabStateProvider;
        /**
         * The modules are final and set once. Several factory methods (context-based loaders,
         * fonts, location and clipboard managers) derive their argument from
         * applicationContextModule on every call.
         */
        private final ApplicationContextModule applicationContextModule;
        private final AppDispatchersModule appDispatchersModule;
        private final ClockModule clockModule;

        /**
         * Each call builds a new OrderDetailsMapper with fresh InvoiceDataMapper,
         * OrderStatusMapper and OrderPricesMapper instances. Argument order must follow its
         * constructor.
         */
        private OrderDetailsMapper orderDetailsMapper() {
            return new OrderDetailsMapper(productMapper(), orderAddressMapper(), orderPaymentMapper(), imageUrlResolver(),
                    new InvoiceDataMapper(), new OrderStatusMapper(),
                    new OrderPricesMapper());
        }

        /**
         * A new SearchFilterMapper is created per call. ixleraSearchRepository() and
         * searchByImageUseCase() therefore get their own mapper each time.
         */
        private SearchMapper searchMapper() {
            return new SearchMapper(new SearchFilterMapper(),
                    searchProductMapper());
        }

        /**
         * A new tracker per call. It wraps whatever analyticsTrackerProvider.get() returns at that
         * moment, as do the other event trackers below.
         */
        private ScreenViewTracker screenViewTracker() {
            return new ScreenViewTracker(analyticsTrackerProvider.get());
        }

        // Accessors used by the other component implementations.
        static dagger.internal.e analyticsTrackerProviderOf(SingletonComponentImpl component) {
            // Hands out the provider field itself rather than a resolved value, so the caller
            // decides when to call get().
            return component.analyticsTrackerProvider;
        }

        static dagger.internal.e packshotSourceProviderOf(SingletonComponentImpl component) {
            return component.packshotSourceProvider;
        }

        static dagger.internal.e orderNavigatorProviderOf(SingletonComponentImpl component) {
            return component.orderNavigatorProvider;
        }

        static dagger.internal.e authenticationNavigatorProviderOf(SingletonComponentImpl component) {
            return component.authenticationNavigatorProvider;
        }

        static FontProviderImpl fontProviderOf(SingletonComponentImpl component) {
            // Unlike the provider accessors, this returns a new FontProviderImpl on every call.
            return component.fontProvider();
        }

        static OrderDetailsMapper orderDetailsMapperOf(SingletonComponentImpl component) {
            return component.orderDetailsMapper();
        }

        static TopActivityHolder topActivityHolderOf(SingletonComponentImpl component) {
            // topActivityHolderOf and foregroundActivityHolderOf both return a TopActivityHolder
            // but call different methods. Do not swap them on type alone.
            return component.topActivityHolder();
        }

        private CategoriesRepositoryImpl categoriesRepository() {
            return new CategoriesRepositoryImpl(categoriesApiProvider.get(), categoriesMapper());
        }

        private FetchCurrentWeekFreeDays fetchCurrentWeekFreeDays() {
            // The clock is requested from ZoneModule on every call, so each
            // FetchCurrentWeekFreeDays gets the clock current at construction.
            return new FetchCurrentWeekFreeDays(storesRepository(), ZoneModule.provideClock(clockModule));
        }

        private ActivityLifecycleListener favoritesLifecycleListener() {
            // Built through LifecycleDelegateFactory rather than a constructor. The auth
            // repository comes from its provider, while the favorites repository comes from a
            // factory method called afresh here.
            return LifecycleDelegateFactory.create(authRepositoryProvider.get(), favoritesRepository(), applicationScope());
        }

        private OrderSummaryMapper orderSummaryMapper() {
            // Gets its own OrderPricesMapper, separate from the one built in orderDetailsMapper().
            return new OrderSummaryMapper(orderItemsMapper(), orderAddressMapper(), orderPaymentMapper(), imageUrlResolver(),
                    new OrderPricesMapper());
        }

        private IxleraSearchRepository ixleraSearchRepository() {
            return new IxleraSearchRepository(searchMapper(), ixleraSearchApi(), currentMarketProvider());
        }

        private FeatureEventTracker featureEventTracker() {
            return new FeatureEventTracker(analyticsTrackerProvider.get());
        }

        static dagger.internal.e deviceInfoProviderOf(SingletonComponentImpl component) {
            return component.deviceInfoProvider;
        }

        static dagger.internal.e getClubCardsProviderOf(SingletonComponentImpl component) {
            return component.getClubCardsProvider;
        }

        static dagger.internal.e orderRepositoryProviderOf(SingletonComponentImpl component) {
            return component.orderRepositoryProvider;
        }

        static dagger.internal.e userLoginStateCacheProviderOf(SingletonComponentImpl component) {
            return component.userLoginStateCacheProvider;
        }

        static ForgotPasswordRepositoryImpl forgotPasswordRepositoryOf(SingletonComponentImpl component) {
            return component.forgotPasswordRepository();
        }

        static OrderSummaryMapper orderSummaryMapperOf(SingletonComponentImpl component) {
            // Returns a new OrderSummaryMapper on every call; nothing is cached in this accessor.
            return component.orderSummaryMapper();
        }

        static TopActivityHolder foregroundActivityHolderOf(SingletonComponentImpl component) {
            return component.foregroundActivityHolder();
        }

        private CategoriesTabReselectedSource categoriesTabReselectedSource() {
            return new CategoriesTabReselectedSource(mainTabReselectionSource());
        }

        private GetEsizeMeScan getEsizeMeScan() {
            return new GetEsizeMeScan(esizeMeRepository());
        }

        private ResourceTemplateAttributeLoader templateAttributeLoader() {
            return new ResourceTemplateAttributeLoader(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
        }

        private OrderSummaryInspirationRepositoryImpl orderSummaryInspirationRepository() {
            return new OrderSummaryInspirationRepositoryImpl(ixleraInspirationsApi());
        }

        private SearchClubMember searchClubMember() {
            return new SearchClubMember(clubMemberRepositoryProvider.get(), userProfileRepository(), userTracker());
        }

        private WindowEventTracker windowEventTracker() {
            return new WindowEventTracker(analyticsTrackerProvider.get());
        }

        static dagger.internal.e stringResourceProviderOf(SingletonComponentImpl component) {
            return component.stringResourceProvider;
        }

        static dagger.internal.e getClubStatusesProviderOf(SingletonComponentImpl component) {
            return component.getClubStatusesProvider;
        }

        static dagger.internal.e ordersRepositoryProviderOf(SingletonComponentImpl component) {
            return component.ordersRepositoryProvider;
        }

        static dagger.internal.e visualSearchEngineProviderOf(SingletonComponentImpl component) {
            return component.visualSearchEngineProvider;
        }

        static GetClubBenefits getClubBenefitsOf(SingletonComponentImpl component) {
            return component.getClubBenefits();
        }

        static OrderSummaryInspirationRepositoryImpl orderSummaryInspirationRepositoryOf(
                SingletonComponentImpl component) {
            return component.orderSummaryInspirationRepository();
        }

        static UserTracker userTrackerOf(SingletonComponentImpl component) {
            return component.userTracker();
        }

        private CategoriesTreeLoader categoriesTreeLoader() {
            // The loader receives the same categoriesCacheProvider.get() result that
            // categoryTreeRepository() passes to the repository.
            return new CategoriesTreeLoader(categoriesApiProvider.get(), categoryTreeBuilder(), categoriesCacheProvider.get());
        }

        private FetchMarketConfigPeriodically fetchMarketConfigPeriodically() {
            return new FetchMarketConfigPeriodically(applicationScope(), marketConfigFetcher(), marketConfigRepositoryProvider.get());
        }

        private LocalizationAccessor localizationAccessor() {
            return new LocalizationAccessor(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
        }

        private ParcelApi parcelApi() {
            // Built from enpRetrofitProvider, not the BelneTra Retrofit field.
            return ParcelApiFactory.provideParcelApi(enpRetrofitProvider.get());
        }

        private SearchByImageUseCase searchByImageUseCase() {
            return new SearchByImageUseCase(ixleraSearchRepository());
        }

        private ProductEventTracker productEventTracker() {
            return new ProductEventTracker(analyticsTrackerProvider.get());
        }

        static dagger.internal.e appConfigurationCacheManagerProviderOf(SingletonComponentImpl component) {
            return component.appConfigurationCacheManagerProvider;
        }

        static dagger.internal.e mobileServicesAvailabilityProviderOf(SingletonComponentImpl component) {
            return component.mobileServicesAvailabilityProvider;
        }

        static dagger.internal.e ordersApiProviderOf(SingletonComponentImpl component) {
            return component.ordersApiProvider;
        }

        static CartEventMapper cartEventMapperOf(SingletonComponentImpl component) {
            return component.cartEventMapper();
        }

        static GetMarketCurrency getMarketCurrencyOf(SingletonComponentImpl component) {
            return component.getMarketCurrency();
        }

        static ParcelApi parcelApiOf(SingletonComponentImpl component) {
            return component.parcelApi();
        }

        static NotificationTracker notificationTrackerOf(SingletonComponentImpl component) {
            return component.notificationTracker();
        }

        private CategoryNodeFinder categoryNodeFinder() {
            return new CategoryNodeFinder(new SectionTypeMapper());
        }

        private FirebaseAnalyticSink firebaseAnalyticSink() {
            // Each call creates a new PendingEventBuffer for the sink. Two sinks from separate
            // calls therefore never share a buffer instance.
            return new FirebaseAnalyticSink(pendingEventBuffer(), dagger.hilt.android.internal.modules.e.a(applicationContextModule));
        }

        private LocalizationLifecycleDelegate localizationLifecycleDelegate() {
            return new LocalizationLifecycleDelegate(marketConfigStoreProvider.get(), new BuildConfigProvider());
        }

        private BelneTraConfigAdapter belneTraConfigAdapter() {
            // The environment is rebuilt per call from marketConfigStoreProvider.get(), so it
            // reflects the store instance returned at that time.
            return new BelneTraConfigAdapter(backendEnvironment());
        }

        private ProductAggregationMapper productAggregationMapper() {
            return new ProductAggregationMapper(productMapper());
        }

        private CartEventTracker cartEventTracker() {
            return new CartEventTracker(analyticsTrackerProvider.get());
        }

        static AppDispatchersModule appDispatchersModuleOf(SingletonComponentImpl component) {
            // Returns the module object itself, not a value it provides.
            return component.appDispatchersModule;
        }

        static dagger.internal.e mainNavigatorProviderOf(SingletonComponentImpl component) {
            return component.mainNavigatorProvider;
        }

        static dagger.internal.e checkoutNavigatorProviderOf(SingletonComponentImpl component) {
            return component.checkoutNavigatorProvider;
        }

        static ClipboardAdapter clipboardAdapterOf(SingletonComponentImpl component) {
            return component.clipboardAdapter();
        }

        static GetLoggedUserEmailOrNull getLoggedUserEmailOrNullOf(SingletonComponentImpl component) {
            return component.getLoggedUserEmailOrNull();
        }

        static BelneTraConfigAdapter belneTraConfigAdapterOf(SingletonComponentImpl component) {
            return component.belneTraConfigAdapter();
        }

        static SessionTracker sessionTrackerOf(SingletonComponentImpl component) {
            return component.sessionTracker();
        }

        private CategoryTreeMapper categoryTreeMapper() {
            return new CategoryTreeMapper(new CategoryNodeMapper(),
                    new CategoryLeafMapper());
        }

        private AnalyticSink analyticSink() {
            // Calling analyticSink() once builds a FirebaseAnalyticSink, a PendingEventBuffer and
            // a FirebaseParamsFactory, which is three new objects per call.
            return FirebaseAnalyticsModule.provideAnalyticSink(firebaseAnalyticSink(), new FirebaseParamsFactory());
        }

        private LocationManager locationManager() {
            return LocationManagerModule.provideLocationManager(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
        }

        private AuthService authService() {
            // One call creates an AuthService, a BelneTraApi via BelnetraApiFactory, a
            // BelneTraConfigAdapter and a BackendEnvironment, which is four new objects. Only the
            // Retrofit instance and the market config store come from provider fields.
            return new AuthService(belneTraApi(), belneTraConfigAdapter());
        }

        private SupportEmailSender supportEmailSender() {
            // AppConfigImpl, EmailIntentProvider and GetDeviceSystemInfo are new per call. This
            // AppConfigImpl is separate from the one appConfigLifecycleDelegate() builds.
            return new SupportEmailSender(stringResourceProvider.get(), new AppConfigImpl(), new EmailIntentProvider(),
                    new GetDeviceSystemInfo());
        }

        private CheckoutEventTracker checkoutEventTracker() {
            return new CheckoutEventTracker(analyticsTrackerProvider.get());
        }

        static dagger.internal.e appDispatchersProviderOf(SingletonComponentImpl component) {
            return component.appDispatchersProvider;
        }

        static dagger.internal.e locationClientProviderOf(SingletonComponentImpl component) {
            return component.locationClientProvider;
        }

        static dagger.internal.e storesNavigatorProviderOf(SingletonComponentImpl component) {
            return component.storesNavigatorProvider;
        }

        static j0 applicationScopeOf(SingletonComponentImpl component) {
            return component.applicationScope();
        }

        static GetMarketId getMarketIdOf(SingletonComponentImpl component) {
            return component.getMarketId();
        }

        static AuthService authServiceOf(SingletonComponentImpl component) {
            return component.authService();
        }

        static FeatureEventTracker featureEventTrackerOf(SingletonComponentImpl component) {
            return component.featureEventTracker();
        }

        private CategoryTreeBuilder categoryTreeBuilder() {
            return new CategoryTreeBuilder(categoryTreeMapper());
        }

        private PendingEventBuffer pendingEventBuffer() {
            return new PendingEventBuffer(authRepositoryProvider.get(), userIdRepositoryProvider.get());
        }

        private Set<ApplicationInterceptor> applicationInterceptors() {
            // The set holds whatever DebugApplicationInterceptors.provide() returns. Nothing is
            // stored here, so every call asks again.
            return com.google.common.collect.b0.A(DebugApplicationInterceptors.provide());
        }

        private BelneTraApi belneTraApi() {
            // Uses belneTraRetrofitProvider; building the BelneTra API from the ENP Retrofit field would
            // give it the wrong configuration.
            return BelnetraApiFactory.provideBelneTraApi(belneTraRetrofitProvider.get());
        }

        private MobileServicesServiceRouter mobileServicesServiceRouter() {
            return new MobileServicesServiceRouter(dagger.hilt.android.internal.modules.e.a(applicationContextModule),
                    mobileServicesAvailabilityProvider.get(), googleMobileServicesProvider.get(), huaweiMobileServicesProvider.get());
        }

        private MarketEventTracker marketEventTracker() {
            // Besides the analytics tracker, this tracker also takes the market config store.
            return new MarketEventTracker(analyticsTrackerProvider.get(), marketConfigStoreProvider.get());
        }

        static ApplicationContextModule applicationContextModuleOf(SingletonComponentImpl component) {
            return component.applicationContextModule;
        }

        static dagger.internal.e productNavigatorProviderOf(SingletonComponentImpl component) {
            return component.productNavigatorProvider;
        }

        static dagger.internal.e clubNavigatorProviderOf(SingletonComponentImpl component) {
            return component.clubNavigatorProvider;
        }

        static AppsFlyerTrackingSink appsFlyerTrackingSinkOf(SingletonComponentImpl component) {
            return component.appsFlyerTrackingSink();
        }

        static GetPaymentFlowParams getPaymentFlowParamsOf(SingletonComponentImpl component) {
            return component.getPaymentFlowParams();
        }

        static BelneTraPaymentLinkRepositoryImpl belneTraPaymentLinkRepositoryOf(SingletonComponentImpl component) {
            return component.belneTraPaymentLinkRepository();
        }

        static WindowEventTracker windowEventTrackerOf(SingletonComponentImpl component) {
            return component.windowEventTracker();
        }

        private CategoryTreeRepositoryImpl categoryTreeRepository() {
            // The cache passed here and the one inside categoriesTreeLoader() are two separate
            // get() calls on the same provider.
            return new CategoryTreeRepositoryImpl(categoriesCacheProvider.get(), categoriesTreeLoader(), new CategoryRootMapper(), categoryNodeFinder());
        }

        private FontProviderImpl fontProvider() {
            return new FontProviderImpl(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
        }

        private AppConfigLifecycleDelegate appConfigLifecycleDelegate() {
            // A fresh AppConfigImpl per delegate.
            return new AppConfigLifecycleDelegate(new AppConfigImpl());
        }

        private BackendEnvironment backendEnvironment() {
            return new BackendEnvironment(marketConfigStoreProvider.get());
        }

        private SessionScrollLifecycle sessionScrollLifecycle() {
            return new SessionScrollLifecycle(sessionRepositoryProvider.get(), scrollDepthTracker());
        }

        private SearchEventTracker searchEventTracker() {
            return new SearchEventTracker(analyticsTrackerProvider.get());
        }

        static dagger.internal.e ixleraProviderOf(SingletonComponentImpl component) {
            return component.ixleraProvider;
        }

        static dagger.internal.e wishlistRepositoryProviderOf(SingletonComponentImpl component) {
            return component.wishlistRepositoryProvider;
        }

        static dagger.internal.e locationRepositoryProviderOf(SingletonComponentImpl component) {
            return component.locationRepositoryProvider;
        }

        static AuthPreferencesStore authPreferencesStoreOf(SingletonComponentImpl component) {
            return component.authPreferencesStore();
        }

        static ObserveUserProfile observeUserProfileOf(SingletonComponentImpl component) {
            return component.observeUserProfile();
        }

        static PaymentRepositoryImpl paymentRepositoryOf(SingletonComponentImpl component) {
            return component.paymentRepository();
        }

        static CartEventTracker cartEventTrackerOf(SingletonComponentImpl component) {
            return component.cartEventTracker();
        }

        private OmnibusPriceResolver omnibusPriceResolver() {
            return new OmnibusPriceResolver(lowestPriceProvider(), regularPriceProvider(), priceFormatter(), currencyFormatter());
        }

        private ForFreeProductMapper forFreeProductMapper() {
            return new ForFreeProductMapper(imageUrlResolver());
        }

        private Set<NetworkInterceptor> networkInterceptors() {
            // Same pattern as applicationInterceptors(): the set comes from
            // DebugNetworkInterceptors.provide() each time and is not kept.
            return com.google.common.collect.b0.A(DebugNetworkInterceptors.provide());
        }

        private BelneTraPaymentLinkRepositoryImpl belneTraPaymentLinkRepository() {
            return new BelneTraPaymentLinkRepositoryImpl(belneTraPaymentService());
        }

        private TrackingEventDispatcher trackingEventDispatcher() {
            return new TrackingEventDispatcher(trackingSinksProvider.get());
        }

        private ClubEventTracker clubEventTracker() {
            return new ClubEventTracker(analyticsTrackerProvider.get());
        }

        static dagger.internal.e storesProviderOf(SingletonComponentImpl component) {
            return component.storesProvider;
        }

        static dagger.internal.e cartNavigatorProviderOf(SingletonComponentImpl component) {
            return component.cartNavigatorProvider;
        }

        static dagger.internal.e consentRepositoryProviderOf(SingletonComponentImpl component) {
            return component.consentRepositoryProvider;
        }

        static ActivityAwaiter activityAwaiterOf(SingletonComponentImpl component) {
            return component.activityAwaiter();
        }

        static ObserveUserProfileDetails observeUserProfileDetailsOf(SingletonComponentImpl component) {
            return component.observeUserProfileDetails();
        }

        static PersonalizedCollectionElementMapper personalizedCollectionElementMapperOf(
                SingletonComponentImpl component) {
            return component.personalizedCollectionElementMapper();
        }

        static CheckoutEventTracker checkoutEventTrackerOf(SingletonComponentImpl component) {
            return component.checkoutEventTracker();
        }

        private ClipboardManager clipboardManager() {
            return ClipboardManagerModule.provideClipboardManager(dagger.hilt.android.internal.modules.e.a(applicationContextModule));
        }
    }
}

package eu.welsalor.mobile;

import android.app.Activity;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSdkFacade;
import eu.welsalor.mobile.platform.impl.share.ShareCompletedBroadcastReceiver;

import java.util.List;

// Dagger component of the application: the activity component builder and the singleton
// component's provider wiring, accessors and injection helpers.
public final class DaggerAppComponent {

    /**
     * Builds one ActivityComponentImpl per activity. The singleton and retained components are
     * fixed at construction, and only the activity is supplied afterwards.
     */
    private static final class ActivityComponentBuilder
            implements eu.welsalor.mobile.ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Stays null until activity() is called. build() refuses to run while it is still null.
         */
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException on a null argument, so this field is either
            // unset or holds a non-null activity.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException if activity() was never called, so a component is never
            // built without its activity.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each call returns a new component. Calling build() twice gives two components over
            // the same activity, both sharing the same singleton and retained parents.
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }

        /**
         * Private, so builders are only created inside DaggerAppComponent. That keeps the parent
         * components consistent with the component that owns them.
         */
        private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Application-wide graph. Fields wrapped in DoubleCheck.provider hand out one instance for the
     * life of this component. Each create* method builds a fresh object on every call.
     */
    private static final class SingletonComponentImpl extends SingletonCBase {
        private dagger.internal.Provider<eu.welsalor.mobile.api.enp.orders.EnpOrdersApi> enpOrdersApiProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.api.enp.transport.EnpTransportApi> enpTransportApiProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.api.enp.payment.EnpPaymentApi> enpPaymentApiProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.Cache<List<ChoosableTransportMethod>>> transportMethodsCacheProvider;
        private dagger.internal.Provider<io.mehow.laboratory.Laboratory> laboratoryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.orders.OrdersRepository> ordersRepositoryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.Cache<Money>> moneyCacheProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.service.enp.authorization.EnpAuthorizationService> enpAuthorizationServiceProvider;
        private dagger.internal.Provider<com.squareup.moshi.Moshi> moshiProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepository> productAvailabilityRepositoryProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkConfig> tryOnSdkConfigProvider;
        private dagger.internal.Provider<retrofit2.Retrofit> baseRetrofitProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkInitializer> tryOnSdkInitializerProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkSessionManager> tryOnSdkSessionManagerProvider;
        private dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
        private dagger.internal.Provider<TryOnSdkFacade> tryOnSdkFacadeProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.libraries.utils.packshots.PackshotResolver> packshotResolverProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkRepository> tryOnSdkRepositoryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.view.loaderdialog.LoaderDialogController> loaderDialogControllerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkLauncher> tryOnSdkLauncherProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> sharedOkHttpClientProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.legal.LegalCache> legalCacheProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkStateHolder> tryOnSdkStateHolderProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.InfoBoxContentRepository> infoBoxContentRepositoryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdkController> tryOnSdkControllerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionAnalyticsSender> onionAnalyticsSenderProvider;
        private dagger.internal.Provider<com.squareup.moshi.Moshi> ixleraMoshiProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionAnalyticsMapper> onionAnalyticsMapperProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> ixleraBaseOkHttpClientProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionAnalyticsLogger> onionAnalyticsLoggerProvider;
        private dagger.internal.Provider<retrofit2.Retrofit> ixleraBaseRetrofitProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.legal.utils.LegalDocumentsHelper> legalDocumentsHelperProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.push.IxleraPushRegistry> ixleraPushRegistryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionAnalyticsReporter> onionAnalyticsReporterProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> ixleraOkHttpClientProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver> seenOnceObserverProvider;
        private dagger.internal.Provider<retrofit2.Retrofit> ixleraRetrofitProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerController> joinClubBannerControllerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.VisualSearchService> visualSearchServiceProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.platform.impl.share.ShareCompletedListener> shareCompletedListenerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerRepository> joinClubBannerRepositoryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.club.ClubScreenRouter> clubScreenRouterProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.cart.CartStore> cartStoreProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.BottomTabsController> bottomTabsControllerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.ExpiringCache<List<eu.welsalor.mobile.data.categories.model.Category>>> categoriesCacheProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.club.ClubRepository> clubRepositoryProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.appsflyer.sdk.AppsFlyerSdkWrapper> appsFlyerSdkProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.IxleraManager> ixleraManagerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.data.authentication.AuthenticationTokenStore> authenticationTokenStoreProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore> marketConfigStoreProvider;

        /**
         * A new config object comes back on each call. This config and the NewRegistration,
         * Checkout and Search configs all read from the same laboratoryProvider.
         */
        private eu.welsalor.mobile.config.real.ReservedConfigImpl createReservedConfig() {
            return new eu.welsalor.mobile.config.real.ReservedConfigImpl(laboratoryProvider.get());
        }

        private eu.welsalor.mobile.config.real.NewRegistrationConfigImpl createNewRegistrationConfig() {
            return new eu.welsalor.mobile.config.real.NewRegistrationConfigImpl(laboratoryProvider.get());
        }

        private eu.welsalor.mobile.process.IxleraInitializationObserver createIxleraInitializationObserver() {
            return new eu.welsalor.mobile.process.IxleraInitializationObserver(createIxleraInitializationUseCase());
        }

        /**
         * These static accessors give code outside this class the raw provider field. Callers
         * therefore share whatever instance the provider caches rather than getting a copy.
         */
        static dagger.internal.Provider getSharedOkHttpClientProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.sharedOkHttpClientProvider;
        }

        static dagger.internal.Provider getMarketConfigStoreProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.marketConfigStoreProvider;
        }

        static dagger.internal.Provider getShareCompletedListenerProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.shareCompletedListenerProvider;
        }

        /**
         * Unlike the provider accessors, this accessor and the other static get* methods that call
         * create* build a new object per call. Do not assume two calls return the same instance.
         */
        static eu.welsalor.mobile.api.enp.dhl.EnpDhlApi getEnpDhlApi(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createEnpDhlApi();
        }

        static eu.welsalor.mobile.data.ixlera.internal.push.IxleraPushService getIxleraPushService(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createIxleraPushService();
        }

        static eu.welsalor.mobile.data.legal.LegalRepository getLegalRepository(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createLegalRepository();
        }

        private eu.welsalor.mobile.data.deeplinks.resolvers.AppsFlyerDeepLinkResolver createAppsFlyerDeepLinkResolver() {
            return new eu.welsalor.mobile.data.deeplinks.resolvers.AppsFlyerDeepLinkResolver(appsFlyerSdkProvider.get());
        }

        /**
         * Unscoped: every call makes its own EnpBackend, and with it a fresh VariantConfigFactory
         * result. createEnpInternalService, createEnpInternalRepository and getEnpBackend each end
         * up with separate backends.
         */
        private eu.welsalor.mobile.backend.enp.EnpBackend createEnpBackend() {
            // The authorization service and market config store are wrapped in DoubleCheck.lazy,
            // so neither is resolved until the backend first calls get() on it. The token store is
            // resolved right away. Each Lazy caches its first value, and every backend's Lazy
            // delegates to the same underlying provider.
            return new eu.welsalor.mobile.backend.enp.EnpBackend(dagger.internal.DoubleCheck.lazy(enpAuthorizationServiceProvider),
                    authenticationTokenStoreProvider.get(), dagger.internal.DoubleCheck.lazy(marketConfigStoreProvider),
                    eu.welsalor.mobile.di.variantconfig.VariantConfigFactory.create());
        }

        /**
         * Must run to completion before any provider's get() is called. A SwitchingProvider only
         * resolves its binding on get() and may read other provider fields, so those fields have
         * to be assigned by then.
         */
        private void initialize(eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule,
                dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
                eu.welsalor.mobile.features.clock.real.di.ZoneModule zoneModule,
                eu.welsalor.mobile.di.api.ApiServicesModule apiServicesModule) {
            // Each SwitchingProvider id selects exactly one binding. The id, not the line
            // position, decides what the field yields, so moving a line is harmless but changing
            // its number rewires the field. DoubleCheck.provider makes the first get() create the
            // instance under a lock and every later get() return that same instance.
            bindingProvider98 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 98));
            bindingProvider100 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 100));
            bindingProvider99 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 99));
            bindingProvider97 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 97));
            bindingProvider101 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 101));
            bindingProvider104 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 104));
            bindingProvider105 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 105));
            bindingProvider103 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 103));
            bindingProvider102 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 102));
            bindingProvider108 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 108));
            bindingProvider109 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 109));
            bindingProvider107 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 107));
            bindingProvider106 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 106));
            bindingProvider110 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 110));
            bindingProvider111 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 111));
            bindingProvider112 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 112));
            bindingProvider114 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 114));
            bindingProvider113 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 113));
            bindingProvider115 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 115));
            bindingProvider116 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 116));
            bindingProvider117 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 117));
            bindingProvider120 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 120));
            bindingProvider121 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 121));
            bindingProvider119 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 119));
            bindingProvider118 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 118));
            bindingProvider123 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 123));
            bindingProvider122 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 122));
            bindingProvider124 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 124));
            // Ids are not assigned in numeric order: 126 and 127 (orders and payment APIs) come
            // before 125 (OrdersRepository). The pattern is that a binding's dependencies are
            // listed ahead of it.
            enpOrdersApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 126));
            enpPaymentApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 127));
            ordersRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 125));
            moshiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 129));
            // Same dependencies-first order for the main HTTP stack. 132 (base OkHttp client)
            // comes first, then 131 (base Retrofit), 130 (OkHttp client) and finally 128
            // (Retrofit). Two OkHttpClient and two Retrofit providers coexist, so each consumer
            // must take the one matching its field.
            baseOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 132));
            baseRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 131));
            okHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 130));
            retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 128));
            packshotResolverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 133));
            loaderDialogControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 134));
            legalCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 135));
            infoBoxContentRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 136));
            // 138 to 141 (onion sender, mapper, logger, reporter) are set before 137
            // (SeenOnceObserver), again keeping dependencies ahead of their user.
            onionAnalyticsSenderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 138));
            onionAnalyticsMapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 139));
            onionAnalyticsLoggerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 140));
            onionAnalyticsReporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 141));
            seenOnceObserverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 137));
            joinClubBannerControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 142));
            joinClubBannerRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 143));
            clubScreenRouterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 144));
            cartStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 145));
            bottomTabsControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 146));
            categoriesCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 147));
            // 148 and 150 are assigned before 149 (clubRepositoryProvider). The order follows the
            // same dependencies-first pattern rather than the numbers.
            bindingProvider148 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 148));
            bindingProvider150 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 150));
            clubRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 149));
            bindingProvider151 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 151));
            bindingProvider152 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 152));
            bindingProvider153 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 153));
            bindingProvider154 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 154));
            bindingProvider156 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 156));
            bindingProvider157 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 157));
            bindingProvider158 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 158));
            bindingProvider155 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 155));
            bindingProvider159 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 159));
            bindingProvider160 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 160));
            bindingProvider161 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 161));
            bindingProvider162 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 162));
            bindingProvider163 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 163));
            bindingProvider164 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 164));
            bindingProvider165 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 165));
            bindingProvider167 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 167));
            bindingProvider168 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 168));
            bindingProvider169 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 169));
            bindingProvider166 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 166));
            bindingProvider170 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 170));
            bindingProvider172 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 172));
            bindingProvider171 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 171));
            bindingProvider174 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 174));
            bindingProvider173 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 173));
            bindingProvider176 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 176));
            bindingProvider175 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 175));
            // 177 to 180 cover the transport API, the transport-method and money caches, and
            // product availability. They follow the 97–176 block, and their ids are not referenced
            // elsewhere in this method.
            enpTransportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 177));
            transportMethodsCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 178));
            moneyCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 179));
            productAvailabilityRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 180));
            // Try-on bindings run 181 to 188 in sequence: config, initializer, session manager,
            // facade, repository, launcher, state holder, controller. Each id is one higher than
            // the one listed before it.
            tryOnSdkConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 181));
            tryOnSdkInitializerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 182));
            tryOnSdkSessionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 183));
            tryOnSdkFacadeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 184));
            tryOnSdkRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 185));
            tryOnSdkLauncherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 186));
            tryOnSdkStateHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 187));
            tryOnSdkControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 188));
            // The Ixlera HTTP stack mirrors the main one with its own ids: 191 (Moshi), 194
            // (base client), 193 (base Retrofit), 192 (client), 190 (Retrofit). It keeps its own
            // Moshi, clients and Retrofit instances apart from the main stack's.
            ixleraMoshiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 191));
            ixleraBaseOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 194));
            ixleraBaseRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 193));
            ixleraOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 192));
            ixleraRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 190));
            // 189 (visual search) is assigned last, after the whole Ixlera stack it is listed
            // behind.
            visualSearchServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 189));
        }

        /**
         * A new AnnotatedPriceStyler is built per call. This formatter and the CharSequence one
         * share moneyFormatProvider and get price-formatting options from
         * createPriceFormattingOptions.
         */
        private eu.welsalor.mobile.features.prices.internal.formatter.PriceFormatter<androidx.compose.ui.text.AnnotatedString> createPriceFormatterText() {
            return eu.welsalor.mobile.features.prices.di.AnnotatedPriceFormatterFactory.create(moneyFormatProvider.get(),
                    new eu.welsalor.mobile.features.prices.internal.formatter.AnnotatedPriceStyler(), createPriceFormattingOptions());
        }

        private eu.welsalor.mobile.domain.data.registration.RegistrationRepository createRegistrationRepository() {
            return new eu.welsalor.mobile.domain.data.registration.RegistrationRepository(createRegistrationApi());
        }

        /**
         * Each call wraps a new IxleraSdkClient, so adapters built by separate calls never share
         * a client object.
         */
        private eu.welsalor.mobile.data.ixlera.internal.IxleraClientAdapter createIxleraClient() {
            return new eu.welsalor.mobile.data.ixlera.internal.IxleraClientAdapter(new eu.welsalor.mobile.data.ixlera.common.client.IxleraSdkClient());
        }

        static dagger.internal.Provider getAuthenticationRetrofitProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.authenticationRetrofitProvider;
        }

        static dagger.internal.Provider getAnalyticsProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.analyticsProvider;
        }

        static dagger.internal.Provider getModularViewStateProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.modularViewStateProvider;
        }

        static eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository getHomeContentRepository(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createHomeContentRepository();
        }

        static eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler getIxleraPushHandler(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createIxleraPushHandler();
        }

        static eu.welsalor.mobile.domain.usecase.ixlera.IxleraTrackingUseCase getIxleraTrackingUseCase(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createIxleraTrackingUseCase();
        }

        private eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository createAuthenticationRepository() {
            return new eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository(createEnpAuthenticationApi());
        }

        private eu.welsalor.mobile.backend.enp.internal.EnpInternalService createEnpInternalService() {
            // Each service gets its own EnpBackend from createEnpBackend rather than a shared one.
            return new eu.welsalor.mobile.backend.enp.internal.EnpInternalService(createEnpBackend());
        }

        private eu.welsalor.mobile.domain.usecase.legal.LegalUseCase createLegalUseCase() {
            return new eu.welsalor.mobile.domain.usecase.legal.LegalUseCase(legalConfigProvider.get(), marketConfigStoreProvider.get());
        }

        /**
         * The CharSequence variant differs from the AnnotatedString one only in its styler, which
         * comes from createSpannedPriceStyler.
         */
        private eu.welsalor.mobile.features.prices.internal.formatter.PriceFormatter<CharSequence> createPriceFormatterCharSequence() {
            return eu.welsalor.mobile.features.prices.di.CharSequencePriceFormatterFactory.create(moneyFormatProvider.get(),
                    createSpannedPriceStyler(), createPriceFormattingOptions());
        }

        private eu.welsalor.mobile.domain.usecase.ixlera.IxleraInitializationUseCase createIxleraInitializationUseCase() {
            return new eu.welsalor.mobile.domain.usecase.ixlera.IxleraInitializationUseCase(ixleraStateProvider.get());
        }

        /**
         * Built on ixleraRetrofitProvider. createIxleraNetworkApi below uses
         * ixleraBaseRetrofitProvider instead, so the two APIs go through different Retrofit
         * instances.
         */
        private eu.welsalor.mobile.data.ixlera.common.api.service.IxleraApiService createIxleraApiService() {
            return eu.welsalor.mobile.data.ixlera.common.di.IxleraApiServiceFactory.create(ixleraRetrofitProvider.get());
        }

        static dagger.internal.Provider getUserSessionProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.userSessionProvider;
        }

        static dagger.internal.Provider getNetworkStateProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.networkStateProvider;
        }

        static dagger.internal.Provider getTryOnSdkFacadeProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.tryOnSdkFacadeProvider;
        }

        static eu.welsalor.mobile.backend.enp.EnpBackend getEnpBackend(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createEnpBackend();
        }

        static eu.welsalor.mobile.domain.usecase.club.ClubStatusUseCase getClubStatusUseCase(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createClubStatusUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.securestorage.SecureStorageUseCase getSecureStorageUseCase(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createSecureStorageUseCase();
        }

        /**
         * Built on the base Ixlera Retrofit. Switching it to ixleraRetrofitProvider would
         * route it through a different client chain than the one shown here.
         */
        private eu.welsalor.mobile.data.ixlera.common.api.network.IxleraNetworkApi createIxleraNetworkApi() {
            return eu.welsalor.mobile.data.ixlera.common.api.di.IxleraNetworkApiFactory.create(ixleraBaseRetrofitProvider.get());
        }

        private eu.welsalor.mobile.data.imageurlresolver.ImageUrlResolver createImageUrlResolver() {
            return new eu.welsalor.mobile.data.imageurlresolver.ImageUrlResolver(eu.welsalor.mobile.di.variantconfig.VariantConfigFactory.create());
        }

        /**
         * Fills the application's members in this order and returns the same instance it was
         * given. The application service comes from its provider, and the initializer is created
         * fresh for this injection.
         */
        private ReleaseApplication injectReleaseApplication(ReleaseApplication application) {
            eu.welsalor.mobile.ApplicationMembersInjector.injectApplicationService(application, applicationServiceProvider.get());
            eu.welsalor.mobile.ApplicationMembersInjector.injectApplicationInitializer(application, createApplicationInitializer());
            // Startup and background tasks are wrapped in DoubleCheck.lazy, so their providers are
            // not invoked during injection. Each Lazy creates its value on first get() and returns
            // that same value afterwards.
            eu.welsalor.mobile.ApplicationMembersInjector.injectStartupTasks(application, dagger.internal.DoubleCheck.lazy(startupTasksProvider));
            eu.welsalor.mobile.ApplicationMembersInjector.injectBackgroundTasks(application, dagger.internal.DoubleCheck.lazy(backgroundTasksProvider));
            return application;
        }

        private eu.welsalor.mobile.data.ixlera.common.push.IxleraPushProcessor createIxleraPushProcessor() {
            return new eu.welsalor.mobile.data.ixlera.common.push.IxleraPushProcessor(createIxleraPushService());
        }

        private eu.welsalor.mobile.repository.config.ConfigRepository createConfigRepository() {
            return new eu.welsalor.mobile.repository.config.ConfigRepository(createConfigDataSource(), configStorageProvider.get(),
                    createApplicationConfig());
        }

        /**
         * The interceptor receives a network API built on the base Ixlera Retrofit, plus a token
         * store and client info. All three are created fresh per call.
         */
        private eu.welsalor.mobile.data.ixlera.common.api.network.interceptor.IxleraAuthInterceptor createIxleraAuthInterceptor() {
            return new eu.welsalor.mobile.data.ixlera.common.api.network.interceptor.IxleraAuthInterceptor(createIxleraNetworkApi(),
                    createIxleraTokenStore(), createIxleraClientInfo());
        }

        static dagger.internal.Provider getAppSettingsProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.appSettingsProvider;
        }

        static dagger.internal.Provider getApplicationScopeProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.applicationScopeProvider;
        }

        static dagger.internal.Provider getFeatureFlagsProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.featureFlagsProvider;
        }

        static eu.welsalor.mobile.backend.enp.internal.EnpInternalService getEnpInternalService(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createEnpInternalService();
        }

        static eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigUseCase getMarketConfigUseCase(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createMarketConfigUseCase();
        }

        static eu.welsalor.mobile.data.stores.StoresRepository getStoresRepository(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createStoresRepository();
        }

        private eu.welsalor.mobile.api.enp.authentication.EnpAuthenticationApi createEnpAuthenticationApi() {
            // Uses authenticationRetrofitProvider, a Retrofit distinct from retrofitProvider and
            // the Ixlera ones, so authentication calls get their own client setup.
            return eu.welsalor.mobile.data.authentication.di.EnpAuthenticationApiFactory.create(authenticationRetrofitProvider.get());
        }

        private eu.welsalor.mobile.backend.enp.internal.EnpInternalRepository createEnpInternalRepository() {
            return new eu.welsalor.mobile.backend.enp.internal.EnpInternalRepository(createEnpBackend());
        }

        /**
         * Called once for each receiver instance passed in. Every receiver gets whatever
         * shareCompletedListenerProvider yields at that moment, and the same receiver object is
         * returned.
         */
        private ShareCompletedBroadcastReceiver injectShareCompletedBroadcastReceiver(ShareCompletedBroadcastReceiver receiver) {
            eu.welsalor.mobile.platform.impl.share.ShareCompletedBroadcastReceiverInjector.injectShareCompletedListener(receiver,
                    shareCompletedListenerProvider.get());
            return receiver;
        }

        private eu.welsalor.mobile.config.real.CheckoutConfigImpl createCheckoutConfig() {
            return new eu.welsalor.mobile.config.real.CheckoutConfigImpl(laboratoryProvider.get());
        }

        private eu.welsalor.mobile.config.real.SearchConfigImpl createSearchConfig() {
            return new eu.welsalor.mobile.config.real.SearchConfigImpl(laboratoryProvider.get());
        }

        private eu.welsalor.mobile.features.modularview.store.ModularViewStore createModularViewStore() {
            return new eu.welsalor.mobile.features.modularview.store.ModularViewStore(modularViewStateProvider.get());
        }

        /**
         * Exposes a numbered binding provider as it stands. The number matches the
         * SwitchingProvider id that initialize assigns to the field, 101 here and 158 below.
         */
        static dagger.internal.Provider getBindingProvider101(SingletonComponentImpl singletonComponent) {
            return singletonComponent.bindingProvider101;
        }

        static dagger.internal.Provider getPreferencesProvider(SingletonComponentImpl singletonComponent) {
            return singletonComponent.preferencesProvider;
        }

        static dagger.internal.Provider getBindingProvider158(SingletonComponentImpl singletonComponent) {
            return singletonComponent.bindingProvider158;
        }

        static eu.welsalor.mobile.backend.enp.internal.EnpInternalRepository getEnpInternalRepository(
                SingletonComponentImpl singletonComponent) {
            return singletonComponent.createEnpInternalRepository();
        }

        static eu.welsalor.mobile.domain.usecase.esizeme.EsizeMeUseCase getEsizeMeUseCase(SingletonComponentImpl singletonComponent) {
            return singletonComponent.createEsizeMeUseCase();
        }
    }
}

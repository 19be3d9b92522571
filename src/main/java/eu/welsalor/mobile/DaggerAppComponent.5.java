package eu.welsalor.mobile;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import eu.welsalor.mobile.navigation.domain.usecase.ShowMarketDisabledDialog;
import eu.welsalor.mobile.tracking.PersonalizedProductsTracker;
import eu.welsalor.mobile.tracking.CategoryListTracker;
import eu.welsalor.mobile.tracking.CategoryTracker;
import eu.welsalor.mobile.tracking.TrackCartItems;
import eu.welsalor.mobile.tracking.TrackCartSummary;
import eu.welsalor.mobile.tracking.TrackNotificationsStatus;
import eu.welsalor.mobile.tracking.ScreenViewIdTracker;
import eu.welsalor.mobile.tracking.ProductImpressionTracker;
import java.util.Set;

// Dagger component of the application's Hilt graph, holding the nested builders and the
// component implementations for activities, fragments, views and the singleton graph.
public final class DaggerAppComponent {

  /**
   * Fragment-bound view component. It keeps references to every parent component so it can reach
   * bindings from each enclosing scope, and it holds itself under the same naming scheme as those
   * parents.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    /**
     * Parents are passed in from outermost to innermost: singleton, activity-retained, activity,
     * fragment. Swapping the two middle arguments still compiles only if the types match, so keep
     * this order when adding scopes.
     */
    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
        FragmentComponentImpl fragmentComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Collects the Activity for a new activity component. The parent components are fixed when the
   * builder is made, so every component it builds shares the same singleton and retained parents.
   */
  private static final class ActivityComponentBuilderImpl
      implements eu.welsalor.mobile.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Rejects null immediately with a NullPointerException, so a null activity never reaches
     * build(). Calling it again replaces the earlier activity.
     */
    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with an IllegalStateException if activity(...) was never called. The builder is not
     * reset afterwards, so a second build() returns another component around the same activity.
     */
    @Override
    public ActivityComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }

    /**
     * Only the enclosing component creates builders. The activity is left unset until
     * activity(...) is called.
     */
    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * Collects the SavedStateHandleHolder that the retained component needs. It has the same
   * fail-fast rules as the activity builder: null is rejected in the setter, and a missing value
   * is rejected in build().
   */
  private static final class ActivityRetainedComponentBuilderImpl
      implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponent;

    /**
     * Throws IllegalStateException when savedStateHandleHolder(...) was skipped. Each call creates
     * a separate retained component over the same holder.
     */
    @Override
    public ActivityRetainedLifecycleComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder,
          dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here, at the call site, rather than later inside the retained
      // component.
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  /**
   * Application-wide graph. Methods that begin with new return a fresh object on every call;
   * nothing in them is cached. Objects reached through a provider field come from whatever that
   * provider yields at the moment get() is called. The static get* methods give other components
   * in this file access to these private members.
   */
  private static final class SingletonComponentImpl extends SingletonCBase {
    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache> bundleCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.TabNavigator> tabNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.payment.PaymentApi> paymentApiProvider;

    private dagger.internal.Provider<io.mehow.laboratory.g> laboratoryProvider;

    /**
     * Two separate bindings share the okhttp3.z type: this field and baseOkHttpClientProvider.
     * They are kept apart only by field name, so swapping them compiles without error.
     */
    private dagger.internal.Provider<okhttp3.z> okHttpClientProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnSdk> tryOnSdkProvider;

    private dagger.internal.Provider<retrofit2.x> retrofitProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionBannerSeenAnalytics> onionBannerSeenAnalyticsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionCarouselSeenAnalytics> onionCarouselSeenAnalyticsProvider;

    /**
     * The second okhttp3.z binding, distinct from okHttpClientProvider. Use the getter that
     * matches the client a consumer expects.
     */
    private dagger.internal.Provider<okhttp3.z> baseOkHttpClientProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionTileSeenAnalytics> onionTileSeenAnalyticsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.OnionListingSeenAnalytics> onionListingSeenAnalyticsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerHandler> joinClubBannerProvider;

    /**
     * BottomTabsState binding. bottomTabsProvider2 is a different type (BottomTabsReselection)
     * despite the similar name.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.BottomTabsState> bottomTabsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.favorites.internal.FavoritesStore> favoritesRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.IxleraClient> ixleraClientProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.tracking.analytics.real.RealAnalytics> analyticsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.cart.CartRepositoryImpl> cartRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.utils.repositories.mappers.product.attributes.ProductAttributesMapper> productAttributesMapperProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigurationCache> ixleraConfigurationCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.location.LocationClient> locationClientProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.location.LocationRepository> locationRepositoryProvider;

    private dagger.internal.Provider<Resources> resources;

    private dagger.internal.Provider<com.squareup.moshi.r> moshiProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor> homeContentInteractorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.IxleraConfigurationRepository> ixleraConfigurationProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.platform.impl.PlatformInfo> platformInfoProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences> onboardingHintViewPreferencesProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.home.session.HomeSession> homeSessionProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.stores.StoresApi> storesApiProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintProcessPreferences> onboardingHintProcessPreferencesProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.Cache<eu.welsalor.mobile.domain.model.userprofile.UserProfile>> userProfileCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.marketconfig.internal.MarketConfigCache> marketConfigCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.stores.StoresRepositoryImpl> storesRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.personalization.mapper.PersonalizationImageMapper> personalizationImageMapperProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.personalization.mapper.PersonalizationProductMapper> personalizationProductMapperProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.marketconfig.internal.MarketConfigHolder> marketConfigProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizationBannerMapper> personalizationBannerMapperProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.userprofile.UserProfileStore> userProfileStoreProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.BottomTabsReselection> bottomTabsProvider2;

    private eu.welsalor.mobile.data.forgotpassword.ForgotPasswordRepositoryImpl createForgotPasswordRepository() {
      return new eu.welsalor.mobile.data.forgotpassword.ForgotPasswordRepositoryImpl(createCustomersApi(), resources.get());
    }

    /**
     * The constructor takes state first and reselection second, drawn from the two bottomTabs
     * providers. Each call builds a new observable.
     */
    private eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable createBottomTabsHelper() {
      return new eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable(bottomTabsProvider.get(), bottomTabsProvider2.get());
    }

    private eu.welsalor.mobile.backend.api.belnetra.BelneTraApi provideBelneTraApi() {
      return eu.welsalor.mobile.data.belnetra.di.BelnetraApiFactory.provideBelnetraApi(retrofitProvider.get());
    }

    /**
     * Three sinks in a fixed order: AppsFlyer, Firebase, Braze. ImmutableSet keeps insertion
     * order, drops entries that are equal to one already added, and throws on a null element.
     */
    private Set<eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink> setOfAnalyticSink() {
      return com.google.common.collect.ImmutableSet.of(appsFlyerAnalyticSink(), firebaseAnalyticSink(), brazeAnalyticSink());
    }

    /**
     * Each tracker here wraps the instance analyticsProvider returns when the method is called.
     * The tracker object itself is new on every call.
     */
    private TrackCartItems trackCartItems() {
      return new TrackCartItems(analyticsProvider.get());
    }

    /**
     * Returns the provider itself, not a value. Callers defer get() until they need the instance,
     * and the raw Provider type means the element type is not checked at the call site.
     */
    static dagger.internal.Provider getOkHttpClientProvider(SingletonComponentImpl component) {
      return component.okHttpClientProvider;
    }

    static dagger.internal.Provider getJoinClubBannerProvider(SingletonComponentImpl component) {
      return component.joinClubBannerProvider;
    }

    static dagger.internal.Provider getIxleraConfigurationCacheProvider(SingletonComponentImpl component) {
      return component.ixleraConfigurationCacheProvider;
    }

    /**
     * Despite the getter's name, this returns the BindClubCard use case built by
     * createUserProfileUseCase2().
     */
    static eu.welsalor.mobile.domain.usecase.userprofile.BindClubCard getUserProfileUseCase2(
        SingletonComponentImpl component) {
      return component.createUserProfileUseCase2();
    }

    static eu.welsalor.mobile.data.cart.giftcard.GiftCardRepository getGiftCardRepository(
        SingletonComponentImpl component) {
      return component.giftCardRepository();
    }

    static eu.welsalor.mobile.ui.forms.real.RealFormProvider getFormProvider(SingletonComponentImpl component) {
      return component.formProvider();
    }

    static PersonalizedProductsTracker getPersonalizedProductsTracker(SingletonComponentImpl component) {
      return component.personalizedProductsTracker();
    }

    private eu.welsalor.mobile.data.ixlera.internal.clubbenefits.ClubBenefitsRepository createClubBenefitsRepository() {
      return new eu.welsalor.mobile.data.ixlera.internal.clubbenefits.ClubBenefitsRepository(createClubBenefitsApi(), moshiProvider.get());
    }

    /**
     * The config wrappers built from laboratoryProvider all read their flags from the object that
     * provider returns. Each call still creates a new wrapper.
     */
    private eu.welsalor.mobile.config.real.ProductListConfig productListConfig() {
      return new eu.welsalor.mobile.config.real.ProductListConfig(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.maintenance.MaintenanceChecker maintenanceChecker() {
      // The market config is read from marketConfigProvider at the moment the checker is built,
      // and a new maintenance API is created alongside it.
      return eu.welsalor.mobile.di.MaintenanceModule.provideMaintenanceChecker(createMaintenanceApi(), marketConfigProvider.get());
    }

    private eu.welsalor.mobile.data.order.OrderRepositoryImpl createOrderRepository() {
      // A new OrderMapper is created for every repository, so mapper state is never shared between
      // repositories.
      return new eu.welsalor.mobile.data.order.OrderRepositoryImpl(paymentApiProvider.get(), imageUrlResolver(), new eu.welsalor.mobile.data.order.OrderMapper());
    }

    /**
     * Eleven application lifecycle listeners, iterated in insertion order. The first six go
     * through fixed arguments and the rest through the varargs array. Moving an entry changes the
     * order in which it runs relative to the others.
     */
    private Set<eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener> createLifecycleDelegates() {
      // CommonLifecycleListener is constructed directly, so every call to this method produces a
      // new one. Listeners that compare equal collapse into a single entry.
      return com.google.common.collect.ImmutableSet.of(featureFlagsInitializer(), ixleraLifecycleListener(), localeLifecycleListener(), cartLifecycleListener(), new eu.welsalor.mobile.common.util.CommonLifecycleListener(), inAppUpdateLifecycleListener(),
          new eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener[]{crashReportingLifecycleListener(), configRepositoryInitializer(), notificationsLifecycleListener(), appsFlyerLifecycleListener(), performanceLifecycleListener()});
    }

    private TrackNotificationsStatus trackNotificationsStatus() {
      return new TrackNotificationsStatus(analyticsProvider.get());
    }

    static dagger.internal.Provider getBaseOkHttpClientProvider(SingletonComponentImpl component) {
      return component.baseOkHttpClientProvider;
    }

    static dagger.internal.Provider getHomeContentInteractorProvider(SingletonComponentImpl component) {
      return component.homeContentInteractorProvider;
    }

    static dagger.internal.Provider getOnionCarouselSeenAnalyticsProvider(SingletonComponentImpl component) {
      return component.onionCarouselSeenAnalyticsProvider;
    }

    static eu.welsalor.mobile.domain.usecase.club.ClubMemberUseCase getClubMemberUseCase(
        SingletonComponentImpl component) {
      return component.clubMemberUseCase();
    }

    static eu.welsalor.mobile.service.payu.PayUService getPayUService(SingletonComponentImpl component) {
      return component.payUService();
    }

    static eu.welsalor.mobile.data.pickuppoint.internal.PickupPointRepositoryImpl getPickupPointRepository(
        SingletonComponentImpl component) {
      return component.pickupPointRepository();
    }

    /**
     * Returns whatever createCategoryFlowTracker() builds. The getter name and the factory name
     * differ, so go by the factory.
     */
    static CategoryListTracker getCategoryListTracker(SingletonComponentImpl component) {
      return component.createCategoryFlowTracker();
    }

    private eu.welsalor.mobile.config.api.CartConfig cartConfig() {
      return new eu.welsalor.mobile.config.api.CartConfig(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.data.stores.FreeDaysRepository freeDaysRepository() {
      return new eu.welsalor.mobile.data.stores.FreeDaysRepository(storesApiProvider.get());
    }

    private eu.welsalor.mobile.inappupdate.internal.fallback.FallbackUpdateChecker fallbackUpdateChecker() {
      return new eu.welsalor.mobile.inappupdate.internal.fallback.FallbackUpdateChecker(inAppUpdateConfig(), applicationContext());
    }

    private eu.welsalor.mobile.config.real.PaymentConfig paymentConfig() {
      return new eu.welsalor.mobile.config.real.PaymentConfig(laboratoryProvider.get());
    }

    /**
     * A single-element set holding only the feature that EmptyFlagsStateModule provides.
     */
    private Set<io.mehow.laboratory.c<?>> laboratoryFeatures() {
      return com.google.common.collect.ImmutableSet.of(eu.welsalor.mobile.features.laboratory.flagsstate.empty.di.EmptyFlagsStateModule.provideFeature());
    }

    private eu.welsalor.mobile.tracking.ProductListTracker productListTracker() {
      return new eu.welsalor.mobile.tracking.ProductListTracker(analyticsProvider.get());
    }

    static dagger.internal.Provider getBundleCacheProvider(SingletonComponentImpl component) {
      return component.bundleCacheProvider;
    }

    static dagger.internal.Provider getTabNavigatorProvider(SingletonComponentImpl component) {
      return component.tabNavigatorProvider;
    }

    static dagger.internal.Provider getOnionTileSeenAnalyticsProvider(SingletonComponentImpl component) {
      return component.onionTileSeenAnalyticsProvider;
    }

    static eu.welsalor.mobile.data.club.mapper.ClubCardMapper getClubCardMapper(SingletonComponentImpl component) {
      return component.clubCardMapper();
    }

    static eu.welsalor.mobile.domain.usecase.ConfigUseCase getConfigUseCase(SingletonComponentImpl component) {
      return component.configUseCase();
    }

    static eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdateChecker getGoogleInAppUpdateChecker(
        SingletonComponentImpl component) {
      return component.googleInAppUpdateChecker();
    }

    static CategoryTracker getCategoryTracker(SingletonComponentImpl component) {
      return component.createCategoryTracker();
    }

    private eu.welsalor.mobile.data.club.mapper.ClubLevelMapper clubLevelMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubLevelMapper(clubLevelNameMapper());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits getClubBenefitsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits(createClubBenefitsRepository());
    }

    private eu.welsalor.mobile.config.real.HomeConfig homeConfig() {
      return new eu.welsalor.mobile.config.real.HomeConfig(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.IxleraPersonalizationMapper personalizationMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.IxleraPersonalizationMapper(personalizationImageMapperProvider.get(), personalizationProductMapperProvider.get(), personalizationPriceMapper(), personalizationBannerMapperProvider.get(),
          personalizationLabelMapper());
    }

    /**
     * Observers from ModularViewModule come first, followed by the banner, carousel, tile and
     * listing observers, in that order.
     */
    private Set<eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver> seenOnceObservers() {
      // The 5 passed to builderWithExpectedSize is only a capacity hint. If the module supplies
      // more than one observer, the builder grows, and any duplicate collapses.
      return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver>builderWithExpectedSize(5)
          .addAll(eu.welsalor.mobile.features.modularview.di.ModularViewModule.provideSeenOnceObservers()).add(onionBannerSeenAnalyticsProvider.get()).add(onionCarouselSeenAnalyticsProvider.get()).add(onionTileSeenAnalyticsProvider.get()).add(onionListingSeenAnalyticsProvider.get()).build();
    }

    private ScreenViewIdTracker screenViewIdTracker() {
      return new ScreenViewIdTracker(analyticsProvider.get());
    }

    static dagger.internal.Provider getTryOnSdkProvider(SingletonComponentImpl component) {
      return component.tryOnSdkProvider;
    }

    static dagger.internal.Provider getLocationClientProvider(SingletonComponentImpl component) {
      return component.locationClientProvider;
    }

    static dagger.internal.Provider getCheckoutProvider(SingletonComponentImpl component) {
      return component.checkoutProvider;
    }

    static eu.welsalor.mobile.data.cart.CartDataSource getCartDataSource(SingletonComponentImpl component) {
      return component.cartDataSource();
    }

    static eu.welsalor.mobile.data.ixlera.internal.configuration.cache.IxleraConfigurationCacheReader getIxleraConfigurationCacheReader(
        SingletonComponentImpl component) {
      return component.ixleraConfigurationCacheReader();
    }

    static eu.welsalor.mobile.ui.forms.real.RealFormValidator getFormValidator(SingletonComponentImpl component) {
      return component.formValidator();
    }

    static TrackCartItems getTrackCartItems(SingletonComponentImpl component) {
      return component.trackCartItems();
    }

    /**
     * ClubMemberMapper and ClubVoucherMapper each get their own new ClubDateMapper.
     */
    private eu.welsalor.mobile.data.club.mapper.ClubMemberMapper clubMemberMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubMemberMapper(marketConfigProvider.get(), new eu.welsalor.mobile.data.club.mapper.ClubDateMapper(), clubCardDetailsMapper());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfig getMarketConfigUseCase() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfig(marketConfigProvider.get());
    }

    private eu.welsalor.mobile.repository.config.ConfigRepositoryInitializer configRepositoryInitializer() {
      return new eu.welsalor.mobile.repository.config.ConfigRepositoryInitializer(remoteConfigRepository(), configUseCase(), coroutineDispatchers());
    }

    private eu.welsalor.mobile.ui.forms.real.RealFormProvider formProvider() {
      return new eu.welsalor.mobile.ui.forms.real.RealFormProvider(marketConfigProvider.get());
    }

    /**
     * Two listeners: one taken from ixleraInitializationListenerProvider and one built fresh by
     * ixleraInitializationListener(). If they compare equal, only the first is kept.
     */
    private Set<eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraInitializationListener> ixleraInitializationListeners() {
      return com.google.common.collect.ImmutableSet.of(ixleraInitializationListenerProvider.get(), ixleraInitializationListener());
    }

    private ProductImpressionTracker productImpressionTracker() {
      // Built from the analytics and market-config providers, in that order. Both are resolved on
      // every call.
      return new ProductImpressionTracker(analyticsProvider.get(), marketConfigProvider.get());
    }

    static dagger.internal.Provider getUserSessionStateProvider(SingletonComponentImpl component) {
      return component.userSessionStateProvider;
    }

    static dagger.internal.Provider getAppNavigatorProvider(SingletonComponentImpl component) {
      return component.appNavigatorProvider;
    }

    static dagger.internal.Provider getOrderSummaryProvider(SingletonComponentImpl component) {
      return component.orderSummaryProvider;
    }

    static eu.welsalor.mobile.api.enp.carts.CartsApi getCartsApi(SingletonComponentImpl component) {
      return component.cartsApi();
    }

    static eu.welsalor.mobile.navigation.botomtabs.BottomTabsNavigator getBottomTabsNavigator(
        SingletonComponentImpl component) {
      return component.bottomTabsNavigator();
    }

    static eu.welsalor.mobile.data.postcode.PostcodeRepository getPostcodeRepository(SingletonComponentImpl component) {
      return component.postcodeRepository();
    }

    static TrackNotificationsStatus getTrackNotificationsStatus(SingletonComponentImpl component) {
      return component.trackNotificationsStatus();
    }

    private eu.welsalor.mobile.data.club.ClubRepositoryImpl clubRepository() {
      // The club API and the card-details mapper are created fresh for each repository, while the
      // cache and the session come from providers.
      return new eu.welsalor.mobile.data.club.ClubRepositoryImpl(createClubApi(), clubCacheProvider.get(), clubCardDetailsMapper(), sessionProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.RefreshUserData refreshUserDataUseCase() {
      // The session comes from a provider, and the profile, favorites and cart repositories are
      // built by the factory methods of this component at call time.
      return new eu.welsalor.mobile.domain.usecase.RefreshUserData(sessionProvider.get(), userProfileRepository(), favoritesRepository(), cartRepository());
    }

    private eu.welsalor.mobile.config.real.LoginConfig loginConfig() {
      return new eu.welsalor.mobile.config.real.LoginConfig(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.PhoneNumberMapper phoneNumberMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.PhoneNumberMapper(marketConfigProvider.get());
    }

    private eu.welsalor.mobile.data.legal.LegalRepositoryImpl legalRepository() {
      return new eu.welsalor.mobile.data.legal.LegalRepositoryImpl(legalApi(), consentsDataSourceProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.appsflyer.AppsFlyerUseCase appsFlyerUseCase() {
      return new eu.welsalor.mobile.domain.usecase.appsflyer.AppsFlyerUseCase(appsFlyerProvider.get());
    }

    static dagger.internal.Provider getCartRepositoryProvider(SingletonComponentImpl component) {
      return component.cartRepositoryProvider;
    }

    static dagger.internal.Provider getApplicationScopeProvider(SingletonComponentImpl component) {
      return component.applicationScopeProvider;
    }

    static dagger.internal.Provider getTryOnConfigProvider(SingletonComponentImpl component) {
      return component.tryOnConfigProvider;
    }

    static eu.welsalor.mobile.data.categories.CategoriesRepository getCategoriesRepository(
        SingletonComponentImpl component) {
      return component.categoriesRepository();
    }

    static eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver getImageUrlResolver(
        SingletonComponentImpl component) {
      return component.imageUrlResolver();
    }

    static eu.welsalor.mobile.backend.api.enp.productavailability.ProductAvailabilityApi getProductAvailabilityApi(
        SingletonComponentImpl component) {
      return component.productAvailabilityApi();
    }

    static eu.welsalor.mobile.tracking.ProductListTracker getProductListTracker(SingletonComponentImpl component) {
      return component.productListTracker();
    }

    /**
     * Together with clubCardBarcodeMapper(), one details mapper ends up holding two separate
     * ClubPointsMapper instances: one passed here and one inside the barcode mapper.
     */
    private eu.welsalor.mobile.data.club.mapper.ClubCardDetailsMapper clubCardDetailsMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubCardDetailsMapper(new eu.welsalor.mobile.data.club.mapper.ClubPointsMapper(), clubCardBarcodeMapper());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId getMarketIdUseCase() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId(marketConfigProvider.get());
    }

    private eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi marketConfigApi() {
      return eu.welsalor.mobile.data.marketconfig.di.MarketConfigApiModule.provideMarketConfigApi(enpRetrofitProvider.get());
    }

    private eu.welsalor.mobile.data.pickuppoint.internal.PickupPointRepositoryImpl pickupPointRepository() {
      return new eu.welsalor.mobile.data.pickuppoint.internal.PickupPointRepositoryImpl(pickupPointApiProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.GetActivePromotions getActivePromotionsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetActivePromotions(promotionsRepository());
    }

    private TrackCartSummary trackCartSummary() {
      return new TrackCartSummary(analyticsProvider.get(), cartSummaryMapper());
    }

    static dagger.internal.Provider getCartCountProvider(SingletonComponentImpl component) {
      return component.cartCountProvider;
    }

    static dagger.internal.Provider getFavoritesProvider(SingletonComponentImpl component) {
      return component.favoritesProvider;
    }

    static dagger.internal.Provider getOnionListingSeenAnalyticsProvider(SingletonComponentImpl component) {
      return component.onionListingSeenAnalyticsProvider;
    }

    static eu.welsalor.mobile.navigation.botomtabs.BottomTabsRouter getBottomTabsRouter(SingletonComponentImpl component) {
      return component.bottomTabsRouter();
    }

    static eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.InfoBoxContentRepository getInfoBoxContentRepository(
        SingletonComponentImpl component) {
      return component.infoBoxContentRepository();
    }

    static eu.welsalor.mobile.data.products.mapper.ProductMapper getProductMapper(SingletonComponentImpl component) {
      return component.productMapper();
    }

    static ProductImpressionTracker getProductImpressionTracker(SingletonComponentImpl component) {
      return component.productImpressionTracker();
    }

    private eu.welsalor.mobile.data.club.mapper.ClubVoucherMapper clubVoucherMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubVoucherMapper(marketConfigProvider.get(), new eu.welsalor.mobile.data.club.mapper.ClubDateMapper());
    }

    private eu.welsalor.mobile.data.order.OrderDataSource orderDataSource() {
      return new eu.welsalor.mobile.data.order.OrderDataSource(createOrderRepository());
    }

    private eu.welsalor.mobile.featureflags.FeatureFlagsInitializer featureFlagsInitializer() {
      return new eu.welsalor.mobile.featureflags.FeatureFlagsInitializer(laboratoryProvider.get(), marketConfigProvider.get());
    }

    private eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdateChecker googleInAppUpdateChecker() {
      // Shares inAppUpdateConfig() and applicationContext() with fallbackUpdateChecker(), but each
      // call builds its own config instance.
      return new eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdateChecker(appUpdateManager(), inAppUpdateConfig(), applicationContext());
    }

    private ShowMarketDisabledDialog showMarketDisabledDialog() {
      return new ShowMarketDisabledDialog(dialogNavigatorProvider.get());
    }

    private eu.welsalor.mobile.data.appsflyer.buffered.BufferedAppsFlyer bufferedAppsFlyer() {
      return new eu.welsalor.mobile.data.appsflyer.buffered.BufferedAppsFlyer(applicationContext());
    }

    static dagger.internal.Provider getCartStateProvider(SingletonComponentImpl component) {
      return component.cartStateProvider;
    }

    static dagger.internal.Provider getDeliveryMethodProvider(SingletonComponentImpl component) {
      return component.deliveryMethodProvider;
    }

    static dagger.internal.Provider getOnboardingHintProvider(SingletonComponentImpl component) {
      return component.onboardingHintProvider;
    }

    static eu.welsalor.mobile.data.categories.CategoryTreeRepository getCategoryTreeRepository(
        SingletonComponentImpl component) {
      return component.categoryTreeRepository();
    }

    static eu.welsalor.mobile.features.infobox.InfoBoxProvider getInfoBoxProvider(SingletonComponentImpl component) {
      return component.infoBoxProvider();
    }

    static eu.welsalor.mobile.features.productdetails.ProductDetailsInteractor getProductDetailsInteractor(
        SingletonComponentImpl component) {
      return component.productDetailsInteractor();
    }

    static TrackCartSummary getTrackCartSummary(SingletonComponentImpl component) {
      return component.trackCartSummary();
    }

    /**
     * The card-number and points mappers are created inline. Only the image mapper comes from its
     * own factory method.
     */
    private eu.welsalor.mobile.data.club.mapper.ClubCardBarcodeMapper clubCardBarcodeMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubCardBarcodeMapper(new eu.welsalor.mobile.data.club.mapper.ClubCardNumberMapper(), clubCardImageMapper(),
          new eu.welsalor.mobile.data.club.mapper.ClubPointsMapper());
    }

    private eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase createPriceFormatUseCase() {
      return new eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase(marketConfigProvider.get());
    }

    private eu.welsalor.mobile.libraries.physicalstores.real.RealPhysicalStores physicalStores() {
      // Receives a new coroutineDispatchers() instance, as configRepositoryInitializer() does. The
      // two do not share one.
      return new eu.welsalor.mobile.libraries.physicalstores.real.RealPhysicalStores(storesLocationRepository(), coroutineDispatchers());
    }

    private eu.welsalor.mobile.ui.forms.real.RealFormValidator formValidator() {
      return new eu.welsalor.mobile.ui.forms.real.RealFormValidator(marketConfigProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraBannerUseCase getIxleraBannerUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraBannerUseCase(ixleraBannerRepository());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.ProductUrlMapper productUrlMapper() {
      // A new AppConfig is constructed for each ProductUrlMapper instead of being drawn from the
      // graph.
      return new eu.welsalor.mobile.utils.repositories.mappers.ProductUrlMapper(imageUrlResolver(), new eu.welsalor.mobile.appconfig.AppConfig(), marketConfigProvider.get());
    }

    static dagger.internal.Provider getMainTabProvider(SingletonComponentImpl component) {
      return component.mainTabProvider;
    }

    static dagger.internal.Provider getProductCacheProvider(SingletonComponentImpl component) {
      return component.productCacheProvider;
    }

    static dagger.internal.Provider getIxleraHomeContentProvider(SingletonComponentImpl component) {
      return component.ixleraHomeContentProvider;
    }

    static eu.welsalor.mobile.features.prices.internal.PriceFormatterImpl getPriceFormatter(
        SingletonComponentImpl component) {
      return component.priceFormatter();
    }

    static eu.welsalor.mobile.domain.usecase.legal.ConsentsUseCase getConsentsUseCase(SingletonComponentImpl component) {
      return component.consentsUseCase();
    }

    static eu.welsalor.mobile.features.prices.internal.PriceLabelProvider getPriceLabelProvider(
        SingletonComponentImpl component) {
      return component.priceLabelProvider();
    }
  }
}

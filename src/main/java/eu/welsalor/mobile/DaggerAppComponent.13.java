package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.domain.usecase.ObserveJoinClubUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.CompleteVisualSearchUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebPaymentChooserScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebReturnsFormScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooserScreen;
import eu.welsalor.mobile.navigation.domain.usecase.GetSessionUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToDeleteAccountForm;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEditTransportAddressScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen;
import eu.welsalor.mobile.tracking.SearchQueryTracker;
import eu.welsalor.mobile.tracking.SearchContentTracker;
import eu.welsalor.mobile.tracking.ProductFilterTracker;

/**
 * Hilt component graph of the application.
 */
public final class DaggerAppComponent {

  /**
   * Scope for a view that sits inside a fragment. It keeps every enclosing component, from
   * singleton to fragment, so bindings from any of those scopes can be reached from here.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentC {
    private final ViewWithFragmentComponentImpl self = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    /**
     * Callers pass the chain from the outermost scope inward. The arguments are stored as given,
     * with no check that they belong to one chain.
     */
    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, View viewParam) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
      this.fragmentComponent = fragmentComponentImpl;
    }
  }

  /**
   * Builder for a view-scoped component. The three enclosing components are fixed when the builder
   * is created. Only the view is supplied later.
   */
  private static final class ViewComponentBuilder implements
      eu.welsalor.mobile.ViewComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * view(View) must be called before build(). Until then the view field is null, and that null
     * is what reaches d.a and the new component. Each call creates a separate ViewComponentImpl
     * over the same enclosing components.
     */
    @Override
    public ViewC build() {
      dagger.internal.d.a(view, View.class);
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    /**
     * Returns this so the call can be chained into build(). A second call replaces the view stored
     * by the first.
     */
    @Override
    public ViewComponentBuilder view(View view) {
      this.view = dagger.internal.d.b(view);
      return this;
    }

    /**
     * Private, so only code inside DaggerAppComponent can start a view builder.
     */
    private ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
    }
  }

  /**
   * Same pattern as the view builder, one level up. The enclosing components are bound at
   * creation, and the fragment arrives through fragment(Fragment).
   */
  private static final class FragmentComponentBuilder implements
      eu.welsalor.mobile.FragmentComponentBuilder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Call fragment(Fragment) first, because the field starts out null. Repeated build() calls
     * produce distinct FragmentComponentImpl objects that share the same activity, retained and
     * singleton components.
     */
    @Override
    public FragmentC build() {
      dagger.internal.d.a(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.d.b(fragment);
      return this;
    }

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
    }
  }

  /**
   * Builder for the activity scope. It holds only the singleton and retained components, which are
   * the scopes above an activity in this chain.
   */
  private static final class ActivityComponentBuilder implements
      eu.welsalor.mobile.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * This setter is declared before build() in this class, but the calling rule is the same:
     * activity(Activity) must run before build().
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = dagger.internal.d.b(activity);
      return this;
    }

    /**
     * Creates a new ActivityComponentImpl on each call. All of them share the retained component
     * held by this builder.
     */
    @Override
    public ActivityC build() {
      dagger.internal.d.a(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
    }
  }

  /**
   * Builder for the retained scope, which sits directly under the singleton component. Its one
   * input is the SavedStateHandleHolder.
   */
  private static final class ActivityRetainedComponentBuilder implements
      eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponent;

    /**
     * savedStateHandleHolder(...) must be called before this. Otherwise the field is still null
     * when it reaches d.a and the new component.
     */
    @Override
    public ActivityRetainedC build() {
      dagger.internal.d.a(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = dagger.internal.d.b(holder);
      return this;
    }

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
    }
  }

  /**
   * Scope for view models. The only enclosing component it stores is the singleton one. Every
   * dependency below either comes from a singleton-component provider or is constructed fresh by a
   * private method of this class.
   */
  private static final class ViewModelComponentImpl extends ViewModelC {
    /**
     * These fields are not final, so they can be assigned after the object is constructed.
     */
    private dagger.internal.e<eu.welsalor.mobile.features.addresses.AddressIdViewModel> addressIdViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.registration.RegistrationViewModel> registrationViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.repository.config.change.enabled.AcknowledgeDisabledMarketViewModel> acknowledgeDisabledMarketViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel> userDataFormViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel> userDetailsViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel> userNameViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel> userPreferencesSettingsViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel> orderChangeDeliveryViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel> orderChangePaymentViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel> orderChangePersonalDetailsViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel> visualSearchCameraPermissionViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel> orderCompletedViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel> visualSearchCameraViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel> visualSearchProductListViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel> sdkViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel> orderSummaryViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserViewModel> webPaymentChooserViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.screens.cart.order.OrderViewModel> orderViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel> personalizedProductListViewModelProvider;

    private final SingletonComponentImpl singletonComponent;

    // Static accessors give the component's providers access to its private factory methods.
    static OpenUrl accessOpenUrl(ViewModelComponentImpl component) {
      return component.openUrl();
    }

    static eu.welsalor.mobile.domain.usecase.esizeme.EsizeMeUseCase accessEsizeMeUseCase(
        ViewModelComponentImpl component) {
      return component.esizeMeUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.CoreUseCase accessCoreUseCase(ViewModelComponentImpl component) {
      return component.coreUseCase();
    }

    /**
     * Every private factory here builds a new object per call with new. Only the repository or
     * dependency handed in comes from the singleton component. Two calls therefore give two
     * distinct use-case objects, whatever the repository provider returns.
     */
    private eu.welsalor.mobile.navigation.domain.usecase.NavigationRequestUseCase navigationRequestUseCase() {
      // The cast is checked at run time. If this provider were bound to another type, this line
      // would throw ClassCastException when the use case is built, not when the code compiles.
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigationRequestUseCase(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    /**
     * Argument order follows the constructor: market config repository, session dependency, then
     * authentication repository. Java evaluates arguments left to right, so the market config
     * provider is read before the authentication one.
     */
    private eu.welsalor.mobile.domain.usecase.MarketConfigSessionUseCase marketConfigSessionUseCase() {
      return new eu.welsalor.mobile.domain.usecase.MarketConfigSessionUseCase(
          (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl
              .marketConfigRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.marketConfigSessionDependency(singletonComponent),
          (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl
              .authenticationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.payment.PaymentHandler paymentHandler() {
      return new eu.welsalor.mobile.payment.PaymentHandler(SingletonComponentImpl.paymentHandlerDependency(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.favorites.FavoritesUseCase favoritesUseCase() {
      return new eu.welsalor.mobile.domain.usecase.favorites.FavoritesUseCase(
          (eu.welsalor.mobile.domain.data.favorites.FavoritesRepository) SingletonComponentImpl
              .favoritesRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.userAccountDependency(singletonComponent));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigationEventUseCase navigationEventUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigationEventUseCase(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private CompleteVisualSearchUseCase completeVisualSearchUseCase() {
      return new CompleteVisualSearchUseCase(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.deeplinks.DeepLinkResolver deepLinkResolver() {
      return new eu.welsalor.mobile.domain.usecase.deeplinks.DeepLinkResolver(
          SingletonComponentImpl.deepLinkResolverDependency(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.onboardinghint.OnboardingHintUseCase onboardingHintUseCase() {
      return new eu.welsalor.mobile.domain.usecase.onboardinghint.OnboardingHintUseCase(
          (eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintRepository) SingletonComponentImpl
              .onboardingHintRepositoryProvider(singletonComponent).get());
    }

    /**
     * Each tracker factory in this class (screen, search query, search content, product filter,
     * event) wraps the Analytics from analyticsProvider. The tracker object itself is new on every
     * call.
     */
    private eu.welsalor.mobile.tracking.ScreenTracker screenTracker() {
      return new eu.welsalor.mobile.tracking.ScreenTracker(
          (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    static eu.welsalor.mobile.navigation.domain.usecase.NavigationActionUseCase accessNavigationActionUseCase(
        ViewModelComponentImpl component) {
      return component.navigationActionUseCase();
    }

    static eu.welsalor.mobile.features.productdetails.ProductDetailsUseCase accessProductDetailsUseCase(
        ViewModelComponentImpl component) {
      return component.productDetailsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.cart.CartUseCase accessCartUseCase(ViewModelComponentImpl component) {
      return component.cartUseCase();
    }

    static OpenProductDetailsUseCase accessOpenProductDetailsUseCase(ViewModelComponentImpl component) {
      return component.openProductDetailsUseCase();
    }

    static OpenMapNavigationScreen accessOpenMapNavigationScreen(ViewModelComponentImpl component) {
      return component.openMapNavigationScreen();
    }

    static eu.welsalor.mobile.domain.usecase.onboardinghint.OnboardingHintStateUseCase accessOnboardingHintStateUseCase(
        ViewModelComponentImpl component) {
      return component.onboardingHintStateUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.CoreStateUseCase accessCoreStateUseCase(ViewModelComponentImpl component) {
      return component.coreStateUseCase();
    }

    private eu.welsalor.mobile.domain.usecase.deeplinks.DeepLinkParser deepLinkParser() {
      return new eu.welsalor.mobile.domain.usecase.deeplinks.DeepLinkParser(
          SingletonComponentImpl.deepLinkParserDependency(singletonComponent));
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapUtils mapUtils() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapUtils(pickupPointMapDependency());
    }

    /**
     * A new ZasilkovnaDeliveryDefaults is created for every handler, and the other four arguments
     * are built fresh too. orderUseCase() and orderDataUseCase() both read
     * orderRepositoryProvider.
     */
    private eu.welsalor.mobile.features.delivery.zasilkovna.internal.ZasilkovnaDeliveryHandler zasilkovnaDeliveryHandler() {
      return new eu.welsalor.mobile.features.delivery.zasilkovna.internal.ZasilkovnaDeliveryHandler(
          new eu.welsalor.mobile.features.delivery.zasilkovna.internal.ZasilkovnaDeliveryDefaults(),
          orderUseCase(), orderDataUseCase(), zasilkovnaPickupPointSource(), zasilkovnaPickupPointMapper());
    }

    /**
     * Wraps its own IxleraUseCase. Each call here or to observeJoinClubUrl() creates a separate
     * IxleraUseCase, and they share only what ixleraRepositoryProvider returns.
     */
    private eu.welsalor.mobile.domain.usecase.IxleraDataUseCase ixleraDataUseCase() {
      return new eu.welsalor.mobile.domain.usecase.IxleraDataUseCase(ixleraUseCase());
    }

    /**
     * Like the other navigation factories in this class, this takes its repository from
     * navigationRepositoryProvider. It reads the provider once per call.
     */
    private eu.welsalor.mobile.navigation.domain.usecase.NavigationCommandUseCase navigationCommandUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigationCommandUseCase(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private OpenWebPaymentChooserScreen openWebPaymentChooserScreen() {
      return new OpenWebPaymentChooserScreen(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.prices.PriceFormatter priceFormatter() {
      return new eu.welsalor.mobile.features.prices.PriceFormatter(
          SingletonComponentImpl.priceFormatterDependency(singletonComponent),
          SingletonComponentImpl.priceDisplayDependency(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.order.OrderUseCase orderUseCase() {
      return new eu.welsalor.mobile.domain.usecase.order.OrderUseCase(
          (eu.welsalor.mobile.domain.data.order.OrderRepository) SingletonComponentImpl
              .orderRepositoryProvider(singletonComponent).get());
    }

    private SearchQueryTracker searchQueryTracker() {
      return new SearchQueryTracker(
          (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    static eu.welsalor.mobile.navigation.domain.usecase.NavigationTargetUseCase accessNavigationTargetUseCase(
        ViewModelComponentImpl component) {
      return component.navigationTargetUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.CoreQueryUseCase accessCoreQueryUseCase(ViewModelComponentImpl component) {
      return component.coreQueryUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.registration.RegistrationUseCase accessRegistrationUseCase(
        ViewModelComponentImpl component) {
      return component.registrationUseCase();
    }

    static OpenCategoriesUseCase accessOpenCategoriesUseCase(ViewModelComponentImpl component) {
      return component.openCategoriesUseCase();
    }

    static eu.welsalor.mobile.features.visualsearch.usecase.VisualSearchUseCase accessVisualSearchUseCase(
        ViewModelComponentImpl component) {
      return component.visualSearchUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.onboardinghint.OnboardingHintUseCase accessOnboardingHintUseCase(
        ViewModelComponentImpl component) {
      return component.onboardingHintUseCase();
    }

    static eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormModel accessPhoneNumberFormModel(
        ViewModelComponentImpl component) {
      return component.phoneNumberFormModel();
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.ModuleListMapper moduleListMapper() {
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModuleListMapper(moduleItemMapper());
    }

    private eu.welsalor.mobile.domain.usecase.location.LocationUseCase locationUseCase() {
      return new eu.welsalor.mobile.domain.usecase.location.LocationUseCase(
          (eu.welsalor.mobile.domain.data.location.LocationRepository) SingletonComponentImpl
              .locationRepositoryProvider(singletonComponent).get());
    }

    /**
     * Takes the products repository from the singleton component and two sources from this
     * component. With left-to-right evaluation, the repository provider is read before either
     * source is built.
     */
    private eu.welsalor.mobile.features.home.HomeProductsProvider homeProductsProvider() {
      return new eu.welsalor.mobile.features.home.HomeProductsProvider(
          (eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonComponentImpl
              .productsRepositoryProvider(singletonComponent).get(),
          homeRecommendationsSource(), homeContentSource());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.IxleraUseCase ixleraUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.IxleraUseCase(
          (eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) SingletonComponentImpl
              .ixleraRepositoryProvider(singletonComponent).get());
    }

    /**
     * Builds three fresh collaborators on each call: a map navigation opener, a DeepLinkResolver
     * wrapping deepLinkResolverDependency, and a navigation target. Their order matches the
     * constructor.
     */
    private eu.welsalor.mobile.domain.usecase.DeepLinkHandlingUseCase deepLinkHandlingUseCase() {
      return new eu.welsalor.mobile.domain.usecase.DeepLinkHandlingUseCase(openMapNavigationScreen(), deepLinkResolver(),
          deepLinkNavigationTarget());
    }

    /**
     * Mixes two origins. The process dependency and PaymentManager come from the singleton
     * component. The validator, status checker and result mapper are built by this component on
     * every call.
     */
    private eu.welsalor.mobile.domain.usecase.PaymentProcessUseCase paymentProcessUseCase() {
      return new eu.welsalor.mobile.domain.usecase.PaymentProcessUseCase(
          SingletonComponentImpl.paymentProcessDependency(singletonComponent),
          (eu.welsalor.mobile.payment.PaymentManager) SingletonComponentImpl.paymentManagerProvider(singletonComponent).get(),
          paymentValidator(), paymentStatusChecker(), paymentResultMapper());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductsLoader visualSearchProductsLoader() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductsLoader(
          (eu.welsalor.mobile.features.visualsearch.VisualSearchStore) SingletonComponentImpl
              .visualSearchStoreProvider(singletonComponent).get(),
          visualSearchProductMapper());
    }

    private eu.welsalor.mobile.domain.usecase.cart.CartRepositoryUseCase cartRepositoryUseCase() {
      return new eu.welsalor.mobile.domain.usecase.cart.CartRepositoryUseCase(
          (eu.welsalor.mobile.domain.data.cart.CartRepository) SingletonComponentImpl
              .cartRepositoryProvider(singletonComponent).get());
    }

    private SearchContentTracker searchContentTracker() {
      return new SearchContentTracker(
          (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    static eu.welsalor.mobile.domain.usecase.cart.CartActionUseCase accessCartActionUseCase(
        ViewModelComponentImpl component) {
      return component.cartActionUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.consents.ConsentsUseCase accessConsentsUseCase(
        ViewModelComponentImpl component) {
      return component.consentsUseCase();
    }

    static eu.welsalor.mobile.navigation.domain.usecase.NavigationResultUseCase accessNavigationResultUseCase(
        ViewModelComponentImpl component) {
      return component.navigationResultUseCase();
    }

    static eu.welsalor.mobile.navigation.domain.usecase.NavigationFlowUseCase accessNavigationFlowUseCase(
        ViewModelComponentImpl component) {
      return component.navigationFlowUseCase();
    }

    static CompleteVisualSearchUseCase accessCompleteVisualSearchUseCase(ViewModelComponentImpl component) {
      return component.completeVisualSearchUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.order.OrderUseCase accessOrderUseCase(ViewModelComponentImpl component) {
      return component.orderUseCase();
    }

    static eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormState accessPhoneNumberFormState(
        ViewModelComponentImpl component) {
      return component.phoneNumberFormState();
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModuleObserverDelegate moduleObserverDelegate() {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModuleObserverDelegate(moduleObserver());
    }

    /**
     * A new FilterStorageRepository per call, wrapping whatever filtersStorageProvider returns.
     */
    private eu.welsalor.mobile.features.filters.internal.FilterStorageRepository filterStorageRepository() {
      return new eu.welsalor.mobile.features.filters.internal.FilterStorageRepository(
          (eu.welsalor.mobile.features.filters.storage.FiltersStorage) SingletonComponentImpl
              .filtersStorageProvider(singletonComponent).get());
    }

    /**
     * PersonalizationDefaults is constructed inline, so each data source gets its own instance
     * alongside the source and rules built here.
     */
    private eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationDataSource personalizationDataSource() {
      return new eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationDataSource(
          personalizationSource(), personalizationRules(),
          new eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationDefaults());
    }

    /**
     * Also used by settingsUseCase(), which therefore gets its own MarketConfigUseCase each time
     * it is built.
     */
    private eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigUseCase marketConfigUseCase() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigUseCase(
          (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl
              .marketConfigRepositoryProvider(singletonComponent).get());
    }

    private NavigateToDeleteAccountForm navigateToDeleteAccountForm() {
      return new NavigateToDeleteAccountForm(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private OpenWebReturnsFormScreen openWebReturnsFormScreen() {
      return new OpenWebReturnsFormScreen(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModuleStateObserverDelegate moduleStateObserverDelegate() {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModuleStateObserverDelegate(
          moduleStateObserver());
    }

    private eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase userPreferencesUseCase() {
      return new eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase(
          SingletonComponentImpl.userPreferencesDependency(singletonComponent));
    }

    private ProductFilterTracker productFilterTracker() {
      return new ProductFilterTracker(
          (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    static eu.welsalor.mobile.features.filters.internal.FilterState accessFilterState(ViewModelComponentImpl component) {
      return component.filterState();
    }

    static eu.welsalor.mobile.domain.usecase.products.ProductsUseCase accessProductsUseCase(
        ViewModelComponentImpl component) {
      return component.productsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.ixlera.IxleraEventUseCase accessIxleraEventUseCase(
        ViewModelComponentImpl component) {
      return component.ixleraEventUseCase();
    }

    static OpenEmailChooserScreen accessOpenEmailChooserScreen(ViewModelComponentImpl component) {
      return component.openEmailChooserScreen();
    }

    static eu.welsalor.mobile.domain.usecase.PaymentProcessUseCase accessPaymentProcessUseCase(
        ViewModelComponentImpl component) {
      return component.paymentProcessUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.cart.CartRepositoryUseCase accessCartRepositoryUseCase(
        ViewModelComponentImpl component) {
      return component.cartRepositoryUseCase();
    }

    static eu.welsalor.mobile.forms.postCode.PostCodeForm accessPostCodeForm(ViewModelComponentImpl component) {
      return component.postCodeForm();
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.ModuleSectionMapper moduleSectionMapper() {
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModuleSectionMapper(moduleContentMapper());
    }

    /**
     * Built from pickupPointDependency, the same dependency inpostPickupPointUseCase() uses.
     */
    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.DhlPickupPointUseCase dhlPickupPointUseCase() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.DhlPickupPointUseCase(
          SingletonComponentImpl.pickupPointDependency(singletonComponent));
    }

    /**
     * Same four inputs as moduleItemMapper(), in the same order. RealClockModule.provideClock is
     * called with clockDependency on every call, so each mapper gets the result of its own call.
     */
    private eu.welsalor.mobile.features.modularview.data.mapper.ModuleContentMapper moduleContentMapper() {
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModuleContentMapper(moduleMapperSettings(),
          SingletonComponentImpl.moduleMapperDependency(singletonComponent),
          eu.welsalor.mobile.features.clock.real.di.RealClockModule.provideClock(
              SingletonComponentImpl.clockDependency(singletonComponent)),
          moduleMapperFormatter());
    }

    private ObserveJoinClubUrl observeJoinClubUrl() {
      return new ObserveJoinClubUrl(ixleraUseCase());
    }

    /**
     * Needs both repositories. Authentication comes first and navigation second, matching the
     * constructor.
     */
    private eu.welsalor.mobile.navigation.domain.usecase.AuthenticatedNavigationUseCase authenticatedNavigationUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.AuthenticatedNavigationUseCase(
          (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl
              .authenticationRepositoryProvider(singletonComponent).get(),
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private OpenWebServiceTermsAndConditionsScreen openWebServiceTermsAndConditionsScreen() {
      return new OpenWebServiceTermsAndConditionsScreen(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    /**
     * Shares modularViewDependency with modularViewContentUseCase(). Each call still returns a new
     * use-case object.
     */
    private eu.welsalor.mobile.features.modularview.usecase.ModularViewUseCase modularViewUseCase() {
      return new eu.welsalor.mobile.features.modularview.usecase.ModularViewUseCase(
          SingletonComponentImpl.modularViewDependency(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.order.OrderDataUseCase orderDataUseCase() {
      return new eu.welsalor.mobile.domain.usecase.order.OrderDataUseCase(
          (eu.welsalor.mobile.domain.data.order.OrderRepository) SingletonComponentImpl
              .orderRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.EventTracker eventTracker() {
      return new eu.welsalor.mobile.tracking.EventTracker(
          (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    static eu.welsalor.mobile.features.addtocart.AddToCartHandler accessAddToCartHandler(
        ViewModelComponentImpl component) {
      return component.addToCartHandler();
    }

    static eu.welsalor.mobile.domain.usecase.ixlera.IxleraActionUseCase accessIxleraActionUseCase(
        ViewModelComponentImpl component) {
      return component.ixleraActionUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.ixlera.IxleraTrackingUseCase accessIxleraTrackingUseCase(
        ViewModelComponentImpl component) {
      return component.ixleraTrackingUseCase();
    }

    static GetSessionUseCase accessGetSessionUseCase(ViewModelComponentImpl component) {
      return component.getSessionUseCase();
    }

    static OpenWebReturnsFormScreen accessOpenWebReturnsFormScreen(ViewModelComponentImpl component) {
      return component.openWebReturnsFormScreen();
    }

    static eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase accessUserPreferencesUseCase(
        ViewModelComponentImpl component) {
      return component.userPreferencesUseCase();
    }

    static eu.welsalor.mobile.forms.userNameForm.UserNameForm accessUserNameForm(ViewModelComponentImpl component) {
      return component.userNameForm();
    }

    /**
     * Keep this in step with moduleContentMapper(): both take settings, mapper dependency, clock
     * and formatter. moduleListMapper() builds one of these per call.
     */
    private eu.welsalor.mobile.features.modularview.data.mapper.ModuleItemMapper moduleItemMapper() {
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModuleItemMapper(moduleMapperSettings(),
          SingletonComponentImpl.moduleMapperDependency(singletonComponent),
          eu.welsalor.mobile.features.clock.real.di.RealClockModule.provideClock(
              SingletonComponentImpl.clockDependency(singletonComponent)),
          moduleMapperFormatter());
    }

    /**
     * Built from pickupPointDependency, the same dependency dhlPickupPointUseCase() uses.
     */
    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.InpostPickupPointUseCase inpostPickupPointUseCase() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.InpostPickupPointUseCase(
          SingletonComponentImpl.pickupPointDependency(singletonComponent));
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModuleEventObserverDelegate moduleEventObserverDelegate() {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModuleEventObserverDelegate(
          moduleEventObserver());
    }

    private eu.welsalor.mobile.domain.usecase.legal.LegalUseCase legalUseCase() {
      return new eu.welsalor.mobile.domain.usecase.legal.LegalUseCase(
          (eu.welsalor.mobile.domain.data.legal.LegalRepository) SingletonComponentImpl
              .legalRepositoryProvider(singletonComponent).get());
    }

    /**
     * Unlike the other screen openers here, this one also takes the authentication repository,
     * second in the argument list.
     */
    private OpenEditTransportAddressScreen openEditTransportAddressScreen() {
      return new OpenEditTransportAddressScreen(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get(),
          (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl
              .authenticationRepositoryProvider(singletonComponent).get());
    }

    private OpenWebsiteScreen openWebsiteScreen() {
      return new OpenWebsiteScreen(
          (eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl
              .navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.usecase.ModularViewContentUseCase modularViewContentUseCase() {
      return new eu.welsalor.mobile.features.modularview.usecase.ModularViewContentUseCase(
          SingletonComponentImpl.modularViewDependency(singletonComponent));
    }

    /**
     * Combines the user account dependency and authentication repository from the singleton
     * component with a fresh MarketConfigUseCase built by this component.
     */
    private eu.welsalor.mobile.features.settings.SettingsUseCase settingsUseCase() {
      return new eu.welsalor.mobile.features.settings.SettingsUseCase(
          SingletonComponentImpl.userAccountDependency(singletonComponent),
          (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl
              .authenticationRepositoryProvider(singletonComponent).get(),
          marketConfigUseCase());
    }
  }
}

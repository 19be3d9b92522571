package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository;
import eu.welsalor.mobile.domain.data.cart.CartRepository;
import eu.welsalor.mobile.domain.data.favorites.FavoritesRepository;
import eu.welsalor.mobile.domain.data.legal.LegalRepository;
import eu.welsalor.mobile.domain.data.location.LocationRepository;
import eu.welsalor.mobile.domain.data.location.LocationSettingsRepository;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository;
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintRepository;
import eu.welsalor.mobile.domain.data.order.OrderRepository;
import eu.welsalor.mobile.domain.data.orders.OrdersRepository;
import eu.welsalor.mobile.domain.data.pickuppoint.DhlPickupPointRepository;
import eu.welsalor.mobile.domain.data.pickuppoint.InpostPickupPointRepository;
import eu.welsalor.mobile.domain.data.pickuppoint.SelectedPickupPointRepository;
import eu.welsalor.mobile.domain.data.products.ProductsRepository;
import eu.welsalor.mobile.domain.data.ixlera.IxleraRepository;
import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository;
import eu.welsalor.mobile.domain.usecase.CreateOrderUseCase;
import eu.welsalor.mobile.domain.usecase.GetAppConfigUseCase;
import eu.welsalor.mobile.domain.usecase.GetOrderDetailsUseCase;
import eu.welsalor.mobile.domain.usecase.GetOrderPickupPointUseCase;
import eu.welsalor.mobile.domain.usecase.GetTransportAddressesUseCase;
import eu.welsalor.mobile.domain.usecase.PlaceOrder;
import eu.welsalor.mobile.domain.usecase.ValidateOrderUseCase;
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUseCase;
import eu.welsalor.mobile.domain.usecase.authentication.ObserveAuthenticationStateUseCase;
import eu.welsalor.mobile.domain.usecase.cart.ApplyVoucherUseCase;
import eu.welsalor.mobile.domain.usecase.cart.ClearCartUseCase;
import eu.welsalor.mobile.domain.usecase.cart.GetCartItemsCountUseCase;
import eu.welsalor.mobile.domain.usecase.cart.RefreshCartUseCase;
import eu.welsalor.mobile.domain.usecase.cart.UpdateCartUseCase;
import eu.welsalor.mobile.domain.usecase.club.GetClubStatusUseCase;
import eu.welsalor.mobile.domain.usecase.club.JoinClubUseCase;
import eu.welsalor.mobile.domain.usecase.deeplinks.ResolveDeepLinkUseCase;
import eu.welsalor.mobile.domain.usecase.deleteaccount.DeleteAccountUseCase;
import eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeProfileUseCase;
import eu.welsalor.mobile.domain.usecase.favorites.GetFavoritesUseCase;
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteUseCase;
import eu.welsalor.mobile.domain.usecase.legal.GetLegalDocumentsUseCase;
import eu.welsalor.mobile.domain.usecase.location.GetCurrentLocationUseCase;
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfigUseCase;
import eu.welsalor.mobile.domain.usecase.onboardinghint.GetOnboardingHintUseCase;
import eu.welsalor.mobile.domain.usecase.permissions.CheckPermissionsUseCase;
import eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.SearchDhlPickupPointsUseCase;
import eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.SearchInpostPickupPointsUseCase;
import eu.welsalor.mobile.domain.usecase.prices.GetPriceSettingsUseCase;
import eu.welsalor.mobile.domain.usecase.products.GetProductsUseCase;
import eu.welsalor.mobile.domain.usecase.ixlera.TrackIxleraEventUseCase;
import eu.welsalor.mobile.domain.usecase.ixlera.UpdateIxleraConsentUseCase;
import eu.welsalor.mobile.domain.usecase.userpreferences.GetUserPreferencesUseCase;
import eu.welsalor.mobile.domain.usecase.userprofile.GetUserProfileUseCase;
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileUseCase;
import eu.welsalor.mobile.features.addtocart.internal.AddToCartHandler;
import eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel;
import eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel;
import eu.welsalor.mobile.features.cart.helper.CartPriceHelper;
import eu.welsalor.mobile.features.cart.helper.CartShippingHelper;
import eu.welsalor.mobile.features.categories.model.CategoryMapper;
import eu.welsalor.mobile.features.categories.subcategories.SubcategoriesMapper;
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel;
import eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel;
import eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel;
import eu.welsalor.mobile.features.filters.internal.FiltersStateHolder;
import eu.welsalor.mobile.features.home.HomeDeferredProductRepository;
import eu.welsalor.mobile.features.modularview.data.mapper.ColorMapper;
import eu.welsalor.mobile.features.modularview.data.mapper.ModuleStyleMapper;
import eu.welsalor.mobile.features.modularview.data.mapper.ProductModuleMapper;
import eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationDataSource;
import eu.welsalor.mobile.features.modularview.observators.delegates.BannerObserverDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.BrandsObserverDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ProductCarouselObserverDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.RecentlyViewedObserverDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.RecommendationsObserverDelegate;
import eu.welsalor.mobile.features.modularview.usecase.BuildPersonalizedModulesUseCase;
import eu.welsalor.mobile.features.modularview.usecase.GetUserGreetingUseCase;
import eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.PickupPointMapUtils;
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel;
import eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel;
import eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel;
import eu.welsalor.mobile.features.products.list.ProductListViewModel;
import eu.welsalor.mobile.features.modularview.data.ProductListDataSource;
import eu.welsalor.mobile.features.products.tracker.ProductsTracker;
import eu.welsalor.mobile.features.settings.SettingsViewModel;
import eu.welsalor.mobile.features.settings.contact.ContactViewModel;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel;
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.BitmapDecoder;
import eu.welsalor.mobile.navigation.domain.data.Navigator;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCartScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeFitScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeScanListScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeScannerScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeSizeScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeTutorialScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMarketSelectionScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenNotificationsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDetailsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryAddressScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryMethodScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangePaymentMethodScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeUserDataScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryScreen;
import eu.welsalor.mobile.platform.api.PlatformServices;
import eu.welsalor.mobile.repository.config.change.enabled.AcknowledgeDisabledMarketViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel;
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressHandler;
import eu.welsalor.mobile.screens.root.RootNavigationHandler;
import eu.welsalor.mobile.tracking.AddToCartTracker;
import eu.welsalor.mobile.tracking.AppLaunchTracker;
import eu.welsalor.mobile.tracking.AppSessionTracker;
import eu.welsalor.mobile.tracking.CartTracker;
import eu.welsalor.mobile.tracking.CheckoutTracker;
import eu.welsalor.mobile.tracking.FavoritesTracker;
import eu.welsalor.mobile.tracking.FiltersTracker;
import eu.welsalor.mobile.tracking.LoginTracker;
import eu.welsalor.mobile.tracking.ProductDetailsTracker;
import eu.welsalor.mobile.features.products.tracker.ProductListTracker;
import eu.welsalor.mobile.tracking.PurchaseTracker;
import eu.welsalor.mobile.tracking.SearchResultsTracker;
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker;
import eu.welsalor.mobile.tracking.internal.store.TrackingStore;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel;

/**
 * This class holds the nested scope builders and implementations. Each child is created with
 * references to all of its ancestors, in the chain singleton, activity-retained, activity,
 * fragment, view.
 */
public final class DaggerAppComponent {

  /**
   * This is the innermost scope. It keeps a reference to every ancestor (singleton,
   * activity-retained, activity, fragment) so dependencies can be resolved from any outer scope.
   */
  private static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      // The ancestors stored here are exactly the instances the builder received; nothing in this
      // constructor rebuilds them.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  private static final class ViewComponentBuilder implements eu.welsalor.mobile.ViewComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public AppViewComponent build() {
      // This throws IllegalStateException when view(...) was never called, so no component is
      // built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    @Override
    public ViewComponentBuilder view(View view) {
      // Null is rejected at the setter with NullPointerException, so the error points at the
      // caller that passed it rather than surfacing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  private static final class ViewWithFragmentComponentBuilder implements eu.welsalor.mobile.ViewWithFragmentComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    @Override
    public AppViewWithFragmentComponent build() {
      // build() demands the same View requirement as ViewComponentBuilder. The fragment component
      // is passed on as well, so this view scope hangs under a fragment instead of directly under
      // the activity.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  private static final class FragmentComponentBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public AppFragmentComponent build() {
      // fragment(...) must be called first, otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  private static final class ActivityComponentBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // activity(...) must be called before build(). Calling them in the other order throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponent;

    @Override
    public AppActivityRetainedComponent build() {
      // The SavedStateHandleHolder is the only value this scope needs besides the singleton
      // component. Without it build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Builder constructors are private, so only code inside DaggerAppComponent can create
     * builders. That keeps every parent reference filled in from an existing component.
     */
    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  /**
   * This scope sits below the singleton component, and each provider field yields one view model
   * type. The private factory methods below build a new object on every call, so two callers
   * asking for the same use case get separate instances. Repositories, by contrast, are read
   * through the singleton component's providers.
   */
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    private Provider<ReturnsViewModel> returnsProvider;

    private Provider<FavoritesViewModel> favoritesInternalProvider;

    private Provider<SettingsViewModel> settingsProvider;

    private Provider<AcknowledgeDisabledMarketViewModel> changeEnabledProvider;

    private Provider<UserDataFormViewModel> registrationFormProvider3;

    private Provider<HomeDeferredProductRepository> homeAProvider;

    private Provider<UserNameViewModel> userDetailsFormsProvider;

    private Provider<OrderChangePaymentViewModel> changePaymentProvider;

    private Provider<VisualSearchCameraPermissionViewModel> cameraProvider;

    private Provider<VisualSearchCameraViewModel> visualSearchCameraViewProvider;

    private Provider<OrderFiltersViewModel> orderFiltersProvider;

    private Provider<PersonalizedProductListViewModel> ixleraProductListProvider;

    private Provider<PickupPointActionsViewModel> pickupMapProvider;

    private Provider<PickupPointSelectionViewModel> pickupSelectionProvider;

    private Provider<eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel> zasilkovnaProvider;

    private Provider<PhotosViewModel> productPhotosProvider;

    private Provider<ProductDetailsViewModel> productDetailsProvider;

    private Provider<ContactFormViewModel> userDetailsFormsSProvider;

    private Provider<ProductListViewModel> productListProvider;

    private Provider<ContactViewModel> contactProvider;

    private Provider<ProductSizesViewModel> sizesProvider;

    private Provider<ProfileDataViewModel> clubProfileProvider;

    private final SingletonComponentImpl singletonComponent;

    private GetLegalDocumentsUseCase legalDocumentsUseCase() {
      // A new use case is made per call. The repository comes through the singleton provider and
      // is cast to the constructor's parameter type, and the shared IO dispatcher is passed
      // alongside it.
      return new GetLegalDocumentsUseCase((LegalRepository) SingletonComponentImpl.legalRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.ioDispatcher(singletonComponent));
    }

    private ProductCarouselObserverDelegate productCarouselObserverDelegate() {
      // The delegate wraps a carousel use case that is built fresh on every call.
      return new ProductCarouselObserverDelegate(productCarouselUseCase());
    }

    private GetOrderPickupPointUseCase orderPickupPointUseCase() {
      return new GetOrderPickupPointUseCase((OrdersRepository) SingletonComponentImpl.ordersRepositoryProvider(singletonComponent).get(),
          (DhlPickupPointRepository) SingletonComponentImpl.dhlPickupPointRepositoryProvider(singletonComponent).get(),
          (InpostPickupPointRepository) SingletonComponentImpl.inpostPickupPointRepositoryProvider(singletonComponent).get());
    }

    private AddToCartHandler addToCartHandler() {
      return new AddToCartHandler(addToCartUseCase());
    }

    private GetClubStatusUseCase clubStatusUseCase() {
      // This mixes a provider-backed repository with userRepository(...) called directly. Nothing
      // here caches what that call returns.
      return new GetClubStatusUseCase((AuthenticationRepository) SingletonComponentImpl.authenticationRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.userRepository(singletonComponent), SingletonComponentImpl.ioDispatcher(singletonComponent));
    }

    private OpenOrderSummaryChangeDeliveryAddressScreen openOrderSummaryChangeDeliveryAddressScreen() {
      return new OpenOrderSummaryChangeDeliveryAddressScreen((Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent).get());
    }

    private UpdateCartUseCase updateCartUseCase() {
      // Each call also builds three more use cases (observe, refresh, events), so one
      // UpdateCartUseCase never shares them with another.
      return new UpdateCartUseCase(observeCartUseCase(), refreshCartUseCase(), SingletonComponentImpl.ioDispatcher(singletonComponent), cartEventsUseCase());
    }

    private RecommendationsObserverDelegate recommendationsObserverDelegate() {
      return new RecommendationsObserverDelegate(recommendationsUseCase());
    }

    private SubcategoriesMapper subcategoriesMapper() {
      // Every SubcategoriesMapper gets its own CategoryMapper, which needs no dependencies.
      return new SubcategoriesMapper(new CategoryMapper());
    }

    private ProductDetailsTracker productDetailsTracker() {
      // Only the analytics tracker is shared through the singleton provider; the details tracker
      // wrapping it is created per call.
      return new ProductDetailsTracker((AnalyticsTracker) SingletonComponentImpl.analyticsTrackerProvider(singletonComponent).get());
    }

    // Static accessors let the switching providers reach the private factory methods.
    static GetUserProfileUseCase accessUserProfileUseCase(ViewModelComponentImpl component) {
      return component.userProfileUseCase();
    }

    static PickupPointMapUtils accessPickupPointMapUtils(ViewModelComponentImpl component) {
      return component.pickupPointMapUtils();
    }

    static OpenEsizeMeFitScreen accessOpenEsizeMeFitScreen(ViewModelComponentImpl component) {
      return component.openEsizeMeFitScreen();
    }

    static OpenLoginScreen accessOpenLoginScreen(ViewModelComponentImpl component) {
      return component.openLoginScreen();
    }

    static PlaceOrder accessPlaceOrder(ViewModelComponentImpl component) {
      return component.placeOrder();
    }

    static AddToCartTracker accessAddToCartTracker(ViewModelComponentImpl component) {
      return component.addToCartTracker();
    }

    private BitmapDecoder bitmapDecoder() {
      return new BitmapDecoder(dagger.hilt.android.internal.modules.e.a(SingletonComponentImpl.applicationContextModule(singletonComponent)));
    }

    private ProductModuleMapper productModuleMapper() {
      // homeAProvider is not final and no constructor here assigns it, so it must be set before
      // this runs. Otherwise get() is called on null and throws NullPointerException.
      return new ProductModuleMapper(homeAProvider.get());
    }

    private GetPriceSettingsUseCase priceSettingsUseCase() {
      return new GetPriceSettingsUseCase((MarketConfigRepository) SingletonComponentImpl.marketConfigRepositoryProvider(singletonComponent).get());
    }

    private GetOnboardingHintUseCase onboardingHintUseCase() {
      return new GetOnboardingHintUseCase(SingletonComponentImpl.ioDispatcher(singletonComponent),
          (OnboardingHintRepository) SingletonComponentImpl.onboardingHintRepositoryProvider(singletonComponent).get());
    }

    private GetUserPreferencesUseCase userPreferencesUseCase() {
      // The preferences store is obtained by a direct call on the singleton component rather than
      // through a provider's get().
      return new GetUserPreferencesUseCase(SingletonComponentImpl.userPreferencesStore(singletonComponent));
    }

    private OpenOrderSummaryChangeDeliveryMethodScreen openOrderSummaryChangeDeliveryMethodScreen() {
      return new OpenOrderSummaryChangeDeliveryMethodScreen((Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent).get());
    }

    private PersonalizationDataSource personalizationDataSource() {
      return new PersonalizationDataSource(personalizationConsentUseCase(), personalizationUserUseCase(), personalizationMarketUseCase(), personalizationProductsUseCase(),
          new BuildPersonalizedModulesUseCase());
    }

    private GetProductsUseCase productsUseCase() {
      // productQueryMapper() runs on every call, so each GetProductsUseCase holds its own mapper.
      return new GetProductsUseCase((ProductsRepository) SingletonComponentImpl.productsRepositoryProvider(singletonComponent).get(),
          productQueryMapper());
    }

    private BrandsObserverDelegate brandsObserverDelegate() {
      return new BrandsObserverDelegate(brandsUseCase());
    }

    private AppSessionTracker appSessionTracker() {
      // The analytics tracker and the tracking store both come from singleton providers, while the
      // session tracker itself is new on each call.
      return new AppSessionTracker((AnalyticsTracker) SingletonComponentImpl.analyticsTrackerProvider(singletonComponent).get(),
          (TrackingStore) SingletonComponentImpl.trackingStoreProvider(singletonComponent).get());
    }

    static ClearCartUseCase accessClearCartUseCase(ViewModelComponentImpl component) {
      return component.clearCartUseCase();
    }

    static FiltersStateHolder accessFiltersStateHolder(ViewModelComponentImpl component) {
      return component.filtersStateHolder();
    }

    static OpenEsizeMeScanListScreen accessOpenEsizeMeScanListScreen(ViewModelComponentImpl component) {
      return component.openEsizeMeScanListScreen();
    }

    static OpenRegistrationScreenAccess accessPlaceholderGuard = null;
  }
}

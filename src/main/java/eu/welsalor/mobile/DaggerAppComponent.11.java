package eu.welsalor.mobile;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.domain.usecase.ObserveJoinClubUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionTermsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryMethodScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangePaymentMethodScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeUserDataScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRequestSizeEmailNotificationsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooserScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenResetPasswordScreen;
import eu.welsalor.mobile.navigation.domain.usecase.GetSessionUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenConfirmEmailScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList;
import eu.welsalor.mobile.tracking.TrackPromotionCodeDetails;
import eu.welsalor.mobile.tracking.TrackCart;
import eu.welsalor.mobile.tracking.PaymentAttemptTracker;
import eu.welsalor.mobile.tracking.SearchTracker;
import java.util.Set;

public final class DaggerAppComponent {
  /**
   * View-level component that holds all four enclosing components, so bindings at this level can
   * reach each wider scope.
   */
  private static final class ViewComponentImpl2 extends ServiceComponentBase {

    private final ViewComponentImpl2 self = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private ViewComponentImpl2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Collects the one required View. The singleton, retained and activity components are fixed when
   * the builder is created.
   */
  private static final class ViewComponentBuilder implements eu.welsalor.mobile.ViewComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    @Override
    public ViewComponentBuilder view(View view) {
      // checkNotNull throws NullPointerException here on a null view. A null therefore never
      // reaches the field, where build() would take it for "not set".
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      // Throws IllegalStateException if view() was never called, so no view component exists
      // without its View.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // The parent components are handed on as they are, so the new component reaches the same
      // scoped instances as its parents.
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    private ViewComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Collects the one required Fragment on top of the singleton, retained and activity components.
   */
  private static final class FragmentComponentBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException rather than later in build().
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FeatureEntryPoints build() {
      // Throws IllegalStateException if fragment() was never called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Collects the one required Activity. The singleton and retained components are fixed at
   * construction.
   */
  private static final class ActivityComponentBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity() was never called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * Builds the retained component, which needs a SavedStateHandleHolder in addition to the
   * singleton component.
   */
  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedManager;

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedManager) {
      // A null holder is rejected here with NullPointerException.
      this.activityRetainedManager = dagger.internal.Preconditions.checkNotNull(activityRetainedManager);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(activityRetainedManager,
          dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // The singleton component passed in at construction is shared with the retained component,
      // along with the holder.
      return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedManager);
    }

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  /**
   * Bindings for the view-model scope. Each private factory method here builds a new object on
   * every call and caches nothing. Anything that must be shared has to come from the Provider
   * fields or from singletonComponent, not from these methods.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final SingletonComponentImpl singletonComponent;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel> enterRecommendationCodeViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel> savedTransportAddressesViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel> existingClubMemberViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.BarcodeScanResultViewModel> barcodeScanResultViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel> favoritesTabViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.ScannedProductNotFoundViewModel> scannedProductNotFoundViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel> favoritesViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeDeferredProductRepository> homeDeferredProductRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel> userNameViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel> userPreferencesSettingsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel> orderChangeDeliveryViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel> orderChangePaymentViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel> visualSearchCameraPermissionViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel> orderCompletedViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel> visualSearchCameraViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel> visualSearchProductListViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel> sdkViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel> orderSummaryViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.payment.PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel> personalizedProductListViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel> photosViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.contact.ContactViewModel> contactViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel> productSizesViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel> profileDataViewModelProvider;

    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.DhlPickupPointsUseCase dhlPickupPointsUseCase() {
      // The provider's result is cast to the repository type this use case takes. If the singleton
      // binding ever supplies another type, the error shows up at runtime as a ClassCastException,
      // not at compile time. The same holds for every cast provider call below.
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.DhlPickupPointsUseCase((eu.welsalor.mobile.domain.data.pickuppoint.DhlPickupPointRepository) SingletonComponentImpl.dhlPickupPointRepositoryProvider(singletonComponent)
          .get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.IxleraProductsUseCase ixleraProductsUseCase() {
      // The products repository and the Ixlera client both come from the singleton. Only the use
      // case wrapping them is new per call.
      return new eu.welsalor.mobile.domain.usecase.ixlera.IxleraProductsUseCase(SingletonComponentImpl.ixleraClient(singletonComponent),
          (eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonComponentImpl.productsRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.marketConfig(singletonComponent));
    }

    private eu.welsalor.mobile.features.modularview.ModularViewLoader modularViewLoader() {
      return new eu.welsalor.mobile.features.modularview.ModularViewLoader(modularViewRepository());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersScreen openOrdersScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent)
          .get());
    }

    private OpenProductList openProductList() {
      return new OpenProductList((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.ProductTileMapper productTileMapper() {
      // Each call builds a new tile mapper with new price and image mappers.
      // personalizedProductListDataSource and modularViewMapper therefore each hold their own
      // instance, not a shared one.
      return new eu.welsalor.mobile.features.modularview.data.mapper.ProductTileMapper(SingletonComponentImpl.marketConfig(singletonComponent),
          productPriceMapper(), productImageMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.ProductBadgeMapper());
    }

    private eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScansUseCase getEsizeMeScansUseCase() {
      return new eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScansUseCase((eu.welsalor.mobile.domain.data.esizeme.EsizeMeRepository) SingletonComponentImpl.esizeMeRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.ScreenTracker screenTracker() {
      return new eu.welsalor.mobile.tracking.ScreenTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.GetCurrentTimeUseCase getCurrentTimeUseCase() {
      // A clock is requested from ClockFactory, using the module held by the singleton component,
      // each time this runs. ixleraSessionUseCase makes its own separate provideClock call.
      return new eu.welsalor.mobile.domain.usecase.GetCurrentTimeUseCase(eu.welsalor.mobile.features.clock.real.di.ClockFactory.provideClock(SingletonComponentImpl.clockModule(singletonComponent)));
    }

    /**
     * This static accessor only forwards to the component's own method and adds no caching. Its
     * result has the same lifetime as that method's result, and the same holds for the other
     * static provide methods.
     */
    static eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter provideRegisterUserResultReporter(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.registerUserResultReporter();
    }

    static eu.welsalor.mobile.domain.usecase.products.GetProductsUseCase provideGetProductsUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getProductsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.ObserveClubGuestUrl provideObserveClubGuestUrl(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.observeClubGuestUrl();
    }

    static OpenOrderSummaryChangeDeliveryMethodScreen provideOpenOrderSummaryChangeDeliveryMethodScreen(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.openOrderSummaryChangeDeliveryMethodScreen();
    }

    static eu.welsalor.mobile.domain.usecase.userprofile.ResetPassword provideResetPassword(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.resetPassword();
    }

    static eu.welsalor.mobile.tracking.PaymentSuccessTracker providePaymentSuccessTracker(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.paymentSuccessTracker();
    }

    private eu.welsalor.mobile.domain.usecase.cart.GetCartUseCase getCartUseCase() {
      return new eu.welsalor.mobile.domain.usecase.cart.GetCartUseCase((eu.welsalor.mobile.domain.data.cart.CartRepository) SingletonComponentImpl.cartRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.InpostPickupPointsUseCase inpostPickupPointsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.InpostPickupPointsUseCase((eu.welsalor.mobile.domain.data.pickuppoint.InpostPickupPointRepository) SingletonComponentImpl.inpostPickupPointRepositoryProvider(singletonComponent)
          .get());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductUseCase getProductUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductUseCase((eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonComponentImpl.productsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.maintenance.MaintenanceDataSource maintenanceDataSource() {
      return new eu.welsalor.mobile.maintenance.MaintenanceDataSource(SingletonComponentImpl.maintenanceService(singletonComponent));
    }

    private OpenEmailChooserScreen openEmailChooserScreen() {
      return new OpenEmailChooserScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }

    private OpenPromotionTermsUseCase openPromotionTermsUseCase() {
      return new OpenPromotionTermsUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListDataSource personalizedProductListDataSource() {
      // The filter is created directly. The repository and tile mapper come from this component's
      // factory methods, so each data source gets new ones.
      return new eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListDataSource(personalizedProductListRepository(), productTileMapper(),
          new eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListFilter());
    }

    // Listeners from the module's default set plus the app-wide listener instance.
    private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewListener> modularViewListeners() {
      // ImmutableSet keeps one copy of equal elements, so if the app-wide listener also sits in
      // the module's default set it appears once. Iteration follows insertion order, with the
      // defaults first and the app-wide listener last. The expected size of 2 only presizes the
      // builder and does not cap the set.
      return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewListener>builderWithExpectedSize(2)
          .addAll(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.provideListeners())
          .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewListener) SingletonComponentImpl.modularViewListenersProvider(singletonComponent).get()).build();
    }

    private TrackCart trackCart() {
      return new TrackCart((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get(),
          SingletonComponentImpl.trackingMapper(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.GetOrdersUseCase getOrdersUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetOrdersUseCase((eu.welsalor.mobile.domain.data.order.OrderRepository) SingletonComponentImpl.orderRepositoryProvider(singletonComponent).get());
    }

    static eu.welsalor.mobile.navigation.domain.usecase.CompleteNavigation provideCompleteNavigation(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.completeNavigation();
    }

    static eu.welsalor.mobile.domain.usecase.products.GetProductsCatalogUseCase provideGetProductsCatalogUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getProductsCatalogUseCase();
    }

    static ObserveJoinClubUrl provideObserveJoinClubUrl(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.observeJoinClubUrl();
    }

    static OpenOrderSummaryChangePaymentMethodScreen provideOpenOrderSummaryChangePaymentMethodScreen(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.openOrderSummaryChangePaymentMethodScreen();
    }

    static eu.welsalor.mobile.features.prices.PriceUiStateMapper providePriceUiStateMapper(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.priceUiStateMapper();
    }

    static eu.welsalor.mobile.tracking.ProductViewTracker provideProductViewTracker(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.productViewTracker();
    }

    private eu.welsalor.mobile.domain.usecase.permissions.CheckPermissionUseCase checkPermissionUseCase() {
      return new eu.welsalor.mobile.domain.usecase.permissions.CheckPermissionUseCase((eu.welsalor.mobile.domain.data.permissions.PermissionsRepository) SingletonComponentImpl.permissionsRepositoryProvider(singletonComponent)
          .get());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.StorePickupPointsUseCase storePickupPointsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.StorePickupPointsUseCase((eu.welsalor.mobile.domain.data.pickuppoint.StorePickupPointRepository) SingletonComponentImpl.storePickupPointRepositoryProvider(singletonComponent)
          .get());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.GetVisualSearchProductsUseCase getVisualSearchProductsUseCase() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.GetVisualSearchProductsUseCase((eu.welsalor.mobile.features.visualsearch.VisualSearchRepository) SingletonComponentImpl.visualSearchRepositoryProvider(singletonComponent)
          .get(), visualSearchProductMapper());
    }

    private eu.welsalor.mobile.maintenance.MaintenanceRepository maintenanceRepository() {
      // Each repository gets its own MaintenanceDataSource, built from the singleton's maintenance
      // service and paired with the maintenance config.
      return new eu.welsalor.mobile.maintenance.MaintenanceRepository(SingletonComponentImpl.maintenanceConfig(singletonComponent), maintenanceDataSource());
    }

    private GetSessionUseCase getSessionUseCase() {
      return new GetSessionUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }

    private OpenRegistrationScreen openRegistrationScreen() {
      return new OpenRegistrationScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.marketConfig(singletonComponent), getRegistrationDestination());
    }

    private eu.welsalor.mobile.features.products.tracker.ProductsTracker productsTracker() {
      return new eu.welsalor.mobile.features.products.tracker.ProductsTracker(SingletonComponentImpl.productEventMapper(singletonComponent),
          SingletonComponentImpl.trackingEnvironment(singletonComponent));
    }

    private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewActionListener> modularViewActionListeners() {
      // Same rules as the plain listener set: duplicates are dropped, defaults come first, and the
      // size is only a hint. The app-wide entry is the same singleton object, cast to
      // ModularViewActionListener.
      return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewActionListener>builderWithExpectedSize(2)
          .addAll(eu.welsalor.mobile.features.modularview.di.ModularViewActionListenersModule.provideListeners())
          .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewActionListener) SingletonComponentImpl.modularViewListenersProvider(singletonComponent).get()).build();
    }

    private eu.welsalor.mobile.tracking.ListingTracker listingTracker() {
      return new eu.welsalor.mobile.tracking.ListingTracker(SingletonComponentImpl.sessionManager(singletonComponent),
          (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    /**
     * Both validators are created with new on every call, so no validator state carries over
     * between forms.
     */
    private eu.welsalor.mobile.forms.company.CompanyFormValidator companyFormValidator() {
      return new eu.welsalor.mobile.forms.company.CompanyFormValidator(new eu.welsalor.mobile.forms.company.CompanyNameValidator(),
          new eu.welsalor.mobile.forms.company.TaxIdValidator());
    }

    static eu.welsalor.mobile.forms.company.CompanyForm provideCompanyForm(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.companyForm();
    }

    static eu.welsalor.mobile.domain.usecase.products.GetProductUseCase provideGetProductUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getProductUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.legal.GetLegalDocumentsUseCase provideGetLegalDocumentsUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getLegalDocumentsUseCase();
    }

    static OpenOrderSummaryChangeUserDataScreen provideOpenOrderSummaryChangeUserDataScreen(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.openOrderSummaryChangeUserDataScreen();
    }

    static eu.welsalor.mobile.features.visualsearch.productlist.RetryGetProductsByLastTakenPicture provideRetryGetProductsByLastTakenPicture(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.retryGetProductsByLastTakenPicture();
    }

    static TrackPromotionCodeDetails provideTrackPromotionCodeDetails(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.trackPromotionCodeDetails();
    }

    private eu.welsalor.mobile.domain.usecase.GetOrderDetailsUseCase getOrderDetailsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetOrderDetailsUseCase((eu.welsalor.mobile.domain.data.order.OrderRepository) SingletonComponentImpl.orderRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.consents.GetConsentsUseCase getConsentsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.consents.GetConsentsUseCase(SingletonComponentImpl.consentsRepository(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.products.RefreshProductsUseCase refreshProductsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.RefreshProductsUseCase((eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonComponentImpl.productsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.home.HomeInteractor homeInteractor() {
      // The deferred product repository is the only argument taken from a Provider field. Its
      // lifetime follows that provider, while every other argument is built fresh by this call.
      return new eu.welsalor.mobile.features.home.HomeInteractor(openVisualSearchScreen(), homeBannersUseCase(), openScannerScreen(),
          openPromotionScreen(), homeTracker(), openProductList(), openCategoryScreen(), openStoreLocatorScreen(),
          openCartScreen(), homeDeferredProductRepositoryProvider.get(), openBrandScreen(), openSearchScreen(),
          SingletonComponentImpl.homeConfig(singletonComponent), openWebViewScreen(), homeContentUseCase(),
          SingletonComponentImpl.homeScreenTracking(singletonComponent));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenNotificationsScreen openNotificationsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenNotificationsScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent)
          .get());
    }

    private OpenRequestSizeEmailNotificationsScreen openRequestSizeEmailNotificationsScreen() {
      return new OpenRequestSizeEmailNotificationsScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get(),
          (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl.authenticationRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.sessionManager(singletonComponent));
    }

    private eu.welsalor.mobile.features.modularview.data.ProductListDataSource productListDataSource() {
      // Combines a new list mapper with the singleton products repository, API client and product
      // list config.
      return new eu.welsalor.mobile.features.modularview.data.ProductListDataSource(productListMapper(),
          (eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonComponentImpl.productsRepositoryProvider(singletonComponent).get(),
          (eu.welsalor.mobile.platform.api.ApiClient) SingletonComponentImpl.apiClientProvider(singletonComponent).get(),
          SingletonComponentImpl.productListConfig(singletonComponent));
    }

    private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewEventListener> modularViewEventListeners() {
      // Same rules as the plain listener set, with the app-wide object cast to
      // ModularViewEventListener.
      return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewEventListener>builderWithExpectedSize(2)
          .addAll(eu.welsalor.mobile.features.modularview.di.ModularViewEventListenersModule.provideListeners())
          .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewEventListener) SingletonComponentImpl.modularViewListenersProvider(singletonComponent).get()).build();
    }

    private PaymentAttemptTracker paymentAttemptTracker() {
      return new PaymentAttemptTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.forms.contact.ContactFormValidator contactFormValidator() {
      // The phone number formatter is rebuilt with its own parser each time a contact validator is
      // made.
      return new eu.welsalor.mobile.forms.contact.ContactFormValidator(phoneNumberFormatter(), new eu.welsalor.mobile.forms.email.EmailValidator());
    }

    static eu.welsalor.mobile.navigation.domain.usecase.OpenLoginScreen provideOpenLoginScreen(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.openLoginScreen();
    }

    static eu.welsalor.mobile.features.visualsearch.productlist.GetVisualSearchProductsUseCase provideGetVisualSearchProductsUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getVisualSearchProductsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.onboardinghint.OnboardingHintUseCase provideOnboardingHintUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.onboardingHintUseCase();
    }

    static OpenOrderSummaryScreen provideOpenOrderSummaryScreen(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.openOrderSummaryScreen();
    }

    static eu.welsalor.mobile.features.modularview.usecase.ObserveModularViewUseCase provideObserveModularViewUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.observeModularViewUseCase();
    }

    static eu.welsalor.mobile.tracking.TrackPromotionCodeResult provideTrackPromotionCodeResult(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.trackPromotionCodeResult();
    }

    private eu.welsalor.mobile.domain.usecase.PreferencesUseCase preferencesUseCase() {
      // The SharedPreferences instance comes from the singleton provider and is cast like the
      // repositories above.
      return new eu.welsalor.mobile.domain.usecase.PreferencesUseCase((SharedPreferences) SingletonComponentImpl.sharedPreferencesProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.products.ObserveProductsUseCase observeProductsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.ObserveProductsUseCase((eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonComponentImpl.productsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.GetClubStatusUseCase getClubStatusUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetClubStatusUseCase((eu.welsalor.mobile.domain.data.club.ClubRepository) SingletonComponentImpl.clubRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper modularViewMapper() {
      // Every call rebuilds the whole mapper tree, including its own productTileMapper and
      // actionLinkMapper. The mappers created with new take no arguments; the rest come from this
      // component's factory methods.
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper(SingletonComponentImpl.marketConfig(singletonComponent),
          actionLinkMapper(), productTileMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.BannerMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.CarouselMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.TextMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.ButtonMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.VideoMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.ActionMapper(), productListSectionMapper(), tileGridMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.SpacerMapper(), bannerCarouselMapper(),
          new eu.welsalor.mobile.features.modularview.data.mapper.SliderMapper(), brandMapper(), personalizationMapper(),
          newsletterMapper());
    }

    private OpenConfirmEmailScreen openConfirmEmailScreen() {
      return new OpenConfirmEmailScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }

    private OpenResetPasswordScreen openResetPasswordScreen() {
      return new OpenResetPasswordScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewDelegate modularViewDelegate() {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewDelegate(modularViewDelegates());
    }

    private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewStateListener> modularViewStateListeners() {
      // Same rules as the plain listener set, with the app-wide object cast to
      // ModularViewStateListener.
      return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewStateListener>builderWithExpectedSize(2)
          .addAll(eu.welsalor.mobile.features.modularview.di.ModularViewStateListenersModule.provideListeners())
          .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewStateListener) SingletonComponentImpl.modularViewListenersProvider(singletonComponent).get()).build();
    }

    private SearchTracker searchTracker() {
      return new SearchTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.analyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormatter phoneNumberFormatter() {
      return new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormatter(phoneNumberParser());
    }

    static eu.welsalor.mobile.navigation.domain.usecase.GetRegistrationDestination provideGetRegistrationDestination(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getRegistrationDestination();
    }

    static eu.welsalor.mobile.domain.usecase.GetClubStatusUseCase provideGetClubStatusUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.getClubStatusUseCase();
    }

    static eu.welsalor.mobile.usecase.AppStateUseCase provideAppStateUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.appStateUseCase();
    }

    static OpenParcelLockerScreen provideOpenParcelLockerScreen(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.openParcelLockerScreen();
    }

    static eu.welsalor.mobile.features.modularview.usecase.RefreshModularViewUseCase provideRefreshModularViewUseCase(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.refreshModularViewUseCase();
    }

    static eu.welsalor.mobile.tracking.TrackPromotionCode provideTrackPromotionCode(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.trackPromotionCode();
    }

    private eu.welsalor.mobile.domain.usecase.permissions.RequestPermissionUseCase requestPermissionUseCase() {
      return new eu.welsalor.mobile.domain.usecase.permissions.RequestPermissionUseCase((eu.welsalor.mobile.domain.data.permissions.PermissionsRepository) SingletonComponentImpl.permissionsRepositoryProvider(singletonComponent)
          .get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.IxleraSessionUseCase ixleraSessionUseCase() {
      // The session use case takes the singleton Ixlera repository and a clock from its own
      // provideClock call.
      return new eu.welsalor.mobile.domain.usecase.ixlera.IxleraSessionUseCase((eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) SingletonComponentImpl.ixleraRepositoryProvider(singletonComponent).get(),
          eu.welsalor.mobile.features.clock.real.di.ClockFactory.provideClock(SingletonComponentImpl.clockModule(singletonComponent)));
    }

    private eu.welsalor.mobile.domain.usecase.GetClubPromotionsUseCase getClubPromotionsUseCase() {
      // The promotions use case reads from two singleton repositories, promotions and club,
      // fetched through their providers on each call.
      return new eu.welsalor.mobile.domain.usecase.GetClubPromotionsUseCase((eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository) SingletonComponentImpl.promotionRepositoryProvider(singletonComponent).get(),
          (eu.welsalor.mobile.domain.data.club.ClubRepository) SingletonComponentImpl.clubRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenHomeScreen openHomeScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenHomeScreen((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent)
          .get());
    }

    private NavigateToCustomerDataForm navigateToCustomerDataForm() {
      return new NavigateToCustomerDataForm((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonComponentImpl.navigationRepositoryProvider(singletonComponent).get());
    }
  }
}

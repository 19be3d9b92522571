package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.ActivityComponentBuilder;
import eu.welsalor.mobile.ActivityRetainedComponentBuilder;
import eu.welsalor.mobile.FragmentComponentBuilder;
import eu.welsalor.mobile.ViewComponentBuilder;
import eu.welsalor.mobile.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.domain.usecase.PlaceOrder;
import eu.welsalor.mobile.forms.signup.UserSignUpForm;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPickupAtStoreScreenUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyWebsiteUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsPhotosScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductListFilters;

/**
 * Holds the component implementations for each scope. Each builder keeps the parent components it
 * was created with and passes those same instances to the child it builds, so the chain runs
 * singleton, activity retained, activity, fragment, view.
 */
public final class DaggerAppComponent {
  /**
   * View component for views inside a fragment. It keeps all four ancestors, including the
   * fragment component, which ViewComponentBuilderImpl never passes to the view components it
   * builds.
   */
  private static final class ViewComponentImpl2 extends ViewWithFragmentComponentBase {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private final ViewComponentImpl2 viewComponentImpl2 = this;

    private ViewComponentImpl2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
      this.fragmentComponent = fragmentComponentImpl;
    }
  }

  /**
   * Builds view components that know only the singleton, activity retained and activity
   * components. Views hosted in a fragment go through ViewWithFragmentComponentBuilderImpl so the
   * fragment component is available.
   */
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Not final because view() sets it after construction. It stays null until then, and build()
     * rejects that state.
     */
    private View view;

    private ViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      // A null view fails here with a NullPointerException, at the call that passed it, rather
      // than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      // Calling build() before view() throws IllegalStateException. Nothing clears the field
      // afterwards, so build() can run again and each call creates a new component sharing the
      // same parents.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Same contract as ViewComponentBuilderImpl, plus the fragment component the view belongs to.
   * That component is fixed when the builder is created and cannot be replaced.
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
      this.fragmentComponent = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      // The view is the only part that can be missing. The parent components are final and come
      // from the constructor.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl2(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * Builds fragment components under one activity component. The fragment must be set before
   * build(). A null fragment is rejected with NullPointerException as soon as it is passed in.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
      this.activityComponent = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every build() returns a new FragmentComponentImpl that reuses this builder's parent
      // instances.
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Builds activity components under one activity retained component. The activity is required,
   * and a null one is rejected when it is set.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
      this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * The first builder below the singleton component. It needs only the SavedStateHandleHolder, and
   * build() throws IllegalStateException if that was never set.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponent = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
      return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The holder is handed to the retained component as is, so everything built beneath it sees
      // the same holder.
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }

  // Creates the view models and the use cases they depend on.
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressProvider;

    private Provider<eu.welsalor.mobile.features.authentication.registrationform.AuthRegistrationFormViewModel> registrationFormProvider;

    private Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel> forgotPasswordProvider;

    private Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataProvider;

    private Provider<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsProvider;

    private Provider<eu.welsalor.mobile.features.clubandprofile.profile.ProfileViewModel> clubProfileProvider;

    private Provider<eu.welsalor.mobile.features.clubandprofile.profile.signedout.SignedOutProfileViewModel> signedOutProvider;

    private Provider<eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel> promotionProvider;

    private Provider<eu.welsalor.mobile.features.products.search.ProductSearchViewModel> productSearchProvider;

    private Provider<eu.welsalor.mobile.features.products.list.ProductListViewModel> productListProvider;

    private Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.ChangePaymentViewModel> changePaymentProvider;

    private Provider<eu.welsalor.mobile.features.addtocart.dialog.AddToCartDialogViewModel> addToCartDialogProvider;

    private Provider<eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel> productDetailsProvider;

    private Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersProvider;

    private Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> registrationFormProvider2;

    private Provider<eu.welsalor.mobile.features.visualsearch.camera.CameraViewModel> cameraProvider;

    private Provider<eu.welsalor.mobile.features.registration.RegistrationViewModel> registrationProvider;

    private Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsProvider;

    private Provider<eu.welsalor.mobile.features.settings.contact.ContactViewModel> contactProvider;

    private Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.IxleraProductListViewModel> ixleraProductListProvider;

    private Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesProvider;

    private Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointMapViewModel> pickupMapProvider;

    /**
     * The only ancestor this component keeps. Dependencies built here therefore come from this
     * class or the singleton component, never from activity or fragment components.
     */
    private final SingletonComponentImpl singletonComponent;

    /**
     * Each create method here calls new on every invocation and caches nothing, so two callers get
     * separate instances. Method names do not always match the type returned. When wiring a
     * consumer, go by the return type.
     */
    private NavigateToCallDialler createNavigationStateUseCase() {
      // The navigator is fetched from its provider each time a use case is created, not once for
      // the whole component.
      return new NavigateToCallDialler(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.PhoneFormatRuleFlow createMarketConfigUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.PhoneFormatRuleFlow(SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.GetCustomerOrders createOrderRepositoryUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetCustomerOrders(SingletonComponentImpl.getOrderProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.ScanTracker createAnalyticsTracker() {
      return new eu.welsalor.mobile.tracking.ScanTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase createLegalUseCase() {
      return new eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase(SingletonComponentImpl.getLegalRepositoryProvider(singletonComponent).get(), SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress createUserProfileUseCase(
        ) {
      // Both parts are built fresh for this call and are not shared with other consumers of
      // ChangePersonalAddress.
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress(createUserProfileAddressUseCase(), createUserProfileEditUseCase());
    }

    private eu.welsalor.mobile.features.favorites.internal.FavoritesSource createFavoritesUseCase() {
      return new eu.welsalor.mobile.features.favorites.internal.FavoritesSource(createFavoritesNavigationUseCase(), SingletonComponentImpl.getSessionRepositoryProvider(singletonComponent).get(), createFavoritesStateUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoresForArea createPickupPointStoresUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoresForArea(SingletonComponentImpl.getPickupPointRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.LoadPolishMarketConfig createMarketOptionsUseCase(
        ) {
      // Takes two singleton dependencies, a store provider and an interactor provider. Both are
      // read at creation time.
      return new eu.welsalor.mobile.domain.usecase.marketconfig.LoadPolishMarketConfig(SingletonComponentImpl.getMarketConfigStoreProvider(singletonComponent).get(), SingletonComponentImpl.getMarketConfigInteractor(singletonComponent).get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation createNavigationSessionUseCase(
        ) {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OpenPickupAtStoreScreenUseCase createNavigationBackUseCase() {
      return new OpenPickupAtStoreScreenUseCase(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider createPickupPointSelectionUseCase(
        ) {
      // Nests createPickupPointSearchUseCase, so one call here builds the whole pickup store use
      // case tree again.
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider(createPickupPointMapUseCase(), createPickupPointSearchSource(), createPickupPointSearchUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.GetOrderSummary createOrderSummaryUseCase() {
      // The market config comes from the singleton provider. The order, payment and totals use
      // cases are rebuilt for every GetOrderSummary.
      return new eu.welsalor.mobile.domain.usecase.GetOrderSummary(SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get(), createOrderRepositoryUseCase(), createOrderAuthenticationUseCase(), createOrderPaymentUseCase(), createOrderTotalsUseCase());
    }

    private eu.welsalor.mobile.tracking.ProductEventTracker createTrackingEventTracker() {
      return new eu.welsalor.mobile.tracking.ProductEventTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile createUserProfileSessionUseCase(
        ) {
      // The user profile store is passed directly rather than through a provider's get(), as in
      // ChangePassword, ChangePersonalAddress, LogIn and Logout.
      return new eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile(SingletonComponentImpl.getUserProfileStore(singletonComponent));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProductList createNavigationHistoryUseCase(
        ) {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductList(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.FetchedProductListMapperImpl createModularViewMapper(
        ) {
      return new eu.welsalor.mobile.features.modularview.data.mapper.FetchedProductListMapperImpl(createProductMapper());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductByPartNumberUseCase createProductsUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductByPartNumberUseCase(SingletonComponentImpl.getProductsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.authentication.LogIn createAuthenticationUseCase() {
      // LogIn has the widest dependency set here. It takes several singleton stores and also
      // builds a new legal use case, login navigation, navigation reset and login tracker for
      // every instance.
      return new eu.welsalor.mobile.domain.usecase.authentication.LogIn(SingletonComponentImpl.getUserProfileStore(singletonComponent), SingletonComponentImpl.getClubRepositoryProvider(singletonComponent).get(), SingletonComponentImpl.getSessionRepositoryProvider(singletonComponent).get(), SingletonComponentImpl.getAuthenticationAccess(singletonComponent), createLegalUseCase(), SingletonComponentImpl.getSecureStorageUseCase(singletonComponent), createLoginNavigationUseCase(), createNavigationResetUseCase(), createLoginTracker());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ChangeInitialMarketUseCase createNavigationLanguageUseCase(
        ) {
      return new eu.welsalor.mobile.navigation.domain.usecase.ChangeInitialMarketUseCase(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OpenPrivacyPolicyWebsiteUseCase createNavigationStartUseCase() {
      return new OpenPrivacyPolicyWebsiteUseCase(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupStoreUseCases createPickupPointSearchUseCase(
        ) {
      // Each PickupStoreUseCases gets its own set of five sub use cases. Only
      // GetPickupStoresForArea reaches the pickup point repository directly.
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupStoreUseCases(createLastSelectedIdUseCase(), createPickupPointStoresUseCase(), createPickupStoreUseCase(), createPickupPointFilterUseCase(), createPickupStoreDetailsUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.CancelOrder createOrderCancelUseCase() {
      return new eu.welsalor.mobile.domain.usecase.CancelOrder(SingletonComponentImpl.getOrderProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.ScreenTracker createTrackingScreenTracker() {
      return new eu.welsalor.mobile.tracking.ScreenTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.LocationPermissionRequester createPickupPointMapUtils(
        ) {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.LocationPermissionRequester(createLocationPermissionUseCase(), createLocationSettingsUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.language.ChangeLanguageInRootScreen createLanguageUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.language.ChangeLanguageInRootScreen(SingletonComponentImpl.getLanguageStore(singletonComponent), SingletonComponentImpl.getActivityRecreator(singletonComponent), SingletonComponentImpl.getTopActivityHolder(singletonComponent));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CategoriesDataUseCase createNavigationRouterUseCase(
        ) {
      return new eu.welsalor.mobile.navigation.domain.usecase.CategoriesDataUseCase(createNavigationHomeUseCase(), createNavigationDeepLinkUseCase(), createNavigationGoUseCase(), SingletonComponentImpl.getPermissionsUseCase(singletonComponent), createProductDetailsUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase createProductsCatalogUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase(SingletonComponentImpl.getProductsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.authentication.LogInAfterRegistration createAuthenticationSignInUseCase(
        ) {
      // Wraps a newly built LogIn, so logging in after registration uses the same dependencies as
      // a direct login. Any change to createAuthenticationUseCase affects both.
      return new eu.welsalor.mobile.domain.usecase.authentication.LogInAfterRegistration(createAuthenticationUseCase());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase createNavigationTabUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OpenProductDetailsPhotosScreen createProductPhotosNavigationUseCase() {
      return new OpenProductDetailsPhotosScreen(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private PlaceOrder createCartPaymentUseCase() {
      // The order and payment dependencies come from the singleton component. The transaction
      // tracker is created per PlaceOrder.
      return new PlaceOrder(SingletonComponentImpl.getOrderProvider(singletonComponent).get(), SingletonComponentImpl.getPaymentRepository(singletonComponent), createTrackingTransaction());
    }

    private eu.welsalor.mobile.domain.usecase.GetOrderPayment createOrderPaymentUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetOrderPayment(SingletonComponentImpl.getOrderProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.PersonalizationImageTracker createPersonalizationImageTracker(
        ) {
      return new eu.welsalor.mobile.tracking.PersonalizationImageTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get());
    }

    private UserSignUpForm.Factory createUserSignUpForm() {
      // Most validators are created with no arguments and depend on nothing in the graph. Only the
      // passwords validator is built through a create method.
      return new UserSignUpForm.Factory(createPasswordsValidator(), new eu.welsalor.mobile.forms.passwords.PasswordValidator(), new eu.welsalor.mobile.forms.userNameForm.FirstNameValidator(), new eu.welsalor.mobile.forms.email.EmailValidator(), new eu.welsalor.mobile.forms.userNameForm.LastNameValidator(), new eu.welsalor.mobile.domain.usecase.consents.RequiredConsentsValidator());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangePassword createUserProfileEmailUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangePassword(SingletonComponentImpl.getUserProfileStore(singletonComponent));
    }

    private eu.welsalor.mobile.features.productdetails.SimilarProductsController createFindSimilarUseCase(
        ) {
      // Mixes a singleton config store with a newly built product details panel and tracker.
      return new eu.welsalor.mobile.features.productdetails.SimilarProductsController(SingletonComponentImpl.getConfigStore(singletonComponent), createProductDetailsPanel(), createTrackingProductDetailsTracker());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductList createProductListUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductList(SingletonComponentImpl.getProductsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.authentication.Logout createAuthenticationSignOutUseCase(
        ) {
      // The authentication use case and the e-size repository are read through providers. The
      // authentication access and user profile store are passed directly.
      return new eu.welsalor.mobile.domain.usecase.authentication.Logout(SingletonComponentImpl.getAuthenticationAccess(singletonComponent), SingletonComponentImpl.getUserProfileStore(singletonComponent), SingletonComponentImpl.getAuthenticationUseCaseProvider(singletonComponent).get(), SingletonComponentImpl.getEsizeMeRepositoryProvider(singletonComponent).get());
    }

    private OpenProductDetailsUseCase createNavigationStoreUseCase() {
      return new OpenProductDetailsUseCase(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OpenProductDetailsScreen createNavigationProductDetailsUseCase() {
      return new OpenProductDetailsScreen(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ComponentDispatcher createComponentDispatcher(
        ) {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ComponentDispatcher(createModularObservers());
    }

    private eu.welsalor.mobile.domain.usecase.ObserveOrder createObserveOrderUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ObserveOrder(SingletonComponentImpl.getOrderProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.ProductDetailsTracker createTrackingProductDetailsTracker(
        ) {
      return new eu.welsalor.mobile.tracking.ProductDetailsTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.data.userstates.UserStateRepositoryImpl createUserStateRepositoryImpl(
        ) {
      // Combines three singleton dependencies with a newly built club member flow.
      return new eu.welsalor.mobile.features.modularview.data.userstates.UserStateRepositoryImpl(SingletonComponentImpl.getSessionRepositoryProvider(singletonComponent).get(), SingletonComponentImpl.getNotificationPermissionStore(singletonComponent), createClubMemberFlow(), SingletonComponentImpl.getPushStore(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress createUserProfileAddressUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress(SingletonComponentImpl.getUserProfileStore(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.GetTransportAddress createAddressUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetTransportAddress(SingletonComponentImpl.getTransportAddressRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.domain.usecase.products.FetchProducts createFetchProductsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.FetchProducts(SingletonComponentImpl.getProductsRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewItemDelegate createModularViewItemDelegate(
        ) {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewItemDelegate(createModularItemObservers());
    }

    private OpenCategoriesUseCase createNavigationHomeUseCase() {
      return new OpenCategoriesUseCase(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OpenProductListFilters createProductListFiltersNavigationUseCase() {
      return new OpenProductListFilters(SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewProductDelegate createModularViewProductDelegate(
        ) {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewProductDelegate(createModularProductObservers());
    }

    private eu.welsalor.mobile.domain.usecase.order.OneClickToPayResetter createOrderManagerUseCase(
        ) {
      // The order config is passed directly, not through a provider's get().
      return new eu.welsalor.mobile.domain.usecase.order.OneClickToPayResetter(SingletonComponentImpl.getOrderConfigProvider(singletonComponent));
    }

    private eu.welsalor.mobile.tracking.ProductViewTracker createProductViewTracker() {
      return new eu.welsalor.mobile.tracking.ProductViewTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.forms.address.AddressFormValidator createAddressFormValidator() {
      // Street, house number, apartment number and city validators are created with no arguments.
      // The post code formatter is the only part built through a create method.
      return new eu.welsalor.mobile.forms.address.AddressFormValidator(new eu.welsalor.mobile.forms.address.StreetValidator(), new eu.welsalor.mobile.forms.address.HouseNumberValidator(), new eu.welsalor.mobile.forms.address.ApartmentNumberValidator(), createPostCodeFormatter(), new eu.welsalor.mobile.forms.address.CityValidator());
    }

    private eu.welsalor.mobile.domain.usecase.cart.UpdateCartQuantity createCartQuantityUseCase() {
      return new eu.welsalor.mobile.domain.usecase.cart.UpdateCartQuantity(SingletonComponentImpl.getCartProvider(singletonComponent).get());
    }
  }
}

package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.navigation.domain.usecase.GetRecommendationsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderListUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsFromOrder;
import java.util.Map;

/**
 * Holds the component implementations and their builders. Each child component keeps references to
 * every ancestor from singleton scope downward, so bindings from any outer scope can be resolved
 * without going through intermediate components.
 */
public final class DaggerAppComponent {

  /**
   * Component for a view hosted inside a fragment. It holds the full chain singleton,
   * activity-retained, activity and fragment, unlike the plain view component, which has no
   * fragment.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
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
   * Builds a view component for a view that is not tied to a fragment. The parent chain is fixed
   * by the constructor, and only the view is supplied afterwards.
   */
  private static final class ViewComponentBuilder implements eu.welsalor.mobile.ViewComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public ViewComponentBase build() {
      // checkBuilderRequirement throws IllegalStateException when view was never set. Building
      // without calling view first is therefore rejected here, not later when a dependency is
      // needed.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // Every build call creates a new component that shares the same parent components. The
      // builder can be reused, and the last view passed in wins.
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = dagger.internal.Preconditions.b(view);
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

  /**
   * Same as the view builder, except that it also carries the fragment component, so views built
   * here can reach fragment-scoped bindings.
   */
  private static final class ViewWithFragmentComponentBuilder implements eu.welsalor.mobile.ViewWithFragmentComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    @Override
    public ViewWithFragmentComponentBase build() {
      // build fails with IllegalStateException until view has been set.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = dagger.internal.Preconditions.b(view);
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

  /**
   * Builds a fragment component below a given activity component. The fragment is the only value
   * supplied at runtime.
   */
  private static final class FragmentComponentBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public FragmentComponentBase build() {
      // Building before fragment is set throws IllegalStateException. Repeated builds produce
      // separate components over the same parents.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.b(fragment);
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

  /**
   * Builds an activity component from the singleton and activity-retained components it was
   * created with, plus the activity given at runtime.
   */
  private static final class ActivityComponentBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.b(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // An activity is required, and build throws IllegalStateException if none was given.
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
   * Builds the activity-retained component. Apart from the singleton parent, its only input is the
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponent;

    @Override
    public ActivityRetainedComponentBase build() {
      // The SavedStateHandleHolder must be set before build, or an IllegalStateException is
      // thrown.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // Setting the holder again replaces the earlier value. Only the value present when build is
      // called is passed on.
      this.savedStateHandleHolder = dagger.internal.Preconditions.b(savedStateHandleHolder);
      return this;
    }

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  /**
   * Component for a single view model. The create methods build new objects on every call, while
   * singleton-scoped dependencies are fetched through the singleton component's providers and cast
   * to their declared type. A wrong cast would fail at runtime, not at compile time.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * These provider fields are not final and are not assigned in the constructor body shown. They
     * stay null until initialize or initialize2 runs, and getHiltViewModelMap must not be reached
     * before that.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel> deleteAccountProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel> promotionsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressViewModel> deliveryAddressProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityBottomSheetViewModel> quantityBottomSheetProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.document.DocumentViewModel> documentProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.AddressesViewModel> addressesProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel> registrationFormProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataProvider;

    /**
     * This is a second RegistrationFormViewModel from another package, which shares the simple
     * name of the one above. The "2" suffix keeps the field names apart, and the map stores it
     * under its own key.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> registrationFormProvider2;

    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel> forgotPasswordProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeContent> homeContentProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.ChangePaymentViewModel> changePaymentProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostcodeViewModel> postcodeProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.photos.ProductPhotosViewModel> productPhotosProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressViewModel> transportAddressProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.signedout.SignedOutProfileViewModel> signedOutProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel> promotionProvider;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * The repository is resolved with get() while this object is being built, so the use case
     * holds the instance current at that moment. The banner and content use cases further down are
     * built with the same three dependencies in the same order.
     */
    private eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedCategoriesList createGetPersonalizedCategoriesList() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedCategoriesList((eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) SingletonComponentImpl.ixleraRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.personalizationProvider(singletonComponent), createIxleraInternalUseCase());
    }

    /**
     * The try-on use case combines the support checker with the singleton config store. Only the
     * checker is rebuilt per call; the config store is whatever the singleton component returns.
     */
    private eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase createTryOnUseCase() {
      return new eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase(createTryOnSupportChecker(), SingletonComponentImpl.getConfigStore(singletonComponent));
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ClearFavorites createClearFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ClearFavorites(SingletonComponentImpl.favoritesGatewayProvider(singletonComponent));
    }

    private OpenOrderListUseCase createOpenOrderListUseCase() {
      // The navigation use cases each resolve the singleton navigator when they are constructed.
      // They hold that reference for as long as they live.
      return new OpenOrderListUseCase((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent).get());
    }

    /**
     * A new text-style mapper is created for every image-list mapper, so these mappers never share
     * one.
     */
    private eu.welsalor.mobile.features.modularview.data.mapper.PersonalizedHorizontalImageListMapperImpl createPersonalizedHorizontalImageListMapper() {
      return new eu.welsalor.mobile.features.modularview.data.mapper.PersonalizedHorizontalImageListMapperImpl(new eu.welsalor.mobile.features.modularview.data.mapper.TextStyleMapperImpl());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.SelectPickupStore createSelectPickupStoreUseCase() {
      // Store selection needs both the pickup-point repository and the pickup-store data source.
      // The data source is resolved through get() at creation time.
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.SelectPickupStore(SingletonComponentImpl.getPickupPointRepository(singletonComponent),
          (eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource) SingletonComponentImpl.getPickupStoreDataSource(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.ProductListClickTracker createProductListClickTracker() {
      return new eu.welsalor.mobile.tracking.ProductListClickTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get(),
          (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.TransportAddressValidationHelper createTransportAddressValidationHelper() {
      // The validation helper depends on four collaborators. The last three are built fresh for
      // each helper, and only the config store comes from singleton scope.
      return new eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.TransportAddressValidationHelper(SingletonComponentImpl.getConfigStore(singletonComponent), createImageUrlResolver(), createTransportAddressUseCase(), createUserProfileUseCase());
    }

    /**
     * Static entry points that delegate to the private factories. Each call returns a new
     * instance, so callers that need one shared object must keep the result themselves.
     */
    static eu.welsalor.mobile.domain.usecase.AppSettingsUseCase appSettingsUseCase(ViewModelComponentImpl component) {
      return component.createAppSettingsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedProducts getPersonalizedProducts(ViewModelComponentImpl component) {
      return component.createGetPersonalizedProducts();
    }

    static eu.welsalor.mobile.domain.usecase.appsflyer.TrackAppsFlyerEvent trackAppsFlyerEvent(ViewModelComponentImpl component) {
      return component.createTrackAppsFlyerEvent();
    }

    static GetRecommendationsUseCase getRecommendationsUseCase(ViewModelComponentImpl component) {
      return component.createGetRecommendationsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.registration.RegistrationUseCase registrationUseCase(ViewModelComponentImpl component) {
      return component.createRegistrationUseCase();
    }

    static eu.welsalor.mobile.tracking.ScreenViewTracker screenViewTracker(ViewModelComponentImpl component) {
      return component.createScreenViewTracker();
    }

    private eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationDataSource createPersonalizationDataSource() {
      return new eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationDataSource(createGetPersonalizedCategoriesList(), createPersonalizationConfig(),
          new eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationMapper());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointsUseCase createPickupPointsUseCase() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointsUseCase(createGetPickupPoints(), createGetPickupStores(), createGetParcelLockers(), createPickupPointFilter(), createGetPickupPointLocation());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedBanners createGetPersonalizedBanners() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedBanners((eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) SingletonComponentImpl.ixleraRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.personalizationProvider(singletonComponent), createIxleraInternalUseCase());
    }

    /**
     * A new DeviceSupportChecker is built on each call. Nothing about device support is cached
     * across checkers created here.
     */
    private eu.welsalor.mobile.features.tryon.sdk.usecase.TryOnSupportChecker createTryOnSupportChecker() {
      return new eu.welsalor.mobile.features.tryon.sdk.usecase.TryOnSupportChecker(createTryOnSdkInitializer(),
          new eu.welsalor.mobile.features.tryon.sdk.internal.DeviceSupportChecker());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenScannerScreen createOpenScannerScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenScannerScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent)
          .get());
    }

    private OpenParcelLockerScreen createOpenParcelLockerScreen() {
      return new OpenParcelLockerScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewObserverDelegate createModularViewObserverDelegate() {
      return new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewObserverDelegate(createModularViewListeners());
    }

    private eu.welsalor.mobile.domain.usecase.cart.CartUpdateUseCase createCartUpdateUseCase() {
      // Cart updates are paired with a change tracker made for this use case, while the cart
      // repository comes from singleton scope.
      return new eu.welsalor.mobile.domain.usecase.cart.CartUpdateUseCase((eu.welsalor.mobile.domain.data.cart.CartRepository) SingletonComponentImpl.getCartRepository(singletonComponent).get(), createCartChangeTracker());
    }

    private eu.welsalor.mobile.tracking.ProductEventTracker createProductEventTracker() {
      return new eu.welsalor.mobile.tracking.ProductEventTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get(), SingletonComponentImpl.getTrackingMapper(singletonComponent));
    }

    private eu.welsalor.mobile.features.productdetails.tryOn.ProductTryOnHelper createProductTryOnHelper() {
      return new eu.welsalor.mobile.features.productdetails.tryOn.ProductTryOnHelper(SingletonComponentImpl.getConfigStore(singletonComponent), createTryOnAvailability(), createTryOnUseCase());
    }

    static eu.welsalor.mobile.domain.usecase.cart.CartItemsUseCase cartItemsUseCase(ViewModelComponentImpl component) {
      return component.createCartItemsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedRecommendations getPersonalizedRecommendations(ViewModelComponentImpl component) {
      return component.createGetPersonalizedRecommendations();
    }

    static eu.welsalor.mobile.domain.usecase.cart.CartQuantityUseCase cartQuantityUseCase(ViewModelComponentImpl component) {
      return component.createCartQuantityUseCase();
    }

    static eu.welsalor.mobile.navigation.domain.usecase.OpenRecommendationsScreen openRecommendationsScreen(ViewModelComponentImpl component) {
      return component.createOpenRecommendationsScreen();
    }

    static eu.welsalor.mobile.forms.registrationUserData.RegistrationUserDataForm registrationUserDataForm(ViewModelComponentImpl component) {
      return component.createRegistrationUserDataForm();
    }

    static eu.welsalor.mobile.tracking.UserActionTracker userActionTracker(ViewModelComponentImpl component) {
      return component.createUserActionTracker();
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper createModularViewMapper() {
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper(createModularViewItemMapper());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenFavoritesScreen createOpenFavoritesScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenFavoritesScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent)
          .get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedContent createGetPersonalizedContent() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedContent((eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) SingletonComponentImpl.ixleraRepositoryProvider(singletonComponent).get(),
          SingletonComponentImpl.personalizationProvider(singletonComponent), createIxleraInternalUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.registration.RegistrationSubmitUseCase createRegistrationSubmitUseCase() {
      return new eu.welsalor.mobile.domain.usecase.registration.RegistrationSubmitUseCase(SingletonComponentImpl.registrationRepository(singletonComponent),
          (eu.welsalor.mobile.domain.data.club.ClubRepository) SingletonComponentImpl.clubRepositoryProvider(singletonComponent).get(),
          new eu.welsalor.mobile.domain.usecase.registration.mapper.RegistrationMapper(), SingletonComponentImpl.registrationDataSource(singletonComponent), createRegistrationTracker());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenSearchScreen createOpenSearchScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenSearchScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent)
          .get());
    }

    private OpenProductDetailsFromOrder createOpenProductDetailsFromOrder() {
      return new OpenProductDetailsFromOrder((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.navigatorProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListDataSource createPersonalizedProductListDataSource() {
      return new eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListDataSource(createGetPersonalizedProductList());
    }

    private eu.welsalor.mobile.tracking.StoredEventsTracker createStoredEventsTracker() {
      return new eu.welsalor.mobile.tracking.StoredEventsTracker((eu.welsalor.mobile.tracking.internal.store.TrackingStore) SingletonComponentImpl.trackingStoreProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.tracking.ProductListImpressionTracker createProductListImpressionTracker() {
      return new eu.welsalor.mobile.tracking.ProductListImpressionTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get(),
          (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
    }

    private eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.ChangeDeliveryHelper createChangeDeliveryHelper() {
      return new eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.ChangeDeliveryHelper(SingletonComponentImpl.changeDeliveryDataSource(singletonComponent));
    }

    // View-model providers, keyed lazily by the view-model class name.
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Guava's ImmutableMap.Builder.put throws NullPointerException on a null value. Every
      // provider field read here must therefore already be assigned by initialize or initialize2,
      // or this method fails the first time the map is built. The raw (Map) cast drops the generic
      // types, so the compiler does not check that each value is a view-model provider or that a
      // key is paired with the provider of the matching class. The expected size of 108 equals the
      // number of put calls below. It only presizes the builder, so it should be raised along with
      // any new entry to avoid a resize.
      return dagger.internal.LazyClassKeyMap.of((Map) com.google.common.collect.ImmutableMap.builderWithExpectedSize(108)
          .put(LazyClassKeyProvider.aboutAppViewModel, aboutAppProvider)
          .put(LazyClassKeyProvider.accountMenuViewModel, accountMenuProvider)
          .put(LazyClassKeyProvider.addTransportAddressViewModel, addTransportAddressProvider)
          .put(LazyClassKeyProvider.appUpdateViewModel, appUpdateProvider)
          .put(LazyClassKeyProvider.authenticationViewModel, authenticationProvider)
          .put(LazyClassKeyProvider.availabilityViewModel, availabilityProvider)
          .put(LazyClassKeyProvider.barcodeViewModel, barcodeProvider)
          .put(LazyClassKeyProvider.brandListViewModel, brandListProvider)
          .put(LazyClassKeyProvider.cardActivationViewModel, cardActivationProvider)
          .put(LazyClassKeyProvider.cartViewModel, cartProvider)
          .put(LazyClassKeyProvider.cartContainerViewModel, cartContainerProvider)
          .put(LazyClassKeyProvider.categoriesViewModel, categoriesProvider)
          .put(LazyClassKeyProvider.categoriesMainViewModel, categoriesMainProvider)
          .put(LazyClassKeyProvider.changeDeliveryViewModel, changeDeliveryProvider)
          .put(LazyClassKeyProvider.checkoutViewModel, checkoutProvider)
          .put(LazyClassKeyProvider.chooseDeliveryViewModel, chooseDeliveryProvider)
          .put(LazyClassKeyProvider.choosePaymentMethodViewModel, choosePaymentMethodProvider)
          .put(LazyClassKeyProvider.clubMembershipHistoryViewModel, clubMembershipHistoryProvider)
          .put(LazyClassKeyProvider.confirmEmailViewModel, confirmEmailProvider)
          .put(LazyClassKeyProvider.confirmForgotPasswordViewModel, confirmForgotPasswordProvider)
          .put(LazyClassKeyProvider.transportAddressViewModel, transportAddressProvider)
          .put(LazyClassKeyProvider.customerServiceViewModel, customerServiceProvider)
          .put(LazyClassKeyProvider.deleteAccountViewModel, deleteAccountProvider)
          .put(LazyClassKeyProvider.deliveryAddressViewModel, deliveryAddressProvider)
          .put(LazyClassKeyProvider.documentViewModel, documentProvider)
          .put(LazyClassKeyProvider.editCustomerAddressViewModel, editCustomerAddressProvider)
          .put(LazyClassKeyProvider.editUserDataViewModel, editUserDataProvider)
          .put(LazyClassKeyProvider.editUserPasswordViewModel, editUserPasswordProvider)
          .put(LazyClassKeyProvider.forgotPasswordViewModel, forgotPasswordProvider)
          .put(LazyClassKeyProvider.emailSelectionViewModel, emailSelectionProvider)
          .put(LazyClassKeyProvider.enterPromoCodeViewModel, enterPromoCodeProvider)
          .put(LazyClassKeyProvider.recommendationSettingsViewModel, recommendationSettingsProvider)
          .put(LazyClassKeyProvider.existingClubMemberViewModel, existingClubMemberProvider)
          .put(LazyClassKeyProvider.favoritesTabViewModel, favoritesTabProvider)
          .put(LazyClassKeyProvider.favoritesViewModel, favoritesProvider)
          .put(LazyClassKeyProvider.filtersViewModel, filtersProvider)
          .put(LazyClassKeyProvider.findStoreViewModel, findStoreProvider)
          .put(LazyClassKeyProvider.giftCardViewModel, giftCardProvider)
          .put(LazyClassKeyProvider.homeViewModel, homeProvider)
          .put(LazyClassKeyProvider.inspirationsViewModel, inspirationsProvider)
          .put(LazyClassKeyProvider.joinClubViewModel, joinClubProvider)
          .put(LazyClassKeyProvider.loginViewModel, loginProvider)
          .put(LazyClassKeyProvider.mainViewModel, mainProvider)
          .put(LazyClassKeyProvider.marketConfigViewModel, marketConfigProvider)
          .put(LazyClassKeyProvider.menuViewModel, menuProvider)
          .put(LazyClassKeyProvider.mobileCardViewModel, mobileCardProvider)
          .put(LazyClassKeyProvider.modularPageViewModel, modularPageProvider)
          .put(LazyClassKeyProvider.modularViewViewModel, modularViewProvider)
          .put(LazyClassKeyProvider.moreInfoViewModel, moreInfoProvider)
          .put(LazyClassKeyProvider.changePaymentViewModel, changePaymentProvider)
          .put(LazyClassKeyProvider.notificationsViewModel, notificationsProvider)
          .put(LazyClassKeyProvider.onboardingViewModel, onboardingProvider)
          .put(LazyClassKeyProvider.orderDetailsViewModel, orderDetailsProvider)
          .put(LazyClassKeyProvider.orderFiltersViewModel, orderFiltersProvider)
          .put(LazyClassKeyProvider.orderSummaryViewModel, orderSummaryProvider)
          .put(LazyClassKeyProvider.ordersListViewModel, ordersListProvider)
          .put(LazyClassKeyProvider.ordersReturnsViewModel, ordersReturnsProvider)
          .put(LazyClassKeyProvider.paymentProceedViewModel, paymentProceedProvider)
          .put(LazyClassKeyProvider.personalizedProductListViewModel, personalizedProductListProvider)
          .put(LazyClassKeyProvider.pickupPointDetailsViewModel, pickupPointDetailsProvider)
          .put(LazyClassKeyProvider.pickupPointMapViewModel, pickupPointMapProvider)
          .put(LazyClassKeyProvider.pickupPointSelectionViewModel, pickupPointSelectionProvider)
          .put(LazyClassKeyProvider.pickupStoreOpinionsViewModel, pickupStoreOpinionsProvider)
          .put(LazyClassKeyProvider.postcodeViewModel, postcodeProvider)
          .put(LazyClassKeyProvider.productPhotosViewModel, productPhotosProvider)
          .put(LazyClassKeyProvider.productDetailsViewModel, productDetailsProvider)
          .put(LazyClassKeyProvider.productListViewModel, productListProvider)
          .put(LazyClassKeyProvider.productReviewsViewModel, productReviewsProvider)
          .put(LazyClassKeyProvider.profileViewModel, profileProvider)
          .put(LazyClassKeyProvider.signedOutProfileViewModel, signedOutProvider)
          .put(LazyClassKeyProvider.promotionViewModel, promotionProvider)
          .put(LazyClassKeyProvider.promotionsViewModel, promotionsViewModelProvider)
          .put(LazyClassKeyProvider.quantityBottomSheetViewModel, quantityBottomSheetProvider)
          .put(LazyClassKeyProvider.addressesViewModel, addressesProvider)
          .put(LazyClassKeyProvider.registrationFormViewModel, registrationFormProvider)
          .put(LazyClassKeyProvider.clubRegistrationFormViewModel, registrationFormProvider2)
          .put(LazyClassKeyProvider.registrationViewModel, registrationProvider)
          .put(LazyClassKeyProvider.sizeNotificationRequestViewModel, sizeNotificationRequestProvider)
          .put(LazyClassKeyProvider.resetPasswordViewModel, resetPasswordProvider)
          .put(LazyClassKeyProvider.returnsViewModel, returnsProvider)
          .put(LazyClassKeyProvider.savedTransportAddressesViewModel, savedTransportAddressesProvider)
          .put(LazyClassKeyProvider.scannerViewModel, scannerProvider)
          .put(LazyClassKeyProvider.scannerInfoItemViewModel, scannerInfoItemProvider)
          .put(LazyClassKeyProvider.pickupPointSearchViewModel, pickupPointSearchProvider)
          .put(LazyClassKeyProvider.scannerItemViewModel, scannerItemProvider)
          .put(LazyClassKeyProvider.productSearchViewModel, productSearchProvider)
          .put(LazyClassKeyProvider.settingsViewModel, settingsProvider)
          .put(LazyClassKeyProvider.sizeGuideViewModel, sizeGuideProvider)
          .put(LazyClassKeyProvider.splashViewModel, splashProvider)
          .put(LazyClassKeyProvider.storeMapViewModel, storeMapProvider)
          .put(LazyClassKeyProvider.storeMapLocationViewModel, storeMapLocationProvider)
          .put(LazyClassKeyProvider.subcategoriesViewModel, subcategoriesProvider)
          .put(LazyClassKeyProvider.tabsViewModel, tabsProvider)
          .put(LazyClassKeyProvider.transportAddressListViewModel, transportAddressListProvider)
          .put(LazyClassKeyProvider.tryOnViewModel, tryOnProvider)
          .put(LazyClassKeyProvider.tryOnAgreementViewModel, tryOnAgreementProvider)
          .put(LazyClassKeyProvider.tryOnLoadingViewModel, tryOnLoadingProvider)
          .put(LazyClassKeyProvider.updateTransportAddressViewModel, updateTransportAddressProvider)
          .put(LazyClassKeyProvider.userDetailsFormViewModel, userDetailsFormProvider)
          .put(LazyClassKeyProvider.userProfileViewModel, userProfileProvider)
          .put(LazyClassKeyProvider.visualSearchViewModel, visualSearchProvider)
          .put(LazyClassKeyProvider.visualSearchCameraViewModel, visualSearchCameraProvider)
          .put(LazyClassKeyProvider.visualSearchProductListViewModel, visualSearchProductListProvider)
          .put(LazyClassKeyProvider.webCheckoutViewModel, webCheckoutProvider)
          .put(LazyClassKeyProvider.welcomeViewModel, welcomeProvider)
          .put(LazyClassKeyProvider.whatsNewViewModel, whatsNewProvider)
          .put(LazyClassKeyProvider.wishlistViewModel, wishlistProvider)
          .put(LazyClassKeyProvider.imageZoomViewModel, imageZoomProvider).a());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so this map is always empty. It is immutable,
      // so callers cannot add entries to it.
      return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Each instance belongs to one view model and gets the SavedStateHandle for that view model.
     * Parent components are shared references, not copies.
     */
    private ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        androidx.lifecycle.SavedStateHandle savedStateHandle,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandle;
      // Both initialize calls run only after the three final fields above are assigned, so
      // whatever they build can already reach the parent components and the saved-state handle.
      // They are the only place the non-final provider fields get set before getHiltViewModelMap
      // reads them.
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    /**
     * One provider class serves many bindings. Instances differ only by id, and they keep all
     * three component references so that whatever an id produces can draw on singleton, retained
     * or view-model scope.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      /**
       * This id chooses which binding the instance yields. It is fixed at construction and never
       * changes afterwards.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }
    }
  }
}

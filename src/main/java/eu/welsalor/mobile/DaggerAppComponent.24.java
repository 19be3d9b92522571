package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerFragment;
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenFragment;
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceDialog;
import eu.welsalor.mobile.esizeme.welcome.WelcomeFragment;
import eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressFragment;
import eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesFragment;
import eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressFragment;
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment;
import eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormFragment;
import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityBottomSheetDialogFragment;
import eu.welsalor.mobile.features.club.ClubFragment;
import eu.welsalor.mobile.features.club.history.ClubHistoryFragment;
import eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFragment;
import eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFragment;
import eu.welsalor.mobile.features.deleteaccount.DeleteAccountFragment;
import eu.welsalor.mobile.features.favorites.FavoritesFragment;
import eu.welsalor.mobile.features.favorites.internal.unavailable.FavoritesUnavailableBindings;
import eu.welsalor.mobile.features.favorites.internal.unavailable.FavoritesUnavailableFragment;
import eu.welsalor.mobile.features.favorites.tab.FavoritesTabFragment;
import eu.welsalor.mobile.features.filters.FiltersFragment;
import eu.welsalor.mobile.features.home.HomeFragment;
import eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListFragment;
import eu.welsalor.mobile.features.orders.details.OrderDetailsFragment;
import eu.welsalor.mobile.features.orders.list.OrderListFragment;
import eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsFragment;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.google.GooglePickupPointMapFragment;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment;
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment;
import eu.welsalor.mobile.features.products.list.ProductListFragment;
import eu.welsalor.mobile.features.resetpassword.ResetPasswordFragment;
import eu.welsalor.mobile.features.scanner.ScanBarcodeFragment;
import eu.welsalor.mobile.features.settings.SettingsFragment;
import eu.welsalor.mobile.features.settings.contact.ContactFragment;
import eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeFragment;
import eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment;
import eu.welsalor.mobile.features.sizetable.SizeTableFragment;
import eu.welsalor.mobile.features.storemaplocation.StoreLocationFragment;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListFragment;
import eu.welsalor.mobile.features.tryon.FitFragment;
import eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsFragment;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionFragment;
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListFragment;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateFragment;
import eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateDialogFragment;
import eu.welsalor.mobile.maintenance.internal.MaintenanceFragment;
import eu.welsalor.mobile.navigation.domain.usecase.CancelSizeEmailNotifications;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler;
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEditTransportAddressScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenTryOnScreen;
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment;
import eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentFragment;
import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsFragment;
import eu.welsalor.mobile.screens.cart.postcode.PostCodeValidationDialog;
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragment;
import eu.welsalor.mobile.screens.main.NotificationPermissionDialogFragment;
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsFormFragment;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormFragment;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormFragment;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormFragment;

public final class DaggerAppComponent {

  /**
   * Builder for the retained component. It keeps the singleton component, so every retained
   * component built here hangs off the same app-level graph.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.b {
    private final SingletonComponentImpl singletonComponent;

    private dagger.hilt.android.internal.managers.h activityRetainedManager;

    @Override
    public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.h activityRetainedManager) {
      // Stores the manager for build(). A later call replaces the earlier value.
      this.activityRetainedManager = dagger.internal.d.b(activityRetainedManager);
      return this;
    }

    @Override
    public ActivityRetainedC build() {
      // build() works with whatever a() last stored, so a() has to run first.
      dagger.internal.d.a(activityRetainedManager, dagger.hilt.android.internal.managers.h.class);
      // A new retained component is created on every build(). Reuse depends on the caller keeping
      // the returned instance.
      return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedManager);
    }

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  /**
   * Builder for an activity component. The singleton and retained parents are fixed at
   * construction; the activity arrives through a().
   */
  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.a {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = dagger.internal.d.b(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // build() uses the activity most recently given to a(), so a() must run before it.
      dagger.internal.d.a(activity, Activity.class);
      // Every build() makes a separate activity component sharing the same two parents.
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }

    private ActivityCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * Builder for a fragment component. The three parent components are fixed, and the fragment is
   * supplied through a().
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.c {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityC;

    private Fragment fragment;

    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = dagger.internal.d.b(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      // build() uses the fragment most recently given to a(), so a() must run before it.
      dagger.internal.d.a(fragment, Fragment.class);
      // Each build() returns a new fragment component. Two fragments under one activity get
      // separate components over the same activity component.
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityC, fragment);
    }

    private FragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityC) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityC = activityC;
    }
  }

  /**
   * Fragment-level component. Every create and get helper below builds a new object on each call.
   * Values from the provider fields are fetched with get() when a fragment is injected.
   */
  private static final class FragmentCImpl extends FragmentC {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityC;

    /**
     * Points at this same instance so viewWithFragmentCBuilder() can pass it on, and every view
     * component made under this fragment is tied to this fragment component.
     */
    private final FragmentCImpl fragmentC = this;

    private dagger.internal.e<eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog> pickupPointMapDialogProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.permissions.PermissionRequesterImpl> permissionsProvider;

    private dagger.internal.e<eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase> legalUseCaseProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.settings.SettingsActionsHandler> settingsProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer> storeMapLocationProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter> storeMapLocationViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions> personalizedProductListProvider;

    private dagger.internal.e<eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel> fallbackUpdateProvider;

    private dagger.internal.e<eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel> inAppUpdateFallbackStateProvider;

    private dagger.internal.e<eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel> maintenanceProvider;

    private dagger.internal.e<eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator> navigationUseCaseProvider;

    private dagger.internal.e<eu.welsalor.mobile.usecase.navigation.MainNavigator> navigationProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerViewModel.Factory> findScanStoreProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel.FitScreenViewModelFactory> fitScreenProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.flow.result.ResultChannel> flowResultProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel> scanChoiceProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel.Factory> scanListProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.orders.list.OrderListViewModel> ordersListProvider;

    private FavoritesUnavailableFragment injectFavoritesUnavailableFragment(FavoritesUnavailableFragment fragment) {
      // The navigator is the only member this helper sets on the fragment.
      FavoritesUnavailableBindings.injectNavigator(fragment, getFavoritesUnavailableNavigator());
      return fragment;
    }

    private eu.welsalor.mobile.features.club.ClubDataProvider getClubDataProvider() {
      // Each call builds a new provider around a new centralizer; nothing here caches either one.
      return new eu.welsalor.mobile.features.club.ClubDataProvider(getClubRepository(), getClubDataCentralizer());
    }

    /**
     * Each navigation use case wraps whatever singletonComponent.navigatorProvider returns at the
     * moment of the call, cast to Navigator2. The cast throws ClassCastException at run time if
     * that provider yields another type.
     */
    private OpenStoreMapScreen createOpenStoreMapScreen() {
      return new OpenStoreMapScreen((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private eu.welsalor.mobile.esizeme.repository.EsizeMeRepository getEsizeMeRepository() {
      return new eu.welsalor.mobile.esizeme.repository.EsizeMeRepository(singletonComponent.getEsizeMeApi());
    }

    private FiltersFragment injectFiltersFragment(FiltersFragment fragment) {
      // The navigator factory comes from the activity component and the image loader from the
      // singleton component. The first is tied to the hosting activity; the second sits at app
      // level.
      eu.welsalor.mobile.features.filters.FiltersFragment_MembersInjector.injectFiltersNavigatorFactory(fragment, (eu.welsalor.mobile.features.filters.internal.FiltersNavigatorFactory) activityC.filtersNavigatorFactoryProvider.get());
      eu.welsalor.mobile.features.filters.FiltersFragment_MembersInjector.injectImageLoader(fragment, (coil.e) singletonComponent.imageLoaderProvider.get());
      return fragment;
    }

    private eu.welsalor.mobile.features.club.ClubDataCentralizer getClubDataCentralizer() {
      // The clock comes from the singleton component's clock module instance, so each new
      // centralizer gets its clock from that module.
      return new eu.welsalor.mobile.features.club.ClubDataCentralizer(getClubLevelRepository(), (eu.welsalor.mobile.domain.usecase.club.GetClubCards) singletonComponent.getClubCardsProvider.get(),
          eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(singletonComponent.getClockModule()));
    }

    private OpenTryOnScreen createOpenTryOnScreen() {
      return new OpenTryOnScreen((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.legal.GetLegalConsentsUseCase createGetLegalConsentsUseCase() {
      // The locale is fetched when the use case is created, not each time the use case runs.
      return new eu.welsalor.mobile.domain.usecase.legal.GetLegalConsentsUseCase((eu.welsalor.mobile.domain.data.legal.LegalConsentsRepository) singletonComponent.legalConsentsRepositoryProvider.get(),
          singletonComponent.getCurrentLocale());
    }

    private FindStoresWithScannerFragment injectFindStoresWithScannerFragment(FindStoresWithScannerFragment fragment) {
      // The fragment receives the factory from findScanStoreProvider, fetched once when it is
      // injected.
      eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerFragment_MembersInjector.injectViewModelFactory(fragment, findScanStoreProvider.get());
      return fragment;
    }

    private eu.welsalor.mobile.domain.usecase.authentication.AuthenticationUseCase createAuthenticationUseCase() {
      // A new authentication use case on every call. The two casts fail at run time if the
      // singleton's providers yield other types.
      return new eu.welsalor.mobile.domain.usecase.authentication.AuthenticationUseCase(singletonComponent.getUserSessionRepository(), singletonComponent.getUserProfileStore(),
          (eu.welsalor.mobile.domain.usecase.authentication.AuthenticationManager) singletonComponent.authenticationManagerProvider.get(),
          (eu.welsalor.mobile.domain.data.esizeme.EsizeMeSessionStore) singletonComponent.esizeMeSessionStoreProvider.get());
    }

    private NavigateToCallDialler createNavigateToCallDialler() {
      return new NavigateToCallDialler((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateBack createNavigateBack() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateBack((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private FitFragment injectFitFragment(FitFragment fragment) {
      eu.welsalor.mobile.features.tryon.FitFragment_MembersInjector.injectTryOnStoreAccess(fragment, getTryOnStoreAccess());
      eu.welsalor.mobile.features.tryon.FitFragment_MembersInjector.injectTryOnTracker(fragment, getTryOnTracker());
      // The locale is fetched at injection time and set on the fragment once.
      eu.welsalor.mobile.features.tryon.FitFragment_MembersInjector.injectCurrentLocale(fragment, singletonComponent.getCurrentLocale());
      return fragment;
    }

    private eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel.Factory getMaintenanceViewModelFactory() {
      // The provider itself is handed over, not a built view model, so the factory decides when
      // get() runs.
      return new eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel.Factory(maintenanceProvider);
    }

    private CancelSizeEmailNotifications createCancelSizeEmailNotifications() {
      return new CancelSizeEmailNotifications((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToHome createNavigateToHome() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToHome((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private FitScreenFragment injectFitScreenFragment(FitScreenFragment fragment) {
      // The factory is fetched from fitScreenProvider once, when the fragment is injected.
      eu.welsalor.mobile.esizeme.fitscreen.FitScreenFragment_MembersInjector.injectViewModelFactory(fragment, fitScreenProvider.get());
      return fragment;
    }

    private eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel.Factory getMandatoryUpdateViewModelFactory() {
      // The provider is passed along unresolved, as in getMaintenanceViewModelFactory().
      return new eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel.Factory(fallbackUpdateProvider);
    }

    private OpenClubBenefitsScreen createOpenClubBenefitsScreen() {
      return new OpenClubBenefitsScreen((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToCart createNavigateToCart() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToCart((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private GooglePickupPointMapFragment injectGooglePickupPointMapFragment(GooglePickupPointMapFragment fragment) {
      eu.welsalor.mobile.features.pickuppointselection.internal.map.google.GooglePickupPointMapFragment_MembersInjector.injectMapConfig(fragment, getPickupPointMapConfig());
      // The map config is built new for each injection, while the settings dialog comes from the
      // fragment-level provider.
      eu.welsalor.mobile.features.pickuppointselection.internal.map.google.GooglePickupPointMapFragment_MembersInjector.injectOpenSettingsDialog(fragment, pickupPointMapDialogProvider.get());
      return fragment;
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.map.MapProviderResolver getMapProviderResolver() {
      // Which map provider is chosen depends on the mobile services availability object taken from
      // the singleton component.
      return new eu.welsalor.mobile.features.pickuppointselection.internal.map.MapProviderResolver((eu.welsalor.mobile.mobileservices.availability.MobileServicesAvailability) singletonComponent.mobileServicesAvailabilityProvider.get());
    }

    private OpenEditTransportAddressScreen createOpenEditTransportAddressScreen() {
      return new OpenEditTransportAddressScreen((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToLogin createNavigateToLogin() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToLogin((eu.welsalor.mobile.navigation.domain.data.Navigator2) singletonComponent.navigatorProvider.get());
    }

    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      // The scroll cache is taken from the singleton component rather than built at fragment
      // level.
      eu.welsalor.mobile.features.home.HomeFragment_MembersInjector.injectSessionScrollCache(fragment, (eu.welsalor.mobile.features.home.session.SessionScrollCache) singletonComponent.sessionScrollCacheProvider.get());
      return fragment;
    }

    private eu.welsalor.mobile.libraries.utils.formatter.common.CommonFormatter getCommonFormatter() {
      return new eu.welsalor.mobile.libraries.utils.formatter.common.CommonFormatter(getFormatterConfig());
    }

    private eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel.Factory getOptionalUpdateViewModelFactory() {
      // The provider is passed along unresolved, as in the other update factory above.
      return new eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel.Factory(inAppUpdateFallbackStateProvider);
    }

    /**
     * Each inject override forwards to a private helper that sets the fragment's members. The
     * fragment the helper returns is not used here.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment(welcomeFragment);
    }

    /**
     * Nothing is set on this fragment. The override still has to be present because it answers the
     * inject call for this fragment type.
     */
    @Override
    public void inject(EnterRecommendationCodeFragment enterRecommendationCodeFragment) {
    }

    @Override
    public void inject(ClubFragment clubFragment) {
      injectClubFragment(clubFragment);
    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void inject(PersonalizedProductListFragment personalizedProductListFragment) {
      injectPersonalizedProductList(personalizedProductListFragment);
    }

    @Override
    public void inject(ScanBarcodeFragment scanBarcodeFragment) {
    }

    @Override
    public void inject(RegistrationFormFragment registrationFormFragment) {
    }

    @Override
    public void inject(MarketChooserListFragment marketChooserListFragment) {
      injectMarketChooserList(marketChooserListFragment);
    }

    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void inject(UserPreferencesSettingsFragment userPreferencesSettingsFragment) {
    }

    @Override
    public void inject(ContactFragment contactFragment) {
    }

    @Override
    public void inject(HuaweiPickupPointMapFragment huaweiPickupPointMapFragment) {
      injectHuaweiPickupPointMapFragment(huaweiPickupPointMapFragment);
    }

    @Override
    public void inject(MaintenanceFragment maintenanceFragment) {
      injectMaintenanceFragment(maintenanceFragment);
    }

    @Override
    public dagger.hilt.android.internal.builders.f viewWithFragmentCBuilder() {
      // Each call returns a fresh builder bound to this fragment component and to its activity,
      // retained and singleton parents. A view built through it resolves against this fragment's
      // graph.
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityC, fragmentC);
    }

    @Override
    public void inject(ClubHistoryFragment clubHistoryFragment) {
    }

    @Override
    public void inject(BelneTraConsentsFragment belneTraConsentsFragment) {
      injectBelneTraConsents(belneTraConsentsFragment);
    }

    @Override
    public void inject(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetails(orderDetailsFragment);
    }

    @Override
    public void inject(RequestSizeEmailNotificationFragment requestSizeEmailNotificationFragment) {
      injectSizeNotificationFragment(requestSizeEmailNotificationFragment);
    }

    @Override
    public void inject(VisualSearchProductListFragment visualSearchProductListFragment) {
      injectVisualSearchProductListFragment(visualSearchProductListFragment);
    }

    @Override
    public void inject(QuantityBottomSheetDialogFragment quantityBottomSheetDialogFragment) {
    }

    @Override
    public void inject(DeliveryAddressSelectionFragment deliveryAddressSelectionFragment) {
      injectDeliveryAddressSelectionFragment(deliveryAddressSelectionFragment);
    }

    @Override
    public void inject(EditUserDataFragment editUserDataFragment) {
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    @Override
    public void inject(OrderCompletedFragment orderCompletedFragment) {
      injectOrderCompleted(orderCompletedFragment);
    }

    @Override
    public void inject(NotificationPermissionDialogFragment notificationPermissionDialogFragment) {
      injectNotificationPermissionDialog(notificationPermissionDialogFragment);
    }

    @Override
    public void inject(VisualSearchCameraPermissionFragment visualSearchCameraPermissionFragment) {
    }

    @Override
    public void inject(UpdateTransportAddressFragment updateTransportAddressFragment) {
    }

    @Override
    public void inject(ProductListFragment productListFragment) {
      injectProductListFragment(productListFragment);
    }

    @Override
    public void inject(FitScreenFragment fitScreenFragment) {
      injectFitScreenFragment(fitScreenFragment);
    }

    @Override
    public void inject(UserAuthenticationFragment userAuthenticationFragment) {
      injectUserAuthenticationFragment(userAuthenticationFragment);
    }

    @Override
    public void inject(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment(productDetailsFragment);
    }

    @Override
    public void inject(EditCustomerAddressFragment editCustomerAddressFragment) {
    }

    @Override
    public void inject(ContactFormFragment contactFormFragment) {
    }

    @Override
    public void inject(MandatoryUpdateFragment mandatoryUpdateFragment) {
      injectMandatoryUpdateFragment(mandatoryUpdateFragment);
    }

    @Override
    public void inject(PostCodeValidationDialog postCodeValidationDialog) {
    }

    @Override
    public void inject(SavedTransportAddressesFragment savedTransportAddressesFragment) {
      injectSavedTransportAddressesFragment(savedTransportAddressesFragment);
    }

    @Override
    public void inject(GooglePickupPointMapFragment googlePickupPointMapFragment) {
      injectGooglePickupPointMapFragment(googlePickupPointMapFragment);
    }

    @Override
    public void inject(SizeTableFragment sizeTableFragment) {
      injectSizeTableFragment(sizeTableFragment);
    }

    @Override
    public void inject(ClubInvitationFragment clubInvitationFragment) {
      injectClubInvitationFragment(clubInvitationFragment);
    }

    @Override
    public void inject(AddressFormFragment addressFormFragment) {
    }

    @Override
    public void inject(OptionalUpdateDialogFragment optionalUpdateDialogFragment) {
      injectOptionalUpdateDialog(optionalUpdateDialogFragment);
    }

    @Override
    public void inject(OrderChangePaymentFragment orderChangePaymentFragment) {
      injectOrderChangePayment(orderChangePaymentFragment);
    }

    @Override
    public void inject(FindStoresWithScannerFragment findStoresWithScannerFragment) {
      injectFindStoresWithScannerFragment(findStoresWithScannerFragment);
    }

    @Override
    public void inject(FitFragment fitFragment) {
      injectFitFragment(fitFragment);
    }

    @Override
    public void inject(FavoritesTabFragment favoritesTabFragment) {
    }

    @Override
    public void inject(UserDetailsFormFragment userDetailsFormFragment) {
    }

    @Override
    public void inject(OrderListFragment orderListFragment) {
      injectOrderList(orderListFragment);
    }

    @Override
    public void inject(OrderChangePersonalDetailsFragment orderChangePersonalDetailsFragment) {
      injectOrderChangePersonalDetails(orderChangePersonalDetailsFragment);
    }

    @Override
    public void inject(ScanChoiceDialog scanChoiceDialog) {
      injectScanChoiceDialog(scanChoiceDialog);
    }

    @Override
    public void inject(CompanyFormFragment companyFormFragment) {
    }

    @Override
    public void inject(StoreLocationFragment storeLocationFragment) {
      injectStoreLocationFragment(storeLocationFragment);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.a.c a() {
      // Forwards to the activity component, so a fragment answers with exactly what its activity
      // returns.
      return activityC.a();
    }
  }

  /**
   * Builder for the view component under a fragment. Its parents are fixed by
   * FragmentCImpl.viewWithFragmentCBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements dagger.hilt.android.internal.builders.f {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private View view;

    @Override
    public ViewWithFragmentCBuilder a(View view) {
      // Stores the view for build(). A later call replaces the earlier value.
      this.view = dagger.internal.d.b(view);
      return this;
    }

    @Override
    public ViewWithFragmentC build() {
      // build() uses the view most recently given to a(), so a() must run before it.
      dagger.internal.d.a(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityC, fragmentC, view);
    }

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityC,
        FragmentCImpl fragmentC) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }
  }

  /**
   * View-level component. It holds all four parent components, so a binding here can reach any
   * level above.
   */
  private static final class ViewWithFragmentCImpl extends ViewWithFragmentC {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    /**
     * Self-reference kept in the same shape as the other component classes.
     */
    private final ViewWithFragmentCImpl viewWithFragmentC = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityC,
        FragmentCImpl fragmentC, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }
  }
}

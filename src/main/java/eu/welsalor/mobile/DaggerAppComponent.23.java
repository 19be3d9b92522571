package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowFragment;
import eu.welsalor.mobile.esizeme.scanlist.ScanListFragment;
import eu.welsalor.mobile.esizeme.smsverification.SmsVerificationFragment;
import eu.welsalor.mobile.esizeme.welcome.WelcomeFragment;
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment;
import eu.welsalor.mobile.features.cart.CartFragment;
import eu.welsalor.mobile.features.cart.CartNumberDialogFragment;
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragment;
import eu.welsalor.mobile.features.categories.CategoriesFragment;
import eu.welsalor.mobile.features.club.ClubFragment;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsFragment;
import eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFragment;
import eu.welsalor.mobile.features.favorites.FavoritesFragment;
import eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointFragment;
import eu.welsalor.mobile.features.settings.SettingsFragment;
import eu.welsalor.mobile.features.sizetable.SizeTableFragment;
import eu.welsalor.mobile.features.storemaplocation.StoreLocationFragment;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragment;
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListFragment;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow;
import eu.welsalor.mobile.navigation.domain.usecase.GetProductUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration;
import eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragment;
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragment;
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment;
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment;
import eu.welsalor.mobile.screens.splash.SplashFragment;
import eu.welsalor.mobile.screens.tab.ContainerTabFragment;

/**
 * Suppresses warnings for the whole component: raw provider types, unchecked casts and deprecated
 * members are used throughout the nested classes.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  // View-level component. It keeps a reference to every ancestor component so bindings from any
  // wider scope can be reached from here.
  private static final class ViewComponentImpl2 extends ServiceComponentBase {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private final ViewComponentImpl2 self = this;

    /**
     * The ancestors are stored, but viewParam is not kept by this constructor.
     */
    private ViewComponentImpl2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  // Builds a view component under a given singleton, retained and activity component. Set the view
  // with a(View), then call build().
  private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.d {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    @Override
    public ViewComponentBase build() {
      // If a(View) was never called, view is still null when it is handed to dagger.internal.d.a
      // together with View.class.
      dagger.internal.d.a(view, View.class);
      // Each call creates a new component instance. The ancestor components are passed as the same
      // references, not copied.
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    /**
     * Returns this, so a(view).build() can be chained.
     */
    @Override
    public ViewComponentBuilder a(View view) {
      // Stores whatever dagger.internal.d.b returns for the argument, not the argument itself.
      this.view = dagger.internal.d.b(view);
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

  // Fragment-level counterpart of the view builder. It carries the same three ancestors and adds
  // the Fragment.
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.c {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    @Override
    public FeatureEntryPoints build() {
      // If a(Fragment) was never called, fragment is still null when it is handed to
      // dagger.internal.d.a together with Fragment.class.
      dagger.internal.d.a(fragment, Fragment.class);
      // A new FragmentComponentImpl is created on every build(). Per-fragment providers are
      // therefore not shared between fragments.
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = dagger.internal.d.b(fragment);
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

  // Activity-level builder. It only needs the singleton and retained components, because those are
  // the ancestors of an activity component.
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.a {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = dagger.internal.d.b(activity);
      return this;
    }

    @Override
    public MobileAppComponent build() {
      // activity stays null until a(Activity) has been called. build() passes it to
      // dagger.internal.d.a in whatever state it is.
      dagger.internal.d.a(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  // Root of the per-activity chain below the singleton component. It needs only the singleton
  // component and the retained manager.
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.b {
    private final SingletonComponentImpl singletonComponent;

    private dagger.hilt.android.internal.managers.h activityRetainedManager;

    @Override
    public ActivityComponentBase build() {
      // activityRetainedManager stays null until a(...) has been called.
      dagger.internal.d.a(activityRetainedManager, dagger.hilt.android.internal.managers.h.class);
      return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedManager);
    }

    @Override
    public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.h activityRetainedManager) {
      this.activityRetainedManager = dagger.internal.d.b(activityRetainedManager);
      return this;
    }

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  // Component that fills the fields of fragments. The provider fields below are read through get()
  // each time a fragment is injected.
  private static final class FragmentComponentImpl extends FeatureEntryPoints {
    private dagger.internal.e<eu.welsalor.mobile.features.settings.SettingsActionsHandler> settingsProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer> storeMapLocationProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter> storeMapLocationViewModelProvider;

    private dagger.internal.e<eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel> inAppUpdateFallbackStateProvider;

    private dagger.internal.e<eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator> navigationUseCaseProvider;

    private dagger.internal.e<eu.welsalor.mobile.usecase.navigation.MainNavigator> navigationProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.flow.ResultBusHolder> esizeMeFlowProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel.ViewModelFactory> esizeMeFlowStateProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel.Factory> scanListProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel.SmsVerificationViewModelFactory> smsVerificationProvider;

    private dagger.internal.e<eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel.WelcomeViewModelFactory> welcomeProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher> addToCartDialogProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator> favoritesNavigatorProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator> findSimilarProductsNavigatorProvider;

    private dagger.internal.e<eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel> inAppPermissionsProvider;

    private dagger.internal.e<eu.welsalor.mobile.data.legal.OneTrustUiLauncher> legalDataProvider;

    private dagger.internal.e<eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase> resetLegalConsentsUseCaseProvider;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    /**
     * Each inject method sets fields on a fragment that already exists and returns that same
     * instance. A fragment must not read these fields before its inject method has run.
     */
    private ScanListFragment injectScanListFragment(ScanListFragment instance) {
      eu.welsalor.mobile.esizeme.scanlist.ScanListFragmentInjector.injectPresenterFactory(instance, scanListProvider.get());
      return instance;
    }

    /**
     * Each new* method builds a fresh object on every call. Two fragments injected one after the
     * other never share these use cases. They share only what the singleton provider hands back.
     */
    private NavigateToPermissions newNavigateToPermissions() {
      return new NavigateToPermissions(singletonComponent.bindMainNavigatorProvider.get());
    }

    private eu.welsalor.mobile.tracking.ProductDetailsTracker newProductDetailsTracker() {
      return new eu.welsalor.mobile.tracking.ProductDetailsTracker(singletonComponent.analyticsTrackerProvider.get());
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      // createTrackingHandler() is called per injection. The cart, visual-search product list and
      // esizeme flow fragments each get their own handler from their own call.
      eu.welsalor.mobile.features.cart.CartFragment_MembersInjector.injectTrackCart(instance, createTrackingHandler());
      eu.welsalor.mobile.features.cart.CartFragment_MembersInjector.injectCart(instance, singletonComponent.cartProvider.get());
      // addToCartDialogProvider also feeds newTryOnExternalNavigator. Both read the same provider
      // field of this component.
      eu.welsalor.mobile.features.cart.CartFragment_MembersInjector.injectQuickAdd(instance, addToCartDialogProvider.get());
      return instance;
    }

    private SearchPickupPointFragment injectSearchPickupPointFragment(
        SearchPickupPointFragment instance) {
      eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchFragmentMembers.injectPresenter(instance, newSearchDistancePresenter());
      return instance;
    }

    private OpenPrivacyPolicyUseCase newOpenPrivacyPolicyUseCase() {
      return new OpenPrivacyPolicyUseCase(singletonComponent.bindMainNavigatorProvider.get());
    }

    private eu.welsalor.mobile.tracking.TrackSimpleTap newTrackSimpleTap() {
      return new eu.welsalor.mobile.tracking.TrackSimpleTap(singletonComponent.analyticsTrackerProvider.get());
    }

    private CartNumberDialogFragment injectCartNumberDialogFragment(
        CartNumberDialogFragment instance) {
      // Platform API comes through singletonComponent.getPlatformApi() here. The customer-data and
      // delivery-address fragments read platformApiProvider instead.
      eu.welsalor.mobile.features.cart.CartNumberDialogFieldInjector.injectPlatformApi(instance, singletonComponent.getPlatformApi());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      eu.welsalor.mobile.features.settings.SettingsFragmentHelper.injectSettingsActionsHandler(instance, settingsProvider.get());
      return instance;
    }

    private OpenProductDetailsScreen newOpenProductDetailsScreen() {
      return new OpenProductDetailsScreen(singletonComponent.bindMainNavigatorProvider.get());
    }

    private eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator newTryOnExternalNavigator() {
      // Three of the four collaborators are built new for each navigator. Only the size-selection
      // launcher comes from a provider field.
      return new eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator(newTryOnNavigationUseCase(), newTryOnScreenNavigationUseCase(), addToCartDialogProvider.get(), newTryOnUseCase());
    }

    /**
     * Five injections, four of them newly built use cases. The tracker comes from the singleton
     * component.
     */
    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      eu.welsalor.mobile.features.categories.CategoriesFragmentInjections.injectQuaternaryUseCase(instance, newCategoriesNavigationUseCase());
      eu.welsalor.mobile.features.categories.CategoriesFragmentInjections.injectPrimaryUseCase(instance, newTabNavigationUseCase());
      eu.welsalor.mobile.features.categories.CategoriesFragmentInjections.injectSecondaryUseCase(instance, newSecondaryNavigationUseCase());
      eu.welsalor.mobile.features.categories.CategoriesFragmentInjections.injectTracker(instance, singletonComponent.getTracker());
      eu.welsalor.mobile.features.categories.CategoriesFragmentInjections.injectTertiaryUseCase(instance, newStoreNavigationUseCase());
      return instance;
    }

    private SizeTableFragment injectSizeTableFragment(SizeTableFragment instance) {
      eu.welsalor.mobile.features.sizetable.SizeTableFragmentFieldInjector.injectTableUseCase(instance, newOpenSizeTableScreenUseCase());
      eu.welsalor.mobile.features.sizetable.SizeTableFragmentFieldInjector.injectSizeUseCase(instance, newGetSizeTableUseCase());
      return instance;
    }

    /**
     * Name aside, this returns an OpenProductList bound to the main navigator. It is the value
     * injected as the categories' quaternary use case.
     */
    private OpenProductList newCategoriesNavigationUseCase() {
      return new OpenProductList(singletonComponent.bindMainNavigatorProvider.get());
    }

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator newPhoneNumberValidator() {
      return new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator(singletonComponent.getFormsRepository());
    }

    private ClubBenefitsFragment injectClubBenefitsFragment2(ClubBenefitsFragment instance) {
      eu.welsalor.mobile.features.club.benefits.ClubBenefitsFragmentMembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    private SmsVerificationFragment injectSmsVerificationFragment2(
        SmsVerificationFragment instance) {
      eu.welsalor.mobile.esizeme.smsverification.SmsVerificationFragmentInjector.injectPresenterFactory(instance, smsVerificationProvider.get());
      return instance;
    }

    private OpenProfileAfterRegistration newOpenProfileAfterRegistration() {
      return new OpenProfileAfterRegistration(singletonComponent.bindMainNavigatorProvider.get());
    }

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator newPhoneNumberFormValidator() {
      // Each call also builds a new PhoneNumberValidator, and with it a fresh call to
      // getFormsRepository().
      return new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator(newPhoneNumberValidator());
    }

    private ClubFragment injectClubFragment(ClubFragment instance) {
      eu.welsalor.mobile.features.club.ClubFragmentMembersInjector.injectViewModelFactory(instance, newViewModelFactory2());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      // The splash fragment gets two separate objects. One comes from navigationUseCaseProvider,
      // the other from navigationProvider. Swapping the two provider fields would swap their
      // roles.
      eu.welsalor.mobile.screens.splash.SplashFragmentMembers.injectNavigator(instance, navigationUseCaseProvider.get());
      eu.welsalor.mobile.screens.splash.SplashFragmentMembers.injectNavigationHandler(instance, navigationProvider.get());
      return instance;
    }

    private OpenPromotionUseCase newOpenPromotionUseCase() {
      return new OpenPromotionUseCase(singletonComponent.bindMainNavigatorProvider.get());
    }

    private ClubInvitationFragment injectClubInvitationFragment(ClubInvitationFragment instance) {
      eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFieldInjector.injectLoginUseCase(instance, newLoginNavigationUseCase());
      eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFieldInjector.injectRulesUseCase(instance, newRulesNavigationUseCase());
      eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFieldInjector.injectRegistrationUseCase(instance, newCreateClubNavigationUseCase());
      eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFieldInjector.injectBenefitsUseCase(instance, newBenefitsNavigationUseCase());
      eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFieldInjector.injectCartUseCase(instance, newCartNavigationUseCase());
      return instance;
    }

    private StoreLocationFragment injectStoreLocationFragment(StoreLocationFragment instance) {
      eu.welsalor.mobile.features.storemaplocation.StoreLocationFragmentFieldInjector.injectFontProvider(instance, singletonComponent.getFontProvider());
      eu.welsalor.mobile.features.storemaplocation.StoreLocationFragmentFieldInjector.injectStoreLocationHelper(instance, storeMapLocationViewModelProvider.get());
      return instance;
    }

    private OpenQuestionsAndAnswersScreen newOpenQuestionsAndAnswersScreen() {
      return new OpenQuestionsAndAnswersScreen(singletonComponent.bindMainNavigatorProvider.get());
    }

    private ContainerTabFragment injectContainerTabFragment2(ContainerTabFragment instance) {
      eu.welsalor.mobile.screens.tab.ContainerTabFragmentMembers.injectNavigator(instance, singletonComponent.containerTabNavigatorProvider.get());
      return instance;
    }

    private TransportMethodsFragment injectTransportMethodsFragment2(
        TransportMethodsFragment instance) {
      eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragmentSetters.injectFormatter(instance, newFormatterUseCase());
      return instance;
    }

    private OpenRegistrationFlow newCreateClubNavigationUseCase() {
      // Unlike most navigation use cases here, registration also needs the config store besides
      // the main navigator.
      return new OpenRegistrationFlow(singletonComponent.bindMainNavigatorProvider.get(), singletonComponent.getConfigStore());
    }

    private CreateClubCardFragment injectCreateClubCardFragment2(CreateClubCardFragment instance) {
      // The navigator comes from bindNavigatorProvider, not bindMainNavigatorProvider as most use
      // cases in this class do.
      eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragmentInjections.injectNavigator(instance, singletonComponent.bindNavigatorProvider.get());
      eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragmentInjections.injectNavigationUseCase(instance, newCreateClubCardNavigationUseCase());
      return instance;
    }

    private UserAuthenticationFragment injectUserAuthenticationFragment(
        UserAuthenticationFragment instance) {
      eu.welsalor.mobile.features.authentication.UserAuthenticationFragmentSetters.injectViewModel(instance, singletonComponent.bindAuthenticationProvider.get());
      eu.welsalor.mobile.features.authentication.UserAuthenticationFragmentSetters.injectUseCase(instance, newAuthenticationNavigationUseCase());
      return instance;
    }

    private GetProductUseCase newGetProductUseCase() {
      return new GetProductUseCase(singletonComponent.bindMainNavigatorProvider.get());
    }

    private CustomerDataFormFragment injectCustomerDataFormFragment2(
        CustomerDataFormFragment instance) {
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.injectTransportAddress(instance, newTransportAddressPresenter());
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.injectMarketConfig(instance, singletonComponent.marketConfigStoreProvider.get());
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.injectPlatformApi(instance, singletonComponent.platformApiProvider.get());
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.injectUseCase(instance, newCustomerDataNavigationUseCase());
      return instance;
    }

    private VisualSearchCameraFragment injectVisualSearchCameraFragment(
        VisualSearchCameraFragment instance) {
      eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragmentHelper.injectPlatformLauncher(instance, singletonComponent.platformLauncherProvider.get());
      return instance;
    }

    private OpenSearchProductByBarcodeScreen newStoreNavigationUseCase() {
      // Beyond the main navigator, barcode search also takes the tracking promoter and the
      // permissions use case. It is injected as the categories' tertiary use case.
      return new OpenSearchProductByBarcodeScreen(singletonComponent.bindMainNavigatorProvider.get(), singletonComponent.getTrackingPromoter(), singletonComponent.getPermissionsUseCase());
    }

    private DeliveryAddressSelectionFragment injectDeliveryAddressSelectionFragment(
        DeliveryAddressSelectionFragment instance) {
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.injectLaboratory(instance, singletonComponent.laboratoryProvider.get());
      // A new AppConfigImpl is constructed for every injection of this fragment, not taken from
      // any provider.
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.injectAppConfig(instance, new eu.welsalor.mobile.appconfig.AppConfigImpl());
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.injectMarketConfigStore(instance, singletonComponent.marketConfigStoreProvider.get());
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.injectPlatformApi(instance, singletonComponent.platformApiProvider.get());
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.injectUseCase(instance, newDeliveryAddressNavigationUseCase());
      return instance;
    }

    private VisualSearchProductListFragment injectVisualSearchProductListFragment(
        VisualSearchProductListFragment instance) {
      eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListTrackingInjector.injectTracker(instance, createTrackingHandler());
      return instance;
    }

    private NavigateToSearch newTabNavigationUseCase() {
      return new NavigateToSearch(singletonComponent.bindMainNavigatorProvider.get());
    }

    private EnterPromoCodeFragment injectEnterPromoCodeFragment(EnterPromoCodeFragment instance) {
      eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragmentInjections.injectNavigation(instance, newEnterPromoCodeUseCase());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      eu.welsalor.mobile.esizeme.welcome.WelcomeFragmentInjector.injectPresenterFactory(instance, welcomeProvider.get());
      return instance;
    }

    /**
     * Name aside, this builds a NavigateToSimilarProducts.
     */
    private NavigateToSimilarProducts newWelcomeNavigationUseCase() {
      return new NavigateToSimilarProducts(singletonComponent.bindMainNavigatorProvider.get());
    }

    private EsizeMeFlowFragment injectEsizeMeFlowFragment2(EsizeMeFlowFragment instance) {
      eu.welsalor.mobile.esizeme.flow.EsizeMeFlowInjectionHelper.injectNavigator(instance, esizeMeFlowProvider.get());
      eu.welsalor.mobile.esizeme.flow.EsizeMeFlowInjectionHelper.injectTracker(instance, createTrackingHandler());
      eu.welsalor.mobile.esizeme.flow.EsizeMeFlowInjectionHelper.injectListener(instance, esizeMeFlowStateProvider.get());
      return instance;
    }

    private eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressPresenter newTransportAddressPresenter() {
      // This presenter gets its own AppConfigImpl. It is separate from the one injected into
      // DeliveryAddressSelectionFragment, even within one checkout.
      return new eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressPresenter(new eu.welsalor.mobile.appconfig.AppConfigImpl(), singletonComponent.getConfigStore());
    }

    /**
     * Name aside, this builds an OpenSystemSettingsUseCase. The try-on navigator receives it as
     * its fourth argument.
     */
    private OpenSystemSettingsUseCase newTryOnUseCase() {
      return new OpenSystemSettingsUseCase(singletonComponent.bindMainNavigatorProvider.get());
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      eu.welsalor.mobile.features.favorites.FavoritesFragmentInjector.injectExternalNavigator(instance, favoritesNavigatorProvider.get());
      // The share handler is taken from the activity component, not from this fragment component.
      // All fragments under the same ActivityComponentImpl read the same favoritesShareProvider.
      eu.welsalor.mobile.features.favorites.FavoritesFragmentInjector.injectShareHandler(instance, activityComponent.favoritesShareProvider.get());
      eu.welsalor.mobile.features.favorites.FavoritesFragmentInjector.injectFindSimilarProductsNavigator(instance, findSimilarProductsNavigatorProvider.get());
      return instance;
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfigUseCase newGetMarketConfigUseCase() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfigUseCase(singletonComponent.marketConfigStoreProvider.get());
    }

    private OpenUrl newCombinedUseCase() {
      // OpenUrl is composed from three freshly built use cases. Its size-table use case is a
      // different instance from the one SizeTableFragment receives, because
      // newOpenSizeTableScreenUseCase() runs once per call.
      return new OpenUrl(newUrlNavigationUseCase(), newOpenSizeTableScreenUseCase(), newDeepLinkUseCase());
    }
  }
}

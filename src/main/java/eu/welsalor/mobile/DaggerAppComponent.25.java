package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.data.legal.OneTrustUiLauncher;
import eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase;
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowFragment;
import eu.welsalor.mobile.esizeme.initial.InitialScreenFragment;
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationFragment;
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel;
import eu.welsalor.mobile.esizeme.scanlist.ScanListFragment;
import eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel;
import eu.welsalor.mobile.esizeme.smsverification.SmsVerificationFragment;
import eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel;
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogImpl;
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher;
import eu.welsalor.mobile.features.addtocart.sizes.ProductSizesFragment;
import eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailFragment;
import eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordFragment;
import eu.welsalor.mobile.features.authentication.login.LoginFragment;
import eu.welsalor.mobile.features.cart.CartFragment;
import eu.welsalor.mobile.features.cart.CartNumberDialogFragment;
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragment;
import eu.welsalor.mobile.features.categories.CategoriesFragment;
import eu.welsalor.mobile.features.club.ClubViewModel;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsFragment;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileFragment;
import eu.welsalor.mobile.features.clubandprofile.edituserdata.UserProfileFormFragment;
import eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordFragment;
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataFragment;
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment;
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionFragment;
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment;
import eu.welsalor.mobile.features.clubandprofile.returns.ReturnsFragment;
import eu.welsalor.mobile.features.delivery.zasilkovna.ZasilkovnaPickupPointSelectionFragment;
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog;
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel;
import eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator;
import eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator;
import eu.welsalor.mobile.features.favorites.internal.unavailable.FavoritesUnavailableFragment;
import eu.welsalor.mobile.features.filters.FiltersFragment;
import eu.welsalor.mobile.features.home.HomeFragment;
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsFragment;
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel;
import eu.welsalor.mobile.features.marketconfig.MarketSplashFragment;
import eu.welsalor.mobile.features.modularview.ModularViewFragment;
import eu.welsalor.mobile.features.order.payment.blik.BlikFragment;
import eu.welsalor.mobile.features.orders.list.OrderListViewModel;
import eu.welsalor.mobile.features.orders.list.filters.OrderFiltersFragment;
import eu.welsalor.mobile.features.payments.belnetra.BelneTraFragment;
import eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserFragment;
import eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment;
import eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointFragment;
import eu.welsalor.mobile.features.productdetails.findstore.FindStoreFragment;
import eu.welsalor.mobile.features.productdetails.photos.ProductDetailsPhotosFragment;
import eu.welsalor.mobile.features.products.search.SearchFragment;
import eu.welsalor.mobile.features.registration.RegistrationFragment;
import eu.welsalor.mobile.features.scanner.ScannedProductNotFoundDialog;
import eu.welsalor.mobile.features.scanner.SearchProductByBarcodeFragment;
import eu.welsalor.mobile.features.tryon.sdk.WearFitsFragment;
import eu.welsalor.mobile.features.userpreferences.UserPreferencesFragment;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragment;
import eu.welsalor.mobile.repository.config.change.enabled.MarketDisabledInfoDialog;
import eu.welsalor.mobile.screens.authentication.register.club.AddBirthDateClubCardFragment;
import eu.welsalor.mobile.screens.authentication.register.club.ConfirmClubCardRegulationsFragment;
import eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragment;
import eu.welsalor.mobile.screens.authentication.register.club.CustomerSupportFragment;
import eu.welsalor.mobile.screens.cart.order.CancelPaymentDialogFragment;
import eu.welsalor.mobile.screens.cart.order.OrderFragment;
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment;
import eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryFragment;
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment;
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment;
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment;
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationDialog;
import eu.welsalor.mobile.screens.document.DocumentFragment;
import eu.welsalor.mobile.screens.main.MainFragment;
import eu.welsalor.mobile.screens.splash.SplashFragment;
import eu.welsalor.mobile.screens.tab.ContainerTabFragment;
import eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportDialog;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormFragment;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment;

/**
 * Holds the nested component and builder classes for the hierarchy used here: singleton, then
 * activity-retained, activity, fragment, and the two view scopes. Each child is built from
 * references to all of its parents.
 */
public final class DaggerAppComponent {

  /**
   * Component for a view that sits inside a fragment. Its parents run from the singleton down to
   * the fragment component, so it sits one level below FragmentComponentImpl.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    /**
     * The parent components are kept, but the view passed in is not stored in any field of this
     * class.
     */
    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Builds a view component whose parents stop at the activity. A view inside a fragment goes
   * through ViewWithFragmentComponentBuilder instead.
   */
  private static final class ViewComponentBuilder implements eu.welsalor.mobile.ViewComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    private ViewComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects null straight away with a NullPointerException, so a missing view is reported at the
     * call that passed it rather than at build().
     */
    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * If view() was never called, checkBuilderRequirement throws an IllegalStateException naming
     * View. Calling build() again returns a new component that shares the same view and parents.
     */
    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Same contract as ViewComponentBuilder, but it also carries the fragment component, so the
   * result can reach fragment-scoped parents.
   */
  private static final class ViewWithFragmentComponentBuilder implements eu.welsalor.mobile.ViewWithFragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Parents are passed in the same order as the constructor's parameters: singleton, retained,
      // activity, fragment. Reordering the arguments would not compile, because each parameter has
      // a distinct type.
      return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * Creates one fragment component per fragment() and build() sequence. The activity and retained
   * parents are fixed when the builder is created.
   */
  private static final class FragmentComponentBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with an IllegalStateException if fragment() was never called. A null fragment has
     * already been rejected by fragment() itself.
     */
    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * An activity is required. The singleton and retained parents come from the builder's creator,
   * and only the activity varies per build.
   */
  private static final class ActivityComponentBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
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
   * The retained scope needs a SavedStateHandleHolder rather than an Activity. Its only parent is
   * the singleton component.
   */
  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    /**
     * The same rule as the other builders applies: the holder must be set before build(),
     * otherwise an IllegalStateException is thrown.
     */
    @Override
    public ActivityRetainedComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }

  /**
   * Per-fragment component that fills in the members of the fragments and dialogs listed below.
   * Each inject method handles exactly one concrete type.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    /**
     * The provider fields are not final because initializeFragmentProviders assigns them after
     * construction begins, not in their declarations.
     */
    private Provider<ScanChoiceViewModel> scanChoiceProvider;

    private Provider<ScanListViewModel.Factory> scanListProvider;

    private Provider<WelcomeViewModel.Factory> welcomeProvider;

    private Provider<SizeSelectionLauncher> addToCartDialogProvider;

    private Provider<ClubViewModel> clubProvider;

    private Provider<ClubBenefitsViewModel> clubBenefitsProvider;

    private Provider<RateFitViewModel.Factory> fitRateProvider;

    private Provider<ExternalNavigator> externalNavigatorProvider;

    private Provider<FindSimilarProductsNavigator> findSimilarProductsNavigatorProvider;

    private Provider<PermissionSettingsViewModel> inAppPermissionsProvider;

    private Provider<OneTrustUiLauncher> legalDataProvider;

    private Provider<ResetLegalConsentsUseCase> resetLegalConsentsUseCaseProvider;

    private Provider<OrderListViewModel> ordersListProvider;

    /**
     * The parent fields and the fragment are assigned before initializeFragmentProviders runs. Any
     * provider set up there can therefore read them through this component without seeing null.
     */
    private FragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragment = fragmentParam;
      // This call must stay last in the constructor. Moving it above the assignments would let
      // provider setup observe unset parent fields.
      initializeFragmentProviders(fragmentParam);
    }

    /**
     * The method body is empty, so this type gets nothing injected from this component. The
     * override exists only because FragmentComponentBase declares the method. The other empty
     * inject methods below follow the same rule.
     */
    @Override
    public void injectDocumentFragment(DocumentFragment fragment) {
    }

    /**
     * Non-empty inject methods hand the instance to a helper that sets its members. The helper's
     * name does not always follow the "Members" suffix pattern, so match by parameter type rather
     * than by name.
     */
    @Override
    public void injectPermissionSettingsFragment(PermissionSettingsFragment fragment) {
      injectPermissionSettings(fragment);
    }

    @Override
    public void injectFindStoreFragment(FindStoreFragment fragment) {
    }

    @Override
    public void injectUserNameFormFragment(UserNameFormFragment fragment) {
    }

    @Override
    public void injectZasilkovnaPickupPointSelectionFragment(
        ZasilkovnaPickupPointSelectionFragment fragment) {
    }

    @Override
    public void injectPickupPointSelectionFragment(PickupPointSelectionFragment fragment) {
      injectPickupPointSelectionFragmentMembers(fragment);
    }

    @Override
    public void injectCustomerDataFormFragment(CustomerDataFormFragment fragment) {
      injectCustomerDataFormFragmentMembers(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragmentMembers(fragment);
    }

    @Override
    public void injectScannedProductNotFoundDialog(ScannedProductNotFoundDialog dialog) {
    }

    @Override
    public void injectMainFragment(MainFragment fragment) {
      injectMainFragmentMembers(fragment);
    }

    @Override
    public void injectBelneTraFragment(BelneTraFragment fragment) {
    }

    @Override
    public void injectCreateClubCardFragment(CreateClubCardFragment fragment) {
      injectCreateClubCardFragmentMembers(fragment);
    }

    @Override
    public void injectChangeEmailCustomerSupportDialog(ChangeEmailCustomerSupportDialog dialog) {
    }

    @Override
    public void injectRateFitDialog(RateFitDialog dialog) {
      injectRateFitDialogMembers(dialog);
    }

    @Override
    public void injectFavoritesUnavailableFragment(FavoritesUnavailableFragment fragment) {
      injectFavoritesUnavailableFragmentMembers(fragment);
    }

    @Override
    public void injectInitialScreenFragment(InitialScreenFragment fragment) {
      injectInitialScreenFragmentMembers(fragment);
    }

    @Override
    public void injectTransportMethodsFragment(TransportMethodsFragment fragment) {
      injectTransportMethodsFragmentMembers(fragment);
    }

    @Override
    public void injectEsizeMeFlowFragment(EsizeMeFlowFragment fragment) {
      injectEsizeMeFlowFragmentMembers(fragment);
    }

    @Override
    public void injectUserPreferencesFragment(UserPreferencesFragment fragment) {
    }

    @Override
    public void injectSmsVerificationFragment(SmsVerificationFragment fragment) {
      injectSmsVerificationFragmentMembers(fragment);
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment fragment) {
      injectCategoriesFragmentMembers(fragment);
    }

    @Override
    public void injectClubBenefitsFragment(ClubBenefitsFragment fragment) {
      injectClubBenefitsFragmentMembers(fragment);
    }

    @Override
    public void injectContainerTabFragment(ContainerTabFragment fragment) {
      injectContainerTabFragmentMembers(fragment);
    }

    @Override
    public void injectProfileSignedOutFragment(ProfileSignedOutFragment fragment) {
      injectProfileSignedOutFragmentMembers(fragment);
    }

    @Override
    public void injectWebPaymentChooserFragment(WebPaymentChooserFragment fragment) {
    }

    @Override
    public void injectOrderFiltersFragment(OrderFiltersFragment fragment) {
    }

    @Override
    public void injectProfileDataFragment(ProfileDataFragment fragment) {
    }

    @Override
    public void injectSearchProductByBarcodeFragment(SearchProductByBarcodeFragment fragment) {
    }

    @Override
    public void injectAddBirthDateClubCardFragment(AddBirthDateClubCardFragment fragment) {
    }

    @Override
    public void injectScanListFragment(ScanListFragment fragment) {
      injectScanListFragmentMembers(fragment);
    }

    @Override
    public void injectProductDetailsPhotosFragment(ProductDetailsPhotosFragment fragment) {
    }

    @Override
    public void injectBlikFragment(BlikFragment fragment) {
    }

    @Override
    public void injectCartNumberDialogFragment(CartNumberDialogFragment fragment) {
      injectCartNumberDialogFragmentMembers(fragment);
    }

    @Override
    public void injectProductSizesFragment(ProductSizesFragment fragment) {
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsFragment fragment) {
    }

    @Override
    public void injectUserProfileFormFragment(UserProfileFormFragment fragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragmentMembers(fragment);
    }

    @Override
    public void injectOrderChangeDeliveryFragment(OrderChangeDeliveryFragment fragment) {
    }

    @Override
    public void injectSizeSelectionDialogImpl(SizeSelectionDialogImpl impl) {
    }

    @Override
    public void injectPromotionsFragment(PromotionsFragment fragment) {
      injectPromotionsFragmentMembers(fragment);
    }

    @Override
    public void injectOrderSummaryFragment(OrderSummaryFragment fragment) {
      // The helper name breaks the "...FragmentMembers" pattern. It still receives the
      // OrderSummaryFragment passed to this method.
      injectOrderSummary(fragment);
    }

    @Override
    public void injectPromotionFragment(PromotionFragment fragment) {
    }

    @Override
    public void injectSearchPickupPointFragment(SearchPickupPointFragment fragment) {
      injectSearchPickupPointFragmentMembers(fragment);
    }

    @Override
    public void injectFiltersFragment(FiltersFragment fragment) {
      injectFiltersFragmentMembers(fragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
      injectSplashFragmentMembers(fragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
    }

    @Override
    public void injectEditUserPasswordFragment(EditUserPasswordFragment fragment) {
    }

    @Override
    public void injectPhoneConfirmationFragment(PhoneConfirmationFragment fragment) {
      // The helper name here is injectPhoneConfirmation, not
      // injectPhoneConfirmationFragmentMembers.
      injectPhoneConfirmation(fragment);
    }

    @Override
    public void injectConfirmEmailFragment(ConfirmEmailFragment fragment) {
    }

    @Override
    public void injectReturnsFragment(ReturnsFragment fragment) {
    }

    @Override
    public void injectModularViewFragment(ModularViewFragment fragment) {
    }

    @Override
    public void injectOrderFragment(OrderFragment fragment) {
      injectOrderFragmentMembers(fragment);
    }

    @Override
    public void injectCustomerSupportFragment(CustomerSupportFragment fragment) {
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment fragment) {
      injectRegistrationFragmentMembers(fragment);
    }

    @Override
    public void injectMarketSplashFragment(MarketSplashFragment fragment) {
      // The helper name here is injectMarketSplash, not injectMarketSplashFragmentMembers.
      injectMarketSplash(fragment);
    }

    @Override
    public void injectEnterPromoCodeFragment(EnterPromoCodeFragment fragment) {
      injectEnterPromoCodeFragmentMembers(fragment);
    }

    @Override
    public void injectCartFragment(CartFragment fragment) {
      injectCartFragmentMembers(fragment);
    }

    @Override
    public void injectMarketDisabledInfoDialog(MarketDisabledInfoDialog dialog) {
    }

    @Override
    public void injectZipCodeValidationDialog(ZipCodeValidationDialog dialog) {
    }

    @Override
    public void injectClubAndProfileFragment(ClubAndProfileFragment fragment) {
    }

    @Override
    public void injectWearFitsFragment(WearFitsFragment fragment) {
    }

    @Override
    public void injectVisualSearchCameraFragment(VisualSearchCameraFragment fragment) {
      injectVisualSearchCameraFragmentMembers(fragment);
    }

    @Override
    public void injectBirthDateFormFragment(BirthDateFormFragment fragment) {
    }

    @Override
    public void injectCancelPaymentDialogFragment(CancelPaymentDialogFragment fragment) {
    }

    @Override
    public void injectConfirmClubCardRegulationsFragment(ConfirmClubCardRegulationsFragment fragment) {
    }

    // Provider of one fragment-scoped binding, chosen by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * A provider keeps the full parent chain of the fragment component it belongs to, so a
       * binding can draw on any enclosing scope.
       */
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentComponent;

      /**
       * Selects which binding this provider stands for. It is set once in the constructor and
       * never changes for the provider's lifetime.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = id;
      }

      /**
       * A static accessor on the raw SwitchingProvider type, so one method serves providers of
       * every T. It returns the fragment component the provider was created with.
       */
      static FragmentComponentImpl getFragmentComponent(SwitchingProvider provider) {
        return provider.fragmentComponent;
      }

      /**
       * Like getFragmentComponent, this returns the singleton component captured at construction,
       * whatever the provider's type argument is.
       */
      static SingletonComponentImpl getSingletonComponent(SwitchingProvider provider) {
        return provider.singletonComponent;
      }
    }
  }
}

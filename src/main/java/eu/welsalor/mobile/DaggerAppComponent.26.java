package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.ViewModelLifecycle;
import eu.welsalor.mobile.ActivityComponentBuilder;
import eu.welsalor.mobile.ActivityRetainedComponentBuilder;
import eu.welsalor.mobile.FragmentComponentBuilder;
import eu.welsalor.mobile.ViewComponentBuilder;
import eu.welsalor.mobile.ViewModelComponentBuilder;
import eu.welsalor.mobile.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.data.legal.OneTrustUiLauncher;
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentFlow;
import eu.welsalor.mobile.data.permissions.PermissionRequesterImpl;
import eu.welsalor.mobile.data.permissions.PermissionStatusProviderImpl;
import eu.welsalor.mobile.domain.data.authentication.SessionStore;
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder;
import eu.welsalor.mobile.domain.data.legal.LegalAcceptanceStore;
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback;
import eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits;
import eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase;
import eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase;
import eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerViewModel;
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel;
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel;
import eu.welsalor.mobile.esizeme.flow.ResultBusHolder;
import eu.welsalor.mobile.esizeme.flow.result.ResultChannel;
import eu.welsalor.mobile.esizeme.flow.result.ResultSink;
import eu.welsalor.mobile.esizeme.flow.result.ResultSource;
import eu.welsalor.mobile.esizeme.flow.strategy.FlowStrategy;
import eu.welsalor.mobile.esizeme.flow.strategy.interceptor.InterceptingStrategy;
import eu.welsalor.mobile.esizeme.initial.InitialFragmentViewModel;
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationViewModel;
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel;
import eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel;
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix;
import eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel;
import eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel;
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher;
import eu.welsalor.mobile.features.club.ClubViewModel;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel;
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel;
import eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator;
import eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator;
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel;
import eu.welsalor.mobile.features.orders.list.OrderListViewModel;
import eu.welsalor.mobile.features.orders.list.filters.usecase.FilterScreenArgsFactory;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog;
import eu.welsalor.mobile.features.settings.SettingsActionsHandler;
import eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer;
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel;
import eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel;
import eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel;
import eu.welsalor.mobile.usecase.navigation.MainNavigator;
import eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator;

/**
 * Holds the component classes and builders for each scope. Each scope keeps references to every
 * enclosing scope (singleton, activity-retained, activity, fragment) so that a binding can reach
 * dependencies from any outer level.
 */
public final class DaggerAppComponent {

  /**
   * Component for one fragment. It is built by FragmentComponentBuilderImpl, which will not build
   * it without a non-null fragment.
   */
  private static final class FragmentComponentImpl extends FeatureEntryPoints {
    private Provider<ScanListViewModel.Factory> scanListProvider;

    private Provider<WelcomeViewModel.WelcomeViewModelFactory> welcomeProvider;

    private Provider<SizeSelectionLauncher> addToCartDialogProvider;

    /**
     * The fragment this component was built for. It stays fixed for the life of the component.
     */
    private final Fragment fragment;

    // Creates the binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentComponent;

      /**
       * Fixed when the provider is created and used as the key into the switch in get().
       * Renumbering a case changes which binding every holder of that id receives.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call builds a new object. Any sharing or caching has to happen outside this method.
        // The casts on provider results are unchecked here, so a binding of the wrong type fails
        // with a ClassCastException at the point of use, not at construction.
        switch (id) {
          case 0: // eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerViewModel.Factory
          // The factory reads its component dependencies on each create() call, not when the
          // factory is built. Two view models from one factory therefore each get their own
          // use-case instances. The caller's ResultSink always goes last.
          return (T) new FindStoresWithScannerViewModel.Factory() {
            @Override
            public FindStoresWithScannerViewModel create(ResultSink resultSink) {
              return new FindStoresWithScannerViewModel(FragmentComponentImpl.getFindScanStoreFlow(fragmentComponent), FragmentComponentImpl.getOpenStoreMapScreenUseCase(fragmentComponent), FragmentComponentImpl.getScanStoreNavigationUseCase(fragmentComponent), FragmentComponentImpl.getFindScanStoreTracker(fragmentComponent), resultSink);
            }
          };

          case 1: // eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel.Factory
          return (T) new FitScreenViewModel.Factory() {
            @Override
            public FitScreenViewModel create(ResultSink resultSink) {
              return new FitScreenViewModel(FragmentComponentImpl.getScanRepository(fragmentComponent), FragmentComponentImpl.getEsizemeUseCase(fragmentComponent), SingletonComponentImpl.esizeMeStoreProvider(singletonComponent), (EsizeMeSelectionHolder) SingletonComponentImpl.getEsizeMeSelectionHolderProvider(singletonComponent).get(), resultSink);
            }
          };

          case 2: // eu.welsalor.mobile.esizeme.flow.ResultBusHolder
          // The ResultSource comes from the fragment's flow-result provider and not from a new
          // ResultChannel. This lets the holder see whatever that provider shares.
          return (T) new ResultBusHolder((ResultSource) FragmentComponentImpl.getFlowResultProvider(fragmentComponent).get());

          case 3: // eu.welsalor.mobile.esizeme.flow.result.ResultChannel
          // This is a fresh channel with no arguments. Any sharing between sink and source relies
          // on how the provider that hands out this id is scoped.
          return (T) new ResultChannel();

          case 4: // eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel.ViewModelFactory
          // Unlike the other flow factories, this one receives the strategy, the result source and
          // the interceptor from the caller. The constructor order is resultSource, then
          // flowStrategy, then interceptingStrategy, which differs from the order of the create()
          // parameters.
          return (T) new EsizeMeFlowViewModel.ViewModelFactory() {
            @Override
            public EsizeMeFlowViewModel create(FlowStrategy flowStrategy,
                ResultSource resultSource, InterceptingStrategy interceptingStrategy) {
              return new EsizeMeFlowViewModel(FragmentComponentImpl.getProductNavigationUseCase(fragmentComponent), FragmentComponentImpl.getPageNavigationUseCase(fragmentComponent), FragmentComponentImpl.getEsizeMeNavigationUseCase(fragmentComponent), FragmentComponentImpl.getFinishNavigationUseCase(fragmentComponent), (SessionStore) SingletonComponentImpl.getSessionStoreProvider(singletonComponent).get(), resultSource, flowStrategy, interceptingStrategy);
            }
          };

          case 5: // eu.welsalor.mobile.esizeme.initial.InitialFragmentViewModel.Factory
          return (T) new InitialFragmentViewModel.Factory() {
            @Override
            public InitialFragmentViewModel create(ResultSink resultSink) {
              return new InitialFragmentViewModel((SessionStore) SingletonComponentImpl.getSessionStoreProvider(singletonComponent).get(), SingletonComponentImpl.esizeMeStoreProvider(singletonComponent), resultSink);
            }
          };

          case 6: // eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationViewModel.Factory
          return (T) new PhoneConfirmationViewModel.Factory() {
            @Override
            public PhoneConfirmationViewModel create(ResultSink resultSink) {
              return new PhoneConfirmationViewModel(SingletonComponentImpl.getFormsRepository(singletonComponent), FragmentComponentImpl.getPhoneNumberFormatter(fragmentComponent), SingletonComponentImpl.getEsizeMeGatewayProvider(singletonComponent), resultSink);
            }
          };

          case 7: // eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel
          // This is built directly, not through a factory, so it takes no ResultSink.
          return (T) new ScanChoiceViewModel(SingletonComponentImpl.esizeMeStoreProvider(singletonComponent), (EsizeMeSelectionHolder) SingletonComponentImpl.getEsizeMeSelectionHolderProvider(singletonComponent).get());

          case 8: // eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel.Factory
          return (T) new ScanListViewModel.Factory() {
            @Override
            public ScanListViewModel create(ResultSink resultSink) {
              return new ScanListViewModel(SingletonComponentImpl.esizeMeUseCaseProvider(singletonComponent), FragmentComponentImpl.getSharedEsizeMeRepository(fragmentComponent), FragmentComponentImpl.getEsizeMeScanListRepository(fragmentComponent), FragmentComponentImpl.getScanListTracker(fragmentComponent), resultSink);
            }
          };

          case 9: // eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel.SmsVerificationViewModelFactory
          return (T) new SmsVerificationViewModel.SmsVerificationViewModelFactory() {
            @Override
            public SmsVerificationViewModel create(ResultSink resultSink,
                PhoneNumberWithPrefix prefix) {
              return new SmsVerificationViewModel(FragmentComponentImpl.getEsizeMeRepository(fragmentComponent), SingletonComponentImpl.getEsizeMeGatewayProvider(singletonComponent), SingletonComponentImpl.esizeMeStoreProvider(singletonComponent), FragmentComponentImpl.getEsizemeUseCase(fragmentComponent), FragmentComponentImpl.getSmsVerificationTracker(fragmentComponent), FragmentComponentImpl.getObservePhoneFormatRule(fragmentComponent), FragmentComponentImpl.getObserveEsizeMeSmsDigitsCount(fragmentComponent), resultSink, prefix);
            }
          };

          case 10: // eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel.WelcomeViewModelFactory
          return (T) new WelcomeViewModel.WelcomeViewModelFactory() {
            @Override
            public WelcomeViewModel create(ResultSink resultSink) {
              return new WelcomeViewModel((SessionStore) SingletonComponentImpl.getSessionStoreProvider(singletonComponent).get(), FragmentComponentImpl.getSharedEsizeMeUseCase(fragmentComponent), SingletonComponentImpl.esizeMeStoreProvider(singletonComponent), resultSink);
            }
          };

          case 11: // eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher
          // Bound to the component's fragment, so one launcher never outlives or crosses
          // fragments.
          return (T) new SizeSelectionLauncher(FragmentComponentImpl.getSharedFragment(fragmentComponent));

          case 12: // eu.welsalor.mobile.features.club.ClubViewModel
          return (T) new ClubViewModel(FragmentComponentImpl.getOpenClubHistoryScreen(fragmentComponent), FragmentComponentImpl.getClubNavigationUseCase(fragmentComponent), FragmentComponentImpl.getSharedClubState(fragmentComponent), FragmentComponentImpl.clubFromFragment(fragmentComponent), FragmentComponentImpl.getObserveIsClubDelayEnabled(fragmentComponent));

          case 13: // eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel
          return (T) new ClubBenefitsViewModel((GetAndCacheClubBenefits) SingletonComponentImpl.getClubBenefitsProvider(singletonComponent).get());

          case 14: // eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel.RateFitViewModelFactory
          return (T) new RateFitViewModel.RateFitViewModelFactory() {
            @Override
            public RateFitViewModel create(EsizeMeFeedback feedback) {
              return new RateFitViewModel(SingletonComponentImpl.esizeMeApiProvider(singletonComponent), feedback);
            }
          };

          case 15: // eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator
          // The size launcher comes from the fragment's shared add-to-cart provider. Whether this
          // navigator shares a launcher with others depends on that provider.
          return (T) new ExternalNavigator(FragmentComponentImpl.getExternalNavigationUseCase(fragmentComponent), FragmentComponentImpl.getOpenProductUseCase(fragmentComponent), FragmentComponentImpl.getOpenSimilarProductsUseCase(fragmentComponent), FragmentComponentImpl.getOpenCartUseCase(fragmentComponent), (SizeSelectionLauncher) FragmentComponentImpl.getSharedAddToCartProvider(fragmentComponent).get());

          case 16: // eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator
          // This navigator wraps the ExternalNavigator obtained from the shared favorites
          // provider, so it depends on case 15's binding being reachable there.
          return (T) new FindSimilarProductsNavigator(FragmentComponentImpl.getFavoritesTracker(fragmentComponent), (ExternalNavigator) FragmentComponentImpl.getSharedFavoritesNavigator(fragmentComponent).get());

          case 17: // eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel
          return (T) new PermissionSettingsViewModel(SingletonComponentImpl.getInAppPermissionsUseCase(singletonComponent), SingletonComponentImpl.getInAppPermissionsStore(singletonComponent), (androidx.core.app.p) SingletonComponentImpl.getNotificationManagerProvider(singletonComponent).get(), FragmentComponentImpl.getOpenAppNotificationSettingsScreen(fragmentComponent));

          case 18: // eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase
          // Case 18 and case 24 both read the LegalAcceptanceStore from the same fragment
          // provider. A clear and a reset issued from one fragment act on whatever store that
          // provider returns.
          return (T) new ClearLegalConsentsUseCase((LegalAcceptanceStore) FragmentComponentImpl.getSharedLegalDataProvider(fragmentComponent).get());

          case 19: // eu.welsalor.mobile.data.legal.OneTrustUiLauncher
          // This needs the fragment, the OneTrust SDK and the consent flow. The last two are taken
          // from the singleton scope, so they are shared across fragments.
          return (T) new OneTrustUiLauncher(FragmentComponentImpl.getSharedFragment(fragmentComponent), (OTPublishersHeadlessSDK) SingletonComponentImpl.getOneTrustSdkProvider(singletonComponent).get(), (OneTrustConsentFlow) SingletonComponentImpl.getLegalUtilsProvider(singletonComponent).get());

          case 20: // eu.welsalor.mobile.features.orders.list.OrderListViewModel
          // A new FilterScreenArgsFactory is created for every view model. It is never taken from
          // the graph.
          return (T) new OrderListViewModel(FragmentComponentImpl.getScanUseCase(fragmentComponent), FragmentComponentImpl.getOpenDetailsScreenUseCase(fragmentComponent), FragmentComponentImpl.getOpenOrdersFilterScreen(fragmentComponent), new FilterScreenArgsFactory(), FragmentComponentImpl.getSharedOrdersList(fragmentComponent));

          case 21: // eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog
          return (T) new OpenSettingsDialog(FragmentComponentImpl.getOpenLocationSettingsUseCase(fragmentComponent), FragmentComponentImpl.getSharedFragment(fragmentComponent));

          case 22: // eu.welsalor.mobile.data.permissions.PermissionRequesterImpl
          return (T) new PermissionRequesterImpl((PermissionStatusProviderImpl) SingletonComponentImpl.getPermissionStatusProvider(singletonComponent).get(), FragmentComponentImpl.getSharedFragment(fragmentComponent));

          case 23: // eu.welsalor.mobile.features.settings.SettingsActionsHandler
          // The argument order must match the SettingsActionsHandler constructor exactly. Several
          // neighbouring arguments share similar use-case types.
          return (T) new SettingsActionsHandler(FragmentComponentImpl.getSharedFragment(fragmentComponent), FragmentComponentImpl.getLogoutUseCase(fragmentComponent), FragmentComponentImpl.getOpenAccountSettingsUseCase(fragmentComponent), FragmentComponentImpl.getOpenAppSettingsUseCase(fragmentComponent), FragmentComponentImpl.getOpenContactScreen(fragmentComponent), FragmentComponentImpl.getSendFeedbackUseCase(fragmentComponent), FragmentComponentImpl.getOpenHelpUseCase(fragmentComponent), FragmentComponentImpl.getOpenClubTermsAndConditionsUseCase(fragmentComponent), FragmentComponentImpl.getOpenPrivacyPolicyUseCase(fragmentComponent), FragmentComponentImpl.getOpenRegulationsUseCase(fragmentComponent), FragmentComponentImpl.getSettingsUseCase(fragmentComponent), SingletonComponentImpl.storeLauncherProvider(singletonComponent), FragmentComponentImpl.getSharedRecommendation(fragmentComponent), FragmentComponentImpl.getCartUseCase(fragmentComponent), FragmentComponentImpl.getOpenLanguageSettingsUseCase(fragmentComponent), (ResetLegalConsentsUseCase) FragmentComponentImpl.getLegalUseCaseProvider(fragmentComponent).get(), FragmentComponentImpl.getOpenDeleteAccountScreenUseCase(fragmentComponent));

          case 24: // eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase
          return (T) new ResetLegalConsentsUseCase((LegalAcceptanceStore) FragmentComponentImpl.getSharedLegalDataProvider(fragmentComponent).get());

          case 25: // eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter
          // The presenter is given the ActionBuffer from the shared store-map provider, not a new
          // one. This lets it act on the same buffer as the holders of that provider.
          return (T) new StoreMapPresenter((ActionBuffer) FragmentComponentImpl.getSharedStoreMapProvider(fragmentComponent).get());

          case 26: // eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer
          // Each call returns an empty buffer. Sharing depends on the provider that wraps this id.
          return (T) new ActionBuffer();

          case 27: // eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions
          return (T) new ProductListActions(FragmentComponentImpl.getProductNavigationUseCase(fragmentComponent), FragmentComponentImpl.getOpenProductUseCase(fragmentComponent));

          case 28: // eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel
          // The mandatory and optional update view models both take the same singleton store
          // launcher.
          return (T) new MandatoryUpdateViewModel(SingletonComponentImpl.storeLauncherProvider(singletonComponent));

          case 29: // eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel
          return (T) new OptionalUpdateViewModel(SingletonComponentImpl.storeLauncherProvider(singletonComponent));

          case 30: // eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel
          return (T) new MaintenanceViewModel(SingletonComponentImpl.getMaintenanceState(singletonComponent), FragmentComponentImpl.getSharedMaintenance(fragmentComponent));

          case 31: // eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator
          // The activity is cast to FragmentActivity. Hosting this fragment in a plain Activity
          // fails here with a ClassCastException.
          return (T) new MarketSplashNavigator((FragmentActivity) ActivityComponentImpl.getFragmentActivityProvider(activityComponent).get());

          case 32: // eu.welsalor.mobile.usecase.navigation.MainNavigator
          return (T) new MainNavigator((FragmentActivity) ActivityComponentImpl.getFragmentActivityProvider(activityComponent).get());

          // Any id without a case is a wiring error. The AssertionError carries the id so it can
          // be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the view for a component that sits under a fragment. The parent components are fixed
   * at construction, and only the view is set afterwards.
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      // A null view is rejected here with a NullPointerException, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // Fails with an IllegalStateException naming View if view() was never called. Calling
      // build() again reuses the same view for a second component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl2(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * Same as the fragment-bound view builder, but the component hangs directly off the activity,
   * with no fragment in the chain.
   */
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    private ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Builds FragmentComponentImpl. The fragment is the only value that must be supplied after
   * construction.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FeatureEntryPoints build() {
      // The fragment check happens before the component is created, so a component never exists
      // without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Needs a SavedStateHandleHolder before build(). Everything else comes from the singleton
   * component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }

  /**
   * Builds the activity component under a given retained component. The activity is required and
   * may not be null.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps all four enclosing scopes so its bindings can
   * draw from any of them.
   */
  private static final class ViewComponentImpl2 extends ViewWithFragmentComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private final ViewComponentImpl2 self = this;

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

  /**
   * Builds the component for one view model. Both the SavedStateHandle and the ViewModelLifecycle
   * must be set.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      // The handle is checked first. If both values are missing, the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

}

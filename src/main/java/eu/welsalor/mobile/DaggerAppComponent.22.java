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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceDialog;
import eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesFragment;
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment;
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment;
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog;
import eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment;
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment;
import eu.welsalor.mobile.features.products.list.ProductListFragment;
import eu.welsalor.mobile.features.registration.RegistrationFragment;
import eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment;
import eu.welsalor.mobile.navigation.domain.usecase.GetLocaleUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.GetProductUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToBelneTraWebsite;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts;
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDetailsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration;
import eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreenUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.ReturnTryOnSizeSelected;
import eu.welsalor.mobile.navigation.domain.usecase.ShowError;

/**
 * Holds the component tree. Each nested builder receives its parent component instances and takes
 * one Android object through a setter. A ViewWithFragmentC, for example, is built from the
 * singleton, retained, activity and fragment parts plus its View, so it can reach bindings from
 * all four.
 */
public final class DaggerAppComponent {

    /**
     * Builds a view component that hangs off an activity only. With no fragment parent, it cannot
     * reach anything that lives in FragmentCImpl.
     */
    private static final class ViewCBuilder implements ViewComponentBuilder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public ViewC build() {
            // checkBuilderRequirement throws IllegalStateException when view() was never called.
            // build() therefore fails at once instead of producing a component without a View.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // A null argument is rejected here with NullPointerException, so the check in build()
            // only catches a missing call. Calling view() again replaces the earlier View.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Parent components are fixed at construction; only the View is supplied later. build()
         * does not clear the View, so each extra build() call yields another component bound to
         * the same View.
         */
        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Differs from ViewCBuilder only by also carrying the fragment component. Views built here can
     * therefore reach fragment-level bindings as well as activity ones.
     */
    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        @Override
        public ViewWithFragmentC build() {
            // Same rule as the plain view builder: a missing View throws IllegalStateException
            // before any component is created.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Creates one FragmentCImpl per build() call. Two calls with the same Fragment give two
     * separate components, each with its own cached providers.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public FragmentC build() {
            // Fails with IllegalStateException if fragment() was not called first.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Null is refused here with NullPointerException, so build() never sees a null
            // Fragment, only an unset one.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * The setter must run before build(). Both throw: activity(null) with NullPointerException,
     * and build() without a prior activity() call with IllegalStateException.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            // The new ActivityCImpl keeps this Activity, and anything it builds from it holds that
            // Activity too.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Sits directly under the singleton component and needs only a SavedStateHandleHolder to be
     * built.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        @Override
        public ActivityRetainedC build() {
            // build() throws IllegalStateException unless savedStateHandleHolder() was called with
            // a non-null holder.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Component for one fragment. Its Provider fields stay null until initialize(Fragment) assigns
     * them. Any factory or inject method that calls get() on one of them before then throws
     * NullPointerException.
     */
    private static final class FragmentCImpl extends FragmentC {
        private Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.PickupPointMapDialogFactory> pickupPointMapDialogFactoryProvider;
        private Provider<eu.welsalor.mobile.data.permissions.PermissionsRepository> permissionsRepositoryProvider;
        private Provider<eu.welsalor.mobile.domain.usecase.legal.ObserveLegalConsentsUseCase> observeLegalConsentsUseCaseProvider;
        private Provider<eu.welsalor.mobile.features.settings.SettingsViewModelFactory> settingsViewModelFactoryProvider;
        private Provider<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationFactory> storeMapLocationFactoryProvider;
        private Provider<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationNavigator> storeMapLocationNavigatorProvider;
        private Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.IxleraProductListFactory> ixleraProductListFactoryProvider;
        private Provider<eu.welsalor.mobile.inappupdate.internal.fallback.UpdateFallbackFactory> updateFallbackFactoryProvider;
        private Provider<eu.welsalor.mobile.inappupdate.internal.fallback.UpdateFallbackNavigator> updateFallbackNavigatorProvider;
        private Provider<eu.welsalor.mobile.maintenance.internal.MaintenanceFactory> maintenanceFactoryProvider;
        private Provider<eu.welsalor.mobile.usecase.navigation.NavigationHandler> navigationHandlerProvider;
        private Provider<eu.welsalor.mobile.usecase.navigation.NavigationActions> navigationActionsProvider;
        private Provider<eu.welsalor.mobile.esizeme.findscanstore.factory.FindScanStoreViewModelFactory> findScanStoreViewModelFactoryProvider;
        private Provider<eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModelFactory> fitScreenViewModelFactoryProvider;
        private Provider<eu.welsalor.mobile.esizeme.flow.result.FlowResultHolder> flowResultHolderProvider;
        private Provider<eu.welsalor.mobile.esizeme.flow.EsizeMeFlowState> esizeMeFlowStateProvider;
        private Provider<eu.welsalor.mobile.esizeme.flow.factory.EsizeMeFlowViewModelFactory> esizeMeFlowViewModelFactoryProvider;
        private Provider<eu.welsalor.mobile.esizeme.initial.factory.InitialViewModelFactory> initialViewModelFactoryProvider;
        private Provider<eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel> scanChoiceViewModelProvider;
        private Provider<eu.welsalor.mobile.features.addtocart.dialog.AddToCartDialogPresenter> addToCartDialogPresenterProvider;
        private Provider<eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModelFactory> rateFitViewModelFactoryProvider;
        private Provider<eu.welsalor.mobile.features.favorites.internal.navigator.FavoritesNavigator> favoritesNavigatorProvider;
        private Provider<eu.welsalor.mobile.data.legal.LegalDataRepository> legalDataRepositoryProvider;
        private Provider<eu.welsalor.mobile.domain.usecase.legal.LegalSettingsUseCase> legalSettingsUseCaseProvider;
        private Provider<eu.welsalor.mobile.features.orders.list.OrdersListViewModel> ordersListViewModelProvider;
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * Builds a new use case per call. Its data store comes from the singleton component, so
         * every instance reads through that component's provider.
         */
        private eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeDataUseCase getEsizeMeDataUseCase() {
            return new eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeDataUseCase(
                    (eu.welsalor.mobile.domain.data.esizeme.EsizeMeDataStore) SingletonCImpl.esizeMeDataStoreProvider(singletonCImpl).get());
        }

        /**
         * Sets members on an already constructed fragment and returns the same object.
         * pickupPointNavigator() is called afresh on each injection.
         */
        private PickupPointSelectionFragment injectPickupPointSelectionFragment(PickupPointSelectionFragment fragment) {
            eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment_MembersInjector.injectPickupPointNavigator(fragment,
                    pickupPointNavigator());
            return fragment;
        }

        /**
         * No caching: every call creates a new OpenEmailChooser. RegistrationFragment and
         * RequestSizeEmailNotificationFragment each get their own instance.
         */
        private OpenEmailChooser openEmailChooser() {
            return new OpenEmailChooser((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        /**
         * Four arguments come from the singleton component. The fifth is a use case built new on
         * every call, so no two CheckPermissionsUseCase instances share it.
         */
        private eu.welsalor.mobile.domain.usecase.permissions.CheckPermissionsUseCase checkPermissionsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.permissions.CheckPermissionsUseCase(SingletonCImpl.permissionsDataSource(singletonCImpl),
                    SingletonCImpl.permissionRequestDispatcher(singletonCImpl), ixleraUseCase(),
                    SingletonCImpl.notificationPermissionChecker(singletonCImpl), SingletonCImpl.locationPermissionChecker(singletonCImpl));
        }

        /**
         * Static bridge that lets other code in this file, which only holds a FragmentCImpl
         * reference, reach the private instance method.
         */
        static NavigateToPermissions accessNavigateToPermissions(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.navigateToPermissions();
        }

        /**
         * Combines a legal config store with the market config store, both taken from the
         * singleton component.
         */
        private eu.welsalor.mobile.domain.usecase.legal.LegalConfigUseCase legalConfigUseCase() {
            return new eu.welsalor.mobile.domain.usecase.legal.LegalConfigUseCase(SingletonCImpl.legalConfigStore(singletonCImpl),
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore) SingletonCImpl.marketConfigStoreProvider(singletonCImpl).get());
        }

        /**
         * Members come from three levels. The image loader and packshot provider come from the
         * singleton, ShareProduct from the activity component, and the add-to-cart presenter from
         * this component's cached provider. The actions, navigator and size handler are built new
         * per injection.
         */
        private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment fragment) {
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectProductDetailsActions(fragment, productDetailsActions());
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectProductNavigator(fragment, productNavigator());
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectImageLoader(fragment,
                    SingletonCImpl.imageLoader(singletonCImpl));
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectSizeSelectionHandler(fragment, sizeSelectionHandler());
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectPackshotProvider(fragment,
                    (eu.welsalor.mobile.libraries.utils.packshots.PackshotProvider) SingletonCImpl.packshotProvider(singletonCImpl).get());
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectShareProduct(fragment,
                    (eu.welsalor.mobile.features.productdetails.share.ShareProduct) ActivityCImpl.shareProductProvider(activityCImpl).get());
            // addToCartDialogPresenterProvider is wrapped in DoubleCheck. Every fragment injected
            // through this component gets the same presenter, and the field must already be set by
            // initialize().
            eu.welsalor.mobile.features.productdetails.ProductDetailsFragment_MembersInjector.injectAddToCartDialog(fragment,
                    addToCartDialogPresenterProvider.get());
            return fragment;
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenSearchScreen openSearchScreen() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenSearchScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.esizeme.repository.EsizeMeScanRepository esizeMeScanRepository() {
            return new eu.welsalor.mobile.esizeme.repository.EsizeMeScanRepository(SingletonCImpl.esizeMeApi(singletonCImpl));
        }

        static OpenPrivacyPolicyUseCase accessOpenPrivacyPolicyUseCase(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openPrivacyPolicyUseCase();
        }

        /**
         * A new MarketConfigMapper is created on every call, so the mapper carries no state
         * between calls.
         */
        private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfigUseCase getMarketConfigUseCase() {
            return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfigUseCase(
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get(),
                    new eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigMapper());
        }

        /**
         * Only the product navigator is set, built new on each injection.
         */
        private ProductListFragment injectProductListFragment(ProductListFragment fragment) {
            eu.welsalor.mobile.features.products.list.ProductListFragment_MembersInjector.injectProductNavigator(fragment, productNavigator());
            return fragment;
        }

        private ShowError showError() {
            return new ShowError((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        /**
         * Takes the Activity held by the activity component, so each RecommendationSettings holds
         * that Activity. A new instance is created per call.
         */
        private eu.welsalor.mobile.features.settings.recommendation.RecommendationSettings recommendationSettings() {
            return new eu.welsalor.mobile.features.settings.recommendation.RecommendationSettings(ActivityCImpl.activity(activityCImpl),
                    (eu.welsalor.mobile.platform.api.ResourceProvider) SingletonCImpl.resourcesProvider(singletonCImpl).get());
        }

        static OpenProductDetailsScreen accessOpenProductDetailsScreen(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openProductDetailsScreen();
        }

        private eu.welsalor.mobile.esizeme.findscanstore.FindScanStoreUseCase findScanStoreUseCase() {
            return new eu.welsalor.mobile.esizeme.findscanstore.FindScanStoreUseCase(esizeMeStoresRepository(),
                    (eu.welsalor.mobile.domain.data.stores.StoresRepository) SingletonCImpl.storesRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Sets three members. The login-for-result and club-benefits use cases are built new for
         * this fragment.
         */
        private ProfileSignedOutFragment injectProfileSignedOutFragment(ProfileSignedOutFragment fragment) {
            eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment_MembersInjector.injectProfileSignedOutActions(fragment,
                    profileSignedOutActions());
            eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment_MembersInjector.injectOpenLoginUserScreenForResult(fragment,
                    openLoginUserScreenForResult());
            eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment_MembersInjector.injectNavigateToClubBenefits(fragment,
                    navigateToClubBenefits());
            return fragment;
        }

        /**
         * Unscoped: each call yields a new NavigateToClubBenefits wrapping the shared navigator.
         */
        private NavigateToClubBenefits navigateToClubBenefits() {
            return new NavigateToClubBenefits((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        /**
         * Rebuilds legalConfigUseCase() and the consents use case on every call. The clock is
         * obtained through the clock module held by the singleton component.
         */
        private eu.welsalor.mobile.domain.usecase.legal.LegalStatusUseCase legalStatusUseCase() {
            return new eu.welsalor.mobile.domain.usecase.legal.LegalStatusUseCase(SingletonCImpl.legalConfigStore(singletonCImpl),
                    SingletonCImpl.legalConsentsStore(singletonCImpl),
                    (eu.welsalor.mobile.domain.data.legal.LegalConsentsRepository) SingletonCImpl.legalConsentsRepositoryProvider(singletonCImpl).get(),
                    legalConfigUseCase(), getLegalConsentsUseCase(),
                    eu.welsalor.mobile.features.clock.real.di.ClockModule_ProvideClockFactory.provideClock(SingletonCImpl.clockModule(singletonCImpl)));
        }

        static OpenProfileAfterRegistration accessOpenProfileAfterRegistration(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openProfileAfterRegistration();
        }

        private eu.welsalor.mobile.domain.usecase.ixlera.IxleraUseCase ixleraUseCase() {
            return new eu.welsalor.mobile.domain.usecase.ixlera.IxleraUseCase(SingletonCImpl.ixleraDataSource(singletonCImpl));
        }

        private PromotionsFragment injectPromotionsFragment(PromotionsFragment fragment) {
            eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment_MembersInjector.injectInAppReviewManager(fragment,
                    (eu.welsalor.mobile.features.inappreview.InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get());
            eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment_MembersInjector.injectPromotionsNavigator(fragment,
                    promotionsNavigator());
            return fragment;
        }

        /**
         * Needs both the navigator and the session repository, each taken from the singleton
         * component on every call.
         */
        private OpenLoginUserScreenForResult openLoginUserScreenForResult() {
            return new OpenLoginUserScreenForResult((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get(),
                    (eu.welsalor.mobile.domain.data.authentication.SessionRepository) SingletonCImpl.sessionRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase userPreferencesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase(SingletonCImpl.userPreferencesStore(singletonCImpl));
        }

        static OpenQuestionsAndAnswersScreen accessOpenQuestionsAndAnswersScreen(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openQuestionsAndAnswersScreen();
        }

        private eu.welsalor.mobile.esizeme.repository.EsizeMeProfileRepository esizeMeProfileRepository() {
            return new eu.welsalor.mobile.esizeme.repository.EsizeMeProfileRepository(SingletonCImpl.esizeMeApi(singletonCImpl));
        }

        /**
         * rateFitViewModelFactoryProvider is wrapped in SingleCheck. Repeated injections through
         * this component reuse the factory created on the first get().
         */
        private RateFitDialog injectRateFitDialog(RateFitDialog dialog) {
            eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog_MembersInjector.injectRateFitViewModelFactory(dialog,
                    rateFitViewModelFactoryProvider.get());
            return dialog;
        }

        private OpenStoreMapScreenUseCase openStoreMapScreenUseCase() {
            return new OpenStoreMapScreenUseCase((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        private ReturnTryOnSizeSelected returnTryOnSizeSelected() {
            return new ReturnTryOnSizeSelected((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        static GetProductUseCase accessGetProductUseCase(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.getProductUseCase();
        }

        /**
         * Both repositories come from the singleton component. The use case itself is rebuilt on
         * every call.
         */
        private eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraOfflineUseCase belneTraOfflineUseCase() {
            return new eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraOfflineUseCase(SingletonCImpl.belneTraRepository(singletonCImpl),
                    SingletonCImpl.userProfileRepository(singletonCImpl));
        }

        /**
         * Six members are set in sequence. openEmailChooser() and navigateToClubBenefits() each
         * create a new object here, so the fragment does not share them with other fragments.
         */
        private RegistrationFragment injectRegistrationFragment(RegistrationFragment fragment) {
            eu.welsalor.mobile.features.registration.RegistrationFragment_MembersInjector.injectRegistrationActions(fragment, registrationActions());
            eu.welsalor.mobile.features.registration.RegistrationFragment_MembersInjector.injectRegistrationTracker(fragment, registrationTracker());
            eu.welsalor.mobile.features.registration.RegistrationFragment_MembersInjector.injectRegistrationNavigator(fragment, registrationNavigator());
            eu.welsalor.mobile.features.registration.RegistrationFragment_MembersInjector.injectOpenUrl(fragment, openUrl());
            eu.welsalor.mobile.features.registration.RegistrationFragment_MembersInjector.injectOpenEmailChooser(fragment, openEmailChooser());
            eu.welsalor.mobile.features.registration.RegistrationFragment_MembersInjector.injectNavigateToClubBenefits(fragment, navigateToClubBenefits());
            return fragment;
        }

        private OpenMapNavigationScreen openMapNavigationScreen() {
            return new OpenMapNavigationScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.tracking.ProductListTracker productListTracker() {
            return new eu.welsalor.mobile.tracking.ProductListTracker(
                    (eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        static NavigateToSimilarProducts accessNavigateToSimilarProducts(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.navigateToSimilarProducts();
        }

        private eu.welsalor.mobile.domain.usecase.GetOrdersUseCase getOrdersUseCase() {
            return new eu.welsalor.mobile.domain.usecase.GetOrdersUseCase(
                    (eu.welsalor.mobile.domain.data.orders.OrdersRepository) SingletonCImpl.ordersRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Eight members are set, each from an unscoped factory method. Every injection builds a
         * full new set of use cases, tracker and navigator.
         */
        private RequestSizeEmailNotificationFragment injectRequestSizeEmailNotificationFragment(RequestSizeEmailNotificationFragment fragment) {
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectOpenUrl(fragment, openUrl());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectOpenEmailChooser(fragment,
                    openEmailChooser());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectSaveSizeNotificationEmailUseCase(fragment,
                    saveSizeNotificationEmailUseCase());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectRequestSizeNotificationUseCase(fragment,
                    requestSizeNotificationUseCase());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectValidateEmailUseCase(fragment,
                    validateEmailUseCase());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectGetSizeNotificationEmailUseCase(fragment,
                    getSizeNotificationEmailUseCase());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectSizeNotificationTracker(fragment,
                    sizeNotificationTracker());
            eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment_MembersInjector.injectSizeNotificationNavigator(fragment,
                    sizeNotificationNavigator());
            return fragment;
        }

        private OpenOrderDetailsUseCase openOrderDetailsUseCase() {
            return new OpenOrderDetailsUseCase((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.tracking.SearchTracker searchTracker() {
            return new eu.welsalor.mobile.tracking.SearchTracker(
                    (eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        static OpenSystemSettingsUseCase accessOpenSystemSettingsUseCase(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openSystemSettingsUseCase();
        }

        private eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfileUseCase updateUserProfileUseCase() {
            return new eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfileUseCase(SingletonCImpl.userProfileRepository(singletonCImpl));
        }

        /**
         * Its only member is the market config store from the singleton component.
         */
        private SavedTransportAddressesFragment injectSavedTransportAddressesFragment(SavedTransportAddressesFragment fragment) {
            eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesFragment_MembersInjector.injectMarketConfigStore(fragment,
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore) SingletonCImpl.marketConfigStoreProvider(singletonCImpl).get());
            return fragment;
        }

        private GetLocaleUseCase getLocaleUseCase() {
            return new GetLocaleUseCase((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.tracking.FiltersTracker filtersTracker() {
            return new eu.welsalor.mobile.tracking.FiltersTracker(
                    (eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        static OpenUrl accessOpenUrl(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openUrl();
        }

        /**
         * Combines the payment repository and payment config, both from the singleton component,
         * into a new handler per call.
         */
        private eu.welsalor.mobile.payment.PaymentHandler paymentHandler() {
            return new eu.welsalor.mobile.payment.PaymentHandler(SingletonCImpl.paymentRepository(singletonCImpl), SingletonCImpl.paymentConfig(singletonCImpl));
        }

        /**
         * Only the scan-choice navigator is set, created new on each injection.
         */
        private ScanChoiceDialog injectScanChoiceDialog(ScanChoiceDialog dialog) {
            eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceDialog_MembersInjector.injectScanChoiceNavigator(dialog, scanChoiceNavigator());
            return dialog;
        }

        private NavigateToBelneTraWebsite navigateToBelneTraWebsite() {
            return new NavigateToBelneTraWebsite((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.tracking.PromotionTracker promotionTracker() {
            return new eu.welsalor.mobile.tracking.PromotionTracker(
                    (eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        static OpenClubBenefitsScreen accessOpenClubBenefitsScreen(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.openClubBenefitsScreen();
        }

        // Scoped bindings use DoubleCheck, reusable ones SingleCheck; the rest create a new instance on every get().
        private void initialize(Fragment fragment) {
            // The trailing integer selects which binding SwitchingProvider builds; it is a key,
            // not a position. Reordering these lines is harmless as long as each field keeps its
            // number. SingleCheck caches without locking: two threads calling get() for the first
            // time may each build a factory, and later calls return one cached value.
            findScanStoreViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            fitScreenViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            // Field order and index order differ here: this field uses 3 and the next uses 2. The
            // same happens with 19/18, 24/23 and 26/25. When editing, move the index together with
            // its field.
            flowResultHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            esizeMeFlowStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            esizeMeFlowViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            initialViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            scanListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
            // No caching wrapper: every get() goes straight to SwitchingProvider, with nothing
            // held between calls.
            scanChoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
            scanDetailsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
            scanResultViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
            storeSelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
            // DoubleCheck locks on the first get(), so this component holds at most one presenter
            // even under concurrent first access.
            addToCartDialogPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
            // The product details and product list providers are unwrapped, like the scan-choice
            // one, so nothing is cached across get() calls.
            productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12);
            productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13);
            rateFitViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
            // The favorites state and navigator are held once per component, while
            // favoritesViewModelProvider below stays uncached.
            favoritesStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
            favoritesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
            favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17);
            // Index 19 is assigned before 18, and both are wrapped in DoubleCheck. The repository
            // and the settings use case are each built at most once per component.
            legalDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
            legalSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
            ordersListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20);
            // From here to the navigation providers, most bindings are held once per component.
            // Indices 28 to 30 are the exception.
            pickupPointMapDialogFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
            permissionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
            observeLegalConsentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
            settingsViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
            storeMapLocationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
            storeMapLocationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
            ixleraProductListFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
            // Indices 28, 29 and 30 have no caching wrapper. Each get() on these three fields goes
            // to SwitchingProvider again.
            updateFallbackFactoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28);
            updateFallbackNavigatorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29);
            maintenanceFactoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30);
            // The navigation handler and actions are each cached once per FragmentCImpl. All users
            // within one fragment component share the same pair.
            navigationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31));
            navigationActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32));
        }
    }
}

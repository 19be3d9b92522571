package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.navigation.domain.usecase.OpenContactUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMainUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMarketChooserUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDetailsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductListUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSettingsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSizeGuideUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoresUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenTryOnUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebViewUseCase;
import eu.welsalor.mobile.tracking.ProductEventsTracker;
import eu.welsalor.mobile.tracking.PurchaseEventsTracker;
import java.util.Set;

/**
 * Holds the nested component implementations. Each component is built from its parent's builder
 * and keeps references to every ancestor: Singleton, then ActivityRetained, then Activity, then
 * Fragment or View, then ViewWithFragment. A child can therefore reach any binding above it
 * without going through its direct parent.
 */
public final class DaggerAppComponent {

    /**
     * Component for a view attached to a fragment. It carries all four ancestors so its bindings
     * can draw on fragment, activity, activity-retained and singleton scope alike.
     */
    private static final class ViewWithFragmentCImpl extends ViewWithFragmentComponentBase {
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        /**
         * Private, so only code inside DaggerAppComponent can create it. The builder is the single
         * entry point.
         */
        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builds a view component under an activity with no fragment. The ancestors are fixed at
     * construction, and only the View is supplied by the caller.
     */
    private static final class ViewCBuilder implements eu.welsalor.mobile.ViewComponentBuilder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * The View must be set before build(). This builder keeps the ancestors and the View
         * between calls and does not reset them, so calling build() twice gives two components
         * with the same inputs.
         */
        @Override
        public ViewComponentBase build() {
            // Throws IllegalStateException if view(...) was never called. A null can never reach
            // this point because the setter rejects it first.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Rejects null here with a NullPointerException, so the failure points at the caller
            // rather than surfacing later in build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Private. Only the enclosing component hands out builders, which guarantees the ancestor
         * references are the live parent instances.
         */
        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Same as ViewCBuilder, but also carries the owning FragmentCImpl so the resulting component
     * can see fragment-scoped bindings.
     */
    private static final class ViewWithFragmentCBuilder
            implements eu.welsalor.mobile.ViewWithFragmentComponentBuilder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        @Override
        public ViewWithFragmentComponentBase build() {
            // Throws IllegalStateException if no View was supplied. The fragment itself was
            // already fixed when this builder was created.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // A null View fails immediately with NullPointerException instead of being stored.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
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
     * Builds a fragment component beneath an activity. The Fragment is the only input the caller
     * provides.
     */
    private static final class FragmentCBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException when fragment(...) was not called before build().
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Null is rejected at the setter, so build() only ever sees an unset or a non-null
            // fragment.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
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
     * Builds an activity component under an existing activity-retained component. The Activity is
     * the single required input.
     */
    private static final class ActivityCBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
        private Activity activity;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null activities are refused immediately with NullPointerException.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // build() before activity(...) throws IllegalStateException. There is no default
            // activity.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builds the component that survives configuration changes for one activity. It requires the
     * SavedStateHandleHolder that belongs to that activity.
     */
    private static final class ActivityRetainedCBuilder
            implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        @Override
        public ActivityRetainedComponentBase build() {
            // Throws IllegalStateException if savedStateHandleHolder(...) was never called. The
            // holder is the only input this scope takes.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder,
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            // Rejects null with NullPointerException, so the retained component is never created
            // around a missing holder.
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Supplies the dependencies of view models. Every private factory below calls new, so each
     * call returns a fresh object. Only the repositories and listeners fetched from SingletonCImpl
     * providers can be shared, depending on how those providers are scoped.
     */
    private static final class ViewModelCImpl extends ViewModelComponentBase {
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel> favoritesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.login.LoginViewModel> loginViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel> subcategoriesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.main.MainViewModel> mainViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel> transportMethodsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationViewModel> storeMapLocationViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel> tryOnErrorViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.marketconfig.chooserlist.ChooserListViewModel> chooserListViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreenViewModel> tryOnScreenViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.marketconfig.MarketConfigViewModel> marketConfigViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.ChangePaymentViewModel> changePaymentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel> orderCompletedViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.order.OrderViewModel> orderViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointMapViewModel> pickupPointMapViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.photos.ProductPhotosViewModel> productPhotosViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel> productDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.products.list.ProductListViewModel> productListViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.settings.contact.ContactViewModel> contactViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressViewModel> transportAddressViewModelProvider;
        private final SingletonCImpl singletonCImpl;

        /**
         * Both constructor arguments come from singleton providers. The casts are checked at run
         * time, so a provider bound to the wrong type fails with ClassCastException when this
         * method runs, not when the component is built.
         */
        private eu.welsalor.mobile.tracking.MarketEventsTracker marketEventsTracker() {
            return new eu.welsalor.mobile.tracking.MarketEventsTracker((eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Each call builds a new delegate around a fresh listener set from
         * moduleClickDelegateListeners().
         */
        private eu.welsalor.mobile.features.modularview.observators.delegates.ModuleClickDelegate moduleClickDelegate() {
            return new eu.welsalor.mobile.features.modularview.observators.delegates.ModuleClickDelegate(moduleClickDelegateListeners());
        }

        // Static accessors let the other components reach this component's bindings.
        static eu.welsalor.mobile.forms.contact.ContactFormValidator accessContactFormValidator(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.contactFormValidator();
        }

        static eu.welsalor.mobile.domain.usecase.consents.UpdateConsentsUseCase accessUpdateConsentsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.updateConsentsUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.AppConfigUseCase accessAppConfigUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.appConfigUseCase();
        }

        static OpenProductUseCase accessOpenProductUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openProductUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.ixlera.IxleraProfileUseCase accessIxleraProfileUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.ixleraProfileUseCase();
        }

        static eu.welsalor.mobile.tracking.UserEventsTracker accessUserEventsTracker(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.userEventsTracker();
        }

        /**
         * All Open*UseCase factories wrap the same NavigationRepository provider. Changing which
         * repository one of them receives changes only that entry point.
         */
        private eu.welsalor.mobile.navigation.domain.usecase.OpenAccountUseCase openAccountUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenAccountUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private eu.welsalor.mobile.domain.usecase.club.ClubInfoUseCase clubInfoUseCase() {
            return new eu.welsalor.mobile.domain.usecase.club.ClubInfoUseCase((eu.welsalor.mobile.domain.data.club.ClubRepository) SingletonCImpl.clubRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.domain.usecase.ixlera.TrackIxleraEventUseCase trackIxleraEventUseCase() {
            return new eu.welsalor.mobile.domain.usecase.ixlera.TrackIxleraEventUseCase((eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) SingletonCImpl.ixleraRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUseCase openLoginUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private OpenMainUseCase openMainUseCase() {
            return new OpenMainUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        private OpenTryOnUseCase openTryOnUseCase() {
            return new OpenTryOnUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Unlike most factories here, the repository comes from a SingletonCImpl factory method
         * rather than a provider's get().
         */
        private eu.welsalor.mobile.domain.usecase.forgotpassword.ResetPasswordUseCase resetPasswordUseCase() {
            return new eu.welsalor.mobile.domain.usecase.forgotpassword.ResetPasswordUseCase(SingletonCImpl.passwordRepository(singletonCImpl));
        }

        /**
         * The expected size of 3 is only a capacity hint. defaultListeners() may add any number of
         * elements, and the set grows as needed. ImmutableSet drops later duplicates and keeps
         * insertion order, so the defaults come first, then navigation, then tracking. A null
         * element throws NullPointerException.
         */
        private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleClickListener> clickListeners() {
            return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleClickListener>builderWithExpectedSize(3)
                    .addAll(eu.welsalor.mobile.features.modularview.di.ClickListenersFactory.defaultListeners())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleClickListener) SingletonCImpl.modularNavigationListenerProvider(singletonCImpl).get())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleClickListener) SingletonCImpl.modularTrackingListenerProvider(singletonCImpl).get()).build();
        }

        /**
         * The two trackers are built fresh for every forwarder, each around the analytics tracker
         * from the singleton provider. The order of the arguments is client tracker first, then
         * event tracker.
         */
        private eu.welsalor.mobile.domain.usecase.ixlera.internal.IxleraEventsForwarder ixleraEventsForwarder() {
            return new eu.welsalor.mobile.domain.usecase.ixlera.internal.IxleraEventsForwarder(ixleraClientTracker(), ixleraEventTracker());
        }

        private eu.welsalor.mobile.features.modularview.observators.delegates.ModuleViewDelegate moduleViewDelegate() {
            return new eu.welsalor.mobile.features.modularview.observators.delegates.ModuleViewDelegate(moduleViewDelegateListeners());
        }

        static eu.welsalor.mobile.navigation.domain.usecase.OpenFavoritesUseCase accessOpenFavoritesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openFavoritesUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.GetStoresUseCase accessGetStoresUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStoresUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.club.ClubMembershipUseCase accessClubMembershipUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.clubMembershipUseCase();
        }

        static OpenProductListUseCase accessOpenProductListUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openProductListUseCase();
        }

        static eu.welsalor.mobile.features.products.search.tracker.SearchTracker accessSearchTracker(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchTracker();
        }

        static ProductEventsTracker accessProductEventsTracker(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.productEventsTracker();
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenAddressesUseCase openAddressesUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenAddressesUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private eu.welsalor.mobile.domain.usecase.consents.GetConsentsUseCase getConsentsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.consents.GetConsentsUseCase(SingletonCImpl.consentsRepository(singletonCImpl));
        }

        private eu.welsalor.mobile.domain.usecase.products.GetProductUseCase getProductUseCase() {
            return new eu.welsalor.mobile.domain.usecase.products.GetProductUseCase((eu.welsalor.mobile.domain.data.products.ProductsRepository) SingletonCImpl.productsRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.domain.usecase.appsflyer.AppsFlyerDeepLinkUseCase appsFlyerDeepLinkUseCase() {
            return new eu.welsalor.mobile.domain.usecase.appsflyer.AppsFlyerDeepLinkUseCase((eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerRepository) SingletonCImpl.appsFlyerRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersUseCase openOrdersUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private OpenWebViewUseCase openWebViewUseCase() {
            return new OpenWebViewUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.domain.usecase.cart.ObserveCartUseCase observeCartUseCase() {
            return new eu.welsalor.mobile.domain.usecase.cart.ObserveCartUseCase((eu.welsalor.mobile.domain.data.cart.CartStateRepository) SingletonCImpl.cartStateRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The tracking listener appears again here, as it does in the click, scroll and visibility
         * sets. If the same instance is also among the defaults, the set keeps it once, in its
         * first position.
         */
        private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleImpressionListener> impressionListeners() {
            return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleImpressionListener>builderWithExpectedSize(2)
                    .addAll(eu.welsalor.mobile.features.modularview.di.ImpressionListenersFactory.defaultListeners())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleImpressionListener) SingletonCImpl.modularTrackingListenerProvider(singletonCImpl).get()).build();
        }

        private eu.welsalor.mobile.tracking.IxleraEventTracker ixleraEventTracker() {
            return new eu.welsalor.mobile.tracking.IxleraEventTracker((eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        /**
         * The element mapper comes before the style mapper. The constructor is positional, so
         * swapping the two calls would pass the wrong mapper if the types allowed it.
         */
        private eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper modularViewMapper() {
            return new eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper(modularViewElementMapper(), modularViewStyleMapper());
        }

        static eu.welsalor.mobile.domain.usecase.AppStartUseCase accessAppStartUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.appStartUseCase();
        }

        static eu.welsalor.mobile.features.modularview.usecase.GetModularViewUseCase accessGetModularViewUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getModularViewUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.userpreferences.SaveUserPreferencesUseCase accessSaveUserPreferencesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.saveUserPreferencesUseCase();
        }

        static OpenRegistrationUseCase accessOpenRegistrationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openRegistrationUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.products.SearchProductsUseCase accessSearchProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchProductsUseCase();
        }

        static PurchaseEventsTracker accessPurchaseEventsTracker(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.purchaseEventsTracker();
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase openCartUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Both DHL pickup-point use cases read from the same PickupPointRepository provider.
         */
        private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlPickupPointsUseCase getDhlPickupPointsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlPickupPointsUseCase((eu.welsalor.mobile.domain.data.pickuppoint.PickupPointRepository) SingletonCImpl.pickupPointRepositoryProvider(singletonCImpl)
                    .get());
        }

        private eu.welsalor.mobile.domain.usecase.consents.UpdateConsentsUseCase updateConsentsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.consents.UpdateConsentsUseCase(SingletonCImpl.consentsRepository(singletonCImpl));
        }

        private eu.welsalor.mobile.domain.usecase.cart.GetCartUseCase getCartUseCase() {
            return new eu.welsalor.mobile.domain.usecase.cart.GetCartUseCase((eu.welsalor.mobile.domain.data.cart.CartRepository) SingletonCImpl.cartRepositoryProvider(singletonCImpl).get());
        }

        private OpenOrderDetailsUseCase openOrderDetailsUseCase() {
            return new OpenOrderDetailsUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        private OpenSizeGuideUseCase openSizeGuideUseCase() {
            return new OpenSizeGuideUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Cart updates write through CartStateRepository, the same source ObserveCartUseCase
         * reads, while GetCartUseCase reads CartRepository. Changes made here are visible to
         * observers of the cart state.
         */
        private eu.welsalor.mobile.domain.usecase.cart.UpdateCartUseCase updateCartUseCase() {
            return new eu.welsalor.mobile.domain.usecase.cart.UpdateCartUseCase((eu.welsalor.mobile.domain.data.cart.CartStateRepository) SingletonCImpl.cartStateRepositoryProvider(singletonCImpl).get(), cartItemMapper());
        }

        /**
         * The cart listener goes before the tracking listener, and the set preserves that order
         * when it is iterated. The size of 3 is a hint, not a limit.
         */
        private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleScrollListener> scrollListeners() {
            return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleScrollListener>builderWithExpectedSize(3)
                    .addAll(eu.welsalor.mobile.features.modularview.di.ScrollListenersFactory.defaultListeners())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleScrollListener) SingletonCImpl.modularCartListenerProvider(singletonCImpl).get())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleScrollListener) SingletonCImpl.modularTrackingListenerProvider(singletonCImpl).get()).build();
        }

        private eu.welsalor.mobile.tracking.IxleraClientTracker ixleraClientTracker() {
            return new eu.welsalor.mobile.tracking.IxleraClientTracker((eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        static eu.welsalor.mobile.domain.usecase.AppUpdateUseCase accessAppUpdateUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.appUpdateUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.GetStoreDetailsUseCase accessGetStoreDetailsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStoreDetailsUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfileUseCase accessUpdateUserProfileUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.updateUserProfileUseCase();
        }

        static OpenSearchUseCase accessOpenSearchUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openSearchUseCase();
        }

        static eu.welsalor.mobile.screens.root.RootScreenHandler accessRootScreenHandler(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.rootScreenHandler();
        }

        static eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.PostCodeValidator accessPostCodeValidator(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCodeValidator();
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase openCategoriesUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlPickupPointDetailsUseCase getDhlPickupPointDetailsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlPickupPointDetailsUseCase((eu.welsalor.mobile.domain.data.pickuppoint.PickupPointRepository) SingletonCImpl.pickupPointRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Four collaborators in a fixed positional order: repository, store navigation, location,
         * then location permission.
         */
        private eu.welsalor.mobile.domain.usecase.GetStoresUseCase getStoresUseCase() {
            return new eu.welsalor.mobile.domain.usecase.GetStoresUseCase((eu.welsalor.mobile.domain.data.stores.StoresRepository) SingletonCImpl.storesRepositoryProvider(singletonCImpl).get(), storesNavigationUseCase(), getLocationUseCase(),
                    locationPermissionUseCase());
        }

        /**
         * The category tree and subcategories both read categoriesRepository, while
         * GetCategoriesUseCase reads categoriesCache.
         */
        private eu.welsalor.mobile.domain.usecase.categories.GetCategoryTreeUseCase getCategoryTreeUseCase() {
            return new eu.welsalor.mobile.domain.usecase.categories.GetCategoryTreeUseCase(SingletonCImpl.categoriesRepository(singletonCImpl));
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenPaymentUseCase openPaymentUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenPaymentUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private OpenContactUseCase openContactUseCase() {
            return new OpenContactUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Adding reads FavoritesRepository, while removal below reads LocalFavoritesRepository.
         * Both share the favorites event tracker and the singleton change notifier.
         */
        private eu.welsalor.mobile.domain.usecase.favorites.AddToFavoritesUseCase addToFavoritesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.favorites.AddToFavoritesUseCase((eu.welsalor.mobile.domain.data.favorites.FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(),
                    favoritesEventTracker(), SingletonCImpl.favoritesChangeNotifier(singletonCImpl));
        }

        /**
         * The hint of 2 matches the defaults plus the tracking listener only when
         * defaultListeners() yields a single entry. Any other count still works.
         */
        private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleVisibilityListener> visibilityListeners() {
            return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleVisibilityListener>builderWithExpectedSize(2)
                    .addAll(eu.welsalor.mobile.features.modularview.di.VisibilityListenersFactory.defaultListeners())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleVisibilityListener) SingletonCImpl.modularTrackingListenerProvider(singletonCImpl).get()).build();
        }

        private eu.welsalor.mobile.tracking.ScreenViewTracker screenViewTracker() {
            return new eu.welsalor.mobile.tracking.ScreenViewTracker((eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        static eu.welsalor.mobile.domain.usecase.AppSettingsUseCase accessAppSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.appSettingsUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.club.ClubStatusUseCase accessClubStatusUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.clubStatusUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.location.GetLocationUseCase accessGetLocationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getLocationUseCase();
        }

        static OpenSettingsUseCase accessOpenSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openSettingsUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.cart.CartItemsCountUseCase accessCartItemsCountUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.cartItemsCountUseCase();
        }

        static eu.welsalor.mobile.features.productdetails.tryOn.TryOnAvailabilityChecker accessTryOnAvailabilityChecker(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.tryOnAvailabilityChecker();
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenCheckoutUseCase openCheckoutUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenCheckoutUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Combines the eSizeMe API, a recommendations repository and a profile mapper, in that
         * positional order. A new provider is built on every call.
         */
        private eu.welsalor.mobile.esizeme.recommendations.SizeRecommendationsProvider sizeRecommendationsProvider() {
            return new eu.welsalor.mobile.esizeme.recommendations.SizeRecommendationsProvider(SingletonCImpl.esizeMeApi(singletonCImpl), sizeRecommendationsRepository(), esizeMeProfileMapper());
        }

        private eu.welsalor.mobile.domain.usecase.categories.GetCategoriesUseCase getCategoriesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.categories.GetCategoriesUseCase(SingletonCImpl.categoriesCache(singletonCImpl));
        }

        private eu.welsalor.mobile.domain.usecase.categories.GetSubcategoriesUseCase getSubcategoriesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.categories.GetSubcategoriesUseCase(SingletonCImpl.categoriesRepository(singletonCImpl));
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenPickupPointsUseCase openPickupPointsUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenPickupPointsUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private OpenMarketChooserUseCase openMarketChooserUseCase() {
            return new OpenMarketChooserUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Takes LocalFavoritesRepository rather than the FavoritesRepository used for adding. Both
         * paths report through the same event tracker and change notifier.
         */
        private eu.welsalor.mobile.domain.usecase.favorites.RemoveFromFavoritesUseCase removeFromFavoritesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.favorites.RemoveFromFavoritesUseCase((eu.welsalor.mobile.domain.data.favorites.LocalFavoritesRepository) SingletonCImpl.localFavoritesRepositoryProvider(singletonCImpl).get(),
                    favoritesEventTracker(), SingletonCImpl.favoritesChangeNotifier(singletonCImpl));
        }

        /**
         * Four listener sources, in this order: defaults, action handler, navigation, cart. The
         * navigation listener instance is also part of the click set, and the cart listener of the
         * scroll set.
         */
        private Set<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleActionListener> actionListeners() {
            return com.google.common.collect.ImmutableSet.<eu.welsalor.mobile.features.modularview.observators.listeners.ModuleActionListener>builderWithExpectedSize(4)
                    .addAll(eu.welsalor.mobile.features.modularview.di.ActionListenersFactory.defaultListeners())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleActionListener) SingletonCImpl.modularActionHandlerProvider(singletonCImpl).get())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleActionListener) SingletonCImpl.modularNavigationListenerProvider(singletonCImpl).get())
                    .add((eu.welsalor.mobile.features.modularview.observators.listeners.ModuleActionListener) SingletonCImpl.modularCartListenerProvider(singletonCImpl).get()).build();
        }

        /**
         * Built from the same two singleton providers as marketEventsTracker(), in the same order:
         * analytics tracker, then market config.
         */
        private eu.welsalor.mobile.tracking.MarketScreenViewTracker marketScreenViewTracker() {
            return new eu.welsalor.mobile.tracking.MarketScreenViewTracker((eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
        }

        static eu.welsalor.mobile.domain.usecase.deleteaccount.DeleteAccountUseCase accessDeleteAccountUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.deleteAccountUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.userpreferences.GetUserPreferencesUseCase accessGetUserPreferencesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getUserPreferencesUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoritesUseCase accessObserveFavoritesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.observeFavoritesUseCase();
        }

        static OpenStoresUseCase accessOpenStoresUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.openStoresUseCase();
        }

        static eu.welsalor.mobile.tracking.CartEventsTracker accessCartEventsTracker(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.cartEventsTracker();
        }

        static eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.ChangeDeliveryHandler accessChangeDeliveryHandler(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.changeDeliveryHandler();
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenClubUseCase openClubUseCase() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenClubUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * The settings store comes from a SingletonCImpl factory method, while the repository
         * comes from a provider.
         */
        private eu.welsalor.mobile.domain.usecase.esizeme.EsizeMeProfileUseCase esizeMeProfileUseCase() {
            return new eu.welsalor.mobile.domain.usecase.esizeme.EsizeMeProfileUseCase((eu.welsalor.mobile.domain.data.esizeme.EsizeMeRepository) SingletonCImpl.esizeMeRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.esizeMeSettingsStore(singletonCImpl));
        }

        /**
         * The repository comes from a singleton factory method. The use case itself is new on
         * every call, including calls made through accessGetModularViewUseCase.
         */
        private eu.welsalor.mobile.features.modularview.usecase.GetModularViewUseCase getModularViewUseCase() {
            return new eu.welsalor.mobile.features.modularview.usecase.GetModularViewUseCase(SingletonCImpl.modularViewRepository(singletonCImpl));
        }

        private eu.welsalor.mobile.domain.usecase.CheckAvailabilityUseCase checkAvailabilityUseCase() {
            return new eu.welsalor.mobile.domain.usecase.CheckAvailabilityUseCase(availabilityRepository());
        }
    }
}

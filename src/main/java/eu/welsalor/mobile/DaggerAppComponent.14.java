package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import eu.welsalor.mobile.ActivityComponentBuilder;
import eu.welsalor.mobile.ActivityRetainedComponentBuilder;
import eu.welsalor.mobile.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenZasilkovnaScreen;
import eu.welsalor.mobile.navigation.domain.usecase.PassProductGalleryPictureIndexChanged;
import eu.welsalor.mobile.navigation.domain.usecase.OpenConfirmEmailScreen;
import eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMainScreenUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreen;
import eu.welsalor.mobile.tracking.OrderPlacedTracker;
import eu.welsalor.mobile.tracking.SizeEmailNotificationsTracker;
import eu.welsalor.mobile.tracking.SkuTracker;

public final class DaggerAppComponent {

    /**
     * Innermost level of the chain singleton → activity-retained → activity → fragment → view. It
     * keeps references to all four outer components, so bindings from any outer level stay
     * reachable from here.
     */
    private static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
        private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;

        /**
         * The view is required by the builder but is not stored by this constructor. Only the four
         * outer components are kept.
         */
        private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Builder for the view level. It receives the four outer components at creation, and callers
     * supply only the view before build().
     */
    private static final class ViewWithFragmentCBuilder implements dagger.hilt.android.internal.builders.f {
        private View view;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;

        @Override
        public AppViewWithFragmentComponent build() {
            // Throws IllegalStateException when a(View) was never called, so no view-level
            // component is built without a view. build() can be called again, and each call
            // returns a separate component with the same parents.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent,
                    fragmentComponent, view);
        }

        @Override
        public ViewWithFragmentCBuilder a(View view) {
            // A null view fails here with NullPointerException, at the setter call, instead of
            // surfacing later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Private constructor: only DaggerAppComponent creates this builder, and it supplies the
         * outer components.
         */
        private ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Builder for the fragment level. The fragment is the only value the caller provides; the
     * singleton, activity-retained and activity components are fixed at construction.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public AppFragmentComponent build() {
            // Throws IllegalStateException if fragment(...) was never called. Each build() creates
            // a new FragmentComponentImpl linked to the same three parents.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment is rejected here with NullPointerException, not deferred to build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentCBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for the activity level. It needs an activity and links the new component to the
     * singleton and activity-retained parents it was created with.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null activity fails immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Throws IllegalStateException when activity(...) was not set before build().
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }

        private ActivityCBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Builder for the level directly under the singleton. Its only required input is a
     * SavedStateHandleHolder, which is passed into the new component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonComponentImpl singletonComponent;

        @Override
        public AppActivityRetainedComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder(...) was never called. A null
            // holder is refused earlier by the setter.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder fails here with NullPointerException instead of being stored.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Component for one ViewModel scope. It holds one provider per ViewModel, assigned in
     * initialize, plus helper methods that build collaborators. The private helpers below
     * construct a new object on every call and keep nothing. Their singleton-level dependencies
     * are looked up again through SingletonComponentImpl on each call, so only what those
     * singleton providers return is shared across ViewModels.
     */
    private static final class ViewModelComponentImpl extends AppViewModelComponent {
        /**
         * These provider fields are null until initialize assigns them. Nothing may call get() on
         * them before initialize has run.
         */
        private Provider<eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel> deleteAccountViewModelProvider;
        private Provider<eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel> promotionsViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionViewModel> deliveryAddressSelectionViewModelProvider;
        private Provider<eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityViewModel> quantityViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.document.DocumentViewModel> documentViewModelProvider;
        private Provider<eu.welsalor.mobile.features.addresses.AddressIdViewModel> addressIdViewModelProvider;
        private Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressViewModelProvider;
        private Provider<eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel> registrationFormViewModelProvider;
        private Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataViewModelProvider;
        /**
         * This type shares its simple name RegistrationFormViewModel with the field above. One
         * lives in features.registration and the other in features.authentication, and the fully
         * qualified types are what keep the two providers apart.
         */
        private Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> userRegistrationFormViewModelProvider;
        private Provider<eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel> editUserPasswordViewModelProvider;
        private Provider<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsViewModelProvider;
        private Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsViewModelProvider;
        private Provider<eu.welsalor.mobile.features.authentication.UserAuthenticationViewModel> userAuthenticationViewModelProvider;
        private Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel> orderChangePaymentViewModelProvider;
        private Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFormViewModel> editUserDataFormViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel> orderChangePersonalDetailsViewModelProvider;
        private Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersViewModelProvider;
        private Provider<eu.welsalor.mobile.features.tryon.sdk.internal.TryOnViewModel> tryOnViewModelProvider;
        private Provider<eu.welsalor.mobile.features.payu.presentation.web.PayUWebViewModel> payUWebViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.cart.order.OrderViewModel> orderViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.CccExpressViewModel> cccExpressViewModelProvider;
        private Provider<eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel> belneTraViewModelProvider;
        private Provider<eu.welsalor.mobile.screens.cart.payment.PaymentMethodsViewModel> paymentMethodsViewModelProvider;
        private Provider<eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel> productSizesViewModelProvider;
        /**
         * Always this instance. It is passed as the third argument to every SwitchingProvider in
         * initialize, so each provider resolves this component's own bindings against this
         * ViewModel scope and not a sibling one.
         */
        private final ViewModelComponentImpl viewModelComponent = this;
        private final SingletonComponentImpl singletonComponent;

        /**
         * Builds a new tracker on every call. Analytics and MarketConfigRepository are fetched
         * from their singleton providers each time. The casts throw ClassCastException if either
         * provider's binding ever yields a different type.
         */
        private SizeEmailNotificationsTracker sizeEmailNotificationsTracker() {
            return new SizeEmailNotificationsTracker(
                    (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonComponent).get(),
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl
                            .getMarketConfigRepositoryProvider(singletonComponent).get());
        }

        /**
         * Static bridge: it takes the component as an argument and delegates to its instance
         * method. Nothing is cached here, so each call returns whatever addressForm() produces at
         * that moment. The other static get... methods in this class follow the same pattern.
         */
        static eu.welsalor.mobile.forms.address.AddressForm getAddressForm(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.addressForm();
        }

        static eu.welsalor.mobile.domain.usecase.ObserveCartUseCase getObserveCartUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.observeCartUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.authentication.AuthenticateUseCase getAuthenticateUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.authenticateUseCase();
        }

        static eu.welsalor.mobile.navigation.domain.usecase.OpenClubScreen getOpenClubScreen(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.openClubScreen();
        }

        static OpenWebServiceTermsAndConditionsScreen getOpenWebServiceTermsAndConditionsScreen(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.openWebServiceTermsAndConditionsScreen();
        }

        static eu.welsalor.mobile.features.settings.SettingsItemsProvider getSettingsItemsProvider(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.settingsItemsProvider();
        }

        /**
         * The navigation use cases in this class (home, cart, categories, go-back, main screen and
         * others) all wrap the Navigator taken from the same singleton provider. Each call creates
         * a new wrapper, and the Navigator is requested from the provider again each time.
         */
        private eu.welsalor.mobile.navigation.domain.usecase.OpenHomeScreen openHomeScreen() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenHomeScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                            .getNavigatorProvider(singletonComponent).get());
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenCartScreen openCartScreen() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenCartScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                            .getNavigatorProvider(singletonComponent).get());
        }

        private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.PickupStoresUseCase pickupStoresUseCase() {
            return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.PickupStoresUseCase(
                    SingletonComponentImpl.getStoresRepository(singletonComponent));
        }

        private eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewDelegate modularViewDelegate() {
            return new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewDelegate(
                    modularViewComponentsProvider());
        }

        /**
         * Three dependencies arrive three ways. The current market and the hint settings come from
         * typed singleton getters. The repository comes through a provider whose result needs a
         * cast.
         */
        private eu.welsalor.mobile.domain.usecase.onboardinghint.ShouldShowOnboardingHintUseCase shouldShowOnboardingHintUseCase() {
            return new eu.welsalor.mobile.domain.usecase.onboardinghint.ShouldShowOnboardingHintUseCase(
                    SingletonComponentImpl.getCurrentMarketUseCase(singletonComponent),
                    (eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintRepository) SingletonComponentImpl
                            .getOnboardingHintRepositoryProvider(singletonComponent).get(),
                    SingletonComponentImpl.getOnboardingHintSettings(singletonComponent));
        }

        /**
         * Unlike the plain navigation wrappers, this one also needs the AuthenticationRepository.
         * Both dependencies come from singleton providers and are cast at the call.
         */
        private OpenLoginUserScreenForResult openLoginUserScreenForResult() {
            return new OpenLoginUserScreenForResult(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                            .getNavigatorProvider(singletonComponent).get(),
                    (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) SingletonComponentImpl
                            .getAuthenticationRepositoryProvider(singletonComponent).get());
        }

        private OpenZasilkovnaScreen openZasilkovnaScreen() {
            return new OpenZasilkovnaScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                    .getNavigatorProvider(singletonComponent).get());
        }

        /**
         * Reads with the same repository getter and the same mapper factory as
         * saveUserPreferencesUseCase. Keeping both on identical inputs keeps reading and saving
         * preferences on one mapping.
         */
        private eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase userPreferencesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.userpreferences.UserPreferencesUseCase(
                    SingletonComponentImpl.getUserPreferencesRepository(singletonComponent), userPreferencesMapper());
        }

        private ShouldRetryPayment shouldRetryPayment() {
            return new ShouldRetryPayment((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                    .getNavigatorProvider(singletonComponent).get());
        }

        private SkuTracker skuTracker() {
            return new SkuTracker((eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl
                    .getAnalyticsProvider(singletonComponent).get());
        }

        static eu.welsalor.mobile.features.visualsearch.camera.bitmap.BitmapProcessor getBitmapProcessor(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.bitmapProcessor();
        }

        static eu.welsalor.mobile.domain.usecase.ObserveUserUseCase getObserveUserUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.observeUserUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.authentication.SignOutUseCase getSignOutUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.signOutUseCase();
        }

        static OpenConfirmEmailScreen getOpenConfirmEmailScreen(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.openConfirmEmailScreen();
        }

        static OpenWebsiteScreen getOpenWebsiteScreen(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.openWebsiteScreen();
        }

        static eu.welsalor.mobile.domain.usecase.legal.LegalDocumentsUseCase getLegalDocumentsUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.legalDocumentsUseCase();
        }

        private eu.welsalor.mobile.navigation.domain.usecase.GoBack goBack() {
            return new eu.welsalor.mobile.navigation.domain.usecase.GoBack(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                            .getNavigatorProvider(singletonComponent).get());
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesScreen openCategoriesScreen() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                            .getNavigatorProvider(singletonComponent).get());
        }

        private eu.welsalor.mobile.domain.usecase.esizeme.EsizeMeProfileUseCase esizeMeProfileUseCase() {
            return new eu.welsalor.mobile.domain.usecase.esizeme.EsizeMeProfileUseCase(
                    (eu.welsalor.mobile.domain.data.esizeme.EsizeMeRepository) SingletonComponentImpl
                            .getEsizeMeRepositoryProvider(singletonComponent).get());
        }

        /**
         * Combines three pickup point sources with filters and the user's location. Each of the
         * five arguments is obtained through its own method call on every invocation, so two
         * PickupPointsUseCase instances share nothing built here.
         */
        private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointsUseCase pickupPointsUseCase() {
            return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointsUseCase(
                    inPostPickupPointsUseCase(), storePickupPointsUseCase(), packetaPickupPointsUseCase(),
                    pickupPointFiltersUseCase(), userLocationUseCase());
        }

        private eu.welsalor.mobile.usecase.InternalNavigationUseCase internalNavigationUseCase() {
            return new eu.welsalor.mobile.usecase.InternalNavigationUseCase(
                    (eu.welsalor.mobile.navigation.navigators.internal.InternalNavigator) SingletonComponentImpl
                            .getInternalNavigatorProvider(singletonComponent).get());
        }

        private OpenMainScreenUseCase openMainScreenUseCase() {
            return new OpenMainScreenUseCase((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                    .getNavigatorProvider(singletonComponent).get());
        }

        private PassProductGalleryPictureIndexChanged passProductGalleryPictureIndexChanged() {
            return new PassProductGalleryPictureIndexChanged(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                            .getNavigatorProvider(singletonComponent).get());
        }

        /**
         * Mirror of userPreferencesUseCase: same repository getter and mapper factory. Changing
         * one without the other would let saved and read preferences use different mappings.
         */
        private eu.welsalor.mobile.domain.usecase.userpreferences.SaveUserPreferencesUseCase saveUserPreferencesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.userpreferences.SaveUserPreferencesUseCase(
                    SingletonComponentImpl.getUserPreferencesRepository(singletonComponent), userPreferencesMapper());
        }

        /**
         * The Clock is produced by calling ClockFactory.provideClock on the clock module at each
         * call, not through a provider field. LegalConsentsUseCase and LegalConfigUseCase are also
         * requested anew for each LegalDocumentsUseCase.
         */
        private eu.welsalor.mobile.domain.usecase.legal.LegalDocumentsUseCase legalDocumentsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.legal.LegalDocumentsUseCase(
                    SingletonComponentImpl.getCurrentMarketUseCase(singletonComponent),
                    SingletonComponentImpl.getTermsConfig(singletonComponent),
                    (eu.welsalor.mobile.domain.data.legal.LegalRepository) SingletonComponentImpl
                            .getLegalRepositoryProvider(singletonComponent).get(),
                    legalConsentsUseCase(), legalConfigUseCase(),
                    eu.welsalor.mobile.features.clock.real.di.ClockFactory
                            .provideClock(SingletonComponentImpl.getClockModule(singletonComponent)));
        }

        private eu.welsalor.mobile.tracking.StoreMapTracker storeMapTracker() {
            return new eu.welsalor.mobile.tracking.StoreMapTracker(
                    (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl
                            .getAnalyticsProvider(singletonComponent).get());
        }

        static eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen getOpenProductDetailsScreen(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.openProductDetailsScreen();
        }

        static eu.welsalor.mobile.domain.usecase.ObserveMarketUseCase getObserveMarketUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.observeMarketUseCase();
        }

        static eu.welsalor.mobile.domain.usecase.authentication.ObserveSignInStateUseCase getObserveSignInStateUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.observeSignInStateUseCase();
        }

        static NavigateToCustomerDataForm getNavigateToCustomerDataForm(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.navigateToCustomerDataForm();
        }

        static OpenZasilkovnaScreen getOpenZasilkovnaScreen(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.openZasilkovnaScreen();
        }

        static eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoritesUseCase getObserveFavoritesUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.observeFavoritesUseCase();
        }

        private eu.welsalor.mobile.domain.usecase.cart.AddToCartUseCase addToCartUseCase() {
            return new eu.welsalor.mobile.domain.usecase.cart.AddToCartUseCase(
                    (eu.welsalor.mobile.domain.data.cart.CartRepository) SingletonComponentImpl
                            .getCartRepositoryProvider(singletonComponent).get());
        }

        private eu.welsalor.mobile.forms.contact.ContactForm contactForm() {
            return new eu.welsalor.mobile.forms.contact.ContactForm(contactFormValidator());
        }

        /**
         * Uses the same market and market-config sources that legalDocumentsUseCase passes
         * alongside it. A new instance is built for each caller.
         */
        private eu.welsalor.mobile.domain.usecase.legal.LegalConsentsUseCase legalConsentsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.legal.LegalConsentsUseCase(
                    SingletonComponentImpl.getCurrentMarketUseCase(singletonComponent),
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl
                            .getMarketConfigRepositoryProvider(singletonComponent).get());
        }

        // Each provider resolves its binding through the switch id it is given.
        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Ids run from 0 to 99 with no gaps and no repeats, and each field gets exactly one. A
            // field given the wrong id hands out a different binding's object under its declared
            // type, so a renumbering here has to match the switch it resolves through.
            viewModelProvider0 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 0);
            viewModelProvider1 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 1);
            viewModelProvider2 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 2);
            viewModelProvider3 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 3);
            viewModelProvider4 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 4);
            viewModelProvider5 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 5);
            viewModelProvider6 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 6);
            viewModelProvider7 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 7);
            viewModelProvider8 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 8);
            viewModelProvider9 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 9);
            viewModelProvider10 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 10);
            viewModelProvider11 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 11);
            viewModelProvider12 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 12);
            viewModelProvider13 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 13);
            viewModelProvider14 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 14);
            viewModelProvider15 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 15);
            viewModelProvider16 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 16);
            viewModelProvider17 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 17);
            viewModelProvider18 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 18);
            viewModelProvider19 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 19);
            viewModelProvider20 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 20);
            viewModelProvider21 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 21);
            // Named fields and numbered fields draw from the same id sequence. Ids 22–27 fill the
            // named providers declared above, then numbering continues at 28. A descriptive name
            // does not change which binding the id selects.
            deleteAccountViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 22);
            deliveryAddressSelectionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 23);
            documentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 24);
            editCustomerAddressViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 25);
            editUserDataViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 26);
            editUserPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 27);
            viewModelProvider28 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 28);
            viewModelProvider29 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 29);
            viewModelProvider30 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 30);
            viewModelProvider31 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 31);
            viewModelProvider32 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 32);
            viewModelProvider33 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 33);
            viewModelProvider34 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 34);
            viewModelProvider35 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 35);
            viewModelProvider36 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 36);
            viewModelProvider37 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 37);
            viewModelProvider38 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 38);
            viewModelProvider39 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 39);
            viewModelProvider40 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 40);
            viewModelProvider41 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 41);
            viewModelProvider42 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 42);
            viewModelProvider43 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 43);
            viewModelProvider44 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 44);
            viewModelProvider45 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 45);
            viewModelProvider46 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 46);
            // Ids 48, 49 and 50 are the only providers wrapped in DoubleCheck. Each of those
            // bindings is created at most once per ViewModelComponentImpl, and every later get()
            // returns that same instance. All other ids here are bare SwitchingProviders, so they
            // hand out whatever the switch builds on each get(). Removing the wrapper would give
            // every consumer of 48–50 its own copy instead of one shared per ViewModel scope.
            scopedProvider49 = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 49));
            scopedProvider48 = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 48));
            scopedProvider50 = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 50));
            // Id 47 is assigned after 48–50. The id passed in, not the position in this method,
            // decides which binding a provider yields. DoubleCheck.provider only wraps and does
            // not call get(), so wrapping does not force creation here.
            viewModelProvider47 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 47);
            viewModelProvider51 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 51);
            orderChangePaymentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 52);
            orderChangePersonalDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 53);
            viewModelProvider54 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 54);
            viewModelProvider55 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 55);
            orderFiltersViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 56);
            viewModelProvider57 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 57);
            orderViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 58);
            belneTraViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 59);
            paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 60);
            viewModelProvider61 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 61);
            viewModelProvider62 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 62);
            viewModelProvider63 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 63);
            viewModelProvider64 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 64);
            viewModelProvider65 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 65);
            viewModelProvider66 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 66);
            viewModelProvider67 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 67);
            viewModelProvider68 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 68);
            viewModelProvider69 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 69);
            productSizesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 70);
            viewModelProvider71 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 71);
            viewModelProvider72 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 72);
            viewModelProvider73 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 73);
            promotionsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 74);
            quantityViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 75);
            addressIdViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 76);
            registrationFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 77);
            userRegistrationFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 78);
            viewModelProvider79 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 79);
            viewModelProvider80 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 80);
            viewModelProvider81 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 81);
            returnsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 82);
            viewModelProvider83 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 83);
            viewModelProvider84 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 84);
            viewModelProvider85 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 85);
            viewModelProvider86 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 86);
            viewModelProvider87 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 87);
            viewModelProvider88 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 88);
            settingsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 89);
            viewModelProvider90 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 90);
            viewModelProvider91 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 91);
            viewModelProvider92 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 92);
            viewModelProvider93 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 93);
            viewModelProvider94 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 94);
            viewModelProvider95 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 95);
            viewModelProvider96 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 96);
            viewModelProvider97 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 97);
            userAuthenticationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 98);
            viewModelProvider99 = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 99);
        }

        private eu.welsalor.mobile.domain.usecase.MarketConfigUseCase marketConfigUseCase() {
            return new eu.welsalor.mobile.domain.usecase.MarketConfigUseCase(
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl
                            .getMarketConfigRepositoryProvider(singletonComponent).get());
        }

        /**
         * Besides the Navigator, this gets a new StoreMapTracker from storeMapTracker(), which
         * pulls Analytics from the singleton provider on each call.
         */
        private OpenStoreMapScreen openStoreMapScreen() {
            return new OpenStoreMapScreen((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl
                    .getNavigatorProvider(singletonComponent).get(), storeMapTracker());
        }

        /**
         * The constructor arguments are positional: BLIK, card, BelneTra, PayU and Google Pay payment
         * use cases, then availability. Each is requested through its own method on every call.
         */
        private eu.welsalor.mobile.domain.usecase.payment.PaymentMethodsUseCase paymentMethodsUseCase() {
            return new eu.welsalor.mobile.domain.usecase.payment.PaymentMethodsUseCase(blikPaymentUseCase(),
                    cardPaymentUseCase(), belneTraPaymentUseCase(), payUPaymentUseCase(), googlePayPaymentUseCase(),
                    paymentAvailabilityUseCase());
        }

        private eu.welsalor.mobile.domain.usecase.TransportAddressesUseCase transportAddressesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.TransportAddressesUseCase(
                    (eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository) SingletonComponentImpl
                            .getTransportAddressRepositoryProvider(singletonComponent).get());
        }

        private eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoritesUseCase observeFavoritesUseCase() {
            return new eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoritesUseCase(
                    SingletonComponentImpl.getFavoritesRepository(singletonComponent));
        }

        /**
         * AppConfig is created directly with new rather than taken from the graph, so every
         * OrderPlacedTracker holds its own AppConfig. Analytics, the eSizeMe profile repository
         * and market config come from singleton providers.
         */
        private OrderPlacedTracker orderPlacedTracker() {
            return new OrderPlacedTracker(
                    (eu.welsalor.mobile.tracking.analytics.Analytics) SingletonComponentImpl
                            .getAnalyticsProvider(singletonComponent).get(),
                    (eu.welsalor.mobile.domain.data.esizeme.EsizeMeProfileRepository) SingletonComponentImpl
                            .getEsizeMeProfileRepositoryProvider(singletonComponent).get(),
                    productTrackingDataMapper(),
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonComponentImpl
                            .getMarketConfigRepositoryProvider(singletonComponent).get(),
                    new eu.welsalor.mobile.appconfig.AppConfig());
        }

        static eu.welsalor.mobile.features.cart.helper.CartHelper getCartHelper(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.cartHelper();
        }

        static eu.welsalor.mobile.domain.usecase.club.ObserveClubMemberUseCase getObserveClubMemberUseCase(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.observeClubMemberUseCase();
        }

        static eu.welsalor.mobile.features.modularview.ModularViewGenerator getModularViewGenerator(
                ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.modularViewGenerator();
        }
    }
}

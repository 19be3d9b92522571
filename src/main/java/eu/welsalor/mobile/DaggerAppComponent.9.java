package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.domain.usecase.SubmitOrderComment;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToPersonalizedProducts;
import eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddressScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenBelneTraScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSavedTransportAddressesScreen;

/**
 * This class holds the component and builder classes for each scope. Every narrower scope keeps
 * references to all of its wider parents, so its bindings can reach objects held above it.
 */
public final class DaggerAppComponent {

    /**
     * The view scope keeps the singleton, retained, activity and fragment components it was
     * created under. Those references are fixed at construction and never reassigned.
     */
    private static final class ViewComponentImpl extends ViewComponentBase {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;

        private final ViewComponentImpl self = this;

        private ViewComponentImpl(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent,
                View viewParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * This builder always creates fragment components under the singleton, retained and activity
     * components given to its constructor, and only the fragment varies per build.
     */
    private static final class FragmentComponentBuilder
            implements eu.welsalor.mobile.FragmentComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * This field is left non-final because the setter fills it in after construction. Calling
         * fragment(...) again replaces the earlier value, and the last one wins.
         */
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null argument is rejected here, when fragment(...) is called, rather than later in
            // build().
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FeatureEntryPoints build() {
            // This fails if fragment(...) was never called on this builder. A builder that has
            // only been constructed cannot produce a component.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() call creates a new FragmentComponentImpl. Calling it twice on one
            // builder yields two separate components over the same fragment and the same parents.
            return new FragmentComponentImpl(
                    singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        private FragmentComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * This builder creates activity components under fixed singleton and retained parents. The
     * Activity must be supplied before build().
     */
    private static final class ActivityComponentBuilder
            implements eu.welsalor.mobile.ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // A null activity is rejected at set time. Repeated calls keep only the last activity
            // passed.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // This fails when activity(...) was never called. Every ActivityComponentImpl is
            // therefore built around a non-null Activity.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }

        private ActivityComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * This builder creates retained components under the given singleton component. A
     * SavedStateHandleHolder must be supplied before build().
     */
    private static final class ActivityRetainedComponentBuilder
            implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedManager;

        private final SingletonComponentImpl singletonComponent;

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(
                dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            // The holder is stored in activityRetainedManager. It is required, and a null value is
            // rejected here.
            this.activityRetainedManager = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // This fails when savedStateHandleHolder(...) was never called, so the retained
            // component cannot be built without a holder.
            dagger.internal.Preconditions.checkBuilderRequirement(activityRetainedManager,
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            // The declared return type is ActivityComponentBase, which
            // ActivityRetainedComponentImpl extends. Callers only see the base type.
            return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedManager);
        }

        private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    private static final class SingletonComponentImpl extends ApplicationEntryPoints {
        private dagger.internal.Provider<eu.welsalor.mobile.legal.LegalScreensInitializingListener> legalScreensInitializingListenerProvider;

        private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl> ixleraProvider;

        private final eu.welsalor.mobile.di.api.ApiServicesModule apiServicesModule;

        /**
         * One provider class serves many singleton bindings. The int id chosen at creation decides
         * which object get() returns.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final int id;

            @Override
            public T get() {
                // Bindings are split into blocks of 100 ids, one method per block.
                int block = id / 100;
                // Dispatch by integer division, which in Java truncates toward zero. For example,
                // id 42 goes to get0(), id 117 goes to get1() and id 205 throws
                // AssertionError(205). A negative id such as -5 also gives block 0 and reaches
                // get0(), while -150 gives block -1 and throws.
                if (block != 0) {
                    if (block != 1) {
                        // Any id outside blocks 0 and 1 has no handler here, so a binding numbered
                        // 200 or above must get a new branch and a matching get method, or the
                        // first get() call will throw.
                        throw new AssertionError(id);
                    }
                    return get1();
                }
                return get0();
            }
        }
    }

    private static final class ActivityRetainedComponentImpl extends ActivityComponentBase {
        private final SingletonComponentImpl singletonComponent;

        /**
         * Field initializers run before the constructor body, so self is already set when the
         * constructor calls initialize(). This is why initialize() can pass self to
         * SwitchingProvider without seeing null.
         */
        private final ActivityRetainedComponentImpl self = this;

        private dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> getActivityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(
                SingletonComponentImpl singletonComponent,
                dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedManagerParam) {
            this.singletonComponent = singletonComponent;
            // This must run inside the constructor. getActivityRetainedLifecycle() dereferences
            // the provider without a null check, so calling it before initialize() would throw
            // NullPointerException.
            initialize(activityRetainedManagerParam);
        }

        private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedManagerParam) {
            // DoubleCheck caches the first result, so every getActivityRetainedLifecycle() call on
            // one ActivityRetainedComponentImpl returns the same lifecycle object. A second
            // ActivityRetainedComponentImpl gets its own instance.
            this.getActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(
                    new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonComponent, self, 0));
        }

        @Override
        public eu.welsalor.mobile.ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder whose parents are the shared singleton component and
            // this retained component. Activity components built from it therefore see this
            // component's cached lifecycle.
            return new ActivityComponentBuilder(singletonComponent, self);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // This delegates to the DoubleCheck-wrapped provider, so only the first call creates
            // the lifecycle and later calls return the cached one.
            return getActivityRetainedLifecycleProvider.get();
        }

        /**
         * This provider is scoped to one retained component and can reach both it and the
         * singleton component.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final int id;

            SwitchingProvider(
                    SingletonComponentImpl singletonComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // This provider serves exactly one binding. Any id other than 0 throws
                // AssertionError, so a new binding in this component needs its own case here
                // before it is created with a new id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The unchecked cast is sound only because id 0 is created with T bound to
                // ActivityRetainedLifecycle. If a provider with id 0 were created with another T,
                // the ClassCastException would surface at the caller's use site, not here.
                return (T) dagger.hilt.android.internal.managers.c.a();
            }
        }
    }

    /**
     * The view-model scope keeps its singleton and retained parents plus the SavedStateHandle. The
     * private factory methods below build a new use case or helper on every call and do not cache
     * anything in this class.
     */
    private static final class ViewModelCImpl extends ViewModelComponentBase {
        private dagger.internal.Provider<eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel> deleteAccountViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel> promotionsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionViewModel> deliveryAddressSelectionViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityViewModel> quantityViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.document.DocumentViewModel> documentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.AddressesViewModel> addressesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel> registrationFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.registrationform.ClubRegistrationFormViewModel> clubRegistrationFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel> editUserPasswordViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.RegistrationViewModel> registrationViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.sizenotificationrequest.internal.SizeNotificationRequestViewModel> sizeNotificationRequestViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.CommonViewModel> commonViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.resetpassword.ResetPasswordViewModel> resetPasswordViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel> enterPromoCodeViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.settings.recommendation.RecommendationSettingsViewModel> recommendationSettingsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel> savedTransportAddressesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel> existingClubMemberViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.ScannerViewModel> scannerViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel> favoritesTabViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.base.BarcodeScannerViewModel> barcodeScannerViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel> favoritesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.search.PickupPointSearchViewModel> pickupPointSearchViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.filters.internal.FiltersViewModel> filtersViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.ScannerProductViewModel> scannerProductViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.findstore.FindStoreViewModel> findStoreViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.products.search.ProductSearchViewModel> productSearchViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordConfirmationViewModel> forgotPasswordConfirmationViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeViewModel> homeViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.dialog.AddToCartDialogViewModel> addToCartDialogViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.joinclubfailed.JoinClubFailedViewModel> joinClubFailedViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.sizetable.SizeTableViewModel> sizeTableViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.joinclub.JoinClubViewModel> joinClubViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.splash.SplashViewModel> splashViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.login.LoginViewModel> loginViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel> subcategoriesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.main.MainViewModel> mainViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel> transportMethodsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationViewModel> storeMapLocationViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel> tryOnErrorViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListViewModel> marketChooserListViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnViewModel> tryOnViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.repository.config.change.enabled.ConfigChangeViewModel> configChangeViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel> updateTransportAddressViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.marketconfig.MarketConfigViewModel> marketConfigViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.AuthenticationViewModel> authenticationViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeActionBarViewModel> homeActionBarViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormFieldsViewModel> registrationFormFieldsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeContentViewModel> homeContentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel> userDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.internal.ModularViewModel> modularViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.UserDetailsFormViewModel> userDetailsFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.internal.ModularProductsViewModel> modularProductsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.ChangeDeliveryViewModel> changeDeliveryViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesEditViewModel> userPreferencesEditViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel> addressFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.ChangePaymentViewModel> changePaymentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFormViewModel> editUserDataFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.base.BaseScannerViewModel> baseScannerViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.ChangePersonalDetailsViewModel> changePersonalDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel> visualSearchCameraViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.EmailFormViewModel> emailFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel> orderCompletedViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchPhotoViewModel> visualSearchPhotoViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.club.gift.ClubGiftViewModel> clubGiftViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel> visualSearchProductListViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.order.payment.blik.BlikPaymentViewModel> blikPaymentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrdersFiltersViewModel> ordersFiltersViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.internal.TryOnSdkViewModel> tryOnSdkViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.order.OrderViewModel> orderViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel> orderSummaryViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.payu.presentation.web.PayUWebViewModel> payUWebViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.cart.CartViewModel> cartViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.order.PlaceOrderViewModel> placeOrderViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.CccExpressViewModel> cccExpressViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.categories.CategoriesViewModel> categoriesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel> belneTraViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.categories.main.MainCategoriesViewModel> mainCategoriesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.payment.PaymentViewModel> paymentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.dialog.DialogViewModel> dialogViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.IxleraProductListViewModel> ixleraProductListViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthdateViewModel> clubAddBirthdateViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointMapViewModel> pickupPointMapViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewModel> clubAndProfileViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel> pickupPointSelectionViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.club.history.ClubHistoryViewModel> clubHistoryViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.delivery.zasilkovna.internal.ZasilkovnaViewModel> zasilkovnaViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.joinclub.ProfileJoinClubViewModel> profileJoinClubViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointDetailsViewModel> pickupPointDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.clubverification.ClubVerificationViewModel> clubVerificationViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostcodeViewModel> postcodeViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.NameFormViewModel> nameFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.photos.ProductPhotosViewModel> productPhotosViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel> confirmEmailViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel> productDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.PhoneFormViewModel> phoneFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.products.list.ProductListViewModel> productListViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.settings.contact.ContactViewModel> contactViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.sizes.AddToCartSizesViewModel> addToCartSizesViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.authentication.register.club.RegisterClubViewModel> registerClubViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.ProfileViewModel> profileViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressViewModel> transportAddressViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.signedout.SignedOutProfileViewModel> signedOutProfileViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.authentication.register.club.RegisterClubFormViewModel> registerClubFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotion.PromotionDetailsViewModel> promotionDetailsViewModelProvider;
        /**
         * This is the same reference as this. It is stored in a final field so it can be handed to
         * providers created during construction.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final androidx.lifecycle.SavedStateHandle savedStateHandle;

        /**
         * This creates a new delegate on each call and wraps a fresh observeContent() result.
         */
        private eu.welsalor.mobile.features.modularview.observators.delegates.ContentObservatorDelegate contentObservatorDelegate() {
            return new eu.welsalor.mobile.features.modularview.observators.delegates.ContentObservatorDelegate(observeContent());
        }

        private eu.welsalor.mobile.domain.usecase.GetTransportAddresses getTransportAddresses() {
            return new eu.welsalor.mobile.domain.usecase.GetTransportAddresses(
                    (eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository) singletonComponent.transportAddressRepositoryProvider.get());
        }

        private eu.welsalor.mobile.domain.usecase.marketconfig.GetPhoneFormatRule getPhoneFormatRule() {
            return new eu.welsalor.mobile.domain.usecase.marketconfig.GetPhoneFormatRule(
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) singletonComponent.marketConfigRepositoryProvider
                            .get());
        }

        /**
         * Every navigation use case below takes the same navigatorProvider from the singleton
         * component. Each call still creates a new use-case object.
         */
        private eu.welsalor.mobile.navigation.domain.usecase.OpenCartScreen openCartScreen() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenCartScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) singletonComponent.navigatorProvider.get());
        }

        private OpenAddTransportAddressScreen openAddTransportAddressScreen() {
            return new OpenAddTransportAddressScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) singletonComponent.navigatorProvider.get());
        }

        private OpenBelneTraScreen openBelneTraScreen() {
            return new OpenBelneTraScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) singletonComponent.navigatorProvider.get());
        }

        /**
         * This creates a new delegate on each call and wraps a fresh observeProducts() result.
         */
        private eu.welsalor.mobile.features.modularview.observators.delegates.ProductsObservatorDelegate productsObservatorDelegate() {
            return new eu.welsalor.mobile.features.modularview.observators.delegates.ProductsObservatorDelegate(observeProducts());
        }

        private SubmitOrderComment submitOrderComment() {
            return new SubmitOrderComment(
                    (eu.welsalor.mobile.domain.data.order.OrderRepository) singletonComponent.orderRepositoryProvider.get());
        }

        private eu.welsalor.mobile.tracking.ScreenTracker screenTracker() {
            return new eu.welsalor.mobile.tracking.ScreenTracker(
                    (eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
        }

        private eu.welsalor.mobile.features.favorites.internal.FavoritesInteractor favoritesInteractor() {
            // The interactor gets a new observeFavorites() use case on each call.
            return new eu.welsalor.mobile.features.favorites.internal.FavoritesInteractor(observeFavorites());
        }

        /**
         * This creates a new delegate on each call and wraps a fresh observeVisibility() result.
         */
        private eu.welsalor.mobile.features.modularview.observators.delegates.VisibilityObservatorDelegate visibilityObservatorDelegate() {
            return new eu.welsalor.mobile.features.modularview.observators.delegates.VisibilityObservatorDelegate(observeVisibility());
        }

        private eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.AddToCartSizeStateDetermination addToCartSizeStateDetermination() {
            return new eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.AddToCartSizeStateDetermination(
                    (eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository) singletonComponent.authenticationRepositoryProvider
                            .get());
        }

        private eu.welsalor.mobile.domain.usecase.marketconfig.GetCurrentMarket getCurrentMarket() {
            return new eu.welsalor.mobile.domain.usecase.marketconfig.GetCurrentMarket(
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) singletonComponent.marketConfigRepositoryProvider
                            .get());
        }

        private eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraContent getIxleraContent() {
            return new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraContent(singletonComponent.ixleraContentRepository());
        }

        private OpenSavedTransportAddressesScreen openSavedTransportAddressesScreen() {
            return new OpenSavedTransportAddressesScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) singletonComponent.navigatorProvider.get());
        }

        private NavigateToPersonalizedProducts navigateToPersonalizedProducts() {
            return new NavigateToPersonalizedProducts(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) singletonComponent.navigatorProvider.get());
        }

        private eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListRepository personalizedProductListRepository() {
            // Arguments are evaluated left to right. personalizationService() runs before the new
            // PersonalizationMapper and productListMapper(), and each call builds a fresh
            // repository with a fresh mapper.
            return new eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListRepository(
                    personalizationService(),
                    new eu.welsalor.mobile.features.modularview.data.personalization.PersonalizationMapper(), productListMapper());
        }

        private eu.welsalor.mobile.domain.usecase.consents.GetConsents getConsents() {
            return new eu.welsalor.mobile.domain.usecase.consents.GetConsents(singletonComponent.consentsRepository());
        }

        private eu.welsalor.mobile.tracking.ErrorTracker errorTracker() {
            return new eu.welsalor.mobile.tracking.ErrorTracker(
                    (eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
        }

        private eu.welsalor.mobile.domain.usecase.club.ObserveClubStatus observeClubStatus() {
            return new eu.welsalor.mobile.domain.usecase.club.ObserveClubStatus(
                    (eu.welsalor.mobile.domain.data.club.ClubRepository) singletonComponent.clubRepositoryProvider.get());
        }

        private eu.welsalor.mobile.domain.usecase.userprofile.GetUserProfile getUserProfile() {
            return new eu.welsalor.mobile.domain.usecase.userprofile.GetUserProfile(singletonComponent.userProfileRepository());
        }

        private eu.welsalor.mobile.features.products.list.utils.ProductListItemsFactory productListItemsFactory() {
            // A new ProductBadgesFactory is created for each factory instance, so no badge state
            // is shared between view models through this method.
            return new eu.welsalor.mobile.features.products.list.utils.ProductListItemsFactory(
                    new eu.welsalor.mobile.features.products.list.utils.ProductBadgesFactory());
        }

        private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoreById getPickupStoreById() {
            return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoreById(
                    (eu.welsalor.mobile.domain.data.pickuppoint.PickupPointRepository) singletonComponent.pickupPointRepositoryProvider
                            .get());
        }

        private eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraRecommendations getIxleraRecommendations() {
            return new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraRecommendations(
                    (eu.welsalor.mobile.domain.data.ixlera.IxleraRepository) singletonComponent.ixleraRepositoryProvider.get());
        }

        private eu.welsalor.mobile.navigation.domain.usecase.OpenScannerScreen openScannerScreen() {
            return new eu.welsalor.mobile.navigation.domain.usecase.OpenScannerScreen(
                    (eu.welsalor.mobile.navigation.domain.data.Navigator) singletonComponent.navigatorProvider.get());
        }
    }
}

package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivity;
import eu.welsalor.mobile.navigation.domain.usecase.GetPendingNavigationUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.ObserveNavigationEventsUseCase;
import eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivity;
import eu.welsalor.mobile.screens.root.RootActivity;
import java.util.Set;

public final class DaggerAppComponent {

    private static final class ViewCBuilder implements eu.welsalor.mobile.ViewComponentBuilder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public ViewC build() {
            // build() throws IllegalStateException if view(...) was never called. The builder is
            // not reset, so calling build() again makes a second ViewCImpl for the same View.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Null is rejected here with NullPointerException, at set time rather than at build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The constructor is private, so only code inside DaggerAppComponent can create this
         * builder. The three parent components it holds are fixed for its lifetime.
         */
        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    private static final class ViewWithFragmentCBuilder
            implements eu.welsalor.mobile.ViewWithFragmentComponentBuilder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        @Override
        public ViewWithFragmentC build() {
            // Same rule as ViewCBuilder: a View must be set before build(). The fragment component
            // is passed along unchanged.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Holds all four parent components so the built view component can reach bindings from
         * each of them.
         */
        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    private static final class FragmentCBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public FragmentC build() {
            // build() throws IllegalStateException until fragment(...) has been called with a
            // non-null Fragment.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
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

    private static final class ActivityCBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {
        private Activity activity;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            // The activity must be set before build(). The activity() setter already rejects null
            // with NullPointerException.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Only the singleton and retained parents are captured. The Activity itself is supplied
         * later through activity(...).
         */
        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    private static final class ActivityRetainedCBuilder
            implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        @Override
        public ActivityRetainedC build() {
            // A SavedStateHandleHolder is required. build() throws IllegalStateException if
            // savedStateHandleHolder(...) was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder,
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            // Null is rejected immediately, so build() never sees a null holder once this setter
            // has run.
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * The singleton component is the only parent. The holder is supplied later and checked in
         * build().
         */
        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    private static final class ViewModelCImpl extends ViewModelC {
        private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> registrationFormViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel> enterPromoCodeViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel> existingClubMemberViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.search.PickupPointSearchViewModel> pickupPointSearchViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.login.LoginViewModel> loginViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.repository.config.change.enabled.ChangeEnabledViewModel> changeEnabledViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.ChangePaymentViewModel> changePaymentViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.payu.presentation.web.PayUWebViewModel> payUWebViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.authentication.register.club.RegisterClubViewModel> registerClubViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressViewModel> transportAddressViewModelProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.signedout.SignedOutProfileViewModel> signedOutProfileViewModelProvider;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * One provider class serves every view model binding. The id chosen at construction
         * decides which object get() builds.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;
            private final int id;

            /**
             * The cast to T is unchecked because of erasure. A provider created with an id that
             * does not match its type argument will not fail here; it fails with a
             * ClassCastException where the caller uses the result.
             */
            private T get1() {
                switch (id) {
                    case 100:
                        return (T) new eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel();
                    case 101:
                        // Both validators are created fresh for every UserNameFormViewModel. The
                        // use case and the error mapper come from ViewModelCImpl helpers.
                        return (T) new eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormViewModel(new eu.welsalor.mobile.forms.userNameForm.FirstNameValidator(),
                                new eu.welsalor.mobile.forms.userNameForm.LastNameValidator(), ViewModelCImpl.userNameFormUseCase(viewModelCImpl), ViewModelCImpl.errorMessageMapper(viewModelCImpl));
                    case 102:
                        return (T) new eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel(ViewModelCImpl.getUserPreferencesUseCase(viewModelCImpl), ViewModelCImpl.updateUserPreferencesUseCase(viewModelCImpl), ViewModelCImpl.userPreferencesTracker(viewModelCImpl));
                    case 103:
                        return (T) new eu.welsalor.mobile.features.userpreferences.MarketingConsentsViewModel(ViewModelCImpl.getMarketingConsentsUseCase(viewModelCImpl), ViewModelCImpl.updateMarketingConsentsUseCase(viewModelCImpl), ViewModelCImpl.marketingConsentsTracker(viewModelCImpl));
                    case 104:
                        return (T) new eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataConfirmationViewModel(SingletonCImpl.userSessionManager(singletonCImpl));
                    case 105:
                        // Each call builds a new CameraViewModel with its own CameraImageMapper.
                        // The visual search repository and the dispatcher provider come from the
                        // singleton component.
                        return (T) new eu.welsalor.mobile.features.visualsearch.camera.CameraViewModel(ViewModelCImpl.bitmapProcessor(viewModelCImpl),
                                new eu.welsalor.mobile.features.visualsearch.camera.CameraImageMapper(), ViewModelCImpl.cameraPermissionUseCase(viewModelCImpl),
                                (eu.welsalor.mobile.features.visualsearch.VisualSearchRepository) SingletonCImpl.visualSearchRepositoryProvider(singletonCImpl).get(), SingletonCImpl.dispatcherProvider(singletonCImpl), ViewModelCImpl.visualSearchTracker(viewModelCImpl));
                    case 106:
                        // PhotoPreviewViewModel reads the visual search repository from the same
                        // singleton provider as CameraViewModel in case 105. Any sharing between
                        // the two screens goes through that provider.
                        return (T) new eu.welsalor.mobile.features.visualsearch.camera.PhotoPreviewViewModel((eu.welsalor.mobile.features.visualsearch.VisualSearchRepository) SingletonCImpl.visualSearchRepositoryProvider(singletonCImpl)
                                .get(), ViewModelCImpl.bitmapProcessor(viewModelCImpl), new eu.welsalor.mobile.features.visualsearch.camera.CameraImageMapper(), ViewModelCImpl.searchByImageUseCase(viewModelCImpl),
                                ViewModelCImpl.visualSearchTracker(viewModelCImpl), SingletonCImpl.dispatcherProvider(singletonCImpl), ViewModelCImpl.visualSearchNavigator(viewModelCImpl));
                    case 107:
                        // ProductItemMapper, ProductListHeaderMapper and ProductListStateMapper
                        // are created new for each view model. Everything else comes from helpers
                        // or singleton bindings.
                        return (T) new eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel(ViewModelCImpl.visualSearchProductsUseCase(viewModelCImpl), ViewModelCImpl.observeFavoritesUseCase(viewModelCImpl),
                                new eu.welsalor.mobile.features.visualsearch.productlist.ProductItemMapper(),
                                new eu.welsalor.mobile.features.visualsearch.productlist.ProductListHeaderMapper(),
                                new eu.welsalor.mobile.features.visualsearch.productlist.ProductListStateMapper(), ViewModelCImpl.toggleFavoriteUseCase(viewModelCImpl), ViewModelCImpl.productListTracker(viewModelCImpl), ViewModelCImpl.addToCartUseCase(viewModelCImpl),
                                ViewModelCImpl.productNavigator(viewModelCImpl), ViewModelCImpl.productSizesUseCase(viewModelCImpl), ViewModelCImpl.priceFormatter(viewModelCImpl), ViewModelCImpl.marketConfigUseCase(viewModelCImpl), ViewModelCImpl.tryOnAvailabilityUseCase(viewModelCImpl), ViewModelCImpl.productBadgesMapper(viewModelCImpl), SingletonCImpl.productListFeatureFlags(singletonCImpl));
                    case 108:
                        // tryOnProductsProvider feeds two parameters, once as the product
                        // repository and once as the product selector. tryOnSnapshotsProvider
                        // likewise feeds both the snapshot taker and the saver. Whether each pair
                        // is the same object depends on how those providers are scoped.
                        return (T) new eu.welsalor.mobile.features.tryon.sdk.internal.TryOnViewModel((eu.welsalor.mobile.features.tryon.sdk.TryOnInitializer) SingletonCImpl.tryOnInitializerProvider(singletonCImpl)
                                .get(), (eu.welsalor.mobile.features.tryon.sdk.TryOnModelLoader) SingletonCImpl.tryOnModelLoaderProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnProductRepository) SingletonCImpl.tryOnProductsProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnProductSelector) SingletonCImpl.tryOnProductsProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnCameraController) SingletonCImpl.tryOnCameraControllerProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnRenderer) SingletonCImpl.tryOnRendererProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnAnalytics) SingletonCImpl.tryOnAnalyticsProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnSnapshotTaker) SingletonCImpl.tryOnSnapshotsProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnSnapshotSaver) SingletonCImpl.tryOnSnapshotsProvider(singletonCImpl).get(),
                                (eu.welsalor.mobile.features.tryon.sdk.TryOnErrorHandler) SingletonCImpl.tryOnErrorHandlerProvider(singletonCImpl).get());
                    case 109:
                        // Same constructor arguments for every PayUWebViewModel built from id 109.
                        // The dispatcher provider is shared from the singleton component.
                        return (T) new eu.welsalor.mobile.features.payu.presentation.web.PayUWebViewModel(ViewModelCImpl.payUWebConfigUseCase(viewModelCImpl), ViewModelCImpl.paymentResultUseCase(viewModelCImpl), SingletonCImpl.dispatcherProvider(singletonCImpl),
                                ViewModelCImpl.paymentTracker(viewModelCImpl), ViewModelCImpl.orderStatusUseCase(viewModelCImpl), ViewModelCImpl.errorMessageMapper(viewModelCImpl));
                    case 110:
                        // CccExpressViewModel gets the market config repository from the same
                        // singleton provider as the activity injections.
                        return (T) new eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.CccExpressViewModel(ViewModelCImpl.cccExpressDeliveryUseCase(viewModelCImpl),
                                ViewModelCImpl.transportMethodsTracker(viewModelCImpl), (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
                    default:
                        // Any id in the 100s without a case lands here. A new id in this range
                        // needs a matching case, or the first get() call for it fails with an
                        // AssertionError that carries the id.
                        throw new AssertionError(id);
                }
            }

            // Ids are grouped by hundreds, each group handled by its own method.
            @Override
            public T get() {
                // Division truncates toward zero, so ids 0 to 99 go to get0 and 100 to 199 go to
                // get1. For example, 105 / 100 = 1, so it is served by get1. An id of 250 gives
                // group 2 and throws. A negative id such as -5 also gives 0 and goes to get0.
                int idGroup = id / 100;
                if (idGroup != 0) {
                    if (idGroup != 1) {
                        throw new AssertionError(id);
                    }
                    return get1();
                }
                return get0();
            }
        }

        // Class names of the view models, used as map keys.
        private static final class LazyClassKeyProvider {
            /**
             * The keys are non-final static fields, so any code that can reach this class could
             * reassign them. Map lookups then see the reassigned value.
             */
            static String mainViewModel = "eu.welsalor.mobile.screens.main.f";
            static String transportMethodsViewModel = "eu.welsalor.mobile.screens.cart.transport.transportmethods.c";
            static String productSearchViewModel = "eu.welsalor.mobile.features.products.search.m";
            static String editUserDataConfirmationViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserdata.j";
            static String storeMapLocationViewModel = "eu.welsalor.mobile.features.storemaplocation.internal.e";
            static String emailFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.i";
            static String changeDeliveryViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.d";
            static String ixleraProductListViewModel = "eu.welsalor.mobile.features.ixlera.presentation.productlist.c";
            static String promotionsViewModel = "eu.welsalor.mobile.features.clubandprofile.promotions.e";
            static String tryOnScreenViewModel = "eu.welsalor.mobile.features.tryon.compose.tryonscreen.d";
            static String authenticationRegistrationFormViewModel = "eu.welsalor.mobile.features.authentication.registrationform.d";
            static String addressFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.c";
            static String changeEnabledViewModel = "eu.welsalor.mobile.repository.config.change.enabled.c";
            static String enterPromoCodeViewModel = "eu.welsalor.mobile.features.cart.enterpromocode.g";
            static String commonUiViewModel = "eu.welsalor.mobile.ui.view.common.b";
            static String promotionViewModel = "eu.welsalor.mobile.features.clubandprofile.promotion.h";
            static String postCodeFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.f";
            static String belneTraViewModel = "eu.welsalor.mobile.features.payments.belnetra.internal.a";
            static String deleteAccountViewModel = "eu.welsalor.mobile.features.deleteaccount.internal.g";
            static String registerClubViewModel = "eu.welsalor.mobile.screens.authentication.register.club.i";
            static String settingsViewModel = "eu.welsalor.mobile.features.settings.m";
            static String marketingConsentsViewModel = "eu.welsalor.mobile.features.userpreferences.i";
            static String cccExpressViewModel = "eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.g";
            static String scannerViewModel = "eu.welsalor.mobile.features.scanner.e";
            static String marketConfigViewModel = "eu.welsalor.mobile.features.marketconfig.f";
            static String clubVerificationViewModel = "eu.welsalor.mobile.features.registration.clubverification.i";
            static String photoPreviewViewModel = "eu.welsalor.mobile.features.visualsearch.camera.m";
            static String marketChooserListViewModel = "eu.welsalor.mobile.features.marketconfig.chooserlist.e";
            static String pickupPointSelectionViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.selection.a";
            static String changePaymentViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.changepayment.f";
            static String pickupPointMapViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.map.e";
            static String orderListFiltersViewModel = "eu.welsalor.mobile.features.orders.list.filters.c";
            static String sizeTableViewModel = "eu.welsalor.mobile.features.sizetable.g";
            static String productListViewModel = "eu.welsalor.mobile.features.products.list.g";
            static String recommendationSettingsViewModel = "eu.welsalor.mobile.features.settings.recommendation.e";
            static String resetPasswordViewModel = "eu.welsalor.mobile.features.resetpassword.f";
            static String pickupPointSearchViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.search.e";
            static String addToCartSizesViewModel = "eu.welsalor.mobile.features.addtocart.sizes.g";
            static String authenticationViewModel = "eu.welsalor.mobile.features.authentication.k";
            static String cartViewModel = "eu.welsalor.mobile.features.cart.o";
            static String phoneFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.s";
            static String tryOnViewModel = "eu.welsalor.mobile.features.tryon.sdk.internal.p";
            static String userDetailsViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.f";
            static String cartPaymentViewModel = "eu.welsalor.mobile.screens.cart.payment.c";
            static String commonDialogViewModel = "eu.welsalor.mobile.ui.view.common.dialog.d";
            static String visualSearchProductListViewModel = "eu.welsalor.mobile.features.visualsearch.productlist.k";
            static String pickupPointMapDetailsViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.map.b";
            static String baseScannerViewModel = "eu.welsalor.mobile.features.scanner.base.a";
            static String authenticationRegistrationConsentsViewModel = "eu.welsalor.mobile.features.authentication.registrationform.j";
            static String clubAddBirthdateViewModel = "eu.welsalor.mobile.features.registration.clubaddbirthdate.h";
            static String existingClubMemberViewModel = "eu.welsalor.mobile.features.registration.existingclubmember.f";
            static String registrationJoinClubViewModel = "eu.welsalor.mobile.features.registration.joinclub.o";
            static String clubAndProfileViewModel = "eu.welsalor.mobile.features.clubandprofile.d";
            static String clubGiftViewModel = "eu.welsalor.mobile.features.club.gift.d";
            static String sizeNotificationRequestViewModel = "eu.welsalor.mobile.features.sizenotificationrequest.internal.e";
            static String changePersonalDetailsViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.d";
            static String addressesViewModel = "eu.welsalor.mobile.features.addresses.d";
            static String contactViewModel = "eu.welsalor.mobile.features.settings.contact.c";
            static String orderDetailsViewModel = "eu.welsalor.mobile.features.orders.details.d";
            static String productDetailsViewModel = "eu.welsalor.mobile.features.productdetails.m";
            static String orderSummaryViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.h";
            static String savedTransportAddressesViewModel = "eu.welsalor.mobile.features.addresses.savedtransportaddresses.j";
            static String zasilkovnaViewModel = "eu.welsalor.mobile.features.delivery.zasilkovna.internal.e";
            static String orderViewModel = "eu.welsalor.mobile.screens.cart.order.j";
            static String signedOutProfileViewModel = "eu.welsalor.mobile.features.clubandprofile.profile.signedout.g";
            static String userNameFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.y";
            static String editUserPasswordViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserpassword.c";
            static String addToCartDialogViewModel = "eu.welsalor.mobile.features.addtocart.dialog.d";
            static String favoritesViewModel = "eu.welsalor.mobile.features.favorites.internal.d";
            static String loginViewModel = "eu.welsalor.mobile.features.authentication.login.i";
            static String tryOnErrorViewModel = "eu.welsalor.mobile.features.tryon.compose.errorscreen.b";
            static String joinClubFailedViewModel = "eu.welsalor.mobile.features.registration.joinclubfailed.d";
            static String homeViewModel = "eu.welsalor.mobile.features.home.i";
            static String splashViewModel = "eu.welsalor.mobile.screens.splash.d";
            static String profileViewModel = "eu.welsalor.mobile.features.clubandprofile.profile.b";
            static String mainCategoriesViewModel = "eu.welsalor.mobile.features.categories.main.c";
            static String categoriesViewModel = "eu.welsalor.mobile.features.categories.e";
            static String scannerResultViewModel = "eu.welsalor.mobile.features.scanner.i";
            static String productPhotosViewModel = "eu.welsalor.mobile.features.productdetails.photos.b";
            static String favoritesTabViewModel = "eu.welsalor.mobile.features.favorites.tab.b";
            static String documentViewModel = "eu.welsalor.mobile.screens.document.b";
            static String scannerProductViewModel = "eu.welsalor.mobile.features.scanner.l";
            static String clubHistoryViewModel = "eu.welsalor.mobile.features.club.history.d";
            static String payUWebViewModel = "eu.welsalor.mobile.features.payu.presentation.web.d";
            static String joinClubViewModel = "eu.welsalor.mobile.features.clubandprofile.joinclub.h";
            static String quantityBottomSheetViewModel = "eu.welsalor.mobile.features.cart.quantitybottomsheet.e";
            static String userPreferencesViewModel = "eu.welsalor.mobile.features.userpreferences.g";
            static String editCustomerAddressViewModel = "eu.welsalor.mobile.features.addresses.editcustomeraddress.d";
            static String orderProcessingViewModel = "eu.welsalor.mobile.screens.cart.order.d";
            static String registrationFormViewModel = "eu.welsalor.mobile.features.registration.registrationform.l";
            static String blikPaymentViewModel = "eu.welsalor.mobile.features.order.payment.blik.d";
            static String deliveryAddressViewModel = "eu.welsalor.mobile.screens.cart.transport.deliveryaddress.j";
            static String modularViewViewModel = "eu.welsalor.mobile.features.modularview.internal.c";
            static String forgotPasswordViewModel = "eu.welsalor.mobile.features.authentication.forgotpassword.a";
            static String registerClubConfirmationViewModel = "eu.welsalor.mobile.screens.authentication.register.club.n";
            static String transportAddressViewModel = "eu.welsalor.mobile.screens.cart.transport.transportaddress.m";
            static String updateTransportAddressViewModel = "eu.welsalor.mobile.features.addresses.updatetransportaddress.e";
            static String filtersViewModel = "eu.welsalor.mobile.features.filters.internal.d";
            static String findStoreViewModel = "eu.welsalor.mobile.features.productdetails.findstore.c";
            static String cameraViewModel = "eu.welsalor.mobile.features.visualsearch.camera.k";
            static String subcategoriesViewModel = "eu.welsalor.mobile.features.categories.subcategories.i";
            static String confirmEmailViewModel = "eu.welsalor.mobile.features.authentication.confirmemail.d";
            static String editUserDataViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserdata.e";
            static String passwordFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.o";
            static String returnsViewModel = "eu.welsalor.mobile.features.clubandprofile.returns.d";
            static String forgotPasswordConfirmationViewModel = "eu.welsalor.mobile.features.authentication.forgotpassword.j";
            static String registrationViewModel = "eu.welsalor.mobile.features.registration.h";
            static String orderCompletedViewModel = "eu.welsalor.mobile.screens.cart.ordercompleted.h";
        }
    }

    private static final class ActivityCImpl extends ActivityC {
        private dagger.internal.Provider<FragmentActivity> fragmentActivityProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.share.FavoritesShareHandler> favoritesShareHandlerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.filters.internal.FiltersResultHandler> filtersResultHandlerProvider;
        private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.share.ProductShareHandler> productShareHandlerProvider;
        /**
         * A self-reference kept next to the parent references, so this component can be handed on
         * in the same way as its parents.
         */
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final Activity activity;

        private MandatoryUpdateActivity injectMandatoryUpdateActivity(MandatoryUpdateActivity activity) {
            // MandatoryUpdateActivity receives only the in-app update manager, taken from the
            // singleton component.
            eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivityInjector.injectInAppUpdateManager(activity, SingletonCImpl.inAppUpdateManager(singletonCImpl));
            return activity;
        }

        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
            // The cast narrows the object the market config provider returns. If the binding's
            // type does not match, the cast fails with a ClassCastException when this activity is
            // injected.
            eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivityInjector.injectMarketConfigRepository(activity,
                    (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
            return activity;
        }

        private RootActivity injectRootActivity(RootActivity activity) {
            // The BaseActivityInjector fields are set first, then the RootActivity fields. Each
            // setter is independent. Helpers such as activityTracker() and rootNavigationHandler()
            // build a new object on every call, so no two injected fields share one of those
            // instances.
            eu.welsalor.mobile.screens.base.BaseActivityInjector.injectActivityTracker(activity, activityTracker());
            eu.welsalor.mobile.screens.base.BaseActivityInjector.injectLocationProvider(activity, (eu.welsalor.mobile.mobileservices.location.LocationProvider) SingletonCImpl.locationProviderProvider(singletonCImpl).get());
            eu.welsalor.mobile.screens.base.BaseActivityInjector.injectPaymentManager(activity, (eu.welsalor.mobile.payment.PaymentManager) SingletonCImpl.paymentManagerProvider(singletonCImpl).get());
            eu.welsalor.mobile.screens.base.BaseActivityInjector.injectMarketConfigRepository(activity, (eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectRootNavigator(activity, (eu.welsalor.mobile.navigation.navigators.root.RootNavigator) SingletonCImpl.rootNavigatorProvider(singletonCImpl).get());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectUserSessionManager(activity, SingletonCImpl.userSessionManager(singletonCImpl));
            // This use case, GetPendingNavigationUseCase and ClearNavigationUseCase all wrap the
            // NavigationRepository from the same singleton provider. Pending and observed
            // navigation therefore come from one source, provided that provider returns one
            // instance.
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectObserveNavigationEventsUseCase(activity, observeNavigationEventsUseCase());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectRootScreenDelegate(activity, rootScreenDelegate());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectHandleDeeplinkUseCase(activity, handleDeeplinkUseCase());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectRootScreenTracker(activity, rootScreenTracker());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectNotificationPermissionHandler(activity, notificationPermissionHandler());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectRootNavigationHandler(activity, rootNavigationHandler());
            eu.welsalor.mobile.screens.root.RootActivityInjector.injectLifecycleDelegate(activity, compositeActivityLifecycleDelegate());
            return activity;
        }

        private eu.welsalor.mobile.navigation.domain.usecase.ClearNavigationUseCase clearNavigationUseCase() {
            // Each call wraps the shared navigation repository provider in a new use case
            // instance.
            return new eu.welsalor.mobile.navigation.domain.usecase.ClearNavigationUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private GetPendingNavigationUseCase getPendingNavigationUseCase() {
            return new GetPendingNavigationUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        private ObserveNavigationEventsUseCase observeNavigationEventsUseCase() {
            return new ObserveNavigationEventsUseCase((eu.welsalor.mobile.navigation.domain.data.NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.screens.root.RootNavigationHandler rootNavigationHandler() {
            // The handler gets a new GetPendingNavigationUseCase built on the same navigation
            // repository provider.
            return new eu.welsalor.mobile.screens.root.RootNavigationHandler(navigationBarController(), getPendingNavigationUseCase());
        }

        private eu.welsalor.mobile.utils.android.activity.lifecycledelegate.CompositeActivityLifecycleDelegate compositeActivityLifecycleDelegate() {
            // A new composite and a new delegate set are built on every call. Each RootActivity
            // injection gets its own composite, even when the delegates inside it are shared.
            return new eu.welsalor.mobile.utils.android.activity.lifecycledelegate.CompositeActivityLifecycleDelegate(setOfActivityLifecycleDelegate());
        }

        private eu.welsalor.mobile.domain.usecase.deeplinks.HandleDeeplinkUseCase handleDeeplinkUseCase() {
            // The deeplink repository comes from a SingletonCImpl helper, not from a provider
            // field.
            return new eu.welsalor.mobile.domain.usecase.deeplinks.HandleDeeplinkUseCase(SingletonCImpl.deeplinkRepository(singletonCImpl));
        }

        private Set<eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate> setOfActivityLifecycleDelegate() {
            // ImmutableSet keeps insertion order, so the in-app update delegate is iterated first,
            // then consent, then tracking. If two entries are the same object, the set keeps only
            // the first. A null element throws NullPointerException when the set is built.
            return com.google.common.collect.ImmutableSet.of(SingletonCImpl.inAppUpdateLifecycleDelegate(singletonCImpl),
                    (eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate) SingletonCImpl.consentLifecycleDelegateProvider(singletonCImpl).get(),
                    (eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate) SingletonCImpl.trackingLifecycleDelegateProvider(singletonCImpl).get());
        }

        private eu.welsalor.mobile.tracking.ScreenViewTracker screenViewTracker() {
            // A new ScreenViewTracker is made on every call. It wraps the analytics tracker from
            // the singleton provider.
            return new eu.welsalor.mobile.tracking.ScreenViewTracker((eu.welsalor.mobile.tracking.analytics.AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }
    }
}

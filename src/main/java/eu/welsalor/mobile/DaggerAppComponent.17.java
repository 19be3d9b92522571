package eu.welsalor.mobile;

import dagger.internal.Provider;
import eu.welsalor.mobile.appconfig.AppConfig;
import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository;
import eu.welsalor.mobile.domain.data.cart.CartRepository;
import eu.welsalor.mobile.domain.data.clubandprofile.ClubAndProfileRepository;
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeRepository;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository;
import eu.welsalor.mobile.domain.usecase.BlikCodeValidationUseCase;
import eu.welsalor.mobile.domain.usecase.club.ClubHistoryUseCase;
import eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigUseCase;
import eu.welsalor.mobile.features.addresses.AddressesViewModel;
import eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel;
import eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel;
import eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel;
import eu.welsalor.mobile.features.addtocart.dialog.AddToCartDialogViewModel;
import eu.welsalor.mobile.features.addtocart.sizes.AddToCartSizesViewModel;
import eu.welsalor.mobile.features.authentication.AuthenticationViewModel;
import eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel;
import eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordFormViewModel;
import eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel;
import eu.welsalor.mobile.features.authentication.login.LoginViewModel;
import eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormFieldsViewModel;
import eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel;
import eu.welsalor.mobile.features.bottomtabs.BottomTabsEvents;
import eu.welsalor.mobile.features.bottomtabs.BottomTabsSelection;
import eu.welsalor.mobile.features.cart.CartStateHolder;
import eu.welsalor.mobile.features.cart.CartViewModel;
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel;
import eu.welsalor.mobile.features.cart.helper.CartItemsHelper;
import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityBottomSheetViewModel;
import eu.welsalor.mobile.features.categories.CategoriesViewModel;
import eu.welsalor.mobile.features.categories.main.MainCategoriesViewModel;
import eu.welsalor.mobile.features.categories.model.CategoryModelMapper;
import eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel;
import eu.welsalor.mobile.features.clock.real.di.ClockModuleFactory;
import eu.welsalor.mobile.features.club.gift.ClubGiftViewModel;
import eu.welsalor.mobile.features.club.history.ClubHistoryMapper;
import eu.welsalor.mobile.features.club.history.ClubHistoryViewModel;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewModel;
import eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel;
import eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel;
import eu.welsalor.mobile.features.clubandprofile.joinclub.JoinClubStateMapper;
import eu.welsalor.mobile.features.clubandprofile.joinclub.ProfileJoinClubViewModel;
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileViewModel;
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.SignedOutProfileMapper;
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.SignedOutProfileViewModel;
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel;
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel;
import eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel;
import eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel;
import eu.welsalor.mobile.features.delivery.zasilkovna.internal.ZasilkovnaViewModel;
import eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel;
import eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel;
import eu.welsalor.mobile.features.filters.internal.FiltersViewModel;
import eu.welsalor.mobile.features.home.HomeSectionsState;
import eu.welsalor.mobile.features.home.HomeSectionsViewModel;
import eu.welsalor.mobile.features.home.HomeViewModel;
import eu.welsalor.mobile.features.marketconfig.MarketConfigViewModel;
import eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListViewModel;
import eu.welsalor.mobile.features.modularview.data.ModularViewDataMapper;
import eu.welsalor.mobile.features.modularview.internal.ModularViewDataSource;
import eu.welsalor.mobile.features.modularview.internal.ModularViewViewModel;
import eu.welsalor.mobile.features.order.payment.blik.BlikPaymentViewModel;
import eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel;
import eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel;
import eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel;
import eu.welsalor.mobile.features.pickuppointselection.di.PickupPointSearchModule;
import eu.welsalor.mobile.features.pickuppointselection.di.PickupPointSelectionModule;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointLocationViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointMapViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapBoundsCalculator;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapClusterHelper;
import eu.welsalor.mobile.features.pickuppointselection.internal.search.PickupPointSearchViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel;
import eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel;
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache;
import eu.welsalor.mobile.features.productdetails.findstore.FindStoreViewModel;
import eu.welsalor.mobile.features.productdetails.photos.ProductPhotosViewModel;
import eu.welsalor.mobile.features.productdetails.sizeSelection.SizeSelectionMapper;
import eu.welsalor.mobile.features.products.list.ProductListViewModel;
import eu.welsalor.mobile.features.products.search.ProductSearchViewModel;
import eu.welsalor.mobile.features.registration.RegistrationViewModel;
import eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel;
import eu.welsalor.mobile.features.registration.clubverification.ClubVerificationViewModel;
import eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel;
import eu.welsalor.mobile.features.registration.joinclub.JoinClubFormStateMapper;
import eu.welsalor.mobile.features.registration.joinclub.JoinClubViewModel;
import eu.welsalor.mobile.features.registration.joinclubfailed.JoinClubFailedViewModel;
import eu.welsalor.mobile.features.registration.registrationform.ClubRegistrationFormMapper;
import eu.welsalor.mobile.features.registration.registrationform.ClubRegistrationFormViewModel;
import eu.welsalor.mobile.features.resetpassword.ResetPasswordViewModel;
import eu.welsalor.mobile.features.scanner.ScannerResultViewModel;
import eu.welsalor.mobile.features.scanner.ScannerStartViewModel;
import eu.welsalor.mobile.features.scanner.ScannerViewModel;
import eu.welsalor.mobile.features.scanner.base.BaseScannerViewModel;
import eu.welsalor.mobile.features.settings.SettingsViewModel;
import eu.welsalor.mobile.features.settings.contact.ContactViewModel;
import eu.welsalor.mobile.features.settings.recommendation.RecommendationSettingsViewModel;
import eu.welsalor.mobile.features.sizenotificationrequest.internal.SizeNotificationRequestViewModel;
import eu.welsalor.mobile.features.sizetable.SizeTableViewModel;
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationViewModel;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.IxleraProductListViewModel;
import eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel;
import eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnViewModel;
import eu.welsalor.mobile.features.tryon.fps.FpsCounter;
import eu.welsalor.mobile.features.tryon.sdk.TryOnAnalytics;
import eu.welsalor.mobile.features.tryon.sdk.TryOnAssets;
import eu.welsalor.mobile.features.tryon.sdk.TryOnCamera;
import eu.welsalor.mobile.features.tryon.sdk.TryOnConfig;
import eu.welsalor.mobile.features.tryon.sdk.TryOnMotionTracker;
import eu.welsalor.mobile.features.tryon.sdk.TryOnRenderer;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSession;
import eu.welsalor.mobile.features.tryon.sdk.TryOnState;
import eu.welsalor.mobile.features.tryon.sdk.TryOnSurface;
import eu.welsalor.mobile.forms.address.AddressCityField;
import eu.welsalor.mobile.forms.address.AddressPostcodeField;
import eu.welsalor.mobile.forms.address.AddressStreetField;
import eu.welsalor.mobile.forms.company.CompanyName;
import eu.welsalor.mobile.forms.company.CompanyTaxId;
import eu.welsalor.mobile.forms.email.EmailFormField;
import eu.welsalor.mobile.forms.passwords.PasswordsFormField;
import eu.welsalor.mobile.forms.userNameForm.UserNameForm;
import eu.welsalor.mobile.forms.userNameForm.UserSurnameForm;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotUrlBuilder;
import eu.welsalor.mobile.platform.api.ApiConfiguration;
import eu.welsalor.mobile.repository.config.change.enabled.ConfigChangeEnabledRepository;
import eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel;
import eu.welsalor.mobile.screens.authentication.register.club.RegisterClubViewModel;
import eu.welsalor.mobile.screens.cart.order.OrderFlowViewModel;
import eu.welsalor.mobile.screens.cart.order.OrderViewModel;
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.ChangeDeliveryViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changepayment.ChangePaymentViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.ChangePersonalDetailsViewModel;
import eu.welsalor.mobile.screens.cart.payment.PaymentViewModel;
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressViewModel;
import eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressMapper;
import eu.welsalor.mobile.screens.cart.transport.transportaddress.TransportAddressViewModel;
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel;
import eu.welsalor.mobile.screens.document.DocumentViewModel;
import eu.welsalor.mobile.screens.main.MainViewModel;
import eu.welsalor.mobile.screens.splash.SplashViewModel;
import eu.welsalor.mobile.ui.view.common.CommonViewModel;
import eu.welsalor.mobile.ui.view.common.dialog.DialogViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserDetailsFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostcodeFormViewModel;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;
import eu.welsalor.mobile.utils.repositories.async.AsyncRepository;
import eu.welsalor.mobile.view.loaderdialog.LoaderDialog;

/**
 * Holds the view model wiring for the app. Each view model's constructor arguments are assembled
 * in the nested classes below.
 */
public final class DaggerAppComponent {

  /**
   * Keeps one provider per view model. Dependencies come from two places: static helpers on this
   * class, which are called with the instance, and helpers on SingletonCImpl. Anything taken from
   * SingletonCImpl is looked up again on every creation, and whether it is shared between view
   * models is decided there.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent2 {
    /**
     * Each field is typed to exactly what its SwitchingProvider id builds. Because of the
     * unchecked (T) casts below, pointing a field at a provider with the wrong id still compiles.
     * The mistake only fails, with ClassCastException, where the value is first used as that type.
     */
    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<QuantityBottomSheetViewModel> quantityBottomSheetViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<AddressesViewModel> addressesViewModelProvider;

    private Provider<EditCustomerAddressViewModel> editCustomerAddressViewModelProvider;

    private Provider<RegistrationFormViewModel> registrationFormViewModelProvider;

    private Provider<EditUserDataViewModel> editUserDataViewModelProvider;

    private Provider<ClubRegistrationFormViewModel> clubRegistrationFormViewModelProvider;

    private Provider<EditUserPasswordViewModel> editUserPasswordViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<ForgotPasswordFormViewModel> forgotPasswordFormViewModelProvider;

    private Provider<SizeNotificationRequestViewModel> sizeNotificationRequestViewModelProvider;

    private Provider<CommonViewModel> commonViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ReturnsViewModel> returnsViewModelProvider;

    private Provider<RecommendationSettingsViewModel> recommendationSettingsViewModelProvider;

    private Provider<SavedTransportAddressesViewModel> savedTransportAddressesViewModelProvider;

    private Provider<ScannerStartViewModel> scannerStartViewModelProvider;

    private Provider<FavoritesTabViewModel> favoritesTabViewModelProvider;

    private Provider<ScannerResultViewModel> scannerResultViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<PickupPointSearchViewModel> pickupPointSearchViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<FindStoreViewModel> findStoreViewModelProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<AddToCartDialogViewModel> addToCartDialogViewModelProvider;

    private Provider<JoinClubFailedViewModel> joinClubFailedViewModelProvider;

    private Provider<SizeTableViewModel> sizeTableViewModelProvider;

    private Provider<JoinClubViewModel> joinClubViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SubcategoriesViewModel> subcategoriesViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<TransportMethodsViewModel> transportMethodsViewModelProvider;

    private Provider<StoreMapLocationViewModel> storeMapLocationViewModelProvider;

    private Provider<TryOnErrorViewModel> tryOnErrorViewModelProvider;

    private Provider<MarketChooserListViewModel> marketChooserListViewModelProvider;

    private Provider<TryOnViewModel> tryOnViewModelProvider;

    private Provider<UpdateTransportAddressViewModel> updateTransportAddressViewModelProvider;

    private Provider<MarketConfigViewModel> marketConfigViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<HomeSectionsState> homeSectionsStateProvider;

    private Provider<RegistrationFormFieldsViewModel> registrationFormFieldsViewModelProvider;

    private Provider<HomeSectionsViewModel> homeSectionsViewModelProvider;

    private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

    private Provider<UserDetailsFormViewModel> userDetailsFormViewModelProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A single provider class serves every binding, and the id picks which constructor runs in
     * createFirstRange. Adding a binding means adding a case and an id, not a new class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      // Creates the instance bound to ids 0 to 99.
      private T createFirstRange() {
        // Every case builds a new object on each call, because nothing in this switch caches. Any
        // reuse has to come from whatever wraps the provider. Arguments are positional and follow
        // each constructor's declared order. If two neighbouring parameters share a type, swapping
        // them still compiles and silently wires the wrong dependency.
        switch (id) {
          case 0:
            // The three address fields are created fresh here, so two address forms never share
            // field state.
            return (T) new AddressFormViewModel(new AddressStreetField(), new AddressCityField(),
                new AddressPostcodeField(), ViewModelComponentImpl.addressFormUseCase(viewModelComponentImpl));
          case 1:
            return (T) new BaseScannerViewModel(ViewModelComponentImpl.navigator(viewModelComponentImpl),
                ViewModelComponentImpl.visualSearchBitmapHolder(viewModelComponentImpl),
                ViewModelComponentImpl.scanResultHandler(viewModelComponentImpl));
          case 2:
            return (T) new BirthDateFormViewModel(ViewModelComponentImpl.birthDateFormUseCase(viewModelComponentImpl));
          case 3:
            // The Clock is fetched from the clock module on every creation. Cases 10 and 43 make
            // the same call, so all three view models get whatever provideClock returns at that
            // moment.
            return (T) new ClubGiftViewModel(ViewModelComponentImpl.userBirthDateUseCase(viewModelComponentImpl),
                ClockModuleFactory.provideClock(SingletonCImpl.clockModule(singletonCImpl)));
          case 4:
            // BlikCodeValidationUseCase takes no arguments and is built per view model. The
            // payment trackers are passed as attempt, failure, success. OrderSummaryViewModel (57)
            // inserts its summary tracker between attempt and failure, so the two lists can't be
            // copied between constructors.
            return (T) new BlikPaymentViewModel(new BlikCodeValidationUseCase(),
                ViewModelComponentImpl.orderRoute(viewModelComponentImpl), SingletonCImpl.checkoutStore(singletonCImpl),
                ViewModelComponentImpl.checkoutUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.payWithBlikUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.paymentAttemptTracker(viewModelComponentImpl),
                ViewModelComponentImpl.paymentFailureTracker(viewModelComponentImpl),
                ViewModelComponentImpl.paymentSuccessTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 5:
            return (T) new OrderViewModel(ViewModelComponentImpl.orderStepsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.closeEventsUseCase(viewModelComponentImpl));
          case 6:
            // The object from cartRepositoryProvider is cast to AsyncRepository here, but to
            // CartRepository in cases 60 and 94. That provider's object must therefore implement
            // both types, or one of these view models throws ClassCastException when it is
            // created. This constructor takes the longest positional list in this range, so keep
            // the order in step with it.
            return (T) new CartViewModel(ViewModelComponentImpl.observeCartUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartItemsMapper(viewModelComponentImpl),
                ViewModelComponentImpl.cartSummaryUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartProductsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.removeFromCartUseCase(viewModelComponentImpl),
                SingletonCImpl.priceFormatter(singletonCImpl),
                ViewModelComponentImpl.changeQuantityUseCase(viewModelComponentImpl),
                (AsyncRepository) SingletonCImpl.cartRepositoryProvider(singletonCImpl).get(),
                ViewModelComponentImpl.applyPromoCodeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.removePromoCodeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartRecommendationsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartTracker(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get(),
                (ApiConfiguration) SingletonCImpl.apiConfigurationProvider(singletonCImpl).get(),
                ViewModelComponentImpl.favoriteProductsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartValidationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openLoginScreen(viewModelComponentImpl),
                ViewModelComponentImpl.observeLoginStateUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartBannersUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.freeDeliveryThresholdUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productAvailabilityUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.clubBenefitsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartPaymentMethodsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartGiftsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartDeliveryUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartItemTracker(viewModelComponentImpl),
                ViewModelComponentImpl.sizeSelectionUseCase(viewModelComponentImpl), new CartItemsHelper(),
                (CartStateHolder) SingletonCImpl.cartStateHolderProvider(singletonCImpl).get(),
                ViewModelComponentImpl.clubPromotionsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartSyncUseCase(viewModelComponentImpl));
          case 7:
            // The only dependency is the categories repository from SingletonCImpl, so no
            // per-view-model helper is involved.
            return (T) new CategoriesViewModel(SingletonCImpl.categoriesRepository(singletonCImpl));
          case 8:
            // CategoryModelMapper is stateless from the caller's side and is constructed per view
            // model rather than looked up.
            return (T) new MainCategoriesViewModel(ViewModelComponentImpl.categoriesUseCase(viewModelComponentImpl),
                new CategoryModelMapper(), ViewModelComponentImpl.userPreferencesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.observeCategorySectionsUseCase(viewModelComponentImpl));
          case 9:
            return (T) new DialogViewModel(ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.externalNavigation(viewModelComponentImpl));
          case 10:
            // Same two dependencies as case 3, taken the same way, so a change to how the clock is
            // supplied affects both.
            return (T) new ClubAddBirthDateViewModel(ViewModelComponentImpl.userBirthDateUseCase(viewModelComponentImpl),
                ClockModuleFactory.provideClock(SingletonCImpl.clockModule(singletonCImpl)));
          case 11:
            return (T) new ClubAndProfileViewModel(ViewModelComponentImpl.clubProfileUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubCardUseCase(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get(),
                ViewModelComponentImpl.profileTracker(viewModelComponentImpl),
                (ClubAndProfileRepository) SingletonCImpl.clubAndProfileRepositoryProvider(singletonCImpl).get());
          case 12:
            // ClubHistoryUseCase comes from a SingletonCImpl provider, unlike most use cases here,
            // which come from helpers on this class.
            return (T) new ClubHistoryViewModel((ClubHistoryUseCase) SingletonCImpl.clubHistoryUseCaseProvider(singletonCImpl)
                .get(), new ClubHistoryMapper());
          case 13:
            // The club card use case is taken from SingletonCImpl. The join-club tracker and error
            // handler come from this class.
            return (T) new ProfileJoinClubViewModel(SingletonCImpl.bindClubCardUseCase(singletonCImpl),
                new JoinClubStateMapper(), SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.joinClubTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 14:
            // navArgs is also used by ExistingClubMemberViewModel (32). Both read their arguments
            // through the same helper, so its result must fit both constructors.
            return (T) new ClubVerificationViewModel(ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                SingletonCImpl.clubRepository(singletonCImpl), ViewModelComponentImpl.navArgs(viewModelComponentImpl));
          case 15:
            // The company name and tax id fields are built fresh for each form.
            return (T) new CompanyFormViewModel(new CompanyName(), new CompanyTaxId(),
                ViewModelComponentImpl.companyFormUseCase(viewModelComponentImpl));
          case 16:
            // Mixes singleton sources (tracker, header image, market config store, remote config,
            // club repository) with per-view-model use cases. The order is the constructor's and
            // must not be regrouped by source.
            return (T) new ConfirmEmailViewModel(SingletonCImpl.screenTracker(singletonCImpl),
                SingletonCImpl.headerImageUseCase(singletonCImpl),
                ViewModelComponentImpl.loginUserDataUseCase(viewModelComponentImpl),
                SingletonCImpl.marketConfigStore(singletonCImpl), SingletonCImpl.remoteConfigRepository(singletonCImpl),
                SingletonCImpl.clubRepository(singletonCImpl), ViewModelComponentImpl.loginUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.searchClubMemberUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 17:
            // phoneNumberValidator and phoneValidator are distinct helpers passed in that order.
            // If both parameters share a type, swapping them would still compile. The email field
            // is a fresh object.
            return (T) new ContactFormViewModel(ViewModelComponentImpl.emailValidator(viewModelComponentImpl),
                ViewModelComponentImpl.phoneNumberValidator(viewModelComponentImpl),
                ViewModelComponentImpl.phoneValidator(viewModelComponentImpl), new EmailFormField(),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 18:
            return (T) new ContactViewModel(ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.externalNavigation(viewModelComponentImpl));
          case 19:
            // birthDateFormUseCase is also given to BirthDateFormViewModel (2). Each call builds
            // its own value unless that helper reuses one.
            return (T) new RegisterClubViewModel(ViewModelComponentImpl.consentNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.consentsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.birthDateFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.storeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.birthDateUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubRegistrationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubInputUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.authInputValidator(viewModelComponentImpl),
                ViewModelComponentImpl.clubInputValidator(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.registrationTracker(viewModelComponentImpl),
                ViewModelComponentImpl.previousRegistrationMethodUseCase(viewModelComponentImpl));
          case 20:
            // externalNavigation comes before urlNavigation here, as in cases 23 and 77. Cases 9,
            // 18 and 22 take urlNavigation first. The order follows each constructor, not a shared
            // pattern.
            return (T) new TransportAddressViewModel(ViewModelComponentImpl.formNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.formValidationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.externalNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.transportAddressErrorUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.consentsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.customerFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addressFormsUseCase(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl),
                ViewModelComponentImpl.checkoutTracker(viewModelComponentImpl),
                (MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get(),
                new TransportAddressMapper(), ViewModelComponentImpl.transportAddressUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.customerAddressUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deliveryDateFormatter(viewModelComponentImpl),
                ViewModelComponentImpl.transportAddressHelper(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get(),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 21:
            // urlNavigation and navigator are passed alongside two separate support use cases,
            // customerSupportUseCase and clubCustomerSupportUseCase.
            return (T) new ClubCustomerSupportViewModel(ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.customerSupportUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.navigator(viewModelComponentImpl),
                ViewModelComponentImpl.clubCustomerSupportUseCase(viewModelComponentImpl));
          case 22:
            // urlNavigation comes before externalNavigation here, the reverse of cases 20, 23 and
            // 77.
            return (T) new DeleteAccountViewModel(ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.externalNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.deleteAccountUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.logoutUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deleteClubAccountUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.loadingStateUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.accountUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deleteAccountNavigation(viewModelComponentImpl));
          case 23:
            // externalNavigation comes first, then urlNavigation. The AuthenticationRepository is
            // the last argument.
            return (T) new DeliveryAddressViewModel(ViewModelComponentImpl.externalNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.customerFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addressFormsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.checkoutTracker(viewModelComponentImpl),
                ViewModelComponentImpl.deliveryAddressErrorUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get());
          case 24:
            // documentNavigation is shared with cases 25, 42 and 55, which all reach documents
            // through the same helper.
            return (T) new DocumentViewModel(ViewModelComponentImpl.documentUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.documentNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 25:
            // editCustomerAddressUseCase and transportAddressValidator are also given to
            // ChangePersonalDetailsViewModel (53), but in a different position relative to
            // customerFormUseCase.
            return (T) new EditCustomerAddressViewModel(
                ViewModelComponentImpl.editCustomerAddressUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.transportAddressValidator(viewModelComponentImpl),
                ViewModelComponentImpl.customerFormUseCase(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl),
                ViewModelComponentImpl.documentNavigation(viewModelComponentImpl));
          case 26:
            // userProfileFlow comes from SingletonCImpl and is also given to
            // EnterPromoCodeViewModel (30).
            return (T) new EditUserDataViewModel(SingletonCImpl.userProfileFlow(singletonCImpl),
                ViewModelComponentImpl.getUserUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.editUserDataUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.userProfileStoreUseCase(viewModelComponentImpl));
          case 27:
            return (T) new EditUserPasswordViewModel(ViewModelComponentImpl.editUserPasswordUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.passwordValidator(viewModelComponentImpl),
                ViewModelComponentImpl.navigator(viewModelComponentImpl));
          case 28:
            // A fresh EmailFormField means text typed here does not carry into the other email
            // fields (cases 17, 80, 99).
            return (T) new ForgotPasswordFormViewModel(new EmailFormField());
          case 29:
            // The only dependency is commonDataUseCase.
            return (T) new CommonViewModel(ViewModelComponentImpl.commonDataUseCase(viewModelComponentImpl));
          case 30:
            return (T) new EnterPromoCodeViewModel(ViewModelComponentImpl.claimPointsUseCase(viewModelComponentImpl),
                SingletonCImpl.userProfileFlow(singletonCImpl),
                ViewModelComponentImpl.applyPromoCodeFormUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl));
          case 31:
            return (T) new RecommendationSettingsViewModel(
                ViewModelComponentImpl.recommendationSettingsUseCase(viewModelComponentImpl));
          case 32:
            // The phone number prefix comes from SingletonCImpl. navArgs is the same helper used
            // by case 14.
            return (T) new ExistingClubMemberViewModel(ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                SingletonCImpl.phoneNumberPrefix(singletonCImpl), ViewModelComponentImpl.navArgs(viewModelComponentImpl));
          case 33:
            // Only a screen tracker is needed.
            return (T) new FavoritesTabViewModel(SingletonCImpl.screenTracker(singletonCImpl));
          case 34:
            // The money formatter and tracking factory come from SingletonCImpl. The five
            // favorites use cases come from this class.
            return (T) new FavoritesViewModel(ViewModelComponentImpl.loadFavoritesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.removeFavoriteUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deleteFavoritesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.updateFavoritesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addFavoritesUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.favoritesTracker(viewModelComponentImpl),
                ViewModelComponentImpl.productTileTracker(viewModelComponentImpl),
                SingletonCImpl.moneyFormatter(singletonCImpl), SingletonCImpl.trackingFactory(singletonCImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get());
          case 35:
            // Thirteen filter-related use cases in the constructor's order. The error handler sits
            // in the middle of the list, not at the end.
            return (T) new FiltersViewModel(SingletonCImpl.sharedStateRepository(singletonCImpl),
                ViewModelComponentImpl.selectDefaultCategoryUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.selectDefaultSortingUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.removeAllFiltersUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.selectedFiltersMessageUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.selectedFiltersUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.resetPriceFilterUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                ViewModelComponentImpl.filterSelectionUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.removeFilterUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.sortingListUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.removeCategoryFilterUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.applyCategoryFiltersUseCase(viewModelComponentImpl));
          case 36:
            // AppDispatchers is read through a SingletonCImpl provider, as in case 86. Both view
            // models get the same dispatchers only if that provider reuses one instance.
            return (T) new FindStoreViewModel(ViewModelComponentImpl.findInStoresUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.storesUseCase(viewModelComponentImpl),
                (AppDispatchers) SingletonCImpl.appDispatchersProvider(singletonCImpl).get(),
                ViewModelComponentImpl.findInStoresInputUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 37:
            return (T) new ForgotPasswordViewModel(ViewModelComponentImpl.forgotPasswordUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.navigator(viewModelComponentImpl),
                ViewModelComponentImpl.forgotPasswordValidator(viewModelComponentImpl));
          case 38:
            // tabSelectionFlow is also given to ProductSearchViewModel (88). The
            // AuthenticationRepository comes from SingletonCImpl.
            return (T) new HomeViewModel(ViewModelComponentImpl.tabSelectionFlow(viewModelComponentImpl),
                ViewModelComponentImpl.homeScreenFlow(viewModelComponentImpl),
                ViewModelComponentImpl.trySearchProductFirstFlow(viewModelComponentImpl),
                ViewModelComponentImpl.onboardingHintFlow(viewModelComponentImpl),
                ViewModelComponentImpl.homeContentLoadedEvent(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.homeErrorHandler(singletonCImpl),
                ViewModelComponentImpl.homeTracker(viewModelComponentImpl));
          case 39:
            return (T) new JoinClubFailedViewModel(ViewModelComponentImpl.joinClubFailedUseCase(viewModelComponentImpl));
          case 40:
            // A fresh JoinClubFormStateMapper is passed last.
            return (T) new JoinClubViewModel(ViewModelComponentImpl.consentsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.registrationConsentsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.joinClubUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.joinClubArgs(viewModelComponentImpl), new JoinClubFormStateMapper());
          case 41:
            // Login and register navigation are separate helpers passed in that order.
            return (T) new LoginViewModel(ViewModelComponentImpl.loginFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.loginNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.registerNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.loginTracker(viewModelComponentImpl),
                ViewModelComponentImpl.socialLoginUseCase(viewModelComponentImpl));
          case 42:
            // BottomTabsSelection and BottomTabsEvents come from SingletonCImpl providers. They
            // reach other screens as the same objects only if those providers hand out one
            // instance. This constructor takes twenty-one arguments in a fixed order.
            return (T) new MainViewModel(ViewModelComponentImpl.mainNavigationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.documentNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.bottomNavigationUseCase(viewModelComponentImpl),
                (BottomTabsSelection) SingletonCImpl.bottomTabsSelectionProvider(singletonCImpl).get(),
                SingletonCImpl.notificationPermission(singletonCImpl),
                SingletonCImpl.requestNotificationPermission(singletonCImpl),
                ViewModelComponentImpl.mainOnboardingHintFlow(viewModelComponentImpl),
                ViewModelComponentImpl.qualifierUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.updateGuestUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.appRatingUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deepLinkHandler(viewModelComponentImpl),
                ViewModelComponentImpl.loadingStateUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.cartBadgeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.favoritesBadgeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.selectItemTracker(viewModelComponentImpl),
                (BottomTabsEvents) SingletonCImpl.bottomTabsEventsProvider(singletonCImpl).get(),
                ViewModelComponentImpl.observeLoginStateUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.mainTabStateFlow(viewModelComponentImpl),
                ViewModelComponentImpl.updateCheckUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.stringResourcesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.mainTracker(viewModelComponentImpl));
          case 43:
            // The clock, clipboard and screen tracker come from SingletonCImpl. The rest come from
            // this class.
            return (T) new StoreMapLocationViewModel(ViewModelComponentImpl.permissionStatusUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.storesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.storeMapNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ClockModuleFactory.provideClock(SingletonCImpl.clockModule(singletonCImpl)),
                SingletonCImpl.clipboard(singletonCImpl), SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 44:
            // MarketConfigUseCase comes through a SingletonCImpl provider, as in case 46.
            // requestNotificationPermission is also shared with case 42.
            return (T) new MarketChooserListViewModel(ViewModelComponentImpl.marketChooserStateUseCase(viewModelComponentImpl),
                (MarketConfigUseCase) SingletonCImpl.marketConfigUseCaseProvider(singletonCImpl).get(),
                ViewModelComponentImpl.marketListUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.marketConfirmationUseCase(viewModelComponentImpl),
                SingletonCImpl.marketTracker(singletonCImpl), ViewModelComponentImpl.navigator(viewModelComponentImpl),
                SingletonCImpl.requestNotificationPermission(singletonCImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 45:
            // This case builds a repository, not a view model, so ids in this range are not
            // limited to view models.
            return (T) new ConfigChangeEnabledRepository(ViewModelComponentImpl.configChangeLinkUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 46:
            // The error handler comes first here, unlike most constructors in this range.
            return (T) new MarketConfigViewModel(ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                ViewModelComponentImpl.defaultLogoUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.pickerItemsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.selectionStateUseCase(viewModelComponentImpl),
                (MarketConfigUseCase) SingletonCImpl.marketConfigUseCaseProvider(singletonCImpl).get(),
                ViewModelComponentImpl.updateCurrentMarketUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.marketConfigTracker(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.marketListUseCase(viewModelComponentImpl));
          case 47:
            // ModularViewDataSource is read through modularViewDataSourceHolder(...).get() rather
            // than constructed here. Case 50 is the one that constructs it, so whether this view
            // model shares its data source depends on the provider that helper returns.
            return (T) new ModularViewViewModel(ViewModelComponentImpl.modularViewUseCase(viewModelComponentImpl),
                (ModularViewDataSource) ViewModelComponentImpl.modularViewDataSourceHolder(viewModelComponentImpl).get(),
                ViewModelComponentImpl.modularViewTracker(viewModelComponentImpl),
                ViewModelComponentImpl.modularViewNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.modularViewActionsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.modularViewImpressionTracker(viewModelComponentImpl));
          case 48:
            // HomeSectionsState is read through homeSectionsStateSource(...).get(), not
            // constructed here. Case 49 builds it, so sharing rests on that provider.
            return (T) new HomeSectionsViewModel(ViewModelComponentImpl.homeSectionsUseCase(viewModelComponentImpl),
                (HomeSectionsState) ViewModelComponentImpl.homeSectionsStateSource(viewModelComponentImpl).get(),
                SingletonCImpl.homeSectionsTracker(singletonCImpl));
          case 49:
            // Takes no arguments. Every call makes a new state, so holding one state across view
            // models needs a provider that reuses it.
            return (T) new HomeSectionsState();
          case 50:
            // A fresh ModularViewDataMapper is created for every data source. The cache and config
            // come from this class's helpers.
            return (T) new ModularViewDataSource(ViewModelComponentImpl.modularViewRepository(viewModelComponentImpl),
                new ModularViewDataMapper(), ViewModelComponentImpl.modularViewCache(viewModelComponentImpl),
                ViewModelComponentImpl.modularViewConfigUseCase(viewModelComponentImpl));
          case 51:
            // Uses the same open-delivery use cases as TransportMethodsViewModel (94), but in a
            // different order and without customerFormUseCase.
            return (T) new ChangeDeliveryViewModel(ViewModelComponentImpl.deliveryMethodsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openParcelLockerUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openZasilkovnaUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openPickupUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openPickupAtStoreUseCase(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl),
                ViewModelComponentImpl.deliveryErrorUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.choosableMapper(viewModelComponentImpl));
          case 52:
            // The first two arguments match PaymentViewModel (60) in the same order.
            return (T) new ChangePaymentViewModel(ViewModelComponentImpl.paymentMethodsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.setPaymentUseCase(viewModelComponentImpl));
          case 53:
            // customerFormUseCase comes first here. In case 25 editCustomerAddressUseCase leads.
            return (T) new ChangePersonalDetailsViewModel(ViewModelComponentImpl.customerFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.editCustomerAddressUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.transportAddressValidator(viewModelComponentImpl),
                ViewModelComponentImpl.changePersonalDetailsUseCase(viewModelComponentImpl));
          case 54:
            // The clipboard comes from SingletonCImpl, as in cases 43, 55 and 73.
            return (T) new OrderCompletedViewModel(ViewModelComponentImpl.closeScreenUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.accountUseCase(viewModelComponentImpl), SingletonCImpl.clipboard(singletonCImpl),
                ViewModelComponentImpl.openHomeTabUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 55:
            return (T) new OrderDetailsViewModel(ViewModelComponentImpl.orderDetailsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.orderDocumentsUseCase(viewModelComponentImpl),
                SingletonCImpl.clipboard(singletonCImpl), ViewModelComponentImpl.returnsFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.documentNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.orderTrackingUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.orderDetailsTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 56:
            return (T) new OrderFiltersViewModel(ViewModelComponentImpl.orderFiltersUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 57:
            // The LoaderDialog comes from a SingletonCImpl provider, as in cases 60, 68, 87 and
            // 94. Twenty-two arguments in fixed order, with the trackers as attempt, summary,
            // failure, success.
            return (T) new OrderSummaryViewModel(ViewModelComponentImpl.orderSummaryUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.placeOrderUseCase(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl),
                ViewModelComponentImpl.milesBalanceUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.giftCardBalanceUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.currencyUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.orderSummaryHelper(viewModelComponentImpl),
                (LoaderDialog) SingletonCImpl.loaderDialogProvider(singletonCImpl).get(),
                ViewModelComponentImpl.onOrderPlacedUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.birthdayGiftUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubStatusUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.setBirthdayGiftPaidUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.birthdayGiftSelectedUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.createInpostOrderUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.createExternalOrderUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.returnGiftFieldUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.paymentAttemptTracker(viewModelComponentImpl),
                ViewModelComponentImpl.orderSummaryTracker(viewModelComponentImpl),
                ViewModelComponentImpl.paymentFailureTracker(viewModelComponentImpl),
                ViewModelComponentImpl.paymentSuccessTracker(viewModelComponentImpl),
                SingletonCImpl.sharedStateRepository(singletonCImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 58:
            // Only navigation and transportAddressUseCase are needed.
            return (T) new OrderFlowViewModel(ViewModelComponentImpl.orderViewNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.transportAddressUseCase(viewModelComponentImpl));
          case 59:
            // checkoutUseCase is also given to BlikPaymentViewModel (4). Success and failure
            // trackers are passed in that order here.
            return (T) new BelneTraViewModel(ViewModelComponentImpl.checkoutUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.belneTraUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.belneTraStatusUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.belneTraSuccessTracker(viewModelComponentImpl),
                ViewModelComponentImpl.belneTraFailureTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 60:
            // The object from cartRepositoryProvider is cast to CartRepository here. See case 6
            // for why it must also be an AsyncRepository.
            return (T) new PaymentViewModel(ViewModelComponentImpl.paymentMethodsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.setPaymentUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.paymentNavigation(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl),
                (CartRepository) SingletonCImpl.cartRepositoryProvider(singletonCImpl).get(),
                (LoaderDialog) SingletonCImpl.loaderDialogProvider(singletonCImpl).get(),
                ViewModelComponentImpl.paymentTracker(viewModelComponentImpl));
          case 61:
            // productSeenTracker and productClickTracker come from SingletonCImpl.
            // productTileTracker comes from this class.
            return (T) new IxleraProductListViewModel(ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                ViewModelComponentImpl.personalizationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.ixleraProductsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productTileTracker(viewModelComponentImpl),
                SingletonCImpl.productSeenTracker(singletonCImpl), SingletonCImpl.productClickTracker(singletonCImpl),
                ViewModelComponentImpl.favoriteProductsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.ixleraTracker(viewModelComponentImpl));
          case 62:
            // PickupPointSelectionModule.provide() is called again in cases 63 and 86. Nothing
            // here keeps the result, so these view models share one object only if provide returns
            // one.
            return (T) new PickupPointMapViewModel(PickupPointSelectionModule.provide(),
                ViewModelComponentImpl.pickupPointsUseCase(viewModelComponentImpl), new MapClusterHelper(),
                ViewModelComponentImpl.pickupPointTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 63:
            // Calls provide() on its own. See case 62.
            return (T) new PickupPointSelectionViewModel(PickupPointSelectionModule.provide(),
                ViewModelComponentImpl.openParcelLockerUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.pickupPointSelectionUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 64:
            // The Zasilkovna API comes from SingletonCImpl. The selected-point and order use cases
            // come from this class.
            return (T) new ZasilkovnaViewModel(SingletonCImpl.zasilkovnaApi(singletonCImpl),
                ViewModelComponentImpl.zasilkovnaSelectedPointUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.createZasilkovnaOrderUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 65:
            // A fresh MapBoundsCalculator is built per view model.
            return (T) new PickupPointLocationViewModel(ViewModelComponentImpl.selectedPointUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.pickupPointsLoaderUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.createPickupOrderUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.storeMapNavigation(viewModelComponentImpl),
                new MapBoundsCalculator(), ViewModelComponentImpl.pickupPointTracker(viewModelComponentImpl),
                ViewModelComponentImpl.distanceToCoordinatesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 66:
            // The MarketConfigRepository is cast from a SingletonCImpl provider, as in case 20.
            return (T) new PostcodeFormViewModel((MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl)
                .get(), ViewModelComponentImpl.postcodeValidator(viewModelComponentImpl),
                ViewModelComponentImpl.postcodeInputUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl));
          case 67:
            return (T) new ProductPhotosViewModel(ViewModelComponentImpl.productPhotosUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 68:
            // productTileTracker(viewModelComponentImpl) is passed in two neighbouring positions.
            // Both parameters get what that helper returns on two separate calls. Thirty-two
            // arguments in fixed order, ending with the BundleCache from SingletonCImpl and the
            // error handler.
            return (T) new ProductDetailsViewModel(ViewModelComponentImpl.productDetailsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.favoriteProductsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addToCartUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addToCartStyleUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.styleSizesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productRecommendationsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.recentlyViewedUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.stockThresholdUseCase(viewModelComponentImpl),
                (LoaderDialog) SingletonCImpl.loaderDialogProvider(singletonCImpl).get(),
                ViewModelComponentImpl.addToCartTracker(viewModelComponentImpl),
                ViewModelComponentImpl.productDetailsTracker(viewModelComponentImpl),
                ViewModelComponentImpl.sizeSelectionUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productAvailabilityUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.loadFavoritesUseCase(viewModelComponentImpl),
                (PackshotUrlBuilder) SingletonCImpl.packshotUrlBuilderProvider(singletonCImpl).get(),
                ViewModelComponentImpl.markVerifiedUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productAdditionalActionUseCase(viewModelComponentImpl),
                new SizeSelectionMapper(), ViewModelComponentImpl.sizeTableUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productReviewsUseCase(viewModelComponentImpl),
                SingletonCImpl.productSeenTracker(singletonCImpl),
                ViewModelComponentImpl.openLoginScreen(viewModelComponentImpl),
                ViewModelComponentImpl.productPartNumbersUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productTileTracker(viewModelComponentImpl),
                ViewModelComponentImpl.productTileTracker(viewModelComponentImpl),
                ViewModelComponentImpl.tryOnAvailabilityUseCase(viewModelComponentImpl),
                SingletonCImpl.moneyFormatter(singletonCImpl), SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.observeLoginStateUseCase(viewModelComponentImpl),
                SingletonCImpl.externalBrowser(singletonCImpl),
                (BundleCache) SingletonCImpl.bundleCacheProvider(singletonCImpl).get(),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 69:
            // The ApiConfiguration is cast from a SingletonCImpl provider, as in cases 6 and 88.
            return (T) new ProductListViewModel(ViewModelComponentImpl.openProductDetails(viewModelComponentImpl),
                ViewModelComponentImpl.productListUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.favoriteProductsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productsGtmUseCase(viewModelComponentImpl),
                SingletonCImpl.productClickTracker(singletonCImpl),
                ViewModelComponentImpl.productListInfoUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.productTileTracker(viewModelComponentImpl),
                (ApiConfiguration) SingletonCImpl.apiConfigurationProvider(singletonCImpl).get(),
                ViewModelComponentImpl.observeLoginStateUseCase(viewModelComponentImpl));
          case 70:
            // selectedQuantityUseCase is also given to SizeTableViewModel (91).
            return (T) new AddToCartSizesViewModel(ViewModelComponentImpl.selectedQuantityUseCase(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get(),
                ViewModelComponentImpl.addToCartSizeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addToCartStyleSizeUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.styleSizesForCartUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.addToCartAnalyticsUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 71:
            // Only two use cases are needed.
            return (T) new ProfileViewModel(ViewModelComponentImpl.profileClubDetailsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.profileConsentsUseCase(viewModelComponentImpl));
          case 72:
            // A fresh SignedOutProfileMapper is passed last.
            return (T) new SignedOutProfileViewModel(ViewModelComponentImpl.openLoginScreen(viewModelComponentImpl),
                ViewModelComponentImpl.signedOutProfileUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl), new SignedOutProfileMapper());
          case 73:
            // clubPromotionsUseCase is also given to CartViewModel (6).
            return (T) new PromotionViewModel(ViewModelComponentImpl.joinClubFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.promotionDetailsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.obtainBarcodeUseCase(viewModelComponentImpl),
                SingletonCImpl.clipboard(singletonCImpl),
                ViewModelComponentImpl.clubPromotionsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.watchSessionUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubJoinButtonVisibilityUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 74:
            // clubCardUseCase is shared with ClubAndProfileViewModel (11).
            return (T) new PromotionsViewModel(ViewModelComponentImpl.clubCardUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubPromotionsListUseCase(viewModelComponentImpl),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get());
          case 75:
            return (T) new QuantityBottomSheetViewModel(ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 76:
            // No dependencies at all.
            return (T) new AddressesViewModel();
          case 77:
            // Takes both loginUseCase and loginFormUseCase, in separate positions. Remote config
            // comes from SingletonCImpl.
            return (T) new RegistrationFormViewModel(ViewModelComponentImpl.registrationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.formNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.formValidationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.externalNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.urlNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.consentsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.registrationFormObserver(viewModelComponentImpl),
                ViewModelComponentImpl.loginUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.registrationNavigation(viewModelComponentImpl),
                SingletonCImpl.remoteConfigRepository(singletonCImpl),
                ViewModelComponentImpl.loginFormUseCase(viewModelComponentImpl),
                SingletonCImpl.screenTracker(singletonCImpl));
          case 78:
            // A fresh ClubRegistrationFormMapper is passed last.
            return (T) new ClubRegistrationFormViewModel(
                ViewModelComponentImpl.registrationConsentsFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.registrationConsentsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.joinClubUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.clubRegistrationNavigation(viewModelComponentImpl),
                new ClubRegistrationFormMapper());
          case 79:
            return (T) new RegistrationViewModel(ViewModelComponentImpl.clubRegistrationStatusUseCase(viewModelComponentImpl));
          case 80:
            // A fresh EmailFormField, as in cases 17, 28 and 99.
            return (T) new SizeNotificationRequestViewModel(new EmailFormField(),
                ViewModelComponentImpl.sizeNotificationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.sizeNotificationTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 81:
            // A fresh PasswordsFormField per view model.
            return (T) new ResetPasswordViewModel(new PasswordsFormField(),
                ViewModelComponentImpl.resetPasswordUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.resetPasswordArgs(viewModelComponentImpl),
                ViewModelComponentImpl.resetPasswordTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 82:
            // The external browser comes from SingletonCImpl, as in case 68.
            return (T) new ReturnsViewModel(ViewModelComponentImpl.returnsFormUseCase(viewModelComponentImpl),
                SingletonCImpl.externalBrowser(singletonCImpl));
          case 83:
            // Add and edit navigation for transport addresses are separate helpers passed in that
            // order.
            return (T) new SavedTransportAddressesViewModel(ViewModelComponentImpl.customerFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.savedAddressesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openAddTransportAddress(viewModelComponentImpl),
                ViewModelComponentImpl.openEditTransportAddress(viewModelComponentImpl));
          case 84:
            return (T) new ScannerStartViewModel(ViewModelComponentImpl.scannerStartUseCase(viewModelComponentImpl));
          case 85:
            return (T) new ScannerResultViewModel(ViewModelComponentImpl.scannedProductNotFoundUseCase(viewModelComponentImpl));
          case 86:
            // PickupPointSearchModule.provide() comes before PickupPointSelectionModule.provide(),
            // matching the constructor. Neither result is cached here.
            return (T) new PickupPointSearchViewModel(ViewModelComponentImpl.storesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.storeMapNavigation(viewModelComponentImpl), PickupPointSearchModule.provide(),
                PickupPointSelectionModule.provide(),
                (AppDispatchers) SingletonCImpl.appDispatchersProvider(singletonCImpl).get(),
                ViewModelComponentImpl.pickupPointTracker(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 87:
            // The LoaderDialog comes from a SingletonCImpl provider.
            return (T) new ScannerViewModel(ViewModelComponentImpl.openProductDetails(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl), ViewModelComponentImpl.scanUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.scanNavigationUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.navigator(viewModelComponentImpl),
                (LoaderDialog) SingletonCImpl.loaderDialogProvider(singletonCImpl).get(),
                ViewModelComponentImpl.scannerTracker(viewModelComponentImpl));
          case 88:
            // tabSelectionFlow is the same helper given to HomeViewModel (38).
            return (T) new ProductSearchViewModel(ViewModelComponentImpl.searchHintUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.searchUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openProductDetails(viewModelComponentImpl),
                ViewModelComponentImpl.cameraPermissionUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.updateSearchTextUseCase(viewModelComponentImpl),
                (ApiConfiguration) SingletonCImpl.apiConfigurationProvider(singletonCImpl).get(),
                ViewModelComponentImpl.searchTracker(viewModelComponentImpl),
                ViewModelComponentImpl.tabSelectionFlow(viewModelComponentImpl));
          case 89:
            // A new AppConfig is created for every SettingsViewModel.
            return (T) new SettingsViewModel(ViewModelComponentImpl.settingsUseCase(viewModelComponentImpl), new AppConfig());
          case 90:
            return (T) new AddToCartDialogViewModel(ViewModelComponentImpl.addToCartDialogUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 91:
            // EsizeMeRepository and AuthenticationRepository are both cast from SingletonCImpl
            // providers.
            return (T) new SizeTableViewModel(ViewModelComponentImpl.selectedQuantityUseCase(viewModelComponentImpl),
                (EsizeMeRepository) SingletonCImpl.esizeMeRepositoryProvider(singletonCImpl).get(),
                (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get(),
                ViewModelComponentImpl.errorHandler(viewModelComponentImpl));
          case 92:
            return (T) new SplashViewModel(ViewModelComponentImpl.splashUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.appLaunchTracker(viewModelComponentImpl));
          case 93:
            return (T) new SubcategoriesViewModel(ViewModelComponentImpl.errorHandler(viewModelComponentImpl),
                ViewModelComponentImpl.subcategoriesUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openCategoryUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.categoryTracker(viewModelComponentImpl));
          case 94:
            // Thirteen arguments. The cartRepositoryProvider object is cast to CartRepository, and
            // a fresh TransportAddressMapper is built, as in case 20.
            return (T) new TransportMethodsViewModel(ViewModelComponentImpl.deliveryMethodsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openParcelLockerUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.customerFormUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openZasilkovnaUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openPickupUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deliveryErrorUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.openPickupAtStoreUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.deliveryDateFormatter(viewModelComponentImpl),
                new TransportAddressMapper(), SingletonCImpl.checkoutStore(singletonCImpl),
                (CartRepository) SingletonCImpl.cartRepositoryProvider(singletonCImpl).get(),
                ViewModelComponentImpl.transportMethodsTracker(viewModelComponentImpl),
                (LoaderDialog) SingletonCImpl.loaderDialogProvider(singletonCImpl).get());
          case 95:
            return (T) new TryOnErrorViewModel(ViewModelComponentImpl.tryOnArgs(viewModelComponentImpl));
          case 96:
            // The object from tryOnRendererProvider is cast to both TryOnRenderer and
            // TryOnSurface, so it must implement both. The two get() calls give one object only if
            // that provider reuses it. A fresh FpsCounter is created per view model.
            return (T) new TryOnViewModel(ViewModelComponentImpl.tryOnArgs(viewModelComponentImpl),
                ViewModelComponentImpl.tryOnTracker(viewModelComponentImpl),
                (TryOnSession) SingletonCImpl.tryOnSessionProvider(singletonCImpl).get(),
                (TryOnCamera) SingletonCImpl.tryOnCameraProvider(singletonCImpl).get(),
                (TryOnRenderer) SingletonCImpl.tryOnRendererProvider(singletonCImpl).get(),
                (TryOnSurface) SingletonCImpl.tryOnRendererProvider(singletonCImpl).get(),
                (TryOnMotionTracker) SingletonCImpl.tryOnMotionTrackerProvider(singletonCImpl).get(),
                (TryOnState) SingletonCImpl.tryOnStateProvider(singletonCImpl).get(),
                (TryOnAssets) SingletonCImpl.tryOnAssetsProvider(singletonCImpl).get(),
                (TryOnConfig) SingletonCImpl.tryOnConfigProvider(singletonCImpl).get(),
                (TryOnAnalytics) SingletonCImpl.tryOnAnalyticsProvider(singletonCImpl).get(),
                new FpsCounter());
          case 97:
            // updateTransportAddressArgs carries this screen's arguments. The checkout store comes
            // from SingletonCImpl.
            return (T) new UpdateTransportAddressViewModel(
                ViewModelComponentImpl.updateTransportAddressUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.updateTransportAddressArgs(viewModelComponentImpl),
                ViewModelComponentImpl.updateTransportAddressValidator(viewModelComponentImpl),
                SingletonCImpl.checkoutStore(singletonCImpl));
          case 98:
            // registerNavigation is the same helper given to LoginViewModel (41).
            return (T) new AuthenticationViewModel(ViewModelComponentImpl.registerNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.authenticationArgs(viewModelComponentImpl),
                ViewModelComponentImpl.authenticationNavigation(viewModelComponentImpl),
                ViewModelComponentImpl.authenticationTracker(viewModelComponentImpl));
          case 99:
            // The three form fields are fresh objects, so this screen's input is not shared with
            // other forms.
            return (T) new RegistrationFormFieldsViewModel(new UserNameForm(), new UserSurnameForm(), new EmailFormField(),
                ViewModelComponentImpl.userNameValidator(viewModelComponentImpl),
                ViewModelComponentImpl.registrationFormFieldsUseCase(viewModelComponentImpl),
                ViewModelComponentImpl.registrationFormFieldsNavigation(viewModelComponentImpl));
          // An id outside 0 to 99 lands here and fails at once with an AssertionError carrying
          // that id, rather than returning null to a typed provider.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}

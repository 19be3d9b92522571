package eu.welsalor.mobile;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.analytics.ScreenViewTracker;
import eu.welsalor.mobile.api.enp.orders.OrdersApi;
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi;
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;
import eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerSinkWithBuffer;
import eu.welsalor.mobile.data.authentication.AuthPreferencesStore;
import eu.welsalor.mobile.domain.data.cart.CartRepository;
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore;
import eu.welsalor.mobile.data.legal.ConsentDateStore;
import eu.welsalor.mobile.data.legal.OneTrustRepository;
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentFlow;
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences;
import eu.welsalor.mobile.data.pickuppoint.internal.DhlParcelShopRepositoryImpl;
import eu.welsalor.mobile.data.pickuppoint.internal.InPostParcelLockersRepositoryImpl;
import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper;
import eu.welsalor.mobile.data.ixlera.common.push.IxleraPushReceiver;
import eu.welsalor.mobile.data.ixlera.common.status.IxleraStatusProvider;
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationCacheManager;
import eu.welsalor.mobile.data.ixlera.internal.configuration.IxleraRemoteConfigurationRepositoryImpl;
import eu.welsalor.mobile.data.ixlera.internal.personalization.PersonalizedContentCache;
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper;
import eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository;
import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository;
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository;
import eu.welsalor.mobile.di.api.ApiServicesModule;
import eu.welsalor.mobile.domain.model.club.ClubCard;
import eu.welsalor.mobile.domain.model.club.ClubMembership;
import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop;
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker;
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally;
import eu.welsalor.mobile.domain.usecase.club.GetClubCards;
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveIxleraUuid;
import eu.welsalor.mobile.features.authentication.AuthenticationNavigator;
import eu.welsalor.mobile.features.clock.real.di.ZoneModule;
import eu.welsalor.mobile.features.home.session.SessionScrollCache;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.DeferredProductListTracking;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedImageAnalytics;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedProductAnalytics;
import eu.welsalor.mobile.features.modularview.observators.onion.analytics.ProductListAnalytics;
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache;
import eu.welsalor.mobile.features.tryon.sdk.TryOnVisibility;
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine;
import eu.welsalor.mobile.inappupdate.InAppUpdater;
import eu.welsalor.mobile.libraries.cache.TimedCache;
import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker;
import eu.welsalor.mobile.mobileservices.core.location.LocationClient;
import eu.welsalor.mobile.mobileservices.internal.location.FusedLocationClientSelector;
import eu.welsalor.mobile.navigation.navigators.external.DialogNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.ClubCardRegisterNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.MainNavigator;
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator;
import eu.welsalor.mobile.navigation.navigators.root.RootNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator;
import eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator;
import eu.welsalor.mobile.platform.impl.DeviceInfoProvider;
import eu.welsalor.mobile.platform.impl.StringResourceProvider;
import eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigRepositoryImpl;
import eu.welsalor.mobile.tracking.analytics.real.AnalyticsImpl;
import eu.welsalor.mobile.tracking.internal.store.TrackingStatusStore;
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerStateProvider;
import eu.welsalor.mobile.view.loaderdialog.LoaderManager;
import java.util.List;
import android.view.View;
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore;
import eu.welsalor.mobile.platform.impl.share.ShareCompletedBroadcastReceiver;
import android.content.ClipboardManager;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import eu.welsalor.mobile.api.enp.parcel.ParcelApi;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.network.belnetra.internal.AuthService;
import eu.welsalor.mobile.backend.api.belnetra.BelneTraApi;
import eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraApiFactory;
import eu.welsalor.mobile.data.appsflyer.sink.AppsFlyerTrackingSink;
import eu.welsalor.mobile.data.authentication.AuthRepositoryImpl;
import eu.welsalor.mobile.data.categories.CategoriesRepositoryImpl;
import eu.welsalor.mobile.data.categories.CategoriesTreeLoader;
import eu.welsalor.mobile.data.categories.CategoryNodeFinder;
import eu.welsalor.mobile.data.categories.CategoryTreeMapper;
import eu.welsalor.mobile.data.categories.CategoryTreeRepositoryImpl;
import eu.welsalor.mobile.data.club.ClubMemberRepositoryImpl;
import eu.welsalor.mobile.data.forgotpassword.ForgotPasswordRepositoryImpl;
import eu.welsalor.mobile.data.language.LocalizationAccessor;
import eu.welsalor.mobile.data.marketconfig.MarketConfigRepositoryImpl;
import eu.welsalor.mobile.data.order.GetPaymentFlowParams;
import eu.welsalor.mobile.data.order.OrderRepositoryImpl;
import eu.welsalor.mobile.data.order.OrderSummaryMapper;
import eu.welsalor.mobile.data.order.PaymentRepositoryImpl;
import eu.welsalor.mobile.data.orders.OrdersRepositoryImpl;
import eu.welsalor.mobile.data.belnetra.BelneTraPaymentLinkRepositoryImpl;
import eu.welsalor.mobile.data.pickuppoint.di.ParcelApiFactory;
import eu.welsalor.mobile.data.products.ProductRepositoryImpl;
import eu.welsalor.mobile.data.ixlera.internal.ordersummaryinspirations.OrderSummaryInspirationRepositoryImpl;
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedCollectionElementMapper;
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState;
import eu.welsalor.mobile.domain.usecase.GetLoggedUserEmailOrNull;
import eu.welsalor.mobile.domain.usecase.club.GetClubStatuses;
import eu.welsalor.mobile.domain.usecase.marketconfig.FetchMarketConfigPeriodically;
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency;
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId;
import eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits;
import eu.welsalor.mobile.domain.usecase.ixlera.SearchByImageUseCase;
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfile;
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails;
import eu.welsalor.mobile.favorites.LifecycleDelegateFactory;
import eu.welsalor.mobile.features.cart.applifecycle.CartRootActivityLifecycleListener;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver;
import eu.welsalor.mobile.libraries.cache.ObservableCache;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;
import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.mobileservices.internal.availability.DefaultMobileServicesProvider;
import eu.welsalor.mobile.mobileservices.internal.service.MobileServicesServiceRouter;
import eu.welsalor.mobile.navigation.botomtabs.CategoriesTabReselectedSource;
import eu.welsalor.mobile.platform.impl.ClipboardAdapter;
import eu.welsalor.mobile.platform.impl.di.ClipboardManagerModule;
import eu.welsalor.mobile.platform.impl.di.LocationManagerModule;
import eu.welsalor.mobile.services.firebase.internal.PendingEventBuffer;
import eu.welsalor.mobile.ixlera.AlwaysEnabledIxleraFeatures;
import eu.welsalor.mobile.tracking.FeatureTracker;
import eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper;
import eu.welsalor.mobile.ui.font.implementation.FontProviderImpl;
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener;
import eu.welsalor.mobile.utils.repositories.mappers.InvoiceDataMapper;
import eu.welsalor.mobile.utils.repositories.mappers.OrderDetailsMapper;
import eu.welsalor.mobile.utils.repositories.mappers.OrderPricesMapper;
import eu.welsalor.mobile.utils.repositories.mappers.OrderStatusMapper;
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductAggregationMapper;
import eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter;
import eu.welsalor.mobile.utils.repositories.mappers.product.attributes.ResourceTemplateAttributeLoader;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import eu.welsalor.mobile.tracking.PersonalizedProductsTracker;
import eu.welsalor.mobile.tracking.CategoryListTracker;
import eu.welsalor.mobile.tracking.CategoryTracker;
import eu.welsalor.mobile.tracking.TrackCartItems;
import eu.welsalor.mobile.tracking.TrackCartSummary;
import eu.welsalor.mobile.tracking.TrackNotificationsStatus;
import eu.welsalor.mobile.tracking.ScreenViewIdTracker;
import eu.welsalor.mobile.tracking.ProductImpressionTracker;
import com.google.common.collect.ImmutableSet;
import eu.welsalor.mobile.tracking.ConsentsTracker;
import eu.welsalor.mobile.ActivityComponentBuilder;
import eu.welsalor.mobile.ActivityRetainedComponentBuilder;
import eu.welsalor.mobile.FragmentComponentBuilder;
import eu.welsalor.mobile.ViewComponentBuilder;
import eu.welsalor.mobile.ViewWithFragmentComponentBuilder;
import eu.welsalor.mobile.domain.usecase.PlaceOrder;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen;
import eu.welsalor.mobile.domain.usecase.ObserveJoinClubUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryMethodScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangePaymentMethodScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeUserDataScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooserScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenConfirmEmailUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList;
import eu.welsalor.mobile.tracking.TrackPromotionCodeDetails;
import eu.welsalor.mobile.tracking.PaymentAttemptTracker;
import eu.welsalor.mobile.tracking.SearchTracker;
import eu.welsalor.mobile.tracking.ProductTracker;
import eu.welsalor.mobile.navigation.domain.usecase.CompleteVisualSearchUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebReturnsFormScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen;
import eu.welsalor.mobile.tracking.SearchQueryTracker;
import eu.welsalor.mobile.tracking.SearchContentTracker;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import eu.welsalor.mobile.navigation.domain.usecase.OpenZasilkovnaScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult;
import eu.welsalor.mobile.tracking.SkuTracker;
import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository;
import eu.welsalor.mobile.domain.usecase.cart.ClearCart;
import eu.welsalor.mobile.features.addtocart.AddToCartHandler;
import eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel;
import eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel;
import eu.welsalor.mobile.features.categories.subcategories.SubcategoriesMapper;
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel;
import eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel;
import eu.welsalor.mobile.features.home.HomeDeferredProductRepository;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel;
import eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel;
import eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel;
import eu.welsalor.mobile.features.products.list.ProductListViewModel;
import eu.welsalor.mobile.features.settings.SettingsViewModel;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel;
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel;
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.BitmapDecoder;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeFitScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeScanListScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenUseCase;
import eu.welsalor.mobile.repository.config.change.enabled.AcknowledgeDisabledMarketViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel;
import eu.welsalor.mobile.tracking.ProductDetailsTracker;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel;
import java.util.Map;
import eu.welsalor.mobile.appconfig.AppConfig;
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogViewModel;
import eu.welsalor.mobile.features.authentication.UserAuthenticationViewModel;
import eu.welsalor.mobile.features.authentication.forgotpassword.EmailFormViewModel;
import eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel;
import eu.welsalor.mobile.features.cart.CartViewModel;
import eu.welsalor.mobile.features.categories.CategoriesViewModel;

import eu.welsalor.mobile.features.categories.model.CategoryMapper;
import eu.welsalor.mobile.features.clock.real.di.ClockModule;
import eu.welsalor.mobile.features.club.gift.BirthDateGiftViewModel;
import eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationMapper;
import eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationViewModel;
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutStateMapper;
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutViewModel;

import eu.welsalor.mobile.features.marketconfig.MarketSplashViewModel;
import eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListViewModel;
import eu.welsalor.mobile.features.modularview.internal.ModularViewViewModel;
import eu.welsalor.mobile.features.order.payment.blik.BlikViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointViewModel;
import eu.welsalor.mobile.features.productdetails.findstore.FindStoreViewModel;
import eu.welsalor.mobile.features.products.search.SearchViewModel;
import eu.welsalor.mobile.features.registration.joinclub.JoinClubViewModel;
import eu.welsalor.mobile.features.registration.registrationform.ClubRegistrationFormMapper;

import eu.welsalor.mobile.features.scanner.BarcodeScanResultViewModel;
import eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel;
import eu.welsalor.mobile.features.sizenotificationrequest.internal.RequestSizeEmailNotificationViewModel;
import eu.welsalor.mobile.features.sizetable.SizeTableViewModel;
import eu.welsalor.mobile.features.storemaplocation.internal.MapViewModel;
import eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreenViewModel;
import eu.welsalor.mobile.config.api.TryOnConfig;
import eu.welsalor.mobile.features.tryon.sdk.TryOnState;
import eu.welsalor.mobile.backend.enp.ApiConfiguration;
import eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardViewModel;
import eu.welsalor.mobile.screens.cart.order.OrderViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel;
import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel;
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsViewModel;
import eu.welsalor.mobile.screens.main.MainViewModel;
import eu.welsalor.mobile.screens.splash.SplashViewModel;
import eu.welsalor.mobile.ui.view.common.CustomerSupportViewModel;
import eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportViewModel;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormViewModel;
import eu.welsalor.mobile.view.loaderdialog.LoaderDialog;
import androidx.fragment.app.FragmentActivity;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivity;
import eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivity;
import eu.welsalor.mobile.screens.root.RootActivity;
import eu.welsalor.mobile.domain.usecase.favorites.AddProductToFavorites;
import eu.welsalor.mobile.domain.usecase.favorites.IsProductAbsentFromFavorites;
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds;
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState;
import eu.welsalor.mobile.domain.usecase.favorites.ToggleForFreeProductFavoriteState;
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission;
import eu.welsalor.mobile.domain.usecase.prices.ObserveProductDetailsPrices;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsViewModel;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.tracking.ProductListClickTracker;
import eu.welsalor.mobile.tracking.TrackInfoboxShown;
import eu.welsalor.mobile.ui.view.common.city.CityViewModel;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView;
import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGallery;
import eu.welsalor.mobile.ui.view.tooltip.Tooltip;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerController;
import eu.welsalor.mobile.view.loading.LoadingViewModel;
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListView;
import eu.welsalor.mobile.view.stickersview.StickerView;
import eu.welsalor.mobile.view.stickersview.StickerViewFontSetter;
import eu.welsalor.mobile.view.storesearchview.StoreSearchView;
import eu.welsalor.mobile.view.storesearchview.internal.StoreSearchViewModel;
import eu.welsalor.mobile.domain.usecase.location.GetLocation;
import eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraInfo;
import eu.welsalor.mobile.features.cart.emptycart.EmptyCartView;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView;
import eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView;
import eu.welsalor.mobile.features.club.clubScore.ClubScoreView;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsPresenter;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsView;
import eu.welsalor.mobile.features.infobox.InfoboxView;
import eu.welsalor.mobile.features.modularview.view.ModularView;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.features.products.list.listview.PagedProductListView;
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsForProductIdScreen;
import eu.welsalor.mobile.tracking.TrackInfoboxClicked;
import eu.welsalor.mobile.ui.view.common.city.CityView;
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView;
import eu.welsalor.mobile.ui.view.orderviewcreator.PickupAddressView;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsPresenter;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsView;
import eu.welsalor.mobile.view.barcodeview.common.BarcodeView;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView;
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoImageView;
import eu.welsalor.mobile.view.loading.LoadingView;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;
import eu.welsalor.mobile.data.legal.OneTrustUiLauncher;
import eu.welsalor.mobile.data.permissions.PermissionRequesterImpl;
import eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase;
import eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase;
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel;
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel;
import eu.welsalor.mobile.esizeme.flow.result.ResultChannel;
import eu.welsalor.mobile.esizeme.initial.InitialFragmentViewModel;
import eu.welsalor.mobile.esizeme.initial.InitialScreenFragment;
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationViewModel;
import eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel;
import eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel;
import eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel;
import eu.welsalor.mobile.features.authentication.forgotpassword.EmailForm;
import eu.welsalor.mobile.features.authentication.login.LoginFragment;
import eu.welsalor.mobile.features.authentication.registrationform.UserDataFormView;
import eu.welsalor.mobile.features.club.ClubViewModel;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel;
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel;
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel;
import eu.welsalor.mobile.features.orders.list.OrderListViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment;
import eu.welsalor.mobile.features.prices.PriceView;
import eu.welsalor.mobile.features.prices.PricesView;
import eu.welsalor.mobile.features.productdetails.recommendations.ProductDetailsRecommendationsView;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateFragment;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel;
import eu.welsalor.mobile.maintenance.internal.MaintenanceFragment;
import eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel;
import eu.welsalor.mobile.screens.main.MainFragment;
import eu.welsalor.mobile.ui.view.common.EmailInputEditText;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormView;
import eu.welsalor.mobile.view.pinview.PinView;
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
import eu.welsalor.mobile.domain.usecase.products.GetProductUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToBelneTraWebsite;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts;
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration;
import eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreenUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.ReturnTryOnSizeSelected;
import eu.welsalor.mobile.navigation.domain.usecase.ShowError;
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
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch;
import eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragment;
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragment;
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment;
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment;
import eu.welsalor.mobile.screens.splash.SplashFragment;
import eu.welsalor.mobile.screens.tab.ContainerTabFragment;
import eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerFragment;
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenFragment;
import eu.welsalor.mobile.features.favorites.internal.unavailable.FavoritesUnavailableFragment;
import eu.welsalor.mobile.features.filters.FiltersFragment;
import eu.welsalor.mobile.features.home.HomeFragment;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.google.GooglePickupPointMapFragment;
import eu.welsalor.mobile.features.tryon.FitFragment;
import eu.welsalor.mobile.navigation.domain.usecase.CancelSizeEmailNotifications;
import eu.welsalor.mobile.screens.main.NotificationPermissionDialogFragment;
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationFragment;
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogImpl;
import eu.welsalor.mobile.features.addtocart.sizes.ProductSizesFragment;
import eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailFragment;
import eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordFragment;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileFragment;
import eu.welsalor.mobile.features.clubandprofile.edituserdata.UserProfileFormFragment;
import eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordFragment;
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataFragment;
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionFragment;
import eu.welsalor.mobile.features.clubandprofile.returns.ReturnsFragment;
import eu.welsalor.mobile.features.delivery.zasilkovna.ZasilkovnaPickupPointSelectionFragment;
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsFragment;
import eu.welsalor.mobile.features.marketconfig.MarketSplashFragment;
import eu.welsalor.mobile.features.modularview.ModularViewFragment;
import eu.welsalor.mobile.features.order.payment.blik.BlikFragment;
import eu.welsalor.mobile.features.orders.list.filters.OrderFiltersFragment;
import eu.welsalor.mobile.features.payments.belnetra.BelneTraFragment;
import eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserFragment;
import eu.welsalor.mobile.features.productdetails.findstore.FindStoreFragment;
import eu.welsalor.mobile.features.productdetails.photos.ProductDetailsPhotosFragment;
import eu.welsalor.mobile.features.products.search.SearchFragment;
import eu.welsalor.mobile.features.scanner.ScannedProductNotFoundDialog;
import eu.welsalor.mobile.features.scanner.SearchProductByBarcodeFragment;
import eu.welsalor.mobile.features.tryon.sdk.WearFitsFragment;
import eu.welsalor.mobile.features.userpreferences.UserPreferencesFragment;
import eu.welsalor.mobile.repository.config.change.enabled.MarketDisabledInfoDialog;
import eu.welsalor.mobile.screens.authentication.register.club.AddBirthDateClubCardFragment;
import eu.welsalor.mobile.screens.authentication.register.club.ConfirmClubCardRegulationsFragment;
import eu.welsalor.mobile.screens.authentication.register.club.CustomerSupportFragment;
import eu.welsalor.mobile.screens.cart.order.CancelPaymentDialogFragment;
import eu.welsalor.mobile.screens.cart.order.OrderFragment;
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment;
import eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryFragment;
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment;
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationDialog;
import eu.welsalor.mobile.screens.document.DocumentFragment;
import eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportDialog;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormFragment;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment;
import eu.welsalor.mobile.ViewModelComponentBuilder;
import eu.welsalor.mobile.domain.data.authentication.SessionStore;
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder;
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback;
import eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerViewModel;
import eu.welsalor.mobile.esizeme.flow.result.ResultSink;
import eu.welsalor.mobile.esizeme.flow.result.ResultSource;
import eu.welsalor.mobile.esizeme.flow.strategy.FlowStrategy;
import eu.welsalor.mobile.esizeme.flow.strategy.interceptor.InterceptingStrategy;
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix;
import eu.welsalor.mobile.features.orders.list.filters.usecase.FilterScreenArgsFactory;
import eu.welsalor.mobile.features.settings.SettingsActionsHandler;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions;
import eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel;

// Generated Hilt component: the builders for the activity and activity-retained components,
// the application-level builder, and the singleton component with its providers.
// Generated dependency graph of the application: component builders and the singleton component's factory methods.
// Dagger component of the application: the activity component builder and the singleton
// component's provider wiring, accessors and injection helpers.
// Dagger component of the application's Hilt graph, holding the nested builders and the
// component implementations for activities, fragments, views and the singleton graph.
// Hilt component graph of the application: the singleton component and the builders of its child components.
/**
 * Top-level holder of the singleton component and its providers.
 */
/**
* This class holds the component and builder classes for each scope. Every narrower scope keeps
* references to all of its wider parents, so its bindings can reach objects held above it.
*/
/**
 * Holds the component implementations for each scope. Each builder keeps the parent components it
 * was created with and passes those same instances to the child it builds, so the chain runs
 * singleton, activity retained, activity, fragment, view.
 */
/**
* Holds the nested component implementations. Each component is built from its parent's builder
* and keeps references to every ancestor: Singleton, then ActivityRetained, then Activity, then
* Fragment or View, then ViewWithFragment. A child can therefore reach any binding above it
* without going through its direct parent.
*/
/**
 * Hilt component graph of the application.
 */
/**
 * This class holds the nested scope builders and implementations. Each child is created with
 * references to all of its ancestors, in the chain singleton, activity-retained, activity,
 * fragment, view.
 */
/**
 * Holds the component implementations and their builders. Each child component keeps references to
 * every ancestor from singleton scope downward, so bindings from any outer scope can be resolved
 * without going through intermediate components.
 */
/**
 * Holds the view model wiring for the app. Each view model's constructor arguments are assembled
 * in the nested classes below.
 */
/**
 * Holds the component builders and implementations for nested scopes: singleton,
 * activity-retained, activity, then fragment or view, then view inside a fragment. Each inner
 * component keeps references to all of its outer components so it can reach their bindings
 * directly.
 */
/**
* Holds the component tree. Each nested builder receives its parent component instances and takes
* one Android object through a setter. A ViewWithFragmentC, for example, is built from the
* singleton, retained, activity and fragment parts plus its View, so it can reach bindings from
* all four.
*/
/**
 * Holds the nested component and builder classes for the hierarchy used here: singleton, then
 * activity-retained, activity, fragment, and the two view scopes. Each child is built from
 * references to all of its parents.
 */
/**
 * Holds the component classes and builders for each scope. Each scope keeps references to every
 * enclosing scope (singleton, activity-retained, activity, fragment) so that a binding can reach
 * dependencies from any outer level.
 */
public final class DaggerAppComponent {


  /**
   * Each call returns a fresh Builder, so two callers never share module state through this
   * method.
   */
  public static Builder builder() {
    return new Builder();
  }



  /**
   * Only the application context module is required. The other three are filled with defaults
   * inside build() when they are still unset.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called, and build() rejects a null value here.
     */
    private ApplicationContextModule hiltModule;

    /**
     * Left null on purpose; build() creates a ZoneModule only when nothing was set, so a value
     * placed here first is kept.
     */
    private ZoneModule clockModule;

    private ApiServicesModule apiModule;

    private AppDispatchersModule appDispatchersModule;

    /**
     * Private, so the only way to get a Builder is builder(), which always starts with every
     * module unset.
     */
    private Builder() {
    }

    /**
     * Calling this twice replaces the earlier module. Only the last one reaches build().
     */
    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws NullPointerException here, at the call site, instead of surfacing
      // later in build().
      this.hiltModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new SingletonComponentImpl. On a second call the default modules made by
     * the first call are no longer null, so both components share those same module instances.
     */
    public App build() {
      // Throws IllegalStateException when applicationModule(...) was never called. It runs before
      // any default module is allocated, so a failed build leaves the defaults unset.
      Preconditions.checkBuilderRequirement(hiltModule, ApplicationContextModule.class);
      // Defaults are created only for modules that are still null, so this step never overwrites a
      // module that was already supplied.
      if (appDispatchersModule == null) {
        this.appDispatchersModule = new AppDispatchersModule();
      }
      if (clockModule == null) {
        this.clockModule = new ZoneModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiServicesModule();
      }
      // Argument order follows the constructor's parameters, not the order the fields are declared
      // in. The dispatchers module comes first and the context module second.
      return new SingletonComponentImpl(appDispatchersModule, hiltModule, clockModule, apiModule);
    }
  }



  /**
  * This builder creates retained components under the given singleton component. A
  * SavedStateHandleHolder must be supplied before build().
  */
  /**
   * Creates activity-retained components that are all tied to one singleton component. The
   * SavedStateHandleHolder must be supplied before build().
   */
  /**
   * Collects the retained manager that ActivityRetainedComponentImpl is built around; only the
   * singleton parent is fixed here.
   */
  /**
   * Collects the SavedStateHandleHolder that the retained component needs. It has the same
   * fail-fast rules as the activity builder: null is rejected in the setter, and a missing value
   * is rejected in build().
   */
  /**
   * The first builder below the singleton component. It needs only the SavedStateHandleHolder, and
   * build() throws IllegalStateException if that was never set.
   */
  /**
   * Builds the retained component, which needs a SavedStateHandleHolder in addition to the
   * singleton component.
   */
  /**
  * Builds the component that survives configuration changes for one activity. It requires the
  * SavedStateHandleHolder that belongs to that activity.
  */
  /**
   * Builder for the retained scope, which sits directly under the singleton component. Its one
   * input is the SavedStateHandleHolder.
   */
  /**
  * Builder for the level directly under the singleton. Its only required input is a
  * SavedStateHandleHolder, which is passed into the new component.
  */
  /**
   * Builds the activity-retained component. Apart from the singleton parent, its only input is the
   * SavedStateHandleHolder.
   */
  /**
   * The retained component sits between the singleton and activity components. It needs the
   * SavedStateHandleHolder before build().
   */
  /**
   * Builder for the activity-retained component. It only needs the singleton component and a saved
   * state holder.
   */
  /**
   * Root builder for the retained component. It needs only the singleton component and a
   * SavedStateHandleHolder.
   */
  /**
  * Sits directly under the singleton component and needs only a SavedStateHandleHolder to be
  * built.
  */
  // Root of the per-activity chain below the singleton component. It needs only the singleton
  // component and the retained manager.
  /**
   * Builder for the retained component. It keeps the singleton component, so every retained
   * component built here hangs off the same app-level graph.
   */
  /**
   * The retained scope needs a SavedStateHandleHolder rather than an Activity. Its only parent is
   * the singleton component.
   */
  /**
   * Needs a SavedStateHandleHolder before build(). Everything else comes from the singleton
   * component.
   */

  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {

    private final SingletonComponentImpl singletonComponent;

        /**
     * Required; build() fails when this is still null.
     */
private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedManager;

    /**
     * Private, so only code inside this class can create one, and it always comes with its
     * singleton parent already bound.
     */
    /**
     * Builder constructors are private, so only code inside DaggerAppComponent can create
     * builders. That keeps every parent reference filled in from an existing component.
     */
    /**
    * The singleton component is the only parent. The holder is supplied later and checked in
    * build().
    */
    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // The holder is stored in activityRetainedManager. It is required, and a null value is
      // rejected here.
      this.activityRetainedManager = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

        /**
     * Throws IllegalStateException when savedStateHandleHolder(...) was skipped. Each call creates
     * a separate retained component over the same holder.
     */
    /**
     * savedStateHandleHolder(...) must be called before this. Otherwise the field is still null
     * when it reaches d.a and the new component.
     */
    /**
     * The same rule as the other builders applies: the holder must be set before build(),
     * otherwise an IllegalStateException is thrown.
     */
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
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  }



  /**
  * Builds one ActivityComponentImpl per activity. The singleton and retained components are
  * fixed at construction, and only the activity is supplied afterwards.
  */
  /**
   * Activity components need both parents, the singleton component and one retained component,
   * plus the Activity they serve.
   */
  /**
   * Collects the Activity for an activity component; the two parent components are final and
   * shared by every component it builds.
   */
  /**
  * Builds one ActivityComponentImpl for a given Activity on top of the singleton and
  * activity-retained components. As with the fragment builder, the interface name is fully
  * qualified because the simple name is shadowed by this class.
  */
  /**
   * Collects the Activity for a new activity component. The parent components are fixed when the
   * builder is made, so every component it builds shares the same singleton and retained parents.
   */
  /**
  * This builder creates activity components under fixed singleton and retained parents. The
  * Activity must be supplied before build().
  */
  /**
   * Builds activity components under one activity retained component. The activity is required,
   * and a null one is rejected when it is set.
   */
  /**
   * Collects the one required Activity. The singleton and retained components are fixed at
   * construction.
   */
  /**
  * Builds an activity component under an existing activity-retained component. The Activity is
  * the single required input.
  */
  /**
   * Builder for the activity scope. It holds only the singleton and retained components, which are
   * the scopes above an activity in this chain.
   */
  /**
  * Builder for the activity level. It needs an activity and links the new component to the
  * singleton and activity-retained parents it was created with.
  */
  /**
   * Builds an activity component from the singleton and activity-retained components it was
   * created with, plus the activity given at runtime.
   */
  /**
   * Builds the activity-level component from a parent retained component. The Activity is the only
   * value supplied at runtime.
   */
  /**
   * Builder for an activity component. It carries the singleton and activity-retained components.
   */
  /**
  * The setter must run before build(). Both throw: activity(null) with NullPointerException,
  * and build() without a prior activity() call with IllegalStateException.
  */
  // Activity-level builder. It only needs the singleton and retained components, because those are
  // the ancestors of an activity component.
  /**
   * Builder for an activity component. The singleton and retained parents are fixed at
   * construction; the activity arrives through a().
   */
  /**
   * An activity is required. The singleton and retained parents come from the builder's creator,
   * and only the activity varies per build.
   */
  /**
   * Builds the activity component under a given retained component. The activity is required and
   * may not be null.
   */

  private static final class ActivityComponentBuilder implements eu.welsalor.mobile.ActivityComponentBuilder {

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Required; build() throws when it is still null.
     */
    /**
    * Stays null until activity() is called. build() refuses to run while it is still null.
    */
    /**
    * Set only through activity(...), and null until then. build() passes this field on as it
    * is.
    */
    private Activity activity;

        /**
     * Private, so only code inside DaggerAppComponent can create the builder with these parents.
     */
    /**
    * Private, so builders are only created inside DaggerAppComponent. That keeps the parent
    * components consistent with the component that owns them.
    */
    /**
    * Private, so only DaggerAppComponent creates activity builders.
    */
    /**
     * Only the enclosing component creates builders. The activity is left unset until
     * activity(...) is called.
     */
    /**
    * Only the singleton and retained parents are captured. The Activity itself is supplied
    * later through activity(...).
    */
private ActivityComponentBuilder(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

        /**
    * Returns this builder for chaining. Calling it again replaces the stored activity.
    */
    /**
     * Rejects null immediately with a NullPointerException, so a null activity never reaches
     * build(). Calling it again replaces the earlier activity.
     */
    /**
     * This setter is declared before build() in this class, but the calling rule is the same:
     * activity(Activity) must run before build().
     */
@Override
    public ActivityComponentBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException on a null argument, so this field is either
      // unset or holds a non-null activity.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

        /**
    * Every call creates a new ActivityComponentImpl sharing the same parents and the same
    * stored activity.
    */
    /**
     * Fails with an IllegalStateException if activity(...) was never called. The builder is not
     * reset afterwards, so a second build() returns another component around the same activity.
     */
    /**
     * Creates a new ActivityComponentImpl on each call. All of them share the retained component
     * held by this builder.
     */
@Override
    public ActivityC build() {
      // build() before activity(...) throws IllegalStateException. There is no default
      // activity.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }



  /**
  * Builds one FragmentComponentImpl on top of the singleton, activity-retained and activity
  * components it was created with. The interface is written with its full package name because
  * inside this class the simple name FragmentComponentBuilder refers to this class itself.
  */
  /**
  * This builder always creates fragment components under the singleton, retained and activity
  * components given to its constructor, and only the fragment varies per build.
  */
  /**
   * Builds fragment components under one activity component. The fragment must be set before
   * build(). A null fragment is rejected with NullPointerException as soon as it is passed in.
   */
  /**
   * Collects the one required Fragment on top of the singleton, retained and activity components.
   */
  /**
  * Builds a fragment component beneath an activity. The Fragment is the only input the caller
  * provides.
  */
  /**
   * Same pattern as the view builder, one level up. The enclosing components are bound at
   * creation, and the fragment arrives through fragment(Fragment).
   */
  /**
  * Builder for the fragment level. The fragment is the only value the caller provides; the
  * singleton, activity-retained and activity components are fixed at construction.
  */
  /**
   * Builds a fragment component below a given activity component. The fragment is the only value
   * supplied at runtime.
   */
  /**
   * A fragment component is built on top of one activity component and one retained component;
   * those parents are fixed at construction and cannot be swapped later.
   */
  /**
   * Builds a fragment component under the given activity component and returns it typed as
   * FeatureEntryPoints.
   */
  /**
  * Creates one FragmentComponentImpl per build() call. Two calls with the same Fragment give two
  * separate components, each with its own cached providers.
  */
  // Fragment-level counterpart of the view builder. It carries the same three ancestors and adds
  // the Fragment.
  /**
   * Builder for a fragment component. The three parent components are fixed, and the fragment is
   * supplied through a().
   */
  /**
   * Creates one fragment component per fragment() and build() sequence. The activity and retained
   * parents are fixed when the builder is created.
   */
  /**
   * Builds FragmentComponentImpl. The fragment is the only value that must be supplied after
   * construction.
   */

  private static final class FragmentComponentBuilder implements eu.welsalor.mobile.FragmentComponentBuilder {
    /**
    * Not final because it is set after construction by fragment(...). It holds null until
    * that call, so build() hands on null if fragment(...) was never called.
    */
    /**
    * This field is left non-final because the setter fills it in after construction. Calling
    * fragment(...) again replaces the earlier value, and the last one wins.
    */
    private Fragment fragment;
    /**
    * These three parents are fixed at construction and passed to every component this builder
    * builds, in this order: singleton, retained, activity.
    */
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

        /**
    * Each call creates a new FragmentComponentImpl. The builder keeps its fragment, so
    * calling build() twice yields two components around the same fragment.
    */
    /**
     * Call fragment(Fragment) first, because the field starts out null. Repeated build() calls
     * produce distinct FragmentComponentImpl objects that share the same activity, retained and
     * singleton components.
     */
    /**
     * Fails with an IllegalStateException if fragment() was never called. A null fragment has
     * already been rejected by fragment() itself.
     */
@Override
    public FragmentComponentBase build() {
      // Building before fragment is set throws IllegalStateException. Repeated builds produce
      // separate components over the same parents.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

        /**
    * Returns this builder so the fragment can be set and build() called in one chain. A later
    * call replaces the earlier fragment.
    */
@Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null argument is rejected here, when fragment(...) is called, rather than later in
      // build().
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

        /**
    * Private, so only DaggerAppComponent can create this builder, and the parents come from
    * whoever already holds them.
    */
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
  * Builder for the view level. It receives the four outer components at creation, and callers
  * supply only the view before build().
  */
  /**
   * Same contract as ViewComponentBuilder, plus the fragment component the view belongs to.
   * That component is fixed when the builder is created and cannot be replaced.
   */
  /**
  * Same as ViewComponentBuilder, but also carries the owning FragmentComponentImpl so the resulting component
  * can see fragment-scoped bindings.
  */
  /**
   * Same as the view builder, except that it also carries the fragment component, so views built
   * here can reach fragment-scoped bindings.
   */
  /**
   * Same contract as ViewComponentBuilder, but it also carries the enclosing fragment
   * component, so views built here can reach fragment-level bindings as well.
   */
  /**
   * Builder for a view hosted by a fragment. It carries all four enclosing components into the
   * built component.
   */
  /**
   * Same contract as ViewComponentBuilder, but it also carries the fragment component. The result
   * is a ViewWithFragmentComponentImpl rather than a ViewComponentImpl.
   */
  /**
  * Differs from ViewComponentBuilder only by also carrying the fragment component. Views built here can
  * therefore reach fragment-level bindings as well as activity ones.
  */
  /**
   * Builder for the view component under a fragment. Its parents are fixed by
   * FragmentComponentImpl.viewWithFragmentCBuilder().
   */
  /**
   * Same contract as ViewComponentBuilder, but it also carries the fragment component, so the
   * result can reach fragment-scoped parents.
   */
  /**
   * Collects the view for a component that sits under a fragment. The parent components are fixed
   * at construction, and only the view is set afterwards.
   */

  private static final class ViewWithFragmentComponentBuilder implements eu.welsalor.mobile.ViewWithFragmentComponentBuilder {

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    /**
    * Private constructor: only DaggerAppComponent creates this builder, and it supplies the
    * outer components.
    */
    /**
    * Holds all four parent components so the built view component can reach bindings from
    * each of them.
    */
    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
        FragmentComponentImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      // A null View fails immediately with NullPointerException instead of being stored.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      // Throws IllegalStateException if no View was supplied. The fragment itself was
      // already fixed when this builder was created.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }



  /**
  * Builds a view component under an activity with no fragment. The ancestors are fixed at
  * construction, and only the View is supplied by the caller.
  */
  /**
   * Collects the one View a view component needs; the singleton, retained and activity components
   * are fixed at construction, so every view component built here shares those three parents.
   */
  /**
   * Builds view components that know only the singleton, activity retained and activity
   * components. Views hosted in a fragment go through ViewWithFragmentComponentBuilder so the
   * fragment component is available.
   */
  /**
   * Collects the one required View. The singleton, retained and activity components are fixed when
   * the builder is created.
   */
  /**
   * Builder for a view-scoped component. The three enclosing components are fixed when the builder
   * is created. Only the view is supplied later.
   */
  /**
   * Builds a view component for a view that is not tied to a fragment. The parent chain is fixed
   * by the constructor, and only the view is supplied afterwards.
   */
  /**
   * Builder for a view that is not hosted by a fragment. It carries the singleton,
   * activity-retained and activity components.
   */
  /**
  * Builds a view component that hangs off an activity only. With no fragment parent, it cannot
  * reach anything that lives in FragmentComponentImpl.
  */
  // Builds a view component under a given singleton, retained and activity component. Set the view
  // with a(View), then call build().
  /**
   * Builds a view component whose parents stop at the activity. A view inside a fragment goes
   * through ViewWithFragmentComponentBuilder instead.
   */
  /**
   * Same as the fragment-bound view builder, but the component hangs directly off the activity,
   * with no fragment in the chain.
   */

  private static final class ViewComponentBuilder implements eu.welsalor.mobile.ViewComponentBuilder {

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Starts as null and is set only through a(...). Calling a(...) again replaces the earlier
     * view.
     */
    /**
     * Not final because view() sets it after construction. It stays null until then, and build()
     * rejects that state.
     */
    private View view;

    /**
     * Private, so only code inside DaggerAppComponent can start a view builder.
     */
    /**
    * Private. Only the enclosing component hands out builders, which guarantees the ancestor
    * references are the live parent instances.
    */
    /**
    * The constructor is private, so only code inside DaggerAppComponent can create this
    * builder. The three parent components it holds are fixed for its lifetime.
    */
    /**
    * Parent components are fixed at construction; only the View is supplied later. build()
    * does not clear the View, so each extra build() call yields another component bound to
    * the same View.
    */
    private ViewComponentBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

        /**
     * Returns this so the call can be chained into build(). A second call replaces the view stored
     * by the first.
     */
    /**
     * Returns this, so a(view).build() can be chained.
     */
    /**
     * Rejects null straight away with a NullPointerException, so a missing view is reported at the
     * call that passed it rather than at build().
     */
@Override
    public ViewComponentBuilder view(View view) {
      // checkNotNull throws NullPointerException here on a null view. A null therefore never
      // reaches the field, where build() would take it for "not set".
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

        /**
    * The View must be set before build(). This builder keeps the ancestors and the View
    * between calls and does not reset them, so calling build() twice gives two components
    * with the same inputs.
    */
    /**
     * view(View) must be called before build(). Until then the view field is null, and that null
     * is what reaches d.a and the new component. Each call creates a separate ViewComponentImpl
     * over the same enclosing components.
     */
    /**
     * If view() was never called, checkBuilderRequirement throws an IllegalStateException naming
     * View. Calling build() again returns a new component that shares the same view and parents.
     */
@Override
    public ViewComponentBase build() {
      // checkBuilderRequirement throws IllegalStateException when view was never set. Building
      // without calling view first is therefore rejected here, not later when a dependency is
      // needed.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // Every build call creates a new component that shares the same parent components. The
      // builder can be reused, and the last view passed in wins.
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
  }



  /**
   * Builds the component for one view model. Both the SavedStateHandle and the ViewModelLifecycle
   * must be set.
   */

  private static final class ViewModelComponentBuilder implements eu.welsalor.mobile.ViewModelComponentBuilder {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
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



    /**
   * Fragment-bound view component. It keeps references to every parent component so it can reach
   * bindings from each enclosing scope, and it holds itself under the same naming scheme as those
   * parents.
   */
  /**
   * Holds references to every enclosing component, so bindings in this scope can reach singleton,
   * activity-retained, activity and fragment dependencies.
   */
  /**
  * The view scope keeps the singleton, retained, activity and fragment components it was
  * created under. Those references are fixed at construction and never reassigned.
  */
  /**
   * View component for views inside a fragment. It keeps all four ancestors, including the
   * fragment component, which ViewComponentBuilder never passes to the view components it
   * builds.
   */
  /**
   * View-level component that holds all four enclosing components, so bindings at this level can
   * reach each wider scope.
   */
  /**
  * Component for a view attached to a fragment. It carries all four ancestors so its bindings
  * can draw on fragment, activity, activity-retained and singleton scope alike.
  */
  /**
   * Scope for a view that sits inside a fragment. It keeps every enclosing component, from
   * singleton to fragment, so bindings from any of those scopes can be reached from here.
   */
  /**
  * Innermost level of the chain singleton → activity-retained → activity → fragment → view. It
  * keeps references to all four outer components, so bindings from any outer level stay
  * reachable from here.
  */
  /**
   * This is the innermost scope. It keeps a reference to every ancestor (singleton,
   * activity-retained, activity, fragment) so dependencies can be resolved from any outer scope.
   */
  /**
   * Component for a view hosted inside a fragment. It holds the full chain singleton,
   * activity-retained, activity and fragment, unlike the plain view component, which has no
   * fragment.
   */
  /**
   * A view component that also carries the enclosing fragment component, for views that are
   * attached inside a fragment.
   */
  /**
   * View component created under a fragment component. It keeps the singleton, retained, activity
   * and fragment parents, but the view passed in is not stored.
   */
  // View-level component. It keeps a reference to every ancestor component so bindings from any
  // wider scope can be reached from here.
  /**
   * View-level component. It holds all four parent components, so a binding here can reach any
   * level above.
   */
  /**
   * Component for a view that sits inside a fragment. Its parents run from the singleton down to
   * the fragment component, so it sits one level below FragmentComponentImpl.
   */
  /**
   * Component for a view inside a fragment. It keeps all four enclosing scopes so its bindings can
   * draw from any of them.
   */

  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {

    /**
     * Self-reference held the same way as in the other component classes. Nothing in this class
     * reads it.
     */
    /**
     * Self-reference kept under the same field name the parent components use, so child code can
     * reach any level of the chain by name.
     */
    /**
     * Self-reference kept in the same shape as the other component classes.
     */
    private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

        /**
     * Parents are passed in from outermost to innermost: singleton, activity-retained, activity,
     * fragment. Swapping the two middle arguments still compiles only if the types match, so keep
     * this order when adding scopes.
     */
    /**
    * Private, so only code inside DaggerAppComponent can create it. The builder is the single
    * entry point.
    */
    /**
     * Callers pass the chain from the outermost scope inward. The arguments are stored as given,
     * with no check that they belong to one chain.
     */
    /**
    * The view is required by the builder but is not stored by this constructor. Only the four
    * outer components are kept.
    */
    /**
     * The parent components are stored in the same order the builder passed them.
     */
    /**
     * The ancestors are stored, but viewParam is not kept by this constructor.
     */
    /**
     * The parent components are kept, but the view passed in is not stored in any field of this
     * class.
     */
private ViewWithFragmentComponentImpl(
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

    private final ViewWithFragmentComponentImpl self = this;
  }



  /**
  * Component for one fragment. Its Provider fields stay null until initialize(Fragment) assigns
  * them. Any factory or inject method that calls get() on one of them before then throws
  * NullPointerException.
  */
  /**
   * Fragment-level component. Bindings held in the Provider fields are reused through their
   * providers, while the private factory methods below build a new object on every call.
   */
  // Component that fills the fields of fragments. The provider fields below are read through get()
  // each time a fragment is injected.
  /**
   * Fragment-level component. Every create and get helper below builds a new object on each call.
   * Values from the provider fields are fetched with get() when a fragment is injected.
   */
  /**
   * Per-fragment component that fills in the members of the fragments and dialogs listed below.
   * Each inject method handles exactly one concrete type.
   */
  /**
   * Component for one fragment. It is built by FragmentComponentBuilder, which will not build
   * it without a non-null fragment.
   */

  private static final class FragmentComponentImpl extends FragmentComponentBase {

    private FontProviderImpl fontProvider() {
      return SingletonComponentImpl.fontProviderOf(singletonComponent);
    }

    /**
     * These provider fields are not final. Each one must be assigned before its first get(), or
     * injection throws NullPointerException.
     */

    private Provider<PermissionRequesterImpl> permissionRequesterImplProvider;

    private Provider<ClearLegalConsentsUseCase> clearLegalConsentsUseCaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerViewModel.Factory> findStoresWithScannerViewModelFactoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel.ViewModelFactory> esizeMeFlowViewModelViewModelFactoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel.SmsVerificationViewModelFactory> smsVerificationViewModelSmsVerificationViewModelFactoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel.WelcomeViewModelFactory> welcomeViewModelWelcomeViewModelFactoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel.RateFitViewModelFactory> rateFitViewModelRateFitViewModelFactoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter> storeMapLocationViewModelProvider;

    private Provider<PersonalizedProductListViewModel> ixleraProductListViewModelProvider;


    private Provider<MandatoryUpdateViewModel> mandatoryUpdateViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;


    private Provider<eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel.FitScreenViewModelFactory> fitScreenViewModelFactoryProvider;

    private Provider<ResultChannel> resultChannelProvider;


    private Provider<EsizeMeFlowViewModel.ViewModelFactory> viewModelFactoryProvider;

    private Provider<InitialFragmentViewModel.Factory> initialFragmentViewModelFactoryProvider;

    private Provider<PhoneConfirmationViewModel.Factory> phoneConfirmationViewModelFactoryProvider;
    private Provider<eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel> scanChoiceViewModelProvider;

    private Provider<ScanListViewModel.Factory> scanListViewModelFactoryProvider;


    private Provider<WelcomeViewModel.WelcomeViewModelFactory> welcomeViewModelFactoryProvider;


    private Provider<ClubViewModel> clubViewModelProvider;

    private Provider<ClubBenefitsViewModel> clubBenefitsViewModelProvider;

    private Provider<RateFitViewModel.RateFitViewModelFactory> fitRateViewModelFactoryProvider;



    private Provider<PermissionSettingsViewModel> inAppPermissionsViewModelProvider;

    private Provider<OneTrustUiLauncher> oneTrustUiLauncherProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase> resetLegalConsentsUseCaseProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    /**
     * Self-reference kept alongside the parent components. Nothing in the methods shown reads it.
     */
    private final FragmentComponentImpl componentSelf = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The fragment this component was built for. It stays fixed for the life of the component.
     */
    private final Fragment fragment;

    /**
     * Static accessor for the private openLoginScreen() factory. Callers holding only a component
     * reference use it, and each call creates a new OpenLoginScreen.
     */
    static OpenLoginUserScreenUseCase accessOpenLoginScreen(FragmentComponentImpl component) {
      return component.openLoginScreen();
    }

    private HuaweiPickupPointMapFragment injectHuaweiPickupPointMapFragment(HuaweiPickupPointMapFragment fragment) {
      eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiMapFragmentMembers.setDistance(fragment, distanceFormatter());
      eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiMapFragmentMembers.setDialog(fragment, pickupPointMapDialogProvider.get());
      return fragment;
    }

    @Override
    public void inject(InitialScreenFragment fragment) {
      injectInitialScreenFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.esizeme.initial.InitialScreenFragment injectInitialScreenFragmentMembers(eu.welsalor.mobile.esizeme.initial.InitialScreenFragment instance) {
      instance.viewModelFactory = initialFragmentViewModelFactoryProvider.get();
      return instance;
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.features.authentication.login.LoginFragment injectLoginFragmentMembers(eu.welsalor.mobile.features.authentication.login.LoginFragment instance) {
      eu.welsalor.mobile.features.authentication.login.LoginFragmentConfigInjector.setAppConfig(instance, new eu.welsalor.mobile.appconfig.AppConfigImpl());
      return instance;
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.screens.main.MainFragment injectMainFragmentMembers(eu.welsalor.mobile.screens.main.MainFragment instance) {
      instance.mainNavigator = singletonComponent.internalNavigatorProvider.get();
      instance.mainTabSwitcherNavigator = mainTabSwitcherNavigator();
      instance.getStoredDeepLink = getStoredDeepLink();
      return instance;
    }

    private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment fragment) {
      eu.welsalor.mobile.maintenance.internal.MaintenanceFragmentFieldInjector.setViewModelFactory(fragment, new MaintenanceViewModel.Factory(maintenanceViewModelProvider));
      return fragment;
    }

    private OpenLoginUserScreenUseCase openLoginScreen() {
      return new OpenLoginUserScreenUseCase((eu.welsalor.mobile.navigation.domain.data.Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get(), (SessionStore) singletonComponent.authPreferencesStoreProvider.get());
    }

    private MandatoryUpdateFragment injectMandatoryUpdateFragment(MandatoryUpdateFragment fragment) {
      eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateFragmentMembers.injectCallbacks(fragment, mandatoryUpdateViewModelFactory());
      return fragment;
    }
    private Provider<eu.welsalor.mobile.domain.usecase.legal.ObserveLegalConsentsUseCase> observeLegalConsentsUseCaseProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel.ViewModelFactory> esizeMeFlowStateProvider;
    private Provider<eu.welsalor.mobile.esizeme.initial.InitialViewModelFactory> initialViewModelFactoryProvider;
    private Provider<eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel.RateFitViewModelFactory> rateFitViewModelFactoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator> favoritesNavigatorProvider;
    private Provider<eu.welsalor.mobile.features.orders.list.OrderListViewModel> ordersListViewModelProvider;

        /**
    * Sets members on an already constructed fragment and returns the same object.
    * pickupPointNavigator() is called afresh on each injection.
    */
@Override
    public void inject(PickupPointSelectionFragment fragment) {
      injectPickupPointSelectionFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment injectPickupPointSelectionFragmentMembers(eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment instance) {
      instance.mapFragmentFactory = mapFragmentFactory();
      return instance;
    }


    /**
    * No caching: every call creates a new OpenEmailChooser. RegistrationFragment and
    * RequestSizeEmailNotificationFragment each get their own instance.
    */
    private OpenEmailChooser openEmailChooser() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser(singletonComponent.appNavigatorProvider.get());
    }

    /**
    * Static bridge that lets other code in this file, which only holds a FragmentComponentImpl
    * reference, reach the private instance method.
    */
    static NavigateToPermissions accessNavigateToPermissions(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.navigateToPermissions();
    }

    /**
    * Members come from three levels. The image loader and packshot provider come from the
    * singleton, ShareProduct from the activity component, and the add-to-cart presenter from
    * this component's cached provider. The actions, navigator and size handler are built new
    * per injection.
    */
    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment fragment) {
      eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFieldInjector.setPresenter(fragment, similarProductsController());
      fragment.getBestMatchingImagesForScreen = singletonComponent.packshotResolverProvider.get();
      fragment.getOrCreateSizeSelectionDialogAndAwaitResult = addToCartDialogProvider.get();
      fragment.requestCameraPermission = requestCameraPermission();
      fragment.setAuthPlaceContext = trackAuthContext();
      fragment.shareProductFromDetails = shareProductFromDetails();
      eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFieldInjector.setFontProvider(fragment, fontProvider());
      return fragment;
    }

    static OpenPrivacyPolicyUseCase accessOpenPrivacyPolicyUseCase(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openPrivacyPolicyUseCase();
    }

    /**
    * Only the tracking context is set, built new on each injection.
    */
    private ProductListFragment injectProductListFragment2(ProductListFragment fragment) {
      eu.welsalor.mobile.features.products.list.ProductListFragmentFieldInjector.setTracker(fragment, trackAuthContext());
      return fragment;
    }

    private ShowError showError() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ShowError(singletonComponent.appNavigatorProvider.get());
    }

    static OpenProductDetailsScreen accessOpenProductDetailsScreen(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openProductDetailsScreen();
    }

        /**
    * Sets three members. The login-for-result and club-benefits use cases are built new for
    * this fragment.
    */
@Override
    public void inject(ProfileSignedOutFragment fragment) {
      injectProfileSignedOutFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment injectProfileSignedOutFragmentMembers(eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment instance) {
      instance.openRegistrationFlow = newCreateClubNavigationUseCase();
      instance.openLoginUserScreen = openLoginUserScreenForResult();
      instance.openGuestClubBenefitsScreen = navigateToClubBenefits();
      return instance;
    }


    /**
    * Unscoped: each call yields a new NavigateToClubBenefits wrapping the shared navigator.
    */
    private NavigateToClubBenefits navigateToClubBenefits() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits(singletonComponent.appNavigatorProvider.get());
    }

    static OpenProfileAfterRegistration accessOpenProfileAfterRegistration(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openProfileAfterRegistration();
    }

    @Override
    public void inject(PromotionsFragment fragment) {
      injectPromotionsFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment injectPromotionsFragmentMembers(eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment instance) {
      instance.inAppReview = singletonComponent.bindingProvider124.get();
      instance.openPromotionScreen = newOpenPromotionUseCase();
      return instance;
    }


    /**
    * Needs both the navigator and the session repository, each taken from the singleton
    * component on every call.
    */
    private OpenLoginUserScreenForResult openLoginUserScreenForResult() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult(singletonComponent.appNavigatorProvider.get(), singletonComponent.authPreferencesStoreProvider.get());
    }

    static OpenQuestionsAndAnswersScreen accessOpenQuestionsAndAnswersScreen(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openQuestionsAndAnswersScreen();
    }

        /**
    * rateFitViewModelFactoryProvider is wrapped in SingleCheck. Repeated injections through
    * this component reuse the factory created on the first get().
    */
@Override
    public void inject(RateFitDialog dialog) {
      injectRateFitDialogMembers(dialog);
    }
    private eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog injectRateFitDialogMembers(eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog instance) {
      instance.viewModelFactory = rateFitViewModelRateFitViewModelFactoryProvider.get();
      return instance;
    }


    private OpenStoreMapScreenUseCase openStoreMapScreenUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreenUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private ReturnTryOnSizeSelected returnTryOnSizeSelected() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ReturnTryOnSizeSelected(singletonComponent.appNavigatorProvider.get());
    }

        /**
    * Six members are set in sequence. openEmailChooser() and navigateToClubBenefits() each
    * create a new object here, so the fragment does not share them with other fragments.
    */
@Override
    public void injectRegistrationFragment(RegistrationFragment fragment) {
      injectRegistrationFragmentMembers(fragment);
    }

    private RegistrationFragment injectRegistrationFragmentMembers(RegistrationFragment instance) {
      eu.welsalor.mobile.features.registration.RegistrationFragmentFieldInjector.setTrack(instance, openUrl());
      eu.welsalor.mobile.features.registration.RegistrationFragmentFieldInjector.setUpdate(instance, new eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter(singletonComponent.appNavigatorProvider.get()));
      eu.welsalor.mobile.features.registration.RegistrationFragmentFieldInjector.setOpenClubTermsAndConditionsUseCase(instance, singletonComponent.openClubTermsAndConditionsUseCase());
      eu.welsalor.mobile.features.registration.RegistrationFragmentFieldInjector.setValidate(instance, navigateToClubBenefits());
      eu.welsalor.mobile.features.registration.RegistrationFragmentFieldInjector.setShowTerms(instance, new eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen(singletonComponent.appNavigatorProvider.get()));
      eu.welsalor.mobile.features.registration.RegistrationFragmentFieldInjector.setOpenEmailChooser(instance, openEmailChooser());
      return instance;
    }

    private OpenMapNavigationScreen openMapNavigationScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.tracking.ProductListTracker productListTracker() {
      return new eu.welsalor.mobile.tracking.ProductListTracker(singletonComponent.analyticsTracker(), singletonComponent.marketConfigStoreProvider.get());
    }

    static NavigateToSimilarProducts accessNavigateToSimilarProducts(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.navigateToSimilarProducts();
    }

    /**
    * Eight members are set, each from an unscoped factory method. Every injection builds a
    * full new set of use cases, tracker and navigator.
    */
    private RequestSizeEmailNotificationFragment injectRequestSizeEmailNotificationFragment(RequestSizeEmailNotificationFragment fragment) {
      fragment.openUrl = newCombinedUseCase();
      fragment.openEmailChooser = openEmailChooser();
      fragment.closeScreenWithFailure = requestSizeEmailNotificationsFailure();
      fragment.closeFragmentWithFailure = reportSizeEmailNotificationsFailure();
      fragment.closeScreenWithSuccess = sendSizeEmailNotificationsSuccess();
      fragment.closeFragmentWithSuccess = reportSizeEmailNotificationsSuccess();
      fragment.cancelScreen = cancelRequestSizeEmailNotifications();
      fragment.cancelFragment = createCancelSizeEmailNotifications();
      return fragment;
    }

    private eu.welsalor.mobile.tracking.SearchTracker searchTracker() {
      return new eu.welsalor.mobile.tracking.SearchTracker(singletonComponent.analyticsTracker());
    }

    static OpenSystemSettingsUseCase accessOpenSystemSettingsUseCase(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openSystemSettingsUseCase();
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile updateUserProfileUseCase() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile(singletonComponent.userProfileRepositoryProvider.get());
    }

    /**
    * Its only member is the market config store from the singleton component.
    */
    private SavedTransportAddressesFragment injectSavedTransportAddressesFragment2(SavedTransportAddressesFragment fragment) {
      fragment.marketConfigStore = singletonComponent.marketConfigStoreProvider.get();
      return fragment;
    }

    static OpenUrl accessOpenUrl(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openUrl();
    }

    /**
    * Only the view-model factory is set, created new on each injection.
    */
    private ScanChoiceDialog injectScanChoiceDialog2(ScanChoiceDialog dialog) {
      dialog.viewModelFactory = new eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel.Factory(scanChoiceViewModelProvider);
      return dialog;
    }

    private NavigateToBelneTraWebsite navigateToBelneTraWebsite() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToBelneTraWebsite(singletonComponent.appNavigatorProvider.get());
    }

    static OpenClubBenefitsScreen accessOpenClubBenefitsScreen(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.openClubBenefitsScreen();
    }

    // Scoped bindings use DoubleCheck, reusable ones SingleCheck; the rest create a new instance on every get().
    private void initialize(Fragment fragment) {
      // The trailing integer selects which binding SwitchingProvider builds; it is a key,
      // not a position. Reordering these lines is harmless as long as each field keeps its
      // number. SingleCheck caches without locking: two threads calling get() for the first
      // time may each build a factory, and later calls return one cached value.
      // Field order and index order differ here: this field uses 3 and the next uses 2. The
      // same happens with 19/18, 24/23 and 26/25. When editing, move the index together with
      // its field.
      // No caching wrapper: every get() goes straight to SwitchingProvider, with nothing
      // held between calls.
      // DoubleCheck locks on the first get(), so this component holds at most one presenter
      // even under concurrent first access.
      // The product details and product list providers are unwrapped, like the scan-choice
      // one, so nothing is cached across get() calls.
      // The favorites state and navigator are held once per component, while
      // favoritesViewModelProvider below stays uncached.
      // Index 19 is assigned before 18, and both are wrapped in DoubleCheck. The repository
      // and the settings use case are each built at most once per component.
      // From here to the navigation providers, most bindings are held once per component.
      // Indices 28 to 30 are the exception.
      // Indices 28, 29 and 30 have no caching wrapper. Each get() on these three fields goes
      // to SwitchingProvider again.
      // The navigation handler and actions are each cached once per FragmentComponentImpl. All users
      // within one fragment component share the same pair.
      findStoresWithScannerViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 0));
      fitScreenViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 1));
      esizeMeFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 2));
      resultChannelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 3));
      esizeMeFlowViewModelViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 4));
      initialFragmentViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 5));
      phoneConfirmationViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 6));
      scanChoiceViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 7);
      scanListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 8));
      smsVerificationViewModelSmsVerificationViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 9));
      welcomeViewModelWelcomeViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 10));
      addToCartDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 11));
      clubViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 12);
      clubBenefitsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 13);
      rateFitViewModelRateFitViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 14));
      favoritesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 15));
      findSimilarProductsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 16));
      inAppPermissionsProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 17);
      clearLegalConsentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 18));
      oneTrustUiLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 19));
      orderListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 20);
      pickupPointMapDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 21));
      permissionRequesterImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 22));
      settingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 23));
      resetLegalConsentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 24));
      storeMapLocationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 25));
      storeMapLocationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 26));
      personalizedProductListProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 27));
      mandatoryUpdateViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 28);
      inAppUpdateFallbackStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 29);
      maintenanceViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 30);
      navigationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 31));
      navigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 32));
    }

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsActionsHandler> settingsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer> storeMapLocationProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel> inAppUpdateFallbackStateProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator> navigationUseCaseProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.usecase.navigation.MainNavigator> navigationProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.flow.ResultBusHolder> esizeMeFlowProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel.Factory> scanListProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel.SmsVerificationViewModelFactory> smsVerificationProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel.WelcomeViewModelFactory> welcomeProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher> addToCartDialogProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator> findSimilarProductsNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel> inAppPermissionsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.legal.OneTrustUiLauncher> legalDataProvider;

    /**
     * Each inject method sets fields on a fragment that already exists and returns that same
     * instance. A fragment must not read these fields before its inject method has run.
     */
    private ScanListFragment injectScanListFragment2(ScanListFragment instance) {
      instance.viewModelFactory = scanListViewModelFactoryProvider.get();
      return instance;
    }

    private eu.welsalor.mobile.tracking.ProductDetailsTracker newProductDetailsTracker() {
      return new eu.welsalor.mobile.tracking.ProductDetailsTracker(singletonComponent.analyticsTracker());
    }

    @Override
    public void injectCartFragment(CartFragment fragment) {
      injectCartFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.features.cart.CartFragment injectCartFragmentMembers(eu.welsalor.mobile.features.cart.CartFragment instance) {
      instance.setAuthPlaceContext = trackAuthContext();
      instance.cartTracker = singletonComponent.bindingProvider117.get();
      instance.sizeSelectionDialog = addToCartDialogProvider.get();
      return instance;
    }


    private SearchPickupPointFragment injectSearchPickupPointFragment(
        SearchPickupPointFragment instance) {
      instance.distanceFormatter = distanceFormatter();
      return instance;
    }

    private OpenPrivacyPolicyUseCase newOpenPrivacyPolicyUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.tracking.TrackSimpleTap newTrackSimpleTap() {
      return new eu.welsalor.mobile.tracking.TrackSimpleTap(singletonComponent.analyticsTracker());
    }

    private OpenCategoriesUseCase openCategories() {
      return new OpenCategoriesUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture categoriesDataUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture(openCategories(), new eu.welsalor.mobile.navigation.domain.usecase.OpenVisualSearchUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenVisualSearchPermissionUseCase(singletonComponent.appNavigatorProvider.get()), singletonComponent.requestOptionalCameraPermission(), newTrackSimpleTap());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen newOpenSizeTableScreenUseCase() {
      return singletonComponent.openWebsiteScreen();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain newGetSizeTableUseCase() {
      return singletonComponent.navigateBackMain();
    }

    private CartNumberDialogFragment injectCartNumberDialogFragment2(
        CartNumberDialogFragment instance) {
      instance.clipboard = singletonComponent.clipboard();
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      instance.settingsActionsHandler = settingsProvider.get();
      return instance;
    }

    private eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator newTryOnExternalNavigator() {
      // Three of the four collaborators are built new for each navigator. Only the size-selection
      // launcher comes from a provider field.
      return new eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator(singletonComponent.cancelTryOn(), returnTryOnSizeSelected(), addToCartDialogProvider.get(), newTryOnUseCase());
    }

    /**
     * Five injections, four of them newly built use cases. The tracker comes from the singleton
     * component.
     */
    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      instance.openProductList = newCategoriesNavigationUseCase();
      instance.navigateToOpenSearchScreen = newTabNavigationUseCase();
      instance.openFindProductsByPicture = categoriesDataUseCase();
      instance.setBarcodeContext = trackBarcodeContext();
      instance.openSearchProductByBarcodeScreen = newStoreNavigationUseCase();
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
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductList(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator newPhoneNumberValidator() {
      return new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator(singletonComponent.phoneNumberConfig());
    }

    private ClubBenefitsFragment injectClubBenefitsFragment2(ClubBenefitsFragment instance) {
      instance.viewModelFactory = new ClubBenefitsViewModel.ViewModelFactory(clubBenefitsViewModelProvider);
      return instance;
    }

    private SmsVerificationFragment injectSmsVerificationFragment2(
        SmsVerificationFragment instance) {
      instance.viewModelFactory = smsVerificationViewModelSmsVerificationViewModelFactoryProvider.get();
      return instance;
    }

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator newPhoneNumberFormValidator() {
      // Each call also builds a new PhoneNumberValidator, and with it a fresh call to
      // getFormsRepository().
      return new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator(newPhoneNumberValidator());
    }

    private ClubFragment injectClubFragment2(ClubFragment instance) {
      instance.viewModelFactory = new ClubViewModel.Factory(clubViewModelProvider);
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      eu.welsalor.mobile.screens.splash.SplashFragmentMembers.injectNavigationHandler(instance, navigationProvider.get());
      eu.welsalor.mobile.screens.splash.SplashFragmentMembers.injectNavigator(instance, navigationUseCaseProvider.get());
      return instance;
    }

    private OpenPromotionUseCase newOpenPromotionUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private ClubInvitationFragment injectClubInvitationFragment(ClubInvitationFragment instance) {
      instance.openGuestClubBenefitsScreen = navigateToClubBenefits();
      instance.openErrorScreen = showError();
      instance.openRegistrationFlow = newCreateClubNavigationUseCase();
      instance.openCustomerSupportScreen = navigateToCustomerSupport();
      instance.openCreateClubCardScreen = openCreateClubCardScreen();
      return instance;
    }

    private StoreLocationFragment injectStoreLocationFragment(StoreLocationFragment instance) {
      eu.welsalor.mobile.features.storemaplocation.StoreLocationFragmentFieldInjector.injectFontProvider(instance, fontProvider());
      eu.welsalor.mobile.features.storemaplocation.StoreLocationFragmentFieldInjector.injectStoreLocationHelper(instance, storeMapLocationViewModelProvider.get());
      return instance;
    }

    private ContainerTabFragment injectContainerTabFragment2(ContainerTabFragment instance) {
      eu.welsalor.mobile.screens.tab.ContainerTabFragmentMembers.injectNavigator(instance, singletonComponent.internalNavigatorProvider.get());
      return instance;
    }

    private TransportMethodsFragment injectTransportMethodsFragment2(
        TransportMethodsFragment instance) {
      instance.moneyFormatter = moneyFormatter();
      return instance;
    }

    private OpenRegistrationFlow newCreateClubNavigationUseCase() {
      // Unlike most navigation use cases here, registration also needs the config store besides
      // the main navigator.
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow(singletonComponent.appNavigatorProvider.get(), singletonComponent.cartFeatureSet());
    }

    private CreateClubCardFragment injectCreateClubCardFragment2(CreateClubCardFragment instance) {
      eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragmentInjections.setNavigator(instance, singletonComponent.clubCardRegisterNavigatorProvider.get());
      eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragmentInjections.setViewModelFactory(instance, cancelNavigation());
      return instance;
    }

    private UserAuthenticationFragment injectUserAuthenticationFragment(
        UserAuthenticationFragment instance) {
      eu.welsalor.mobile.features.authentication.UserAuthenticationFragmentSetters.setViewModel(instance, singletonComponent.authenticationNavigatorProvider.get());
      eu.welsalor.mobile.features.authentication.UserAuthenticationFragmentSetters.setUseCase(instance, new eu.welsalor.mobile.navigation.domain.usecase.CancelAuthentication(singletonComponent.appNavigatorProvider.get()));
      return instance;
    }

    private VisualSearchCameraFragment injectVisualSearchCameraFragment2(
        VisualSearchCameraFragment instance) {
      instance.device = singletonComponent.bindingProvider112.get();
      return instance;
    }

    private OpenSearchProductByBarcodeScreen newStoreNavigationUseCase() {
      // Beyond the main navigator, barcode search also takes the tracking promoter and the
      // permissions use case. It is injected as the categories' tertiary use case.
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen(singletonComponent.appNavigatorProvider.get(), singletonComponent.barcodeScanTracker(), singletonComponent.requestOptionalCameraPermission());
    }

    private DeliveryAddressSelectionFragment injectDeliveryAddressSelectionFragment(
        DeliveryAddressSelectionFragment instance) {
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.setLaboratory(instance, singletonComponent.laboratoryProvider.get());
      // A new AppConfigImpl is constructed for every injection of this fragment, not taken from
      // any provider.
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.setAppConfig(instance, new eu.welsalor.mobile.appconfig.AppConfigImpl());
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.setMarketConfig(instance, singletonComponent.marketConfigStoreProvider.get());
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.setPlatformApi(instance, singletonComponent.stringResourcesOfApi());
      eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragmentSetters.setUseCase(instance, newDeliveryAddressNavigationUseCase());
      return instance;
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious newDeliveryAddressNavigationUseCase() {
      return singletonComponent.navigateBackToPrevious();
    }

    private VisualSearchProductListFragment injectVisualSearchProductListFragment(
        VisualSearchProductListFragment instance) {
      instance.setAuthPlaceContext = trackAuthContext();
      return instance;
    }

    private NavigateToSearch newTabNavigationUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch(singletonComponent.appNavigatorProvider.get());
    }

    private EnterPromoCodeFragment injectEnterPromoCodeFragment2(EnterPromoCodeFragment instance) {
      eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragmentInjections.injectUseCase(instance, dialogResultUseCase());
      return instance;
    }

    private eu.welsalor.mobile.navigation.domain.usecase.SendNavigationResultUseCase dialogResultUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.SendNavigationResultUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
      instance.viewModelFactory = welcomeViewModelWelcomeViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Name aside, this builds a NavigateToSimilarProducts.
     */
    private NavigateToSimilarProducts newWelcomeNavigationUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts(singletonComponent.appNavigatorProvider.get());
    }

    private EsizeMeFlowFragment injectEsizeMeFlowFragment2(EsizeMeFlowFragment instance) {
      instance.viewModelFactory = esizeMeFlowViewModelViewModelFactoryProvider.get();
      instance.flowScopedObjects = esizeMeFlowProvider.get();
      instance.setAuthPlaceContext = trackAuthContext();
      return instance;
    }

    /**
     * Name aside, this builds an OpenSystemSettingsUseCase. The try-on navigator receives it as
     * its fourth argument.
     */
    private OpenSystemSettingsUseCase newTryOnUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      instance.externalNavigator = favoritesNavigatorProvider.get();
      instance.shareProductFromFavorites = shareProductFromFavorites();
      instance.openFindSimilarProducts = findSimilarProductsNavigatorProvider.get();
      return instance;
    }

    private OpenUrl newCombinedUseCase() {
      // OpenUrl is composed from three freshly built use cases. Its size-table use case is a
      // different instance from the one SizeTableFragment receives, because
      // newOpenSizeTableScreenUseCase() runs once per call.
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenUrl(singletonComponent.openDeepLink(), singletonComponent.openWebsiteScreen(), singletonComponent.parseDeepLink());
    }

    /**
     * Points at this same instance so viewWithFragmentCBuilder() can pass it on, and every view
     * component made under this fragment is tied to this fragment component.
     */
    private final FragmentComponentImpl fragmentComponent = this;

    private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog> pickupPointMapDialogProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.permissions.PermissionRequesterImpl> permissionsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase> legalUseCaseProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions> personalizedProductListProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel> fallbackUpdateProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel> maintenanceProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerViewModel.Factory> findScanStoreProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel.FitScreenViewModelFactory> fitScreenProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.flow.result.ResultChannel> flowResultProvider;

        /**
     * The provider fields are not final because initializeFragmentProviders assigns them after
     * construction begins, not in their declarations.
     */
private dagger.internal.Provider<eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel> scanChoiceProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.OrderListViewModel> ordersListProvider;

    private FavoritesUnavailableFragment injectFavoritesUnavailableFragment(FavoritesUnavailableFragment fragment) {
      fragment.openCategoriesListScreen = openCategories();
      return fragment;
    }

    @Override
    public void injectFragment(FiltersFragment fragment) {
      injectFiltersFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.features.filters.FiltersFragment injectFiltersFragmentMembers(eu.welsalor.mobile.features.filters.FiltersFragment instance) {
      eu.welsalor.mobile.features.filters.FiltersFragmentInjections.injectFilters(instance, filtersNavigator());
      eu.welsalor.mobile.features.filters.FiltersFragmentInjections.injectImageLoader(instance, singletonComponent.coilProvider.get());
      return instance;
    }

    private FindStoresWithScannerFragment injectFindStoresWithScannerFragment(FindStoresWithScannerFragment fragment) {
      fragment.viewModelFactory = findStoresWithScannerViewModelFactoryProvider.get();
      return fragment;
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateBack createNavigateBack() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateBack(singletonComponent.appNavigatorProvider.get());
    }

    private FitFragment injectFitFragment(FitFragment fragment) {
      fragment.checkCameraPermission = checkCameraPermission();
      fragment.navigator = newTryOnExternalNavigator();
      fragment.config = singletonComponent.cartFeatureSet();
      return fragment;
    }

    private eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel.Factory getMaintenanceViewModelFactory() {
      // The provider itself is handed over, not a built view model, so the factory decides when
      // get() runs.
      return new eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel.Factory(maintenanceProvider);
    }

    private CancelSizeEmailNotifications createCancelSizeEmailNotifications() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelSizeEmailNotifications(singletonComponent.appNavigatorProvider.get());
    }

    private FitScreenFragment injectFitScreenFragment(FitScreenFragment fragment) {
      fragment.viewModelFactory = fitScreenViewModelFactoryProvider.get();
      return fragment;
    }

    private GooglePickupPointMapFragment injectGooglePickupPointMapFragment(GooglePickupPointMapFragment fragment) {
      fragment.distanceFormatter = distanceFormatter();
      fragment.locationPermissionRationaleDialogBuilder = pickupPointMapDialogProvider.get();
      return fragment;
    }

    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      eu.welsalor.mobile.features.home.HomeFragmentInjections.injectSession(fragment, sessionScrollCache());
      return fragment;
    }

        /**
     * Each inject override forwards to a private helper that sets the fragment's members. The
     * fragment the helper returns is not used here.
     */
    /**
     * Nothing is set on this fragment. The override still has to be present because it answers the
     * inject call for this fragment type.
     */
@Override
    public void inject(NotificationPermissionDialogFragment notificationPermissionDialogFragment) {
      injectNotificationPermissionDialog(notificationPermissionDialogFragment);
    }
    private eu.welsalor.mobile.screens.main.NotificationPermissionDialogFragment injectNotificationPermissionDialog(eu.welsalor.mobile.screens.main.NotificationPermissionDialogFragment instance) {
      instance.setNotificationsEnabled = setNotificationEnabled();
      return instance;
    }


    @Override
    public eu.welsalor.mobile.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a fresh builder bound to this fragment component and to its activity,
      // retained and singleton parents. A view built through it resolves against this fragment's
      // graph.
      return new ViewWithFragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Forwards to the activity component, so a fragment answers with exactly what its activity
      // returns.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    private Provider<ClubViewModel> clubProvider;

    private Provider<ClubBenefitsViewModel> clubBenefitsProvider;

    private Provider<RateFitViewModel.RateFitViewModelFactory> fitRateProvider;

    private Provider<eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator> externalNavigatorProvider;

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
      initialize(fragmentParam);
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
    public void injectFragment(PermissionSettingsFragment fragment) {
      injectPermissionSettings(fragment);
    }
    private eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsFragment injectPermissionSettings(eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsFragment instance) {
      instance.viewModelFactory = new eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel.PermissionSettingsViewModelFactory(inAppPermissionsProvider);
      return instance;
    }


    @Override
    public void inject(FindStoreFragment fragment) {
    }

    @Override
    public void inject(UserNameFormFragment fragment) {
    }

    @Override
    public void inject(
        ZasilkovnaPickupPointSelectionFragment fragment) {
    }

    @Override
    public void inject(CustomerDataFormFragment fragment) {
      injectCustomerDataFormFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment injectCustomerDataFormFragmentMembers(eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment instance) {
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.setTransportAddress(instance, new eu.welsalor.mobile.screens.cart.transport.transportaddress.ServiceAvailabilityChecker(new eu.welsalor.mobile.appconfig.AppConfigImpl(), singletonComponent.cartFeatureSet()));
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.setMarketConfig(instance, singletonComponent.marketConfigStoreProvider.get());
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.setUseCase(instance, new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary(singletonComponent.appNavigatorProvider.get()));
      eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragmentSetters.setPlatformApi(instance, singletonComponent.stringResourcesOfApi());
      return instance;
    }

    @Override
    public void injectScannedProductNotFoundDialog(ScannedProductNotFoundDialog dialog) {
    }

    @Override
    public void inject(BelneTraFragment fragment) {
    }

    @Override
    public void inject(CreateClubCardFragment fragment) {
      injectCreateClubCardFragment2(fragment);
    }

    @Override
    public void inject(ChangeEmailCustomerSupportDialog dialog) {
    }

    @Override
    public void inject(TransportMethodsFragment fragment) {
      injectTransportMethodsFragment2(fragment);
    }

    @Override
    public void inject(EsizeMeFlowFragment fragment) {
      injectEsizeMeFlowFragment2(fragment);
    }

    @Override
    public void injectUserPreferencesFragment(UserPreferencesFragment fragment) {
    }

    @Override
    public void injectSmsVerificationFragment(SmsVerificationFragment fragment) {
      injectSmsVerificationFragment2(fragment);
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment fragment) {
      injectCategoriesFragment2(fragment);
    }

    @Override
    public void injectClubBenefitsFragment(ClubBenefitsFragment fragment) {
      injectClubBenefitsFragment2(fragment);
    }

    @Override
    public void inject(ContainerTabFragment fragment) {
      injectContainerTabFragment2(fragment);
    }

    @Override
    public void inject(WebPaymentChooserFragment fragment) {
    }

    @Override
    public void inject(OrderFiltersFragment fragment) {
    }

    @Override
    public void inject(ProfileDataFragment fragment) {
    }

    @Override
    public void injectSearchProductByBarcodeFragment(SearchProductByBarcodeFragment fragment) {
    }

    @Override
    public void inject(AddBirthDateClubCardFragment fragment) {
    }

    @Override
    public void injectProductDetailsPhotosFragment(ProductDetailsPhotosFragment fragment) {
    }

    @Override
    public void injectBlikFragment(BlikFragment fragment) {
    }

    @Override
    public void inject(ProductSizesFragment fragment) {
    }

    @Override
    public void injectFragment(PaymentMethodsFragment fragment) {
    }

    @Override
    public void inject(UserProfileFormFragment fragment) {
    }

    @Override
    public void injectFragment(OrderChangeDeliveryFragment fragment) {
    }

    @Override
    public void inject(SizeSelectionDialogImpl impl) {
    }

    @Override
    public void injectOrderSummaryFragment(OrderSummaryFragment fragment) {
      // The helper name breaks the "...FragmentMembers" pattern. It still receives the
      // OrderSummaryFragment passed to this method.
      injectOrderSummary(fragment);
    }
    private eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment injectOrderSummary(eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment instance) {
      eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragmentFieldInjector.injectFormatter(instance, moneyFormatter());
      eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragmentFieldInjector.injectPaymentHelper(instance, googlePay());
      eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragmentFieldInjector.injectNavigateUseCase(instance, createNavigateBack());
      eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragmentFieldInjector.injectOrderViewCreator(instance, orderViewFactory());
      eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragmentFieldInjector.injectOrderViewCreatorFactory(instance, orderViewCreator());
      eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragmentFieldInjector.injectOrderSummaryService(instance, orderSummaryItemMapper());
      return instance;
    }

    private eu.welsalor.mobile.payment.GooglePay googlePay() {
      return new eu.welsalor.mobile.payment.GooglePay(new eu.welsalor.mobile.service.payu.GooglePayMerchantConfig(singletonComponent.laboratoryProvider.get(), singletonComponent.marketConfigStoreProvider.get()), singletonComponent.topActivityHolderProvider.get());
    }


    @Override
    public void inject(PromotionFragment fragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
    }

    @Override
    public void inject(EditUserPasswordFragment fragment) {
    }

    @Override
    public void injectPhoneConfirmationFragment(PhoneConfirmationFragment fragment) {
      // The helper name here is injectPhoneConfirmation, not
      // injectPhoneConfirmationFragmentMembers.
      injectPhoneConfirmation(fragment);
    }
    private eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationFragment injectPhoneConfirmation(eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationFragment instance) {
      instance.viewModelFactory = phoneConfirmationViewModelFactoryProvider.get();
      return instance;
    }


    @Override
    public void inject(ConfirmEmailFragment fragment) {
    }

    @Override
    public void inject(ReturnsFragment fragment) {
    }

    @Override
    public void injectFragment(ModularViewFragment fragment) {
    }

    @Override
    public void injectOrderFragment(OrderFragment fragment) {
      injectOrderFragmentMembers(fragment);
    }
    private eu.welsalor.mobile.screens.cart.order.OrderFragment injectOrderFragmentMembers(eu.welsalor.mobile.screens.cart.order.OrderFragment instance) {
      eu.welsalor.mobile.screens.cart.order.OrderFragmentFieldInjector.injectNavigator(instance, singletonComponent.orderNavigatorProvider.get());
      eu.welsalor.mobile.screens.cart.order.OrderFragmentFieldInjector.injectNavigationUseCase(instance, cancelNavigation());
      return instance;
    }


    @Override
    public void inject(CustomerSupportFragment fragment) {
    }

    @Override
    public void injectMarketSplashFragment(MarketSplashFragment fragment) {
      // The helper name here is injectMarketSplash, not injectMarketSplashFragmentMembers.
      injectMarketSplash(fragment);
    }
    private eu.welsalor.mobile.features.marketconfig.MarketSplashFragment injectMarketSplash(eu.welsalor.mobile.features.marketconfig.MarketSplashFragment instance) {
      instance.openAgreementsScreenAndAwaitClose = resetLegalConsentsUseCaseProvider.get();
      return instance;
    }


    @Override
    public void inject(MarketDisabledInfoDialog dialog) {
    }

    @Override
    public void injectZipCodeValidationDialog(ZipCodeValidationDialog dialog) {
    }

    @Override
    public void injectFragment(ClubAndProfileFragment fragment) {
    }

    @Override
    public void inject(WearFitsFragment fragment) {
    }

    @Override
    public void inject(BirthDateFormFragment fragment) {
    }

    @Override
    public void injectCancelPaymentDialogFragment(CancelPaymentDialogFragment fragment) {
    }

    @Override
    public void inject(ConfirmClubCardRegulationsFragment fragment) {
    }

    // Creates the binding selected by id.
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
      /**
       * Fixed when the provider is created and used as the key into the switch in get().
       * Renumbering a case changes which binding every holder of that id receives.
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
              return new FindStoresWithScannerViewModel(new eu.welsalor.mobile.esizeme.findscanstore.GetNearestStoresWithScanner(new eu.welsalor.mobile.esizeme.findscanstore.RequestLocationPermissionAndGetUserLocation(singletonComponent.obtainUserLocation(), new eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermission(singletonComponent.permissionRequester())), singletonComponent.bindingProvider113.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreenUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.tracking.StoreSearchTracker(singletonComponent.analyticsTracker()), resultSink);
            }
          };

          case 1: // eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel.Factory
          return (T) new FitScreenViewModel.FitScreenViewModelFactory() {
            @Override
            public FitScreenViewModel create(ResultSink resultSink) {
              return new FitScreenViewModel(new eu.welsalor.mobile.esizeme.repository.GetOrFetchEsizeMeScans(singletonComponent.esizeMeAccountScans()), singletonComponent.scanSelector(), singletonComponent.esizeMeAccountScans(), (EsizeMeSelectionHolder) singletonComponent.bindingProvider115.get(), resultSink);
            }
          };

          case 2: // eu.welsalor.mobile.esizeme.flow.ResultBusHolder
          // The ResultSource comes from the fragment's flow-result provider and not from a new
          // ResultChannel. This lets the holder see whatever that provider shares.
          return (T) fragmentComponent.newResultBusHolder();

          case 3: // eu.welsalor.mobile.esizeme.flow.result.ResultChannel
          // This is a fresh channel with no arguments. Any sharing between sink and source relies
          // on how the provider that hands out this id is scoped.
          return (T) fragmentComponent.newResultChannel();

          case 4: // eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel.ViewModelFactory
          // Unlike the other flow factories, this one receives the strategy, the result source and
          // the interceptor from the caller. The constructor order is resultSource, then
          // flowStrategy, then interceptingStrategy, which differs from the order of the create()
          // parameters.
          return (T) new EsizeMeFlowViewModel.ViewModelFactory() {
            @Override
            public EsizeMeFlowViewModel create(FlowStrategy flowStrategy,
                ResultSource resultSource, InterceptingStrategy interceptingStrategy) {
              return new EsizeMeFlowViewModel(new eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.ReturnEsizeMeScanSelected(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.SelectScanResultUseCase(singletonComponent.appNavigatorProvider.get()), (SessionStore) singletonComponent.authPreferencesStoreProvider.get(), resultSource, flowStrategy, interceptingStrategy);
            }
          };

          case 5: // eu.welsalor.mobile.esizeme.initial.InitialFragmentViewModel.Factory
          return (T) new InitialFragmentViewModel.Factory() {
            @Override
            public InitialFragmentViewModel create(ResultSink resultSink) {
              return new InitialFragmentViewModel((SessionStore) singletonComponent.authPreferencesStoreProvider.get(), singletonComponent.esizeMeAccountScans(), resultSink);
            }
          };

          case 6: // eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationViewModel.Factory
          return (T) new PhoneConfirmationViewModel.Factory() {
            @Override
            public PhoneConfirmationViewModel create(ResultSink resultSink) {
              return new PhoneConfirmationViewModel(singletonComponent.phoneNumberConfig(), fragmentComponent.newPhoneNumberFormValidator(), new eu.welsalor.mobile.data.esizeme.internal.SmsCodeRepositoryImpl(singletonComponent.esizeMeApi()), resultSink);
            }
          };

          case 7: // eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel
          // This is built directly, not through a factory, so it takes no ResultSink.
          return (T) fragmentComponent.newScanChoiceViewModel();

          case 8: // eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel.Factory
          return (T) new ScanListViewModel.Factory() {
            @Override
            public ScanListViewModel create(ResultSink resultSink) {
              return new ScanListViewModel(new eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan(singletonComponent.esizeMeAccountScans()), new eu.welsalor.mobile.esizeme.repository.DeleteEsizeMeScan(singletonComponent.esizeMeAccountScans()), new eu.welsalor.mobile.esizeme.repository.SetEsizeMeScanAsDefault(singletonComponent.esizeMeAccountScans()), new eu.welsalor.mobile.tracking.SimpleEventTracker(singletonComponent.analyticsTracker()), resultSink);
            }
          };

          case 9: // eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel.SmsVerificationViewModelFactory
          return (T) new SmsVerificationViewModel.SmsVerificationViewModelFactory() {
            @Override
            public SmsVerificationViewModel create(ResultSink resultSink,
                PhoneNumberWithPrefix prefix) {
              return new SmsVerificationViewModel(new eu.welsalor.mobile.esizeme.repository.LinkEsizeMeAccount(singletonComponent.esizeMeAccountScans()), new eu.welsalor.mobile.data.esizeme.internal.SmsCodeRepositoryImpl(singletonComponent.esizeMeApi()), singletonComponent.esizeMeAccountScans(), singletonComponent.scanSelector(), new eu.welsalor.mobile.tracking.BasicEventTracker(singletonComponent.analyticsTracker()), singletonComponent.observePhoneFormatRule(), singletonComponent.observeEsizeMeSmsDigitsCount(), resultSink, prefix);
            }
          };

          case 10: // eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel.WelcomeViewModelFactory
          return (T) new WelcomeViewModel.WelcomeViewModelFactory() {
            @Override
            public WelcomeViewModel create(ResultSink resultSink) {
              return new WelcomeViewModel((SessionStore) singletonComponent.authPreferencesStoreProvider.get(), new eu.welsalor.mobile.esizeme.usecase.RequestUserLogIn(singletonComponent.openLoginUserScreenForResult()), singletonComponent.esizeMeAccountScans(), resultSink);
            }
          };

          case 11: // eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher
          // Bound to the component's fragment, so one launcher never outlives or crosses
          // fragments.
          return (T) fragmentComponent.newSizeSelectionLauncher();

          case 12: // eu.welsalor.mobile.features.club.ClubViewModel
          return (T) fragmentComponent.newClubViewModel();

          case 13: // eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel
          return (T) fragmentComponent.newClubBenefitsViewModel();

          case 14: // eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitViewModel.RateFitViewModelFactory
          return (T) new RateFitViewModel.RateFitViewModelFactory() {
            @Override
            public RateFitViewModel create(EsizeMeFeedback feedback) {
              return new RateFitViewModel(new eu.welsalor.mobile.data.esizeme.internal.EsizeMeFitRateRepositoryImpl(singletonComponent.esizeMeApi()), feedback);
            }
          };

          case 15: // eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator
          // The size launcher comes from the fragment's shared add-to-cart provider. Whether this
          // navigator shares a launcher with others depends on that provider.
          return (T) fragmentComponent.newExternalNavigator();

          case 16: // eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator
          // This navigator wraps the ExternalNavigator obtained from the shared favorites
          // provider, so it depends on case 15's binding being reachable there.
          return (T) fragmentComponent.newFindSimilarProductsNavigator();

          case 17: // eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel
          return (T) fragmentComponent.newPermissionSettingsViewModel();

          case 18: // eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase
          // Case 18 and case 24 both read the LegalAcceptanceStore from the same fragment
          // provider. A clear and a reset issued from one fragment act on whatever store that
          // provider returns.
          return (T) fragmentComponent.newClearLegalConsentsUseCase();

          case 19: // eu.welsalor.mobile.data.legal.OneTrustUiLauncher
          // This needs the fragment, the OneTrust SDK and the consent flow. The last two are taken
          // from the singleton scope, so they are shared across fragments.
          return (T) fragmentComponent.newOneTrustUiLauncher();

          case 20: // eu.welsalor.mobile.features.orders.list.OrderListViewModel
          // A new FilterScreenArgsFactory is created for every view model. It is never taken from
          // the graph.
          return (T) new OrderListViewModel(new eu.welsalor.mobile.domain.usecase.GetOrders(singletonComponent.orderDataSourceProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDetailsUseCase(singletonComponent.appNavigatorProvider.get()), singletonComponent.openOrdersFilterScreen(), new FilterScreenArgsFactory(), new eu.welsalor.mobile.features.orders.list.OrderItemMapper(fragmentComponent.moneyFormatter()));

          case 21: // eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog
          return (T) fragmentComponent.newOpenSettingsDialog();

          case 22: // eu.welsalor.mobile.data.permissions.PermissionRequesterImpl
          return (T) fragmentComponent.newPermissionRequesterImpl();

          case 23: // eu.welsalor.mobile.features.settings.SettingsActionsHandler
          // The argument order must match the SettingsActionsHandler constructor exactly. Several
          // neighbouring arguments share similar use-case types.
          return (T) new SettingsActionsHandler(fragmentComponent.fragment, new eu.welsalor.mobile.domain.usecase.authentication.Logout(singletonComponent.authenticationRepositoryProvider.get(), singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.logoutUserLocallyProvider.get(), singletonComponent.esizeMeScanStore()), fragmentComponent.openProfileAfterRegistration(), fragmentComponent.openQuestionsAndAnswersScreen(), singletonComponent.openContactScreen(), singletonComponent.sendFeedbackUseCase(), new eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen(singletonComponent.appNavigatorProvider.get()), singletonComponent.openClubTermsAndConditionsUseCase(), new eu.welsalor.mobile.navigation.domain.usecase.OpenReturnPolicyUseCase(singletonComponent.appNavigatorProvider.get()), fragmentComponent.openPrivacyPolicyUseCase(), new eu.welsalor.mobile.features.settings.ChangeMarketInProfile(singletonComponent.newLoaderManager(), new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarkets(singletonComponent.marketRepositoryImplInstance.get(), new eu.welsalor.mobile.domain.usecase.marketconfig.GetDefaultMarket()), fragmentComponent.showError(), new eu.welsalor.mobile.navigation.domain.usecase.OpenChangeMarketScreen(singletonComponent.appNavigatorProvider.get())), SingletonComponentImpl.storeLauncherProvider(singletonComponent), new eu.welsalor.mobile.features.settings.recommendation.RecommendationTextSharer(new eu.welsalor.mobile.platform.impl.share.ShareHandler((FragmentActivity) activityComponent.activity, singletonComponent.shareCompletedNotifierProvider.get()), singletonComponent.stringResourcesOfApi()), fragmentComponent.navigateToPermissions(), new eu.welsalor.mobile.navigation.domain.usecase.OpenUserPreferenceScreen(singletonComponent.appNavigatorProvider.get()), fragmentComponent.clearLegalConsentsUseCaseProvider.get(), singletonComponent.openDeleteAccountScreenUseCase());

          case 24: // eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase
          return (T) fragmentComponent.newResetLegalConsentsUseCase();

          case 25: // eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter
          // The presenter is given the ActionBuffer from the shared store-map provider, not a new
          // one. This lets it act on the same buffer as the holders of that provider.
          return (T) fragmentComponent.newStoreMapPresenter();

          case 26: // eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer
          // Each call returns an empty buffer. Sharing depends on the provider that wraps this id.
          return (T) fragmentComponent.newActionBuffer();

          case 27: // eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions
          return (T) new ProductListActions(new eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled(singletonComponent.appNavigatorProvider.get()), fragmentComponent.openProductDetailsScreen());

          case 28: // eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel
          // The mandatory and optional update view models both take the same singleton store
          // launcher.
          return (T) new MandatoryUpdateViewModel(SingletonComponentImpl.storeLauncherProvider(singletonComponent));

          case 29: // eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel
          return (T) new OptionalUpdateViewModel(SingletonComponentImpl.storeLauncherProvider(singletonComponent));

          case 30: // eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel
          return (T) fragmentComponent.newMaintenanceViewModel();

          case 31: // eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator
          // The activity is cast to FragmentActivity. Hosting this fragment in a plain Activity
          // fails here with a ClassCastException.
          return (T) fragmentComponent.newMarketSplashNavigator();

          case 32: // eu.welsalor.mobile.usecase.navigation.MainNavigator
          return (T) fragmentComponent.newMainNavigator();

          // Any id without a case is a wiring error. The AssertionError carries the id so it can
          // be traced.
          default: throw new AssertionError(id);
        }
      }
}

    @Override
    public void inject(eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerFragment findStoresWithScannerFragment) {
      injectFindStoresWithScannerFragment(findStoresWithScannerFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.esizeme.fitscreen.FitScreenFragment fitScreenFragment) {
      injectFitScreenFragment(fitScreenFragment);
    }

    @Override
    public void injectScanChoiceDialog(eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceDialog scanChoiceDialog) {
      injectScanChoiceDialog2(scanChoiceDialog);
    }

    @Override
    public void injectScanListFragment(eu.welsalor.mobile.esizeme.scanlist.ScanListFragment scanListFragment) {
      injectScanListFragment2(scanListFragment);
    }

    @Override
    public void injectWelcomeFragment(eu.welsalor.mobile.esizeme.welcome.WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }

    @Override
    public void injectSavedTransportAddressesFragment(eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesFragment savedTransportAddressesFragment) {
      injectSavedTransportAddressesFragment2(savedTransportAddressesFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.authentication.UserAuthenticationFragment userAuthenticationFragment) {
      injectUserAuthenticationFragment(userAuthenticationFragment);
    }

    @Override
    public void injectCartNumberDialogFragment(eu.welsalor.mobile.features.cart.CartNumberDialogFragment cartNumberDialogFragment) {
      injectCartNumberDialogFragment2(cartNumberDialogFragment);
    }

    @Override
    public void injectEnterPromoCodeFragment(eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragment enterPromoCodeFragment) {
      injectEnterPromoCodeFragment2(enterPromoCodeFragment);
    }

    @Override
    public void injectClubFragment(eu.welsalor.mobile.features.club.ClubFragment clubFragment) {
      injectClubFragment2(clubFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFragment clubInvitationFragment) {
      injectClubInvitationFragment(clubInvitationFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.favorites.FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.favorites.internal.unavailable.FavoritesUnavailableFragment favoritesUnavailableFragment) {
      injectFavoritesUnavailableFragment(favoritesUnavailableFragment);
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.features.home.HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.features.pickuppointselection.internal.map.google.GooglePickupPointMapFragment googlePickupPointMapFragment) {
      injectGooglePickupPointMapFragment(googlePickupPointMapFragment);
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment huaweiPickupPointMapFragment) {
      injectHuaweiPickupPointMapFragment(huaweiPickupPointMapFragment);
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointFragment searchPickupPointFragment) {
      injectSearchPickupPointFragment(searchPickupPointFragment);
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.features.productdetails.ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment(productDetailsFragment);
    }

    @Override
    public void injectProductListFragment(eu.welsalor.mobile.features.products.list.ProductListFragment productListFragment) {
      injectProductListFragment2(productListFragment);
    }

    @Override
    public void injectSettingsFragment(eu.welsalor.mobile.features.settings.SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment requestSizeEmailNotificationFragment) {
      injectRequestSizeEmailNotificationFragment(requestSizeEmailNotificationFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.storemaplocation.StoreLocationFragment storeLocationFragment) {
      injectStoreLocationFragment(storeLocationFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.tryon.FitFragment fitFragment) {
      injectFitFragment(fitFragment);
    }

    @Override
    public void injectVisualSearchCameraFragment(eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragment visualSearchCameraFragment) {
      injectVisualSearchCameraFragment2(visualSearchCameraFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListFragment visualSearchProductListFragment) {
      injectVisualSearchProductListFragment(visualSearchProductListFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateFragment mandatoryUpdateFragment) {
      injectMandatoryUpdateFragment(mandatoryUpdateFragment);
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.maintenance.internal.MaintenanceFragment maintenanceFragment) {
      injectMaintenanceFragment(maintenanceFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionFragment deliveryAddressSelectionFragment) {
      injectDeliveryAddressSelectionFragment(deliveryAddressSelectionFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.screens.splash.SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.sizetable.SizeTableFragment sizeTableFragment) {
      injectSizeTableFragment(sizeTableFragment);
    }

    @Override
    public void injectEditCustomerAddressFragment(eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressFragment editCustomerAddressFragment) {
    }

    @Override
    public void injectUpdateTransportAddressFragment(eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressFragment updateTransportAddressFragment) {
    }

    @Override
    public void injectRegistrationFragment(eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormFragment registrationFormFragment) {
    }

    @Override
    public void injectQuantityBottomSheetDialogFragment(eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityBottomSheetDialogFragment quantityBottomSheetDialogFragment) {
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.features.club.history.ClubHistoryFragment clubHistoryFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFragment editUserDataFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.features.deleteaccount.DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.features.favorites.tab.FavoritesTabFragment favoritesTabFragment) {
    }

    @Override
    public void injectMarketChooserListFragment(eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListFragment marketChooserListFragment) {
      injectMarketChooserListFragment3(marketChooserListFragment);
    }

    private eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListFragment injectMarketChooserListFragment3(eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListFragment instance) {
      instance.fontProvider = fontProvider();
      return instance;
    }

    @Override
    public void inject(eu.welsalor.mobile.features.orders.details.OrderDetailsFragment orderDetailsFragment) {
      // A past order lists its items as the completed-order screen does.
      eu.welsalor.mobile.features.orders.details.OrderDetailsFieldSetter.setFormatter(orderDetailsFragment, moneyFormatter());
      eu.welsalor.mobile.features.orders.details.OrderDetailsFieldSetter.setOrderItemsMapper(orderDetailsFragment, orderCompletedItemMapper());
      eu.welsalor.mobile.features.orders.details.OrderDetailsFieldSetter.setOrderViewCreator(orderDetailsFragment, orderViewCreator());
      eu.welsalor.mobile.features.orders.details.OrderDetailsFieldSetter.setOrderViewRenderer(orderDetailsFragment, orderViewFactory());
    }

    @Override
    public void inject(eu.welsalor.mobile.features.orders.list.OrderListFragment orderListFragment) {
      injectOrderListFragment3(orderListFragment);
    }

    private eu.welsalor.mobile.features.orders.list.OrderListFragment injectOrderListFragment3(eu.welsalor.mobile.features.orders.list.OrderListFragment instance) {
      instance.viewModelFactory = new OrderListViewModel.Factory(orderListViewModelProvider);
      return instance;
    }

    @Override
    public void inject(eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsFragment belneTraConsentsFragment) {
      injectBelneTraConsentsFragment3(belneTraConsentsFragment);
    }

    private eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsFragment injectBelneTraConsentsFragment3(eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsFragment instance) {
      instance.viewModel = belneTraConsentsViewModel();
      instance.openUrl = newCombinedUseCase();
      return instance;
    }

    @Override
    public void injectResetPasswordFragment(eu.welsalor.mobile.features.resetpassword.ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectScanBarcodeFragment(eu.welsalor.mobile.features.scanner.ScanBarcodeFragment scanBarcodeFragment) {
    }

    @Override
    public void injectContactFragment(eu.welsalor.mobile.features.settings.contact.ContactFragment contactFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeFragment enterRecommendationCodeFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListFragment personalizedProductListFragment) {
      injectPersonalizedProductListFragment3(personalizedProductListFragment);
    }

    private eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListFragment injectPersonalizedProductListFragment3(eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListFragment instance) {
      instance.externalNavigator = personalizedProductListProvider.get();
      return instance;
    }

    @Override
    public void injectUserPreferencesSettingsFragment(eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsFragment userPreferencesSettingsFragment) {
    }

    @Override
    public void injectVisualSearchCameraPermissionFragment(eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionFragment visualSearchCameraPermissionFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateDialogFragment optionalUpdateDialogFragment) {
      injectOptionalUpdateDialogFragment3(optionalUpdateDialogFragment);
    }

    private eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateDialogFragment injectOptionalUpdateDialogFragment3(eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateDialogFragment instance) {
      eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateDialogFragmentMembers.injectCallbacks(instance, optionalUpdateViewModelFactory());
      return instance;
    }

    @Override
    public void injectOrderCompletedFragment(eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment orderCompletedFragment) {
      injectOrderCompletedFragment3(orderCompletedFragment);
    }

    private eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment injectOrderCompletedFragment3(eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment instance) {
      eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragmentFieldInjector.injectFormatter(instance, moneyFormatter());
      eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragmentFieldInjector.injectApiClient(instance, singletonComponent.bindingProvider112.get());
      eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragmentFieldInjector.injectInAppReviewHelper(instance, singletonComponent.bindingProvider124.get());
      eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragmentFieldInjector.injectOrderViewCreator(instance, orderViewFactory());
      eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragmentFieldInjector.injectOrderViewCreatorFactory(instance, orderViewCreator());
      eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragmentFieldInjector.injectOrderCompletedService(instance, orderCompletedItemMapper());
      return instance;
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentFragment orderChangePaymentFragment) {
      injectOrderChangePaymentFragment3(orderChangePaymentFragment);
    }

    private eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentFragment injectOrderChangePaymentFragment3(eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentFragment instance) {
      instance.navigateOrderScreenBack = createNavigateBack();
      return instance;
    }

    @Override
    public void injectFragment(eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsFragment orderChangePersonalDetailsFragment) {
      eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsUseCaseSetter.setUseCase(orderChangePersonalDetailsFragment, createNavigateBack());
    }

    @Override
    public void inject(eu.welsalor.mobile.screens.cart.postcode.PostCodeValidationDialog postCodeValidationDialog) {
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsFormFragment userDetailsFormFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormFragment addressFormFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormFragment companyFormFragment) {
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormFragment contactFormFragment) {
    }

    static dagger.internal.Provider getFlowResultProvider(FragmentComponentImpl component) {
      return component.flowResultProvider;
    }

    static dagger.internal.Provider getLegalUseCaseProvider(FragmentComponentImpl component) {
      return component.legalUseCaseProvider;
    }

    static OpenPrivacyPolicyUseCase getOpenPrivacyPolicyUseCase(FragmentComponentImpl component) {
      return component.newOpenPrivacyPolicyUseCase();
    }

    static OpenStoreMapScreenUseCase getOpenStoreMapScreenUseCase(FragmentComponentImpl component) {
      return component.openStoreMapScreenUseCase();
    }

    private eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraConsentsViewModel belneTraConsentsViewModel() {
      return new eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraConsentsViewModel(getPaymentUrl(), cancelNavigation(), navigateToBelneTraWebsite());
    }

    private eu.welsalor.mobile.features.payments.belnetra.offline.internal.GetPaymentUrl getPaymentUrl() {
      return new eu.welsalor.mobile.features.payments.belnetra.offline.internal.GetPaymentUrl(singletonComponent.belneTraPaymentLinkRepository(), singletonComponent.userProfileRepositoryProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation cancelNavigation() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CancelRequestSizeEmailNotifications cancelRequestSizeEmailNotifications() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelRequestSizeEmailNotifications(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission checkCameraPermission() {
      return new eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission(singletonComponent.bindingProvider111.get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter distanceFormatter() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter(distanceUnitFormatter());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceUnitFormatter distanceUnitFormatter() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceUnitFormatter(numberFormatterCompat());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.distance.NumberFormatterCompat numberFormatterCompat() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.distance.NumberFormatterCompat();
    }

    private eu.welsalor.mobile.features.filters.internal.FiltersNavigator filtersNavigator() {
      return new eu.welsalor.mobile.features.filters.internal.FiltersNavigator(((androidx.fragment.app.FragmentActivity) activityComponent.activity), openEsizeMeAddScan());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeAddScan openEsizeMeAddScan() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeAddScan(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.deeplinks.GetStoredDeepLink getStoredDeepLink() {
      return new eu.welsalor.mobile.domain.usecase.deeplinks.GetStoredDeepLink(singletonComponent.deepLinkPendingStore());
    }

    private eu.welsalor.mobile.navigation.navigators.internal.MainTabSwitcherNavigator mainTabSwitcherNavigator() {
      // One switcher for the whole app: the main fragment attaches it, the main navigator switches tabs with it.
      return singletonComponent.mainTabSwitcherNavigatorInstance.get();
    }

    private eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel.MandatoryUpdateViewModelFactory mandatoryUpdateViewModelFactory() {
      return new eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel.MandatoryUpdateViewModelFactory(mandatoryUpdateViewModelProvider);
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.map.MapFragmentFactory mapFragmentFactory() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.map.MapFragmentFactory(singletonComponent.availabilityProviderOfAvailability());
    }

    private eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter moneyFormatter() {
      return new eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter(getMarketCurrency());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency getMarketCurrency() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport navigateToCustomerSupport() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen openCreateClubCardScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel.OptionalUpdateViewModelFactory optionalUpdateViewModelFactory() {
      return new eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateViewModel.OptionalUpdateViewModelFactory(inAppUpdateFallbackStateProvider);
    }

    private eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedItemMapper orderCompletedItemMapper() {
      return new eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedItemMapper();
    }

    private eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryItemMapper orderSummaryItemMapper() {
      return new eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryItemMapper();
    }

    private eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator orderViewCreator() {
      return new eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator(openDeliveryTrackingUseCase());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenDeliveryTrackingUseCase openDeliveryTrackingUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenDeliveryTrackingUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory orderViewFactory() {
      return new eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory(transportMethodChecker());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.TransportMethodChecker transportMethodChecker() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.TransportMethodChecker(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsFailure reportSizeEmailNotificationsFailure() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsFailure(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsSuccess reportSizeEmailNotificationsSuccess() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsSuccess(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.permissions.RequestCameraPermission requestCameraPermission() {
      return new eu.welsalor.mobile.domain.usecase.permissions.RequestCameraPermission(permissionRequesterImplProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.RequestSizeEmailNotificationsFailure requestSizeEmailNotificationsFailure() {
      return new eu.welsalor.mobile.navigation.domain.usecase.RequestSizeEmailNotificationsFailure(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.SendSizeEmailNotificationsSuccess sendSizeEmailNotificationsSuccess() {
      return new eu.welsalor.mobile.navigation.domain.usecase.SendSizeEmailNotificationsSuccess(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.features.home.session.SessionScrollCache sessionScrollCache() {
      return singletonComponent.sessionScrollCache();
    }

    private eu.welsalor.mobile.domain.usecase.permissions.SetNotificationEnabled setNotificationEnabled() {
      return new eu.welsalor.mobile.domain.usecase.permissions.SetNotificationEnabled(singletonComponent.notificationPreferences(), singletonComponent.ixleraConsentStore(), getNotificationsStatus(), trackNotificationsStatus(), singletonComponent.coroutineScope());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetNotificationsStatus getNotificationsStatus() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetNotificationsStatus(singletonComponent.pushStateProvider());
    }

    private eu.welsalor.mobile.features.productdetails.share.ShareProductFromDetails shareProductFromDetails() {
      return new eu.welsalor.mobile.features.productdetails.share.ShareProductFromDetails(new eu.welsalor.mobile.platform.impl.share.ShareHandler((FragmentActivity) activityComponent.activity, singletonComponent.shareCompletedNotifierProvider.get()), singletonComponent.stringResourcesOfApi(), productDetailsViewTracker());
    }

    private eu.welsalor.mobile.tracking.ProductDetailsViewTracker productDetailsViewTracker() {
      return new eu.welsalor.mobile.tracking.ProductDetailsViewTracker(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.features.favorites.internal.share.ShareProductFromFavorites shareProductFromFavorites() {
      return new eu.welsalor.mobile.features.favorites.internal.share.ShareProductFromFavorites(new eu.welsalor.mobile.platform.impl.share.ShareHandler((FragmentActivity) activityComponent.activity, singletonComponent.shareCompletedNotifierProvider.get()), singletonComponent.stringResourcesOfApi(), favoritesShareTracker());
    }

    private eu.welsalor.mobile.tracking.FavoritesShareTracker favoritesShareTracker() {
      return new eu.welsalor.mobile.tracking.FavoritesShareTracker(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.features.productdetails.SimilarProductsController similarProductsController() {
      return new eu.welsalor.mobile.features.productdetails.SimilarProductsController(singletonComponent.cartFeatureSet(), newWelcomeNavigationUseCase(), newProductDetailsTracker());
    }

    private eu.welsalor.mobile.tracking.TrackAuthContext trackAuthContext() {
      return new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get());
    }

    private eu.welsalor.mobile.tracking.TrackBarcodeContext trackBarcodeContext() {
      return new eu.welsalor.mobile.tracking.TrackBarcodeContext(singletonComponent.trackingStatusStoreProvider.get());
    }

    private eu.welsalor.mobile.tracking.TrackNotificationsStatus trackNotificationsStatus() {
      return new eu.welsalor.mobile.tracking.TrackNotificationsStatus(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions navigateToPermissions() {
      return singletonComponent.navigateToPermissions();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase openPrivacyPolicyUseCase() {
      return newOpenPrivacyPolicyUseCase();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen openProductDetailsScreen() {
      return singletonComponent.openProductDetailsScreen();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration openProfileAfterRegistration() {
      return singletonComponent.openProfileAfterRegistration();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen openQuestionsAndAnswersScreen() {
      return singletonComponent.openQuestionsAndAnswersScreen();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts navigateToSimilarProducts() {
      return newWelcomeNavigationUseCase();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase openSystemSettingsUseCase() {
      return newTryOnUseCase();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenUrl openUrl() {
      return newCombinedUseCase();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen openClubBenefitsScreen() {
      return singletonComponent.openClubBenefitsScreen();
    }

    private eu.welsalor.mobile.esizeme.flow.ResultBusHolder newResultBusHolder() {
      return new eu.welsalor.mobile.esizeme.flow.ResultBusHolder(resultChannelProvider.get());
    }

    private eu.welsalor.mobile.esizeme.flow.result.ResultChannel newResultChannel() {
      return new eu.welsalor.mobile.esizeme.flow.result.ResultChannel();
    }

    private eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel newScanChoiceViewModel() {
      return new eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel(singletonComponent.esizeMeAccountScans(), singletonComponent.bindingProvider115.get());
    }

    private eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher newSizeSelectionLauncher() {
      return new eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher(fragment);
    }

    private eu.welsalor.mobile.features.club.ClubViewModel newClubViewModel() {
      return new eu.welsalor.mobile.features.club.ClubViewModel(singletonComponent.openClubHistoryScreen(), openClubBenefitsScreen(), singletonComponent.reloadClubDataState(), singletonComponent.loadClubDataState(), singletonComponent.observeIsClubDelayEnabled());
    }

    private eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel newClubBenefitsViewModel() {
      return new eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel(singletonComponent.bindingProvider122.get());
    }

    private eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator newExternalNavigator() {
      return new eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator(newCombinedUseCase(), openProductDetailsScreen(), newWelcomeNavigationUseCase(), singletonComponent.openCartUseCase(), addToCartDialogProvider.get());
    }

    private eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator externalNavigatorOfNavigator() {
      return new eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator(newCombinedUseCase(), openProductDetailsScreen(), newWelcomeNavigationUseCase(), singletonComponent.openCartUseCase(), addToCartDialogProvider.get());
    }

    private eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator newFindSimilarProductsNavigator() {
      return new eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator(singletonComponent.favoritesTracker(), externalNavigatorOfNavigator());
    }

    private eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel newPermissionSettingsViewModel() {
      return new eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsViewModel(singletonComponent.notificationPreferences(), singletonComponent.notificationPermissionService(), singletonComponent.androidxCoreAppProvider.get(), singletonComponent.openAppNotificationSettingsScreen());
    }

    private eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase newClearLegalConsentsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase(oneTrustUiLauncherProvider.get());
    }

    private eu.welsalor.mobile.data.legal.OneTrustUiLauncher newOneTrustUiLauncher() {
      return new eu.welsalor.mobile.data.legal.OneTrustUiLauncher(fragment, singletonComponent.oneTrustSdkProvider.get(), singletonComponent.oneTrustConsentFlowProvider.get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog newOpenSettingsDialog() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog(newTryOnUseCase(), fragment);
    }

    private eu.welsalor.mobile.data.permissions.PermissionRequesterImpl newPermissionRequesterImpl() {
      return new eu.welsalor.mobile.data.permissions.PermissionRequesterImpl(singletonComponent.bindingProvider111.get(), fragment);
    }

    private eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase newResetLegalConsentsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase(oneTrustUiLauncherProvider.get());
    }

    private eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter newStoreMapPresenter() {
      return new eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter(storeMapLocationProvider.get());
    }

    private eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer newActionBuffer() {
      return new eu.welsalor.mobile.features.storemaplocation.internal.ActionBuffer();
    }

    private eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel newMaintenanceViewModel() {
      return new eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel(singletonComponent.maintenanceState(), singletonComponent.screensCloserOfInternal());
    }

    private eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator newMarketSplashNavigator() {
      return new eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator(((androidx.fragment.app.FragmentActivity) activityComponent.activity));
    }

    private eu.welsalor.mobile.usecase.navigation.MainNavigator newMainNavigator() {
      return new eu.welsalor.mobile.usecase.navigation.MainNavigator(((androidx.fragment.app.FragmentActivity) activityComponent.activity));
    }
  }



  /**
   * Component for a view that is not hosted by a fragment. Most methods below are unscoped and
   * build a new object on every call. Shared objects are fetched from the singleton component's
   * providers at that moment.
   */
  /**
   * View component without a fragment parent. Every inject method below resolves its dependencies
   * from the singleton, retained or activity component.
   */

  private static final class ViewComponentImpl extends ViewComponentBase {

    private FontProviderImpl fontProvider() {
      return SingletonComponentImpl.fontProviderOf(singletonComponent);
    }


    /**
     * One provider class serves every binding of this component, chosen by id. Only id 0 exists,
     * so any other id means a provider was created with an id this switch has no case for.
     */
    // Provides the view-scoped bindings by id; only the loading view model (id 0) is bound here.
    /**
     * Provider that picks its binding by a numeric id rather than by one class per binding.
     * Callers must pair each id with the matching T, because the cast in get() is unchecked.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final ViewComponentImpl viewComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, ViewComponentImpl viewComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.viewComponent = viewComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is defined. Any other id throws AssertionError on the first get(), not at
        // construction time.
        switch (id) {
          case 0: // eu.welsalor.mobile.view.loading.LoadingViewModel
          // Every get() returns a new LoadingViewModel. Nothing is cached at this point.
          return (T) viewComponent.newLoadingViewModel();

          default: throw new AssertionError(id);
        }
      }
}

    private Provider<LoadingViewModel> loadingProvider;

    /**
     * Self reference kept so that providers created by this component can be given the component
     * that owns them.
     */
    /**
     * This self-reference lets SwitchingProvider receive this component the same way it receives
     * the outer ones.
     */
    private final ViewComponentImpl viewComponent = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Despite its name, this field holds the activity-retained component. The activity component
     * is stored in activityComponent.
     */
    private final ActivityComponentImpl activityComponent;

    /**
     * Members are injected into a view that already exists. The setters run after its constructor,
     * so the constructor cannot rely on them. The same instance is returned.
     */
    private ProductListView injectProductListView(ProductListView instance) {
      instance.getBestMatchingImagesForScreen = singletonComponent.packshotResolverProvider.get();
      instance.config = singletonComponent.cartFeatureSet();
      return instance;
    }

        /**
     * The public inject methods only forward to private helpers, which hold the actual field
     * assignments.
     */
private ProductReturnsGallery injectProductReturnsGallery(ProductReturnsGallery instance) {
      return instance;
    }

    private StickerView injectStickerView(StickerView instance) {
      StickerViewFontSetter.setFont(instance, SingletonComponentImpl.getFontManager(singletonComponent));
      return instance;
    }

    private StoreSearchView injectStoreSearchView(StoreSearchView instance) {
      instance.viewModel = createStoreSearchPresenter();
      return instance;
    }

    private Tooltip injectTooltip2(Tooltip instance) {
      instance.fontProvider = fontProvider();
      return instance;
    }

    private UserAddressView injectUserAddressView(UserAddressView instance) {
      eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressViewInjection.setConfig(instance, new eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressViewModel(singletonComponent.observePhoneFormatChanges(), singletonComponent.marketConfigStoreProvider.get()));
      return instance;
    }

    /**
     * Each call builds a new use case around whatever the favorites cache provider returns. The
     * same applies to the other favorites factories below.
     */
    private IsProductAbsentFromFavorites createFavoritesDeleteUseCase() {
      return new eu.welsalor.mobile.domain.usecase.favorites.IsProductAbsentFromFavorites(singletonComponent.favoritesStoreProvider.get());
    }

    private AddProductToFavorites createFavoritesAddUseCase() {
      // Builds a new ProductListClickTracker per call, so the tracker is not shared between use
      // case instances.
      return new eu.welsalor.mobile.domain.usecase.favorites.AddProductToFavorites(singletonComponent.favoritesStoreProvider.get(), createTracker(), singletonComponent.cartFeatureSet());
    }

    private JoinClubBannerController createJoinClubBannerPresenter() {
      return new eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerController(singletonComponent.joinClubBannerStateProvider.get(), singletonComponent.handleJoinClubBannerClickedProvider.get());
    }

    /**
     * The factory holds the provider, not a model. Each model it creates comes from a separate
     * get() and is therefore a new instance.
     */
    private LoadingViewModel.Factory createLoadingComponentBuilder() {
      return new LoadingViewModel.Factory(loadingProvider);
    }

    private StoreSearchViewModel createStoreSearchPresenter() {
      return new StoreSearchViewModel(createStoreSearchUseCase(), createStoreSearchLocationProvider());
    }

    private eu.welsalor.mobile.view.storesearchview.internal.GetStores createStoreSearchUseCase() {
      return singletonComponent.getStoresInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy createStoreSearchLocationProvider() {
      return new eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy(singletonComponent.permissionRequester(), activityComponent.locationSettingsProvider());
    }

    private eu.welsalor.mobile.view.joinclub.logo.ClubLogoUrlProvider clubLogoUrlProvider() {
      return singletonComponent.clubLogoUrlProviderImplProvider.get();
    }

    private CartForFreeProductsViewModel createForFreeProductsUseCase() {
      return new eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsViewModel(openProductDetailsForProductIdScreen(), forFreeProductsWithFavoritesMerger(), createFavoritesLoadUseCase());
    }

    private MoneyFormatter createPriceFormatter() {
      return new eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter(singletonComponent.getMarketCurrency());
    }

    private ObserveFavoriteProductsIds createFavoritesUpdateUseCase() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds(singletonComponent.favoritesStoreProvider.get(), singletonComponent.cartFeatureSet());
    }

    /**
     * The add, delete and authentication use cases are created anew for every ToggleFavoriteState.
     * Only what the singleton providers return is shared.
     */
    private ToggleFavoriteState createFavoritesSyncUseCase() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState(singletonComponent.coroutineScope(), singletonComponent.authPreferencesStoreProvider.get(), localAuthenticationUseCase(), singletonComponent.removeFromFavoritesAsync(), createFavoritesAddUseCase(), createFavoritesDeleteUseCase());
    }

    /**
     * Like the toggle above, but removal goes through RemoveProductFromFavorites instead of the
     * add/absent pair.
     */
    private ToggleForFreeProductFavoriteState createFavoritesLoadUseCase() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ToggleForFreeProductFavoriteState(singletonComponent.authPreferencesStoreProvider.get(), localAuthenticationUseCase(), singletonComponent.addProductIdToFavorites(), singletonComponent.removeFromFavoritesById());
    }

    private CheckLocationPermission createPermissionsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission(singletonComponent.bindingProvider111.get());
    }

    private ObserveProductDetailsPrices createPricesUseCase() {
      return new eu.welsalor.mobile.domain.usecase.prices.ObserveProductDetailsPrices(singletonComponent.marketConfigStoreProvider.get());
    }

    private ProductListClickTracker createTracker() {
      return new eu.welsalor.mobile.tracking.ProductListClickTracker(singletonComponent.analyticsTracker(), singletonComponent.marketConfigStoreProvider.get());
    }

    /**
     * A new CityValidator is created for each view model; the validator is not shared.
     */
    private CityViewModel createCityPresenter() {
      return new eu.welsalor.mobile.ui.view.common.city.CityViewModel(singletonComponent.cityValidator(), singletonComponent.cartFeatureSet());
    }

    private TrackInfoboxShown createScreenTracker() {
      return new eu.welsalor.mobile.tracking.TrackInfoboxShown(singletonComponent.analyticsTracker());
    }

    private OpenCategoriesUseCase createNavigationUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private TrackInfoboxClicked trackInfoboxClicked() {
      // The cast assumes the singleton's analytics provider yields an Analytics. Any other binding
      // fails with ClassCastException on this call, not when the component is created. The same
      // holds for the other casts on provider results in this class.
      return new eu.welsalor.mobile.tracking.TrackInfoboxClicked(singletonComponent.analyticsTracker());
    }

    private OpenDeepLink openDeepLink() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink(singletonComponent.appNavigatorProvider.get());
    }

    private FeaturedProductsPresenter localFeaturedProductsPresenter() {
      return new eu.welsalor.mobile.features.featuredproducts.FeaturedProductsPresenter(openProductDetailsScreen(), createFavoritesSyncUseCase());
    }

    private OpenLoginUserScreenForResult localAuthenticationUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult(singletonComponent.appNavigatorProvider.get(), singletonComponent.authPreferencesStoreProvider.get());
    }

    private OpenProductDetailsScreen openProductDetailsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen(singletonComponent.appNavigatorProvider.get());
    }

    private OpenProductDetailsForProductIdScreen openProductDetailsForProductIdScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsForProductIdScreen(singletonComponent.appNavigatorProvider.get());
    }

    private GetIxleraInfo localIxleraUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraInfo(singletonComponent.ixleraSettingsSource());
    }

    private OpenUrl openUrl() {
      // OpenUrl receives its own OpenDeepLink and OpenWebsiteScreen. Each of them reads the
      // navigator provider separately when it is built.
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenUrl(openDeepLink(), openWebsiteScreen(), singletonComponent.parseDeepLink());
    }

    private GetLocation getLocationUseCase() {
      return new eu.welsalor.mobile.domain.usecase.location.GetLocation(singletonComponent.bindingProvider110.get());
    }

    private OpenWebsiteScreen openWebsiteScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen(singletonComponent.appNavigatorProvider.get());
    }

    private PasswordsPresenter passwordViewModel() {
      // Each presenter gets its own PasswordValidator; no validator is shared between presenters.
      return new eu.welsalor.mobile.ui.view.passwordsview.PasswordsPresenter(singletonComponent.passwordValidator());
    }

    private void initialize(View view) {
      // Until this runs, loadingProvider is null. The id 0 must match the only case
      // SwitchingProvider.get() accepts, or the first get() throws.
      this.loadingProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, viewComponent, 0);
    }

        /**
     * Fields are set on a view that already exists, so they are not available inside the view's
     * constructor. The same instance is returned so the call can be chained. The other inject
     * methods follow the same pattern.
     */
@Override
    public void inject(BarcodeView barcodeView) {
      injectBarcodeView2(barcodeView);
    }
    private eu.welsalor.mobile.view.barcodeview.common.BarcodeView injectBarcodeView2(eu.welsalor.mobile.view.barcodeview.common.BarcodeView instance) {
      instance.fontProvider = fontProvider();
      return instance;
    }

    @Override
    public void injectCartForFreeProductsView(CartForFreeProductsView cartForFreeProductsView) {
      injectCartForFreeProductsView2(cartForFreeProductsView);
    }
    private eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView injectCartForFreeProductsView2(eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView instance) {
      instance.viewModel = createForFreeProductsUseCase();
      return instance;
    }

    @Override
    public void injectCartSummaryPreviewView(CartSummaryPreviewView cartSummaryPreviewView) {
      injectCartSummaryPreviewView2(cartSummaryPreviewView);
    }
    private eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView injectCartSummaryPreviewView2(eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView instance) {
      instance.moneyFormatter = createPriceFormatter();
      return instance;
    }

    @Override
    public void injectCityView(CityView cityView) {
      injectCityView2(cityView);
    }
    private eu.welsalor.mobile.ui.view.common.city.CityView injectCityView2(eu.welsalor.mobile.ui.view.common.city.CityView instance) {
      instance.viewModel = createCityPresenter();
      return instance;
    }

    private ClubLogoImageView injectClubLogoImageView(ClubLogoImageView clubLogoImageView) {
      clubLogoImageView.clubLogoUrlProvider = clubLogoUrlProvider();
      return clubLogoImageView;
    }

    private ClubScoreView injectClubScoreView2(ClubScoreView clubScoreView) {
      clubScoreView.uiClubScoreMapper = clubScoreMapper();
      return clubScoreView;
    }

    @Override
    public void inject(DiscountsRecyclerView discountsRecyclerView) {
      injectDiscountsRecyclerView2(discountsRecyclerView);
    }
    private eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView injectDiscountsRecyclerView2(eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView instance) {
      instance.giftcardTextFormatter = giftcardTextFormatter();
      return instance;
    }

    @Override
    public void injectEmptyCartView(EmptyCartView emptyCartView) {
      injectEmptyCartView2(emptyCartView);
    }
    private eu.welsalor.mobile.features.cart.emptycart.EmptyCartView injectEmptyCartView2(eu.welsalor.mobile.features.cart.emptycart.EmptyCartView instance) {
      eu.welsalor.mobile.features.cart.emptycart.EmptyCartViewInjections.injectUseCase(instance, createNavigationUseCase());
      return instance;
    }


    private FeaturedProductsView injectFeatureProductsView(FeaturedProductsView featureProductsView) {
      eu.welsalor.mobile.features.featuredproducts.FeaturedProductsViewInjections.injectPresenter(featureProductsView, localFeaturedProductsPresenter());
      return featureProductsView;
    }

    private HorizontalProductListView injectHorizontalProductListView(
        HorizontalProductListView horizontalProductListView) {
      horizontalProductListView.config = singletonComponent.cartFeatureSet();
      horizontalProductListView.heightCalculator = singletonComponent.heightCalculator();
      horizontalProductListView.getBestMatchingImagesForScreen = singletonComponent.packshotResolverProvider.get();
      return horizontalProductListView;
    }

    @Override
    public void inject(InfoboxView infoboxView) {
      injectInfoboxView2(infoboxView);
    }
    private eu.welsalor.mobile.features.infobox.InfoboxView injectInfoboxView2(eu.welsalor.mobile.features.infobox.InfoboxView instance) {
      instance.viewModel = infoboxViewModel();
      return instance;
    }

    @Override
    public void inject(JoinClubBannerView injectJoinClubBannerView) {
      injectJoinClubBannerView2(injectJoinClubBannerView);
    }
    private eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView injectJoinClubBannerView2(eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView instance) {
      instance.viewModel = createJoinClubBannerPresenter();
      return instance;
    }

    @Override
    public void inject(ListingPricesView listingPricesView) {
      injectListingPricesView2(listingPricesView);
    }
    private eu.welsalor.mobile.features.prices.ListingPricesView injectListingPricesView2(eu.welsalor.mobile.features.prices.ListingPricesView instance) {
      instance.productListingPricesResolver = priceDisplayMapper();
      return instance;
    }

    @Override
    public void inject(LoadingView loadingView) {
      injectLoadingView2(loadingView);
    }
    private eu.welsalor.mobile.view.loading.LoadingView injectLoadingView2(eu.welsalor.mobile.view.loading.LoadingView instance) {
      eu.welsalor.mobile.view.loading.LoadingViewBinder.setPresenter(instance, createLoadingComponentBuilder());
      return instance;
    }

    private ModularView injectModularView(ModularView modularView) {
      eu.welsalor.mobile.features.modularview.view.ObservatorAssigner.setObservator(modularView, ViewModelComponentImpl.interactionsDelegateAccessor());
      return modularView;
    }

    @Override
    public void inject(OrderItemsRecyclerView orderItemsRecyclerView) {
      injectOrderItemsRecyclerView2(orderItemsRecyclerView);
    }
    private eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView injectOrderItemsRecyclerView2(eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView instance) {
      eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerViewInjection.setConfig(instance, singletonComponent.cartFeatureSet());
      return instance;
    }

    private PagedProductListView injectPagedProductListView2(PagedProductListView pagedProductListView) {
      eu.welsalor.mobile.features.products.list.listview.PagedProductListViewFieldInjector.setConfigApi(pagedProductListView, singletonComponent.cartFeatureSet());
      pagedProductListView.getBestMatchingImagesForScreen = singletonComponent.packshotResolverProvider.get();
      return pagedProductListView;
    }

    @Override
    public void inject(PasswordsView passwordsView) {
      injectPasswordsView2(passwordsView);
    }
    private eu.welsalor.mobile.ui.view.passwordsview.PasswordsView injectPasswordsView2(eu.welsalor.mobile.ui.view.passwordsview.PasswordsView instance) {
      eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewPresenterBinder.bindPresenter(instance, passwordViewModel());
      return instance;
    }

    @Override
    public void inject(PhoneNumberView phoneNumberView) {
      injectPhoneNumberView2(phoneNumberView);
    }
    private eu.welsalor.mobile.view.phonenumberview.PhoneNumberView injectPhoneNumberView2(eu.welsalor.mobile.view.phonenumberview.PhoneNumberView instance) {
      instance.viewModel = new eu.welsalor.mobile.view.phonenumberview.PhoneNumberViewModel(singletonComponent.phoneNumberConfig());
      return instance;
    }

    private PickupAddressView injectOrderViewCreator(PickupAddressView pickupAddressView) {
      return pickupAddressView;
    }

    private ViewComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      // The view is handed over during construction and is not kept as a field afterwards.
      initialize(viewParam);
    }

    private PinView injectPinView2(PinView view) {
      // The font provider and the clipboard are read from the singleton component on each
      // injection.
      view.font = SingletonComponentImpl.getFontManager(singletonComponent);
      view.platformApi = singletonComponent.clipboard();
      return view;
    }

    private PriceView injectPriceView2(PriceView view) {
      view.fontProvider = fontProvider();
      return view;
    }

    private PricesView injectPricesView2(PricesView view) {
      view.omnibusPriceFormatter = omnibusPriceFormatter();
      view.pricesStateResolver = pricesStateResolver();
      return view;
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectUserDataFormView(UserDataFormView progressButton) {
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectProductDetailsRecommendationsView(
        ProductDetailsRecommendationsView productDetailsRecommendationsView) {
    }

    @Override
    public void inject(PriceView priceView) {
      injectPriceView2(priceView);
    }

    @Override
    public void inject(PricesView priceView) {
      injectPricesView2(priceView);
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectEmailInputEditText(EmailInputEditText tooltip) {
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectEmailForm(EmailForm emailForm) {
    }

    @Override
    public void injectView(FeaturedProductsView productsListContainerHorizontal) {
      injectFeatureProductsView(productsListContainerHorizontal);
    }

    @Override
    public void inject(PinView pinView) {
      injectPinView2(pinView);
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectFormView(
        PostCodeAndCityAddressFormView postCodeAndCityAddressFormView) {
    }

    @Override
    public void injectClubScoreView(eu.welsalor.mobile.features.club.clubScore.ClubScoreView clubScoreView) {
      injectClubScoreView2(clubScoreView);
    }

    @Override
    public void inject(eu.welsalor.mobile.features.modularview.view.ModularView modularView) {
      injectModularView(modularView);
    }

    @Override
    public void injectPagedProductListView(eu.welsalor.mobile.features.products.list.listview.PagedProductListView pagedProductListView) {
      injectPagedProductListView2(pagedProductListView);
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.orderviewcreator.PickupAddressView pickupAddressView) {
      injectOrderViewCreator(pickupAddressView);
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView userAddressView) {
      injectUserAddressView(userAddressView);
    }

    @Override
    public void inject(eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGallery productReturnsGallery) {
      injectProductReturnsGallery(productReturnsGallery);
    }

    @Override
    public void injectTooltip(eu.welsalor.mobile.ui.view.tooltip.Tooltip tooltip) {
      injectTooltip2(tooltip);
    }

    @Override
    public void inject(eu.welsalor.mobile.view.joinclub.logo.ClubLogoImageView clubLogoImageView) {
      injectClubLogoImageView(clubLogoImageView);
    }

    @Override
    public void inject(eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView horizontalProductListView) {
      injectHorizontalProductListView(horizontalProductListView);
    }

    @Override
    public void inject(eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListView productListView) {
      injectProductListView(productListView);
    }

    @Override
    public void inject(eu.welsalor.mobile.view.storesearchview.StoreSearchView storeSearchView) {
      injectStoreSearchView(storeSearchView);
    }

    @Override
    public void inject(eu.welsalor.mobile.view.stickersview.StickerView stickerView) {
      injectStickerView(stickerView);
    }

    private eu.welsalor.mobile.features.club.clubScore.ClubScoreMapper clubScoreMapper() {
      return new eu.welsalor.mobile.features.club.clubScore.ClubScoreMapper();
    }

    private eu.welsalor.mobile.features.cart.forfreeproducts.ForFreeProductsWithFavoritesMerger forFreeProductsWithFavoritesMerger() {
      return new eu.welsalor.mobile.features.cart.forfreeproducts.ForFreeProductsWithFavoritesMerger(createFavoritesUpdateUseCase());
    }

    private eu.welsalor.mobile.ui.view.common.promocodes.GiftcardTextFormatter giftcardTextFormatter() {
      return new eu.welsalor.mobile.ui.view.common.promocodes.GiftcardTextFormatter(createPriceFormatter());
    }

    private eu.welsalor.mobile.features.infobox.InfoboxViewModel infoboxViewModel() {
      return new eu.welsalor.mobile.features.infobox.InfoboxViewModel(localIxleraUseCase(), openUrl(), singletonComponent.infoboxDismissStore(), trackInfoboxClicked(), createScreenTracker(), singletonComponent.clockModule.systemZone());
    }

    private eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter omnibusPriceFormatter() {
      return new eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter(singletonComponent.stringResourcesOfApi(), strikeThroughFormatter(), createPriceFormatter());
    }

    private eu.welsalor.mobile.features.prices.internal.formatter.SpannableStrikeThroughFormatter strikeThroughFormatter() {
      return new eu.welsalor.mobile.features.prices.internal.formatter.SpannableStrikeThroughFormatter(new eu.welsalor.mobile.features.prices.internal.formatter.SpannedTextFactory());
    }

    private eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper priceDisplayMapper() {
      return new eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper(omnibusPriceResolver(), omnibusPriceTextResolver(), regularPriceTextResolver());
    }

    private eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver omnibusPriceTextResolver() {
      return new eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver(priceRoundingUseCase(), singletonComponent.createPriceFormatUseCase(), isOmnibusPriceGreaterThanBuyingPrice(), omnibusPriceFormatter());
    }

    private eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase priceRoundingUseCase() {
      return new eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice() {
      return new eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice();
    }

    private eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver regularPriceTextResolver() {
      return new eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver(priceRoundingUseCase(), singletonComponent.createPriceFormatUseCase(), isOmnibusPriceGreaterThanBuyingPrice(), singletonComponent.stringResourcesOfApi(), createPriceFormatter());
    }

    private eu.welsalor.mobile.features.prices.internal.PricesStateResolver pricesStateResolver() {
      return new eu.welsalor.mobile.features.prices.internal.PricesStateResolver(createPricesUseCase(), lowestPriceDiscountResolver(), isOmnibusPriceNotGreaterThanBuyingPrice(), omnibusPriceResolver(), createPriceFormatter());
    }

    private eu.welsalor.mobile.features.prices.internal.LowestPriceDiscountResolver lowestPriceDiscountResolver() {
      return new eu.welsalor.mobile.features.prices.internal.LowestPriceDiscountResolver(discountCalculator());
    }

    private eu.welsalor.mobile.features.prices.internal.DiscountCalculator discountCalculator() {
      return new eu.welsalor.mobile.features.prices.internal.DiscountCalculator();
    }

    private eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice isOmnibusPriceNotGreaterThanBuyingPrice() {
      return new eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice(isOmnibusPriceGreaterThanBuyingPrice());
    }

    private eu.welsalor.mobile.tracking.TrackInfoboxShown trackInfoboxShown() {
      return new eu.welsalor.mobile.tracking.TrackInfoboxShown(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver omnibusPriceResolver() {
      return new eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver(priceRoundingUseCase(), singletonComponent.createPriceFormatUseCase(), isOmnibusPriceNotGreaterThanBuyingPrice(), createPriceFormatter());
    }

    private eu.welsalor.mobile.view.loading.LoadingViewModel newLoadingViewModel() {
      return new eu.welsalor.mobile.view.loading.LoadingViewModel();
    }
  }



    /**
   * Activity-level component. It holds the parents handed in by ActivityComponentBuilder.
   */

  private static final class ActivityComponentImpl extends ActivityC {
    private dagger.internal.Provider<FragmentActivity> fragmentActivityProvider;
    /**
    * A self-reference kept next to the parent references, so this component can be handed on
    * in the same way as its parents.
    */
    private final ActivityComponentImpl activityComponent = this;
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final Activity activity;

    private MandatoryUpdateActivity injectMandatoryUpdateActivity(MandatoryUpdateActivity activity) {
      eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivityMembers.injectAppUpdateManager(activity, localeProvider());
      return activity;
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
      eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivityMembers.injectMarketConfig(activity, singletonComponent.marketConfigStoreProvider.get());
      return activity;
    }

    private RootActivity injectRootActivity(RootActivity activity) {
      eu.welsalor.mobile.screens.base.BaseActivityFieldInjector.injectPaymentClient(activity, singletonComponent.paymentProvider());
      eu.welsalor.mobile.screens.base.BaseActivityFieldInjector.injectMarketConfig(activity, singletonComponent.marketConfigStoreProvider.get());
      activity.handlePermissionRequestResult = permissionResultHandler();
      eu.welsalor.mobile.screens.base.BaseActivityFieldInjector.injectLocationService(activity, locationSettingsProvider());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectNavigationUseCase(activity, openSplashScreenUseCase());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectRootNavigator(activity, singletonComponent.rootNavigatorProvider.get());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectAppsFlyerUseCase(activity, deepLinkIntentHandler());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectAppsFlyerTracker(activity, processDeepLinkIntent());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectDeepLinkUseCase(activity, storeDeepLink());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectConfigApi(activity, singletonComponent.cartFeatureSet());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectTryOnUseCase(activity, checkTryOnGpuUseCase());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectLifecycleDelegate(activity, activityLifecycleDelegate());
      eu.welsalor.mobile.screens.root.RootActivityMembers.injectRootDependency(activity, resetPasswordScreenWorkaround());
      return activity;
    }

    private eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider locationSettingsProvider() {
      android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
      ActivityAwaiter awaitActivity = eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createActivityAwaiter(singletonComponent.topActivityHolderProvider.get());
      return new eu.welsalor.mobile.mobileservices.internal.location.LocationSettingsCheckerSelector(singletonComponent.availabilityProviderOfAvailability(),
          eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createLocationSettingsChecker(context, singletonComponent.coroutineScope(), awaitActivity),
          eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createHuaweiLocationSettingsChecker(context, singletonComponent.coroutineScope(), awaitActivity));
    }

    private eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate activityLifecycleDelegate() {
      // A new delegate and a new listener set are built on every call. Each RootActivity
      // injection gets its own delegate, even when the listeners inside it are shared.
      return new eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate(setOfActivityLifecycleListener());
    }

    private Set<eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener> setOfActivityLifecycleListener() {
      // ImmutableSet keeps insertion order, so the e-size.me listener is iterated first, then
      // the cart one, then favorites. If two entries are the same object, the set keeps only
      // the first. A null element throws NullPointerException when the set is built.
      return com.google.common.collect.ImmutableSet.of(
          (eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener) SingletonComponentImpl.getBindingProvider101(singletonComponent).get(),
          (eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener) SingletonComponentImpl.getBindingProvider102(singletonComponent).get(),
          singletonComponent.favoritesLifecycleListener());
    }

    // Class names of the view models, used as lazy class keys.
    private static final class ClassNames {
      /**
       * These keys are plain strings, so nothing checks them when the code is built. Each must
       * equal the binary name of an existing class exactly. If a class is renamed or moved and its
       * string is left unchanged, the lookup for it misses at runtime.
       */
      static String splashClass = "eu.welsalor.mobile.screens.splash.SplashViewModel";

      static String clubGiftClass = "eu.welsalor.mobile.features.club.gift.BirthDateGiftViewModel";

      static String tryOnSdkClass = "eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel";

      static String blikPaymentClass = "eu.welsalor.mobile.features.order.payment.blik.BlikViewModel";

      static String belnetraClass = "eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel";

      static String ordersFiltersClass = "eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel";

      static String returnsClass = "eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel";

      static String clubPromotionClass = "eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel";

      static String scannerClass = "eu.welsalor.mobile.features.scanner.BarcodeScanResultViewModel";

      static String editUserDataJClass = "eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel";

      static String registrationFormDClass = "eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel";

      static String marketConfigClass = "eu.welsalor.mobile.features.marketconfig.MarketSplashViewModel";

      static String clubProfileClass = "eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel";

      static String userDetailsFormsCClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel";

      static String cameraMClass = "eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel";

      static String confirmEmailClass = "eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel";

      static String editPasswordClass = "eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel";

      static String productDetailsClass = "eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel";

      static String pickupMapClass = "eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel";

      static String payuClass = "eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserViewModel";

      static String filtersDClass = "eu.welsalor.mobile.features.filters.internal.FiltersViewModel";

      static String cartPromoCodeClass = "eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel";

      static String mainScreenClass = "eu.welsalor.mobile.screens.main.MainViewModel";

      static String chooserListClass = "eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListViewModel";

      static String findStoreClass = "eu.welsalor.mobile.features.productdetails.findstore.FindStoreViewModel";

      static String changePersonalDetailsClass = "eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel";

      static String photosClass = "eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel";

      static String addressesClass = "eu.welsalor.mobile.features.addresses.AddressIdViewModel";

      static String userDetailsFormsOClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.o";

      static String userPreferencesClass = "eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel";

      static String forgotPasswordClass = "eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel";

      static String registrationClass = "eu.welsalor.mobile.features.registration.RegistrationViewModel";

      static String promotionsClass = "eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel";

      static String categoriesClass = "eu.welsalor.mobile.features.categories.CategoriesViewModel";

      static String joinClubClass = "eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationViewModel";

      static String modularViewClass = "eu.welsalor.mobile.features.modularview.internal.ModularViewViewModel";

      static String joinClubRegistrationClass = "eu.welsalor.mobile.features.registration.joinclub.JoinClubViewModel";

      static String visualSearchListClass = "eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel";

      static String authenticationClass = "eu.welsalor.mobile.features.authentication.UserAuthenticationViewModel";

      static String existingClubMemberClass = "eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel";

      static String addToCartDialogClass = "eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogViewModel";

      static String productsSearchClass = "eu.welsalor.mobile.features.products.search.SearchViewModel";

      static String registerClubClass = "eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel";

      static String recommendationClass = "eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel";

      static String editUserDataClass = "eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel";

      static String scannerEClass = "eu.welsalor.mobile.features.scanner.SearchProductByBarcodeViewModel";

      static String orderDetailsClass = "eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel";

      static String scannerBaseClass = "eu.welsalor.mobile.features.scanner.base.BarcodeScannerViewModel";

      static String transportMethodsClass = "eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel";

      static String settingsClass = "eu.welsalor.mobile.features.settings.SettingsViewModel";

      static String tryOnScreenClass = "eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreenViewModel";

      static String editCustomerAddressClass = "eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel";

      static String clubHistoryClass = "eu.welsalor.mobile.features.club.history.ClubHistoryViewModel";

      static String ixleraPresentationClass = "eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel";

      static String zasilkovnaClass = "eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel";

      static String loginClass = "eu.welsalor.mobile.features.authentication.login.LoginViewModel";

      static String deleteAccountClass = "eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel";

      static String userDetailsFormsSClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.s";

      static String transportAddressClass = "eu.welsalor.mobile.screens.cart.transport.transportaddress.SelectableSavedTransportAddressViewModel";

      static String userDetailsFormsIClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.i";

      static String documentClass = "eu.welsalor.mobile.screens.document.DocumentViewModel";

      static String commonDialogClass = "eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportViewModel";

      static String sizeTableClass = "eu.welsalor.mobile.features.sizetable.SizeTableViewModel";

      static String updateTransportAddressClass = "eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel";

      static String cccExpressClass = "eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationViewModel";

      static String pickupSelectionClass = "eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel";

      static String cameraKClass = "eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel";

      static String cartOClass = "eu.welsalor.mobile.features.cart.CartViewModel";

      static String orderSummaryClass = "eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel";

      static String homeClass = "eu.welsalor.mobile.features.home.HomeViewModel";

      static String changeDeliveryClass = "eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel";

      static String postcodeClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormViewModel";

      static String registrationFormJClass = "eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel";

      static String deliveryAddressClass = "eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionViewModel";
    }

    private ActivityComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activity = activityParam;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return dagger.internal.LazyClassKeyMap.<Boolean>of(com.google.common.collect.ImmutableMap.<String, Boolean>builderWithExpectedSize(109)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.addressFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.baseScannerViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.birthDateFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubGiftViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.blikPaymentViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.orderViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.mainCategoriesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubAddBirthDateViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubAndProfileViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubHistoryViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubVerificationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.companyFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.userDetailsFormsSViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.contactViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.registerClubViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.transportAddressViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubCustomerSupportViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.deliveryAddressViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.recommendationSettingsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.joinClubFailedViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.joinClubViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.storeMapLocationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.marketChooserListViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.marketConfigViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.changeDeliveryViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.changePaymentViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.changePersonalDetailsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.orderCompletedViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.belneTraViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.ixleraProductListViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.pickupPointMapViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.zasilkovnaViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.productPhotosViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.addToCartSizesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.profileViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.signedOutProfileViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.quantityBottomSheetViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.addressesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.clubRegistrationFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.sizeNotificationRequestViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.scannerResultViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.pickupPointSearchViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.scannerViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.productSearchViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.addToCartDialogViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.sizeTableViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.transportMethodsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.tryOnErrorViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.tryOnViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.authenticationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.userDetailsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.userNameFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.userPreferencesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.marketingConsentsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.editUserDataConfirmationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.cameraViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.photoPreviewViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.payUWebViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.cccExpressViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.cartViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.categoriesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.confirmEmailViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.deleteAccountViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.documentViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.editCustomerAddressViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.editUserPasswordViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.forgotPasswordViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.forgotPasswordFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.enterPromoCodeViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.existingClubMemberViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.favoritesTabViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.favoritesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.filtersViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.findStoreViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.homeViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.loginViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.mainViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.modularViewViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.orderDetailsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.orderFiltersViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.orderSummaryViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.pickupPointSelectionViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.productDetailsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.productListViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.promotionViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.promotionsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.registrationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.resetPasswordViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.returnsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.savedTransportAddressesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.settingsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.splashViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.subcategoriesViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.updateTransportAddressViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.visualSearchProductListViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.commonDialogViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.commonUiViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.registrationJoinClubViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.changeEnabledViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.cartPaymentViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.pickupPointMapDetailsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.postCodeFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.authenticationRegistrationFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.scannerProductViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.tryOnScreenViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.authenticationRegistrationConsentsViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.customerFormViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.paymentCancellationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.postCodeValidationViewModel, true)
          .put(ViewModelComponentImpl.LazyClassKeyProvider.customerDataFormViewModel, true)
          .build());
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public eu.welsalor.mobile.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public eu.welsalor.mobile.ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public void inject(eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivity mandatoryUpdateActivity) {
      injectMandatoryUpdateActivity(mandatoryUpdateActivity);
    }

    @Override
    public void injectActivity(eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    @Override
    public void inject(eu.welsalor.mobile.screens.root.RootActivity rootActivity) {
      injectRootActivity(rootActivity);
    }

    @Override
    public void injectActivity(eu.welsalor.mobile.maintenance.internal.MaintenanceActivity maintenanceActivity) {
      injectMaintenanceActivity3(maintenanceActivity);
    }

    private eu.welsalor.mobile.maintenance.internal.MaintenanceActivity injectMaintenanceActivity3(eu.welsalor.mobile.maintenance.internal.MaintenanceActivity instance) {
      eu.welsalor.mobile.maintenance.internal.MaintenanceActivityFieldInjector.setCurrentLocaleProvider(instance, localeProvider());
      return instance;
    }

    static dagger.internal.Provider getFragmentActivityProvider(ActivityComponentImpl component) {
      return component.fragmentActivityProvider;
    }

    private eu.welsalor.mobile.domain.usecase.tryon.CheckTryOnGpuUseCase checkTryOnGpuUseCase() {
      return new eu.welsalor.mobile.domain.usecase.tryon.CheckTryOnGpuUseCase(glSurfaceLoader());
    }

    private eu.welsalor.mobile.features.tryon.sdk.usecase.GlSurfaceLoader glSurfaceLoader() {
      return new eu.welsalor.mobile.features.tryon.sdk.usecase.GlSurfaceLoader(gpuModelStore());
    }

    private eu.welsalor.mobile.features.tryon.sdk.internal.GpuModelStore gpuModelStore() {
      return singletonComponent.gpuModelStore();
    }

    private eu.welsalor.mobile.domain.usecase.appsflyer.DeepLinkIntentHandler deepLinkIntentHandler() {
      return new eu.welsalor.mobile.domain.usecase.appsflyer.DeepLinkIntentHandler(appsFlyerService());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenSplashScreenUseCase openSplashScreenUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenSplashScreenUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.permissions.PermissionResultHandler permissionResultHandler() {
      return new eu.welsalor.mobile.domain.usecase.permissions.PermissionResultHandler(singletonComponent.permissionRequester());
    }

    private eu.welsalor.mobile.domain.usecase.appsflyer.ProcessDeepLinkIntent processDeepLinkIntent() {
      return new eu.welsalor.mobile.domain.usecase.appsflyer.ProcessDeepLinkIntent(appsFlyerService());
    }

    private eu.welsalor.mobile.screens.root.ResetPasswordScreenWorkaround resetPasswordScreenWorkaround() {
      return new eu.welsalor.mobile.screens.root.ResetPasswordScreenWorkaround();
    }

    private eu.welsalor.mobile.localization.MarketLocaleProvider localeProvider() {
      return new eu.welsalor.mobile.localization.MarketLocaleProvider(dagger.internal.DoubleCheck.lazy(singletonComponent.marketConfigStoreProvider));
    }

    private eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService appsFlyerService() {
      return singletonComponent.appsFlyerSdkProvider51.get();
    }

    private eu.welsalor.mobile.domain.usecase.deeplinks.StoreDeepLink storeDeepLink() {
      return new eu.welsalor.mobile.domain.usecase.deeplinks.StoreDeepLink(singletonComponent.deepLinkPendingStore());
    }
  }


  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
        /**
    * These provider fields are null until initialize assigns them. Nothing may call get() on
    * them before initialize has run.
    */
    /**
     * Each field is typed to exactly what its SwitchingProvider id builds. Because of the
     * unchecked (T) casts below, pointing a field at a provider with the wrong id still compiles.
     * The mistake only fails, with ClassCastException, where the value is first used as that type.
     */
private dagger.internal.Provider<eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel> deleteAccountViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormViewModel> birthDateFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel> clubAddBirthDateViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormViewModel> companyFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel> clubCustomerSupportViewModelProvider;
    private dagger.internal.Provider<AcknowledgeDisabledMarketViewModel> configChangeEnabledRepositoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.internal.ModularViewViewModel> modularViewViewModelProvider;
    private dagger.internal.Provider<OrderViewModel> orderFlowViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel> pickupPointLocationViewModelProvider;
    private dagger.internal.Provider<PostCodeAndCityAddressFormViewModel> postcodeFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel> userNameFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel> marketingConsentsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel> cameraViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel> photoPreviewViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel> promotionsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionViewModel> deliveryAddressSelectionViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityViewModel> quantityViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.document.DocumentViewModel> documentViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel> registrationFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> clubRegistrationFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel> editUserPasswordViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.RegistrationViewModel> registrationViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel> forgotPasswordViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.sizenotificationrequest.internal.RequestSizeEmailNotificationViewModel> sizeNotificationRequestViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.CustomerSupportViewModel> commonViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.resetpassword.ResetPasswordViewModel> resetPasswordViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel> enterPromoCodeViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel> recommendationSettingsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel> savedTransportAddressesViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel> existingClubMemberViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.SearchProductByBarcodeViewModel> scannerViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel> favoritesTabViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.base.BarcodeScannerViewModel> barcodeScannerViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel> favoritesViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointViewModel> pickupPointSearchViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.filters.internal.FiltersViewModel> filtersViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.findstore.FindStoreViewModel> findStoreViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.products.search.SearchViewModel> productSearchViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeViewModel> homeViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogViewModel> addToCartDialogViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.joinclubfailed.JoinClubFailedViewModel> joinClubFailedViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.sizetable.SizeTableViewModel> sizeTableViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.joinclub.JoinClubViewModel> joinClubViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.splash.SplashViewModel> splashViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.login.LoginViewModel> loginViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel> subcategoriesViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.main.MainViewModel> mainViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel> transportMethodsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.storemaplocation.internal.MapViewModel> storeMapLocationViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel> tryOnErrorViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListViewModel> marketChooserListViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreenViewModel> tryOnViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.repository.config.change.enabled.AcknowledgeDisabledMarketViewModel> configChangeViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel> updateTransportAddressViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.marketconfig.MarketSplashViewModel> marketConfigViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.UserAuthenticationViewModel> authenticationViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel> registrationFormFieldsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel> userDetailsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel> changeDeliveryViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel> addressFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel> changePaymentViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.base.BarcodeScannerViewModel> baseScannerViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel> changePersonalDetailsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel> visualSearchCameraViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.EmailFormViewModel> emailFormViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel> orderCompletedViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.club.gift.BirthDateGiftViewModel> clubGiftViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel> visualSearchProductListViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.order.payment.blik.BlikViewModel> blikPaymentViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> ordersFiltersViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel> tryOnSdkViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.CustomerFormViewModel> customerFormViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.order.PaymentCancellationViewModel> paymentCancellationViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.postcode.PostCodeValidationViewModel> postCodeValidationViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel> customerDataFormViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.order.OrderViewModel> orderViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel> orderSummaryViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserViewModel> payUWebViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.CartViewModel> cartViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationViewModel> cccExpressViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.categories.CategoriesViewModel> categoriesViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel> belneTraViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.categories.main.CategoriesViewModel> mainCategoriesViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.payment.PaymentMethodsViewModel> paymentViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportViewModel> dialogViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel> ixleraProductListViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel> clubAddBirthdateViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel> pickupPointMapViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewModel> clubAndProfileViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel> pickupPointSelectionViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.club.history.ClubHistoryViewModel> clubHistoryViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel> zasilkovnaViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationViewModel> profileJoinClubViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.clubverification.ClubVerificationViewModel> clubVerificationViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel> productPhotosViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel> confirmEmailViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel> productDetailsViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.products.list.ProductListViewModel> productListViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.contact.ContactViewModel> contactViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel> addToCartSizesViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardViewModel> registerClubViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel> profileViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.transport.transportaddress.SelectableSavedTransportAddressViewModel> transportAddressViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutViewModel> signedOutProfileViewModelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel> promotionDetailsViewModelProvider;
    /**
    * This is the same reference as this. It is stored in a final field so it can be handed to
    * providers created during construction.
    */
    /**
    * Always this instance. It is passed as the third argument to every SwitchingProvider in
    * initialize, so each provider resolves this component's own bindings against this
    * ViewModel scope and not a sibling one.
    */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * The only ancestor this component keeps. Dependencies built here therefore come from this
     * class or the singleton component, never from activity or fragment components.
     */
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final androidx.lifecycle.SavedStateHandle savedStateHandle;

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetPhoneFormatRule getPhoneFormatRule() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetPhoneFormatRule(singletonComponent.marketConfigStoreProvider.get());
    }


    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoreById getPickupStoreById() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoreById(singletonComponent.bindingProvider175.get());
    }

    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel> editCustomerAddressProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel> registrationFormProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel> forgotPasswordProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel> editUserDataProvider;

    private Provider<eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel> returnsProvider;

    private Provider<ProfileDataViewModel> clubProfileProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutViewModel> signedOutProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel> promotionProvider;

    private Provider<eu.welsalor.mobile.features.products.list.ProductListViewModel> productListProvider;

    private Provider<OrderChangePaymentViewModel> changePaymentProvider;

    private Provider<eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogViewModel> addToCartDialogProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersProvider;

    /**
     * This is a second RegistrationFormViewModel from another package, which shares the simple
     * name of the one above. The "2" suffix keeps the field names apart, and the map stores it
     * under its own key.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> registrationFormProvider2;

    private Provider<VisualSearchCameraPermissionViewModel> cameraProvider;

    private Provider<eu.welsalor.mobile.features.registration.RegistrationViewModel> registrationProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.SettingsViewModel> settingsProvider;

    private Provider<eu.welsalor.mobile.features.settings.contact.ContactViewModel> contactProvider;

    private Provider<PersonalizedProductListViewModel> ixleraProductListProvider;

    private Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel> userPreferencesProvider;

    private Provider<PickupPointActionsViewModel> pickupMapProvider;

    private eu.welsalor.mobile.domain.usecase.marketconfig.PhoneFormatRuleFlow createMarketConfigUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.PhoneFormatRuleFlow(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.tracking.ScanTracker createAnalyticsTracker() {
      return new eu.welsalor.mobile.tracking.ScanTracker(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase createLegalUseCase() {
      return new eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase(singletonComponent.oneTrustRepositoryProvider.get(), singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress createUserProfileUseCase(
        ) {
      // Both parts are built fresh for this call and are not shared with other consumers of
      // ChangePersonalAddress.
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress(createUserProfileAddressUseCase(), singletonComponent.changeCompanyAddress());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoresForArea createPickupPointStoresUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoresForArea(singletonComponent.bindingProvider175.get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider createPickupPointSelectionUseCase(
        ) {
      // Nests createPickupPointSearchUseCase, so one call here builds the whole pickup store use
      // case tree again.
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider(singletonComponent.inPostPickupPointUseCases(), singletonComponent.dhlPickupPointUseCases(), createPickupPointSearchUseCase());
    }

    private eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy requestLocationPermissionAndImprovedAccuracy() {
      return new eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy(singletonComponent.permissionRequesterInstance.get(), singletonComponent.locationSettingsProvider());
    }

    private eu.welsalor.mobile.esizeme.recommendations.GetEsizeMeRecommendation getEsizeMeRecommendation() {
      return new eu.welsalor.mobile.esizeme.recommendations.GetEsizeMeRecommendation(new eu.welsalor.mobile.data.esizeme.internal.EsizeMeRecommendationRepositoryImpl(singletonComponent.esizeMeApi()), getOrFetchEsizeMeScans(), singletonComponent.scanSelector());
    }

    private eu.welsalor.mobile.esizeme.repository.GetOrFetchEsizeMeScans getOrFetchEsizeMeScans() {
      return new eu.welsalor.mobile.esizeme.repository.GetOrFetchEsizeMeScans(singletonComponent.esizeMeAccountScansInstance.get());
    }

    private eu.welsalor.mobile.domain.usecase.payment.PayForOrder payForOrder() {
      eu.welsalor.mobile.view.loaderdialog.LoaderManager loaderManager = singletonComponent.newLoaderManager();
      eu.welsalor.mobile.domain.usecase.StartWebPayment startWebPayment = new eu.welsalor.mobile.domain.usecase.StartWebPayment(singletonComponent.paymentRepositoryInstance.get());
      eu.welsalor.mobile.domain.usecase.OpenWebPaymentScreen openWebPaymentScreen = new eu.welsalor.mobile.domain.usecase.OpenWebPaymentScreen(singletonComponent.topActivityHolderProvider.get(), singletonComponent.paymentProviderInstance.get(), new eu.welsalor.mobile.tracking.PaymentDetailsTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()), paymentSuccessTracker(), singletonComponent.paymentFailureTrackerInstance.get());
      return new eu.welsalor.mobile.domain.usecase.payment.PayForOrder(new eu.welsalor.mobile.domain.usecase.payment.PayForOrderOnWeb(new eu.welsalor.mobile.navigation.domain.usecase.OpenWebPaymentChooserScreen(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.domain.usecase.payment.FilterSupportedWebPaymentMethods()),
          new eu.welsalor.mobile.domain.usecase.payment.PayForOrderByCard(loaderManager, startWebPayment, openWebPaymentScreen, new eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment(singletonComponent.appNavigatorProvider.get())),
          new eu.welsalor.mobile.domain.usecase.payment.PayForOrderWithBlik(new eu.welsalor.mobile.navigation.domain.usecase.OpenBlikPayment(singletonComponent.appNavigatorProvider.get())),
          new eu.welsalor.mobile.domain.usecase.payment.PayForOrderWithKlarna(loaderManager, startWebPayment, openWebPaymentScreen, new eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment(singletonComponent.appNavigatorProvider.get())),
          new eu.welsalor.mobile.domain.usecase.payment.PayForOrderWithBelneTra(loaderManager, new eu.welsalor.mobile.domain.usecase.CreateBelneTraPayment(singletonComponent.paymentRepositoryInstance.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenBelneTraScreen(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment(singletonComponent.appNavigatorProvider.get())),
          new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderCompleted(singletonComponent.appNavigatorProvider.get()));
    }

    private eu.welsalor.mobile.domain.usecase.GetOrderSummary createOrderSummaryUseCase() {
      // The market config comes from the singleton provider. The order, payment and totals use
      // cases are rebuilt for every GetOrderSummary.
      return new eu.welsalor.mobile.domain.usecase.GetOrderSummary(singletonComponent.orderRepositoryProvider.get(), singletonComponent.paymentRepository(), singletonComponent.bindingProvider171.get(), singletonComponent.parcelLockerDataSource(), singletonComponent.bindingProvider175.get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile createUserProfileSessionUseCase(
        ) {
      // The user profile store is passed directly rather than through a provider's get(), as in
      // ChangePassword, ChangePersonalAddress, LogIn and Logout.
      return new eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile(singletonComponent.userProfileRepositoryProvider.get());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupStoreUseCases createPickupPointSearchUseCase(
        ) {
      // Each PickupStoreUseCases gets its own set of five sub use cases. Only
      // GetPickupStoresForArea reaches the pickup point repository directly.
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupStoreUseCases(singletonComponent.getAllPickupStoresWithDistance(), createPickupPointStoresUseCase(), singletonComponent.pickupStoreTransport(), createSelectPickupStoreUseCase(), getPickupStoreById());
    }

    private eu.welsalor.mobile.domain.usecase.language.ChangeLanguageInRootScreen createLanguageUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.language.ChangeLanguageInRootScreen(singletonComponent.languageChangeListener(), singletonComponent.coroutineScope(), singletonComponent.topActivityHolderProvider.get());
    }

    private eu.welsalor.mobile.tracking.PersonalizationImageTracker createPersonalizationImageTracker(
        ) {
      return new eu.welsalor.mobile.tracking.PersonalizationImageTracker(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangePassword createUserProfileEmailUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangePassword(singletonComponent.userProfileRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.authentication.Logout createAuthenticationSignOutUseCase(
        ) {
      // The authentication use case and the e-size repository are read through providers. The
      // authentication access and user profile store are passed directly.
      return new eu.welsalor.mobile.domain.usecase.authentication.Logout(singletonComponent.authenticationRepositoryProvider.get(), singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.logoutUserLocallyProvider.get(), singletonComponent.esizeMeScanStore());
    }

    private eu.welsalor.mobile.tracking.ProductDetailsTracker createTrackingProductDetailsTracker(
        ) {
      return new eu.welsalor.mobile.tracking.ProductDetailsTracker(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress createUserProfileAddressUseCase(
        ) {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress(singletonComponent.userProfileRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.GetTransportAddress createAddressUseCase() {
      return new eu.welsalor.mobile.domain.usecase.GetTransportAddress(singletonComponent.transportAddressRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.order.OneClickToPayResetter createOrderManagerUseCase(
        ) {
      // The order config is passed directly, not through a provider's get().
      return new eu.welsalor.mobile.domain.usecase.order.OneClickToPayResetter(singletonComponent.orderSession());
    }

    private eu.welsalor.mobile.forms.address.AddressFormValidator createAddressFormValidator() {
      // Street, house number, apartment number and city validators are created with no arguments.
      // The post code formatter is the only part built through a create method.
      return new eu.welsalor.mobile.forms.address.AddressFormValidator(singletonComponent.streetValidator(), singletonComponent.houseNumberValidator(), singletonComponent.apartmentNumberValidator(), postCodeValidator(), singletonComponent.cityValidator());
    }

    private eu.welsalor.mobile.domain.usecase.cart.UpdateCartQuantity createCartQuantityUseCase() {
      return new eu.welsalor.mobile.domain.usecase.cart.UpdateCartQuantity(singletonComponent.cartRepositoryProvider.get());
    }

    private dagger.internal.Provider<eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel> enterRecommendationCodeViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.BarcodeScanResultViewModel> barcodeScanResultViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.scanner.ScannedProductNotFoundViewModel> scannedProductNotFoundViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeDeferredProductRepository> homeDeferredProductRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel> userNameViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel> userPreferencesSettingsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel> orderChangeDeliveryViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel> orderChangePaymentViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel> visualSearchCameraPermissionViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel> orderFiltersViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel> sdkViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.payment.PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel> personalizedProductListViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel> photosViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel> productSizesViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel> profileDataViewModelProvider;

    /**
     * This static accessor only forwards to the component's own method and adds no caching. Its
     * result has the same lifetime as that method's result, and the same holds for the other
     * static provide methods.
     */
    static eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter provideRegisterUserResultReporter(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.registerUserResultReporter();
    }

    static eu.welsalor.mobile.domain.usecase.ObserveClubGuestUrl provideObserveClubGuestUrl(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.observeClubGuestUrl();
    }

    static OpenOrderSummaryChangeDeliveryMethodScreen provideOpenOrderSummaryChangeDeliveryMethodScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openOrderSummaryChangeDeliveryMethodScreen();
    }

    static eu.welsalor.mobile.tracking.PaymentSuccessTracker providePaymentSuccessTracker(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.paymentSuccessTracker();
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductUseCase getProductUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductUseCase(singletonComponent.productDataSourceOfProducts());
    }

    private OpenEmailChooserScreen openEmailChooserScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooserScreen(singletonComponent.appNavigatorProvider.get());
    }

    static eu.welsalor.mobile.navigation.domain.usecase.CompleteNavigation provideCompleteNavigation(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.completeNavigation();
    }

    static ObserveJoinClubUrl provideObserveJoinClubUrl(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.observeJoinClubUrl();
    }

    static OpenOrderSummaryChangePaymentMethodScreen provideOpenOrderSummaryChangePaymentMethodScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openOrderSummaryChangePaymentMethodScreen();
    }

    static eu.welsalor.mobile.features.prices.PriceUiStateMapper providePriceUiStateMapper(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.priceUiStateMapper();
    }

    static eu.welsalor.mobile.tracking.ProductViewTracker provideProductViewTracker(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.productViewTracker();
    }

    private OpenRegistrationScreen openRegistrationScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationScreen(singletonComponent.appNavigatorProvider.get(), singletonComponent.cartFeatureSet(), singletonComponent.loginCompletedUseCase());
    }

    /**
     * Both validators are created with new on every call, so no validator state carries over
     * between forms.
     */
    private eu.welsalor.mobile.forms.company.CompanyFormValidator companyFormValidator() {
      return new eu.welsalor.mobile.forms.company.CompanyFormValidator(singletonComponent.companyNameValidator(), singletonComponent.taxNumberValidator());
    }

    static eu.welsalor.mobile.forms.company.CompanyForm provideCompanyForm(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.companyForm();
    }

    static eu.welsalor.mobile.domain.usecase.products.GetProductUseCase provideGetProductUseCase(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.getProductUseCase();
    }

    static OpenOrderSummaryChangeUserDataScreen provideOpenOrderSummaryChangeUserDataScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openOrderSummaryChangeUserDataScreen();
    }

    static eu.welsalor.mobile.features.visualsearch.productlist.RetryGetProductsByLastTakenPicture provideRetryGetProductsByLastTakenPicture(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.retryGetProductsByLastTakenPicture();
    }

    static TrackPromotionCodeDetails provideTrackPromotionCodeDetails(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.trackPromotionCodeDetails();
    }

    private eu.welsalor.mobile.domain.usecase.consents.GetConsents getConsentsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.consents.GetConsents(singletonComponent.consentsRepositoryImplInstance.get());
    }

    private PaymentAttemptTracker paymentAttemptTracker() {
      return new eu.welsalor.mobile.tracking.PaymentAttemptTracker(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.forms.contact.ContactFormValidator contactFormValidator() {
      // The phone number formatter is rebuilt with its own parser each time a contact validator is
      // made.
      return new eu.welsalor.mobile.forms.contact.ContactFormValidator(singletonComponent.optionalPhoneNumberFormValidator(), singletonComponent.emailValidator());
    }

    static OpenOrderSummaryScreen provideOpenOrderSummaryScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openOrderSummaryScreen();
    }

    static eu.welsalor.mobile.tracking.TrackPromotionCodeResult provideTrackPromotionCodeResult(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.trackPromotionCodeResult();
    }

    private OpenConfirmEmailUseCase openConfirmEmailScreen() {
      return new OpenConfirmEmailUseCase(singletonComponent.appNavigatorProvider.get());
    }

    private SearchTracker searchTracker() {
      return new eu.welsalor.mobile.tracking.SearchTracker(singletonComponent.analyticsTracker());
    }

    static OpenParcelLockerScreen provideOpenParcelLockerScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openParcelLockerScreen();
    }

    static eu.welsalor.mobile.tracking.TrackPromotionCode provideTrackPromotionCode(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.trackPromotionCode();
    }

    private NavigateToCustomerDataForm navigateToCustomerDataForm() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm(singletonComponent.appNavigatorProvider.get());
    }
    // Static accessors let the other components reach this component's bindings.
    static eu.welsalor.mobile.forms.contact.ContactFormValidator accessContactFormValidator(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.contactFormValidator();
    }

    static eu.welsalor.mobile.domain.usecase.consents.UpdateConsents accessUpdateConsentsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.updateConsentsUseCase();
    }

    static eu.welsalor.mobile.tracking.SearchTracker accessSearchTracker(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.searchTracker();
    }

    private eu.welsalor.mobile.domain.usecase.consents.UpdateConsents updateConsentsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.consents.UpdateConsents(singletonComponent.consentsRepositoryImplInstance.get());
    }

    static eu.welsalor.mobile.forms.postCode.PostCodeValidator accessPostCodeValidator(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.postCodeValidator();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase openCategoriesUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase(singletonComponent.appNavigatorProvider.get());
    }

    /**
     * These fields are not final, so they can be assigned after the object is constructed.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.features.addresses.AddressIdViewModel> addressIdViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.repository.config.change.enabled.AcknowledgeDisabledMarketViewModel> acknowledgeDisabledMarketViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel> userDataFormViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel> orderChangePersonalDetailsViewModelProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserViewModel> webPaymentChooserViewModelProvider;

    private CompleteVisualSearchUseCase completeVisualSearchUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CompleteVisualSearchUseCase(singletonComponent.appNavigatorProvider.get());
    }

    static OpenMapNavigationScreen accessOpenMapNavigationScreen(ViewModelComponentImpl component) {
      return component.openMapNavigationScreen();
    }

    private eu.welsalor.mobile.domain.data.deeplinks.DeepLinkParser deepLinkParser() {
      return new eu.welsalor.mobile.data.deeplinks.BasicDeepLinkRepository(
          singletonComponent.deepLinkResolverOfResolvers());
    }

    private eu.welsalor.mobile.usecase.OrderUseCase orderUseCase() {
      return new eu.welsalor.mobile.usecase.OrderUseCase(singletonComponent.orderNavigatorProvider.get());
    }

    private SearchQueryTracker searchQueryTracker() {
      return new eu.welsalor.mobile.tracking.SearchQueryTracker(singletonComponent.analyticsTracker());
    }

    static OpenCategoriesUseCase accessOpenCategoriesUseCase(ViewModelComponentImpl component) {
      return component.openCategoriesUseCase();
    }

    private SearchContentTracker searchContentTracker() {
      return new eu.welsalor.mobile.tracking.SearchContentTracker(singletonComponent.analyticsTracker());
    }

    static CompleteVisualSearchUseCase accessCompleteVisualSearchUseCase(ViewModelComponentImpl component) {
      return component.completeVisualSearchUseCase();
    }

    static eu.welsalor.mobile.usecase.OrderUseCase accessOrderUseCase(ViewModelComponentImpl component) {
      return component.orderUseCase();
    }

    private OpenWebReturnsFormScreen openWebReturnsFormScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenWebReturnsFormScreen(singletonComponent.appNavigatorProvider.get());
    }

    static OpenEmailChooserScreen accessOpenEmailChooserScreen(ViewModelComponentImpl component) {
      return component.openEmailChooserScreen();
    }

    private ObserveJoinClubUrl observeJoinClubUrl() {
      return new eu.welsalor.mobile.domain.usecase.ObserveJoinClubUrl(observeScreenUrl());
    }

    private OpenWebServiceTermsAndConditionsScreen openWebServiceTermsAndConditionsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen(singletonComponent.appNavigatorProvider.get());
    }

    /**
     * Shares modularViewDependency with modularViewContentUseCase(). Each call still returns a new
     * use-case object.
     */
    private eu.welsalor.mobile.features.home.HomeActionHandler homeActionHandler() {
      return new eu.welsalor.mobile.features.home.HomeActionHandler(new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch(singletonComponent.appNavigatorProvider.get()),
          new eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture(new eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenVisualSearchUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenVisualSearchPermissionUseCase(singletonComponent.appNavigatorProvider.get()), singletonComponent.requestOptionalCameraPermission(), new eu.welsalor.mobile.tracking.TrackSimpleTap(singletonComponent.analyticsTracker())),
          new eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen(singletonComponent.appNavigatorProvider.get(), singletonComponent.barcodeScanTracker(), singletonComponent.requestOptionalCameraPermission()),
          new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen(singletonComponent.appNavigatorProvider.get()), singletonComponent.toggleFavoriteState(), new eu.welsalor.mobile.navigation.domain.usecase.OpenProductList(singletonComponent.appNavigatorProvider.get()),
          new eu.welsalor.mobile.domain.usecase.DeepLinkNavigator(singletonComponent.openUrl(), singletonComponent.parseDeepLink(), new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get())),
          new eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreen(singletonComponent.appNavigatorProvider.get(), singletonComponent.storeSelectionTrackerInstance.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen(singletonComponent.appNavigatorProvider.get()),
          singletonComponent.productListDataSource(),
          new eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenUseCase(singletonComponent.appNavigatorProvider.get(), (eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get()),
          new eu.welsalor.mobile.navigation.domain.usecase.SelectProfileTabAndOpenJoinClub(singletonComponent.appNavigatorProvider.get()), singletonComponent.selectProfileTabUseCase(), new eu.welsalor.mobile.navigation.domain.usecase.NavigateToPersonalizedProducts(singletonComponent.appNavigatorProvider.get()),
          new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get()),
          new eu.welsalor.mobile.tracking.TrackBarcodeContext(singletonComponent.trackingStatusStoreProvider.get()));
    }

    private eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase isTryOnSupportedUseCase() {
      return new eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase(new eu.welsalor.mobile.features.tryon.sdk.usecase.TryOnSupportChecker(singletonComponent.gpuSupportChecker(), new eu.welsalor.mobile.features.tryon.sdk.internal.AndroidVersionCheck()), singletonComponent.cartFeatureSet());
    }

    private eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper modularViewMapper() {
      eu.welsalor.mobile.features.modularview.data.state.AppConfigVersionStateSource versionStateSource = new eu.welsalor.mobile.features.modularview.data.state.AppConfigVersionStateSource(singletonComponent.appConfigImplInstance.get());
      return new eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper(singletonComponent.cartFeatureSet(), singletonComponent.categoryListMapperInstance.get(), singletonComponent.productListMapperImplInstance.get(),
          singletonComponent.imageListMapperInstance.get(), singletonComponent.mainTabsMapperInstance.get(), singletonComponent.textMapperInstance.get(),
          singletonComponent.imageMapperInstance.get(), singletonComponent.videoMapperInstance.get(), singletonComponent.buttonMapperInstance.get(),
          singletonComponent.promoTimerMapperInstance.get(), singletonComponent.welcomeMessageMapperInstance.get(), singletonComponent.componentEntityMapperInstance.get(),
          new eu.welsalor.mobile.features.modularview.data.mapper.ConditionalComponentMapperImpl(new eu.welsalor.mobile.features.modularview.data.mapper.ConditionsMapperImpl(singletonComponent.userStateSource(), versionStateSource, singletonComponent.clockInstance.get(), isTryOnSupportedUseCase())),
          new eu.welsalor.mobile.features.modularview.data.mapper.SectionMapperImpl(),
          new eu.welsalor.mobile.features.modularview.data.mapper.ConditionalImageListMapperImpl(new eu.welsalor.mobile.features.modularview.data.mapper.ImageConditionsMapperImpl(singletonComponent.userStateSource(), versionStateSource, singletonComponent.clockInstance.get(), isTryOnSupportedUseCase())),
          new eu.welsalor.mobile.features.modularview.data.mapper.PersonalizedHorizontalImageListMapperImpl(singletonComponent.textStyleMapper()),
          new eu.welsalor.mobile.features.modularview.data.mapper.PersonalizedVerticalImageListMapperImpl(singletonComponent.textStyleMapper()));
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.internal.PersonalizationDataValidator personalizationDataValidator() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.internal.PersonalizationDataValidator(singletonComponent.screenPlacementTrackerInstance.get(), singletonComponent.dataTypeMismatchTrackerInstance.get());
    }

    private eu.welsalor.mobile.features.modularview.data.personalization.Personalizator personalizator() {
      eu.welsalor.mobile.domain.usecase.deeplinks.PersonalizeUrl personalizeUrl = new eu.welsalor.mobile.domain.usecase.deeplinks.PersonalizeUrl(new eu.welsalor.mobile.data.deeplinks.resolvers.DeeplinkPersonalizerImpl(new eu.welsalor.mobile.data.deeplinks.resolvers.DeeplinkBuilderProvider()));
      return new eu.welsalor.mobile.features.modularview.data.personalization.Personalizator(new eu.welsalor.mobile.features.modularview.usecase.GetSelectedTabUseCase(singletonComponent.tabSelectionStoreInstance.get()),
          new eu.welsalor.mobile.features.modularview.data.personalization.HorizontalImagesListPersonalizator(new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedImagesList(singletonComponent.ixleraUserSessionInstance.get(), singletonComponent.personalizationRepositoryInstance.get(), viewModelComponentImpl.personalizationDataValidator()), personalizeUrl, new eu.welsalor.mobile.features.modularview.data.personalization.TextPersonalizator()),
          new eu.welsalor.mobile.features.modularview.data.personalization.CategoriesListPersonalizator(new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedCategoriesList(singletonComponent.ixleraUserSessionInstance.get(), singletonComponent.personalizationRepositoryInstance.get(), viewModelComponentImpl.personalizationDataValidator()), personalizeUrl, new eu.welsalor.mobile.features.modularview.data.personalization.TextPersonalizator()),
          new eu.welsalor.mobile.features.modularview.data.personalization.productlist.ProductListPersonalizator(new eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListMapper(new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedProductsList(singletonComponent.ixleraUserSessionInstance.get(), singletonComponent.personalizationRepositoryInstance.get(), viewModelComponentImpl.personalizationDataValidator()), new eu.welsalor.mobile.features.modularview.data.personalization.TextPersonalizator(), new eu.welsalor.mobile.features.modularview.data.personalization.productlist.PersonalizedProductListComponentMapper(singletonComponent.observeProductsWithFavoritesState())),
              singletonComponent.productListMapperImplInstance.get(), new eu.welsalor.mobile.features.modularview.data.personalization.productlist.ProductListEntityMapper()),
          new eu.welsalor.mobile.features.modularview.usecase.ComponentTabResolver());
    }

    private static eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor interactionsDelegateAccessor() {
      return new eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor(new eu.welsalor.mobile.features.modularview.observators.delegates.ButtonDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideItemStateListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.CategoryListDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideChildItemListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.BannerItemDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideItemVisibilityListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.ConditionalImageListDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideProductGroupListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.DeferredProductListDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideListProductListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.ImageListDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideChildEntryListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.ImageWithTitleDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideItemPairListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedCategoryDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.providePageItemListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.MainTabsDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideChildTileListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedHorizontalImageListDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideRowListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.FooterComponentDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideWidgetListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewProductDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideProductEntryListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.ComponentListenerDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideViewItemListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.ComponentActionDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideActionItemListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewChildDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideSectionListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.ComponentClickDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideSimpleItemListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.ComponentTimerDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideValueActionListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.WelcomeMessageDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideSelectorListeners()), new eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedProductListDispatcher(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideUnitListeners()),
          new eu.welsalor.mobile.features.modularview.observators.delegates.CustomActionDelegate(eu.welsalor.mobile.features.modularview.di.ModularViewListenersModule.INSTANCE.provideRootActionListeners()));
    }

    static eu.welsalor.mobile.features.addtocart.AddToCartHandler accessAddToCartHandler(
        ViewModelComponentImpl component) {
      return component.addToCartHandler();
    }

    static OpenWebReturnsFormScreen accessOpenWebReturnsFormScreen(ViewModelComponentImpl component) {
      return component.openWebReturnsFormScreen();
    }

    private OpenWebsiteScreen openWebsiteScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen(singletonComponent.appNavigatorProvider.get());
    }

    /**
    * This type shares its simple name RegistrationFormViewModel with the field above. One
    * lives in features.registration and the other in features.authentication, and the fully
    * qualified types are what keep the two providers apart.
    */
    private Provider<eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel> userRegistrationFormViewModelProvider;
    private Provider<eu.welsalor.mobile.features.authentication.UserAuthenticationViewModel> userAuthenticationViewModelProvider;

    /**
    * Static bridge: it takes the component as an argument and delegates to its instance
    * method. Nothing is cached here, so each call returns whatever addressForm() produces at
    * that moment. The other static get... methods in this class follow the same pattern.
    */
    static eu.welsalor.mobile.forms.address.AddressForm getAddressForm(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.addressForm();
    }

    static OpenWebServiceTermsAndConditionsScreen getOpenWebServiceTermsAndConditionsScreen(
        ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openWebServiceTermsAndConditionsScreen();
    }

    static eu.welsalor.mobile.features.settings.SettingsItemsProvider getSettingsItemsProvider(
        ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.settingsItemsProvider();
    }

    /**
    * Unlike the plain navigation wrappers, this one also needs the AuthenticationRepository.
    * Both dependencies come from singleton providers and are cast at the call.
    */
    private OpenLoginUserScreenForResult openLoginUserScreenForResult() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult(singletonComponent.appNavigatorProvider.get(), singletonComponent.authPreferencesStoreProvider.get());
    }

    private OpenZasilkovnaScreen openZasilkovnaScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenZasilkovnaScreen(singletonComponent.appNavigatorProvider.get());
    }

    private SkuTracker skuTracker() {
      return new eu.welsalor.mobile.tracking.SkuTracker(singletonComponent.analyticsTracker());
    }

    static OpenConfirmEmailUseCase getOpenConfirmEmailScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openConfirmEmailScreen();
    }

    static OpenWebsiteScreen getOpenWebsiteScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openWebsiteScreen();
    }

    static eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen getOpenProductDetailsScreen(
        ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openProductDetailsScreen();
    }

    static NavigateToCustomerDataForm getNavigateToCustomerDataForm(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.navigateToCustomerDataForm();
    }

    static OpenZasilkovnaScreen getOpenZasilkovnaScreen(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.openZasilkovnaScreen();
    }

    private eu.welsalor.mobile.forms.contact.ContactForm contactForm() {
      return new eu.welsalor.mobile.forms.contact.ContactForm(contactFormValidator());
    }

    // Each provider resolves its binding through the switch id it is given.
    private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Ids run from 0 to 99 with no gaps and no repeats, and each field gets exactly one. A
      // field given the wrong id hands out a different binding's object under its declared
      // type, so a renumbering here has to match the switch it resolves through.
      addressFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 0);
      baseScannerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 1);
      birthDateFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 2);
      clubGiftViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 3);
      blikPaymentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 4);
      orderViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 5);
      cartViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 6);
      categoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 7);
      mainCategoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 8);
      dialogViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 9);
      clubAddBirthDateViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 10);
      clubAndProfileViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 11);
      clubHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 12);
      profileJoinClubViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 13);
      clubVerificationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 14);
      companyFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 15);
      confirmEmailViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 16);
      userDetailsFormsSProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 17);
      contactViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 18);
      registerClubViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 19);
      transportAddressViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 20);
      clubCustomerSupportViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 21);
      // Named fields and numbered fields draw from the same id sequence. Ids 22–27 fill the
      // named providers declared above, then numbering continues at 28. A descriptive name
      // does not change which binding the id selects.
      deleteAccountViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 22);
      deliveryAddressSelectionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 23);
      documentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 24);
      editCustomerAddressViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 25);
      editUserDataViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 26);
      editUserPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 27);
      forgotPasswordFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 28);
      commonViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 29);
      enterPromoCodeViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 30);
      recommendationSettingsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 31);
      existingClubMemberViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 32);
      favoritesTabViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 33);
      favoritesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 34);
      filtersViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 35);
      findStoreViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 36);
      forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 37);
      homeViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 38);
      joinClubFailedViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 39);
      joinClubViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 40);
      loginViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 41);
      mainViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 42);
      storeMapLocationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 43);
      marketChooserListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 44);
      configChangeEnabledRepositoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 45);
      marketConfigViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 46);
      modularViewViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 47);
      changeDeliveryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 51);
      orderChangePaymentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 52);
      orderChangePersonalDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 53);
      orderCompletedViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 54);
      orderDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 55);
      orderFiltersViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 56);
      orderSummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 57);
      orderViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 58);
      belneTraViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 59);
      paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 60);
      ixleraProductListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 61);
      pickupPointMapViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 62);
      pickupPointSelectionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 63);
      zasilkovnaViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 64);
      pickupPointLocationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 65);
      postcodeFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 66);
      productPhotosViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 67);
      productDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 68);
      productListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 69);
      productSizesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 70);
      profileViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 71);
      signedOutProfileViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 72);
      promotionProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 73);
      promotionsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 74);
      quantityViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 75);
      addressIdViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 76);
      registrationFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 77);
      userRegistrationFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 78);
      registrationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 79);
      sizeNotificationRequestViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 80);
      resetPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 81);
      returnsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 82);
      savedTransportAddressesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 83);
      scannerStartViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 84);
      scannerResultViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 85);
      pickupPointSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 86);
      scannerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 87);
      productSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 88);
      settingsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 89);
      addToCartDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 90);
      sizeTableViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 91);
      splashViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 92);
      subcategoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 93);
      transportMethodsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 94);
      tryOnErrorViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 95);
      tryOnViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 96);
      updateTransportAddressViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 97);
      userAuthenticationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 98);
      registrationFormFieldsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 99);
    }

    // Ids 100 and up, the second block of the switching provider.
    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      userDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 100);
      userNameFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 101);
      userPreferencesViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 102);
      marketingConsentsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 103);
      cameraViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 105);
      photoPreviewViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 106);
      visualSearchProductListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 107);
      payUWebViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 109);
      cccExpressViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 110);
      tryOnSdkViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 111);
      customerFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 112);
      paymentCancellationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 113);
      postCodeValidationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 114);
      customerDataFormViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 115);
    }

    private Provider<FavoritesViewModel> favoritesInternalProvider;

    private Provider<AcknowledgeDisabledMarketViewModel> changeEnabledProvider;

    private Provider<UserDataFormViewModel> registrationFormProvider3;

    private Provider<HomeDeferredProductRepository> homeAProvider;

    private Provider<UserNameViewModel> userDetailsFormsProvider;

    private Provider<VisualSearchCameraViewModel> visualSearchCameraViewProvider;

    private Provider<PickupPointSelectionViewModel> pickupSelectionProvider;

    private Provider<eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel> zasilkovnaProvider;

    private Provider<PhotosViewModel> productPhotosProvider;

    private Provider<ContactFormViewModel> userDetailsFormsSProvider;

    private Provider<ProductSizesViewModel> sizesProvider;

    private AddToCartHandler addToCartHandler() {
      return new AddToCartHandler(new eu.welsalor.mobile.features.addtocart.internal.IsOfferStillAvailable(new eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase(singletonComponent.productDataSourceOfProductsInstance.get())),
          new eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase(singletonComponent.productDataSourceOfProductsInstance.get()),
          new OpenEsizeMeScanListScreen(singletonComponent.appNavigatorProvider.get()), new OpenEsizeMeFitScreen(singletonComponent.appNavigatorProvider.get()),
          new eu.welsalor.mobile.navigation.domain.usecase.OpenRequestSizeEmailNotificationsScreen(singletonComponent.appNavigatorProvider.get(), (eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get(), singletonComponent.userProfileRepositoryProvider.get()),
          new eu.welsalor.mobile.domain.usecase.cart.AddProductToCart(singletonComponent.cartRepositoryProvider.get(), new eu.welsalor.mobile.data.esizeme.internal.EsizeMeRecommendationRepositoryImpl(singletonComponent.esizeMeApi()), singletonComponent.cartFeatureSet(), new eu.welsalor.mobile.tracking.RecommendationTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get())),
          new eu.welsalor.mobile.domain.usecase.cart.GetCartItemsCount(singletonComponent.cartRepositoryProvider.get()), new eu.welsalor.mobile.domain.usecase.cart.GetCartMaxValue(singletonComponent.cartRepositoryProvider.get()),
          singletonComponent.marketConfigStorageProvider.get(), new eu.welsalor.mobile.tracking.SizeEmailNotificationsTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()),
          new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get()), createAnalyticsTracker());
    }

    private SubcategoriesMapper subcategoriesMapper() {
      // Every SubcategoriesMapper gets its own CategoryMapper, which needs no dependencies.
      return new eu.welsalor.mobile.features.categories.subcategories.SubcategoriesMapper(singletonComponent.categoryMapper());
    }

    private ProductDetailsTracker productDetailsTracker() {
      // Only the analytics tracker is shared through the singleton provider; the details tracker
      // wrapping it is created per call.
      return new eu.welsalor.mobile.tracking.ProductDetailsTracker(singletonComponent.analyticsTracker());
    }

    private BitmapDecoder bitmapDecoder() {
      return new eu.welsalor.mobile.features.visualsearch.camera.bitmap.BitmapDecoder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }

    private OpenOrderSummaryChangeDeliveryMethodScreen openOrderSummaryChangeDeliveryMethodScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryMethodScreen(singletonComponent.appNavigatorProvider.get());
    }

    /**
     * These provider fields are not final and are not assigned in the constructor body shown. They
     * stay null until initialize or initialize2 runs, and getHiltViewModelMap must not be reached
     * before that.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel> deleteAccountProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.document.DocumentViewModel> documentProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel> orderDetailsProvider;

    private eu.welsalor.mobile.domain.usecase.favorites.ClearFavorites createClearFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ClearFavorites(singletonComponent.favoritesSyncStatus());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.SelectPickupStore createSelectPickupStoreUseCase() {
      // Store selection needs both the pickup-point repository and the pickup-store data source.
      // The data source is resolved through get() at creation time.
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.SelectPickupStore(singletonComponent.pickupPointStorage(), singletonComponent.bindingProvider175.get());
    }

    // View-model providers, keyed lazily by the view-model class name.
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Guava's ImmutableMap.Builder.put throws NullPointerException on a null value. Every
      // provider field read here must therefore already be assigned by initialize or initialize2,
      // or this method fails the first time the map is built. The raw (Map) cast drops the generic
      // types, so the compiler does not check that each value is a view-model provider or that a
      // key is paired with the provider of the matching class. The expected size of 109 equals the
      // number of put calls below. It only presizes the builder, so it should be raised along with
      // any new entry to avoid a resize.
      return dagger.internal.LazyClassKeyMap.of((Map) com.google.common.collect.ImmutableMap.builderWithExpectedSize(109)
          .put(LazyClassKeyProvider.cartViewModel, cartViewModelProvider)
          .put(LazyClassKeyProvider.categoriesViewModel, categoriesViewModelProvider)
          .put(LazyClassKeyProvider.confirmEmailViewModel, confirmEmailViewModelProvider)
          .put(LazyClassKeyProvider.deleteAccountViewModel, deleteAccountViewModelProvider)
          .put(LazyClassKeyProvider.documentViewModel, documentViewModelProvider)
          .put(LazyClassKeyProvider.editCustomerAddressViewModel, editCustomerAddressViewModelProvider)
          .put(LazyClassKeyProvider.editUserDataViewModel, editUserDataViewModelProvider)
          .put(LazyClassKeyProvider.editUserPasswordViewModel, editUserPasswordViewModelProvider)
          .put(LazyClassKeyProvider.forgotPasswordViewModel, forgotPasswordViewModelProvider)
          .put(LazyClassKeyProvider.forgotPasswordFormViewModel, forgotPasswordFormViewModelProvider)
          .put(LazyClassKeyProvider.enterPromoCodeViewModel, enterPromoCodeViewModelProvider)
          .put(LazyClassKeyProvider.existingClubMemberViewModel, existingClubMemberViewModelProvider)
          .put(LazyClassKeyProvider.favoritesTabViewModel, favoritesTabViewModelProvider)
          .put(LazyClassKeyProvider.favoritesViewModel, favoritesViewModelProvider)
          .put(LazyClassKeyProvider.filtersViewModel, filtersViewModelProvider)
          .put(LazyClassKeyProvider.findStoreViewModel, findStoreViewModelProvider)
          .put(LazyClassKeyProvider.homeViewModel, homeViewModelProvider)
          .put(LazyClassKeyProvider.loginViewModel, loginViewModelProvider)
          .put(LazyClassKeyProvider.mainViewModel, mainViewModelProvider)
          .put(LazyClassKeyProvider.modularViewViewModel, modularViewViewModelProvider)
          .put(LazyClassKeyProvider.orderDetailsViewModel, orderDetailsViewModelProvider)
          .put(LazyClassKeyProvider.orderFiltersViewModel, orderFiltersViewModelProvider)
          .put(LazyClassKeyProvider.orderSummaryViewModel, orderSummaryViewModelProvider)
          .put(LazyClassKeyProvider.pickupPointSelectionViewModel, pickupPointSelectionViewModelProvider)
          .put(LazyClassKeyProvider.productDetailsViewModel, productDetailsViewModelProvider)
          .put(LazyClassKeyProvider.productListViewModel, productListViewModelProvider)
          .put(LazyClassKeyProvider.promotionViewModel, promotionProvider)
          .put(LazyClassKeyProvider.promotionsViewModel, promotionsViewModelProvider)
          .put(LazyClassKeyProvider.registrationFormViewModel, userRegistrationFormViewModelProvider)
          .put(LazyClassKeyProvider.registrationViewModel, registrationViewModelProvider)
          .put(LazyClassKeyProvider.resetPasswordViewModel, resetPasswordViewModelProvider)
          .put(LazyClassKeyProvider.returnsViewModel, returnsViewModelProvider)
          .put(LazyClassKeyProvider.savedTransportAddressesViewModel, savedTransportAddressesViewModelProvider)
          .put(LazyClassKeyProvider.settingsViewModel, settingsViewModelProvider)
          .put(LazyClassKeyProvider.splashViewModel, splashViewModelProvider)
          .put(LazyClassKeyProvider.subcategoriesViewModel, subcategoriesViewModelProvider)
          .put(LazyClassKeyProvider.updateTransportAddressViewModel, updateTransportAddressViewModelProvider)
          .put(LazyClassKeyProvider.visualSearchProductListViewModel, visualSearchProductListViewModelProvider)
          .put(LazyClassKeyProvider.addressFormViewModel, addressFormViewModelProvider)
          .put(LazyClassKeyProvider.baseScannerViewModel, baseScannerViewModelProvider)
          .put(LazyClassKeyProvider.birthDateFormViewModel, birthDateFormViewModelProvider)
          .put(LazyClassKeyProvider.clubGiftViewModel, clubGiftViewModelProvider)
          .put(LazyClassKeyProvider.blikPaymentViewModel, blikPaymentViewModelProvider)
          .put(LazyClassKeyProvider.orderViewModel, orderViewModelProvider)
          .put(LazyClassKeyProvider.mainCategoriesViewModel, mainCategoriesViewModelProvider)
          .put(LazyClassKeyProvider.commonDialogViewModel, dialogViewModelProvider)
          .put(LazyClassKeyProvider.clubAddBirthDateViewModel, clubAddBirthDateViewModelProvider)
          .put(LazyClassKeyProvider.clubAndProfileViewModel, clubAndProfileViewModelProvider)
          .put(LazyClassKeyProvider.clubHistoryViewModel, clubHistoryViewModelProvider)
          .put(LazyClassKeyProvider.joinClubViewModel, profileJoinClubViewModelProvider)
          .put(LazyClassKeyProvider.clubVerificationViewModel, clubVerificationViewModelProvider)
          .put(LazyClassKeyProvider.companyFormViewModel, companyFormViewModelProvider)
          .put(LazyClassKeyProvider.userDetailsFormsSViewModel, userDetailsFormsSProvider)
          .put(LazyClassKeyProvider.contactViewModel, contactViewModelProvider)
          .put(LazyClassKeyProvider.registerClubViewModel, registerClubViewModelProvider)
          .put(LazyClassKeyProvider.transportAddressViewModel, transportAddressViewModelProvider)
          .put(LazyClassKeyProvider.clubCustomerSupportViewModel, clubCustomerSupportViewModelProvider)
          .put(LazyClassKeyProvider.deliveryAddressViewModel, deliveryAddressSelectionViewModelProvider)
          .put(LazyClassKeyProvider.commonUiViewModel, commonViewModelProvider)
          .put(LazyClassKeyProvider.recommendationSettingsViewModel, recommendationSettingsViewModelProvider)
          .put(LazyClassKeyProvider.joinClubFailedViewModel, joinClubFailedViewModelProvider)
          .put(LazyClassKeyProvider.registrationJoinClubViewModel, joinClubViewModelProvider)
          .put(LazyClassKeyProvider.storeMapLocationViewModel, storeMapLocationViewModelProvider)
          .put(LazyClassKeyProvider.marketChooserListViewModel, marketChooserListViewModelProvider)
          .put(LazyClassKeyProvider.changeEnabledViewModel, configChangeEnabledRepositoryProvider)
          .put(LazyClassKeyProvider.marketConfigViewModel, marketConfigViewModelProvider)
          .put(LazyClassKeyProvider.changeDeliveryViewModel, changeDeliveryViewModelProvider)
          .put(LazyClassKeyProvider.changePaymentViewModel, orderChangePaymentViewModelProvider)
          .put(LazyClassKeyProvider.changePersonalDetailsViewModel, orderChangePersonalDetailsViewModelProvider)
          .put(LazyClassKeyProvider.orderCompletedViewModel, orderCompletedViewModelProvider)
          .put(LazyClassKeyProvider.belneTraViewModel, belneTraViewModelProvider)
          .put(LazyClassKeyProvider.cartPaymentViewModel, paymentMethodsViewModelProvider)
          .put(LazyClassKeyProvider.personalizedProductListViewModel, ixleraProductListViewModelProvider)
          .put(LazyClassKeyProvider.pickupPointMapViewModel, pickupPointMapViewModelProvider)
          .put(LazyClassKeyProvider.zasilkovnaViewModel, zasilkovnaViewModelProvider)
          .put(LazyClassKeyProvider.pickupPointMapDetailsViewModel, pickupPointLocationViewModelProvider)
          .put(LazyClassKeyProvider.postCodeFormViewModel, postcodeFormViewModelProvider)
          .put(LazyClassKeyProvider.productPhotosViewModel, productPhotosViewModelProvider)
          .put(LazyClassKeyProvider.addToCartSizesViewModel, productSizesViewModelProvider)
          .put(LazyClassKeyProvider.profileViewModel, profileViewModelProvider)
          .put(LazyClassKeyProvider.signedOutProfileViewModel, signedOutProfileViewModelProvider)
          .put(LazyClassKeyProvider.quantityBottomSheetViewModel, quantityViewModelProvider)
          .put(LazyClassKeyProvider.addressesViewModel, addressIdViewModelProvider)
          .put(LazyClassKeyProvider.authenticationRegistrationFormViewModel, registrationFormViewModelProvider)
          .put(LazyClassKeyProvider.sizeNotificationRequestViewModel, sizeNotificationRequestViewModelProvider)
          .put(LazyClassKeyProvider.scannerProductViewModel, scannerStartViewModelProvider)
          .put(LazyClassKeyProvider.scannerResultViewModel, scannerResultViewModelProvider)
          .put(LazyClassKeyProvider.pickupPointSearchViewModel, pickupPointSearchViewModelProvider)
          .put(LazyClassKeyProvider.scannerViewModel, scannerViewModelProvider)
          .put(LazyClassKeyProvider.productSearchViewModel, productSearchViewModelProvider)
          .put(LazyClassKeyProvider.addToCartDialogViewModel, addToCartDialogViewModelProvider)
          .put(LazyClassKeyProvider.sizeTableViewModel, sizeTableViewModelProvider)
          .put(LazyClassKeyProvider.transportMethodsViewModel, transportMethodsViewModelProvider)
          .put(LazyClassKeyProvider.tryOnErrorViewModel, tryOnErrorViewModelProvider)
          .put(LazyClassKeyProvider.tryOnScreenViewModel, tryOnViewModelProvider)
          .put(LazyClassKeyProvider.authenticationViewModel, userAuthenticationViewModelProvider)
          .put(LazyClassKeyProvider.authenticationRegistrationConsentsViewModel, registrationFormFieldsViewModelProvider)
          .put(LazyClassKeyProvider.userDetailsViewModel, userDetailsViewModelProvider)
          .put(LazyClassKeyProvider.userNameFormViewModel, userNameFormViewModelProvider)
          .put(LazyClassKeyProvider.userPreferencesViewModel, userPreferencesViewModelProvider)
          .put(LazyClassKeyProvider.marketingConsentsViewModel, marketingConsentsViewModelProvider)
          .put(LazyClassKeyProvider.visualSearchCameraViewModel, cameraViewModelProvider)
          .put(LazyClassKeyProvider.photoPreviewViewModel, photoPreviewViewModelProvider)
          .put(LazyClassKeyProvider.payUWebViewModel, payUWebViewModelProvider)
          .put(LazyClassKeyProvider.cccExpressViewModel, cccExpressViewModelProvider)
          .put(LazyClassKeyProvider.tryOnViewModel, tryOnSdkViewModelProvider)
          .put(LazyClassKeyProvider.customerFormViewModel, customerFormViewModelProvider)
          .put(LazyClassKeyProvider.paymentCancellationViewModel, paymentCancellationViewModelProvider)
          .put(LazyClassKeyProvider.postCodeValidationViewModel, postCodeValidationViewModelProvider)
          .put(LazyClassKeyProvider.customerDataFormViewModel, customerDataFormViewModelProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so this map is always empty. It is immutable,
      // so callers cannot add entries to it.
      return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Each instance belongs to one view model and gets the SavedStateHandle for that view model.
     * Parent components are shared references, not copies.
     */
    private ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        androidx.lifecycle.SavedStateHandle savedStateHandle,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandle;
      // Both initialize calls run only after the three final fields above are assigned, so
      // whatever they build can already reach the parent components and the saved-state handle.
      // They are the only place the non-final provider fields get set before getHiltViewModelMap
      // reads them.
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    /**
     * A single provider class serves every binding, and the id picks which constructor runs in
     * createFirstRange. Adding a binding means adding a case and an id, not a new class.
     */
    /**
     * One provider class serves many bindings. Instances differ only by id, and they keep all
     * three component references so that whatever an id produces can draw on singleton, retained
     * or view-model scope.
     */
    /**
    * One provider class serves every view model binding. The id chosen at construction
    * decides which object get() builds.
    */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * This id chooses which binding the instance yields. It is fixed at construction and never
       * changes afterwards.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      // Creates the instance bound to ids 0 to 99.
      private T get0() {
        // Every case builds a new object on each call, because nothing in this switch caches. Any
        // reuse has to come from whatever wraps the provider. Arguments are positional and follow
        // each constructor's declared order. If two neighbouring parameters share a type, swapping
        // them still compiles and silently wires the wrong dependency.
        switch (id) {
          case 0:
            // The three address fields are created fresh here, so two address forms never share
            // field state.
            return (T) viewModelComponentImpl.newAddressFormViewModel();
          case 1:
            return (T) new eu.welsalor.mobile.features.scanner.base.BarcodeScannerViewModel(singletonComponent.cancelNavigation(),
                singletonComponent.checkCameraPermission(), new eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase(singletonComponent.appNavigatorProvider.get()));
          case 2:
            return (T) viewModelComponentImpl.newBirthDateFormViewModel();
          case 3:
            // The Clock is the singleton one that the clock module provides.
            return (T) new BirthDateGiftViewModel(singletonComponent.updateClubMemberDate(),
                singletonComponent.clockInstance.get());
          case 4:
            // BlikCodeValidationUseCase takes no arguments and is built per view model. The
            // payment trackers are passed as attempt, failure, success. OrderSummaryViewModel (57)
            // inserts its summary tracker between attempt and failure, so the two lists can't be
            // copied between constructors.
            return (T) new BlikViewModel(new eu.welsalor.mobile.domain.usecase.SixDigitCodeValidator(),
                new eu.welsalor.mobile.domain.usecase.AuthorizePayment(singletonComponent.paymentRepositoryInstance.get()),
                singletonComponent.showError(), singletonComponent.openCancelPaymentDialog(),
                new eu.welsalor.mobile.navigation.domain.usecase.ReportPaymentClosed(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.tracking.PaymentDetailsTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()),
                viewModelComponentImpl.paymentSuccessTracker(),
                singletonComponent.paymentFailureTrackerInstance.get(),
                viewModelComponentImpl.savedStateHandle);
          case 5:
            return (T) viewModelComponentImpl.newOrderViewModel();
          case 6:
            // This constructor takes the longest positional list in this range, so keep
            // the order in step with it.
            return (T) new CartViewModel(new eu.welsalor.mobile.domain.usecase.cart.RemoveFromCart(singletonComponent.cartRepositoryProvider.get(), new eu.welsalor.mobile.tracking.CartItemRemovalTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get())),
                new eu.welsalor.mobile.domain.usecase.cart.SetCartOnboardingShown(singletonComponent.cartOnboardingPreferencesProvider.get()),
                new eu.welsalor.mobile.domain.usecase.cart.IsCartOnboarded(singletonComponent.cartOnboardingPreferencesProvider.get()),
                new eu.welsalor.mobile.domain.usecase.ixlera.GetCartInfoboxContent(singletonComponent.ixleraUserSessionInstance.get(), singletonComponent.clockInstance.get()),
                new OpenProductDetailsUseCase(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.refreshCart(),
                new eu.welsalor.mobile.domain.usecase.cart.ApplyBenefitToCart(singletonComponent.cartRepositoryProvider.get()),
                singletonComponent.cartRepositoryProvider.get(),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderScreenUseCase(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.domain.usecase.cart.RemoveDiscount(singletonComponent.cartRepositoryProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenEnterPromoCodeScreen(singletonComponent.appNavigatorProvider.get()),
                new ClearCart(singletonComponent.cartRepositoryProvider.get()),
                singletonComponent.authPreferencesStoreProvider.get(),
                singletonComponent.stringResourcesOfApiInstance.get(),
                singletonComponent.toggleFavoriteState(),
                new eu.welsalor.mobile.domain.usecase.cart.PerformCartActionRequiringOptionalAuthentication(singletonComponent.openLoginUserScreenForResult(), new eu.welsalor.mobile.domain.usecase.cart.IsSizeMeEnabled(singletonComponent.cartFeatureSetInstance.get()), singletonComponent.cartFeatureSetInstance.get(), new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get())),
                new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get()),
                singletonComponent.observeFavoriteProductsIds(),
                new eu.welsalor.mobile.domain.usecase.cart.RemoveProductFromCart(singletonComponent.cartRepositoryProvider.get()),
                new OpenEsizeMeScanListScreen(singletonComponent.appNavigatorProvider.get()),
                new OpenEsizeMeFitScreen(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.cartFeatureSetInstance.get(),
                new eu.welsalor.mobile.domain.usecase.cart.IsOneClickToPayPossible(singletonComponent.cartRepositoryProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenOneClickToPayOrder(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.createCartQuantityUseCase(),
                new eu.welsalor.mobile.features.cart.helper.CartLimitValidator(singletonComponent.marketConfigStorageProvider.get(), singletonComponent.moneyFormatter()),
                new eu.welsalor.mobile.tracking.TrackCart(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.cartEventMapper()),
                viewModelComponentImpl.createAnalyticsTracker(),
                new eu.welsalor.mobile.features.cart.helper.CartItemMapper(),
                singletonComponent.bindingProvider117.get(), singletonComponent.openUrl(),
                new eu.welsalor.mobile.features.cart.helper.CartPriceMapper(singletonComponent.moneyFormatter()));
          case 7:
            // The only dependency is the categories repository from SingletonComponentImpl, so no
            // per-view-model helper is involved.
            return (T) new CategoriesViewModel(singletonComponent.categoriesTabReselectedSource());
          case 8:
            // CategoryModelMapper is stateless from the caller's side and is constructed per view
            // model rather than looked up.
            return (T) new eu.welsalor.mobile.features.categories.main.CategoriesViewModel(new eu.welsalor.mobile.domain.usecase.userpreferences.GetUserPreferenceUseCase(singletonComponent.userPreferencesStoreInstance.get()),
                singletonComponent.categoryMapper(),
                new eu.welsalor.mobile.domain.usecase.categories.ObserveCategoryTree(singletonComponent.categoryTreeRepository()),
                new eu.welsalor.mobile.domain.usecase.ixlera.SearchByImageEnabledProvider(singletonComponent.cartFeatureSetInstance.get(), new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCode(singletonComponent.marketConfigStorageProvider.get())));
          case 9:
            return (T) new ChangeEmailCustomerSupportViewModel(singletonComponent.navigateToCallDialler(),
                singletonComponent.openEmailChooser());
          case 10:
            // Same two dependencies as case 3, taken the same way, so a change to how the clock is
            // supplied affects both.
            return (T) viewModelComponentImpl.newClubAddBirthDateViewModel();
          case 11:
            return (T) viewModelComponentImpl.newClubAndProfileViewModel();
          case 12:
            // ClubHistoryUseCase comes from a SingletonComponentImpl provider, unlike most use cases here,
            // which come from helpers on this class.
            return (T) viewModelComponentImpl.newClubHistoryViewModel();
          case 13:
            // The club card use case is taken from SingletonComponentImpl. The join-club tracker and error
            // handler come from this class.
            return (T) new ClubInvitationViewModel(singletonComponent.bindClubCard(),
                new ClubInvitationMapper(), singletonComponent.cartFeatureSetInstance.get(),
                new eu.welsalor.mobile.domain.usecase.ObserveClubUrl(singletonComponent.observeScreenUrl()),
                viewModelComponentImpl.savedStateHandle);
          case 14:
            // navArgs is also used by ExistingClubMemberViewModel (32). Both read their arguments
            // through the same helper, so its result must fit both constructors.
            return (T) viewModelComponentImpl.newClubVerificationViewModel();
          case 15:
            // The company name and tax id fields are built fresh for each form.
            return (T) viewModelComponentImpl.newCompanyFormViewModel();
          case 16:
            // Mixes singleton sources (tracker, header image, market config store, remote config,
            // club repository) with per-view-model use cases. The order is the constructor's and
            // must not be regrouped by source.
            return (T) viewModelComponentImpl.newConfirmEmailViewModel();
          case 17:
            // phoneNumberValidator and phoneValidator are distinct helpers passed in that order.
            // If both parameters share a type, swapping them would still compile. The email field
            // is a fresh object.
            return (T) viewModelComponentImpl.newContactFormViewModel();
          case 18:
            return (T) viewModelComponentImpl.newContactViewModel();
          case 19:
            // The birth date validator is built by SingletonComponentImpl, as for other birth date forms.
            return (T) new CreateClubCardViewModel(singletonComponent.openClubTermsAndConditionsUseCase(),
                new eu.welsalor.mobile.domain.usecase.consents.GetConsentsByType(singletonComponent.consentsRepositoryImplInstance.get()),
                singletonComponent.birthDateValidator(), new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackFromClubCardRegisterUseCase(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.ClubCardCreatedUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.ReturnCreateClubCardSkipped(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenConfirmRegulationsClubCardUseCase(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.domain.usecase.club.RegisterInClub(singletonComponent.clubMemberRepositoryProvider.get(), singletonComponent.userProfileRepositoryProvider.get(), new eu.welsalor.mobile.tracking.TrackJoinClub(singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.analyticsTrackerInstance.get())),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenAddBirthDateClubCardScreenUseCase(singletonComponent.appNavigatorProvider.get()), singletonComponent.cartFeatureSet(),
                viewModelComponentImpl.observeJoinClubUrl(), new eu.welsalor.mobile.domain.usecase.ObserveClubTermsUrl(viewModelComponentImpl.observeScreenUrl()));
          case 20:
            return (T) new eu.welsalor.mobile.screens.cart.transport.transportaddress.SelectableSavedTransportAddressViewModel(singletonComponent.marketConfigStoreProvider.get());
          case 21:
            // urlNavigation and navigator are passed alongside two separate support use cases,
            // customerSupportUseCase and clubCustomerSupportUseCase.
            return (T) viewModelComponentImpl.newClubCustomerSupportViewModel();
          case 22:
            // urlNavigation comes before externalNavigation here, the reverse of cases 20, 23 and
            // 77.
            return (T) viewModelComponentImpl.newDeleteAccountViewModel();
          case 23:
            // The session store (the auth preferences store) is the last argument.
            return (T) new eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionViewModel(singletonComponent.openEmailChooser(),
                singletonComponent.navigateToCallDialler(), viewModelComponentImpl.createAddressUseCase(),
                new eu.welsalor.mobile.domain.usecase.SetCartCustomerData(singletonComponent.marketConfigStoreProvider.get(), new eu.welsalor.mobile.domain.usecase.GetCustomerOrders(singletonComponent.orderRepositoryProvider.get()), new eu.welsalor.mobile.domain.usecase.SubmitOrderComment(singletonComponent.orderRepositoryProvider.get()), new eu.welsalor.mobile.domain.usecase.SubmitRecipientDetails(singletonComponent.orderRepositoryProvider.get()), viewModelComponentImpl.updateConsentsUseCase()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddress(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressValidationHelper(singletonComponent.cartFeatureSet(), singletonComponent.postCodeLookup(), singletonComponent.updateTransportAddress(), viewModelComponentImpl.createUserProfileUseCase()),
                viewModelComponentImpl.savedStateHandle,
                (eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get());
          case 24:
            // documentNavigation is shared with cases 25, 42 and 55, which all reach documents
            // through the same helper.
            return (T) viewModelComponentImpl.newDocumentViewModel();
          case 25:
            // editCustomerAddressUseCase and transportAddressValidator are also given to
            // ChangePersonalDetailsViewModel (53), but in a different position relative to
            // customerFormUseCase.
            return (T) viewModelComponentImpl.newEditCustomerAddressViewModel();
          case 26:
            // userProfileFlow comes from SingletonComponentImpl and is also given to
            // EnterPromoCodeViewModel (30).
            return (T) viewModelComponentImpl.newEditUserDataViewModel();
          case 27:
            return (T) viewModelComponentImpl.newEditUserPasswordViewModel();
          case 28:
            // A fresh EmailFormField means text typed here does not carry into the other email
            // fields (cases 17, 80, 99).
            return (T) new EmailFormViewModel(singletonComponent.emailValidator());
          case 29:
            // The only dependency is commonDataUseCase.
            return (T) new CustomerSupportViewModel(new eu.welsalor.mobile.navigation.domain.usecase.OpenChangeEmailCustomerSupportDialog(singletonComponent.appNavigatorProvider.get()));
          case 30:
            return (T) viewModelComponentImpl.newEnterPromoCodeViewModel();
          case 31:
            return (T) new EnterRecommendationCodeViewModel(viewModelComponentImpl.trackPromotionCode());
          case 32:
            // The phone number prefix comes from SingletonComponentImpl. navArgs is the same helper used
            // by case 14.
            return (T) viewModelComponentImpl.newExistingClubMemberViewModel();
          case 33:
            // Only a screen tracker is needed.
            return (T) viewModelComponentImpl.newFavoritesTabViewModel();
          case 34:
            // The money formatter and tracking factory come from SingletonComponentImpl. The five
            // favorites use cases come from this class.
            return (T) viewModelComponentImpl.newFavoritesViewModel();
          case 35:
            // Thirteen filter-related use cases in the constructor's order. The error handler sits
            // in the middle of the list, not at the end.
            return (T) viewModelComponentImpl.newFiltersViewModel();
          case 36:
            // AppDispatchers is read through a SingletonComponentImpl provider, as in case 86. Both view
            // models get the same dispatchers only if that provider reuses one instance.
            return (T) new FindStoreViewModel(new eu.welsalor.mobile.domain.usecase.GetStoresWithSizeAvailability(singletonComponent.bindingProvider113.get(), singletonComponent.checkLocationPermission(), singletonComponent.obtainUserLocation(), singletonComponent.getLocation()),
                new eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy(singletonComponent.permissionRequesterInstance.get(), singletonComponent.locationSettingsProvider()),
                (AppDispatchers) SingletonComponentImpl.appDispatchersProvider(singletonComponent).get(),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenFindStoreMapUseCase(singletonComponent.appNavigatorProvider.get(), singletonComponent.storeSelectionTrackerInstance.get()),
                viewModelComponentImpl.savedStateHandle);
          case 37:
            return (T) viewModelComponentImpl.newForgotPasswordViewModel();
          case 38:
            // tabSelectionFlow is also given to ProductSearchViewModel (88). The
            // AuthenticationRepository comes from SingletonComponentImpl.
            return (T) viewModelComponentImpl.newHomeViewModel();
          case 39:
            return (T) viewModelComponentImpl.newJoinClubFailedViewModel();
          case 40:
            // A fresh RegistrationMapper is passed last.
            return (T) new JoinClubViewModel(new eu.welsalor.mobile.domain.usecase.consents.GetConsentsByType(singletonComponent.consentsRepositoryImplInstance.get()),
                new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketPhoneMask(singletonComponent.marketConfigStorageProvider.get()),
                viewModelComponentImpl.getPhoneFormatRule(),
                new eu.welsalor.mobile.domain.usecase.registration.JoinClub(singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.clubMemberRepositoryProvider.get(), new eu.welsalor.mobile.domain.usecase.registration.mapper.RegistrationMapper(), singletonComponent.trackAddExistingClubCard(), new eu.welsalor.mobile.tracking.TrackJoinClub(singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.analyticsTrackerInstance.get())),
                new eu.welsalor.mobile.features.registration.joinclub.RegistrationMapper());
          case 41:
            // Login and register navigation are separate helpers passed in that order.
            return (T) viewModelComponentImpl.newLoginViewModel();
          case 42:
            // TabSelectionFlow and the notification services come from SingletonComponentImpl providers. They
            // reach other screens as the same objects only if those providers hand out one
            // instance. This constructor takes twenty-one arguments in a fixed order.
            return (T) new MainViewModel(new eu.welsalor.mobile.navigation.domain.usecase.SelectMainTabUseCase(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.navigateBackMain(), singletonComponent.openDeepLink(),
                singletonComponent.tabSelectionFlowProvider.get(),
                singletonComponent.notificationPermissionServiceInstance.get(),
                singletonComponent.notificationPreferencesInstance.get(),
                new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraRemoteConfig(singletonComponent.ixleraUserSessionInstance.get()),
                new eu.welsalor.mobile.domain.usecase.onboardinghint.IsOnboardingHintUnseen(singletonComponent.cartFeatureSetInstance.get(), singletonComponent.bindingProvider164.get()),
                new eu.welsalor.mobile.domain.usecase.onboardinghint.MarkOnboardingHintDisplayed(singletonComponent.bindingProvider164.get()),
                new eu.welsalor.mobile.domain.usecase.onboardinghint.CompleteOnboardingHintProcess(singletonComponent.bindingProvider165.get()),
                new eu.welsalor.mobile.domain.usecase.onboardinghint.IsOnboardingHintProcessCompleted(singletonComponent.cartFeatureSetInstance.get(), singletonComponent.bindingProvider165.get()),
                singletonComponent.resetBackStack(),
                new eu.welsalor.mobile.domain.usecase.deeplinks.ResolveDeepLink(singletonComponent.createDeepLinksRepository()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenResetPasswordScreen(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.domain.usecase.onboardinghint.ObserveProfileTabIndicatorVisibility(singletonComponent.bindingProvider165.get(), singletonComponent.bindingProvider164.get()),
                singletonComponent.bottomTabsProvider2.get(),
                singletonComponent.observeFavoriteProductsIds(),
                singletonComponent.observeUserState(),
                new eu.welsalor.mobile.maintenance.MaintenanceStateHandler(singletonComponent.maintenanceState(), new eu.welsalor.mobile.maintenance.MaintenanceController(singletonComponent.topActivityHolderProvider.get())),
                new eu.welsalor.mobile.domain.usecase.cart.ObserveCartItemsCount(singletonComponent.bindingProvider104.get()),
                new eu.welsalor.mobile.domain.usecase.appsflyer.ObserveDeepLinks(singletonComponent.appsFlyerSdkProvider51.get()));
          case 43:
            // The clock, clipboard and cart feature set come from SingletonComponentImpl. The rest come from
            // this class.
            return (T) new MapViewModel(new eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.requestLocationPermissionAndImprovedAccuracy(), singletonComponent.obtainUserLocation(),
                singletonComponent.navigateToCallDialler(), singletonComponent.clockInstance.get(),
                singletonComponent.clipboard(), singletonComponent.cartFeatureSet(), viewModelComponentImpl.savedStateHandle);
          case 44:
            // The market config interactor comes through a SingletonComponentImpl provider.
            return (T) new MarketChooserListViewModel(new eu.welsalor.mobile.navigation.domain.usecase.ReportMarketSelected(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.marketConfigInteractorImplInstance.get(),
                new eu.welsalor.mobile.tracking.TrackLanguageChange(singletonComponent.analyticsTrackerInstance.get()),
                new eu.welsalor.mobile.domain.usecase.ixlera.GetNotificationsStatus(singletonComponent.pushStateProviderInstance.get()),
                singletonComponent.trackNotificationsStatus(),
                singletonComponent.cancelNavigation(),
                singletonComponent.notificationPreferencesInstance.get(),
                viewModelComponentImpl.savedStateHandle);
          case 45:
            // This case builds a repository, not a view model, so ids in this range are not
            // limited to view models.
            return (T) new AcknowledgeDisabledMarketViewModel(new eu.welsalor.mobile.navigation.domain.usecase.AcknowledgeDisabledMarketUseCase(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.savedStateHandle);
          case 46:
            // The saved state handle comes first here, unlike most constructors in this range.
            return (T) new MarketSplashViewModel(viewModelComponentImpl.savedStateHandle,
                new eu.welsalor.mobile.navigation.domain.usecase.ChangeInitialMarketUseCase(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenMainScreenUseCase(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.domain.usecase.language.ChangeLanguageInRootScreen(singletonComponent.languageChangeListenerInstance.get(), singletonComponent.applicationScope(), singletonComponent.topActivityHolderProvider.get()),
                singletonComponent.marketConfigInteractorImplInstance.get(),
                new eu.welsalor.mobile.domain.usecase.legal.GetLegalScreensStateUseCase(singletonComponent.oneTrustRepositoryProvider.get()),
                new eu.welsalor.mobile.domain.usecase.legal.ShouldShowLegalScreens(singletonComponent.cartFeatureSetInstance.get(), singletonComponent.oneTrustBannerRepositoryInstance.get(), singletonComponent.legalCacheProvider.get(), new eu.welsalor.mobile.domain.usecase.legal.LegalConsentsRequestInterval(singletonComponent.cartFeatureSetInstance.get(), singletonComponent.marketConfigStorageProvider.get()), new eu.welsalor.mobile.domain.usecase.legal.ShouldShowLegalConsents(singletonComponent.legalDataSource.get(), singletonComponent.cartFeatureSetInstance.get()), singletonComponent.clockInstance.get()),
                singletonComponent.legalScreenConfigInstance.get(),
                new eu.welsalor.mobile.tracking.TrackLanguageChange(singletonComponent.analyticsTrackerInstance.get()));
          case 47:
            // The home action handler is the ModularViewCallbacks of this scope; the listener sets
            // of the interaction delegates are the empty ones ModularViewListenersModule declares.
            return (T) new ModularViewViewModel(viewModelComponentImpl.homeActionHandler(),
                new eu.welsalor.mobile.features.modularview.internal.ExternalContentComponentsProvider(viewModelComponentImpl.modularViewMapper(), new eu.welsalor.mobile.features.modularview.data.ModularViewParser(),
                    new eu.welsalor.mobile.features.modularview.TabComponentsMapper(new eu.welsalor.mobile.features.modularview.usecase.GetTabForIdUseCase(singletonComponent.tabSelectionStoreInstance.get())), viewModelComponentImpl.personalizator()),
                new eu.welsalor.mobile.tracking.TabSelectionTracker(singletonComponent.analyticsTrackerInstance.get()),
                new eu.welsalor.mobile.features.modularview.usecase.GetTabForIdUseCase(singletonComponent.tabSelectionStoreInstance.get()),
                new eu.welsalor.mobile.features.modularview.usecase.SaveTabForIdUseCase(singletonComponent.tabSelectionStoreInstance.get()),
                viewModelComponentImpl.interactionsDelegateAccessor());
          case 51:
            // Uses the same open-delivery use cases as TransportMethodsViewModel (94), but in a
            // different order and without customerFormUseCase.
            return (T) new OrderChangeDeliveryViewModel(singletonComponent.getCartTransportMethods(),
                viewModelComponentImpl.navigateToCustomerDataForm(),
                viewModelComponentImpl.openParcelLockerScreen(),
                singletonComponent.openDhlParcelShopScreenUseCase(),
                viewModelComponentImpl.openZasilkovnaScreen(), singletonComponent.showError(),
                singletonComponent.openPickupAtStoreScreenUseCaseInstance.get(),
                new eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.UiChoosableTransportMethodMapper(singletonComponent.moneyFormatter()));
          case 52:
            // The first two arguments match PaymentViewModel (60) in the same order.
            return (T) new OrderChangePaymentViewModel(new eu.welsalor.mobile.domain.usecase.GetPaymentMethods(singletonComponent.paymentRepositoryInstance.get(), singletonComponent.cartFeatureSetInstance.get(), new eu.welsalor.mobile.payment.GooglePayAvailability(singletonComponent.topActivityHolderProvider.get())),
                new eu.welsalor.mobile.domain.usecase.SavePaymentMethod(singletonComponent.bindingProvider154.get()));
          case 53:
            // customerFormUseCase comes first here. In case 25 editCustomerAddressUseCase leads.
            return (T) new OrderChangePersonalDetailsViewModel(viewModelComponentImpl.createAddressUseCase(),
                new eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress(singletonComponent.userProfileRepositoryProvider.get()),
                singletonComponent.changeCompanyAddress(),
                new eu.welsalor.mobile.domain.usecase.GetCustomerOrders(singletonComponent.bindingProvider154.get()));
          case 54:
            // The clipboard comes from SingletonComponentImpl, as in cases 43, 55 and 73.
            return (T) viewModelComponentImpl.newOrderCompletedViewModel();
          case 55:
            return (T) viewModelComponentImpl.newOrderDetailsViewModel();
          case 56:
            return (T) viewModelComponentImpl.newOrderFiltersViewModel();
          case 57:
            // The loader manager is built new by SingletonComponentImpl. Twenty-two arguments in fixed
            // order, with the trackers as details, attempt, success,
            // failure.
            return (T) new OrderSummaryViewModel(viewModelComponentImpl.createOrderSummaryUseCase(),
                new eu.welsalor.mobile.domain.usecase.ReloadOrders(singletonComponent.orderRepositoryProvider.get()), singletonComponent.showError(),
                new eu.welsalor.mobile.domain.usecase.PlaceOrder(singletonComponent.orderRepositoryProvider.get(), singletonComponent.paymentRepositoryInstance.get(), new eu.welsalor.mobile.tracking.OrderPlacedTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.esizeMeScanStore(), singletonComponent.sessionTypeResolverInstance.get(), singletonComponent.marketConfigStorageProvider.get(), singletonComponent.appConfigImplInstance.get())),
                viewModelComponentImpl.payForOrder(), new eu.welsalor.mobile.domain.usecase.ConfirmPayment(singletonComponent.paymentRepositoryInstance.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderCompleted(singletonComponent.appNavigatorProvider.get()), singletonComponent.newLoaderManager(),
                new eu.welsalor.mobile.domain.usecase.prices.PricesUseCase(singletonComponent.marketConfigStorageProvider.get()),
                viewModelComponentImpl.openOrderSummaryChangeUserDataScreen(),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryAddressScreen(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.openOrderSummaryChangeDeliveryMethodScreen(),
                viewModelComponentImpl.openOrderSummaryChangePaymentMethodScreen(),
                new eu.welsalor.mobile.domain.usecase.order.OneClickToPayChecker(singletonComponent.orderSession()), viewModelComponentImpl.createOrderManagerUseCase(),
                new eu.welsalor.mobile.navigation.domain.usecase.NavigateToOrder(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.tracking.PaymentDetailsTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()),
                viewModelComponentImpl.paymentAttemptTracker(), viewModelComponentImpl.paymentSuccessTracker(),
                singletonComponent.paymentFailureTracker(), viewModelComponentImpl.getMarketCurrency(),
                viewModelComponentImpl.savedStateHandle);
          case 58:
            // Only navigation and transportAddressUseCase are needed.
            return (T) new OrderViewModel(viewModelComponentImpl.orderUseCase(),
                singletonComponent.navigateBackToPrevious());
          case 59:
            // checkoutUseCase is also given to BlikPaymentViewModel (4). Success and failure
            // trackers are passed in that order here.
            return (T) viewModelComponentImpl.newBelneTraViewModel();
          case 60:
            // The object from cartRepositoryProvider is cast to CartRepository here. See case 6
            // for why it must also be an AsyncRepository.
            return (T) new PaymentMethodsViewModel(new eu.welsalor.mobile.domain.usecase.GetPaymentMethods(singletonComponent.paymentRepositoryInstance.get(), singletonComponent.cartFeatureSetInstance.get(), new eu.welsalor.mobile.payment.GooglePayAvailability(singletonComponent.topActivityHolderProvider.get())),
                new eu.welsalor.mobile.domain.usecase.SavePaymentMethod(singletonComponent.bindingProvider154.get()),
                viewModelComponentImpl.openOrderSummaryScreen(), singletonComponent.showError(),
                singletonComponent.bindingProvider103.get(),
                singletonComponent.loaderDialogControllerProvider.get(),
                new eu.welsalor.mobile.tracking.CartPaymentTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.cartEventMapper()));
          case 61:
            // The product impression tracker comes from SingletonComponentImpl, the price
            // mapper from this class.
            return (T) new PersonalizedProductListViewModel(viewModelComponentImpl.savedStateHandle,
                singletonComponent.observeProductsWithFavoritesState(),
                new eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedProductsList(singletonComponent.ixleraUserSessionInstance.get(), singletonComponent.personalizationRepositoryInstance.get(), new eu.welsalor.mobile.domain.usecase.ixlera.internal.PersonalizationDataValidator(singletonComponent.screenPlacementTrackerInstance.get(), singletonComponent.dataTypeMismatchTrackerInstance.get())),
                new eu.welsalor.mobile.features.products.tracker.ProductListTracker(singletonComponent.categoryListTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()),
                singletonComponent.categoryTrackerInstance.get(),
                singletonComponent.productImpressionTracker(),
                singletonComponent.toggleFavoriteState(),
                viewModelComponentImpl.priceUiStateMapper());
          case 62:
            // The pickup point use cases are built again for each argument, and in cases 63 and 86.
            // Nothing here keeps the result.
            return (T) new PickupPointsViewModel(new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapBoundsSizeChecker(new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DefaultMapAreaCalculator()),
                new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.GetInitialMapLocation(new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.GetInitialSelectedPointOrNull(viewModelComponentImpl.createPickupPointSelectionUseCase()), new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.RequestLocationPermissionAndGetUserLocation(singletonComponent.obtainUserLocation(), viewModelComponentImpl.requestLocationPermissionAndImprovedAccuracy())),
                new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.GetInitialSelectedPointOrNull(viewModelComponentImpl.createPickupPointSelectionUseCase()),
                singletonComponent.obtainUserLocation(), new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.PickupPointWorkingHoursMapper(),
                viewModelComponentImpl.createPickupPointSelectionUseCase(),
                new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.UserLocationHelperImpl(viewModelComponentImpl.requestLocationPermissionAndImprovedAccuracy(), singletonComponent.obtainUserLocation()),
                viewModelComponentImpl.savedStateHandle);
          case 63:
            // The selection events are the one SelectionEventBus object, as in cases 65 and 86.
            return (T) new PickupPointSelectionViewModel(eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEventBus.INSTANCE,
                viewModelComponentImpl.navigateToCustomerDataForm(),
                new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.savedStateHandle);
          case 64:
            // The Zasilkovna config (API key, language, country) is read from the market config;
            // the selection handler and navigation use cases are built here.
            return (T) new eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel(viewModelComponentImpl.zasilkovnaConfig(),
                new eu.welsalor.mobile.navigation.domain.usecase.NavigateBack(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.features.delivery.zasilkovna.internal.HandlePickupPointSelection(new eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointParamsMapper(), new eu.welsalor.mobile.domain.usecase.order.UpdateTransportMethod(singletonComponent.orderRepositoryProvider.get()),
                    new eu.welsalor.mobile.domain.usecase.order.SelectPickupPoint(singletonComponent.orderRepositoryProvider.get()), viewModelComponentImpl.navigateToCustomerDataForm(),
                    new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary(singletonComponent.appNavigatorProvider.get())),
                viewModelComponentImpl.savedStateHandle);
          case 65:
            // A fresh PickupPointTransportMapper is built per view model.
            return (T) new eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel(eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEventBus.INSTANCE,
                new eu.welsalor.mobile.domain.usecase.order.UpdateTransportMethod(singletonComponent.orderRepositoryProvider.get()),
                new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.PickupPointTransportMapper(), viewModelComponentImpl.createPickupPointSelectionUseCase(),
                viewModelComponentImpl.savedStateHandle);
          case 66:
            // The MarketConfigRepository is cast from a SingletonComponentImpl provider, as in case 20.
            return (T) new PostCodeAndCityAddressFormViewModel(singletonComponent.marketConfigStorageProvider.get(),
                singletonComponent.postCodeLookup(), viewModelComponentImpl.postCodeValidator(),
                singletonComponent.cartFeatureSetInstance.get());
          case 67:
            return (T) new PhotosViewModel(new eu.welsalor.mobile.navigation.domain.usecase.ProductDetailsImageIndexUseCase(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.savedStateHandle);
          case 68: {
            // RecommendationsTracker gets the same ProductListTracker instance as the view model.
            eu.welsalor.mobile.features.products.tracker.ProductListTracker productListTracker = new eu.welsalor.mobile.features.products.tracker.ProductListTracker(singletonComponent.categoryListTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get());
            return (T) new ProductDetailsViewModel(viewModelComponentImpl.savedStateHandle,
                new eu.welsalor.mobile.features.productdetails.SimilarProductsController(singletonComponent.cartFeatureSet(), new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts(singletonComponent.appNavigatorProvider.get()), viewModelComponentImpl.productDetailsTracker()),
                productListTracker, new eu.welsalor.mobile.features.productdetails.RecommendationsTracker(productListTracker),
                (BundleCache) SingletonComponentImpl.bundleCacheProvider(singletonComponent).get(),
                new eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase(singletonComponent.productDataSourceOfProductsInstance.get()),
                viewModelComponentImpl.addToCartHandler(), singletonComponent.getRecommendations(), singletonComponent.toggleFavoriteState(),
                singletonComponent.observeFavoriteProductsIds(), singletonComponent.availabilityRepository(),
                new eu.welsalor.mobile.domain.usecase.GetTransportMethods(new eu.welsalor.mobile.data.transport.TransportRepositoryImpl(singletonComponent.enpTransportApiProvider.get(), singletonComponent.transportMethodsCacheProvider.get(), singletonComponent.moneyCacheProvider.get(), singletonComponent.transportMethodMapper()), singletonComponent.cartFeatureSet(), singletonComponent.marketConfigStorageProvider.get()),
                singletonComponent.cartFeatureSet(),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenSizeTableScreenUseCase(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenFindStoreUseCase(singletonComponent.appNavigatorProvider.get(), new eu.welsalor.mobile.tracking.ProductEventTracker(singletonComponent.analyticsTracker())),
                new OpenEsizeMeScanListScreen(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenTryOn(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsPhotosScreen(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.openCartUseCase(), viewModelComponentImpl.productViewTracker(),
                new eu.welsalor.mobile.features.productdetails.tryOn.TryOnInfoboxAvailabilityHelper(singletonComponent.cartFeatureSet(), new eu.welsalor.mobile.domain.usecase.ixlera.IsTryOnProductAvailable(singletonComponent.ixleraUserSessionInstance.get()), viewModelComponentImpl.isTryOnSupportedUseCase()),
                singletonComponent.moneyFormatter(), singletonComponent.newLoaderManager());
          }
          case 69:
            return (T) new ProductListViewModel(singletonComponent.openProductDetailsScreen(),
                singletonComponent.openProductListFilters(),
                singletonComponent.toggleFavoriteState(),
                new eu.welsalor.mobile.features.products.list.datasource.ProductsDataSourceFactory(new eu.welsalor.mobile.features.products.list.utils.ExecuteWithMinDelay(new eu.welsalor.mobile.features.products.list.utils.ElapsedRealtimeClock()), singletonComponent.productDataSourceOfProductsInstance.get(), singletonComponent.stringResourcesOfApiInstance.get(), singletonComponent.categoryTrackerInstance.get()),
                singletonComponent.productImpressionTracker(),
                viewModelComponentImpl.searchTracker(),
                new eu.welsalor.mobile.features.products.tracker.ProductListTracker(singletonComponent.categoryListTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()),
                singletonComponent.stringResourcesOfApiInstance.get(),
                singletonComponent.observeFavoriteProductsIds());
          case 70:
            return (T) new ProductSizesViewModel(viewModelComponentImpl.getEsizeMeRecommendation(),
                (eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get(),
                viewModelComponentImpl.getProductUseCase(),
                new eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.RecommendedScanResolver((eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get(), new eu.welsalor.mobile.esizeme.scancache.GetScanByIdOrLastSelectedScanOrDefault(viewModelComponentImpl.getOrFetchEsizeMeScans(), singletonComponent.scanSelector())),
                new eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.SizeListItemsMapper(new eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.ProductSizeNumberParser()),
                new eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.EsizeMeListItemProvider((eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get()),
                singletonComponent.cartFeatureSet(), viewModelComponentImpl.savedStateHandle);
          case 71:
            // Only two use cases are needed.
            return (T) new ProfileDataViewModel(new eu.welsalor.mobile.domain.usecase.ObserveProfileItems(new eu.welsalor.mobile.navigation.domain.usecase.OpenEditUserDataScreen(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderListUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenSavedTransportAddressesScreen(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenReturnsUseCase(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.ScanListIfEnabledUseCase(singletonComponent.appNavigatorProvider.get(), singletonComponent.cartFeatureSetInstance.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenEditUserPasswordScreen(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenGiftCardBalanceScreen(singletonComponent.appNavigatorProvider.get()), singletonComponent.cartFeatureSetInstance.get()),
                singletonComponent.observeUserClubState());
          case 72:
            // A fresh SignedOutProfileMapper is passed last.
            return (T) new ProfileSignedOutViewModel(new eu.welsalor.mobile.tracking.TrackAuthContext(singletonComponent.bindingProvider116.get()),
                viewModelComponentImpl.observeClubGuestUrl(),
                singletonComponent.cartFeatureSetInstance.get(), new ProfileSignedOutStateMapper());
          case 73:
            // clubPromotionsUseCase is also given to CartViewModel (6).
            return (T) viewModelComponentImpl.newPromotionViewModel();
          case 74:
            // clubCardUseCase is shared with ClubAndProfileViewModel (11).
            return (T) viewModelComponentImpl.newPromotionsViewModel();
          case 75:
            return (T) new eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityViewModel(viewModelComponentImpl.savedStateHandle);
          case 76:
            // No dependencies at all.
            return (T) new eu.welsalor.mobile.features.addresses.AddressIdViewModel();
          case 77:
            return (T) new RegistrationFormViewModel(new eu.welsalor.mobile.domain.usecase.authentication.RegisterUser(singletonComponent.authenticationRepositoryProvider.get(), singletonComponent.marketConfigStorageProvider.get(), new eu.welsalor.mobile.tracking.TrackSimpleScreen(singletonComponent.analyticsTrackerInstance.get()), new eu.welsalor.mobile.tracking.TrackAuthResult(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.bindingProvider116.get())),
                viewModelComponentImpl.openWebServiceTermsAndConditionsScreen(),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyWebsiteUseCase(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.openEmailChooser(), singletonComponent.navigateToCallDialler(),
                new eu.welsalor.mobile.domain.usecase.consents.GetConsentsByType(singletonComponent.consentsRepositoryImplInstance.get()),
                new eu.welsalor.mobile.forms.signup.UserSignUpForm.Builder(new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator(singletonComponent.phoneNumberValidator()), singletonComponent.passwordValidator(), singletonComponent.firstNameValidator(), singletonComponent.emailValidator(), singletonComponent.lastNameValidator(), new eu.welsalor.mobile.domain.usecase.consents.RequiredConsentsValidator()),
                viewModelComponentImpl.registerUserResultReporter(),
                viewModelComponentImpl.openConfirmEmailScreen(),
                singletonComponent.openCreateClubCardScreen(), singletonComponent.logIn(),
                singletonComponent.cartFeatureSetInstance.get());
          case 78:
            // A fresh ClubRegistrationFormMapper is passed last.
            return (T) new eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel(
                new eu.welsalor.mobile.domain.usecase.consents.GetSingleStepRegistrationConsents(singletonComponent.consentsRepositoryImplInstance.get()),
                new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketPhoneMask(singletonComponent.marketConfigStorageProvider.get()),
                viewModelComponentImpl.getPhoneFormatRule(),
                new eu.welsalor.mobile.domain.usecase.registration.RegisterUserAndJoinClub(singletonComponent.createRegistrationRepository(), singletonComponent.logIn(),
                    new eu.welsalor.mobile.domain.usecase.registration.JoinClub(singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.clubMemberRepositoryProvider.get(), new eu.welsalor.mobile.domain.usecase.registration.mapper.RegistrationMapper(), singletonComponent.trackAddExistingClubCard(), new eu.welsalor.mobile.tracking.TrackJoinClub(singletonComponent.userProfileRepositoryProvider.get(), singletonComponent.analyticsTrackerInstance.get())),
                    new eu.welsalor.mobile.domain.usecase.registration.mapper.RegistrationFailureMapper(), new eu.welsalor.mobile.tracking.TrackSimpleScreen(singletonComponent.analyticsTrackerInstance.get()),
                    new eu.welsalor.mobile.tracking.TrackAuthResult(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.bindingProvider116.get())),
                new ClubRegistrationFormMapper());
          case 79:
            return (T) viewModelComponentImpl.newRegistrationViewModel();
          case 80:
            // A fresh EmailFormField, as in cases 17, 28 and 99.
            return (T) new RequestSizeEmailNotificationViewModel(singletonComponent.emailValidator(),
                viewModelComponentImpl.getConsentsUseCase(),
                singletonComponent.productAvailabilityUseCase(),
                viewModelComponentImpl.savedStateHandle);
          case 81:
            // A fresh PasswordsFormField per view model.
            return (T) viewModelComponentImpl.newResetPasswordViewModel();
          case 82:
            // The external browser comes from SingletonComponentImpl, as in case 68.
            return (T) viewModelComponentImpl.newReturnsViewModel();
          case 83:
            // Add and edit navigation for transport addresses are separate helpers passed in that
            // order.
            return (T) viewModelComponentImpl.newSavedTransportAddressesViewModel();
          case 84:
            return (T) new eu.welsalor.mobile.features.scanner.ScannedProductNotFoundViewModel(new eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen(singletonComponent.appNavigatorProvider.get(), singletonComponent.barcodeScanTracker(), singletonComponent.requestOptionalCameraPermission()));
          case 85:
            return (T) new BarcodeScanResultViewModel(new eu.welsalor.mobile.navigation.domain.usecase.BarcodeScanUseCase(singletonComponent.appNavigatorProvider.get()));
          case 86:
            // The distance calculator comes before the selection events, matching the constructor.
            return (T) new SearchPickupPointViewModel(viewModelComponentImpl.requestLocationPermissionAndImprovedAccuracy(),
                singletonComponent.obtainUserLocation(), new eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DefaultDistanceCalculator(),
                eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEventBus.INSTANCE,
                (AppDispatchers) SingletonComponentImpl.appDispatchersProvider(singletonComponent).get(),
                viewModelComponentImpl.createPickupPointSelectionUseCase(), viewModelComponentImpl.savedStateHandle);
          case 87:
            // The LoaderDialog comes from a SingletonComponentImpl provider.
            return (T) new eu.welsalor.mobile.features.scanner.SearchProductByBarcodeViewModel(new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.showError(), new eu.welsalor.mobile.domain.usecase.products.GetProductsByCodeUseCase(singletonComponent.productDataSourceOfProductsInstance.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.ShowScannedProductNotFound(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.cancelNavigation(), singletonComponent.newLoaderManager(),
                new eu.welsalor.mobile.tracking.ProductsResultTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()));
          case 88:
            // The three product use cases share the singleton product data source.
            return (T) new eu.welsalor.mobile.features.products.search.SearchViewModel(new eu.welsalor.mobile.domain.usecase.products.SearchProducts(singletonComponent.productDataSourceOfProductsInstance.get(), viewModelComponentImpl.searchQueryTracker()),
                new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearchedProducts(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.domain.usecase.products.GetProductByPartNumberUseCase(singletonComponent.productDataSourceOfProductsInstance.get()), new eu.welsalor.mobile.domain.usecase.products.GetSingleProductFromSubAggregation(singletonComponent.productDataSourceOfProductsInstance.get()),
                singletonComponent.stringResourcesOfApiInstance.get(), new eu.welsalor.mobile.features.products.search.tracker.SearchTracker(new eu.welsalor.mobile.tracking.SearchTermTracker(singletonComponent.analyticsTracker()), new eu.welsalor.mobile.tracking.SearchContentTracker(singletonComponent.analyticsTracker())),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase(singletonComponent.appNavigatorProvider.get()));
          case 89:
            // A new AppConfig is created for every SettingsViewModel.
            return (T) new SettingsViewModel(new eu.welsalor.mobile.features.settings.SettingsItemsProvider(singletonComponent.cartFeatureSet(), (eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get(), viewModelComponentImpl.observeIsContactInSettingsHidden()),
                new eu.welsalor.mobile.appconfig.AppConfigImpl());
          case 90:
            return (T) new SizeSelectionDialogViewModel(new eu.welsalor.mobile.tracking.ScanDialogTracker(singletonComponent.analyticsTrackerInstance.get()),
                viewModelComponentImpl.savedStateHandle);
          case 91:
            // The session store is cast from the SingletonComponentImpl auth preferences provider.
            return (T) new SizeTableViewModel(viewModelComponentImpl.getEsizeMeRecommendation(),
                singletonComponent.esizeMeScanStore(),
                (eu.welsalor.mobile.domain.data.authentication.SessionStore) singletonComponent.authPreferencesStoreProvider.get(),
                viewModelComponentImpl.savedStateHandle);
          case 92:
            return (T) new SplashViewModel(new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarkets(singletonComponent.marketRepositoryImplInstance.get(), new eu.welsalor.mobile.domain.usecase.marketconfig.GetDefaultMarket()),
                new eu.welsalor.mobile.screens.root.SelectInitialScreen(new eu.welsalor.mobile.domain.usecase.GetMarketState(singletonComponent.marketConfigStorageProvider.get(), singletonComponent.notificationPreferencesInstance.get(), singletonComponent.authPreferencesStoreProvider.get())));
          case 93:
            return (T) viewModelComponentImpl.newSubcategoriesViewModel();
          case 94:
            // Thirteen arguments. The cartRepositoryProvider object is cast to CartRepository, and
            // a fresh TransportAddressMapper is built, as in case 20.
            return (T) viewModelComponentImpl.newTransportMethodsViewModel();
          case 95:
            return (T) viewModelComponentImpl.newTryOnErrorViewModel();
          case 96:
            // The SDK holders are the singleton ones, shared with the try-on SDK; the result channel
            // serves both the bug-report request and its state. A fresh FpsTracker is created per view model.
            return (T) new eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreenViewModel(singletonComponent.tryOnFpsTracker(),
                new eu.welsalor.mobile.tracking.ProductResultTracker(singletonComponent.analyticsTrackerInstance.get()),
                singletonComponent.playbackControllerProvider.get(), singletonComponent.tryOnFlowHolderProvider.get(),
                singletonComponent.tryOnResultChannelProvider.get(), singletonComponent.tryOnResultChannelProvider.get(),
                singletonComponent.tryOnVisibilityProvider.get(), singletonComponent.tryOnSdkRepositoryProvider.get(),
                singletonComponent.tryOnEventBusProvider.get(), singletonComponent.tryOnSdkStateHolderProvider.get(),
                singletonComponent.tryOnFpsFlowProvider.get(), new eu.welsalor.mobile.features.tryon.fps.FpsTracker());
          case 97:
            // updateTransportAddressArgs carries this screen's arguments. The checkout store comes
            // from SingletonComponentImpl.
            return (T) viewModelComponentImpl.newUpdateTransportAddressViewModel();
          case 98:
            // registerNavigation is the same helper given to LoginViewModel (41).
            return (T) new UserAuthenticationViewModel(viewModelComponentImpl.openRegistrationScreen(),
                new eu.welsalor.mobile.domain.usecase.ixlera.GetSignInInfobox(singletonComponent.ixleraUserSessionInstance.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.NavigateToLoginIfLoggedOut(singletonComponent.authPreferencesStoreProvider.get(), singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackFromAuthentication(singletonComponent.appNavigatorProvider.get()));
          case 99:
            // The three form fields are fresh objects, so this screen's input is not shared with
            // other forms.
            return (T) new UserDataFormViewModel(singletonComponent.firstNameValidator(),
                singletonComponent.lastNameValidator(), singletonComponent.emailValidator(),
                new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator(singletonComponent.phoneNumberValidator()),
                new eu.welsalor.mobile.forms.registrationUserData.RegistrationUserDataBuilder(new eu.welsalor.mobile.forms.registrationUserData.RegistrationUserDataValidator(singletonComponent.firstNameValidator(), singletonComponent.lastNameValidator(), singletonComponent.emailValidator(), new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator(singletonComponent.phoneNumberValidator()))),
                new eu.welsalor.mobile.domain.usecase.marketconfig.PhoneFormatRuleFlow(singletonComponent.marketConfigStorageProvider.get()));
          // An id outside 0 to 99 lands here and fails at once with an AssertionError carrying
          // that id, rather than returning null to a typed provider.
          default:
            throw new AssertionError(id);
        }
      }

      /**
      * The cast to T is unchecked because of erasure. A provider created with an id that
      * does not match its type argument will not fail here; it fails with a
      * ClassCastException where the caller uses the result.
      */
      private T get1() {
        switch (id) {
          case 100:
            return (T) viewModelComponentImpl.newUserDetailsViewModel();
          case 101:
            // Both validators are created fresh for every UserNameFormViewModel. The
            // use case and the error mapper come from ViewModelComponentImpl helpers.
            return (T) new eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel(singletonComponent.firstNameValidator(),
                singletonComponent.lastNameValidator(), singletonComponent.userNameValidator(),
                viewModelComponentImpl.savedStateHandle);
          case 102:
            return (T) viewModelComponentImpl.newUserPreferencesViewModel();
          case 103:
            return (T) new eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel(new eu.welsalor.mobile.domain.usecase.userpreferences.SetSettingsPreferenceUseCase(singletonComponent.userPreferencesStoreInstance.get(), singletonComponent.userPreferenceTrackerInstance.get()),
                viewModelComponentImpl.completeNavigation(), singletonComponent.observePreferenceUseCase());
          case 105:
            // Each call builds a new CameraViewModel with its own CameraImageMapper.
            // The visual search repository and the dispatcher provider come from the
            // singleton component.
            return (T) new eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel(singletonComponent.visualSearchServiceProvider.get(),
                viewModelComponentImpl.bitmapDecoder(),
                new eu.welsalor.mobile.features.visualsearch.camera.BitmapSearchEncoder(),
                singletonComponent.cancelNavigation(),
                viewModelComponentImpl.completeVisualSearchUseCase(),
                singletonComponent.showError(), singletonComponent.appLaunchTrackerInstance.get());
          case 106:
            // PhotoPreviewViewModel reads the visual search repository from the same
            // singleton provider as CameraViewModel in case 105. Any sharing between
            // the two screens goes through that provider.
            return (T) new eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel(viewModelComponentImpl.bitmapDecoder(),
                new eu.welsalor.mobile.features.visualsearch.camera.BitmapSearchEncoder(), new eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.visualSearchServiceProvider.get(), singletonComponent.showError(), viewModelComponentImpl.completeVisualSearchUseCase());
          case 107:
            // ProductItemMapper, ProductListHeaderMapper and ProductListStateMapper
            // are created new for each view model. Everything else comes from helpers
            // or singleton bindings.
            return (T) viewModelComponentImpl.newVisualSearchProductListViewModel();
          case 109:
            // Same constructor arguments for every PayUWebViewModel built from id 109.
            // The dispatcher provider is shared from the singleton component.
            return (T) new eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserViewModel(new eu.welsalor.mobile.domain.usecase.StartWebPayment(singletonComponent.paymentRepositoryInstance.get()),
                new eu.welsalor.mobile.domain.usecase.OpenWebPaymentScreen(singletonComponent.topActivityHolderProvider.get(), singletonComponent.paymentProviderInstance.get(), new eu.welsalor.mobile.tracking.PaymentDetailsTracker(singletonComponent.analyticsTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()), viewModelComponentImpl.paymentSuccessTracker(), singletonComponent.paymentFailureTrackerInstance.get()),
                singletonComponent.showError(), singletonComponent.openCancelPaymentDialog(),
                new eu.welsalor.mobile.navigation.domain.usecase.OnPaymentFlowClosedUseCase(singletonComponent.appNavigatorProvider.get()),
                viewModelComponentImpl.savedStateHandle);
          case 110:
            // CccExpressViewModel gets the market config repository from the same
            // singleton provider as the activity injections.
            return (T) new eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationViewModel(viewModelComponentImpl.postCodeValidator(),
                new eu.welsalor.mobile.domain.usecase.UpdateOrderPostCode(singletonComponent.bindingProvider154.get()),
                singletonComponent.marketConfigStorageProvider.get());
          case 111:
            // Each sink and source is the singleton holder the try-on screen view model (96) reads.
            return (T) new eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel(singletonComponent.playbackControllerProvider.get(),
                singletonComponent.tryOnFlowHolderProvider.get(), singletonComponent.tryOnResultChannelProvider.get(),
                singletonComponent.tryOnResultChannelProvider.get(), singletonComponent.tryOnVisibilityProvider.get(),
                singletonComponent.tryOnSdkRepositoryProvider.get(), singletonComponent.tryOnEventBusProvider.get(),
                singletonComponent.tryOnSdkStateHolderProvider.get(), singletonComponent.tryOnSdkStateHolderProvider.get(),
                singletonComponent.tryOnFpsFlowProvider.get());
          case 112:
            return (T) new eu.welsalor.mobile.features.clubandprofile.edituserdata.CustomerFormViewModel(singletonComponent.cartFeatureSet());
          case 113:
            return (T) new eu.welsalor.mobile.screens.cart.order.PaymentCancellationViewModel(new eu.welsalor.mobile.navigation.domain.usecase.CancelPayment(singletonComponent.appNavigatorProvider.get()),
                new eu.welsalor.mobile.navigation.domain.usecase.CancelRequestUseCase(singletonComponent.appNavigatorProvider.get()));
          case 114:
            return (T) new eu.welsalor.mobile.screens.cart.postcode.PostCodeValidationViewModel();
          case 115:
            return (T) new eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel(viewModelComponentImpl.createAddressUseCase(),
                new eu.welsalor.mobile.domain.usecase.SetCartCustomerData(singletonComponent.marketConfigStoreProvider.get(), new eu.welsalor.mobile.domain.usecase.GetCustomerOrders(singletonComponent.orderRepositoryProvider.get()), new eu.welsalor.mobile.domain.usecase.SubmitOrderComment(singletonComponent.orderRepositoryProvider.get()), new eu.welsalor.mobile.domain.usecase.SubmitRecipientDetails(singletonComponent.orderRepositoryProvider.get()), viewModelComponentImpl.updateConsentsUseCase()),
                new eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.TransportAddressValidationHelper(singletonComponent.cartFeatureSet(), singletonComponent.postCodeLookup(), singletonComponent.updateTransportAddress(), viewModelComponentImpl.createUserProfileUseCase()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDataFormNext(singletonComponent.appNavigatorProvider.get(), singletonComponent.cartRepositoryProvider.get(), singletonComponent.cartFeatureSet()),
                new eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddress(singletonComponent.appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase(singletonComponent.appNavigatorProvider.get()),
                singletonComponent.navigateBackToPrevious(), new eu.welsalor.mobile.domain.usecase.UpdateOrderPostCode(singletonComponent.orderRepositoryProvider.get()),
                (SessionStore) singletonComponent.authPreferencesStoreProvider.get(), viewModelComponentImpl.savedStateHandle);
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

    private Provider<EmailFormViewModel> forgotPasswordFormViewModelProvider;

    private Provider<eu.welsalor.mobile.features.scanner.ScannedProductNotFoundViewModel> scannerStartViewModelProvider;

    private Provider<BarcodeScanResultViewModel> scannerResultViewModelProvider;

    // Class names of the view models, used as map keys.
    private static final class LazyClassKeyProvider {
      static String orderFiltersViewModel = "eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel";
      static String personalizedProductListViewModel = "eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel";
      static String visualSearchCameraViewModel = "eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel";
      static String welcomeViewModel = "eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel";
      static String birthDateFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormViewModel";
      static String dialogViewModel = "ChangeEmailCustomerSupportViewModel";
      static String clubAddBirthDateViewModel = "eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel";
      static String profileJoinClubViewModel = "ClubInvitationViewModel";
      static String companyFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormViewModel";
      static String userDetailsFormsSViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormViewModel";
      static String clubCustomerSupportViewModel = "eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel";
      static String forgotPasswordFormViewModel = "eu.welsalor.mobile.features.authentication.forgotpassword.EmailFormViewModel";
      static String commonViewModel = "CustomerSupportViewModel";
      static String configChangeEnabledRepositoryViewModel = "ConfigChangeEnabledRepository";
      static String homeSectionsViewModel = "HomeSectionsViewModel";
      static String homeSectionsStateViewModel = "HomeSectionsState";
      static String modularViewDataSourceViewModel = "ModularViewDataSource";
      static String orderFlowViewModel = "OrderViewModel";
      static String paymentViewModel = "PaymentMethodsViewModel";
      static String pickupPointLocationViewModel = "PickupPointLocationViewModel";
      static String postcodeFormViewModel = "PostCodeAndCityAddressFormViewModel";
      static String clubRegistrationFormViewModel = "eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel";
      static String scannerStartViewModel = "ScannerStartViewModel";
      static String registrationFormFieldsViewModel = "UserDataFormViewModel";

      /**
      * The keys are non-final static fields, so any code that can reach this class could
      * reassign them. Map lookups then see the reassigned value.
      */
      static String mainViewModel = "eu.welsalor.mobile.screens.main.MainViewModel";
      static String transportMethodsViewModel = "eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel";
      static String productSearchViewModel = "eu.welsalor.mobile.features.products.search.SearchViewModel";
      static String editUserDataConfirmationViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel";
      static String storeMapLocationViewModel = "eu.welsalor.mobile.features.storemaplocation.internal.MapViewModel";
      static String emailFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.i";
      static String changeDeliveryViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.OrderChangeDeliveryViewModel";
      static String ixleraProductListViewModel = "eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel";
      static String promotionsViewModel = "eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel";
      static String tryOnScreenViewModel = "eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreenViewModel";
      static String authenticationRegistrationFormViewModel = "eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormViewModel";
      static String addressFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel";
      static String changeEnabledViewModel = "eu.welsalor.mobile.repository.config.change.enabled.AcknowledgeDisabledMarketViewModel";
      static String enterPromoCodeViewModel = "eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel";
      static String commonUiViewModel = "eu.welsalor.mobile.ui.view.common.CustomerSupportViewModel";
      static String promotionViewModel = "eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel";
      static String postCodeFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormViewModel";
      static String belneTraViewModel = "eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel";
      static String deleteAccountViewModel = "eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel";
      static String registerClubViewModel = "eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardViewModel";
      static String settingsViewModel = "eu.welsalor.mobile.features.settings.SettingsViewModel";
      static String marketingConsentsViewModel = "eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel";
      static String cccExpressViewModel = "eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationViewModel";
      static String customerFormViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserdata.CustomerFormViewModel";
      static String paymentCancellationViewModel = "eu.welsalor.mobile.screens.cart.order.PaymentCancellationViewModel";
      static String postCodeValidationViewModel = "eu.welsalor.mobile.screens.cart.postcode.PostCodeValidationViewModel";
      static String customerDataFormViewModel = "eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormViewModel";
      static String scannerViewModel = "eu.welsalor.mobile.features.scanner.SearchProductByBarcodeViewModel";
      static String marketConfigViewModel = "eu.welsalor.mobile.features.marketconfig.MarketSplashViewModel";
      static String clubVerificationViewModel = "eu.welsalor.mobile.features.registration.clubverification.ClubVerificationViewModel";
      static String photoPreviewViewModel = "eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionViewModel";
      static String marketChooserListViewModel = "eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListViewModel";
      static String pickupPointSelectionViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel";
      static String changePaymentViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.changepayment.OrderChangePaymentViewModel";
      static String pickupPointMapViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel";
      static String orderListFiltersViewModel = "eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel";
      static String sizeTableViewModel = "eu.welsalor.mobile.features.sizetable.SizeTableViewModel";
      static String productListViewModel = "eu.welsalor.mobile.features.products.list.ProductListViewModel";
      static String recommendationSettingsViewModel = "eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel";
      static String resetPasswordViewModel = "eu.welsalor.mobile.features.resetpassword.ResetPasswordViewModel";
      static String pickupPointSearchViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointViewModel";
      static String addToCartSizesViewModel = "eu.welsalor.mobile.features.addtocart.sizes.ProductSizesViewModel";
      static String authenticationViewModel = "eu.welsalor.mobile.features.authentication.UserAuthenticationViewModel";
      static String cartViewModel = "eu.welsalor.mobile.features.cart.CartViewModel";
      static String phoneFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.s";
      static String tryOnViewModel = "eu.welsalor.mobile.features.tryon.sdk.internal.SdkViewModel";
      static String userDetailsViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel";
      static String cartPaymentViewModel = "eu.welsalor.mobile.screens.cart.payment.PaymentMethodsViewModel";
      static String commonDialogViewModel = "eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportViewModel";
      static String visualSearchProductListViewModel = "eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel";
      static String pickupPointMapDetailsViewModel = "eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel";
      static String baseScannerViewModel = "eu.welsalor.mobile.features.scanner.base.BarcodeScannerViewModel";
      static String authenticationRegistrationConsentsViewModel = "eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewModel";
      static String clubAddBirthdateViewModel = "eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel";
      static String existingClubMemberViewModel = "eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel";
      static String registrationJoinClubViewModel = "eu.welsalor.mobile.features.registration.joinclub.JoinClubViewModel";
      static String clubAndProfileViewModel = "eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewModel";
      static String clubGiftViewModel = "eu.welsalor.mobile.features.club.gift.BirthDateGiftViewModel";
      static String sizeNotificationRequestViewModel = "eu.welsalor.mobile.features.sizenotificationrequest.internal.RequestSizeEmailNotificationViewModel";
      static String changePersonalDetailsViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel";
      static String addressesViewModel = "eu.welsalor.mobile.features.addresses.AddressIdViewModel";
      static String contactViewModel = "eu.welsalor.mobile.features.settings.contact.ContactViewModel";
      static String orderDetailsViewModel = "eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel";
      static String productDetailsViewModel = "eu.welsalor.mobile.features.productdetails.ProductDetailsViewModel";
      static String orderSummaryViewModel = "eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryViewModel";
      static String savedTransportAddressesViewModel = "eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel";
      static String zasilkovnaViewModel = "eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel";
      static String orderViewModel = "eu.welsalor.mobile.screens.cart.order.OrderViewModel";
      static String signedOutProfileViewModel = "eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutViewModel";
      static String userNameFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameViewModel";
      static String editUserPasswordViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel";
      static String addToCartDialogViewModel = "eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogViewModel";
      static String favoritesViewModel = "eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel";
      static String loginViewModel = "eu.welsalor.mobile.features.authentication.login.LoginViewModel";
      static String tryOnErrorViewModel = "eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel";
      static String joinClubFailedViewModel = "eu.welsalor.mobile.features.registration.joinclubfailed.JoinClubFailedViewModel";
      static String homeViewModel = "eu.welsalor.mobile.features.home.HomeViewModel";
      static String splashViewModel = "eu.welsalor.mobile.screens.splash.SplashViewModel";
      static String profileViewModel = "eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataViewModel";
      static String mainCategoriesViewModel = "eu.welsalor.mobile.features.categories.main.CategoriesViewModel";
      static String categoriesViewModel = "eu.welsalor.mobile.features.categories.CategoriesViewModel";
      static String scannerResultViewModel = "eu.welsalor.mobile.features.scanner.BarcodeScanResultViewModel";
      static String productPhotosViewModel = "eu.welsalor.mobile.features.productdetails.photos.PhotosViewModel";
      static String favoritesTabViewModel = "eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel";
      static String documentViewModel = "eu.welsalor.mobile.screens.document.DocumentViewModel";
      static String scannerProductViewModel = "eu.welsalor.mobile.features.scanner.ScannedProductNotFoundViewModel";
      static String clubHistoryViewModel = "eu.welsalor.mobile.features.club.history.ClubHistoryViewModel";
      static String payUWebViewModel = "eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserViewModel";
      static String joinClubViewModel = "eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationViewModel";
      static String quantityBottomSheetViewModel = "eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityViewModel";
      static String userPreferencesViewModel = "eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel";
      static String editCustomerAddressViewModel = "eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel";
      static String orderProcessingViewModel = "eu.welsalor.mobile.screens.cart.order.OrderViewModel";
      static String registrationFormViewModel = "eu.welsalor.mobile.features.registration.registrationform.RegistrationFormViewModel";
      static String blikPaymentViewModel = "eu.welsalor.mobile.features.order.payment.blik.BlikViewModel";
      static String deliveryAddressViewModel = "eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressSelectionViewModel";
      static String modularViewViewModel = "eu.welsalor.mobile.features.modularview.internal.ModularViewViewModel";
      static String forgotPasswordViewModel = "eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel";
      static String registerClubConfirmationViewModel = "eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel";
      static String transportAddressViewModel = "eu.welsalor.mobile.screens.cart.transport.transportaddress.SelectableSavedTransportAddressViewModel";
      static String updateTransportAddressViewModel = "eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel";
      static String filtersViewModel = "eu.welsalor.mobile.features.filters.internal.FiltersViewModel";
      static String findStoreViewModel = "eu.welsalor.mobile.features.productdetails.findstore.FindStoreViewModel";
      static String cameraViewModel = "eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraViewModel";
      static String subcategoriesViewModel = "eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel";
      static String confirmEmailViewModel = "eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel";
      static String editUserDataViewModel = "eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel";
      static String passwordFormViewModel = "eu.welsalor.mobile.ui.view.common.userdetails.forms.o";
      static String returnsViewModel = "eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel";
      static String forgotPasswordConfirmationViewModel = "eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel";
      static String registrationViewModel = "eu.welsalor.mobile.features.registration.RegistrationViewModel";
      static String orderCompletedViewModel = "eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel";
    }

    static eu.welsalor.mobile.domain.usecase.consents.GetConsents consentsUseCase(ViewModelComponentImpl component) {
      return component.getConsentsUseCase();
    }

    static eu.welsalor.mobile.domain.usecase.GetOrderSummary orderSummaryUseCase(ViewModelComponentImpl component) {
      return component.createOrderSummaryUseCase();
    }

    static eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider pickupPointSelectionUseCase(ViewModelComponentImpl component) {
      return component.createPickupPointSelectionUseCase();
    }

    private eu.welsalor.mobile.forms.address.AddressForm addressForm() {
      return new eu.welsalor.mobile.forms.address.AddressForm(createAddressFormValidator());
    }

    private eu.welsalor.mobile.forms.company.CompanyForm companyForm() {
      return new eu.welsalor.mobile.forms.company.CompanyForm(companyFormValidator());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CompleteNavigation completeNavigation() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CompleteNavigation(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.data.legal.ConsentsRepository consentsRepository() {
      return new eu.welsalor.mobile.data.legal.ConsentsRepository(oneTrustConsentChecker());
    }

    private eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker oneTrustConsentChecker() {
      return new eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker(singletonComponent.oneTrustSdkProvider.get());
    }

    private eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository ixleraContentRepository() {
      return new eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository(singletonComponent.ixleraInternalProvider.get(), singletonComponent.appDispatchersProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.ObserveClubGuestUrl observeClubGuestUrl() {
      return new eu.welsalor.mobile.domain.usecase.ObserveClubGuestUrl(observeScreenUrl());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl observeScreenUrl() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl(singletonComponent.ixleraUserSession());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen openMapNavigationScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangePaymentMethodScreen openOrderSummaryChangePaymentMethodScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangePaymentMethodScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeUserDataScreen openOrderSummaryChangeUserDataScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeUserDataScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryScreen openOrderSummaryScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen openParcelLockerScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenParcelLockerScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen openProductDetailsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.tracking.PaymentSuccessTracker paymentSuccessTracker() {
      return new eu.welsalor.mobile.tracking.PaymentSuccessTracker(singletonComponent.analyticsTracker(), singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.forms.postCode.PostCodeValidator postCodeValidator() {
      return new eu.welsalor.mobile.forms.postCode.PostCodeValidator(singletonComponent.postCodeMaskProvider());
    }

    private eu.welsalor.mobile.features.prices.PriceUiStateMapper priceUiStateMapper() {
      return new eu.welsalor.mobile.features.prices.PriceUiStateMapper(priceDisplayMapper(), omnibusPriceResolver());
    }

    private eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper priceDisplayMapper() {
      return new eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper(omnibusPriceResolver(), omnibusPriceTextResolver(), regularPriceTextResolver());
    }

    private eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver omnibusPriceTextResolver() {
      return new eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver(priceRoundingUseCase(), singletonComponent.createPriceFormatUseCase(), isOmnibusPriceGreaterThanBuyingPrice(), omnibusPriceFormatter());
    }

    private eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase priceRoundingUseCase() {
      return new eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice() {
      return new eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice();
    }

    private eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter omnibusPriceFormatter() {
      return new eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter(singletonComponent.stringResourcesOfApi(), new eu.welsalor.mobile.features.prices.internal.formatter.ComposeStrikeThroughFormatter(), moneyFormatter());
    }

    private eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter moneyFormatter() {
      return new eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter(getMarketCurrency());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency getMarketCurrency() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver regularPriceTextResolver() {
      return new eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver(priceRoundingUseCase(), singletonComponent.createPriceFormatUseCase(), isOmnibusPriceGreaterThanBuyingPrice(), singletonComponent.stringResourcesOfApi(), moneyFormatter());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductPriceMapper productPriceMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductPriceMapper();
    }

    private eu.welsalor.mobile.tracking.ProductViewTracker productViewTracker() {
      return new eu.welsalor.mobile.tracking.ProductViewTracker(singletonComponent.analyticsTracker(), singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.features.delivery.zasilkovna.ZasilkovnaConfig zasilkovnaConfig() {
      // Read from the current market config on every access; the language is null where the market
      // has no Zasilkovna, which the view model checks before it uses the key.
      final eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore store = singletonComponent.marketConfigStorageProvider.get();
      return new eu.welsalor.mobile.features.delivery.zasilkovna.ZasilkovnaConfig() {
        @Override public String getApiKey() {
          String apiKey = eu.welsalor.mobile.domain.model.marketconfig.AvailabilityRulesKt.availableApiKey(store.requireConfig().getZasilkovnaAvailability());
          return apiKey != null ? apiKey : "";
        }

        @Override public String getLanguageCode() {
          eu.welsalor.mobile.domain.model.marketconfig.MarketConfig config = store.requireConfig();
          return eu.welsalor.mobile.domain.model.marketconfig.AvailabilityRulesKt.isAvailable(config.getZasilkovnaAvailability()) ? config.getLangCode() : null;
        }

        @Override public eu.welsalor.mobile.domain.model.country.CountryCode getCountryCode() {
          return store.requireConfig().getCountryCode();
        }
      };
    }

    private eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter registerUserResultReporter() {
      return new eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter(singletonComponent.appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.RetryGetProductsByLastTakenPicture retryGetProductsByLastTakenPicture() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.RetryGetProductsByLastTakenPicture(singletonComponent.visualSearchEngineProvider.get(), searchByImageResultMapper());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.SearchByImageResultMapper searchByImageResultMapper() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.SearchByImageResultMapper(getProductsByPartNumbers(), observeProductsWithFavoritesState());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductsByPartNumbers getProductsByPartNumbers() {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductsByPartNumbers(singletonComponent.productDataSourceOfProducts());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState observeProductsWithFavoritesState() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState(observeFavoriteProductsIds());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds observeFavoriteProductsIds() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds(singletonComponent.favoritesStoreProvider.get(), singletonComponent.cartFeatureSet());
    }

    private eu.welsalor.mobile.features.settings.SettingsItemsProvider settingsItemsProvider() {
      return new eu.welsalor.mobile.features.settings.SettingsItemsProvider(singletonComponent.cartFeatureSet(), singletonComponent.authPreferencesStoreProvider.get(), observeIsContactInSettingsHidden());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsContactInSettingsHidden observeIsContactInSettingsHidden() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsContactInSettingsHidden(singletonComponent.marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.tracking.TrackPromotionCode trackPromotionCode() {
      return new eu.welsalor.mobile.tracking.TrackPromotionCode(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.tracking.TrackPromotionCodeDetails trackPromotionCodeDetails() {
      return new eu.welsalor.mobile.tracking.TrackPromotionCodeDetails(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.tracking.TrackPromotionCodeResult trackPromotionCodeResult() {
      return new eu.welsalor.mobile.tracking.TrackPromotionCodeResult(singletonComponent.analyticsTracker());
    }

    private eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver omnibusPriceResolver() {
      return new eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver(priceRoundingUseCase(), singletonComponent.createPriceFormatUseCase(), isOmnibusPriceNotGreaterThanBuyingPrice(), moneyFormatter());
    }

    private eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice isOmnibusPriceNotGreaterThanBuyingPrice() {
      return new eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice(isOmnibusPriceGreaterThanBuyingPrice());
    }

    private eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel newAddressFormViewModel() {
      return new eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormViewModel(singletonComponent.streetValidator(), singletonComponent.houseNumberValidator(), singletonComponent.apartmentNumberValidator(), addressForm());
    }

    private eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormViewModel newBirthDateFormViewModel() {
      return new eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormViewModel(singletonComponent.birthDateValidator());
    }

    private eu.welsalor.mobile.screens.cart.order.OrderViewModel newOrderViewModel() {
      return new eu.welsalor.mobile.screens.cart.order.OrderViewModel(orderUseCase(), singletonComponent.navigateBackToPrevious());
    }

    private eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel newClubAddBirthDateViewModel() {
      return new eu.welsalor.mobile.features.registration.clubaddbirthdate.ClubAddBirthDateViewModel(singletonComponent.updateClubMemberDate(), singletonComponent.clockModule.systemZone());
    }

    private eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewModel newClubAndProfileViewModel() {
      return new eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewModel(singletonComponent.navigateToSettings(), singletonComponent.getClubCardPromotions(), singletonComponent.authPreferencesStoreProvider.get(), singletonComponent.observeProfileTabs(), singletonComponent.bindingProvider151.get());
    }

    private eu.welsalor.mobile.features.club.history.ClubHistoryViewModel newClubHistoryViewModel() {
      return new eu.welsalor.mobile.features.club.history.ClubHistoryViewModel(singletonComponent.bindingProvider152.get(), singletonComponent.clubHistoryMapper());
    }

    private eu.welsalor.mobile.features.registration.clubverification.ClubVerificationViewModel newClubVerificationViewModel() {
      return new eu.welsalor.mobile.features.registration.clubverification.ClubVerificationViewModel(savedStateHandle, singletonComponent.bindExistingClubMember(), singletonComponent.lookupClubByPhone());
    }

    private eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormViewModel newCompanyFormViewModel() {
      return new eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormViewModel(singletonComponent.companyNameValidator(), singletonComponent.taxNumberValidator(), companyForm());
    }

    private eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel newConfirmEmailViewModel() {
      return new eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailViewModel(singletonComponent.cartFeatureSet(), singletonComponent.searchClubMember(), singletonComponent.logInAfterRegistration(), singletonComponent.navigateToCustomerSupport(), singletonComponent.openCreateClubCardScreen(), singletonComponent.bindExistingClubMember(), registerUserResultReporter(), singletonComponent.observeConfirmEmailImageUrl(), savedStateHandle);
    }

    private eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormViewModel newContactFormViewModel() {
      return new eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormViewModel(singletonComponent.observePhoneFormatChanges(), singletonComponent.optionalPhoneNumberFormValidator(), contactForm(), singletonComponent.emailValidator(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.settings.contact.ContactViewModel newContactViewModel() {
      return new eu.welsalor.mobile.features.settings.contact.ContactViewModel(singletonComponent.navigateToCallDialler(), singletonComponent.openEmailChooser());
    }

    private eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel newClubCustomerSupportViewModel() {
      return new eu.welsalor.mobile.screens.authentication.register.club.ClubCustomerSupportViewModel(singletonComponent.navigateToCallDialler(), openEmailChooserScreen(), singletonComponent.cancelNavigation(), singletonComponent.observeCustomerSupportUrl());
    }

    private eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel newDeleteAccountViewModel() {
      return new eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel(singletonComponent.navigateToCallDialler(), singletonComponent.openEmailChooser(), singletonComponent.navigateToDeleteAccountForm(), singletonComponent.deleteAccount(), singletonComponent.reportCancelled(), singletonComponent.resetBackStack(), singletonComponent.selectHomeTab(), createAuthenticationSignOutUseCase());
    }

    private eu.welsalor.mobile.screens.document.DocumentViewModel newDocumentViewModel() {
      return new eu.welsalor.mobile.screens.document.DocumentViewModel(singletonComponent.getDocument(), singletonComponent.navigateBackMain(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel newEditCustomerAddressViewModel() {
      return new eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressViewModel(createUserProfileAddressUseCase(), singletonComponent.changeCompanyAddress(), createAddressUseCase(), singletonComponent.showError(), singletonComponent.navigateBackMain());
    }

    private eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel newEditUserDataViewModel() {
      return new eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataViewModel(singletonComponent.observeUserProfileDetails(), createUserProfileSessionUseCase(), singletonComponent.dismissNavigationResult(), singletonComponent.cartFeatureSet(), singletonComponent.observeClubMemberProvider.get());
    }

    private eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel newEditUserPasswordViewModel() {
      return new eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordViewModel(createUserProfileEmailUseCase(), singletonComponent.passwordChangedUseCase(), singletonComponent.cancelNavigation());
    }

    private eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel newEnterPromoCodeViewModel() {
      return new eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel(singletonComponent.sendPromoCode(), singletonComponent.observeUserProfileDetails(), singletonComponent.scanPromoCodeWithBarCodeScanner(), singletonComponent.cartFeatureSet());
    }

    private eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel newExistingClubMemberViewModel() {
      return new eu.welsalor.mobile.features.registration.existingclubmember.ExistingClubMemberViewModel(savedStateHandle, singletonComponent.phoneNumberConfig(), singletonComponent.lookupClubByPhone());
    }

    private eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel newFavoritesTabViewModel() {
      return new eu.welsalor.mobile.features.favorites.tab.FavoritesTabViewModel(singletonComponent.cartFeatureSet());
    }

    private eu.welsalor.mobile.features.favorites.internal.FavoritesItemMapper favoritesItemMapper() {
      return new eu.welsalor.mobile.features.favorites.internal.FavoritesItemMapper(priceUiStateMapper());
    }

    private eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel newFavoritesViewModel() {
      return new eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel(addToCartHandler(), singletonComponent.removeProductFromFavoritesOfFavorites(), singletonComponent.favoritesStoreCheck(), createClearFavorites(), singletonComponent.favoritesSource(), singletonComponent.cartFeatureSet(), favoritesItemMapper(), new eu.welsalor.mobile.features.products.tracker.ProductListTracker(singletonComponent.categoryListTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()), moneyFormatter(), singletonComponent.favoritesEvents(), singletonComponent.authPreferencesStoreProvider.get());
    }

    private eu.welsalor.mobile.features.filters.internal.FiltersViewModel newFiltersViewModel() {
      return new eu.welsalor.mobile.features.filters.internal.FiltersViewModel(getMarketCurrency(), singletonComponent.getFiltersData(), singletonComponent.getEsizeMeScansFlow(), singletonComponent.lastSelectedBrandsOfInternal(), singletonComponent.lastSelectedBrandsUseCase(), singletonComponent.scanSelector(), singletonComponent.selectScan(), savedStateHandle, singletonComponent.confirmFilters(), singletonComponent.discardFilters(), singletonComponent.productFilterTracker(), singletonComponent.visitTracker(), singletonComponent.brandSelectionTracker());
    }

    private eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel newForgotPasswordViewModel() {
      return new eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordViewModel(singletonComponent.forgotPasswordUseCase(), singletonComponent.cancelNavigation(), singletonComponent.openEmailClientUseCase());
    }

    private eu.welsalor.mobile.features.home.HomeViewModel newHomeViewModel() {
      return new eu.welsalor.mobile.features.home.HomeViewModel(openCategoriesUseCase(), singletonComponent.loadHomeContent(), singletonComponent.observeCrucialConfigChanges(), singletonComponent.observePreferenceUseCase(), singletonComponent.selectTabUseCase(), singletonComponent.authPreferencesStoreProvider.get(), singletonComponent.homeUpdateSource(), singletonComponent.observeOnboardingHintDisplayed());
    }

    private eu.welsalor.mobile.features.registration.joinclubfailed.JoinClubFailedViewModel newJoinClubFailedViewModel() {
      return new eu.welsalor.mobile.features.registration.joinclubfailed.JoinClubFailedViewModel(singletonComponent.observeClubHeaderImage());
    }

    private eu.welsalor.mobile.features.authentication.login.LoginViewModel newLoginViewModel() {
      return new eu.welsalor.mobile.features.authentication.login.LoginViewModel(singletonComponent.logIn(), singletonComponent.openForgotPasswordScreen(), openRegistrationScreen(), singletonComponent.loginCompletedUseCase(), singletonComponent.continueAsGuest());
    }

    private eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel newOrderCompletedViewModel() {
      return new eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedViewModel(singletonComponent.onOrderCompletedScreenClosedUseCase(), singletonComponent.selectHomeTab(), singletonComponent.clipboard(), singletonComponent.getOrderSummaryInspirations(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel newOrderDetailsViewModel() {
      return new eu.welsalor.mobile.features.orders.details.OrderDetailsViewModel(singletonComponent.getOrderDetails(), singletonComponent.openProductDetailsFromOrder(), singletonComponent.clipboard(), openWebReturnsFormScreen(), singletonComponent.navigateBackMain(), openWebsiteScreen(), singletonComponent.esizeMeFeedbackChangeTracker(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel newOrderFiltersViewModel() {
      return new eu.welsalor.mobile.features.orders.list.filters.OrderFiltersViewModel(singletonComponent.applyOrderFiltersUseCase(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel newBelneTraViewModel() {
      return new eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel(singletonComponent.openCancelPaymentDialog(), singletonComponent.onPaymentClosedUseCase(), singletonComponent.belneTraFailureTracker(), singletonComponent.belneTraPaymentSuccessTracker(), singletonComponent.belneTraSuccessTracker(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel newPromotionViewModel() {
      return new eu.welsalor.mobile.features.clubandprofile.promotion.PromotionViewModel(singletonComponent.openPromotionTermsUseCase(), singletonComponent.getUserPromotion(), singletonComponent.getPromotionCode(), singletonComponent.clipboard(), singletonComponent.openUrl(), trackPromotionCodeDetails(), trackPromotionCodeResult(), singletonComponent.cartFeatureSet(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel newPromotionsViewModel() {
      return new eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsViewModel(singletonComponent.getClubCardPromotions(), singletonComponent.promotionCounter(), singletonComponent.authPreferencesStoreProvider.get());
    }

    private eu.welsalor.mobile.features.registration.RegistrationViewModel newRegistrationViewModel() {
      return new eu.welsalor.mobile.features.registration.RegistrationViewModel(singletonComponent.getUserClubState());
    }

    private eu.welsalor.mobile.features.resetpassword.ResetPasswordViewModel newResetPasswordViewModel() {
      return new eu.welsalor.mobile.features.resetpassword.ResetPasswordViewModel(singletonComponent.passwordValidator(), singletonComponent.cancelResetPassword(), singletonComponent.completeResetPassword(), singletonComponent.resetPasswordOfUserprofile(), savedStateHandle);
    }

    private eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel newReturnsViewModel() {
      return new eu.welsalor.mobile.features.clubandprofile.returns.ReturnsViewModel(openWebReturnsFormScreen(), singletonComponent.availabilityRepository());
    }

    private eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel newSavedTransportAddressesViewModel() {
      return new eu.welsalor.mobile.features.addresses.savedtransportaddresses.SavedTransportAddressesViewModel(createAddressUseCase(), singletonComponent.openAddTransportAddressScreen(), singletonComponent.openEditTransportAddressScreen(), singletonComponent.openEditCustomerAddressScreenUseCase());
    }

    private eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel newSubcategoriesViewModel() {
      return new eu.welsalor.mobile.features.categories.subcategories.SubcategoriesViewModel(savedStateHandle, singletonComponent.observeCategory(), singletonComponent.refreshCategories(), subcategoriesMapper());
    }

    private eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel newTransportMethodsViewModel() {
      return new eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsViewModel(singletonComponent.getCartTransportMethods(), navigateToCustomerDataForm(), createAddressUseCase(), openParcelLockerScreen(), singletonComponent.openDhlParcelShopScreenUseCase(), singletonComponent.openPickupAtStoreScreenUseCase(), openZasilkovnaScreen(), singletonComponent.selectTransportMethod(), singletonComponent.accountStateMapper(), singletonComponent.showError(), singletonComponent.cartRepositoryProvider.get(), singletonComponent.transportSelectionTracker(), singletonComponent.loaderManagerProvider.get());
    }

    private eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel newTryOnErrorViewModel() {
      return new eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorViewModel(singletonComponent.tryOnFpsTracker());
    }

    private eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel newUpdateTransportAddressViewModel() {
      return new eu.welsalor.mobile.features.addresses.updatetransportaddress.UpdateTransportAddressViewModel(singletonComponent.saveTransportAddress(), singletonComponent.updateTransportAddress(), singletonComponent.deleteTransportAddress(), singletonComponent.showError());
    }

    private eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel newUserDetailsViewModel() {
      return new eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsViewModel();
    }

    private eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel newUserPreferencesViewModel() {
      return new eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel(singletonComponent.setOnboardingPreferenceUseCase(), singletonComponent.incrementPreferenceCountUseCase(), singletonComponent.observePreferencesImages());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel newVisualSearchProductListViewModel() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListViewModel(singletonComponent.getProductsByLastTakenPicture(), retryGetProductsByLastTakenPicture(), singletonComponent.productFilterFactory(), singletonComponent.productListFilter(), singletonComponent.productSorter(), singletonComponent.toggleFavoriteState(), singletonComponent.visualSearchUseCases(), singletonComponent.reportCancelled(), openProductDetailsScreen(), singletonComponent.openProductListFilters(), searchTracker(), singletonComponent.getRecommendations(), singletonComponent.searchResultsTracker(), new eu.welsalor.mobile.features.products.tracker.ProductListTracker(singletonComponent.categoryListTrackerInstance.get(), singletonComponent.marketConfigStorageProvider.get()), singletonComponent.categoryTracker());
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
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }



  /**
   * Holds one provider field per binding for the life of the component. Several fields share a
   * type and differ only by name.
   */
  /**
   * Application-wide component. Each field below holds the provider for one binding and is not
   * final, so it stays null until it is assigned. Calling get() on it before then throws
   * NullPointerException.
   */
  /**
   * Fields of type dagger.internal.Provider are read through get(), while each create* method runs new
   * (or a module factory) on every call. A create* result is therefore never shared between two
   * callers unless a field holds it. Fields are tied to their type argument, and the name does not
   * always follow the type: tabNavigationHelper holds a CategoriesTabNavigator, and
   * tabNavigationStateHolder holds a CartTabNavigator.
   */
  /**
  * Application-wide graph. Fields wrapped in DoubleCheck.provider hand out one instance for the
  * life of this component. Each create* method builds a fresh object on every call.
  */
  /**
  * Application-wide graph. Each `...Provider` field is kept and read through get() wherever the
  * object is needed. Each private factory method builds new objects with `new` on every call,
  * so two calls never return the same instance from such a method.
  */
  /**
   * Application-wide graph. Methods that begin with new return a fresh object on every call;
   * nothing in them is cached. Objects reached through a provider field come from whatever that
   * provider yields at the moment get() is called. The static get* methods give other components
   * in this file access to these private members.
   */
  /**
   * Provider fields are typed only by their value type, and several share one type (`okhttp3.OkHttpClient` at
   * 51 and 73, `retrofit2.Retrofit` at 63 and 77, `LocationClient` at 101 and 103). The field used, not
   * the type, decides which instance a dependent receives.
   */

  private static final class SingletonComponentImpl extends App {
    // accessors for FragmentComponentImpl
    private final dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.internal.MainTabSwitcherNavigator> mainTabSwitcherNavigatorInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.navigators.internal.MainTabSwitcherNavigator(this.bottomTabsProvider2.get()));

    static eu.welsalor.mobile.libraries.storelauncher.StoreLauncher storeLauncherProvider(SingletonComponentImpl component) {
      return new eu.welsalor.mobile.libraries.storelauncher.internal.StoreLauncherImpl(component.topActivityHolderProvider.get(), new eu.welsalor.mobile.appconfig.AppConfigImpl(), component.coroutineScope(), component.availabilityProviderOfAvailability());
    }

    /**
     * Fields are grouped by nothing in particular. Declaration order does not show dependency
     * order, so a neighbouring field may be wired later than this one.
     */
    private Provider<RemoteConfigRepositoryImpl> remoteConfigFetcherProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache> bundleCacheProvider;
    private dagger.internal.Provider<OrdersApi> ordersApiProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.transport.TransportApi> transportApiProvider;
    private Provider<io.mehow.laboratory.FeatureStorage> laboratoryProvider2;
    private Provider<HomeTabNavigator> homeTabNavigatorProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.payment.PaymentApi> paymentApiProvider;
    /**
     * Its type argument is the only thing that tells this cache apart from moneyCacheProvider.
     * Both are TimedCache, so a change to the element type changes which binding is used.
     */
    private Provider<TimedCache<List<ChoosableTransportMethod>>> transportMethodsCacheProvider;
    private Provider<io.mehow.laboratory.Laboratory> laboratoryHelperProvider;

    /**
     * Categories, profile and general tab navigators each have their own provider field, so each
     * one is looked up as a separate binding.
     */
    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator> categoriesTabNavigatorProvider;
    private dagger.internal.Provider<OrdersRepositoryImpl> ordersRepositoryProvider;
    private Provider<TimedCache<Money>> moneyCacheProvider;

    private Provider<FavoritesTabNavigator> favoritesTabNavigatorProvider;

        /**
     * Six fields share this type. Each one is a separate binding, and the numeric suffix only
     * keeps the names apart. Check where a field is assigned before using it instead of one of the
     * others.
     */
private dagger.internal.Provider<com.squareup.moshi.Moshi> moshiProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepositoryImpl> productAvailabilityRepositoryImplProvider;
    private Provider<com.squareup.moshi.Moshi> moshiProvider2;
    private Provider<CartTabNavigator> cartTabNavigatorProvider;

        /**
     * Nine providers share this client type. Swapping one for another still compiles but gives the
     * wrong client, so go by where each field is assigned.
     */
private dagger.internal.Provider<okhttp3.OkHttpClient> httpClientProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.PlaybackController> playbackControllerProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider2;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator> profileTabNavigatorProvider;

        /**
     * Six providers share this type, and the same rule as for the clients above applies: the same
     * type does not mean an interchangeable binding.
     */
private dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider3;
    private Provider<okhttp3.OkHttpClient> httpClientProvider4;
    private Provider<TrackingStatusStore> trackingStatusStoreProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider2;
    private dagger.internal.Provider<TryOnVisibility> tryOnVisibilityProvider;
    private dagger.internal.Provider<ClubMemberRepositoryImpl> clubMemberRepositoryProvider;
    private Provider<ClubCardRegisterNavigator> clubCardRegisterNavigatorProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnEventBus> tryOnEventBusProvider;
    private Provider<LogoutUserLocally> logoutUserLocallyProvider;
    private dagger.internal.Provider<AuthenticationNavigator> authenticationNavigatorProvider;
    private Provider<LoaderManager> loaderManagerProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnStateHolder> tryOnSdkRepositoryProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider5;
    private Provider<MainNavigator> mainNavigatorProvider;
    private dagger.internal.Provider<MainNavigator> internalNavigatorProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider3;
    private dagger.internal.Provider<OrderNavigator> orderNavigatorProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache> lastShownInfoboxIdCacheProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnFpsFlow> tryOnFpsFlowProvider;
    private Provider<AuthTokenApi> tokenApiProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.AppNavigator> appNavigatorProvider;
    private Provider<DeferredProductListTracking> deferredProductListTrackingProvider;
    private Provider<com.squareup.moshi.Moshi> moshiProvider3;
    private dagger.internal.Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    private Provider<PersonalizedImageAnalytics> personalizedImageAnalyticsProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider6;
    private Provider<ConsentDateStore> consentDateStoreProvider;
    private dagger.internal.Provider<MarketConfigRepositoryImpl> marketConfigRepositoryProvider;
    private Provider<PersonalizedProductAnalytics> personalizedProductAnalyticsProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider4;
    private Provider<OneTrustConsentFlow> oneTrustConsentFlowProvider;
    private Provider<IxleraPushReceiver> ixleraPushReceiverProvider;
    private Provider<ProductListAnalytics> productListAnalyticsProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider7;
    private Provider<OneTrustRepository> oneTrustRepositoryProvider;
    private Provider<ApplicationLifecycleDelegate> applicationLifecycleDelegateProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider5;
    private dagger.internal.Provider<ScreenViewTracker> screenViewTrackerProvider;
    private Provider<JoinClubBannerStateProvider> joinClubBannerStateProvider;
    private dagger.internal.Provider<VisualSearchEngine> visualSearchEngineProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.secureStorage.SecureStorage> secureStorageProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.legal.LegalScreensInitializingListener> legalScreensInitializingListenerProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.cart.CartOnboardingPreferences> cartOnboardingPreferencesProvider;
        /**
    * categoryTreeRepository() and categoriesTreeLoader() both read this field. They see one
    * cache only if its get() returns the same instance each time.
    */
private dagger.internal.Provider<ObservableCache<List<eu.welsalor.mobile.data.categories.model.CategoryRoot>>> categoriesCacheProvider;
    private Provider<ObserveIxleraUuid> observeIxleraUuidProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder> tryOnPartNumberHolderProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.categories.CategoriesApi> categoriesApiProvider;
    private Provider<EsizeMeScanStore> esizeMeScansStoreProvider;
    private Provider<PromotionRepository> promotionRepositoryProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder> topActivityHolderProvider;

    private Provider<AppsFlyerSinkWithBuffer> appsFlyerSinkWithBufferProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.favorites.FavoritesStore> favoritesStoreProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.ObserveClubMember> observeClubMemberProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl> ixleraInternalProvider;
    private Provider<TransportAddressRepository> transportAddressRepositoryProvider;
    private Provider<AnalyticsImpl> realAnalyticsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.cart.CartRepositoryImpl> cartRepositoryProvider;
    private dagger.internal.Provider<OrderRepositoryImpl> orderRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter> productAttributesMapperProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi> productOffersApiProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.authentication.AuthRepositoryImpl> authenticationRepositoryImplProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore> marketConfigStorageProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.club.ClubRepositoryImpl> clubRepositoryImplProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.securestorage.SecureStorageImpl> secureStorageImplProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.uuid.UuidStore> ixleraUuidStoreProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService> appsFlyerSdkProvider51;
    private dagger.internal.Provider<eu.welsalor.mobile.inappupdate.internal.InAppUpdaterImpl> inAppUpdaterImplProvider;
    private Provider<coil.ImageLoader> coilProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.favorites.internal.FavoritesListIdRepository> bindingProvider100;
    private dagger.internal.Provider<eu.welsalor.mobile.repository.esizeMe.EsizeMeRootActivityLifecycleListener> bindingProvider101;
    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.applifecycle.CartRootActivityLifecycleListener> bindingProvider102;
    private dagger.internal.Provider<eu.welsalor.mobile.data.cart.CartRepositoryImpl> bindingProvider103;
    private dagger.internal.Provider<eu.welsalor.mobile.data.cart.CartCountRepository> bindingProvider104;
    private dagger.internal.Provider<eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter> bindingProvider105;
    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.internal.location.FusedLocationClientSelector> bindingProvider107;
    private dagger.internal.Provider<Object> bindingProvider108;
    private dagger.internal.Provider<Object> bindingProvider109;
    private dagger.internal.Provider<eu.welsalor.mobile.data.location.LastLocationHolder> bindingProvider110;
    private dagger.internal.Provider<eu.welsalor.mobile.data.permissions.PermissionStatusProviderImpl> bindingProvider111;
    private dagger.internal.Provider<eu.welsalor.mobile.platform.impl.DeviceInfoProvider> bindingProvider112;
    private dagger.internal.Provider<eu.welsalor.mobile.data.stores.StoresRepositoryImpl> bindingProvider113;
    private dagger.internal.Provider<Object> bindingProvider114;
    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.scancache.SelectedScanStore> bindingProvider115;
    private dagger.internal.Provider<eu.welsalor.mobile.tracking.internal.store.TextStore> bindingProvider116;
    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.CartViewTracker> bindingProvider117;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.GetClubCards> bindingProvider118;
    private dagger.internal.Provider<eu.welsalor.mobile.data.club.ClubRepositoryImpl> bindingProvider119;
    private dagger.internal.Provider<Object> bindingProvider120;
    private dagger.internal.Provider<Object> bindingProvider121;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits> bindingProvider122;
    private dagger.internal.Provider<Object> bindingProvider123;
    private dagger.internal.Provider<eu.welsalor.mobile.features.inappreview.PlayInAppReviewLauncher> bindingProvider124;
    private dagger.internal.Provider<Object> bindingProvider148;
    private dagger.internal.Provider<com.ixlera.sdk.PromotionApi> bindingProvider150;
    private dagger.internal.Provider<eu.welsalor.mobile.data.clubandprofile.ClubPointsStore> bindingProvider151;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.GetClubStatuses> bindingProvider152;
    private dagger.internal.Provider<eu.welsalor.mobile.data.transportaddress.TransportAddressRepositoryImpl> bindingProvider153;
    private dagger.internal.Provider<eu.welsalor.mobile.data.order.OrderRepositoryImpl> bindingProvider154;
    private dagger.internal.Provider<eu.welsalor.mobile.data.products.ProductRepositoryImpl> bindingProvider155;
    private dagger.internal.Provider<Object> bindingProvider156;
    private dagger.internal.Provider<Object> bindingProvider157;
    private dagger.internal.Provider<Object> bindingProvider158;
    private dagger.internal.Provider<eu.welsalor.mobile.data.favorites.internal.FavoriteProductsRepositoryImpl> bindingProvider159;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl> bindingProvider160;
    private dagger.internal.Provider<eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage> bindingProvider161;
    private dagger.internal.Provider<Object> bindingProvider162;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor> bindingProvider163;
    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences> bindingProvider164;
    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintProcessPreferences> bindingProvider165;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper> bindingProvider166;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper> bindingProvider167;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper> bindingProvider168;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper> bindingProvider169;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.personalization.PersonalizedContentCache> bindingProvider170;
    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.DhlParcelShopRepositoryImpl> bindingProvider171;
    private dagger.internal.Provider<Object> bindingProvider172;
    private dagger.internal.Provider<Object> bindingProvider174;
    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl> bindingProvider175;
    private dagger.internal.Provider<Object> bindingProvider176;
    private Provider<eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderConfig> imageLoaderConfigProvider;
    private dagger.internal.Provider<AppDispatchers> appDispatchersProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.search.SearchApi> searchApiProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider8;
    private Provider<SortOptionsApi> sortApiProvider;

    private dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<LocationClient> rawLocationClientProvider;
    private dagger.internal.Provider<ProductRepositoryImpl> productRepositoryProvider;
    private Provider<AuthPreferencesStore> authPreferencesStoreProvider;
    private Provider<LocationClient> rawLocationClientProvider2;
    private Provider<IxleraStatusProvider> ixleraStatusManagerProvider;

    private Provider<FusedLocationClientSelector> fusedLocationClientSelectorProvider;
    private Provider<androidx.core.app.NotificationManagerCompat> androidxCoreAppProvider;


    private Provider<com.squareup.moshi.Moshi> moshiProvider4;
    private Provider<AppConfigurationCacheManager> ixleraConfigurationManagerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<retrofit2.Converter.Factory> retrofitFactoryProvider;
    private Provider<com.squareup.moshi.Moshi> moshiProvider5;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor> homeContentInteractorProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider9;
    private Provider<IxleraRemoteConfigurationRepositoryImpl> ixleraRemoteConfigurationRepositoryProvider;
    private dagger.internal.Provider<DeviceInfoProvider> deviceInfoProvider;
    private Provider<OnboardingHintPreferences> onboardingHintPreferencesProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider6;
    private Provider<SessionScrollCache> homeSessionCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.stores.StoresApi> storesApiProvider;



    private dagger.internal.Provider<eu.welsalor.mobile.data.stores.StoresRepositoryImpl> storesRepositoryProvider;
    private Provider<CategoryItemMapper> categoryItemMapperProvider;
    private Provider<com.squareup.moshi.Moshi> moshiProvider6;

    private dagger.internal.Provider<eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater> googleInAppUpdaterProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.esizeme.scancache.SelectedScanStore> scanCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper> bannerItemMapperProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore> marketConfigStoreProvider;
    private Provider<InAppUpdater> inAppUpdaterProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper> personalizedElementMapperProvider;
    private Provider<UserProfileRepository> userProfileRepositoryProvider;
    private Provider<PersonalizedContentMapper> personalizedContentMapperProvider;

    private dagger.internal.Provider<io.mehow.laboratory.Laboratory> laboratoryProvider;
    private Provider<RootNavigator> rootNavigatorProvider;
    private Provider<PersonalizedContentCache> personalizedContentCacheProvider;
    /**
     * Pickup point caches are split by element type. The DHL parcel shop cache and the parcel
     * locker cache are separate bindings and do not share entries through this component.
     */
    private Provider<PickupPointCache<DhlParcelShop>> dhlParcelShopCacheProvider;
    private dagger.internal.Provider<StringResourceProvider> stringResourceProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.club.ClubRepositoryImpl> clubRepositoryProvider;
    private Provider<DhlParcelShopRepositoryImpl> dhlParcelShopRepositoryProvider;
    private Provider<AvailabilityChecker> availabilityCheckerProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator> externalNavigatorProvider;
    private dagger.internal.Provider<GetClubCards> getClubCardsProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<ParcelLocker>> parcelLockerCacheProvider;
    private Provider<AvailabilityChecker> availabilityCheckerProvider2;
    private dagger.internal.Provider<DialogNavigator> dialogNavigatorProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder<android.app.Activity>> baseActivityTopHolderProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder<android.app.Activity>> rootActivityTopHolderProvider;
    private Provider<InPostParcelLockersRepositoryImpl> parcelLockerRepositoryProvider;

    private final eu.welsalor.mobile.di.api.ApiServicesModule apiModule;

    private eu.welsalor.mobile.features.clock.real.di.ZoneModule clockModule;

    private final eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule;

        /**
    * The modules are set once, in the constructor (not final: the lazy field initializers read them). Several factory methods (context-based loaders,
    * fonts, location and clipboard managers) derive their argument from
    * applicationContextModule on every call.
    */
private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private final SingletonComponentImpl self = this;

    private dagger.internal.Provider<eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigRepositoryImpl> remoteConfigProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache> productDetailsBundleCache;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.orders.OrdersApi> enpOrdersApi;

    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.transport.TransportApi> enpTransportApi;

    private dagger.internal.Provider<io.mehow.laboratory.FeatureStorage> laboratoryEntry;


    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.payment.PaymentApi> enpPaymentApi;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.TimedCache<List<ChoosableTransportMethod>>> transportMethodsCache;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator> tabNavigationHelper;

    private dagger.internal.Provider<eu.welsalor.mobile.data.orders.OrdersRepositoryImpl> ordersRepository;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.TimedCache<Money>> moneyCache;

    private dagger.internal.Provider<eu.welsalor.mobile.service.enp.authorization.TokenRetriever> authorizationProvider;


    /**
     * moshi and moshiAdapterTwo are two separate holders of the same type, com.squareup.moshi.Moshi.
     * Replacing one with the other can change which instance a consumer receives. The same applies
     * to laboratoryEntry and laboratoryConfig, both io.mehow.laboratory.FeatureStorage.
     */
    private dagger.internal.Provider<com.squareup.moshi.Moshi> moshi;

    private dagger.internal.Provider<eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepositoryImpl> productAvailabilityRepository;

    private dagger.internal.Provider<com.squareup.moshi.Moshi> moshiAdapterTwo;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator> tabNavigationStateHolder;

    private dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClient;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnFlowHolder> tryOnSdk;

    private dagger.internal.Provider<eu.welsalor.mobile.view.loaderdialog.LoaderManager> loaderDialog;

    private dagger.internal.Provider<eu.welsalor.mobile.navigation.navigators.AppNavigator> navigator;

    private dagger.internal.Provider<OTPublishersHeadlessSDK> oneTrustSdk;

    private dagger.internal.Provider<eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl> clubCacheProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.payu.real.RealPayUPaymentProcess> payUCache;

    private dagger.internal.Provider<eu.welsalor.mobile.data.club.ClubCardPromotionsRepositoryImpl> clubRepository;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl> ixleraProvider;

    private dagger.internal.Provider<SharedPreferences> sharedPreferences;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl> recommendedBrandsRepository;

    private dagger.internal.Provider<androidx.core.app.NotificationManagerCompat> notificationCompat;

    private dagger.internal.Provider<eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage> filtersStorage;

    private dagger.internal.Provider<eu.welsalor.mobile.platform.impl.DeviceInfoProvider> platformProvider;

    private dagger.internal.Provider<retrofit2.Retrofit> retrofit;

    private dagger.internal.Provider<eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl> marketConfigProvider;

    private dagger.internal.Provider<io.mehow.laboratory.FeatureStorage> laboratoryConfig;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.club.ValueStorage<List<eu.welsalor.mobile.domain.model.club.ClubConfigLevel>>> clubDataProviderList;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.club.ValueStorage<List<eu.welsalor.mobile.domain.model.club.ClubHistory>>> clubDataProvider2;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.club.ValueStorage<eu.welsalor.mobile.domain.model.club.ClubBenefits>> clubDataProvider3;

    private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.MainTabState> bottomTabsProvider2;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits> clubMembershipUseCaseProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<PickupStore>> pickupStoreCache;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.internal.remoteconfig.RemoteConfigSelector> internalRemoteConfigProvider;


    private dagger.internal.Provider<eu.welsalor.mobile.features.inappreview.PlayInAppReviewLauncher> inAppReviewController;

    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl> pickupStoreInternal;

    /**
     * Nine positional arguments. The address-error and password mappers are new on every call, and
     * so is the CombinedConfig from createRealConfig.
     */
    /**
     * Arguments are positional and must match the CombinedConfig constructor order:
     * EnvironmentConfigImpl first, then 21 factory calls, 22 in all. Each call builds a new
     * CombinedConfig and new sub-configs. For example, createProductMapperFull reaches this method
     * twice, once through createProductPriceMapper and once through createProductMapper, so it
     * builds 2 × 22 config objects.
     */
    /**
     * productDetailsBundleCache.get() is read once, when the factory is built, and the factory
     * keeps that value.
     */
    /**
     * The analytics mapper is built fresh here. ixleraProvider goes through dagger.internal.DoubleCheck.lazy
     * instead of get(), unlike createIxleraCommon and createIxleraInitListener.
     */
    /**
     * Gets its own CombinedConfig from createRealConfig, separate from the one in
     * createUserProfileRepository.
     */
    /**
     * The preference stores multiply on this path. createIxleraPushStore builds a
     * NotificationPreferences directly, one through createIxleraPushCommon, and one more through
     * createIxleraPushDispatcher → createIxleraPushCommon. This method adds a fourth. All four
     * wrap sharedPreferences.get(), so state kept in the fields of one instance is not seen by the
     * others.
     */
    /**
     * Same two inputs as createProductMapper: a new ProductDisplayNameMapper and an
     * AkeneoNameMapper with its own CombinedConfig. Only the mapper class built around them
     * differs.
     */
    /**
     * The three create* arguments are built separately. This object and
     * createIxleraPushDispatcher each get their own NotificationStatusProvider.
     */
    /**
     * Same repository and internals factories as createPriceFormatterChars. The two differ only in
     * the formatter argument and in the display type parameter.
     */
    /**
     * Combines a file cache built from the application context with the shared preferences value.
     */
    /**
     * Counterpart of createPriceFormatter that produces CharSequence output. Each call builds a
     * new repository and internals object.
     */
    /**
     * ixleraStatusB.get() is also passed to createIxleraPushCommon, so this registrar and its
     * status provider both receive the value that field returns.
     */
    /**
     * Nine positional arguments. ProducerNameMapper, ProductNameMapper3 and ProductPriceMapper are
     * created inline on each call, and the price and name mapper calls each build their own
     * ProducerNameMapper and CombinedConfig.
     */
    /**
     * A new AppConfigImpl each call. It is separate from the one passed to IxleraConfigProvider
     * in createIxleraInstance.
     */
    /**
     * Builds its own NotificationPreferences, so callers that also pass
     * createInAppPermissionsCache() hold two distinct preference wrappers.
     */
    /**
     * Each call builds a new CombinedConfig, so every name mapper built from this gets its own
     * config graph.
     */
    /**
     * Gets its own AppConfigImpl, and reads marketConfigProvider through dagger.internal.DoubleCheck.lazy
     * instead of get().
     */
    @SuppressWarnings("unchecked")
    private eu.welsalor.mobile.data.userprofile.UserProfileRepositoryImpl createUserProfileRepository(
        ) {
      return new eu.welsalor.mobile.data.userprofile.UserProfileRepositoryImpl(customersApi(), userLoginStateCacheProvider.get(), userProfileProvider.get(), userIdStore(), profileDataRequestMapper(), customerAddressMapper(), addressErrorMapper(), changePasswordMapper(), cartFeatureSet());
    }
    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.orders.OrdersApi> enpOrdersApiProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.transport.TransportApi> enpTransportApiProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.api.enp.payment.PaymentApi> enpPaymentApiProvider;

    /**
     * The second okhttp3.OkHttpClient binding, distinct from okHttpClientProvider. Use the getter that
     * matches the client a consumer expects.
     */
    private dagger.internal.Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider;
    private dagger.internal.Provider<retrofit2.Retrofit> baseRetrofitProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnFlowHolder> tryOnFlowHolderProvider;

    /**
     * Two separate bindings share the okhttp3.OkHttpClient type: this field and baseOkHttpClientProvider.
     * They are kept apart only by field name, so swapping them compiles without error.
     */
    /**
     * Four fields hold okhttp3.OkHttpClient providers: this general one and the ENP, ENP-auth and MDM ones
     * below. The type does not tell them apart, so assign them by field name only.
     */
    private dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnResultChannel> tryOnResultChannelProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.libraries.utils.packshots.PackshotSource> packshotResolverProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.view.loaderdialog.LoaderManager> loaderDialogControllerProvider;
    private dagger.internal.Provider<okhttp3.OkHttpClient> sharedOkHttpClientProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.legal.ConsentDateStore> legalCacheProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder> tryOnSdkStateHolderProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.DeferredProductListTracking> onionAnalyticsSenderProvider;
    private dagger.internal.Provider<com.squareup.moshi.Moshi> ixleraMoshiProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedImageAnalytics> onionAnalyticsMapperProvider;
    private dagger.internal.Provider<okhttp3.OkHttpClient> ixleraBaseOkHttpClientProvider;
    private dagger.internal.Provider<okhttp3.OkHttpClient> ixleraSearchOkHttpClientProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedProductAnalytics> onionAnalyticsLoggerProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.modularview.observators.onion.analytics.ProductListAnalytics> onionAnalyticsReporterProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerController> joinClubBannerControllerProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.visualsearch.VisualSearchEngine> visualSearchServiceProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.HandleJoinClubBannerClicked> handleJoinClubBannerClickedProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl> clubLogoUrlProviderImplProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow> tabSelectionFlowProvider;

    /**
    * A new config object comes back on each call. This config and the NewRegistration,
    * Checkout and Search configs all read from the same laboratoryProvider.
    */
    private eu.welsalor.mobile.config.real.ReservedConfigImpl createReservedConfig() {
      return new eu.welsalor.mobile.config.real.ReservedConfigImpl(laboratoryHelperProvider.get());
    }

    private eu.welsalor.mobile.config.real.NewRegistrationConfigImpl createNewRegistrationConfig() {
      return new eu.welsalor.mobile.config.real.NewRegistrationConfigImpl(laboratoryHelperProvider.get());
    }

    private eu.welsalor.mobile.process.IxleraInitializationObserver createIxleraInitializationObserver() {
      return new eu.welsalor.mobile.process.IxleraInitializationObserver(refreshRemoteConfig());
    }

    /**
    * These static accessors give code outside this class the raw provider field. Callers
    * therefore share whatever instance the provider caches rather than getting a copy.
    */
    static dagger.internal.Provider getSharedOkHttpClientProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.sharedOkHttpClientProvider;
    }

    static dagger.internal.Provider getEnpOkHttpClientProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.enpOkHttpClientProvider;
    }

    static dagger.hilt.android.internal.modules.ApplicationContextModule getApplicationContextModule(SingletonComponentImpl singletonComponent) {
      return singletonComponent.applicationContextModule;
    }

    static dagger.internal.Provider getMarketConfigStoreProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.marketConfigStoreProvider;
    }





    /**
     * Assigns the providers that the application's own injection reads: the coil image loader
     * (id 0), the application lifecycle delegate (34), the screen view tracker (90) and the image
     * loader config (195). initialize assigns ids 97 to 194.
     */
    private void initialize2(eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
        eu.welsalor.mobile.features.clock.real.di.ZoneModule zoneModule,
        eu.welsalor.mobile.di.api.ApiServicesModule apiServicesModule) {
      coilProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 0));
      applicationLifecycleDelegateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 34));
      screenViewTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 90));
      imageLoaderConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 195));
      // The other bindings below id 97, one provider each, as the switch builds them.
      authenticationRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 5));
      userProfileRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 14));
      sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 6));
      marketConfigStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 15));
      marketConfigStoreProvider = marketConfigStorageProvider;
      authPreferencesStoreProvider = dagger.internal.DoubleCheck.provider(() -> new AuthPreferencesStore(sharedPreferencesProvider.get()));
      clubRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 27));
      secureStorageImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 40));
      ixleraInternalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 43));
      ixleraUuidStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 48));
      appsFlyerSdkProvider51 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 51));
      topActivityHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 52));
      appConfigurationCacheManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 55));
      marketConfigRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 63));
      inAppUpdaterImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 65));
      googleInAppUpdaterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 66));
      appNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 67));
      externalNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 68));
      rootNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 69));
      // Remote config: the Google (Firebase) or the no-op interactor, chosen by mobile services; the
      // repository reads the selector lazily, since the Firebase one takes the config that the
      // laboratory (which reads this repository) backs.
      internalRemoteConfigProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.mobileservices.internal.remoteconfig.RemoteConfigSelector(eu.welsalor.mobile.mobileservices.di.RemoteConfigProvider.provideRemoteConfigService(cartFeatureSetInstance.get()),
          eu.welsalor.mobile.mobileservices.di.DefaultRemoteConfigProvider.provideDefaultRemoteConfigService(), availabilityProviderOfAvailability()));
      remoteConfigProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.services.remoteconfig.internal.RemoteConfigRepositoryImpl((dagger.Lazy) dagger.internal.DoubleCheck.lazy(internalRemoteConfigProvider), getApplicationScope(self)));
      legalScreensInitializingListenerProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.legal.LegalScreensInitializingListener(new eu.welsalor.mobile.domain.usecase.legal.InitializeLegalScreensUseCase(oneTrustRepositoryProvider.get(), marketConfigStoreProvider.get()),
          new eu.welsalor.mobile.domain.usecase.GetLoggedUserEmailOrNull(authPreferencesStoreProvider.get(), userProfileRepositoryProvider.get(), new eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageReader(secureStorageProvider.get()), emailSecureStorageWriter()),
          getApplicationScope(self)));
      // The MDM client: the default MDM client with the authenticating interceptor and the shared interceptor sets.
      mdmOkHttpClientProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.backend.mdm.internal.MdmOkHttpClientFactory.provideMdmOkHttpClient(eu.welsalor.mobile.backend.mdm.internal.MdmHttpClientFactory.provideMdmHttpClient(),
          new eu.welsalor.mobile.backend.mdm.internal.MdmAuthenticatingInterceptor(createMdmBackendConfig()), getMultibindingSet(self), getMultibindingSet2(self)));
      // The favorites store: remote favorites by id, with deferred updates on the application scope.
      favoritesStoreProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.favorites.internal.FavoritesByIdAsyncRepositoryImpl(new eu.welsalor.mobile.data.favorites.internal.helpers.DeferralsManager<Object>(getApplicationScope(self)), favoritesRemoteSource()));
      analyticsTrackerProvider = analyticsTrackerInstance;
      ixleraSearchOkHttpClientProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.data.ixlera.common.api.di.IxleraAuthOkHttpClientFactory.provideAuthOkHttpClient(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraBaseOkHttpClientFactory.provideBaseOkHttpClient(),
          new eu.welsalor.mobile.data.ixlera.common.api.network.interceptor.IxleraSearchInterceptor(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraNetworkFactory.provideIxleraNetwork(ixleraAuthRetrofit()), ixleraAuthParams(),
              new eu.welsalor.mobile.data.ixlera.common.token.ApiTokenStore(sharedPreferencesProvider.get())), getMultibindingSet(self), getMultibindingSet2(self)));
      // Typed fields read by the helpers below that had no provider of their own: the ENP APIs
      // the switch already builds (ids 114, 148, 156-158), the user-login cache (13) and try-on
      // visibility (184), and the bindings built here from their tree constructors.
      storesApiProvider = (Provider) bindingProvider114;
      categoriesApiProvider = (Provider) bindingProvider148;
      productOffersApiProvider = (Provider) bindingProvider156;
      searchApiProvider = (Provider) bindingProvider157;
      sortOptionsApiProvider = (Provider) bindingProvider158;
      userLoginStateCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 13));
      tryOnVisibilityProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 184));
      userProfileProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.userprofile.UserProfileLoader(customersApi(), userLoginStateCacheProvider.get(), userIdStore(),
          new eu.welsalor.mobile.data.userprofile.mapper.ProfileDataMapper(phoneNumberMapper()), authPreferencesStoreProvider.get()));
      observeIxleraUuidProvider = dagger.internal.DoubleCheck.provider(() -> new ObserveIxleraUuid(ixleraUuidStoreProvider.get()));
      promotionRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.promotion.IxleraPromotionServiceImpl(ixleraInternalProvider.get()));
      resourcesProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.di.ResourcesProvider.provideResources(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
      androidxCoreAppProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.di.CompatProvider.provideCompat(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
      // The ENP access token: the token API on the plain ENP Retrofit (not the authenticating one,
      // whose client asks this retriever for the token).
      tokenApiProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.di.api.TokenApiProvider.provideTokenApi(apiModule, enpRetrofitProvider.get()));
      authorizationProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.service.enp.authorization.TokenRetriever(logoutUserLocallyProvider.get(), authPreferencesStoreProvider.get(), tokenApiProvider.get(),
          new eu.welsalor.mobile.domain.usecase.ixlera.AuthenticateIxlera(ixleraSessionStore())));
      // The Glide config loads through the ENP client; the analytics field reads the real tracker.
      httpClientProvider = dagger.internal.DoubleCheck.provider(() -> enpOkHttpClientProvider.get());
      analyticsProvider = (Provider) analyticsTrackerInstance;
      // Mobile-services availability and the fused location provider over the Google/Huawei client selector (id 107).
      mobileServicesAvailabilityProvider = (Provider) availabilityProviderOfAvailabilityInstance;
      locationProviderProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.data.location.di.LocationModule.Companion.createLocationRepository(bindingProvider107.get(), appDispatchersProvider.get()));
      // RootNavigator works on the root activity only, through the root-activity holder.
      rootActivityTopHolderProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.di.TopActivityHolderThirdProvider.provideTopActivityHolderThird(new eu.welsalor.mobile.common.topactivityholder.RootActivityTopHolder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getApplicationScope(self))));
      // The navigators AppNavigator takes beside ExternalNavigator and RootNavigator.
      baseActivityTopHolderProvider = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.di.TopActivityHolderSecondProvider.provideTopActivityHolderSecond(new eu.welsalor.mobile.common.topactivityholder.BaseActivityTopHolder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getApplicationScope(self))));
      dialogNavigatorProvider = dagger.internal.DoubleCheck.provider(() -> new DialogNavigator(topActivityHolderProvider.get(), getApplicationScope(self)));
      internalNavigatorProvider = dagger.internal.DoubleCheck.provider(() -> new MainNavigator(mainTabSwitcherNavigatorInstance.get(),
          homeTabNavigatorProvider.get(), categoriesTabNavigatorProvider.get(), favoritesTabNavigatorProvider.get(), cartTabNavigatorProvider.get(), profileTabNavigatorProvider.get(),
          externalNavigatorProvider.get(), bottomTabsProvider2.get(), requestOptionalCameraPermission(), authPreferencesStoreProvider.get(), cartFeatureSetInstance.get(),
          new eu.welsalor.mobile.tracking.TrackBarcodeContext(trackingStatusStoreProvider.get()), barcodeScanTracker()));
      mainNavigatorProvider = internalNavigatorProvider;
      authenticationNavigatorProvider = dagger.internal.DoubleCheck.provider(() -> new AuthenticationNavigator());
      clubCardRegisterNavigatorProvider = dagger.internal.DoubleCheck.provider(() -> new ClubCardRegisterNavigator());
      orderNavigatorProvider = dagger.internal.DoubleCheck.provider(() -> new OrderNavigator());
      homeTabNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 77));
      bundleCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 78));
      categoriesTabNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 79));
      favoritesTabNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 80));
      cartTabNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 81));
      profileTabNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 82));
      ixleraPushHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 89));
      // Bindings the switch builds without a field of their own above.
      enpRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 1));
      enpOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 9));
      authenticationRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 12));
      laboratoryHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 17));
      enpAuthOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 33));
      oneTrustSdkProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 37));
      appDispatchersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 54));
      clubCache = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 31));
      clubMemberRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new ClubMemberRepositoryImpl(createClubApi(), clubCache.get(), clubMemberLoaderInstance.get(), clubMemberMapper(), new eu.welsalor.mobile.data.club.mapper.ClubActionResultMapper(marketConfigStorageProvider.get(), new eu.welsalor.mobile.data.club.mapper.PhoneCountryCodeMapper()), new eu.welsalor.mobile.data.club.mapper.CreateClubRequestMapper(clubDateMapper(), marketConfigStorageProvider.get(), new eu.welsalor.mobile.data.club.mapper.PhoneCountryCodeMapper()), new eu.welsalor.mobile.data.club.mapper.ClubMemberResultMapper(marketConfigStorageProvider.get(), new eu.welsalor.mobile.data.club.mapper.PhoneCountryCodeMapper(), clubMemberMapper()), new eu.welsalor.mobile.data.club.mapper.ProfileClubDataMapper(clubDateMapper()), new eu.welsalor.mobile.data.club.mapper.AuthCodeRequestMapper(), cartFeatureSetInstance.get()));
      logoutUserLocallyProvider = dagger.internal.DoubleCheck.provider(() -> new LogoutUserLocally(authPreferencesStoreProvider.get(), new eu.welsalor.mobile.domain.usecase.ixlera.IxleraLogoutUseCase(ixleraSessionStoreInstance.get()), userProfileRepositoryProvider.get(), clubMemberRepositoryProvider.get()));
      legalDataSource = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.legal.ConsentsRepository(new eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker(oneTrustSdkProvider.get())));
      oneTrustConsentFlowProvider = dagger.internal.DoubleCheck.provider(() -> new OneTrustConsentFlow(oneTrustSdkProvider.get(), legalDataSource.get()));
      oneTrustRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new OneTrustRepository(oneTrustSdkProvider.get(), oneTrustConsentFlowProvider.get(), legalDataSource.get(), new eu.welsalor.mobile.data.legal.utils.JwtTokenBuilder(oneTrustConfigInstance.get()), new eu.welsalor.mobile.data.legal.utils.BasicAuthEncoder(), oneTrustConfigInstance.get(), new eu.welsalor.mobile.data.legal.InitialConsentsSetter((eu.welsalor.mobile.data.legal.OneTrustBannerRepository) oneTrustBannerRepositoryInstance.get(), legalDataSource.get())));
      // Fields that other pieces name for a binding already held above: the same provider.
      navigator = appNavigatorProvider;
      laboratoryProvider = laboratoryHelperProvider;
      cartRepositoryProvider = bindingProvider103;
      orderRepositoryProvider = bindingProvider154;
      authRepositoryProvider = authenticationRepositoryImplProvider;
      authenticationRepositoryProvider = (Provider) authenticationRepositoryImplProvider;
      transportAddressRepositoryProvider = (Provider) bindingProvider153;
      secureStorageProvider = (Provider) secureStorageImplProvider;
      inAppUpdaterProvider = (Provider) inAppUpdaterImplProvider;
      marketConfigCacheProvider = (Provider) marketConfigRepositoryProvider;
      orderDataSourceProvider = (Provider) ordersRepositoryProvider;
      ordersApiProvider = enpOrdersApiProvider;
      paymentApiProvider = enpPaymentApiProvider;
      visualSearchEngineProvider = visualSearchServiceProvider;
      storesRepositoryProvider = bindingProvider113;
      ixleraProvider = ixleraInternalProvider;
      productDetailsBundleCache = bundleCacheProvider;
      productAttributesMapperProvider = bindingProvider105;
      platformProvider = bindingProvider112;
      deviceInfoProvider = bindingProvider112;
      getClubStatusesProvider = bindingProvider152;
      getClubCardsProvider = bindingProvider118;
      homeContentInteractorProvider = bindingProvider163;
      onboardingHintProvider = bindingProvider164;
      packshotSourceProvider = packshotResolverProvider;
      tryOnSdkProvider = playbackControllerProvider;
      clubCacheProvider = clubLogoUrlProviderImplProvider;
      sharedPreferences = sharedPreferencesProvider;
      loaderManagerProvider = loaderDialogControllerProvider;
      tabNavigationHelper = categoriesTabNavigatorProvider;
      tabNavigationStateHolder = cartTabNavigatorProvider;
      // Fields with a binding of their own, built as the tree's constructors name them.
      trackingStatusStoreProvider = dagger.internal.DoubleCheck.provider(() -> new TrackingStatusStore());
      joinClubBannerStateProvider = dagger.internal.DoubleCheck.provider(() -> newJoinClubBannerStateProvider());
      observeClubMemberProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.club.ObserveClubMember(clubMemberRepositoryProvider.get()));
      clubRepository = dagger.internal.DoubleCheck.provider(() -> newClubCardPromotionsRepositoryImpl());
      bottomTabsProvider2 = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.bottomtabs.MainTabState());
      belneTraRetrofitProvider = dagger.internal.DoubleCheck.provider(() -> baseRetrofitProvider.get());
      loaderDialogProvider = dagger.internal.DoubleCheck.provider(() -> new LoaderDialog());
      shareCompletedNotifierProvider = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.platform.impl.share.ShareCompletedNotifier(clipboardInstance.get()));
      marketConfigProvider = (Provider) marketConfigStorageProvider;
    }

    /**
    * Must run to completion before any provider's get() is called. A SwitchingProvider only
    * resolves its binding on get() and may read other provider fields, so those fields have
    * to be assigned by then.
    */
    private void initialize(eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
        eu.welsalor.mobile.features.clock.real.di.ZoneModule zoneModule,
        eu.welsalor.mobile.di.api.ApiServicesModule apiServicesModule) {
      // Each SwitchingProvider id selects exactly one binding. The id, not the line
      // position, decides what the field yields, so moving a line is harmless but changing
      // its number rewires the field. DoubleCheck.provider makes the first get() create the
      // instance under a lock and every later get() return that same instance.
      bindingProvider100 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 100));
      bindingProvider101 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 101));
      bindingProvider104 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 104));
      bindingProvider105 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 105));
      bindingProvider103 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 103));
      bindingProvider102 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 102));
      bindingProvider108 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 108));
      bindingProvider109 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 109));
      bindingProvider107 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 107));
      bindingProvider110 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 110));
      bindingProvider111 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 111));
      bindingProvider112 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 112));
      bindingProvider114 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 114));
      bindingProvider113 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 113));
      bindingProvider115 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 115));
      bindingProvider116 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 116));
      bindingProvider117 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 117));
      bindingProvider120 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 120));
      bindingProvider121 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 121));
      bindingProvider119 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 119));
      bindingProvider118 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 118));
      bindingProvider123 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 123));
      bindingProvider122 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 122));
      bindingProvider124 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 124));
      // Ids are not assigned in numeric order: 126 and 127 (orders and payment APIs) come
      // before 125 (OrdersRepository). The pattern is that a binding's dependencies are
      // listed ahead of it.
      enpOrdersApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 126));
      enpPaymentApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 127));
      ordersRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 125));
      moshiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 129));
      // Same dependencies-first order for the main HTTP stack. 132 (base OkHttp client)
      // comes first, then 131 (base Retrofit), 130 (OkHttp client) and finally 128
      // (Retrofit). Two OkHttpClient and two Retrofit providers coexist, so each consumer
      // must take the one matching its field.
      baseOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 132));
      baseRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 131));
      okHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 130));
      retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 128));
      packshotResolverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 133));
      loaderDialogControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 134));
      legalCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 135));
      lastShownInfoboxIdCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 136));
      // 138 to 141 (onion sender, mapper, logger, reporter) are set before 137
      // (SeenOnceObserver), again keeping dependencies ahead of their user.
      onionAnalyticsSenderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 138));
      onionAnalyticsMapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 139));
      onionAnalyticsLoggerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 140));
      onionAnalyticsReporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 141));
      joinClubBannerControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 142));
      handleJoinClubBannerClickedProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 143));
      clubLogoUrlProviderImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 144));
      cartOnboardingPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 145));
      tabSelectionFlowProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 146));
      categoriesCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 147));
      // 148 and 150 are assigned before 149 (clubRepositoryProvider). The order follows the
      // same dependencies-first pattern rather than the numbers.
      bindingProvider148 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 148));
      bindingProvider150 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 150));
      clubRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 149));
      bindingProvider151 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 151));
      bindingProvider152 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 152));
      bindingProvider153 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 153));
      bindingProvider154 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 154));
      bindingProvider156 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 156));
      bindingProvider157 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 157));
      bindingProvider158 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 158));
      bindingProvider155 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 155));
      bindingProvider159 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 159));
      bindingProvider160 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 160));
      bindingProvider161 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 161));
      bindingProvider162 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 162));
      bindingProvider163 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 163));
      bindingProvider164 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 164));
      bindingProvider165 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 165));
      bindingProvider167 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 167));
      bindingProvider168 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 168));
      bindingProvider169 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 169));
      bindingProvider166 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 166));
      bindingProvider170 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 170));
      bindingProvider172 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 172));
      bindingProvider171 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 171));
      bindingProvider174 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 174));
      bindingProvider176 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 176));
      bindingProvider175 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 175));
      // The typed cache fields read the three pickup-point caches above (ids 172, 174, 176).
      dhlParcelShopCacheProvider = (Provider) bindingProvider172;
      parcelLockerCacheProvider = (Provider) bindingProvider174;
      pickupStoreCache = (Provider) bindingProvider176;
      // One store each for the club config levels, history and benefits.
      clubDataProviderList = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.data.club.di.ClubStoreModule.ClubStoreFactory.createConfigLevelsStore());
      clubDataProvider2 = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.data.club.di.ClubStoreModule.ClubStoreFactory.createHistoryStore());
      clubDataProvider3 = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.data.club.di.ClubStoreModule.ClubStoreFactory.createProfileStore());
      // 177 to 180 cover the transport API, the transport-method and money caches, and
      // product availability. They follow the 97–176 block, and their ids are not referenced
      // elsewhere in this method.
      enpTransportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 177));
      transportMethodsCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 178));
      moneyCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 179));
      productAvailabilityRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 180));
      // Try-on bindings run 181 to 188 in sequence: config, initializer, session manager,
      // facade, repository, launcher, state holder, controller. Each id is one higher than
      // the one listed before it.
      playbackControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 181));
      tryOnFlowHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 182));
      tryOnResultChannelProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 183));
      tryOnSdkRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 185));
      tryOnEventBusProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 186));
      tryOnSdkStateHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 187));
      tryOnFpsFlowProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 188));
      // The Ixlera HTTP stack mirrors the main one with its own ids: 191 (Moshi), 194
      // (base client), 193 (base Retrofit), 192 (client), 190 (Retrofit). It keeps its own
      // Moshi, clients and Retrofit instances apart from the main stack's.
      ixleraMoshiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 191));
      ixleraBaseOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 194));
      // 189 (visual search) is assigned last, after the whole Ixlera stack it is listed
      // behind.
      visualSearchServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 189));
    }

    private eu.welsalor.mobile.domain.data.registration.RegistrationRepository createRegistrationRepository() {
      return new eu.welsalor.mobile.data.registration.RegistrationRepositoryImpl(eu.welsalor.mobile.data.registration.di.RegistrationApiProvider.INSTANCE.provideAuthenticationService(authenticationRetrofitProvider.get()));
    }


    static dagger.internal.Provider getAuthenticationRetrofitProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.authenticationRetrofitProvider;
    }

    static dagger.internal.Provider getAnalyticsProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.analyticsProvider;
    }


    static eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository getHomeContentRepository(
        SingletonComponentImpl singletonComponent) {
      return singletonComponent.createHomeContentRepository();
    }

    static eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler getIxleraPushHandler(
        SingletonComponentImpl singletonComponent) {
      return singletonComponent.createIxleraPushHandler();
    }








    private eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver createImageUrlResolver() {
      return new eu.welsalor.mobile.data.imageurlresolver.ImageUrlResolverImpl(new eu.welsalor.mobile.data.imageurlresolver.BaseImageUrls(eu.welsalor.mobile.libraries.variantconfig.LocalVariantConfigKt.forEnvironment(eu.welsalor.mobile.di.variantconfig.VariantConfigModule.INSTANCE.getVariantConfig(), laboratoryProvider.get())));
    }

    /**
    * Fills the application's members in this order and returns the same instance it was
    * given. The application service comes from its provider, and the initializer is created
    * fresh for this injection.
    */
    private ReleaseApplication injectReleaseApplication(ReleaseApplication application) {
      InjectionHelpers.injectImageLoader(application, coilProvider.get());
      InjectionHelpers.injectGlideLoader(application, imageLoaderConfigProvider.get());
      // The lifecycle delegate and the screen view tracker are handed over as Lazy, so their
      // providers are not invoked during injection. Each Lazy creates its value on first get() and
      // returns that same value afterwards.
      InjectionHelpers.injectLifecycleDelegate(application, dagger.internal.DoubleCheck.lazy(applicationLifecycleDelegateProvider));
      InjectionHelpers.injectScreenViewTracker(application, dagger.internal.DoubleCheck.lazy(screenViewTrackerProvider));
      return application;
    }








    /**
    * Called once for each receiver instance passed in. Every receiver gets whatever
    * shareCompletedNotifierProvider yields at that moment, and the same receiver object is
    * returned.
    */
    private ShareCompletedBroadcastReceiver injectShareCompletedBroadcastReceiver(ShareCompletedBroadcastReceiver receiver) {
      eu.welsalor.mobile.platform.impl.share.ShareCompletedReceiverInjections.setComponent(receiver,
          shareCompletedNotifierProvider.get());
      return receiver;
    }

    /**
    * Exposes a numbered binding provider as it stands. The number matches the
    * SwitchingProvider id that initialize assigns to the field, 101 here and 158 below.
    */
    static dagger.internal.Provider getBindingProvider101(SingletonComponentImpl singletonComponent) {
      return singletonComponent.bindingProvider101;
    }

    static dagger.internal.Provider getBindingProvider102(SingletonComponentImpl singletonComponent) {
      return singletonComponent.bindingProvider102;
    }


    static dagger.internal.Provider getBindingProvider158(SingletonComponentImpl singletonComponent) {
      return singletonComponent.bindingProvider158;
    }


    /**
    * Two separate Retrofit fields are kept. authService() is built from belneTraRetrofitProvider
    * and parcelApi() from enpRetrofitProvider, so swapping them hands each API the other
    * configuration.
    */
    private dagger.internal.Provider<retrofit2.Retrofit> belneTraRetrofitProvider;
    private dagger.internal.Provider<PackshotSource> packshotSourceProvider;
    private dagger.internal.Provider<GetClubStatuses> getClubStatusesProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.tracking.analytics.AnalyticsTracker> analyticsTrackerProvider;
    private dagger.internal.Provider<AlwaysEnabledIxleraFeatures> ixleraFeaturesProvider;
    private dagger.internal.Provider<CachedTemplateAttributeFilter> attributeFilterProvider;
    private dagger.internal.Provider<CartRootActivityLifecycleListener> cartLifecycleListenerProvider;
    private dagger.internal.Provider<SortOptionsApi> sortOptionsApiProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.location.LocationClient> locationClientProvider;
    private dagger.internal.Provider<AuthRepositoryImpl> authRepositoryProvider;
    private dagger.internal.Provider<AppConfigurationCacheManager> appConfigurationCacheManagerProvider;

    private dagger.internal.Provider<retrofit2.Retrofit> enpRetrofitProvider;
    private dagger.internal.Provider<retrofit2.Retrofit> authenticationRetrofitProvider;
    private dagger.internal.Provider<ObservableCache<UserLoginState>> userLoginStateCacheProvider;
    private dagger.internal.Provider<DefaultMobileServicesProvider> mobileServicesAvailabilityProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.MainTabState> mainTabStateProvider;

    /**
    * Each call builds a new OrderDetailsMapper with fresh InvoiceDataMapper,
    * OrderStatusMapper and OrderPricesMapper instances. Argument order must follow its
    * constructor.
    */
    private OrderDetailsMapper orderDetailsMapper() {
      return new OrderDetailsMapper(productMapper(), customerAddressMapper(), transportMethodMapper(), createImageUrlResolver(),
          new InvoiceDataMapper(), new OrderStatusMapper(),
          new OrderPricesMapper());
    }


    // Accessors used by the other component implementations.
    static dagger.internal.Provider analyticsTrackerProviderOf(SingletonComponentImpl component) {
      // Hands out the provider field itself rather than a resolved value, so the caller
      // decides when to call get().
      return component.analyticsTrackerProvider;
    }

    static dagger.internal.Provider packshotSourceProviderOf(SingletonComponentImpl component) {
      return component.packshotSourceProvider;
    }

    static dagger.internal.Provider orderNavigatorProviderOf(SingletonComponentImpl component) {
      return component.orderNavigatorProvider;
    }

    static dagger.internal.Provider authenticationNavigatorProviderOf(SingletonComponentImpl component) {
      return component.authenticationNavigatorProvider;
    }

    static FontProviderImpl fontProviderOf(SingletonComponentImpl component) {
      // Unlike the provider accessors, this returns a new FontProviderImpl on every call.
      return component.fontProvider();
    }

    static OrderDetailsMapper orderDetailsMapperOf(SingletonComponentImpl component) {
      return component.orderDetailsMapper();
    }


    private CategoriesRepositoryImpl categoriesRepository() {
      return new eu.welsalor.mobile.data.categories.CategoriesRepositoryImpl(categoriesApiProvider.get(), categoryTreeMapper());
    }

    private ActivityLifecycleListener favoritesLifecycleListener() {
      // Built through LifecycleDelegateFactory rather than a constructor. The session store
      // comes from its provider, while the favorites update use case is built afresh here.
      return LifecycleDelegateFactory.create(authPreferencesStoreProvider.get(), new eu.welsalor.mobile.domain.usecase.favorites.UpdateFavoritesBasedOnLoginState(favoritesStoreProvider.get(), cartFeatureSet()), applicationScope());
    }

    private OrderSummaryMapper orderSummaryMapper() {
      // Gets its own OrderPricesMapper, separate from the one built in orderDetailsMapper().
      return new OrderSummaryMapper(cartItemListMapper(), customerAddressMapper(), transportMethodMapper(), createImageUrlResolver(),
          new OrderPricesMapper());
    }

    private eu.welsalor.mobile.domain.data.ixlera.search.ImageSearchRepository ixleraSearchRepository() {
      return new eu.welsalor.mobile.data.ixlera.common.search.SearchByImageRepositoryImpl(new eu.welsalor.mobile.data.ixlera.common.search.SearchByImageMapper(new eu.welsalor.mobile.data.ixlera.common.search.Base64Converter(), recommendedProductMapper()),
          ixleraSearchService(), new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCode(marketConfigStoreProvider.get()));
    }

    // Ixlera search: the search service sits on the Ixlera Retrofit whose client adds the search
    // interceptor; that interceptor authenticates through the plain Ixlera Retrofit.
    private eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams ixleraAuthParams() {
      return new eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams(marketConfigStoreProvider.get(), bindingProvider112.get(), new eu.welsalor.mobile.data.ixlera.common.api.IxleraApiConfig(laboratoryProvider.get()), ixleraIdentity());
    }

    private retrofit2.Retrofit ixleraAuthRetrofit() {
      return eu.welsalor.mobile.data.ixlera.common.api.di.IxleraAuthRetrofitFactory.provideIxleraAuthRetrofit(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraRetrofitBuilderFactory.provideRetrofitBuilder(ixleraMoshiProvider.get()),
          dagger.internal.DoubleCheck.lazy(ixleraBaseOkHttpClientProvider), ixleraAuthParams());
    }

    private eu.welsalor.mobile.data.ixlera.common.api.service.IxleraSearchService ixleraSearchService() {
      return eu.welsalor.mobile.data.ixlera.common.di.ServiceModule.INSTANCE.provideIxleraService(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraRetrofitFactory.provideIxleraRetrofit(
          eu.welsalor.mobile.data.ixlera.common.api.di.IxleraRetrofitBuilderFactory.provideRetrofitBuilder(ixleraMoshiProvider.get()), dagger.internal.DoubleCheck.lazy(ixleraSearchOkHttpClientProvider), ixleraAuthParams()));
    }

    private FeatureTracker featureEventTracker() {
      return new FeatureTracker(analyticsTrackerProvider.get());
    }

    static dagger.internal.Provider deviceInfoProviderOf(SingletonComponentImpl component) {
      return component.deviceInfoProvider;
    }

    static dagger.internal.Provider getClubCardsProviderOf(SingletonComponentImpl component) {
      return component.getClubCardsProvider;
    }

    static dagger.internal.Provider orderRepositoryProviderOf(SingletonComponentImpl component) {
      return component.orderRepositoryProvider;
    }

    static dagger.internal.Provider userLoginStateCacheProviderOf(SingletonComponentImpl component) {
      return component.userLoginStateCacheProvider;
    }


    static OrderSummaryMapper orderSummaryMapperOf(SingletonComponentImpl component) {
      // Returns a new OrderSummaryMapper on every call; nothing is cached in this accessor.
      return component.orderSummaryMapper();
    }


    private CategoriesTabReselectedSource categoriesTabReselectedSource() {
      return new eu.welsalor.mobile.navigation.botomtabs.CategoriesTabReselectedSource(createBottomTabsHelper());
    }

    private ResourceTemplateAttributeLoader templateAttributeLoader() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.attributes.ResourceTemplateAttributeLoader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OrderSummaryInspirationRepositoryImpl orderSummaryInspirationRepository() {
      return new eu.welsalor.mobile.data.ixlera.internal.ordersummaryinspirations.OrderSummaryInspirationRepositoryImpl(ixleraDocumentSource());
    }


    static dagger.internal.Provider stringResourceProviderOf(SingletonComponentImpl component) {
      return component.stringResourceProvider;
    }

    static dagger.internal.Provider getClubStatusesProviderOf(SingletonComponentImpl component) {
      return component.getClubStatusesProvider;
    }

    static dagger.internal.Provider ordersRepositoryProviderOf(SingletonComponentImpl component) {
      return component.ordersRepositoryProvider;
    }

    static dagger.internal.Provider visualSearchEngineProviderOf(SingletonComponentImpl component) {
      return component.visualSearchEngineProvider;
    }


    static OrderSummaryInspirationRepositoryImpl orderSummaryInspirationRepositoryOf(
        SingletonComponentImpl component) {
      return component.orderSummaryInspirationRepository();
    }


    private CategoriesTreeLoader categoriesTreeLoader() {
      // The loader receives the same categoriesCacheProvider.get() result that
      // categoryTreeRepository() passes to the repository.
      return new eu.welsalor.mobile.data.categories.CategoriesTreeLoader(categoriesApiProvider.get(), categoryTreeResponseMapper(), categoriesCacheProvider.get());
    }

    private FetchMarketConfigPeriodically fetchMarketConfigPeriodically() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.FetchMarketConfigPeriodically(coroutineScope(), createUpdateMarketConfig(), marketConfigCacheProvider.get());
    }

    private LocalizationAccessor localizationAccessor() {
      return new eu.welsalor.mobile.data.language.LocalizationAccessor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ParcelApi parcelApi() {
      // Built from enpRetrofitProvider, not the BelneTra Retrofit field.
      return ParcelApiFactory.provideParcelApi(enpRetrofitProvider.get());
    }

    private SearchByImageUseCase searchByImageUseCase() {
      return new SearchByImageUseCase(ixleraSearchRepository());
    }

    static dagger.internal.Provider appConfigurationCacheManagerProviderOf(SingletonComponentImpl component) {
      return component.appConfigurationCacheManagerProvider;
    }

    static dagger.internal.Provider mobileServicesAvailabilityProviderOf(SingletonComponentImpl component) {
      return component.mobileServicesAvailabilityProvider;
    }

    static dagger.internal.Provider ordersApiProviderOf(SingletonComponentImpl component) {
      return component.ordersApiProvider;
    }

    static CartEventMapper cartEventMapperOf(SingletonComponentImpl component) {
      return component.cartEventMapper();
    }

    static GetMarketCurrency getMarketCurrencyOf(SingletonComponentImpl component) {
      return component.getMarketCurrency();
    }

    static ParcelApi parcelApiOf(SingletonComponentImpl component) {
      return component.parcelApi();
    }


    private CategoryNodeFinder categoryNodeFinder() {
      return new eu.welsalor.mobile.data.categories.CategoryNodeFinder();
    }


    private ProductAggregationMapper productAggregationMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductAggregationMapper(productMapper());
    }


    static AppDispatchersModule appDispatchersModuleOf(SingletonComponentImpl component) {
      // Returns the module object itself, not a value it provides.
      return component.appDispatchersModule;
    }






    private CategoryTreeMapper categoryTreeMapper() {
      return new eu.welsalor.mobile.data.categories.CategoryTreeMapper(categoryNodeMapper(), categoryEntityMapper());
    }

    private LocationManager locationManager() {
      return LocationManagerModule.provideLocationManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AuthService authService() {
      // One call creates an AuthService through BelnetraApiFactory from the internal BelneTra
      // Retrofit (the client without the auth interceptor, which itself calls AuthService).
      return BelnetraApiFactory.provideBelnetraApi(belneTraRetrofitProvider.get());
    }


    static dagger.internal.Provider appDispatchersProviderOf(SingletonComponentImpl component) {
      return component.appDispatchersProvider;
    }

    static dagger.internal.Provider locationClientProviderOf(SingletonComponentImpl component) {
      return component.locationClientProvider;
    }


    static CoroutineScope applicationScopeOf(SingletonComponentImpl component) {
      return component.applicationScope();
    }

    static CoroutineScope getApplicationScope(SingletonComponentImpl singletonComponent) {
      return singletonComponent.applicationScope();
    }

    private CoroutineScope applicationScope() {
      return coroutineScope();
    }

    static ApiServicesModule getAppConfigApi(SingletonComponentImpl singletonComponent) {
      return singletonComponent.apiModule;
    }

    static ApiServicesModule getApiModule(SingletonComponentImpl singletonComponent) {
      return singletonComponent.apiModule;
    }

    static ApplicationContextModule getHiltModuleInstance(SingletonComponentImpl singletonComponent) {
      return singletonComponent.applicationContextModule;
    }

    static dagger.internal.Provider getSecondaryProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.enpRetrofitProvider;
    }

    static dagger.internal.Provider getNavigatorProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.navigator;
    }

    static java.util.Set<eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor> getMultibindingSet(
        SingletonComponentImpl singletonComponent) {
      return eu.welsalor.mobile.debugutils.DebugLoggingInterceptors.provideInterceptors();
    }

    static java.util.Set<eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor> getMultibindingSet2(
        SingletonComponentImpl singletonComponent) {
      return eu.welsalor.mobile.debugutils.DebugLoggingInterceptorsSecond.provideInterceptors();
    }

    static FontProviderImpl getFontManager(SingletonComponentImpl singletonComponent) {
      return singletonComponent.fontProvider();
    }


    static AuthService authServiceOf(SingletonComponentImpl component) {
      return component.authService();
    }

    static FeatureTracker featureEventTrackerOf(SingletonComponentImpl component) {
      return component.featureEventTracker();
    }

    private PendingEventBuffer pendingEventBuffer() {
      return new eu.welsalor.mobile.services.firebase.internal.PendingEventBuffer();
    }

    // The analytics sinks: Firebase and Ixlera behind their buffers, and the buffered AppsFlyer sink.
    private Set<eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink> setOfAnalyticSink() {
      return ImmutableSet.<eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink>of(
          eu.welsalor.mobile.services.firebase.di.FirebaseSinkFactory.INSTANCE.createAnalyticSink(new eu.welsalor.mobile.services.firebase.internal.FirebaseAnalyticSink(
              new eu.welsalor.mobile.services.firebase.internal.FirebaseParamsFactory(authPreferencesStoreProvider.get(), remoteConfigProvider.get()), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), pendingEventBuffer()),
          eu.welsalor.mobile.data.ixlera.common.di.AnalyticsModule.INSTANCE.provideAnalyticsSink(new eu.welsalor.mobile.data.ixlera.common.analytics.IxleraAnalyticsSink(
              new eu.welsalor.mobile.data.ixlera.common.analytics.IxleraParamsFactory(appConfigImplInstance.get()), (dagger.Lazy) dagger.internal.DoubleCheck.lazy(ixleraInternalProvider))),
          eu.welsalor.mobile.data.appsflyer.di.SinkModule.Companion.sinkAdapter(new eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerSinkWithBuffer(new eu.welsalor.mobile.data.appsflyer.sink.AppsFlyerTrackingSink(appsFlyerSdkProvider51.get()),
              new eu.welsalor.mobile.data.appsflyer.buffered.TrackingStateHolder(coroutineScope()), new eu.welsalor.mobile.data.appsflyer.buffered.EventBuffer())));
    }


    private BelneTraApi belneTraApi() {
      // Uses the authenticated BelneTra Retrofit (retrofitProvider).
      return eu.welsalor.mobile.data.belnetra.di.BelnetraApiFactory.provideBelnetraApi(retrofitProvider.get());
    }

    private MobileServicesServiceRouter mobileServicesServiceRouter() {
      return new eu.welsalor.mobile.mobileservices.internal.service.MobileServicesServiceRouter(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), availabilityProviderOfAvailability(), remoteMessagingRepository(), huaweiTokenProvider());
    }

    static ApplicationContextModule applicationContextModuleOf(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }





    static BelneTraPaymentLinkRepositoryImpl belneTraPaymentLinkRepositoryOf(SingletonComponentImpl component) {
      return component.belneTraPaymentLinkRepository();
    }


    private CategoryTreeRepositoryImpl categoryTreeRepository() {
      // The cache passed here and the one inside categoriesTreeLoader() are two separate
      // get() calls on the same provider.
      return new eu.welsalor.mobile.data.categories.CategoryTreeRepositoryImpl(categoriesCacheProvider.get(), categoriesTreeLoader(), categoryNodeFinder(), categoryTreeMapper());
    }

    private FontProviderImpl fontProvider() {
      return new eu.welsalor.mobile.ui.font.implementation.FontProviderImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }


    static dagger.internal.Provider ixleraProviderOf(SingletonComponentImpl component) {
      return component.ixleraProvider;
    }



    static ObserveUserProfile observeUserProfileOf(SingletonComponentImpl component) {
      return component.observeUserProfile();
    }



    private OmnibusPriceResolver omnibusPriceResolver() {
      return new eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver(priceRoundingUseCase(), createPriceFormatUseCase(), isOmnibusPriceNotGreaterThanBuyingPrice(), moneyFormatter());
    }

    private BelneTraPaymentLinkRepositoryImpl belneTraPaymentLinkRepository() {
      return new eu.welsalor.mobile.data.belnetra.BelneTraPaymentLinkRepositoryImpl(belneTraApi());
    }





    static ObserveUserProfileDetails observeUserProfileDetailsOf(SingletonComponentImpl component) {
      return component.observeUserProfileDetails();
    }

    static PersonalizedCollectionElementMapper personalizedCollectionElementMapperOf(
        SingletonComponentImpl component) {
      return component.personalizedCollectionElementMapper();
    }


    private ClipboardManager clipboardManager() {
      return ClipboardManagerModule.provideClipboardManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }


    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.PlaybackController> tryOnSdkProvider;





    private dagger.internal.Provider<eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerState> joinClubBannerProvider;

        /**
     * BottomTabsState binding. bottomTabsProvider2 is a different type (BottomTabsReselection)
     * despite the similar name.
     */
private dagger.internal.Provider<eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow> bottomTabsProvider;


    private dagger.internal.Provider<eu.welsalor.mobile.tracking.analytics.real.AnalyticsImpl> analyticsProvider;

    private dagger.internal.Provider<Resources> resources;



    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences> onboardingHintViewPreferencesProvider;


    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintProcessPreferences> onboardingHintProcessPreferencesProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.marketconfig.MarketConfigCache> marketConfigCacheProvider;





    /**
     * The constructor takes state first and reselection second, drawn from the two bottomTabs
     * providers. Each call builds a new observable.
     */
    private eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable createBottomTabsHelper() {
      return new eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable(tabSelectionFlowProvider.get(), bottomTabsProvider2.get());
    }

    private eu.welsalor.mobile.backend.api.belnetra.BelneTraApi provideBelneTraApi() {
      return eu.welsalor.mobile.data.belnetra.di.BelnetraApiFactory.provideBelnetraApi(retrofitProvider.get());
    }

    /**
     * Each tracker here wraps the instance analyticsProvider returns when the method is called.
     * The tracker object itself is new on every call.
     */
    private TrackCartItems trackCartItems() {
      return new eu.welsalor.mobile.tracking.TrackCartItems(analyticsTracker());
    }

    /**
     * Returns the provider itself, not a value. Callers defer get() until they need the instance,
     * and the raw Provider type means the element type is not checked at the call site.
     */
    static dagger.internal.Provider getOkHttpClientProvider(SingletonComponentImpl component) {
      return component.okHttpClientProvider;
    }

    static dagger.internal.Provider getJoinClubBannerProvider(SingletonComponentImpl component) {
      return component.joinClubBannerProvider;
    }




    static PersonalizedProductsTracker getPersonalizedProductsTracker(SingletonComponentImpl component) {
      return component.personalizedProductsTracker();
    }


    private TrackNotificationsStatus trackNotificationsStatus() {
      return new eu.welsalor.mobile.tracking.TrackNotificationsStatus(analyticsTracker());
    }

    static dagger.internal.Provider getBaseOkHttpClientProvider(SingletonComponentImpl component) {
      return component.baseOkHttpClientProvider;
    }

    static dagger.internal.Provider getHomeContentInteractorProvider(SingletonComponentImpl component) {
      return component.homeContentInteractorProvider;
    }



    static eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl getPickupPointRepository(
        SingletonComponentImpl component) {
      return component.pickupPointRepository();
    }


    private eu.welsalor.mobile.config.api.CartConfig cartConfig() {
      return new eu.welsalor.mobile.config.real.LaboratoryCartFeatures(laboratoryProvider.get());
    }

    private eu.welsalor.mobile.tracking.ProductListTracker productListTracker() {
      return new eu.welsalor.mobile.tracking.ProductListTracker(analyticsTracker(), marketConfigStoreProvider.get());
    }

    static dagger.internal.Provider getBundleCacheProvider(SingletonComponentImpl component) {
      return component.bundleCacheProvider;
    }





    private eu.welsalor.mobile.data.club.mapper.ClubLevelMapper clubLevelMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubLevelMapper();
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits getClubBenefitsUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits(ixleraConfigSource());
    }


    private ScreenViewIdTracker screenViewIdTracker() {
      return new eu.welsalor.mobile.tracking.ScreenViewIdTracker(analyticsTracker());
    }

    static dagger.internal.Provider getTryOnSdkProvider(SingletonComponentImpl component) {
      return component.tryOnSdkProvider;
    }

    static dagger.internal.Provider getLocationClientProvider(SingletonComponentImpl component) {
      return component.locationClientProvider;
    }





    static TrackCartItems getTrackCartItems(SingletonComponentImpl component) {
      return component.trackCartItems();
    }

    /**
     * ClubMemberMapper and ClubVoucherMapper each get their own new ClubDateMapper.
     */
    private eu.welsalor.mobile.data.club.mapper.ClubMemberMapper clubMemberMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubMemberMapper(clubDateMapper(), clubMemberStatusMapper());
    }


    private ProductImpressionTracker productImpressionTracker() {
      // Built from the analytics and market-config providers, in that order. Both are resolved on
      // every call.
      return new eu.welsalor.mobile.tracking.ProductImpressionTracker(analyticsTracker(), marketConfigStoreProvider.get());
    }






    static TrackNotificationsStatus getTrackNotificationsStatus(SingletonComponentImpl component) {
      return component.trackNotificationsStatus();
    }

    private eu.welsalor.mobile.utils.repositories.mappers.PhoneNumberMapper phoneNumberMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.PhoneNumberMapper(marketConfigStoreProvider.get());
    }

    static dagger.internal.Provider getCartRepositoryProvider(SingletonComponentImpl component) {
      return component.cartRepositoryProvider;
    }





    static eu.welsalor.mobile.tracking.ProductListTracker getProductListTracker(SingletonComponentImpl component) {
      return component.productListTracker();
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId getMarketIdUseCase() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi marketConfigApi() {
      return eu.welsalor.mobile.data.marketconfig.di.MarketConfigApiModule.INSTANCE.provideMarketConfigApi(enpRetrofitProvider.get());
    }

    private eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl pickupPointRepository() {
      return bindingProvider175.get();
    }

    private TrackCartSummary trackCartSummary() {
      return new eu.welsalor.mobile.tracking.TrackCartSummary(analyticsTracker(), cartEventMapper());
    }





    static eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper getProductMapper(SingletonComponentImpl component) {
      return component.productMapper();
    }

    static ProductImpressionTracker getProductImpressionTracker(SingletonComponentImpl component) {
      return component.productImpressionTracker();
    }




    static dagger.internal.Provider getOnboardingHintProvider(SingletonComponentImpl component) {
      return component.onboardingHintProvider;
    }




    static TrackCartSummary getTrackCartSummary(SingletonComponentImpl component) {
      return component.trackCartSummary();
    }

    private eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase createPriceFormatUseCase() {
      return new eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase(marketConfigStoreProvider.get());
    }








    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.TimedCache<List<ChoosableTransportMethod>>> timedCacheProvider2;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.TimedCache<Money>> timedCacheProvider;



    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository> authenticationRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.cart.CartViewTracker> cartViewTrackerProvider;



    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.club.ValueStorage<eu.welsalor.mobile.domain.model.club.ClubBenefits>> valueStorageProvider;




    private dagger.internal.Provider<eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache<PickupStore>> pickupStoreCacheProvider;


    /**
     * The create methods below are unscoped: every call returns a new object. Only the values
     * taken from provider fields follow that provider's own scoping.
     */
    private eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper createClubPointsMapper() {
      return new eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig belneTraConfig() {
      return new eu.welsalor.mobile.backend.network.belnetra.BelneTraBackendConfig(variantConfig(), laboratoryProvider.get());
    }

    private eu.welsalor.mobile.backend.mdm.MdmBackendConfig createMdmBackendConfig() {
      // The session store, variant config and laboratory are handed over as they are. Each
      // call builds a new MdmBackendConfig, so the interceptor and the MDM Retrofit each hold
      // their own instance.
      return new eu.welsalor.mobile.backend.mdm.MdmBackendConfig(authPreferencesStoreProvider.get(),
          eu.welsalor.mobile.di.variantconfig.VariantConfigModule.INSTANCE.getVariantConfig(), laboratoryProvider.get());
    }

    private eu.welsalor.mobile.data.club.mapper.ClubLevelMapper createClubLevelMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubLevelMapper();
    }

    private eu.welsalor.mobile.api.enp.postcode.PostcodeApi createPostcodeApi() {
      // Postcode and product availability APIs share the single ENP Retrofit from its provider
      // instead of building their own.
      return eu.welsalor.mobile.data.postcode.di.PostcodeApiFactory.providePostcodeApi(enpRetrofitProvider.get());
    }

    private retrofit2.Retrofit createMdmRetrofit() {
      // Each call builds a new MDM Retrofit with a fresh backend config and builder. The HTTP
      // client is lazy, so it is only obtained when Retrofit first needs it.
      return eu.welsalor.mobile.backend.mdm.internal.MdmRetrofitFactory.provideMdmRetrofit(createMdmBackendConfig(),
          eu.welsalor.mobile.backend.mdm.internal.MdmRetrofitBuilderFactory.provideMdmRetrofitBuilder(eu.welsalor.mobile.backend.mdm.internal.MdmMoshiFactory.provideMdmMoshi()), dagger.internal.DoubleCheck.lazy(mdmOkHttpClientProvider));
    }

    private ConsentsTracker createConsentsTracker() {
      return new eu.welsalor.mobile.tracking.ConsentsTracker(analyticsTracker());
    }

    private eu.welsalor.mobile.api.mdm.club.ClubApi createClubApi() {
      // The club API sits on the MDM Retrofit, not the shared ENP one, and gets a new Retrofit
      // every time this is called.
      return eu.welsalor.mobile.data.club.di.MdmClubApiFactory.provideMdmClubApi(createMdmRetrofit());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraUuid createGetIxleraUuid() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraUuid(ixleraIdentity());
    }

    private eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter createPriceFormatter() {
      return moneyFormatter();
    }

    private eu.welsalor.mobile.data.deeplinks.DeepLinkRepository createDeepLinksRepository() {
      return new eu.welsalor.mobile.data.deeplinks.DeepLinkRepository(new eu.welsalor.mobile.tracking.TrackInfoMessage(analyticsTracker()), deepLinkResolverOfResolvers(),
          appLinkResolver(), new eu.welsalor.mobile.data.deeplinks.resolvers.AppsFlyerLinkResolver(appsFlyerSdkProvider51.get()));
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig createUpdateMarketConfig() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig(marketRepositoryImplInstance.get(),
          marketConfigInteractorImplInstance.get(), marketConfigCacheProvider.get());
    }

    @Override
    public void inject(ReleaseApplication application) {
      injectReleaseApplication(application);
    }

    @Override
    public void inject(ShareCompletedBroadcastReceiver receiver) {
      injectShareCompletedBroadcastReceiver(receiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module sets this flag, so Hilt keeps its default fragment context
      // behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public eu.welsalor.mobile.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder bound to this singleton component. Every retained
      // component built from it shares the same singleton bindings.
      return new ActivityRetainedComponentBuilder(self);
    }

    private SingletonComponentImpl(
        eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersModule appDispatchersModule,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
        eu.welsalor.mobile.features.clock.real.di.ZoneModule clockModule,
        eu.welsalor.mobile.di.api.ApiServicesModule apiModule) {
      this.applicationContextModule = applicationContextModule;
      this.apiModule = apiModule;
      this.appDispatchersModule = appDispatchersModule;
      this.clockModule = clockModule;
      // Module fields are assigned before the initialize calls so that any binding built during
      // initialization, such as the clock mapper that reads clockModule, already sees them.
      initialize(appDispatchersModule, applicationContextModule, clockModule, apiModule);
      initialize2(appDispatchersModule, applicationContextModule, clockModule, apiModule);
    }

    /**
     * One provider class serves many bindings. The id, fixed at construction, picks which case
     * runs in the switch, so every id must have exactly one case.
     */
    // Provider that creates the binding selected by its id.
    /**
     * A single provider class serves every binding in this range. The id chosen at construction
     * decides which case `create2` runs.
     */
    /**
    * One provider class serves many singleton bindings. The int id chosen at creation decides
    * which object get() returns.
    */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {

      private final SingletonComponentImpl singletonComponent;

      /**
       * Fixed at construction and chooses which binding this provider creates. Two providers with
       * the same id build the same binding.
       */
      /**
       * The id is fixed at construction and never changes, so a given provider always builds the
       * same binding.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
      }

      // Creates the instance bound to ids 0 to 99.
      private T get0() {
        // Ids are positional. Each number stays tied to one binding for as long as the
        // SwitchingProvider instances created with it exist, so renumbering or reusing a case
        // silently changes what those holders receive.
        switch (id) {
          // Every case must return the type its caller expects for that id. The (T) casts are
          // unchecked, so a mismatch shows up as a ClassCastException where the result is used,
          // not here.
          case 0:
            return (T) eu.welsalor.mobile.utils.imageloader.coil.real.di.CoilImageLoaderProvider.INSTANCE.provideImageLoader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 1:
            // The ENP Retrofit calls through the ENP client (case 9), the auth Retrofit in case 12
            // through the authenticating one (case 33). Case 29 uses the default client instead.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpRetrofitFactory.provideEnpRetrofit(eu.welsalor.mobile.backend.enp.internal.EnpRetrofitBuilderProvider.provideEnpRetrofitBuilderBase(eu.welsalor.mobile.backend.enp.internal.EnpMoshiFactory.provideEnpMoshi(), eu.welsalor.mobile.backend.enp.internal.EnpConverterFactoryProvider.provideEnpConverterFactory()),
                singletonComponent.apiConfiguration(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getEnpOkHttpClientProvider(singletonComponent)));
          case 5:
            return (T) new eu.welsalor.mobile.data.authentication.AuthRepositoryImpl(eu.welsalor.mobile.data.authentication.di.EnpAuthenticationApiFactory.provideEnpAuthenticationApi(singletonComponent.authenticationRetrofitProvider.get()));
          case 6:
            return (T) eu.welsalor.mobile.platform.impl.di.SharedPreferencesModule.provideSharedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 9:
            // This client differs from case 33 only in having no authenticator.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpOkHttpClientFactory.provideEnpOkHttpClient(eu.welsalor.mobile.backend.enp.internal.EnpHttpClientFactory.provideEnpHttpClient(), new eu.welsalor.mobile.backend.enp.internal.EnpRequestInterceptor(singletonComponent.apiConfiguration()), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 12:
            // The auth Retrofit calls through the authenticating client of case 33.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpRetrofitBuilderFactory.provideEnpRetrofitBuilder(eu.welsalor.mobile.backend.enp.internal.EnpRetrofitBuilderProvider.provideEnpRetrofitBuilderBase(eu.welsalor.mobile.backend.enp.internal.EnpMoshiFactory.provideEnpMoshi(), eu.welsalor.mobile.backend.enp.internal.EnpConverterFactoryProvider.provideEnpConverterFactory()),
                singletonComponent.apiConfiguration(), dagger.internal.DoubleCheck.lazy(singletonComponent.enpAuthOkHttpClientProvider));
          case 13:
            return (T) eu.welsalor.mobile.data.userprofile.di.UserProfileCacheFactory.provideUserProfileCache();
          case 14:
            return (T) singletonComponent.createUserProfileRepository();
          case 15:
            // The market config store takes a market-config Moshi of its own, as case 16 builds it;
            // case 61 creates a separate Ixlera one, so the two serializers are never the same
            // instance.
            return (T) new eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl(singletonComponent.sharedPreferencesProvider.get(),
                eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory.provideMoshi());
          case 16:
            return (T) eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory.provideMoshi();
          case 17:
            // The release build has no flag set of its own (empty set), keeps options in memory and
            // sources them also from remote config.
            return (T) eu.welsalor.mobile.features.laboratory.real.di.LaboratoryFactory.provideLaboratory(eu.welsalor.mobile.features.laboratory.flagsstate.empty.di.EmptyFlagsStateFactory.provideFlags(),
                eu.welsalor.mobile.features.laboratory.localstorage.memory.di.MemoryLocalStorageFactory.provideLocalStorage(), eu.welsalor.mobile.features.laboratory.real.di.RemoteLaboratoryFactory.provideRemoteLaboratory(singletonComponent.remoteConfigProvider.get()));
          case 27:
            // ClubStatusMapper is created new for each repository instead of coming from a getter
            // like the other club mappers.
            return (T) singletonComponent.newClubRepositoryImpl();
          case 31:
            return (T) eu.welsalor.mobile.data.club.di.ClubCacheFactory.provideClubCache();
          case 33:
            // This is the authenticator counterpart of case 9. It uses the same base client and ENP
            // interceptors, and adds the authenticator.
            return (T) eu.welsalor.mobile.backend.enp.internal.EnpAuthOkHttpClientFactory.provideEnpAuthOkHttpClient(eu.welsalor.mobile.backend.enp.internal.EnpHttpClientFactory.provideEnpHttpClient(), singletonComponent.enpAuthenticator(), new eu.welsalor.mobile.backend.enp.internal.EnpRequestInterceptor(singletonComponent.apiConfiguration()), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 34:
            return (T) singletonComponent.newApplicationLifecycleDelegate();
          case 37:
            return (T) eu.welsalor.mobile.data.legal.di.OneTrustSdkFactory.provideOneTrustSdk(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 40:
            // SecureStorageImpl wraps another SecureStorage binding. That binding must resolve to
            // something other than this case, or its get() would re-enter construction of the
            // object being built.
            return (T) singletonComponent.newSecureStorageImpl();
          case 41:
            return (T) eu.welsalor.mobile.data.securestorage.di.SecureStorageFactory.INSTANCE.createSecureStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
          case 43:
            // The SDK builder and the internal implementation share the push repository and the Ixlera config.
            return (T) new eu.welsalor.mobile.data.ixlera.internal.IxleraInternalImpl(new eu.welsalor.mobile.data.ixlera.internal.sdk.SdkBuilder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                singletonComponent.pushRepository(), new eu.welsalor.mobile.data.ixlera.internal.sdk.SdkEnabledChecker(singletonComponent.ixleraConfigProviderInstance.get(), singletonComponent.cartFeatureSet()), singletonComponent.ixleraConfigProviderInstance.get(),
                new eu.welsalor.mobile.data.ixlera.common.usecase.MessagingServiceProvider(dagger.internal.DoubleCheck.lazy(singletonComponent.availabilityProviderOfAvailabilityInstance)), singletonComponent.ixleraUuidStoreProvider.get(), singletonComponent.uuidProvider(), SingletonComponentImpl.getApplicationScope(singletonComponent),
                new eu.welsalor.mobile.data.ixlera.common.api.IxleraApiConfig(singletonComponent.laboratoryProvider.get())),
                new eu.welsalor.mobile.data.ixlera.common.token.ApiTokenStore(singletonComponent.sharedPreferencesProvider.get()), singletonComponent.pushRepository(), singletonComponent.ixleraConfigProviderInstance.get(), singletonComponent.pushStateProvider(),
                singletonComponent.trackNotificationsStatus(), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 48:
            return (T) new eu.welsalor.mobile.data.ixlera.common.uuid.UuidStore();
          case 51:
            // The AppsFlyer id source is built inline with AppsFlyerProviderFactory.provideAppsFlyer()
            // every time this case runs, not taken from a provider.
            return (T) new eu.welsalor.mobile.data.appsflyer.sdk.AppsFlyerSdkImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                eu.welsalor.mobile.appconfig.di.AppsFlyerProviderFactory.provideAppsFlyer(), singletonComponent.topActivityHolderProvider.get(), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 52:
            return (T) new eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 54:
            return (T) eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di.AppDispatchersFactory.provideAppDispatchers(singletonComponent.appDispatchersModule);
          case 55:
            // The cache manager needs all five Ixlera caches created in cases 56 to 60, plus the
            // Ixlera cache repository. Each cache is fetched through its own provider getter.
            return (T) singletonComponent.newAppConfigurationCacheManager();
          case 61:
            return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraMoshiFactory.provideMoshi();
          case 63:
            // The implementation receives another MarketConfigRepository binding. That binding
            // must not lead back to this case, or get() would recurse into this constructor.
            return (T) singletonComponent.newMarketConfigRepositoryImpl();
          case 65:
            return (T) new eu.welsalor.mobile.inappupdate.internal.InAppUpdaterImpl(new eu.welsalor.mobile.inappupdate.internal.InternalUpdater(singletonComponent.googleInAppUpdaterProvider.get(), singletonComponent.availabilityProviderOfAvailability(),
                new eu.welsalor.mobile.inappupdate.internal.fallback.UpdateFlowResolver(new eu.welsalor.mobile.inappupdate.internal.UpdateVersionTracker(new eu.welsalor.mobile.inappupdate.internal.SharedPreferencesVersionStore(singletonComponent.sharedPreferencesProvider.get()))),
                singletonComponent.appConfigImplInstance.get()), new eu.welsalor.mobile.inappupdate.internal.fallback.UpdateResultRouter(
                new eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateScreenLauncher(singletonComponent.topActivityHolderProvider.get(), SingletonComponentImpl.getApplicationScope(singletonComponent)),
                new eu.welsalor.mobile.inappupdate.internal.fallback.OptionalUpdateScreenLauncher(singletonComponent.topActivityHolderProvider.get(), SingletonComponentImpl.getApplicationScope(singletonComponent))), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 66:
            return (T) singletonComponent.newGoogleInAppUpdater();
          case 67:
            // AppNavigator pulls in ExternalNavigator, RootNavigator and the dialog, main,
            // authentication, club card and order navigators. ExternalNavigator (case 68) in turn
            // fetches RootNavigator again through the same provider.
            return (T) new eu.welsalor.mobile.navigation.navigators.AppNavigator(singletonComponent.externalNavigatorProvider.get(), singletonComponent.rootNavigatorProvider.get(),
                singletonComponent.dialogNavigatorProvider.get(), singletonComponent.mainNavigatorProvider.get(), singletonComponent.authenticationNavigatorProvider.get(),
                singletonComponent.clubCardRegisterNavigatorProvider.get(), singletonComponent.orderNavigatorProvider.get());
          case 68:
            return (T) new eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator(singletonComponent.rootNavigatorProvider.get(), singletonComponent.topActivityHolderProvider.get(),
                singletonComponent.baseActivityTopHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                new eu.welsalor.mobile.features.processhelper.internal.RestartServiceLauncher(), new eu.welsalor.mobile.domain.usecase.SupportEmailSender(singletonComponent.stringResourcesOfApi(),
                singletonComponent.appConfigImplInstance.get(), new eu.welsalor.mobile.domain.usecase.EmailIntentProvider(), new eu.welsalor.mobile.domain.usecase.GetDeviceSystemInfo()));
          case 69:
            return (T) singletonComponent.newRootNavigator();
          case 77:
            // Each tab navigator gets its own new BackStack. Tabs never share one, so a new tab
            // needs its own BackStack in the same way.
            return (T) singletonComponent.newHomeTabNavigator();
          case 78:
            // BundleCache sits between the tab navigators. Ids are not grouped by feature, so do
            // not renumber them to tidy up.
            return (T) singletonComponent.newBundleCache();
          case 79:
            return (T) singletonComponent.newCategoriesTabNavigator();
          case 80:
            return (T) singletonComponent.newFavoritesTabNavigator();
          case 81:
            return (T) singletonComponent.newCartTabNavigator();
          case 82:
            return (T) singletonComponent.newProfileTabNavigator();
          case 89:
            return (T) new eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler(new eu.welsalor.mobile.data.ixlera.common.push.IxleraPushReceiver(singletonComponent.ixleraConfigProviderInstance.get(), singletonComponent.pushRepository(),
                new eu.welsalor.mobile.tracking.NotificationsTracker(singletonComponent.analyticsTracker()), singletonComponent.featureEventTracker()), singletonComponent.ixleraInternalProvider.get(), singletonComponent.ixleraConfigProviderInstance.get());
          case 90:
            return (T) singletonComponent.newScreenViewTracker();
          default:
            // Any id outside 0 to 99 ends up here and fails at once, with the id in the error
            // message.
            throw new AssertionError(id);
        }
      }

      // Creates the bindings with ids 100 to 194.
      private T get1() {
        // The id alone picks what is built, and every `(T)` cast here is unchecked. If a
        // provider's id points at a case of the wrong type, nothing fails in this method; the
        // ClassCastException appears later, where the caller first uses the value as its declared
        // type.
        switch (id) {
          // `FavoritesListIdRepository` depends only on the wishlist API.
          // `FavoriteProductsRepositoryImpl` in case 159 takes this repository through its
          // provider.
          case 100: return (T) singletonComponent.newFavoritesListIdRepository();
          // Two dependencies come from `.get()` at build time, while the use cases and config
          // store come from helper methods. Reordering the arguments must follow the listener's
          // constructor, because the session store and market config store are cast and passed
          // positionally.
          case 101: return (T) singletonComponent.newEsizeMeRootActivityLifecycleListener();
          case 102: return (T) singletonComponent.newCartRootActivityLifecycleListener();
          // A fresh `GiftcardModule` is created each time this case runs, so it is never shared
          // with other bindings.
          case 103: return (T) new eu.welsalor.mobile.data.cart.CartRepositoryImpl(singletonComponent.cartApi(), singletonComponent.bindingProvider104.get(), singletonComponent.cartMapper(), new eu.welsalor.mobile.data.cart.giftcard.GiftcardModule(), singletonComponent.cartFeatureSet(),
              new eu.welsalor.mobile.data.cart.giftcard.GiftcardDataSource(singletonComponent.cartFeatureSet(), singletonComponent.cartApi(), new eu.welsalor.mobile.data.cart.giftcard.GiftcardMapper()), SingletonComponentImpl.getApplicationScope(singletonComponent));
          case 104: return (T) singletonComponent.newCartCountRepository();
          // A fresh `PromotionMapper` is created each time, in the same way.
          case 105: return (T) singletonComponent.newCachedTemplateAttributeFilter();
          // Primary and fallback clients share the `LocationClient` type, so swapping the second
          // and third arguments compiles without complaint. Which client is preferred depends only
          // on this argument order.
          case 107: return (T) singletonComponent.newFusedLocationClientSelector();
          case 108: return (T) eu.welsalor.mobile.mobileservices.di.ContextLocationProvider.provideLocationService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 109: return (T) eu.welsalor.mobile.mobileservices.di.FallbackLocationProvider.provideFallbackLocationService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 110: return (T) singletonComponent.newLastLocationHolder();
          case 111: return (T) singletonComponent.newPermissionStatusProviderImpl();
          case 112: return (T) new eu.welsalor.mobile.platform.impl.DeviceInfoProvider(eu.welsalor.mobile.platform.impl.di.SystemServices.Companion.provideWindowManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), SingletonComponentImpl.getLocationManager(singletonComponent),
              eu.welsalor.mobile.platform.impl.di.SystemServices.Companion.provideContentResolver(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), new eu.welsalor.mobile.platform.impl.device.InstallationIdStore(singletonComponent.sharedPreferencesProvider.get()), new eu.welsalor.mobile.platform.impl.device.InstallationIdGenerator());
          case 113: return (T) singletonComponent.newStoresRepositoryImpl();
          case 114: return (T) eu.welsalor.mobile.data.stores.di.StoresApiFactory.provideStoresApi((retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          // The scan store here has no constructor arguments; each call of this case returns a new
          // instance.
          case 115: return (T) singletonComponent.newSelectedScanStore();
          case 116: return (T) singletonComponent.newTextStore();
          case 117: return (T) singletonComponent.newCartViewTracker();
          case 118: return (T) singletonComponent.newGetClubCards();
          // Both storages go through a raw `ValueStorage` cast, so swapping the single-value and
          // list arguments would still compile. The order here must match the constructor's
          // parameter order, with the single value first and the list second.
          case 119: return (T) singletonComponent.newClubRepositoryImpl();
          case 120: return (T) eu.welsalor.mobile.data.club.di.ClubListRepositoryFactory.provideClubListRepository();
          case 121: return (T) eu.welsalor.mobile.data.club.di.ClubCategoryRepositoryFactory.provideClubCategoryRepository();
          // The benefits use case gets the single-value club storage. The list storage goes to
          // `ClubRepositoryImpl` in case 119.
          case 122: return (T) singletonComponent.newGetAndCacheClubBenefits();
          case 123: return (T) eu.welsalor.mobile.data.club.di.ClubRepositoryFactory.provideClubRepository();
          case 124: return (T) singletonComponent.newPlayInAppReviewLauncher();
          case 125: return (T) singletonComponent.newOrdersRepositoryImpl();
          // API bindings of this shape (cases 126, 148, 156, 157, 158 and 177) combine the
          // app-config API with the secondary retrofit. Cases 114 and 127 use only the retrofit.
          case 126: return (T) eu.welsalor.mobile.di.api.OrdersApiProvider.provideOrdersApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 127: return (T) eu.welsalor.mobile.data.order.di.PaymentApiFactory.providePaymentApi((retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          // This is the auth variant of the builder in case 131: it takes the client from case 130
          // rather than the plain client. Keep the two builders paired with their own clients.
          case 128: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraRetrofitBuilderFactory.provideBelnetraRetrofitBuilder(eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraRetrofitBuilderProvider.provideBelnetraRetrofitBuilderBase(singletonComponent.moshiProvider.get()), dagger.internal.DoubleCheck.lazy(singletonComponent.okHttpClientProvider), singletonComponent.belneTraConfig());
          case 129: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraMoshiFactory.provideBelnetraMoshi();
          // The base client is created afresh inside this case, not taken from a provider. This
          // client and the one in case 132 therefore never share a base instance, even though both
          // start from the same factory.
          case 130: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraAuthOkHttpClientFactory.provideBelnetraAuthOkHttpClient(eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraHttpClientFactory.provideBelnetraHttpClient(), new eu.welsalor.mobile.backend.network.belnetra.internal.BelneTraAuthInterceptor(singletonComponent.authService(), singletonComponent.belneTraConfig()), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 131: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraRetrofitFactory.provideBelnetraRetrofit(eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraRetrofitBuilderProvider.provideBelnetraRetrofitBuilderBase(singletonComponent.moshiProvider.get()), dagger.internal.DoubleCheck.lazy(singletonComponent.baseOkHttpClientProvider), singletonComponent.belneTraConfig());
          case 132: return (T) eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraOkHttpClientFactory.provideBelnetraOkHttpClient(eu.welsalor.mobile.backend.network.belnetra.internal.BelnetraHttpClientFactory.provideBelnetraHttpClient(), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          case 133: return (T) singletonComponent.newPackshotSource();
          case 134: return (T) singletonComponent.newLoaderManager();
          // `ConsentDateStore`, `CartOnboardingPreferences`, `BrandSelectionStorage` and both
          // onboarding-hint preference classes take their `SharedPreferences` from the same
          // provider (cases 135, 145, 161, 164 and 165). Their keys therefore sit side by side in
          // whatever store that provider returns, so no two of these classes may use the same key.
          case 135: return (T) singletonComponent.newConsentDateStore();
          case 136: return (T) singletonComponent.newLastShownInfoboxIdCache();
          case 138: return (T) singletonComponent.newDeferredProductListTracking();
          case 139: return (T) singletonComponent.newPersonalizedImageAnalytics();
          case 140: return (T) singletonComponent.newPersonalizedProductAnalytics();
          case 141: return (T) singletonComponent.newProductListAnalytics();
          case 142: return (T) singletonComponent.newJoinClubBannerStateProvider();
          // The click handler takes the banner state provider from case 142 through its provider.
          // The state it acts on comes from that same provider's instance.
          case 143: return (T) singletonComponent.newHandleJoinClubBannerClicked();
          case 144: return (T) singletonComponent.newClubLogoUrlProviderImpl();
          case 145: return (T) singletonComponent.newCartOnboardingPreferences();
          // The auth retrofit is built from the same builder and network API as case 193; only the
          // client provider passed in differs. Changing one of these two cases without the other
          // makes the auth and plain Ixlera endpoints diverge.
          case 146: return (T) singletonComponent.newTabSelectionFlow();
          case 147: return (T) eu.welsalor.mobile.data.categories.di.CategoriesCacheFactory.provideCategoriesCache();
          // As in the Belnetra pair, the auth client gets its own freshly built base client plus both
          // multibinding sets. Interceptors contributed to those sets reach both Ixlera clients.
          case 148: return (T) eu.welsalor.mobile.di.api.CategoriesApiProvider.provideCategoriesApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 149: return (T) singletonComponent.newClubCardPromotionsRepositoryImpl();
          // `PromotionServiceImpl` receives the Ixlera internal component through its provider.
          // `ClubCardPromotionsRepositoryImpl` in case 149 reaches promotions through a separate
          // provider.
          case 150: return (T) singletonComponent.newPromotionServiceImpl();
          case 151: return (T) singletonComponent.newClubPointsStore();
          case 152: return (T) singletonComponent.newGetClubStatuses();
          case 153: return (T) singletonComponent.newTransportAddressRepositoryImpl();
          case 154: return (T) new eu.welsalor.mobile.data.order.OrderRepositoryImpl(singletonComponent.cartApi(), singletonComponent.orderSummaryMapper(), singletonComponent.orderDetailsMapper(),
              singletonComponent.transportMethodMapper(),
              singletonComponent.customerAddressMapper(), singletonComponent.cartFeatureSet(), new eu.welsalor.mobile.data.order.GetPaymentFlowParams(singletonComponent.paymentRepository()));
          // Each of the four APIs is fetched from its own provider and cast to its API interface.
          // A provider returning another type fails here with ClassCastException.
          case 155: return (T) singletonComponent.newProductRepositoryImpl();
          case 156: return (T) eu.welsalor.mobile.di.api.ProductOffersApiProvider.provideProductOffersApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 157: return (T) eu.welsalor.mobile.di.api.SearchApiProvider.provideSearchApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 158: return (T) eu.welsalor.mobile.di.api.SortApiProvider.provideSortApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          case 159: return (T) singletonComponent.newFavoriteProductsRepositoryImpl();
          case 160: return (T) singletonComponent.newRecommendedBrandsRepositoryImpl();
          case 161: return (T) singletonComponent.newBrandSelectionStorage();
          case 162: return (T) eu.welsalor.mobile.di.ResourcesProvider.provideResources(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getHiltModuleInstance(singletonComponent)));
          case 163: return (T) singletonComponent.newHomeContentInteractor();
          case 164: return (T) singletonComponent.newOnboardingHintViewPreferences();
          case 165: return (T) singletonComponent.newOnboardingHintProcessPreferences();
          case 166: return (T) singletonComponent.newPersonalizedContentMapper();
          case 167: return (T) singletonComponent.newCategoryItemMapper();
          case 168: return (T) singletonComponent.newBannerItemMapper();
          case 169: return (T) singletonComponent.newPersonalizedElementMapper();
          case 170: return (T) singletonComponent.newPersonalizedContentCache();
          case 171: return (T) singletonComponent.newDhlParcelShopRepositoryImpl();
          // Each pickup-point cache gets its own clock from `ClockModule.provideClock` (cases 172,
          // 174 and 176). Expiry is measured against that clock, so a test clock has to be
          // supplied through the clock module to affect all three caches.
          case 172: return (T) eu.welsalor.mobile.data.pickuppoint.di.DhlParcelShopCacheFactory.provideDhlParcelShopCache(eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(singletonComponent.clockModule()));
          case 174: return (T) eu.welsalor.mobile.data.pickuppoint.di.ParcelLockerCacheFactory.provideParcelLockerCache(eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(singletonComponent.clockModule()));
          case 175: return (T) singletonComponent.newPickupStoresRepositoryImpl();
          case 176: return (T) eu.welsalor.mobile.data.pickuppoint.di.PickupStoreCacheFactory.providePickupStoreCache(eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(singletonComponent.clockModule()));
          case 177: return (T) eu.welsalor.mobile.di.api.TransportApiProvider.provideTransportApi(SingletonComponentImpl.getAppConfigApi(singletonComponent), (retrofit2.Retrofit) SingletonComponentImpl.getSecondaryProvider(singletonComponent).get());
          // A new `SystemTimeProvider` is created for each timed cache (cases 178 and 179). Both
          // caches read system time, and neither shares a time source object with the other.
          case 178: return (T) eu.welsalor.mobile.repository.transport.ChoosableTransportMethodsCacheModule.provideChoosableTransportMethodsCache(new eu.welsalor.mobile.libraries.cache.TimedCache.SystemTimeProvider());
          case 179: return (T) eu.welsalor.mobile.repository.transport.MoneyCacheModule.provideMoneyCache(new eu.welsalor.mobile.libraries.cache.TimedCache.SystemTimeProvider());
          case 180: return (T) new eu.welsalor.mobile.data.productavailability.ProductAvailabilityRepositoryImpl(eu.welsalor.mobile.data.productavailability.di.ProductAvailabilityApiProvider.INSTANCE.provideProductAvailabilityApi(singletonComponent.enpRetrofitProvider.get()));
          case 181: return (T) singletonComponent.newPlaybackController();
          case 182: return (T) singletonComponent.newTryOnFlowHolder();
          case 183: return (T) singletonComponent.newTryOnResultChannel();
          case 184: return (T) singletonComponent.newTryOnVisibility();
          case 185: return (T) singletonComponent.newTryOnStateHolder();
          case 186: return (T) singletonComponent.newTryOnEventBus();
          case 187: return (T) singletonComponent.newTryOnPartNumberHolder();
          case 188: return (T) singletonComponent.newTryOnFpsFlow();
          case 189: return (T) singletonComponent.newVisualSearchEngine();
          case 191: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraMoshiFactory.provideMoshi();
          case 194: return (T) eu.welsalor.mobile.data.ixlera.common.api.di.IxleraOkHttpClientFactory.provideOkHttpClient(eu.welsalor.mobile.data.ixlera.common.api.di.IxleraBaseOkHttpClientFactory.provideBaseOkHttpClient(), SingletonComponentImpl.getMultibindingSet(singletonComponent), SingletonComponentImpl.getMultibindingSet2(singletonComponent));
          // Any id without a case here fails at once with the id in the error. A new binding
          // therefore needs both a new case and a provider built with exactly that id.
          // The Glide image loader config loads through the ENP OkHttp client, handed over as
          // Lazy so that building the config does not build the client.
          case 195: return (T) singletonComponent.newRealGlideConfig();
          default: throw new AssertionError(id);
        }
      }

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
    private dagger.internal.Provider<okhttp3.OkHttpClient> enpOkHttpClientProvider;
    private dagger.internal.Provider<okhttp3.OkHttpClient> enpAuthOkHttpClientProvider;
    private dagger.internal.Provider<okhttp3.OkHttpClient> mdmOkHttpClientProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.view.loaderdialog.LoaderDialog> loaderDialogProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler> ixleraPushHandlerProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.location.LocationProvider> locationProviderProvider;
    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.orders.OrderDataSource> orderDataSourceProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.libraries.cache.ObservableCache<eu.welsalor.mobile.domain.model.club.LoginState>> clubCache;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnStateHolder> tryOnStateHolderProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.legal.ConsentDateStore> legalRepository;

    private dagger.internal.Provider<retrofit2.Retrofit> retrofit2;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache> infoBoxContentProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.TryOnFpsFlow> tryOnRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.legal.ConsentsRepository> legalDataSource;

    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.push.IxleraPushReceiver> pushProvider;

    private dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientSeven;


    private dagger.internal.Provider<retrofit2.Retrofit> pushRetrofit;

    private dagger.internal.Provider<eu.welsalor.mobile.platform.impl.share.ShareCompletedNotifier> shareCompletedNotifierProvider;

    private dagger.internal.Provider<com.ixlera.sdk.PromotionApi> promotionServiceProvider;


    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.location.LocationClient> locationProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.location.LocationClient> fallbackLocationClientProvider;


    private dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl> recommendedBrandsRepositoryProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.domain.data.location.LocationProvider> locationDataProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences> onboardingHintProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.data.userprofile.UserProfileLoader> userProfileProvider;

    private dagger.internal.Provider<eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker> availabilityProvider;


    static dagger.internal.Provider analyticsProvider(SingletonComponentImpl component) {
      return component.analyticsProvider;
    }

    static dagger.internal.Provider appDispatchersProvider(SingletonComponentImpl component) {
      return component.appDispatchersProvider;
    }

    static dagger.internal.Provider authenticationRepositoryProvider(SingletonComponentImpl component) {
      return component.authenticationRepositoryProvider;
    }

    static dagger.internal.Provider bundleCacheProvider(SingletonComponentImpl component) {
      return component.bundleCacheProvider;
    }

    static dagger.internal.Provider cartRepositoryProvider(SingletonComponentImpl component) {
      return component.cartRepositoryProvider;
    }

    static dagger.internal.Provider clubRepositoryProvider(SingletonComponentImpl component) {
      return component.clubRepositoryProvider;
    }

    static eu.welsalor.mobile.data.deeplinks.DeepLinkRepository deepLinksRepository(SingletonComponentImpl component) {
      return component.createDeepLinksRepository();
    }

    static dagger.internal.Provider getAppDispatchersProvider(SingletonComponentImpl component) {
      return component.appDispatchersProvider;
    }

    static dagger.internal.Provider getAuthenticationRepositoryProvider(SingletonComponentImpl component) {
      return component.authenticationRepositoryProvider;
    }

    static dagger.internal.Provider getAvailabilityProvider(SingletonComponentImpl component) {
      return component.availabilityProvider;
    }

    static BelneTraApi getBelneTraApi(SingletonComponentImpl component) {
      return component.belneTraApi();
    }

    static eu.welsalor.mobile.api.mdm.club.ClubApi getClubApi(SingletonComponentImpl component) {
      return component.createClubApi();
    }

    static dagger.internal.Provider getClubCacheProvider(SingletonComponentImpl component) {
      return component.clubCacheProvider;
    }

    static dagger.internal.Provider getClubDataProviderList(SingletonComponentImpl component) {
      return component.clubDataProviderList;
    }

    static eu.welsalor.mobile.data.club.mapper.ClubMemberMapper getClubMemberMapper(SingletonComponentImpl component) {
      return component.clubMemberMapper();
    }

    static eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper getClubPointsMapper(SingletonComponentImpl component) {
      return component.createClubPointsMapper();
    }

    static dagger.internal.Provider getClubRepositoryProvider(SingletonComponentImpl component) {
      return component.clubRepositoryProvider;
    }

    static dagger.internal.Provider getEnpRetrofitProvider(SingletonComponentImpl component) {
      return component.enpRetrofitProvider;
    }

    static dagger.internal.Provider getFallbackLocationClientProvider(SingletonComponentImpl component) {
      return component.fallbackLocationClientProvider;
    }

    static dagger.internal.Provider getInAppUpdaterProvider(SingletonComponentImpl component) {
      return component.inAppUpdaterProvider;
    }


    static dagger.internal.Provider getIxleraMoshiProvider(SingletonComponentImpl component) {
      return component.ixleraMoshiProvider;
    }

    static dagger.internal.Provider getLoaderDialogProvider(SingletonComponentImpl component) {
      return component.loaderDialogProvider;
    }

    static LocationManager getLocationManager(SingletonComponentImpl component) {
      return component.locationManager();
    }

    static eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi getMarketConfigApi(SingletonComponentImpl component) {
      return component.marketConfigApi();
    }

    static dagger.internal.Provider getMarketConfigRepositoryProvider(SingletonComponentImpl component) {
      return component.marketConfigRepositoryProvider;
    }

    static dagger.internal.Provider getMobileServicesAvailabilityProvider(SingletonComponentImpl component) {
      return component.mobileServicesAvailabilityProvider;
    }

    static dagger.internal.Provider getMoshiProvider(SingletonComponentImpl component) {
      return component.moshiProvider;
    }

    static dagger.internal.Provider getOneTrustSdkProvider(SingletonComponentImpl component) {
      return component.oneTrustSdkProvider;
    }

    static OrderDetailsMapper getOrderDetailsMapper(SingletonComponentImpl component) {
      return component.orderDetailsMapper();
    }

    static dagger.internal.Provider getOrdersApiProvider(SingletonComponentImpl component) {
      return component.ordersApiProvider;
    }

    static ParcelApi getParcelApi(SingletonComponentImpl component) {
      return component.parcelApi();
    }

    static dagger.internal.Provider getParcelLockerCacheProvider(SingletonComponentImpl component) {
      return component.parcelLockerCacheProvider;
    }


    static dagger.internal.Provider getPickupStoreCacheProvider(SingletonComponentImpl component) {
      return component.pickupStoreCacheProvider;
    }

    static dagger.internal.Provider getPlatformProvider(SingletonComponentImpl component) {
      return component.platformProvider;
    }

    static dagger.internal.Provider getProductOffersApiProvider(SingletonComponentImpl component) {
      return component.productOffersApiProvider;
    }

    static dagger.internal.Provider getSecureStorageProvider(SingletonComponentImpl component) {
      return component.secureStorageProvider;
    }

    static dagger.internal.Provider getSharedPreferencesProvider(SingletonComponentImpl component) {
      return component.sharedPreferencesProvider;
    }

    static dagger.internal.Provider getSortOptionsApiProvider(SingletonComponentImpl component) {
      return component.sortOptionsApiProvider;
    }

    static dagger.internal.Provider getTokenApiProvider(SingletonComponentImpl component) {
      return component.tokenApiProvider;
    }

    static dagger.internal.Provider getTransportAddressRepositoryProvider(SingletonComponentImpl component) {
      return component.transportAddressRepositoryProvider;
    }


    static dagger.internal.Provider loaderDialogProvider(SingletonComponentImpl component) {
      return component.loaderDialogProvider;
    }

    static dagger.internal.Provider locationProvider(SingletonComponentImpl component) {
      return component.locationProvider;
    }

    static dagger.internal.Provider marketConfigRepositoryProvider(SingletonComponentImpl component) {
      return component.marketConfigRepositoryProvider;
    }

    static dagger.internal.Provider marketConfigStoreProvider(SingletonComponentImpl component) {
      return component.marketConfigStoreProvider;
    }

    static dagger.internal.Provider orderRepositoryProvider(SingletonComponentImpl component) {
      return component.orderRepositoryProvider;
    }

    static dagger.internal.Provider ordersRepositoryProvider(SingletonComponentImpl component) {
      return component.ordersRepositoryProvider;
    }


    static dagger.internal.Provider promotionRepositoryProvider(SingletonComponentImpl component) {
      return component.promotionRepositoryProvider;
    }

    static eu.welsalor.mobile.domain.data.registration.RegistrationRepository registrationRepository(SingletonComponentImpl component) {
      return component.createRegistrationRepository();
    }

    static dagger.internal.Provider resourcesProvider(SingletonComponentImpl component) {
      return component.resourcesProvider;
    }

    static dagger.internal.Provider sharedPreferencesProvider(SingletonComponentImpl component) {
      return component.sharedPreferencesProvider;
    }

    static dagger.internal.Provider storesApiProvider(SingletonComponentImpl component) {
      return component.storesApiProvider;
    }

    static dagger.internal.Provider storesRepositoryProvider(SingletonComponentImpl component) {
      return component.storesRepositoryProvider;
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper productMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper(createImageUrlResolver(), productFeatureMapper(), producerNameMapper(), productNameMapper(), productListingNameMapper(), productNameMapper(), stickerMapper(), productPriceMapper(), marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProducerNameMapper producerNameMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProducerNameMapper();
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper productNameMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper(productDisplayNameMapper(), akeneoNameMapper());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductDisplayNameMapper productDisplayNameMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductDisplayNameMapper(producerNameMapper());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.AkeneoNameMapper akeneoNameMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.AkeneoNameMapper(cartFeatureSet());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductListingNameMapper productListingNameMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductListingNameMapper(productDisplayNameMapper(), akeneoNameMapper());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.StickerMapper stickerMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.StickerMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ProductPriceMapper productPriceMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ProductPriceMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.analytics.AnalyticsTracker> analyticsTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.analytics.real.AnalyticsImpl(observeCountryCode(), observeUserProfile(), observeClubMembershipState(), dagger.internal.DoubleCheck.lazy(observeIxleraUuidProvider), observeEsizeMeScansCount(), setOfAnalyticSink(), coroutineScope()));

    private eu.welsalor.mobile.tracking.analytics.AnalyticsTracker analyticsTracker() {
      return analyticsTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCountryCode observeCountryCode() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCountryCode(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfile observeUserProfile() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfile(userProfileRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.club.ObserveClubMembershipState observeClubMembershipState() {
      return new eu.welsalor.mobile.domain.usecase.club.ObserveClubMembershipState(userProfileRepositoryProvider.get(), authPreferencesStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.esizeme.ObserveEsizeMeScansCount observeEsizeMeScansCount() {
      return new eu.welsalor.mobile.domain.usecase.esizeme.ObserveEsizeMeScansCount(esizeMeScanStore());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore> esizeMeScanStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.esizeme.internal.EsizeMeScansStoreImpl());

    private eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore esizeMeScanStore() {
      return esizeMeScanStoreInstance.get();
    }

    private CoroutineScope coroutineScope() {
      return eu.welsalor.mobile.di.ApplicationScopeModule.INSTANCE.provideApplicationScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CancelTryOn cancelTryOn() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelTryOn(appNavigatorProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig> phoneNumberConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.ui.forms.real.PhoneNumberFormProviderImpl(marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig phoneNumberConfig() {
      return phoneNumberConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.CartFeatureSet> cartFeatureSetInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.CombinedConfig(environmentConfig(), favoritesConfig(), clubConfig(), esizeMeConfig(), createReservedConfig(), personalizationConfig(), ixleraConfigOfApi(), tryOnConfig(), legalScreenConfig(), marketConfigOfApi(), cartConfig(), createNewRegistrationConfig(), mobileServicesConfig(), formsConfig(), giftCardConfig(), modularViewConfig(), onboardingConfig(), productDetailsConfig(), searchByImageConfig(), remoteConfigOfApi(), testConfig(), mapsConfig()));

    private eu.welsalor.mobile.config.api.CartFeatureSet cartFeatureSet() {
      return cartFeatureSetInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.EnvironmentConfig> environmentConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.EnvironmentConfigImpl());

    private eu.welsalor.mobile.config.api.EnvironmentConfig environmentConfig() {
      return environmentConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.FavoritesConfig> favoritesConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.FavoritesConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.FavoritesConfig favoritesConfig() {
      return favoritesConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.ClubConfig> clubConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.LaboratoryCartConfig(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.ClubConfig clubConfig() {
      return clubConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.EsizeMeConfig> esizeMeConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.EsizeMeConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.EsizeMeConfig esizeMeConfig() {
      return esizeMeConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.PersonalizationConfig> personalizationConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.PersonalizedListConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.PersonalizationConfig personalizationConfig() {
      return personalizationConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.IxleraConfig> ixleraConfigOfApiInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.IxleraConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.IxleraConfig ixleraConfigOfApi() {
      return ixleraConfigOfApiInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.TryOnConfig> tryOnConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.TryOnConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.TryOnConfig tryOnConfig() {
      return tryOnConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.LegalScreenConfig> legalScreenConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.LegalScreenConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.LegalScreenConfig legalScreenConfig() {
      return legalScreenConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.MarketConfig> marketConfigOfApiInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.MarketConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.MarketConfig marketConfigOfApi() {
      return marketConfigOfApiInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.MobileServicesConfig> mobileServicesConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.MobileServicesConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.MobileServicesConfig mobileServicesConfig() {
      return mobileServicesConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.FormsConfig> formsConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.PostcodeValidationConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.FormsConfig formsConfig() {
      return formsConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.GiftCardConfig> giftCardConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.GiftCardConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.GiftCardConfig giftCardConfig() {
      return giftCardConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.ModularViewConfig> modularViewConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.PromoAndProductConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.ModularViewConfig modularViewConfig() {
      return modularViewConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.OnboardingConfig> onboardingConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.OnboardingConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.OnboardingConfig onboardingConfig() {
      return onboardingConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.ProductDetailsConfig> productDetailsConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.ProductDetailsConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.ProductDetailsConfig productDetailsConfig() {
      return productDetailsConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.SearchByImageConfig> searchByImageConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.SearchByImageConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.SearchByImageConfig searchByImageConfig() {
      return searchByImageConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.RemoteConfig> remoteConfigOfApiInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.RemoteConfigFetchConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.RemoteConfig remoteConfigOfApi() {
      return remoteConfigOfApiInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.TestConfig> testConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.AutofillConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.TestConfig testConfig() {
      return testConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.config.api.MapsConfig> mapsConfigInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.config.real.PlaceholderConfigImpl(laboratoryHelperProvider.get()));

    private eu.welsalor.mobile.config.api.MapsConfig mapsConfig() {
      return mapsConfigInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.products.ProductDataSource> productDataSourceOfProductsInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.products.ProductRepositoryImpl(categoriesApiProvider.get(), productOffersApiProvider.get(), searchApiProvider.get(), sortOptionsApiProvider.get(), productMapper(), productAggregationMapper(), productsMapper()));

    private eu.welsalor.mobile.domain.data.products.ProductDataSource productDataSourceOfProducts() {
      return productDataSourceOfProductsInstance.get();
    }

    private eu.welsalor.mobile.data.products.mapper.ProductsMapper productsMapper() {
      return new eu.welsalor.mobile.data.products.mapper.ProductsMapper(productMapper());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.BarcodeScanTracker> barcodeScanTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.BarcodeScanTracker(analyticsTracker(), trackingStatusStoreProvider.get()));

    private eu.welsalor.mobile.tracking.BarcodeScanTracker barcodeScanTracker() {
      return barcodeScanTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.permissions.RequestOptionalCameraPermission requestOptionalCameraPermission() {
      return new eu.welsalor.mobile.domain.usecase.permissions.RequestOptionalCameraPermission(permissionRequester());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.permissions.PermissionRequester> permissionRequesterInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.permissions.PermissionManagerImpl(topActivityHolderProvider.get()));

    private eu.welsalor.mobile.domain.data.permissions.PermissionRequester permissionRequester() {
      return permissionRequesterInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink openDeepLink() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen openWebsiteScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.deeplinks.ParseDeepLink parseDeepLink() {
      return new eu.welsalor.mobile.domain.usecase.deeplinks.ParseDeepLink(deepLinkParser());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.deeplinks.DeepLinkParser> deepLinkParserInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.deeplinks.BasicDeepLinkRepository(deepLinkResolverOfResolvers()));

    private eu.welsalor.mobile.domain.data.deeplinks.DeepLinkParser deepLinkParser() {
      return deepLinkParserInstance.get();
    }

    private eu.welsalor.mobile.data.deeplinks.resolvers.DeepLinkResolver deepLinkResolverOfResolvers() {
      return new eu.welsalor.mobile.data.deeplinks.resolvers.DeepLinkResolver(cartFeatureSet(), authPreferencesStoreProvider.get(), personalizationDeeplinkResolver());
    }

    private eu.welsalor.mobile.data.deeplinks.resolvers.PersonalizationDeeplinkResolver personalizationDeeplinkResolver() {
      return new eu.welsalor.mobile.data.deeplinks.resolvers.PersonalizationDeeplinkResolver();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.StoreSelectionTracker> storeSelectionTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.StoreSelectionTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.StoreSelectionTracker storeSelectionTracker() {
      return storeSelectionTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.deeplinks.DeepLinkPendingStore> deepLinkPendingStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.deeplinks.DeferredUriStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.domain.data.deeplinks.DeepLinkPendingStore deepLinkPendingStore() {
      return deepLinkPendingStoreInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider> availabilityProviderOfAvailabilityInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.mobileservices.internal.availability.DefaultMobileServicesProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), cartFeatureSet(), eu.welsalor.mobile.mobileservices.di.AvailabilityModule.AvailabilityFactory.createGoogleAvailabilityChecker(), eu.welsalor.mobile.mobileservices.di.AvailabilityModule.AvailabilityFactory.createHuaweiAvailabilityChecker()));

    private eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider availabilityProviderOfAvailability() {
      return availabilityProviderOfAvailabilityInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences> notificationPreferencesInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.inapppermissions.NotificationPreferencesImpl(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences notificationPreferences() {
      return notificationPreferencesInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraConsentStore> ixleraConsentStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.common.push.UserAgreementHandler(pushRepository()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraConsentStore ixleraConsentStore() {
      return ixleraConsentStoreInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.push.PushRepository> pushRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.push.NotificationTokenRegistrarImpl(ixleraMessagingTokenProvider(), pushStateProvider(), statusNotifier()));

    private eu.welsalor.mobile.domain.data.ixlera.push.PushRepository pushRepository() {
      return pushRepositoryInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.usecase.IxleraMessagingTokenProvider> ixleraMessagingTokenProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.usecase.IxleraMessagingTokenProvider(mobileServicesServiceRouter(), messagingTokenTracker()));

    private eu.welsalor.mobile.data.ixlera.internal.usecase.IxleraMessagingTokenProvider ixleraMessagingTokenProvider() {
      return ixleraMessagingTokenProviderInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.MessagingTokenTracker> messagingTokenTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.MessagingTokenTracker(analyticsTracker(), messagingTokenStore()));

    private eu.welsalor.mobile.tracking.MessagingTokenTracker messagingTokenTracker() {
      return messagingTokenTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.internal.store.MessagingTokenStore> messagingTokenStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.internal.store.MessagingTokenStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.tracking.internal.store.MessagingTokenStore messagingTokenStore() {
      return messagingTokenStoreInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider> pushStateProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.common.push.NotificationStatusProvider(ixleraStatusProvider(), notificationPreferences(), androidxCoreAppProvider.get()));

    private eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider pushStateProvider() {
      return pushStateProviderInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.status.IxleraStatusProvider> ixleraStatusProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.common.status.RegistrationStatus());

    private eu.welsalor.mobile.data.ixlera.common.status.IxleraStatusProvider ixleraStatusProvider() {
      return ixleraStatusProviderInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.status.StatusNotifier> statusNotifierInstance = (dagger.internal.Provider) ixleraStatusProviderInstance;

    private eu.welsalor.mobile.data.ixlera.common.status.StatusNotifier statusNotifier() {
      return statusNotifierInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.platform.api.StringResources> stringResourcesOfApiInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.platform.impl.StringResourceProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));

    private eu.welsalor.mobile.platform.api.StringResources stringResourcesOfApi() {
      return stringResourcesOfApiInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.view.storesearchview.internal.GetStores> getStoresInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.view.storesearchview.internal.GetStores(checkLocationPermission(), bindingProvider113.get(), obtainUserLocation(), getLocation()));

    private eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission checkLocationPermission() {
      return new eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission(bindingProvider111.get());
    }

    private eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation obtainUserLocation() {
      return new eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation(locationProviderProvider.get(), bindingProvider110.get(), checkLocationPermission(), bindingProvider112.get());
    }

    private eu.welsalor.mobile.domain.usecase.location.GetLocation getLocation() {
      return new eu.welsalor.mobile.domain.usecase.location.GetLocation(bindingProvider110.get());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency getMarketCurrency() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.RemoveFromFavoritesAsync removeFromFavoritesAsync() {
      return new eu.welsalor.mobile.domain.usecase.favorites.RemoveFromFavoritesAsync(favoritesStoreProvider.get(), productListTracker(), cartFeatureSet());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.AddProductIdToFavorites addProductIdToFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.AddProductIdToFavorites(favoritesStoreProvider.get(), cartFeatureSet());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.RemoveFromFavoritesById removeFromFavoritesById() {
      return new eu.welsalor.mobile.domain.usecase.favorites.RemoveFromFavoritesById(favoritesStoreProvider.get(), cartFeatureSet());
    }

    private eu.welsalor.mobile.forms.address.CityValidator cityValidator() {
      return new eu.welsalor.mobile.forms.address.CityValidator();
    }

    private eu.welsalor.mobile.domain.usecase.ObservePhoneFormatChanges observePhoneFormatChanges() {
      return new eu.welsalor.mobile.domain.usecase.ObservePhoneFormatChanges(marketConfigStoreProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraSettingsSource> ixleraSettingsSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.InfoboxContentRepositoryImpl(clockModule.systemZone(), ixleraDocumentSource(), lastShownInfoboxIdCacheProvider.get(), moshiProvider.get()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraSettingsSource ixleraSettingsSource() {
      return ixleraSettingsSourceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource> ixleraDocumentSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository(ixleraContentRepository(), documentJsonMapper(), moshiProvider.get()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource ixleraDocumentSource() {
      return ixleraDocumentSourceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository> ixleraContentRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository(ixleraInternalProvider.get(), appDispatchersProvider.get()));

    private eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository ixleraContentRepository() {
      return ixleraContentRepositoryInstance.get();
    }

    private eu.welsalor.mobile.data.ixlera.internal.homecontent.DocumentJsonMapper documentJsonMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.homecontent.DocumentJsonMapper();
    }

    private eu.welsalor.mobile.forms.passwords.PasswordValidator passwordValidator() {
      return new eu.welsalor.mobile.forms.passwords.PasswordValidator();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.infobox.InfoboxDismissStore> infoboxDismissStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.infobox.InfoboxIdPreferenceStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.features.infobox.InfoboxDismissStore infoboxDismissStore() {
      return infoboxDismissStoreInstance.get();
    }

    private eu.welsalor.mobile.tracking.TrackScreen trackScreen() {
      return new eu.welsalor.mobile.tracking.TrackScreen(analyticsTracker());
    }

    // An API on a Retrofit built at the API's first call: the user profile and favourites ask for theirs while the
    // application starts, before the environment that gives the Retrofit its address is read.
    @SuppressWarnings("unchecked")
    private static <T> T lazyApi(Class<T> api, javax.inject.Provider<T> create) {
      return (T) java.lang.reflect.Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
        try {
          return method.invoke(create.get(), args);
        } catch (java.lang.reflect.InvocationTargetException e) {
          throw e.getCause();
        }
      });
    }

    private eu.welsalor.mobile.api.enp.customers.CustomersApi customersApi() {
      return lazyApi(eu.welsalor.mobile.api.enp.customers.CustomersApi.class, () -> eu.welsalor.mobile.data.userprofile.di.CustomersApiModule.INSTANCE.provideCustomersApi(authenticationRetrofitProvider.get()));
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.userprofile.store.UserIdStore> userIdStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.userprofile.store.UserIdStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.data.userprofile.store.UserIdStore userIdStore() {
      return userIdStoreInstance.get();
    }

    private eu.welsalor.mobile.data.userprofile.mapper.ProfileDataRequestMapper profileDataRequestMapper() {
      return new eu.welsalor.mobile.data.userprofile.mapper.ProfileDataRequestMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper customerAddressMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper(phoneNumberMapper(), marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.data.userprofile.mapper.AddressErrorMapper addressErrorMapper() {
      return new eu.welsalor.mobile.data.userprofile.mapper.AddressErrorMapper();
    }

    private eu.welsalor.mobile.data.userprofile.mapper.ChangePasswordMapper changePasswordMapper() {
      return new eu.welsalor.mobile.data.userprofile.mapper.ChangePasswordMapper();
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.RefreshRemoteConfig refreshRemoteConfig() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.RefreshRemoteConfig(ixleraUserSession());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession> ixleraUserSessionInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.IxleraRemoteConfigurationRepositoryImpl(ixleraContentRepository(), appConfigurationMapper(), appConfigurationCacheManagerProvider.get(), coroutineScope(), moshiProvider.get()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession ixleraUserSession() {
      return ixleraUserSessionInstance.get();
    }

    private eu.welsalor.mobile.data.ixlera.internal.configuration.mapper.AppConfigurationMapper appConfigurationMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.configuration.mapper.AppConfigurationMapper();
    }

    private eu.welsalor.mobile.tracking.TrackAddExistingClubCard trackAddExistingClubCard() {
      return new eu.welsalor.mobile.tracking.TrackAddExistingClubCard(userProfileRepositoryProvider.get(), analyticsTracker());
    }

    private eu.welsalor.mobile.data.categories.CategoryTreeResponseMapper categoryTreeResponseMapper() {
      return new eu.welsalor.mobile.data.categories.CategoryTreeResponseMapper(categoryRootMapper());
    }

    private eu.welsalor.mobile.data.categories.CategoryRootMapper categoryRootMapper() {
      return new eu.welsalor.mobile.data.categories.CategoryRootMapper(categoryNodeMapper(), sectionTypeMapper());
    }

    private eu.welsalor.mobile.data.categories.CategoryNodeMapper categoryNodeMapper() {
      return new eu.welsalor.mobile.data.categories.CategoryNodeMapper();
    }

    private eu.welsalor.mobile.data.categories.SectionTypeMapper sectionTypeMapper() {
      return new eu.welsalor.mobile.data.categories.SectionTypeMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.localization.BuildConfigProvider> buildConfigProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.localization.BuildConfigProvider());

    private eu.welsalor.mobile.data.categories.CategoryEntityMapper categoryEntityMapper() {
      return new eu.welsalor.mobile.data.categories.CategoryEntityMapper(imageUrlMapper());
    }

    private eu.welsalor.mobile.data.categories.ImageUrlMapper imageUrlMapper() {
      return new eu.welsalor.mobile.data.categories.ImageUrlMapper(createImageUrlResolver());
    }

    private eu.welsalor.mobile.mobileservices.google.service.RemoteMessagingRepository remoteMessagingRepository() {
      return eu.welsalor.mobile.mobileservices.di.ServiceModule.ServiceFactory.createGoogleService();
    }

    private eu.welsalor.mobile.mobileservices.huawei.service.HuaweiServiceTokenAndMessagesProvider huaweiTokenProvider() {
      return eu.welsalor.mobile.mobileservices.di.ServiceModule.ServiceFactory.createHuaweiService();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.home.session.SessionScrollCache> sessionScrollCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.home.session.SessionScrollCache());

    private eu.welsalor.mobile.features.home.session.SessionScrollCache sessionScrollCache() {
      return sessionScrollCacheInstance.get();
    }

    private eu.welsalor.mobile.tracking.TrackComponentsShown trackComponentsShown() {
      return new eu.welsalor.mobile.tracking.TrackComponentsShown(analyticsTracker());
    }

    private eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase priceRoundingUseCase() {
      return new eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice isOmnibusPriceNotGreaterThanBuyingPrice() {
      return new eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceNotGreaterThanBuyingPrice(isOmnibusPriceGreaterThanBuyingPrice());
    }

    private eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice() {
      return new eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice();
    }

    private eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter moneyFormatter() {
      return new eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter(getMarketCurrency());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraConfigSource> ixleraConfigSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.clubbenefits.ClubBenefitsRepositoryImpl(ixleraDocumentSource(), moshiProvider.get()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraConfigSource ixleraConfigSource() {
      return ixleraConfigSourceInstance.get();
    }

    private eu.welsalor.mobile.data.club.mapper.ClubDateMapper clubDateMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubDateMapper();
    }

    private eu.welsalor.mobile.data.club.mapper.ClubMemberStatusMapper clubMemberStatusMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubMemberStatusMapper(clubLevelMapper(), clubPointsMapperOfMapper(), clubDateMapper());
    }

    private eu.welsalor.mobile.data.club.mapper.ClubPointsMapper clubPointsMapperOfMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubPointsMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.data.club.mapper.ClubDataResponseMapper clubDataResponseMapper() {
      return new eu.welsalor.mobile.data.club.mapper.ClubDataResponseMapper(clubPointsMapperOfUtil());
    }

    private eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper clubPointsMapperOfUtil() {
      return new eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper cartEventMapper() {
      return new eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper(marketConfigStoreProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraIdentity> ixleraIdentityInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.IxleraUuidProviderImpl(uuidProvider()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraIdentity ixleraIdentity() {
      return ixleraIdentityInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.client.UuidProvider> uuidProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.common.client.ClientUuidProvider());

    private eu.welsalor.mobile.data.ixlera.common.client.UuidProvider uuidProvider() {
      return uuidProviderInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.utils.repositories.mappers.product.features.ProductFeatureMapper> productFeatureMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.utils.repositories.mappers.product.features.AttributeFeatureMapper(productAttributesMapperProvider.get()));

    private eu.welsalor.mobile.utils.repositories.mappers.product.features.ProductFeatureMapper productFeatureMapper() {
      return productFeatureMapperInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ChangeCompanyAddress changeCompanyAddress() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ChangeCompanyAddress(userProfileRepositoryProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.CategoryTracker> categoryTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.CategoryTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.CategoryTracker categoryTracker() {
      return categoryTrackerInstance.get();
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.InPostPickupPointUseCases inPostPickupPointUseCases() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.InPostPickupPointUseCases(getAllInPostParcelLockersWithDistanceTo(), getInPostParcelLockersForAreaWithDistanceTo(), getSelectedInPostParcelLockerId(), saveInPostParcelLocker(), getInPostParcelLockerById());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetAllInPostParcelLockersWithDistanceTo getAllInPostParcelLockersWithDistanceTo() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetAllInPostParcelLockersWithDistanceTo(parcelLockerDataSource());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource> parcelLockerDataSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.pickuppoint.internal.InPostParcelLockersRepositoryImpl(parcelApi(), parcelLockerCacheProvider.get()));

    private eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource parcelLockerDataSource() {
      return parcelLockerDataSourceInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetInPostParcelLockersForAreaWithDistanceTo getInPostParcelLockersForAreaWithDistanceTo() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetInPostParcelLockersForAreaWithDistanceTo(parcelLockerDataSource());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetSelectedInPostParcelLockerId getSelectedInPostParcelLockerId() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetSelectedInPostParcelLockerId(pickupPointStorage());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage> pickupPointStorageInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.pickuppoint.internal.SharedPreferencesPickupPointStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage pickupPointStorage() {
      return pickupPointStorageInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.SaveInPostParcelLocker saveInPostParcelLocker() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.SaveInPostParcelLocker(pickupPointStorage(), parcelLockerDataSource());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetInPostParcelLockerById getInPostParcelLockerById() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.inpost.GetInPostParcelLockerById(parcelLockerDataSource());
    }

    private eu.welsalor.mobile.features.pickuppointselection.internal.usecase.DhlPickupPointUseCases dhlPickupPointUseCases() {
      return new eu.welsalor.mobile.features.pickuppointselection.internal.usecase.DhlPickupPointUseCases(getAllDhlParcelShopsWithDistanceTo(), getDhlParcelShopsForAreaWithDistanceTo(), getSelectedDhlParcelShopId(), saveDhlParcelShop(), getDhlParcelShopById());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetAllDhlParcelShopsWithDistanceTo getAllDhlParcelShopsWithDistanceTo() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetAllDhlParcelShopsWithDistanceTo(bindingProvider171.get());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlParcelShopsForAreaWithDistanceTo getDhlParcelShopsForAreaWithDistanceTo() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlParcelShopsForAreaWithDistanceTo(bindingProvider171.get());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetSelectedDhlParcelShopId getSelectedDhlParcelShopId() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetSelectedDhlParcelShopId(pickupPointStorage());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.SaveDhlParcelShop saveDhlParcelShop() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.SaveDhlParcelShop(pickupPointStorage(), bindingProvider171.get());
    }

    private eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlParcelShopById getDhlParcelShopById() {
      return new eu.welsalor.mobile.domain.usecase.pickuppoint.dhl.GetDhlParcelShopById(bindingProvider171.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.order.PaymentRepository> paymentRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.order.PaymentRepositoryImpl(paymentApiProvider.get(), createImageUrlResolver(), googlePayStatusMapper()));

    private eu.welsalor.mobile.domain.data.order.PaymentRepository paymentRepository() {
      return paymentRepositoryInstance.get();
    }

    private eu.welsalor.mobile.data.order.GooglePayStatusMapper googlePayStatusMapper() {
      return new eu.welsalor.mobile.data.order.GooglePayStatusMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.ProductListService> productListServiceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.home.HomeProductRepository(productDataSourceOfProducts(), observeProductsWithFavoritesState(), getProductsByDocumentId()));

    private eu.welsalor.mobile.features.modularview.data.ProductListService productListService() {
      return productListServiceInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState observeProductsWithFavoritesState() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState(observeFavoriteProductsIds());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds observeFavoriteProductsIds() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds(favoritesStoreProvider.get(), cartFeatureSet());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetProductsByDocumentId getProductsByDocumentId() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetProductsByDocumentId(recommendationSource(), productDataSourceOfProducts(), cartFeatureSet());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.RecommendationSource> recommendationSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.recommendations.IxleraRecommendationsRepositoryImpl(ixleraInternalProvider.get(), recommendationsMapper(), recommendedProductMapper()));

    private eu.welsalor.mobile.domain.data.ixlera.RecommendationSource recommendationSource() {
      return recommendationSourceInstance.get();
    }

    private eu.welsalor.mobile.data.ixlera.internal.recommendations.mapper.RecommendationsMapper recommendationsMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.recommendations.mapper.RecommendationsMapper(moshiProvider.get());
    }

    private eu.welsalor.mobile.data.ixlera.common.recommendations.mapper.RecommendedProductMapper recommendedProductMapper() {
      return new eu.welsalor.mobile.data.ixlera.common.recommendations.mapper.RecommendedProductMapper(productPricesMapper(), categoryPathMapper());
    }

    private eu.welsalor.mobile.data.ixlera.common.common.mapper.ProductPricesMapper productPricesMapper() {
      return new eu.welsalor.mobile.data.ixlera.common.common.mapper.ProductPricesMapper();
    }

    private eu.welsalor.mobile.data.ixlera.common.common.mapper.CategoryPathMapper categoryPathMapper() {
      return new eu.welsalor.mobile.data.ixlera.common.common.mapper.CategoryPathMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageWriter> emailSecureStorageWriterInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageWriter(secureStorageProvider.get()));

    private eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageWriter emailSecureStorageWriter() {
      return emailSecureStorageWriterInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.IxleraLoginUseCase ixleraLoginUseCase() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.IxleraLoginUseCase(ixleraSessionStore());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore> ixleraSessionStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.IxleraAuthenticatorImpl(pushStateProvider()));

    private eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore ixleraSessionStore() {
      return ixleraSessionStoreInstance.get();
    }

    private eu.welsalor.mobile.tracking.TrackSimpleAction trackSimpleAction() {
      return new eu.welsalor.mobile.tracking.TrackSimpleAction(analyticsTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.LoginTracker> loginTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.LoginTracker(analyticsTracker(), bindingProvider116.get()));

    private eu.welsalor.mobile.tracking.LoginTracker loginTracker() {
      return loginTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetAllPickupStoresWithDistance> getAllPickupStoresWithDistanceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetAllPickupStoresWithDistance(bindingProvider175.get()));

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetAllPickupStoresWithDistance getAllPickupStoresWithDistance() {
      return getAllPickupStoresWithDistanceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.pickuppoint.stores.PickupStoreTransport> pickupStoreTransportInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.pickuppoint.stores.PickupStoreTransport(pickupPointStorage()));

    private eu.welsalor.mobile.domain.usecase.pickuppoint.stores.PickupStoreTransport pickupStoreTransport() {
      return pickupStoreTransportInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.language.LanguageChangeListener> languageChangeListenerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.language.LanguageRepository(localizationAccessor()));

    private eu.welsalor.mobile.domain.data.language.LanguageChangeListener languageChangeListener() {
      return languageChangeListenerInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts navigateToSimilarProducts() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails observeUserProfileDetails() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails(userProfileRepositoryProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.order.OrderSession> orderSessionInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.order.OneClickToPayPreferences(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.domain.data.order.OrderSession orderSession() {
      return orderSessionInstance.get();
    }

    private eu.welsalor.mobile.forms.address.StreetValidator streetValidator() {
      return new eu.welsalor.mobile.forms.address.StreetValidator();
    }

    private eu.welsalor.mobile.forms.address.HouseNumberValidator houseNumberValidator() {
      return new eu.welsalor.mobile.forms.address.HouseNumberValidator();
    }

    private eu.welsalor.mobile.forms.address.ApartmentNumberValidator apartmentNumberValidator() {
      return new eu.welsalor.mobile.forms.address.ApartmentNumberValidator();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.LoginCompletedUseCase loginCompletedUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.LoginCompletedUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.forms.company.CompanyNameValidator companyNameValidator() {
      return new eu.welsalor.mobile.forms.company.CompanyNameValidator();
    }

    private eu.welsalor.mobile.forms.company.TaxNumberValidator taxNumberValidator() {
      return new eu.welsalor.mobile.forms.company.TaxNumberValidator();
    }

    private eu.welsalor.mobile.forms.phoneNumber.OptionalPhoneNumberFormValidator optionalPhoneNumberFormValidator() {
      return new eu.welsalor.mobile.forms.phoneNumber.OptionalPhoneNumberFormValidator(phoneNumberValidator());
    }

    private eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator phoneNumberValidator() {
      return new eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator(phoneNumberConfig());
    }

    private eu.welsalor.mobile.forms.email.EmailValidator emailValidator() {
      return new eu.welsalor.mobile.forms.email.EmailValidator();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.CategoryListMapper> categoryListMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.CategoriesMapperImpl(getCategories()));

    private eu.welsalor.mobile.domain.usecase.categories.GetCategories getCategories() {
      return new eu.welsalor.mobile.domain.usecase.categories.GetCategories(categoriesRepository());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ProductListMapperImpl> productListMapperImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.ProductListMapperImpl(cartFeatureSet(), productListMapperOfMapper(), productListSuspendMapper(), textStyleMapper()));

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ProductListMapper> productListMapperOfMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.DeferredProductListMapperImpl(productListDataSource()));

    private eu.welsalor.mobile.features.modularview.data.mapper.ProductListMapper productListMapperOfMapper() {
      return productListMapperOfMapperInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.ProductListDataSource> productListDataSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.home.HomeDeferredProductRepository(productListService(), deferredProductsCache(), coroutineScope()));

    private eu.welsalor.mobile.features.modularview.data.ProductListDataSource productListDataSource() {
      return productListDataSourceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.home.DeferredProductsCache> deferredProductsCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.home.DeferredProductsCache());

    private eu.welsalor.mobile.features.home.DeferredProductsCache deferredProductsCache() {
      return deferredProductsCacheInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ProductListSuspendMapper> productListSuspendMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.FetchedProductListMapperImpl(productListService()));

    private eu.welsalor.mobile.features.modularview.data.mapper.ProductListSuspendMapper productListSuspendMapper() {
      return productListSuspendMapperInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.TextStyleMapper> textStyleMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.TextStyleMapperImpl());

    private eu.welsalor.mobile.features.modularview.data.mapper.TextStyleMapper textStyleMapper() {
      return textStyleMapperInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ImageListMapper> imageListMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.ImageListMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.MainTabsMapper> mainTabsMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.MainTabsMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.TextMapper> textMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.TextMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ImageMapper> imageMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.ImageMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.VideoMapper> videoMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.VideoMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ButtonMapper> buttonMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.ButtonMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.PromoTimerMapper> promoTimerMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.PromoTimerMapperImpl(cartFeatureSet()));

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.WelcomeMessageMapper> welcomeMessageMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.WelcomeMessageMapperImpl(observeWelcomeMessageType(), userStateSource()));

    private eu.welsalor.mobile.features.modularview.usecase.ObserveWelcomeMessageType observeWelcomeMessageType() {
      return new eu.welsalor.mobile.features.modularview.usecase.ObserveWelcomeMessageType(observeUserState());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserState observeUserState() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserState(authPreferencesStoreProvider.get(), userProfileRepositoryProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.userstates.UserStateSource> userStateSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.userstates.UserStateRepositoryImpl(authPreferencesStoreProvider.get(), observeUserProfileDetails(), observeClubMemberProvider.get(), notificationPreferences()));

    private eu.welsalor.mobile.features.modularview.data.userstates.UserStateSource userStateSource() {
      return userStateSourceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.data.mapper.ComponentEntityMapper> componentEntityMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.data.mapper.ComponentEntityMapperImpl());

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.internal.SessionTypeResolver> sessionTypeResolverInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.internal.SessionTypeResolver(authPreferencesStoreProvider.get()));

    private eu.welsalor.mobile.tracking.internal.SessionTypeResolver sessionTypeResolver() {
      return sessionTypeResolverInstance.get();
    }

    private eu.welsalor.mobile.features.categories.model.CategoryMapper categoryMapper() {
      return new eu.welsalor.mobile.features.categories.model.CategoryMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.ixlera.PersonalizationRepository> personalizationRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.personalization.IxleraPersonalizationRepositoryImpl(ixleraInternalProvider.get(), personalizedContentParser(), bindingProvider166.get(), bindingProvider170.get()));

    private eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentParser personalizedContentParser() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentParser(moshiProvider.get(), screenViewIdTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.ScreenPlacementTracker> screenPlacementTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.ScreenPlacementTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.ScreenPlacementTracker screenPlacementTracker() {
      return screenPlacementTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.DataTypeMismatchTracker> dataTypeMismatchTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.DataTypeMismatchTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.DataTypeMismatchTracker dataTypeMismatchTracker() {
      return dataTypeMismatchTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.favorites.FavoritesSyncStatus> favoritesSyncStatusInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.favorites.internal.FavoritesOnboardingPreferences(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.domain.data.favorites.FavoritesSyncStatus favoritesSyncStatus() {
      return favoritesSyncStatusInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.PostCodeLookup postCodeLookup() {
      return new eu.welsalor.mobile.domain.usecase.PostCodeLookup(marketConfigStoreProvider.get(), postCodeRepository());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.postcode.PostCodeRepository> postCodeRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.postcode.PostCodeRepositoryImpl(createPostcodeApi()));

    private eu.welsalor.mobile.domain.data.postcode.PostCodeRepository postCodeRepository() {
      return postCodeRepositoryInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.UpdateTransportAddress updateTransportAddress() {
      return new eu.welsalor.mobile.domain.usecase.UpdateTransportAddress(transportAddressRepositoryProvider.get());
    }

    private eu.welsalor.mobile.features.tryon.sdk.internal.GpuSupportChecker gpuSupportChecker() {
      return new eu.welsalor.mobile.features.tryon.sdk.internal.GpuSupportChecker(gpuModelStore());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.tryon.sdk.internal.GpuModelStore> gpuModelStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.tryon.sdk.internal.GpuModelStore());

    private eu.welsalor.mobile.features.tryon.sdk.internal.GpuModelStore gpuModelStore() {
      return gpuModelStoreInstance.get();
    }

    private eu.welsalor.mobile.features.tryon.sdk.internal.AndroidVersionCheck androidVersionCheckOfInternal() {
      return new eu.welsalor.mobile.features.tryon.sdk.internal.AndroidVersionCheck();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.forms.postCode.PostCodeMaskProvider> postCodeMaskProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.ui.forms.real.PostCodeFormProviderImpl(marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.forms.postCode.PostCodeMaskProvider postCodeMaskProvider() {
      return postCodeMaskProviderInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore> userPreferencesStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.userpreferences.UserPreferenceStoreImpl(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore userPreferencesStore() {
      return userPreferencesStoreInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhoneFormatRule observePhoneFormatRule() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhoneFormatRule(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObserveEsizeMeSmsDigitsCount observeEsizeMeSmsDigitsCount() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.ObserveEsizeMeSmsDigitsCount(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenClubHistoryScreen openClubHistoryScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenClubHistoryScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsClubDelayEnabled observeIsClubDelayEnabled() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsClubDelayEnabled(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi esizeMeApi() {
      return lazyApi(eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi.class, () -> eu.welsalor.mobile.data.esizeme.di.EsizeMeModule.INSTANCE.provideEsizeMeService(authenticationRetrofitProvider.get()));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase openCartUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase(appNavigatorProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.FavoritesTracker> favoritesTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.FavoritesTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.FavoritesTracker favoritesTracker() {
      return favoritesTrackerInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenAppNotificationSettingsScreen openAppNotificationSettingsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenAppNotificationSettingsScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersFilterScreen openOrdersFilterScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersFilterScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenContactScreen openContactScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenContactScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.SendFeedbackUseCase sendFeedbackUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.SendFeedbackUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenClubTermsAndConditionsUseCase openClubTermsAndConditionsUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenClubTermsAndConditionsUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenDeleteAccountScreenUseCase openDeleteAccountScreenUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenDeleteAccountScreenUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.maintenance.MaintenanceState maintenanceState() {
      return eu.welsalor.mobile.di.MaintenanceModule.INSTANCE.maintenanceState(createUpdateMarketConfig(), marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions navigateToPermissions() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen openProductDetailsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration openProfileAfterRegistration() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen openQuestionsAndAnswersScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen openClubBenefitsScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.features.clock.real.di.ZoneModule clockModule() {
      return clockModule;
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.platform.api.Clipboard> clipboardInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.platform.impl.ClipboardAdapter(clipboardManager(), stringResourcesOfApiBinding()));

    private eu.welsalor.mobile.platform.api.Clipboard clipboard() {
      return clipboardInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.platform.api.StringResources> stringResourcesOfApiBindingInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.platform.impl.StringResourceProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));

    private eu.welsalor.mobile.platform.api.StringResources stringResourcesOfApiBinding() {
      return stringResourcesOfApiBindingInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.view.productlist.horizontal.util.HeightCalculator> heightCalculatorInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.view.productlist.horizontal.util.MeasuringHeightCalculator());

    private eu.welsalor.mobile.view.productlist.horizontal.util.HeightCalculator heightCalculator() {
      return heightCalculatorInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.payment.PaymentProvider> paymentProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.payu.real.RealPayUPaymentProcess());

    private eu.welsalor.mobile.payment.PaymentProvider paymentProvider() {
      return paymentProviderInstance.get();
    }

    private eu.welsalor.mobile.backend.enp.internal.EnpAuthenticator enpAuthenticator() {
      return new eu.welsalor.mobile.backend.enp.internal.EnpAuthenticator(apiConfiguration());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.backend.enp.ApiConfiguration> apiConfigurationInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.backend.enp.ApiConfigurationImpl(dagger.internal.DoubleCheck.lazy(authorizationProvider), authPreferencesStoreProvider.get(), dagger.internal.DoubleCheck.lazy(marketConfigStoreProvider), variantConfig(), laboratoryProvider.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigInteractor> marketConfigInteractorImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.repository.config.MarketConfigInteractorImpl(marketConfigStorageProvider.get(), inAppUpdaterProvider.get(), this.handleMarketUnavailableInstance.get(), this.languageChangeListenerInstance.get(), logoutUserLocallyProvider.get(), new eu.welsalor.mobile.navigation.domain.usecase.RestartApp(appNavigatorProvider.get()), ixleraInternalProvider.get(), this.alwaysEnabledIxleraFeaturesInstance.get(), this.ixleraConfigProviderInstance.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.data.legal.OneTrustConfig> oneTrustConfigInstance = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.appconfig.di.LegalRepositoryFactory.provideLegalRepository(marketConfigStoreProvider.get(), laboratoryHelperProvider.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable> handleMarketUnavailableInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable(new eu.welsalor.mobile.navigation.domain.usecase.ShowMarketDisabledDialog(appNavigatorProvider.get()), new eu.welsalor.mobile.navigation.domain.usecase.RestartApp(appNavigatorProvider.get()), dagger.internal.DoubleCheck.lazy(marketConfigStorageProvider), dagger.internal.DoubleCheck.lazy(logoutUserLocallyProvider)));
    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.marketconfig.MarketConfigApi> marketRepositoryImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.marketconfig.internal.MarketRepositoryImpl(this.cartFeatureSetInstance.get(), marketConfigApi(), marketConfigStorageProvider.get(), this.supportedLanguagesProviderImplInstance.get(), createImageUrlResolver()));
    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig> ixleraConfigProviderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.ixlera.IxleraConfigProvider(dagger.internal.DoubleCheck.lazy(marketConfigStorageProvider), this.notificationPreferencesInstance.get(), this.alwaysEnabledIxleraFeaturesInstance.get(), this.appConfigImplInstance.get(), laboratoryHelperProvider.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.data.club.ClubMemberLoader> clubMemberLoaderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.club.ClubMemberLoader(createClubApi(), clubCache.get(), clubMemberMapper(), authPreferencesStoreProvider.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.consents.ConsentsDataSource> consentsRepositoryImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.consents.ConsentsRepositoryImpl(this.consentsApiInstance.get(), createClubApi()));
    private final dagger.internal.Provider<eu.welsalor.mobile.backend.api.enp.consents.ConsentsApi> consentsApiInstance = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.data.consents.di.ConsentsApiFactory.provideConsentsApi(enpRetrofitProvider.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.ixlera.IxleraFeaturesRepository> alwaysEnabledIxleraFeaturesInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.ixlera.AlwaysEnabledIxleraFeatures());
    private final dagger.internal.Provider<org.threeten.bp.Clock> clockInstance = dagger.internal.DoubleCheck.provider(() -> eu.welsalor.mobile.features.clock.real.di.ClockModule.provideClock(clockModule));
    private final dagger.internal.Provider<eu.welsalor.mobile.data.marketconfig.LanguageCodeRepository> supportedLanguagesProviderImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.repository.config.SupportedLanguagesProviderImpl());
    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.legal.LegalAcceptanceChecker> oneTrustBannerRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.legal.OneTrustBannerRepository(oneTrustSdkProvider.get()));
    private final dagger.internal.Provider<eu.welsalor.mobile.appconfig.AppConfig> appConfigImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.appconfig.AppConfigImpl());

    private eu.welsalor.mobile.backend.enp.ApiConfiguration apiConfiguration() {
      return apiConfigurationInstance.get();
    }

    private eu.welsalor.mobile.libraries.variantconfig.VariantConfig variantConfig() {
      return eu.welsalor.mobile.di.variantconfig.VariantConfigModule.INSTANCE.getVariantConfig();
    }

    private final dagger.internal.Provider<com.ixlera.sdk.core.persistence.manager.CacheManager> cacheManagerInstance = dagger.internal.DoubleCheck.provider(() -> com.ixlera.sdk.core.persistence.manager.CacheManager.getInstance());

    private com.ixlera.sdk.core.persistence.manager.CacheManager cacheManager() {
      return cacheManagerInstance.get();
    }

    private com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager() {
      return eu.welsalor.mobile.inappupdate.di.AppUpdateModule.Companion.provideAppUpdateManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private eu.welsalor.mobile.utils.repositories.mappers.TransportMethodMapper transportMethodMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.TransportMethodMapper(createImageUrlResolver(), appConfigImplInstance.get(), marketConfigStoreProvider.get());
    }

    // The cart API on the shared ENP Retrofit, for the cart and order repositories.
    private eu.welsalor.mobile.api.enp.carts.CartApi cartApi() {
      return eu.welsalor.mobile.data.cart.di.CartServiceProvider.INSTANCE.createCartsService(authenticationRetrofitProvider.get());
    }

    private eu.welsalor.mobile.data.cart.CartMapper cartMapper() {
      return new eu.welsalor.mobile.data.cart.CartMapper(cartItemListMapper(), cartItemMapperOfMappers(), forFreeProductMapper(), cartPricesMapper());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.CartItemListMapper cartItemListMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.CartItemListMapper(cartItemMapperOfMappers());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.CartItemMapper cartItemMapperOfMappers() {
      return new eu.welsalor.mobile.utils.repositories.mappers.CartItemMapper(productMapper());
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.ForFreeProductMapper forFreeProductMapper() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.ForFreeProductMapper(createImageUrlResolver());
    }

    private eu.welsalor.mobile.data.cart.CartPricesMapper cartPricesMapper() {
      return new eu.welsalor.mobile.data.cart.CartPricesMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.ProductViewTracker> productViewTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.ProductViewTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.ProductViewTracker productViewTracker() {
      return productViewTrackerInstance.get();
    }

    private eu.welsalor.mobile.api.enp.dhl.DhlApi dhlApi() {
      return lazyApi(eu.welsalor.mobile.api.enp.dhl.DhlApi.class, () -> eu.welsalor.mobile.data.pickuppoint.di.ApiServiceModule.INSTANCE.provideDhlParcelShopApi(authenticationRetrofitProvider.get()));
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository> homeContentRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository(ixleraContentRepository(), documentJsonMapper(), moshiProvider.get()));

    private eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository homeContentRepository() {
      return homeContentRepositoryInstance.get();
    }

    private eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository createHomeContentRepository() {
      return homeContentRepository();
    }

    private eu.welsalor.mobile.data.ixlera.common.push.IxleraPushHandler createIxleraPushHandler() {
      return ixleraPushHandlerProvider.get();
    }

    private eu.welsalor.mobile.data.deeplinks.resolvers.AppLinkResolver appLinkResolver() {
      return new eu.welsalor.mobile.data.deeplinks.resolvers.AppLinkResolver(deepLinkResolverOfResolversBinding(), resetPasswordDeeplinkResolver());
    }

    private eu.welsalor.mobile.data.deeplinks.resolvers.DeepLinkResolver deepLinkResolverOfResolversBinding() {
      return new eu.welsalor.mobile.data.deeplinks.resolvers.DeepLinkResolver(cartFeatureSet(), authPreferencesStoreProvider.get(), personalizationDeeplinkResolver());
    }

    private eu.welsalor.mobile.data.deeplinks.resolvers.ResetPasswordDeeplinkResolver resetPasswordDeeplinkResolver() {
      return new eu.welsalor.mobile.data.deeplinks.resolvers.ResetPasswordDeeplinkResolver();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.PaymentFailureTracker> paymentFailureTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.PaymentFailureTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.PaymentFailureTracker paymentFailureTracker() {
      return paymentFailureTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.productavailability.ProductAvailabilityUseCase productAvailabilityUseCase() {
      return new eu.welsalor.mobile.domain.usecase.productavailability.ProductAvailabilityUseCase(productAvailabilityRepositoryImplProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.forgotpassword.ForgotPasswordUseCase forgotPasswordUseCase() {
      return new eu.welsalor.mobile.domain.usecase.forgotpassword.ForgotPasswordUseCase(passwordResetService());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.forgotpassword.PasswordResetService> passwordResetServiceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.forgotpassword.ForgotPasswordRepositoryImpl(customersApi(), resourcesProvider.get()));

    private eu.welsalor.mobile.domain.data.forgotpassword.PasswordResetService passwordResetService() {
      return passwordResetServiceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.BelneTraSuccessTracker> belneTraSuccessTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.BelneTraSuccessTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.BelneTraSuccessTracker belneTraSuccessTracker() {
      return belneTraSuccessTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.BelneTraFailureTracker> belneTraFailureTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.BelneTraFailureTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.BelneTraFailureTracker belneTraFailureTracker() {
      return belneTraFailureTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.AppLaunchTracker> appLaunchTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.AppLaunchTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.AppLaunchTracker appLaunchTracker() {
      return appLaunchTrackerInstance.get();
    }


    private eu.welsalor.mobile.forms.userNameForm.UserNameValidator userNameValidator() {
      return new eu.welsalor.mobile.forms.userNameForm.UserNameValidator(firstNameValidator(), lastNameValidator());
    }

    private eu.welsalor.mobile.forms.userNameForm.FirstNameValidator firstNameValidator() {
      return new eu.welsalor.mobile.forms.userNameForm.FirstNameValidator();
    }

    private eu.welsalor.mobile.forms.userNameForm.LastNameValidator lastNameValidator() {
      return new eu.welsalor.mobile.forms.userNameForm.LastNameValidator();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans> esizeMeAccountScansInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.esizeme.internal.EsizeMeScanRepositoryImpl(esizeMeApi(), esizeMeScanStore(), coroutineScope()));

    private eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans esizeMeAccountScans() {
      return esizeMeAccountScansInstance.get();
    }

    private eu.welsalor.mobile.features.club.ReloadClubDataState reloadClubDataState() {
      return new eu.welsalor.mobile.features.club.ReloadClubDataState(clearUserProfile(), removeClubMembership(), loadClubDataState(), loadClubLevelState());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ClearUserProfile clearUserProfile() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ClearUserProfile(userProfileRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.club.RemoveClubMembership removeClubMembership() {
      return new eu.welsalor.mobile.domain.usecase.club.RemoveClubMembership(clubMemberRepositoryProvider.get());
    }

    private eu.welsalor.mobile.features.club.LoadClubDataState loadClubDataState() {
      return new eu.welsalor.mobile.features.club.LoadClubDataState(observeUserProfileDetails(), loadClubLevelState());
    }

    private eu.welsalor.mobile.features.club.LoadClubLevelState loadClubLevelState() {
      return new eu.welsalor.mobile.features.club.LoadClubLevelState(observeClubMemberProvider.get(), bindingProvider118.get(), clockModule.systemZone());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.inapppermissions.NotificationPermissionService> notificationPermissionServiceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.inapppermissions.NotificationPermissionManagerImpl(notificationsAgreementUpdater(), notificationPreferences(), androidxCoreAppProvider.get()));

    private eu.welsalor.mobile.domain.data.inapppermissions.NotificationPermissionService notificationPermissionService() {
      return notificationPermissionServiceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.inapppermissions.NotificationsAgreementUpdater> notificationsAgreementUpdaterInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.push.NotificationPermissionServiceImpl(pushStateProvider(), trackNotificationsStatus(), androidxCoreAppProvider.get(), notificationPreferences(), notificationTokenRegistrarImpl()));

    private eu.welsalor.mobile.domain.data.inapppermissions.NotificationsAgreementUpdater notificationsAgreementUpdater() {
      return notificationsAgreementUpdaterInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.push.NotificationTokenRegistrarImpl> notificationTokenRegistrarImplInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.push.NotificationTokenRegistrarImpl(ixleraMessagingTokenProvider(), pushStateProvider(), statusNotifier()));

    private eu.welsalor.mobile.data.ixlera.internal.push.NotificationTokenRegistrarImpl notificationTokenRegistrarImpl() {
      return notificationTokenRegistrarImplInstance.get();
    }

    private eu.welsalor.mobile.maintenance.internal.ScreensCloser screensCloserOfInternal() {
      return new eu.welsalor.mobile.maintenance.internal.ScreensCloser(topActivityHolderProvider.get());
    }

    private eu.welsalor.mobile.data.club.ClubRepositoryImpl newClubRepositoryImpl() {
      return new eu.welsalor.mobile.data.club.ClubRepositoryImpl(createClubApi(), clubDataResponseMapper(), clubDataProviderList.get(), clubDataProvider2.get());
    }

    private eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate newApplicationLifecycleDelegate() {
      return new eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate(setOfApplicationLifecycleListener());
    }

    // The app-wide lifecycle listeners the delegate hands app start, foreground and background to.
    private Set<eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener> setOfApplicationLifecycleListener() {
      return ImmutableSet.<eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener>of(
          new eu.welsalor.mobile.repository.config.RemoteConfigAppLifecycleListener(new eu.welsalor.mobile.domain.usecase.TrackAbTestsOnConfig(new eu.welsalor.mobile.tracking.TrackSimpleEvent(analyticsTracker())), remoteConfigProvider.get(), coroutineScope()),
          new eu.welsalor.mobile.repository.config.MarketConfigAppLifecycleListener(fetchMarketConfigPeriodically(), handleMarketUnavailableInstance.get(), cartFeatureSet()),
          new eu.welsalor.mobile.navigation.navigators.AppLifecycleNavigator(appNavigatorProvider.get()),
          new eu.welsalor.mobile.featureflags.MarketFeaturesAppLifecycleListener(laboratoryProvider.get(), marketConfigStoreProvider.get()),
          new eu.welsalor.mobile.legal.LegalConsentsAppLifecycleListener(new eu.welsalor.mobile.domain.usecase.legal.ObserveLegalConsentsUseCase(legalDataSource.get(), cartFeatureSet()), createConsentsTracker(), coroutineScope()),
          new eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraAppLifecycleListener(ImmutableSet.<eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraInitializationListener>of(legalScreensInitializingListenerProvider.get(), createIxleraInitializationObserver()),
              createGetIxleraUuid(), ixleraInternalProvider.get(), coroutineScope()),
          new eu.welsalor.mobile.features.home.session.SessionScrollLifecycle(sessionScrollCache(), trackComponentsShown()),
          new eu.welsalor.mobile.common.util.AppConfigLifecycleDelegate(appConfigImplInstance.get()),
          new eu.welsalor.mobile.common.util.LoggingLifecycleDelegate(),
          new eu.welsalor.mobile.localization.LocalizationLifecycleDelegate(marketConfigStoreProvider.get(), buildConfigProviderInstance.get()),
          new eu.welsalor.mobile.mobileservices.MobileServicesLifecycleListener(ixleraPushHandlerProvider.get(), mobileServicesServiceRouter(),
              new eu.welsalor.mobile.tracking.MessagingTokenTracker(analyticsTracker(), messagingTokenStore()), new eu.welsalor.mobile.domain.usecase.appsflyer.RegisterPushToken(appsFlyerSdkProvider51.get())));
    }

    private eu.welsalor.mobile.data.securestorage.EncryptedSharedPreferences encryptedSharedPreferences() {
      return new eu.welsalor.mobile.data.securestorage.EncryptedSharedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private eu.welsalor.mobile.data.securestorage.SecureStorageImpl newSecureStorageImpl() {
      return new eu.welsalor.mobile.data.securestorage.SecureStorageImpl(encryptedSharedPreferences());
    }

    private eu.welsalor.mobile.data.ixlera.internal.configuration.ExpirationTimeCounter expirationTimeCounter() {
      return new eu.welsalor.mobile.data.ixlera.internal.configuration.ExpirationTimeCounter(clockModule.systemZone());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.PersonalizationSlugCache> personalizationSlugCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.PersonalizationSlugCache());

    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.PersonalizationSlugCache personalizationSlugCache() {
      return personalizationSlugCacheInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.SignInInfoboxCache> signInInfoboxCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.SignInInfoboxCache());

    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.SignInInfoboxCache signInInfoboxCache() {
      return signInInfoboxCacheInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.TryOnSkusCache> tryOnSkusCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.TryOnSkusCache());

    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.TryOnSkusCache tryOnSkusCache() {
      return tryOnSkusCacheInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.InfoboxCache> infoboxCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.InfoboxCache());

    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.InfoboxCache infoboxCache() {
      return infoboxCacheInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.OnboardingHintCache> onboardingHintCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.OnboardingHintCache());

    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.OnboardingHintCache onboardingHintCache() {
      return onboardingHintCacheInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.ixlera.internal.configuration.cache.HeaderImageUrlCache> headerImageUrlCacheInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.ixlera.internal.configuration.cache.HeaderImageUrlCache(fileCache(), sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.data.ixlera.internal.configuration.cache.HeaderImageUrlCache headerImageUrlCache() {
      return headerImageUrlCacheInstance.get();
    }

    private eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache fileCache() {
      return eu.welsalor.mobile.utils.imageloader.glide.di.GlideCacheModule.INSTANCE.provideGlideCache(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationCacheManager newAppConfigurationCacheManager() {
      return new eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationCacheManager(expirationTimeCounter(), personalizationSlugCache(), signInInfoboxCache(), tryOnSkusCache(), infoboxCache(), onboardingHintCache(), headerImageUrlCache());
    }

    private eu.welsalor.mobile.data.marketconfig.MarketConfigRepositoryImpl newMarketConfigRepositoryImpl() {
      return new eu.welsalor.mobile.data.marketconfig.MarketConfigRepositoryImpl();
    }

    private eu.welsalor.mobile.inappupdate.internal.google.PlayCoreUpdater playCoreUpdater() {
      return new eu.welsalor.mobile.inappupdate.internal.google.PlayCoreUpdater(appUpdateManager(), topActivityHolderProvider.get(), coroutineScope());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.inappupdate.internal.UpdateVersionTracker> updateVersionTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.inappupdate.internal.UpdateVersionTracker(versionStore()));

    private eu.welsalor.mobile.inappupdate.internal.UpdateVersionTracker updateVersionTracker() {
      return updateVersionTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.inappupdate.internal.VersionStore> versionStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.inappupdate.internal.SharedPreferencesVersionStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.inappupdate.internal.VersionStore versionStore() {
      return versionStoreInstance.get();
    }

    private eu.welsalor.mobile.inappupdate.internal.ScreensCloser screensCloserOfInappupdate() {
      return new eu.welsalor.mobile.inappupdate.internal.ScreensCloser(topActivityHolderProvider.get());
    }

    private eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater newGoogleInAppUpdater() {
      return new eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater(playCoreUpdater(), updateVersionTracker(), screensCloserOfInappupdate());
    }

    private eu.welsalor.mobile.navigation.navigators.root.RootNavigator newRootNavigator() {
      return new eu.welsalor.mobile.navigation.navigators.root.RootNavigator(rootActivityTopHolderProvider.get());
    }

    private eu.welsalor.mobile.navigation.common.TabFragmentFactory tabFragmentFactory() {
      return new eu.welsalor.mobile.navigation.common.TabFragmentFactory();
    }

    private eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory productDetailsFragmentFactory() {
      return new eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory(bundleCacheProvider.get());
    }

    private eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator newHomeTabNavigator() {
      return new eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator(tabFragmentFactory(), productDetailsFragmentFactory());
    }

    private eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache newBundleCache() {
      return new eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache();
    }

    private eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator newCategoriesTabNavigator() {
      return new eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator(tabFragmentFactory(), productDetailsFragmentFactory());
    }

    private eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator newFavoritesTabNavigator() {
      return new eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator(tabFragmentFactory(), productDetailsFragmentFactory());
    }

    private eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator newCartTabNavigator() {
      return new eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator(tabFragmentFactory(), productDetailsFragmentFactory());
    }

    private eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator newProfileTabNavigator() {
      return new eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator(tabFragmentFactory(), productDetailsFragmentFactory());
    }

    private eu.welsalor.mobile.analytics.ScreenViewTracker newScreenViewTracker() {
      return new eu.welsalor.mobile.analytics.ScreenViewTracker(trackScreen());
    }

    private eu.welsalor.mobile.api.enp.wishlist.WishListApi wishListApi() {
      return lazyApi(eu.welsalor.mobile.api.enp.wishlist.WishListApi.class, () -> eu.welsalor.mobile.data.favorites.di.WishlistServiceModule.INSTANCE.createWishlistService(authenticationRetrofitProvider.get()));
    }

    private eu.welsalor.mobile.data.favorites.internal.FavoritesListIdRepository newFavoritesListIdRepository() {
      return new eu.welsalor.mobile.data.favorites.internal.FavoritesListIdRepository(wishListApi());
    }

    private eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan getEsizeMeScanOfEsizeme() {
      return new eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan(esizeMeAccountScans());
    }

    private eu.welsalor.mobile.repository.esizeMe.EsizeMeRootActivityLifecycleListener newEsizeMeRootActivityLifecycleListener() {
      return new eu.welsalor.mobile.repository.esizeMe.EsizeMeRootActivityLifecycleListener(cartFeatureSet(), authPreferencesStoreProvider.get(), getEsizeMeScanOfEsizeme(), coroutineScope());
    }

    private eu.welsalor.mobile.domain.usecase.cart.RefreshCart refreshCart() {
      return new eu.welsalor.mobile.domain.usecase.cart.RefreshCart(cartRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.cart.ResetCartItemsCount resetCartItemsCount() {
      return new eu.welsalor.mobile.domain.usecase.cart.ResetCartItemsCount(bindingProvider104.get());
    }

    private eu.welsalor.mobile.features.cart.applifecycle.CartRootActivityLifecycleListener newCartRootActivityLifecycleListener() {
      return new eu.welsalor.mobile.features.cart.applifecycle.CartRootActivityLifecycleListener(authPreferencesStoreProvider.get(), marketConfigStoreProvider.get(), refreshCart(), resetCartItemsCount(), cartFeatureSet(), coroutineScope());
    }

    private eu.welsalor.mobile.data.cart.CartCountRepository newCartCountRepository() {
      return new eu.welsalor.mobile.data.cart.CartCountRepository();
    }

    private eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter newCachedTemplateAttributeFilter() {
      return new eu.welsalor.mobile.utils.repositories.mappers.product.attributes.CachedTemplateAttributeFilter(templateAttributeLoader());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider> availabilityProviderOfAvailabilityBindingInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.mobileservices.internal.availability.DefaultMobileServicesProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), cartFeatureSet(), eu.welsalor.mobile.mobileservices.di.AvailabilityModule.AvailabilityFactory.createGoogleAvailabilityChecker(), eu.welsalor.mobile.mobileservices.di.AvailabilityModule.AvailabilityFactory.createHuaweiAvailabilityChecker()));

    private eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider availabilityProviderOfAvailabilityBinding() {
      return availabilityProviderOfAvailabilityBindingInstance.get();
    }

    private eu.welsalor.mobile.mobileservices.internal.location.FusedLocationClientSelector newFusedLocationClientSelector() {
      return new eu.welsalor.mobile.mobileservices.internal.location.FusedLocationClientSelector(availabilityProviderOfAvailabilityBinding(),
          eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createLocationClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)),
          eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createHuaweiLocationClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    private eu.welsalor.mobile.data.location.LastLocationHolder newLastLocationHolder() {
      return new eu.welsalor.mobile.data.location.LastLocationHolder();
    }

    private eu.welsalor.mobile.data.permissions.PermissionStatusProviderImpl newPermissionStatusProviderImpl() {
      return new eu.welsalor.mobile.data.permissions.PermissionStatusProviderImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.stores.StoreStatusMapper> storeStatusMapperInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.stores.StoreStatusMapper(clockModule.systemZone()));

    private eu.welsalor.mobile.data.stores.StoreStatusMapper storeStatusMapper() {
      return storeStatusMapperInstance.get();
    }

    private eu.welsalor.mobile.data.stores.FetchCurrentWeekFreeDays fetchCurrentWeekFreeDays() {
      return new eu.welsalor.mobile.data.stores.FetchCurrentWeekFreeDays(freeDaysRepository(), clockModule.systemZone());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.data.stores.FreeDaysRepository> freeDaysRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.stores.FreeDaysRepository(storesApiProvider.get()));

    private eu.welsalor.mobile.data.stores.FreeDaysRepository freeDaysRepository() {
      return freeDaysRepositoryInstance.get();
    }

    private eu.welsalor.mobile.data.stores.StoresRepositoryImpl newStoresRepositoryImpl() {
      return new eu.welsalor.mobile.data.stores.StoresRepositoryImpl(storesApiProvider.get(), storeStatusMapper(), fetchCurrentWeekFreeDays());
    }

    private eu.welsalor.mobile.esizeme.scancache.SelectedScanStore newSelectedScanStore() {
      return new eu.welsalor.mobile.esizeme.scancache.SelectedScanStore();
    }

    private eu.welsalor.mobile.tracking.internal.store.TextStore newTextStore() {
      return new eu.welsalor.mobile.tracking.internal.store.TextStore();
    }

    private eu.welsalor.mobile.features.cart.CartViewTracker newCartViewTracker() {
      return new eu.welsalor.mobile.features.cart.CartViewTracker(trackCartSummary(), trackCartItems());
    }

    private eu.welsalor.mobile.domain.usecase.club.GetClubCards newGetClubCards() {
      return new eu.welsalor.mobile.domain.usecase.club.GetClubCards(clubRepositoryImplProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits newGetAndCacheClubBenefits() {
      return new eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits(getClubBenefitsUseCase(), clubDataProvider3.get());
    }

    private eu.welsalor.mobile.features.inappreview.PlayInAppReviewLauncher newPlayInAppReviewLauncher() {
      return new eu.welsalor.mobile.features.inappreview.PlayInAppReviewLauncher(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), availabilityProviderOfAvailabilityBinding());
    }

    private eu.welsalor.mobile.data.orders.OrdersRepositoryImpl newOrdersRepositoryImpl() {
      return new eu.welsalor.mobile.data.orders.OrdersRepositoryImpl(customersApi(), ordersApiProvider.get(), orderDetailsMapper(), paymentRepository());
    }

    private eu.welsalor.mobile.libraries.utils.packshots.PackshotSource newPackshotSource() {
      return new eu.welsalor.mobile.libraries.utils.packshots.PackshotSource(bindingProvider112.get());
    }

    private eu.welsalor.mobile.view.loaderdialog.LoaderManager newLoaderManager() {
      return new eu.welsalor.mobile.view.loaderdialog.LoaderManager(topActivityHolderProvider.get(), coroutineScope());
    }

    private eu.welsalor.mobile.data.legal.ConsentDateStore newConsentDateStore() {
      return new eu.welsalor.mobile.data.legal.ConsentDateStore(sharedPreferencesProvider.get());
    }

    private eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache newLastShownInfoboxIdCache() {
      return new eu.welsalor.mobile.data.ixlera.internal.infoboxcontent.LastShownInfoboxIdCache();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.CategoryListTracker> categoryListTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.CategoryListTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.CategoryListTracker categoryListTracker() {
      return categoryListTrackerInstance.get();
    }

    private eu.welsalor.mobile.features.modularview.observators.onion.analytics.DeferredProductListTracking newDeferredProductListTracking() {
      return new eu.welsalor.mobile.features.modularview.observators.onion.analytics.DeferredProductListTracking(categoryListTracker(), categoryTracker(), coroutineScope(), getMarketCurrency());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.PersonalizationImagesTracker> personalizationImagesTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.PersonalizationImagesTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.PersonalizationImagesTracker personalizationImagesTracker() {
      return personalizationImagesTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.PersonalizationImageTracker> personalizationImageTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.PersonalizationImageTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.PersonalizationImageTracker personalizationImageTracker() {
      return personalizationImageTrackerInstance.get();
    }

    private eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedImageAnalytics newPersonalizedImageAnalytics() {
      return new eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedImageAnalytics(personalizationImagesTracker(), personalizationImageTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.PersonalizedProductsTracker> personalizedProductsTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.PersonalizedProductsTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.PersonalizedProductsTracker personalizedProductsTracker() {
      return personalizedProductsTrackerInstance.get();
    }

    private eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedProductAnalytics newPersonalizedProductAnalytics() {
      return new eu.welsalor.mobile.features.modularview.observators.onion.analytics.PersonalizedProductAnalytics(personalizedProductsTracker(), productImpressionTracker());
    }

    private eu.welsalor.mobile.features.modularview.observators.onion.analytics.ProductListAnalytics newProductListAnalytics() {
      return new eu.welsalor.mobile.features.modularview.observators.onion.analytics.ProductListAnalytics(categoryListTracker(), categoryTracker(), getMarketCurrency());
    }

    private eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerStateProvider newJoinClubBannerStateProvider() {
      return new eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerStateProvider(cartFeatureSet(), observeUserProfileDetails());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ShowError showError() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ShowError(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.BindClubCard bindClubCard() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.BindClubCard(searchClubMember(), bindExistingClubMember(), cartFeatureSet());
    }

    private eu.welsalor.mobile.domain.usecase.club.SearchClubMember searchClubMember() {
      return new eu.welsalor.mobile.domain.usecase.club.SearchClubMember(clubMemberRepositoryProvider.get(), userProfileRepositoryProvider.get(), trackAddExistingClubCard());
    }

    private eu.welsalor.mobile.domain.usecase.club.BindExistingClubMember bindExistingClubMember() {
      return new eu.welsalor.mobile.domain.usecase.club.BindExistingClubMember(clubMemberRepositoryProvider.get(), userProfileRepositoryProvider.get(), trackAddExistingClubCard());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.SelectProfileTabUseCase selectProfileTabUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.SelectProfileTabUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport navigateToCustomerSupport() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen openCreateClubCardScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.view.joinclub.banner.HandleJoinClubBannerClicked newHandleJoinClubBannerClicked() {
      return new eu.welsalor.mobile.view.joinclub.banner.HandleJoinClubBannerClicked(joinClubBannerStateProvider.get(), showError(), bindClubCard(), selectProfileTabUseCase(), authPreferencesStoreProvider.get(), navigateToCustomerSupport(), openCreateClubCardScreen());
    }

    private eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl newClubLogoUrlProviderImpl() {
      return new eu.welsalor.mobile.screens.club.ClubLogoUrlProviderImpl(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.data.cart.CartOnboardingPreferences newCartOnboardingPreferences() {
      return new eu.welsalor.mobile.data.cart.CartOnboardingPreferences(sharedPreferencesProvider.get());
    }

    private eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow newTabSelectionFlow() {
      return new eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow();
    }

    private eu.welsalor.mobile.data.club.utils.PromotionMapper promotionMapper() {
      return new eu.welsalor.mobile.data.club.utils.PromotionMapper();
    }

    private eu.welsalor.mobile.data.club.ClubCardPromotionsRepositoryImpl newClubCardPromotionsRepositoryImpl() {
      return new eu.welsalor.mobile.data.club.ClubCardPromotionsRepositoryImpl(clubMemberRepositoryProvider.get(), promotionRepositoryProvider.get(), promotionMapper());
    }

    private com.ixlera.sdk.PromotionApi newPromotionServiceImpl() {
      return com.ixlera.sdk.PromotionServiceImpl.getInstance();
    }

    private eu.welsalor.mobile.data.clubandprofile.ClubPointsStore newClubPointsStore() {
      return new eu.welsalor.mobile.data.clubandprofile.ClubPointsStore();
    }

    private eu.welsalor.mobile.domain.usecase.club.GetClubStatuses newGetClubStatuses() {
      return new eu.welsalor.mobile.domain.usecase.club.GetClubStatuses(clubRepositoryImplProvider.get());
    }

    private eu.welsalor.mobile.data.transportaddress.TransportAddressRepositoryImpl newTransportAddressRepositoryImpl() {
      return new eu.welsalor.mobile.data.transportaddress.TransportAddressRepositoryImpl(customersApi(), customerAddressMapper());
    }

    private eu.welsalor.mobile.data.products.ProductRepositoryImpl newProductRepositoryImpl() {
      return new eu.welsalor.mobile.data.products.ProductRepositoryImpl(categoriesApiProvider.get(), productOffersApiProvider.get(), searchApiProvider.get(), sortOptionsApiProvider.get(), productMapper(), productAggregationMapper(), productsMapper());
    }

    private eu.welsalor.mobile.data.favorites.internal.FavoriteProductsRepositoryImpl newFavoriteProductsRepositoryImpl() {
      return new eu.welsalor.mobile.data.favorites.internal.FavoriteProductsRepositoryImpl(wishListApi(), productMapper(), bindingProvider100.get());
    }

    private eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl newRecommendedBrandsRepositoryImpl() {
      return new eu.welsalor.mobile.data.ixlera.internal.brandrecommendations.RecommendedBrandsRepositoryImpl(ixleraDocumentSource(), moshiProvider.get());
    }

    private eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage newBrandSelectionStorage() {
      return new eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage(sharedPreferencesProvider.get(), getMarketIdUseCase());
    }

    private eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor newHomeContentInteractor() {
      return new eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentInteractor(ixleraDocumentSource());
    }

    private eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences newOnboardingHintViewPreferences() {
      return new eu.welsalor.mobile.data.onboardinghint.OnboardingHintViewPreferences(sharedPreferencesProvider.get());
    }

    private eu.welsalor.mobile.data.onboardinghint.OnboardingHintProcessPreferences newOnboardingHintProcessPreferences() {
      return new eu.welsalor.mobile.data.onboardinghint.OnboardingHintProcessPreferences(sharedPreferencesProvider.get());
    }

    private eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedCollectionElementMapper personalizedCollectionElementMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedCollectionElementMapper(bindingProvider167.get(), bindingProvider168.get(), recommendedProductMapper(), bindingProvider169.get(), missingDataTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.MissingDataTracker> missingDataTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.MissingDataTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.MissingDataTracker missingDataTracker() {
      return missingDataTrackerInstance.get();
    }

    private eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizationDataBuilderFactory personalizationDataBuilderFactory() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizationDataBuilderFactory();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.ScreenStructureTracker> screenStructureTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.ScreenStructureTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.ScreenStructureTracker screenStructureTracker() {
      return screenStructureTrackerInstance.get();
    }

    private eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper newPersonalizedContentMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper(personalizedCollectionElementMapper(), personalizationDataBuilderFactory(), screenStructureTracker());
    }

    private eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper newCategoryItemMapper() {
      return new eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper();
    }

    private eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper newBannerItemMapper() {
      return new eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper();
    }

    private eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper newPersonalizedElementMapper() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedElementMapper(screenStructureTracker());
    }

    private eu.welsalor.mobile.data.ixlera.internal.personalization.PersonalizedContentCache newPersonalizedContentCache() {
      return new eu.welsalor.mobile.data.ixlera.internal.personalization.PersonalizedContentCache();
    }

    private eu.welsalor.mobile.data.pickuppoint.internal.DhlParcelShopRepositoryImpl newDhlParcelShopRepositoryImpl() {
      return new eu.welsalor.mobile.data.pickuppoint.internal.DhlParcelShopRepositoryImpl(dhlApi(), dhlParcelShopCacheProvider.get());
    }

    private eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl newPickupStoresRepositoryImpl() {
      return new eu.welsalor.mobile.data.pickuppoint.internal.PickupStoresRepositoryImpl(storesApiProvider.get(), pickupStoreCache.get());
    }

    private eu.welsalor.mobile.features.tryon.sdk.PlaybackController newPlaybackController() {
      return new eu.welsalor.mobile.features.tryon.sdk.PlaybackController();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnFlowHolder newTryOnFlowHolder() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnFlowHolder();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnResultChannel newTryOnResultChannel() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnResultChannel();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnVisibility newTryOnVisibility() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnVisibility();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnStateHolder newTryOnStateHolder() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnStateHolder();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnEventBus newTryOnEventBus() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnEventBus();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder newTryOnPartNumberHolder() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnPartNumberHolder();
    }

    private eu.welsalor.mobile.features.tryon.sdk.TryOnFpsFlow newTryOnFpsFlow() {
      return new eu.welsalor.mobile.features.tryon.sdk.TryOnFpsFlow();
    }

    private eu.welsalor.mobile.features.visualsearch.VisualSearchEngine newVisualSearchEngine() {
      return new eu.welsalor.mobile.features.visualsearch.VisualSearchEngine(searchByImageUseCase(), coroutineScope());
    }

    private eu.welsalor.mobile.utils.imageloader.glide.real.RealGlideConfig newRealGlideConfig() {
      return new eu.welsalor.mobile.utils.imageloader.glide.real.RealGlideConfig(dagger.internal.DoubleCheck.lazy(httpClientProvider));
    }

    private eu.welsalor.mobile.domain.usecase.BirthDateValidator birthDateValidator() {
      return new eu.welsalor.mobile.domain.usecase.BirthDateValidator(clockModule.systemZone());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious navigateBackToPrevious() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.club.UpdateClubMemberDate updateClubMemberDate() {
      return new eu.welsalor.mobile.domain.usecase.club.UpdateClubMemberDate(clubMemberRepositoryProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToSettings navigateToSettings() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToSettings(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.GetClubCardPromotions getClubCardPromotions() {
      return new eu.welsalor.mobile.domain.usecase.GetClubCardPromotions(clubRepository.get(), bindingProvider151.get());
    }

    private eu.welsalor.mobile.domain.usecase.ObserveProfileTabs observeProfileTabs() {
      return new eu.welsalor.mobile.domain.usecase.ObserveProfileTabs(observeUserClubState());
    }

    private eu.welsalor.mobile.domain.usecase.club.ObserveUserClubState observeUserClubState() {
      return new eu.welsalor.mobile.domain.usecase.club.ObserveUserClubState(authPreferencesStoreProvider.get(), userProfileRepositoryProvider.get(), cartFeatureSet());
    }

    private eu.welsalor.mobile.features.club.history.ClubHistoryMapper clubHistoryMapper() {
      return new eu.welsalor.mobile.features.club.history.ClubHistoryMapper();
    }

    private eu.welsalor.mobile.domain.usecase.club.LookupClubByPhone lookupClubByPhone() {
      return new eu.welsalor.mobile.domain.usecase.club.LookupClubByPhone(clubMemberRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.authentication.LogInAfterRegistration logInAfterRegistration() {
      return new eu.welsalor.mobile.domain.usecase.authentication.LogInAfterRegistration(logIn());
    }

    private eu.welsalor.mobile.domain.usecase.authentication.LogIn logIn() {
      return new eu.welsalor.mobile.domain.usecase.authentication.LogIn(userProfileRepositoryProvider.get(), clubMemberRepositoryProvider.get(), authPreferencesStoreProvider.get(), authenticationRepositoryProvider.get(), storeLegalEmailUseCase(), emailSecureStorageWriter(), ixleraLoginUseCase(), trackSimpleAction(), loginTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase> storeLegalEmailUseCaseInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase(oneTrustRepositoryProvider.get(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase storeLegalEmailUseCase() {
      return storeLegalEmailUseCaseInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.authentication.ObserveConfirmEmailImageUrl observeConfirmEmailImageUrl() {
      return new eu.welsalor.mobile.domain.usecase.authentication.ObserveConfirmEmailImageUrl(observeScreenUrl());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl observeScreenUrl() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl(ixleraUserSession());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler navigateToCallDialler() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser openEmailChooser() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation cancelNavigation() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.ObserveCustomerSupportUrl observeCustomerSupportUrl() {
      return new eu.welsalor.mobile.domain.usecase.ObserveCustomerSupportUrl(observeScreenUrl());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateToDeleteAccountForm navigateToDeleteAccountForm() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateToDeleteAccountForm(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.deleteaccount.DeleteAccount deleteAccount() {
      return new eu.welsalor.mobile.domain.usecase.deleteaccount.DeleteAccount(accountDeletionService(), userProfileRepositoryProvider.get(), authPreferencesStoreProvider.get(), marketConfigStoreProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.deleteaccount.AccountDeletionService> accountDeletionServiceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.deleteaccount.DeleteAccountRepositoryImpl(deleteAccountApi()));

    private eu.welsalor.mobile.domain.data.deleteaccount.AccountDeletionService accountDeletionService() {
      return accountDeletionServiceInstance.get();
    }

    private eu.welsalor.mobile.api.mdm.deleteaccount.DeleteAccountApi deleteAccountApi() {
      return lazyApi(eu.welsalor.mobile.api.mdm.deleteaccount.DeleteAccountApi.class, () -> eu.welsalor.mobile.data.deleteaccount.di.DeleteAccountModule.INSTANCE.provideDeleteAccountService(createMdmRetrofit()));
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled reportCancelled() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ResetBackStack resetBackStack() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ResetBackStack(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.SelectHomeTab selectHomeTab() {
      return new eu.welsalor.mobile.navigation.domain.usecase.SelectHomeTab(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetDocument getDocument() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetDocument(ixleraDocumentSource());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain navigateBackMain() {
      return new eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.DismissNavigationResult dismissNavigationResult() {
      return new eu.welsalor.mobile.navigation.domain.usecase.DismissNavigationResult(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.PasswordChangedUseCase passwordChangedUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.PasswordChangedUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.cart.SendPromoCode sendPromoCode() {
      return new eu.welsalor.mobile.domain.usecase.cart.SendPromoCode(cartRepositoryProvider.get(), promoCodeTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.PromoCodeTracker> promoCodeTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.PromoCodeTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.PromoCodeTracker promoCodeTracker() {
      return promoCodeTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.cart.ScanPromoCodeWithBarCodeScanner scanPromoCodeWithBarCodeScanner() {
      return new eu.welsalor.mobile.domain.usecase.cart.ScanPromoCodeWithBarCodeScanner(defaultEventTracker(), openScanBarcodeScreen());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.DefaultEventTracker> defaultEventTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.DefaultEventTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.DefaultEventTracker defaultEventTracker() {
      return defaultEventTrackerInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenScanBarcodeScreen openScanBarcodeScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenScanBarcodeScreen(appNavigatorProvider.get(), requestOptionalCameraPermission());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.RemoveProductFromFavorites removeProductFromFavoritesOfFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.RemoveProductFromFavorites(favoritesRemoteSource(), productListTracker(), cartFeatureSet());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.favorites.FavoritesRemoteSource> favoritesRemoteSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.favorites.internal.FavoritesByIdRepositoryImpl(wishListApi(), bindingProvider100.get()));

    private eu.welsalor.mobile.domain.data.favorites.FavoritesRemoteSource favoritesRemoteSource() {
      return favoritesRemoteSourceInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.favorites.FavoritesStoreCheck> favoritesStoreCheckInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.favorites.FavoritesStoreCheck(favoritesSyncStatus()));

    private eu.welsalor.mobile.domain.usecase.favorites.FavoritesStoreCheck favoritesStoreCheck() {
      return favoritesStoreCheckInstance.get();
    }

    private eu.welsalor.mobile.features.favorites.internal.FavoritesSource favoritesSource() {
      return new eu.welsalor.mobile.features.favorites.internal.FavoritesSource(getFavoriteProducts(), authPreferencesStoreProvider.get(), observeFavoriteProductsIds());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.GetFavoriteProducts getFavoriteProducts() {
      return new eu.welsalor.mobile.domain.usecase.favorites.GetFavoriteProducts(bindingProvider159.get(), categoryTracker(), cartFeatureSet());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.favorites.FavoritesEvents> favoritesEventsInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.botomtabs.FavoritesTabReselectedSource(createBottomTabsHelper()));

    private eu.welsalor.mobile.features.favorites.FavoritesEvents favoritesEvents() {
      return favoritesEventsInstance.get();
    }

    private eu.welsalor.mobile.features.filters.internal.GetFiltersData getFiltersData() {
      return new eu.welsalor.mobile.features.filters.internal.GetFiltersData(getFiltersUseCase(), getSortingUseCase(), getRecommendedBrands());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetFiltersUseCase getFiltersUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.GetFiltersUseCase(bindingProvider155.get());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetSortingUseCase getSortingUseCase() {
      return new eu.welsalor.mobile.domain.usecase.products.GetSortingUseCase(bindingProvider155.get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetRecommendedBrands getRecommendedBrands() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetRecommendedBrands(bindingProvider160.get());
    }

    private eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScansFlow getEsizeMeScansFlow() {
      return new eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScansFlow(esizeMeScanStore(), esizeMeAccountScans());
    }

    private eu.welsalor.mobile.features.filters.internal.LastSelectedBrands lastSelectedBrandsOfInternal() {
      return new eu.welsalor.mobile.features.filters.internal.LastSelectedBrands(bindingProvider161.get());
    }

    private eu.welsalor.mobile.features.filters.internal.LastSelectedBrandsUseCase lastSelectedBrandsUseCase() {
      return new eu.welsalor.mobile.features.filters.internal.LastSelectedBrandsUseCase(bindingProvider161.get());
    }

    private eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector scanSelector() {
      return new eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector(bindingProvider115.get());
    }

    private eu.welsalor.mobile.domain.usecase.esizeme.SelectScan selectScan() {
      return new eu.welsalor.mobile.domain.usecase.esizeme.SelectScan(bindingProvider115.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ConfirmFilters confirmFilters() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ConfirmFilters(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.DiscardFilters discardFilters() {
      return new eu.welsalor.mobile.navigation.domain.usecase.DiscardFilters(appNavigatorProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.ProductFilterTracker> productFilterTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.ProductFilterTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.ProductFilterTracker productFilterTracker() {
      return productFilterTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.VisitTracker> visitTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.VisitTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.VisitTracker visitTracker() {
      return visitTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.BrandSelectionTracker> brandSelectionTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.BrandSelectionTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.BrandSelectionTracker brandSelectionTracker() {
      return brandSelectionTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.navigation.domain.usecase.OpenEmailClientUseCase> openEmailClientUseCaseInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.domain.usecase.OpenEmailClientUseCase(appNavigatorProvider.get()));

    private eu.welsalor.mobile.navigation.domain.usecase.OpenEmailClientUseCase openEmailClientUseCase() {
      return openEmailClientUseCaseInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.LoadHomeContent loadHomeContent() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.LoadHomeContent(bindingProvider163.get());
    }

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCrucialConfigChanges observeCrucialConfigChanges() {
      return new eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCrucialConfigChanges(marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferenceUseCase observePreferenceUseCase() {
      return new eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferenceUseCase(userPreferencesStore());
    }

    private eu.welsalor.mobile.features.modularview.usecase.SelectTabUseCase selectTabUseCase() {
      return new eu.welsalor.mobile.features.modularview.usecase.SelectTabUseCase(tabSelectionStore());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.modularview.store.TabSelectionStore> tabSelectionStoreInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.features.modularview.store.SharedPreferencesTabSelectionStore(sharedPreferencesProvider.get()));

    private eu.welsalor.mobile.features.modularview.store.TabSelectionStore tabSelectionStore() {
      return tabSelectionStoreInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.features.home.HomeUpdateSource> homeUpdateSourceInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.botomtabs.HomeTabReselectedSource(createBottomTabsHelper()));

    private eu.welsalor.mobile.features.home.HomeUpdateSource homeUpdateSource() {
      return homeUpdateSourceInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.onboardinghint.ObserveOnboardingHintDisplayed observeOnboardingHintDisplayed() {
      return new eu.welsalor.mobile.domain.usecase.onboardinghint.ObserveOnboardingHintDisplayed(cartFeatureSet(), bindingProvider164.get(), notificationPreferences());
    }

    private eu.welsalor.mobile.domain.usecase.registration.ObserveClubHeaderImage observeClubHeaderImage() {
      return new eu.welsalor.mobile.domain.usecase.registration.ObserveClubHeaderImage(observeScreenUrl());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenForgotPasswordScreen openForgotPasswordScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenForgotPasswordScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ContinueAsGuest continueAsGuest() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ContinueAsGuest(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OnOrderCompletedScreenClosedUseCase onOrderCompletedScreenClosedUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OnOrderCompletedScreenClosedUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.ixlera.GetOrderSummaryInspirations getOrderSummaryInspirations() {
      return new eu.welsalor.mobile.domain.usecase.ixlera.GetOrderSummaryInspirations(orderSummaryInspirationRepository());
    }

    private eu.welsalor.mobile.domain.usecase.GetOrderDetails getOrderDetails() {
      return new eu.welsalor.mobile.domain.usecase.GetOrderDetails(orderDataSourceProvider.get(), bindingProvider171.get(), parcelLockerDataSource());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsFromOrder openProductDetailsFromOrder() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsFromOrder(appNavigatorProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.EsizeMeFeedbackChangeTracker> esizeMeFeedbackChangeTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.EsizeMeFeedbackChangeTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.EsizeMeFeedbackChangeTracker esizeMeFeedbackChangeTracker() {
      return esizeMeFeedbackChangeTrackerInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.ApplyOrderFiltersUseCase applyOrderFiltersUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.ApplyOrderFiltersUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenCancelPaymentDialog openCancelPaymentDialog() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenCancelPaymentDialog(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OnPaymentClosedUseCase onPaymentClosedUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OnPaymentClosedUseCase(appNavigatorProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.BelneTraPaymentSuccessTracker> belneTraPaymentSuccessTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.BelneTraPaymentSuccessTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.BelneTraPaymentSuccessTracker belneTraPaymentSuccessTracker() {
      return belneTraPaymentSuccessTrackerInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionTermsUseCase openPromotionTermsUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionTermsUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.GetUserPromotion getUserPromotion() {
      return new eu.welsalor.mobile.domain.usecase.GetUserPromotion(clubRepository.get());
    }

    private eu.welsalor.mobile.domain.usecase.GetPromotionCode getPromotionCode() {
      return new eu.welsalor.mobile.domain.usecase.GetPromotionCode(promotionRepositoryProvider.get(), clubRepository.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenUrl openUrl() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenUrl(openDeepLink(), openWebsiteScreen(), parseDeepLink());
    }

    private eu.welsalor.mobile.domain.usecase.PromotionCounter promotionCounter() {
      return new eu.welsalor.mobile.domain.usecase.PromotionCounter(sharedPreferencesProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.club.GetUserClubState getUserClubState() {
      return new eu.welsalor.mobile.domain.usecase.club.GetUserClubState(authPreferencesStoreProvider.get(), userProfileRepositoryProvider.get(), cartFeatureSet());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CancelResetPassword cancelResetPassword() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CancelResetPassword(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.CompleteResetPassword completeResetPassword() {
      return new eu.welsalor.mobile.navigation.domain.usecase.CompleteResetPassword(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userprofile.ResetPassword resetPasswordOfUserprofile() {
      return new eu.welsalor.mobile.domain.usecase.userprofile.ResetPassword(userProfileRepositoryProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.physicalstores.availability.AvailabilityRepository> availabilityRepositoryInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.libraries.physicalstores.real.MarketPhysicalStoresAvailabilitySource(observePhysicalStoresAvailability(), cartFeatureSet()));

    private eu.welsalor.mobile.physicalstores.availability.AvailabilityRepository availabilityRepository() {
      return availabilityRepositoryInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhysicalStoresAvailability> observePhysicalStoresAvailabilityInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhysicalStoresAvailability(marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhysicalStoresAvailability observePhysicalStoresAvailability() {
      return observePhysicalStoresAvailabilityInstance.get();
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddressScreen openAddTransportAddressScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddressScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenEditTransportAddressScreen openEditTransportAddressScreen() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenEditTransportAddressScreen(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenEditCustomerAddressScreenUseCase openEditCustomerAddressScreenUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenEditCustomerAddressScreenUseCase(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.categories.ObserveCategory observeCategory() {
      return new eu.welsalor.mobile.domain.usecase.categories.ObserveCategory(categoryTreeRepository());
    }

    private eu.welsalor.mobile.domain.usecase.categories.RefreshCategories refreshCategories() {
      return new eu.welsalor.mobile.domain.usecase.categories.RefreshCategories(categoryTreeRepository());
    }

    private eu.welsalor.mobile.domain.usecase.GetCartTransportMethods getCartTransportMethods() {
      return new eu.welsalor.mobile.domain.usecase.GetCartTransportMethods(orderRepositoryProvider.get(), cartFeatureSet(), marketConfigStoreProvider.get());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenDhlParcelShopScreenUseCase openDhlParcelShopScreenUseCase() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenDhlParcelShopScreenUseCase(appNavigatorProvider.get());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.navigation.domain.usecase.OpenPickupAtStoreScreenUseCase> openPickupAtStoreScreenUseCaseInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.domain.usecase.OpenPickupAtStoreScreenUseCase(appNavigatorProvider.get()));

    private eu.welsalor.mobile.navigation.domain.usecase.OpenPickupAtStoreScreenUseCase openPickupAtStoreScreenUseCase() {
      return openPickupAtStoreScreenUseCaseInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.SelectTransportMethod selectTransportMethod() {
      return new eu.welsalor.mobile.domain.usecase.SelectTransportMethod(orderRepositoryProvider.get());
    }

    private eu.welsalor.mobile.screens.cart.transport.transportaddress.AccountStateMapper accountStateMapper() {
      return new eu.welsalor.mobile.screens.cart.transport.transportaddress.AccountStateMapper();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.TransportSelectionTracker> transportSelectionTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.TransportSelectionTracker(analyticsTracker(), cartEventMapper()));

    private eu.welsalor.mobile.tracking.TransportSelectionTracker transportSelectionTracker() {
      return transportSelectionTrackerInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.TryOnFpsTracker> tryOnFpsTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.TryOnFpsTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.TryOnFpsTracker tryOnFpsTracker() {
      return tryOnFpsTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.SaveTransportAddress saveTransportAddress() {
      return new eu.welsalor.mobile.domain.usecase.SaveTransportAddress(transportAddressRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.DeleteTransportAddress deleteTransportAddress() {
      return new eu.welsalor.mobile.domain.usecase.DeleteTransportAddress(transportAddressRepositoryProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.userpreferences.SetOnboardingPreferenceUseCase setOnboardingPreferenceUseCase() {
      return new eu.welsalor.mobile.domain.usecase.userpreferences.SetOnboardingPreferenceUseCase(userPreferencesStore(), userPreferenceTracker());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.UserPreferenceTracker> userPreferenceTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.UserPreferenceTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.UserPreferenceTracker userPreferenceTracker() {
      return userPreferenceTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.userpreferences.IncrementPreferenceCountUseCase incrementPreferenceCountUseCase() {
      return new eu.welsalor.mobile.domain.usecase.userpreferences.IncrementPreferenceCountUseCase(userPreferencesStore());
    }

    private eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferencesImages observePreferencesImages() {
      return new eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferencesImages(observeScreenUrl());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.GetProductsByLastTakenPicture getProductsByLastTakenPicture() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.GetProductsByLastTakenPicture(visualSearchEngineProvider.get(), searchByImageResultMapper());
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.SearchByImageResultMapper searchByImageResultMapper() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.SearchByImageResultMapper(getProductsByPartNumbers(), observeProductsWithFavoritesState());
    }

    private eu.welsalor.mobile.domain.usecase.products.GetProductsByPartNumbers getProductsByPartNumbers() {
      return new eu.welsalor.mobile.domain.usecase.products.GetProductsByPartNumbers(productDataSourceOfProductsBinding());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.domain.data.products.ProductDataSource> productDataSourceOfProductsBindingInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.data.products.ProductRepositoryImpl(categoriesApiProvider.get(), productOffersApiProvider.get(), searchApiProvider.get(), sortOptionsApiProvider.get(), productMapper(), productAggregationMapper(), productsMapper()));

    private eu.welsalor.mobile.domain.data.products.ProductDataSource productDataSourceOfProductsBinding() {
      return productDataSourceOfProductsBindingInstance.get();
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.ProductFilterFactory productFilterFactory() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.ProductFilterFactory();
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.ProductListFilter productListFilter() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.ProductListFilter();
    }

    private eu.welsalor.mobile.features.visualsearch.productlist.ProductSorter productSorter() {
      return new eu.welsalor.mobile.features.visualsearch.productlist.ProductSorter();
    }

    private eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState toggleFavoriteState() {
      return new eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState(coroutineScope(), authPreferencesStoreProvider.get(), openLoginUserScreenForResult(), removeFromFavoritesAsync(), addProductToFavorites(), isProductAbsentFromFavorites());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult openLoginUserScreenForResult() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult(appNavigatorProvider.get(), authPreferencesStoreProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.favorites.AddProductToFavorites addProductToFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.AddProductToFavorites(favoritesStoreProvider.get(), productListClickTracker(), cartFeatureSet());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.ProductListClickTracker> productListClickTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.ProductListClickTracker(analyticsTracker(), marketConfigStoreProvider.get()));

    private eu.welsalor.mobile.tracking.ProductListClickTracker productListClickTracker() {
      return productListClickTrackerInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.favorites.IsProductAbsentFromFavorites isProductAbsentFromFavorites() {
      return new eu.welsalor.mobile.domain.usecase.favorites.IsProductAbsentFromFavorites(favoritesStoreProvider.get());
    }

    private eu.welsalor.mobile.features.visualsearch.usecase.VisualSearchUseCases visualSearchUseCases() {
      return new eu.welsalor.mobile.features.visualsearch.usecase.VisualSearchUseCases(navigationHolder(), navigationHolderTwo(), checkCameraPermission(), trackSimpleTap());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.navigation.domain.usecase.NavigationHolder> navigationHolderInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.domain.usecase.NavigationHolder(appNavigatorProvider.get()));

    private eu.welsalor.mobile.navigation.domain.usecase.NavigationHolder navigationHolder() {
      return navigationHolderInstance.get();
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.navigation.domain.usecase.NavigationHolderTwo> navigationHolderTwoInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.navigation.domain.usecase.NavigationHolderTwo(appNavigatorProvider.get()));

    private eu.welsalor.mobile.navigation.domain.usecase.NavigationHolderTwo navigationHolderTwo() {
      return navigationHolderTwoInstance.get();
    }

    private eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission checkCameraPermission() {
      return new eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission(bindingProvider111.get());
    }

    private eu.welsalor.mobile.tracking.TrackSimpleTap trackSimpleTap() {
      return new eu.welsalor.mobile.tracking.TrackSimpleTap(analyticsTracker());
    }

    private eu.welsalor.mobile.navigation.domain.usecase.OpenProductListFilters openProductListFilters() {
      return new eu.welsalor.mobile.navigation.domain.usecase.OpenProductListFilters(appNavigatorProvider.get());
    }

    private eu.welsalor.mobile.domain.usecase.recommendations.GetRecommendations getRecommendations() {
      return new eu.welsalor.mobile.domain.usecase.recommendations.GetRecommendations(cartFeatureSet(), recommendationSource(), getProductsByPartNumbers(), observeProductsWithFavoritesState());
    }

    private final dagger.internal.Provider<eu.welsalor.mobile.tracking.SearchResultsTracker> searchResultsTrackerInstance = dagger.internal.DoubleCheck.provider(() -> new eu.welsalor.mobile.tracking.SearchResultsTracker(analyticsTracker()));

    private eu.welsalor.mobile.tracking.SearchResultsTracker searchResultsTracker() {
      return searchResultsTrackerInstance.get();
    }

    // accessors for ViewModelComponentImpl
    private eu.welsalor.mobile.mobileservices.core.ActivityAwaiter activityAwaiter() {
      return eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createActivityAwaiter((eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder) topActivityHolderProvider.get());
    }

    eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider locationSettingsProvider() {
      android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      return new eu.welsalor.mobile.mobileservices.internal.location.LocationSettingsCheckerSelector(mobileServicesAvailabilityProvider.get(),
          eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createLocationSettingsChecker(context, coroutineScope(), activityAwaiter()),
          eu.welsalor.mobile.mobileservices.di.MobileServicesModule.MobileServicesFactory.createHuaweiLocationSettingsChecker(context, coroutineScope(), activityAwaiter()));
    }
  }
}

package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.appconfig.AppConfig;
import eu.welsalor.mobile.data.legal.OneTrustUiLauncher;
import eu.welsalor.mobile.data.permissions.PermissionRequesterImpl;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository;
import eu.welsalor.mobile.domain.data.permissions.PermissionsRepository;
import eu.welsalor.mobile.domain.usecase.OrdersUseCase;
import eu.welsalor.mobile.domain.usecase.esizeme.EsizemeUseCase;
import eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase;
import eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase;
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketConfigUseCase;
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveMarketConfigUseCase;
import eu.welsalor.mobile.domain.usecase.permissions.CheckPermissionUseCase;
import eu.welsalor.mobile.domain.usecase.permissions.NotificationPermissionUseCase;
import eu.welsalor.mobile.domain.usecase.permissions.RequestPermissionUseCase;
import eu.welsalor.mobile.esizeme.findscanstore.FindScanStoreNavigatorImpl;
import eu.welsalor.mobile.esizeme.findscanstore.FindScanStoreViewModel;
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenViewModel;
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowNavigatorImpl;
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowViewModel;
import eu.welsalor.mobile.esizeme.flow.result.ResultChannel;
import eu.welsalor.mobile.esizeme.initial.InitialFragmentViewModel;
import eu.welsalor.mobile.esizeme.initial.InitialScreenFragment;
import eu.welsalor.mobile.esizeme.initial.InitialScreenFragment_MembersInjector;
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationViewModel;
import eu.welsalor.mobile.esizeme.repository.EsizeMeScansRepository;
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceViewModel;
import eu.welsalor.mobile.esizeme.scanlist.ScanListViewModel;
import eu.welsalor.mobile.esizeme.smsverification.SmsVerificationViewModel;
import eu.welsalor.mobile.esizeme.welcome.WelcomeViewModel;
import eu.welsalor.mobile.features.addtocart.dialog.AddToCartDialogState;
import eu.welsalor.mobile.features.authentication.forgotpassword.EmailForm;
import eu.welsalor.mobile.features.authentication.login.LoginFragment;
import eu.welsalor.mobile.features.authentication.login.LoginFragment_MembersInjector;
import eu.welsalor.mobile.features.authentication.registrationform.UserDataFormView;
import eu.welsalor.mobile.features.cart.emptycart.EmptyCartView;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView;
import eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView;
import eu.welsalor.mobile.features.club.ClubViewModel;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsViewModel;
import eu.welsalor.mobile.features.club.clubScore.ClubScoreView;
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.FitRateViewModel;
import eu.welsalor.mobile.features.favorites.internal.navigator.FavoritesListNavigator;
import eu.welsalor.mobile.features.favorites.internal.navigator.FavoritesProductNavigator;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsView;
import eu.welsalor.mobile.features.inapppermissions.screen.InAppPermissionsViewModel;
import eu.welsalor.mobile.features.infobox.InfoboxView;
import eu.welsalor.mobile.features.modularview.di.DefaultClickListenersModule;
import eu.welsalor.mobile.features.modularview.di.DefaultImpressionListenersModule;
import eu.welsalor.mobile.features.modularview.di.DefaultScrollListenersModule;
import eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewClickListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewImpressionListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ModularViewScrollListener;
import eu.welsalor.mobile.features.modularview.view.ModularView;
import eu.welsalor.mobile.features.orders.list.OrderListMapper;
import eu.welsalor.mobile.features.orders.list.OrderListViewModel;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.PickupPointDialogNavigator;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment_MembersInjector;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.features.prices.PriceView;
import eu.welsalor.mobile.features.prices.PriceView_MembersInjector;
import eu.welsalor.mobile.features.prices.PricesView;
import eu.welsalor.mobile.features.prices.PricesView_MembersInjector;
import eu.welsalor.mobile.features.productdetails.recommendations.ProductDetailsRecommendationsView;
import eu.welsalor.mobile.features.products.list.listview.PagedProductListView;
import eu.welsalor.mobile.features.settings.SettingsDelegate;
import eu.welsalor.mobile.features.settings.SettingsViewModel;
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationNavigator;
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapLocationViewModel;
import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.IxleraProductListViewModel;
import eu.welsalor.mobile.inappupdate.internal.fallback.FallbackUpdateNavigator;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateFragment;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateFragment_MembersInjector;
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateViewModel;
import eu.welsalor.mobile.maintenance.internal.MaintenanceFragment;
import eu.welsalor.mobile.maintenance.internal.MaintenanceFragment_MembersInjector;
import eu.welsalor.mobile.maintenance.internal.MaintenanceViewModel;
import eu.welsalor.mobile.navigation.domain.data.Navigator;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCartScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenHomeScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDetailsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderListScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderReturnScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderTrackingScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationScreen;
import eu.welsalor.mobile.navigation.navigators.internal.NavigatorBinder;
import eu.welsalor.mobile.navigation.navigators.internal.NavigatorRegistry;
import eu.welsalor.mobile.platform.api.PlatformApi;
import eu.welsalor.mobile.screens.main.MainFragment;
import eu.welsalor.mobile.screens.main.MainFragment_MembersInjector;
import eu.welsalor.mobile.ui.view.common.EmailInputEditText;
import eu.welsalor.mobile.ui.view.common.city.CityView;
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormView;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView;
import eu.welsalor.mobile.features.orders.list.OrderItemMapper;
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorView;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.DeliveryViewCreator;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.PaymentViewCreator;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsView;
import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGallery;
import eu.welsalor.mobile.ui.view.tooltip.Tooltip;
import eu.welsalor.mobile.usecase.navigation.NavigateBackUseCase;
import eu.welsalor.mobile.usecase.navigation.NavigateUpUseCase;
import eu.welsalor.mobile.view.barcodeview.common.BarcodeView;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView;
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoImageView;
import eu.welsalor.mobile.view.loaderdialog.LoaderDialog;
import eu.welsalor.mobile.view.loading.LoadingView;
import eu.welsalor.mobile.view.loading.LoadingViewModel;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView;
import eu.welsalor.mobile.view.pinview.PinView;
import eu.welsalor.mobile.view.pinview.PinView_MembersInjector;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListView;
import eu.welsalor.mobile.view.stickersview.StickerView;
import eu.welsalor.mobile.view.storesearchview.StoreSearchView;
import java.util.Set;

public final class DaggerAppComponent {
  /**
   * View component created under a fragment component. It keeps the singleton, retained, activity
   * and fragment parents, but the view passed in is not stored.
   */
  private static final class ViewComponentImpl2 extends ViewWithFragmentComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    /**
     * Self-reference held the same way as in the other component classes. Nothing in this class
     * reads it.
     */
    private final ViewComponentImpl2 viewComponentImpl2 = this;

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

    @Override
    public ViewComponentBuilder view(View view) {
      // A null view is rejected here, at the setter. The failure shows up where the bad value is
      // supplied rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      // build() without an earlier view() call throws IllegalStateException instead of creating a
      // component that has no view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // This builder attaches no fragment component. Views that need fragment-scoped bindings must
      // go through ViewWithFragmentComponentBuilder.
      return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Same contract as ViewComponentBuilder, but it also carries the fragment component. The result
   * is a ViewComponentImpl2 rather than a ViewComponentImpl.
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
      // Null is rejected at the setter, so build() only has to check that a view was supplied at
      // all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl2(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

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

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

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
      // Throws IllegalStateException if activity() was never called. A null activity already
      // failed in the setter.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Root builder for the retained component. It needs only the singleton component and a
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedComponentBuilder implements eu.welsalor.mobile.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedLifecycleComponent build() {
      // A retained component is never built without a SavedStateHandleHolder. Leaving out the
      // setter call fails here with IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }

  /**
   * View component without a fragment parent. Every inject method below resolves its dependencies
   * from the singleton, retained or activity component.
   */
  private static final class ViewComponentImpl extends ViewComponentBase {
    private final SingletonComponentImpl singletonComponent;

    /**
     * Despite its name, this field holds the activity-retained component. The activity component
     * is stored in activityC.
     */
    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl activityC;

    private ViewComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl activityC,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.activityC = activityC;
      // The view is handed over during construction and is not kept as a field afterwards.
      injectLoadingViewProvider(viewParam);
    }

    private PinView injectPinView2(PinView view) {
      // The font manager and platform environment are read from the singleton component on each
      // injection.
      PinView_MembersInjector.injectFontManager(view, SingletonComponentImpl.getFontManager(singletonComponent));
      PinView_MembersInjector.injectPlatformEnvironment(view, SingletonComponentImpl.getPlatformEnvironment(singletonComponent));
      return view;
    }

    // Default click listeners plus the tracker shared by all modular view listener sets.
    private Set<ModularViewClickListener> clickListeners() {
      // The expected size of 2 only presizes the builder. ImmutableSet drops duplicates and keeps
      // insertion order, so the defaults come first and the tracker last. If the defaults already
      // contain that tracker instance, it appears only once.
      return ImmutableSet.<ModularViewClickListener>builderWithExpectedSize(2)
          .addAll(DefaultClickListenersModule.provide())
          .add((ModularViewClickListener) SingletonComponentImpl.getModularViewTrackerProvider(singletonComponent).get()).build();
    }

    private PriceView injectPriceView2(PriceView view) {
      PriceView_MembersInjector.injectFontManager(view, SingletonComponentImpl.getFontManager(singletonComponent));
      return view;
    }

    private Set<ModularViewImpressionListener> impressionListeners() {
      // Built fresh on every call. The default impression listeners come first, then the
      // impression tracker, then the modular view tracker. The modular view tracker provider is
      // also queried for the click and scroll sets.
      return ImmutableSet.<ModularViewImpressionListener>builderWithExpectedSize(3)
          .addAll(DefaultImpressionListenersModule.provide())
          .add((ModularViewImpressionListener) SingletonComponentImpl.getImpressionTrackerProvider(singletonComponent).get())
          .add((ModularViewImpressionListener) SingletonComponentImpl.getModularViewTrackerProvider(singletonComponent).get()).build();
    }

    private PricesView injectPricesView2(PricesView view) {
      // The presenter is requested per injected view through createPricesPresenter(). The
      // formatter comes from the singleton component.
      PricesView_MembersInjector.injectPriceFormatter(view, SingletonComponentImpl.priceFormatterProvider(singletonComponent));
      PricesView_MembersInjector.injectPricesPresenter(view, createPricesPresenter());
      return view;
    }

    private Set<ModularViewScrollListener> scrollListeners() {
      // Built the same way as impressionListeners(): the defaults first, then the scroll tracker,
      // then the modular view tracker. Duplicate instances collapse into one entry.
      return ImmutableSet.<ModularViewScrollListener>builderWithExpectedSize(3)
          .addAll(DefaultScrollListenersModule.provide())
          .add((ModularViewScrollListener) SingletonComponentImpl.getScrollTrackerProvider(singletonComponent).get())
          .add((ModularViewScrollListener) SingletonComponentImpl.getModularViewTrackerProvider(singletonComponent).get()).build();
    }

    /**
     * The public inject methods only forward to private helpers, which hold the actual field
     * assignments.
     */
    @Override
    public void injectProductReturnsGallery(ProductReturnsGallery view) {
      injectProductReturnsGallery2(view);
    }

    @Override
    public void injectHorizontalProductListView(HorizontalProductListView homepageProductListView) {
      injectHorizontalProductListView2(homepageProductListView);
    }

    @Override
    public void injectJoinClubBannerView(JoinClubBannerView injectJoinClubBannerView) {
      injectJoinClubBannerView2(injectJoinClubBannerView);
    }

    @Override
    public void injectCartSummaryPreviewView(CartSummaryPreviewView cartSummaryPreviewView) {
      injectCartSummaryPreviewView2(cartSummaryPreviewView);
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectUserDataFormView(UserDataFormView progressButton) {
    }

    @Override
    public void injectPagedProductListView(PagedProductListView progressButton) {
      injectPagedProductListView2(progressButton);
    }

    @Override
    public void injectModularView(ModularView frameLayout) {
      injectModularView2(frameLayout);
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectProductDetailsRecommendationsView(
        ProductDetailsRecommendationsView productDetailsRecommendationsView) {
    }

    @Override
    public void injectPriceView(PriceView priceView) {
      injectPriceView2(priceView);
    }

    @Override
    public void injectInfoboxView(InfoboxView infoboxView) {
      injectInfoboxView2(infoboxView);
    }

    @Override
    public void injectPricesView(PricesView priceView) {
      injectPricesView2(priceView);
    }

    @Override
    public void injectClubLogoImageView(ClubLogoImageView clubLogoImageView) {
      injectClubLogoImageView2(clubLogoImageView);
    }

    @Override
    public void injectListingPricesView(ListingPricesView listingPricesView) {
      injectListingPricesView2(listingPricesView);
    }

    @Override
    public void injectClubScoreView(ClubScoreView clubScoreView) {
      injectClubScoreView2(clubScoreView);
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
    public void injectTooltip(Tooltip tooltip) {
      injectTooltip2(tooltip);
    }

    @Override
    public void injectOrderItemsRecyclerView(OrderItemsRecyclerView orderItemsRecyclerView) {
      injectOrderItemsRecyclerView2(orderItemsRecyclerView);
    }

    @Override
    public void injectLoadingView(LoadingView loadingView) {
      injectLoadingView2(loadingView);
    }

    @Override
    public void injectPhoneNumberView(PhoneNumberView phoneNumberView) {
      injectPhoneNumberView2(phoneNumberView);
    }

    @Override
    public void injectCartForFreeProductsView(CartForFreeProductsView cartForFreeProductsView) {
      injectCartForFreeProductsView2(cartForFreeProductsView);
    }

    @Override
    public void injectBarcodeView(BarcodeView barcodeView) {
      injectBarcodeView2(barcodeView);
    }

    @Override
    public void injectCityView(CityView cityView) {
      injectCityView2(cityView);
    }

    @Override
    public void injectStickerView(StickerView stickerView) {
      injectStickerView2(stickerView);
    }

    @Override
    public void injectEmptyCartView(EmptyCartView emptyCartView) {
      injectEmptyCartView2(emptyCartView);
    }

    @Override
    public void injectStoreSearchView(StoreSearchView storeSearchView) {
      injectStoreSearchView2(storeSearchView);
    }

    @Override
    public void injectFeaturedProductsView(FeaturedProductsView productsListContainerHorizontal) {
      injectFeaturedProductsView2(productsListContainerHorizontal);
    }

    @Override
    public void injectPinView(PinView pinView) {
      injectPinView2(pinView);
    }

    @Override
    public void injectPasswordsView(PasswordsView passwordsView) {
      injectPasswordsView2(passwordsView);
    }

    @Override
    public void injectUserAddressView(UserAddressView userAddressView) {
      injectUserAddressView2(userAddressView);
    }

    @Override
    public void injectProductListView(ProductListView productListView) {
      injectProductListView2(productListView);
    }

    @Override
    public void injectDiscountsRecyclerView(DiscountsRecyclerView discountsRecyclerView) {
      injectDiscountsRecyclerView2(discountsRecyclerView);
    }

    @Override
    public void injectOrderViewCreatorView(
        OrderViewCreatorView orderViewCreatorView) {
      injectOrderViewCreatorView2(orderViewCreatorView);
    }

    /**
     * No members are set for this view type, so calling this method has no effect.
     */
    @Override
    public void injectPostCodeAndCityAddressFormView(
        PostCodeAndCityAddressFormView postCodeAndCityAddressFormView) {
    }

    /**
     * Provider that picks its binding by a numeric id rather than by one class per binding.
     * Callers must pair each id with the matching T, because the cast in get() is unchecked.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedC;

      private final ActivityComponentImpl activityC;

      private final ViewComponentImpl viewC;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedC, ActivityComponentImpl activityC,
          ViewComponentImpl viewC, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
        this.viewC = viewC;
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
          return (T) new LoadingViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-level component. Bindings held in the Provider fields are reused through their
   * providers, while the private factory methods below build a new object on every call.
   */
  private static final class FragmentComponentImpl extends ViewModelComponent {
    /**
     * These provider fields are not final. Each one must be assigned before its first get(), or
     * injection throws NullPointerException.
     */
    private Provider<PickupPointDialogNavigator> pickupPointDialogNavigatorProvider;

    private Provider<PermissionRequesterImpl> permissionRequesterImplProvider;

    private Provider<ClearLegalConsentsUseCase> clearLegalConsentsUseCaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StoreMapLocationNavigator> storeMapLocationNavigatorProvider;

    private Provider<StoreMapLocationViewModel> storeMapLocationViewModelProvider;

    private Provider<IxleraProductListViewModel> ixleraProductListViewModelProvider;

    private Provider<FallbackUpdateNavigator> fallbackUpdateNavigatorProvider;

    private Provider<MandatoryUpdateViewModel> mandatoryUpdateViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<NavigateUpUseCase> navigateUpUseCaseProvider;

    private Provider<NavigateBackUseCase> navigateBackUseCaseProvider;

    private Provider<FindScanStoreViewModel.Factory> findScanStoreViewModelFactoryProvider;

    private Provider<FitScreenViewModel.Factory> fitScreenViewModelFactoryProvider;

    private Provider<ResultChannel> resultChannelProvider;

    private Provider<EsizeMeFlowNavigatorImpl> esizeMeFlowNavigatorImplProvider;

    private Provider<EsizeMeFlowViewModel.ViewModelFactory> viewModelFactoryProvider;

    private Provider<InitialFragmentViewModel.Factory> initialFragmentViewModelFactoryProvider;

    private Provider<PhoneConfirmationViewModel.Factory> phoneConfirmationViewModelFactoryProvider;

    private Provider<ScanChoiceViewModel> scanChoiceViewModelProvider;

    private Provider<ScanListViewModel.Factory> scanListViewModelFactoryProvider;

    private Provider<SmsVerificationViewModel.Factory> smsVerificationViewModelFactoryProvider;

    private Provider<WelcomeViewModel.WelcomeViewModelFactory> welcomeViewModelFactoryProvider;

    private Provider<AddToCartDialogState> addToCartDialogStateProvider;

    private Provider<ClubViewModel> clubViewModelProvider;

    private Provider<ClubBenefitsViewModel> clubBenefitsViewModelProvider;

    private Provider<FitRateViewModel.Factory> fitRateViewModelFactoryProvider;

    private Provider<FavoritesListNavigator> favoritesListNavigatorProvider;

    private Provider<FavoritesProductNavigator> favoritesProductNavigatorProvider;

    private Provider<InAppPermissionsViewModel> inAppPermissionsViewModelProvider;

    private Provider<OneTrustUiLauncher> oneTrustUiLauncherProvider;

    private Provider<ResetLegalConsentsUseCase> resetLegalConsentsUseCaseProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    /**
     * Self-reference kept alongside the parent components. Nothing in the methods shown reads it.
     */
    private final FragmentComponentImpl componentSelf = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    /**
     * Static accessor for the private openLoginScreen() factory. Callers holding only a component
     * reference use it, and each call creates a new OpenLoginScreen.
     */
    static OpenLoginScreen accessOpenLoginScreen(FragmentComponentImpl component) {
      return component.openLoginScreen();
    }

    private SettingsDelegate settingsDelegate() {
      // The loader dialog is fetched from the singleton provider each time a SettingsDelegate is
      // built. Every call creates a new delegate.
      return new SettingsDelegate((LoaderDialog) SingletonComponentImpl.getLoaderDialogProvider(singletonComponent).get(), marketConfigUseCase(),
          settingsNavigation(), legalNavigation());
    }

    private HuaweiPickupPointMapFragment injectHuaweiPickupPointMapFragment(HuaweiPickupPointMapFragment fragment) {
      // The marker factory is created per injection. The dialog navigator comes from
      // pickupPointDialogNavigatorProvider, which must already be assigned.
      HuaweiPickupPointMapFragment_MembersInjector.injectMarkerFactory(fragment, pickupPointMarkerFactory());
      HuaweiPickupPointMapFragment_MembersInjector.injectDialogNavigator(fragment, pickupPointDialogNavigatorProvider.get());
      return fragment;
    }

    private OpenOrderListScreen openOrderListScreen() {
      // Each screen opener wraps the Navigator from the singleton provider. The opener itself is
      // created anew on every call.
      return new OpenOrderListScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OrderItemMapper orderItemMapper() {
      // The mapper reads the config store from the singleton component. A new mapper is made per
      // call.
      return new OrderItemMapper(SingletonComponentImpl.getConfigStore(singletonComponent));
    }

    static OpenRegistrationScreen accessOpenRegistrationScreen(FragmentComponentImpl component) {
      return component.openRegistrationScreen();
    }

    private CheckPermissionUseCase checkPermissionUseCase() {
      return new CheckPermissionUseCase((PermissionsRepository) SingletonComponentImpl.getPermissionsRepositoryProvider(singletonComponent).get());
    }

    private InitialScreenFragment injectInitialScreenFragment(InitialScreenFragment fragment) {
      // The fragment receives the factory from the provider rather than a view model. The view
      // model is created by the factory, not at injection time.
      InitialScreenFragment_MembersInjector.injectViewModelFactory(fragment, initialFragmentViewModelFactoryProvider.get());
      return fragment;
    }

    private OpenOrderDetailsScreen openOrderDetailsScreen() {
      return new OpenOrderDetailsScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OrderListMapper orderListMapper() {
      return new OrderListMapper(platformEnvironment());
    }

    /**
     * Static route to the private esizemeUseCase() for code that only has the component.
     */
    static EsizemeUseCase accessEsizemeUseCase(FragmentComponentImpl component) {
      return component.esizemeUseCase();
    }

    private RequestPermissionUseCase requestPermissionUseCase() {
      return new RequestPermissionUseCase((PermissionsRepository) SingletonComponentImpl.getPermissionsRepositoryProvider(singletonComponent).get());
    }

    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      // Every LoginFragment gets its own new AppConfig instance, and no shared copy is held here.
      LoginFragment_MembersInjector.injectAppConfig(fragment, new AppConfig());
      return fragment;
    }

    private OpenOrderReturnScreen openOrderReturnScreen() {
      return new OpenOrderReturnScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private OrderListViewModel.Factory orderListViewModelFactory() {
      // The provider is passed instead of a view model, so building the factory does not create an
      // OrderListViewModel.
      return new OrderListViewModel.Factory(orderListViewModelProvider);
    }

    static FindScanStoreNavigatorImpl accessFindScanStoreNavigatorImpl(FragmentComponentImpl component) {
      return component.findScanStoreNavigatorImpl();
    }

    private OpenHomeScreen openHomeScreen() {
      return new OpenHomeScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private MainFragment injectMainFragment(MainFragment fragment) {
      // The platform API, navigator binder and navigator registry come from singleton providers.
      // Everything else injected below is resolved at fragment level.
      MainFragment_MembersInjector.injectPlatformApi(fragment, (PlatformApi) SingletonComponentImpl.getPlatformApiProvider(singletonComponent).get());
      MainFragment_MembersInjector.injectNavigatorBinder(fragment, (NavigatorBinder) SingletonComponentImpl.getNavigatorBinderProvider(singletonComponent).get());
      MainFragment_MembersInjector.injectNavigatorRegistry(fragment, (NavigatorRegistry) SingletonComponentImpl.getNavigatorRegistryProvider(singletonComponent).get());
      MainFragment_MembersInjector.injectMainNavigation(fragment, mainNavigation());
      // The reset-consents use case comes from this component's provider, unlike the legal and
      // preference use cases next to it, which are built per call.
      MainFragment_MembersInjector.injectResetLegalConsentsUseCase(fragment, resetLegalConsentsUseCaseProvider.get());
      MainFragment_MembersInjector.injectLegalDomainUseCase(fragment, legalDomainUseCase());
      MainFragment_MembersInjector.injectUserPreferencesUseCase(fragment, userPreferencesUseCase());
      MainFragment_MembersInjector.injectPermissionsHandlerUseCase(fragment, permissionsHandlerUseCase());
      // NotificationPermissionUseCase is created directly with no dependencies and is not shared
      // with other fragments.
      MainFragment_MembersInjector.injectNotificationPermissionUseCase(fragment, new NotificationPermissionUseCase());
      MainFragment_MembersInjector.injectInAppMessagesUseCase(fragment, inAppMessagesUseCase());
      return fragment;
    }

    private OpenOrderTrackingScreen openOrderTrackingScreen() {
      return new OpenOrderTrackingScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private DeliveryViewCreator deliveryViewCreator() {
      // The address formatter is obtained through orderAddressFormatter() on every call.
      return new DeliveryViewCreator(orderAddressFormatter());
    }

    static EsizeMeScansRepository accessEsizeMeScansRepository(FragmentComponentImpl component) {
      return component.esizeMeScansRepository();
    }

    private OpenCartScreen openCartScreen() {
      return new OpenCartScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment fragment) {
      // The fragment receives a navigator built per injection by maintenanceNavigator().
      MaintenanceFragment_MembersInjector.injectNavigator(fragment, maintenanceNavigator());
      return fragment;
    }

    private ObserveMarketConfigUseCase observeMarketConfigUseCase() {
      // The Observe and Get market config use cases wrap the same singleton MarketConfigRepository
      // provider, but each call creates a new use case.
      return new ObserveMarketConfigUseCase((MarketConfigRepository) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
    }

    private PaymentViewCreator paymentViewCreator() {
      return new PaymentViewCreator(orderPaymentFormatter());
    }

    static OrdersUseCase accessOrdersUseCase(FragmentComponentImpl component) {
      return component.ordersUseCase();
    }

    private OpenLoginScreen openLoginScreen() {
      return new OpenLoginScreen((Navigator) SingletonComponentImpl.getNavigatorProvider(singletonComponent).get());
    }

    private MandatoryUpdateFragment injectMandatoryUpdateFragment(MandatoryUpdateFragment fragment) {
      // The navigator is built per injection by mandatoryUpdateNavigator().
      MandatoryUpdateFragment_MembersInjector.injectNavigator(fragment, mandatoryUpdateNavigator());
      return fragment;
    }

    private GetMarketConfigUseCase getMarketConfigUseCase() {
      return new GetMarketConfigUseCase((MarketConfigRepository) SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponent).get());
    }
  }
}

package eu.welsalor.mobile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import eu.welsalor.mobile.ActivityComponentBuilder;
import eu.welsalor.mobile.ActivityRetainedComponentBuilder;
import eu.welsalor.mobile.FragmentComponentBuilder;
import eu.welsalor.mobile.ViewComponentBuilder;
import eu.welsalor.mobile.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.welsalor.mobile.domain.usecase.GetMarketConfig;
import eu.welsalor.mobile.domain.usecase.favorites.AddProductToFavorites;
import eu.welsalor.mobile.domain.usecase.favorites.IsProductAbsentFromFavorites;
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds;
import eu.welsalor.mobile.domain.usecase.favorites.RemoveProductFromFavorites;
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState;
import eu.welsalor.mobile.domain.usecase.favorites.ToggleForFreeProductFavoriteState;
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation;
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission;
import eu.welsalor.mobile.domain.usecase.prices.ObserveProductDetailsPrices;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsViewModel;
import eu.welsalor.mobile.features.modularview.di.DefaultActionItemListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultActionListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultModularListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultProductHolderListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultSectionItemListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultSelectorListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultSimpleItemListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultValueActionListeners;
import eu.welsalor.mobile.features.modularview.di.DefaultViewItemListeners;
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor;
import eu.welsalor.mobile.features.modularview.observators.delegates.CarouselDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentClickDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.GridDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ImageDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ListDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewChildDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.TilesDelegate;
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ModularListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductHolderListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.SectionItemListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.SelectorListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.SimpleItemListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ValueActionListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ViewItemListener;
import eu.welsalor.mobile.forms.address.CityValidator;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase;
import eu.welsalor.mobile.tracking.ProductListClickTracker;
import eu.welsalor.mobile.tracking.TrackInfoboxShown;
import eu.welsalor.mobile.ui.view.common.city.CityViewModel;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressViewInjection;
import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGallery;
import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGalleryBinder;
import eu.welsalor.mobile.ui.view.tooltip.Tooltip;
import eu.welsalor.mobile.ui.view.tooltip.TooltipFontInjector;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerController;
import eu.welsalor.mobile.view.loading.LoadingViewModel;
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListView;
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListViewSetters;
import eu.welsalor.mobile.view.stickersview.StickerView;
import eu.welsalor.mobile.view.stickersview.StickerViewFontSetter;
import eu.welsalor.mobile.view.storesearchview.StoreSearchView;
import eu.welsalor.mobile.view.storesearchview.StoreSearchViewDelegateSetter;
import eu.welsalor.mobile.view.storesearchview.internal.StoreSearchViewModel;
import java.util.Set;

public final class DaggerAppComponent {
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a null view fails at the
      // call site rather than later in build(). Returns this so the setter can be chained into
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      // Throws IllegalStateException if view(View) was never called; a builder cannot produce a
      // component without its seed view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The new view component keeps the same singleton, retained and activity instances, so it
      // shares their scoped bindings rather than making its own.
      return new ViewComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  /**
   * Same contract as ViewComponentBuilderImpl, but it also carries the enclosing fragment
   * component, so views built here can reach fragment-level bindings as well.
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      // Fails with IllegalStateException if no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * A fragment component is built on top of one activity component and one retained component;
   * those parents are fixed at construction and cannot be swapped later.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      // The fragment is mandatory; build() without fragment(Fragment) throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds the activity-level component from a parent retained component. The Activity is the only
   * value supplied at runtime.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MobileAppComponent build() {
      // Throws IllegalStateException if activity(Activity) was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * The retained component sits between the singleton and activity components. It needs the
   * SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder activityRetainedManager;

    private final SingletonComponentImpl singletonComponentImpl;

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder activityRetainedManager) {
      this.activityRetainedManager = Preconditions.checkNotNull(activityRetainedManager);
      return this;
    }

    @Override
    public ActivityRetainedLifecycleComponent build() {
      // A missing SavedStateHandleHolder is rejected here with IllegalStateException, not deferred
      // to first use.
      Preconditions.checkBuilderRequirement(activityRetainedManager, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponentImpl, activityRetainedManager);
    }
  }

  /**
   * Activity-level component. It holds the parents handed in by ActivityComponentBuilderImpl.
   */
  private static final class ActivityComponentImpl extends MobileAppComponent {

    // Class names of the view models, used as lazy class keys.
    private static final class ClassNames {
      /**
       * These keys are plain strings, so nothing checks them when the code is built. Each must
       * equal the binary name of an existing class exactly. If a class is renamed or moved and its
       * string is left unchanged, the lookup for it misses at runtime.
       */
      static String splashClass = "eu.welsalor.mobile.screens.splash.d";

      static String clubGiftClass = "eu.welsalor.mobile.features.club.gift.d";

      static String tryOnSdkClass = "eu.welsalor.mobile.features.tryon.sdk.internal.p";

      static String blikPaymentClass = "eu.welsalor.mobile.features.order.payment.blik.d";

      static String belnetraClass = "eu.welsalor.mobile.features.payments.belnetra.internal.a";

      static String ordersFiltersClass = "eu.welsalor.mobile.features.orders.list.filters.c";

      static String returnsClass = "eu.welsalor.mobile.features.clubandprofile.returns.d";

      static String clubPromotionClass = "eu.welsalor.mobile.features.clubandprofile.promotion.h";

      static String scannerClass = "eu.welsalor.mobile.features.scanner.i";

      static String editUserDataJClass = "eu.welsalor.mobile.features.clubandprofile.edituserdata.j";

      static String registrationFormDClass = "eu.welsalor.mobile.features.authentication.registrationform.d";

      static String marketConfigClass = "eu.welsalor.mobile.features.marketconfig.f";

      static String clubProfileClass = "eu.welsalor.mobile.features.clubandprofile.profile.b";

      static String userDetailsFormsCClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.c";

      static String cameraMClass = "eu.welsalor.mobile.features.visualsearch.camera.m";

      static String confirmEmailClass = "eu.welsalor.mobile.features.authentication.confirmemail.d";

      static String editPasswordClass = "eu.welsalor.mobile.features.clubandprofile.edituserpassword.c";

      static String productDetailsClass = "eu.welsalor.mobile.features.productdetails.m";

      static String pickupMapClass = "eu.welsalor.mobile.features.pickuppointselection.internal.map.e";

      static String payuClass = "eu.welsalor.mobile.features.payu.presentation.web.d";

      static String filtersDClass = "eu.welsalor.mobile.features.filters.internal.d";

      static String cartPromoCodeClass = "eu.welsalor.mobile.features.cart.enterpromocode.g";

      static String mainScreenClass = "eu.welsalor.mobile.screens.main.f";

      static String chooserListClass = "eu.welsalor.mobile.features.marketconfig.chooserlist.e";

      static String findStoreClass = "eu.welsalor.mobile.features.productdetails.findstore.c";

      static String changePersonalDetailsClass = "eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.d";

      static String photosClass = "eu.welsalor.mobile.features.productdetails.photos.b";

      static String addressesClass = "eu.welsalor.mobile.features.addresses.d";

      static String userDetailsFormsOClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.o";

      static String userPreferencesClass = "eu.welsalor.mobile.features.userpreferences.g";

      static String forgotPasswordClass = "eu.welsalor.mobile.features.authentication.forgotpassword.j";

      static String registrationClass = "eu.welsalor.mobile.features.registration.h";

      static String promotionsClass = "eu.welsalor.mobile.features.clubandprofile.promotions.e";

      static String categoriesClass = "eu.welsalor.mobile.features.categories.e";

      static String joinClubClass = "eu.welsalor.mobile.features.clubandprofile.joinclub.h";

      static String modularViewClass = "eu.welsalor.mobile.features.modularview.internal.c";

      static String joinClubRegistrationClass = "eu.welsalor.mobile.features.registration.joinclub.o";

      static String visualSearchListClass = "eu.welsalor.mobile.features.visualsearch.productlist.k";

      static String authenticationClass = "eu.welsalor.mobile.features.authentication.k";

      static String existingClubMemberClass = "eu.welsalor.mobile.features.registration.existingclubmember.f";

      static String addToCartDialogClass = "eu.welsalor.mobile.features.addtocart.dialog.d";

      static String productsSearchClass = "eu.welsalor.mobile.features.products.search.m";

      static String registerClubClass = "eu.welsalor.mobile.screens.authentication.register.club.n";

      static String recommendationClass = "eu.welsalor.mobile.features.settings.recommendation.e";

      static String editUserDataClass = "eu.welsalor.mobile.features.clubandprofile.edituserdata.e";

      static String scannerEClass = "eu.welsalor.mobile.features.scanner.e";

      static String orderDetailsClass = "eu.welsalor.mobile.features.orders.details.d";

      static String scannerBaseClass = "eu.welsalor.mobile.features.scanner.base.a";

      static String transportMethodsClass = "eu.welsalor.mobile.screens.cart.transport.transportmethods.c";

      static String settingsClass = "eu.welsalor.mobile.features.settings.m";

      static String tryOnScreenClass = "eu.welsalor.mobile.features.tryon.compose.tryonscreen.d";

      static String editCustomerAddressClass = "eu.welsalor.mobile.features.addresses.editcustomeraddress.d";

      static String clubHistoryClass = "eu.welsalor.mobile.features.club.history.d";

      static String ixleraPresentationClass = "eu.welsalor.mobile.features.ixlera.presentation.productlist.c";

      static String zasilkovnaClass = "eu.welsalor.mobile.features.delivery.zasilkovna.internal.e";

      static String loginClass = "eu.welsalor.mobile.features.authentication.login.i";

      static String deleteAccountClass = "eu.welsalor.mobile.features.deleteaccount.internal.g";

      static String userDetailsFormsSClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.s";

      static String transportAddressClass = "eu.welsalor.mobile.screens.cart.transport.transportaddress.m";

      static String userDetailsFormsIClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.i";

      static String documentClass = "eu.welsalor.mobile.screens.document.b";

      static String commonDialogClass = "eu.welsalor.mobile.ui.view.common.dialog.d";

      static String sizeTableClass = "eu.welsalor.mobile.features.sizetable.g";

      static String updateTransportAddressClass = "eu.welsalor.mobile.features.addresses.updatetransportaddress.e";

      static String cccExpressClass = "eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.g";

      static String pickupSelectionClass = "eu.welsalor.mobile.features.pickuppointselection.internal.selection.a";

      static String cameraKClass = "eu.welsalor.mobile.features.visualsearch.camera.k";

      static String cartOClass = "eu.welsalor.mobile.features.cart.o";

      static String orderSummaryClass = "eu.welsalor.mobile.screens.cart.ordersummary.h";

      static String homeClass = "eu.welsalor.mobile.features.home.i";

      static String changeDeliveryClass = "eu.welsalor.mobile.screens.cart.ordersummary.changedelivery.d";

      static String postcodeClass = "eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.f";

      static String registrationFormJClass = "eu.welsalor.mobile.features.authentication.registrationform.j";

      static String deliveryAddressClass = "eu.welsalor.mobile.screens.cart.transport.deliveryaddress.j";
    }
  }

  private static final class ViewComponentImpl extends ViewComponentBase {

    /**
     * One provider class serves every binding of this component, chosen by id. Only id 0 exists,
     * so any other id means a provider was created with an id this switch has no case for.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ViewComponentImpl viewComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, ViewComponentImpl viewComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.viewComponentImpl = viewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An unknown id is a wiring error, not a runtime condition, so it throws AssertionError
        // instead of returning null.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // No caching: every get() returns a new LoadingViewModel. The unchecked cast holds only
        // because id 0 is paired with a Provider<LoadingViewModel>.
        return (T) new LoadingViewModel();
      }
    }

    private Provider<LoadingViewModel> loadingProvider;

    /**
     * Self reference kept so that providers created by this component can be given the component
     * that owns them.
     */
    private final ViewComponentImpl viewComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Members are injected into a view that already exists. The setters run after its constructor,
     * so the constructor cannot rely on them. The same instance is returned.
     */
    private ProductListView injectProductListView(ProductListView instance) {
      // The packshot loader is taken from the provider at injection time. A view injected later
      // may therefore receive a different instance, depending on that provider's scope.
      ProductListViewSetters.setPackshotLoader(instance, SingletonComponentImpl.getPackshotsProvider(singletonComponentImpl).get());
      ProductListViewSetters.setApiConfig(instance, SingletonComponentImpl.getConfigStore(singletonComponentImpl));
      return instance;
    }

    /**
     * The default listeners come first and the extra one is added after them. ImmutableSet keeps
     * insertion order and drops duplicates, so an instance already present in the defaults is not
     * added twice. The expected size of 2 is only a capacity hint; larger default sets still work.
     */
    private Set<ModularListener> provideModularListeners() {
      return ImmutableSet.<ModularListener>builderWithExpectedSize(2).addAll(DefaultModularListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    private ProductReturnsGallery injectProductReturnsGallery(ProductReturnsGallery instance) {
      ProductReturnsGalleryBinder.bindAdapter(instance, createProductReturnsGalleryPresenter());
      return instance;
    }

    /**
     * Capacity hint 3: the defaults, then the club data provider, then the pickup point cache, in
     * that order. The same instance from either extra provider is kept only once.
     */
    private Set<ProductHolderListener> provideProductHolderListeners() {
      return ImmutableSet.<ProductHolderListener>builderWithExpectedSize(3).addAll(DefaultProductHolderListeners.provide()).add(SingletonComponentImpl.getClubDataProvider(singletonComponentImpl).get()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    private StickerView injectStickerView(StickerView instance) {
      StickerViewFontSetter.setFont(instance, SingletonComponentImpl.getFontManager(singletonComponentImpl));
      return instance;
    }

    private Set<ViewItemListener> provideViewItemListeners() {
      return ImmutableSet.<ViewItemListener>builderWithExpectedSize(2).addAll(DefaultViewItemListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    private StoreSearchView injectStoreSearchView(StoreSearchView instance) {
      StoreSearchViewDelegateSetter.setDelegate(instance, createStoreSearchPresenter());
      return instance;
    }

    /**
     * Capacity hint 4 (defaults plus three). Order is defaults, modular-view analytics, onion
     * analytics, club data. Equal elements collapse into one.
     */
    private Set<ActionListener> provideActionListeners() {
      return ImmutableSet.<ActionListener>builderWithExpectedSize(4).addAll(DefaultActionListeners.provide()).add(SingletonComponentImpl.getModularViewAnalyticsProvider(singletonComponentImpl).get()).add(SingletonComponentImpl.getOnionAnalyticsProvider(singletonComponentImpl).get()).add(SingletonComponentImpl.getClubDataProvider(singletonComponentImpl).get()).build();
    }

    private Tooltip injectTooltip(Tooltip instance) {
      TooltipFontInjector.setFont(instance, SingletonComponentImpl.getFontManager(singletonComponentImpl));
      return instance;
    }

    private Set<ActionItemListener> provideActionItemListeners() {
      return ImmutableSet.<ActionItemListener>builderWithExpectedSize(2).addAll(DefaultActionItemListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    private UserAddressView injectUserAddressView(UserAddressView instance) {
      UserAddressViewInjection.setConfig(instance, createOrderViewCreator());
      return instance;
    }

    private Set<SectionItemListener> provideSectionItemListeners() {
      return ImmutableSet.<SectionItemListener>builderWithExpectedSize(2).addAll(DefaultSectionItemListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    /**
     * Every delegate and its listener set is built fresh on each call, so two accessors never
     * share delegate instances. The arguments are positional; their order must match the
     * accessor's constructor.
     */
    private InteractionsDelegateAccessor createModularObservers() {
      return new InteractionsDelegateAccessor(createModularViewCarouselDelegate(), createModularViewTilesDelegate(), createModularViewListDelegate(), createModularViewGridDelegate(), createModularViewTextDelegate(), createModularViewGroupDelegate(), createModularViewHeaderDelegate(), createModularViewJoinDelegate(), createModularViewImageDelegate(), createModularViewFilterDelegate(), createModularViewPriceDelegate(), createModularViewBannerDelegate(), createModularViewCouponDelegate(), createModularViewSizeDelegate(), createModularViewChildDelegate(), createComponentClickDelegate(), createModularViewWidgetDelegate(), createModularViewVideoDelegate(), createModularViewNavigationDelegate(), createModularViewStockDelegate());
    }

    private Set<SelectorListener> provideSelectorListeners() {
      return ImmutableSet.<SelectorListener>builderWithExpectedSize(2).addAll(DefaultSelectorListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    /**
     * Each call builds a new use case around whatever the favorites cache provider returns. The
     * same applies to the other favorites factories below.
     */
    private IsProductAbsentFromFavorites createFavoritesDeleteUseCase() {
      return new IsProductAbsentFromFavorites(SingletonComponentImpl.favoritesCacheProvider(singletonComponentImpl).get());
    }

    private Set<SimpleItemListener> provideSimpleItemListeners() {
      return ImmutableSet.<SimpleItemListener>builderWithExpectedSize(2).addAll(DefaultSimpleItemListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    private AddProductToFavorites createFavoritesAddUseCase() {
      // Builds a new ProductListClickTracker per call, so the tracker is not shared between use
      // case instances.
      return new AddProductToFavorites(SingletonComponentImpl.favoritesCacheProvider(singletonComponentImpl).get(), createTracker(), SingletonComponentImpl.getConfigStore(singletonComponentImpl));
    }

    private JoinClubBannerController createJoinClubBannerPresenter() {
      return new JoinClubBannerController(SingletonComponentImpl.getJoinClubBannerProvider2(singletonComponentImpl).get(), SingletonComponentImpl.getJoinClubBannerProvider(singletonComponentImpl).get());
    }

    private Set<ValueActionListener> provideValueActionListeners() {
      return ImmutableSet.<ValueActionListener>builderWithExpectedSize(2).addAll(DefaultValueActionListeners.provide()).add(SingletonComponentImpl.getPickupPointCacheProvider(singletonComponentImpl).get()).build();
    }

    private RemoveProductFromFavorites createFavoritesRemoveUseCase() {
      return new RemoveProductFromFavorites(SingletonComponentImpl.favoritesCacheProvider(singletonComponentImpl).get(), SingletonComponentImpl.getConfigStore(singletonComponentImpl));
    }

    /**
     * The factory holds the provider, not a model. Each model it creates comes from a separate
     * get() and is therefore a new instance.
     */
    private LoadingViewModel.Factory createLoadingComponentBuilder() {
      return new LoadingViewModel.Factory(loadingProvider);
    }

    /**
     * The child delegate is fed the section item listeners, not a dedicated set.
     */
    private ModularViewChildDelegate createModularViewChildDelegate() {
      return new ModularViewChildDelegate(provideSectionItemListeners());
    }

    private CarouselDelegate createModularViewCarouselDelegate() {
      return new CarouselDelegate(provideCarouselListeners());
    }

    private ImageDelegate createModularViewImageDelegate() {
      return new ImageDelegate(provideImageListeners());
    }

    private StoreSearchViewModel createStoreSearchPresenter() {
      return new StoreSearchViewModel(createStoreSearchUseCase(), createStoreSearchLocationProvider());
    }

    private CartForFreeProductsViewModel createForFreeProductsUseCase() {
      return new CartForFreeProductsViewModel(createNavigationHistoryUseCase(), createCartForFreeProductsPresenter(), createFavoritesLoadUseCase());
    }

    private MoneyFormatter createPriceFormatter() {
      return new MoneyFormatter(createPriceFormattingUseCase());
    }

    /**
     * The click delegate reuses the selector listener set. Changing that set changes click
     * handling as well.
     */
    private ComponentClickDelegate createComponentClickDelegate() {
      return new ComponentClickDelegate(provideSelectorListeners());
    }

    private TilesDelegate createModularViewTilesDelegate() {
      return new TilesDelegate(provideTilesListeners());
    }

    private ObserveFavoriteProductsIds createFavoritesUpdateUseCase() {
      return new ObserveFavoriteProductsIds(SingletonComponentImpl.favoritesCacheProvider(singletonComponentImpl).get(), SingletonComponentImpl.getConfigStore(singletonComponentImpl));
    }

    /**
     * The add, delete and authentication use cases are created anew for every ToggleFavoriteState.
     * Only what the singleton providers return is shared.
     */
    private ToggleFavoriteState createFavoritesSyncUseCase() {
      return new ToggleFavoriteState(SingletonComponentImpl.getApplicationScope(singletonComponentImpl), SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonComponentImpl).get(), createAuthenticationUseCase(), createDeleteFavoriteUseCase(), createFavoritesAddUseCase(), createFavoritesDeleteUseCase());
    }

    private ListDelegate createModularViewListDelegate() {
      return new ListDelegate(provideListListeners());
    }

    private GetMarketConfig createMarketConfigUseCase() {
      return new GetMarketConfig(SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponentImpl).get());
    }

    /**
     * Like the toggle above, but removal goes through RemoveProductFromFavorites instead of the
     * add/absent pair.
     */
    private ToggleForFreeProductFavoriteState createFavoritesLoadUseCase() {
      return new ToggleForFreeProductFavoriteState(SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonComponentImpl).get(), createAuthenticationUseCase(), createFavoritesRemoveUseCase(), createForFreeProductFavoritesUseCase());
    }

    private CheckLocationPermission createPermissionsUseCase() {
      return new CheckLocationPermission(SingletonComponentImpl.getPermissionsRepositoryProvider(singletonComponentImpl).get());
    }

    private ObserveProductDetailsPrices createPricesUseCase() {
      return new ObserveProductDetailsPrices(SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponentImpl).get());
    }

    private ProductListClickTracker createTracker() {
      return new ProductListClickTracker(SingletonComponentImpl.getAnalyticsProvider(singletonComponentImpl).get(), SingletonComponentImpl.getMarketConfigRepositoryProvider(singletonComponentImpl).get());
    }

    /**
     * A new CityValidator is created for each view model; the validator is not shared.
     */
    private CityViewModel createCityPresenter() {
      return new CityViewModel(new CityValidator(), SingletonComponentImpl.getConfigStore(singletonComponentImpl));
    }

    /**
     * The permission check is rebuilt per call. The other three arguments come from
     * singleton-level providers.
     */
    private ObtainUserLocation createLocationUseCase() {
      return new ObtainUserLocation(SingletonComponentImpl.getLocationDataSourceProvider(singletonComponentImpl).get(), SingletonComponentImpl.getLoaderState(singletonComponentImpl).get(), createPermissionsUseCase(), SingletonComponentImpl.getPlatformProvider(singletonComponentImpl).get());
    }

    private TrackInfoboxShown createScreenTracker() {
      return new TrackInfoboxShown(SingletonComponentImpl.getAnalyticsProvider(singletonComponentImpl).get());
    }

    private GridDelegate createModularViewGridDelegate() {
      return new GridDelegate(provideGridListeners());
    }

    private OpenCategoriesUseCase createNavigationUseCase() {
      return new OpenCategoriesUseCase(SingletonComponentImpl.getNavigationRepositoryProvider(singletonComponentImpl).get());
    }
  }

  /**
   * A view component that also carries the enclosing fragment component, for views that are
   * attached inside a fragment.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * The parent components are stored in the same order the builder passed them.
     */
    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }
}

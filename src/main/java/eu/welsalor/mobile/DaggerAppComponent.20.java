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
import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository;
import eu.welsalor.mobile.domain.data.favorites.FavoritesRepository;
import eu.welsalor.mobile.domain.data.location.LocationRepository;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigRepository;
import eu.welsalor.mobile.domain.data.permissions.PermissionsRepository;
import eu.welsalor.mobile.domain.data.stores.StoresRepository;
import eu.welsalor.mobile.domain.usecase.deeplinks.ResolveDeepLinkUseCase;
import eu.welsalor.mobile.domain.usecase.favorites.AddFavoriteUseCase;
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoritesUseCase;
import eu.welsalor.mobile.domain.usecase.location.GetLocation;
import eu.welsalor.mobile.domain.usecase.marketconfig.MarketGetMarketUseCase;
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermissionUseCase;
import eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraInfo;
import eu.welsalor.mobile.features.cart.emptycart.EmptyCartView;
import eu.welsalor.mobile.features.cart.emptycart.EmptyCartView_MembersInjector;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsPresenter;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView_MembersInjector;
import eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView;
import eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView_MembersInjector;
import eu.welsalor.mobile.features.clock.real.di.ClockModule;
import eu.welsalor.mobile.features.club.clubScore.ClubScoreMapper;
import eu.welsalor.mobile.features.club.clubScore.ClubScoreView;
import eu.welsalor.mobile.features.club.clubScore.ClubScoreView_MembersInjector;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsPresenter;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsView;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsView_MembersInjector;
import eu.welsalor.mobile.features.infobox.InfoboxPresenter;
import eu.welsalor.mobile.features.infobox.InfoboxView;
import eu.welsalor.mobile.features.infobox.InfoboxView_MembersInjector;
import eu.welsalor.mobile.features.modularview.di.ChildEntryListenersModule;
import eu.welsalor.mobile.features.modularview.di.ChildItemListenersModule;
import eu.welsalor.mobile.features.modularview.di.ChildTileListenersModule;
import eu.welsalor.mobile.features.modularview.di.ComponentListenersModule;
import eu.welsalor.mobile.features.modularview.di.ItemPairListenersModule;
import eu.welsalor.mobile.features.modularview.di.ItemStateListenersModule;
import eu.welsalor.mobile.features.modularview.di.ItemVisibilityListenersModule;
import eu.welsalor.mobile.features.modularview.di.ProductGroupListenersModule;
import eu.welsalor.mobile.features.modularview.observators.delegates.BannerObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ChildEntryObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.CouponObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.EventObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.ItemPairObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.PriceObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.PriceTagObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.PricesObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.SliderObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.TileObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.TimerObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.delegates.VideoObservatorDelegate;
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildEntryListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildItemListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildTileListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ComponentListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemPairListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemStateListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemVisibilityListener;
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductGroupListener;
import eu.welsalor.mobile.features.modularview.view.ModularView;
import eu.welsalor.mobile.features.modularview.view.ObservatorAssigner;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.features.prices.ListingPricesView_MembersInjector;
import eu.welsalor.mobile.features.prices.internal.PriceLabelsFactory;
import eu.welsalor.mobile.features.prices.internal.PriceLabelsProvider;
import eu.welsalor.mobile.features.prices.internal.PricesPresenter;
import eu.welsalor.mobile.features.products.list.listview.PagedProductListView;
import eu.welsalor.mobile.features.products.list.listview.PagedProductListView_MembersInjector;
import eu.welsalor.mobile.forms.passwords.PasswordValidator;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;
import eu.welsalor.mobile.mobileservices.location.LocationServices;
import eu.welsalor.mobile.navigation.domain.data.Navigator;
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsForProductIdScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen;
import eu.welsalor.mobile.tracking.ProductListTracker;
import eu.welsalor.mobile.tracking.TrackInfoboxClicked;
import eu.welsalor.mobile.tracking.analytics.Analytics;
import eu.welsalor.mobile.ui.view.common.city.CityView;
import eu.welsalor.mobile.ui.view.common.city.CityView_MembersInjector;
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView;
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView_MembersInjector;
import eu.welsalor.mobile.ui.view.common.promocodes.PromoCodesPresenter;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView_MembersInjector;
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreator_MembersInjector;
import eu.welsalor.mobile.ui.view.orderviewcreator.PickupAddressView;
import eu.welsalor.mobile.ui.view.orderviewcreator.PickupAddressViewModel;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressViewModel;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsPresenter;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsView;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsView_MembersInjector;
import eu.welsalor.mobile.ui.view.productreturnsgallery.ReturnsGalleryPresenter;
import eu.welsalor.mobile.view.barcodeview.common.BarcodeView;
import eu.welsalor.mobile.view.barcodeview.common.BarcodeView_MembersInjector;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView_MembersInjector;
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoImageView;
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoImageView_MembersInjector;
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoUrlProvider;
import eu.welsalor.mobile.view.loading.LoadingView;
import eu.welsalor.mobile.view.loading.LoadingViewModel;
import eu.welsalor.mobile.view.loading.LoadingView_MembersInjector;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberPresenter;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView_MembersInjector;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView_MembersInjector;
import eu.welsalor.mobile.view.productlist.horizontal.util.MeasuringHeightCalculator;
import eu.welsalor.mobile.view.storesearchview.internal.StoresSearchPresenter;
import java.util.Set;

/**
 * Holds the component builders and implementations for nested scopes: singleton,
 * activity-retained, activity, then fragment or view, then view inside a fragment. Each inner
 * component keeps references to all of its outer components so it can reach their bindings
 * directly.
 */
public final class DaggerAppComponent {

  /**
   * Builder for a view hosted by a fragment. It carries all four enclosing components into the
   * built component.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected at once with NullPointerException, so build() can only meet an
      // unset view, never a null one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called. The builder keeps its state,
      // so a second build() returns another component for the same view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a fragment component under the given activity component and returns it typed as
   * FeatureEntryPoints.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FeatureEntryPoints build() {
      // Throws IllegalStateException unless fragment(...) was called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that is not hosted by a fragment. It carries the singleton,
   * activity-retained and activity components.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for an activity component. It carries the singleton and activity-retained components.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException unless activity(...) was called. A null activity has already
      // been rejected by the setter.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the activity-retained component. It only needs the singleton component and a saved
   * state holder.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // Without a saved state holder, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for a view that is not hosted by a fragment. Most methods below are unscoped and
   * build a new object on every call. Shared objects are fetched from the singleton component's
   * providers at that moment.
   */
  private static final class ViewCImpl extends ViewComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference lets SwitchingProvider receive this component the same way it receives
     * the outer ones.
     */
    private final ViewCImpl viewCImpl = this;

    private Provider<LoadingViewModel> loadingProvider;

    // Provides the view-scoped bindings by id; only the loading view model (id 0) is bound here.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 ends in an AssertionError instead of returning null, so a provider
        // created with the wrong id fails on its first get() rather than injecting nothing.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Nothing is cached here. Every get() builds a fresh LoadingViewModel, so two readers of
        // loadingProvider never share one instance.
        return (T) new LoadingViewModel();
      }
    }

    private TrackInfoboxClicked trackInfoboxClicked() {
      // The cast assumes the singleton's analytics provider yields an Analytics. Any other binding
      // fails with ClassCastException on this call, not when the component is created. The same
      // holds for the other casts on provider results in this class.
      return new TrackInfoboxClicked((Analytics) SingletonCImpl.analyticsProvider(singletonCImpl).get());
    }

    private ComponentObservatorDelegate componentObservatorDelegate() {
      return new ComponentObservatorDelegate(componentListeners());
    }

    private OpenDeepLink openDeepLink() {
      return new OpenDeepLink((Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
    }

    private ProductListTracker localProductListTracker() {
      return new ProductListTracker((Analytics) SingletonCImpl.analyticsProvider(singletonCImpl).get(), (MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
    }

    private FeaturedProductsPresenter localFeaturedProductsPresenter() {
      return new FeaturedProductsPresenter(openProductDetailsScreen(), modularViewWidgetDelegateSetup());
    }

    private OpenLoginUserScreenForResult localAuthenticationUseCase() {
      return new OpenLoginUserScreenForResult((Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonCImpl.authenticationRepositoryProvider(singletonCImpl).get());
    }

    private UserAddressViewModel defaultUserAddressViewModel() {
      // The market config repository is read from the singleton provider on each call, so every
      // view model built here gets whatever that provider returns at that time.
      return new UserAddressViewModel(localCartForFreeProductsUseCase(), (MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
    }

    private CartForFreeProductsPresenter cartForFreeProductsPresenter() {
      return new CartForFreeProductsPresenter(forFreeProductsWithFavoritesMerger());
    }

    private OpenProductDetailsScreen openProductDetailsScreen() {
      return new OpenProductDetailsScreen((Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
    }

    private TimerObservatorDelegate timerObservatorDelegate() {
      return new TimerObservatorDelegate(timerListeners());
    }

    private MarketGetMarketUseCase getMarketUseCase() {
      return new MarketGetMarketUseCase((MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
    }

    private OpenProductDetailsForProductIdScreen openProductDetailsForProductIdScreen() {
      return new OpenProductDetailsForProductIdScreen((Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
    }

    private VideoObservatorDelegate videoObservatorDelegate() {
      return new VideoObservatorDelegate(videoListeners());
    }

    private GetIxleraInfo localIxleraUseCase() {
      return new GetIxleraInfo(SingletonCImpl.ixleraRepository(singletonCImpl));
    }

    private OpenUrl openUrl() {
      // OpenUrl receives its own OpenDeepLink and OpenWebsiteScreen. Each of them reads the
      // navigator provider separately when it is built.
      return new OpenUrl(openDeepLink(), openWebsiteScreen(), deepLinks());
    }

    private GetLocation getLocationUseCase() {
      return new GetLocation((LocationRepository) SingletonCImpl.locationProvider(singletonCImpl).get());
    }

    private OpenWebsiteScreen openWebsiteScreen() {
      return new OpenWebsiteScreen((Navigator) SingletonCImpl.navigatorProvider(singletonCImpl).get());
    }

    private StoresSearchPresenter storesSearchPresenter() {
      return new StoresSearchPresenter(localPermissionsUseCase(), (StoresRepository) SingletonCImpl.storesRepositoryProvider(singletonCImpl).get(), observeLocationUseCase(), getLocationUseCase());
    }

    private PasswordsPresenter passwordViewModel() {
      // Each presenter gets its own PasswordValidator; no validator is shared between presenters.
      return new PasswordsPresenter(new PasswordValidator());
    }

    private PromoCodesPresenter localPromoCodesPresenter() {
      return new PromoCodesPresenter(localPriceFormatter());
    }

    private PriceObservatorDelegate priceObservatorDelegate() {
      return new PriceObservatorDelegate(priceListeners());
    }

    private ChildEntryObservatorDelegate childEntryObservatorDelegate() {
      return new ChildEntryObservatorDelegate(childEntryListeners());
    }

    private PriceTagObservatorDelegate priceTagObservatorDelegate() {
      return new PriceTagObservatorDelegate(priceTagListeners());
    }

    private ItemPairObservatorDelegate itemPairObservatorDelegate() {
      return new ItemPairObservatorDelegate(itemPairListeners());
    }

    private PricesObservatorDelegate pricesObservatorDelegate() {
      return new PricesObservatorDelegate(pricesListeners());
    }

    private InfoboxPresenter infoboxPresenter() {
      // The clock comes from the ClockModule instance held by the singleton component, so every
      // presenter built here uses that one module. Each call also builds new tracking and URL
      // helpers for this presenter.
      return new InfoboxPresenter(localIxleraUseCase(), openUrl(), SingletonCImpl.infoboxRepository(singletonCImpl), trackInfoboxClicked(), trackInfoboxShown(),
          ClockModule.provideClock(SingletonCImpl.clockModule(singletonCImpl)));
    }

    private PhoneNumberPresenter localPhoneNumberPresenter() {
      return new PhoneNumberPresenter(SingletonCImpl.formsRepository(singletonCImpl));
    }

    private void initialize(View view) {
      // Until this runs, loadingProvider is null. The id 0 must match the only case
      // SwitchingProvider.get() accepts, or the first get() throws.
      this.loadingProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0);
    }

    private PickupAddressViewModel pickupAddressViewModel() {
      return new PickupAddressViewModel((MarketConfigRepository) SingletonCImpl.marketConfigRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Fields are set on a view that already exists, so they are not available inside the view's
     * constructor. The same instance is returned so the call can be chained. The other inject
     * methods follow the same pattern.
     */
    private BarcodeView injectBarcodeView(BarcodeView barcodeView) {
      BarcodeView_MembersInjector.injectFontManager(barcodeView, SingletonCImpl.fontManager(singletonCImpl));
      return barcodeView;
    }

    private EventObservatorDelegate eventObservatorDelegate() {
      return new EventObservatorDelegate(eventListeners());
    }

    private CartForFreeProductsView injectCartForFreeProductsView(CartForFreeProductsView cartForFreeProductsView) {
      CartForFreeProductsView_MembersInjector.injectGetCartForFreeProductsUseCase(cartForFreeProductsView, getCartForFreeProductsUseCase());
      return cartForFreeProductsView;
    }

    private PricesPresenter pricesPresenter() {
      return new PricesPresenter(pricesConfigUseCase(), priceLabelsProvider(), SingletonCImpl.pricesSettings(singletonCImpl), SingletonCImpl.pricesRepository(singletonCImpl), localPriceFormatter());
    }

    private CartSummaryPreviewView injectCartSummaryPreviewView(
        CartSummaryPreviewView cartSummaryPreviewView) {
      CartSummaryPreviewView_MembersInjector.injectPriceFormatter(cartSummaryPreviewView, localPriceFormatter());
      return cartSummaryPreviewView;
    }

    private PriceLabelsProvider priceLabelsProvider() {
      return new PriceLabelsProvider(new PriceLabelsFactory());
    }

    private CityView injectCityView(CityView cityView) {
      CityView_MembersInjector.injectCityComponentPresenter(cityView, cityPresenter());
      return cityView;
    }

    private BannerObservatorDelegate bannerObservatorDelegate() {
      return new BannerObservatorDelegate(bannerListeners());
    }

    private ClubLogoImageView injectClubLogoImageView(ClubLogoImageView clubLogoImageView) {
      ClubLogoImageView_MembersInjector.injectClubLogoUrlProvider(clubLogoImageView, (ClubLogoUrlProvider) SingletonCImpl.clubCacheProvider(singletonCImpl).get());
      return clubLogoImageView;
    }

    private ReturnsGalleryPresenter returnsGalleryPresenter() {
      return new ReturnsGalleryPresenter(SingletonCImpl.returnsGalleryRepository(singletonCImpl));
    }

    private ClubScoreView injectClubScoreView(ClubScoreView clubScoreView) {
      ClubScoreView_MembersInjector.injectScoreStateMapper(clubScoreView, new ClubScoreMapper());
      return clubScoreView;
    }

    private CouponObservatorDelegate couponObservatorDelegate() {
      return new CouponObservatorDelegate(couponListeners());
    }

    private DiscountsRecyclerView injectDiscountsRecyclerView(DiscountsRecyclerView discountsRecyclerView) {
      DiscountsRecyclerView_MembersInjector.injectPresenter(discountsRecyclerView, localPromoCodesPresenter());
      return discountsRecyclerView;
    }

    private AddFavoriteUseCase addFavoriteUseCase() {
      // Each call builds a new ProductListTracker, but the favorites cache comes from the
      // singleton provider.
      return new AddFavoriteUseCase((FavoritesRepository) SingletonCImpl.favoritesCacheProvider(singletonCImpl).get(),
          localProductListTracker(), SingletonCImpl.configStore(singletonCImpl));
    }

    private EmptyCartView injectEmptyCartView(EmptyCartView emptyCartView) {
      EmptyCartView_MembersInjector.injectOpenProductCategoriesScreen(emptyCartView, localCategoryUseCase());
      return emptyCartView;
    }

    private ObserveFavoritesUseCase observeFavoritesUseCase() {
      return new ObserveFavoritesUseCase((FavoritesRepository) SingletonCImpl.favoritesCacheProvider(singletonCImpl).get(),
          SingletonCImpl.configStore(singletonCImpl));
    }

    private FeaturedProductsView injectFeatureProductsView(FeaturedProductsView featureProductsView) {
      FeaturedProductsView_MembersInjector.injectPresenter(featureProductsView, localFeaturedProductsPresenter());
      return featureProductsView;
    }

    private CheckLocationPermissionUseCase checkLocationPermissionUseCase() {
      return new CheckLocationPermissionUseCase((PermissionsRepository) SingletonCImpl.permissionsRepositoryProvider(singletonCImpl)
          .get(), (LocationServices) SingletonCImpl.locationServicesProvider(singletonCImpl).get());
    }

    private HorizontalProductListView injectHorizontalProductListView(
        HorizontalProductListView horizontalProductListView) {
      // Each list view gets its own MeasuringHeightCalculator. The packshot source and the config
      // store come from the singleton component.
      HorizontalProductListView_MembersInjector.injectProductListUtil(horizontalProductListView, new MeasuringHeightCalculator());
      HorizontalProductListView_MembersInjector.injectPackshotSource(horizontalProductListView, (PackshotSource) SingletonCImpl.packshotsProvider(singletonCImpl).get());
      HorizontalProductListView_MembersInjector.injectConfigStore(horizontalProductListView, SingletonCImpl.configStore(singletonCImpl));
      return horizontalProductListView;
    }

    private ResolveDeepLinkUseCase deepLinks() {
      return new ResolveDeepLinkUseCase(SingletonCImpl.deepLinksRepository(singletonCImpl));
    }

    private InfoboxView injectInfoboxView(InfoboxView infoboxView) {
      InfoboxView_MembersInjector.injectPresenter(infoboxView, infoboxPresenter());
      return infoboxView;
    }

    private SliderObservatorDelegate sliderObservatorDelegate() {
      return new SliderObservatorDelegate(sliderListeners());
    }

    private JoinClubBannerView injectJoinClubBannerView(JoinClubBannerView joinClubBannerView) {
      JoinClubBannerView_MembersInjector.injectPresenter(joinClubBannerView, joinClubBannerPresenter());
      return joinClubBannerView;
    }

    private TileObservatorDelegate tileObservatorDelegate() {
      return new TileObservatorDelegate(tileListeners());
    }

    private ListingPricesView injectListingPricesView(ListingPricesView listingPricesView) {
      ListingPricesView_MembersInjector.injectFormatter(listingPricesView, SingletonCImpl.priceFormatter(singletonCImpl));
      return listingPricesView;
    }

    /**
     * Size 2 assumes one module element plus the pickup point cache; any other count only changes
     * internal resizing. The module's elements come first and the cache last. If the cache is
     * already in the module's set, it is kept once.
     */
    private Set<ItemStateListener> itemStateListeners() {
      return ImmutableSet.<ItemStateListener>builderWithExpectedSize(2).addAll(ItemStateListenersModule.provide()).add((ItemStateListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private LoadingView injectLoadingView(LoadingView loadingView) {
      LoadingView_MembersInjector.injectPresenter(loadingView, loadingComponentBuilder());
      return loadingView;
    }

    /**
     * This set and the other two-element listener sets below follow the same rules as
     * itemStateListeners: module elements first, then the pickup point cache, with no duplicates
     * and no nulls.
     */
    private Set<ChildItemListener> childItemListeners() {
      return ImmutableSet.<ChildItemListener>builderWithExpectedSize(2).addAll(ChildItemListenersModule.provide()).add((ChildItemListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private ModularView injectModularView(ModularView modularView) {
      // The observer set is assigned through ObservatorAssigner rather than through a members
      // injector. A fresh set is built for each injected view.
      ObservatorAssigner.setObservator(modularView, modularObservers());
      return modularView;
    }

    private Set<ItemVisibilityListener> itemVisibilityListeners() {
      return ImmutableSet.<ItemVisibilityListener>builderWithExpectedSize(2).addAll(ItemVisibilityListenersModule.provide()).add((ItemVisibilityListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private OrderItemsRecyclerView injectOrderItemsRecyclerView(OrderItemsRecyclerView orderItemsRecyclerView) {
      OrderItemsRecyclerView_MembersInjector.injectConfigStore(orderItemsRecyclerView, SingletonCImpl.configStore(singletonCImpl));
      return orderItemsRecyclerView;
    }

    private Set<ProductGroupListener> productGroupListeners() {
      return ImmutableSet.<ProductGroupListener>builderWithExpectedSize(2).addAll(ProductGroupListenersModule.provide()).add((ProductGroupListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private PagedProductListView injectPagedProductListView(PagedProductListView pagedProductListView) {
      PagedProductListView_MembersInjector.injectPackshotLoader(pagedProductListView, (PackshotSource) SingletonCImpl.packshotsProvider(singletonCImpl).get());
      PagedProductListView_MembersInjector.injectConfigApi(pagedProductListView, SingletonCImpl.configStore(singletonCImpl));
      return pagedProductListView;
    }

    private Set<ComponentListener> componentListeners() {
      // The expected size of 3 is only a capacity hint. Iteration order is the module's elements,
      // then the componentListenerProvider object, then the pickup point cache. Duplicates
      // collapse: one module element plus two distinct singletons gives 3, but if both providers
      // return the same object the set holds 2. ImmutableSet rejects nulls, so a provider
      // returning null throws NullPointerException here.
      return ImmutableSet.<ComponentListener>builderWithExpectedSize(3).addAll(ComponentListenersModule.provide()).add((ComponentListener) SingletonCImpl.componentListenerProvider(singletonCImpl).get()).add((ComponentListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private PasswordsView injectPasswordsView(PasswordsView passwordsView) {
      PasswordsView_MembersInjector.injectPresenter(passwordsView, passwordViewModel());
      return passwordsView;
    }

    private Set<ChildEntryListener> childEntryListeners() {
      return ImmutableSet.<ChildEntryListener>builderWithExpectedSize(2).addAll(ChildEntryListenersModule.provide()).add((ChildEntryListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private PhoneNumberView injectPhoneNumberView(PhoneNumberView phoneNumberView) {
      PhoneNumberView_MembersInjector.injectPresenter(phoneNumberView, localPhoneNumberPresenter());
      return phoneNumberView;
    }

    private Set<ItemPairListener> itemPairListeners() {
      return ImmutableSet.<ItemPairListener>builderWithExpectedSize(2).addAll(ItemPairListenersModule.provide()).add((ItemPairListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }

    private PickupAddressView injectOrderViewCreator(PickupAddressView pickupAddressView) {
      OrderViewCreator_MembersInjector.injectPresenter(pickupAddressView, pickupAddressViewModel());
      return pickupAddressView;
    }

    private Set<ChildTileListener> childTileListeners() {
      return ImmutableSet.<ChildTileListener>builderWithExpectedSize(2).addAll(ChildTileListenersModule.provide()).add((ChildTileListener) SingletonCImpl.pickupPointCacheProvider(singletonCImpl).get()).build();
    }
  }
}

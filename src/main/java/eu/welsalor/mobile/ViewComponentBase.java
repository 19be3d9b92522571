package eu.welsalor.mobile;

import eu.welsalor.mobile.features.cart.emptycart.EmptyCartViewEntryPoint;

/**
 * Aggregates the interfaces implemented by the view-level generated component,
 * including the injectors of the app's custom views.
 */
 public abstract
class ViewComponentBase

 implements dagger.hilt.android.components.ViewComponent,
    dagger.hilt.internal.GeneratedComponent,
    eu.welsalor.mobile.features.authentication.forgotpassword.EmailFormInjector,
    eu.welsalor.mobile.features.authentication.registrationform.UserDataFormViewInjector,
    EmptyCartViewEntryPoint,
    eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsEntryPoint,
    eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewEntryPoint,
    eu.welsalor.mobile.features.club.clubScore.ClubScoreViewInjector,
    eu.welsalor.mobile.features.featuredproducts.FeaturedProductsViewInjector,
    eu.welsalor.mobile.features.infobox.InfoboxComponent,
    eu.welsalor.mobile.features.modularview.view.ModularViewInjector,
    eu.welsalor.mobile.features.prices.ListingPricesViewInjector,
    eu.welsalor.mobile.features.prices.PriceViewInjector,
    eu.welsalor.mobile.features.prices.PricesViewInjector,
    eu.welsalor.mobile.features.productdetails.recommendations.ProductDetailsRecommendationsViewInjector,
    eu.welsalor.mobile.features.products.list.listview.PagedProductListViewInjector,
    eu.welsalor.mobile.ui.view.common.EmailInputEditTextInjector,
    eu.welsalor.mobile.ui.view.common.city.CityViewInjector,
    eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerViewInjector,
    eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormViewInjector,
    eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerViewInjector,
    eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorInjector,
    eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressViewInjector,
    eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewInjector,
    eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGalleryInjector,
    eu.welsalor.mobile.ui.view.tooltip.TooltipInjector,
    eu.welsalor.mobile.view.barcodeview.common.BarcodeViewInjector,
    eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerInjector,
    eu.welsalor.mobile.view.joinclub.logo.ClubLogoInjector,
    eu.welsalor.mobile.view.loading.LoadingViewInjector,
    eu.welsalor.mobile.view.phonenumberview.PhoneNumberViewInjector,
    eu.welsalor.mobile.view.pinview.PinViewInjector,
    eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListViewInjector,
    eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListViewInjector,
    eu.welsalor.mobile.view.stickersview.StickerViewInjector,
    eu.welsalor.mobile.view.storesearchview.StoreSearchViewInjector {}

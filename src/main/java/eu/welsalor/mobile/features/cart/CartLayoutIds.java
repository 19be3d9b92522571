/*
 * Layout ids for the cart. Five are literal values; four are read from R.layout entries named in
 * snake case after each field.
 */
package eu.welsalor.mobile.features.cart;

public final class CartLayoutIds {
  public static int cartLayoutA = 2131558450;

  public static int cartLayoutB = 2131558451;

  public static int cartLayoutC = 2131558452;

  public static int cartLayoutD = 2131558528;

  public static int cartLayoutE = 2131558531;

  public static int cartEmptyState = R.layout.cart_empty_state;

  public static int cartPriceSummary = R.layout.cart_price_summary;

  public static int cartProductList = R.layout.cart_product_list;

  public static int enterPromoCodeFragment = R.layout.enter_promo_code_fragment;
}

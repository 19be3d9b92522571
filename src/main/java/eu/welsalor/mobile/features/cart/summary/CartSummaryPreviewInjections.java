/*
 * Static setter that places the given MoneyFormatter in the view's moneyFormatter field, without
 * checking for null.
 */
package eu.welsalor.mobile.features.cart.summary;

import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;

public final class CartSummaryPreviewInjections {
  public static void injectFormatter(CartSummaryPreviewView cartSummaryPreviewView,
      MoneyFormatter formatter) {
    cartSummaryPreviewView.moneyFormatter = formatter;
  }
}

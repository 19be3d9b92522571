/*
 * Declares the one call a Hilt component uses to inject a CartSummaryPreviewView.
 */
package eu.welsalor.mobile.features.cart.summary;

public interface CartSummaryPreviewEntryPoint{
  void injectCartSummaryPreviewView(CartSummaryPreviewView cartSummaryPreviewView);
}

/*
 * Declares the one call a Hilt component uses to inject a QuantityBottomSheetDialogFragment.
 */
package eu.welsalor.mobile.features.cart.quantitybottomsheet;

public interface QuantityBottomSheetEntryPoint{
  void injectQuantityBottomSheetDialogFragment(QuantityBottomSheetDialogFragment fragment);
}

/*
 * Static helpers that write dependencies straight into BaseActivity's package-visible fields. Each
 * method assigns exactly one field, returns nothing and keeps no state, so they can be called in
 * any order.
 */
package eu.welsalor.mobile.screens.base;

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;
import eu.welsalor.mobile.domain.usecase.permissions.PermissionResultHandler;
import eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider;
import eu.welsalor.mobile.payment.PaymentProvider;

public final class BaseActivityFieldInjector {
  public static void injectMarketConfig(BaseActivity baseActivity, MarketConfigStore marketConfig) {
    baseActivity.configStore = marketConfig;
  }

  public static void injectPermissionsUseCase(
      BaseActivity baseActivity, PermissionResultHandler permissionRequestHandler) {
    baseActivity.handlePermissionRequestResult = permissionRequestHandler;
  }

  public static void injectLocationService(
      BaseActivity baseActivity, LocationSettingsProvider locationSettingsCheckerProvider) {
    baseActivity.locationSettingsCheckerProvider = locationSettingsCheckerProvider;
  }

  /**
   * The PaymentProvider is stored in the payUPaymentProcess field; a null argument is stored as is
   * and leaves that field null.
   */
  public static void injectPaymentClient(
      BaseActivity baseActivity, PaymentProvider payUPaymentProcess) {
    baseActivity.payUPaymentProcess = payUPaymentProcess;
  }
}

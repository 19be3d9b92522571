/*
 * Assigns the given MarketConfigStore directly to the activity's package-visible marketConfig
 * field, with no null check.
 */
package eu.welsalor.mobile.screens.resetpassword;

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;

public final class ResetPasswordActivityMembers {

  public static void injectMarketConfig(
      ResetPasswordActivity instance,
      MarketConfigStore marketConfig) {
    instance.marketConfig = marketConfig;
  }
}

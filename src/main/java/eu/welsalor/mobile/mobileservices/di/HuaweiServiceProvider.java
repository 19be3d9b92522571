/*
 * Supplies a HuaweiServiceTokenAndMessagesProvider built by ServiceModule's Huawei factory. Having
 * no dependencies, create() takes no arguments and every get() calls the static provider method
 * again.
 */
package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.huawei.service.HuaweiServiceTokenAndMessagesProvider;

public final class HuaweiServiceProvider implements dagger.internal.Factory<HuaweiServiceTokenAndMessagesProvider> {
  public HuaweiServiceProvider() {
  }

  @Override
  public HuaweiServiceTokenAndMessagesProvider get() {
    return provideHuaweiService();
  }

  public static HuaweiServiceProvider create() {
    return new HuaweiServiceProvider();
  }

  /**
   * Delegates to ServiceModule; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static HuaweiServiceTokenAndMessagesProvider provideHuaweiService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceModule.ServiceFactory.createHuaweiService());
  }
}

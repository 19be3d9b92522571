package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.huawei.service.HuaweiTokenProvider;

public final class HuaweiServiceProvider implements dagger.internal.Factory<HuaweiTokenProvider> {
  public HuaweiServiceProvider() {
  }

  @Override
  public HuaweiTokenProvider get() {
    return provideHuaweiService();
  }

  public static HuaweiServiceProvider create() {
    return new HuaweiServiceProvider();
  }

  /**
   * Delegates to ServiceModule.INSTANCE; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static HuaweiTokenProvider provideHuaweiService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideHuaweiService());
  }
}

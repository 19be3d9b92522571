package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.huawei.service.HuaweiTokenProvider;

public final class HuaweiServiceProvider implements dagger.internal.e {
  /**
   * Delegates to ServiceModule.INSTANCE; the result passes through dagger.internal.d.d.
   */
  public static HuaweiTokenProvider provideHuaweiService() {
    return dagger.internal.d.d(ServiceModule.INSTANCE.provideHuaweiService());
  }
}

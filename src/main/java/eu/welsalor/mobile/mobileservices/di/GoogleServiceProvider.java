package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.google.service.RemoteMessagingRepository;

public final class GoogleServiceProvider implements dagger.internal.e {
  /**
   * Delegates to ServiceModule.INSTANCE; the result passes through dagger.internal.d.d.
   */
  public static RemoteMessagingRepository provideGoogleService() {
    return dagger.internal.d.d(ServiceModule.INSTANCE.provideGoogleService());
  }
}

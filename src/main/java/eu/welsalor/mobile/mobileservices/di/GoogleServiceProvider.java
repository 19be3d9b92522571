/*
 * Supplies a RemoteMessagingRepository built by ServiceModule's Google factory. With no
 * dependencies, create() takes no arguments and each get() just calls the static provider method.
 */
package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.google.service.RemoteMessagingRepository;

public final class GoogleServiceProvider implements dagger.internal.Factory<RemoteMessagingRepository> {
  public GoogleServiceProvider() {
  }

  @Override
  public RemoteMessagingRepository get() {
    return provideGoogleService();
  }

  public static GoogleServiceProvider create() {
    return new GoogleServiceProvider();
  }

  /**
   * Delegates to ServiceModule; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RemoteMessagingRepository provideGoogleService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceModule.ServiceFactory.createGoogleService());
  }
}

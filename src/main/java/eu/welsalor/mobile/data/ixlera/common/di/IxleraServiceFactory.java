/*
 * Supplies IxleraSearchService: get() takes a Retrofit from the held provider and forwards it to
 * provideIxleraService, which delegates to ServiceModule. The service is built from whichever
 * Retrofit that provider is bound to, and no instance is kept between get() calls.
 */
package eu.welsalor.mobile.data.ixlera.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.ixlera.common.api.service.IxleraSearchService;

import retrofit2.Retrofit;

public final class IxleraServiceFactory implements Factory<IxleraSearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public IxleraServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IxleraSearchService get() {
    return provideIxleraService(retrofitProvider.get());
  }

  /**
   * ServiceModule turns the given Retrofit into a IxleraSearchService; a null result fails
   * injection with NullPointerException.
   */
  public static IxleraSearchService provideIxleraService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideIxleraService(retrofit));
  }
}

/*
 * Supplies EsizeMeApi: get() reads a Retrofit from the held provider and provideEsizemeApi passes
 * it to EsizeMeModule.provideEsizeMeService, failing with NullPointerException on a null result.
 * Nothing is cached, so each get() builds through the module again.
 */
package eu.welsalor.mobile.data.esizeme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi;

import retrofit2.Retrofit;

public final class EsizemeApiFactory implements Factory<EsizeMeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EsizemeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EsizeMeApi get() {
    return provideEsizemeApi(retrofitProvider.get());
  }

  public static EsizeMeApi provideEsizemeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EsizeMeModule.INSTANCE.provideEsizeMeService(retrofit));
  }
}

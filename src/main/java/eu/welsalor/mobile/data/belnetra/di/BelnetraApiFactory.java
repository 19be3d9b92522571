/*
 * Supplies the BelneTraApi binding: get() pulls a Retrofit from the held provider and passes it to
 * the static provideBelnetraApi, which delegates to BelneTraModule. Nothing is cached here, so
 * each get() asks both the provider and the module again.
 */
package eu.welsalor.mobile.data.belnetra.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.backend.api.belnetra.BelneTraApi;

import retrofit2.Retrofit;

public final class BelnetraApiFactory implements Factory<BelneTraApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BelnetraApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BelneTraApi get() {
    return provideBelnetraApi(retrofitProvider.get());
  }

  /**
   * Delegates to BelneTraModule, and a null result becomes an immediate NullPointerException.
   */
  public static BelneTraApi provideBelnetraApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE.provideBelneTraService(retrofit));
  }
}

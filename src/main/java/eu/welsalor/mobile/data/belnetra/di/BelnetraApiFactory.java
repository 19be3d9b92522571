package eu.welsalor.mobile.data.belnetra.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.backend.api.belnetra.BelneTraApi;

import retrofit2.Retrofit;

public final class BelnetraApiFactory implements Factory<BelneTraApi> {
  /**
   * Delegates to BelneTraModule, and a null result becomes an immediate NullPointerException.
   */
  public static BelneTraApi provideBelnetraApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE.provideBelneTraService(retrofit));
  }
}

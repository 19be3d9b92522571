/*
 * Supplies MarketConfigApi: get() reads a Retrofit from the held provider, and
 * provideMarketConfigApi passes it to MarketConfigApiModule.provideMarketConfigApi, throwing
 * NullPointerException on a null result. The static method also accepts a Retrofit directly, and
 * no instance is cached.
 */
package eu.welsalor.mobile.data.marketconfig.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi;

import retrofit2.Retrofit;

public final class MarketConfigApiFactory implements Factory<MarketConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MarketConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketConfigApi get() {
    return provideMarketConfigApi(retrofitProvider.get());
  }

  public static MarketConfigApi provideMarketConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MarketConfigApiModule.INSTANCE.provideMarketConfigApi(retrofit));
  }
}

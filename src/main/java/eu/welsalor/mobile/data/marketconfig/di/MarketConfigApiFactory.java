package eu.welsalor.mobile.data.marketconfig.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi;

import retrofit2.Retrofit;

public final class MarketConfigApiFactory implements Factory<MarketConfigApi> {
  /**
   * Forwards the Retrofit unchanged to MarketConfigApiModule; a null API stops injection with
   * NullPointerException.
   */
  public static MarketConfigApi provideMarketConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MarketConfigApiModule.instance.provideMarketConfigApi(retrofit));
  }
}

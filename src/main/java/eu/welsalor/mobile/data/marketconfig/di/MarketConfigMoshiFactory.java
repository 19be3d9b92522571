package eu.welsalor.mobile.data.marketconfig.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketConfigMoshiFactory implements Factory<Moshi> {
  /**
   * Takes no inputs, and the Moshi coming from MoshiModule must be non-null.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(MoshiModule.instance.createMoshi());
  }
}

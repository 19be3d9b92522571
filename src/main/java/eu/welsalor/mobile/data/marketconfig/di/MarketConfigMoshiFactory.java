/*
 * Supplies a Moshi with no inputs by calling createMoshi on the MoshiModule of this package. A
 * null result throws NullPointerException.
 */
package eu.welsalor.mobile.data.marketconfig.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketConfigMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createMoshi());
  }
}

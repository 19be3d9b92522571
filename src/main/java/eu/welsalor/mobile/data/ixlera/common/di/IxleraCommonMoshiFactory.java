package eu.welsalor.mobile.data.ixlera.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IxleraCommonMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  /**
   * Uses MoshiModule.INSTANCE, separate from the Moshi that IxleraNetworkModule provides; a null
   * result throws.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.provideMoshi());
  }
}

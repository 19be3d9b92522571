package eu.welsalor.mobile.data.ixlera.common.api.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IxleraMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  /**
   * Comes from IxleraNetworkModule, not from the MoshiModule used by IxleraCommonMoshiFactory.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideMoshi());
  }
}

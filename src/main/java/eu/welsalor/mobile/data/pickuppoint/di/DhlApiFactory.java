package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.api.enp.dhl.DhlApi;

import retrofit2.Retrofit;

public final class DhlApiFactory implements Factory<DhlApi> {
  /**
   * Calls provideDhlParcelShopApi; the result is typed DhlApi and must be non-null.
   */
  public static DhlApi provideDhlApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideDhlParcelShopApi(retrofit));
  }
}

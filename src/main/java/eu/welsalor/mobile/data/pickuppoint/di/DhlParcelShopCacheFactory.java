package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop;

public final class DhlParcelShopCacheFactory implements Factory<PickupPointCache<DhlParcelShop>> {
  /**
   * The org.threeten.bp.a argument is passed on unchanged; createParcelShopCache, not this
   * factory, decides how it is used.
   */
  public static PickupPointCache<DhlParcelShop> provideDhlParcelShopCache(org.threeten.bp.a time) {
    return Preconditions.checkNotNullFromProvides(PickupCacheModule.INSTANCE.createParcelShopCache(time));
  }
}

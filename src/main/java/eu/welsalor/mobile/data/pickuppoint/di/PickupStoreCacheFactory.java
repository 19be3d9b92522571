package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore;

public final class PickupStoreCacheFactory implements Factory<PickupPointCache<PickupStore>> {
  /**
   * The PickupStore type argument makes this a separate Dagger key from the other two pickup
   * caches.
   */
  public static PickupPointCache<PickupStore> providePickupStoreCache(org.threeten.bp.a time) {
    return Preconditions.checkNotNullFromProvides(PickupCacheModule.INSTANCE.createPickupStoreCache(time));
  }
}

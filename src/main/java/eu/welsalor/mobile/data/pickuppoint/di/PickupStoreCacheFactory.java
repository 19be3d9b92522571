/*
 * Supplies the PickupPointCache for PickupStore entries. get() reads an org.threeten.bp.Clock from
 * the held provider, and providePickupStoreCache forwards it to
 * PickupCacheModule.createPickupStoreCache. The Clock is the only input, a null result throws
 * NullPointerException, and each get() calls the module again.
 */
package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore;

public final class PickupStoreCacheFactory implements Factory<PickupPointCache<PickupStore>> {
  private final Provider<org.threeten.bp.Clock> timeProvider;

  public PickupStoreCacheFactory(Provider<org.threeten.bp.Clock> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public PickupPointCache<PickupStore> get() {
    return providePickupStoreCache(timeProvider.get());
  }

  public static PickupPointCache<PickupStore> providePickupStoreCache(org.threeten.bp.Clock time) {
    return Preconditions.checkNotNullFromProvides(PickupCacheModule.INSTANCE.createPickupStoreCache(time));
  }
}

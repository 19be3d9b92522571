/*
 * Supplies the PickupPointCache for DhlParcelShop entries. get() reads an org.threeten.bp.Clock
 * from the held provider, and provideDhlParcelShopCache forwards it to
 * PickupCacheModule.createParcelShopCache. This class keeps no cache instance itself; the Clock is
 * the only input, and a null result fails with NullPointerException.
 */
package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop;

public final class DhlParcelShopCacheFactory implements Factory<PickupPointCache<DhlParcelShop>> {
  private final Provider<org.threeten.bp.Clock> timeProvider;

  public DhlParcelShopCacheFactory(Provider<org.threeten.bp.Clock> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public PickupPointCache<DhlParcelShop> get() {
    return provideDhlParcelShopCache(timeProvider.get());
  }

  /**
   * The org.threeten.bp.Clock argument is passed on unchanged; createParcelShopCache, not this
   * factory, decides how it is used.
   */
  public static PickupPointCache<DhlParcelShop> provideDhlParcelShopCache(org.threeten.bp.Clock time) {
    return Preconditions.checkNotNullFromProvides(PickupCacheModule.INSTANCE.createParcelShopCache(time));
  }
}

/*
 * Supplies the PickupPointCache for ParcelLocker entries. get() reads an org.threeten.bp.Clock
 * from the held provider, and provideParcelLockerCache forwards it to
 * PickupCacheModule.createParcelLockerCache. The Clock is the only input, a null result throws
 * NullPointerException, and each get() calls the module again.
 */
package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache;
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker;

public final class ParcelLockerCacheFactory implements Factory<PickupPointCache<ParcelLocker>> {
  private final Provider<org.threeten.bp.Clock> timeProvider;

  public ParcelLockerCacheFactory(Provider<org.threeten.bp.Clock> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public PickupPointCache<ParcelLocker> get() {
    return provideParcelLockerCache(timeProvider.get());
  }

  public static PickupPointCache<ParcelLocker> provideParcelLockerCache(org.threeten.bp.Clock time) {
    return Preconditions.checkNotNullFromProvides(PickupCacheModule.INSTANCE.createParcelLockerCache(time));
  }
}

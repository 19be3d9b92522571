/*
 * Provides a timed cache of Money values, which TransportCacheFactory builds from the supplied
 * time provider.
 */
package eu.welsalor.mobile.repository.transport;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.libraries.cache.TimedCache;

public final class MoneyCacheModule {

  public static TimedCache<Money> provideMoneyCache(TimedCache.SystemTimeProvider timeProvider) {
    // A null cache from the factory fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(TransportCacheFactory.INSTANCE.createMoneyCache(timeProvider));
  }
}

package eu.welsalor.mobile.repository.transport;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.domain.model.money.Money;
import eu.welsalor.mobile.libraries.cache.TimedCache;

public final class MoneyCacheModule implements e {

  /**
   * Builds the Money cache through TransportCacheFactory, using the injected system time provider.
   */
  public static TimedCache<Money> provideMoneyCache(TimedCache.SystemTimeProvider timeProvider) {
    return d.d(TransportCacheFactory.INSTANCE.createMoneyCache(timeProvider));
  }
}

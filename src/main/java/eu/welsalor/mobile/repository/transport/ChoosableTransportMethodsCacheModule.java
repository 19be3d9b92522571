package eu.welsalor.mobile.repository.transport;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.libraries.cache.TimedCache;

import java.util.List;

public final class ChoosableTransportMethodsCacheModule implements e {

  /**
   * The cached value is a whole list, built by TransportCacheFactory with the given system time
   * provider.
   */
  public static TimedCache<List<ChoosableTransportMethod>> provideChoosableTransportMethodsCache(
      TimedCache.SystemTimeProvider timeProvider) {
    return d.d(TransportCacheFactory.INSTANCE.createTransportMethodsCache(timeProvider));
  }
}

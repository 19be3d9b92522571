/*
 * Provides the timed cache of choosable transport method lists, which TransportCacheFactory builds
 * from the supplied time provider.
 */
package eu.welsalor.mobile.repository.transport;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod;
import eu.welsalor.mobile.libraries.cache.TimedCache;

import java.util.List;

public final class ChoosableTransportMethodsCacheModule {

  public static TimedCache<List<ChoosableTransportMethod>> provideChoosableTransportMethodsCache(
      TimedCache.SystemTimeProvider timeProvider) {
    // checkNotNullFromProvides throws NullPointerException if the factory returns null, so the
    // null never reaches injection.
    return Preconditions.checkNotNullFromProvides(TransportCacheFactory.INSTANCE.createTransportMethodsCache(timeProvider));
  }
}

/*
 * Dagger factory without dependencies that supplies an ObservableCache of LoginState from
 * ClubStoreModule.ClubStoreFactory.createPointsCache.
 */
package eu.welsalor.mobile.data.club.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.model.club.LoginState;
import eu.welsalor.mobile.libraries.cache.ObservableCache;

public final class ClubCacheFactory implements Factory<ObservableCache<LoginState>> {
    @Override
    public ObservableCache<LoginState> get() {
        // Delegates to the static provider, so the instance route and the static route build the
        // cache the same way.
        return provideClubCache();
    }

    /**
     * Caches LoginState, not club data. Each call runs createPointsCache again.
     */
    public static ObservableCache<LoginState> provideClubCache() {
        // A null cache from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ClubStoreModule.ClubStoreFactory.createPointsCache());
    }
}

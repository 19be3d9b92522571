package eu.welsalor.mobile.data.club.di;

import eu.welsalor.mobile.domain.model.club.LoginState;
import eu.welsalor.mobile.libraries.cache.ObservableCache;

public final class ClubCacheFactory implements dagger.internal.e {
    /**
     * Caches LoginState, not club data. Each call runs createLoginState again.
     */
    public static ObservableCache<LoginState> provideClubCache() {
        return dagger.internal.d.d(ClubStoreModule.INSTANCE.createLoginState());
    }
}

/*
 * Dagger factory without dependencies that supplies ValueStorage holding lists of ClubConfigLevel.
 */
package eu.welsalor.mobile.data.club.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.data.club.ValueStorage;
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel;

import java.util.List;

public final class ClubListRepositoryFactory implements Factory<ValueStorage<List<ClubConfigLevel>>> {
    @Override
    public ValueStorage<List<ClubConfigLevel>> get() {
        // get delegates to the static method, so each call asks createConfigLevelsStore for a
        // store and this class caches nothing.
        return provideClubListRepository();
    }

    /**
     * Despite its name, this provides storage for ClubConfigLevel lists through
     * createConfigLevelsStore.
     */
    public static ValueStorage<List<ClubConfigLevel>> provideClubListRepository() {
        // A null store from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ClubStoreModule.ClubStoreFactory.createConfigLevelsStore());
    }
}

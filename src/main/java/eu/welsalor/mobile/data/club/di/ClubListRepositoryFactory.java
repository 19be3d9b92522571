package eu.welsalor.mobile.data.club.di;

import eu.welsalor.mobile.domain.data.club.ValueStorage;
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel;

import java.util.List;

public final class ClubListRepositoryFactory implements dagger.internal.e {
    /**
     * Despite its name, this provides storage for ClubConfigLevel lists through
     * createConfigLevels.
     */
    public static ValueStorage<List<ClubConfigLevel>> provideClubListRepository() {
        return dagger.internal.d.d(ClubStoreModule.INSTANCE.createConfigLevels());
    }
}

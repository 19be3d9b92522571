package eu.welsalor.mobile.data.club.di;

import eu.welsalor.mobile.domain.data.club.ValueStorage;
import eu.welsalor.mobile.domain.model.club.ClubHistory;

import java.util.List;

public final class ClubCategoryRepositoryFactory implements dagger.internal.e {
    /**
     * Despite its name, this supplies club history storage through createHistory.
     */
    public static ValueStorage<List<ClubHistory>> provideClubCategoryRepository() {
        return dagger.internal.d.d(ClubStoreModule.INSTANCE.createHistory());
    }
}

package eu.welsalor.mobile.data.club.di;

import eu.welsalor.mobile.domain.data.club.ValueStorage;
import eu.welsalor.mobile.domain.model.club.ClubBenefits;

public final class ClubRepositoryFactory implements dagger.internal.e {
    /**
     * Provides benefits storage. Each call runs createBenefits again.
     */
    public static ValueStorage<ClubBenefits> provideClubRepository() {
        return dagger.internal.d.d(ClubStoreModule.INSTANCE.createBenefits());
    }
}

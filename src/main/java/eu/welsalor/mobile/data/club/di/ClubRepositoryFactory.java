/*
 * Dagger factory without dependencies that supplies ValueStorage of ClubBenefits from
 * ClubStoreModule.ClubStoreFactory.createProfileStore.
 */
package eu.welsalor.mobile.data.club.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.data.club.ValueStorage;
import eu.welsalor.mobile.domain.model.club.ClubBenefits;

public final class ClubRepositoryFactory implements Factory<ValueStorage<ClubBenefits>> {
    @Override
    public ValueStorage<ClubBenefits> get() {
        // get and the static method reach the same module call, so both routes build the store the
        // same way.
        return provideClubRepository();
    }

    /**
     * Provides benefits storage. Each call runs createProfileStore again.
     */
    public static ValueStorage<ClubBenefits> provideClubRepository() {
        // A null store from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ClubStoreModule.ClubStoreFactory.createProfileStore());
    }
}

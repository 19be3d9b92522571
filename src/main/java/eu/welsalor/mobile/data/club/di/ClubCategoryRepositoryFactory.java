/*
 * Dagger factory without dependencies that supplies ValueStorage for lists of ClubHistory from
 * ClubStoreModule.ClubStoreFactory.createHistoryStore.
 */
package eu.welsalor.mobile.data.club.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.data.club.ValueStorage;
import eu.welsalor.mobile.domain.model.club.ClubHistory;

import java.util.List;

public final class ClubCategoryRepositoryFactory implements Factory<ValueStorage<List<ClubHistory>>> {
    @Override
    public ValueStorage<List<ClubHistory>> get() {
        // No instance is kept, so every call runs createHistoryStore again through the static
        // method.
        return provideClubCategoryRepository();
    }

    /**
     * Despite its name, this supplies club history storage through createHistoryStore.
     */
    public static ValueStorage<List<ClubHistory>> provideClubCategoryRepository() {
        // A null store from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ClubStoreModule.ClubStoreFactory.createHistoryStore());
    }
}

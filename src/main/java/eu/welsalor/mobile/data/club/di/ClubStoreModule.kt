/*
 * Creates the stores for club data: three in-memory ValueStorage instances and an ObservableCache
 * of login state.
 */
package eu.welsalor.mobile.data.club.di

import eu.welsalor.mobile.data.club.InMemoryStore
import eu.welsalor.mobile.domain.data.club.ValueStorage
import eu.welsalor.mobile.domain.model.club.ClubBenefits
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.libraries.cache.ObservableCache

interface ClubStoreModule {

    companion object ClubStoreFactory {
        /**
         * Each call returns a new, empty store, so the repository's fallback only sees data saved
         * into the same instance it reads.
         */
        fun createProfileStore(): ValueStorage<ClubBenefits> = InMemoryStore()
        fun createConfigLevelsStore(): ValueStorage<List<ClubConfigLevel>> = InMemoryStore()
        fun createHistoryStore(): ValueStorage<List<ClubHistory>> = InMemoryStore()
        fun createPointsCache(): ObservableCache<LoginState> = ObservableCache()
    }
}

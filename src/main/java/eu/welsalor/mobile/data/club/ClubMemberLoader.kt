/*
 * Fetches the club customer for the logged-in session, maps it to a LoginState and publishes it to
 * an observable cache, writing LoggedOut if any step fails. Both public entry points share one
 * mutex, so fetches never overlap.
 */
package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.api.mdm.club.ClubApi
import eu.welsalor.mobile.data.club.mapper.ClubMemberMapper
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.authentication.ensureLoggedIn
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.libraries.cache.ObservableCache
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.runCatching
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClubMemberLoader(
    private val clubService: ClubApi,
    private val clubMemberCache: ObservableCache<LoginState>,
    private val clubMemberMapper: ClubMemberMapper,
    private val loginStore: SessionStore,
) {
    private val mutex = Mutex()

    private suspend fun fetchAndSave(): Result<Unit> {
        // Each step runs only after the previous one succeeds, so a failed login check skips the
        // network call.
        val fetched = loginStore.ensureLoggedIn().flatMap {
            clubService.getClubCustomer()
        }.flatMap { account ->
            runCatching { clubMemberMapper.toClubMember(account) }
        }.map {
            clubMemberCache.update(it)
        }

        // Any failure resets the cached club state.
        if (fetched.exceptionOrNull() != null) {
            clubMemberCache.update(LoginState.LoggedOut)
        }
        return fetched
    }

    /**
     * Returns the fetch Result, including any failure.
     */
    suspend fun load() = mutex.withLock {
        fetchAndSave()
    }

    suspend fun loadIfNotCached() = mutex.withLock {
        // Checking inside the lock lets a caller queued behind a running fetch see its cached
        // value and skip fetching; the fetch Result is discarded here.
        if (clubMemberCache.flow.value == null) {
            fetchAndSave()
        }
    }
}

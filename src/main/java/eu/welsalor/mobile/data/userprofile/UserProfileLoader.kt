/*
 * Fetches the signed-in user's profile summary, maps it to a logged-in state, and writes it to an
 * observable cache and a user id store. fetchAndSave chains the session check, the API call and
 * the mapping as Results, saving on success and clearing on failure. The three public loaders
 * share one mutex and differ only in when they fetch: always, when the cache is empty, or when no
 * user id is stored.
 */
package eu.welsalor.mobile.data.userprofile

import eu.welsalor.mobile.api.enp.customers.CustomersApi
import eu.welsalor.mobile.data.userprofile.mapper.ProfileDataMapper
import eu.welsalor.mobile.data.userprofile.store.UserIdStore
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.authentication.ensureLoggedIn
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.libraries.cache.ObservableCache
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.onFailure
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserProfileLoader(
    private val customersService: CustomersApi,
    private val userProfileCache: ObservableCache<UserLoginState>,
    private val userIdStore: UserIdStore,
    private val userProfileMapper: ProfileDataMapper,
    private val loginStore: SessionStore,
) {
    /**
     * One lock for all loaders, so a check and the fetch it starts cannot interleave with another
     * load; it is not reentrant, so fetchAndSave must not call a public loader.
     */
    private val mutex = Mutex()

    /**
     * Both stores are reset together, so the cache and the stored id stay in step after a failure.
     */
    private fun clearProfile() {
        userProfileCache.update(UserLoginState.LoggedOut)
        userIdStore.clearUserId()
    }

    // Any failure along the way clears the cached profile and the stored user id.
    private suspend fun fetchAndSave(): Result<Unit> {
        // Each step runs only if the previous one succeeded; the first failure skips straight to
        // onFailure.
        return loginStore.ensureLoggedIn()
            .flatMap {
                customersService.getProfileSummary()
            }
            .flatMap {
                userProfileMapper.mapProfileData(it)
            }
            .map {
                it.saveProfile()
            }
            .onFailure {
                clearProfile()
            }
    }

    /**
     * Declared on LoggedIn, so only a successfully mapped state can be saved.
     */
    private fun UserLoginState.LoggedIn.saveProfile() {
        userProfileCache.update(this)
        userIdStore.saveUserId(this)
    }

    suspend fun load(): Result<Unit> {
        mutex.withLock {
            return fetchAndSave()
        }
    }

    /**
     * Returns nothing; a failed fetch shows only as a cleared cache and user id.
     */
    suspend fun loadIfNotCached() {
        mutex.withLock {
            if (userProfileCache.flow.value == null) {
                fetchAndSave()
            }
        }
    }

    /**
     * Checks the id store, not the cache, so a cached profile with no stored id still causes a
     * fetch.
     */
    suspend fun loadIfUserIdNotStored() {
        mutex.withLock {
            if (userIdStore.getUserId() == null) {
                fetchAndSave()
            }
        }
    }
}

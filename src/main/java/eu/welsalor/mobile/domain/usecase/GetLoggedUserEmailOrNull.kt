/*
 * Resolves the logged-in user's email, preferring the copy already in secure storage. If none is
 * stored and the session store reports a login, it reads the current account state from the
 * profile repository. It then writes that email to secure storage for later calls and returns it;
 * otherwise the result is null.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageReader
import eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageWriter
import kotlinx.coroutines.flow.first

public class GetLoggedUserEmailOrNull(
    private val loginStore: SessionStore,
    private val userProfileRepository: UserProfileRepository,
    private val getStoredEmailOrNull: EmailSecureStorageReader,
    private val storeEmailSecured: EmailSecureStorageWriter,
) {
    public suspend fun getEmail(): String? = getStoredEmailOrNull.getEmail() ?: getEmailFromLoginStore()

    private suspend fun getEmailFromLoginStore(): String? = if (loginStore.isLoggedIn()) {
        getEmailFromUserProfileAndStoreIfAvailable()
    } else {
        null
    }

    private suspend fun getEmailFromUserProfileAndStoreIfAvailable(): String? {
        // first() suspends until the account flow emits once and takes only that current state,
        // without observing later changes.
        val userLoginState = userProfileRepository.observeAccount().first()
        return if (userLoginState.isLoggedOut) {
            null
        } else {
            val loggedInUserState = userLoginState as UserLoginState.LoggedIn
            storeEmailSecured.setEmail(loggedInUserState.email)
            loggedInUserState.email
        }
    }
}

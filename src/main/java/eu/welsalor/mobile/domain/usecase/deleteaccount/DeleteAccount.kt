/*
 * Requests deletion of the signed-in account and reports each missing precondition as a failed
 * Result rather than throwing. It checks the session first, then the cached market config, then
 * the profile state. Only then does it pass the phone number, email and the config's country code
 * to the deletion service, whose Result it returns unchanged.
 */
package eu.welsalor.mobile.domain.usecase.deleteaccount

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.deleteaccount.AccountDeletionService
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.first

public class DeleteAccount(
    private val deleteAccountRepository: AccountDeletionService,
    private val userProfileRepository: UserProfileRepository,
    private val loginStore: SessionStore,
    private val configStore: MarketConfigStore,
) {
    public suspend operator fun invoke(): Result<Unit> {
        if (!loginStore.isLoggedIn()) {
            return Result.failure(IllegalStateException("User not logged in"))
        }
        val config = configStore.getCachedConfig() ?: return Result.failure(IllegalStateException("No market config"))
        // first() suspends until the account flow emits once, then reads only that single current
        // state and stops collecting.
        val userLoginState = userProfileRepository.observeAccount().first()
        if (userLoginState.isLoggedOut) {
            return Result.failure(IllegalStateException("No user profile"))
        }
        val loginId = userLoginState as UserLoginState.LoggedIn
        return deleteAccountRepository.requestAccountDeletion(loginId.phoneNumber, loginId.email, config.countryCode)
    }
}

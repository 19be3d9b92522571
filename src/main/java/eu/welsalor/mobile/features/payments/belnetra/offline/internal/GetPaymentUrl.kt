/*
 * Produces the payment URL by reading the account state once. When the user is logged in, it
 * registers their email with the BelneTra data source and returns that result. When logged out, it
 * logs a warning and fails with BelneTraResult.Empty, skipping the data source.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline.internal

import eu.welsalor.mobile.domain.data.belnetra.BelneTraDataSource
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.belnetra.BelneTraResult
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUrl
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUserData
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.flow.first
import timber.log.Timber

class GetPaymentUrl(
    private val paymentLinkRepository: BelneTraDataSource,
    private val userProfileRepository: UserProfileRepository
) {

    private suspend fun getBelneTraUserDataOrNull(): BelneTraUserData? {
        // first() takes only the current emission and suspends until one exists, so later login
        // changes are not observed.
        val userProfile = userProfileRepository.observeAccount().first()
        if (userProfile.isLoggedOut) return null
        // Any state where isLoggedOut is false is treated as LoggedIn, and only its email is
        // passed on.
        val loggedIn = userProfile as UserLoginState.LoggedIn
        return BelneTraUserData(email = loggedIn.email)
    }

    suspend operator fun invoke(): Either<BelneTraUrl, BelneTraResult> {
        val userData = getBelneTraUserDataOrNull()
        if (userData == null) {
            Timber.w("User should be logged in when requesting BelneTra payment.")
            return Either.Failure(BelneTraResult.Empty)
        }

        return paymentLinkRepository.registerBelneTraUser(userData)
    }
}

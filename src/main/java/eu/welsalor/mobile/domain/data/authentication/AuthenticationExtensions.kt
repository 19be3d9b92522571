package eu.welsalor.mobile.domain.data.authentication

import eu.welsalor.mobile.utils.result.Result

/**
 * Returns a successful [Result] if the user is logged in, otherwise a failed one with [IllegalStateException].
 */
fun SessionStore.ensureLoggedIn(): Result<Unit> =
    if (isLoggedIn()) {
        // isLoggedIn is read once, and a later logout does not change this Result.
        Result.success(Unit)
    } else {
        Result.failure(IllegalStateException("User is not logged in"))
    }

/*
 * Checks how LoginStatus.fromResult labels results: a success hides the label, a network
 * RequestFailureException gives NoMessageError, and an exception outside that family, here
 * IllegalStateException, gives UnexpectedError.
 */
package eu.welsalor.mobile.features.authentication.login

import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.utils.result.Result
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginStatusTest {

    @Test
    fun loginResultMapsToTheErrorLabel() {
        assertEquals(LoginStatus.Hidden, LoginStatus.fromResult(Result.success(Unit)))
        assertEquals(
            LoginStatus.NoMessageError,
            LoginStatus.fromResult<Unit>(Result.failure(RequestFailureException.Network(Exception("No connection")))),
        )
        assertEquals(
            LoginStatus.UnexpectedError,
            LoginStatus.fromResult<Unit>(Result.failure(IllegalStateException())),
        )
    }
}

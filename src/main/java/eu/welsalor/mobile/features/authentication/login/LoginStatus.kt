/*
 * Maps the outcome of a login request to the message state for the login error label. The sealed
 * subclasses carry either a translation resource id or, for CustomError, a literal message.
 */
package eu.welsalor.mobile.features.authentication.login

import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.fold

sealed class LoginStatus(val textResId: Int) {

    object Hidden : LoginStatus(0)

    object NoMessageError : LoginStatus(TranslationStrings.networkErrorMessage)

    data class CustomError(val message: String) : LoginStatus(0)

    object UnexpectedError : LoginStatus(TranslationStrings.unexpectedErrorMessage)

    companion object {
        /**
         * A success hides the label. A network failure becomes CustomError with its message, or
         * NoMessageError when that message is null. Any other failure becomes UnexpectedError.
         */
        fun <T> fromResult(result: Result<T>): LoginStatus = result.fold(
            onSuccess = { Hidden },
            onFailure = { e ->
                when (e) {
                    is RequestFailureException.Network -> when (val message = e.message) {
                        null -> NoMessageError
                        else -> CustomError(message)
                    }
                    else -> UnexpectedError
                }
            }
        )
    }
}

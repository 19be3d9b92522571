package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.utils.result.Result

/**
 * Phone number verifier.
 */
interface EsizeMeAccountVerifier {

    /**
     * Request a verification code for the given [phoneNumber].
     */
    suspend fun sendVerificationCode(
        phonePrefix: String,
        phoneNumber: String,
    ): Result<Unit>
}

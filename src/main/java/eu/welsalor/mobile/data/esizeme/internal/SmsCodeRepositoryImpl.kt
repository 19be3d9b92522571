/*
 * Asks the esize.me API to send an SMS verification code to the given phone prefix and number, and
 * returns the API's Result unchanged.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi
import eu.welsalor.mobile.api.enp.model.esizeme.SmsCodeRequest
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountVerifier
import eu.welsalor.mobile.utils.result.Result

internal class SmsCodeRepositoryImpl(
    private val service: EsizeMeApi,
) : EsizeMeAccountVerifier {

    override suspend fun sendVerificationCode(
        phonePrefix: String,
        phoneNumber: String,
    ): Result<Unit> = service.requestSmsCode(
        SmsCodeRequest(phonePrefix = phonePrefix, phoneNumber = phoneNumber),
    )
}

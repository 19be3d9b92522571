/*
 * Links an eSizeMe account by having the repository verify a phone prefix, number and PIN.
 */
package eu.welsalor.mobile.esizeme.repository

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.utils.result.Result

class LinkEsizeMeAccount(
    private val esizeMeScanRepository: EsizeMeAccountScans
) {
    /**
     * Passes all three strings on unchanged, so success or failure comes only from the
     * repository's Result.
     */
    suspend fun linkAccount(
        phonePrefix: String,
        phoneNumber: String,
        pin: String
    ): Result<Unit> =
        esizeMeScanRepository.verifyPhone(
            phonePrefix = phonePrefix,
            phoneNumber = phoneNumber,
            pin = pin
        )
}

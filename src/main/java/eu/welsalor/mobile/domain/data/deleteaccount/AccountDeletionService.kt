package eu.welsalor.mobile.domain.data.deleteaccount

import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.result.Result

/**
 * Phone number is optional when unknown; email and country code are always required.
 */
interface AccountDeletionService {

    /**
     * @param phoneNumber phone number of the account, if known.
     * @param email email of the account.
     */
    suspend fun requestAccountDeletion(
        phoneNumber: PhoneNumber?,
        email: String,
        countryCode: CountryCode,
    ): Result<Unit>
}

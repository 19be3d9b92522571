package eu.welsalor.mobile.data.deleteaccount

import eu.welsalor.mobile.api.mdm.deleteaccount.DeleteAccountApi
import eu.welsalor.mobile.api.mdm.model.deleteaccount.DeleteAccountRequest
import eu.welsalor.mobile.domain.data.deleteaccount.AccountDeletionService
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.result.Result

class DeleteAccountRepositoryImpl(
    private val deleteAccountService: DeleteAccountApi
) : AccountDeletionService {
    override suspend fun requestAccountDeletion(
        phoneNumber: PhoneNumber?,
        email: String,
        countryCode: CountryCode
    ): Result<Unit> {
        // A missing phone number is sent as an empty phoneNumber instead of being left out.
        // Email and country are always sent. The API's Result is returned unchanged.
        return deleteAccountService.deleteAccount(
            DeleteAccountRequest(
                phoneNumber = phoneNumber?.number ?: "",
                email = email,
                countryCode = countryCode.value
            )
        )
    }
}

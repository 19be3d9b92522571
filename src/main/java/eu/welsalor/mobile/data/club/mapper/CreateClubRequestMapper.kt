/*
 * Builds the create-club request from a consent submission. V1 sends the checked consents plus a
 * formatted birth date and leaves all contact fields null. V2 sends consents, email and phone,
 * with the market's country code stripped of its plus, and no birth date.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.CreateClubRequest
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.club.ConsentSubmission

internal class CreateClubRequestMapper(
    private val clubDateMapper: ClubDateMapper,
    private val marketConfigStore: MarketConfigStore,
    private val phoneCountryCodeMapper: PhoneCountryCodeMapper,
) {
    fun toCreateClubRequest(data: ConsentSubmission) = when (data) {
        is ConsentSubmission.ConsentV1 -> CreateClubRequest(
            consentIds = data.checkedConsentIds.toList(),
            birthDate = clubDateMapper.formatDate(data.birthDate),
            email = null,
            phoneNumber = null,
            phoneCountryCode = null,
        )
        is ConsentSubmission.ConsentV2 -> CreateClubRequest(
            consentIds = data.consentIds.toList(),
            birthDate = null,
            email = data.email,
            phoneNumber = data.phoneNumber.number,
            phoneCountryCode = marketConfigStore.requireConfig().phonePrefix.let { phoneCountryCode ->
                phoneCountryCodeMapper.stripPlusPrefix(phoneCountryCode)
            },
        )
    }
}

/*
 * Wraps a domain phone number's digits into the request body sent when asking for an auth code.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v2.AuthCodeRequest
import eu.welsalor.mobile.domain.model.phone.PhoneNumber

internal class AuthCodeRequestMapper {

    fun toAuthCodeRequest(phoneNumber: PhoneNumber) =
        AuthCodeRequest(
            phoneNumber = phoneNumber.number,
        )
}

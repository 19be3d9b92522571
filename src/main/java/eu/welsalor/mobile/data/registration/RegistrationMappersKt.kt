/*
 * Builds the registration request from domain data, sending the password as plainPassword and the
 * consent ids as a list in their iteration order.
 */
package eu.welsalor.mobile.data.registration

import eu.welsalor.mobile.api.enp.model.authenticationv2.RegisterUserRequest
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody
import eu.welsalor.mobile.domain.model.registration.RegisterUserData

internal fun RegisterUserData.toRegisterUserRequest() =
    RegisterUserRequest(
        email = email,
        plainPassword = password,
        consentsBody = ConsentsBody(
            consents = consentIds.toList()
        )
    )

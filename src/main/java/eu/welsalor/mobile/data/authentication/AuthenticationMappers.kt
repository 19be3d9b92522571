/*
 * Maps between the domain authentication models and the API models. Login data plus a token
 * becomes a login request, and registration data plus a website id becomes a registration request.
 * Per-field registration errors become a validation result, and a login response becomes the token
 * pair.
 */
package eu.welsalor.mobile.data.authentication

import eu.welsalor.mobile.api.enp.model.authentication.LoginUserRequest
import eu.welsalor.mobile.api.enp.model.authentication.LoginUserResponse
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody
import eu.welsalor.mobile.api.enp.model.customers.PlainPassword
import eu.welsalor.mobile.api.enp.model.customers.RegisterUserError
import eu.welsalor.mobile.api.enp.model.customers.RegisterUserRequest
import eu.welsalor.mobile.domain.model.authentication.LoginValidation
import eu.welsalor.mobile.domain.model.authentication.RegisterUserData
import eu.welsalor.mobile.domain.model.authentication.Tokens
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

fun UserLoginData.toLoginRequest(token: String) = LoginUserRequest(
    email,
    password,
    token
)

fun RegisterUserData.toRegisterRequest(
    websiteId: Int
) = RegisterUserRequest(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phoneNumber = phoneNumber,
    phonePrefix = phonePrefix,
    plainPassword = PlainPassword(
        first = password,
        second = passwordConfirmation
    ),
    website = websiteId,
    consentsBody = ConsentsBody(consents = consents)
)

/**
 * One non-blank field error is enough for ValidationFailed, and the other fields become empty
 * strings. For example, only passwordError = "too short" gives ValidationFailed("", "too short",
 * ""). If all three errors are null or blank, the result is Valid.
 */
fun RegisterUserError.toRegistrationError() =
    when (emailError.isNotNullOrBlank() || passwordError.isNotNullOrBlank() || phoneNumberError.isNotNullOrBlank()) {
        true -> LoginValidation.ValidationFailed(
            emailError.orEmpty(),
            passwordError.orEmpty(),
            phoneNumberError.orEmpty()
        )
        false -> LoginValidation.Valid
    }

fun LoginUserResponse.toLoginResult() =
    Tokens(accessToken, refreshToken)

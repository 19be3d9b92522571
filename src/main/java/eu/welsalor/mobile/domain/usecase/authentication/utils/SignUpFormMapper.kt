/*
 * Maps a sign-up form into the registration request, taking the phone prefix from the caller
 * instead of from the form.
 */
package eu.welsalor.mobile.domain.usecase.authentication.utils

import eu.welsalor.mobile.domain.model.authentication.RegisterUserData
import eu.welsalor.mobile.forms.signup.UserSignUpForm

fun UserSignUpForm.toAuthRequest(phonePrefix: String): RegisterUserData {
    // The repeated password is sent as the confirmation. Only the consents the user ticked are
    // sent, as a list of their ids, so the list is empty when none are checked.
    return RegisterUserData(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber.number,
        phonePrefix = phonePrefix,
        password = password,
        passwordConfirmation = repeatedPassword,
        consents = checkableConsents.filter { it.isChecked }.map { it.id },
    )
}

/*
 * Pairs a user's name with their contact details as one value.
 */
package eu.welsalor.mobile.domain.model.userprofile

import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.user.UserName

data class UserProfileDetails(
    val userName: UserName,
    val contact: Contact
)

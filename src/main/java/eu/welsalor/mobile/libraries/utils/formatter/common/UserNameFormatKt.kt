package eu.welsalor.mobile.libraries.utils.formatter.common

import eu.welsalor.mobile.domain.model.user.UserName

/**
 * Formats a [UserName] by joining first name and last name with a space separator.
 *
 * @return A formatted string containing the first name and last name separated by a space.
 */
fun UserName.formatUserName(): String = "$firstName $lastName"

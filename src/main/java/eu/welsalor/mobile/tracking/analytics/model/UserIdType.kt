/*
 * Closed set of user id kinds: either one fixed id value or a custom value that the caller
 * supplies.
 */
package eu.welsalor.mobile.tracking.analytics.model

sealed interface UserIdType {
    val value: String

    data object IxleraUuid : UserIdType {
        override val value: String = "ixleraUID"
    }

    data class Custom(
        override val value: String
    ) : UserIdType
}

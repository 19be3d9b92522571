/*
 * Two values telling the guest header kind from the user header kind.
 */
package eu.welsalor.mobile.navigation.domain.model

enum class HeaderType {
    GuestHeaderType,
    UserHeaderType
}

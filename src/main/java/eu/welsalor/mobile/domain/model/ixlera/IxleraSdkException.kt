/*
 * Sealed set of three singleton errors, so a when can be exhaustive.
 */
package eu.welsalor.mobile.domain.model.ixlera

sealed class IxleraSdkException : Exception() {
    object Local : IxleraSdkException()

    object Network : IxleraSdkException()

    object Server : IxleraSdkException()
}

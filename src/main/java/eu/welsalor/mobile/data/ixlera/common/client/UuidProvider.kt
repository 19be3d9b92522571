package eu.welsalor.mobile.data.ixlera.common.client

/**
 * Abstraction for UUID provider.
 */
interface UuidProvider {

    /**
     * Implementations choose the source; callers see only this string.
     */
    val uuid: String
}

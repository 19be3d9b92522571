/*
 * Exposes a single read-only string property, uuid, whose source is left to implementations.
 */
package eu.welsalor.mobile.domain.data.ixlera

interface IxleraIdentity {
    val uuid: String
}

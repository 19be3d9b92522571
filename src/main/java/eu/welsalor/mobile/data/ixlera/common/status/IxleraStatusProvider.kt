/*
 * Read-only view of whether the registration flag is set.
 */
package eu.welsalor.mobile.data.ixlera.common.status

interface IxleraStatusProvider {

    val isRegistered: Boolean
}
